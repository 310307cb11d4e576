/*
 * Shows a camera preview that scans QR codes and looks up the scanned code over the network.
 * Building the view checks every required child and creates the binding and a shared camera
 * provider future, then posts ScanQRCodeTask(this, 0) after 50 ms. startCamera and the permission
 * callback queue ScanQRCodeTask(this, 1) on that future once camera permission is held. bindCamera
 * wires a preview and a 640x480 analysis use case whose ScanQRCodeFragment$1 listener calls
 * fetchQRCodeDetail once per binding, and ScanQRCodeFragment$2 either navigates to the details
 * screen or restarts the camera.
 */
package com.ixririx.vms.fragment;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import A.Z_2;
import A.d0_2;
import A.o0_2;
import A.p0_2;

import A0.K_2;

import I.m_2;

import app.listeners.ScanQRCodeActions;
import app.listeners.ScanQRCodeTask;

import app.click.ServiceCallTask;

import V.l_2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.databinding.FragmentScanQrCodeBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.QRCodeDetail;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.QRCodeAnalyzer;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

import compat.C_2;
import compat.W_2;
import compat.o_2;
import compat.q_2;
import compat.z_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

public class ScanQRCodeFragment extends Fragment {

    /**
     * ScanQRCodeFragment$2.onError reads its message and session state, and no method in this
     * class assigns it.
     */
    public Result result;
    public User user;
    public QRCodeDetail qrCodeDetail;
    public D.b_2 cameraProviderFuture;
    public LoadingProgress loadingProgress;
    public FragmentScanQrCodeBinding binding;
    /**
     * Set by ScanQRCodeFragment$1 on the first detected code and then passed to fetchQRCodeDetail.
     */
    public String scannedCode;
    /**
     * Collects the lookup observers through a(). E disposes it unless its V flag is already set.
     */
    public Y4.a analysisExecutor;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        user = new SessionManager(T()).getUser(true);
    }

    /**
     * Inflates the layout and looks up each required child in turn, updating id before each lookup
     * so the exception at the end names the exact view that is missing. For example, if the
     * preview view is absent, id still holds the value set just before that lookup, and
     * getResourceName reports that view. Several lookups only check that a view is present and do
     * not keep it.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427435, container, false);
        int id = 2131230844;
        if (x1.c(view, 2131230844) != null) {
            id = 2131230925;
            PreviewView previewView = (PreviewView) x1.c(view, 2131230925);
            if (previewView != null) {
                id = 2131231154;
                EditText editText = (EditText) x1.c(view, 2131231154);
                if (editText != null) {
                    id = 2131231232;
                    if (x1.c(view, 2131231232) != null) {
                        id = 2131231272;
                        ImageButton imageButton = (ImageButton) x1.c(view, 2131231272);
                        if (imageButton != null) {
                            id = 2131231401;
                            View toolbarView = x1.c(view, 2131231401);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                if (x1.c(view, 2131231450) != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new FragmentScanQrCodeBinding(root, previewView, editText, imageButton,
                                            toolbarBinding);

                                    toolbarBinding.title.setText(r().getString(2131821030));
                                    // A new container is created with each view, so it holds no
                                    // observers from an earlier view.
                                    analysisExecutor = new Y4.a(0);

                                    loadingProgress = new LoadingProgress(T());

                                    CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                                    // Obtain the shared camera provider instance, creating it on first use
                                    g.h activity = T();
                                    androidx.camera.lifecycle.d_2 provider = androidx.camera.lifecycle.d_2.g;
                                    l_2 instanceFuture;
                                    // Holding the lock on provider.a makes the null check and the
                                    // assignment of provider.b one step. Two callers arriving
                                    // together therefore share one future instead of each building
                                    // its own.
                                    synchronized (provider.a) {
                                        instanceFuture = provider.b;
                                        if (instanceFuture == null) {
                                            q_2 cameraX = new q_2(activity);
                                            instanceFuture = com.bumptech.glide.e_2.l(new I.c_2(provider, 13, cameraX));
                                            provider.b = instanceFuture;
                                        }
                                    }
                                    K_2 contextHolder = new K_2(activity, 2);
                                    m_2 transform = new m_2(contextHolder, 21);
                                    C.a directExecutor = l2.a.c();
                                    cameraProviderFuture = D.i.f(instanceFuture, new X3.c_2(transform, 13), directExecutor);

                                    // Handler() posts to the current thread's looper, so
                                    // ScanQRCodeTask(this, 0) runs at least 50 ms later, after
                                    // this method has returned the root view.
                                    new Handler().postDelayed(new ScanQRCodeTask(this, 0), 50L);
                                    return root;
                                }
                                id = 2131231450;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the last id tried goes
        // into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * The null checks matter because loadingProgress and analysisExecutor stay null if view
     * creation threw before reaching them.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log();
        LoadingProgress progress = loadingProgress;
        if (progress != null) progress.dismiss();
        if (analysisExecutor != null && !analysisExecutor.V) analysisExecutor.dispose();
    }

    /**
     * If cameraProviderFuture is still null, the NullPointerException from get() is caught and
     * logged like any other failure. binding is cleared last, and only view creation sets it
     * again.
     */
    @Override
    public final void F() {
        x0 = true;
        try {
            androidx.camera.lifecycle.d_2 cameraProvider = (androidx.camera.lifecycle.d_2) cameraProviderFuture.get();
            if (cameraProvider != null) {
                cameraProvider.f();
            }
        } catch (Exception e) {
            DebugLog.error(new Object[0]);
        }
        binding = null;
    }

    /**
     * Needs a non-null binding, because it reads binding.previewView for both the implementation
     * mode and the surface provider.
     */
    public final void bindCamera(androidx.camera.lifecycle.d_2 cameraProvider) {
        try {
            // A failure here is only logged, so building and binding the use cases still goes
            // ahead.
            cameraProvider.f();
        } catch (Exception e) {
            DebugLog.error(new Object[0]);
        }

        // Set preview parameters
        binding.previewView.setImplementationMode(N.g_2.PERFORMANCE);

        // Define preview
        M.d_2 previewBuilder = new M.d_2(6);
        p0_2 previewConfig = new p0_2(o0_2.m(previewBuilder.b));
        Z_2.n(previewConfig);
        W_2 preview = new W_2(previewConfig);
        preview.p = W_2.w;

        // Define camera selector
        LinkedHashSet filters = new LinkedHashSet<>();
        filters.add(new d0_2(1));
        o_2 cameraSelector = new o_2(filters);

        // Connect preview to preview view
        preview.C(binding.previewView.getSurfaceProvider());

        // Define the 640x480 analysis use case
        M.d_2 analysisBuilder = new M.d_2(4);
        Size size = new Size(640, 480);
        A.c_2 targetResolution = Z_2.l;
        analysisBuilder.b.s(targetResolution, size);
        A.c_2 analysisOption = A.W_2.V;
        Integer optionValue = 0;
        analysisBuilder.b.s(analysisOption, optionValue);
        o0_2 analysisOptions = o0_2.m(analysisBuilder.b);
        A.W_2 analysisConfig = new A.W_2(analysisOptions);
        Z_2.n(analysisConfig);
        z_2 analysisUseCase = new z_2(analysisConfig);

        // Set up the QR code analyzer
        Executor executor = ContextCompat.getMainExecutor(T());

        // A fresh listener per call means each bind handles its own first code, whatever earlier
        // bindings saw.
        ScanQRCodeFragment$1 listener = new ScanQRCodeFragment$1(this, cameraProvider);

        // Set the analyzer
        QRCodeAnalyzer qRCodeAnalyzer = new QRCodeAnalyzer();
        qRCodeAnalyzer.listener = listener;
        // Both locks are held while the analyzer and its executor are replaced. m() is called only
        // when q was still null, that is, the first time an analyzer is set on this use case.
        synchronized (analysisUseCase.p) {
            C_2 analyzerHolder = analysisUseCase.o;
            r.C_2 wrappedAnalyzer = new r.C_2(qRCodeAnalyzer, 9);
            synchronized (analyzerHolder.l0) {
                analyzerHolder.T = wrappedAnalyzer;
                analyzerHolder.a0 = executor;
            }
            if (analysisUseCase.q == null) {
                analysisUseCase.m();
            }
            analysisUseCase.q = qRCodeAnalyzer;
        }

        // The fallbacks run in this order. An IllegalArgumentException retries with the preview
        // alone and warns with a toast. Any other exception, or a failure of the retry, shows the
        // exception message in a toast.
        try {
            // Try to bind both preview and analysis first
            cameraProvider.c(this, cameraSelector, analysisUseCase, preview);
        } catch (IllegalArgumentException e) {
            DebugLog.error(new Object[0]);

            // If binding with analysis fails, try just the preview
            try {
                // f() is called again so the retry with the preview alone starts from the same
                // state as the first attempt.
                cameraProvider.f();
                cameraProvider.c(this, cameraSelector, preview);

                // Toast warning that scanning might not work well
                Toast.makeText(T(), "QR scanning may be limited on this device", Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                DebugLog.error(new Object[0]);
                Toast.makeText(T(), "Camera error: " + e2.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            DebugLog.error(new Object[0]);
            Toast.makeText(T(), "Camera error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing unless w() is true and the network check passes; that check may show its own
     * error. The scanned code arrives here as unitNo and goes into ServiceCallTask(this, 8,
     * unitNo). The request is built with Schedulers.io() and AndroidSchedulers.mainThread() and
     * subscribed with ScanQRCodeFragment$2 and ScanQRCodeActions(this, 2).
     */
    public final void fetchQRCodeDetail(String unitNo) {
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            Y4.a disposables = analysisExecutor;
            ServiceCallTask request = new ServiceCallTask(this, 8, unitNo);
            i3.a observable = new f5.g_2(request).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            ScanQRCodeActions handler = new ScanQRCodeActions(this, 2);
            ScanQRCodeFragment$2 observer = new ScanQRCodeFragment$2(this);
            try {
                observable.l(new e5.c_2(observer, handler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Track the observer so it is disposed together with the fragment
            disposables.a(observer);
        }
    }

    /**
     * With permission granted, it queues ScanQRCodeTask(this, 1) on the provider future using the
     * main executor. Otherwise it requests the permission with request code 0, which J handles.
     * Called from the resume path and from ScanQRCodeFragment$2.onError.
     */
    public final void startCamera() {
        if (ContextCompat.checkSelfPermission(T(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Camera permission granted, start preview
            cameraProviderFuture.a(new ScanQRCodeTask(this, 1), ContextCompat.getMainExecutor(T()));
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(T(), Manifest.permission.CAMERA)) {
            // Request camera permission
            ActivityCompat.requestPermissions(T(), new String[]{Manifest.permission.CAMERA}, 0);
        } else {
            ActivityCompat.requestPermissions(T(), new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    /**
     * Shows the preview and starts the camera only when the view and provider future exist, which
     * is not the case before view creation or after F cleared binding.
     */
    @Override
    public final void K() {
        x0 = true;

        // Only proceed if binding and cameraProviderFuture are initialized
        FragmentScanQrCodeBinding currentBinding = binding;
        if (currentBinding != null && cameraProviderFuture != null) {
            currentBinding.previewView.setVisibility(View.VISIBLE);
            // Permission is requested only when the view is created, not again on each resume.
            if (ContextCompat.checkSelfPermission(T(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            }
        }
    }

    /**
     * requireNonNull turns a null provider into a NullPointerException that the catch logs, so f()
     * is skipped in that case.
     */
    @Override
    public final void I() {
        x0 = true;
        try {
            androidx.camera.lifecycle.d_2 cameraProvider = (androidx.camera.lifecycle.d_2) cameraProviderFuture.get();
            Objects.requireNonNull(cameraProvider);
            cameraProvider.f();
        } catch (Exception e) {
            DebugLog.error(new Object[0]);
        }
    }

    /**
     * Request code 0 matches startCamera. Exactly one granted result is required, so an empty
     * result array counts as a denial and shows the toast.
     */
    @Override
    public final void J(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {  // Camera permission request code
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted, start preview
                cameraProviderFuture.a(new ScanQRCodeTask(this, 1), ContextCompat.getMainExecutor(T()));
            } else {
                Toast.makeText(T(), "Camera Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
