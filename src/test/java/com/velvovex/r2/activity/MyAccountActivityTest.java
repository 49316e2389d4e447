package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CoinEarnedRecordItemModel;
import com.velvovex.r2.model.MyAccountHeadModel;
import com.velvovex.r2.model.MyaccountItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * K1: the owner opens his account page, checks in from the coin rules, sees his coins grow and
 * the check-in in the record of coins earned.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private static <T extends BaseModel> T row(RecyclerView list, Class<T> type) {
        BaseModelRecyclerViewAdapter adapter = (BaseModelRecyclerViewAdapter) list.getAdapter();
        for (BaseModel model : adapter.getModels()) {
            if (type.isInstance(model)) {
                return type.cast(model);
            }
        }
        return null;
    }

    private static boolean hasRows(RecyclerView list) {
        return list.getAdapter() != null && ((BaseModelRecyclerViewAdapter) list.getAdapter()).getModels() != null
                && row(list, MyaccountItemModel.class) != null && row(list, MyAccountHeadModel.class) != null;
    }

    private JsonObject myShop() throws IOException {
        return session.call("GET", "admin/shop/myShop?token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId(), null).getAsJsonObject("data");
    }

    @Test
    public void ownerChecksInAndSeesTheCoinsEarned() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000301", "小美美甲").get();
        MyAccountActivity.start(home);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = account.findViewById(R.id.recycler_view);
        StandInSession.waitFor(() -> hasRows(list));
        assertEquals(0, row(list, MyAccountHeadModel.class).coin.get());
        MyaccountItemModel rule = row(list, MyaccountItemModel.class);
        assertEquals("每日签到", rule.pointName.get());

        // 去签到 goes through the router to the check-in.
        rule.centerTab.get().clickOb.get().onClick(null);
        StandInSession.waitFor(() -> hasRows(list) && row(list, MyAccountHeadModel.class).coin.get() == 5);
        assertEquals(5, myShop().get("jointCoin").getAsInt());
        assertEquals("今日已签到", row(list, MyaccountItemModel.class).pointStatus.get());

        // The record of coins earned shows the check-in.
        row(list, MyAccountHeadModel.class).historyClick.get().onClick(null);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(CoinEarnedRecordActivity.class.getName(), next.getComponent().getClassName());
        CoinEarnedRecordActivity records = Robolectric.buildActivity(CoinEarnedRecordActivity.class, next).setup().get();
        RecyclerView recordList = records.findViewById(R.id.idCoinRecordList);
        BaseModelRecyclerViewAdapter adapter = (BaseModelRecyclerViewAdapter) recordList.getAdapter();
        StandInSession.waitFor(() -> adapter.getItemCount() == 1);
        CoinEarnedRecordItemModel record = (CoinEarnedRecordItemModel) adapter.getModels().get(0);
        assertEquals("每日签到", record.getType().get());
        assertEquals(5, (int) record.getCoinCount().get());
        assertTrue(record.getTime().get().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}"));
        assertFalse(records.findViewById(R.id.idCoinRecordEmpty).isShown());
    }
}
