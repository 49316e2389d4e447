/*
 * Checks that a mini-program visitor can be bound to an existing customer. The binding link opens
 * PayBillSearchActivity. pickCustomer waits for the customer list, taps the customer by name and
 * returns the bind dialog, which the test confirms. The visitor id then shows up on the member's
 * record on the server. withText and pickCustomer are public and static so other tests can reuse
 * them.
 */
package com.velvovex.r2.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.activity.MemberInfomationActivityTest;
import com.velvovex.r2.activity.PayBillSearchActivity;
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
 * A mini-program visitor's link (router member/binding) opens the customer list; the owner
 * picks the customer the visitor is, confirms, and the server keeps the visitor on that customer.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogBindMemberWithWxUserTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The view of the dialog that shows text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the visitor's link and picks the customer of that name in the list; returns the bind dialog. */
    public static Dialog pickCustomer(HomeNewActivity home, String visitorId, String name) {
        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/member/binding?minaUserId=" + visitorId
                + "&name=Amy&userType=1&title=关联顾客&avatarUrl=");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PayBillSearchActivity.class.getName(), intent.getComponent().getClassName());
        PayBillSearchActivity search = Robolectric.buildActivity(PayBillSearchActivity.class, intent).setup().get();
        // The customer list comes from the server after setup(), so the tap waits for
        // MemberInfomationActivityTest.customerList to find it.
        StandInSession.waitFor(() -> MemberInfomationActivityTest.customerList(search.findViewById(android.R.id.content)) != null);
        StandInSession.tapText(search.findViewById(android.R.id.content), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogBindMemberWithWxUser);
        return dialog;
    }

    @Test
    public void visitorIsBoundToChosenCustomer() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000121", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        int amy = shop.addMember("王小雅", "13900000001", "");

        Dialog dialog = pickCustomer(home, "5001", "王小雅");
        // The dialog shows both sides: the chosen customer and the visitor name from the link.
        assertTrue(withText(dialog.getWindow().getDecorView(), "王小雅") != null);
        assertTrue(withText(dialog.getWindow().getDecorView(), "Amy") != null);
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        StandInSession.waitFor(() -> !dialog.isShowing());
        // The visitor id, sent in the link as the text "5001", is stored on the member as the
        // number 5001.
        assertEquals(5001, shop.member(amy).get("minaUid").getAsInt());
    }
}
