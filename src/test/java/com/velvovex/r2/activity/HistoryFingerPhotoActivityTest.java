package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The owner picks a customer photo, crops it and saves it to the shop's photos (it goes to the
 * stand-in's OSS album bucket); in the shop's photos it comes first; he opens it and deletes it:
 * the server no longer holds it and the grid no longer shows it.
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

    /**
     * The intent as the system hands it to the screen it starts: through a parcel, so that screen
     * gets its own copy of the extras (Robolectric would hand over the same objects).
     */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * On a picture picker the owner takes "从相册选择" and chooses from the phone's documents a
     * photo of one colour; the picker then finishes with it.
     */
    static void pickPhoto(Activity picker, int color) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandInSession.clickText(picker, "从相册选择");
        File photo = new File(picker.getCacheDir(), "photo-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult documents = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(documents.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StandInSession.waitFor(picker::isFinishing);
    }

    @Test
    public void ownerSavesACustomerPhotoAndDeletesIt() throws Exception {
        session.server.startFixedPorts();
        HomeNewActivity home = session.startAsOwner("13800000401", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        shop.call("POST", "admin/photo/add", "{\"type\":1,\"imgUrl\":\"https://saas-album.example/a.png\"}");

        // The maker shows the shop's name from the home's shop data.
        StandInSession.waitFor(() -> ShopInfoConstant.getHomePageInfo() != null);
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/market/fingerPhoto");
        FingerPhotoActivity maker = Robolectric.buildActivity(FingerPhotoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ImageView photo = maker.findViewById(R.id.id_localphoto);
        maker.findViewById(R.id.id_camera).performClick();
        PhotoActivity picker = Robolectric.buildActivity(PhotoActivity.class, shadowOf(maker).getNextStartedActivity()).setup().get();
        pickPhoto(picker, 0xFFC2185B);
        ShadowActivity.IntentForResult crop = CardChargeActivityTest.nextForResult(maker, RoundRectCropActivity.class);
        RoundRectCropActivity cropper = Robolectric.buildActivity(RoundRectCropActivity.class, crop.intent).setup().get();
        StandInSession.clickText(cropper, "确定");
        shadowOf(maker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        StandInSession.waitFor(() -> photo.getDrawable() != null && photo.getWidth() > 0);
        StandInSession.clickText(maker, "保存到历史");
        StandInSession.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The photo went to the album bucket, and the shop's photos list it first.
        JsonArray saved = shop.call("GET", "photo/getList?type=1", null).getAsJsonArray("data");
        assertEquals(2, saved.size());
        UrlProcess.ConfigBean object = UrlProcess.decodeUrl(saved.get(0).getAsJsonObject().get("imgUrl").getAsString());
        assertEquals("saas-album", object.getBucket());
        try (InputStream served = new URL(UrlProcess.toH5ReadableUrl("saas-album", object.getFileName())).openStream()) {
            Bitmap image = BitmapFactory.decodeStream(served);
            assertEquals(photo.getWidth(), image.getWidth());
            assertEquals(photo.getHeight(), image.getHeight());
        }

        StandInSession.clickText(maker, "历史");
        HistoryFingerPhotoActivity photos = Robolectric.buildActivity(HistoryFingerPhotoActivity.class,
                shadowOf(maker).getNextStartedActivity()).setup().get();
        RecyclerView.Adapter<?> adapter = grid(photos, 2);

        // The newest photo comes first; open it and delete it.
        tapFirst(photos);
        Intent show = shadowOf(photos).getNextStartedActivity();
        assertEquals(ShowFingerImageActivity.class.getName(), show.getComponent().getClassName());
        ShowFingerImageActivity image = Robolectric.buildActivity(ShowFingerImageActivity.class, delivered(show)).setup().get();
        image.findViewById(R.id.id_deleteBtn).performClick();
        StandInSession.waitFor(image::isFinishing);

        JsonArray left = shop.call("GET", "photo/getList?type=1", null).getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals("https://saas-album.example/a.png", left.get(0).getAsJsonObject().get("imgUrl").getAsString());
        StandInSession.waitFor(() -> adapter.getItemCount() == 1);
    }

    @Test
    public void aPickerMadeAnewStillHandsThePhotoOn() throws Exception {
        session.server.startFixedPorts();
        HomeNewActivity home = session.startAsOwner("13800000404", "小美美甲").get();
        StandInSession.waitFor(() -> ShopInfoConstant.getHomePageInfo() != null);
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/market/fingerPhoto");
        FingerPhotoActivity maker = Robolectric.buildActivity(FingerPhotoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        maker.findViewById(R.id.id_camera).performClick();
        ActivityController<PhotoActivity> picker = Robolectric.buildActivity(PhotoActivity.class,
                shadowOf(maker).getNextStartedActivity()).setup();

        // The phone is turned while the picker is open: the system makes the picker anew.
        picker.recreate();
        pickPhoto(picker.get(), 0xFF1565C0);
        CardChargeActivityTest.nextForResult(maker, RoundRectCropActivity.class);
    }
}
