/*
 * Drives the service item settings against the StandInSession server. Each test logs in a new
 * owner and opens the settings by link. It makes a category through the category list and its edit
 * screen, then adds items through the item edit screen or straight through the server. Each step
 * is confirmed by toasts, by whether the edit screen finishes, and by the item/list data read back
 * from the server.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.databinding.ActivityCategoryEditBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.jump.JumpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The owner opens the service-item settings from the settings link, makes a category in the
 * category management and adds an item with its price to it; then an item without a name is not
 * sent, and a category that still holds items is not deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectItemSettingActivityTest {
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
     * Consumes the next recorded start of from, checks that it targets type, and builds that
     * activity through create, start and resume. A second call needs a new start.
     */
    private static <T extends Activity> T startedFrom(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * The shop's categories with their items from item/list. The tests expect the newest category
     * at index 0.
     */
    private JsonArray categories() throws IOException {
        return session.call("GET", "item/list?token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId(), null).getAsJsonArray("data");
    }

    /** The item settings screen, opened by its link from the home screen. */
    private ProjectItemSettingActivity openSettings(String tel) throws IOException {
        HomeNewActivity home = session.startAsOwner(tel, "小雅美甲").get();
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings/projectItem");
        return startedFrom(home, ProjectItemSettingActivity.class);
    }

    /** Makes a category through the category management screen and comes back to the settings screen. */
    private void addCategory(ProjectItemSettingActivity setting, String name) {
        // The title's confirm button opens category management for a result. The request is peeked
        // before startedFrom consumes the start, because receiveResult needs the same intent.
        setting.findViewById(R.id.title_id_text_ensure).performClick();
        Intent request = shadowOf(setting).peekNextStartedActivityForResult().intent;
        ProjectItemCategaryActivity categories = startedFrom(setting, ProjectItemCategaryActivity.class);
        // The add row exists only after the category list has loaded.
        StandInSession.waitFor(() -> categories.findViewById(R.id.id_clickLayout) != null);
        categories.findViewById(R.id.id_clickLayout).performClick();
        ActivityCategoryEdit edit = startedFrom(categories, ActivityCategoryEdit.class);
        ActivityCategoryEditBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        binding.editText.setText(name);
        edit.findViewById(R.id.title_id_text_ensure).performClick();
        // The edit screen finishes once the server has saved the category.
        StandInSession.waitFor(edit::isFinishing);
        // The settings screen gets RESULT_OK with no data, and idling the main looper runs the
        // reload it posts.
        shadowOf(setting).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownerAddsACategoryAndAnItemWithItsPrice() throws IOException {
        ProjectItemSettingActivity setting = openSettings("13800000301");

        addCategory(setting, "美睫");
        // The footer's create row appears only once the reloaded settings show a category.
        StandInSession.waitFor(() -> setting.findViewById(R.id.id_projectitemsetting_footview_create) != null);
        setting.findViewById(R.id.id_projectitemsetting_footview_create).performClick();
        ProjectItemEditActivity edit = startedFrom(setting, ProjectItemEditActivity.class);
        ((EditText) edit.findViewById(R.id.projectitemedit_id_name)).setText("睫毛嫁接");
        ((EditText) edit.findViewById(R.id.projectitemedit_id_price)).setText("168");
        edit.findViewById(R.id.title_id_text_ensure).performClick();

        StandInSession.waitFor(edit::isFinishing);
        JsonObject category = categories().get(0).getAsJsonObject();
        assertEquals("美睫", category.get("categoryName").getAsString());
        // No duration was entered, so the category's 60 service minutes come from the server or
        // the app, not from this input.
        assertEquals(60, category.get("serviceMinutes").getAsInt());
        JsonObject item = category.getAsJsonArray("itemList").get(0).getAsJsonObject();
        assertEquals("睫毛嫁接", item.get("name").getAsString());
        assertEquals(16800, item.get("price").getAsLong());
        // No clerk has a commission for the new item yet: the commission prompt opens.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // startedFrom fails unless the next start after saving is the commission setting screen.
        startedFrom(edit, ClerkComissionSettingActivity.class);
    }

    @Test
    public void itemWithoutNameIsNotSent() throws IOException {
        ProjectItemSettingActivity setting = openSettings("13800000302");
        addCategory(setting, "美甲");
        StandInSession.waitFor(() -> setting.findViewById(R.id.id_projectitemsetting_footview_create) != null);
        setting.findViewById(R.id.id_projectitemsetting_footview_create).performClick();
        ProjectItemEditActivity edit = startedFrom(setting, ProjectItemEditActivity.class);
        ((EditText) edit.findViewById(R.id.projectitemedit_id_price)).setText("88");

        // Confirming without a name is stopped in the app: a toast, the screen stays open, and the
        // category's item list on the server is still empty.
        edit.findViewById(R.id.title_id_text_ensure).performClick();

        assertEquals("请填写服务项目名称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(0, categories().get(0).getAsJsonObject().getAsJsonArray("itemList").size());
    }

    @Test
    public void categoryThatStillHoldsItemsIsNotDeleted() throws IOException {
        ProjectItemSettingActivity setting = openSettings("13800000303");
        addCategory(setting, "美甲");
        int categoryId = categories().get(0).getAsJsonObject().get("categoryId").getAsInt();
        // The item is added straight through admin/item/addItem with a URL-encoded paramJ body.
        // The category then holds an item the screen has not yet shown.
        session.call("POST", "admin/item/addItem?token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId(), "paramJ=" + URLEncoder.encode(
                "{\"categoryId\":" + categoryId + ",\"itemName\":\"卸甲\",\"price\":3000}", "UTF-8"));
        setting.findViewById(R.id.title_id_text_ensure).performClick();
        ProjectItemCategaryActivity categories = startedFrom(setting, ProjectItemCategaryActivity.class);
        ListView list = categories.findViewById(R.id.activity_id_projectitemclassify);
        // The list must bind more than one row before the first row, the category, is tapped.
        StandInSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ActivityCategoryEdit edit = startedFrom(categories, ActivityCategoryEdit.class);
        // The delete control is found by its visible text in the window's view tree and then
        // confirmed in the latest dialog.
        StandInSession.tapText(edit.getWindow().getDecorView(), "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.success_layout_id_gopay).performClick();

        // The server refuses the delete with a toast; the edit screen stays open and the category
        // keeps its name.
        StandInSession.waitFor(() -> "该分类下还有服务项目，请先删除项目".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("美甲", categories().get(0).getAsJsonObject().get("categoryName").getAsString());
    }
}
