/*
 * Each test gets a fresh StandInSession and its own phone number, drives the real account screens
 * under Robolectric, and checks both what the screen shows and what the server now holds. next()
 * is the hand-off between screens: it waits for the intent an activity started, removes it, checks
 * the target class and builds that activity from it. personSettings() starts as a shop owner and
 * walks through the settings route to the account screen most tests begin from. The fingerprint
 * test has to configure the shadow services before that screen is built, because the screen
 * decides then whether to show the switch.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivityForgetPassBinding;
import com.velvovex.r2.databinding.ActivitySmsSendverifycodeBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.dialog.FingerVerifyDialog;
import com.velvovex.r2.httprequest.ServerConfigManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.activity.NetSettingActivity;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.tools.util.EncryptUtil;
import com.velvovex.r2.tools.util.PrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A logged-in user changes the password and the phone number, uses the personal settings
 * and the fingerprint switch, logs out and reads About, switches the server address, and calls
 * customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * Replaced before every test by startServer, so no test sees another's accounts.
     */
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        // Runs before each test, so each test talks to an empty server.
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        // JUnit runs this even after a failed test, so the server is always released.
        session.stop();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call on the same activity
     * sees the following start; building from that intent passes its extras on.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        StandInSession.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Like next() but only names the target class, for destinations the test does not need to run.
     */
    private static String startedClass(Activity from) {
        StandInSession.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Depth-first; the password screens below are only ever searched for their first EditText.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's answer to a GET, successful or not. */
    private JsonObject answer(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(session.server.baseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Runs queued main-looper tasks without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike StandInSession's search this has no isShown() check, so it also matches hidden views.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Child 0 of the content frame is the root of the activity's layout, which is where the
     * binding is attached.
     */
    private static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The Me tab's "个人设置" menu item carries this route; the personal settings' "账号与隐私" row
     * opens the phone, password and fingerprint settings.
     */
    private PersonSettingActivity personSettings(String tel) throws IOException {
        // Each caller passes its own number, so tests never share an account even though the shop
        // name repeats.
        HomeNewActivity home = session.startAsOwner(tel, "小雅美甲").get();
        // The route goes through JumpManager directly rather than tapping the Me tab.
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings");
        // Two classes share the name PersonSettingActivity: the route opens the one in the person
        // package, and its account row opens the one in this package.
        Activity settings = next(home, com.velvovex.r2.person.PersonSettingActivity.class);
        settings.findViewById(R.id.person_setting_id_account).performClick();
        return next(settings, PersonSettingActivity.class);
    }

    /** Types the code the server sent to tel into the code screen and confirms it. */
    private void enterCode(BaseSmsVerifyCodeActivity codeScreen, String tel) {
        // The code is read from the server rather than received by SMS.
        ActivitySmsSendverifycodeBinding form = binding(codeScreen);
        form.activitySmsSendverifycodeCodeEdit.setText(session.server.smsCode(tel));
        // Clicking the timer text is what submits the entered code on this screen.
        form.activitySmsSendverifycodeTimerText.performClick();
    }

    @Test
    public void a8ChangePassword() throws IOException {
        PersonSettingActivity settings = personSettings("13800000201");
        settings.findViewById(R.id.personsetting_layout_id_modifypasslayout).performClick();
        ModifyPwdSmsCodeActivity codeScreen = next(settings, ModifyPwdSmsCodeActivity.class);
        enterCode(codeScreen, "13800000201");

        ModifyPwdActivity pwdScreen = next(codeScreen, ModifyPwdActivity.class);
        // Six digits meets the minimum length that errorPaths checks with "123".
        findEditText(pwdScreen.getWindow().getDecorView()).setText("246810");
        viewWithText(pwdScreen.getWindow().getDecorView(), "确定").performClick();
        // The change request answers off the main thread; the screen finishes only after a
        // successful reply.
        StandInSession.waitFor(pwdScreen::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // The server now takes the new password.
        session.call("GET", "user/login?tel=13800000201&password="
                + EncryptUtil.md5Encrypt("246810"), null);
    }

    @Test
    public void a9ChangePhoneNumber() throws IOException {
        PersonSettingActivity settings = personSettings("13800000202");
        settings.findViewById(R.id.personsetting_layout_id_modifytellayout).performClick();
        ModifyTelActivity telScreen = next(settings, ModifyTelActivity.class);
        ActivityForgetPassBinding telForm = binding(telScreen);
        // The tel screen reuses the forget-password layout, so its codeEditText field holds the
        // new phone number here.
        telForm.codeEditText.setText("13900000202");
        viewWithText(telScreen.getWindow().getDecorView(), "确定").performClick();

        ModifyTelSmsVerifyCodeActivity codeScreen = next(telScreen, ModifyTelSmsVerifyCodeActivity.class);
        // The code goes to the new number, not the old one.
        enterCode(codeScreen, "13900000202");
        UpdateTelSuccessActivity success = next(codeScreen, UpdateTelSuccessActivity.class);
        assertTrue(((TextView) success.findViewById(R.id.tv_tips)).getText().toString().endsWith("13900000202"));

        // The account now has the new number, and the settings show it on return.
        assertEquals("13900000202", UserInfoResultDataManager.getInstance().getUserInfo().getTel());
        // The same token still works after the number change, and the server's record shows the
        // new number.
        JsonObject user = session.call("GET", "user/detail?token=" + LoginInfoDataManager.getInstance().getToken(), null);
        assertEquals("13900000202", user.getAsJsonObject("data").get("tel").getAsString());
        // Even a cancelled result from the tel screen makes settings show the new number, which it
        // takes from the cached user.
        shadowOf(settings).receiveResult(new Intent(settings, ModifyTelActivity.class), Activity.RESULT_CANCELED, null);
        assertEquals("13900000202", ((TextView) settings.findViewById(R.id.personsetting_layout_id_tel)).getText().toString());
    }

    @Test
    public void a10PersonalSettingsShowTheAccount() throws IOException {
        PersonSettingActivity settings = personSettings("13800000203");
        assertEquals("个人设置", ((TextView) settings.findViewById(R.id.title_id_text_title)).getText().toString());
        assertEquals("13800000203", ((TextView) settings.findViewById(R.id.personsetting_layout_id_tel)).getText().toString());
        // Without fingerprint hardware the switch row is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.personsetting_layout_id_verifyfinger).getVisibility());
    }

    @Test
    public void a11FingerprintSwitchLocksTheNextStart() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Permission, hardware, an enrolled fingerprint and a secure lock screen are all set
        // before personSettings builds the screen, because the row's visibility is decided then.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.USE_FINGERPRINT");
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        // One enrolled fingerprint.
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        PersonSettingActivity settings = personSettings("13800000204");
        View fingerRow = settings.findViewById(R.id.personsetting_layout_id_verifyfinger);
        assertEquals(View.VISIBLE, fingerRow.getVisibility());
        // Turning the switch on here is what makes the next launch ask for a fingerprint.
        settings.findViewById(R.id.id_switchBtn).performClick();

        // The next start asks for the fingerprint before it goes on to home.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The dialog appears once the launch's own work completes, hence the wait.
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FingerVerifyDialog);
        // No activity has been started while the dialog waits for a finger.
        assertNull(shadowOf(launch).peekNextStartedActivity());
    }

    @Test
    public void a12LogoutAndAbout() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000205", "小雅美甲").get();
        // Kept before logout so the server can be asked about it afterwards.
        String token = LoginInfoDataManager.getInstance().getToken();
        SettingActivity.start(home);
        SettingActivity settings = next(home, SettingActivity.class);

        ((View) viewWithText(settings.getWindow().getDecorView(), "关于我们").getParent()).performClick();
        // The About row's text sits inside a clickable parent, which is why the click goes to the
        // parent above.
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        assertNotNull(viewWithText(about.getWindow().getDecorView(), "版本号 v3.3.13"));

        settings.findViewById(R.id.id_exit).performClick();
        // The exit click shows its confirmation as the newest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(viewWithText(confirm.getWindow().getDecorView(), "您确定退出登录吗？"));
        viewWithText(confirm.getWindow().getDecorView(), "确定").performClick();
        // Confirming sends the user to the password login screen.
        assertEquals(LoginActivity.class.getName(), startedClass(settings));

        // The saved login is gone and the server no longer takes the old token.
        assertEquals("", LoginInfoDataManager.getInstance().getToken());
        // answer() is used because call() would fail the test on the refusal this checks for.
        assertFalse(answer("user/detail?token=" + token).get("success").getAsBoolean());
    }

    @Test
    public void a13NetworkSettingPointsTheAppAtTheNewAddress() throws IOException {
        // A logged-out start ends on the SMS-code login; the network setting opens from there.
        String token = session.login("13800000206");
        // The session is saved and then only its token cleared, so agreement and preferences stay
        // in place while the app sees no login.
        session.saveSession(token);
        LoginInfoDataManager.getInstance().clearToken();
        // An address other than the server's, so the test can see the screen show it and the new
        // entry replace it.
        PrefUtil.instance.putString(NetSettingActivity.URL_KEY, "http://127.0.0.1:9/api/");
        ServerConfigManager.getInstance().reload();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Without a token the launch goes to the SMS-code login.
        Activity login = next(launch, com.velvovex.r2.login.VerifyCodeLoginActivity.class);
        // Two NetSettingActivity classes exist: the httprequest one owns URL_KEY, and this one is
        // the screen.
        com.velvovex.r2.activity.NetSettingActivity.start(login);
        com.velvovex.r2.activity.NetSettingActivity netSetting = next(login, com.velvovex.r2.activity.NetSettingActivity.class);

        EditText url = netSetting.findViewById(R.id.id_env);
        // The screen starts out showing the saved address.
        assertEquals("http://127.0.0.1:9/api/", url.getText().toString());
        url.setText(session.server.baseUrl());
        // The title bar's ensure button saves the new address.
        netSetting.findViewById(R.id.title_id_text_ensure).performClick();

        assertEquals(session.server.baseUrl(), PrefUtil.instance.getString(NetSettingActivity.URL_KEY, ""));
        // The manager already holds the new address without a reload in the test, so saving
        // reloads it.
        assertEquals(session.server.baseUrl(), ServerConfigManager.getInstance().getBaseUrl());
        // The app now talks to the new address: with the login saved, the start reads the user
        // (who has no shop yet) from there and goes on to the role choice.
        LoginInfoDataManager.getInstance().setToken(token);
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // This user opened no shop, so a start with the saved login leads to role choice rather
        // than home.
        assertEquals(RoleChoiceActivity.class.getName(), startedClass(again));
    }

    @Test
    public void errorPaths() throws IOException {
        // A wrong code keeps the change-number screen open and the number unchanged.
        PersonSettingActivity settings = personSettings("13800000208");
        settings.findViewById(R.id.personsetting_layout_id_modifytellayout).performClick();
        ModifyTelActivity telScreen = next(settings, ModifyTelActivity.class);
        ActivityForgetPassBinding telForm = binding(telScreen);
        // Five digits, shorter than the eleven-digit numbers used elsewhere, so the screen never
        // opens the code step.
        telForm.codeEditText.setText("12345");
        viewWithText(telScreen.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertNull(shadowOf(telScreen).peekNextStartedActivity());

        telForm.codeEditText.setText("13900000208");
        viewWithText(telScreen.getWindow().getDecorView(), "确定").performClick();
        ModifyTelSmsVerifyCodeActivity codeScreen = next(telScreen, ModifyTelSmsVerifyCodeActivity.class);
        ActivitySmsSendverifycodeBinding form = binding(codeScreen);
        // The code typed always differs from the one sent: if the server sent "000000" the test
        // types "111111", otherwise "000000".
        form.activitySmsSendverifycodeCodeEdit.setText("000000".equals(session.server.smsCode("13900000208")) ? "111111" : "000000");
        form.activitySmsSendverifycodeTimerText.performClick();
        // The toast comes from the reply, so the supplier idles the looper itself on each check.
        StandInSession.waitFor(() -> {
            idle();
            return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
        });
        assertNull(shadowOf(codeScreen).peekNextStartedActivity());
        // The cached user still holds the old number after the rejected code.
        assertEquals("13800000208", UserInfoResultDataManager.getInstance().getUserInfo().getTel());

        // A new password shorter than six characters is not sent.
        settings.findViewById(R.id.personsetting_layout_id_modifypasslayout).performClick();
        ModifyPwdSmsCodeActivity pwdCode = next(settings, ModifyPwdSmsCodeActivity.class);
        enterCode(pwdCode, "13800000208");
        ModifyPwdActivity pwdScreen = next(pwdCode, ModifyPwdActivity.class);
        // Three characters, below the six the screen requires, so nothing is sent and the screen
        // stays open.
        findEditText(pwdScreen.getWindow().getDecorView()).setText("123");
        viewWithText(pwdScreen.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertFalse(pwdScreen.isFinishing());

        // A logged-in user is not sent to the network setting.
        com.velvovex.r2.activity.NetSettingActivity.start(settings);
        // A logged-in user gets no network setting screen, so no start is recorded.
        assertNull(shadowOf(settings).peekNextStartedActivity());
    }
}
