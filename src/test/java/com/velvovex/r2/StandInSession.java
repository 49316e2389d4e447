package com.velvovex.r2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.activity.LaunchActivity;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.datamanager.UserClerkInfoManager;
import com.velvovex.r2.httprequest.ServerConfigManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.activity.NetSettingActivity;
import com.velvovex.r2.tools.util.PrefUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The stand-in server with accounts made through its API, and the app left as an earlier
 * session leaves it: privacy agreed, the API address set in the network setting, a token saved.
 */
public final class StandInSession {
    public final StandInServer server;

    public StandInSession() throws IOException {
        server = new StandInServer();
        server.start(0);
    }

    public void stop() {
        server.stop();
    }

    /** Logs tel in with an SMS code, as the app does, and returns the token the server issued. */
    public String login(String tel) throws IOException {
        call("GET", "user/sendVerifyCode?tel=" + tel, null);
        JsonObject data = call("GET", "user/loginByTelAndVerifyCode?tel=" + tel
                + "&verifyCode=" + server.smsCode(tel), null).getAsJsonObject("data");
        return data.get("token").getAsString();
    }

    /** Opens a shop in Beijing with the token's user as its owner. */
    public void openShop(String token, String shopName) throws IOException {
        String shop = "{\"userName\":\"店主\",\"name\":\"" + shopName
                + "\",\"stateId\":110000,\"cityId\":110100,\"areaId\":110101}";
        call("POST", "shop/setup?token=" + token, "paramJ=" + URLEncoder.encode(shop, "UTF-8"));
    }

    /** What a logged-in earlier session leaves behind, with token as the saved login. */
    public void saveSession(String token) {
        SharePreferRenceUtil.INSTANCE.clearAll();
        SharePreferRenceUtil.INSTANCE.putInt(LaunchActivity.USER_AGREE_KEY, 1);
        PrefUtil.instance.putString(NetSettingActivity.URL_KEY, server.baseUrl());
        ServerConfigManager.getInstance().reload();
        UserInfoResultDataManager.getInstance().clearUserInfo();
        UserClerkInfoManager.Companion.clearClerkInfo();
        LoginInfoDataManager.getInstance().setToken2(token);
    }

    /**
     * A shop owner with a saved login starts the app from its launcher; the start ends on the home
     * host, which comes up here.
     */
    public ActivityController<HomeNewActivity> startAsOwner(String tel, String shopName) throws IOException {
        String token = login(tel);
        openShop(token, shopName);
        saveSession(token);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeNewActivity.class, next).setup();
    }

    /** Runs the main looper until done holds (the requests answer on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private JsonObject call(String method, String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        JsonObject answer = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        return answer;
    }
}
