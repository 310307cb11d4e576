/*
 * Runs deferred steps for the QR scanner screen, chosen by the action number. Action 0 wires the
 * toolbar button and the company logo to ScanQRCodeActions 0 and 1, then starts the camera. Any
 * other value waits for the fragment's camera provider and binds the camera to it. Both steps are
 * skipped once the fragment's binding is gone.
 */
package app.listeners;

import android.widget.Toast;

import com.ixririx.vms.fragment.ScanQRCodeFragment;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import app.ui.binding.TextChangeMapper;

public final class ScanQRCodeTask implements Runnable {
    public final int action;
    public final ScanQRCodeFragment fragment;

    public ScanQRCodeTask(ScanQRCodeFragment scanQRCodeFragment, int i) {
        this.action = i;
        this.fragment = scanQRCodeFragment;
    }

    @Override
    public final void run() {
        // Queued work finds no view when the scanner was closed before it ran.
        if (this.fragment.binding == null) return;
        switch (this.action) {
            case 0:
                ScanQRCodeFragment scanQRCodeFragment = this.fragment;
                // The back and submit click handlers are added to the fragment's disposable
                // container so they can be disposed together with the fragment.
                Y4.a compositeDisposable = scanQRCodeFragment.analysisExecutor;
                // Each control is wrapped in a TextChangeMapper and its action in an e5.d_2. That
                // wrapper is passed to l and then to a on analysisExecutor, and the same steps
                // repeat for the logo with action 1.
                i3.a avatarEvents = new TextChangeMapper(scanQRCodeFragment.binding.toolbar.button);
                ScanQRCodeActions avatarAction = new ScanQRCodeActions(scanQRCodeFragment, 0);
                e5.d_2 callbackWrapper = new e5.d_2(avatarAction);
                avatarEvents.l(callbackWrapper);
                compositeDisposable.a(callbackWrapper);
                Y4.a compositeDisposable2 = scanQRCodeFragment.analysisExecutor;
                i3.a logoEvents = new TextChangeMapper(scanQRCodeFragment.binding.companyLogo);
                ScanQRCodeActions logoAction = new ScanQRCodeActions(scanQRCodeFragment, 1);
                e5.d_2 callbackWrapper2 = new e5.d_2(logoAction);
                logoEvents.l(callbackWrapper2);
                compositeDisposable2.a(callbackWrapper2);
                // startCamera runs only after both handlers are in place.
                scanQRCodeFragment.startCamera();
                return;
            default:
                ScanQRCodeFragment scanQRCodeFragment2 = this.fragment;
                try {
                    // Future.get blocks until the provider future completes. A failed or
                    // interrupted wait shows a toast with the exception's message instead of
                    // binding the camera.
                    androidx.camera.lifecycle.d_2 cameraProvider = (androidx.camera.lifecycle.d_2) scanQRCodeFragment2.cameraProviderFuture.get();
                    // A null provider throws a NullPointerException, which the catch below does
                    // not handle.
                    Objects.requireNonNull(cameraProvider);
                    scanQRCodeFragment2.bindCamera(cameraProvider);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    Toast.makeText(scanQRCodeFragment2.T(), "Error starting camera " + e.getMessage(), 0).show();
                    return;
                }
        }
    }
}
