/*
 * Signs in as receiving staff or as an admin, opens Deliveries from the More tab, and drives the
 * delivery details screen, then checks both the delivery records in the backend store and the text
 * the screen shows. Before each test the process-wide cache instance and the last tap time are
 * cleared. open picks a delivery by id from the checked-in listing's adapter and taps its row, and
 * location returns the first LOCATION entry of a delivery. A test that edits seed data restores it
 * in a finally block so later tests start from the same records.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.adapter.DeliveryAdapter;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.SearchCompanyFragment;
import com.ixririx.vms.fragment.SearchEmployeeFragment;
import com.ixririx.vms.fragment.DeliveryStatusFragment;
import com.ixririx.vms.fragment.TabDeliveriesFragment;
import com.ixririx.vms.fragment.TabDeliveriesListingFragment;
import com.ixririx.vms.model.delivery.Delivery;
import com.ixririx.vms.utils.ClickUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deliveries: the receiving staff takes parcels in or marks a no-show; an admin checks one out. */
@RunWith(RobolectricTestRunner.class)
public class DeliveriesTest {

    @Before
    public void freshProcess() {
        // the app keeps its listings and its last tap time process-wide; each test is a new process
        DataCacheViewModel.instance = null;
        // JUnit runs every test in one JVM, so these static fields would otherwise carry over from
        // the previous test.
        ClickUtils.lastClickTime = 0;
    }

    /** Opens Deliveries from the More tab and taps the delivery's row in the checked-in tab. */
    private static DeliveryDetailsFragment open(MainActivity main, String deliveryId, String courier) throws Exception {
        // openMoreModule taps the More menu entry labelled with the delivery string.
        TestApp.openMoreModule(main, main.getString(R.string.delivery));
        TabDeliveriesFragment tabs = (TabDeliveriesFragment) main.k().B(R.id.container);
        // The first page of the deliveries tabs is the checked-in listing that the test reads.
        TabDeliveriesListingFragment checkedIn = (TabDeliveriesListingFragment) tabs.n().c.o().get(0);
        DeliveryAdapter adapter = (DeliveryAdapter) checkedIn.binding.recyclerView.getAdapter();
        // The index i found in the adapter's data is also used as the recycler's child index,
        // which holds only while row i is laid out and the list has not scrolled. The courier
        // check confirms the row, and if no id matches, nothing is tapped and the cast below
        // fails.
        for (int i = 0; i < adapter.deliveries.size(); i++)
            if (((Delivery) adapter.deliveries.get(i)).deliveryId.equals(deliveryId)) {
                assertTrue(TestApp.shows(checkedIn.binding.recyclerView.getChildAt(i), courier));
                checkedIn.binding.recyclerView.getChildAt(i).performClick();
            }
        TestApp.run(2500);
        return (DeliveryDetailsFragment) main.k().B(R.id.container);
    }

    private static Map<String, Object> location(String deliveryId) throws Exception {
        // Store.maps reads the LOCATION list, and get(0) throws when that list is empty. The map
        // is used for puts that restore seed data later in this class.
        return Store.maps(TestApp.startBackend().db.find("deliveries", "deliveryId", deliveryId), "LOCATION").get(0);
    }

    @Test
    public void staffReceivesTheParcels() throws Exception {
        MainActivity main = TestApp.mainScreen("staff@vms.example", "Staff@123");
        DeliveryDetailsFragment details = open(main, "341", "Pos Laju");
        assertEquals("Pos Laju", details.binding.labelText11.getText().toString());
        // Before receipt, the location section shows Pending.
        assertTrue(TestApp.shows(details.binding.containerLayout23, "Pending"));

        // Typing 3 parcels and pressing historyButton records the receipt: the location becomes
        // "D" with totalParcel "3", and Pending is no longer shown.
        details.binding.parcelInput.setText("3");
        details.binding.historyButton.performClick();
        TestApp.run(2500);
        assertEquals("D", Store.s(location("341"), "locationStatus"));
        assertEquals("3", Store.s(location("341"), "totalParcel"));
        assertFalse(TestApp.shows(details.binding.containerLayout23, "Pending"));

        details.binding.statusLayout.performClick(); // the locations' status row opens their status screen
        TestApp.run(1500);
        assertTrue(main.k().B(R.id.container) instanceof DeliveryStatusFragment);
    }

