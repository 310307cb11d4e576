/*
 * Exercises the booking-request screens end to end under Robolectric, with one approver-role test,
 * one empty-list test and one requester-role test. Each test signs in, opens the Facility module's
 * requests button, taps a booking row and acts from its details screen through the input dialog.
 * It then checks two things: the stored booking, which serverBooking reads again on every call so
 * it always reflects the latest action, and the status text and buttons on the still-open details
 * screen.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import backend.Store;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.FacilityBookingApprovalFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.FacilityFragment;
import com.ixririx.vms.fragment.MyFacilityBookingRequestFragment;
import com.ixririx.vms.model.facility.FacilityBooking;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Booking requests: the approver approves one, the requester cancels one of their own. */
@RunWith(RobolectricTestRunner.class)
public class FacilityApprovalTest {

    /** Signs in, opens Facility from the More tab and taps its booking requests button. */
    private static MainActivity requests(String email, String password) throws Exception {
        MainActivity main = TestApp.mainScreen(email, password);
        TestApp.openMoreModule(main, "Facility");
        ((FacilityFragment) main.k().B(R.id.container)).binding.toolbar.button1.performClick();
        // The pause lets the requests screen load its list, because callers read the adapter's
        // bookings straight after this returns.
        TestApp.run(2000);
        return main;
    }

    /** Taps the booking's row of the list and returns the details screen it opens. */
    private static FacilityBookingDetailsFragment open(MainActivity main, ListView list, List<?> bookings, String bookingId)
            throws Exception {
        // Every row whose id matches is clicked, using the position as both position and id. If no
        // row matches, nothing is clicked and the caller's status assertions fail.
        for (int i = 0; i < bookings.size(); i++)
            if (((FacilityBooking) bookings.get(i)).bookingId.equals(bookingId)) list.performItemClick(null, i, i);
        TestApp.run(2000);
        return (FacilityBookingDetailsFragment) main.k().B(R.id.container);
    }

    /**
     * Each call looks the booking up again by bookingId, so two calls before and after an action
     * see different records.
     */
    private static Map<String, Object> serverBooking(String bookingId) throws Exception {
        return TestApp.startBackend().db.find("bookings", "bookingId", bookingId);
    }

    @Test
    public void approverApprovesABooking() throws Exception {
        MainActivity main = requests("approver@vms.example", "Approver@123");
        FacilityBookingApprovalFragment approvals = null;
        // The loop keeps the last approval tab it finds, and approvals stays null if there is
        // none, which the assertNotNull below reports.
        for (Object tab : main.k().B(R.id.container).n().c.o())
            if (tab instanceof FacilityBookingApprovalFragment) approvals = (FacilityBookingApprovalFragment) tab;
        assertNotNull(approvals);
        // Booking 955 has to be pending and listed for the approver for the status and button
        // checks that follow to hold.
        FacilityBookingDetailsFragment details = open(main, approvals.binding.listView, approvals.adapter.bookings, "955");
        assertEquals("Pending", details.binding.statusText.getText().toString());
        assertTrue(details.binding.approveButton.isShown());
        assertFalse(details.binding.cancelButton.isShown());

        details.binding.approveButton.performClick();
        // A short pause is enough here because only the confirmation dialog has to appear. No
        // server call happens until the dialog is submitted.
        TestApp.run(300);
        assertTrue(TestApp.dialogShows("Approve Booking"));
        // secondInput carries the remark and secondButton submits it. On the server the remark
        // lands in the first entry of the booking's APPROVAL list, checked below.
        details.inputDialog.binding.secondInput.setText("Room is free");
        details.inputDialog.binding.secondButton.performClick();
        TestApp.run(2000);
        // The stored status code "A" lines up with the "Approved" text checked on the screen
        // afterwards.
        assertEquals("A", Store.s(serverBooking("955"), "status"));
        assertEquals("Room is free", Store.s(Store.maps(serverBooking("955"), "APPROVAL").get(0), "remark"));
        assertEquals("Approved", details.binding.statusText.getText().toString());
        assertFalse(details.binding.approveButton.isShown());
    }

    /** An administrator with nothing to approve sees an empty list of requests, with the loading spinner gone. */
    @Test
    public void noRequestToApprove() throws Exception {
        // This test repeats the steps of requests inline because it needs the extra argument of
        // mainScreen, which that helper cannot pass.
        MainActivity main = TestApp.mainScreen("sara@vms.example", "Sara@123", 1); // Sara's ADMIN profile
        TestApp.openMoreModule(main, "Facility");
        ((FacilityFragment) main.k().B(R.id.container)).binding.toolbar.button1.performClick();
        TestApp.run(2000);
        FacilityBookingApprovalFragment approvals = null;
        for (Object tab : main.k().B(R.id.container).n().c.o())
            if (tab instanceof FacilityBookingApprovalFragment) approvals = (FacilityBookingApprovalFragment) tab;
        assertNotNull(approvals);
        // A count of 0 together with the dismissed spinner shows that the load finished with
        // nothing to show, rather than still running.
        assertEquals(0, approvals.binding.listView.getCount());
        assertFalse(approvals.loadingProgress.dialog.isShowing());
    }

    @Test
    public void requesterCancelsTheirBooking() throws Exception {
        MainActivity main = requests("booker@vms.example", "Booker@123");
        // For the requester, the screen reached by the button is their own request list, not a set
        // of tabs to search.
        MyFacilityBookingRequestFragment mine = (MyFacilityBookingRequestFragment) main.k().B(R.id.container);
        FacilityBookingDetailsFragment details = open(main, mine.binding.listView, mine.adapter.bookings, "956");
        assertEquals("Approved", details.binding.statusText.getText().toString());
        assertFalse(details.binding.approveButton.isShown());

        details.binding.cancelButton.performClick();
        TestApp.run(300);
        assertTrue(TestApp.dialogShows("Cancel Booking"));
        details.inputDialog.binding.secondButton.performClick(); // a cancellation needs a reason
        TestApp.run(500);
        // The blank submit leaves the dialog open with an error on the reason field, and the
        // stored status is still "A".
        assertEquals(main.getString(R.string.error_blank_reason), details.inputDialog.binding.secondInput.getError().toString());
        assertEquals("A", Store.s(serverBooking("956"), "status"));

        details.inputDialog.binding.secondInput.setText("Plans changed");
        details.inputDialog.binding.secondButton.performClick();
        TestApp.run(2000);
        // The same record now holds status "C" and the reason in cancelRemark, and the screen
        // hides the cancel button.
        assertEquals("C", Store.s(serverBooking("956"), "status"));
        assertEquals("Plans changed", Store.s(serverBooking("956"), "cancelRemark"));
        assertEquals("Cancelled", details.binding.statusText.getText().toString());
        assertFalse(details.binding.cancelButton.isShown());
    }
}
