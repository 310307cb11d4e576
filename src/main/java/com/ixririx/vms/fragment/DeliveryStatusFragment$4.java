/*
 * Receives the result of a delivery status update. On success it reloads the same location, closes
 * whichever input dialogs exist, and broadcasts two refresh intents for the visitor detail and
 * listing screens. On error it dismisses the progress dialog and picks the confirm dialog or a
 * generic toast from the fragment's updateResult.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import logging.DebugLog;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class DeliveryStatusFragment$4 extends W4.a {
    public final DeliveryStatusFragment fragment;
    /**
     * The ids are captured at construction so that the success path reloads exactly the location
     * that was updated.
     */
    public final String deliveryId;
    public final String deliveryLocationId;

    public DeliveryStatusFragment$4(DeliveryStatusFragment fragment, String deliveryId, String deliveryLocationId) {
        super(1);
        this.fragment = fragment;
        this.deliveryId = deliveryId;
        this.deliveryLocationId = deliveryLocationId;
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        DebugLog.log(e.getMessage());
        fragment.loadingProgress.dismiss();

        // This check reads updateResult, not e, so the outcome depends on what the fragment holds
        // in that field.
        if (fragment.updateResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.T());
        }
    }

    @Override
    public final void d(@NonNull Object data) {

        // Initialize Data
        Result location = (Result) data;

        fragment.loadLocationStatus(deliveryId, deliveryLocationId);

        // Either dialog may never have been created, so each is dismissed only when it is
        // non-null.
        if (fragment.inputDialog != null) {
            fragment.inputDialog.dismiss();
        }

        if (fragment.secondInputDialog != null) {
            fragment.secondInputDialog.dismiss();
        }

        // Trigger listener to refresh
        LocalBroadcastHelper.getInstance(fragment.T()).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_detail"));
        LocalBroadcastHelper.getInstance(fragment.T()).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_listing"));
    }

    @Override
    public final void b() {
    }
}
