package com.velvovex.r2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.RoleChoiceActivity;
import com.velvovex.r2.databinding.ActivityVerifycodeLoginBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.tools.util.StringTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * On the SMS-code login screen (where a logged-out start lands) a new phone number asks for a
 * code, enters the code the server sent, and is logged in; a user without a shop then chooses a role.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginActivityTest {
    private static final String TEL = "13800000021";
    private StandInSession session;
    private VerifyCodeLoginActivity screen;
    private ActivityVerifycodeLoginBinding form;

    @Before
    public void openScreen() throws IOException {
        session = new StandInSession();
        session.saveSession("");
        screen = Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get();
        form = DataBindingUtil.findBinding(screen.findViewById(R.id.tel_edit));
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** Phone number, agreement, "获取验证码": the code field shows once the server sent the code. */
    private void askForCode() {
        form.telEdit.setText(TEL);
        form.checkBox.performClick();
        form.loginButton.performClick();
        StandInSession.waitFor(() -> form.codeLayout.getVisibility() == View.VISIBLE);
        assertEquals("登录", form.loginButton.getText().toString());
    }

    /** The button takes one click in 300 ms: a person's second click comes later. */
    private void clickLogin(String code) throws InterruptedException {
        form.codeEdit.setText(code);
        Thread.sleep(350);
        form.loginButton.performClick();
    }

    /** A digit typed inside the number goes in by itself: the field's separator stays, none is added at the cursor. */
    @Test
    public void digitTypedInsideTheNumberAddsNoSeparator() {
        form.telEdit.setText("1312345");
        assertEquals("131 2345", form.telEdit.getText().toString());
        form.telEdit.getText().insert(2, "8");
        assertEquals("1381 2345", form.telEdit.getText().toString());
    }

    /** A new number pasted over the whole of the old one takes its place. */
    @Test
    public void numberPastedOverTheOldOneReplacesIt() {
        form.telEdit.setText("13812345678");
        form.telEdit.getText().replace(0, form.telEdit.length(), "13900000000");
        assertEquals("139 0000 0000", form.telEdit.getText().toString());
    }

    @Test
    public void a2SmsCodeLogsInAndOpensRoleChoice() throws Exception {
        askForCode();
        clickLogin(session.server.smsCode(TEL));

        StandInSession.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoleChoiceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(TEL, session.telOf(LoginInfoDataManager.getInstance().getToken()));
    }

    @Test
    public void a2WrongCodeIsReported() throws Exception {
        askForCode();
        String wrong = "000000".equals(session.server.smsCode(TEL)) ? "111111" : "000000";
        clickLogin(wrong);

        StandInSession.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertTrue(StringTools.isEmpty(LoginInfoDataManager.getInstance().getToken()));
    }
}
