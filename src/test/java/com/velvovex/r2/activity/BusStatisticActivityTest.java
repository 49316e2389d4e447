/*
 * Checks the day's business overview from end to end. Helpers record two cash sales and a
 * stored-card top-up through the shop's API. The test then follows the opdata link through
 * RouterActivity into BusStatisticActivity and waits for the totals to show. Finally it asks the
 * server's operating-data endpoint about the same day and checks each figure. The shows helper is
 * also used by ConvertScoreActivityTest.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Calendar;

/**
 * I1: two cash sales and a card top-up today; the owner follows the business-data link (through the router page
 * the mini-program container opens) and the day's overview shows what the shop took in.
 */
@RunWith(RobolectricTestRunner.class)
public class BusStatisticActivityTest {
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
     * Searches the view tree depth-first for a TextView whose text equals the string exactly and
     * stops at the first match, so "50" does not match a view showing "150".
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A cash sale of one item served by the owner. */
    static void sell(ShopCustomers shop, int itemId, long money) throws IOException {
        // Takes the first on-job clerk as the owner who serves the sale.
        int ownerClerkId = shop.call("GET", "clerk/onJobList", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // Total, paid and item money are all the same amount, paid in a single payType 1 entry.
        shop.call("POST", "account/consum", "{\"memberId\":0,\"totalMoney\":" + money + ",\"payMoney\":" + money
                + ",\"itemList\":[{\"itemId\":" + itemId + ",\"itemName\":\"单色美甲\",\"itemMoney\":" + money
                + ",\"quantity\":1,\"clerkIds\":[" + ownerClerkId + "]}],\"payList\":[{\"payType\":1,\"payMoney\":" + money + "}]}");
    }

    /** A stored card of money (fen) sold in cash by the owner to a new member. */
    static void topUp(ShopCustomers shop, long money) throws IOException {
        int owner = shop.call("GET", "clerk/onJobList", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // Each call adds a new member and a new 0.8 stored card type before the recharge, whose
        // recharge money equals its cash payment.
        shop.call("POST", "account/recharge", "{\"memberId\":" + shop.addMember("王小雅", "13900000001", "") + ",\"levelId\":"
                + shop.addStoredCard("金卡", 0.8f) + ",\"rechargeMoney\":" + money + ",\"clerkIds\":[" + owner
                + "],\"payList\":[{\"payType\":1,\"payMoney\":" + money + "}]}");
    }

    @Test
    public void ownerSeesTodaysTakingsFromTheOrders() throws IOException {
        session.startAsOwner("13800000601", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // The price is 10000 fen, that is ¥100.00.
        int itemId = shop.addItem("美甲", "单色美甲", 10000);
        sell(shop, itemId, 10000);
        sell(shop, itemId, 5050);
        // Sales of 10000 and 5050 and a top-up of 100000 give takings of 115050 fen, labour
        // performance of 15050 and recharge performance of 100000.
        topUp(shop, 100000);

        Intent route = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://jump.app.example/opdata"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        // RouterActivity must start BusStatisticActivity for the opdata path, and that intent is
        // then used to build the screen.
        assertEquals(BusStatisticActivity.class.getName(), next.getComponent().getClassName());
        BusStatisticActivity statistics = Robolectric.buildActivity(BusStatisticActivity.class, next).setup().get();
        // 115050 fen shows as ¥1150.50, and ¥1000.00 matches the 100000 fen top-up; waitFor covers
        // the loading that happens after setup.
        StandInSession.waitFor(() -> shows(statistics.getWindow().getDecorView(), "¥1150.50"));
        assertTrue(shows(statistics.getWindow().getDecorView(), "¥1000.00"));

        // The same figures as the server works them out for today.
        Calendar day = Calendar.getInstance();
        // Local midnight today is the start of the window; the end below is start + 86_400_000 -
        // 1, the last millisecond of the 24 hours that follow.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        JsonObject detail = shop.call("GET", "admin/operatingData/detail?start=" + start + "&end="
                + (start + 86_400_000L - 1) + "&exampleFlag=0", null).getAsJsonObject("data");
        assertEquals(115050, detail.get("receiptFee").getAsLong());
        // No card was used to pay, so card consumption stays 0.
        assertEquals(0, detail.get("cardConsum").getAsLong());
        assertEquals(15050, detail.get("totalLabourPerformance").getAsLong());
        assertEquals(100000, detail.get("totalRechargePerformance").getAsLong());
    }
}
