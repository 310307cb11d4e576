/*
 * Keeps link clicks inside the WebView: returning false lets the WebView load the URL itself.
 */
package com.ixririx.vms.utils.CustomWidget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebviewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
