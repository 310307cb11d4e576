/*
 * Callbacks for a blacklist-reason request. A result closes the reason dialog, reloads the
 * delivery's locations with the fragment's current ids and broadcasts refresh_visitor_listing. A
 * failure closes the loading dialog and shows the confirm dialog or a generic error toast,
 * depending on the fragment's deliveryResult.
 */
package com.ixririx.vms.fragment;

import android.content.Intent;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import app.receiver.LocalBroadcastHelper;
import logging.DebugLog;

class DeliveryDetailsFragment$3 extends W4.a {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$3(DeliveryDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{th.getMessage()});
        fragment.loadingDialog.dismiss();
        if (fragment.deliveryResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public void onNext(Object obj) {
        Result result = (Result) obj;
        DeliveryDetailsFragment deliveryDetailsFragment2 = fragment;
        BlacklistReasonDialog blacklistDialog = deliveryDetailsFragment2.blacklistDialog;
        if (blacklistDialog != null) {
            blacklistDialog.dismiss();
        }
        // Unlike the location-update callback, this one keeps the cached deliveryDetail. The
        // reload's locations are therefore appended to it when deliveryLocations is non-empty.
        fragment.updateAllLocations(fragment.deliveryId, fragment.deliveryLocationId, fragment.selectedVisitorIndex);
        // The listing action is not the detail action that the fragment's receiver reacts to, so
        // sending it does not start a second reload through that receiver.
        LocalBroadcastHelper.getInstance(fragment.requireActivity()).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_listing"));
    }

    @Override
    public void onComplete() {
    }
}
