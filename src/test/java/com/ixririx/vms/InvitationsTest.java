/*
 * Signs in as a host and drives MainActivity through the calendar and the invitation form with
 * taps, text and picker dialogs, then checks both the screen reached and the records held by the
 * test backend. The invitationForm helper always passes through calendar first, so every
 * invitation test starts from the calendar's toolbar. After a submit, the share screen's
 * visitationId is the key used to read the stored visitation back, and from it the visitor row and
 * the mail outbox.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.CalendarDetailsFragment;
import com.ixririx.vms.fragment.CalendarFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The calendar of visits, and sending and sharing an invitation from it. */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest {

    /**
     * Taps the calendar item of the bottom navigation and waits; the cast makes the helper fail at
     * once if another screen is shown afterwards.
     */
    private static CalendarFragment calendar(MainActivity main) throws Exception {
        main.binding.bottomNavigation.findViewById(R.id.navigation_calendar).performClick();
        TestApp.run(2000);
        return (CalendarFragment) main.k().B(R.id.container);
    }

    /** Opens the invitation form from the calendar's toolbar button. */
    private static InvitationFragment invitationForm(MainActivity main) throws Exception {
        calendar(main).binding.toolbar.button1.performClick();
        TestApp.run(2000);
        return (InvitationFragment) main.k().B(R.id.container);
    }

    @Test
    public void calendarShowsTheVisitsOfADay() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        CalendarFragment calendar = calendar(main);
        String today = LocalDate.now().toString();
        // The events hold days in LocalDate's yyyy-MM-dd text, so the test needs a visit seeded
        // for the current day.
        assertTrue(calendar.events.contains(today));
        // The grid position of today's cell; the assertion above rules out the -1 that indexOf
        // gives for a missing day.
        int cell = calendar.calendarAdapter.items.indexOf(today);
        GridView grid = calendar.binding.calendarGrid;
        // The position is also passed as the item id.
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        TestApp.run(2000);

        CalendarDetailsFragment day = (CalendarDetailsFragment) main.k().B(R.id.container);
        assertTrue(TestApp.shows(day.binding.rvList, "Uma Reyes"));
        TestApp.tapRow(day.binding.rvList, "Uma Reyes");
        TestApp.run(2000);
        // Tapping the visitor's row must open that visitor's details, whose toolbar title is the
        // name.
        assertEquals("Uma Reyes", ((VisitorDetailsFragment) main.k().B(R.id.container)).binding.toolbar.title.getText().toString());
    }

    @Test
    public void sendAndShareAnInvitation() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        InvitationFragment form = invitationForm(main);
        form.binding.inputText4.setText("Tara Voss");
        form.binding.inputText7.setText("T999-0001");
        form.passFieldViews.get(0).setText("+60129990001"); // Mobile No. (required)
        // The place: the field opens the list of the building's blocks
        form.binding.inputText5.performClick();
        // Position 1 is picked, so the block list must have at least two entries.
        form.binding.spinner2.setSelection(1);
        TestApp.run(1500); // taps on the form's fields less than half a second apart are dropped
        // Arrival: the day after tomorrow at 10:30 AM, through the date and time pickers
        form.binding.inputText2.performClick();
        // Calendar.MONTH is zero-based, the same as updateDate expects, so no adjustment is needed
        // here, unlike the LocalDate conversion in VendorsTest.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time picker, which is then the latest dialog.
        TestApp.run(300);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 10 and 30 are 24-hour values; the backend stores them as "10:30:00".
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.run(1500);
        // The submit button; a valid form leads to the share screen.
        form.binding.actionButton4.performClick();
        TestApp.run(2000);

        ShareInvitationFragment share = (ShareInvitationFragment) main.k().B(R.id.container);
        // The share screen's visitationId links the screen to the stored visitation.
        Map<String, Object> visit = TestApp.startBackend().db.find("visitations", "visitationId", share.visitationId);
        assertEquals(LocalDate.now().plusDays(2).toString(), visit.get("visitDate"));
        assertEquals("10:30:00", visit.get("visitTime"));
        // EXTRA_FIELD is a list of maps; its first entry holds the value typed into the first pass
        // field.
        assertEquals("+60129990001", ((Map<?, ?>) ((java.util.List<?>) visit.get("EXTRA_FIELD")).get(0)).get("value"));
        // The visitation points to its visitor by visitorId, and the name is checked on that row.
        assertEquals("Tara Voss", TestApp.startBackend().db.find("visitors", "visitorId", (String) visit.get("visitorId")).get("visitorName"));

        share.binding.singleEmailInput.setText("tara@mail.example");
        share.binding.primaryButton.performClick();
        TestApp.run(1500);
        assertTrue(TestApp.dialogShows(main.getString(R.string.invitation_sent_message)));
        // The newest outbox entry is the last one, so earlier mails from other actions do not
        // matter.
        assertEquals("tara@mail.example", TestApp.startBackend().db.outbox.get(TestApp.startBackend().db.outbox.size() - 1).get("to"));

        // A gap of more than half a second after the send tap, matching the tap spacing the form
        // needs.
        TestApp.run(600);
        share.binding.secondaryButton.performClick();
        // The share button starts a chooser; the actual text intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message so a mismatch shows the whole invitation.
        assertTrue(text, text.startsWith("Hi Tara Voss, you are invited to visit Quay Point on "));
        assertTrue(text, text.endsWith(share.shareLink));
    }

    /** A contractor's invitation sends the work scope picked from the list, not the list's first one. */
    @Test
    public void contractorInvitationSendsThePickedWorkScope() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        InvitationFragment form = invitationForm(main);
        form.binding.panelLayout1.performClick(); // Contractor
        TestApp.run(1500);
        form.binding.inputText4.setText("Cole Ward");
        form.binding.inputText7.setText("C999-0001");
        // For a contractor the required field is read from visitorFieldViews rather than
        // passFieldViews.
        form.visitorFieldViews.get(0).setText("PT-77"); // Permit No. (required)
        form.binding.inputText5.performClick();
        form.binding.spinner2.setSelection(1);
        TestApp.run(1500);
        form.binding.inputText12.performClick(); // the work scope field opens the scopes
        TestApp.pick(form.binding.spinner6, "Plumbing");
        assertEquals("Plumbing", form.binding.inputText12.getText().toString());
        TestApp.run(1500);
        form.binding.actionButton4.performClick();
        TestApp.run(2000);

        ShareInvitationFragment share = (ShareInvitationFragment) main.k().B(R.id.container);
        Map<String, Object> visit = TestApp.startBackend().db.find("visitations", "visitationId", share.visitationId);
        assertEquals("Y", visit.get("isContractor"));
        // The id is compared as a string; it must match the picked row, not index 0 of the scopes.
        assertEquals("2", visit.get("workScopeId")); // Plumbing
    }

    /** A visitor whose identity is blacklisted is not invited, and the host is told so. */
    @Test
    public void aBlacklistedVisitorIsNotInvited() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        InvitationFragment form = invitationForm(main);
        form.binding.inputText4.setText("Eddie Brandt");
        // The identity number given here is the one the test expects the backend to refuse.
        form.binding.inputText7.setText("770707-07-7777");
        form.passFieldViews.get(0).setText("+60129990002");
        form.binding.inputText5.performClick();
        form.binding.spinner2.setSelection(1);
        TestApp.run(1500);
        form.binding.actionButton4.performClick();
        TestApp.run(2000);
        assertTrue(TestApp.dialogShows(main.getString(R.string.message_prevent_visit)));
        // The form is still the same instance on screen, so no share screen opened.
        assertSame(form, main.k().B(R.id.container));
    }

    @Test
    public void aGroupInvitationAsksNoVisitorName() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        InvitationFragment form = invitationForm(main);
        form.binding.actionButton2.performClick(); // multiple visitors: the visitor's own fields fold away
        form.binding.inputText5.performClick();
        form.binding.spinner2.setSelection(1);
        TestApp.run(1500);
        form.binding.actionButton4.performClick();
        TestApp.run(2000);
        // With no visitor fields filled in, the submit still succeeds and the share screen records
        // the group type.
        assertEquals("MULTIPLE_VISITOR", ((ShareInvitationFragment) main.k().B(R.id.container)).visitorType);
    }
}
