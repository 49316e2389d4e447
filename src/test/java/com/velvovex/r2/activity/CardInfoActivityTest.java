/*
 * Records an old customer together with the stored card she already holds. The test opens the more
 * dialog from the Customers tab and fills the member editor, which then opens the card page for a
 * result. On the card page it picks a stored card through CardChargeActivityTest's picker helpers,
 * sets the balance and opening date, unticks the series group and saves. The rows helpers read the
 * card page by data-binding class, so rows are found by what they hold rather than by id. The
 * result is checked against the session's member list.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.CardinfoBalanceItemBinding;
import com.velvovex.r2.databinding.CardinfoCardnameItemBinding;
import com.velvovex.r2.databinding.CardinfoGroupItemBinding;
import com.velvovex.r2.databinding.CardinfoOpendateItemBinding;
import com.velvovex.r2.dialog.MainCustomerMoreDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * From the Customers tab ("更多" → "有卡补录") the owner records an old customer and the
 * stored card she already holds, with its balance and opening date; the server keeps both.
 */
@RunWith(RobolectricTestRunner.class)
public class CardInfoActivityTest {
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

    /** The bindings of the card page's rows, in screen order. */
    private static List<ViewDataBinding> rows(CardInfoActivity page) {
        // Only direct children are scanned. A child with no data binding is skipped, so list
        // indices count bound rows only.
        ViewGroup list = page.findViewById(R.id.activity_cardinfoview_id);
        List<ViewDataBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding != null) {
                rows.add(binding);
            }
        }
        return rows;
    }

    /**
     * Filters the bound rows by binding class and keeps screen order, so get(0) is the first row
     * of that kind; an empty list means none is shown.
     */
    static <T extends ViewDataBinding> List<T> rows(CardInfoActivity page, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (ViewDataBinding row : rows(page)) {
            if (type.isInstance(row)) {
                found.add(type.cast(row));
            }
        }
        return found;
    }

    @Test
    public void ownerRecordsOldCustomerWithHerStoredCard() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000151", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        shop.addStoredCard("金卡", 0.8f);

        ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // The Customers tab, child 1, builds its view after the click, so the more button is
        // polled for.
        StandInSession.waitFor(() -> home.findViewById(R.id.tv_more) != null);
        home.findViewById(R.id.tv_more).performClick();
        // Idling the main looper runs the pending fragment work, so the dialog fragment can be
        // found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MainCustomerMoreDialog more = (MainCustomerMoreDialog) home.getSupportFragmentManager().findFragmentByTag("moreDialog");
        StandInSession.tapText(more.getView(), "有卡补录");

        // The editor is taken from the plain start queue, since home opens it without asking for a
        // result.
        ActivityMemberEdit edit = Robolectric.buildActivity(ActivityMemberEdit.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The title confirms the editor opened in the record-a-card-holder mode, not plain member
        // editing.
        assertEquals("有卡补录", ((android.widget.TextView) edit.findViewById(R.id.title_id_text_title)).getText().toString());
        // The fields come in screen order: name first, then phone.
        List<EditText> fields = ActivityMemberEditTest.fields(edit);
        fields.get(0).setText("王小雅");
        fields.get(1).setText("13900001111");
        edit.findViewById(R.id.title_id_text_ensure).performClick();
        // The editor opens the card page for its result once the customer is saved.
        StandInSession.waitFor(() -> "保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The card page is opened for a result; nextForResult skips any other start queued before
        // it.
        ShadowActivity.IntentForResult cardIntent = CardChargeActivityTest.nextForResult(edit, CardInfoActivity.class);
        CardInfoActivity page = Robolectric.buildActivity(CardInfoActivity.class, cardIntent.intent).setup().get();

        // The stored card: pick 金卡 in the card picker.
        StandInSession.tap(rows(page, CardinfoCardnameItemBinding.class).get(0).getRoot());
        ShadowActivity.IntentForResult chose = CardChargeActivityTest.nextForResult(page, ChoseCardTypeActivity.class);
        ChoseCardTypeActivity picker = Robolectric.buildActivity(ChoseCardTypeActivity.class, chose.intent).setup().get();
        ListView cards = picker.findViewById(R.id.activity_chosecardtype_id_lv);
        // This waits only for the stored card's row to be shown before tapping it.
        StandInSession.waitFor(() -> CardChargeActivityTest.storedCard(cards, "金卡") != null);
        StandInSession.tap(CardChargeActivityTest.storedCard(cards, "金卡"));
        StandInSession.waitFor(picker::isFinishing);
        // The chosen card is returned to the card page by hand, which fills the balance row with
        // the card's price.
        shadowOf(page).receiveResult(chose.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The balance starts at the card's price; she has 300.00 left on it. Opened today.
        assertEquals("1000.00", rows(page, CardinfoBalanceItemBinding.class).get(0).getModel().balance.get());
        // Setting the bound model's balance field directly changes what is saved without going
        // through the text field: 300 entered is saved as 30000.
        rows(page, CardinfoBalanceItemBinding.class).get(0).getModel().balance.set("300");
        StandInSession.tap(rows(page, CardinfoOpendateItemBinding.class).get(0).getRoot());
        // Confirming the date dialog without turning it keeps the date it opened on, today.
        ShadowDialog.getLatestDialog().findViewById(R.id.datachoice_id_ensure).performClick();
        // She holds no series card: its group is unticked.
        StandInSession.tap(rows(page, CardinfoGroupItemBinding.class).get(1).getRoot().findViewById(R.id.id_cardinfo_group_check));

        // Saving sends the member and her card together, and success is judged by the dialog with
        // the success text.
        page.findViewById(R.id.title_id_text_ensure).performClick();
        StandInSession.waitFor(() -> dialogShows("补录成功"));
        JsonArray members = shop.call("GET", "member/list", null).getAsJsonArray("data");
        // Exactly one member exists, so the record saved here is the one created by the editor.
        assertEquals(1, members.size());
        JsonObject member = shop.member(members.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("王小雅", member.get("name").getAsString());
        // 300 entered is kept in cents as 30000.
        assertEquals(30000, member.get("balanceMoney").getAsLong());
        assertEquals("金卡", member.getAsJsonArray("storedCards").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * True only while the latest dialog is still showing and holds the text; a missing or
     * dismissed dialog gives false, so waitFor keeps polling.
     */
    private static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && com.velvovex.r2.dialog.DialogBindMemberWithWxUserTest.withText(dialog.getWindow().getDecorView(), text) != null;
    }
}
