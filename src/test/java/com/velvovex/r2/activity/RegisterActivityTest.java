/*
 * Drives the QQ sign-up path from start to finish inside Robolectric, against the StandInSession
 * server. A QQ user is set on Tencent before the test and cleared after it, so the login screen's
 * QQ entry resolves to an open id the server has no account for. The test takes each started
 * intent and builds the next activity from it by hand: login, QQ login, register, SMS code, then
 * role choice. At the end it asks the server directly, through the same session, whether the typed
 * password and the QQ binding were stored for the new phone.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.tencent.tauth.Tencent;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivitySmsSendverifycodeBinding;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.velvovex.r2.databinding.RegisterLayoutBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.qqlogin.QQLoginActivity;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.view.RegisterView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A QQ user the server knows no account of is asked to register: phone number and password,
 * then the SMS code the server sent. The new account logs in and is bound to that QQ user.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String TEL = "13800000061";
    private static final String OPEN_ID = "qq-open-id-61";
    private StandInSession session;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own session, which the @After method stops.
        session = new StandInSession();
        session.saveSession("");
        Tencent.setSignedInUser(new JSONObject()
                .put("access_token", "qq-access-61").put("expires_in", "7776000").put("openid", OPEN_ID));
    }

    @After
    public void stop() {
        // The signed-in QQ user is set through a static call, so it is cleared here before the
        // next test runs.
        Tencent.setSignedInUser(null);
        session.stop();
    }

    @Test
    public void a6RegisterBindsPhoneAndLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginLayoutBinding loginForm = DataBindingUtil.findBinding(login.findViewById(R.id.login_layout_id_phone));
        loginForm.checkBox.performClick();
        // The second child of the auth login row is the entry that starts QQLoginActivity, as the
        // intent built on the next line shows.
        loginForm.authLoginLayout.getChildAt(1).performClick();
        Robolectric.buildActivity(QQLoginActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it. The
        // wait is needed because the login answer arrives later, and it is the login screen, not
        // QQLoginActivity, that starts registration.
        StandInSession.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        // The register fields are reached through the binding that RegisterView exposes, not
        // through DataBindingUtil.
        RegisterLayoutBinding form = ((RegisterView) register.findViewById(R.id.activity_register_id)).getRegisterLayoutBinding();
        form.telEdit.setText(TEL);
        form.pwdEdit.setText("secret88");
        // The button is found by its text, so changing that label breaks this step.
        StandInSession.clickText(register, "注册");
        StandInSession.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent toCode = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterSmsVerifyCodeActivity.class.getName(), toCode.getComponent().getClassName());

        RegisterSmsVerifyCodeActivity code = Robolectric.buildActivity(RegisterSmsVerifyCodeActivity.class, toCode).setup().get();
        ActivitySmsSendverifycodeBinding codeForm = DataBindingUtil.getBinding(
                ((ViewGroup) code.findViewById(android.R.id.content)).getChildAt(0));
        // Reads the code the server issued for this phone when the register form was sent, so no
        // real SMS is needed.
        codeForm.activitySmsSendverifycodeCodeEdit.setText(session.server.smsCode(TEL));
        StandInSession.clickText(code, "完成");

        StandInSession.waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        assertEquals(RoleChoiceActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        // The token the app now holds maps back to the new phone, so the last step logged that
        // account in.
        assertEquals(TEL, session.telOf(LoginInfoDataManager.getInstance().getToken()));
        // The server now holds the password and the QQ binding of the new account.
        session.call("GET", "user/login?tel=" + TEL + "&password=" + EncryptUtil.md5Encrypt("secret88") + "&countryCode=%2B86", null);
        JsonObject qq = session.call("GET", "user/authLogin?authType=2&accessToken=qq-access-61&openId=" + OPEN_ID, null);
        // The QQ login with the same access token and open id now answers with the registered
        // phone.
        assertEquals(TEL, qq.getAsJsonObject("data").get("tel").getAsString());
    }
}
