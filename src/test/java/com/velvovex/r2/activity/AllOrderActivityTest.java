package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velvovex.r2.R;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * D5: the owner reads all orders, by day and newest first, and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest {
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

    private static List<OrderListContentModel> rows(OrderListAdapter adapter) {
        List<OrderListContentModel> rows = new ArrayList<>();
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
        int ownerClerkId = session.call("GET", "account/createInfo?" + StandInSession.query(), null)
                .getAsJsonObject("data").get("clerkId").getAsInt();
        int itemId = session.addItem("单色美甲", 8800);
        long now = System.currentTimeMillis();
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
        assertEquals(newer, rows.get(0).orderListBeanObservableField.get().getId());
        assertEquals(17600, rows.get(0).orderListBeanObservableField.get().getPayMoney());
        assertEquals(older, rows.get(1).orderListBeanObservableField.get().getId());

        recyclerView.findViewHolderForAdapterPosition(adapter.getModels().indexOf(rows.get(0))).itemView
                .findViewById(R.id.id_orderlist_content_item).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailInfoActivity.class.getName(), detail.getComponent().getClassName());
    }
}
