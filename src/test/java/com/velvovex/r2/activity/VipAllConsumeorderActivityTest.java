/*
 * Checks that a customer's top-up orders reach the list screen opened from the customer's page.
 * Each test gets its own StandInSession, started in startServer and stopped in stopServer. The
 * test signs in an owner and creates a stored card and a member through ShopCustomers. It records
 * one top-up with a direct server call, then follows the member page's total-charge entry to the
 * order list. The list fills only after the server answers, so the test polls orders() until one
 * order shows and then checks that order's fields.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.OrderListAdapter;
import com.velvovex.r2.dialog.AlterMemberBalanceDalogTest;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.OrderListContentModel;
import com.velvovex.r2.view.VipAllConsumeOrderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * From a customer's page ("累计充值") the owner sees her top-up orders, as the server holds
 * them: the card she bought, its state and how she paid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipAllConsumeorderActivityTest {
    /**
     * Made new for each test and stopped after it, so no server state carries from one test to the
     * next.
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
     * Gathers only the OrderListContentModel entries in the adapter's models and skips any other
     * BaseModel. It returns an empty list while the adapter is not yet an OrderListAdapter or has
     * null models, so waitFor can call it before the data arrives without throwing.
     */
    private static List<OrderListContentModel> orders(VipAllConsumeorderActivity list) {
        RecyclerView recycler = ((VipAllConsumeOrderView) list.findViewById(R.id.activity_vipallconsume_id)).getRecyclerView();
        List<OrderListContentModel> orders = new ArrayList<>();
        if (recycler.getAdapter() instanceof OrderListAdapter && ((OrderListAdapter) recycler.getAdapter()).getModels() != null) {
            for (BaseModel model : ((OrderListAdapter) recycler.getAdapter()).getModels()) {
                if (model instanceof OrderListContentModel) {
                    orders.add((OrderListContentModel) model);
                }
            }
        }
        return orders;
    }

    @Test
    public void customersTopUpOrdersAreListed() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000141", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // The 0.8f factor comes back in the order's label as 8.0 (0.8 × 10), as the assertion on
        // projectName below shows.
        int gold = shop.addStoredCard("金卡", 0.8f);
        int amy = shop.addMember("王小雅", "13900000001", "");
        // A top-up as the charge page sends it: 1000.00 in cash, sold by the owner.
        int owner = shop.call("GET", "account/createInfo", null).getAsJsonObject("data").get("clerkId").getAsInt();
        // Amounts are in cents: rechargeMoney and payMoney of 100000 are 1000.00, and payMoney
        // comes back from the list unchanged.
        shop.call("POST", "account/recharge", "{\"memberId\":" + amy + ",\"levelId\":" + gold
                + ",\"rechargeMoney\":100000,\"bestowMoney\":0,\"clerkIds\":[" + owner
                + "],\"payList\":[{\"payType\":1,\"payMoney\":100000}]}");

        MemberInfomationActivity page = AlterMemberBalanceDalogTest.openMember(home, amy, "王小雅");
        page.findViewById(R.id.memberinfo_id_totalcharge).performClick();
        // Under Robolectric the click only records the start, so the test builds the list activity
        // itself from the recorded intent.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(VipAllConsumeorderActivity.class.getName(), intent.getComponent().getClassName());
        VipAllConsumeorderActivity list = Robolectric.buildActivity(VipAllConsumeorderActivity.class, intent).setup().get();
        assertEquals("充值订单", ((android.widget.TextView) list.findViewById(R.id.title_id_text_title)).getText().toString());

        // The orders load after setup() returns, so the test waits for exactly one before reading
        // index 0.
        StandInSession.waitFor(() -> orders(list).size() == 1);
        OrderListContentModel order = orders(list).get(0);
        assertEquals("王小雅", order.memberName.get());
        assertEquals("已充值", order.orderState.get());
        assertEquals("金卡（8.0折）", order.projectName.get());
        assertEquals(100000, order.orderListBeanObservableField.get().getPayMoney());
        assertEquals("现金", order.orderListBeanObservableField.get().getPayTypes().get(0));
    }
}
