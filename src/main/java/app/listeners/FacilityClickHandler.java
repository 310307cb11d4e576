/*
 * Routes the facility screen's Rx and swipe-to-refresh callbacks back into one FacilityFragment,
 * and the kind given at construction picks the branch in each method. accept handles subscription
 * and click events: it dismisses the loading dialog, calls N on the activity's fragment manager,
 * or opens a booking-request screen chosen from the current user's profile. onRefresh forces a
 * facility reload through whichever swipe layout the kind names, turning its spinner on and off
 * around the fetch. All state read or written lives on the shared fragment, so handlers built on
 * the same fragment act on the same fields.
 */
package app.listeners;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.fragment.FacilityFragment;
import com.ixririx.vms.fragment.MyFacilityBookingRequestFragment;
import com.ixririx.vms.fragment.TabFacilityBookingRequestFragment;
import com.ixririx.vms.utils.ClickUtils;

import transition.SlideTransition;
import io.reactivex.rxjava3.functions.Consumer;
import app.refresh.RefreshListener;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

// Listeners and callbacks of FacilityFragment, selected by kind.
public final class FacilityClickHandler
        implements Consumer<Object>,
        RefreshListener {

    public final FacilityFragment fragment;
    /**
     * Branch selector. accept treats 0, 1 and 2 specially and any other value as the
     * booking-request click, while onRefresh treats only 3 specially, so one kind value picks a
     * branch in both methods independently.
     */
    public final int kind;

    public FacilityClickHandler(FacilityFragment f, int kind) {
        this.fragment = f;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 0:
                Disposable eventData0 = (Disposable) event;
                // Dismisses the loading dialog as soon as the subscription event arrives; the
                // Disposable itself is not kept.
                fragment.loadingProgress.dismiss();
                return;

            case 1:
                Disposable eventData1 = (Disposable) event;
                FacilityFragment f1 = fragment;
                f1.loadingProgress.dismiss();
                // Unlike kind 0, this branch also sets isLoading on the fragment.
                f1.isLoading = true;
                return;

            case 2:
                Unit empty2 = (Unit) event;
                fragment.T().getSupportFragmentManager().N();
                return;

            default: {
                // Replace current fragment with the booking request screen matching the user's access
                Unit empty7 = (Unit) event;
                Fragment targetFragment;
                if (fragment.currentUser.profile.isOwner() || fragment.currentUser.profile.isAdmin()) {
                    targetFragment = new TabFacilityBookingRequestFragment();
                } else if (fragment.currentUser.profile.isUnitOwner() && fragment.currentUser.profile.isAdmin()) {
                    targetFragment = new TabFacilityBookingRequestFragment();
                } else {
                    // Reached only when the profile is neither owner nor admin, so those users get
                    // the personal request list instead of the tabbed screen.
                    targetFragment = new MyFacilityBookingRequestFragment();
                }
                Bundle bundle = new Bundle();
                // The target receives "FacilityFragment" under the key "fragment_from".
                bundle.putString("fragment_from", "FacilityFragment");
                targetFragment.Z(bundle);
                targetFragment.a0(new SlideTransition(Gravity.END));
                targetFragment.X(false);
                FragmentManager fm = fragment.T().getSupportFragmentManager();
                BackStackRecord action = new BackStackRecord(fm);
                action.j(R.id.container, targetFragment);
                // The back-stack entry carries the name "FacilityFragment", and the record is
                // fully built before e(false) is called on it.
                action.c("FacilityFragment");
                action.e(false);
                return;
            }

        }
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            // Kind 3 refreshes through refreshLayout; every other kind uses emptyRefreshLayout.
            case 3: {
                FacilityFragment f3 = fragment;
                f3.binding.refreshLayout.setRefreshing(true);
                // The FACILITY module is disabled in the shared cache view model before
                // fetchFacilities(true) runs, and the spinner is switched off as soon as
                // fetchFacilities returns.
                DataCacheViewModel.getInstance().disableModule(ModuleEnum.FACILITY);
                f3.fetchFacilities(true);
                f3.binding.refreshLayout.setRefreshing(false);
                // Pull-to-refresh on this layout is then passed to
                // ClickUtils.disableRefreshBriefly, after the spinner is cleared.
                ClickUtils.disableRefreshBriefly(f3.binding.refreshLayout);
                return;
            }

            default: {
                FacilityFragment f = fragment;
                // Same sequence as kind 3, but on emptyRefreshLayout.
                f.binding.emptyRefreshLayout.setRefreshing(true);
                DataCacheViewModel.getInstance().disableModule(ModuleEnum.FACILITY);
                f.fetchFacilities(true);
                f.binding.emptyRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(f.binding.emptyRefreshLayout);
                return;
            }
        }
    }

}
