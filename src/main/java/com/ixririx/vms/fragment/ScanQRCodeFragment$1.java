package com.ixririx.vms.fragment;

import V3.v_2;

import android.view.View;

import com.ixririx.vms.utils.QRCodeFoundListener;

/**
 * Receives decoded codes from the analyzer. Frames can keep arriving after a code is found, so
 * only the first one is acted on.
 */
class ScanQRCodeFragment$1 implements QRCodeFoundListener {
    public int scanCount;
    public final ScanQRCodeFragment fragment;
    public final androidx.camera.lifecycle.d_2 cameraProvider;

    public ScanQRCodeFragment$1(ScanQRCodeFragment fragment, androidx.camera.lifecycle.d_2 cameraProvider) {
        this.fragment = fragment;
        this.cameraProvider = cameraProvider;
        scanCount = 0;
    }

    @Override
    public final void onScanCancelled() {
        v_2.l();
    }

    @Override
    public final void onCodeFound(String code) {
        v_2.l();
        v_2.l(++scanCount);
        // Only the first detected code is handled
        if (scanCount == 1) {
            fragment.scannedCode = code;
            v_2.l();
            fragment.loadingProgress.show();
            try {
                cameraProvider.f();
            } catch (Exception e) {
                v_2.s(new Object[0]);
            }
            // Hidden rather than removed so K can show it again.
            fragment.binding.previewView.setVisibility(View.INVISIBLE);
            fragment.fetchQRCodeDetail(fragment.scannedCode);
        }
    }
}
