/*
 * Signs in as the staff host, opens Vendor from the More tab and checks that approving, rejecting
 * and inviting vendors change both the screens and the backend's vendor records. The status codes
 * compared move from "PA" to "AP" on approval, from "PA" to "R" on rejection, and a newly invited
 * vendor starts at "PR". vendors() opens the module and open() then picks one vendor from the
 * dashboard, so the detail tests depend on that order. A reset before each test clears
 * process-wide caches, and one test changes the backend's settings and restores them in finally.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import backend.Store;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.TabVendorsFragment;
import com.ixririx.vms.fragment.VendorDashboardFragment;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.model.vendor.VendorList;
import com.ixririx.vms.utils.ClickUtils;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Vendors: the host approves or rejects a vendor from the dashboard, and invites a new one. */
@RunWith(RobolectricTestRunner.class)
public class VendorsTest {

    /**
     * Without this, a cached listing from one test could show in the next, and a stored tap time
     * could make the first tap of a test count as too soon.
     */
    @Before
    public void freshProcess() {
        // the app keeps its listings and its last tap time process-wide; each test is a new process
        DataCacheViewModel.instance = null;
        ClickUtils.lastClickTime = 0;
    }

    /** Opens Vendor from the More tab as the host of the seeded vendors. */
    private static MainActivity vendors() throws Exception {
        // This host owns the seeded vendors 641 and 642 used below.
        MainActivity main = TestApp.mainScreen("staff@vms.example", "Staff@123");
        TestApp.openMoreModule(main, main.getString(R.string.vendor));
        return main;
    }

    /** Taps the vendor's row of the dashboard's All Access tab and returns the details it opens. */
    private static VendorDetailsFragment open(MainActivity main, String vendorId) throws Exception {
        // the dashboard is the first tab; its first page lists the vendors with access
        VendorDashboardFragment active = (VendorDashboardFragment) main.k().B(R.id.container).n().c.o().get(0).n().c.o().get(0);
        // Each row whose vendorId matches is clicked by position; if none matches, no row is
        // clicked and the cast below fails.
        List<?> rows = active.vendorAdapter.vendorList;
        for (int i = 0; i < rows.size(); i++)
            if (((VendorList) rows.get(i)).vendorId.equals(vendorId)) active.viewBinding.vendorListView.performItemClick(null, i, i);
        TestApp.run(2500);
        return (VendorDetailsFragment) main.k().B(R.id.container);
    }

    /**
     * Reads the record fresh on every call, so a check made after an action sees the updated
     * status.
     */
    private static Map<String, Object> serverVendor(String vendorId) throws Exception {
        return TestApp.startBackend().db.find("vendors", "vendorId", vendorId);
    }

    @Test
    public void hostApprovesAVendor() throws Exception {
        MainActivity main = vendors();
        assertTrue(TestApp.shows(main.k().B(R.id.container).z0, "Lumen Signage"));
        VendorDetailsFragment details = open(main, "641");
        assertEquals("Lumen Signage", details.binding.toolbar.title.getText().toString());
        assertEquals(main.getString(R.string.vendor_status_pending_approval), details.binding.statusText.getText().toString());

        // While the vendor is pending, the primary action is labelled approve.
        assertEquals(main.getString(R.string.action_approve), details.binding.primaryActionText.getText().toString());
        details.binding.primaryActionText.performClick();
        TestApp.run(2500);
        assertEquals("AP", Store.s(serverVendor("641"), "status"));
        assertEquals(main.getString(R.string.status_approved), details.binding.statusText.getText().toString());
    }

