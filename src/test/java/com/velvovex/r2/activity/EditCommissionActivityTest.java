/*
 * Opens the owner's commission editor for one paid order. It checks that a changed amount reaches
 * the server, and that once the clerk's salary is confirmed the line cannot be edited. startServer
 * builds the fixture each test shares: an owner, 小红 at a 10% labour rate, and a paid order of two
 * 100.00 items whose id feeds open and commission. line takes the first project line of the first
 * clerk from the editor's bound models. commission reads the order's first commission record back
 * from the server.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.EditCommissionPerclerkitemBinding;
import com.velvovex.r2.model.EditCommissionPerClerkItemModel;
import com.velvovex.r2.model.EditCommissionProjectItemModel;
import com.velvovex.r2.view.EditCommissionView;
import com.velvovex.r2.viewconfig.EditCommissionConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The owner changes a clerk's commission on one order; once the clerk's salary is settled it
 * can no longer be changed.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCommissionActivityTest {
    private StandInSession session;
    /**
     * The owner's home screen, from which the editor is started.
     */
    private HomeNewActivity home;
    private int red;
    private int orderId;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
        home = session.startAsOwner("13800000111", "小雅美甲").get();
        red = post("admin/clerk/add", "{\"name\":\"小红\"}").getAsJsonObject("data").get("id").getAsInt();
        post("admin/clerk/update", "{\"clerkId\":" + red + ",\"name\":\"小红\",\"labourCommissionRate\":10}");
        // The order id that open passes as the account id and that commission queries.
        orderId = session.payOrder(session.addItem("单色美甲", 10000), 10000, 2, red, System.currentTimeMillis());
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private JsonObject post(String path, String json) throws IOException {
        // Every path passed here has no query of its own, so ? is always added before the session
        // query.
        return session.call("POST", path + "?" + StandInSession.query(), "paramJ=" + URLEncoder.encode(json, "UTF-8"));
    }

    /** The screen "查看提成" opens after a payment, once 小红's commission on the order is shown. */
    private EditCommissionActivity open() {
        EditCommissionConfig config = new EditCommissionConfig();
        config.setAccountId(orderId);
        EditCommissionActivity.start(home, config);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(EditCommissionActivity.class.getName(), intent.getComponent().getClassName());
        EditCommissionActivity edit = Robolectric.buildActivity(EditCommissionActivity.class, intent).setup().get();
        EditCommissionView view = edit.findViewById(R.id.activity_edit_commission_id_lv);
        // Waits for the first clerk block, which line then reads.
        StandInSession.waitFor(() -> view.getChildCount() > 0);
        return edit;
    }

    private static EditCommissionProjectItemModel line(EditCommissionActivity edit) {
        EditCommissionView view = edit.findViewById(R.id.activity_edit_commission_id_lv);
        EditCommissionPerClerkItemModel clerk = ((EditCommissionPerclerkitemBinding) DataBindingUtil.getBinding(view.getChildAt(0))).getModel();
        // Child 0 is 小红's block, and its childModels hold her project lines. The first of them is
        // taken as this order's line.
        return (EditCommissionProjectItemModel) clerk.childModels.get(0);
    }

    private long commission() throws IOException {
        return session.call("GET", "admin/commission/account/getList?" + StandInSession.query() + "&accountId=" + orderId, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("commissionMoney").getAsLong();
    }

    @Test
    public void ownerChangesAClerksCommissionOnAnOrder() throws IOException {
        EditCommissionActivity edit = open();
        EditCommissionProjectItemModel line = line(edit);
        // 10% of 200.00.
        assertEquals(2000, line.money.get());

        // Focus is set before the text, as when the owner taps the field. The typed 30.00 then
        // moves totalMoney to 3000 cents.
        line.isMoneyHasFocus.set(true);
        line.moneyStr.set("30.00");
        StandInSession.waitFor(() -> line.totalMoney.get() == 3000);
        edit.findViewById(R.id.title_id_text_ensure).performClick();

        // Saving closes the editor. After that the server holds 3000 cents and the order detail
        // screen has been started.
        StandInSession.waitFor(edit::isFinishing);
        assertEquals(3000, commission());
        Intent detail = shadowOf(edit).getNextStartedActivity();
        assertEquals(OrderDetailInfoActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void commissionOfASettledSalaryIsFixed() throws IOException {
        // Confirming 小红's salary settles the sheet that holds this order's commission.
        post("admin/salary/confirm", "{\"clerkId\":" + red + "}");
        EditCommissionActivity edit = open();
        // The line is shown read-only, and the stored commission stays at 2000 cents, 10% of
        // 200.00.
        assertFalse(line(edit).isEditable.get());
        assertEquals(2000, commission());
    }
}
