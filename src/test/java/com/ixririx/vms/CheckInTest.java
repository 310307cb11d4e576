/*
 * Robolectric tests of visitor check-in with health screening. screening drives a visitation from
 * the visitor list to the V2 screening; quayScreening drives another building's visit from a
 * visitor's details to the V1 screening. The tests fill the screening, check the errors that block
 * it and, where check-in completes, read the saved visitation back by id through
 * TestApp.startBackend's db. Each test signs in first with TestApp.mainScreen.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.CheckInVisitationDetailsFragment;
import com.ixririx.vms.fragment.HealthScreeningFragment;
import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The check-in flow with health screening: V2 from a visitation of the Pier Works office, V1 from one of Quay's. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /** Opens the visitor list from its home tile, starts the check-in of the visitation, taps Check In. */
    private static HealthScreeningV2Fragment screening(MainActivity main, String visitationId) throws Exception {
        ((HomeFragment) main.k().B(R.id.container)).binding.thirdCard.performClick();
        TestApp.run(1500);
        TabVisitorListingFragment list = null;
        // The visitor list is looked for among the fragments reached from the container's
        // fragment; if none matches, list stays null and the next line throws.
        for (Object f : main.k().B(R.id.container).n().c.o())
            if (f instanceof TabVisitorListingFragment) list = (TabVisitorListingFragment) f;
        // Setting visitationId and calling openCheckInDetails picks the visitation by id without
        // tapping its row.
        list.visitationId = visitationId;
        list.openCheckInDetails();
        TestApp.run(1500);
        CheckInVisitationDetailsFragment details = (CheckInVisitationDetailsFragment) main.k().B(R.id.container);
        assertEquals(main.getString(R.string.check_in_title), details.binding.layoutToolbar.title.getText().toString());
        details.binding.btnCheckIn.performClick();
        TestApp.run(1500);
        // The cast fails if the building is set up for the first screening version instead of V2.
        return (HealthScreeningV2Fragment) main.k().B(R.id.container);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void screenedVisitorIsCheckedIn() throws Exception {
        MainActivity main = TestApp.mainScreen("pier@vms.example", "Pier@123");
        HealthScreeningV2Fragment screening = screening(main, "881");
        screening.binding.temperatureInput.setText("36.8");
        screening.extraFieldRadioGroups.get(0).getChildAt(0).performClick(); // Arriving from: Home
        TestApp.run(1500); // a tap within half a second of the last one is taken as a double tap
        // Dose and vaccine type are chosen in spinners that their text fields open; the vaccine
        // field must then show the picked brand.
        screening.binding.inputText5.performClick(); // the dose field opens its list
        TestApp.pick(screening.binding.doseSpinner, "2");
        TestApp.run(1500);
        screening.binding.inputText10.performClick(); // the vaccine type field opens the brands
        TestApp.pick(screening.binding.vaccineTypeSpinner, "Sinovac");
        assertEquals("Sinovac", screening.binding.inputText10.getText().toString());
        TestApp.run(1500);
        screening.binding.inputText4.performClick();
        TestApp.run(300);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate dose = LocalDate.now().minusMonths(6);
        // DatePickerDialog counts months from zero, hence getMonthValue() - 1: a dose date in
        // March is passed as month 2.
        picker.updateDate(dose.getYear(), dose.getMonthValue() - 1, dose.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.run(300);
        screening.binding.actionButton.performClick();
        TestApp.run(1000);

        CheckInPersonalDetailsFragment personal = (CheckInPersonalDetailsFragment) main.k().B(R.id.container);
        assertEquals("Nora Pike", personal.binding.visitorNameInput.getText().toString());
        ((android.widget.TextView) personal.extraFieldInputs.get(0)).setText("+60138810001"); // Mobile No. (required)
        personal.binding.submitButton.performClick();
        TestApp.run(3000);
        assertTrue(TestApp.dialogShows("Nora Pike has been checked in successfully."));

        Map<String, Object> visitation = TestApp.startBackend().db.find("visitations", "visitationId", "881");
        // A completed check-in stores status I; the blocked test below expects A to stay
        // unchanged.
        assertEquals("I", visitation.get("status"));
        Map<String, Object> health = (Map<String, Object>) visitation.get("HEALTH_SCREENING");
        assertEquals("36.8", health.get("bodyTemperature"));
        assertEquals("2", health.get("doseTaken"));
        assertEquals("Sinovac", health.get("vaccineBrand"));
        // The date is stored as year-month-day text, the same form LocalDate.toString gives.
        assertEquals(dose.toString(), health.get("vaccinatedDate"));
        // Extra-field answers are stored as lists of maps under EXTRA_FIELD: the screening's list
        // inside HEALTH_SCREENING, the visit's own list at the top level.
        assertEquals("Home", ((Map<String, Object>) ((List<Object>) health.get("EXTRA_FIELD")).get(0)).get("value"));
        assertEquals("+60138810001", ((Map<String, Object>) ((List<Object>) visitation.get("EXTRA_FIELD")).get(0)).get("value"));
    }

    /** Quay Point's first screening version, reached from Quinn Adler's details; returns the visit details under it. */
    private static CheckInVisitationDetailsFragment quayScreening(MainActivity main) throws Exception {
        // VisitorsTest.visitorTabs gives the visitor tabs; the row with that name is tapped in the
        // first tab's list.
        TestApp.tapRow(VisitorsTest.visitorTabs(main)[0].binding.recyclerView, "Quinn Adler");
        TestApp.run(2000);
        ((VisitorDetailsFragment) main.k().B(R.id.container)).binding.checkInButton.performClick();
        TestApp.run(1500);
        CheckInVisitationDetailsFragment details = (CheckInVisitationDetailsFragment) main.k().B(R.id.container);
        ((android.widget.TextView) details.extraFieldInputs.get(0)).setText("P-961"); // the visit's first extra field
        details.binding.spWorkScope.setSelection(1); // Electrical
        TestApp.run(300);
        details.binding.btnCheckIn.performClick();
        TestApp.run(1500);
        // Returns the details screen rather than the screening, so a caller can check that Back
        // leads to this same instance.
        return details;
    }

    /** The first screening (version 1, Quay Point), from a visitor's details: a fever is refused, a cough passes. */
    @Test
    public void firstScreeningRefusesAFeverAndPassesAWellVisitor() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        quayScreening(main);
        HealthScreeningFragment screening = (HealthScreeningFragment) main.k().B(R.id.container);
        screening.binding.temperatureInput.setText("."); // a stray point is no temperature
        screening.binding.submitButton.performClick();
        TestApp.run(300);
        assertEquals("Please enter a valid temperature in Celcius", screening.binding.temperatureInput.getError().toString());

        // With the 300 ms after the previous submit this makes 600 ms, past the half second within
        // which a second tap counts as a double tap.
        TestApp.run(300);
        screening.binding.temperatureInput.setText("39.1"); // the building's limit is 37.5
        screening.binding.travelToInput.setText("Penang");
        ((android.widget.TextView) screening.extraFieldViews.get(0)).setText("Home"); // Arriving from
        screening.binding.submitButton.performClick();
        TestApp.run(300);
        assertEquals(main.getString(R.string.temperature_exceeds_limit), screening.binding.temperatureInput.getError().toString());
        // Over the limit, the very same screening instance must still be in the container.
        assertSame(screening, main.k().B(R.id.container));

        screening.binding.temperatureInput.setText("36.6");
        // In this version a ticked symptom does not block entry; the answer reaches the personal
        // details screen as a code.
        TestApp.find(screening.binding.symptomContainer, "Cough").performClick();
        screening.binding.submitButton.performClick();
        TestApp.run(1000);
        CheckInPersonalDetailsFragment personal = (CheckInPersonalDetailsFragment) main.k().B(R.id.container);
        // symptomsAnswers holds the symptom's code as text, not its label.
        assertEquals("2", personal.symptomsAnswers); // Cough
        assertEquals("36.6", personal.a0.getString("bodyTemperature"));
    }

    @Test
    public void temperatureOutOfRangeOrAboveTheLimitBlocksEntry() throws Exception {
        MainActivity main = TestApp.mainScreen("pier@vms.example", "Pier@123");
        HealthScreeningV2Fragment screening = screening(main, "882");
        screening.binding.temperatureInput.setText("."); // a stray point is no temperature
        screening.binding.actionButton.performClick();
        TestApp.run(300);
        assertEquals("Please enter a valid temperature in Celcius", screening.binding.temperatureInput.getError().toString());

        // 45 is out of range and gets the same message as unreadable input, not the limit message.
        screening.binding.temperatureInput.setText("45");
        screening.binding.actionButton.performClick();
        TestApp.run(300);
        assertEquals("Please enter a valid temperature in Celcius", screening.binding.temperatureInput.getError().toString());

        // 37.9 is in range but above 37.5, so the limit message shows instead.
        screening.binding.temperatureInput.setText("37.9"); // the building's limit is 37.5
        screening.binding.actionButton.performClick();
        TestApp.run(300);
        assertEquals(main.getString(R.string.temperature_exceeds_limit), screening.binding.temperatureInput.getError().toString());

        // After all three refusals the screen has not moved and nothing was saved: status stays A
        // and HEALTH_SCREENING is absent.
        assertTrue(main.k().B(R.id.container) instanceof HealthScreeningV2Fragment);
        Map<String, Object> visitation = TestApp.startBackend().db.find("visitations", "visitationId", "882");
        assertEquals("A", visitation.get("status"));
        assertNull(visitation.get("HEALTH_SCREENING"));
    }

    /** The building's first screening version (Quay's) leaves by its toolbar's Back to the visit details. */
    @Test
    public void screeningV1BackReturnsToTheVisitDetails() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        CheckInVisitationDetailsFragment details = quayScreening(main);
        ((HealthScreeningFragment) main.k().B(R.id.container)).binding.toolbar.button.performClick();
        TestApp.run(800);
        assertSame(details, main.k().B(R.id.container));
    }
}
