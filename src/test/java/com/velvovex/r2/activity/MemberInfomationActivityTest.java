/*
 * Seeds a customer on the server with an item, a stored card with a balance and a gift, then opens
 * the Customers tab. It finds the customer list, taps the customer and checks each figure on her
 * page against the seeded data. customerList searches the view tree for the customer list; text
 * reads a page field by id.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.MainCustomerAdapter;
import com.velvovex.r2.model.PaybillSearchChild03Model;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * On the Customers tab the owner taps a customer; her page shows her details, her stored
 * card and balance, what she has been given and her totals, as the server holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfomationActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The customer list of the tab's first page (all customers), once it holds rows. */
    public static MainCustomerAdapter customerList(View view) {
        // Returns null while the list is empty, so a wait on it keeps going until rows arrive.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MainCustomerAdapter) {
            MainCustomerAdapter adapter = (MainCustomerAdapter) ((RecyclerView) view).getAdapter();
            return adapter.getData().isEmpty() ? null : adapter;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first and returns the first non-empty customer list found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MainCustomerAdapter found = customerList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(MemberInfomationActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void customerTabOpensCustomerPage() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000111", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // The item priced 5000 is only used for the gift below.
        int itemId = shop.addItem("美甲", "手部护理", 5000);
        int amy = shop.addMember("王小雅", "13900000001", "美团");
        // The update sets the card number that the page shows after "卡号：".
        shop.call("POST", "member/update", "{\"memberId\":" + amy + ",\"name\":\"王小雅\",\"tel\":\"13900000001\",\"cardNo\":\"A0001\"}");
        // A 0.8 discount shows as "8.0折", and recording 30000 shows as ¥300.00 in both balance and
        // total charged, so amounts are kept in hundredths.
        shop.recordStoredCard(amy, shop.addStoredCard("金卡", 0.8f), 30000);
        // A gift of quantity 2 is what the page shows as the gift count 2.
        shop.call("POST", "gift/add", "{\"memberId\":" + amy + ",\"giftItems\":[{\"itemId\":" + itemId + ",\"quantity\":2}]}");

        ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        StandInSession.waitFor(() -> customerList(home.findViewById(android.R.id.content)) != null);
        MainCustomerAdapter list = customerList(home.findViewById(android.R.id.content));
        // The seeded customer is the shop's only one, so she is row 0.
        PaybillSearchChild03Model row = list.getData().get(0);
        assertEquals("王小雅", row.memberName.get().toString());
        // The tap goes on the row that shows her name and starts her page from the home screen.
        StandInSession.tapText(home.findViewById(android.R.id.content), "王小雅");

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MemberInfomationActivity.class.getName(), intent.getComponent().getClassName());
        MemberInfomationActivity page = Robolectric.buildActivity(MemberInfomationActivity.class, intent).setup().get();
        // The page fills in from the server, so the test waits for the name before reading the
        // other fields.
        StandInSession.waitFor(() -> "王小雅".equals(text(page, R.id.memberinfo_id_name)));
        assertEquals("13900000001", text(page, R.id.memberinfo_id_tel));
        assertEquals("卡号：A0001", text(page, R.id.memberinfo_id_cardno));
        assertEquals("金卡（8.0折）", text(page, R.id.memberinfo_id_cardtype));
        // The balance text has two spaces after its label, and the total texts have one.
        assertEquals("余额  ¥300.00", text(page, R.id.memberinfo_id_balance));
        assertEquals("累计充值 ¥300.00", text(page, R.id.memberinfo_id_totalcharge));
        // Nothing has been spent yet, so the total spent is ¥0.00.
        assertEquals("累计消费 ¥0.00", text(page, R.id.memberinfo_id_totalpay));
        assertEquals("赠送项目 2", text(page, R.id.memberinfo_id_seebestow));
        // The owner may change the balance of a member with a stored card.
        assertEquals(View.VISIBLE, page.findViewById(R.id.memberinfo_id_balancepen).getVisibility());
    }
}
