/*
 * Listens for the refresh_visitor_detail broadcast action and reloads the delivery's locations
 * through the fragment's updateAllLocations, reusing its current delivery id, location id and
 * selected visitor index.
 */
package com.ixririx.vms.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;
import logging.DebugLog;

class DeliveryDetailsFragment$1 extends BroadcastReceiver {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$1(DeliveryDetailsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Every received action is logged, including ones that do not match.
        DebugLog.log(new Object[]{intent.getAction()});
        if (Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_visitor_detail")) {
            fragment.updateAllLocations(fragment.deliveryId, fragment.deliveryLocationId, fragment.selectedVisitorIndex);
        }
    }
}
