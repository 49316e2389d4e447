/*
 * Robolectric tests for the clerk edit screen against the session's server. Clerks are created and
 * read through admin calls; these carry a token and shop id taken from the login singletons after
 * the owner logs in. Edit screens are built from intents recorded on home, and fields are changed
 * through their data-binding models. Dialog screens are run by hand and their results fed back to
 * the edit screen. The three scenarios are: edit, leave and delete; a clerk who left is locked;
 * and the entry time can change only once.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivityClerkEditBinding;
import com.velvovex.r2.databinding.ThreedialogLayoutBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The owner edits a clerk, lets him leave and deletes him; what a clerk who left may still do.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityClerkEditTest {
    private StandInSession session;
    private HomeNewActivity home;
    /**
     * Set in startAsOwner after login, so the token and shop id are filled; every admin call
     * appends it and adds its own parameters after it.
     */
    private String query;

    @Before
    public void startAsOwner() throws IOException {
        session = new StandInSession();
        // Kept so openEdit can start edit screens from the home screen, as the staff list would.
        home = session.startAsOwner("13800000031", "小雅美甲").get();
        query = "token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    /**
     * Admin writes take a form body whose single field paramJ holds the JSON. It is URL-encoded as
     * UTF-8 so the Chinese names and titles arrive intact.
     */
    private static String form(String json) throws IOException {
        return "paramJ=" + URLEncoder.encode(json, "UTF-8");
    }

    /** A clerk the owner put in without an account, as admin/clerk/add stores one. */
    private int addClerk(String name, long baseSalary) throws IOException {
        // Returns the new id from the response's data object; each test builds its scenario on
        // that id.
        return session.call("POST", "admin/clerk/add?" + query,
                form("{\"name\":\"" + name + "\",\"title\":\"美甲师\",\"baseSalary\":" + baseSalary + "}"))
                .getAsJsonObject("data").get("id").getAsInt();
    }

    private JsonObject clerk(int clerkId) throws IOException {
        return session.call("GET", "admin/clerk/detail?" + query + "&clerkId=" + clerkId, null).getAsJsonObject("data");
    }

    /**
     * Linear scan of the list returned by the server; an empty array gives false.
     */
    private static boolean listed(JsonArray clerks, int clerkId) {
        for (JsonElement clerk : clerks) {
            if (clerk.getAsJsonObject().get("id").getAsInt() == clerkId) {
                return true;
            }
        }
        return false;
    }

    /** The edit screen of a clerk, as the staff list opens it (request 680), once his record is shown. */
    private ActivityClerkEdit openEdit(int clerkId) {
        // 680 is passed as the request code; the start is recorded on home's shadow and taken on
        // the next line.
        ActivityClerkEdit.Companion.start(home, new ActivityClerkEditConfig(clerkId), 680);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityClerkEdit.class.getName(), intent.getComponent().getClassName());
        ActivityClerkEdit edit = Robolectric.buildActivity(ActivityClerkEdit.class, intent).setup().get();
        // The clerk detail loads asynchronously, so the model's bean id is polled until it matches
        // the requested clerk.
        StandInSession.waitFor(() -> ((ActivityClerkEditBinding) binding(edit)).getModel().getMClerkDetailBean().getId() == clerkId);
        // Flushes the bindings so views such as the button text reflect the loaded model before
        // the test reads them.
        binding(edit).executePendingBindings();
        return edit;
    }

    /**
     * The binding type is inferred from the caller's target, so a mismatched type only fails when
     * the result is used.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The layout root is the first child of the content frame, which is where the binding is
        // attached.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    private static void save(Activity activity) {
        // Saving is triggered by the ensure text in the title bar, not by a separate button.
        activity.findViewById(R.id.title_id_text_ensure).performClick();
    }

    /** Runs the dialog screen the edit screen started, presses one of its buttons and hands its answer back. */
    private static void answerDialog(Activity edit, Class<? extends Activity> dialogClass,
                                     java.util.function.Function<Activity, View> button) {
        // Robolectric's list of starts for a result also holds the earlier starts of this test.
        ShadowActivity.IntentForResult started;
        // Each pass waits for a recorded start and takes it, discarding starts of other classes
        // until one of dialogClass appears.
        do {
            StandInSession.waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
            started = shadowOf(edit).getNextStartedActivityForResult();
        } while (!dialogClass.getName().equals(started.intent.getComponent().getClassName()));
        Activity dialog = Robolectric.buildActivity(dialogClass, started.intent).setup().get();
        button.apply(dialog).performClick();
        // The chosen button must finish the dialog screen; otherwise its result would not be
        // final.
        assertTrue(dialog.isFinishing());
        // receiveResult calls the edit screen's result handling with the dialog's code and intent,
        // as the system would.
        shadowOf(edit).receiveResult(started.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    @Test
    public void ownerEditsClerkThenLetsHimLeaveAndDeletesHim() throws IOException {
        // The base salary is given in the server's stored units; see the 3500 to 350000 check
        // below.
        int clerkId = addClerk("小红", 300000);

        // Edit: name, title and base salary, and make him a manager.
        ActivityClerkEdit edit = openEdit(clerkId);
        ActivityClerkEditBinding binding = binding(edit);
        assertEquals("小红", binding.getModel().getName().get());
        assertEquals("办理离职", binding.button.getText().toString());
        binding.getModel().getName().set("小红红");
        binding.getModel().getClerkTitle().set("店长助理");
        // This is typed in display units; it is stored ×100, so 3500 becomes 350000.
        binding.clearEditText.setText("3500");
        // One click turns the manager switch on; the server then stores permission 2.
        edit.findViewById(R.id.id_clerkedit_shopmanager_switch).performClick();
        save(edit);
        StandInSession.waitFor(edit::isFinishing);
        // The edit screen returns RESULT_OK to its caller after a successful save.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject stored = clerk(clerkId);
        assertEquals("小红红", stored.get("name").getAsString());
        assertEquals("店长助理", stored.get("title").getAsString());
        assertEquals(350000, stored.get("baseSalary").getAsLong());
        assertEquals(2, stored.get("permission").getAsInt());

        // Leave: his open salary (the base salary) is not confirmed, so the owner is asked; he
        // leaves without confirming it.
        edit = openEdit(clerkId);
        ((ActivityClerkEditBinding) binding(edit)).button.performClick();
        // The base salary from addClerk is still open, so leaving goes through the three-button
        // dialog first.
        answerDialog(edit, ThreeBtnDialogActivity.class,
                dialog -> ((ThreedialogLayoutBinding) binding(dialog)).middleBtnView);
        StandInSession.waitFor(edit::isFinishing);
        // After leaving, the edit screen moves on to the resigned-settings screen.
        assertEquals(ClerkResignedSettingActivity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clerk(clerkId).get("resigned").getAsBoolean());
        // A clerk who left must appear in the list filtered with isResigned=true.
        assertTrue(listed(session.call("GET", "admin/clerk/list?" + query + "&isResigned=true", null)
                .getAsJsonArray("data"), clerkId));

        // Delete: the clerk who left now has the delete button; the owner confirms.
        edit = openEdit(clerkId);
        // For a clerk who left, the same button now reads as delete, and clicking it asks through
        // the common dialog instead.
        assertEquals("删除员工", ((ActivityClerkEditBinding) binding(edit)).button.getText().toString());
        ((ActivityClerkEditBinding) binding(edit)).button.performClick();
        // The button with id success_layout_id_gopay is the confirming button of the common
        // dialog.
        answerDialog(edit, CommonDialogActivity.class, dialog -> dialog.findViewById(R.id.success_layout_id_gopay));
        StandInSession.waitFor(edit::isFinishing);
        assertFalse(listed(session.call("GET", "admin/clerk/list?" + query + "&isResigned=true", null)
                .getAsJsonArray("data"), clerkId));
    }

    @Test
    public void clerkWhoLeftCannotBeChanged() throws IOException {
        int clerkId = addClerk("小蓝", 0);
        // The clerk leaves directly through the admin call, with confirmSalary=0, before the
        // screen is opened.
        session.call("GET", "admin/clerk/resigned?" + query + "&clerkId=" + clerkId + "&confirmSalary=0", null);

        ActivityClerkEdit edit = openEdit(clerkId);
        ActivityClerkEditBinding binding = binding(edit);
        assertFalse(binding.getModel().getEditable().get());
        assertFalse(binding.clearEditText.isEnabled());
        binding.getModel().getName().set("小蓝蓝");
        save(edit);

        // Save must neither finish the screen nor send the changed name, so the stored name stays
        // unchanged.
        assertFalse(edit.isFinishing());
        assertEquals("小蓝", clerk(clerkId).get("name").getAsString());
    }

    @Test
    public void entryTimeIsChangedOnlyOnce() throws IOException {
        int clerkId = addClerk("小绿", 0);
        ActivityClerkEdit edit = openEdit(clerkId);
        ActivityClerkEditBinding binding = binding(edit);
        // Before any change, the tip says the entry time may be changed once.
        assertEquals("只能修改一次", binding.getModel().getEntryTimeModel().getEnterTimeTips().get());
        binding.getModel().getEntryTimeModel().getEnterTime().set("2020/01/02");
        save(edit);
        StandInSession.waitFor(edit::isFinishing);
        JsonObject stored = clerk(clerkId);
        // The server marks the change, and the next opening of the screen reads this flag.
        assertTrue(stored.get("entryTimeUpdated").getAsBoolean());

        edit = openEdit(clerkId);
        binding = binding(edit);
        assertEquals("2020/01/02", binding.getModel().getEntryTimeModel().getEnterTime().get());
        assertEquals("已修改", binding.getModel().getEntryTimeModel().getEnterTimeTips().get());
        // A changed entry time opens no date picker any more.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.id_clerkedit_entertime_layout).performClick();
        assertEquals(shown, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
