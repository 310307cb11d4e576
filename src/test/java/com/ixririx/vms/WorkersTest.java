/*
 * Exercises vendor workers through the Vendor module of the More tab, checking each action on
 * screen and in the backend's workers table, which serverWorker reads. An admin signs in at
 * profile index 0, and a staff user signs in with a single profile. checkedIn reaches a worker by
 * id from the Checked In listing; vendor opens vendor 643, and row and worker pick one of its
 * workers by name. freshProcess runs before every test and clears the app's process-wide cache and
 * tap time, because all tests share one JVM.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.Store;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.TabVendorsListingFragment;
import com.ixririx.vms.fragment.VendorDashboardFragment;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.vendor.VendorList;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.ClickUtils;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Vendor workers: checked in and out, restricted by an admin, acknowledged by the host. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    @Before
    public void freshProcess() {
        // the app keeps its listings and its last tap time process-wide; each test is a new process
        DataCacheViewModel.instance = null;
        ClickUtils.lastClickTime = 0;
    }

    /** Opens Vendor from the More tab and taps the worker's row in the Checked In tab. */
    private static WorkerDetailsFragment checkedIn(MainActivity main, String workerId) throws Exception {
        TestApp.openMoreModule(main, main.getString(R.string.vendor));
        // Index 1 is the Checked In listing this helper searches.
        TabVendorsListingFragment tab = (TabVendorsListingFragment) main.k().B(R.id.container).n().c.o().get(1);
        List<?> rows = tab.adapter.workers;
        // The worker is found by position in the adapter's workers, so performItemClick gets no
        // view, only the index; if no worker has the id, nothing is tapped.
        for (int i = 0; i < rows.size(); i++)
            if (((Worker) rows.get(i)).workerId.equals(workerId)) tab.binding.listView.performItemClick(null, i, i);
        TestApp.run(2500);
        return (WorkerDetailsFragment) main.k().B(R.id.container);
    }

    /** Opens Vendor from the More tab and the dashboard's vendor with the workers. */
    private static VendorDetailsFragment vendor(MainActivity main) throws Exception {
        TestApp.openMoreModule(main, main.getString(R.string.vendor));
        VendorDashboardFragment active = (VendorDashboardFragment) main.k().B(R.id.container).n().c.o().get(0).n().c.o().get(0);
        List<?> rows = active.vendorAdapter.vendorList;
        // Vendor 643 is the one whose workers the tests below use.
        for (int i = 0; i < rows.size(); i++)
            if (((VendorList) rows.get(i)).vendorId.equals("643")) active.viewBinding.vendorListView.performItemClick(null, i, i);
        TestApp.run(2500);
        return (VendorDetailsFragment) main.k().B(R.id.container);
    }

    /** The vendor details' row of the worker. */
    private static View row(VendorDetailsFragment vendor, String name) {
        for (int i = 0; i < vendor.binding.workersContainer.getChildCount(); i++)
            if (TestApp.shows(vendor.binding.workersContainer.getChildAt(i), name)) return vendor.binding.workersContainer.getChildAt(i);
        // The name becomes the failure message when no row shows it.
        throw new AssertionError(name);
    }

    private static Map<String, Object> serverWorker(String workerId) throws Exception {
        // The backend row whose workerId matches; its status is checked as a single letter, such
        // as O after check-out or B after blocking.
        return TestApp.startBackend().db.find("workers", "workerId", workerId);
    }

    @Test
    public void adminChecksOutAWorker() throws Exception {
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        WorkerDetailsFragment details = checkedIn(main, "651");
        assertTrue(TestApp.shows(details.z0, "Hafiz Rahman"));
        // Worker 651 is checked in, so the primary action offers check-out.
        assertEquals(main.getString(R.string.action_check_out), details.binding.btnPrimaryAction.getText().toString());

        details.binding.btnPrimaryAction.performClick();
        TestApp.run(300);
        // Check-out asks for confirmation first, which the test gives through the dialog's primary
        // button.
        details.deleteDialog.primaryButton.performClick();
        TestApp.run(2500);
        assertEquals("O", Store.s(serverWorker("651"), "status"));
        // Check-out also gives log 661 a non-empty checkOut value on the server.
        assertFalse(Store.s(TestApp.startBackend().db.find("workerLogs", "logId", "661"), "checkOut").isEmpty());
        // Once the worker is checked out, no primary action is left on screen.
        assertFalse(details.binding.btnPrimaryAction.isShown());
    }

    @Test
    public void hostChecksAWorkerInFromTheVendor() throws Exception {
        VendorDetailsFragment vendor = vendor(TestApp.mainScreen("staff@vms.example", "Staff@123"));
        View worker = row(vendor, "Dinesh Kumar");
        assertTrue(TestApp.shows(worker, vendor.getString(R.string.check_in_title)));
        // The row's own button checks the worker in without opening the worker details.
        worker.findViewById(R.id.button_21f).performClick();
        TestApp.run(300);
        assertTrue(TestApp.dialogShows(vendor.getString(R.string.confirmation_checkin_worker)));
        // The warning dialog's primary button confirms, and only then does the server set status
        // I.
        vendor.warningDialog.primaryButton.performClick();
        TestApp.run(2500);
        assertEquals("I", Store.s(serverWorker("653"), "status"));
        assertTrue(TestApp.dialogShows("Dinesh Kumar has been checked in."));
        // Dismissing the success dialog lets the vendor details refresh, after which the row
        // offers check-out.
        vendor.simpleDialog.binding.button.performClick();
        TestApp.run(2500);
        assertTrue(TestApp.shows(row(vendor, "Dinesh Kumar"), vendor.getString(R.string.check_out_label)));
    }

    @Test
    public void hostAcknowledgesTheVisit() throws Exception {
        MainActivity main = TestApp.mainScreen("staff@vms.example", "Staff@123");
        WorkerDetailsFragment details = checkedIn(main, "652");
        // The staff host sees the acknowledge button for checked-in worker 652.
        assertTrue(details.binding.btnAcknowledge.isShown());
        details.binding.btnAcknowledge.performClick();
        TestApp.run(300);
        // The confirmation is answered by the dialog's Yes button, found by its text.
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.yes)).performClick();
        TestApp.run(2500);
        // The acknowledgement is checked on the server's worker record, whose ACK_RESPONSE type
        // becomes ACK_VISITED.
        assertEquals("ACK_VISITED", Store.s(Store.map(serverWorker("652"), "ACK_RESPONSE"), "type"));
        assertFalse(details.binding.btnAcknowledge.isShown());
        assertTrue(details.binding.tvAcknowledged.getText().toString().contains(main.getString(R.string.ack_status_visited)));
    }

    @Test
    public void adminBlocksAndUnblocksWorkers() throws Exception {
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        WorkerDetailsFragment pending = worker(vendor(main), "Ravi Nair");
        assertEquals(main.getString(R.string.action_block), pending.binding.btnSecondaryAction.getText().toString());
        // Blocking needs no confirmation: one tap on the secondary action sets status B.
        pending.binding.btnSecondaryAction.performClick();
        TestApp.run(2500);
        assertEquals("B", Store.s(serverWorker("655"), "status"));
        // A blocked worker's primary action becomes Unblock.
        assertEquals(main.getString(R.string.action_unblock), pending.binding.btnPrimaryAction.getText().toString());

        // The toolbar's Back returns to the vendor details for the next worker.
        pending.binding.toolbar.button.performClick();
        TestApp.run(1500);
        WorkerDetailsFragment blocked = worker((VendorDetailsFragment) main.k().B(R.id.container), "Wong Li");
        blocked.binding.btnPrimaryAction.performClick();
        TestApp.run(300);
        // Unblocking asks for confirmation through the alert dialog.
        blocked.alertDialog.primaryButton.performClick();
        TestApp.run(2500);
        // After unblocking, worker 654 has status A and no primary action is shown.
        assertEquals("A", Store.s(serverWorker("654"), "status"));
        assertFalse(blocked.binding.btnPrimaryAction.isShown());
    }

    /** Taps the worker's row of the vendor details and returns the worker details it opens. */
    private static WorkerDetailsFragment worker(VendorDetailsFragment vendor, String name) throws Exception {
        // Waits first so the vendor's worker rows are laid out before row searches them by name.
        TestApp.run(1500);
        row(vendor, name).performClick();
        TestApp.run(2500);
        // The worker details replace the vendor details in the same activity.
        return (WorkerDetailsFragment) vendor.T().k().B(R.id.container);
    }
}
