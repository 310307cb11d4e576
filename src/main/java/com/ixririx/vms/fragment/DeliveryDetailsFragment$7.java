/*
 * Callbacks for a location-update request. onNext empties and drops the cached delivery detail,
 * reloads the locations and broadcasts refresh_visitor_listing. onComplete closes the loading and
 * confirm dialogs and shows a dialog whose message names the selected visitor. onError closes the
 * loading dialog and shows the confirm dialog or a generic error toast, based on the fragment's
 * locationResult.
 */
package com.ixririx.vms.fragment;

import android.content.Intent;

import com.ixririx.vms.model.delivery.DeliveryDetail;
import com.ixririx.vms.model.delivery.DeliveryVisitor;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import app.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import logging.DebugLog;

class DeliveryDetailsFragment$7 extends W4.a {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$7(DeliveryDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{fragment.locationResult.message});
        fragment.loadingDialog.dismiss();
        if (fragment.locationResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public void onNext(Object obj) {
        Result result = (Result) obj;
        if (fragment.deliveryDetail != null) {
            DeliveryDetail deliveryDetail = fragment.deliveryDetail;
            if (deliveryDetail.locations != null) {
                // Clearing the old list also empties it for anything else that still holds it.
                // Nulling the field makes the next detail response replace the cache instead of
                // being appended to it.
                fragment.deliveryDetail.locations.clear();
            }
        }
        fragment.deliveryDetail = null;
        fragment.updateAllLocations(fragment.deliveryId, fragment.deliveryLocationId, fragment.selectedVisitorIndex);
        LocalBroadcastHelper.getInstance(fragment.requireActivity()).sendBroadcast(new Intent("com.ixririx.vms.refresh_visitor_listing"));
    }

    @Override
    public void onComplete() {
        DebugLog.log(new Object[0]);
        fragment.loadingDialog.dismiss();
        fragment.confirmDialog.dismiss();
        String str = "";
        ArrayList<DeliveryVisitor> arrayList = fragment.visitors;
        if (arrayList != null && !arrayList.isEmpty()) {
            // selectedVisitorIndex must hold an integer string here. An index outside 0..size-1
            // leaves the name empty: for example, index "2" with two visitors gives "".
            int parseInt = Integer.parseInt(fragment.selectedVisitorIndex);
            if (parseInt >= 0 && parseInt < fragment.visitors.size()) {
                str = ((DeliveryVisitor) fragment.visitors.get(parseInt)).visitorName;
            }
        }
        fragment.appDialog = new SimpleAppDialog(fragment.requireActivity());
        fragment.appDialog.setIcon(2131165741);
        // The "[name]" placeholder is replaced by the visitor name, or by an empty string when the
        // name is null or not found.
        fragment.appDialog.setMessage(fragment.getResources().getString(2131821635).replace("[name]", str != null ? str : ""));
        fragment.appDialog.show();
    }
}
