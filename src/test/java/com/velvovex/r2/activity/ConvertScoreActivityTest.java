/*
 * Checks the coin exchange that renews a shop. open sets the shop's old points to 150 on the
 * server, has the shop sync them, follows the upgrade route from the home screen and waits for the
 * three offers. The first test buys the first offer, 100 coins for 30 days, and then checks the
 * coins, the deadline, the point record and the consumption screen. The second test checks that
 * the 300-coin offer is disabled and that the server refuses it as well.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * K2: the shop has earned 150 coins (the older system's points taken over); the owner renews
 * the shop for 30 days with 100 of them and finds the renewal in the consumption record. The
 * 90-day offer, 300 coins, stays out of his reach.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertScoreActivityTest {
    /**
     * One day in milliseconds, as a long, so 30 * DAY = 2_592_000_000 does not overflow the int
     * limit of 2_147_483_647.
     */
    private static final long DAY = 86_400_000L;
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private static JsonObject myShop(ShopCustomers shop) throws IOException {
        return shop.call("GET", "admin/shop/myShop", null).getAsJsonObject("data");
    }

    /** The shop with 150 coins earned, and the coin exchange opened by the router's upgrade route. */
    private ConvertScoreActivity open(ShopCustomers[] shopOut) throws IOException {
        HomeNewActivity home = session.startAsOwner("13800001201", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // The old points are set on the server; after the sync call below, the shop's coins start
        // from 150.
        session.server.setDwtOldPoint(UserInfoResultDataManager.getInstance().getShopId(), 150);
        shop.call("GET", "admin/point/syncDwtOldPoint", null);
        // The array acts as an out parameter, since the method already returns the activity.
        shopOut[0] = shop;

        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/upgrade?type=score");
        ConvertScoreActivity convert = Robolectric.buildActivity(ConvertScoreActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup rules = convert.findViewById(R.id.scoreRuleList);
        // Three offers, a divider between each two.
        StandInSession.waitFor(() -> rules.getChildCount() == 5);
        return convert;
    }

    /**
     * Offers sit at the even child indexes 0, 2 and 4 with dividers between them, so offer 1 is
     * child 2.
     */
    private static ViewGroup offer(ConvertScoreActivity convert, int index) {
        return (ViewGroup) ((ViewGroup) convert.findViewById(R.id.scoreRuleList)).getChildAt(2 * index);
    }

    @Test
    public void ownerRenewsTheShopWithCoinsHeEarned() throws IOException {
        ShopCustomers[] shop = new ShopCustomers[1];
        ConvertScoreActivity convert = open(shop);
        // deadLine comes back as a string of milliseconds and is parsed so it can be compared
        // after the renewal.
        long deadLine = Long.parseLong(myShop(shop[0]).get("deadLine").getAsString());

        offer(convert, 0).findViewById(R.id.id_convertBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Pressing the dialog's pay button confirms the exchange.
        confirm.findViewById(R.id.success_layout_id_gopay).performClick();

        StandInSession.waitFor(() -> {
            // The waitFor condition cannot throw the checked IOException, so it is rethrown
            // unchecked; the loop polls until 150 - 100 = 50 coins are left.
            try {
                return myShop(shop[0]).get("jointCoin").getAsInt() == 50;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        // Thirty days add 2_592_000_000 ms to the earlier deadline.
        assertEquals(deadLine + 30 * DAY, Long.parseLong(myShop(shop[0]).get("deadLine").getAsString()));
        // The record now shows the exchange first, and the balance shown is what is left.
        android.support.v7.widget.RecyclerView history = convert.findViewById(R.id.historyList);
        // The list must hold two rows and the screen must show "50" before the first record's name
        // is checked.
        StandInSession.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2
                && BusStatisticActivityTest.shows(convert.getWindow().getDecorView(), "50"));
        assertEquals("兑换30天", shop[0].call("GET", "admin/point/getPointList?limit=20&offset=0", null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("pointName").getAsString());

        // The renewal is in the consumption record.
        convert.findViewById(R.id.title_id_text_ensure).performClick();
        ConsumeHistoryActivity record = Robolectric.buildActivity(ConsumeHistoryActivity.class,
                shadowOf(convert).getNextStartedActivity()).setup().get();
        StandInSession.waitFor(() -> BusStatisticActivityTest.shows(record.getWindow().getDecorView(), "经营币兑换30天")
                && BusStatisticActivityTest.shows(record.getWindow().getDecorView(), "100经营币"));
    }

    @Test
    public void anOfferBeyondTheCoinsIsRefused() throws IOException {
        ShopCustomers[] shop = new ShopCustomers[1];
        ConvertScoreActivity convert = open(shop);
        // 150 coins cover the 100-coin offer but not the 300-coin one, so only the first button is
        // enabled.
        assertTrue(offer(convert, 0).findViewById(R.id.id_convertBtn).isEnabled());
        assertFalse(offer(convert, 1).findViewById(R.id.id_convertBtn).isEnabled());

        // Asked directly, the server refuses too and keeps the coins and the date as they were.
        String deadLine = myShop(shop[0]).get("deadLine").getAsString();
        // A renewal with rule id 2 is posted to the server directly, without going through the
        // screen's button.
        JsonObject refused = MarketRulesTest.answer(session, "POST", "admin/point/renewByPoint?" + MarketRulesTest.shopQuery(),
                "{\"pointRenewRuleId\":2}");
        assertFalse(refused.get("success").getAsBoolean());
        // After the refusal the coins stay at 150 and the deadline string is unchanged.
        assertEquals(150, myShop(shop[0]).get("jointCoin").getAsInt());
        assertEquals(deadLine, myShop(shop[0]).get("deadLine").getAsString());
    }
}
