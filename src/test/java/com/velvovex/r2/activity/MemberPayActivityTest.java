/*
 * Tests MemberPayActivity's cashier flow against a StandInSession server, and CashierModel's rules
 * on their own. ownerWithItem starts the owner and adds one category and one item at 8800 through
 * form-encoded admin calls. openCashier starts the pay screen for a customer who is not a member,
 * pickItem goes through ProjectPickActivity and hands its result back, and toCashier clicks until
 * the same activity's content switches to the cashier binding. The flow tests then tap pay and
 * check on the server the order count, commissions, paid list or coupon state. The last two tests
 * build CashierModel directly with a member of a given balance and discount, and check how the pay
 * rows split the amount due. Amounts are in hundredths, so 8800 is 88.00.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.MemberPayItemAdapter;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.bean.GiftItemVO;
import com.velvovex.r2.component.ProgressBarDialog;
import com.velvovex.r2.databinding.ActivityCashierBinding;
import com.velvovex.r2.databinding.ActivityDicountcouponBinding;
import com.velvovex.r2.databinding.ActivityMemberPayBinding;
import com.velvovex.r2.databinding.ActivityProjectPickBinding;
import com.velvovex.r2.databinding.ItemProjectPickBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.httprequest.bean.CouponBean;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CashierModel;
import com.velvovex.r2.model.ItemCashierEditableProjectModel;
import com.velvovex.r2.model.ItemProjectMemberPayClerkModel;
import com.velvovex.r2.model.ItemProjectMemberPayModel;
import com.velvovex.r2.model.PayTypeModel;
import com.velvovex.r2.model.PickProjectItemModel;
import com.velvovex.r2.viewconfig.ClerkDataWrapper;
import com.velvovex.r2.viewconfig.MemberPayConfig;
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The cashier takes a payment (items, serving clerks, pay rows), and the rules it rests on:
 * what a member's card pays, and a clerk who has left. A coupon at checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPayActivityTest {
    /**
     * Created anew for each test and stopped after it.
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
     * Wraps JSON as a form body with the single field paramJ, URL-encoded in UTF-8, which is the
     * shape every admin POST below sends.
     */
    private static String form(String json) throws IOException {
        return "paramJ=" + URLEncoder.encode(json, "UTF-8");
    }

    /**
     * The content view's first child is the inflated layout root, and getBinding returns the
     * binding attached to it. The generic return lets each caller name the binding type it
     * expects; a wrong type fails with ClassCastException at the caller.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** The owner's app on the home host, and a shop that sells 单色美甲 at 88.00. */
    private HomeNewActivity ownerWithItem() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000051", "小雅美甲").get();
        // The new category's id comes from data.id in the response and attaches the item to that
        // category.
        int categoryId = session.call("POST", "admin/item/addCategory?" + query(),
                form("{\"categoryName\":\"美甲\",\"serviceMinutes\":60}")).getAsJsonObject("data").get("id").getAsInt();
        session.call("POST", "admin/item/addItem?" + query(),
                form("{\"categoryId\":" + categoryId + ",\"itemName\":\"单色美甲\",\"price\":8800,\"discount\":1}"));
        return home;
    }

    /**
     * Token and shopId are read from the logged-in managers, so this only works after startAsOwner
     * has logged in.
     */
    private static String query() {
        return "token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId();
    }

    /**
     * historyAccountNum from createInfo serves as the number of orders the shop has stored.
     */
    private long ordersOfShop() throws IOException {
        return session.call("GET", "account/createInfo?" + query(), null).getAsJsonObject("data")
                .get("historyAccountNum").getAsLong();
    }

    /** Opens the cashier for a customer who is not a member, as the router's app.example/account?type=2 does. */
    private static MemberPayActivity openCashier(HomeNewActivity home) {
        MemberPayActivity.start(home, new MemberPayConfig(0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Confirms the start really targets MemberPayActivity before the test builds it from the
        // intent.
        assertEquals(MemberPayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MemberPayActivity.class, intent).setup().get();
    }

    /** Picks quantity of the shop's one item on the item picker the cashier opens. */
    private static void pickItem(MemberPayActivity pay, int quantity) {
        ActivityMemberPayBinding payBinding = binding(pay);
        payBinding.executePendingBindings();
        // Clicking the layout opens the item picker for a result.
        payBinding.layout.performClick();
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(ProjectPickActivity.class.getName(), started.intent.getComponent().getClassName());
        ProjectPickActivity pick = Robolectric.buildActivity(ProjectPickActivity.class, started.intent).setup().get();
        ActivityProjectPickBinding pickBinding = binding(pick);
        // The category's row, the divider the list puts between rows, then the item's.
        StandInSession.waitFor(() -> pickBinding.listView.getChildCount() == 3);
        // Child index 2 is the item row, after the category row and the divider.
        ItemProjectPickBinding row = DataBindingUtil.getBinding(pickBinding.listView.getChildAt(2));
        PickProjectItemModel item = row.getPickItem();
        assertEquals("单色美甲", item.name.get());
        // The quantity is set on the model, and executePendingBindings pushes it into the views
        // before the confirm click reads them.
        item.quantity.set(quantity);
        pickBinding.executePendingBindings();
        pickBinding.ensureText.performClick();
        assertTrue(pick.isFinishing());
        // Hands the picker's result code and intent back to the cashier, as the system would.
        shadowOf(pay).receiveResult(started.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    private static ItemProjectMemberPayModel firstItem(MemberPayActivity pay) {
        return ((ActivityMemberPayBinding) binding(pay)).getModel().items.get().get(0);
    }

    /** Goes on to the cashier step once the cashier's info and the pay types have come. */
    private static CashierModel toCashier(MemberPayActivity pay) {
        // Clicks confirm on every poll while the content is not yet the cashier layout, and stops
        // as soon as it is, so no click lands on the cashier step itself.
        StandInSession.waitFor(() -> {
            if (!(binding(pay) instanceof ActivityCashierBinding)) {
                pay.findViewById(R.id.id_memberpay_ensure).performClick();
            }
            return binding(pay) instanceof ActivityCashierBinding;
        });
        return ((ActivityCashierBinding) binding(pay)).getModel();
    }

    @Test
    public void walkInCustomerPaysTwoServicesInCash() throws IOException {
        HomeNewActivity home = ownerWithItem();
        MemberPayActivity pay = openCashier(home);
        pickItem(pay, 2);

        // The cashier himself serves the items until someone else is chosen.
        StandInSession.waitFor(() -> !firstItem(pay).clerkModels.get().isEmpty());
        // Before anyone else is chosen, the cashier's own name is the first clerk on the item.
        assertEquals("店主", firstItem(pay).clerkModels.get().get(0).name.get());
        // Two items at 8800 each make 17600.
        assertEquals(17600, ((ActivityMemberPayBinding) binding(pay)).getModel().totalPay.get());

        CashierModel cashier = toCashier(pay);
        assertEquals(17600, cashier.getShouldPayPrice().get());
        List<PayTypeModel> rows = cashier.getPaytypeModels().get();
        // A single pay row of type 1, which carries the whole 17600.
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getSupportPayType().get().getType());
        assertEquals(17600, rows.get(0).getPrice().get());
        StandInSession.tap(pay.findViewById(R.id.id_cashier_ensure));

        // Paid: the success dialog, and the order stored with the owner's performance.
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressBarDialog));
        assertEquals(1, ordersOfShop());
        // The performance window runs from 0 to one minute past now, so the order just paid falls
        // inside it.
        JsonObject commissions = session.call("GET", "commission/salary/getList?" + query()
                + "&performanceStart=0&performanceEnd=" + (System.currentTimeMillis() + 60_000) + "&commissionType=2", null)
                .getAsJsonObject("data");
        JsonObject line = commissions.getAsJsonArray("salaryCommissionList").get(0).getAsJsonObject()
                .getAsJsonArray("itemCommissionList").get(0).getAsJsonObject();
        assertEquals("单色美甲", line.get("itemName").getAsString());
        // The item's performance is the full 17600, with no discount taken off.
        assertEquals(17600, line.get("performanceMoney").getAsLong());
    }

    @Test
    public void clerkWhoLeftCannotServeAnOrder() throws IOException {
        HomeNewActivity home = ownerWithItem();
        // The new clerk's id is read from data.id; it is then returned as the clerk picker's
        // choice.
        int clerkId = session.call("POST", "admin/clerk/add?" + query(), form("{\"name\":\"小红\"}"))
                .getAsJsonObject("data").get("id").getAsInt();
        MemberPayActivity pay = openCashier(home);
        pickItem(pay, 1);
        StandInSession.waitFor(() -> !firstItem(pay).clerkModels.get().isEmpty());

        // The owner hands the item to 小红 on the clerk picker.
        StandInSession.tapText(pay.getWindow().getDecorView(), "店主");
        // Tapping the current clerk's name opens ClerkChoiceActivity for a result.
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(ClerkChoiceActivity.class.getName(), started.intent.getComponent().getClassName());
        Bundle picked = new Bundle();
        // The picker's result carries the chosen ids as an integer list under RESULT, here just
        // the new clerk.
        picked.putIntegerArrayList(ClerkChoiceActivity.RESULT, new ArrayList<>(Collections.singletonList(clerkId)));
        picked.putInt(ClerkChoiceActivity.RESULT_ALT, 0);
        shadowOf(pay).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtras(picked));
        // The chosen clerk now serves the item in place of the owner.
        assertEquals("小红", firstItem(pay).clerkModels.get().get(0).name.get());

        // 小红 leaves before the order is paid.
        session.call("GET", "admin/clerk/resigned?" + query() + "&clerkId=" + clerkId + "&confirmSalary=0", null);
        CashierModel cashier = toCashier(pay);
        // Keeps the latest dialog from before paying, so that any new dialog that appears can be
        // told apart.
        Dialog before = ShadowDialog.getLatestDialog();
        StandInSession.tap(pay.findViewById(R.id.id_cashier_ensure));

        // The server refuses the order and names the clerk who has left.
        StandInSession.waitFor(() -> "员工小红已离职".equals(ShadowToast.getTextOfLatestToast()));
        // No order was stored.
        assertEquals(0, ordersOfShop());
        // No success dialog: at most the progress dialog of the refused request.
        assertTrue(before == ShadowDialog.getLatestDialog() || ShadowDialog.getLatestDialog() instanceof ProgressBarDialog);
    }

    @Test
    public void aFirstItemWithTwoClerksShowsTheTipOnce() throws IOException {
        // No item is added on the server here; the row is built by hand.
        MemberPayActivity pay = openCashier(session.startAsOwner("13800000052", "小雅美甲").get());
        ItemProjectMemberPayModel row = new ItemProjectMemberPayModel();
        row.projectItemWrapper.set(items(8800).get(0));
        // The first row gets two clerks, which is the case that shows the tip.
        row.clerkModels.set(Arrays.asList(clerk(1, "店主"), clerk(2, "小红")));
        MemberPayItemAdapter adapter = new MemberPayItemAdapter(pay, pay);
        adapter.setModels(Collections.<BaseModel>singletonList(row));
        ActivityMemberPayBinding payBinding = binding(pay);
        // Makes the list visible before the adapter is set.
        payBinding.getModel().listViewVisible.set(true);
        payBinding.listView.setAdapter(adapter);
        // Advances the main looper by one second, so any delayed work the list posts has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WindowManager windows = (WindowManager) pay.getSystemService(Context.WINDOW_SERVICE);
        // Counts windows whose view class ends with PopupDecorView, the decor a PopupWindow puts
        // on screen; exactly one means the tip showed once.
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().stream()
                .filter(view -> view.getClass().getName().endsWith("PopupDecorView")).count());
    }

    private static ItemProjectMemberPayClerkModel clerk(int id, String name) {
        ClerkData data = new ClerkData();
        data.setId(id);
        data.setName(name);
        ItemProjectMemberPayClerkModel model = new ItemProjectMemberPayClerkModel();
        model.clerk.set(new ClerkDataWrapper(false, data));
        model.name.set(name);
        return model;
    }

    /** Types the coupon's code on the coupon screen the cashier step opens (request 744) and confirms it. */
    private static DiscountCouponActivity enterCoupon(Intent started, String code) {
        // Confirms the cashier opened DiscountCouponActivity before the test builds that screen.
        assertEquals(DiscountCouponActivity.class.getName(), started.getComponent().getClassName());
        DiscountCouponActivity coupon = Robolectric.buildActivity(DiscountCouponActivity.class, started).setup().get();
        ((ActivityDicountcouponBinding) binding(coupon)).getModel().code.set(code);
        // Confirms the typed code from the title bar.
        coupon.findViewById(R.id.title_id_text_ensure).performClick();
        return coupon;
    }

    @Test
    public void couponTakesItsAmountOffAndIsUsedUp() throws IOException {
        HomeNewActivity home = ownerWithItem();
        long now = System.currentTimeMillis();
        // A coupon of 2000 off on orders from 10000, valid from one minute ago until 24 hours from
        // now.
        session.server.addCoupon(UserInfoResultDataManager.getInstance().getShopId(), "Q20001", 10000, 2000, now - 60_000, now + 86_400_000);
        MemberPayActivity pay = openCashier(home);
        // Two items make 17600, which is above the coupon's threshold of 10000.
        pickItem(pay, 2);
        CashierModel cashier = toCashier(pay);

        // A second pay row (支付宝, nothing on it yet) beside the cash row.
        // The next frame binds the row its click.
        ((ActivityCashierBinding) binding(pay)).executePendingBindings();
        // Taps the add-row text to open the pay-type picker for a result.
        StandInSession.tapText(pay, "+ 添加支付方式");
        Intent addRow = shadowOf(pay).getNextStartedActivityForResult().intent;
        PaymentStyleActivity style = Robolectric.buildActivity(PaymentStyleActivity.class, addRow).setup().get();
        WheelView wheel = style.findViewById(R.id.paymentstyle_id_wheel);
        // Waits until the wheel has items, so the confirm click below picks a type.
        StandInSession.waitFor(() -> wheel.getViewAdapter() != null && wheel.getViewAdapter().getItemsCount() > 0);
        style.findViewById(R.id.paymentstyle_id_ensure).performClick();
        // Hands the picked type back to the cashier as a new row.
        shadowOf(pay).receiveResult(addRow, shadowOf(style).getResultCode(), shadowOf(style).getResultIntent());
        assertEquals(2, cashier.getPaytypeModels().get().size());

        // 满100减20 on 176.00.
        StandInSession.tap(pay.findViewById(R.id.id_cashier_coupon));
        Intent started = shadowOf(pay).getNextStartedActivityForResult().intent;
        DiscountCouponActivity coupon = enterCoupon(started, "Q20001");
        StandInSession.waitFor(coupon::isFinishing);
        shadowOf(pay).receiveResult(started, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
        // 17600 minus 2000 leaves 15600 due.
        assertEquals(15600, cashier.getShouldPayPrice().get());
        StandInSession.tap(pay.findViewById(R.id.id_cashier_ensure));

        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressBarDialog));
        assertEquals(1, ordersOfShop());
        // The cash row pays the bill and the added row nothing: the order is stored at 156.00.
        assertEquals(15600, session.call("GET", "admin/account/paidList?" + query(), null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("consumTotalMoney").getAsLong());
        // A useStatus of 1 after payment marks the coupon as spent.
        assertEquals(1, session.call("GET", "coupon/ticket/getByCode?" + query() + "&ticketCode=Q20001", null)
                .getAsJsonObject("data").get("useStatus").getAsInt());
    }

    @Test
    public void couponForABiggerOrderIsRefused() throws IOException {
        HomeNewActivity home = ownerWithItem();
        long now = System.currentTimeMillis();
        // Needs orders from 30000 for 5000 off, while one item is only 8800.
        session.server.addCoupon(UserInfoResultDataManager.getInstance().getShopId(), "Q30001", 30000, 5000, now - 60_000, now + 86_400_000);
        MemberPayActivity pay = openCashier(home);
        pickItem(pay, 1);
        CashierModel cashier = toCashier(pay);

        StandInSession.tap(pay.findViewById(R.id.id_cashier_coupon));
        DiscountCouponActivity coupon = enterCoupon(shadowOf(pay).getNextStartedActivityForResult().intent, "Q30001");
        StandInSession.waitFor(() -> "本次消费总金额不够，不能使用这张优惠券".equals(ShadowToast.getTextOfLatestToast()));
        // The coupon screen stays open after the refusal.
        assertTrue(!coupon.isFinishing());
        // The cashier has no coupon selected.
        assertNull(cashier.getSelectedCouponBean().get());
    }

    @Test
    public void memberCardPaysAtMostItsBalanceAndCashTheRest() {
        // A plain activity serves only as the model's context; these model tests make no server
        // calls.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayStyleBean payStyle = new PayStyleBean();
        // Pay types 1 (cash) and 100 (card balance), both open.
        payStyle.setSupportPayTypes(Arrays.asList(payType(1, "现金"), payType(100, "会员卡余额")));
        AccountClerkCreateInfoBean createInfo = new AccountClerkCreateInfoBean();

        // A 9折 member with 50.00 on his card buys a 100.00 service.
        CashierModel cashier = new CashierModel(createInfo, activity, items(10000), member(5000, 0.9f), payStyle);
        // startRender computes the amount due and the pay rows from the items, the member and the
        // pay types.
        cashier.startRender();
        long due = cashier.getShouldPayPrice().get();
        // The member's 0.9 rate lowers the amount due below the 10000 price, and the due amount
        // equals the price minus getDisCountPrice.
        assertTrue(due < 10000);
        assertEquals(10000 - cashier.getDisCountPrice().get(), due);
        List<PayTypeModel> rows = cashier.getPaytypeModels().get();
        assertEquals(2, rows.size());
        // The card row comes first and takes at most the 5000 balance; the cash row gets the rest,
        // so a due of 9000 would leave 4000 on cash.
        assertEquals(100, rows.get(0).getSupportPayType().get().getType());
        assertEquals(5000, rows.get(0).getPrice().get());
        assertEquals(1, rows.get(1).getSupportPayType().get().getType());
        assertEquals(due - 5000, rows.get(1).getPrice().get());
        // The real pay adds up to exactly the amount due.
        assertEquals(due, cashier.getRealPay().get());

        // With 500.00 on the card, the card pays all of it and no cash row is made.
        cashier = new CashierModel(createInfo, activity, items(10000), member(50000, 0.9f), payStyle);
        cashier.startRender();
        rows = cashier.getPaytypeModels().get();
        // A balance of 50000 covers the whole amount due, so the card row is the only row.
        assertEquals(1, rows.size());
        assertEquals(cashier.getShouldPayPrice().get(), rows.get(0).getPrice().get());
        assertNull(cashier.getSelectedCouponBean().get());
    }

    @Test
    public void aGiftTakenAgainLeavesNeitherCashNorCouponDue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayStyleBean payStyle = new PayStyleBean();
        payStyle.setSupportPayTypes(Arrays.asList(payType(1, "现金"), payType(100, "会员卡余额")));
        AccountClerkCreateInfoBean createInfo = new AccountClerkCreateInfoBean();
        createInfo.setCouponLowerLimit(5000);
        // A 9折 member with 50.00 on his card has the 100.00 service as a gift.
        VipDetailInfo member = member(5000, 0.9f);
        GiftItemVO gift = new GiftItemVO();
        // Id 801 is the same id items() gives the item, which ties the gift to the item being
        // sold.
        gift.setId(801);
        gift.setQuantity(1);
        member.setGiftItems(Collections.singletonList(gift));
        CashierModel cashier = new CashierModel(createInfo, activity, items(10000), member, payStyle);
        cashier.startRender();
        // The first editable row of the gift model is the gifted item.
        ItemCashierEditableProjectModel giftRow = cashier.getBestowProjectModel().getEditableProjectModels().get().get(0);

        // Paid for instead, with a coupon of 20.00 off: the card pays 50.00 and cash the rest.
        giftRow.getQuantity().set(0);
        CouponBean coupon = new CouponBean();
        coupon.setFullPrice(10000);
        coupon.setReduceMoney(2000);
        // The rows are read right after this set, with no further startRender call, so the model
        // recomputes on these observable changes.
        cashier.getSelectedCouponBean().set(coupon);
        List<PayTypeModel> rows = cashier.getPaytypeModels().get();
        assertEquals(2, rows.size());
        // The cash row has an amount: the card's 5000 does not cover the amount due after the
        // coupon.
        assertTrue(rows.get(1).getPrice().get() > 0);

        // Taken as a gift again: nothing is due, the coupon goes, and no cash is asked for.
        giftRow.getQuantity().set(1);
        // Taking the item as a gift again clears the selected coupon.
        assertNull(cashier.getSelectedCouponBean().get());
        assertEquals(0, cashier.getShouldPayPrice().get());
        assertEquals(0, rows.get(0).getPrice().get());
        assertEquals(0, rows.get(1).getPrice().get());
        // The amount due, both rows and the real pay all drop to 0.
        assertEquals(0, cashier.getRealPay().get());
    }

    private static SupportPayTypes payType(int type, String desc) {
        SupportPayTypes payType = new SupportPayTypes();
        payType.setType(type);
        payType.setDesc(desc);
        // Marked open so that the cashier offers this pay type.
        payType.setOpen(true);
        return payType;
    }

    /**
     * The balance is in hundredths and the discount rate a fraction, so 5000 and 0.9 mean 50.00 at
     * 9折.
     */
    private static VipDetailInfo member(long balance, float discountRate) {
        VipDetailInfo member = new VipDetailInfo();
        member.setId(1);
        member.setName("王女士");
        member.setBalanceMoney(balance);
        member.setDiscountRate(discountRate);
        return member;
    }

    private static List<ProjectItemInfoWrapper> items(long price) {
        ProjectItemInfo item = new ProjectItemInfo();
        // Id 801, matching the gift's id in the gift test.
        item.setId(801);
        item.setName("法式美甲");
        item.setPrice(price);
        item.setDiscountType(1);
        return Collections.singletonList(new ProjectItemInfoWrapper(item, 1, "美甲"));
    }
}
