/*
 * Drives the member top-up flow through Robolectric activities. Each test starts an owner session
 * and seeds the shop with a card type and a member over the session's API. It then walks through
 * the customer page, the card picker, the charge page and the clerk picker. Each screen is built
 * from the intent that started it, and its result is handed back with receiveResult. The static
 * helpers storedCard, nextForResult and openCharge are also used by CardInfoActivityTest. Outcomes
 * are read from the session's member record, polled with waitFor until the charge shows there.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.CardrechargeLayoutBinding;
import com.velvovex.r2.dialog.AlterMemberBalanceDalogTest;
import com.velvovex.r2.dialog.DialogBindMemberWithWxUserTest;
import com.velvovex.r2.model.CardTypeSecondModel;
import com.velvovex.r2.model.ChoseCardTypeStoreItemModel;
import com.velvovex.r2.view.CardChargeView;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * On a customer's page the owner tops up: he picks the shop's stored card, the charge page
 * comes filled with its price, and confirming puts the money on her card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardChargeActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /** The shown row of the stored card of that name in the card picker's list, or null. */
    static View storedCard(ListView cards, String name) {
        // Only laid-out rows are searched: child index i maps to adapter position firstVisible +
        // i. A card scrolled off screen is not found, so the caller's waitFor keeps polling.
        for (int i = 0; i < cards.getChildCount(); i++) {
            Object item = cards.getItemAtPosition(cards.getFirstVisiblePosition() + i);
            // The name is compared through String.valueOf, so a null cardName becomes the text
            // "null" instead of throwing.
            if (item instanceof ChoseCardTypeStoreItemModel
                    && name.equals(String.valueOf(((ChoseCardTypeStoreItemModel) item).cardName.get()))) {
                return cards.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown row of the card (stored or series) of that name in the card picker's list, or null. */
    private static View cardRow(ListView cards, String name) {
        // Stored cards are tried first. The stored == null guard skips the series scan when a
        // stored card matched, so a stored card wins over a series card of the same name.
        View stored = storedCard(cards, name);
        for (int i = 0; stored == null && i < cards.getChildCount(); i++) {
            Object item = cards.getItemAtPosition(cards.getFirstVisiblePosition() + i);
            if (item instanceof CardTypeSecondModel && name.equals(((CardTypeSecondModel) item).name.get())) {
                return cards.getChildAt(i);
            }
        }
        return stored;
    }

    /** The next screen from started for a result, of that class (other starts are passed over). */
    static ShadowActivity.IntentForResult nextForResult(android.app.Activity from, Class<?> screen) {
        // The for-result queue is consumed while it is scanned, so starts of other screens ahead
        // of the wanted one are discarded and cannot be fetched again.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        while (started != null && !screen.getName().equals(started.intent.getComponent().getClassName())) {
            started = shadowOf(from).getNextStartedActivityForResult();
        }
        // Fails with the wanted class name as the message when the queue runs out without a match.
        assertNotNull(screen.getName(), started);
        return started;
    }

    /** From the customer's page: top up, pick the card; returns the charge page. */
    static CardChargeActivity openCharge(MemberInfomationActivity page, String card) {
        page.findViewById(R.id.memberinfo_id_recharge).performClick();
        ShadowActivity.IntentForResult chose = nextForResult(page, ChoseCardTypeActivity.class);
        // The picker is built from the captured intent, so it gets exactly the extras the customer
        // page put there.
        ChoseCardTypeActivity picker = Robolectric.buildActivity(ChoseCardTypeActivity.class, chose.intent).setup().get();
        ListView cards = picker.findViewById(R.id.activity_chosecardtype_id_lv);
        // The rows come only after the card types load, so this waits until the wanted row is both
        // shown and has a click listener.
        StandInSession.waitFor(() -> cardRow(cards, card) != null && cardRow(cards, card).hasOnClickListeners());
        // A finger's tap: the picker's rows take their touches from the list (no swipe), the tap is still the choice.
        View row = cardRow(cards, card);
        // Down at 0 ms and up at 50 ms on the same point, 10,10, with no move between them, so the
        // gesture never leaves the touch slop.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The picker finishes after setting its result, and reading the result before that would
        // give the default code.
        StandInSession.waitFor(picker::isFinishing);
        // Robolectric does not pass results between activities by itself. The picker's code and
        // data are fed to the customer page by hand, and that is what makes it start the charge
        // page.
        shadowOf(page).receiveResult(chose.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ShadowActivity.IntentForResult charge = nextForResult(page, CardChargeActivity.class);
        CardChargeActivity chargePage = Robolectric.buildActivity(CardChargeActivity.class, charge.intent).setup().get();
        // The page is ready once the shop's pay types and the cashier's data have come.
        StandInSession.waitFor(() -> shadowOf((android.view.View) chargePage.findViewById(R.id.id_ensure)).getOnClickListener() != null);
        return chargePage;
    }

    /** On the seller picker that the seller row opens, ticks or unticks the shop's one clerk, the owner. */
    private static void setOwnerSelling(CardChargeActivity charge, boolean selling) {
        CardChargeView chargeView = charge.findViewById(R.id.activity_cardcharge_id);
        // The seller row opens ClerkChoiceActivity for a result, which nextForResult then finds.
        StandInSession.tap(chargeView.getClerkView());
        ShadowActivity.IntentForResult clerkIntent = nextForResult(charge, ClerkChoiceActivity.class);
        ClerkChoiceActivity clerks = Robolectric.buildActivity(ClerkChoiceActivity.class, clerkIntent.intent).setup().get();
        GridView grid = clerks.findViewById(R.id.clerkchoice_gv);
        // The shop has exactly one clerk, the owner, so the grid is ready once its count is 1.
        StandInSession.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // The row is built from the adapter instead of taken from the grid's children, so its
        // checkbox reflects the adapter's current state even before layout.
        View owner = grid.getAdapter().getView(0, null, grid);
        // Clicking only when the state differs keeps the helper idempotent: asking for true twice
        // leaves the owner ticked, not toggled back off.
        if (((CheckBox) owner.findViewById(R.id.clerkchoice_item_ckbox)).isChecked() != selling) {
            owner.performClick();
        }
        clerks.findViewById(R.id.clerkchoice_id_ensure).performClick();
        // The clerk list's result is returned to the charge page by hand, as with the card picker.
        shadowOf(charge).receiveResult(clerkIntent.intent, shadowOf(clerks).getResultCode(), shadowOf(clerks).getResultIntent());
    }

    @Test
    public void untickingTheOnlySellerShowsTheRowEmptyAgain() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000132", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        shop.addStoredCard("金卡", 0.8f);
        int amy = shop.addMember("王小雅", "13900000001", "");
        CardChargeActivity charge = openCharge(AlterMemberBalanceDalogTest.openMember(home, amy, "王小雅"), "金卡");
        // Ticking and then unticking takes the seller row through having a value and back to
        // cleared.
        setOwnerSelling(charge, true);
        setOwnerSelling(charge, false);

        CardrechargeLayoutBinding row = ((CardChargeView) charge.findViewById(R.id.activity_cardcharge_id))
                .getCardrechargeLayoutBinding();
        // After the clear, the pay-mode text must be back inside the discount container as its
        // only child; a leftover seller view would make the count 2.
        assertSame(row.discountContainer, row.payModeText.getParent());
        assertEquals(1, row.discountContainer.getChildCount());
    }

    @Test
    public void ownerTopsUpCustomersStoredCard() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000131", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // The stored card is made with a 0.8 discount rate before the member page is opened, so
        // the picker lists it.
        shop.addStoredCard("金卡", 0.8f);
        int amy = shop.addMember("王小雅", "13900000001", "");
        MemberInfomationActivity page = AlterMemberBalanceDalogTest.openMember(home, amy, "王小雅");

        CardChargeActivity charge = openCharge(page, "金卡");
        // The seller: the owner ticks himself among the shop's clerks.
        setOwnerSelling(charge, true);

        // The charge lands after performClick returns, so the balance is polled until it turns
        // positive.
        charge.findViewById(R.id.id_ensure).performClick();
        StandInSession.waitFor(() -> {
            try {
                return shop.member(amy).get("balanceMoney").getAsLong() > 0;
            } catch (IOException e) {
                // The lambda cannot throw a checked IOException, so a failed session call is
                // rethrown as an AssertionError and fails the test.
                throw new AssertionError(e);
            }
        });
        JsonObject member = shop.member(amy);
        // The card's price, 1000.00, paid in cash and put on her new 金卡.
        assertEquals(100000, member.get("balanceMoney").getAsLong());
        // The member starts with nothing, so after this first top-up the accumulated recharge
        // equals the balance: 1000.00 kept in cents is 100000.
        assertEquals(100000, member.get("accuredRechargeMoney").getAsLong());
        assertEquals("金卡", member.get("levelName").getAsString());
        assertEquals("金卡", member.getAsJsonArray("storedCards").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void seriesCardBookedOnAPastDayRunsFromThatDay() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000133", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // The item's price is 10000 in cents, 100.00; its id ties the series card's services to
        // it.
        int itemId = shop.addItem("护理", "补水护理", 10000);
        // A series card of 10 services, 500.00, valid for 6 months.
        shop.call("POST", "admin/member/addCardType", "{\"name\":\"护理10次\",\"cardType\":2,\"rechargeMoney\":50000,"
                + "\"validMonths\":6,\"seriesItems\":[{\"itemId\":" + itemId + ",\"quantity\":10}]}");
        int amy = shop.addMember("王小雅", "13900000001", "");
        CardChargeActivity charge = openCharge(AlterMemberBalanceDalogTest.openMember(home, amy, "王小雅"), "护理10次");
        setOwnerSelling(charge, true);
        // She bought it on 2020/01/01: the owner books the sale on that day.
        StandInSession.tapText(charge, "入账日期");
        // The date picker is a dialog, so it is fetched as the latest one shown.
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.datechoice_layout_id_year)).setCurrentItem(2020 - 1970);
        ((WheelView) picker.findViewById(R.id.datechoice_layout_id_month)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.datechoice_layout_id_day)).setCurrentItem(0);
        // The wheels were set to year item 2020 - 1970 = 50 and to item 0 on month and day, giving
        // 2020/01/01, which the next wait expects on the page.
        picker.findViewById(R.id.datachoice_id_ensure).performClick();
        StandInSession.waitFor(() -> DialogBindMemberWithWxUserTest.withText(charge.getWindow().getDecorView(), "2020/01/01") != null);

        // Confirming sends the sale with the booked day, and the member's series cards are polled
        // until one appears.
        charge.findViewById(R.id.id_ensure).performClick();
        StandInSession.waitFor(() -> {
            try {
                return shop.member(amy).getAsJsonArray("seriesCards").size() > 0;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // validDate is epoch milliseconds. Six months from 2020/01/01 is 2020/07/01, formatted in
        // the default time zone.
        JsonObject card = shop.member(amy).getAsJsonArray("seriesCards").get(0).getAsJsonObject();
        // Six months from the day it was bought.
        assertEquals("2020/07/01", new SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(card.get("validDate").getAsLong())));
    }
}
