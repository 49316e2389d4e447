package com.velvovex.r2.httprequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.httprequest.service.UserInfoService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Every request of the app's HTTP client carries the saved token, the current shop id and the
 * common parameters, and goes to the address of the network setting.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {
    /** A shop request of the app, answered as text so that the address that went out can be read. */
    interface ShopHome {
        /**
         * A path relative to the client's base address, so the port of the request shows where the
         * network setting points.
         */
        @GET("shop/home")
        Call<String> shopHome();
    }

    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** Logs an owner in, opens a shop and keeps its id as the app does after login. */
    private String ownerWithShop(String tel) throws IOException {
        String token = session.login(tel);
        session.openShop(token, "小雅美甲");
        // Saves the token where the app's client reads it for each request.
        session.saveSession(token);
        UserInfoResultBean user = RetrofitManager.getInstance().getRetrofit().create(UserInfoService.class)
                .getUserInfo().toBlocking().first().getData();
        // Keeps the shop id from the user's info, as the app does; the shopId parameter follows
        // what is set here.
        UserInfoResultDataManager.getInstance().setShopId(UserInfoResultDataManager.getInstance().getShopIdFromBean(user));
        return token;
    }

    private Response<String> shopHome() throws IOException {
        // A synchronous call; the raw response still holds the request that went out, with all
        // added parameters.
        return RetrofitManager.getInstance().getRetrofit().create(ShopHome.class).shopHome().execute();
    }

    @Test
    public void requestCarriesTokenShopIdAndCommonParameters() throws IOException {
        String token = ownerWithShop("13800000011");
        int shopId = UserInfoResultDataManager.getInstance().getShopId();
        // A positive id shows that the new shop was found in the user's info.
        assertTrue(shopId > 0);

        Response<String> response = shopHome();
        HttpUrl sent = response.raw().request().url();
        assertEquals(session.server.port(), sent.port());
        assertEquals(token, sent.queryParameter("token"));
        assertEquals(String.valueOf(shopId), sent.queryParameter("shopId"));
        // For these names only their presence is checked; three values are compared below.
        for (String name : Arrays.asList("utm_device", "utm_system", "utm_app", "utm_uuid", "utm_app_version",
                "utm_channel", "utm_app_versioncode", "clientType", "versionCode", "requestId")) {
            assertTrue(name, sent.queryParameterNames().contains(name));
        }
        assertEquals("android", sent.queryParameter("clientType"));
        assertEquals("3.3.13", sent.queryParameter("versionCode"));
        assertEquals("r2", sent.queryParameter("utm_app"));
        // The server took the token and the shop id: the shop's home page came back.
        JsonObject answer = JsonParser.parseString(response.body()).getAsJsonObject();
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        assertEquals("小雅美甲", answer.getAsJsonObject("data").get("shopName").getAsString());

        // Each request has a request id of its own.
        assertNotEquals(sent.queryParameter("requestId"),
                shopHome().raw().request().url().queryParameter("requestId"));
    }

    @Test
    public void requestFollowsTheTokenAndShopSavedLast() throws IOException {
        ownerWithShop("13800000012");
        // The second login replaces the first, and the client has already been used. Its token and
        // shop id are therefore read afresh for each request.
        String second = ownerWithShop("13800000013");

        HttpUrl sent = shopHome().raw().request().url();
        assertEquals(second, sent.queryParameter("token"));
        assertEquals(String.valueOf(UserInfoResultDataManager.getInstance().getShopId()), sent.queryParameter("shopId"));

        // Logged out: the token goes out empty and the server refuses it with 10401.
        com.velvovex.r2.datamanager.LoginInfoDataManager.getInstance().clearToken();
        Response<String> response = shopHome();
        // Without a token the parameter still goes out, with an empty value.
        assertEquals("", response.raw().request().url().queryParameter("token"));
        JsonObject answer = JsonParser.parseString(response.body()).getAsJsonObject();
        assertFalse(answer.get("success").getAsBoolean());
        assertEquals(10401, answer.get("errCode").getAsInt());
    }
}
