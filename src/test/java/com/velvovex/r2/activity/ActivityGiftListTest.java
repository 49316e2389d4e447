/*
 * Robolectric test of giving a member free services and taking them back. The flow goes from the
 * member's page through the bestow screen and the project picker, then to the gift list and the
 * gift detail. Each screen started for a result is built, driven and finished by runForResult,
 * which feeds its result back to the screen that started it. These calls nest, so the picker's
 * result reaches the bestow screen before the bestow screen's result reaches the page. Server
 * state is checked after giving and again after deleting.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.databinding.ActivityBestowProjectBinding;
import com.velvovex.r2.databinding.ActivityGiftdetailBinding;
import com.velvovex.r2.databinding.ActivityProjectPickBinding;
import com.velvovex.r2.databinding.ItemProjectPickBinding;
import com.velvovex.r2.dialog.AlterMemberBalanceDalogTest;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ItemGiftListModel;
import com.velvovex.r2.model.PickProjectItemModel;
import com.velvovex.r2.model.ProjectPickModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

/**
 * From a member's page the owner gives him two services free; the member's gift list shows
 * the gift, its detail page shows what was given, and the owner takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityGiftListTest {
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
     * The layout root is the first child of the content frame; the binding type is inferred from
     * the caller's target.
     */
    private static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Builds the screen the activity started for a result, runs it with act and hands its result back. */
    private static Activity runForResult(Activity from, Class<? extends Activity> screen,
                                         java.util.function.Consumer<Activity> act) {
        // Takes the next recorded start and asserts its class, so calls must come in the same
        // order as the starts; unlike answerDialog, no earlier starts are skipped.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        act.accept(activity);
        // Waits for the screen to finish so its result code and intent are final before they are
        // handed back.
        StandInSession.waitFor(activity::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return activity;
    }

    @Test
    public void ownerGivesServicesFreeAndTakesThemBack() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000081", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        int itemId = shop.addItem("美甲", "手部护理", 5000);
        int memberId = shop.addMember("王小雅", "13900000001", "");
        // Opens the member's page for this member, with the name given, from the home screen.
        MemberInfomationActivity page = AlterMemberBalanceDalogTest.openMember(home, memberId, "王小雅");

        // Give: pick two 手部护理 on the project page, then confirm.
        page.findViewById(R.id.memberinfo_id_bestow).performClick();
        runForResult(page, ActivityBestowProject.class, bestow -> {
            ActivityBestowProjectBinding binding = binding(bestow);
            ((RecyclerView) bestow.findViewById(R.id.id_bestowproject_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
            runForResult(bestow, ProjectPickActivity.class, pick -> {
                ActivityProjectPickBinding pickBinding = binding(pick);
                // The list shows the category, then its one item (rows hold their bindings as tags).
                java.util.List<PickProjectItemModel> items = new java.util.ArrayList<>();
                // Rows arrive asynchronously and category rows carry no ItemProjectPickBinding
                // tag, so the list is rebuilt on each poll until exactly the one item row is
                // found.
                StandInSession.waitFor(() -> {
                    items.clear();
                    for (int i = 0; i < pickBinding.listView.getChildCount(); i++) {
                        Object tag = pickBinding.listView.getChildAt(i).getTag();
                        if (tag instanceof ItemProjectPickBinding) {
                            items.add(((ItemProjectPickBinding) tag).getPickItem());
                        }
                    }
                    return items.size() == 1;
                });
                // The quantity is set on the row's model rather than typed, and the confirm click
                // then reads it.
                items.get(0).quantity.set(2);
                pickBinding.ensureText.performClick();
            });
            BaseModel picked = binding.getBestowProjectModel().getModels().get().get(0);
            // The picked service comes back into the bestow model as content that reads "手部护理 2次".
            assertTrue(((ProjectPickModel) picked).getContent().get().toString().contains("手部护理 2次"));
            // Confirming here finishes the bestow screen; runForResult then hands its result to
            // the member's page.
            binding.textView.performClick();
        });
        JsonArray gifts = shop.call("GET", "gift/getList?memberId=" + memberId + "&offset=0&limit=20", null)
                .getAsJsonArray("data");
        assertEquals(1, gifts.size());
        JsonObject gift = gifts.get(0).getAsJsonObject();
        // The gift must carry giftItemSource 3, as the server stores it for a gift made this way.
        assertEquals(3, gift.get("giftItemSource").getAsInt());
        assertEquals(2, gift.getAsJsonArray("giftItemList").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The member's gift count equals the quantity given, 2.
        assertEquals(2, shop.member(memberId).get("accuredGiftCollect").getAsInt());
        // The page refreshes after the result, so its gift entry is polled until it shows the
        // count 2.
        StandInSession.waitFor(() -> "赠送项目 2".equals(((TextView) page.findViewById(R.id.memberinfo_id_seebestow)).getText().toString()));

        // The gift list shows it; its detail page shows what was given and lets the owner delete it.
        page.findViewById(R.id.memberinfo_id_seebestow).performClick();
        ShadowActivity.IntentForResult listIntent = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ActivityGiftList.class.getName(), listIntent.intent.getComponent().getClassName());
        ActivityGiftList list = Robolectric.buildActivity(ActivityGiftList.class, listIntent.intent).setup().get();
        BaseModelRecyclerViewAdapter adapter = (BaseModelRecyclerViewAdapter)
                ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        // Gifts load asynchronously; the adapter must hold exactly the one gift before its row is
        // read.
        StandInSession.waitFor(() -> adapter.getItemCount() == 1);
        ItemGiftListModel row = (ItemGiftListModel) adapter.getItem(0);
        assertEquals("免费赠送", row.getGiftSource().get());
        assertEquals("手部护理x2", row.getGiftItem().get());
        assertEquals("王小雅", row.getMemberName().get());
        assertTrue(row.getShowDeleteBtn().get());

        ((ViewGroup) ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView)
                .getChildAt(0).performClick();
        runForResult(list, ActivityGiftDetail.class, detail -> {
            ActivityGiftdetailBinding binding = binding(detail);
            // The detail model arrives after a request, so it is null at first.
            StandInSession.waitFor(() -> binding.getModel() != null);
            assertEquals("免费赠送", binding.getModel().getGiftSource().get());
            assertEquals("手部护理x2", binding.getModel().getGiftItems().get());
            assertTrue(binding.getModel().getShowDeleteBtn().get());
            detail.findViewById(R.id.id_giftdetail_delete).performClick();
        });
        // After the delete, the list reloads to empty; the server then holds no gifts and a gift
        // count of 0.
        StandInSession.waitFor(() -> adapter.getItemCount() == 0);
        assertEquals(0, shop.call("GET", "gift/getList?memberId=" + memberId + "&offset=0&limit=20", null)
                .getAsJsonArray("data").size());
        assertEquals(0, shop.member(memberId).get("accuredGiftCollect").getAsInt());
    }
}
