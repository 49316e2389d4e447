/*
 * Tests the appointment screens (day messages, create, time picker, settings) against a fresh
 * session per test. UI steps are mixed with direct HTTP calls through send. Those calls carry the
 * token from LoginInfoDataManager and the shop id from UserInfoResultDataManager, so startOwner
 * must run before any api call. openDay enters through the router, createScreen fills a customer
 * and a category, and pickTomorrow drives the time picker. pickTomorrow also hands the picker's
 * result back to the create screen by hand, because Robolectric records activities started for a
 * result but never delivers the result. Times come from the default-zone Calendar, and the
 * server's day lists are read back to confirm what the screens sent.
 */
package com.velvovex.r2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvovex.r2.R;
import com.velvovex.r2.StandInSession;
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;
import com.velvovex.r2.databinding.ActivityAppointmentCreateBinding;
import com.velvovex.r2.databinding.ActivityAppointmentHomesettingBinding;
import com.velvovex.r2.databinding.ActivityAppointmentMessagesBinding;
import com.velvovex.r2.databinding.ActivityAppointmentSelecttimeBinding;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.viewconfig.ShareActivityConfig;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.model.ActivityAppointmentHomeSettingModel;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ItemAppintMessagesHeadDateModel;
import com.velvovex.r2.model.ItemAppointMentCreateProjectModel;
import com.velvovex.r2.model.ItemAppointMentDateCellModel;
import com.velvovex.r2.model.ItemAppointMentImportOrderModel;
import com.velvovex.r2.model.ItemAppointmentCreateProjectCategoryModel;
import com.velvovex.r2.model.ItemAppointmentCreateServerTimeModel;
import com.velvovex.r2.model.ItemAppointmentMemberInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

