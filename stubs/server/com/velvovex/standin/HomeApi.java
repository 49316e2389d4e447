// Stand-in for the app's back-end server: what the home screens load (the app's HomeService v2/home,
// v2/home/statistics, v2/home/books/pending and ShopInfoService shop/home, admin/shop/home). The
// caller and the shop he works in; the home entrance icons come from data/home.json.
package com.velvovex.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;
import static com.velvovex.standin.StandInServer.Access.USER;

final class HomeApi
{
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** The Me tab asks a shop to renew once its use ends within this time. */
    private static final long RENEWAL_WINDOW_MILLIS = 30 * DAY_MILLIS;
    /** The app's route to the renewal and activation screens (its JumpToUpgrade). */
    private static final String UPGRADE_ROUTE = "r2://app.example/upgrade";

    private final Store store;
    private final AccountApi accounts;
    private final ShopApi shops;
    /** {firstEntrances: [{icon, text, appRoute}], secondEntrances: [...], secondHeaders: [...]}. */
    private final JsonObject entrances;

    HomeApi(Store store, AccountApi accounts, ShopApi shops, Path entrancesFile) throws IOException
    {
        this.store = store;
        this.accounts = accounts;
        this.shops = shops;
        this.entrances = JsonParser.parseString(
                new String(Files.readAllBytes(entrancesFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register(StandInServer server)
    {
        server.route("GET", "v2/home", USER, this::home);
        server.route("GET", "v2/home/statistics", SHOP, this::statistics);
        server.route("GET", "v2/home/books/pending", SHOP, this::pendingBooks);
        server.route("GET", "shop/home", SHOP, call -> shopHome(call, false));
        server.route("GET", "admin/shop/home", ADMIN, call -> shopHome(call, true));
    }

    /** GET v2/home?fields -> HomeUserAndShopInfoBean; shop is null while the caller works in no shop. */
    private Object home(Call call)
    {
        Store.User user = call.user;
        Store.Shop shop = store.shops.get(call.intParam("shopId", -1));
        Store.Clerk clerk = shop == null ? null : store.role(user, shop.id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("firstEntrances", entrances.get("firstEntrances"));
        bean.put("secondEntrances", entrances.get("secondEntrances"));
        bean.put("secondHeaders", entrances.get("secondHeaders"));
        bean.put("shop", clerk == null ? null : shopBean(shop, clerk));
        bean.put("user", userBean(user));
        return bean;
    }

    /**
     * GET v2/home/statistics?fields -> HomeStatisticsBean (the app reads the answer as text): the
     * shop's orders of today and in all, its members new today and in all, and today's income
     * (what was received plus what was paid from member cards, as BusinessApi counts it), split
     * into the two. totalPoint is the shop's coin balance.
     */
    private Object statistics(Call call)
    {
        Store.Shop shop = call.shop;
        long dayStart = startOfToday();
        Today figures = today(shop.id, 0);
        int todayMembers = 0;
        int members = 0;
        for (Store.Member member : store.members.values())
        {
            if (member.shopId == shop.id)
            {
                members++;
                todayMembers += member.created >= dayStart ? 1 : 0;
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("todayOrderCount", figures.orders);
        bean.put("todayMemberCount", todayMembers);
        bean.put("totalOrderCount", figures.allOrders);
        bean.put("totalMemberCount", members);
        bean.put("totalPoint", shop.jointCoin);
        bean.put("income", statisticsItem("收入", figures.receiptFee + figures.cardConsum));
        bean.put("items", Arrays.asList(statisticsItem("收款", figures.receiptFee), statisticsItem("耗卡", figures.cardConsum)));
        bean.put("signStatus", 0);
        return bean;
    }

    /**
     * The shop's figures of today (orders, allOrders: its orders of today and of any day), from its
     * stored orders and card sales, deleted ones left out.
     */
    private static final class Today
    {
        int orders;
        int allOrders;
        long receiptFee;
        long cardConsum;
        /** The item lines' performance: the whole shop's, or one clerk's share. */
        long labourPerformance;
        /** What cards sold to members brought in (in receiptFee too). */
        long cardRecharge;
    }

    /**
     * Adds up the shop's orders and card sales paid today; with clerkId > 0 the labour performance is that clerk's
     * share of the items he served (shared evenly, as BusinessApi shares it), else the whole shop's.
     */
    private Today today(int shopId, int clerkId)
    {
        long dayStart = startOfToday();
        Today f = new Today();
        for (Store.Order order : store.orders.values())
        {
            if (order.shopId != shopId || order.deleted)
            {
                continue;
            }
            f.allOrders++;
            if ((order.payTime > 0 ? order.payTime : order.created) < dayStart)
            {
                continue;
            }
            f.orders++;
            for (Store.OrderPay pay : order.pays)
            {
                if (pay.payType == CashierApi.PAY_MEMBER_BALANCE)
                {
                    f.cardConsum += pay.payMoney;
                }
                else
                {
                    f.receiptFee += pay.payMoney;
                }
            }
            for (Store.OrderItem item : order.items)
            {
                int index = item.clerkIds.indexOf(clerkId);
                if (clerkId <= 0)
                {
                    f.labourPerformance += item.payMoney;
                }
                else if (index >= 0)
                {
                    long each = item.payMoney / item.clerkIds.size();
                    f.labourPerformance += index == 0 ? item.payMoney - each * (item.clerkIds.size() - 1) : each;
                }
            }
        }
        for (Store.Recharge recharge : store.recharges.values())
        {
            if (recharge.shopId == shopId && !recharge.deleted && recharge.payTime >= dayStart)
            {
                f.receiptFee += recharge.rechargeMoney;
                f.cardRecharge += recharge.rechargeMoney;
            }
        }
        return f;
    }

    private static long startOfToday()
    {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** home/StatisticsItemBean: an amount in cents, shown in yuan. */
    private Map<String, Object> statisticsItem(String text, long cents)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("text", text);
        bean.put("value", String.format("%d.%02d", cents / 100, cents % 100));
        bean.put("resultsStr", "");
        bean.put("consumptionStr", "");
        return bean;
    }

    /**
     * GET v2/home/books/pending?fields -> HomeBooksBean: the shop's bookings of today and of the
     * next seven days, and the ones still to be handled, counted from the stored bookings (BookApi).
     */
    private Object pendingBooks(Call call)
    {
        return BookApi.homeBooks(store, call.shop);
    }

    private Map<String, Object> shopBean(Store.Shop shop, Store.Clerk clerk)
    {
        Store.User owner = store.users.get(shop.ownerUserId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("addressDetail", shops.fullAddress(shop));
        bean.put("bookOpen", shop.bookOpen);
        bean.put("headFigureUrl", shop.headFigureUrl);
        bean.put("id", shop.id);
        bean.put("name", shop.name);
        bean.put("noticeAppRoute", shop.noticeAppRoute);
        bean.put("noticeContent", shop.noticeContent);
        bean.put("permission", clerk.permission);
        bean.put("shopOwnerName", shop.ownerName);
        bean.put("subscribeInfo", subscribeInfo(shop));
        bean.put("tel", owner == null ? "" : owner.tel);
        return bean;
    }

    /**
     * home/SubscribeInfo: the renewal card on the Me tab, for a shop whose use ends (or ended)
     * within RENEWAL_WINDOW_MILLIS of now; null (no card) for any other shop.
     */
    private static Map<String, Object> subscribeInfo(Store.Shop shop)
    {
        long left = shop.deadLine - System.currentTimeMillis();
        if (left > RENEWAL_WINDOW_MILLIS)
        {
            return null;
        }
        long days = Math.max(0, (left + DAY_MILLIS - 1) / DAY_MILLIS);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appRoute", UPGRADE_ROUTE);
        bean.put("buttonText", "立即续费");
        bean.put("content", left > 0 ? "店铺使用期还剩" + days + "天" : "店铺使用期已到期");
        bean.put("icon", "");
        return bean;
    }

    /** home/UserInfoBean: as UserInfoResultBean, with the country code as a number. */
    private Map<String, Object> userBean(Store.User user)
    {
        String digits = user.countryCode.replaceAll("[^0-9]", "");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("avatarUrl", user.avatarUrl);
        bean.put("countryCode", digits.isEmpty() ? 0 : Integer.parseInt(digits));
        bean.put("gcode", user.gcode);
        bean.put("id", user.id);
        bean.put("mjbUid", user.mjbUid);
        bean.put("name", user.name);
        bean.put("permissionList", accounts.permissionList(user));
        bean.put("registerSource", user.registerSource);
        bean.put("tag", user.tag);
        bean.put("tel", user.tel);
        bean.put("upgradeFlag", accounts.upgradeFlag(user));
        bean.put("uuid", user.uuid);
        bean.put("weChatAuthorized", !user.weChatCode.isEmpty());
        return bean;
    }

    /**
     * GET shop/home (the caller's own figures) and admin/shop/home (the whole shop's) ->
     * HomePageInfoBean, today's: performance adds up the items of the shop's orders and its card
     * sales (the caller's share on shop/home, as his salary counts it), income as in statistics.
     */
    private Object shopHome(Call call, boolean wholeShop)
    {
        Store.Shop shop = call.shop;
        Store.Clerk clerk = call.clerk;
        Today figures = today(shop.id, wholeShop ? 0 : clerk.id);
        long salePerformance = wholeShop ? figures.cardRecharge : SalaryApi.salePerformance(store, clerk, startOfToday(), Long.MAX_VALUE);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("shopName", shop.name);
        bean.put("headFigureUrl", shop.headFigureUrl);
        bean.put("setupDate", String.valueOf(shop.setupDate));
        bean.put("clerkId", clerk.id);
        bean.put("clerkName", clerk.name);
        bean.put("clerkNickName", clerk.nameNick);
        bean.put("clerkAvatarUrl", clerk.avatarUrl);
        bean.put("totalPerformance", figures.labourPerformance + salePerformance);
        bean.put("labourPerformance", figures.labourPerformance);
        bean.put("rechargePerformance", salePerformance);
        bean.put("now", String.valueOf(System.currentTimeMillis()));
        bean.put("completeNewcomerTask", true);
        bean.put("totalIncome", figures.receiptFee + figures.cardConsum);
        bean.put("cardRecharge", figures.cardRecharge);
        bean.put("cardConsum", figures.cardConsum);
        bean.put("jointCoin", shop.jointCoin);
        bean.put("elapsedRealtime", 0L);
        return bean;
    }
}
