/*
 * Serves the facility-booking request screen both as an RxJava consumer and as a swipe-to-refresh
 * listener. accept() only casts the emitted value and makes the call chain on the fragment.
 * onRefresh() reloads the bookings, showing the spinner of whichever of the two swipe layouts
 * caseIndex selects.
 */
package app.listeners;

import com.ixririx.vms.fragment.MyFacilityBookingRequestFragment;
import com.ixririx.vms.utils.ClickUtils;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class BookingRefreshListener implements Consumer<Object>, app.refresh.RefreshListener {
    /**
     * 1 selects swipeRefreshFirst; every other value selects swipeRefreshSecond.
     */
    public final int caseIndex;
    public final MyFacilityBookingRequestFragment fragment;

    public BookingRefreshListener(MyFacilityBookingRequestFragment myFacilityBookingRequestFragment, int i) {
        this.caseIndex = i;
        this.fragment = myFacilityBookingRequestFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Any emitted value that is not Unit makes this cast throw ClassCastException.
        Unit clickEvent = (Unit) obj;
        this.fragment.T().k().N();
    }

    @Override
    public final void onRefresh() {
        switch (this.caseIndex) {
            case 1:
                MyFacilityBookingRequestFragment myFacilityBookingRequestFragment = this.fragment;
                myFacilityBookingRequestFragment.binding.swipeRefreshFirst.setRefreshing(true);
                // loadBookings(true, true) runs between setting and clearing the spinner. The
                // spinner is cleared as soon as the call returns, whatever the outcome.
                myFacilityBookingRequestFragment.loadBookings(true, true);
                myFacilityBookingRequestFragment.binding.swipeRefreshFirst.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(myFacilityBookingRequestFragment.binding.swipeRefreshFirst);
                return;
            default:
                MyFacilityBookingRequestFragment myFacilityBookingRequestFragment2 = this.fragment;
                // Same steps as case 1, applied to the second swipe layout.
                myFacilityBookingRequestFragment2.binding.swipeRefreshSecond.setRefreshing(true);
                myFacilityBookingRequestFragment2.loadBookings(true, true);
                myFacilityBookingRequestFragment2.binding.swipeRefreshSecond.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(myFacilityBookingRequestFragment2.binding.swipeRefreshSecond);
                return;
        }
    }
}
