/*
 * Holds a toolbar binding, a progress bar and a WebView in final fields, each set once from the
 * matching constructor argument.
 */
package com.ixririx.vms.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public final class FragmentWebViewBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The WebView is stored as given and stays blank until a URL or data is loaded into it.
     */
    @NonNull
    public final WebView webView;

    public FragmentWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
