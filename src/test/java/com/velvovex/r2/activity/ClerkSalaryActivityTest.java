/*
 * Drives the owner's salary screen end to end in Robolectric. First a clerk is created and given a
 * base pay and a labour rate, and an order and a card sale are recorded for her through
 * StandInSession. The salary screen, its history entry and its confirm dialog are then opened in
 * turn, each built from the intent the previous one started. Totals and rows appear only after the
 * screens' requests return, so every check on them goes through StandInSession.waitFor. The
 * server's salary list is read twice at the end, after confirming and after she resigns, so the
 * final assertions depend on the order of those calls.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRefreshAdapter;
import com.velvovex.r2.control.ClerkPerformanceMiddle;
import com.velvovex.r2.databinding.ActivityClerkHistorySalaryBinding;
import com.velvovex.r2.model.ClerkHistorySalaryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The owner settles a clerk's salary: base pay, the commission of the orders she served and
 * of the cards she sold; once she has left, no new sheet is opened for her.
 */
@RunWith(RobolectricTestRunner.class)
public class ClerkSalaryActivityTest {
    /**
     * Created anew before each test and stopped after it.
     */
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
     * Sends json as the URL-encoded paramJ form field and returns only the reply's data object.
     * The session query is joined with & when the path already holds a ? and with ? otherwise, so
     * "admin/clerk/add" becomes "admin/clerk/add?" followed by the query.
     */
    private JsonObject data(String path, String json) throws IOException {
        return session.call("POST", path + (path.contains("?") ? "&" : "?") + StandInSession.query(),
                "paramJ=" + URLEncoder.encode(json, "UTF-8")).getAsJsonObject("data");
    }

    @Test
    public void ownerConfirmsAClerksSalary() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000101", "小雅美甲").get();
        // The id read from the add reply keys every later call about her.
        int red = data("admin/clerk/add", "{\"name\":\"小红\"}").get("id").getAsInt();
        // Money is in cents: baseSalary 300000 is 3000.00, and labourCommissionRate 10 is the 10%
        // the expected total uses.
        data("admin/clerk/update", "{\"clerkId\":" + red + ",\"name\":\"小红\",\"baseSalary\":300000,\"labourCommissionRate\":10}");
        // Two of a 100.00 item, served by her and paid now, give 200.00 of labour performance.
        session.payOrder(session.addItem("单色美甲", 10000), 10000, 2, red, System.currentTimeMillis());
        // 5% on the cards she sells, and she sells a member a 300.00 card.
        session.call("POST", "admin/commission/rule/add?" + StandInSession.query(), "paramJ="
                + URLEncoder.encode("{\"clerkId\":" + red + ",\"commissionType\":1,\"baseCommission\":0.05}", "UTF-8"));
        // Customer and card calls go through ShopCustomers, built on the same session.
        ShopCustomers shop = new ShopCustomers(session);
        int gold = shop.addStoredCard("金卡", 0.8f);
        int amy = shop.addMember("王小雅", "13900000001", "");
        // The card sale names her in clerkIds, which is what ties the 300.00 card to her card
        // commission.
        shop.call("POST", "account/recharge", "{\"memberId\":" + amy + ",\"levelId\":" + gold
                + ",\"rechargeMoney\":30000,\"clerkIds\":[" + red + "],\"payList\":[{\"payType\":1,\"payMoney\":30000}]}");

        // As the router's employee/salary opens it.
        ClerkSalaryActivity.start(home, new ClerkPerformanceMiddle.ClerkInfo(red, "小红"));
        // start only issues the intent, which Robolectric records instead of launching, so the
        // activity is built from it by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ClerkSalaryActivity.class.getName(), intent.getComponent().getClassName());
        ClerkSalaryActivity salary = Robolectric.buildActivity(ClerkSalaryActivity.class, intent).setup().get();
        TextView total = salary.findViewById(R.id.clerksalary_id_total);
        // 3000.00 base pay + 10% of 200.00 + 5% of 300.00.
        StandInSession.waitFor(() -> total.getText().toString().contains("3035.00"));

        // Her salary sheets, from the screen's history entry: the one that runs now.
        salary.findViewById(R.id.id_history).performClick();
        Intent opened = shadowOf(salary).getNextStartedActivity();
        assertEquals(ClerkHistorySalaryActivity.class.getName(), opened.getComponent().getClassName());
        ClerkHistorySalaryActivity history = Robolectric.buildActivity(ClerkHistorySalaryActivity.class, opened).setup().get();
        // The data binding is reached through the content view's first child, and the adapter
        // through the refresh recycler inside it.
        View root = ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        BaseModelRefreshAdapter rows = (BaseModelRefreshAdapter) ((ActivityClerkHistorySalaryBinding) DataBindingUtil.getBinding(root))
                .refreshRecyclerView.getRecyclerView().getAdapter();
        // Exactly one sheet, already showing the same 3035.00 as the salary screen.
        StandInSession.waitFor(() -> rows.getModels().size() == 1);
        assertEquals("¥3035.00", ((ClerkHistorySalaryModel) rows.getModels().get(0)).getSalary().get());

        // Confirming first opens a dialog for a result. Robolectric does not route that result
        // back, so it is handed to the salary screen with receiveResult.
        salary.findViewById(R.id.clerksalary_id_ensurebtn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(salary).getNextStartedActivityForResult();
        assertEquals(CommonDialogActivity.class.getName(), asked.intent.getComponent().getClassName());
        CommonDialogActivity dialog = Robolectric.buildActivity(CommonDialogActivity.class, asked.intent).setup().get();
        // Tapping the dialog's go-ahead sets the result code and intent that are then delivered to
        // the salary screen.
        dialog.findViewById(R.id.success_layout_id_gopay).performClick();
        shadowOf(salary).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        // The salary screen closes once the confirmation has been answered.
        StandInSession.waitFor(salary::isFinishing);
        // Index 1 is the sheet just confirmed: status 3 and 303500 cents, which is 300000 + 2000 +
        // 1500.
        JsonObject settled = session.call("GET", "admin/salary/list?" + StandInSession.query() + "&clerkId=" + red, null)
                .getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals(3, settled.get("confirmStatus").getAsInt());
        assertEquals(303500, settled.get("totalSalary").getAsLong());
        assertTrue(settled.get("clerkId").getAsInt() == red);

        // She leaves with her salary confirmed: her sheets stay as they are, all settled.
        session.call("GET", "admin/clerk/resigned?" + StandInSession.query() + "&clerkId=" + red + "&confirmSalary=1", null);
        // Resigning with confirmSalary=1 keeps the count at two, and the first sheet is settled
        // too.
        JsonArray sheets = session.call("GET", "admin/salary/list?" + StandInSession.query() + "&clerkId=" + red, null)
                .getAsJsonArray("data");
        assertEquals(2, sheets.size());
        assertEquals(3, sheets.get(0).getAsJsonObject().get("confirmStatus").getAsInt());
    }
}
