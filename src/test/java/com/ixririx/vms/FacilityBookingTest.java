/*
 * Drives the facility booking form from the Facility list to the server. bookingScreen opens a
 * facility's form, confirmation picks the Myself booking type and a slot and moves to the
 * confirmation screen, and slotsHeldFor flattens the stored bookings into "date slotId" strings to
 * assert on. Other tests cover picking dates in the date picker (under a forced time zone in one
 * case), a slot taken by another booking before submit, a menu without the Facility tile, and a
 * day that offers no slot.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import backend.Store;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.FacilityDetailsFragment;
import com.ixririx.vms.fragment.FacilityFragment;
import com.ixririx.vms.model.facility.Facility;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Booking a facility: a unit's slot on the first bookable date, confirmed, then held by the server. */
@RunWith(RobolectricTestRunner.class)
public class FacilityBookingTest {

    /** Signs in as Farid, opens Facility from the More tab, taps the facility and its booking button. */
    private static FacilityBookingFragment bookingScreen(String facilityName) throws Exception {
        MainActivity main = TestApp.mainScreen("booker@vms.example", "Booker@123");
        TestApp.openMoreModule(main, "Facility");
        FacilityFragment list = (FacilityFragment) main.k().B(R.id.container);
        List<?> facilities = list.facilityAdapter.facilities;
        // Each list row whose facility name matches is clicked. After the click, the pauses let
        // the details screen and then the booking form load before the form is returned.
        for (int i = 0; i < facilities.size(); i++)
            if (((Facility) facilities.get(i)).name.equals(facilityName)) list.binding.listView.performItemClick(null, i, i);
        TestApp.run(1000);
        ((FacilityDetailsFragment) main.k().B(R.id.container)).binding.toolbar.button1.performClick();
        TestApp.run(2000);
        return (FacilityBookingFragment) main.k().B(R.id.container);
    }

