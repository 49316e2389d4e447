/*
 * Opens the marketing-plan catalogue the way an outside link does, through RouterActivity with a
 * router URI. It then waits until three plan names appear in the expandable view. The text search
 * is BusStatisticActivityTest.shows, used here as it stands.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.view.MarketPlanExpandableView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * The owner follows the marketing-plans link; the catalogue of marketing plans opens, SMS
 * marketing, stamps and full-gift among them.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPlanActivityTest {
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
    public void ownerOpensTheMarketingPlans() throws IOException {
        // An owner session must exist before the router runs, and its home screen is not used
        // further.
        session.startAsOwner("13800001001", "小美美甲").get();
        // An explicit intent to RouterActivity with the URI as data, as the system would deliver a
        // link.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://links.example/market/plan"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        // The router starts the plan screen during setup, so the intent is read at once, without
        // waiting.
        Intent plans = shadowOf(router).getNextStartedActivity();
        assertEquals(MarketPlanActivity.class.getName(), plans.getComponent().getClassName());
        MarketPlanActivity plan = Robolectric.buildActivity(MarketPlanActivity.class, plans).setup().get();
        MarketPlanExpandableView expand = plan.findViewById(R.id.id_expandView);
        // The plan names load after the screen starts, so the test waits until all three are
        // shown.
        StandInSession.waitFor(() -> BusStatisticActivityTest.shows(expand, "短信营销")
                && BusStatisticActivityTest.shows(expand, "集戳") && BusStatisticActivityTest.shows(expand, "满送"));
    }
}
