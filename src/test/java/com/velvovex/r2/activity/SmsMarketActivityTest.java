/*
 * Drives the SMS-marketing flow end to end against a StandInSession server, and checks how
 * PaybillSearchModelManager groups customers into list items. Each test gets a fresh session in
 * the @Before method, and the @After method stops it, so no server state outlives a test. The flow
 * test follows each step from deep link to RouterActivity to SmsMarketActivity to the confirm
 * dialog to the outgoing SENDTO intent. It reads every step from Robolectric's record of started
 * activities instead of launching them.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.control.PaybillSearchModelManager;
import com.velvovex.r2.httprequest.bean.VipInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * The owner follows the SMS-marketing link, selects all his customers and confirms; the
 * phone's SMS app opens addressed to every selected customer.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsMarketActivityTest {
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
    public void ownerTextsAllHisCustomers() throws IOException {
        // Calling get() waits for the owner login to finish, so the members added next go to that
        // owner's shop.
        session.startAsOwner("13800000801", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        shop.addMember("王小雅", "13900000801", "");
        shop.addMember("李小红", "13900000802", "");

        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://links.example/market/sms"));
        // setup() runs create, start and resume; the router answers the link by starting another
        // activity, which Robolectric records rather than launches.
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(SmsMarketActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent itself builds the next screen, so whatever the router put on it
        // reaches SmsMarketActivity.
        SmsMarketActivity sms = Robolectric.buildActivity(SmsMarketActivity.class, next).setup().get();
        ListView list = sms.findViewById(R.id.id_listview);
        // The list fills asynchronously; waiting for at least two rows means both added members
        // are there before select-all is pressed.
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);

        sms.findViewById(R.id.id_selectAllBtn).performClick();
        sms.findViewById(R.id.id_ensureLayout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // In the dialog, the view with id success_layout_id_gopay is the confirm action that
        // sends.
        confirm.findViewById(R.id.success_layout_id_gopay).performClick();

        Intent send = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        // The part after the URI scheme holds the recipients joined by ';'. Comparing as sets
        // ignores order, so "13900000802;13900000801" also passes.
        String to = send.getData().getSchemeSpecificPart();
        assertEquals(new HashSet<>(Arrays.asList("13900000801", "13900000802")), new HashSet<>(Arrays.asList(to.split(";"))));
        assertTrue(send.hasExtra("sms_body"));
    }

    @Test
    public void customerWithoutTabsIsListed() {
        VipInfoData member = new VipInfoData();
        member.setName("王小雅");
        member.setPyName("wangxiaoya");
        // The first argument is null; these tests call only buildItemsWithTabs, with the
        // application as context.
        PaybillSearchModelManager manager = new PaybillSearchModelManager(null, RuntimeEnvironment.getApplication());
        // With only name and pyName set, one member must still produce exactly one item.
        assertEquals(1, manager.buildItemsWithTabs(Collections.singletonList(member)).size());
    }

    @Test
    public void customersUnderHashKeepTheirOrder() {
        VipInfoData first = new VipInfoData();
        first.setName("1号");
        first.setPyName("1hao");
        VipInfoData second = new VipInfoData();
        second.setName("2号");
        second.setPyName("2hao");
        PaybillSearchModelManager manager = new PaybillSearchModelManager(null, RuntimeEnvironment.getApplication());
        // Both pinyin names begin with a digit, which the test's name places under '#'. The first
        // item must still be the first member given, so that group keeps input order.
        assertEquals("1号", manager.buildItemsWithTabs(Arrays.asList(first, second)).get(0).memberName.get());
    }
}
