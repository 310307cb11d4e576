/*
 * Observer for one deliveries request made by loadDeliveries, carrying whether that request was a
 * refresh. On success it records whether the last page was reached and re-enables the cache module
 * for the tab's visitation type. It then stores or snapshots the list in DataCacheViewModel and
 * displays it. On failure it re-enables the module, clears the loading state, flags the error and
 * shows the empty status for a first-page request. b dismisses the progress dialog and clears
 * loadingMore.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class TabDeliveriesListingFragment$3 extends W4.a {
    public final TabDeliveriesListingFragment fragment;
    /**
     * Decides whether a success overwrites the shared cache or only snapshots it into cachedList.
     */
    public final boolean isRefresh;

    public TabDeliveriesListingFragment$3(TabDeliveriesListingFragment fragment, boolean isRefresh) {
        super(1);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void b() {
        fragment.loadingProgress.dismiss();
        fragment.loadingMore = false;
    }

    @Override
    public final void d(Object o) {
        ArrayList deliveries = (ArrayList) o;
        // A short page means there is nothing more to fetch; with pageSize 40 and 35 results,
        // endReached is set and also stored in the cache, so a recreated tab starts with the same
        // flag.
        if (deliveries.size() < TabDeliveriesListingFragment.pageSize) {
            fragment.endReached = true;
            DataCacheViewModel.getInstance().setCheckedFlag(fragment.visitationType, fragment.endReached);
        }
        // "CHECKED_IN" maps to the checked-in module and any other type to history; the fragment's
        // D reads these modules to decide whether the cache can be shown without a fetch.
        if (fragment.visitationType.equalsIgnoreCase("CHECKED_IN")) {
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.CHECKED_IN_DELIVERY);
        } else {
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.HISTORY_DELIVERY);
        }
        if (!isRefresh) {
            DataCacheViewModel.getInstance().setVisitorList(fragment.visitationType, deliveries);
        } else {
            // During a refresh the cache is left untouched, and its current contents are kept in
            // cachedList, which E writes back while refreshing is still set.
            fragment.cachedList = (ArrayList) DataCacheViewModel.getInstance().getVisitorDetails(fragment.visitationType).d();
        }
        fragment.showDeliveries(deliveries);
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{fragment.result.message});
        if (fragment.visitationType.equalsIgnoreCase("CHECKED_IN")) {
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.CHECKED_IN_DELIVERY);
        } else {
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.HISTORY_DELIVERY);
        }
        fragment.loadingProgress.dismiss();
        fragment.loadingMore = false;
        // hasError stops the scroll listener from paging until a reset load clears it.
        fragment.hasError = true; // let UI layer know the API has error

        // if api has error, return back to previous cached data.
        if (isRefresh) {
            fragment.cachedList = (ArrayList) DataCacheViewModel.getInstance().getVisitorDetails(fragment.visitationType).d();
        }

        // An invalid session shows a confirmation dialog instead of the empty status.
        if (fragment.result.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else {
            // Only a first-page failure switches to the empty status; a failed page extension
            // leaves the shown items in place.
            if (fragment.pageOffset == 0) {
                fragment.showStatus(isRefresh, false);
            }
        }
    }
}
