/*
 * Robolectric tests that drive the personal settings screen end to end against the server that
 * StandInSession runs. Each test logs in an owner with its own phone number and opens the screen
 * through the Me tab. Robolectric records a started activity without launching it, so next() takes
 * each recorded intent and builds the target screen from it. A fresh session is created before
 * every test and stopped after it, so no test sees another's server state. The tests check both
 * what the screens show and what the server then returns.
 */
package com.velvovex.r2.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.ActivitySettingNotice;
import com.velvovex.r2.activity.CommEditActivity;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.activity.RoundRectCropActivity;
import com.velvovex.r2.appbasedata.HomePageDataControl;
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.bean.HomePageInfoBean;
import com.velvovex.r2.login.VerifyCodeLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import ch.ielse.view.SwitchView;

/**
 * An owner opens the personal settings from the Me tab, changes his avatar and name,
 * sets the notices and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingActivityTest {
    /**
     * Created in startServer and stopped in stopServer, so every test gets its own session and
     * nothing is left running after a failure.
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

    /**
     * Waits until from has started an activity, takes that intent off the queue, checks its target
     * class and builds the activity from the same intent so it receives the intent's extras.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The start may follow a network answer, so the intent is polled for rather than read at
        // once.
        StandInSession.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Unlike peekNextStartedActivity, this removes the intent, so a later call sees the next
        // activity that from starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search, parent before children and children in index order, for the first view
     * of the given type whose text equals text; a null text matches any view of that type.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // When text is given the view is cast to TextView, so type must then be TextView or a
        // subclass, otherwise this throws ClassCastException.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; callers poll until the result is non-null.
        return null;
    }

    /** The owner taps the Me tab, then its 个人设置 row (the menu comes from the static documents' host). */
    private PersonSettingActivity fromMeTab(String tel) throws Exception {
        session.server.startFixedPorts();
        HomeNewActivity home = session.startAsOwner(tel, "小雅美甲").get();
        ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        // The Me page fills in after loading, so the 个人设置 row is waited for rather than looked up
        // once.
        View frame = home.findViewById(R.id.homeFrame);
        StandInSession.waitFor(() -> find(frame, TextView.class, "个人设置") != null);
        ((View) find(frame, TextView.class, "个人设置").getParent()).performClick();
        return next(home, PersonSettingActivity.class);
    }

    @Test
    public void ownerChangesHisAvatarAndName() throws Exception {
        // Each test logs in a different number, so its owner's data is its own.
        PersonSettingActivity settings = fromMeTab("13800000301");
        TextView name = settings.findViewById(R.id.person_setting_id_name);
        assertEquals("店主", name.getText().toString());

        // The avatar: a picture from the album, cropped, as the app's other photo pickers take it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The avatar is a CircleImageView and not a TextView, so the search passes a null text,
        // which also skips the TextView cast.
        find(settings.findViewById(R.id.person_setting_id_avatar), CircleImageView.class, null).performClick();
        PhotoActivity photo = next(settings, PhotoActivity.class);
        photo.findViewById(R.id.photo_layout_id_album).performClick();
        // The album intent is kept so the picked picture can be returned as its result.
        Intent pick = shadowOf(photo).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        Files.copy(Paths.get("stubs/server/data/docs/img/logo.png"), picture.toPath());
        // Delivers the copied file's URI to PhotoActivity as if the album had returned it.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Peeks rather than takes, so the crop intent stays queued for next() and can also be kept
        // as the request that the crop's result answers.
        StandInSession.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent cropping = shadowOf(settings).peekNextStartedActivity();
        RoundRectCropActivity crop = next(settings, RoundRectCropActivity.class);
        crop.findViewById(R.id.title_id_text_ensure).performClick();
        // The crop's result code, set when ensure is tapped, goes back to settings with no data,
        // as the answer to the cropping request.
        shadowOf(settings).receiveResult(cropping, shadowOf(crop).getResultCode(), null);
        // The app keeps the address as oss://<endpoint>/<bucket>/<object>; the bucket's host serves it.
        String bucket = "oss://https://oss-cn-shanghai.aliyuncs.com/avatarrr/";
        // The value starts with the bucket prefix only once the upload has set it, so this waits
        // for the upload to finish.
        StandInSession.waitFor(() -> settings.getViewModel().getAvatarUrl().getValue().startsWith(bucket));
        String avatarUrl = settings.getViewModel().getAvatarUrl().getValue();
        URL object = new URL("https://avatarrr.oss-cn-shanghai.aliyuncs.com/" + avatarUrl.substring(bucket.length()));
        // A non-empty body shows that the uploaded object can be read at that address.
        try (InputStream in = object.openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        settings.findViewById(R.id.person_setting_id_name_layout).performClick();
        CommEditActivity edit = next(settings, CommEditActivity.class);
        ((EditText) edit.findViewById(R.id.common_id_clearedt)).setText("王小雅");
        edit.findViewById(R.id.title_id_text_ensure).performClick();
        // The edit screen closes once the save is done, so the checks below run after the new name
        // is stored.
        StandInSession.waitFor(edit::isFinishing);

        // The stand-in holds the new name and avatar, for the user and as the shop's clerk; the
        // settings and the home's page info show them.
        for (String path : new String[]{"clerk/getInfo?", "user/detail?"}) {
            // Reads the data object of each answer for the logged-in owner, so the user and the
            // clerk records are each checked for both values.
            JsonObject held = session.call("GET", path + StandInSession.query(), null).getAsJsonObject("data");
            assertEquals("王小雅", held.get("name").getAsString());
            assertEquals(avatarUrl, held.get("avatarUrl").getAsString());
        }
        assertEquals("王小雅", name.getText().toString());
        // The home page's in-memory info must hold the new values too, not only the server.
        HomePageInfoBean home = HomePageDataControl.HomePageInfoBeanGet.INSTANCE.getHomePageInfo();
        assertEquals("王小雅", home.getClerkName());
        assertEquals(avatarUrl, home.getClerkAvatarUrl());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        PersonSettingActivity settings = fromMeTab("13800000302");
        // Read before logout so the old token can be sent to the server afterwards.
        String token = LoginInfoDataManager.getInstance().getToken();

        settings.findViewById(R.id.person_setting_id_logout).performClick();
        // The logout tap shows its confirmation as the latest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(find(confirm.getWindow().getDecorView(), TextView.class, "您确定退出登录吗？"));
        find(confirm.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // Fails unless the confirmed logout starts VerifyCodeLoginActivity.
        next(settings, VerifyCodeLoginActivity.class);

        // The saved login is gone and the server no longer takes the old token.
        assertEquals("", LoginInfoDataManager.getInstance().getToken());
        // Sends the old token straight to the server, without the app's client.
        try (InputStream in = new URL(session.server.baseUrl() + "user/detail?token=" + token).openStream()) {
            // Checks the error code in the raw body text rather than parsing the JSON.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"errCode\":10401"));
        }
    }

    @Test
    public void noticeSettingTurnsTheBookingRingOff() throws Exception {
        PersonSettingActivity settings = fromMeTab("13800000303");
        settings.findViewById(R.id.person_setting_id_notice).performClick();
        ActivitySettingNotice notice = next(settings, ActivitySettingNotice.class);
        // The decor view covers the whole window, so find() searches every view on the screen.
        View root = notice.getWindow().getDecorView();

        // A shop rings for new bookings until the owner turns it off.
        SwitchView ring = find(root, SwitchView.class, null);
        // The switch is on only once the saved state has been loaded into it.
        StandInSession.waitFor(ring::isOpened);
        ring.performClick();
        StandInSession.waitFor(() -> !ring.isOpened());
        // Asks the server directly, so the off state is known to be saved, not just shown.
        JsonObject status = session.call("GET", "setting/getBookRingStatus?" + StandInSession.query(), null);
        assertFalse(status.getAsJsonObject("data").get("bookRingOpen").getAsBoolean());

        // The app may notify, and the row opens the system's notification settings.
        View allowed = find(root, TextView.class, "已开启");
        ((View) allowed.getParent()).performClick();
        // The tapped row has to start the system's notification settings for this app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(notice).getNextStartedActivity().getAction());
    }

    @Test
    public void aDoubleTapOnTheRingShowsWhatIsSaved() throws Exception {
        PersonSettingActivity settings = fromMeTab("13800000304");
        settings.findViewById(R.id.person_setting_id_notice).performClick();
        SwitchView ring = find(next(settings, ActivitySettingNotice.class).getWindow().getDecorView(), SwitchView.class, null);
        StandInSession.waitFor(ring::isOpened);

        // The owner taps, closes the progress by touching beside it and taps again before the
        // first answer is in: both taps ask to turn it off, and once both answers are in it is off.
        ring.performClick();
        // Cancelling the latest dialog is what touching beside the progress does.
        ShadowDialog.getLatestDialog().cancel();
        // Lets real time pass before the second tap, as between a person's two taps.
        Thread.sleep(350);
        ring.performClick();
        StandInSession.waitFor(() -> !ring.isOpened());
        // After the switch shows off, more time passes and the main looper runs its pending tasks,
        // so any late answer has been applied before the last check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ring.isOpened());
    }
}
