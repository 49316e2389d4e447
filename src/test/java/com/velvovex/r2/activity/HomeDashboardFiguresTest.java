package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * I2: after two sales and a card top-up the owner comes back to the home page; the dashboard counts today's orders
 * and shows what they brought in. The shop's counts are the owner's: a clerk's dashboard hides them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardFiguresTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /**
     * Reads a text view's text, or gives the empty string when the screen has no view with that
     * id, so the polling conditions never fail on a missing view and the clerk check can compare
     * against "".
     */
    private static String text(HomeNewActivity home, int id) {
        TextView view = home.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void dashboardShowsTodaysSales() throws IOException {
        session.startAsOwner("13800001201", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        int itemId = shop.addItem("美甲", "单色美甲", 10000);
        BusStatisticActivityTest.sell(shop, itemId, 10000);
        BusStatisticActivityTest.sell(shop, itemId, 5050);
        BusStatisticActivityTest.topUp(shop, 100000);

        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        StandInSession.waitFor(() -> text(home, R.id.tv_today_count).equals("今日 2 单 | "));
        // The two sales and the top-up add up to 10000 + 5050 + 100000 = 115050, shown as 1150.50:
        // the figure is in hundredths and includes the top-up, while the order count above counts
        // only the two sales.
        StandInSession.waitFor(() -> text(home, R.id.tv_income_value).equals("1150.50"));
    }

    @Test
    public void clerkDashboardHidesTheShopCounts() throws IOException {
        String owner = session.login("13800001202");
        session.openShop(owner, "小美美甲");
        String clerk = session.login("13800001203");
        // The clerk finds the shop by the owner's phone number and applies to join it, and the
        // owner accepts the application by its id; saveSession then makes the clerk the app's
        // logged-in user.
        int shopId = session.call("GET", "shop/join/getShopListByTel?token=" + clerk + "&tel=13800001202", null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("shopId").getAsInt();
        JsonObject apply = session.call("POST", "shop/join/apply?token=" + clerk,
                "paramJ=" + URLEncoder.encode("{\"shopId\":" + shopId + ",\"content\":\"\"}", "UTF-8"));
        session.call("POST", "shop/join/applyHandle?token=" + owner + "&shopId=" + shopId + "&acceptStatus=1&applyId="
                + apply.getAsJsonObject("data").get("id").getAsInt(), "");
        session.saveSession(clerk);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandInSession.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);

        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup().get();
        // Waiting for the income label first makes sure the dashboard has loaded, so the hidden
        // orders row and the empty count checked below are not just the screen's state before any
        // data came.
        StandInSession.waitFor(() -> text(home, R.id.tv_income_text).equals("收入"));
        assertEquals(View.GONE, home.findViewById(R.id.ll_orders).getVisibility());
        assertEquals("", text(home, R.id.tv_today_count));
    }
}
