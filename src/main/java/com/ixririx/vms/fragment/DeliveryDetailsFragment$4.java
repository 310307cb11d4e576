/*
 * Callbacks for a request tied to one delivery id, selectedId. A result sets the visitor index to
 * "0" if it is unset, closes the parcel dialog, drops the cached detail and reloads the locations
 * for selectedId. It then broadcasts refresh_visitor_listing. A failure closes the loading dialog
 * and shows the confirm dialog when the fragment's blacklistResult marks the session invalid, and
 * a generic error toast otherwise.
 */
package com.ixririx.vms.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import app.receiver.LocalBroadcastHelper;
import logging.DebugLog;

class DeliveryDetailsFragment$4 extends W4.a {
    public final DeliveryDetailsFragment fragment;
    public final String selectedId;

    public DeliveryDetailsFragment$4(DeliveryDetailsFragment fragment, String str) {
        super(1);
        this.fragment = fragment;
        this.selectedId = str;
    }


    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{th.getMessage()});
        fragment.loadingDialog.dismiss();
        if (fragment.blacklistResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public void onNext(Object obj) {
        Result result = (Result) obj;
        // An empty index is replaced by "0", which selects the first visitor. This gives the
        // reload and later Integer.parseInt calls on selectedVisitorIndex a number to work with.
        if (TextUtils.isEmpty(fragment.selectedVisitorIndex)) {
            fragment.selectedVisitorIndex = "0";
        }
        SingleInputDialog singleInputDialog = fragment.parcelDialog;
        if (singleInputDialog != null) {
            singleInputDialog.dismiss();
        }
        // The cached detail is dropped, as after a location update, so the reload replaces it
        // rather than adding its locations to the old ones. Reloads using selectedId, not
        // fragment.deliveryId.
        fragment.deliveryDetail = null;
        fragment.updateAllLocations(selectedId, fragment.deliveryLocationId, fragment.selectedVisitorIndex);
        LocalBroadcastHelper.getInstance(fragment.requireActivity()).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_listing"));
    }

    @Override
    public void onComplete() {
    }
}