    @Test
    public void noShowNeedsAReason() throws Exception {
        MainActivity main = TestApp.mainScreen("staff@vms.example", "Staff@123");
        DeliveryDetailsFragment details = open(main, "342", "FedEx");
        // printButton opens parcelDialog, whose second button marks a no-show.
        details.binding.printButton.performClick();
        TestApp.run(300);
        details.parcelDialog.binding.secondButton.performClick();
        TestApp.run(1500);
        // With an empty remark, the input shows the required error and the location keeps status
        // "P", so nothing was sent.
        assertEquals(main.getString(R.string.remark_is_required_error), details.parcelDialog.binding.secondInput.getError().toString());
        assertEquals("P", Store.s(location("342"), "locationStatus"));

        details.parcelDialog.binding.secondInput.setText("Office closed");
        details.parcelDialog.binding.secondButton.performClick();
        TestApp.run(2500);
        assertEquals("NS", Store.s(location("342"), "locationStatus"));
        // The remark is saved under the location's LOCATION_LOG map as well as in the status line.
        assertEquals("Office closed", Store.s(Store.map(location("342"), "LOCATION_LOG"), "remark"));
        TextView locationStatus = details.binding.containerLayout23.findViewById(R.id.subtitle);
        // startsWith is used because more text may follow the status and remark in the subtitle.
        assertTrue(locationStatus.getText().toString().startsWith("No Show - Office closed"));
    }

    @Test
    public void adminChecksOutADelivery() throws Exception {
        // deleteButton checks the delivery out after the confirmation dialog.
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        DeliveryDetailsFragment details = open(main, "343", "DHL");
        details.binding.deleteButton.performClick();
        TestApp.run(300);
        assertTrue(TestApp.dialogShows(main.getString(R.string.checkout_confirm_message)));
        details.confirmDialog.primaryButton.performClick();
        TestApp.run(2500);
        Map<String, Object> delivery = TestApp.startBackend().db.find("deliveries", "deliveryId", "343");
        // Only a non-empty checkout value is asserted, so any value the backend writes passes.
        assertFalse(Store.s(delivery, "checkout").isEmpty());
        assertEquals("O", Store.s(Store.maps(delivery, "VISITOR").get(0), "visitorStatus"));
        assertEquals(main.getString(R.string.status_checked_out), details.binding.valueText15.getText().toString());
    }

