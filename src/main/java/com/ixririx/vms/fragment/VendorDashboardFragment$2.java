/*
 * Observer for one vendor fetch, delivered on the main thread. onNext re-enables the dashboard
 * module for the filter, stores the list in DataCacheViewModel and draws it if the view still
 * exists. onError re-enables the same module, ends loading, sets loadFailed, and shows either the
 * session dialog or the empty state. onComplete only ends loading, so the progress dialog is
 * dismissed by either onError or onComplete.
 */
package com.ixririx.vms.fragment;

import androidx.annotation.NonNull;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class VendorDashboardFragment$2 extends W4.a {
    public final VendorDashboardFragment fragment;

    public VendorDashboardFragment$2(VendorDashboardFragment vendorDashboardFragment) {
        super(1);
        this.fragment = vendorDashboardFragment;
    }

    @Override
    public final void onNext(Object o) {
        ArrayList data = (ArrayList) o;
        this.fragment.requireContext();
        if (this.fragment.isAdded()) {
            // Any filter other than ACTIVE, including MIDDLE_LINE, is cached under the history
            // module and myBookings.
            if (this.fragment.filterType.equalsIgnoreCase("ACTIVE")) {
                DataCacheViewModel.getInstance().enableModule(ModuleEnum.DASHBOARD_ACTIVE_VENDOR);
            } else {
                DataCacheViewModel.getInstance().enableModule(ModuleEnum.DASHBOARD_HISTORY_VENDOR);
            }
            DataCacheViewModel model = DataCacheViewModel.getInstance();
            if (this.fragment.filterType.equalsIgnoreCase("ACTIVE")) {
                model.facilityBookings.setValue(data);
                System.currentTimeMillis();
            } else {
                model.myBookings.setValue(data);
                System.currentTimeMillis();
            }
            // A result that arrives after the view is gone is only cached.
            if (this.fragment.viewBinding != null) this.fragment.showVendors(data);
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        // The logged text is the fragment's serviceResult message, not the throwable's.
        DebugLog.log(new Object[]{this.fragment.serviceResult.message});
        if (this.fragment.filterType.equalsIgnoreCase("ACTIVE")) {
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.DASHBOARD_ACTIVE_VENDOR);
        } else {
            DataCacheViewModel.getInstance().enableModule(ModuleEnum.DASHBOARD_HISTORY_VENDOR);
        }
        this.fragment.loadingProgress.dismiss();
        this.fragment.isLoading = false;
        // loadFailed stops the scroll listener from requesting more pages until a refreshing fetch
        // clears it.
        this.fragment.loadFailed = true;
        if (this.fragment.serviceResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.requireContext());
        } else if (this.fragment.offset == 0 && this.fragment.viewBinding != null) {
            this.fragment.showEmptyState();
        }
    }

    @Override
    public final void onComplete() {
        this.fragment.loadingProgress.dismiss();
        this.fragment.isLoading = false;
    }
}
