/*
 * Drives the password login screen through a QQ login of an account that is already bound to a QQ
 * user. startServer registers a phone account tied to OPEN_ID on the StandInSession server and
 * sets Tencent's signed-in user to a QQ user with the same openid. The test taps through to
 * QQLoginActivity, runs it, and checks that the login screen moves on to role choice holding a
 * token the server maps back to TEL. stop clears the QQ user and the server so neither carries
 * into later tests.
 */
package com.velvovex.r2.qqlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.tencent.tauth.Tencent;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.LoginActivity;
import com.velvovex.r2.activity.RoleChoiceActivity;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * On the password login screen the user logs in with QQ. QQ is another app: the QQ SDK
 * stand-in signs in the QQ user a test names, and its answer goes the way the SDK hands it back.
 */
@RunWith(RobolectricTestRunner.class)
public class QQLoginActivityTest {
    private static final String TEL = "13800000051";
    private static final String OPEN_ID = "qq-open-id-51";
    private StandInSession session;

    @Before
    public void startServer() throws Exception {
        session = new StandInSession();
        // The open id given here is the openid the QQ user signs in with below, so the server
        // finds a bound account for the QQ login.
        session.register(TEL, "secret88", 2, OPEN_ID);
        session.saveSession("");
        Tencent.setSignedInUser(new JSONObject()
                .put("access_token", "qq-access-51").put("expires_in", "7776000").put("openid", OPEN_ID));
    }

    @After
    public void stop() {
        // setSignedInUser is static, so the user stays set for every later test that reaches
        // Tencent unless it is cleared here.
        Tencent.setSignedInUser(null);
        session.stop();
    }

    @Test
    public void a5QqLoginOfBoundAccountLogsIn() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginLayoutBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.login_layout_id_phone));
        // The checkbox is ticked before the auth button is tapped; child 1 of authLoginLayout is
        // the button that starts QQLoginActivity, as the assertion below checks.
        form.checkBox.performClick();
        form.authLoginLayout.getChildAt(1).performClick();
        Intent toQq = shadowOf(login).getNextStartedActivity();
        assertEquals(QQLoginActivity.class.getName(), toQq.getComponent().getClassName());

        QQLoginActivity qq = Robolectric.buildActivity(QQLoginActivity.class, toQq).setup().get();
        // QQLoginActivity is already finishing right after setup, while the login screen's move to
        // role choice comes later, hence the wait that follows.
        assertTrue(qq.isFinishing());
        StandInSession.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(RoleChoiceActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The token LoginInfoDataManager now holds must be one the server issued for TEL, which
        // shows the QQ login reached the bound account.
        assertEquals(TEL, session.telOf(LoginInfoDataManager.getInstance().getToken()));
    }
}
