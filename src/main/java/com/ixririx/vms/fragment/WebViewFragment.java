/*
 * Shows a web page inside a fragment: C reads the url, title and a show_progress flag from the a0
 * bundle, and D builds the view using those fields. D checks for three required child views, then
 * sets up the toolbar title and button, turns on zoom, wide viewport, overview mode and JavaScript
 * for the WebView, and loads the url. The button subscription goes into the disposables container,
 * which E disposes, while F clears the binding.
 */
package com.ixririx.vms.fragment;

import app.actions.LanguageUpdateErrorAction;

import logging.DebugLog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.databinding.FragmentWebViewBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomWebChromeClient;
import com.ixririx.vms.utils.CustomWidget.CustomWebviewClient;
import app.ui.binding.TextChangeMapper;

public class WebViewFragment extends Fragment {

    public Y4.a disposables;
    public FragmentWebViewBinding binding;

    public String url, title;
    public boolean showProgress;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        if (a0 != null) {
            url = a0.getString("url");
            title = a0.getString("title");
            // If the bundle has no show_progress key, this defaults to true; if a0 is null, all
            // three fields keep their defaults of null and false.
            showProgress = a0.getBoolean("show_progress", true);
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131427448, container, false);
        // ID of the required child view checked last, reported if it is missing
        int missingId = 2131231401;
        View toolbarView = x1.c(root, 2131231401);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            // Before each lookup, missingId is set to that view's ID so the throw below names the
            // first view that is absent; for example, a missing progress bar leaves missingId at
            // 2131231793.
            missingId = 2131231793;
            ProgressBar progressBar = (ProgressBar) x1.c(root, 2131231793);
            if (progressBar != null) {
                missingId = 2131232381;
                WebView webView = (WebView) x1.c(root, 2131232381);
                if (webView != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new FragmentWebViewBinding(rootLayout, toolbarBinding, progressBar, webView);
                    toolbarBinding.title.setText(title);
                    CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                    // A new container is created on each D call, and only the button subscription
                    // below is added to it.
                    disposables = new Y4.a(0);
                    i3.a clicks = new TextChangeMapper(binding.toolbar.button);
                    e5.d_2 clickCallback = new e5.d_2(new LanguageUpdateErrorAction(this, 8));
                    clicks.l(clickCallback);
                    // Registering the callback here lets E dispose it.
                    disposables.a(clickCallback);

                    binding.webView.getSettings().setSupportZoom(true);
                    binding.webView.getSettings().setUseWideViewPort(true);
                    binding.webView.getSettings().setLoadWithOverviewMode(true);
                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    // When the flag is false, no chrome client is set, so nothing is given the
                    // progress bar.
                    if (showProgress) {
                        CustomWebChromeClient chromeClient = new CustomWebChromeClient();
                        chromeClient.progressBar = binding.progressBar;
                        binding.webView.setWebChromeClient(chromeClient);
                    }
                    binding.webView.setWebViewClient(new CustomWebviewClient());

                    // If loading throws, a toast is shown instead and the view is still returned.
                    try {
                        binding.webView.loadUrl(url);
                    } catch (Exception e) {
                        CommonUtilities.showToast(T(), r().getString(2131821090));
                    }
                    return rootLayout;
                }
            }
        }
        // This is reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void E() {
        x0 = true;
        DebugLog.log(new Object[0]);
        // disposables is assigned in D only after all three views are found, so it may still be
        // null here.
        if (disposables != null && !disposables.V)
            disposables.dispose();
    }

    @Override
    public final void F() {
        x0 = true;
        // Only the binding is cleared; disposables keeps its reference.
        binding = null;
    }
}
