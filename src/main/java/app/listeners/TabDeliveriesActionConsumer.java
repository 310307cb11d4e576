/*
 * Click handler for the deliveries tab: actionId 0 calls N() on T().k(), and any other value opens
 * a ScanQRCodeFragment over the tab. The new fragment is set up first, then a BackStackRecord is
 * built from the fragment manager returned by T().k() and finished with e(false). A
 * NullPointerException anywhere in building the record is logged, and nothing else happens.
 */
package app.listeners;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.ScanQRCodeFragment;
import com.ixririx.vms.fragment.TabDeliveriesFragment;
import com.ixririx.vms.utils.CommonUtilities;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import transition.SlideTransition;
import io.reactivex.rxjava3.functions.Consumer;

public final class TabDeliveriesActionConsumer implements Consumer<Object> {
    public final int actionId;
    public final TabDeliveriesFragment fragment;

    public TabDeliveriesActionConsumer(TabDeliveriesFragment tabDeliveriesFragment, int i) {
        this.actionId = i;
        this.fragment = tabDeliveriesFragment;
    }

    @Override
    public final void accept(Object obj) {
        TabDeliveriesFragment tabDeliveriesFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                tabDeliveriesFragment.T().k().N();
                return;
            default:
                tabDeliveriesFragment.getClass();
                // The scan fragment gets its SlideTransition and X(false) before the record is
                // built, so these settings are in place when it is added.
                ScanQRCodeFragment scanQRCodeFragment = new ScanQRCodeFragment();
                scanQRCodeFragment.a0(new SlideTransition(8388613));
                scanQRCodeFragment.X(false);
                try {
                    FragmentManager fragmentManager = tabDeliveriesFragment.T().k();
                    BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                    // The record receives the scan fragment for R.id.container, then this tab
                    // fragment through h, then the name "TabVisitorFragment" through c, the same
                    // string used as the log tag if this fails.
                    backStackRecord.f(R.id.container, scanQRCodeFragment, null, 1);
                    backStackRecord.h(tabDeliveriesFragment);
                    backStackRecord.c("TabVisitorFragment");
                    backStackRecord.e(false);
                    return;
                } catch (NullPointerException e) {
                    CommonUtilities.logError("TabVisitorFragment");
                    return;
                }
        }
    }
}
