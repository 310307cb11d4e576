/*
 * Observes one fetchWorkers request. On a result list it marks the filter's cache module enabled,
 * stores the list in the matching DataCacheViewModel field, and shows it. On error it marks the
 * module enabled as well and stops further paging. Every filterType other than CHECKED_IN is
 * handled as history, in both the module and the field chosen.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

// Receives the worker list requested by fetchWorkers
class TabVendorsListingFragment$2 extends W4.a
{
    public final TabVendorsListingFragment fragment;

    public TabVendorsListingFragment$2(TabVendorsListingFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete()
    {
        // This is where a successful request dismisses the dialog and clears loading. onNext
        // itself leaves both untouched.
        fragment.loadingProgress.dismiss();
        fragment.loading = false;
    }

    @Override
    public final void onNext(Object o)
    {
        ArrayList resultList = (ArrayList) o;

        // Once the module is enabled, a later D for this filter takes the cached branch instead of
        // posting a fresh load.
        if (fragment.filterType.equalsIgnoreCase("CHECKED_IN"))
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.CHECKED_IN_WORKER);
        else
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.HISTORY_WORKER);


        if (fragment.filterType.equalsIgnoreCase("CHECKED_IN"))
            DataCacheViewModel.getInstance().bookingDetails.j(resultList);
        else
            DataCacheViewModel.getInstance().bookingConfirmations.j(resultList);

        fragment.showWorkers(resultList);
    }

    @Override
    public final void onError(Throwable e)
    {
        DebugLog.log(new Object[]{fragment.result.message});

        if (fragment.filterType.equalsIgnoreCase("CHECKED_IN"))
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.CHECKED_IN_WORKER);
        else
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.HISTORY_WORKER);

        /*
          Dismiss loading progress dialog to let user
          interact with application
         */
        fragment.loadingProgress.dismiss();
        fragment.loading = false;
        // With endReached set, the scroll listener stops asking for more pages until a refresh
        // resets it.
        fragment.endReached = true; // Identify is reach the end of listing, used to avoid continuous request data from server

        if (fragment.result.isInvalidSession())
            CommonUtilities.showConfirmDialog(fragment.T());
        else
        {
            // When a later page fails, the rows already shown stay on screen. Only a failed first
            // page, at offset 0, switches to the empty state.
            if (fragment.offset == 0)
                fragment.showEmptyState();
        }
    }
}