    @Test
    public void hostRejectsAVendorWithAReason() throws Exception {
        VendorDetailsFragment details = open(vendors(), "642");
        details.binding.secondaryActionText.performClick();
        TestApp.run(300);
        // With an empty reason the dialog stays open with an error, and the status remains "PA",
        // as the next three checks show.
        details.inputDialog.binding.secondButton.performClick(); // no reason yet: the dialog stays to take one
        TestApp.run(600);
        assertTrue(details.inputDialog.dialog.isShowing());
        assertEquals(details.getString(R.string.please_enter_reason), String.valueOf(details.inputDialog.binding.secondInput.getError()));
        assertEquals("PA", Store.s(serverVendor("642"), "status"));
        details.inputDialog.binding.secondInput.setText("No scaffolding permit");
        details.inputDialog.binding.secondButton.performClick();
        TestApp.run(2500);
        assertEquals("R", Store.s(serverVendor("642"), "status"));
        assertEquals("No scaffolding permit", Store.s(serverVendor("642"), "rejectReason"));
        assertEquals("No scaffolding permit", details.binding.noteText.getText().toString());
        // Once rejected, the row with the approve and reject buttons is no longer shown.
        assertFalse(details.binding.actionButtonsRow.isShown());
    }

    @Test
    public void hostInvitesAVendorAndSharesTheLink() throws Exception {
        MainActivity main = vendors();
        ((TabVendorsFragment) main.k().B(R.id.container)).binding.toolbar.button1.performClick();
        TestApp.run(1500);
        VendorRegistrationFragment form = (VendorRegistrationFragment) main.k().B(R.id.container);
        form.binding.etCompanyName.setText("Brightline Glass");
        LocalDate start = LocalDate.now().plusDays(3);
        // Work starts three days ahead and ends five days after the start, so the end date follows
        // the start date.
        pickDate(form.binding.etStartWorkDate, start);
        pickDate(form.binding.etEndWorkDate, start.plusDays(5));
        TestApp.run(1500);
        form.binding.etWorkScope.performClick();
        TestApp.run(600);
        Dialog scopes = ShadowDialog.getLatestDialog();
        TestApp.find(scopes.getWindow().getDecorView(), "Electrical").performClick();
        // The scope is only applied after confirming with OK.
        TestApp.find(scopes.getWindow().getDecorView(), main.getString(R.string.common_ok)).performClick();
        TestApp.run(1500);
        assertEquals("Electrical", form.binding.etWorkScope.getText().toString());

        form.binding.submitButton.performClick();
        TestApp.run(2500);
        Map<String, Object> invited = TestApp.startBackend().db.find("vendors", "companyName", "Brightline Glass");
        assertNotNull(invited);
        // A new invitation is stored with status "PR" and with the picked start date and scope.
        assertEquals("PR", Store.s(invited, "status"));
        assertEquals(start.toString(), Store.s(invited, "startDate"));
        assertEquals("Electrical", Store.s(invited, "workScope"));
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must carry the link built from the new vendor's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/link/vendor/" + Store.s(invited, "vendorId")));
    }

    /** The invitation form offers the work scopes the building has now, one added since sign-in too. */
    @Test
    @SuppressWarnings("unchecked")
    public void theFormOffersTheScopesOfNow() throws Exception {
        MainActivity main = vendors();
        // The settings' WORKSCOPE list is changed in place, after sign-in, to show the form reads
        // the scopes when it opens.
        List<Object> scopes = (List<Object>) ((Map<String, Object>) TestApp.startBackend().db.settings().get("VENDOR_SETTING")).get("WORKSCOPE");
        Map<String, Object> glazing = Store.of("workscopeId", "4", "workscope", "Glazing");
        scopes.add(glazing);
        try {
            ((TabVendorsFragment) main.k().B(R.id.container)).binding.toolbar.button1.performClick();
            TestApp.run(1500);
            ((VendorRegistrationFragment) main.k().B(R.id.container)).binding.etWorkScope.performClick();
            TestApp.run(600);
            assertTrue(TestApp.dialogShows("Glazing"));
        } finally {
            // Removed in finally so the shared settings go back to the seeded list even if the
            // assertion fails.
            scopes.remove(glazing);
        }
    }

    /** Taps the date field and picks the day in the date picker the app shows. */
    private static void pickDate(android.view.View field, LocalDate day) throws Exception {
        // the form drops a tap that comes within 500 ms of the previous one
        TestApp.run(1500);
        field.performClick();
        TestApp.run(300);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months run 1 to 12 while the picker's run 0 to 11, so March (3) is passed as
        // 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
