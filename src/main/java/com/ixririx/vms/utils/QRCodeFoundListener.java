/*
 * Callback receiving a found QR code string, or a cancellation notice.
 */
package com.ixririx.vms.utils;

public interface QRCodeFoundListener {
    void onQRCodeFound(String qrCode);
    void onScanCancelled();
}
