/*
 * Robolectric test that turns stamps on for a shop, adds a member and then walks the real screens:
 * launch, home, the Customers tab, the member's page and her stamp card. It taps two cells, saves,
 * and polls the session's server until the stamp detail reports two stamps and a matching log
 * entry. Each test gets a fresh session, which is stopped afterwards. The stampCell and open
 * helpers let other tests find grid cells and open a card directly from the home screen.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.viewconfig.AccumulateActivityConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The shop has stamps switched on; from a member's page on the Customers tab the owner opens
 * her stamp card, stamps twice and saves; the server holds two stamps and their record, which the
 * card then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AccumulateStampActivityTest {
    /**
     * Created per test in startServer and stopped in stopServer, so no server state carries from
     * one test to the next.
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

    /** The stamp cell at index (4 to a row, a spacer between columns), as the grid lays them out. */
    static View stampCell(AccumulateStampActivity activity, int index) {
        // Child views of the grid alternate between a cell wrapper and a spacer, so column c sits
        // at child 2c.
        ViewGroup grid = activity.findViewById(R.id.id_imggv);
        // For example, index 1 gives child 2, whose first child is the cell. Only index % 4 is
        // used, so index 5 resolves to the same child as index 1.
        return ((ViewGroup) grid.getChildAt(2 * (index % 4))).getChildAt(0);
    }

    static AccumulateStampActivity open(HomeNewActivity home, int memberId) {
        // The config carries only the member id; launch records the intent on home, and
        // Robolectric then builds the card from that recorded intent.
        AccumulateActivityConfig config = new AccumulateActivityConfig();
        config.setMemberId(memberId);
        AccumulateStampActivity.launch(home, config);
        AccumulateStampActivity card = Robolectric.buildActivity(AccumulateStampActivity.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // The stamps load asynchronously, so this returns only once the grid has cells that
        // callers can click.
        StandInSession.waitFor(() -> ((ViewGroup) card.findViewById(R.id.id_imggv)).getChildCount() > 0);
        return card;
    }

    @Test
    public void ownerStampsAMembersCard() throws IOException {
        // startAsOwner returns a future; get blocks until the owner's home screen exists.
        session.startAsOwner("13800000501", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // The setting must be stored before LaunchActivity runs, because the home screen reads it
        // at start.
        shop.call("POST", "admin/stamp/updateConfig", "{\"open\":true}");
        int memberId = shop.addMember("王小雅", "13900000501", "");

        // The next start of the app: the home reads the shop's stamp setting.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launch screen starts the home screen asynchronously, so the test waits until the
        // start is recorded before taking it.
        StandInSession.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup().get();
        // The customer's page from the Customers tab, and its stamp entry.
        ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // The customer list must be present before the member's name can be tapped.
        StandInSession.waitFor(() -> MemberInfomationActivityTest.customerList(home.findViewById(android.R.id.content)) != null);
        StandInSession.tapText(home, "王小雅");
        MemberInfomationActivity page = Robolectric.buildActivity(MemberInfomationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView entry = page.findViewById(R.id.memberinfo_id_stamp);
        // This waits for the member's zero stamp count to load so the click below does not race
        // the page's own request.
        StandInSession.waitFor(() -> "集点 0".equals(entry.getText().toString()));
        assertTrue(entry.isShown());
        entry.performClick();
        // The page starts the card for a result, so the intent comes from the for-result list and
        // not from the plain start list.
        AccumulateStampActivity card = Robolectric.buildActivity(AccumulateStampActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        StandInSession.waitFor(() -> ((ViewGroup) card.findViewById(R.id.id_imggv)).getChildCount() > 0);
        // The empty cell after the stamps adds one.
        stampCell(card, 0).performClick();
        // With no stamps, cell 0 is the empty one; after the first tap, cell 1 becomes the empty
        // one, so these two taps add two stamps.
        stampCell(card, 1).performClick();
        card.findViewById(R.id.id_ensure).performClick();

        // Saving is asynchronous, so the test polls the detail. The IOException is wrapped because
        // the lambda cannot throw checked exceptions.
        StandInSession.waitFor(() -> {
            try {
                return shop.call("GET", "stamp/detail?memberId=" + memberId, null)
                        .getAsJsonObject("data").get("quantity").getAsInt() == 2;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        JsonObject detail = shop.call("GET", "stamp/detail?memberId=" + memberId, null).getAsJsonObject("data");
        // Entry 0 of stampLogList must be the log written by this save.
        assertEquals("集点+2", detail.getAsJsonArray("stampLogList").get(0).getAsJsonObject().get("log").getAsString());
        // Reloaded: two full stamps and the empty cell; the record is in the list.
        StandInSession.waitFor(() -> stampCell(card, 2) != null);
        // This waits until the record list on the card holds two rows after the reload.
        StandInSession.waitFor(() -> ((android.widget.ListView) card.findViewById(R.id.id_listview)).getCount() == 2);
    }
}
