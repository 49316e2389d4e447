/*
 * Checks the first start with nothing stored. The privacy dialog appears; agreeing stores the
 * agreement and hands on to the SMS-code login screen. Declining stores nothing, finishes the
 * screen and kills the process. No server is used. The preferences are cleared before each test,
 * and privacyDialog finds and checks the dialog both tests need.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Process;

import com.velvovex.r2.R;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/**
 * The first start (no agreement stored, no token) shows the privacy dialog; agreeing opens
 * the SMS-code login screen, declining leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void firstRun() {
        // The preferences object outlives one test's application: start each test with none stored.
        SharePreferRenceUtil.INSTANCE.clearAll();
    }

    /**
     * Fails unless the latest dialog is showing and holds tvContent, which marks it as the privacy
     * dialog.
     */
    private Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tvContent));
        return dialog;
    }

    /**
     * Also the start command (README): `mvn -B test -Dtest=LaunchActivityTest` starts the app as
     * the launcher does and prints the screens that come up.
     */
    @Test
    public void agreeingOpensVerifyCodeLogin() {
        // The launcher intent is resolved through the package manager, so the test also proves
        // that LaunchActivity is the app's launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo start = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        assertEquals(LaunchActivity.class.getName(), start.name);
        // Sets the resolved class on the intent, making it explicit before the activity is built
        // with it.
        launcher.setClassName(start.packageName, start.name);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        System.out.println("Started from the launcher: " + start.name + ", showing the privacy dialog");
        privacyDialog().findViewById(R.id.tvConfirm).performClick();
        // The launcher hands on 500 ms after the login check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // -1 is the default when the key is absent, so reading 1 proves the agreement was stored.
        assertEquals(1, SharePreferRenceUtil.INSTANCE.getInt(LaunchActivity.USER_AGREE_KEY, -1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VerifyCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The login screen is built from the handed-on intent and must stay open and show the
        // phone field.
        VerifyCodeLoginActivity login = Robolectric.buildActivity(VerifyCodeLoginActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.tel_edit));
        System.out.println("Agreed; the screen that came up: " + login.getClass().getName());
    }

    @Test
    public void decliningFinishes() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        privacyDialog().findViewById(R.id.tvCancel).performClick();
        // Runs the work the cancel click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Still -1, so declining stored no agreement.
        assertEquals(-1, SharePreferRenceUtil.INSTANCE.getInt(LaunchActivity.USER_AGREE_KEY, -1));
        assertTrue(activity.isFinishing());
        // ShadowProcess records killProcess calls, so this shows the app killed its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
