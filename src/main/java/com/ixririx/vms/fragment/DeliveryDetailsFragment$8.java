/*
 * Callbacks for the delivery-detail request that rebuild the visitor part of the screen. onNext
 * gathers location responses into the fragment's deliveryDetail until their count matches
 * deliveryLocations. It then sorts the locations, stores the visitors, fills the visitor spinner
 * and binds one visitor's details. That visitor comes from selectedId, or from a match on the
 * visitor id when the screen was opened from ScanQRCodeFragment with one. onComplete closes the
 * loading dialog; onError does so too and shows the confirm dialog or a generic error toast, based
 * on visitationResult.
 */
package com.ixririx.vms.fragment;

import app.tasks.SortComparator;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.ixririx.vms.model.delivery.DeliveryDetail;
import com.ixririx.vms.model.delivery.DeliveryVisitor;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.Collections;
import logging.DebugLog;

class DeliveryDetailsFragment$8 extends W4.a {
    public final DeliveryDetailsFragment fragment;
    public final String selectedId;

    public DeliveryDetailsFragment$8(DeliveryDetailsFragment fragment, String str) {
        super(1);
        this.fragment = fragment;
        this.selectedId = str;
    }


    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{fragment.visitationResult.message});
        fragment.loadingDialog.dismiss();
        if (fragment.visitationResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public void onNext(Object obj) {
        DeliveryDetail deliveryDetail = (DeliveryDetail) obj;
        DeliveryDetailsFragment deliveryDetailsFragment = fragment;
        DeliveryDetail deliveryDetail2 = deliveryDetailsFragment.deliveryDetail;
        // The response replaces the cache when there is none, when the cache has no locations
        // list, or when no deliveryLocations are expected. Otherwise only its locations are
        // appended, and its visitors are not kept.
        if (deliveryDetail2 == null || deliveryDetail2.locations == null || fragment.deliveryLocations.size() <= 0) {
            fragment.deliveryDetail = deliveryDetail;
        } else {
            fragment.deliveryDetail.locations.addAll(deliveryDetail.locations);
        }
        // Suppose deliveryLocations has size 3 and each response carries one location. The first
        // response gives 1 != 3 and returns, the second gives 2 and returns, and the third reaches
        // 3 and continues.
        if (fragment.deliveryLocations.size() > 0 && fragment.deliveryDetail.locations.size() != fragment.deliveryLocations.size()) {
            return;
        }
        Collections.sort(fragment.deliveryDetail.locations, new SortComparator(3));
        fragment.visitors = fragment.deliveryDetail.visitors;
        if (fragment.visitors.size() > 1) {
            fragment.binding.visitorSelectorLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.visitorSelectorLayout.setVisibility(View.GONE);
        }
        fragment.binding.visitorSpinner.setPrompt(fragment.getResources().getString(2131821596).toUpperCase());
        ArrayList<String> arrayList = new ArrayList<>();
        // Position 0 holds a placeholder "1" that the adapter hides in the drop-down, followed by
        // one label per visitor. Two visitors give ["1","1","2"].
        arrayList.add("1");
        for (int i = 1; i <= fragment.deliveryDetail.visitors.size(); i++) {
            arrayList.add(String.valueOf(i));
        }
        if (!arrayList.isEmpty()) {
            fragment.binding.visitorNumberText.setText((CharSequence) arrayList.get(0));
        }
        ArrayAdapter<String> arrayAdapter = new DeliveryDetailsFragment$5(fragment, fragment.requireActivity(), arrayList);
        arrayAdapter.setDropDownViewResource(17367049);
        fragment.binding.visitorSpinner.setAdapter(arrayAdapter);
        fragment.binding.visitorSpinner.setOnItemSelectedListener(new DeliveryDetailsFragment$6(fragment));
        // Without a ScanQRCodeFragment origin and a visitor id, the details shown are those of the
        // visitor at selectedId.
        if (TextUtils.isEmpty(fragment.fragmentFrom) || !fragment.fragmentFrom.equalsIgnoreCase("ScanQRCodeFragment") || TextUtils.isEmpty(fragment.visitorId)) {
            DeliveryDetailsFragment.bindVisitorDetails(fragment, this.selectedId);
            return;
        }
        String str = "";
        int i2 = 0;
        while (true) {
            if (i2 >= fragment.visitors.size()) {
                break;
            } else if (((DeliveryVisitor) fragment.visitors.get(i2)).visitorId.equalsIgnoreCase(fragment.visitorId)) {
                fragment.binding.visitorNumberText.setText(String.valueOf(i2 + 1));
                str = String.valueOf(i2);
                break;
            } else {
                i2++;
            }
        }
        // If no visitor id matches, str stays "" and that empty index is passed to
        // bindVisitorDetails.
        DeliveryDetailsFragment.bindVisitorDetails(fragment, str);
    }

    @Override
    public void onComplete() {
        fragment.loadingDialog.dismiss();
    }
}
