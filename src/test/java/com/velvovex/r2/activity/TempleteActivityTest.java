/*
 * Covers making a poster from the make-poster deep link, checking it on the server and in object
 * storage, then viewing it from history and deleting it. A separate test checks that the poster
 * viewer reloads a page after the viewer is recreated. The first test reads server state through
 * ShopCustomers.call to confirm what the UI did. It borrows grid, tapFirst and delivered from
 * HistoryFingerPhotoActivityTest to drive the history grid and pass intents on. The second test
 * needs no server: it writes two PNG files to the cache directory and hands their paths straight
 * to the viewer.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.bean.PosterHistoryBean;
import com.velvovex.r2.viewconfig.ShowPosterImgConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The owner follows the make-poster link and saves the poster of the template there to the
 * shop (it goes to the stand-in's OSS poster bucket); he goes on to the posters the shop made,
 * opens it and deletes it; the server no longer holds it and the grid no longer shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TempleteActivityTest {
    /**
     * Created fresh for each test; the first test also switches its server to fixed ports before
     * logging in.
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

    @Test
    public void ownerMakesAPosterFromATemplateAndDeletesIt() throws Exception {
        // Started before login, so the session and the poster download further down both use the
        // fixed ports.
        session.server.startFixedPorts();
        session.startAsOwner("13800000402", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // Granted before any screen opens, so saving is not held up by a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://links.example/makePoster"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(TempleteActivity.class.getName(), next.getComponent().getClassName());
        TempleteActivity maker = Robolectric.buildActivity(TempleteActivity.class, next).setup().get();

        // The templates come from the template host; the owner saves the poster of the first.
        ViewPager templates = maker.findViewById(R.id.activity_templete_id_viewpager);
        // Exactly one template page must load, and the save below acts on the page shown.
        StandInSession.waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getCount() == 1);
        maker.findViewById(R.id.id_savetoserver).performClick();
        // Waiting for the success toast puts the server check after the upload has finished.
        StandInSession.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's list of the shop's posters: one entry, made from template id 1, whose
        // imgUrl decodes to the poster bucket.
        JsonArray made = shop.call("GET", "admin/poster/getList", null).getAsJsonArray("data");
        assertEquals(1, made.size());
        assertEquals(1, made.get(0).getAsJsonObject().get("templateId").getAsInt());
        UrlProcess.ConfigBean object = UrlProcess.decodeUrl(made.get(0).getAsJsonObject().get("imgUrl").getAsString());
        assertEquals("saas-poster", object.getBucket());
        // The stored object is fetched through its H5 URL and decoded; a positive width shows real
        // image bytes were stored, not just a database row.
        try (InputStream served = new URL(UrlProcess.toH5ReadableUrl("saas-poster", object.getFileName())).openStream()) {
            assertTrue(BitmapFactory.decodeStream(served).getWidth() > 0);
        }

        maker.findViewById(R.id.id_history_poster).performClick();
        Intent history = shadowOf(maker).getNextStartedActivity();
        assertEquals(HistoryPosterActivity.class.getName(), history.getComponent().getClassName());
        HistoryPosterActivity posters = Robolectric.buildActivity(HistoryPosterActivity.class, history).setup().get();
        // The adapter returned here is kept so the end of the test can watch its count drop to
        // zero.
        RecyclerView.Adapter<?> adapter = HistoryFingerPhotoActivityTest.grid(posters, 1);

        HistoryFingerPhotoActivityTest.tapFirst(posters);
        Intent show = shadowOf(posters).getNextStartedActivity();
        assertEquals(ShowPosterImgActivity.class.getName(), show.getComponent().getClassName());
        ShowPosterImgActivity image = Robolectric.buildActivity(ShowPosterImgActivity.class,
                HistoryFingerPhotoActivityTest.delivered(show)).setup().get();
        image.findViewById(R.id.id_deleteBtn).performClick();
        // Deleting finishes the viewer; waiting on isFinishing lets the delete complete before the
        // list is fetched again.
        StandInSession.waitFor(image::isFinishing);

        // Both the server list and the history grid, which stays open and is not rebuilt, must end
        // up empty.
        assertEquals(0, shop.call("GET", "admin/poster/getList", null).getAsJsonArray("data").size());
        StandInSession.waitFor(() -> adapter.getItemCount() == 0);
    }

    /** The picture of the page that the screen's pager shows for this poster. */
    private static ImageView pageImage(ShowPosterImgActivity screen, String url) {
        // Matches attached fragments on their "url" argument; only pages the pager currently holds
        // can be found, and any other url gives null.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (url.equals(page.getArguments().getString("url"))) {
                return page.getView().findViewById(R.id.image);
            }
        }
        return null;
    }

    @Test
    public void aPosterViewerMadeAnewReloadsThePageSwipedTo() throws Exception {
        List<PosterHistoryBean> beans = new ArrayList<>();
        // Two solid 90×160 PNGs of different colours; the file name uses the list size so far,
        // giving poster-0.png and poster-1.png.
        for (int color : new int[]{0xFFC2185B, 0xFF1565C0}) {
            File poster = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster-" + beans.size() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(poster)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PosterHistoryBean bean = new PosterHistoryBean();
            // imgUrl is a local file path, so the viewer loads from disk with no server involved.
            bean.setImgUrl(poster.getPath());
            beans.add(bean);
        }
        ShowPosterImgConfig config = new ShowPosterImgConfig();
        config.setPosterHistoryBeanList(beans);
        Activity posters = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener given to createIntent does nothing; only the config matters here.
        ActivityController<ShowPosterImgActivity> image = Robolectric.buildActivity(ShowPosterImgActivity.class,
                HistoryFingerPhotoActivityTest.delivered(ShowPosterImgActivity.createIntent(posters, config, position -> {
                }))).setup();

        // The phone is turned: the system makes the screen anew, with the pages it held. The
        // owner swipes to the second poster, which loads its picture again.
        image.recreate();
        // After recreate the restored pages live on the new instance from image.get(), so the
        // second page is found there by its file path.
        ImageView second = pageImage(image.get(), beans.get(1).getImgUrl());
        StandInSession.waitFor(() -> second.getDrawable() != null);
        // Clearing the picture first means the next wait can pass only if swiping to page 1 loads
        // the picture again.
        second.setImageDrawable(null);
        ((ViewPager) image.get().findViewById(R.id.id_viewpager)).setCurrentItem(1);
        StandInSession.waitFor(() -> second.getDrawable() != null);
    }
}
