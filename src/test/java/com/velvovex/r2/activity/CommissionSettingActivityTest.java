/*
 * Sets a clerk's labour commission through the owner's screens and checks what the server then
 * stores and pays. openLabourSetting walks from the staff list to the clerk editor, the commission
 * settings and the labour settings. Each screen is reached with next, which waits for the started
 * intent, checks its class and builds the activity from it. One test saves a rate for a single
 * category and the other one rate for all. Each then pays orders for the clerk and reads the rule
 * and a salary sheet back from the server. binding and find reach views the screens create at run
 * time.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.control.ClerkPerformanceMiddle;
import com.velvovex.r2.control.CommissionDataControl;
import com.velvovex.r2.databinding.ActivityClerkEditBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The owner sets a clerk's labour commission for one category of services; the clerk's salary
 * then holds that commission on what she served of the category, and none on other services.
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

    /**
     * Returns the data binding of the layout set as content, taken from the first child of
     * android.R.id.content. T is inferred from the assignment, so a wrong type fails with a
     * ClassCastException there.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /**
     * Waits until from has started an activity, then takes that intent. Taking it removes it, so
     * two calls in a row see successive intents.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        StandInSession.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search that returns the first view, root included, for which which is true, or
     * null if none matches. Children are searched in index order, so among several EditTexts the
     * first in layout order wins.
     */
    private static View find(View view, java.util.function.Predicate<View> which) {
        if (which.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 员工 on the Me tab, the clerk, 提成设置, 劳动提成. */
    private static LabourComissionSettingActivity openLabourSetting(HomeNewActivity home, int red) {
        ClerkSettingActivity.start(home);
        ClerkSettingActivity staff = next(home, ClerkSettingActivity.class);
        ListView list = staff.findViewById(R.id.activity_clerk_setting_id_clerksettingview);
        // At least two rows means the owner and 小红 are both in, so row 1 is her.
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        list.performItemClick(list.getChildAt(1), 1, 1);
        ActivityClerkEdit edit = next(staff, ActivityClerkEdit.class);
        ActivityClerkEditBinding clerk = binding(edit);
        // Waits until the editor has loaded 小红's detail before the commission entry is tapped.
        StandInSession.waitFor(() -> clerk.getModel().getMClerkDetailBean().getId() == red);
        edit.findViewById(R.id.id_clerkedit_commission_layout).performClick();
        CommissionSettingActivity settings = next(edit, CommissionSettingActivity.class);
        settings.findViewById(R.id.id_commissionsetting_labour).performClick();
        LabourComissionSettingActivity labour = next(settings, LabourComissionSettingActivity.class);
        return labour;
    }

    @Test
    public void labourRuleOfACategoryGivesTheClerkHerCommission() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000141", "小雅美甲").get();
        int red = session.call("POST", "admin/clerk/add?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"name\":\"小红\"}", "UTF-8")).getAsJsonObject("data").get("id").getAsInt();
        // Prices in cents: 100.00 and 50.00.
        int nails = session.addItem("单色美甲", 10000);
        int lashes = session.addItem("睫毛嫁接", 5000);

        // 员工 on the Me tab, 小红, 提成设置, 劳动提成.
        LabourComissionSettingActivity labour = openLabourSetting(home, red);

        // Not the same for every category: the categories are listed; 10% on 单色美甲类.
        labour.findViewById(R.id.id_lbComssionSwitchView).performClick();
        // The switch is now in per-category mode, labelled 不一样.
        assertEquals("不一样", ((TextView) labour.findViewById(R.id.id_switchLabel)).getText().toString());
        // Opens the category's own rate screen by tapping its visible name.
        StandInSession.tapText(labour.getWindow().getDecorView(), "单色美甲类");
        ProjectCategoryComissionSettingActivity category = next(labour, ProjectCategoryComissionSettingActivity.class);
        ((EditText) find(category.findViewById(R.id.id_fragment), v -> v instanceof EditText)).setText("10");
        category.findViewById(R.id.title_id_text_ensure).performClick();
        // The category screen finishes once the save has gone through.
        StandInSession.waitFor(category::isFinishing);

        JsonObject rules = session.call("GET", "admin/commission/rule/getClerkDetail?" + StandInSession.query() + "&clerkId=" + red, null)
                .getAsJsonObject("data").getAsJsonObject("labourRule");
        assertEquals(false, rules.get("sameOfCategorys").getAsBoolean());
        JsonObject nailsRule = rules.getAsJsonArray("categoryRules").get(0).getAsJsonObject();
        assertEquals("单色美甲类", nailsRule.get("categoryName").getAsString());
        // Doubles are compared with a 1e-9 tolerance.
        assertEquals(0.1, nailsRule.get("baseCommission").getAsDouble(), 1e-9);

        // She serves two of each: 10% of 200.00, nothing on the other category.
        session.payOrder(nails, 10000, 2, red, System.currentTimeMillis());
        session.payOrder(lashes, 5000, 2, red, System.currentTimeMillis());
        ClerkSalaryActivity.start(home, new ClerkPerformanceMiddle.ClerkInfo(red, "小红"));
        ClerkSalaryActivity salary = next(home, ClerkSalaryActivity.class);
        TextView total = salary.findViewById(R.id.clerksalary_id_total);
        // The total is just 20.00: no base pay is set, the nail orders give 10% of 200.00 and the
        // lash orders give nothing.
        StandInSession.waitFor(() -> "20.00".equals(total.getText().toString()));
        JsonObject sheet = session.call("GET", "admin/salary/default?" + StandInSession.query() + "&clerkId=" + red, null)
                .getAsJsonObject("data");
        // Performance counts both categories (20000 + 10000 = 30000 cents), while the 2000
        // commission comes from the nail category alone.
        assertEquals(30000, sheet.get("labourPerformance").getAsLong());
        assertEquals(2000, sheet.get("labourCommission").getAsLong());
    }

    @Test
    public void labourRateOfFiftySevenPercentIsSavedAsEntered() throws IOException {
        // A fresh app holds no commission rules of an earlier run's clerks.
        CommissionDataControl.clearCache();
        HomeNewActivity home = session.startAsOwner("13800000142", "小雅美甲").get();
        int red = session.call("POST", "admin/clerk/add?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"name\":\"小红\"}", "UTF-8")).getAsJsonObject("data").get("id").getAsInt();
        int nails = session.addItem("单色美甲", 10000);

        // 员工, 小红, 提成设置, 劳动提成: the same 57% on every category.
        LabourComissionSettingActivity labour = openLabourSetting(home, red);
        // In same-rate mode the rate field sits in the labour screen itself. It is awaited because
        // it appears only after the screen loads.
        StandInSession.waitFor(() -> find(labour.findViewById(R.id.id_fragment), v -> v instanceof EditText) != null);
        ((EditText) find(labour.findViewById(R.id.id_fragment), v -> v instanceof EditText)).setText("57");
        labour.findViewById(R.id.title_id_text_ensure).performClick();
        StandInSession.waitFor(labour::isFinishing);

        JsonObject rule = session.call("GET", "admin/commission/rule/getClerkDetail?" + StandInSession.query() + "&clerkId=" + red, null)
                .getAsJsonObject("data").getAsJsonObject("labourRule");
        // The entered 57 is kept as 0.57, within 1e-9.
        assertEquals(0.57, rule.get("baseCommission").getAsDouble(), 1e-9);

        // She serves two: 57% of 200.00.
        session.payOrder(nails, 10000, 2, red, System.currentTimeMillis());
        JsonObject sheet = session.call("GET", "admin/salary/default?" + StandInSession.query() + "&clerkId=" + red, null)
                .getAsJsonObject("data");
        // 57% of 20000 cents is 11400, read from the default sheet without opening the salary
        // screen.
        assertEquals(11400, sheet.get("labourCommission").getAsLong());
    }
}
