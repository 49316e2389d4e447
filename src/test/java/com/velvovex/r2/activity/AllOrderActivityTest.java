/*
 * Exercises the all-orders list screen against a fresh session per test. Orders, clerks, cards and
 * top-ups are created directly on the server through session and ShopCustomers calls. The list is
 * then started the way the home tile starts it and built by hand from the recorded intent. rows
 * keeps only the order-row models from the adapter's mixed model list, and each test polls with
 * waitFor until the asynchronous load has filled it. The tests cover newest-first ordering and
 * opening a row, an order whose clerk was deleted, and the 充值订单 filter with its detail and revoke
 * flow, reloaded by a pause and resume.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.OrderListAdapter;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.OrderListContentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The owner reads all orders, by day and newest first, and opens one; for a card sale he
 * opens a top-up from the 充值订单 list and revokes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest {
    /**
     * Milliseconds in a day, 86,400,000. The L on the first factor makes the whole product long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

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
     * Counts only order rows, so other model kinds the adapter holds never change the sizes the
     * tests wait for.
     */
    private static List<OrderListContentModel> rows(OrderListAdapter adapter) {
        List<OrderListContentModel> rows = new ArrayList<>();
        // Before the first load the adapter can have no model list; an empty list keeps the
        // waitFor conditions false instead of throwing.
        for (BaseModel model : adapter.getModels() == null ? new ArrayList<BaseModel>() : adapter.getModels()) {
            if (model instanceof OrderListContentModel) {
                rows.add((OrderListContentModel) model);
            }
        }
        return rows;
    }

    @Test
    public void ownerSeesOrdersNewestFirstAndOpensOne() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000061", "小雅美甲").get();
        // The owner's own clerk id comes from account/createInfo and is used as the clerk on the
        // orders below.
        int ownerClerkId = session.call("GET", "account/createInfo?" + StandInSession.query(), null)
                .getAsJsonObject("data").get("clerkId").getAsInt();
        int itemId = session.addItem("单色美甲", 8800);
        long now = System.currentTimeMillis();
        // The older order is paid two days back. The newer one is paid now with 2 as the third
        // argument, so its pay money is 8800 × 2 = 17600, as asserted below.
        int older = session.payOrder(itemId, 8800, 1, ownerClerkId, now - 2 * DAY);
        int newer = session.payOrder(itemId, 8800, 2, ownerClerkId, now);

        // The home tile opens the list as the home model does.
        AllOrderActivity.start(home, AllOrderActivity.createDefaultConfig());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), intent.getComponent().getClassName());
        AllOrderActivity list = Robolectric.buildActivity(AllOrderActivity.class, intent).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.id_recyclerview);
        OrderListAdapter adapter = (OrderListAdapter) recyclerView.getAdapter();
        StandInSession.waitFor(() -> rows(adapter).size() == 2);
        List<OrderListContentModel> rows = rows(adapter);
        // The newer order comes first even though both use the same item and clerk; only the time
        // differs.
        assertEquals(newer, rows.get(0).orderListBeanObservableField.get().getId());
        assertEquals(17600, rows.get(0).orderListBeanObservableField.get().getPayMoney());
        assertEquals(older, rows.get(1).orderListBeanObservableField.get().getId());

        // The view holder is looked up by the row's index in the full model list, because adapter
        // positions also count non-order models.
        recyclerView.findViewHolderForAdapterPosition(adapter.getModels().indexOf(rows.get(0))).itemView
                .findViewById(R.id.id_orderlist_content_item).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailInfoActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void anOrderWhoseOnlyClerkWasDeletedIsStillListed() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000063", "小雅美甲").get();
        // The clerk is added through a form body whose paramJ value is URL-encoded JSON; the
        // answer's data carries her id.
        int red = session.call("POST", "admin/clerk/add?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"name\":\"小红\"}", "UTF-8"))
                .getAsJsonObject("data").get("id").getAsInt();
        int orderId = session.payOrder(session.addItem("单色美甲", 8800), 8800, 1, red, System.currentTimeMillis());
        // 小红 leaves and the owner deletes her: the order keeps no clerk name.
        session.call("GET", "admin/clerk/resigned?" + StandInSession.query() + "&clerkId=" + red + "&confirmSalary=0", null);
        session.call("GET", "admin/clerk/delete?" + StandInSession.query() + "&clerkId=" + red, null);

        AllOrderActivity.start(home, AllOrderActivity.createDefaultConfig());
        AllOrderActivity list = Robolectric.buildActivity(AllOrderActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        OrderListAdapter adapter = (OrderListAdapter) ((RecyclerView) list.findViewById(R.id.id_recyclerview)).getAdapter();
        StandInSession.waitFor(() -> rows(adapter).size() == 1);
        assertEquals(orderId, rows(adapter).get(0).orderListBeanObservableField.get().getId());
        // The order still shows as a row, with an empty clerk-name text rather than a missing row.
        assertEquals("", rows(adapter).get(0).clerkNames.get().toString());
    }

    @Test
    public void ownerOpensATopUpFromTheTopUpListAndRevokesIt() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000062", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        int gold = shop.addStoredCard("金卡", 0.8f);
        int amy = shop.addMember("王小雅", "13900000001", "");
        int owner = shop.call("GET", "account/createInfo", null).getAsJsonObject("data").get("clerkId").getAsInt();
        // The top-up puts 100000 plus a 10000 gift on her card, 110000 in all. That is the 1100.00
        // the revoke step refers to, so amounts are in hundredths.
        int saleId = shop.call("POST", "account/recharge", "{\"memberId\":" + amy + ",\"levelId\":" + gold
                + ",\"rechargeMoney\":100000,\"bestowMoney\":10000,\"clerkIds\":[" + owner
                + "],\"payList\":[{\"payType\":1,\"payMoney\":100000}]}").getAsJsonObject("data").get("id").getAsInt();
        // A plain sale is added so the unfiltered list has two rows and the filter has one to
        // drop.
        session.payOrder(session.addItem("单色美甲", 8800), 8800, 1, owner, System.currentTimeMillis());

        AllOrderActivity.start(home, AllOrderActivity.createDefaultConfig());
        // The controller is kept so the list can be paused and resumed at the end to reload it.
        ActivityController<AllOrderActivity> controller = Robolectric.buildActivity(AllOrderActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        AllOrderActivity list = controller.get();
        RecyclerView recyclerView = list.findViewById(R.id.id_recyclerview);
        OrderListAdapter adapter = (OrderListAdapter) recyclerView.getAdapter();
        StandInSession.waitFor(() -> rows(adapter).size() == 2);
        // The title opens the order types; 充值订单 keeps the top-up alone.
        list.findViewById(R.id.title_id_text_title).performClick();
        // The order-type menu is the application's latest PopupWindow; its content view holds one
        // child per type.
        ViewGroup types = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StandInSession.waitFor(() -> BusStatisticActivityTest.shows(types, "充值订单"));
        // Every child showing 充值订单 is clicked, so the filter works however many entries carry that
        // text.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (BusStatisticActivityTest.shows(types.getChildAt(i), "充值订单")) {
                types.getChildAt(i).performClick();
            }
        }
        StandInSession.waitFor(() -> rows(adapter).size() == 1);
        assertEquals(saleId, rows(adapter).get(0).orderListBeanObservableField.get().getId());

        // Idling the main looper lets the RecyclerView lay out the filtered row, so its view
        // holder can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        recyclerView.findViewHolderForAdapterPosition(adapter.getModels().indexOf(rows(adapter).get(0))).itemView
                .findViewById(R.id.id_orderlist_content_item).performClick();
        OrderDetailInfoActivity detail = Robolectric.buildActivity(OrderDetailInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // For this top-up the detail screen's delete-button id carries the 撤销订单 action. Its text
        // is set once the detail has loaded, hence the wait.
        TextView actionButton = detail.findViewById(R.id.orderdetailinfo_id_deletebtn);
        StandInSession.waitFor(() -> "撤销订单".equals(actionButton.getText().toString()));
        assertTrue(BusStatisticActivityTest.shows(detail.getWindow().getDecorView(), "充值金卡"));

        // Revoke, confirmed on the dialog: the 1100.00 it put on her card comes off it.
        actionButton.performClick();
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The confirm button on the revoke dialog; nothing is sent until it is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.success_layout_id_gopay).performClick();
        // The action button is hidden once the revoke has succeeded, which marks the end of the
        // request.
        StandInSession.waitFor(() -> actionButton.getVisibility() == View.GONE);
        // The revoke removes all 110000 from her card, leaving 0.
        assertEquals(0, shop.member(amy).get("balanceMoney").getAsLong());

        // Back on the list the top-up shows revoked.
        controller.pause().resume();
        StandInSession.waitFor(() -> rows(adapter).size() == 1 && rows(adapter).get(0).withDrawed.get());
    }
}
