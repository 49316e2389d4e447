/*
 * StandInSession drives a local StandInServer over HTTP to make users, shops, items and orders,
 * and seeds the app's preferences and singletons so a launch behaves as though a login were
 * already saved. The usual order is: construct (which starts the server), then login or register
 * for a token, then saveSession or startAsOwner, and finally stop. startAsOwner chains login,
 * openShop and saveSession, launches LaunchActivity and follows the intent it fires to
 * HomeNewActivity. query() reads whatever token and shop id the app holds at call time, so addItem
 * and payOrder act for the account the app has loaded. The static helpers run Robolectric's main
 * looper while they wait on replies that arrive on other threads, and they click views found by
 * their text.
 */
package com.velvovex.r2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.activity.LaunchActivity;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.datamanager.UserClerkInfoManager;
import com.velvovex.r2.httprequest.ServerConfigManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.activity.NetSettingActivity;
import com.velvovex.r2.tools.util.EncryptUtil;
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
    /**
     * Public so tests can read baseUrl() and smsCode() directly.
     */
    public final StandInServer server;

    public StandInSession() throws IOException {
        server = new StandInServer();
        // Every call afterwards reads server.baseUrl() rather than a fixed address, so requests
        // follow whatever address start set up.
        server.start(0);
    }

    public void stop() {
        server.stop();
    }

    /** Logs tel in with an SMS code, as the app does, and returns the token the server issued. */
    public String login(String tel) throws IOException {
        // Requesting a code first gives the server one for tel; the next call reads it back with
        // smsCode instead of a phone receiving it.
        call("GET", "user/sendVerifyCode?tel=" + tel, null);
        // %2B86 is "+86" URL-encoded; a raw plus in a query decodes as a space.
        JsonObject data = call("GET", "user/loginByTelAndVerifyCode?countryCode=%2B86&tel=" + tel
                + "&verifyCode=" + server.smsCode(tel), null).getAsJsonObject("data");
        // call() has already asserted success, so a failed login stops the test there rather than
        // at this lookup.
        return data.get("token").getAsString();
    }

    /** Opens a shop in Beijing with the token's user as its owner. */
    public void openShop(String token, String shopName) throws IOException {
        // An empty logo URL is sent as "headFigureUrl":"", so the shop has no logo.
        openShop(token, shopName, "");
    }

    /** The same, with the shop's logo. */
    public void openShop(String token, String shopName, String logoUrl) throws IOException {
        // The JSON is built as text; the token goes in the query and the shop JSON goes
        // URL-encoded in the paramJ form field, the shape call() sends.
        String shop = "{\"userName\":\"店主\",\"name\":\"" + shopName + "\",\"headFigureUrl\":\"" + logoUrl
                + "\",\"stateId\":110000,\"cityId\":110100,\"areaId\":110101,\"address\":\"王府井大街1号\"}";
        call("POST", "shop/setup?token=" + token, "paramJ=" + URLEncoder.encode(shop, "UTF-8"));
    }

    /** What a logged-in earlier session leaves behind, with token as the saved login. */
    public void saveSession(String token) {
        // Clearing everything first keeps a previous test's preferences from steering the launch.
        SharePreferRenceUtil.INSTANCE.clearAll();
        SharePreferRenceUtil.INSTANCE.putInt(LaunchActivity.USER_AGREE_KEY, 1);
        // The saved URL only takes effect once ServerConfigManager reloads it on the next line;
        // without the reload the app keeps its earlier base URL.
        PrefUtil.instance.putString(NetSettingActivity.URL_KEY, server.baseUrl());
        ServerConfigManager.getInstance().reload();
        // The cached user, clerk and shop data are dropped so the launch fetches them for this
        // token instead of showing an earlier account.
        UserInfoResultDataManager.getInstance().clearUserInfo();
        UserClerkInfoManager.Companion.clearClerkInfo();
        ShopInfoConstant.reset();
        // The token is set last, after the clears, so nothing above can wipe it.
        LoginInfoDataManager.getInstance().setToken(token);
    }

    /**
     * A shop owner with a saved login starts the app from its launcher; the start ends on the home
     * host, which comes up here.
     */
    public ActivityController<HomeNewActivity> startAsOwner(String tel, String shopName) throws IOException {
        return startAsOwner(tel, shopName, "");
    }

    public ActivityController<HomeNewActivity> startAsOwner(String tel, String shopName, String logoUrl) throws IOException {
        String token = login(tel);
        openShop(token, shopName, logoUrl);
        saveSession(token);
        // setup() drives the activity through create, start and resume, which is where it decides
        // where to go next.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launch's decision waits on server replies handled off the main thread, so the
        // started intent appears only after some looper turns.
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        // An owner with a shop lands on home; test a13 shows a user without a shop going to
        // RoleChoiceActivity instead.
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());
        // Building home from the launch's own intent carries over any extras the launch put in it.
        return Robolectric.buildActivity(HomeNewActivity.class, next).setup();
    }

    /** The saved login's token and shop, as the app's calls carry them in the query. */
    public static String query() {
        // For example, token "abc" and shop id 7 give "token=abc&shopId=7"; both are read fresh on
        // each call.
        return "token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId();
    }

    /** Adds a service item (price in fen) in a new category of the saved login's shop; returns its id. */
    public int addItem(String name, long price) throws IOException {
        // The category is named after the item with "类" appended and given 60 service minutes; its
        // id from the reply feeds the item request.
        int categoryId = call("POST", "admin/item/addCategory?" + query(),
                "paramJ=" + URLEncoder.encode("{\"categoryName\":\"" + name + "类\",\"serviceMinutes\":60}", "UTF-8"))
                .getAsJsonObject("data").get("id").getAsInt();
        return call("POST", "admin/item/addItem?" + query(), "paramJ=" + URLEncoder.encode("{\"categoryId\":"
                + categoryId + ",\"itemName\":\"" + name + "\",\"price\":" + price + ",\"discount\":1}", "UTF-8"))
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * A walk-in customer pays quantity of the item (price in fen) in cash, served by clerkId, at
     * payTime (ms); returns the order's id.
     */
    public int payOrder(int itemId, long price, int quantity, int clerkId, long payTime) throws IOException {
        // With price 3000 and quantity 2, totalMoney, payMoney and the single payList entry are
        // all 6000, while itemMoney keeps the unit price 3000; payTime goes as a quoted string of
        // milliseconds.
        String order = "{\"memberId\":0,\"totalMoney\":" + price * quantity + ",\"payMoney\":" + price * quantity
                + ",\"payTime\":\"" + payTime + "\",\"itemList\":[{\"itemId\":" + itemId + ",\"itemMoney\":" + price
                + ",\"quantity\":" + quantity + ",\"clerkIds\":[" + clerkId + "]}],\"payList\":[{\"payType\":1,\"payMoney\":"
                + price * quantity + "}]}";
        return call("POST", "account/consum?" + query(), "paramJ=" + URLEncoder.encode(order, "UTF-8"))
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * Registers tel with a password (and, for authType 2, the QQ openId it binds), as the app's
     * registration does; returns the token the server issued.
     */
    public String register(String tel, String password, int authType, String openId) throws IOException {
        // The code request carries the same +86 country code that the register body repeats below.
        call("GET", "user/sendVerifyCode?tel=" + tel + "&countryCode=%2B86&usage=2", null);
        // The password goes as EncryptUtil's MD5 digest, not plain text; a8 logs in with the same
        // digest of its new password.
        String body = "{\"tel\":\"" + tel + "\",\"password\":\"" + EncryptUtil.md5Encrypt(password)
                + "\",\"verifyCode\":\"" + server.smsCode(tel) + "\",\"countryCode\":\"+86\",\"authType\":" + authType
                + ",\"openId\":\"" + openId + "\"}";
        return call("POST", "user/register", "paramJ=" + URLEncoder.encode(body, "UTF-8"))
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** The phone number of the user a token belongs to (the server refuses an unknown token). */
    public String telOf(String token) throws IOException {
        // call() asserts success, so an unknown token fails the test inside this method rather
        // than returning.
        return call("GET", "user/detail?token=" + token, null).getAsJsonObject("data").get("tel").getAsString();
    }

    /** Clicks the shown view whose text is text (a button that has no id), then runs the main looper. */
    public static void clickText(Activity activity, String text) {
        // Searching from the decor view covers the whole window, not just the content area.
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        // Idling runs the work the click posted, so the test sees its effect on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View viewWithText(View view, String text) {
        // isShown() is true only when the view and all its ancestors are visible, so hidden copies
        // of the text are skipped; the search is depth-first and the first match in child order
        // wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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

    /** Runs the main looper until done holds (the requests answer on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        // 10_000 ms is the deadline; the clock checked is the real wall clock, not the looper's.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 50 ms and runs tasks that come due, so
            // delayed posts fire; the 20 ms real sleep lets background threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on until the condition holds
                // or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // A timeout fails the test here instead of returning as if the condition held.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Calls the server's API as the app does (path with its query, e.g. token and shopId; form:
     * "paramJ=" and the URL-encoded JSON, or null) and returns the answer, which must succeed.
     */
    public JsonObject call(String method, String path, String form) throws IOException {
        // Paths have no leading slash and are appended straight to baseUrl().
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // GET callers pass null and send no body; setDoOutput must come before getOutputStream.
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // HttpURLConnection throws IOException here on an error status (400 and up), so such a
        // reply surfaces as an exception, not the assertion below.
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        JsonObject answer = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        // The whole answer is the assertion message, so a failure shows the server's reply.
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        return answer;
    }

    /**
     * Taps view once it takes clicks (a binding hands it its listener on the next frame), as a
     * finger does on a shown screen, then runs the main looper.
     */
    public static void tap(View view) {
        // The listener may be attached on a later frame, so the click waits until one exists;
        // clicking earlier would do nothing.
        waitFor(view::hasOnClickListeners);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the text under root once it shows, as a finger does: the touch goes to the nearest view
     * that takes clicks, the text itself or the row around it.
     */
    public static void tapText(View root, String text) {
        waitFor(() -> viewWithText(root, text) != null);
        View view = viewWithText(root, text);
        // The search climbs to the first clickable ancestor and stops at the root, whose parent is
        // not a View, so with none clickable the root is tapped.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }
}
