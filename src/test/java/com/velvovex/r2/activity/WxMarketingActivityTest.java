/*
 * Checks the WeChat-marketing hub opened by a deep link. WxMarketingActivity keeps a static enter
 * flag, read through getEnterStatus. The test reads the flag right after sign-in, routes the link,
 * builds the hub and reads the flag again, so the change comes from the hub's own setup. It then
 * taps the plan entry and reads the config passed to MarketPlanActivity.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.viewconfig.MarketPlanConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * The owner follows the WeChat-marketing link; the hub remembers that he has been there and
 * leads on to the marketing plans, all groups of them.
 */
@RunWith(RobolectricTestRunner.class)
public class WxMarketingActivityTest {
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
    public void ownerGoesFromTheHubToThePlans() throws IOException {
        session.startAsOwner("13800001401", "小美美甲").get();
        // Read before any hub exists, so the later true can only come from the hub built below.
        assertFalse(WxMarketingActivity.getEnterStatus());

        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://app.example/wxmarketing"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(WxMarketingActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the hub through create, start and resume, and the flag must be set by
        // then.
        WxMarketingActivity hub = Robolectric.buildActivity(WxMarketingActivity.class, next).setup().get();
        assertTrue(WxMarketingActivity.getEnterStatus());

        hub.findViewById(R.id.id_marketplan).performClick();
        Intent plans = shadowOf(hub).getNextStartedActivity();
        assertEquals(MarketPlanActivity.class.getName(), plans.getComponent().getClassName());
        // getConfigParcelable reads the config from the intent the same way a BaseActivity screen
        // gets it; the hub passes -1 as the group type.
        assertEquals(-1, ((MarketPlanConfig) BaseActivity.getConfigParcelable(plans)).getGroupType());
    }
}
