/*
 * Walks the reset-password flow across three screens in Robolectric. Each screen is built from the
 * intent the previous one started once its button's request returned. startServer registers the
 * phone number with an old password and calls saveSession before any screen is built. The SMS code
 * is read from session.server for the same number. The test ends by logging in through the same
 * session with the new password's MD5.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivityForgetPassBinding;
import com.velvovex.r2.databinding.ActivitySmsSendverifycodeBinding;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewconfig.LoginConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Forgot password (as the settings password dialog's "重置密码" opens it): phone number, the SMS
 * code the server sent, a new password; the login screen then comes up with phone and new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {
    /**
     * One number used for registering, the form, the SMS code lookup and the final login.
     */
    private static final String TEL = "13800000071";
    private StandInSession session;

    @Before
    public void startServer() throws Exception {
        session = new StandInSession();
        // An account with an old password, so the reset has one to replace.
        session.register(TEL, "oldpass1", 0, "");
        session.saveSession("");
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void a7ResetPasswordWithSmsCode() throws Exception {
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        ActivityForgetPassBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) forget.findViewById(android.R.id.content)).getChildAt(0));
        // The phone number goes in the binding's codeEditText field.
        form.codeEditText.setText(TEL);
        StandInSession.clickText(forget, "确定");
        // Waits because the code screen is started only after the request behind 确定 returns.
        StandInSession.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent toCode = shadowOf(forget).getNextStartedActivity();
        assertEquals(ForgetPassSmsVerifyCodeActivity.class.getName(), toCode.getComponent().getClassName());

        ForgetPassSmsVerifyCodeActivity code = Robolectric.buildActivity(ForgetPassSmsVerifyCodeActivity.class, toCode).setup().get();
        ActivitySmsSendverifycodeBinding codeForm = DataBindingUtil.getBinding(
                ((ViewGroup) code.findViewById(android.R.id.content)).getChildAt(0));
        // The code entered is the one the server recorded for TEL.
        codeForm.activitySmsSendverifycodeCodeEdit.setText(session.server.smsCode(TEL));
        StandInSession.clickText(code, "下一步");
        StandInSession.waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        Intent toReset = shadowOf(code).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), toReset.getComponent().getClassName());

        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, toReset).setup().get();
        ((ResetPassWordView) reset.findViewById(R.id.activity_resetpassword_id)).getResetpasswordLayoutBinding()
                .pwdEdit.setText("newpass2");
        StandInSession.clickText(reset, "确定");
        StandInSession.waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        Intent toLogin = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The LoginConfig under CONFIGKEY carries the phone and the plain new password for the
        // login screen.
        LoginConfig config = toLogin.getExtras().getParcelable("CONFIGKEY");
        assertEquals(TEL, config.getTel());
        assertEquals("newpass2", config.getPassWord());
        // The reset screen finishes itself after starting login.
        assertTrue(reset.isFinishing());

        // Logs in with the MD5 of the new password and country code +86, which is URL-encoded as
        // %2B86.
        session.call("GET", "user/login?tel=" + TEL + "&password=" + EncryptUtil.md5Encrypt("newpass2") + "&countryCode=%2B86", null);
    }
}
