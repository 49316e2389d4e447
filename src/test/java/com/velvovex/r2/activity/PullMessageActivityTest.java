/*
 * Follows a shop join request from the server into the message centre. The test adds a notice and,
 * as a second user, applies to join the shop, then resumes home to refresh its message count. It
 * opens the notice tab and agrees to the request. The result is checked on the row, by the dialog
 * type, and through the server's clerk, apply list and unread calls.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.dialog.DialogBindClerkSuccess;
import com.velvovex.r2.fragment.PullMsgNoticeFragment;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ItemJoinShopNoticeModel;
import com.velvovex.r2.model.PullMsgNoticeItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The owner opens the message centre from the home; the notice tab shows the platform's notice and a
 * stylist's request to join the shop; the owner agrees, the stylist becomes a clerk of the shop,
 * the row shows the request as agreed and the owner is offered to set the new clerk up.
 */
@RunWith(RobolectricTestRunner.class)
public class PullMessageActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The rows the notice tab shows, once it has loaded count of them. */
    static BaseModelRecyclerViewAdapter noticeRows(PullMessageActivity activity, int count) {
        StandInSession.waitFor(() -> noticeFragment(activity) != null && noticeFragment(activity).getView() != null);
        RecyclerView list = noticeFragment(activity).getView().findViewById(R.id.id_xcpullListView);
        StandInSession.waitFor(() -> list.getAdapter() != null
                && ((BaseModelRecyclerViewAdapter) list.getAdapter()).getModels() != null
                && ((BaseModelRecyclerViewAdapter) list.getAdapter()).getModels().size() == count);
        return (BaseModelRecyclerViewAdapter) list.getAdapter();
    }

    /**
     * Scans the support fragment manager for the notice fragment and returns null until it has
     * been added.
     */
    private static Fragment noticeFragment(PullMessageActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PullMsgNoticeFragment) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void ownerAgreesToAStylistsRequestFromTheNotices() throws IOException {
        // The controller is kept so the home can be paused and resumed after the server data
        // changes.
        ActivityController<HomeNewActivity> started = session.startAsOwner("13800000201", "小美美甲");
        HomeNewActivity home = started.get();
        int shopId = UserInfoResultDataManager.getInstance().getShopId();
        session.server.addNotice(shopId, 2, "新功能上线", "客照可以加水印了", "");
        // login returns the second user's token, which sends the join request and later reads that
        // user's clerk and apply data.
        String stylist = session.login("13800000202");
        session.call("POST", "shop/join/apply?token=" + stylist,
                "paramJ=" + java.net.URLEncoder.encode("{\"shopId\":" + shopId + ",\"content\":\"我是美甲师\"}", "UTF-8"));

        // Back in the app, the home's message entry counts both; a tap opens the message centre.
        started.pause().resume();
        TextView entry = home.findViewById(R.id.tv_message);
        StandInSession.waitFor(() -> "消息 2".equals(entry.getText().toString()));
        entry.performClick();
        PullMessageActivity messages = Robolectric.buildActivity(PullMessageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        BaseModelRecyclerViewAdapter rows = noticeRows(messages, 2);
        BaseModel first = rows.getModels().get(0);
        BaseModel second = rows.getModels().get(1);
        // Sorted oldest first: the platform notice came before the request.
        assertEquals("客照可以加水印了", ((PullMsgNoticeItemModel) first).getContent().get());
        ItemJoinShopNoticeModel request = (ItemJoinShopNoticeModel) second;
        // The request row names the stylist by the number they logged in with. Its status is 0
        // until the owner agrees.
        assertEquals("13800000202", request.getClerkName().get());
        assertEquals("我是美甲师", request.getApplyContent().get());
        assertEquals(0, request.getAcceptStatus().get());

        // The agree button is found by its text. The row's status turns to 1 only after the server
        // answers.
        StandInSession.clickText(messages, "同意");
        StandInSession.waitFor(() -> request.getAcceptStatus().get() == 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogBindClerkSuccess);

        // The stylist is now a clerk of the shop; the request is no longer waiting.
        JsonObject clerk = session.call("GET", "clerk/getInfo?token=" + stylist + "&shopId=" + shopId, null)
                .getAsJsonObject("data");
        assertNotNull(clerk);
        // The apply list is queried by the stylist's user id from user/detail, and it must now be
        // empty.
        JsonArray waiting = session.call("GET", "shop/join/getApplyList?token=" + stylist + "&userId="
                + session.call("GET", "user/detail?token=" + stylist, null).getAsJsonObject("data").get("id").getAsInt(), null)
                .getAsJsonArray("data");
        assertEquals(0, waiting.size());
        // Both are read now: no unread notice is left.
        JsonObject unread = session.call("GET", "notice/getUnreadInfo?token="
                + com.velvovex.r2.datamanager.LoginInfoDataManager.getInstance().getToken() + "&shopId=" + shopId, null)
                .getAsJsonObject("data");
        assertEquals(0, unread.get("messageNum").getAsInt());
    }
}
