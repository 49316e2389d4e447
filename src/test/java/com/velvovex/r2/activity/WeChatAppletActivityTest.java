package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.velvovex.r2.StandInSession;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * H6: the owner follows the mini-program link; the mini-program settings page opens signed in as
 * him, for his shop.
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

    @Test
    public void ownerOpensTheMiniProgramSettings() throws IOException {
        session.startAsOwner("13800001101", "小美美甲").get();
        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://links.example/market/applet"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();

        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(WeChatAppletActivity.class.getName(), next.getComponent().getClassName());
        CommonWebViewConfigBean config = next.getExtras().getParcelable("CONFIG_KEY");
        assertEquals("https://m.saas.shop.example/appointment/mina/settingList.html?token="
                + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId(), config.getUrl());
    }
}
