/*
 * Drives the add-customer and edit-customer screens end to end under Robolectric, against a fresh
 * StandInSession opened before and stopped after each test. The test reaches the edit screen from
 * the home Customers tab and fills the form fields found by a depth-first walk of the content
 * view. It adds a new customer source through the source dialog and CommEditActivity, saves, and
 * checks what the server stored. It then reopens the same member by router link, waits for the
 * form to be filled from the server, changes two fields and checks the stored result again. The
 * binding helpers read the first child of the content frame, so they rely on that layout being
 * inflated through data binding.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.ShopCustomers;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.commomview.DataBindingEditText;
import com.velvovex.r2.databinding.ActivityMemberEditBinding;
import com.velvovex.r2.databinding.DialogMembercomingsourceBinding;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.viewconfig.MemberInfomationConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The owner adds a customer from the Customers tab ("+"), with a new customer source, and
 * lands on the new customer's page; then edits him through the router (member/edit).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberEditTest {
    private StandInSession session;

    @Before
    public void startServer() throws IOException {
        // A new session for every test keeps earlier tests' members and sources out, which the
        // later single-member and first-source assertions rely on.
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        // Runs after failed tests too, so each session is stopped whatever the outcome.
        session.stop();
    }

    /** The form's text fields in screen order: name, phone, card number, remark. */
    static List<EditText> fields(Activity edit) {
        List<EditText> fields = new ArrayList<>();
        // The walk is pre-order depth-first from the content root, so the list order is view-tree
        // order; the test's indices 0, 1, 2 and 3 depend on that order staying name, phone, card
        // number, remark.
        collect(edit.findViewById(android.R.id.content), fields);
        return fields;
    }

    private static void collect(View view, List<EditText> fields) {
        // Only DataBindingEditText views are collected, so any plain EditText on the screen does
        // not shift the indices. This check comes before the ViewGroup check, and a matched
        // field's children are not walked.
        if (view instanceof DataBindingEditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    private static DialogMembercomingsourceBinding sourceDialog() {
        // The latest dialog can be the progress dialog shown while the sources load, so null is
        // returned until a showing dialog is found.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The dialog's own layout is taken to be the first child of its content frame.
        View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Any dialog whose binding is not the source-dialog binding gives null, so the waitFor
        // caller keeps polling instead of failing.
        return root == null || !(DataBindingUtil.getBinding(root) instanceof DialogMembercomingsourceBinding)
                ? null : DataBindingUtil.getBinding(root);
    }

    static ActivityMemberEditBinding binding(Activity edit) {
        // If the activity's content was not set through data binding, this returns null and the
        // caller's next call throws.
        return DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void ownerAddsCustomerWithNewSourceThenEditsHim() throws IOException {
        HomeNewActivity home = session.startAsOwner("13800000061", "小雅美甲").get();
        ShopCustomers shop = new ShopCustomers(session);
        ViewGroup tabs = home.findViewById(R.id.tabLayout);
        // Tab 1 is the Customers tab. Its add button only exists once that tab's content is in
        // place, hence the wait before the click.
        tabs.getChildAt(1).performClick();
        StandInSession.waitFor(() -> home.findViewById(R.id.iv_add) != null);
        home.findViewById(R.id.iv_add).performClick();
        // Robolectric only records the started intent, so the edit screen is built by hand from
        // it. getNextStartedActivity also consumes it, so the next read sees only later starts.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityMemberEdit.class.getName(), intent.getComponent().getClassName());
        ActivityMemberEdit edit = Robolectric.buildActivity(ActivityMemberEdit.class, intent).setup().get();
        assertEquals("添加顾客", ((android.widget.TextView) edit.findViewById(R.id.title_id_text_title)).getText().toString());

        List<EditText> fields = fields(edit);
        fields.get(0).setText("王小雅");
        // The phone is typed with spaces, and the stored value checked below has none. For
        // example, "139 0000 1111" is stored as "13900001111".
        fields.get(1).setText("139 0000 1111");
        fields.get(3).setText("对指甲油过敏");

        // Source: the shop has none yet, so "其他" adds one, which is then chosen.
        StandInSession.tapText(edit.getWindow().getDecorView(), "顾客来源");
        // The dialog shows once the shop's sources have come (a progress dialog shows meanwhile).
        StandInSession.waitFor(() -> sourceDialog() != null);
        // Field 2, the card number, is left empty when adding and is only filled during the later
        // edit.
        DialogMembercomingsourceBinding sourceBinding = sourceDialog();
        StandInSession.tapText(sourceBinding.getRoot(), "其他");
        // Choosing 其他 starts a separate text-entry screen for the new source name.
        Intent sourceIntent = shadowOf(edit).getNextStartedActivity();
        assertEquals(CommEditActivity.class.getName(), sourceIntent.getComponent().getClassName());
        CommEditActivity sourceEdit = Robolectric.buildActivity(CommEditActivity.class, sourceIntent).setup().get();
        ((EditText) sourceEdit.findViewById(R.id.common_id_clearedt)).setText("朋友介绍");
        sourceEdit.findViewById(R.id.title_id_text_ensure).performClick();
        // The source screen must finish before the form's model can show the new source.
        StandInSession.waitFor(sourceEdit::isFinishing);
        assertEquals("朋友介绍", binding(edit).getModel().getMemberSource().getContent().get().toString());
        JsonArray sources = shop.call("GET", "member/getSourceList", null).getAsJsonArray("data");
        // The shop had no sources before, so the new one is at index 0.
        assertEquals("朋友介绍", sources.get(0).getAsString());

        edit.findViewById(R.id.title_id_text_ensure).performClick();
        StandInSession.waitFor(edit::isFinishing);
        // Exactly one member proves the save created one customer and no duplicate.
        JsonArray members = shop.call("GET", "member/list", null).getAsJsonArray("data");
        assertEquals(1, members.size());
        int memberId = members.get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject stored = shop.member(memberId);
        assertEquals("王小雅", stored.get("name").getAsString());
        assertEquals("13900001111", stored.get("tel").getAsString());
        assertEquals("朋友介绍", stored.get("source").getAsString());
        assertEquals("对指甲油过敏", stored.get("remarks").getAsString());
        // Adding from the Customers tab ends on the new customer's page.
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(MemberInfomationActivity.class.getName(), next.getComponent().getClassName());
        // The member page receives its config as a parcelable under "CONFIGKEY", and that config
        // carries the new member's id.
        assertEquals(memberId, ((MemberInfomationConfig) next.getExtras().getParcelable("CONFIGKEY")).getMemberId());

        // Editing by router: the form comes filled, the change is stored and the screen closes.
        JumpManager.getInstance().jumpByUrl(home, home, "r2://app.example/member/edit?id=" + memberId);
        // The router only records the start; the edit screen is built from that intent, which
        // carries the member id.
        ActivityMemberEdit change = Robolectric.buildActivity(ActivityMemberEdit.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The form is filled asynchronously, so the name field is polled before anything is
        // changed.
        StandInSession.waitFor(() -> "王小雅".equals(fields(change).get(0).getText().toString()));
        assertEquals("编辑顾客", ((android.widget.TextView) change.findViewById(R.id.title_id_text_title)).getText().toString());
        // Flushing pending bindings makes the delete button's visibility reflect edit mode before
        // it is read.
        binding(change).executePendingBindings();
        assertEquals(View.VISIBLE, binding(change).deleteButton.getVisibility());
        fields(change).get(0).setText("王雅");
        // The card number is set only now. The source is left untouched and must survive the save,
        // as checked last.
        fields(change).get(2).setText("A0001");
        change.findViewById(R.id.title_id_text_ensure).performClick();
        StandInSession.waitFor(change::isFinishing);
        stored = shop.member(memberId);
        assertEquals("王雅", stored.get("name").getAsString());
        assertEquals("A0001", stored.get("cardNo").getAsString());
        assertEquals("朋友介绍", stored.get("source").getAsString());
    }
}
