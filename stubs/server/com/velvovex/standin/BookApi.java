// Stand-in for the app's back-end server: appointments (the app's AppointMentSettingService and
// SettingService's booking ring). A shop's booking settings; the bookings the shop adds, listed by
// day, counted per day (and unread per user), cancelled or moved; the schedule of a day in slots of
// one service with the places left; which clerks are free at a time; the periods in which some
// clerks take no bookings; and the key facts read from a customer's pasted message. The home
// screen's booking figures (HomeApi) are counted here from the stored bookings.
package com.velvovex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class BookApi
{
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;
    /** UpdateRetainPeriodPostBean.ops. */
    private static final int OPS_UPDATE = 2;
    private static final int OPS_DELETE = 3;
    /** GetBookClerkListResultBean.availableType: the clerk can take the booking, or cannot. */
    private static final int AVAILABLE = 1;
    private static final int UNAVAILABLE = 0;
    /** BookTimeLineVO.extendDemand for nails: take the old ones off (2). */
    private static final int UNINSTALL_ONLY = 2;

    private static final Pattern TEL = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern NAME = Pattern.compile("(?:姓名|名字|称呼|顾客)[:：\\s]*([\\u4e00-\\u9fa5A-Za-z]{1,10})");
    private static final Pattern DATE = Pattern.compile("(?:(\\d{4})[-/年])?(\\d{1,2})[-/月](\\d{1,2})[日号]?");
    private static final Pattern TIME = Pattern.compile("(上午|中午|下午|晚上)?\\s*(\\d{1,2})\\s*(?:[:：点])\\s*(半|\\d{1,2})?");

    private final Store store;

    BookApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/book/getConfig", ADMIN, this::config);
        server.route("GET", "book/getConfig", SHOP, this::config);
        server.route("POST", "admin/book/updateConfig", ADMIN, this::updateConfig);
        server.route("GET", "book/getBookNumEachDay", SHOP, this::bookNumEachDay);
        server.route("GET", "book/getList", SHOP, this::list);
        server.route("POST", "book/getSchedule", SHOP, this::schedule);
        server.route("POST", "admin/book/getBookClerkList", ADMIN, this::bookClerkList);
        server.route("POST", "admin/book/add", ADMIN, this::add);
        server.route("POST", "admin/book/updateInfo", ADMIN, this::updateInfo);
        server.route("GET", "admin/book/cancel", ADMIN, this::cancel);
        server.route("POST", "admin/book/getKeyInfo", ADMIN, this::keyInfo);
        server.route("GET", "admin/book/getRetainDayList", ADMIN, this::retainDayList);
        server.route("POST", "admin/book/addRetainPeriod", ADMIN, this::addRetainPeriod);
        server.route("POST", "admin/book/updateRetainPeriod", ADMIN, this::updateRetainPeriod);
        server.route("GET", "setting/getBookRingStatus", SHOP, this::ringStatus);
        server.route("POST", "setting/updateBookRingStatus", ADMIN, this::updateRingStatus);
    }

    /** GET admin/book/getConfig, book/getConfig -> BookConfigBean. */
    private Object config(Call call)
    {
        Store.BookConfig config = store.bookConfig(call.shop.id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("open", call.shop.bookOpen);
        bean.put("serviceMinutes", config.serviceMinutes);
        bean.put("dayBegin", config.dayBegin);
        bean.put("dayEnd", config.dayEnd);
        bean.put("peoplelimit", config.peoplelimit);
        bean.put("daylimit", config.daylimit);
        return bean;
    }

    /** POST admin/book/updateConfig {open, dayBegin, dayEnd, daylimit, peoplelimit}: a field not sent keeps its value. */
    private Object updateConfig(Call call)
    {
        JsonObject body = call.json();
        Store.BookConfig config = store.bookConfig(call.shop.id);
        int dayBegin = Call.num(body, "dayBegin", config.dayBegin);
        int dayEnd = Call.num(body, "dayEnd", config.dayEnd);
        int daylimit = Call.num(body, "daylimit", config.daylimit);
        int peoplelimit = Call.num(body, "peoplelimit", config.peoplelimit);
        if (dayBegin < 0 || dayEnd > 24 * 60 || dayBegin >= dayEnd)
        {
            throw Fail.badRequest("营业时间不正确");
        }
        if (daylimit < 1 || peoplelimit < 1)
        {
            throw Fail.badRequest("可预约天数和接待人数至少为1");
        }
        config.dayBegin = dayBegin;
        config.dayEnd = dayEnd;
        config.daylimit = daylimit;
        config.peoplelimit = peoplelimit;
        JsonElement open = body.get("open");
        if (open != null && !open.isJsonNull())
        {
            call.shop.bookOpen = open.getAsBoolean();
        }
        return "";
    }

    /** GET book/getBookNumEachDay -> [BookNumEachDayBean {date, bookNum, unreadNum}] for each day that can be booked. */
    private Object bookNumEachDay(Call call)
    {
        Store.BookConfig config = store.bookConfig(call.shop.id);
        long today = dayStart(System.currentTimeMillis());
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < config.daylimit; i++)
        {
            long day = dayStart(today + i * DAY + DAY / 2);
            int bookNum = 0;
            int unreadNum = 0;
            for (Store.Book book : activeBooksOfDay(call.shop.id, day))
            {
                bookNum++;
                if (!book.readBy.contains(call.user.id))
                {
                    unreadNum++;
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("date", String.valueOf(day));
            bean.put("bookNum", bookNum);
            bean.put("unreadNum", unreadNum);
            list.add(bean);
        }
        return list;
    }

    /**
     * GET book/getList?day -> AppointMentBookWrapBean {bookNum, bookList, cancelList}: the day's
     * bookings by start time, the refused and cancelled ones apart. The caller has now seen them.
     */
    private Object list(Call call)
    {
        long day = dayStart(timeParam(call, "day"));
        List<Object> bookList = new ArrayList<>();
        List<Object> cancelList = new ArrayList<>();
        List<Store.Book> books = new ArrayList<>();
        for (Store.Book book : store.books.values())
        {
            if (book.shopId == call.shop.id && dayStart(book.serviceTimeBegin) == day)
            {
                books.add(book);
            }
        }
        books.sort((a, b) -> Long.compare(a.serviceTimeBegin, b.serviceTimeBegin));
        for (Store.Book book : books)
        {
            book.readBy.add(call.user.id);
            (book.bookStatus == Store.Book.BOOKED ? bookList : cancelList).add(bookBean(store, book));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("bookNum", bookList.size());
        bean.put("bookList", bookList);
        bean.put("cancelList", cancelList);
        return bean;
    }

    /**
     * POST book/getSchedule?day&clerkIdList, body [GetBookClerkListPostBean] -> [AppointMentBookScheduleBean
     * {begin, left}]: the day's business hours in slots of one service. left is the number of customers
     * the shop can still take then, 0 when a clerk asked for (in clerkIdList or the body) is booked or
     * takes no bookings then, and -1 when the slot cannot be booked at all (outside the days that can
     * be booked, or every clerk takes no bookings then).
     */
    private Object schedule(Call call)
    {
        Store.BookConfig config = store.bookConfig(call.shop.id);
        long day = dayStart(timeParam(call, "day"));
        List<Integer> clerkIds = new ArrayList<>();
        for (String id : call.params("clerkIdList"))
        {
            if (!id.isEmpty())
            {
                addClerkId(clerkIds, parseInt(id, "clerkIdList"));
            }
        }
        for (JsonElement e : bodyArray(call))
        {
            addClerkId(clerkIds, Call.num(e.getAsJsonObject(), "clerkId", 0));
        }
        long today = dayStart(System.currentTimeMillis());
        boolean bookableDay = day >= today && day <= lastDay(today, config.daylimit);
        List<Object> list = new ArrayList<>();
        for (int begin = config.dayBegin; begin < config.dayEnd; begin += config.serviceMinutes)
        {
            long from = day + begin * MINUTE;
            long to = from + config.serviceMinutes * MINUTE;
            int left;
            if (!bookableDay || allClerksRetained(call.shop.id, from, to))
            {
                left = -1;
            }
            else if (anyClerkBusy(call.shop.id, clerkIds, from, to, 0))
            {
                left = 0;
            }
            else
            {
                left = Math.max(0, config.peoplelimit - overlappingBooks(call.shop.id, from, to, 0));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("begin", begin);
            bean.put("left", left);
            list.add(bean);
        }
        return list;
    }

    /**
     * POST admin/book/getBookClerkList?serviceTimeBegin&categoryId, body [GetBookClerkListPostBean]
     * (the clerks chosen for the booking's categories) -> [GetBookClerkListResultBean]: the shop's
     * clerks on the job, free ones first. A clerk is free when he has no booking and is not
     * taking no bookings during one service from serviceTimeBegin (any time when none is given), and
     * is not already chosen for another category of the booking.
     */
    private Object bookClerkList(Call call)
    {
        int categoryId = call.intParam("categoryId", 0);
        String begin = call.param("serviceTimeBegin");
        List<Integer> takenByOthers = new ArrayList<>();
        for (JsonElement e : bodyArray(call))
        {
            JsonObject o = e.getAsJsonObject();
            if (Call.num(o, "categoryId", 0) != categoryId)
            {
                addClerkId(takenByOthers, Call.num(o, "clerkId", 0));
            }
        }
        long from = begin == null ? 0 : parseLong(begin, "serviceTimeBegin");
        long to = from + serviceMinutes(call.shop.id, categoryIds(categoryId)) * MINUTE;
        List<Object> free = new ArrayList<>();
        List<Object> busy = new ArrayList<>();
        for (Store.Clerk clerk : onJobClerks(call.shop.id))
        {
            boolean available = !takenByOthers.contains(clerk.id)
                    && (begin == null || !clerkBusy(clerk.id, call.shop.id, from, to, 0));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", clerk.id);
            bean.put("nameNick", clerk.nameNick.isEmpty() ? clerk.name : clerk.nameNick);
            bean.put("avatarUrl", clerk.avatarUrl);
            bean.put("title", clerk.title);
            bean.put("permission", clerk.permission);
            bean.put("cpmaLevel", 0);
            bean.put("availableType", available ? AVAILABLE : UNAVAILABLE);
            (available ? free : busy).add(bean);
        }
        free.addAll(busy);
        return free;
    }

    /**
     * POST admin/book/add BookAddPostBean -> the new booking's id. The customer (name, phone or
     * member), the time and at least one category are required; the time must be in business hours
     * of a day that can be booked, with a place left, and each chosen clerk free then.
     */
    private Object add(Call call)
    {
        JsonObject body = call.json();
        String name = nullToEmpty(Call.str(body, "bookerName")).trim();
        String tel = nullToEmpty(Call.str(body, "bookerTel")).trim();
        int memberId = Call.num(body, "memberId", 0);
        if (name.isEmpty() && tel.isEmpty() && memberId == 0)
        {
            throw Fail.badRequest("请填写顾客姓名或手机号");
        }
        String beginText = Call.str(body, "serviceTimeBegin");
        if (beginText == null || beginText.isEmpty())
        {
            throw Fail.badRequest("请选择服务时间");
        }
        long begin = parseLong(beginText, "serviceTimeBegin");
        List<Store.BookItem> items = new ArrayList<>();
        JsonElement itemParams = body.get("itemParamList");
        if (itemParams != null && itemParams.isJsonArray())
        {
            for (JsonElement e : itemParams.getAsJsonArray())
            {
                JsonObject o = e.getAsJsonObject();
                Store.BookItem item = new Store.BookItem();
                item.categoryId = Call.num(o, "categoryId", 0);
                item.clerkId = Call.num(o, "clerkId", 0);
                item.extendDemand = Call.num(o, "extendDemand", 0);
                Store.Category category = store.categories.get(item.categoryId);
                if (category == null || category.shopId != call.shop.id)
                {
                    throw Fail.badRequest("服务项目不存在");
                }
                items.add(item);
            }
        }
        if (items.isEmpty())
        {
            throw Fail.badRequest("请选择服务项目");
        }
        List<Integer> categoryIds = new ArrayList<>();
        for (Store.BookItem item : items)
        {
            categoryIds.add(item.categoryId);
        }
        long end = begin + serviceMinutes(call.shop.id, categoryIds) * MINUTE;
        checkTime(call.shop.id, begin, end, items, 0);
        Store.Book book = store.newBook(call.shop.id);
        book.memberId = memberId;
        book.bookerName = name;
        book.bookerTel = tel;
        book.remark = nullToEmpty(Call.str(body, "remark"));
        book.serviceTimeBegin = begin;
        book.serviceTimeEnd = end;
        book.quantity = Math.max(1, Call.num(body, "quantity", 1));
        int extendDemand = Call.num(body, "extendDemand", 0);
        for (Store.BookItem item : items)
        {
            extendDemand = Math.max(extendDemand, item.extendDemand);
        }
        book.extendDemand = extendDemand;
        book.items = items;
        book.readBy.add(call.user.id);
        return String.valueOf(book.id);
    }

    /** POST admin/book/updateInfo {bookId, serviceTimeBegin}: the booking moves to a new time, under the rules of add. */
    private Object updateInfo(Call call)
    {
        JsonObject body = call.json();
        Store.Book book = shopBook(call, Call.num(body, "bookId", 0));
        if (book.bookStatus != Store.Book.BOOKED)
        {
            throw Fail.badRequest("该预约已取消，不能修改");
        }
        String beginText = Call.str(body, "serviceTimeBegin");
        if (beginText == null || beginText.isEmpty())
        {
            throw Fail.badRequest("请选择服务时间");
        }
        long begin = parseLong(beginText, "serviceTimeBegin");
        long end = begin + (book.serviceTimeEnd - book.serviceTimeBegin);
        checkTime(call.shop.id, begin, end, book.items, book.id);
        book.serviceTimeBegin = begin;
        book.serviceTimeEnd = end;
        book.readBy.clear();
        book.readBy.add(call.user.id);
        return "";
    }

    /** GET admin/book/cancel?bookId: the shop cancels a booking. */
    private Object cancel(Call call)
    {
        Store.Book book = shopBook(call, call.requiredIntParam("bookId"));
        if (book.bookStatus != Store.Book.BOOKED)
        {
            throw Fail.badRequest("该预约已取消");
        }
        book.bookStatus = Store.Book.CANCELED;
        return "";
    }

    /**
     * POST admin/book/getKeyInfo, the text of a customer's message -> BookKeyInfoResultBean
     * {serviceTimeBegin, itemList, memberName, memberTel, memberId}: the first mobile number, a name
     * after "姓名/称呼/顾客", a date ("12月20日", "12-20", "今天/明天/后天") with a time ("下午3点",
     * "15:30"), and each of the shop's categories named in the text, with a clerk of the shop named
     * in it. What is not found stays empty.
     */
    private Object keyInfo(Call call)
    {
        String text = call.body();
        if (text.trim().isEmpty())
        {
            throw Fail.badRequest("请先输入要提交的内容");
        }
        Matcher tel = TEL.matcher(text);
        Matcher name = NAME.matcher(text);
        Store.Clerk namedClerk = null;
        for (Store.Clerk clerk : onJobClerks(call.shop.id))
        {
            if ((!clerk.name.isEmpty() && text.contains(clerk.name))
                    || (!clerk.nameNick.isEmpty() && text.contains(clerk.nameNick)))
            {
                namedClerk = clerk;
                break;
            }
        }
        List<Object> itemList = new ArrayList<>();
        for (Store.Category category : store.categories.values())
        {
            if (category.shopId != call.shop.id || category.name.isEmpty() || !text.contains(category.name))
            {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryId", category.id);
            item.put("categoryName", category.name);
            item.put("clerkId", namedClerk == null ? 0 : namedClerk.id);
            item.put("clerkName", namedClerk == null ? "" : namedClerk.name);
            item.put("extendDemand", "美甲".equals(category.name) && text.contains("卸甲") ? UNINSTALL_ONLY : 0);
            item.put("clerkNickName", namedClerk == null ? "" : namedClerk.nameNick);
            itemList.add(item);
        }
        Long time = readTime(text);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("serviceTimeBegin", time == null ? null : String.valueOf(time));
        bean.put("itemList", itemList);
        bean.put("memberName", name.find() ? name.group(1) : "");
        bean.put("memberTel", tel.find() ? tel.group() : "");
        bean.put("memberId", 0);
        return bean;
    }

    /**
     * GET admin/book/getRetainDayList -> [BookRetainPeriodBean {day, clerkTimeList [{begin, end,
     * clerkBriefList [{id, name, nameNick}]}]}], one entry per day, days in order.
     */
    private Object retainDayList(Call call)
    {
        Map<Long, List<Object>> byDay = new TreeMap<>();
        for (Store.RetainPeriod period : store.retainPeriods)
        {
            if (period.shopId != call.shop.id)
            {
                continue;
            }
            List<Object> briefs = new ArrayList<>();
            for (int clerkId : period.clerkIds)
            {
                Store.Clerk clerk = store.clerks.get(clerkId);
                if (clerk == null)
                {
                    continue;
                }
                Map<String, Object> brief = new LinkedHashMap<>();
                brief.put("id", clerk.id);
                brief.put("name", clerk.name);
                brief.put("nameNick", clerk.nameNick);
                briefs.add(brief);
            }
            Map<String, Object> timeVO = new LinkedHashMap<>();
            timeVO.put("clerkBriefList", briefs);
            timeVO.put("begin", period.begin);
            timeVO.put("end", period.end);
            byDay.computeIfAbsent(period.day, k -> new ArrayList<>()).add(timeVO);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> entry : byDay.entrySet())
        {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("day", String.valueOf(entry.getKey()));
            bean.put("clerkTimeList", entry.getValue());
            list.add(bean);
        }
        return list;
    }

    /**
     * POST admin/book/addRetainPeriod {days [], begin, end, clerkIdList []}: on each day the clerks
     * take no bookings from begin to end. A period with the same day and times gains the clerks.
     */
    private Object addRetainPeriod(Call call)
    {
        JsonObject body = call.json();
        int begin = Call.num(body, "begin", 0);
        int end = Call.num(body, "end", 0);
        checkPeriod(begin, end);
        List<Integer> clerkIds = shopClerkIds(call, body.get("clerkIdList"));
        List<Long> days = new ArrayList<>();
        JsonElement dayArray = body.get("days");
        if (dayArray != null && dayArray.isJsonArray())
        {
            for (JsonElement e : dayArray.getAsJsonArray())
            {
                days.add(dayStart(parseLong(e.getAsString(), "days")));
            }
        }
        if (days.isEmpty())
        {
            throw Fail.badRequest("请选择日期");
        }
        for (long day : days)
        {
            Store.RetainPeriod period = retainPeriod(call.shop.id, day, begin, end);
            if (period == null)
            {
                period = new Store.RetainPeriod();
                period.shopId = call.shop.id;
                period.day = day;
                period.begin = begin;
                period.end = end;
                store.retainPeriods.add(period);
            }
            for (int clerkId : clerkIds)
            {
                addClerkId(period.clerkIds, clerkId);
            }
        }
        return "";
    }

    /**
     * POST admin/book/updateRetainPeriod {begin, end, ops, day, updateTo {begin, end, clerkIdList}}:
     * the period of that day and times is deleted (ops 3) or gets the times and clerks of updateTo (ops 2).
     */
    private Object updateRetainPeriod(Call call)
    {
        JsonObject body = call.json();
        String dayText = Call.str(body, "day");
        if (dayText == null || dayText.isEmpty())
        {
            throw Fail.badRequest("缺少字段 day");
        }
        long day = dayStart(parseLong(dayText, "day"));
        Store.RetainPeriod period = retainPeriod(call.shop.id, day,
                Call.num(body, "begin", 0), Call.num(body, "end", 0));
        if (period == null)
        {
            throw Fail.notFound("该不可预约时段不存在");
        }
        int ops = Call.num(body, "ops", 0);
        if (ops == OPS_DELETE)
        {
            store.retainPeriods.remove(period);
            return "";
        }
        if (ops != OPS_UPDATE)
        {
            throw Fail.badRequest("不支持的操作");
        }
        JsonElement updateTo = body.get("updateTo");
        if (updateTo == null || !updateTo.isJsonObject())
        {
            throw Fail.badRequest("缺少字段 updateTo");
        }
        JsonObject to = updateTo.getAsJsonObject();
        int begin = Call.num(to, "begin", 0);
        int end = Call.num(to, "end", 0);
        checkPeriod(begin, end);
        List<Integer> clerkIds = shopClerkIds(call, to.get("clerkIdList"));
        Store.RetainPeriod same = retainPeriod(call.shop.id, day, begin, end);
        if (same != null && same != period)
        {
            store.retainPeriods.remove(period);
            period = same;
        }
        period.begin = begin;
        period.end = end;
        period.clerkIds = clerkIds;
        return "";
    }

    /** GET setting/getBookRingStatus -> BookRingStatusUpdateBean {bookRingOpen}. */
    private Object ringStatus(Call call)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("bookRingOpen", store.bookConfig(call.shop.id).ringOpen);
        return bean;
    }

    /** POST setting/updateBookRingStatus {bookRingOpen}. */
    private Object updateRingStatus(Call call)
    {
        JsonElement open = call.json().get("bookRingOpen");
        if (open == null || open.isJsonNull())
        {
            throw Fail.badRequest("缺少字段 bookRingOpen");
        }
        store.bookConfig(call.shop.id).ringOpen = open.getAsBoolean();
        return "";
    }

    /**
     * v2/home/books/pending -> HomeBooksBean: today's bookings, those of today still to come
     * (pendingBooks, with a link to them in the appointment screen), and those of the next seven
     * days, today included.
     */
    static Object homeBooks(Store store, Store.Shop shop)
    {
        long now = System.currentTimeMillis();
        long today = dayStart(now);
        int todayBookCount = 0;
        int sevenBookCount = 0;
        List<Store.Book> pending = new ArrayList<>();
        for (Store.Book book : store.books.values())
        {
            if (book.shopId != shop.id || book.bookStatus != Store.Book.BOOKED)
            {
                continue;
            }
            long day = dayStart(book.serviceTimeBegin);
            if (day == today)
            {
                todayBookCount++;
                if (book.serviceTimeBegin >= now)
                {
                    pending.add(book);
                }
            }
            if (day >= today && day <= lastDay(today, 7))
            {
                sevenBookCount++;
            }
        }
        pending.sort((a, b) -> Long.compare(a.serviceTimeBegin, b.serviceTimeBegin));
        List<Object> pendingBooks = new ArrayList<>();
        for (Store.Book book : pending)
        {
            Map<String, Object> bean = bookBean(store, book);
            bean.put("bookerAvatarUrl", "");
            bean.put("cancel", false);
            bean.put("appRoute", "r2://deeplink.example/appointment?day=" + today + "&bookId=" + book.id);
            pendingBooks.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appRoute", "r2://deeplink.example/appointment?day=" + today);
        bean.put("todayPendingCount", pending.size());
        bean.put("sevenBookCount", sevenBookCount);
        bean.put("todayBookCount", todayBookCount);
        bean.put("pendingBooks", pendingBooks);
        return bean;
    }

    /** AppointMentBookBean; the items are BookTimeLineVO with the service times of the booking. */
    private static Map<String, Object> bookBean(Store store, Store.Book book)
    {
        List<Object> categoryNames = new ArrayList<>();
        List<Object> itemList = new ArrayList<>();
        for (Store.BookItem item : book.items)
        {
            Store.Category category = store.categories.get(item.categoryId);
            Store.Clerk clerk = store.clerks.get(item.clerkId);
            String categoryName = category == null ? "" : category.name;
            categoryNames.add(categoryName);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("categoryId", item.categoryId);
            vo.put("categoryName", categoryName);
            vo.put("clerkId", item.clerkId);
            vo.put("clerkName", clerk == null ? "" : clerk.name);
            vo.put("extendDemand", item.extendDemand);
            vo.put("clerkNickName", clerk == null ? "" : clerk.nameNick);
            vo.put("serviceTimeBegin", String.valueOf(book.serviceTimeBegin));
            vo.put("serviceTimeEnd", String.valueOf(book.serviceTimeEnd));
            itemList.add(vo);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", book.id);
        bean.put("bookerName", book.bookerName);
        bean.put("bookerTel", book.bookerTel);
        bean.put("bookerMemberId", book.memberId);
        bean.put("categoryNames", categoryNames);
        bean.put("mitoPictureUrl", book.mitoPictureUrl);
        bean.put("serviceTimeBegin", String.valueOf(book.serviceTimeBegin));
        bean.put("serviceTimeEnd", String.valueOf(book.serviceTimeEnd));
        bean.put("quantity", book.quantity);
        bean.put("extendDemand", book.extendDemand);
        bean.put("remark", book.remark);
        bean.put("bookStatus", book.bookStatus);
        bean.put("itemList", itemList);
        return bean;
    }

    /**
     * A booking (other than the one with id self) may take from begin to end: in the future, on a
     * day that can be booked, in business hours, with a place left and each chosen clerk free.
     */
    private void checkTime(int shopId, long begin, long end, List<Store.BookItem> items, int self)
    {
        Store.BookConfig config = store.bookConfig(shopId);
        long today = dayStart(System.currentTimeMillis());
        long day = dayStart(begin);
        if (begin < System.currentTimeMillis())
        {
            throw Fail.badRequest("预约时间已过，请重新选择");
        }
        if (day > lastDay(today, config.daylimit))
        {
            throw Fail.badRequest("只能预约" + config.daylimit + "天内的时间");
        }
        if (begin < day + config.dayBegin * MINUTE || begin >= day + config.dayEnd * MINUTE)
        {
            throw Fail.badRequest("不在营业时间内");
        }
        if (overlappingBooks(shopId, begin, end, self) >= config.peoplelimit)
        {
            throw Fail.badRequest("该时间段已约满，请重新选择");
        }
        for (Store.BookItem item : items)
        {
            if (item.clerkId == 0)
            {
                continue;
            }
            Store.Clerk clerk = store.clerks.get(item.clerkId);
            if (clerk == null || clerk.shopId != shopId || clerk.resigned)
            {
                throw Fail.badRequest("员工不存在");
            }
            if (clerkBusy(clerk.id, shopId, begin, end, self))
            {
                throw Fail.badRequest(clerk.name + "在该时间不可预约");
            }
        }
    }

    private int overlappingBooks(int shopId, long from, long to, int self)
    {
        int count = 0;
        for (Store.Book book : store.books.values())
        {
            if (book.id != self && book.shopId == shopId && book.bookStatus == Store.Book.BOOKED
                    && book.serviceTimeBegin < to && book.serviceTimeEnd > from)
            {
                count++;
            }
        }
        return count;
    }

    private boolean anyClerkBusy(int shopId, List<Integer> clerkIds, long from, long to, int self)
    {
        for (int clerkId : clerkIds)
        {
            if (clerkBusy(clerkId, shopId, from, to, self))
            {
                return true;
            }
        }
        return false;
    }

    /** The clerk serves another booking, or takes no bookings, at some time between from and to. */
    private boolean clerkBusy(int clerkId, int shopId, long from, long to, int self)
    {
        for (Store.Book book : store.books.values())
        {
            if (book.id == self || book.shopId != shopId || book.bookStatus != Store.Book.BOOKED
                    || book.serviceTimeBegin >= to || book.serviceTimeEnd <= from)
            {
                continue;
            }
            for (Store.BookItem item : book.items)
            {
                if (item.clerkId == clerkId)
                {
                    return true;
                }
            }
        }
        for (Store.RetainPeriod period : store.retainPeriods)
        {
            if (period.shopId == shopId && period.clerkIds.contains(clerkId)
                    && period.day + period.begin * MINUTE < to && period.day + period.end * MINUTE > from)
            {
                return true;
            }
        }
        return false;
    }

    private boolean allClerksRetained(int shopId, long from, long to)
    {
        List<Store.Clerk> clerks = onJobClerks(shopId);
        if (clerks.isEmpty())
        {
            return false;
        }
        for (Store.Clerk clerk : clerks)
        {
            boolean retained = false;
            for (Store.RetainPeriod period : store.retainPeriods)
            {
                if (period.shopId == shopId && period.clerkIds.contains(clerk.id)
                        && period.day + period.begin * MINUTE <= from && period.day + period.end * MINUTE >= to)
                {
                    retained = true;
                    break;
                }
            }
            if (!retained)
            {
                return false;
            }
        }
        return true;
    }

    /** One service of the categories: the longest of theirs, or the shop's when none of them sets one. */
    private int serviceMinutes(int shopId, List<Integer> categoryIds)
    {
        int minutes = 0;
        for (int categoryId : categoryIds)
        {
            Store.Category category = store.categories.get(categoryId);
            if (category != null && category.shopId == shopId)
            {
                minutes = Math.max(minutes, category.serviceMinutes);
            }
        }
        return minutes > 0 ? minutes : store.bookConfig(shopId).serviceMinutes;
    }

    private static List<Integer> categoryIds(int categoryId)
    {
        List<Integer> list = new ArrayList<>();
        list.add(categoryId);
        return list;
    }

    private List<Store.Book> activeBooksOfDay(int shopId, long day)
    {
        List<Store.Book> list = new ArrayList<>();
        for (Store.Book book : store.books.values())
        {
            if (book.shopId == shopId && book.bookStatus == Store.Book.BOOKED && dayStart(book.serviceTimeBegin) == day)
            {
                list.add(book);
            }
        }
        return list;
    }

    private List<Store.Clerk> onJobClerks(int shopId)
    {
        List<Store.Clerk> list = new ArrayList<>();
        for (Store.Clerk clerk : store.clerks.values())
        {
            if (clerk.shopId == shopId && !clerk.resigned)
            {
                list.add(clerk);
            }
        }
        return list;
    }

    private Store.RetainPeriod retainPeriod(int shopId, long day, int begin, int end)
    {
        for (Store.RetainPeriod period : store.retainPeriods)
        {
            if (period.shopId == shopId && period.day == day && period.begin == begin && period.end == end)
            {
                return period;
            }
        }
        return null;
    }

    private static void checkPeriod(int begin, int end)
    {
        if (begin < 0 || end > 24 * 60 || begin >= end)
        {
            throw Fail.badRequest("时间段不正确");
        }
    }

    /** The ids of a JSON array, each a clerk of the caller's shop on the job; at least one. */
    private List<Integer> shopClerkIds(Call call, JsonElement array)
    {
        List<Integer> ids = new ArrayList<>();
        if (array != null && array.isJsonArray())
        {
            for (JsonElement e : array.getAsJsonArray())
            {
                Store.Clerk clerk = store.clerks.get(e.getAsInt());
                if (clerk == null || clerk.shopId != call.shop.id || clerk.resigned)
                {
                    throw Fail.badRequest("员工不存在");
                }
                addClerkId(ids, clerk.id);
            }
        }
        if (ids.isEmpty())
        {
            throw Fail.badRequest("请选择员工");
        }
        return ids;
    }

    private Store.Book shopBook(Call call, int bookId)
    {
        Store.Book book = store.books.get(bookId);
        if (book == null || book.shopId != call.shop.id)
        {
            throw Fail.notFound("预约不存在");
        }
        return book;
    }

    private static void addClerkId(List<Integer> ids, int clerkId)
    {
        if (clerkId != 0 && !ids.contains(clerkId))
        {
            ids.add(clerkId);
        }
    }

    private static JsonArray bodyArray(Call call)
    {
        JsonElement body = call.jsonBody();
        if (body.isJsonNull())
        {
            return new JsonArray();
        }
        if (!body.isJsonArray())
        {
            throw Fail.badRequest("请求内容应为 JSON 数组");
        }
        return body.getAsJsonArray();
    }

    /**
     * The time a customer's message names: a date (today when it names none, next year when the
     * day has passed) with a time of day ("下午" and "晚上" add 12 hours to 1 to 11 o'clock); null
     * when it names no time.
     */
    private static Long readTime(String text)
    {
        Matcher time = TIME.matcher(text);
        if (!time.find())
        {
            return null;
        }
        int hour = Integer.parseInt(time.group(2));
        String half = time.group(3);
        int minute = half == null ? 0 : "半".equals(half) ? 30 : Integer.parseInt(half);
        String period = time.group(1);
        if (("下午".equals(period) || "晚上".equals(period)) && hour < 12)
        {
            hour += 12;
        }
        if (hour > 23 || minute > 59)
        {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        Matcher date = DATE.matcher(text);
        if (text.contains("明天"))
        {
            calendar.add(Calendar.DATE, 1);
        }
        else if (text.contains("后天"))
        {
            calendar.add(Calendar.DATE, 2);
        }
        else if (date.find() && date.start() < time.start())
        {
            int month = Integer.parseInt(date.group(2));
            int dayOfMonth = Integer.parseInt(date.group(3));
            if (month < 1 || month > 12 || dayOfMonth < 1 || dayOfMonth > 31)
            {
                return null;
            }
            if (date.group(1) != null)
            {
                calendar.set(Calendar.YEAR, Integer.parseInt(date.group(1)));
            }
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, dayOfMonth);
            if (date.group(1) == null && dayStart(calendar.getTimeInMillis()) < dayStart(now))
            {
                calendar.add(Calendar.YEAR, 1);
            }
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Midnight of the last of the days from today on. */
    private static long lastDay(long today, int days)
    {
        return dayStart(today + (days - 1) * DAY + DAY / 2);
    }

    /** Midnight of the day of a time, in the server's time zone (the app's, on one machine). */
    static long dayStart(long time)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long timeParam(Call call, String name)
    {
        return parseLong(call.requiredParam(name), name);
    }

    private static long parseLong(String value, String name)
    {
        try
        {
            return Long.parseLong(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("参数 " + name + " 不是时间");
        }
    }

    private static int parseInt(String value, String name)
    {
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("参数 " + name + " 不是数字");
        }
    }

    private static String nullToEmpty(String s)
    {
        return s == null ? "" : s;
    }
}
