/*
 * WebView client for WeChatAppletActivity that picks out the authorization login page by its URL
 * prefix. When it handles that page, it stops the current load and asks the activity to reload the
 * original URL through loadPage, which sets up QR code capture.
 */
package com.velvovex.r2.activity;

import com.velvovex.r2.log.VelvovexLog;
import com.tencent.smtt.sdk.WebView;

/**
 * Description: 拦截授权登录页的跳转，停止加载后交给页面重新加载
 */

class UrlInterceptClient extends WebViewBaseActivity.BaseWebViewClient {
    final WeChatAppletActivity activity;
    UrlInterceptClient(WeChatAppletActivity activity) {
        // BaseWebViewClient is an inner class of WebViewBaseActivity, so this qualified super call
        // supplies the activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public boolean shouldHandleUrl(WebView webView, String s) {
        VelvovexLog.info("WeChatAppletActivity","interceptUrlLoading original: " + webView.getOriginalUrl());
        VelvovexLog.info("WeChatAppletActivity","interceptUrlLoading jumpUrl: " + webView.getUrl());
        // Only the prefix is compared, so any query parameters after it do not change the outcome.
        return s.startsWith("https://mp.weixin.qq.com/cgi-bin/componentloginpage?");
    }

    @Override
    public boolean handleUrlLoading(WebView webView, String s) {
        VelvovexLog.info("WeChatAppletActivity","shouldOverrideUrlLoading: " + s);
        webView.stopLoading();
        // The original URL is reloaded rather than s, so loadPage starts a fresh timed load of the
        // page that led here.
        activity.loadPage(webView.getOriginalUrl());
        return true;
    }
}
