/*
 * Checks that the notification deep link reaches the notification list and that the list shows the
 * notices the server holds for the shop. The owner logs in, two notices are added on the server,
 * the router is built with the link, and the list activity is built from the intent the router
 * started.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.view.MessageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * The platform sent the shop two notices; the notification link opens the notification
 * list, which shows both.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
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
    public void ownerReadsTheShopsNotifications() throws IOException {
        // Logging in as owner leaves the shop id in the data manager, which the next line reads.
        session.startAsOwner("13800000901", "小美美甲").get();
        int shopId = UserInfoResultDataManager.getInstance().getShopId();
        session.server.addNotice(shopId, 2, "系统维护", "今晚十点系统维护", "");
        session.server.addNotice(shopId, 1, "经营圈", "节日营销怎么做", "https://m.saas.example/a.html");

        // The router is built directly with the link; it only records the next activity, which is
        // then built by hand.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://jump.app.example/notification"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, next).setup().get();
        ListView messages = ((MessageView) list.findViewById(R.id.activity_message_id_messageview)).getRefreshableView();
        // The list loads asynchronously, and footer views count in the adapter, so they are
        // subtracted before comparing with the two notices.
        StandInSession.waitFor(() -> messages.getAdapter() != null
                && messages.getAdapter().getCount() - messages.getFooterViewsCount() == 2);
        boolean maintenance = false;
        boolean article = false;
        // Each row is checked for both texts, so the test does not depend on the order the notices
        // are listed in.
        for (int i = 0; i < 2; i++) {
            android.view.View row = messages.getAdapter().getView(i, null, messages);
            maintenance |= BusStatisticActivityTest.shows(row, "今晚十点系统维护");
            article |= BusStatisticActivityTest.shows(row, "节日营销怎么做");
        }
        assertTrue(maintenance && article);
    }
}
