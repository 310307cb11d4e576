/*
 * Deferred vendor reload for VendorDashboardFragment, posted as a Runnable. Both kinds act alike:
 * unless filterType equals MIDDLE_LINE, ignoring case, it forces fetchVendors(true), and it then
 * calls setupListeners.
 */
package app.listeners;

import com.ixririx.vms.fragment.VendorDashboardFragment;

public final class VendorDashboardRefreshTask
        implements Runnable {

    public final VendorDashboardFragment fragment;
    public final int kind;

    public VendorDashboardRefreshTask(VendorDashboardFragment f, int kind) {
        this.fragment = f;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VendorDashboardFragment f0 = fragment;
                if (!f0.filterType.equalsIgnoreCase("MIDDLE_LINE")) {
                    f0.fetchVendors(true);
                }
                // setupListeners runs even when the MIDDLE_LINE filter skipped the fetch.
                f0.setupListeners();
                return;

            default:
                VendorDashboardFragment f1 = fragment;
                if (!f1.filterType.equalsIgnoreCase("MIDDLE_LINE")) {
                    f1.fetchVendors(true);
                }
                f1.setupListeners();
                return;
        }
    }

}
