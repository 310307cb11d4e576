/*
 * Connects TabVendorsListingFragment to a LiveData flag, an Rx subscription and pull-to-refresh.
 * When the flag turns true, onChanged hides the progress and schedules a VendorsListingRefresher
 * to refetch workers. accept runs for any action when a subscription starts. onRefresh uses the
 * action code to choose between the normal and the empty-state refresh layout.
 */
package app.listeners;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.fragment.TabVendorsListingFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.NetworkUtils;

import logging.DebugLog;
import io.reactivex.rxjava3.disposables.Disposable;

public final class VendorsListingHandler implements io.reactivex.rxjava3.functions.Consumer<Object>, app.refresh.RefreshListener, Observer {
    public final int action;
    public final TabVendorsListingFragment fragment;

    public VendorsListingHandler(TabVendorsListingFragment tabVendorsListingFragment, int i) {
        this.action = i;
        this.fragment = tabVendorsListingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        TabVendorsListingFragment tabVendorsListingFragment = this.fragment;
        tabVendorsListingFragment.getClass();
        DebugLog.log(new Object[]{bool});
        // Only an explicit TRUE triggers a reload; false and null are logged and otherwise
        // ignored.
        if (Boolean.TRUE.equals(bool)) {
            NetworkUtils.setProgressVisible(false);
            // The Handler is created without a Looper, so it binds to the current thread's looper,
            // and the refetch runs 50 ms later rather than inside this callback.
            new Handler().postDelayed(new VendorsListingRefresher(tabVendorsListingFragment, 1), 50L);
            // The shared flag is given FALSE right after scheduling, while the refetch itself runs
            // later.
            DataCacheViewModel.getInstance().sharedInvitations.j(Boolean.FALSE);
        }
    }

    @Override
    public void accept(Object obj) {
        // The Disposable is only cast, never used; the subscription start dismisses
        // loadingProgress and sets loading to true, whatever the action code.
        Disposable dataEvent = (Disposable) obj;
        TabVendorsListingFragment tabVendorsListingFragment = this.fragment;
        tabVendorsListingFragment.loadingProgress.dismiss();
        tabVendorsListingFragment.loading = true;
    }

    @Override
    public void onRefresh() {
        TabVendorsListingFragment tabVendorsListingFragment;
        switch (this.action) {
            case 1:
                tabVendorsListingFragment = this.fragment;
                tabVendorsListingFragment.binding.swipeRefreshLayout.setRefreshing(true);
                // filterType must be non-null here. A case-insensitive match on "CHECKED_IN"
                // clears the checked-in worker cache module, and any other value clears the
                // history one, before fetchWorkers(true) runs.
                if (tabVendorsListingFragment.filterType.equalsIgnoreCase("CHECKED_IN")) {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.CHECKED_IN_WORKER);
                } else {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.HISTORY_WORKER);
                }
                tabVendorsListingFragment.fetchWorkers(true);
                // The spinner is cleared as soon as fetchWorkers returns, then refresh is briefly
                // disabled on the same layout.
                tabVendorsListingFragment.binding.swipeRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(tabVendorsListingFragment.binding.swipeRefreshLayout);
                return;
            default:
                tabVendorsListingFragment = this.fragment;
                tabVendorsListingFragment.binding.emptySwipeRefreshLayout.setRefreshing(true);
                if (tabVendorsListingFragment.filterType.equalsIgnoreCase("CHECKED_IN")) {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.CHECKED_IN_WORKER);
                } else {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.HISTORY_WORKER);
                }
                tabVendorsListingFragment.fetchWorkers(true);
                tabVendorsListingFragment.binding.emptySwipeRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(tabVendorsListingFragment.binding.emptySwipeRefreshLayout);
                return;
        }
    }
}
