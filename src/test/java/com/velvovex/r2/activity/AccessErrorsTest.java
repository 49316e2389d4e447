/*
 * Checks two login refusals, each against a fresh StandInSession that is stopped afterwards. The
 * first registers a phone with one password, types another into the login form, and expects the
 * error toast, no started screen, the login screen still open and no token saved. The second saves
 * a token that the server has already ended by logging out, then launches the app. It expects only
 * the SMS-code login screen to be started, in single-top mode, with the launcher finishing and the
 * token cleared.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Looper;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.tools.util.StringTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/** The refusals the log-in jobs rest on: a wrong password, a token the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class AccessErrorsTest {
    private static final String TEL = "13800000091";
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
    public void wrongPasswordIsRefused() throws IOException {
        session.register(TEL, "secret88", 0, "");
        session.saveSession("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginLayoutBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.login_layout_id_phone));
        form.telEdit.setText(TEL);
        // The typed password differs from the registered "secret88" only in its last digit.
        form.passwordEdit.setText("secret89");
        form.checkBox.performClick();
        form.loginButton.performClick();

        // waitFor polls until the toast appears, because the login answer does not come back
        // within performClick.
        StandInSession.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertTrue(StringTools.isEmpty(LoginInfoDataManager.getInstance().getToken()));
    }

    /** A saved login whose token was ended (10401) starts on the SMS-code login, once, with the token gone. */
    @Test
    public void endedTokenStartsOnLogin() throws IOException, PackageManager.NameNotFoundException {
        String token = session.login(TEL);
        session.openShop(token, "丽丽美甲");
        // Logging out ends the token on the server, while the app still holds it in the saved
        // session.
        session.call("GET", "user/logout?token=" + token, null);
        session.saveSession(token);

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandInSession.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        // Idling the main looper for 600 ms lets posted or delayed starts also happen before the
        // started intents are drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Both the refused request and the launcher open it; the one on top takes the second start.
        for (Intent next; (next = shadowOf(launch).getNextStartedActivity()) != null; ) {
            assertEquals(VerifyCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // The launch mode is read from the package data, because Robolectric records both starts
        // instead of merging them.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, launch.getPackageManager()
                .getActivityInfo(new ComponentName(launch, VerifyCodeLoginActivity.class), 0).launchMode);
        assertTrue(launch.isFinishing());
        assertTrue(StringTools.isEmpty(LoginInfoDataManager.getInstance().getToken()));
    }
}
