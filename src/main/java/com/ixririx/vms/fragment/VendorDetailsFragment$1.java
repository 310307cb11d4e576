/*
 * Listens for broadcasts and reloads the owning fragment's vendor details through loadVendorInfo,
 * but only for the refresh_vendor_listing action.
 */
package com.ixririx.vms.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;
import logging.DebugLog;

class VendorDetailsFragment$1 extends BroadcastReceiver {
    public final VendorDetailsFragment this$0;

    public VendorDetailsFragment$1(VendorDetailsFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action is logged before filtering, so unrelated broadcasts are logged too.
        DebugLog.debug(new Object[]{intent.getAction()});
        // Objects.equals lets a broadcast with a null action fall through without throwing.
        if (Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_vendor_listing")) {
            this.this$0.loadVendorInfo();
        }
    }
}
