/*
 * Observer that fetchQRCodeDetail creates for the code lookup. d keeps the received QRCodeDetail
 * on the fragment and replaces the container with a DeliveryDetailsFragment whose bundle carries
 * deliveryId, visitorId and the caller name. onError reports the failure, then shows the preview
 * and calls startCamera so another code can be scanned; b dismisses the loading dialog.
 */
package com.ixririx.vms.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import transition.SlideTransition;

import com.ixririx.vms.R;
import com.ixririx.vms.model.QRCodeDetail;
import com.ixririx.vms.utils.CommonUtilities;
import logging.DebugLog;

class ScanQRCodeFragment$2 extends W4.a {
    public final ScanQRCodeFragment fragment;

    public ScanQRCodeFragment$2(ScanQRCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        fragment.loadingProgress.dismiss();
    }

    @Override
    public final void d(Object o) {
        // The cast throws ClassCastException for any other type. The value is stored first because
        // the bundle below reads its ids from fragment.qrCodeDetail.
        fragment.qrCodeDetail = (QRCodeDetail) o;
        Fragment detailsFragment = new DeliveryDetailsFragment();
        detailsFragment.a0(new SlideTransition(Gravity.END));
        detailsFragment.X(false);
        Bundle bundle = new Bundle();
        bundle.putString("deliveryId", fragment.qrCodeDetail.deliveryId);
        bundle.putString("visitorId", fragment.qrCodeDetail.visitorId);
        bundle.putString("fragmentFrom", "ScanQRCodeFragment");
        detailsFragment.Z(bundle);
        try {
            FragmentManager fragmentManager = fragment.T().k();
            androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            fragmentTransaction.j(R.id.container, detailsFragment);
            fragmentTransaction.c("ScanQRCodeFragment");
            fragmentTransaction.e(false);
        } catch (NullPointerException e) {
            CommonUtilities.logError("ScanQRCodeFragment");
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The message and the session check read fragment.result rather than the Throwable, so
        // they reflect whatever result the fragment holds when the error arrives.
        DebugLog.log(fragment.result.message);
        fragment.loadingProgress.dismiss();
        if (fragment.result.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.T());
        }
        // Scans again: bindCamera gives the camera a new listener that takes the next code.
        fragment.binding.previewView.setVisibility(View.VISIBLE);
        fragment.startCamera();
    }
}
