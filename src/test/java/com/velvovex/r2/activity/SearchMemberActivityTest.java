/*
 * Exercises the member search that the cashier link opens, against the StandInSession server
 * seeded with two members through ShopCustomers. The test types into the search field and then
 * polls the RecyclerView adapter until its item count matches, because results arrive some time
 * after each text change. It then checks the two ways out of the screen. When nothing matches, the
 * add button opens the member editor. A tapped result opens MemberPayActivity for that member and
 * finishes the search.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.databinding.ActivitySearchMemberBinding;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.model.SearchMemberItemModel;
import com.velvovex.r2.viewconfig.MemberEditConfig;
import com.velvovex.r2.viewconfig.MemberPayConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The cashier's customer search (router bill/search) finds the shop's members by phone or
 * name and opens the chosen one's bill; with no match it offers to add a customer.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMemberActivityTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void searchFindsMemberAndOpensHisBill() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000051", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        // addMember returns the new member's id. It is kept to check that the bill opened at the
        // end belongs to this member.
        int amy = shop.addMember("王小雅", "13900000001", "美团");
        shop.addMember("李四", "13900000002", "");

        // The link resolves to a start of SearchMemberActivity from home. Robolectric only records
        // started intents, so the activity is built from the intent by hand.
        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/bill/search");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchMemberActivity.class.getName(), intent.getComponent().getClassName());
        SearchMemberActivity search = Robolectric.buildActivity(SearchMemberActivity.class, intent).setup().get();
        ActivitySearchMemberBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        // The adapter is fetched once, and every wait below reads its count, so the search results
        // must land in this adapter.
        BaseModelRecyclerViewAdapter adapter = (BaseModelRecyclerViewAdapter) binding.recyclerView.getAdapter();

        // The last digits of a phone find its one member.
        binding.searchEditText.setText("0001");
        // "0001" appears only in 13900000001, not in 13900000002, so exactly one row remains.
        StandInSession.waitFor(() -> adapter.getItemCount() == 1);
        SearchMemberItemModel row = (SearchMemberItemModel) adapter.getItem(0);
        assertEquals("王小雅", row.getName().get().toString());
        // Both members match the shop's phone prefix.
        binding.searchEditText.setText("1390000");
        // "1390000" appears in both 13900000001 and 13900000002, so both rows show.
        StandInSession.waitFor(() -> adapter.getItemCount() == 2);

        // No one matches: the add button shows and opens the member editor.
        binding.searchEditText.setText("赵");
        // Both conditions are awaited, so the add button is looked for only after the none-member
        // flag is set.
        StandInSession.waitFor(() -> adapter.getItemCount() == 0 && search.getViewModel().getNoneMember().get());
        StandInSession.tapText(search.getWindow().getDecorView(), "添加");
        // The started intent is taken from the queue, so the later bill check reads the next
        // start, not this one.
        Intent edit = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityMemberEdit.class.getName(), edit.getComponent().getClassName());
        // The editor receives its MemberEditConfig through BaseActivity.getConfigParcelable. The
        // test pins the edited event value the search passes in that config.
        assertEquals(Integer.valueOf(3), ((MemberEditConfig) BaseActivity.getConfigParcelable(edit)).getEditedEvent());

        // Tapping a found member opens his bill and closes the search.
        binding.searchEditText.setText("王");
        StandInSession.waitFor(() -> adapter.getItemCount() == 1);
        StandInSession.tapText(search.getWindow().getDecorView(), "王小雅");
        Intent bill = shadowOf(search).getNextStartedActivity();
        assertEquals(MemberPayActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(amy, ((MemberPayConfig) BaseActivity.getConfigParcelable(bill)).getMemberId());
        // The search finishes itself once the bill is started.
        assertTrue(search.isFinishing());
    }
}
