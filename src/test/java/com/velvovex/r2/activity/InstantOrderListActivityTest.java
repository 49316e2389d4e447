/*
 * Seeds a shop item and a quick payment on the server, then opens the ledger and taps its one row.
 * It fills in the service by picking the item once, then checks that the payment left the waiting
 * count and became a history order. Screens are chained by taking each started intent from the
 * shadow of the previous screen. Results from the item picker are handed back by hand.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.view.FillInstantOrderProjectView;
import com.velvovex.r2.view.InstantOrderListView;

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
 * The owner fills in the service of a quick payment from the ledger; it becomes an order.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantOrderListActivityTest {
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
     * Reads the number of quick payments still waiting to be filled in. The field is read as
     * "unconfimNum", spelled as in the server's answer.
     */
    private long waiting() throws IOException {
        return session.call("GET", "admin/superAccount/uncompleteNum?" + StandInSession.query(), null)
                .getAsJsonObject("data").get("unconfimNum").getAsLong();
    }

    @Test
    public void ownerFillsInAQuickPayment() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000131", "小雅美甲").get();
        // The item costs 8800, the same amount as the payment created below.
        session.addItem("单色美甲", 8800);
        // The payment goes in as a form field paramJ that holds URL-encoded JSON. payType 3 is the
        // value the WeChat-code test finds stored.
        session.call("POST", "superAccount/create?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"payMoney\":8800,\"payType\":3}", "UTF-8"));

        // "极速流水单" on the quick-pay screen and the router's accountList open it so.
        InstantOrderListActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InstantOrderListActivity.class.getName(), intent.getComponent().getClassName());
        InstantOrderListActivity ledger = Robolectric.buildActivity(InstantOrderListActivity.class, intent).setup().get();
        // The rows live in a RecyclerView inside the ledger view's binding, not directly in the
        // activity's layout.
        RecyclerView rows = ((InstantOrderListView) ledger.findViewById(R.id.activity_instantorderlist_id_content))
                .getViewInstantOrderlistBinding().recyclerView.getRecyclerView();
        // Exactly one row, the payment just created, is expected before the tap.
        StandInSession.waitFor(() -> rows.getAdapter() != null && ((BaseModelRecyclerViewAdapter) rows.getAdapter()).getItemCount() == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_instant_orderlist_item).performClick();

        // Tapping the row starts the fill screen, possibly after the click returns, so the test
        // waits with a peek before taking the intent.
        StandInSession.waitFor(() -> shadowOf(ledger).peekNextStartedActivity() != null);
        Intent fillIntent = shadowOf(ledger).getNextStartedActivity();
        assertEquals(FillInstantOrderProjectItemActivity.class.getName(), fillIntent.getComponent().getClassName());
        FillInstantOrderProjectItemActivity fill = Robolectric.buildActivity(FillInstantOrderProjectItemActivity.class, fillIntent)
                .setup().get();
        FillInstantOrderProjectView form = fill.findViewById(R.id.activity_fillinstantorder_id_content);
        StandInSession.waitFor(() -> form.getFillinstantorderProjectLayoutBinding().getModel() != null);

        // On the item picker: one 单色美甲; the cashier serves it until someone else is chosen.
        form.getFillinstantorderProjectLayoutBinding().leftLayout.performClick();
        // The fill screen may start other screens for result before the item picker. The loop
        // takes started intents until it finds the one for ProjectItemActivity.
        ShadowActivity.IntentForResult picker;
        do {
            StandInSession.waitFor(() -> shadowOf(fill).peekNextStartedActivityForResult() != null);
            picker = shadowOf(fill).getNextStartedActivityForResult();
        } while (!ProjectItemActivity.class.getName().equals(picker.intent.getComponent().getClassName()));
        ProjectItemActivity pick = Robolectric.buildActivity(ProjectItemActivity.class, picker.intent).setup().get();
        ViewGroup items = pick.findViewById(R.id.projectitem_id_lv);
        // The plus button of the shop's one item.
        StandInSession.waitFor(() -> items.findViewById(R.id.rotateIdright) != null);
        items.findViewById(R.id.rotateIdright).performClick();
        pick.findViewById(R.id.id_ensure).performClick();
        // Confirming finishes the picker, so its result code and intent are set.
        assertTrue(pick.isFinishing());
        // The picker's result is handed to the fill screen, since Robolectric does not route it
        // between separately built activities.
        shadowOf(fill).receiveResult(picker.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // A child in the form's list shows that the picked item has been taken in.
        StandInSession.waitFor(() -> form.getFillinstantorderProjectLayoutBinding().listView.getChildCount() > 0);

        fill.findViewById(R.id.id_ensure).performClick();
        StandInSession.waitFor(fill::isFinishing);
        // After the fill-in, no payment is waiting, and the shop's history count is 1.
        assertEquals(0, waiting());
        assertEquals(1, session.call("GET", "account/createInfo?" + StandInSession.query(), null)
                .getAsJsonObject("data").get("historyAccountNum").getAsLong());
        assertTrue(shadowOf(fill).getResultCode() == Activity.RESULT_OK);
    }
}