    /**
     * A checked-in courier's button reads Blacklist and asks the reason; the blacklist waits for
     * approval, then holds. Check-out waits for the parcels.
     */
    @Test
    public void adminBlacklistsTheCourier() throws Exception {
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        DeliveryDetailsFragment details = open(main, "344", "Pos Laju");
        assertEquals("Cedar Works", ((TextView) details.binding.containerLayout23.findViewById(R.id.title)).getText().toString());
        // Check-out stays disabled while a parcel is still pending at this delivery.
        assertFalse(details.binding.deleteButton.isEnabled()); // a parcel is still pending
        assertEquals(main.getString(R.string.action_blacklist), details.binding.actionButton3.getText().toString());
        details.binding.actionButton3.performClick();
        TestApp.run(600);
        details.blacklistDialog.binding.detailInput.setText("Rude to staff");
        details.blacklistDialog.binding.confirmButton.performClick();
        TestApp.run(600);
        // The final Yes is found by its label in the latest dialog's decor view.
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.yes)).performClick();
        TestApp.run(3000);
        Map<String, Object> courier = Store.maps(TestApp.startBackend().db.find("deliveries", "deliveryId", "344"), "VISITOR").get(0);
        assertEquals("PB", Store.s(courier, "visitorStatus"));
        // No toast may appear, so an error toast shown during the blacklist fails the test.
        assertNull(ShadowToast.getTextOfLatestToast());

        // acceptButton approves the pending blacklist and moves the courier from "PB" to "B".
        details.binding.acceptButton.performClick();
        TestApp.run(2500);
        assertEquals("B", Store.s(courier, "visitorStatus"));
    }

    /** Checking out two couriers with an office that was a no-show asks about that office and lists its staff. */
    @Test
    @SuppressWarnings("unchecked")
    public void checkoutWithANoShowOfficeListsItsStaff() throws Exception {
        Map<String, Object> delivery = TestApp.startBackend().db.find("deliveries", "deliveryId", "345");
        List<Object> couriers = (List<Object>) delivery.get("VISITOR");
        // The added courier is a LinkedHashMap copy of the first one with a new visitorId, so the
        // first courier's entry is left as it was.
        Map<String, Object> second = new LinkedHashMap<>((Map<String, Object>) couriers.get(0));
        second.put("visitorId", "399");
        couriers.add(second);
        // "NS" marks the office as a no-show, which is what makes check-out ask about that office.
        location("345").put("locationStatus", "NS");
        try {
            MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
            DeliveryDetailsFragment details = open(main, "345", "FedEx");
            details.binding.deleteButton.performClick();
            TestApp.run(2500);
            // The staff list is read from list_view_3b7 in the latest dialog, and any row at all
            // passes the check.
            ListView staff = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_3b7);
            assertTrue(staff.getAdapter().getCount() > 0);
        } finally {
            // Removes the added courier and sets the location back to "P", even when an assertion
            // fails.
            couriers.remove(second);
            location("345").put("locationStatus", "P");
        }
    }

    /** A courier whose screening lists no symptoms: the details show, the symptoms read None. */
    @Test
    public void screenedCourierWithNoSymptoms() throws Exception {
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        DeliveryDetailsFragment details = open(main, "345", "FedEx");
        // The screening's section and the screener's name are visible, not just set.
        assertTrue(details.binding.containerLayout30.isShown()); // the screening's section
        assertEquals("Siti Aminah", details.binding.valueText6.getText().toString());
        assertTrue(details.binding.valueText6.isShown());
        // When the screening lists no symptoms, the symptoms field shows the none string instead
        // of staying blank.
        assertEquals(main.getString(R.string.none), details.binding.valueText17.getText().toString());
    }

    /** In the filter, the employee picker offers the people of the office picked before. */
    @Test
    public void theEmployeePickerListsTheOfficePickedBefore() throws Exception {
        MainActivity main = TestApp.mainScreen("admin@vms.example", "Admin@123", 0);
        TestApp.openMoreModule(main, main.getString(R.string.delivery));
        TabDeliveriesListingFragment list = (TabDeliveriesListingFragment) main.k().B(R.id.container).n().c.o().get(0);
        // The filter's company field opens a company search screen in the container.
        list.binding.visitorSearch.companyField.performClick();
        TestApp.run(3000);
        SearchCompanyFragment pickCompany = (SearchCompanyFragment) main.k().B(R.id.container);
        ((View) TestApp.find(pickCompany.binding.recyclerView, "Cedar Works").getParent().getParent()).performClick();
        TestApp.run(1500);
        list.binding.visitorSearch.employeeField.performClick();
        TestApp.run(3000);
        SearchEmployeeFragment pickEmployee = (SearchEmployeeFragment) main.k().B(R.id.container);
        // Only the five staff of the chosen office are listed, so staff from other offices would
        // change the count.
        assertEquals(5, pickEmployee.binding.recyclerView.getChildCount());
        assertTrue(TestApp.shows(pickEmployee.binding.recyclerView, "Nina Ho"));
    }
}
