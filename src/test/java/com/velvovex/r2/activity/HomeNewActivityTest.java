/*
 * Checks the home host after start. An owner start lands on the store tab with figures read from
 * the server, and a user without a shop role is sent to the role choice. It also checks that each
 * tab shows its fragment, how router URLs are handled, and that a marketing grid cell opens its
 * screen. The helpers text, shownTab and gridCell read the live view and fragment tree. shownTab
 * first runs the main looper's pending work, because fragment changes are committed later rather
 * than at the click.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.fragment.NewCustomerFragment;
import com.velvovex.r2.fragment.NewMarketFragment;
import com.velvovex.r2.fragment.NewMyFragment;
import com.velvovex.r2.fragment.NewStoreFragment;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The start with a saved login ends on the home host or on the
 * role choice; the host's tabs and its dashboard's figures from the server; router URLs; the
 * marketing tab's grid.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNewActivityTest {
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
     * Casts the view to TextView, so an id that is not a TextView throws ClassCastException.
     */
    private static String text(HomeNewActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static Class<?> shownTab(HomeNewActivity home) {
        // Runs pending main-looper work, so fragment transactions from a tab click are committed
        // before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first visible fragment in the manager's list, or null when none is visible.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    /** The grid cell (a list's child) that shows text, or null. */
    private static View gridCell(View view, String text) {
        // Matches the whole text exactly, so a label that only contains the text is not a match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Climbs to the view whose parent is the RecyclerView, so the cell itself is returned.
            // The text must therefore sit inside a RecyclerView cell.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Searches depth-first. The loop condition also ends at once for views that are not
        // ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View cell = gridCell(((ViewGroup) view).getChildAt(i), text);
            if (cell != null) {
                return cell;
            }
        }
        return null;
    }

    @Test
    public void ownerStartEndsOnHomeWithShopFigures() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000001", "小雅美甲").get();

        // The store tab is the first one shown after start.
        assertEquals(NewStoreFragment.class, shownTab(home));
        // The figures arrive from the server after start, so these checks wait. The day's count
        // text ends with its separator "| ".
        StandInSession.waitFor(() -> text(home, R.id.tv_shop_name).equals("小雅美甲"));
        StandInSession.waitFor(() -> text(home, R.id.tv_today_count).equals("今日 0 单 | "));
        assertEquals("合计 0 人", text(home, R.id.tv_total_member_count));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_orders).getVisibility());
        assertEquals("收入", text(home, R.id.tv_income_text));
        assertEquals("0.00", text(home, R.id.tv_income_value));
        // The entrance icons of the server's home answer.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_first_entrances)).getAdapter().getItemCount());
    }

    @Test
    public void userWithoutShopRoleStartsOnRoleChoice() throws IOException {
        // A saved login for a number with no shop role is put in place before the launcher starts.
        session.saveSession(session.login("13800000002"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // peekNextStartedActivity only looks and does not consume, so getNextStartedActivity below
        // still returns the intent.
        StandInSession.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(RoleChoiceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsShowTheirFragments() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000003", "小雅美睫").get();
        ViewGroup tabs = home.findViewById(R.id.tabLayout);

        // Children 0 to 3 of the tab bar map to store, customers, marketing and mine. The test
        // ends back on 0 to show that switching back works.
        tabs.getChildAt(1).performClick();
        assertEquals(NewCustomerFragment.class, shownTab(home));
        tabs.getChildAt(2).performClick();
        assertEquals(NewMarketFragment.class, shownTab(home));
        tabs.getChildAt(3).performClick();
        assertEquals(NewMyFragment.class, shownTab(home));
        tabs.getChildAt(0).performClick();
        assertEquals(NewStoreFragment.class, shownTab(home));
    }

    @Test
    public void routerOpensItsScreenAndNothingForUnknownUrls() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000004", "小雅美容").get();

        // The members URL switches the host to the customer tab in place rather than starting a
        // screen.
        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/members");
        assertEquals(NewCustomerFragment.class, shownTab(home));

        JumpManager.getInstance().jumpByUrl(home, home, "r2://jump.app.example/notification");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());

        // An unknown URL starts nothing and does not close the home screen.
        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/no/such/page");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void marketingGridItemOpensItsScreen() throws Exception {
        // The grid comes from the static documents' host.
        session.server.startFixedPorts();
        HomeNewActivity home = session.startAsOwner("13800000006", "小雅美甲").get();
        ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        View frame = home.findViewById(R.id.homeFrame);
        // gridCell searches the home frame for the cell; the wait keeps searching until the grid's
        // content arrives.
        StandInSession.waitFor(() -> gridCell(frame, "营销方案") != null);

        // The click goes on the cell found by gridCell, the RecyclerView's child, not on the label
        // inside it.
        gridCell(frame, "营销方案").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MarketPlanActivity.class.getName(), next.getComponent().getClassName());
    }
}
