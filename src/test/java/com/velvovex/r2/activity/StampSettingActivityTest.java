/*
 * Checks that the stamp switch, opened from the settings link, writes its state to the server.
 * RxJava IO work is made to run at once while the screen loads, so the stored state is on the
 * switch before the tap. stampsOpen reads the shop's stamp config straight from the server with
 * the app's own token and shop id, and polling it confirms the tap reached the server.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import ch.ielse.view.SwitchView;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The owner opens the stamp setting from the settings link and turns stamp collecting on. */
@RunWith(RobolectricTestRunner.class)
public class StampSettingActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        // The IO scheduler hook is global, so it is reset before the session stops, or later tests
        // would run their IO work at once too.
        RxJavaHooks.setOnIOScheduler(null);
        session.stop();
    }

    /**
     * Asks the server for this shop's stamp config, using the token and shop id the app holds
     * after startAsOwner, and returns its open flag.
     */
    private boolean stampsOpen() throws IOException {
        return session.call("GET", "stamp/getConfig?token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId(), null)
                .getAsJsonObject("data").get("open").getAsBoolean();
    }

    @Test
    public void ownerTurnsStampsOn() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000601", "小雅美甲").get();
        // The screen's requests run as they are made, so its stored state is shown before the tap,
        // as the loading dialog over the screen makes sure for a finger.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings/stamp");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StampSettingActivity.class.getName(), next.getComponent().getClassName());
        StampSettingActivity setting = Robolectric.buildActivity(StampSettingActivity.class, next).setup().get();
        SwitchView stamps = setting.findViewById(R.id.id_btn_stamp);
        // The switch starts off, so the tap below turns it on.
        assertFalse(stampsOpen());

        stamps.performClick();

        // The switch must show on before the server is checked, but the write can land later,
        // hence the second wait.
        StandInSession.waitFor(stamps::isOpened);
        StandInSession.waitFor(() -> {
            try {
                return stampsOpen();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
