/*
 * Follows a mini-program deep link through RouterActivity and checks that the config URL carries
 * the current token and shop id. The test then builds WeChatAppletActivity. Instead of running
 * page scripts, it calls the pages' JavaScript bridge objects directly: first the visible web
 * view's, then, through reflection, the screen's own webView field. After the callback the app
 * fetches the QR image and starts ShareActivity for a result. The test compares the shared file's
 * bytes with a second download of the same URL.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.StandInSession;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.js.WeChatJs;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;
import com.velvovex.r2.viewconfig.ShareActivityConfig;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The owner follows the mini-program link; the mini-program settings page opens signed in as
 * him, for his shop; when it asks for WeChat's authorization, the app fetches the authorization
 * QR code from WeChat (the stand-in) and opens the share sheet with it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatAppletActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The first view of that class in view's tree, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The object a page reaches as window.nativeObject in that web view. */
    private static WeChatJs bridge(WebView webView) {
        // The bridge lives on the platform WebView that the SDK WebView wraps (getView()), where
        // Robolectric's shadow records interfaces by name. The cast fails if some other object was
        // registered as nativeObject.
        return (WeChatJs) shadowOf((android.webkit.WebView) webView.getView()).getJavascriptInterface("nativeObject");
    }

    @Test
    public void ownerOpensTheMiniProgramSettingsAndSharesTheAuthorizationCode() throws Exception {
        session.server.startFixedPorts();
        session.startAsOwner("13800001101", "小美美甲");
        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://links.example/market/applet"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();

        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(WeChatAppletActivity.class.getName(), next.getComponent().getClassName());
        // Here the key is CONFIG_KEY, while the share intent below uses CONFIGKEY. Each is the key
        // its own screen is read with, and a wrong key would give null and fail on getUrl().
        CommonWebViewConfigBean config = next.getExtras().getParcelable("CONFIG_KEY");
        assertEquals("https://m.saas.shop.example/appointment/mina/settingList.html?token="
                + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId(), config.getUrl());
        WeChatAppletActivity applet = Robolectric.buildActivity(WeChatAppletActivity.class, next).setup().get();
        // Each call removes one recorded for-result start, so the loop empties the queue. The wait
        // further down then sees only the share start.
        while (shadowOf(applet).getNextStartedActivityForResult() != null) {
            // the starts before this screen are passed over
        }

        // The pages play their part through the bridge: the settings page asks for WeChat's
        // authorization page, whose QR code image the app then asks for, fetches and shares.
        bridge(find(applet.getWindow().getDecorView(), WebView.class))
                .weChatAppletAuth("https://mp.weixin.qq.com/cgi-bin/componentloginpage?component_appid=1&pre_auth_code=2");
        // Runs the main looper's pending tasks, such as loading the authorization page, before the
        // hidden web view's bridge is used.
        shadowOf(Looper.getMainLooper()).idle();
        // That page loads in the screen's own web view, which it does not show (its field webView).
        Field authPage = WeChatAppletActivity.class.getDeclaredField("webView");
        authPage.setAccessible(true);
        String qrCode = "https://mp.weixin.qq.com/safe/safeqrcode?action=bindcomponent&uuid=3";
        // The page would normally make this call with the QR code's address; the app then
        // downloads that image away from the test thread.
        bridge((WebView) authPage.get(applet)).jsCallBack(qrCode);

        // peek leaves the intent queued, so the next line can still take it.
        StandInSession.waitFor(() -> shadowOf(applet).peekNextStartedActivityForResult() != null);
        Intent share = shadowOf(applet).getNextStartedActivityForResult().intent;
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        ShareActivityConfig shared = share.getExtras().getParcelable("CONFIGKEY");
        // Fetching the same URL again keeps the check true whatever image the server serves;
        // getImgPath is the local file the app wrote before sharing.
        try (InputStream image = new URL(qrCode).openStream()) {
            assertArrayEquals(image.readAllBytes(), Files.readAllBytes(Paths.get(shared.getImgPath())));
        }
        // The share screen must accept this intent's config and stay open instead of finishing at
        // once.
        assertFalse(Robolectric.buildActivity(ShareActivity.class, share).setup().get().isFinishing());
    }
}
