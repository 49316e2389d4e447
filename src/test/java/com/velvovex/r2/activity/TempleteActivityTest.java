package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * H7: the owner follows the make-poster link, goes from the poster maker to the posters the shop
 * made, opens the one there and deletes it; the server no longer holds it and the grid no longer
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TempleteActivityTest {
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
    public void ownerDeletesAPosterTheShopMade() throws IOException {
        session.startAsOwner("13800000402", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        shop.call("POST", "admin/poster/add", "{\"templateId\":3,\"imgUrl\":\"https://saas-poster.example/p.png\"}");

        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://links.example/makePoster"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(TempleteActivity.class.getName(), next.getComponent().getClassName());
        TempleteActivity maker = Robolectric.buildActivity(TempleteActivity.class, next).setup().get();

        maker.findViewById(R.id.id_history_poster).performClick();
        Intent history = shadowOf(maker).getNextStartedActivity();
        assertEquals(HistoryPosterActivity.class.getName(), history.getComponent().getClassName());
        HistoryPosterActivity posters = Robolectric.buildActivity(HistoryPosterActivity.class, history).setup().get();
        RecyclerView.Adapter<?> adapter = HistoryFingerPhotoActivityTest.grid(posters, 1);

        HistoryFingerPhotoActivityTest.tapFirst(posters);
        Intent show = shadowOf(posters).getNextStartedActivity();
        assertEquals(ShowPosterImgActivity.class.getName(), show.getComponent().getClassName());
        ShowPosterImgActivity image = Robolectric.buildActivity(ShowPosterImgActivity.class, show).setup().get();
        image.findViewById(R.id.id_deleteBtn).performClick();
        StandInSession.waitFor(image::isFinishing);

        assertEquals(0, shop.call("GET", "admin/poster/getList", null).getAsJsonArray("data").size());
        StandInSession.waitFor(() -> adapter.getItemCount() == 0);
    }
}
