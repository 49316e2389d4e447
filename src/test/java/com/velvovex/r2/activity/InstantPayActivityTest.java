/*
 * Types 88 on the pay screen's keypad, picks WeChat and taps collect. It then confirms on the
 * WeChat-code screen and checks the server ledger for one payment. keys reaches the keypad's key
 * views through reflection, and the test taps them by index in the layout order its comment gives.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.commomview.LinearGridView;
import com.velvovex.r2.databinding.ActivityInstantpayBinding;
import com.velvovex.r2.databinding.ActivityInstantpaywxBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * A customer without a card pays 88.00 by scanning the shop's WeChat code; the quick payment
 * waits in the ledger to be filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantPayActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The keys of the keypad, in the order the screen lays them out (7 8 9 ⌫ / 4 5 6 + / 1 2 3 _ / 0 00 . 收款). */
    @SuppressWarnings("unchecked")
    private static List<View> keys(LinearGridView keypad) throws ReflectiveOperationException {
        // Reads the private field "itemViews" by reflection. If that field is renamed, this throws
        // NoSuchFieldException.
        Field itemViews = LinearGridView.class.getDeclaredField("itemViews");
        itemViews.setAccessible(true);
        return (List<View>) itemViews.get(keypad);
    }

    @Test
    public void customerPaysByWeChatCode() throws Exception {
        HomeNewActivity home = session.startAsOwner("13800000121", "小雅美甲").get();
        // The home tile and the router's account?type=3 open it so.
        InstantPayActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InstantPayActivity.class.getName(), intent.getComponent().getClassName());
        InstantPayActivity pay = Robolectric.buildActivity(InstantPayActivity.class, intent).setup().get();
        ActivityInstantpayBinding binding = DataBindingUtil.getBinding(pay.findViewById(R.id.container));
        List<View> keys = keys(binding.payTypeGridView);
        // Index 1 is the "8" key, so two taps enter 88. The model then holds 8800, so amounts are
        // kept in hundredths.
        keys.get(1).performClick();
        keys.get(1).performClick();
        StandInSession.waitFor(() -> binding.getModel().getPayMoney() == 8800);
        // Picks the WeChat method by tapping the view that shows its label.
        StandInSession.tapText(pay.getWindow().getDecorView(), "微信");
        // Index 15 is the last key of the fourth row (3×4+3), the collect key.
        keys.get(15).performClick();

        StandInSession.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Collecting with WeChat chosen opens the code screen.
        Intent code = shadowOf(pay).getNextStartedActivity();
        assertEquals(InstantPayWxActivity.class.getName(), code.getComponent().getClassName());
        InstantPayWxActivity wx = Robolectric.buildActivity(InstantPayWxActivity.class, code).setup().get();
        ActivityInstantpaywxBinding wxBinding = DataBindingUtil.getBinding(wx.findViewById(R.id.container));
        // "已收款" once the customer has paid.
        wxBinding.tipText.performClick();
        StandInSession.waitFor(wx::isFinishing);

        // The ledger holds one entry with the typed amount, 8800, and payType 3.
        JsonArray ledger = session.call("GET", "admin/superAccount/getAll?" + StandInSession.query(), null).getAsJsonArray("data");
        assertEquals(1, ledger.size());
        JsonObject payment = ledger.get(0).getAsJsonObject();
        assertEquals(8800, payment.get("payMoney").getAsLong());
        assertEquals(3, payment.get("payType").getAsInt());
    }
}
