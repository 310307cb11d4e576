/*
 * Listener that bindCamera creates for each binding and hands to the QR analyzer. On the first
 * detected code only, it stores the code on the fragment, shows the loading dialog, calls f() on
 * the camera provider (logging any failure), hides the preview and starts fetchQRCodeDetail.
 */
package com.ixririx.vms.fragment;

import android.view.View;

import com.ixririx.vms.utils.QRCodeFoundListener;
import logging.DebugLog;

class ScanQRCodeFragment$1 implements QRCodeFoundListener {
    /**
     * Counts every onQRCodeFound call on this listener. A rebind creates a new listener whose
     * count starts at 0, so the first code after each bind is handled.
     */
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
        DebugLog.log();
    }

    @Override
    public final void onQRCodeFound(String code) {
        DebugLog.log();
        DebugLog.log(++scanCount);
        // Only the first detected code is handled
        if (scanCount == 1) {
            fragment.scannedCode = code;
            DebugLog.log();
            fragment.loadingProgress.show();
            try {
                cameraProvider.f();
            } catch (Exception e) {
                DebugLog.error(new Object[0]);
            }
            fragment.binding.previewView.setVisibility(View.INVISIBLE);
            fragment.fetchQRCodeDetail(fragment.scannedCode);
        }
    }
}
