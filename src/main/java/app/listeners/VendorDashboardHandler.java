/*
 * Handles VendorDashboardFragment callbacks: Rx events, swipe refreshes on one of two layouts, and
 * a LiveData Boolean from the shared cache view model. The constructor's kind picks the accept and
 * onRefresh branches, and onChanged ignores it. accept either opens vendor registration or
 * dismisses the loading dialog. onRefresh disables the cache module matching the current filter
 * before forcing a vendor fetch, and onChanged schedules a delayed VendorDashboardRefreshTask when
 * the Boolean is true. The fragment's filterType decides both which cache module is disabled and
 * whether progress is hidden.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.fragment.VendorDashboardFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.NetworkUtils;

import transition.SlideTransition;
import io.reactivex.rxjava3.functions.Consumer;
import app.refresh.RefreshListener;
import logging.DebugLog;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

// Listeners and callbacks of VendorDashboardFragment, selected by kind.
public final class VendorDashboardHandler
        implements RefreshListener,
        Observer,
        Consumer<Object> {

    public final VendorDashboardFragment fragment;
    /**
     * accept singles out 3 and onRefresh singles out 0; any other value takes each method's
     * default branch.
     */
    public final int kind;

    public VendorDashboardHandler(VendorDashboardFragment f, int kind) {
        this.fragment = f;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 3: { // Opens the vendor registration screen
                Unit empty3 = (Unit) event;
                VendorDashboardFragment f3 = fragment;
                Fragment registrationFragment = new VendorRegistrationFragment();
                Bundle bundle = new Bundle();
                // The registration fragment receives "VendorDashboardFragment" under
                // "fragment_from", and the back-stack entry uses the same name.
                bundle.putString("fragment_from", "VendorDashboardFragment");
                registrationFragment.Z(bundle);
                registrationFragment.a0(new SlideTransition(Gravity.END));
                registrationFragment.X(false);
                FragmentManager fm = f3.T().getSupportFragmentManager();
                BackStackRecord action = new BackStackRecord(fm);
                action.j(R.id.container, registrationFragment);
                action.c("VendorDashboardFragment");
                action.e(false);
                return;
            }

            default:
                Disposable eventData = (Disposable) event;
                VendorDashboardFragment f7 = fragment;
                f7.loadingProgress.dismiss();
                // Besides dismissing the loading dialog, this branch marks the fragment as
                // isLoading.
                f7.isLoading = true;
                return;
        }
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 0:
                VendorDashboardFragment f0 = fragment;
                f0.viewBinding.listview.setRefreshing(true);
                // The comparison ignores case, so "active" or "ACTIVE" disables the active-vendor
                // module. Any other filter, MIDDLE_LINE included, disables the history module.
                if (f0.filterType.equalsIgnoreCase("ACTIVE")) {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.DASHBOARD_ACTIVE_VENDOR);
                } else {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.DASHBOARD_HISTORY_VENDOR);
                }
                f0.fetchVendors(true);
                // The spinner goes off right after fetchVendors(true) returns, and then
                // disableRefreshBriefly is applied to the same layout.
                f0.viewBinding.listview.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(f0.viewBinding.listview);
                return;

            default: {
                VendorDashboardFragment f1 = fragment;
                // Same sequence as kind 0, on the vendor layout.
                f1.viewBinding.vendor.setRefreshing(true);
                if (f1.filterType.equalsIgnoreCase("ACTIVE")) {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.DASHBOARD_ACTIVE_VENDOR);
                } else {
                    DataCacheViewModel.getInstance().disableModule(ModuleEnum.DASHBOARD_HISTORY_VENDOR);
                }
                f1.fetchVendors(true);
                f1.viewBinding.vendor.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(f1.viewBinding.vendor);
                return;
            }
        }
    }

    // Reloads the dashboard once the shared flag turns true, then resets it
    @Override
    public void onChanged(Object event) {
        Object[] logArgs = {(Boolean) event};
        Object syncEvent = logArgs[0];
        VendorDashboardFragment f = fragment;
        f.getClass();
        DebugLog.log(logArgs);
        // A null or FALSE value does nothing, since only Boolean.TRUE passes equals.
        if (Boolean.TRUE.equals(syncEvent)) {
            if (!f.filterType.equalsIgnoreCase("MIDDLE_LINE")) {
                NetworkUtils.setProgressVisible(false);
            }
            // new Handler() posts to the current thread's Looper. The kind 1 refresh task runs
            // about 50 ms later, so the j call on sharedInvitations below is made before the
            // reload starts.
            new Handler().postDelayed(new VendorDashboardRefreshTask(f, 1), 50L);
            DataCacheViewModel.getInstance().sharedInvitations.j(Boolean.FALSE);
        }
    }

}
