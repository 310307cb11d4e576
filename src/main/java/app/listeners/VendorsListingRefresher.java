/*
 * Runs posted reloads of TabVendorsListingFragment, such as the one VendorsListingHandler
 * schedules 50 ms after its flag turns true. Both action codes do the same thing.
 */
package app.listeners;

import com.ixririx.vms.fragment.TabVendorsListingFragment;

public final class VendorsListingRefresher implements Runnable {
    public final int action;
    public final TabVendorsListingFragment fragment;

    public VendorsListingRefresher(TabVendorsListingFragment tabVendorsListingFragment, int i) {
        this.action = i;
        this.fragment = tabVendorsListingFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TabVendorsListingFragment tabVendorsListingFragment = this.fragment;
                tabVendorsListingFragment.getClass();
                // Workers are fetched with true before setupListeners is called, so listeners are
                // attached after the fetch call returns.
                tabVendorsListingFragment.fetchWorkers(true);
                tabVendorsListingFragment.setupListeners();
                return;
            default:
                TabVendorsListingFragment tabVendorsListingFragment2 = this.fragment;
                tabVendorsListingFragment2.getClass();
                tabVendorsListingFragment2.fetchWorkers(true);
                tabVendorsListingFragment2.setupListeners();
                return;
        }
    }
}
