/*
 * Handles the callbacks of the blacklisted visitor fragment: one object implements a visitor click
 * listener, an RxJava Consumer, a refresh listener and a LiveData Observer, and the branch fixed
 * at construction picks the action where a callback has more than one. A visitor click builds a
 * details fragment carrying the visitor's ids and hands it to a fragment transaction. A Consumer
 * event either calls N on the fragment manager or shows loading progress and sets the loading
 * flag. A pull to refresh, or a true value from the observed data, calls resetAndReload on the
 * fragment.
 */
package app.listeners;

import android.os.Bundle;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.utils.ClickUtils;

import logging.DebugLog;

/* Shared callback for the blacklisted visitor screen; the branch selects which action runs. */
public final class BlacklistedVisitorHandler implements VisitorAdapter.OnVisitorClickListener, io.reactivex.rxjava3.functions.Consumer<Object>, app.refresh.RefreshListener, androidx.lifecycle.Observer {
    /**
     * Only accept and onRefresh read this: accept treats 1 specially and onRefresh treats 2
     * specially, and every other value falls to their default case; onVisitorClick and onChanged
     * ignore it.
     */
    public final int branch;
    public final BlacklistedVisitorFragment fragment;

    public BlacklistedVisitorHandler(BlacklistedVisitorFragment blacklistedVisitorFragment, int branch) {
        this.branch = branch;
        this.fragment = blacklistedVisitorFragment;
    }

    @Override // com.ixririx.vms.adapter.VisitorAdapter.OnVisitorClickListener
    public void onVisitorClick(Visitor visitor) {
        BlacklistedVisitorFragment blacklistedVisitorFragment = this.fragment;
        // Dereferences the fragment first, so a null fragment fails here with NullPointerException
        // before any UI work.
        blacklistedVisitorFragment.getClass();
        // Taps that ClickUtils.isDoubleClick reports inside the 500 window are dropped, so a fast
        // second tap does not stack a second details screen.
        if (!ClickUtils.isDoubleClick(500L)) {
            VisitorDetailsFragment visitorDetailsFragment = new VisitorDetailsFragment();
            visitorDetailsFragment.a0(new transition.SlideTransition(8388613));
            visitorDetailsFragment.X(false);
            // Both ids travel in the argument Bundle; putString stores a null id as null rather
            // than failing.
            Bundle bundle = new Bundle();
            bundle.putString("visitorId", visitor.visitorId);
            bundle.putString("visitationId", visitor.visitationId);
            visitorDetailsFragment.Z(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = blacklistedVisitorFragment.T().k();
            fragmentManager.getClass();
            // The transaction targets R.id.container, involves the blacklisted fragment itself and
            // carries the name BlacklistedVisitorFragment.
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            transaction.f(R.id.container, visitorDetailsFragment, null, 1);
            transaction.h(blacklistedVisitorFragment);
            transaction.c("BlacklistedVisitorFragment");
            transaction.e(false);
        }
    }

    @Override // Consumer
    public void accept(Object obj) {
        switch (this.branch) {
            case 1:
                this.fragment.T().k().N();
                break;
            default:
                this.fragment.loadingProgress.show();
                this.fragment.loading = true;
                break;
        }
    }

    @Override // app.refresh.RefreshListener
    public void onRefresh() {
        switch (this.branch) {
            case 2: {
                BlacklistedVisitorFragment blacklistedVisitorFragment = this.fragment;
                // Branch 2 drives the list's swipe layout and other branches drive the empty-state
                // layout, so each layout needs a handler with the matching branch. The spinner is
                // set on before resetAndReload and cleared as soon as it returns, and
                // disableRefreshBriefly then blocks an immediate second pull.
                blacklistedVisitorFragment.binding.listRefreshLayout.setRefreshing(true);
                blacklistedVisitorFragment.resetAndReload();
                blacklistedVisitorFragment.binding.listRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(blacklistedVisitorFragment.binding.listRefreshLayout);
                break;
            }
            default: {
                BlacklistedVisitorFragment blacklistedVisitorFragment = this.fragment;
                blacklistedVisitorFragment.binding.emptyRefreshLayout.setRefreshing(true);
                blacklistedVisitorFragment.resetAndReload();
                blacklistedVisitorFragment.binding.emptyRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(blacklistedVisitorFragment.binding.emptyRefreshLayout);
                break;
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // A non-Boolean value throws ClassCastException here; a null passes the cast,
        // Boolean.TRUE.equals(null) is false, and nothing reloads.
        Boolean bool = (Boolean) obj;
        BlacklistedVisitorFragment blacklistedVisitorFragment = this.fragment;
        blacklistedVisitorFragment.getClass();
        DebugLog.log(new Object[]{bool});
        if (Boolean.TRUE.equals(bool)) {
            blacklistedVisitorFragment.resetAndReload();
            // Clears the shared refreshing flag once this fragment has reloaded; a false or null
            // value leaves the flag untouched.
            DataCacheViewModel.getInstance().setRefreshing(false);
        }
    }
}
