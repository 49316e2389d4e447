/*
 * Shows the appointment settings web page. The URL template is built once per instance, and
 * onCreate fills in the manager and shop ids before loading it. A JsBridge is registered under the
 * name "nativeObject" for the page's scripts.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.config.AccountSession;
import com.velvovex.r2.config.ReplacementTokens;
import com.velvovex.r2.manager.ShopManager;
import com.velvovex.r2.jsbridge.JsBridge;
import com.velvovex.r2.httprequest.RequestManager;
import com.velvovex.r2.tools.util.StatusBarCompat;

public class AppointMentSettingActivity extends CommonWebViewActivity {
    /**
     * Still contains placeholder tokens, and onCreate replaces them before loading.
     */
    private final String pageTemplate = AccountSession.ApiUrls
            .buildUrl(AccountSession.ApiUrls.appointmentSettingPath());


    private static final String TITLE = "预约设置";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AppointMentSettingActivity.class));
    }

    @Override
    protected void registerJsInterface() {
        super.registerJsInterface();
        // Super runs first, so the base class's interfaces stay registered alongside this one.
        addJavascriptInterface(new JsBridge(this), "nativeObject");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appending "" turns the manager id into a String, so it can be passed to replace.
        String managerId = RequestManager.getInstance().getManagerId() +"";
        String shopId = ShopManager.getInstance().getShopId();
        // String.replace swaps every occurrence of each token, not only the first.
        loadUrl(pageTemplate.replace(ReplacementTokens.Placeholders.managerIdToken(), managerId)
                .replace(ReplacementTokens.Placeholders.shopIdToken(),shopId));
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }


}
