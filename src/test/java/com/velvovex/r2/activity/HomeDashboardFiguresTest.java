package com.velvovex.r2.activity;

import android.widget.TextView;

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

/**
 * I2: after two sales the owner comes back to the home page; the dashboard counts today's orders
 * and shows what they brought in.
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

        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        StandInSession.waitFor(() -> text(home, R.id.tv_today_count).equals("今日 2 单 | "));
        StandInSession.waitFor(() -> text(home, R.id.tv_income_value).equals("150.50"));
    }
}
