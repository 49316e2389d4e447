/*
 * Sets up a shop over server calls in which an owner accepts a clerk's join request, sets his
 * salary and records one order he served, then starts the app as that clerk. The test settles the
 * salary as owner, then walks from the salary list to the settled sheet's detail and on to its
 * commission list, checking the sums each screen shows. The fields ownerQuery and clerkId are
 * filled by clerkWithOneOrder, so it must run first in a test.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRefreshAdapter;
import com.velvovex.r2.adapter.CommissionDetailAdapter;
import com.velvovex.r2.databinding.ActivityClerkHistorySalaryBinding;
import com.velvovex.r2.databinding.ActivityMysalarydetailBinding;
import com.velvovex.r2.model.ActivityMySalaryDetailModel;
import com.velvovex.r2.model.CommissionDetailFootModel;
import com.velvovex.r2.model.MySalaryListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * A clerk reads his salary sheets, one of them, and the commissions it pays.
 */
@RunWith(RobolectricTestRunner.class)
public class MySalaryListActivityTest {
    private static final String OWNER_TEL = "13800000041";
    private static final String CLERK_TEL = "13800000042";

    private StandInSession session;
    /**
     * The owner's auth query, set by clerkWithOneOrder and used for the owner-only calls after it.
     */
    private String ownerQuery;
    private int clerkId;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private static String form(String json) throws IOException {
        return "paramJ=" + URLEncoder.encode(json, "UTF-8");
    }

    /**
     * Returns the data object of the reply; a null json sends no body.
     */
    private JsonObject data(String method, String path, String json) throws IOException {
        return session.call(method, path, json == null ? null : form(json)).getAsJsonObject("data");
    }

