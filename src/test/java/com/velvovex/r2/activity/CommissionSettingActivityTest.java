package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivityClerkEditBinding;
import com.velvovex.r2.databinding.ActivityRechargeComissionSettingBinding;
import com.velvovex.r2.model.LComissionSettingModel;
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * E3: the owner sets a clerk's commission on the cards he sells; the screen shows it again the
 * next time.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionSettingActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 提成设置 on the clerk's edit screen, once the clerk's rules have come. */
    private CommissionSettingActivity openCommissionSettings(HomeNewActivity home, int clerkId) {
        ActivityClerkEdit.Companion.start(home, new ActivityClerkEditConfig(clerkId), 680);
        ActivityClerkEdit edit = next(home, ActivityClerkEdit.class);
        StandInSession.waitFor(() -> ((ActivityClerkEditBinding) binding(edit)).getModel().getMClerkDetailBean().getId() == clerkId);
        edit.findViewById(R.id.id_clerkedit_commission_layout).performClick();
        return next(edit, CommissionSettingActivity.class);
    }

    /** Then 售卡提成. */
    private ActivityRechargeComissionSettingBinding openCardSaleCommission(HomeNewActivity home, int clerkId) {
        CommissionSettingActivity settings = openCommissionSettings(home, clerkId);
        settings.findViewById(R.id.id_commissionsetting_recharge).performClick();
        RechargeComissionSettingActivity cardSale = next(settings, RechargeComissionSettingActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return binding(cardSale);
    }

    @Test
    public void ownerSetsACardSaleCommissionRate() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000141", "小雅美甲").get();
        int red = session.call("POST", "admin/clerk/add?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"name\":\"小红\"}", "UTF-8")).getAsJsonObject("data").get("id").getAsInt();

        ActivityRechargeComissionSettingBinding cardSale = openCardSaleCommission(home, red);
        LComissionSettingModel commission = cardSale.getComissionSetting();
        // 5% of each card sold.
        commission.isFixedComission.set(false);
        commission.baseComission.set("5");
        Activity screen = (Activity) cardSale.getRoot().getContext();
        screen.findViewById(R.id.title_id_text_ensure).performClick();
        StandInSession.waitFor(screen::isFinishing);

        JsonObject rule = session.call("GET", "admin/commission/rule/getClerkDetail?" + StandInSession.query() + "&clerkId=" + red, null)
                .getAsJsonObject("data").getAsJsonObject("rechargeRule");
        assertEquals(0.05, rule.get("baseCommission").getAsDouble(), 1e-9);
        assertFalse(rule.get("hasAppointCommission").getAsBoolean());

        // Opened again, the screen shows the saved rate.
        ActivityRechargeComissionSettingBinding again = openCardSaleCommission(home, red);
        StandInSession.waitFor(() -> again.getComissionSetting().baseRateComission.get() == 0.05);
    }

    @Test
    public void serviceCommissionSwitchTurnsToRulesPerItem() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000142", "小雅美甲").get();
        int red = session.call("POST", "admin/clerk/add?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"name\":\"小红\"}", "UTF-8")).getAsJsonObject("data").get("id").getAsInt();
        CommissionSettingActivity settings = openCommissionSettings(home, red);
        settings.findViewById(R.id.id_commissionsetting_labour).performClick();
        LabourComissionSettingActivity service = next(settings, LabourComissionSettingActivity.class);
        TextView label = service.findViewById(R.id.id_switchLabel);
        assertEquals("一样", label.getText().toString());

        service.findViewById(R.id.id_lbComssionSwitchView).performClick();
        assertEquals("不一样", label.getText().toString());
    }
}
