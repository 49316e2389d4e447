/*
 * Registers a shop owner with a password in setUp, then drives the SMS-code login screen over to
 * password login. The phone number typed on the first screen must carry over, and logging in with
 * the password must open home. The binding of each screen is found from one of its views, and its
 * fields are set and clicked directly. The stored token is mapped back to the number to prove that
 * this user is the one logged in.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivityVerifycodeLoginBinding;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.login.VerifyCodeLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * From the SMS-code login screen the user switches to password login, which takes over the
 * phone number typed there; a shop owner's password login opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String TEL = "13800000031";
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
        // The password registered here, "secret88", is the one the test types later.
        session.openShop(session.register(TEL, "secret88", 0, ""), "丽丽美甲");
        session.saveSession("");
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void a3PasswordLoginOpensHome() throws IOException {
        VerifyCodeLoginActivity codeLogin = Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get();
        // findBinding goes from a view inside the layout to the screen's binding, which gives
        // typed access to its fields.
        ActivityVerifycodeLoginBinding codeForm = DataBindingUtil.findBinding(codeLogin.findViewById(R.id.tel_edit));
        codeForm.telEdit.setText(TEL);
        codeForm.passwordLoginText.performClick();
        Intent toLogin = shadowOf(codeLogin).getNextStartedActivity();
        // The code screen closes when it hands over to password login.
        assertTrue(codeLogin.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        LoginLayoutBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.login_layout_id_phone));
        // Spaces are removed before comparing, as the field's text may carry them.
        assertEquals(TEL, form.telEdit.getText().toString().replace(" ", ""));
        form.passwordEdit.setText("secret88");
        form.checkBox.performClick();
        form.loginButton.performClick();

        StandInSession.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A successful login starts home and closes the login screen.
        assertEquals(HomeNewActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // session.telOf maps the stored token back to a number, so the login is proved to be this
        // owner's.
        assertEquals(TEL, session.telOf(LoginInfoDataManager.getInstance().getToken()));
    }
}
