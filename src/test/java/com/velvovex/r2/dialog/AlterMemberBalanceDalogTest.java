/*
 * Checks editing a member's stored-card balance through the balance dialog. Setup creates a member
 * and records a card balance of 30000 cents. openMember opens the member page, and the test opens
 * the dialog and reaches its data binding from the dialog's content view. It enters a new amount,
 * confirms, and checks the value both on the server and on the page. openMember is public and
 * static because other tests reuse it.
 */
package com.velvovex.r2.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.activity.MemberInfomationActivity;
import com.velvovex.r2.databinding.DialogAlertmemberbalanceBinding;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * On a member's page the owner changes the balance of the member's stored card; the server
 * keeps the new balance and the page shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlterMemberBalanceDalogTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The member's page as the router opens it, once his details are shown. */
    public static MemberInfomationActivity openMember(HomeNewActivity home, int memberId, String name) {
        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/member/detail?id=" + memberId);
        MemberInfomationActivity page = Robolectric.buildActivity(MemberInfomationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StandInSession.waitFor(() -> name.equals(((TextView) page.findViewById(R.id.memberinfo_id_name)).getText().toString()));
        return page;
    }

    @Test
    public void ownerChangesStoredCardBalance() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000071", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        int memberId = shop.addMember("王小雅", "13900000001", "");
        // 30000 cents is shown as "余额  ¥300.00" and prefilled as "300.00".
        shop.recordStoredCard(memberId, shop.addStoredCard("金卡", 0.8f), 30000);

        MemberInfomationActivity page = openMember(home, memberId, "王小雅");
        TextView balance = page.findViewById(R.id.memberinfo_id_balance);
        assertEquals("余额  ¥300.00", balance.getText().toString());
        page.findViewById(R.id.memberinfo_id_balancepen).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first child of android.R.id.content is the dialog's inflated layout; getBinding
        // returns the binding only if that view is a binding root.
        DialogAlertmemberbalanceBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        // Runs the bound values into the views now, so the edit text holds the balance before it
        // is read.
        binding.executePendingBindings();
        assertEquals("300.00", binding.balanceEditText.getText().toString());

        // 250.5 becomes 25050 cents on the server and "¥250.50" on the page, with two decimals.
        binding.balanceEditText.setText("250.5");
        StandInSession.tapText(binding.getRoot(), "确定");
        // The dialog closes only after the save, so the server and page checks come after this
        // wait.
        StandInSession.waitFor(() -> !dialog.isShowing());
        assertEquals(25050, shop.member(memberId).get("balanceMoney").getAsLong());
        assertEquals("余额  ¥250.50", balance.getText().toString());
        assertFalse(page.isFinishing());
    }
}