    /**
     * A shop whose clerk (base salary 3000.00, 10% labour commission) joined by his own request and
     * served one order of 2 × 100.00, paid in cash.
     */
    private void clerkWithOneOrder() throws IOException {
        String ownerToken = session.login(OWNER_TEL);
        session.openShop(ownerToken, "小雅美甲");
        // The shop just opened is looked up by the owner's phone, and the first entry is taken
        // since it is the only shop.
        int shopId = session.call("GET", "shop/join/getShopListByTel?token=" + ownerToken + "&tel=" + OWNER_TEL, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("shopId").getAsInt();
        ownerQuery = "token=" + ownerToken + "&shopId=" + shopId;
        String clerkToken = session.login(CLERK_TEL);
        // The clerk asks to join with his own token; the owner's acceptance returns the clerk's
        // id.
        int applyId = data("POST", "shop/join/apply?token=" + clerkToken,
                "{\"shopId\":" + shopId + ",\"content\":\"我是小红\"}").get("id").getAsInt();
        clerkId = data("POST", "shop/join/applyHandle?" + ownerQuery + "&applyId=" + applyId + "&acceptStatus=1", null)
                .get("id").getAsInt();
        // A base salary of 300000 is 3000.00 in hundredths, and the rate 10 gives the 10%
        // commission.
        data("POST", "admin/clerk/update?" + ownerQuery, "{\"clerkId\":" + clerkId
                + ",\"name\":\"小红\",\"baseSalary\":300000,\"labourCommissionRate\":10}");
        int categoryId = data("POST", "admin/item/addCategory?" + ownerQuery,
                "{\"categoryName\":\"美甲\",\"serviceMinutes\":60}").get("id").getAsInt();
        int itemId = data("POST", "admin/item/addItem?" + ownerQuery,
                "{\"categoryId\":" + categoryId + ",\"itemName\":\"单色美甲\",\"price\":10000,\"discount\":1}")
                .get("id").getAsInt();
        // One cash order of 2 × 10000 = 20000 credited to the clerk, so his commission is 10% of
        // it, 2000.
        data("POST", "account/consum?" + ownerQuery, "{\"memberId\":0,\"totalMoney\":20000,\"payMoney\":20000,"
                + "\"itemList\":[{\"itemId\":" + itemId + ",\"itemName\":\"单色美甲\",\"itemMoney\":10000,"
                + "\"quantity\":2,\"clerkIds\":[" + clerkId + "]}],\"payList\":[{\"payType\":1,\"payMoney\":20000}]}");
        // Stores the clerk's login so the launch screen opens the app as the clerk.
        session.saveSession(clerkToken);
    }

    /** The clerk starts the app with his saved login and comes to the home host. */
    private HomeNewActivity startAsClerk() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Launch moves on asynchronously, so the next started activity is awaited before it is
        // taken.
        StandInSession.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeNewActivity.class, next).setup().get();
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /**
     * Builds the activity the given one started, after checking that it is the expected class.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void clerkReadsHisConfirmedSalaryAndItsCommissions() throws IOException {
        clerkWithOneOrder();
        // The owner settles the sheet with a reward of 50.00 and a fine of 10.00.
        session.call("POST", "admin/salary/confirm?" + ownerQuery,
                form("{\"clerkId\":" + clerkId + ",\"rewardSalary\":5000,\"punishSalary\":1000}"));
        HomeNewActivity home = startAsClerk();

        // Starting through the companion only records the intent on the home activity.
        MySalaryListActivity.Companion.start(home);
        MySalaryListActivity list = next(home, MySalaryListActivity.class);
        RecyclerView recyclerView = ((ActivityClerkHistorySalaryBinding) binding(list)).refreshRecyclerView.getRecyclerView();
        BaseModelRefreshAdapter adapter = (BaseModelRefreshAdapter) recyclerView.getAdapter();
        // Two sheets: the one still running and the settled one.
        StandInSession.waitFor(() -> adapter.getModels().size() == 2);
        // The newest sheet first: the one that runs now, then the settled one.
        MySalaryListModel<?> open = (MySalaryListModel<?>) adapter.getModels().get(0);
        MySalaryListModel<?> settled = (MySalaryListModel<?>) adapter.getModels().get(1);
        assertEquals("未结算", open.getStatus().get());
        assertEquals("已结算", settled.getStatus().get());
        assertTrue(settled.getConfirmed().get());
        // 3000.00 + 20.00 commission + 50.00 - 10.00
        assertEquals(list.getString(R.string.rmbsign) + "3060.00", settled.getSalary().get());

        // A RecyclerView makes view holders only after measure and layout, so without these the
        // lookup below would find none.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        // Position 1 is the settled sheet.
        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityMySalaryDetail detail = next(list, ActivityMySalaryDetail.class);
        // The detail model is bound only after its data loads.
        StandInSession.waitFor(() -> ((ActivityMysalarydetailBinding) binding(detail)).getSalaryDetailModel() != null);
        ActivityMySalaryDetailModel model = ((ActivityMysalarydetailBinding) binding(detail)).getSalaryDetailModel();
        assertEquals("3000.00", model.getBaseSalary().get());
        assertEquals("20.00", model.getLabourComissionTotal().getMoney().get());
        assertEquals("3060.00", model.getTotalMoney().getMoney().get());
        // Only the extras and deductions that are not zero are listed.
        assertEquals(2, model.getBottomList().size());
        // The reward row comes first; the fine is listed with a minus sign.
        assertEquals("奖金", model.getBottomList().get(0).getContent().get());
        assertEquals("-10.00", model.getBottomList().get(1).getMoney().get());

        // The 明细 text sits in the content layout's second child; tapping it opens the commission
        // list.
        StandInSession.tapText(((ActivityMysalarydetailBinding) binding(detail)).contentLayout.getChildAt(1), "明细");
        ActivityMyComissionDetail commissions = next(detail, ActivityMyComissionDetail.class);
        RecyclerView commissionList = commissions.findViewById(R.id.id_recyclerview);
        CommissionDetailAdapter commissionAdapter = (CommissionDetailAdapter) commissionList.getAdapter();
        // One row for the order, then the foot with the total.
        StandInSession.waitFor(() -> commissionAdapter.getItemCount() == 2);
        CommissionDetailFootModel foot = (CommissionDetailFootModel) commissionAdapter.getModels().get(1);
        // The foot's total is the clerk's 2000 commission, 10% of the 20000 order.
        assertEquals(2000L, foot.total.get());
        // noItem is false since the order row exists.
        assertFalse(foot.noItem.get());
    }
}
