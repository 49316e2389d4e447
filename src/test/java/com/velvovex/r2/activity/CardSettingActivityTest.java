/*
 * Checks card-type creation from the card settings screen. Each test logs in as owner and follows
 * the settings link through JumpManager to CardSettingActivity. It taps an "add" row by its text
 * and builds the editor that was started. Sub-pickers for the discount and the service items are
 * built the same way, and their results are passed back by hand. Results are read from the
 * session's member/levels endpoint with the logged-in token and shop id, so a card counts only if
 * it was stored.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The owner opens the card settings from the settings link and adds a stored-value card with
 * its discount, top-up and bonus, and a count card of some services (it has no discount); a
 * stored-value card without a name or a discount is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSettingActivityTest {
    /**
     * A fresh session per test, started and stopped around it.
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

    /**
     * Takes the very next plain start and fails if there is none or it is another class. Unlike
     * nextForResult, nothing is skipped.
     */
    private static <T extends Activity> T startedFrom(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The stored-value card editor, opened from the card settings' "add" row. */
    private CardTypeEditActivity openNewStoredValueCard(String tel) throws IOException {
        return openNewCard(session.startAsOwner(tel, "小雅美甲").get(), "添加储值卡", CardTypeEditActivity.class);
    }

    /** The card settings, opened by their link, and the editor that one of their "add" rows opens. */
    private <T extends Activity> T openNewCard(HomeNewActivity home, String row, Class<T> editor) {
        // The link is routed by JumpManager, which starts the settings screen from home.
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings/card");
        CardSettingActivity setting = startedFrom(home, CardSettingActivity.class);
        ListView list = setting.findViewById(R.id.activity_cardsetting_id);
        // The settings rows come after a load, so the list is polled for a filled adapter before
        // tapping by text.
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        StandInSession.tapText(setting.getWindow().getDecorView(), row);
        return startedFrom(setting, editor);
    }

    /** Picks the discount the picker opens on (9折) and brings it back to the editor. */
    private static void pickDiscount(CardTypeEditActivity edit) {
        edit.findViewById(R.id.cardtypeedit_layout_id_carddiscount).performClick();
        // Peeked, not taken, so the request intent is kept for receiveResult while startedFrom
        // reads the same start from the plain queue.
        Intent request = shadowOf(edit).peekNextStartedActivityForResult().intent;
        DiscountChoseActivity picker = startedFrom(edit, DiscountChoseActivity.class);
        // Confirming without turning the picker returns the value it opened on, asserted later as
        // a rate of 0.9.
        picker.findViewById(R.id.datachoice_id_ensure).performClick();
        shadowOf(edit).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling the main looper lets the editor apply the returned discount before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray cardTypes() throws IOException {
        // The list is fetched with the session's token and shop id in the query, so only this
        // shop's card types are returned.
        return session.call("GET", "member/levels?token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId(), null).getAsJsonArray("data");
    }

    @Test
    public void ownerAddsAStoredValueCard() throws IOException {
        CardTypeEditActivity edit = openNewStoredValueCard("13800000401");

        ((EditText) edit.findViewById(R.id.cardtypeedit_layout_id_cardtype)).setText("金卡");
        pickDiscount(edit);
        ((EditText) edit.findViewById(R.id.cardtypeedit_layout_id_cardcharge)).setText("1000");
        ((EditText) edit.findViewById(R.id.cardtypeedit_layout_id_cardbestow)).setText("100");
        edit.findViewById(R.id.title_id_text_ensure).performClick();

        StandInSession.waitFor(edit::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The shop starts with no card types, so the first entry is the one just added.
        JsonObject card = cardTypes().get(0).getAsJsonObject();
        assertEquals("金卡", card.get("name").getAsString());
        // The stored-value card comes back as cardType 1, and the count card test below expects 2.
        assertEquals(1, card.get("cardType").getAsInt());
        assertEquals(0.9f, card.get("discountRate").getAsFloat(), 0.001f);
        // Amounts are kept in cents: 1000 typed is 100000 and the bonus of 100 is 10000.
        assertEquals(100000, card.get("rechargeMoney").getAsLong());
        assertEquals(10000, card.get("bestowMoney").getAsLong());
    }

    @Test
    public void ownerAddsACountCard() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000403", "小雅美甲").get();
        // The service's price is 10000 in cents, and its id is later matched against the card's
        // series item.
        int nails = session.addItem("单色美甲", 10000);
        EditSeriesCardActivity edit = openNewCard(home, "添加次卡", EditSeriesCardActivity.class);

        // 选择项目.
        edit.findViewById(R.id.id_choseProject).performClick();
        // The item picker is the one start for a result, so it is taken straight from the queue.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        ProjectItemActivity pick = Robolectric.buildActivity(ProjectItemActivity.class, picker.intent).setup().get();
        ViewGroup items = pick.findViewById(R.id.projectitem_id_lv);
        // The picker's item rows come after a load, so its row control is polled for before being
        // clicked.
        StandInSession.waitFor(() -> items.findViewById(R.id.rotateIdright) != null);
        items.findViewById(R.id.rotateIdright).performClick();
        pick.findViewById(R.id.id_ensure).performClick();
        // The chosen item is returned to the card editor by hand, and the looper is idled so the
        // editor shows it.
        shadowOf(edit).receiveResult(picker.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.id_totalprice)).setText("80");
        // The total price of 80 is saved as 8000 cents.
        edit.findViewById(R.id.title_id_text_ensure).performClick();

        StandInSession.waitFor(edit::isFinishing);
        JsonObject card = cardTypes().get(0).getAsJsonObject();
        // The name was never typed: the editor builds it from the item's name and its count of 1.
        assertEquals("单色美甲1次卡", card.get("name").getAsString());
        assertEquals(2, card.get("cardType").getAsInt());
        assertEquals(8000, card.get("rechargeMoney").getAsLong());
        assertEquals(nails, card.getAsJsonArray("seriesItems").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(1, card.getAsJsonArray("seriesItems").get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void cardWithoutNameOrDiscountIsNotSent() throws IOException {
        CardTypeEditActivity edit = openNewStoredValueCard("13800000402");

        // With every field empty, the name check comes first, so its toast is the one shown.
        edit.findViewById(R.id.title_id_text_ensure).performClick();
        assertEquals("请输入会员卡类型", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.cardtypeedit_layout_id_cardtype)).setText("银卡");
        edit.findViewById(R.id.title_id_text_ensure).performClick();
        // With a name but no discount, the discount check stops the save.
        assertEquals("请选择会员折扣", ShadowToast.getTextOfLatestToast());

        // Both refusals leave the editor open, and the server holds no card type.
        assertFalse(edit.isFinishing());
        assertEquals(0, cardTypes().size());
    }
}
