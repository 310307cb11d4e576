/*
 * Runs deferred work for the company listing screen, chosen by action: the first load and wiring,
 * or finishing the toolbar after the search field slides out (1) or in (other values), as posted
 * by CompanyListingActionHandler.
 */
package app.listeners;

import android.view.View;

import com.ixririx.vms.fragment.CompanyListingFragment;

public final class CompanyListingTask implements Runnable {
    public final int action;
    public final CompanyListingFragment fragment;

    public CompanyListingTask(CompanyListingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // The first load uses an empty query, and the receiver and listeners are set up
                // only after it has started.
                fragment.loadCompanies("", true, false);
                fragment.registerRefreshReceiver();
                fragment.bindListeners();
                return;
            }
            case 1: {
                // Runs after the search field has slid out
                fragment.binding.toolbar.container.setBackgroundResource(2131165731);
                fragment.binding.toolbar.searchInput.setVisibility(View.GONE);
                fragment.binding.toolbar.titleLayout.setVisibility(View.VISIBLE);
                // Reloads only when searchRequested was set while the search field was open.
                if (fragment.searchRequested) {
                    fragment.refresh();
                }
                return;
            }
            default:
                // Runs after the search field has slid in
                fragment.binding.toolbar.container.setBackgroundResource(2131165660);
                return;
        }
    }
}
