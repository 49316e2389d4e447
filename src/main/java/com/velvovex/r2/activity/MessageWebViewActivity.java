/*
 * Shows a message page in the WebView base screen: start puts the URL and title into the Intent
 * extras under URLKEY and TITLEKEY, and onCreate reads both back after the base class has set
 * itself up, loading the URL and setting the title.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velvovex.r2.tools.util.StringTools;

/**
 * 显示消息的webview页面
 */
public class MessageWebViewActivity extends WebViewBaseActivity {
    private static final String tag = "MessageWebViewActivity";
    private static final String urlKey = "URLKEY";
    private static final String titleKey = "TITLEKEY";

    public MessageWebViewActivity() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, MessageWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(urlKey, url);
        bundle.putString(titleKey, title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        // Without any extras nothing is loaded and no title is set; a missing title alone becomes
        // an empty string, while the URL goes to loadUrl as stored.
        if (extras != null) {
            loadUrl(extras.getString(urlKey));
            setTitleText(StringTools.nullToEmpty(extras.getString(titleKey)));
        }
    }

}
