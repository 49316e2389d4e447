/*
 * Opens the appointment list web page inside the common web view screen and lets its page script
 * call into native code. start does nothing when ShopStateChecker intercepts. Otherwise it fills
 * the shop id and session token into a template URL and passes that URL in a
 * CommonWebViewConfigBean. createUrl builds a separate appointment-creation URL from the shop id
 * alone. While the screen is open, the back view routes to onBackPressed, and pausing or
 * destroying the screen records a leave time through HomeItemNames.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.account.TokenManager;
import com.velvovex.r2.config.ServerConfig;
import com.velvovex.r2.control.ActivityExitHelper;
import com.velvovex.r2.control.HomeItemNames;
import com.velvovex.r2.control.ShopStateChecker;
import com.velvovex.r2.control.StatisticsHelper;
import com.velvovex.r2.httprequest.RequestSession;
import com.velvovex.r2.jsbridge.NativeJsInterface;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.TimeUtil;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;

/**
 * <pre>
 *   这个activity是用来展示去邀约的webview
 * </pre>
 */
public class AppointMentListWebviewActivity extends CommonWebViewActivity {
    private static final String logTag = "AppointMentListWebviewActivity";

    /**
     * Both URL strings are computed once, when the class loads; each later use only substitutes
     * the placeholders.
     */
    private static final String urlTemplate = ServerConfig.Companion.buildUrl(ServerConfig.Companion.getAppointmentListPath());
    public static final String appointmentUrl = ServerConfig.Companion.getBaseUrl() + "/appointment/create.html?shopId=@shopId";

    /**
     * 把url模板中的@shopId 替换成对应的shopId然后创建url
     * 去邀约网页
     * @return 真实的用于webview的url
     */
    public static String createUrl()
    {
        // Example: with shop id 42, the query shopId=@shopId becomes shopId=42.
        String url = appointmentUrl.replace("@shopId",""+RequestSession.getInstance().getShopId());
        return url;
    }
    /**
     * 跳转到预约列表网页的方法。
     * 把shopId和token分别替换到urlTemplate中的@shopId和@token，生成真实可用浏览的url
     * @param activity 跳转的上下文
     */
    public static void start(Activity activity)
    {
        // When intercept returns true, the launch is dropped entirely.
        if(! ShopStateChecker.Companion.intercept(activity)) {
            CommonWebViewConfigBean config = new CommonWebViewConfigBean();
            String url = urlTemplate;
            String shopId = "" + RequestSession.getInstance().getShopId();
            String token =  TokenManager.getInstance().getToken();
            // getToken must return non-null here, because String.replace throws on a null
            // replacement.
            url = url.replace("@token",token).replace("@shopId",shopId);
            config.setUrl(url);
            start(activity, AppointMentListWebviewActivity.class, config);
        }
    }

    @Override
    public void setupWebView() {
        super.setupWebView();
        //注入js和native交互的方法。
        addJavascriptInterface(new NativeJsInterface(this),"nativeObject");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clicking the back view behaves the same as the system back key.
        RxView.clicks(backView).subscribe(new SimpleAction<Void>() {
            @Override
            public void onNext(Void aVoid) {
                goBack(aVoid);
            }
            public void goBack(Void goback)
            {
                AppointMentListWebviewActivity.this.onBackPressed();
            }
        });
    }
    public void exitActivity()
    {
        // The statistics event is recorded before the exit, and trackShareEvent catches its own
        // exceptions, so a statistics failure cannot stop ActivityExitHelper.exit from running.
        trackShareEvent();
        ActivityExitHelper.exit(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The leave time is passed as a string built from TimeUtil.now(). onDestroy records it
        // again, after pause.
        HomeItemNames.recordLeaveTime(""+ TimeUtil.now());
    }

    /**
     * 统计预约（去邀约）事件
     */
    private void trackShareEvent() {
       try {
            StatisticsHelper.Companion.onEvent(this.getApplicationContext(), "预约（去邀约）");
        } catch (Exception e) {
            VelvovexLog.error(logTag, "shareEventStatics: ", e);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeItemNames.recordLeaveTime(""+ TimeUtil.now());
    }

    @Override
    public void onResume() {
        super.onResume();
        VelvovexLog.info(logTag,"onResume: ");
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
