/*
 * Drives the app under Robolectric against the backend that TestApp starts, then checks both the
 * screen left in the container and the visitation records the backend stores. Each test signs in,
 * taps through the visitor listings or the details screen, and calls TestApp.run with a wait in
 * milliseconds after each click so that posted work and backend replies finish before anything is
 * asserted. The helpers open a visitor's details from a tab, find a labelled view in the latest
 * dialog, read a visitation record, and find a row's first button. A test that changes a backend
 * setting puts it back in a finally block.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.Store;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.adapter.TabAdapter;
import com.ixririx.vms.fragment.CheckInVisitationDetailsFragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Checking visitors in and out, approving a visit and blacklisting a visitor, from the list and the details screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckInOutTest {

    /** Opens the details of the visitor shown in the tab (0 active, 1 checked in). */
    private static VisitorDetailsFragment details(MainActivity main, int tab, String name) throws Exception {
        // tapRow taps the row that shows the name, and the 2000 ms run lets the details screen
        // load. If the tap opened any other screen, the cast below throws ClassCastException.
        TabVisitorListingFragment[] tabs = VisitorsTest.visitorTabs(main);
        TestApp.tapRow(tabs[tab].binding.recyclerView, name);
        TestApp.run(2000);
        return (VisitorDetailsFragment) main.k().B(R.id.container);
    }

    /**
     * Finds the view that shows this text anywhere in the decor view of the most recent dialog, so
     * callers can press a dialog button by its label instead of by its id.
     */
    private static View dialogView(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return TestApp.find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Returns the stored record itself, so asserts see what the app's requests wrote, and a put on
     * the result changes what the app loads at its next sign-in (see the visitTime edits below).
     */
    private static Map<String, Object> visitation(String id) throws Exception {
        return TestApp.startBackend().db.find("visitations", "visitationId", id);
    }

    @Test
    public void checkIn() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        // A visit over several days that began yesterday can still be checked in today
        VisitorDetailsFragment quinn = details(main, 0, "Quinn Adler");
        // The same checkInButton also checks a checked-in visitor out (see checkOut), so its label
        // is what proves which action a tap will take here.
        assertEquals(main.getString(R.string.action_check_in_visitor), quinn.binding.checkInButton.getText().toString());
        quinn.binding.checkInButton.performClick();
        TestApp.run(1500);
        CheckInVisitationDetailsFragment checkIn = (CheckInVisitationDetailsFragment) main.k().B(R.id.container);
        // The check-in screen receives the visitation id as a string argument, which identifies
        // the visit that was opened.
        assertEquals("961", checkIn.a0.getString("visitationId"));
        assertEquals(main.getString(R.string.check_in_title), checkIn.binding.layoutToolbar.title.getText().toString());
    }

    /** From the list's check-in button: only a visit within its period goes on to the check-in screen. */
    @Test
    public void checkInFromTheListFollowsTheVisitPeriod() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        ViewGroup active = VisitorsTest.visitorTabs(main)[0].binding.recyclerView;
        rowButton(active, "Vera Holt").performClick(); // a one-time visit planned for tomorrow
        TestApp.run(1500);
        // The expected text is built from the same resource by replacing [hour] with 1 and [name]
        // with the visitor's name, so the assert follows any rewording of the resource.
        assertTrue(TestApp.dialogShows(main.getString(R.string.list_dialog_visit_time_late_content)
                .replace("[hour]", "1").replace("[name]", "Vera Holt")));
        // A refused check-in leaves the visitor tabs in the container, so the same list is used
        // again below without being reopened.
        assertTrue(main.k().B(R.id.container) instanceof TabVisitorFragment);

        rowButton(active, "Quinn Adler").performClick(); // a visit from yesterday to the day after tomorrow
        TestApp.run(1500);
        assertEquals("961", main.k().B(R.id.container).a0.getString("visitationId"));
        assertTrue(main.k().B(R.id.container) instanceof CheckInVisitationDetailsFragment);
    }

    /** A one-time visit today at this time is within the hour each side that the building allows. */
    @Test
    public void sameDayVisitChecksInFromTheList() throws Exception {
        // This runs before sign-in so the loaded list already holds the new time. For example, at
        // 14:05:09 the visit time becomes "14:05:09", well within one hour on either side.
        visitation("989").put("visitTime", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        rowButton(VisitorsTest.visitorTabs(main)[0].binding.recyclerView, "Zara Quinn").performClick();
        TestApp.run(1500);
        assertTrue(main.k().B(R.id.container) instanceof CheckInVisitationDetailsFragment);
        assertEquals("989", main.k().B(R.id.container).a0.getString("visitationId"));
    }

    /** With no check-in window set, a visit today checks in from the list hours before its time. */
    @Test
    public void sameDayVisitWithNoWindowChecksIn() throws Exception {
        // The setting sits under VISITOR_SETTING and then SETTING. A visit three hours ahead is
        // outside a 60-minute window, so a check-in that still succeeds shows that "0" turns the
        // early limit off.
        Map<String, Object> setting = Store.map(Store.map(TestApp.startBackend().db.settings(), "VISITOR_SETTING"), "SETTING");
        setting.put("earlyCheckIn", "0");
        visitation("989").put("visitTime", LocalTime.now().plusHours(3).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        try {
            MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
            rowButton(VisitorsTest.visitorTabs(main)[0].binding.recyclerView, "Zara Quinn").performClick();
            TestApp.run(1500);
            assertTrue(main.k().B(R.id.container) instanceof CheckInVisitationDetailsFragment);
        } finally {
            // Puts back the one-hour window even when an assertion fails, because the other tests
            // in this class expect that window.
            setting.put("earlyCheckIn", "60");
        }
    }

    /**
     * Scans only the list's current child views, so the row must be laid out on screen. If no row
     * shows the name, AssertionError fails the test with the name as its message.
     */
    private static View rowButton(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (TestApp.shows(list.getChildAt(i), name)) return list.getChildAt(i).findViewById(R.id.first_button);
        throw new AssertionError(name);
    }

    @Test
    public void checkOut() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        // Tab 1 is the checked-in list, where the details button offers check-out.
        VisitorDetailsFragment rhea = details(main, 1, "Rhea Brook");
        rhea.binding.checkInButton.performClick();
        TestApp.run(600);
        // The host has not acknowledged the visit: the check-out asks for a remark
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.second_input)).setText("Left by the lift");
        // The remark has to be typed into the dialog's second input before Check Out is pressed,
        // because this visit lacks the host's acknowledgement.
        dialogView(main.getString(R.string.action_check_out)).performClick();
        TestApp.run(2000);
        // The new status "O" is checked in the backend and in the fragment's own
        // visitationDetails, so both the request and the screen's refresh are covered.
        assertEquals("O", visitation("962").get("status"));
        assertEquals("Left by the lift", visitation("962").get("checkOutRemark"));
        assertEquals("O", rhea.visitationDetails.status);
        assertTrue(TestApp.dialogShows(main.getString(R.string.text_du_successfully_allocated_property).replace("[name]", "Rhea Brook")));
    }

    @Test
    public void hostApprovesAPendingVisit() throws Exception {
        MainActivity main = TestApp.mainScreen("wes@vms.example", "Wes@123");
        ((HomeFragment) main.k().B(R.id.container)).binding.thirdCard.performClick();
        TestApp.run(2500);
        TabAdapter tabs = (TabAdapter) ((TabVisitorFragment) main.k().B(R.id.container)).binding.viewPager.getAdapter();
        TestApp.tapRow(((TabVisitorListingFragment) tabs.fragments.get(0)).binding.recyclerView, "Wade Lutz");
        TestApp.run(2000);
        VisitorDetailsFragment wade = (VisitorDetailsFragment) main.k().B(R.id.container);
        // A visible reject button shows that the visit is still waiting for the host's decision.
        assertTrue(wade.binding.rejectButton.isShown());
        wade.binding.approveButton.performClick();
        TestApp.run(2000);
        // Approval sets status "A" in the store and on the screen, and the dialog that follows
        // names the visitor.
        assertEquals("A", visitation("987").get("status"));
        assertEquals("A", wade.visitationDetails.status);
        assertTrue(TestApp.dialogShows("Wade Lutz"));
    }

    @Test
    public void blacklistApproveAndUnblock() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        VisitorDetailsFragment sven = details(main, 0, "Sven Carr");
        assertEquals(main.getString(R.string.blacklist_visitor), sven.binding.blacklistButton.getText().toString());
        sven.binding.blacklistButton.performClick();
        TestApp.run(600);
        // For a period of 2 weeks, counted from today
        sven.blacklistReasonDialog.binding.radioOption1.performClick();
        sven.blacklistReasonDialog.binding.reasonDropdown.setText("2");
        sven.blacklistReasonDialog.binding.subReasonDropdown.setText(main.getString(R.string.week));
        sven.blacklistReasonDialog.binding.detailInput.setText("Tailgating");
        sven.blacklistReasonDialog.binding.confirmButton.performClick();
        TestApp.run(600);
        dialogView(main.getString(R.string.yes)).performClick();
        TestApp.run(1500);
        // "PB" is the pending state that the owner's approval below turns into "B".
        assertEquals("PB", visitation("963").get("status"));
        Map<?, ?> block = (Map<?, ?>) visitation("963").get("BLOCK");
        assertEquals("DURATION", block.get("blockType"));
        // Two weeks run 14 days counting the start day, so the end date is the start plus 13 days:
        // a start on day 1 ends on day 14.
        assertEquals(LocalDate.parse((String) block.get("blockStartDate")).plusDays(13).toString(), block.get("blockEndDate"));
        // After the confirmation closes, the 3000 ms run lets the screen reload so the same button
        // now reads Approve.
        dialogView(main.getString(R.string.text_okay_confirm)).performClick();
        TestApp.run(3000);

        // The owner approves the pending blacklist
        assertEquals(main.getString(R.string.action_approve), sven.binding.blacklistButton.getText().toString());
        sven.binding.blacklistButton.performClick();
        TestApp.run(3000);
        assertEquals("B", visitation("963").get("status"));
        // Approval also writes a BLACKLIST entry on the visitor's own record, not only on the
        // visitation.
        assertNotNull(TestApp.startBackend().db.find("visitors", "visitorId", "963").get("BLACKLIST"));
        assertTrue(sven.binding.unblockButton.isShown());

        TestApp.run(1500);
        sven.binding.unblockButton.performClick();
        TestApp.run(2000);
        // Unblocking sets the visitation's status to "W".
        assertEquals("W", visitation("963").get("status"));
    }
}
