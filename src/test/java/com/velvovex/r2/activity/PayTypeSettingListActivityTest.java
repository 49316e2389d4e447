/*
 * Robolectric tests of the pay-type list and the screens it opens, each against a fresh
 * StandInSession. The tests reach the list through the settings deep link and wait for its three
 * rows. They open one pay type by row label, then drive the screens it starts by passing each
 * for-result intent and result between them by hand. After each action the server's view of the
 * pay types is read back through payType, and the tests assert on the fields "open", "entry" and
 * "entryCode". Helpers find the list's ListView and the setting, QR and coupon-tool bindings
 * through the views' data bindings.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.databinding.ActivityPaytypesettinglistBinding;
import com.velvovex.r2.databinding.ActivityShowweixinqrcodeimgBinding;
import com.velvovex.r2.databinding.CheckcoupontoolLayoutBinding;
import com.velvovex.r2.databinding.PaytypesettingLayoutBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.model.ActivityShowQrCodeImgModel;
import com.velvovex.r2.model.ItemPayTypeListModel;
import com.velvovex.r2.view.CheckCouponToolView;
import com.velvovex.r2.view.PayTypeSettingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The owner opens the pay types from the settings link, opens WeChat, uploads the picture of
 * his receiving QR code (QR payments come on and the QR screen shows it from the stand-in's OSS
 * bucket), then turns WeChat off; the server keeps it off and the list shows it. From the
 * group-buy pay type the owner binds his Dianping shop in the coupon tool and opens coupon checking.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTypeSettingListActivityTest {
    /**
     * Made before each test and stopped after it; the second test stops and restarts its server
     * mid-test.
     */
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private JsonObject payType(int type) throws IOException {
        // Asks the server for the shop's pay types with the token and shop id the app is signed in
        // with, and returns the entry whose type matches, or null when there is none. The tests
        // read type 3 after the 微信 row, 2 after 支付宝 and 4 after 团购.
        for (JsonElement e : session.call("GET", "shop/getSupportPayTypes?type=0&token="
                + LoginInfoDataManager.getInstance().getToken() + "&shopId="
                + UserInfoResultDataManager.getInstance().getShopId(), null)
                .getAsJsonObject("data").getAsJsonArray("supportPayTypes")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int row(ListView rows, String type) {
        // Compares the given label with each row model's type text and returns the first matching
        // index, or -1; callers pass the result straight to open, so the label has to be in the
        // list.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (type.equals(((ItemPayTypeListModel) rows.getAdapter().getItem(i)).type.get())) {
                return i;
            }
        }
        return -1;
    }

    /** The setting screen of one pay type, opened from its row of the list. */
    private static PayTypeSettingActivity open(PayTypeSettingListActivity list, ListView rows, int row) {
        // performItemClick needs a row view, so one is built with getView; the row index is passed
        // as both position and id.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(PayTypeSettingActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(PayTypeSettingActivity.class, open).setup().get();
    }

    /**
     * The setting screen's controls sit in the binding of its PayTypeSettingView.
     */
    private static PaytypesettingLayoutBinding layout(PayTypeSettingActivity setting) {
        return ((PayTypeSettingView) setting.findViewById(R.id.activity_paytype_setting_id_paytypesettingview))
                .getPaytypesettingLayoutBinding();
    }

    /** The receiving QR screen's binding, with the picture it shows. */
    private static ActivityShowweixinqrcodeimgBinding qrCode(ShowQrCodeImgActivity show) {
        // The content view's first child is the layout root, so its binding gives the image view
        // that the screen loads into.
        return (ActivityShowweixinqrcodeimgBinding) DataBindingUtil.getBinding(
                ((ViewGroup) show.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void ownerUploadsHisWeChatReceivingQrCodeAndTurnsWeChatOff() throws Exception {
        session.server.startFixedPorts();
        HomeNewActivity home = session.startAsOwner("13800000501", "小雅美甲").get();
        // The settings link is taken through JumpManager, as the app would, and must start
        // PayTypeSettingListActivity.
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings/payType");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PayTypeSettingListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PayTypeSettingListActivity> controller =
                Robolectric.buildActivity(PayTypeSettingListActivity.class, next).setup();
        PayTypeSettingListActivity list = controller.get();
        ListView rows = ((ActivityPaytypesettinglistBinding) DataBindingUtil.getBinding(
                ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))).listView;
        // The list fills in after the server answers, so the test waits for exactly three rows
        // before looking up labels.
        StandInSession.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        int wechat = row(rows, "微信");
        // The row shows the pay type as on, while the setting screen's state text shows off, since
        // that text tracks QR payments and no code has been uploaded yet.
        assertEquals("开", ((ItemPayTypeListModel) rows.getAdapter().getItem(wechat)).states.get());
        PayTypeSettingActivity setting = open(list, rows, wechat);
        PaytypesettingLayoutBinding layout = layout(setting);
        assertEquals("关", layout.stateText.getText().toString());

        // No QR code yet: the guide asks for a picture of it.
        layout.firstLayout.performClick();
        // nextForResult from CardChargeActivityTest takes the next for-result start from the
        // activity and checks that it targets the given class.
        ShadowActivity.IntentForResult guideStart = CardChargeActivityTest.nextForResult(setting, PayTypeQrCodeGuideActivity.class);
        PayTypeQrCodeGuideActivity guide = Robolectric.buildActivity(PayTypeQrCodeGuideActivity.class, guideStart.intent).setup().get();
        guide.findViewById(R.id.activity_paytypeqrcodeguide_id_button).performClick();
        ShadowActivity.IntentForResult chose = CardChargeActivityTest.nextForResult(guide, ChosePicActivity.class);
        ChosePicActivity picker = Robolectric.buildActivity(ChosePicActivity.class, chose.intent).setup().get();
        HistoryFingerPhotoActivityTest.pickPhoto(picker, 0xFF2E7D32);
        // Robolectric does not pass results between activities built on their own, so each result
        // is handed back with receiveResult against the request intent.
        shadowOf(guide).receiveResult(chose.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StandInSession.waitFor(guide::isFinishing);
        // Forwarding the guide's result makes the setting screen open the QR screen with the
        // picked picture.
        shadowOf(setting).receiveResult(guideStart.intent, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        ShadowActivity.IntentForResult showStart = CardChargeActivityTest.nextForResult(setting, ShowQrCodeImgActivity.class);
        ShowQrCodeImgActivity show = Robolectric.buildActivity(ShowQrCodeImgActivity.class, showStart.intent).setup().get();
        // The local URI of the picked picture is kept so its bytes can be compared with what lands
        // in the bucket.
        String picked = ((ActivityShowQrCodeImgModel) showStart.intent.getExtras().getParcelable("MODEL_KEY")).imgUri.get();

        // Using it uploads it to the QR-code bucket and opens the WeChat QR entry with it.
        show.findViewById(R.id.activity_showqrcodeimg_id_btnlayout).performClick();
        // The 上传成功 toast marks the end of the upload, so the server is read only after it.
        StandInSession.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject weChat = payType(3);
        assertEquals(3, weChat.get("entry").getAsInt());
        String entryCode = weChat.get("entryCode").getAsString();
        // decodeUrl splits the stored entry code into its bucket and file name.
        UrlProcess.ConfigBean object = UrlProcess.decodeUrl(entryCode);
        assertEquals("r2payqrcode", object.getBucket());
        // Fetching the file through the readable URL and comparing it byte for byte with the local
        // picture shows that the upload is whole and unchanged.
        try (InputStream served = new URL(UrlProcess.toH5ReadableUrl("r2payqrcode", object.getFileName())).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(Uri.parse(picked).getPath())), served.readAllBytes());
        }

        // Back on WeChat, QR payments are on; the QR screen shows the code from the bucket.
        shadowOf(setting).receiveResult(showStart.intent, Activity.RESULT_CANCELED, null);
        StandInSession.waitFor(() -> "开".equals(layout.stateText.getText().toString()));
        layout.firstLayout.performClick();
        Intent reopen = CardChargeActivityTest.nextForResult(setting, ShowQrCodeImgActivity.class).intent;
        // Once a code is stored, the QR screen is opened with the entry code rather than a local
        // URI.
        assertEquals(entryCode, ((ActivityShowQrCodeImgModel) reopen.getExtras().getParcelable("MODEL_KEY")).imgUri.get());
        ShowQrCodeImgActivity again = Robolectric.buildActivity(ShowQrCodeImgActivity.class, reopen).setup().get();
        // A drawable on the image means the picture was loaded from the bucket.
        StandInSession.waitFor(() -> qrCode(again).qrCodeImage.getDrawable() != null);

        // WeChat itself turned off: the server keeps it off and the list shows it when the owner
        // comes back to it.
        assertTrue(layout.openSwitch.isOpened());
        layout.openSwitch.performClick();
        StandInSession.waitFor(() -> {
            // waitFor's condition cannot throw IOException, so a failed read is rethrown as an
            // AssertionError.
            try {
                return !payType(3).get("open").getAsBoolean();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // Pausing and resuming the list makes it reload, and that is how the row comes to show 关.
        controller.pause().resume();
        StandInSession.waitFor(() -> "关".equals(((ItemPayTypeListModel) rows.getAdapter().getItem(wechat)).states.get()));
    }

    @Test
    public void aSwitchTapThatFailsIsUndoneAndTheNextTapSaves() throws IOException {
        PayTypeSettingListActivity list = payTypeList("13800000504");
        PaytypesettingLayoutBinding layout = layout(open(list, rows(list), row(rows(list), "支付宝")));
        // What the switch shows at the start is what the server holds for this pay type.
        boolean saved = layout.openSwitch.isOpened();

        // No network: the switch goes back to what the server holds.
        int port = session.server.port();
        session.server.stop();
        layout.openSwitch.performClick();
        // With the server down, the tap fails and the switch falls back to the saved state.
        StandInSession.waitFor(() -> layout.openSwitch.isOpened() == saved);

        session.server.start(port);
        // After the restart, the same tap must reach the server and flip its "open" value away
        // from the saved one.
        layout.openSwitch.performClick();
        StandInSession.waitFor(() -> {
            try {
                return payType(2).get("open").getAsBoolean() != saved;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The coupon tool, opened from the group-buy pay type of the list, with no shop bound yet. */
    /** The owner's pay-type list, with its three pay types loaded. */
    private PayTypeSettingListActivity payTypeList(String tel) throws IOException {
        HomeNewActivity home = session.startAsOwner(tel, "小雅美甲").get();
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings/payType");
        PayTypeSettingListActivity list = Robolectric.buildActivity(PayTypeSettingListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Callers need all three rows in place before they look up a row by label.
        StandInSession.waitFor(() -> rows(list).getAdapter() != null && rows(list).getAdapter().getCount() == 3);
        return list;
    }

    private static ListView rows(PayTypeSettingListActivity list) {
        // Same lookup as in the first test: the content view's first child carries the list's
        // binding.
        return ((ActivityPaytypesettinglistBinding) DataBindingUtil.getBinding(
                ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))).listView;
    }

    private CheckCoupontoolActivity openCouponTool(String tel) throws IOException {
        // The coupon tool is reached through the 团购 row and the first layout of its setting
        // screen.
        PayTypeSettingListActivity list = payTypeList(tel);
        PayTypeSettingActivity group = open(list, rows(list), row(rows(list), "团购"));
        layout(group).firstLayout.performClick();
        CheckCoupontoolActivity tool = Robolectric.buildActivity(CheckCoupontoolActivity.class,
                shadowOf(group).getNextStartedActivity()).setup().get();
        // No shop bound yet: only the shop code row is shown.
        StandInSession.waitFor(() -> coupon(tool).actionButton.getVisibility() == View.GONE);
        return tool;
    }

    private static CheckcoupontoolLayoutBinding coupon(CheckCoupontoolActivity tool) {
        return ((CheckCouponToolView) tool.findViewById(R.id.activity_id_checkcoupontoolview))
                .getCheckcoupontoolLayoutBinding();
    }

    /** Enters a Dianping shop code on the code screen that the tool's code row opens. */
    private static void enterShopCode(CheckCoupontoolActivity tool, String dpCode) {
        coupon(tool).shopIdLayout.performClick();
        // The request intent is peeked first because receiveResult must be given it, and
        // getNextStartedActivity then takes the same start to build the code screen.
        StandInSession.waitFor(() -> shadowOf(tool).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(tool).peekNextStartedActivityForResult().intent;
        EditDpShopCodeActivity code = Robolectric.buildActivity(EditDpShopCodeActivity.class,
                shadowOf(tool).getNextStartedActivity()).setup().get();
        ((EditText) code.findViewById(R.id.editdpshopcode_id_edt)).setText(dpCode);
        code.findViewById(R.id.title_id_text_ensure).performClick();
        // The code screen's result goes back to the tool, which then looks the code up on the
        // server.
        shadowOf(tool).receiveResult(request, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
    }

    @Test
    public void ownerBindsHisDianpingShopForCouponChecking() throws IOException {
        // The shop has to be registered on the server so that looking up this code finds it.
        session.server.addDpShop("58121234", "小雅美甲(王府井店)", "王府井大街1号", "东城区", "010-65000000");
        CheckCoupontoolActivity tool = openCouponTool("13800000502");

        enterShopCode(tool, "58121234");
        // The shop is looked up and shown; the owner opens coupon checking with it.
        StandInSession.waitFor(() -> coupon(tool).actionButton.getVisibility() == View.VISIBLE);
        coupon(tool).actionButton.performClick();

        // The tool finishes once the binding has been saved.
        StandInSession.waitFor(tool::isFinishing);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // After binding, the 团购 pay type holds entry 1 with the shop code as its entryCode.
        JsonObject groupBuy = payType(4);
        assertEquals(1, groupBuy.get("entry").getAsInt());
        assertEquals("58121234", groupBuy.get("entryCode").getAsString());
    }

    @Test
    public void unknownDianpingCodeIsRefusedAndNothingIsBound() throws IOException {
        CheckCoupontoolActivity tool = openCouponTool("13800000503");

        // This code was never registered on the server, so the lookup finds no shop.
        enterShopCode(tool, "99999999");

        StandInSession.waitFor(() -> "没有找到该点评门店，请检查门店ID".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the action button stays hidden and disabled, and the server keeps
        // entry 0 with an empty entryCode.
        assertEquals(View.GONE, coupon(tool).actionButton.getVisibility());
        assertFalse(coupon(tool).actionButton.isEnabled());
        assertEquals(0, payType(4).get("entry").getAsInt());
        assertEquals("", payType(4).get("entryCode").getAsString());
    }
}
