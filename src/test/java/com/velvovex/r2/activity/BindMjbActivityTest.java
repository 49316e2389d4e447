/*
 * Checks that BindMjbActivity, opened through startWithFlag from a plain activity with a
 * LoginConfig that holds a phone number and the flag false, keeps the LoginView's phone field
 * disabled after the activity is recreated. The intent that was started is taken from the
 * launching activity's shadow and used to build the bind screen, so that screen gets whatever
 * startWithFlag put into the intent.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velvovex.r2.R;
import com.velvovex.r2.view.LoginView;
import com.velvovex.r2.viewconfig.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The account upgrade opens the bind screen with the user's phone number locked.
 */
@RunWith(RobolectricTestRunner.class)
public class BindMjbActivityTest {

    @Test
    public void aLockedPhoneStaysLockedWhenTheScreenIsMadeAnew() {
        Activity upgrade = Robolectric.buildActivity(Activity.class).setup().get();
        LoginConfig config = new LoginConfig();
        config.setTel("13800000501");
        BindMjbActivity.startWithFlag(upgrade, config, false);
        ActivityController<BindMjbActivity> bind = Robolectric.buildActivity(BindMjbActivity.class,
                shadowOf(upgrade).getNextStartedActivity()).setup();

        // The phone is turned: the system makes the screen anew.
        bind.recreate();
        LoginView view = bind.get().findViewById(R.id.actvity_login_id);
        // Read from bind.get(), which returns the new activity after recreate(), so the check
        // covers the state rebuilt by the recreation and not the first instance.
        assertFalse(view.getLoginLayoutBinding().telEdit.isEnabled());
    }
}