    /** Books for oneself (tapping the booking-type field and Myself) the slot with the text, and goes on. */
    private static FacilityBookingConfirmationFragment confirmation(FacilityBookingFragment booking, String slot) throws Exception {
        booking.binding.typeInput.performClick();
        TestApp.run(300);
        // The booking-type choice shows as the latest AlertDialog. Its visible rows are scanned
        // for the one reading Myself, which is then clicked.
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < types.getChildCount(); i++)
            if (TestApp.shows(types.getChildAt(i), "Myself")) types.performItemClick(types.getChildAt(i), i, i);
        TestApp.run(300);
        assertEquals("Myself", booking.binding.typeInput.getText().toString());
        // Tapping the slot's text ticks it in the unit list, and the toolbar button then moves on
        // to confirmation.
        TestApp.find(booking.binding.unitContainer, slot).performClick();
        booking.binding.toolbar.button1.performClick();
        TestApp.run(1500);
        return (FacilityBookingConfirmationFragment) booking.T().k().B(R.id.container);
    }

    /** The slots, as "date slotId", of the server's bookings that hold them for the profile. */
    private static List<String> slotsHeldFor(String profileId) throws Exception {
        List<String> slots = new ArrayList<>();
        // Only the profile's bookings that pass the P,A status filter are kept. The loops then
        // walk DATE, UNIT and SLOT, so a booking with one date and two units of one slot each adds
        // two strings.
        for (Map<String, Object> b : TestApp.startBackend().db.list("bookings"))
            if (Store.s(b, "staffProfileId").equals(profileId) && Store.in(Store.s(b, "status"), "P,A"))
                for (Map<String, Object> day : Store.maps(b, "DATE"))
                    for (Map<String, Object> unit : Store.maps(day, "UNIT"))
                        for (Map<String, Object> slot : Store.maps(unit, "SLOT"))
                            slots.add(Store.s(day, "date") + " " + Store.s(slot, "slotId"));
        return slots;
    }

    @Test
    public void bookedSlotIsHeldByTheServer() throws Exception {
        FacilityBookingFragment booking = bookingScreen("Sky Gym");
        // LocalDate.toString gives the ISO form yyyy-MM-dd, which is also how selectedDate and the
        // stored dates read.
        String date = LocalDate.now().plusDays(7).toString(); // Sky Gym is booked 7 days ahead
        assertEquals(date, booking.selectedDate);
        FacilityBookingConfirmationFragment confirm = confirmation(booking, "7:00 AM - 8:00 AM");
        assertTrue(TestApp.shows(confirm.binding.slotContainer, "Studio"));
        confirm.binding.remarkInput.setText("Morning class");
        confirm.binding.toolbar.button1.performClick();
        TestApp.run(2000);
        assertTrue(TestApp.dialogShows("Your booking of Sky Gym has been submitted."));

        Map<String, Object> held = null;
        // The submitted booking is found by profile 551 and its remark. If several match, the last
        // one is kept.
        for (Map<String, Object> b : TestApp.startBackend().db.list("bookings"))
            if (Store.s(b, "staffProfileId").equals("551") && Store.s(b, "remark").equals("Morning class")) held = b;
        assertEquals("902", Store.s(held, "facilityId"));
        assertEquals("A", Store.s(held, "status")); // Sky Gym needs no approval
        assertEquals("OWN", Store.s(held, "bookingType"));
        // Slot 931 on the default date must now be held by one of the profile's pending or
        // approved bookings.
        assertTrue(slotsHeldFor("551").contains(date + " 931")); // the Studio's 7:00 slot
    }

    /**
     * Sky Gym is booked at least 7 days ahead: a later day picked in the date picker at 23:30
     * offers its slots and is booked on that day.
     */
    @Test
    public void laterDayIsBookable() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // the clock reads 23:30 in a zone chosen for it
        int utc = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60, offset = Math.floorMod(23 * 60 + 30 - utc, 24 * 60);
        // The offset puts the local clock at 23:30. For example, at 10:00 UTC, utc is 600 and
        // floorMod(1410 - 600, 1440) is 810. Because that is over 720 it becomes 810 - 1440 = -630
        // minutes, or UTC-10:30, where the time is 23:30. Offsets are kept between -12:00 and
        // +12:00.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((offset > 12 * 60 ? offset - 24 * 60 : offset) * 60)));
        try {
            FacilityBookingFragment booking = bookingScreen("Sky Gym");
            LocalDate later = LocalDate.now().plusDays(10);
            booking.binding.dateInput.performClick();
            TestApp.run(300);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The picker counts months from 0, unlike LocalDate, hence the minus one.
            picker.updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.run(2000);
            assertEquals(later.toString(), booking.selectedDate);
            FacilityBookingConfirmationFragment confirm = confirmation(booking, "6:00 PM - 7:00 PM"); // the Studio's
            confirm.binding.toolbar.button1.performClick();
            TestApp.run(2000);
            assertTrue(TestApp.dialogShows("Your booking of Sky Gym has been submitted."));
            assertTrue(slotsHeldFor("551").contains(later + " 932"));
        } finally {
            // The default zone is restored even when an assertion fails, so later tests do not run
            // in the forced zone.
            TimeZone.setDefault(zone);
        }
    }

    /** Picks the day in the booking form's date picker, after the pause that a second tap needs. */
    private static void pickDay(FacilityBookingFragment booking, LocalDate day) throws Exception {
        TestApp.run(1500);
        booking.binding.dateInput.performClick();
        TestApp.run(300);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is again converted to the picker's zero-based count.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.run(2000);
    }

    /** A day left and picked again shows its slot still ticked, and a slot ticked then is booked too. */
    @Test
    public void dayPickedAgainKeepsItsSlotAndTakesAnother() throws Exception {
        FacilityBookingFragment booking = bookingScreen("Sky Gym");
        LocalDate first = LocalDate.now().plusDays(8), other = LocalDate.now().plusDays(9);
        // The Squash court slot 942 is ticked on the first day, then another day is picked and the
        // first day picked again. Both 942 and the later Studio slot 931 have to end up booked on
        // that first day.
        pickDay(booking, first);
        TestApp.find(booking.binding.unitContainer, "7:00 PM - 8:00 PM").performClick(); // the Squash court's
        pickDay(booking, other);
        pickDay(booking, first);
        FacilityBookingConfirmationFragment confirm = confirmation(booking, "7:00 AM - 8:00 AM"); // the Studio's
        confirm.binding.toolbar.button1.performClick();
        TestApp.run(2000);
        assertTrue(TestApp.dialogShows("Your booking of Sky Gym has been submitted."));
        assertTrue(slotsHeldFor("551").contains(first + " 942"));
        assertTrue(slotsHeldFor("551").contains(first + " 931"));
    }

    @Test
    public void slotTakenMeanwhileIsNotBooked() throws Exception {
        FacilityBookingConfirmationFragment confirm = confirmation(bookingScreen("Sky Gym"), "7:00 PM - 8:00 PM");
        // Grace takes the Squash court's last slot while Farid is on the confirmation screen
        String date = LocalDate.now().plusDays(7).toString();
        // The inserted booking uses the same DATE, UNIT and SLOT nesting that slotsHeldFor reads.
        // It holds slot 942 of unit 913 on the same date with status "A", so Farid's submit
        // collides with it.
        TestApp.startBackend().db.list("bookings").add(Store.of("bookingId", "9599", "companyId", "1", "facilityId", "902",
                "staffProfileId", "561", "status", "A", "DATE", List.of(Store.of("date", date, "UNIT", List.of(Store.of(
                        "facilityUnitId", "913", "SLOT", List.of(Store.of("slotId", "942"))))))));
        confirm.binding.toolbar.button1.performClick();
        TestApp.run(2000);
        assertTrue(TestApp.dialogShows("Unable to Book"));
        // The refusal must leave slot 942 unheld for profile 551, so a partial booking fails this
        // check.
        assertFalse(slotsHeldFor("551").contains(date + " 942"));
    }

    @Test
    public void staffWithoutThePermissionHasNoFacilityTile() throws Exception {
        MainActivity main = TestApp.mainScreen("staff@vms.example", "Staff@123");
        main.binding.bottomNavigation.findViewById(R.id.navigation_more).performClick();
        TestApp.run(1500);
        // Finding the directory tile first shows that the menu has loaded, so the missing facility
        // tile is not just an empty screen.
        assertNotNull(TestApp.find(main.k().B(R.id.container).z0, main.getString(R.string.directory_menu)));
        assertNull(TestApp.find(main.k().B(R.id.container).z0, main.getString(R.string.facility)));
    }

    @Test
    public void dayUnderMaintenanceOffersNoSlot() throws Exception {
        FacilityBookingFragment booking = bookingScreen("Function Hall"); // closed for maintenance in 2 days
        assertEquals("No facility available", booking.binding.noData.title.getText().toString());
        assertTrue(booking.binding.emptyLayout.isShown());
        // The empty layout and its title are shown, and no slot text can be found under the unit
        // list.
        assertNull(TestApp.find(booking.binding.unitContainer, "10:00 AM - 11:00 AM"));
    }
}
