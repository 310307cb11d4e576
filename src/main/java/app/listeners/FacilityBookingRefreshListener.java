/*
 * Refresh handler for the two swipe-to-refresh layouts on the facility booking approval screen:
 * actionId 0 serves swipeRefreshFirst and any other value serves swipeRefreshSecond. Both branches
 * run the same reload, loadBookings(true, true), and differ only in which layout's indicator they
 * toggle.
 */
package app.listeners;

import com.ixririx.vms.fragment.FacilityBookingApprovalFragment;
import com.ixririx.vms.utils.ClickUtils;

import app.refresh.RefreshListener;

public final class FacilityBookingRefreshListener implements RefreshListener {
    public final int actionId;
    public final FacilityBookingApprovalFragment fragment;

    public FacilityBookingRefreshListener(FacilityBookingApprovalFragment facilityBookingApprovalFragment, int i) {
        this.actionId = i;
        this.fragment = facilityBookingApprovalFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.actionId) {
            case 0:
                FacilityBookingApprovalFragment facilityBookingApprovalFragment = this.fragment;
                // The indicator is switched on, bookings are reloaded, and the indicator is
                // cleared as soon as loadBookings returns; after that the layout is passed to
                // ClickUtils.disableRefreshBriefly.
                facilityBookingApprovalFragment.binding.swipeRefreshFirst.setRefreshing(true);
                facilityBookingApprovalFragment.loadBookings(true, true);
                facilityBookingApprovalFragment.binding.swipeRefreshFirst.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(facilityBookingApprovalFragment.binding.swipeRefreshFirst);
                return;
            default:
                FacilityBookingApprovalFragment facilityBookingApprovalFragment2 = this.fragment;
                facilityBookingApprovalFragment2.binding.swipeRefreshSecond.setRefreshing(true);
                facilityBookingApprovalFragment2.loadBookings(true, true);
                facilityBookingApprovalFragment2.binding.swipeRefreshSecond.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(facilityBookingApprovalFragment2.binding.swipeRefreshSecond);
                return;
        }
    }
}
