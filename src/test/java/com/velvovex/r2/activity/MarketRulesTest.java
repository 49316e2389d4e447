package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.viewconfig.ImageCropConfig;
import com.velvovex.r2.viewconfig.ImageCropResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The rules the marketing, message and coin jobs rest on, and their refusals: stamps only while
 * the shop has them on and never below zero, one check-in a day, notices of one kind kept apart
 * from the other, a crop answered in the picture's own pixels, and a router link that matches
 * nothing opening nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketRulesTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The server's answer to a call that may be refused: {success, errCode, errMsg, data}. */
    private JsonObject answer(String method, String path) throws IOException {
        return answer(method, path, null);
    }

    private JsonObject answer(String method, String path, String json) throws IOException {
        return answer(session, method, path, json);
    }

    static JsonObject answer(StandInSession session, String method, String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(session.server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(json.getBytes("UTF-8"));
        }
        // HttpURLConnection throws an IOException here on an HTTP error status, so a refusal can
        // only be read when the server answers with a normal status and success set to false.
        try (InputStream in = connection.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
        }
    }

    /**
     * Builds the query from the token and shop id held by the app's data managers, so it is only
     * meaningful after startAsOwner has stored them.
     */
    static String shopQuery() {
        return "token=" + LoginInfoDataManager.getInstance().getToken() + "&shopId="
                + UserInfoResultDataManager.getInstance().getShopId();
    }

    /**
     * Reads the member's stamp count from the quantity field of the stamp detail.
     */
    private int stamps(ShopCustomers shop, int memberId) throws IOException {
        return shop.call("GET", "stamp/detail?memberId=" + memberId, null).getAsJsonObject("data").get("quantity").getAsInt();
    }

    @Test
    public void stampsAreRefusedWhileSwitchedOffAndNeverGoBelowZero() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000701", "小美美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        int memberId = shop.addMember("王小雅", "13900000701", "");

        // Switched off (as a new shop is): saving a stamp is refused and nothing is kept.
        AccumulateStampActivity card = AccumulateStampActivityTest.open(home, memberId);
        // Marks the first stamp cell and confirms, asking to save a stamp that the switched-off
        // shop has to refuse.
        AccumulateStampActivityTest.stampCell(card, 0).performClick();
        card.findViewById(com.velvovex.r2.R.id.id_ensure).performClick();
        StandInSession.waitFor(() -> "店铺未开启集点，请先在集点设置中开启".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The server agrees with the toast: the member still holds no stamps.
        assertEquals(0, stamps(shop, memberId));

        // Switched on: one stamp; taking two back is refused and the one stays.
        shop.call("POST", "admin/stamp/updateConfig", "{\"open\":true}");
        shop.call("POST", "stamp/add", "{\"memberId\":" + memberId + ",\"quantity\":1}");
        // Asks to take back two stamps from a member who holds one; it goes through answer because
        // the reply carries success false instead of data.
        JsonObject refused = answer("POST", "stamp/delete?" + shopQuery(),
                "{\"memberId\":" + memberId + ",\"quantity\":2}");
        assertFalse(refused.get("success").getAsBoolean());
        assertEquals(1, stamps(shop, memberId));
    }

    @Test
    public void aShopChecksInOnceADay() throws IOException {
        session.startAsOwner("13800000702", "小美美甲").get();
        assertTrue(answer("GET", "admin/shop/sign?" + shopQuery()).get("success").getAsBoolean());
        JsonObject again = answer("GET", "admin/shop/sign?" + shopQuery());
        assertFalse(again.get("success").getAsBoolean());
        assertEquals(10400, again.get("errCode").getAsInt());
        // One check-in brings 5 coins; had the second check-in been kept, the shop would hold 10.
        assertEquals(5, answer("GET", "admin/shop/myShop?" + shopQuery()).getAsJsonObject("data").get("jointCoin").getAsInt());
    }

    @Test
    public void theNoticeTabShowsNoAssistantArticles() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000703", "小美美甲").get();
        int shopId = UserInfoResultDataManager.getInstance().getShopId();
        // Adds one entry of kind 1 and one of kind 2. As the assertions below show, messageNum
        // counts the kind-2 notice and noticeNum counts the kind-1 article.
        session.server.addNotice(shopId, 1, "经营圈", "节日营销怎么做", "");
        session.server.addNotice(shopId, 2, "通知", "系统维护", "");
        JsonObject unread = answer("GET", "notice/getUnreadInfo?" + shopQuery()).getAsJsonObject("data");
        assertEquals(1, unread.get("messageNum").getAsInt());
        assertEquals(1, unread.get("noticeNum").getAsInt());

        PullMessageActivity.start(home);
        PullMessageActivity messages = Robolectric.buildActivity(PullMessageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The notice tab's first row is the kind-2 entry, not the article.
        assertEquals("系统维护", ((com.velvovex.r2.model.PullMsgNoticeItemModel)
                PullMessageActivityTest.noticeRows(messages, 1).getModels().get(0)).getContent().get());
        // Reading the notices leaves the assistant's article unread.
        StandInSession.waitFor(() -> {
            try {
                return answer("GET", "notice/getUnreadInfo?" + shopQuery()).getAsJsonObject("data")
                        .get("messageNum").getAsInt() == 0;
            } catch (IOException e) {
                // Wrapped as an unchecked exception because the condition passed to waitFor cannot
                // throw IOException.
                throw new RuntimeException(e);
            }
        });
        assertEquals(1, answer("GET", "notice/getUnreadInfo?" + shopQuery()).getAsJsonObject("data")
                .get("noticeNum").getAsInt());
    }

    @Test
    public void theRectangleCropAnswersInThePicturesOwnPixels() throws IOException {
        // A blank 400 x 200 PNG in the app's cache, wider than it is tall, so a square crop has to
        // fit inside its 200-pixel height.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The 2, 2 in the config give the 2:2 ratio checked below; the crop screen's result goes
        // back to page under request code 1001.
        ActivityImageCrop.Companion.launchForResult(page, new ImageCropConfig(picture.getAbsolutePath(), false, 2, 2, 0), 1001);
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<ActivityImageCrop> controller =
                Robolectric.buildActivity(ActivityImageCrop.class, intent).setup();
        ActivityImageCrop crop = controller.get();
        // Laid out in its window and drawn once, as the owner sees it: the box is worked out as it
        // is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Running the main looper's pending work first lets the window be laid out, so the decor
        // view has a size for the drawing bitmap; a zero width or height would make createBitmap
        // throw.
        android.view.View root = crop.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        crop.findViewById(com.velvovex.r2.R.id.title_id_text_ensure).performClick();

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        ImageCropResult result = (ImageCropResult) BaseActivity.getResultParcelable(shadowOf(crop).getResultIntent());
        // A square (2:2) inside the 400 x 200 picture.
        assertEquals(result.getWidth(), result.getHeight(), 1);
        // The box lies inside the picture's 400 x 200 pixels, so its values are in the picture's
        // own scale rather than the screen's.
        assertTrue(result.getHeight() <= 200 && result.getX() >= 0 && result.getX() + result.getWidth() <= 400);
    }

    @Test
    public void aRouterLinkThatMatchesNothingOpensNothing() {
        Intent route = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class);
        route.setData(Uri.parse("r2://app.example/no/such/page"));
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, route).setup().get();
        // The link's path matches no route, so the router starts nothing and finishes itself.
        assertNull(shadowOf(router).getNextStartedActivity());
        assertTrue(router.isFinishing());
        // dispatch reports false for a bean whose url matches nothing; the url here is written
        // without the scheme.
        assertFalse(JumpManager.getInstance().dispatch(router, router, jumpBean("app.example/no/such/page"),
                new com.velvovex.r2.jump.JumpToNone()));
    }

    /**
     * Builds a jump bean that holds only the url.
     */
    private static com.velvovex.r2.jump.JumpBean jumpBean(String url) {
        com.velvovex.r2.jump.JumpBean bean = new com.velvovex.r2.jump.JumpBean();
        bean.setUrl(url);
        return bean;
    }
}
