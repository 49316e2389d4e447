/*
 * Drives WXEntryActivity and the login screen's WeChat and customer service buttons. setUp
 * installs a package named com.tencent.mm that carries the signature read by reflection from
 * WXApiImplComm, and it registers WeChatProvider under the authority the SDK queries.
 * askWeChatToLogIn taps the WeChat button and returns the intent sent to that package.
 * answerFromWeChat builds a response and sends it through MMessageActV2 from a context that
 * reports WeChat's package name; it returns the intent that send started, and the tests launch
 * WXEntryActivity with it. The tests then check what the login screen starts: registration,
 * nothing, or a customer service chat request.
 */
package com.velvovex.r2.wxapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.LoginActivity;
import com.velvovex.r2.activity.RegisterActivity;
import com.velvovex.r2.databinding.LoginLayoutBinding;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.social.constant.SocialConstant;
import com.velvovex.r2.viewconfig.RegisterConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Log in with WeChat, and open WeChat customer service. WeChat is another app: here it
 * is an installed package with WeChat's signing certificate, the requests the SDK sends it are read
 * from the started intents and its content provider, and its answers come back through the SDK's
 * own channel to the callback screen, as WeChat hands them back.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static final String WECHAT = "com.tencent.mm";
    private StandInSession session;
    private Application app;

    /** The content provider through which the SDK asks WeChat for a customer service chat. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance, not the test; setUp clears it
         * so a value from an earlier test cannot satisfy an assertion.
         */
        static String[] customerServiceArgs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the customer service path is recorded, and every query answers null like the
            // other methods here, which is all these tests read.
            if (uri.getPath().equals("/openCustomerServiceChat")) {
                customerServiceArgs = selectionArgs;
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
        session.saveSession("");
        app = RuntimeEnvironment.getApplication();
        // The signature string is read from the SDK's own private field, so the installed package
        // carries exactly the certificate that the SDK compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WECHAT;
        shadowOf(app.getPackageManager()).installPackage(weChat);
        WeChatProvider.customerServiceArgs = null;
        // The authority is WeChat's package name plus .sdk.comm.provider, where the SDK sends its
        // content queries.
        Robolectric.setupContentProvider(WeChatProvider.class, WECHAT + ".sdk.comm.provider");
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private static LoginLayoutBinding loginForm(LoginActivity login) {
        // The form's binding belongs to the first child of the actvity_login_id layout, not to
        // that layout itself.
        return DataBindingUtil.findBinding(((ViewGroup) login.findViewById(R.id.actvity_login_id)).getChildAt(0));
    }

    /** WeChat's answer, sent back through the SDK's channel as the WeChat app sends it. */
    private Intent answerFromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        // The content names this app's WeChat app id from SocialConstant, as a real answer would.
        args.content = "weixin://sendresp?appid=" + SocialConstant.Companion.getWxAppId();
        // The wrapper changes only the reported package name, so the answer appears to come from
        // com.tencent.mm while the intent is still started through app, whose shadow records it.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        // Robolectric records the started activity instead of launching it, so the intent is taken
        // from the application's shadow and handed back for the test to launch.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Sends the WeChat log-in request from the log-in screen; returns what WeChat received. */
    private Intent askWeChatToLogIn(LoginActivity login) {
        LoginLayoutBinding form = loginForm(login);
        // The checkbox must be ticked before the auth button is tapped; child 0 is the WeChat
        // button, as the package check below confirms.
        form.checkBox.performClick();
        form.authLoginLayout.getChildAt(0).performClick();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        return toWeChat;
    }

    @Test
    public void a4WeChatLoginOfUnboundAccountAsksToBindPhone() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent toWeChat = askWeChatToLogIn(login);
        // Command type 1 is the SDK's SendAuth command, the log-in request.
        assertEquals(1, toWeChat.getIntExtra("_wxapi_command_type", 0));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code-1";
        // WXEntryActivity finishes once it has taken the answer, whatever the answer was; the
        // other test asserts the same for cancelled and forged answers.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answerFromWeChat(resp)).setup().get();
        assertTrue(entry.isFinishing());

        // The server knows no account of this WeChat user (20215): the login asks to bind a phone.
        StandInSession.waitFor(() -> {
            // The main looper is idled on each poll so that work posted to the main thread after
            // the server answers can run before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        RegisterConfig config = register.getExtras().getParcelable("CONFIGKEY");
        // The code WeChat returned reaches registration inside the RegisterConfig parcelable
        // stored under CONFIGKEY.
        assertEquals("wx-auth-code-1", config.getmAuthLoginResultBean().getCode());
    }

    @Test
    public void a4CancelledOrForeignAnswersLogNobodyIn() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        askWeChatToLogIn(login);

        SendAuth.Resp cancelled = new SendAuth.Resp();
        // No code is set on a cancelled answer.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answerFromWeChat(cancelled)).setup().get();
        assertTrue(entry.isFinishing());

        // An intent that did not come from WeChat is not handled at all.
        Intent forged = new Intent(app, WXEntryActivity.class);
        // These extras name the command type and code of a log-in answer, but the intent never
        // went through MMessageActV2.
        forged.putExtra("_wxapi_command_type", 1);
        forged.putExtra("_wxapi_sendauth_resp_token", "forged-code");
        WXEntryActivity other = Robolectric.buildActivity(WXEntryActivity.class, forged).setup().get();
        assertTrue(other.isFinishing());

        // Idling first lets anything the two answers posted to the main thread run, so the null
        // check is not passed only because work was still queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void a14CustomerServiceOpensWeChatChat() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click's work is posted to the main thread; idling it lets the chat request reach
        // WeChatProvider.query, which stores its selectionArgs.
        login.findViewById(R.id.iv_customer_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] chat = WeChatProvider.customerServiceArgs;
        // Three args with this app's WeChat app id first; the other two are not checked here, but
        // the router's request below must match them.
        assertEquals(3, chat.length);
        assertEquals(SocialConstant.Companion.getWxAppId(), chat[0]);

        // The router's customer service address asks for the same chat.
        WeChatProvider.customerServiceArgs = null;
        // The router address must produce the identical args, compared element by element, so both
        // entry points ask for the same chat.
        JumpManager.getInstance().jumpByUrl(login, login, "r2://app.example/customer_service");
        assertArrayEquals(chat, WeChatProvider.customerServiceArgs);
    }
}
