/*
 * Mirrors WebView loading progress on an optional ProgressBar: the bar is shown while a page loads
 * and hidden once progress reaches 100.
 */
package com.ixririx.vms.utils.CustomWidget;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixririx.vms.utils.CommonUtilities;

public class CustomWebChromeClient extends WebChromeClient {
    public ProgressBar progressBar;


    @Override
    public final void onProgressChanged(WebView mWebView, int progress) {
        try {
            if (null != progressBar) {
                // Values 0 to 99 show the bar and animate it to the new value; 100 or a negative
                // value hides it. With no progressBar assigned, nothing happens.
                if (progress >= 0 && progress < 100) {
                    if (progressBar.getVisibility() != View.VISIBLE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress, true);
                } else
                    progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtilities.logError("CustomWebChromeClient");
        }
    }
}
