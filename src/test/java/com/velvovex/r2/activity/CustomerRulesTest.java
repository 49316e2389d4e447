/*
 * Runs the shop's member rules end to end against a StandInSession server; each test starts as the
 * owner in a fresh session, which is stopped afterwards. ShopCustomers seeds members, cards, items
 * and gifts through server calls. The screens are opened from HomeNewActivity, either by a router
 * URL or by clicks, and each test then checks both what the app shows, a toast or a dialog, and,
 * through shop.call or shop.member, whether the server's data changed. The tests cover the member
 * form's checks, deleting members with and without money on a card, the balance editor, which
 * gifts offer deletion, the card-type checks on the card screen, and binding a visitor who is
 * already bound to another member.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.databinding.CardinfoGroupItemBinding;
import com.velvovex.r2.databinding.DialogAlertmemberbalanceBinding;
import com.velvovex.r2.dialog.DialogBindMemberWithWxUserTest;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.dialog.AlterMemberBalanceDalogTest;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.model.ItemGiftListModel;
import com.velvovex.r2.viewconfig.MemberEditResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/**
 * The rules the customer jobs rest on: what the member form refuses, who may be deleted, which
 * balances and which gifts may be changed.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerRulesTest {
    /**
     * Created anew before each test and stopped after it, so no server data carries over from one
     * test to the next.
     */
    private StandInSession session;
    private HomeNewActivity home;
    private ShopCustomers shop;

    @Before
    public void startAsOwner() throws IOException {
        session = new StandInSession();
        home = session.startAsOwner("13800000101", "小雅美甲").get();
        shop = new ShopCustomers(session);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /**
     * Lets JumpManager resolve the url from home, then builds ActivityMemberEdit from the intent
     * that home started, so the editor gets the router's extras.
     */
    private ActivityMemberEdit openEditor(String url) {
        JumpManager.getInstance().jumpByUrl(home, home, url);
        return Robolectric.buildActivity(ActivityMemberEdit.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Saves by clicking the title bar's confirm text, the same view a user taps.
     */
    private static void save(Activity edit) {
        edit.findViewById(R.id.title_id_text_ensure).performClick();
    }

    @Test
    public void memberFormNeedsNameAndPhoneAndRefusesPhoneOfAnotherMember() throws IOException {
        shop.addMember("王小雅", "13900000001", "");
        ActivityMemberEdit edit = openEditor("r2://app.example/members/add");
        // Index 0 is used as the name field and index 1 as the phone field throughout this test.
        List<EditText> fields = ActivityMemberEditTest.fields(edit);

        // A phone number but no name: the name check is the one that answers.
        fields.get(1).setText("13900000002");
        save(edit);
        assertEquals("请填写顾客姓名", ShadowToast.getTextOfLatestToast());
        fields.get(0).setText("李四");
        // Seven digits fail the 11-digit check, even though a name is now given.
        fields.get(1).setText("1390000");
        save(edit);
        assertEquals("请填写11位手机号码", ShadowToast.getTextOfLatestToast());

        // The server keeps one member per phone: the form stays open with its message.
        fields.get(1).setText("13900000001");
        // This is the same phone as the member added first. The form accepts it, so the refusal
        // comes from the server later, which is why the test waits for the toast.
        save(edit);
        StandInSession.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已是会员"));
        assertFalse(edit.isFinishing());
        // Still exactly one member on the server, so the duplicate was not stored.
        assertEquals(1, shop.call("GET", "member/list", null).getAsJsonArray("data").size());
    }

    @Test
    public void onlyMemberWithoutMoneyOnCardCanBeDeleted() throws IOException {
        // This member gets a stored card with 100 recorded on it; the second member added below
        // has no card.
        int rich = shop.addMember("王小雅", "13900000001", "");
        shop.recordStoredCard(rich, shop.addStoredCard("金卡", 0.8f), 100);
        int poor = shop.addMember("李四", "13900000002", "");

        // Money left: the dialog only says why not, and its button deletes nothing.
        ActivityMemberEdit edit = openEditor("r2://app.example/member/edit?id=" + rich);
        // Waits until the editor has loaded the member into the name field, so that the delete
        // check runs on loaded data.
        StandInSession.waitFor(() -> "王小雅".equals(ActivityMemberEditTest.fields(edit).get(0).getText().toString()));
        ActivityMemberEditTest.binding(edit).deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().contains("不能删除会员"));
        dialog.findViewById(R.id.dialog_bottom_btn_confirm).performClick();
        // Runs the posted main-looper work, so any deletion the confirm button started would show
        // up before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        assertEquals("王小雅", shop.member(rich).get("name").getAsString());

        // No money: confirmed, the member is gone and the editor reports it.
        ActivityMemberEdit other = openEditor("r2://app.example/member/edit?id=" + poor);
        StandInSession.waitFor(() -> "李四".equals(ActivityMemberEditTest.fields(other).get(0).getText().toString()));
        ActivityMemberEditTest.binding(other).deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottom_btn_confirm).performClick();
        StandInSession.waitFor(other::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        // Besides RESULT_OK, the result parcel flags the member as deleted.
        assertTrue(((MemberEditResult) BaseActivity.getResultParcelable(shadowOf(other).getResultIntent())).getMemberDeleted());
        // One of the two members is left: the one with money on the card.
        assertEquals(1, shop.call("GET", "member/list", null).getAsJsonArray("data").size());
    }

    @Test
    public void balanceTakesOnlyAnAmount() throws IOException {
        int memberId = shop.addMember("王小雅", "13900000001", "");
        // The card holds 30000, the value that is checked again at the end to show it is
        // unchanged.
        shop.recordStoredCard(memberId, shop.addStoredCard("金卡", 0.8f), 30000);
        MemberInfomationActivity page = AlterMemberBalanceDalogTest.openMember(home, memberId, "王小雅");
        page.findViewById(R.id.memberinfo_id_balancepen).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's layout is the first child of its content view; getBinding returns the
        // binding attached to that view, and executePendingBindings applies the bound values
        // before any text is typed.
        DialogAlertmemberbalanceBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();

        // An amount with three decimals is refused.
        binding.balanceEditText.setText("12.345");
        StandInSession.tapText(binding.getRoot(), "确定");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // A negative amount is refused with the same message.
        binding.balanceEditText.setText("-5");
        StandInSession.tapText(binding.getRoot(), "确定");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // After the two refused inputs, the dialog is still open and the stored balance is still
        // 30000.
        assertEquals(30000, shop.member(memberId).get("balanceMoney").getAsLong());
    }

    @Test
    public void onlyFreeGiftsCanBeDeleted() throws IOException {
        int itemId = shop.addItem("美甲", "手部护理", 5000);
        int memberId = shop.addMember("王小雅", "13900000001", "");
        // Recorded with an old member's card: a gift of the card, not one given free here.
        shop.call("POST", "member/oldMemberInput", "{\"memberId\":" + memberId + ",\"storedCardList\":[{\"cardCatgoryId\":"
                + shop.addStoredCard("金卡", 0.8f) + ",\"balanceMoney\":100,\"giftItems\":[{\"itemId\":" + itemId
                + ",\"quantity\":1}]}]}");
        // A second gift, of quantity 2, is added directly; this is the one expected to show as the
        // free gift.
        shop.call("POST", "gift/add", "{\"memberId\":" + memberId + ",\"giftItems\":[{\"itemId\":" + itemId
                + ",\"quantity\":2}]}");

        MemberInfomationActivity page = AlterMemberBalanceDalogTest.openMember(home, memberId, "王小雅");
        page.findViewById(R.id.memberinfo_id_seebestow).performClick();
        ActivityGiftList list = Robolectric.buildActivity(ActivityGiftList.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        BaseModelRecyclerViewAdapter adapter = (BaseModelRecyclerViewAdapter)
                ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        // Two rows: one from the card's gift and one from gift/add.
        StandInSession.waitFor(() -> adapter.getItemCount() == 2);
        // The free gift is expected first in the adapter and the card's gift second.
        ItemGiftListModel free = (ItemGiftListModel) adapter.getItem(0);
        ItemGiftListModel withCard = (ItemGiftListModel) adapter.getItem(1);
        assertEquals("免费赠送", free.getGiftSource().get());
        assertTrue(free.getShowDeleteBtn().get());
        assertFalse(withCard.getShowDeleteBtn().get());
        // The empty-state view stays hidden because the list has rows.
        assertEquals(View.GONE, list.findViewById(R.id.id_nullState).getVisibility());
    }

    @Test
    public void oldMemberCardsNeedACardTypeAndNothingIsSentWithout() throws IOException {
        int memberId = shop.addMember("王小雅", "13900000001", "");
        VipDetailInfo info = new VipDetailInfo();
        info.setId(memberId);
        info.setName("王小雅");
        CardInfoActivity.start(home, info, 665);
        CardInfoActivity page = Robolectric.buildActivity(CardInfoActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();

        // Both groups start ticked: the stored card is checked first, then the series card.
        page.findViewById(R.id.title_id_text_ensure).performClick();
        // With both groups ticked, the first thing checked is the stored card.
        assertEquals("请选择储值卡", ShadowToast.getTextOfLatestToast());
        List<CardinfoGroupItemBinding> groups = CardInfoActivityTest.rows(page, CardinfoGroupItemBinding.class);
        // Unticks the stored-card group, so that the next save reaches the series-card check.
        StandInSession.tap(groups.get(0).getRoot().findViewById(R.id.id_cardinfo_group_check));
        page.findViewById(R.id.title_id_text_ensure).performClick();
        assertEquals("请选择次卡", ShadowToast.getTextOfLatestToast());
        StandInSession.tap(groups.get(1).getRoot().findViewById(R.id.id_cardinfo_group_check));
        page.findViewById(R.id.title_id_text_ensure).performClick();
        assertEquals("请选择卡类型", ShadowToast.getTextOfLatestToast());
        // Lets any posted work finish, so a request the save had started would have reached the
        // server before the card lists are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, shop.member(memberId).getAsJsonArray("storedCards").size());
        // Neither card list gained an entry: every save attempt was refused before anything was
        // sent.
        assertEquals(0, shop.member(memberId).getAsJsonArray("seriesCards").size());
    }

    @Test
    public void visitorBoundToOneCustomerCannotBeBoundToAnother() throws IOException {
        // 李四 is added first: the test's small screen lays out only the list's first row, and
        // customers under the same letter keep the server's order.
        int li = shop.addMember("李四", "13900000002", "");
        int amy = shop.addMember("王小雅", "13900000001", "");
        // Binds visitor 5001 to the second member directly on the server, ahead of the dialog.
        shop.call("GET", "admin/member/bindVisitorToMember?memberId=" + amy + "&minaUid=5001", null);

        // Opens the binding dialog for visitor 5001 and chooses the first member.
        Dialog dialog = DialogBindMemberWithWxUserTest.pickCustomer(home, "5001", "李四");
        DialogBindMemberWithWxUserTest.withText(dialog.getWindow().getDecorView(), "确定").performClick();
        // The server's refusal names the member the visitor is already bound to.
        StandInSession.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已绑定会员王小雅"));
        assertTrue(dialog.isShowing());
        // The first member's minaUid is still 0, and the visitor stays with the second member.
        assertEquals(0, shop.member(li).get("minaUid").getAsInt());
        assertEquals(5001, shop.member(amy).get("minaUid").getAsInt());
    }
}
