package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.constant.ShopInfoConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * H8: the owner looks through the customer photos, opens one and deletes it; the server no
 * longer holds it and the grid no longer shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFingerPhotoActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    static RecyclerView.Adapter<?> grid(android.app.Activity activity, int count) {
        RecyclerView grid = activity.findViewById(R.id.id_recyclerview);
        StandInSession.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count);
        return grid.getAdapter();
    }

    /** Lays the grid out and taps the picture in its first cell, as the owner does. */
    static void tapFirst(android.app.Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.id_recyclerview);
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
    }

    @Test
    public void ownerDeletesACustomerPhoto() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000401", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        shop.call("POST", "admin/photo/add", "{\"type\":1,\"imgUrl\":\"https://saas-album.example/a.png\"}");
        shop.call("POST", "admin/photo/add", "{\"type\":1,\"imgUrl\":\"https://saas-album.example/b.png\"}");

        // The photo maker shows the shop's name, which the home host loads.
        StandInSession.waitFor(() -> ShopInfoConstant.getHomePageInfo() != null);
        FingerPhotoActivity.start(home);
        FingerPhotoActivity maker = Robolectric.buildActivity(FingerPhotoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StandInSession.clickText(maker, "历史");
        HistoryFingerPhotoActivity photos = Robolectric.buildActivity(HistoryFingerPhotoActivity.class,
                shadowOf(maker).getNextStartedActivity()).setup().get();
        RecyclerView.Adapter<?> adapter = grid(photos, 2);

        // The newest photo comes first; open it and delete it.
        tapFirst(photos);
        Intent show = shadowOf(photos).getNextStartedActivity();
        assertEquals(ShowFingerImageActivity.class.getName(), show.getComponent().getClassName());
        ShowFingerImageActivity image = Robolectric.buildActivity(ShowFingerImageActivity.class, show).setup().get();
        image.findViewById(R.id.id_deleteBtn).performClick();
        StandInSession.waitFor(image::isFinishing);

        JsonArray left = shop.call("GET", "photo/getList?type=1", null).getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals("https://saas-album.example/a.png", left.get(0).getAsJsonObject().get("imgUrl").getAsString());
        StandInSession.waitFor(() -> adapter.getItemCount() == 1);
    }
}
