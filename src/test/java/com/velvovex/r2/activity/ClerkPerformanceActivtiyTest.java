/*
 * Checks that the clerk performance screen totals a clerk's service orders and card sales for
 * today and this month, and that each total opens the matching order list. The test seeds one
 * clerk, one paid service order and one card recharge credited to her through the session's API.
 * It then starts the screen as the home tile does and reads its rows from the list adapter.
 * findList finds the nested list by walking the view tree, and rows pulls order models straight
 * out of the RecyclerView adapter.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.OrderListAdapter;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.OrderListContentModel;
import com.velvovex.r2.view.ClerkPerformanceItem;
import com.velvovex.r2.viewconfig.ClerkPerformanceConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The owner reads today's and this month's performance of each clerk, services and card sales,
 * and the orders behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClerkPerformanceActivtiyTest {
    /**
     * A fresh session per test, started and stopped around it.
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
     * getView with a null convert view and parent builds a fresh row for each position. The first
     * row whose name text matches is returned, or null.
     */
    private static ClerkPerformanceItem row(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            ClerkPerformanceItem item = (ClerkPerformanceItem) adapter.getView(i, null, null);
            if (name.equals(((TextView) item.findViewById(R.id.clerkperformance_item_id_name)).getText().toString())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void ownerSeesAClerksPerformanceAndItsOrders() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000091", "小雅美甲").get();
        // The clerk endpoint takes a form-encoded paramJ holding JSON, and the returned id credits
        // both sales to her.
        int red = session.call("POST", "admin/clerk/add?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"name\":\"小红\"}", "UTF-8")).getAsJsonObject("data").get("id").getAsInt();
        // The order is paid at the current time, so it counts in both today's and this month's
        // service totals.
        int orderId = session.payOrder(session.addItem("单色美甲", 10000), 10000, 2, red, System.currentTimeMillis());
        // She sells a member a 300.00 card.
        ShopCustomers shop = new ShopCustomers(session);
        int gold = shop.addStoredCard("金卡", 0.8f);
        int amy = shop.addMember("王小雅", "13900000001", "");
        // The recharge of 30000 cents, paid in one payment, is credited to the clerk through
        // clerkIds, and its id is checked in the sales list.
        int saleId = shop.call("POST", "account/recharge", "{\"memberId\":" + amy + ",\"levelId\":" + gold
                + ",\"rechargeMoney\":30000,\"clerkIds\":[" + red + "],\"payList\":[{\"payType\":1,\"payMoney\":30000}]}")
                .getAsJsonObject("data").get("id").getAsInt();

        // The home tile and the router's performance route open it so.
        ClerkPerformanceConfig config = new ClerkPerformanceConfig();
        // Resigned clerks are left out of the screen's rows.
        config.setResignedClerk(false);
        ClerkPerformanceActivtiy.start(home, config);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ClerkPerformanceActivtiy.class.getName(), intent.getComponent().getClassName());
        ClerkPerformanceActivtiy performance = Robolectric.buildActivity(ClerkPerformanceActivtiy.class, intent).setup().get();
        // Waits both for the nested list's adapter and for the clerk's row, since the totals come
        // after a load.
        StandInSession.waitFor(() -> adapter(performance) != null && row(adapter(performance), "小红") != null);
        ClerkPerformanceItem item = row(adapter(performance), "小红");
        assertEquals("200.00", ((TextView) item.findViewById(R.id.clerkperformance_id_daywork)).getText().toString());
        assertEquals("200.00", ((TextView) item.findViewById(R.id.clerkperformance_id_monthwork)).getText().toString());
        // The 30000-cent card sale shows as 300.00 in both the day and the month totals.
        assertEquals("300.00", ((TextView) item.findViewById(R.id.clerkperformance_id_daysellcard)).getText().toString());
        assertEquals("300.00", ((TextView) item.findViewById(R.id.clerkperformance_id_monthsellcard)).getText().toString());

        // The service-orders button opens the clerk's order list as a plain start.
        item.findViewById(R.id.clerkperformance_btn_workorder).performClick();
        Intent orders = shadowOf(performance).getNextStartedActivity();
        assertEquals(ClerkOrderListActivity.class.getName(), orders.getComponent().getClassName());
        ClerkOrderListActivity orderList = Robolectric.buildActivity(ClerkOrderListActivity.class, orders).setup().get();
        RecyclerView recyclerView = ((com.velvovex.r2.view.ClerkOrderListView) orderList.findViewById(R.id.activity_clerkorderlist_id))
                .getRecyclerView();
        // Waits until exactly one order model is loaded, so a second, unexpected order would keep
        // this waiting.
        StandInSession.waitFor(() -> rows(recyclerView).size() == 1);
        assertEquals(orderId, rows(recyclerView).get(0).orderListBeanObservableField.get().getId());

        // The card-sales button opens the same list screen, this time for card sales.
        item.findViewById(R.id.clerkperformance_btn_sellcardkorder).performClick();
        ClerkOrderListActivity sales = Robolectric.buildActivity(ClerkOrderListActivity.class,
                shadowOf(performance).getNextStartedActivity()).setup().get();
        RecyclerView saleList = ((com.velvovex.r2.view.ClerkOrderListView) sales.findViewById(R.id.activity_clerkorderlist_id))
                .getRecyclerView();
        StandInSession.waitFor(() -> rows(saleList).size() == 1);
        assertEquals(saleId, rows(saleList).get(0).orderListBeanObservableField.get().getId());
        // The sale's pay money comes back in cents, 30000.
        assertEquals(30000, rows(saleList).get(0).orderListBeanObservableField.get().getPayMoney());
    }

    private static ListAdapter adapter(ClerkPerformanceActivtiy activity) {
        // The list sits nested under the screen's view and is searched for. Null until it exists,
        // which keeps the caller's waitFor polling.
        android.widget.ListView list = findList(activity.findViewById(R.id.activity_id_clerkperformance));
        return list == null ? null : list.getAdapter();
    }

    /**
     * Depth-first in child order, returning the first ListView found.
     */
    private static android.widget.ListView findList(android.view.View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<OrderListContentModel> rows(RecyclerView recyclerView) {
        List<OrderListContentModel> rows = new ArrayList<>();
        // Any other adapter, or none yet, gives an empty list. Null models count as empty, and
        // models that are not OrderListContentModel are skipped.
        if (recyclerView.getAdapter() instanceof OrderListAdapter) {
            List<BaseModel> models = ((OrderListAdapter) recyclerView.getAdapter()).getModels();
            for (BaseModel model : models == null ? new ArrayList<BaseModel>() : models) {
                if (model instanceof OrderListContentModel) {
                    rows.add((OrderListContentModel) model);
                }
            }
        }
        return rows;
    }
}
