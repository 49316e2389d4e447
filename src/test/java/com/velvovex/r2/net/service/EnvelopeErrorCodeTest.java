/*
 * Exercises RetroitRequset against servers that reply with chosen envelopes or not at all, plus
 * one ProgressBarManager case. Each request is subscribed with collecting lambdas.
 * StandInSession.waitFor then polls until an error arrives or the stream ends, because the
 * requests complete asynchronously. The last test points the base URL at a local HttpServer,
 * through PrefUtil and ServerConfigManager.reload; that server answers every path with one fixed
 * success body. A freshly built BaseActivity is passed as all three leading arguments of each
 * request method.
 */
package com.velvovex.r2.net.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.bean.AuthLoginResultBean;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.ServerConfigManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.activity.NetSettingActivity;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.tools.util.PrefUtil;
import com.velvovex.r2.tools.util.StringTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The answer envelope's error codes as the app's request pipeline (RetroitRequset) handles them:
 * 10401 logs out and opens the login screen; 20215 on a WeChat login comes back as a login
 * without a phone, which the login screens answer by asking to bind one.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeErrorCodeTest {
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
    public void invalidTokenLogsOutAndOpensLogin() throws IOException {
        String token = session.login("13800000021");
        session.openShop(token, "小雅美甲");
        // The suffix makes the saved token one the server does not know, which is what draws the
        // 10401 answer.
        session.saveSession(token + "-stale");
        // Set to 1 so the test can see the logout reset it to -1.
        UserInfoResultDataManager.getInstance().setShopId(1);
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();

        List<Throwable> errors = new ArrayList<>();
        RetroitRequset.Companion.getInstance().getUserInfo(screen, screen, screen)
                .subscribe(user -> { }, errors::add);
        // errors::add can run off the main thread; idling the main looper afterwards runs whatever
        // the failure posted there before the UI is checked.
        StandInSession.waitFor(() -> !errors.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(10401, ((RequestFailException) errors.get(0)).getErrorCode());
        // Logout leaves an empty token and shop id -1, finishes the calling screen and starts the
        // login screen; the toast shows the error's own message.
        assertEquals("", LoginInfoDataManager.getInstance().getToken());
        assertEquals(-1, UserInfoResultDataManager.getInstance().getShopId());
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerifyCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(errors.get(0).getMessage(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnAProgressShownOverAnotherCancelsItsRequest() {
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AtomicBoolean cancelled = new AtomicBoolean();
        // Two progress dialogs are stacked and only the second has a cancel listener; back goes to
        // the latest dialog, and its listener must fire even with another progress beneath.
        ProgressBarManager.showEmpty(screen, true);
        ProgressBarManager.showEmptyWithListener(screen, true, () -> cancelled.set(true));
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(cancelled.get());
    }

    @Test
    public void unboundWeChatAccountComesBackWithoutPhone() {
        // Starts logged out, with an empty saved token.
        session.saveSession("");
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();

        List<AuthLoginResultBean> logins = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        RetroitRequset.Companion.getInstance().weChatLogin(screen, screen, screen, "wx-code-of-nobody")
                .subscribe(logins::add, e -> done.set(true), () -> done.set(true));
        StandInSession.waitFor(done::get);

        // Exactly one bean is emitted. It carries the code sent, with empty tel and token, instead
        // of surfacing as an error.
        assertEquals(1, logins.size());
        AuthLoginResultBean login = logins.get(0);
        assertEquals("wx-code-of-nobody", login.getCode());
        assertTrue(StringTools.isEmpty(login.getTel()));
        assertTrue(StringTools.isEmpty(login.getToken()));
        // Unlike 10401, this answer leaves the screen open.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void otherLoginFailureEndsWithoutLogin() {
        session.saveSession("");
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // No server to answer: the request fails with no envelope at all.
        session.stop();

        List<AuthLoginResultBean> logins = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        // With nothing listening the call fails before any envelope exists; whether the stream
        // then errors or completes, no bean may be emitted.
        RetroitRequset.Companion.getInstance().weChatLogin(screen, screen, screen, "wx-code")
                .subscribe(logins::add, e -> done.set(true), () -> done.set(true));
        StandInSession.waitFor(done::get);

        assertTrue(logins.isEmpty());
    }

    @Test
    public void successWithoutDataGivesNoBean() throws IOException {
        session.saveSession("");
        // A server that answers every call with success and no data.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // success is true and data is null; the Content-Length header gets the exact byte
            // count of the body.
            byte[] body = "{\"success\":true,\"errCode\":0,\"errMsg\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        // Request paths resolve under /api/; reload makes the request layer read the new
        // preference before the screen is built.
        PrefUtil.instance.putString(NetSettingActivity.URL_KEY, "http://127.0.0.1:" + empty.getAddress().getPort() + "/api/");
        ServerConfigManager.getInstance().reload();
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();

        List<UserInfoResultBean> users = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        RetroitRequset.Companion.getInstance().getUserInfo(screen, screen, screen)
                .subscribe(users::add, e -> { errors.add(e); done.set(true); }, () -> done.set(true));
        StandInSession.waitFor(done::get);
        // stop(0) closes the server at once, with no grace delay.
        empty.stop(0);

        // errors.toString() becomes the failure message, so an unexpected error is shown. The
        // assertions expect exactly one onNext, carrying null, for a success envelope with no
        // data.
        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(1, users.size());
        assertNull(users.get(0));
    }
}
