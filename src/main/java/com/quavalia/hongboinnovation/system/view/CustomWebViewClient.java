/*
 * Keeps link navigation inside the same WebView: returning true after loadUrl tells the WebView
 * that the app handled the URL itself.
 */
package com.quavalia.hongboinnovation.system.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面中的链接在当前WebView内打开，不跳到浏览器
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