/**
 * The appointment calendar and messages, creating a booking, sharing the booking link, the
 * appointment settings; then the rules they rest on: a full time slot, a missing time or item, a
 * cancelled booking, settings left unchanged, and the facts read from a pasted message.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    private StandInSession session;
    /**
     * Set by startOwner. openDay and the settings tests start from it, so it is null until
     * startOwner has run.
     */
    private HomeNewActivity home;

    @Before
    public void startServer() throws IOException {
        session = new StandInSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private void startOwner(String tel) throws IOException {
        home = session.startAsOwner(tel, "小雅美甲").get();
    }

    /** Calls the stand-in server as the logged-in owner of his shop; returns the answer's data. */
    private JsonElement api(String method, String path, String json) throws IOException {
        JsonObject answer = rawApi(method, path, json);
        // The whole answer is the failure message, so a refused call shows the server's error.
        // rawApi is used where a refusal is expected.
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        return answer.get("data");
    }

    private JsonObject rawApi(String method, String path, String json) throws IOException {
        // shopId is joined with "?" or "&" depending on whether the path already has a query. For
        // example, "book/getList?day=5" becomes "book/getList?day=5&shopId=…".
        return send(LoginInfoDataManager.getInstance().getToken(), method, path + (path.contains("?") ? "&" : "?")
                + "shopId=" + UserInfoResultDataManager.getInstance().getShopId(), json);
    }

    private JsonObject send(String token, String method, String path, String json) throws IOException {
        // The token is appended the same way. Paths coming from rawApi already hold shopId, so
        // here they always take "&".
        String url = session.server.baseUrl() + path + (path.contains("?") ? "&" : "?") + "token=" + token;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // A body is written only when JSON is given; GET calls pass null and send no body.
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // HttpURLConnection throws from getInputStream on an error status, so a failing HTTP
        // status surfaces as an IOException, not as a parsed answer.
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    private int addCategory(String name) throws IOException {
        // Every category is created with 60 service minutes; the answer's data object carries the
        // new id.
        return api("POST", "admin/item/addCategory",
                "{\"categoryName\":\"" + name + "\",\"serviceMinutes\":60}").getAsJsonObject().get("id").getAsInt();
    }

    private int addBook(String name, long begin, int categoryId) throws IOException {
        // The booking uses a fixed phone, clerk 0 and no extra demand, with the start time sent as
        // a string of epoch milliseconds; the answer's data is the bare booking id.
        return api("POST", "admin/book/add", "{\"bookerName\":\"" + name + "\",\"bookerTel\":\"13900000000\","
                + "\"serviceTimeBegin\":\"" + begin + "\",\"itemParamList\":[{\"categoryId\":" + categoryId
                + ",\"clerkId\":0,\"extendDemand\":0}]}").getAsInt();
    }

    private JsonObject dayList(long day) throws IOException {
        // day is a midnight from dayOf. The answer holds at least bookList and cancelList.
        return api("GET", "book/getList?day=" + day, null).getAsJsonObject();
    }

    private static long tomorrowAt(int hour) {
        Calendar calendar = Calendar.getInstance();
        // The date is moved first and the fields set after, so month and year ends roll over. For
        // example, hour 10 gives tomorrow at 10:00:00.000 local time.
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long dayOf(long time) {
        // Truncates to local midnight, so two instants on the same day give equal values; slots
        // and day lists are compared this way.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The activity that the last step started, built and shown. */
    private static <T extends Activity> T startedFrom(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if nothing was started or the wrong screen was. Reading the intent
        // consumes it, so the next call sees only later starts.
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast is unchecked; a wrong requested binding type fails with a ClassCastException at
        // the caller's use.
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The shown TextView under view with this text, or null. */
    private static View findText(View view, String text) {
        // isShown skips views that are hidden themselves or sit under a hidden parent. The first
        // match in depth-first order is returned.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView messagesList(ActivityAppointMentMessages messages) {
        // The list sits inside the refresh view and is reached through it.
        return ((SwipToRefreshRecyclerView) messages.findViewById(R.id.refreshRecyclerview)).getRecyclerView();
    }

    /**
     * Returns the first model of the given type in list order, or null if there is none.
     */
    private static <T> T model(List<BaseModel> models, Class<T> type) {
        for (BaseModel model : models) {
            if (type.isInstance(model)) {
                return type.cast(model);
            }
        }
        return null;
    }

    /** The messages screen, opened by the router link of a day and a booking. */
    private ActivityAppointMentMessages openDay(long day, int bookId) {
        // Tests with no booking to open pass 0 as bookId.
        JumpManager.getInstance().jumpByUrl(home, home,
                "r2://deeplink.example/appointment?day=" + day + "&bookId=" + bookId);
        return startedFrom(home, ActivityAppointMentMessages.class);
    }

    /** A booking up to the time: the create screen from the messages screen's button, a customer and a category chosen. */
    private ActivityAppointMentCreate createScreen(ActivityAppointMentMessages messages, String category) {
        messages.findViewById(R.id.idBottomBtn).performClick();
        ActivityAppointMentCreate create = startedFrom(messages, ActivityAppointMentCreate.class);
        List<BaseModel> models = ((ActivityAppointmentCreateBinding) binding(create)).getModel().getModels().get();
        ItemAppointMentCreateProjectModel project = model(models, ItemAppointMentCreateProjectModel.class);
        // Categories load asynchronously, so their child models are awaited before any is read or
        // checked.
        StandInSession.waitFor(() -> project.getChildModels().get() != null);
        ItemAppointmentMemberInfoModel member = model(models, ItemAppointmentMemberInfoModel.class);
        member.getMemberName().set("王小姐");
        member.getMemberTel().set("13912345678");
        // Every category whose name equals the argument is checked. Passing "none" matches no
        // category and leaves no item chosen.
        for (BaseModel child : project.getChildModels().get()) {
            ItemAppointmentCreateProjectCategoryModel categoryModel = (ItemAppointmentCreateProjectCategoryModel) child;
            if (categoryModel.getProjectItemList().getCategoryName().equals(category)) {
                categoryModel.getChecked().set(true);
            }
        }
        return create;
    }

    /** The time picker from the create screen: tomorrow's slot at hour, picked; returns whether it could be. */
    private boolean pickTomorrow(ActivityAppointMentCreate create, int hour) {
        List<BaseModel> models = ((ActivityAppointmentCreateBinding) binding(create)).getModel().getModels().get();
        ((RecyclerView) create.findViewById(R.id.id_appointment_create_list))
                .scrollToPosition(models.indexOf(model(models, ItemAppointmentCreateServerTimeModel.class)));
        StandInSession.tapText(create.getWindow().getDecorView(), "服务时间");
        // The request is peeked, not consumed, so its intent is still at hand for receiveResult
        // after startedFrom takes the start.
        Intent request = shadowOf(create).peekNextStartedActivityForResult().intent;
        ActivityAppointmentSelectTime select = startedFrom(create, ActivityAppointmentSelectTime.class);
        RecyclerView days = (RecyclerView) ((ActivityAppointmentSelecttimeBinding)
                binding(select)).headBinding.getRoot();
        // Position 1 of the date strip is tomorrow, position 0 being today as g1 shows; its holder
        // must exist before it can be clicked.
        StandInSession.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 1
                && days.findViewHolderForAdapterPosition(1) != null);
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits until the slot cells have reloaded for tomorrow, judged by the first cell's start
        // time falling on tomorrow's date.
        StandInSession.waitFor(() -> {
            List<BaseModel> cells = ((ActivityAppointmentSelecttimeBinding)
                    binding(select)).getDateModel().getDatas().get();
            return cells != null && !cells.isEmpty()
                    && dayOf(Long.parseLong(((ItemAppointMentDateCellModel) cells.get(0)).getOrigionStartTime()))
                    == dayOf(tomorrowAt(hour));
        });
        // The slot grid is taken to be the third child of the picker's root view.
        RecyclerView cells = (RecyclerView) ((ViewGroup) binding(select).getRoot()).getChildAt(2);
        List<BaseModel> cellModels = ((ActivityAppointmentSelecttimeBinding)
                binding(select)).getDateModel().getDatas().get();
        for (int i = 0; i < cellModels.size(); i++) {
            // A slot matches only if its start equals tomorrowAt(hour) to the millisecond. It is
            // scrolled into view so a holder exists, and the looper is idled so the click's
            // effects run.
            if (Long.parseLong(((ItemAppointMentDateCellModel) cellModels.get(i)).getOrigionStartTime()) == tomorrowAt(hour)) {
                cells.scrollToPosition(i);
                final int position = i;
                StandInSession.waitFor(() -> cells.findViewHolderForAdapterPosition(position) != null);
                cells.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // A picker that did not finish did not accept the slot, as with a full one, so false is
        // returned and no result is passed on.
        if (!select.isFinishing()) {
            return false;
        }
        // Delivers the picker's result to the create screen as if the system had returned it.
        shadowOf(create).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        return true;
    }

    @Test
    public void g1RouterOpensTheDayWithItsBookings() throws IOException {
        startOwner("13800000101");
        int nails = addCategory("美甲");
        // The booking is made tomorrow at 10:00, and the router opens tomorrow's day with that
        // booking's id.
        int bookId = addBook("李女士", tomorrowAt(10), nails);

        ActivityAppointMentMessages messages = openDay(dayOf(tomorrowAt(10)), bookId);

        ActivityAppointmentMessagesBinding binding = binding(messages);
        StandInSession.waitFor(() -> binding.getHeadModel().getDatas().get() != null);
        // The date strip has the seven days that can be booked, with tomorrow chosen.
        List<BaseModel> days = binding.getHeadModel().getDatas().get();
        // Seven is the day count before any settings change; the settings tests also wait for 7 as
        // the loaded default.
        assertEquals(7, days.size());
        // Index 1 is selected because the day opened was tomorrow.
        assertTrue(((ItemAppintMessagesHeadDateModel) days.get(1)).getSelected().get());
        assertEquals("今天", ((ItemAppintMessagesHeadDateModel) days.get(0)).getWeek().get());
        StandInSession.waitFor(() -> findText(messagesList(messages), "李女士") != null);
        assertNotNull(findText(messagesList(messages), "美甲"));
    }

    @Test
    public void g2BookingMadeOnTheCreateScreenIsStored() throws IOException {
        startOwner("13800000102");
        addCategory("美甲");
        // Two categories make the choice of 美睫 visible in what is stored.
        addCategory("美睫");
        ActivityAppointMentMessages messages = openDay(dayOf(System.currentTimeMillis()), 0);

        ActivityAppointMentCreate create = createScreen(messages, "美睫");
        assertTrue(pickTomorrow(create, 11));
        create.findViewById(R.id.tv_book).performClick();

        StandInSession.waitFor(create::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The booking is found in tomorrow's day list, and its start equals the exact millisecond
        // picked.
        JsonArray books = dayList(dayOf(tomorrowAt(11))).getAsJsonArray("bookList");
        assertEquals(1, books.size());
        JsonObject book = books.get(0).getAsJsonObject();
        assertEquals("王小姐", book.get("bookerName").getAsString());
        assertEquals("13912345678", book.get("bookerTel").getAsString());
        assertEquals(String.valueOf(tomorrowAt(11)), book.get("serviceTimeBegin").getAsString());
        assertEquals("美睫", book.getAsJsonArray("categoryNames").get(0).getAsString());
    }

    @Test
    public void g3ShareOfTheBookingLinkCarriesTheShop() throws IOException {
        // The shop has a logo: the share needs it.
        home = session.startAsOwner("13800000103", "小雅美甲", session.server.baseUrl() + "img/logo.png").get();
        ActivityAppointMentMessages messages = openDay(dayOf(System.currentTimeMillis()), 0);

        ActivityAppointmentMessagesBinding binding = binding(messages);
        // Waiting for pending bindings makes sure the title's click handler is bound before the
        // click.
        StandInSession.waitFor(() -> !binding.hasPendingBindings());
        binding.titleText.performClick();

        StandInSession.waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent share = shadowOf(messages).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share config is read back from the intent. Its share URL ends with the shop id of
        // the logged-in owner.
        ShareActivityConfig config = (ShareActivityConfig) BaseActivity.getConfigParcelable(share);
        assertEquals("https://m.shop.example/appointment/create.html?shopId="
                + UserInfoResultDataManager.getInstance().getShopId(), config.getShareUrl());
    }

    @Test
    public void f6SettingsAreSavedAndShapeTheSchedule() throws IOException {
        startOwner("13800000104");
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings/appointment");
        ActivityAppointmentHomeSetting setting = startedFrom(home, ActivityAppointmentHomeSetting.class);
        ActivityAppointmentHomeSettingModel model = ((ActivityAppointmentHomesettingBinding) binding(setting)).getModel();
        // Waits for the settings to load; seven days is the loaded value.
        StandInSession.waitFor(() -> model.getAppointmentDayCount().get() == 7);

        // The accept switch turns bookings on; open is read back as true below and is false
        // before, as unchangedSettingsAreNotSent shows.
        setting.findViewById(R.id.id_appointment_homesetting_accept).performClick();
        // The counts are set on the model directly, as the views would set them.
        model.getAppointmentDayCount().set(3);
        model.getAppointmentPensonCount().set(2);
        setting.findViewById(R.id.title_id_text_ensure).performClick();

        StandInSession.waitFor(setting::isFinishing);
        JsonObject config = api("GET", "admin/book/getConfig", null).getAsJsonObject();
        assertTrue(config.get("open").getAsBoolean());
        assertEquals(3, config.get("daylimit").getAsInt());
        assertEquals(2, config.get("peoplelimit").getAsInt());
        // The date strip of the appointment screen now has three days.
        ActivityAppointMentMessages messages = openDay(dayOf(System.currentTimeMillis()), 0);
        ActivityAppointmentMessagesBinding binding = binding(messages);
        // The date strip follows the saved day limit, so it now holds three entries.
        StandInSession.waitFor(() -> binding.getHeadModel().getDatas().get() != null
                && binding.getHeadModel().getDatas().get().size() == 3);
    }

    @Test
    public void fullSlotIsRefusedAndTheCreateScreenStays() throws IOException {
        // Every test uses its own phone number, so each starts with its own owner and shop.
        startOwner("13800000105");
        int nails = addCategory("美甲");
        addBook("李女士", tomorrowAt(14), nails);
        ActivityAppointMentMessages messages = openDay(dayOf(System.currentTimeMillis()), 0);
        ActivityAppointMentCreate create = createScreen(messages, "美甲");

        // One customer at a time: the 14:00 slot is full and cannot be picked.
        assertFalse(pickTomorrow(create, 14));
        // The server refuses it as well when it is sent anyway.
        JsonObject refused = rawApi("POST", "admin/book/add", "{\"bookerName\":\"王小姐\",\"serviceTimeBegin\":\""
                + tomorrowAt(14) + "\",\"itemParamList\":[{\"categoryId\":" + nails + "}]}");
        assertFalse(refused.get("success").getAsBoolean());
        assertEquals("该时间段已约满，请重新选择", refused.get("errMsg").getAsString());
        // Only the first booking is in the day list, so neither the picker nor the server added
        // one.
        assertEquals(1, dayList(dayOf(tomorrowAt(14))).getAsJsonArray("bookList").size());
    }

    @Test
    public void bookingWithoutTimeOrItemIsNotSent() throws IOException {
        startOwner("13800000106");
        addCategory("美甲");
        ActivityAppointMentMessages messages = openDay(dayOf(System.currentTimeMillis()), 0);
        // No category is chosen, so both missing-field checks can be hit.
        ActivityAppointMentCreate create = createScreen(messages, "none");

        create.findViewById(R.id.tv_book).performClick();
        // The time is checked before the item, so with both missing only the time message shows.
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());
        assertTrue(pickTomorrow(create, 15));
        create.findViewById(R.id.tv_book).performClick();
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // Neither refused tap sent a booking.
        assertEquals(0, dayList(dayOf(tomorrowAt(15))).getAsJsonArray("bookList").size());
    }

    @Test
    public void cancelledBookingMovesToTheCancelledList() throws IOException {
        startOwner("13800000107");
        int nails = addCategory("美甲");
        int bookId = addBook("李女士", tomorrowAt(16), nails);
        ActivityAppointMentMessages messages = openDay(dayOf(tomorrowAt(16)), bookId);
        StandInSession.waitFor(() -> findText(messagesList(messages), "李女士") != null);

        // The first shown 取消 text in the list is the cancel button of the single booking.
        findText(messagesList(messages), "取消").performClick();

        StandInSession.waitFor(() -> findText(messagesList(messages), "已取消") != null);
        JsonObject day = dayList(dayOf(tomorrowAt(16)));
        assertEquals(0, day.getAsJsonArray("bookList").size());
        // The cancelled booking leaves bookList and shows in cancelList with bookStatus 3.
        assertEquals(3, day.getAsJsonArray("cancelList").get(0).getAsJsonObject().get("bookStatus").getAsInt());
    }

    @Test
    public void unchangedSettingsAreNotSent() throws IOException {
        startOwner("13800000108");
        JumpManager.getInstance().jumpByUrl(home, home, "r2://links.example/settings/appointment");
        ActivityAppointmentHomeSetting setting = startedFrom(home, ActivityAppointmentHomeSetting.class);
        ActivityAppointmentHomeSettingModel model = ((ActivityAppointmentHomesettingBinding) binding(setting)).getModel();
        StandInSession.waitFor(() -> model.getAppointmentDayCount().get() == 7);

        // Nothing has changed since loading, so the save must be refused.
        setting.findViewById(R.id.title_id_text_ensure).performClick();

        assertEquals("还没有修改数据", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
        // Bookings stay off on the server, so nothing was sent.
        assertFalse(api("GET", "admin/book/getConfig", null).getAsJsonObject().get("open").getAsBoolean());
    }

    @Test
    public void pastedMessageFillsCustomerCategoryAndTime() throws IOException {
        startOwner("13800000109");
        addCategory("美甲");
        addCategory("美睫");
        ActivityAppointMentMessages messages = openDay(dayOf(System.currentTimeMillis()), 0);
        ActivityAppointMentCreate create = createScreen(messages, "none");
        List<BaseModel> models = ((ActivityAppointmentCreateBinding) binding(create)).getModel().getModels().get();
        ItemAppointMentImportOrderModel importOrder = model(models, ItemAppointMentImportOrderModel.class);

        // The pasted text gives a name, a phone, tomorrow afternoon at half past three, and an
        // item name.
        importOrder.getEditText().set("姓名：赵女士 电话13812345678 明天下午3点半 做美甲要卸甲");
        // The first shown 确定 text on the create screen starts reading the pasted text.
        StandInSession.tapText(create.getWindow().getDecorView(), "确定");

        ItemAppointmentMemberInfoModel member = model(models, ItemAppointmentMemberInfoModel.class);
        StandInSession.waitFor(() -> "赵女士".equals(member.getMemberName().get()));
        assertEquals("13812345678", member.getMemberTel().get());
        // Half past three in the afternoon is tomorrowAt(15) plus 30 × 60000 = 1,800,000 ms,
        // compared as a string of epoch milliseconds.
        assertEquals(String.valueOf(tomorrowAt(15) + 30 * 60_000L),
                model(models, ItemAppointmentCreateServerTimeModel.class).getServiceTimeBegin());
        for (BaseModel child : model(models, ItemAppointMentCreateProjectModel.class).getChildModels().get()) {
            ItemAppointmentCreateProjectCategoryModel category = (ItemAppointmentCreateProjectCategoryModel) child;
            // Only the category named in the text, 美甲, ends up checked; 美睫 stays unchecked.
            assertEquals(category.getProjectItemList().getCategoryName().equals("美甲"), category.getChecked().get());
        }
    }
}
