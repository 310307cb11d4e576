package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.camera.lifecycle.d_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.ScanQRCodeFragment;
import com.ixririx.vms.fragment.TabDeliveriesFragment;
import com.ixririx.vms.utils.QRCodeAnalyzer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Scanning a delivery visitor's QR pass from the deliveries screen. The camera gives no frames, so the
 *  test hands the decoded text to the analyzer's listener, as the analyzer does on the main executor. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeTest {

    /** Opens deliveries the way the menu does, taps its scan button, and scans the code. */
    private static Fragment scan(String code) throws Exception {
        MainActivity main = TestApp.mainScreen("pier@vms.example", "Pier@123");
        // Repeats the menu's transaction by hand, so the back stack holds an entry of the same
        // name.
        BackStackRecord open = new BackStackRecord(main.k());
        open.f(R.id.container, new TabDeliveriesFragment(), null, 1);
        open.c("MoreMenuFragment");
        open.e(false);
        TestApp.run(1000);
        ((TabDeliveriesFragment) main.k().B(R.id.container)).binding.toolbar.button1.performClick();
        TestApp.run(1000);
        assertTrue(main.k().B(R.id.container) instanceof ScanQRCodeFragment);
        return scanAgain(main, code);
    }

    /** The camera of the scanner on screen reads the code. */
    private static Fragment scanAgain(MainActivity main, String code) throws Exception {
        // The copy keeps the loop off the live collection, which opening another screen may change
        // while it runs.
        for (Object useCase : new ArrayList<>(d_2.g.bound))
            if (useCase instanceof compat.z_2)
                ((QRCodeAnalyzer) ((compat.z_2) useCase).q).listener.onQRCodeFound(code);
        // Gives the lookup of the code time to finish and the next screen time to show.
        TestApp.run(2000);
        return main.k().B(R.id.container);
    }

    @Test
    public void scannedVisitorPassOpensItsDelivery() throws Exception {
        Fragment details = scan("VP-003"); // the pass the courier of delivery 301 holds
        assertTrue(details instanceof DeliveryDetailsFragment);
        // Delivery 301 and visitor 321 belong to the pass VP-003.
        assertEquals("301", details.a0.getString("deliveryId"));
        assertEquals("321", details.a0.getString("visitorId"));
    }

    /** After a refusal the scanner reads the next code; Back from that delivery returns to it, and it scans again. */
    @Test
    public void unknownCodeIsRefusedAndTheScannerScansOn() throws Exception {
        Fragment screen = scan("NOT-A-PASS");
        assertTrue(screen instanceof ScanQRCodeFragment);
        // A refused code stays on the scanner and shows the generic error toast.
        assertTrue(TestApp.shows(ShadowToast.getLatestToast().getView(), screen.s(R.string.toast_message_generic_error)));

        MainActivity main = (MainActivity) screen.T();
        DeliveryDetailsFragment details = (DeliveryDetailsFragment) scanAgain(main, "VP-003");
        details.binding.toolbar.button.performClick(); // Back
        TestApp.run(1000);
        ScanQRCodeFragment scanner = (ScanQRCodeFragment) main.k().B(R.id.container);
        // The scanner still reads a code after the screen returns to it.
        assertTrue(scanAgain(main, "VP-003") instanceof DeliveryDetailsFragment);
        main.onBackPressed();
        TestApp.run(1000);
        // Back from the delivery returns to the same scanner instance, not to a new one.
        assertSame(scanner, main.k().B(R.id.container));
        scanner.binding.toolbar.button.performClick(); // the scanner's own Back
        TestApp.run(1000);
        // The scanner's own Back leads to deliveries through the back stack entry that scan added.
        assertTrue(main.k().B(R.id.container) instanceof TabDeliveriesFragment);
    }
}
