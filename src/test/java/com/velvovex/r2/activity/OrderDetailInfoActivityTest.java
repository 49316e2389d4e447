/*
 * Robolectric tests of the order detail screen, run against a StandInSession made fresh for each
 * test and stopped after it. The first test goes end to end: it signs in as an owner, pays an
 * order, opens its detail screen from the intent that startOrderDetail sends, moves the order to
 * the 1st with the date picker, and then deletes it. After each step it checks both the screen and
 * what the server stored, read back through the order helper. The other two tests reuse one
 * OrderDetailInfoVipViewManager over a second order. They check that the member block shows the
 * new order's state and does not keep rows or visibility from the first.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.bean.MemberGiftItemSnapshotVO;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailBeanMember;
import com.velvovex.r2.view.OrderDetailInfoVipView;
import com.velvovex.r2.viewmanager.impl.OrderDetailInfoVipViewManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import kankan.wheel.widget.WheelView;

/**
 * The owner opens an order, moves it to another day and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailInfoActivityTest {
    /**
     * Each test gets its own session from startServer, so accounts and orders from one test never
     * reach another.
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
     * Reads the order back from the server's account/detail call with the session's query and the
     * order id, and returns only its "data" object, so the asserts check what was stored and not
     * just what the screen shows.
     */
    private JsonObject order(int orderId) throws IOException {
        return session.call("GET", "account/detail?" + StandInSession.query() + "&accountId=" + orderId, null)
                .getAsJsonObject("data");
    }

    @Test
    public void ownerMovesAnOrderToTheFirstOfTheMonthThenDeletesIt() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000071", "小雅美甲").get();
        // The owner's clerk id comes from account/createInfo so the paid order can be charged to
        // this same clerk.
        int ownerClerkId = session.call("GET", "account/createInfo?" + StandInSession.query(), null)
                .getAsJsonObject("data").get("clerkId").getAsInt();
        // The pay time is now, so the order starts out in the current month, and the picker's day
        // wheel then moves it within that same month.
        int orderId = session.payOrder(session.addItem("单色美甲", 8800), 8800, 1, ownerClerkId,
                System.currentTimeMillis());

        // As the router's order/detail opens it.
        OrderDetailInfoActivity.startOrderDetail(home, orderId, 709);
        // startOrderDetail only starts an intent, so the test takes that intent from the home
        // shadow and builds the detail activity from it itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailInfoActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailInfoActivity detail = Robolectric.buildActivity(OrderDetailInfoActivity.class, intent).setup().get();
        TextView actionButton = detail.findViewById(R.id.orderdetailinfo_id_deletebtn);
        TextView dateText = detail.findViewById(R.id.id_orderDate);
        // The date text fills only once the detail has loaded, so the button checks below wait for
        // it.
        StandInSession.waitFor(() -> dateText.getText().length() > 0);
        assertEquals(View.VISIBLE, actionButton.getVisibility());
        assertEquals("删除订单", actionButton.getText().toString());

        // The date picker opens on the order's day; the owner picks the 1st of that month.
        detail.findViewById(R.id.id_orderDateLayout).performClick();
        // The picker is kept so the delete wait further down can tell the confirmation dialog
        // apart from it.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.datechoice_layout_id_day)).setCurrentItem(0);
        picker.findViewById(R.id.datachoice_id_ensure).performClick();
        // The expected text is today with the day of month set to 1, in yyyy/MM/dd form, so an
        // order paid on the 17th should read the 1st of the same month and year.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        String firstDay = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(first.getTime());
        StandInSession.waitFor(() -> firstDay.equals(dateText.getText().toString()));
        Calendar stored = Calendar.getInstance();
        // payTime comes back as a string of milliseconds; parsing it shows that the server stored
        // day 1, not only the screen.
        stored.setTimeInMillis(Long.parseLong(order(orderId).get("payTime").getAsString()));
        assertEquals(1, stored.get(Calendar.DAY_OF_MONTH));

        // Delete, confirmed on the dialog.
        actionButton.performClick();
        // A dialog that is not the picker and is showing means the delete confirmation is up.
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.success_layout_id_gopay).performClick();
        // The action button hides once the delete has gone through, so it is safe to read the
        // server only after that.
        StandInSession.waitFor(() -> actionButton.getVisibility() == View.GONE);
        assertTrue(order(orderId).get("deleted").getAsBoolean());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The caller gets RESULT_OK with the deleted order's id under RESULT_ORDER_ID_KEY.
        assertEquals(orderId, shadowOf(detail).getResultIntent().getIntExtra(OrderDetailInfoActivity.RESULT_ORDER_ID_KEY, 0));
    }

    @Test
    public void memberBlockTakesAnOrderWithoutGiftsAfterOneWithGifts() {
        // Only a plain Activity is needed here, since the manager and its view are built by hand.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailInfoVipViewManager manager = new OrderDetailInfoVipViewManager(new OrderDetailInfoVipView(activity));
        OrderDetailBeanMember member = new OrderDetailBeanMember();
        member.setGiftItemList(Collections.singletonList(new MemberGiftItemSnapshotVO()));
        OrderDetailBean order = new OrderDetailBean();
        order.setMemberPay(member);
        manager.setOrderDetailBean(order);
        manager.releaseView(activity, activity);
        assertEquals(1, manager.getBestowAdapter().getCount());

        // The same bean is changed in place and released again; a null gift list must leave the
        // gift adapter with 0 rows, not the 1 row from before.
        member.setGiftItemList(null);
        manager.releaseView(activity, activity);
        assertEquals(0, manager.getBestowAdapter().getCount());
    }

    @Test
    public void memberBlockShowsForAMemberPaymentAfterAnOrderWithout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailInfoVipView vipView = new OrderDetailInfoVipView(activity);
        OrderDetailInfoVipViewManager manager = new OrderDetailInfoVipViewManager(vipView);
        manager.setOrderDetailBean(new OrderDetailBean());
        manager.releaseView(activity, activity);
        // The order first has no member payment, then gains one on the same bean that the manager
        // holds; the second releaseView must make the member layout visible.
        manager.getOrderDetailBean().setMemberPay(new OrderDetailBeanMember());
        manager.releaseView(activity, activity);
        assertEquals(View.VISIBLE, vipView.getOrderdetailinfoVipLayoutBinding().getRoot().getVisibility());
    }
}
