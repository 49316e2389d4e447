package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * K3: the owner opens the account activation, sees the products on offer and tries a redeem
 * code; a code that is no number is stopped on the phone, one the server does not know is
 * refused, and the shop's date of use stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void anUnknownRedeemCodeActivatesNothing() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800001301", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // Kept so it can be compared after both redeem attempts.
        String deadLine = shop.call("GET", "admin/shop/myShop", null).getAsJsonObject("data").get("deadLine").getAsString();

        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/upgrade");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = ((com.velvovex.r2.view.ProductListView) products.findViewById(R.id.activity_productlist_id_content))
                .getViewProductlistBinding().recyclerView;
        // The banner, the two products and the redeem-code row.
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Measuring and laying the list out at a fixed 1080 x 1920 makes it create its child
        // views; without this step getChildAt would find none.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The fourth child, at index 3, is the redeem-code row that follows the banner and the two
        // products.
        list.getChildAt(3).findViewById(R.id.redeemCodeLayout).performClick();
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(RedeemCodeActivity.class.getName(), next.getComponent().getClassName());
        RedeemCodeActivity redeem = Robolectric.buildActivity(RedeemCodeActivity.class, next).setup().get();

        EditText code = redeem.findViewById(R.id.redeemcode_edt);
        // A code containing letters is stopped on the phone, so its toast is checked at once
        // without waiting.
        code.setText("12ab");
        redeem.findViewById(R.id.redeembtn).performClick();
        assertEquals("兑换码不是纯数字", ShadowToast.getTextOfLatestToast());

        // An all-digit code passes the phone's check and goes to the server, whose refusal arrives
        // later, so the test waits for its toast.
        code.setText("20261214");
        redeem.findViewById(R.id.redeembtn).performClick();
        StandInSession.waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code left the shop's deadLine as it was.
        assertEquals(deadLine, shop.call("GET", "admin/shop/myShop", null).getAsJsonObject("data").get("deadLine").getAsString());
    }
}
