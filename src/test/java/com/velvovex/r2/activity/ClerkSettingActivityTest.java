/*
 * Checks the owner's staff screen in Robolectric. Two clerks are added through StandInSession and
 * one of them resigns. The list, a tap on a clerk, the invite button and the resigned-staff list
 * are then each followed through the intent the screen starts. The list fills after its request
 * returns, so its count is awaited before any row is clicked. Later intents are read off the same
 * activity in the order the clicks happen.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig;
import com.velvovex.r2.viewconfig.ShareActivityConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The owner's staff list (on the job, and those who left), a clerk opened for editing, and
 * the invitation to download the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ClerkSettingActivityTest {
    /**
     * Created anew before each test and stopped after it.
     */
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
     * Posts the name as the paramJ form field and returns the new clerk's id from the reply's data
     * object.
     */
    private int addClerk(String name) throws IOException {
        return session.call("POST", "admin/clerk/add?" + StandInSession.query(),
                "paramJ=" + URLEncoder.encode("{\"name\":\"" + name + "\"}", "UTF-8"))
                .getAsJsonObject("data").get("id").getAsInt();
    }

    @Test
    public void ownerListsStaffOpensOneAndInvites() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000081", "小雅美甲").get();
        int red = addClerk("小红");
        int blue = addClerk("小蓝");
        // confirmSalary=0 makes 小蓝 leave without settling her salary. This keeps her off the main
        // list and puts her on the resigned list.
        session.call("GET", "admin/clerk/resigned?" + StandInSession.query() + "&clerkId=" + blue + "&confirmSalary=0", null);

        // "员工" on the Me tab.
        ClerkSettingActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ClerkSettingActivity.class.getName(), intent.getComponent().getClassName());
        ClerkSettingActivity staff = Robolectric.buildActivity(ClerkSettingActivity.class, intent).setup().get();
        ListView list = staff.findViewById(R.id.activity_clerk_setting_id_clerksettingview);
        // The owner and 小红, then the footer; someone has left, so the footer offers that list.
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, staff.findViewById(R.id.id_resignClerkBtn).getVisibility());

        // Row 1 is 小红, after the owner at row 0. The edit screen gets her id in the
        // ActivityClerkEditConfig stored under CONFIGKEY.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent edit = shadowOf(staff).getNextStartedActivity();
        assertEquals(ActivityClerkEdit.class.getName(), edit.getComponent().getClassName());
        assertEquals(red, ((ActivityClerkEditConfig) edit.getParcelableExtra("CONFIGKEY")).getClerkId());

        staff.findViewById(R.id.id_createClerk).performClick();
        // The share intent is awaited rather than read at once, since it may be started after the
        // click returns.
        StandInSession.waitFor(() -> shadowOf(staff).peekNextStartedActivity() != null);
        Intent share = shadowOf(staff).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        ShareActivityConfig config = share.getParcelableExtra("CONFIGKEY");
        // The title is passed as the failure message, so a wrong invitation text shows in the
        // report.
        assertTrue(config.getTitel(), config.getTitel().endsWith("邀请你加入示例应用，快去下载吧~"));

        staff.findViewById(R.id.id_resignClerkBtn).performClick();
        Intent resigned = shadowOf(staff).getNextStartedActivity();
        assertEquals(ClerkResignedSettingActivity.class.getName(), resigned.getComponent().getClassName());
        // The resigned screen reuses the same list view id. Its count is awaited at 2, against 3
        // on the main list.
        ClerkResignedSettingActivity left = Robolectric.buildActivity(ClerkResignedSettingActivity.class, resigned).setup().get();
        ListView leftList = left.findViewById(R.id.activity_clerk_setting_id_clerksettingview);
        StandInSession.waitFor(() -> leftList.getAdapter() != null && leftList.getAdapter().getCount() == 2);
    }
}
