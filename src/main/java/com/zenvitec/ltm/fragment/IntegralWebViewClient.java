/*
 * Keeps link navigation inside the same WebView. Each requested URL is loaded into the view, and
 * returning true stops the system from handling it elsewhere.
 */
package com.zenvitec.ltm.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class IntegralWebViewClient extends WebViewClient {

    final IntegralFragment fragment;

    IntegralWebViewClient(IntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
