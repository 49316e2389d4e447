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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;
import static com.velvovex.standin.StandInServer.Access.USER;

final class HomeApi
{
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
        server.route("GET", "shop/home", SHOP, this::shopHome);
        server.route("GET", "admin/shop/home", ADMIN, this::shopHome);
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
     * GET v2/home/statistics?fields -> HomeStatisticsBean (the app reads the answer as text). The
     * order and member counts and the amounts add up the shop's orders and members, and this
     * server keeps neither yet, so they are 0 until the cashier's and the members' endpoints store
     * them. totalPoint is the shop's coin balance.
     */
    private Object statistics(Call call)
    {
        Store.Shop shop = call.shop;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("todayOrderCount", 0);
        bean.put("todayMemberCount", 0);
        bean.put("totalOrderCount", 0);
        bean.put("totalMemberCount", 0);
        bean.put("totalPoint", shop.jointCoin);
        bean.put("income", statisticsItem("收入", 0L));
        bean.put("items", Arrays.asList(statisticsItem("售卡", 0L), statisticsItem("耗卡", 0L)));
        bean.put("signStatus", 0);
        return bean;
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
     * next seven days, and the ones still to be handled. This server keeps no bookings yet, so the
     * counts are 0 and the list is empty until the appointment endpoints store them.
     */
    private Object pendingBooks(Call call)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appRoute", "r2://deeplink.example/appointment");
        bean.put("todayPendingCount", 0);
        bean.put("sevenBookCount", 0);
        bean.put("todayBookCount", 0);
        bean.put("pendingBooks", new ArrayList<>());
        return bean;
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
        bean.put("subscribeInfo", null);
        bean.put("tel", owner == null ? "" : owner.tel);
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
     * HomePageInfoBean. Performance and income add up the shop's orders, and this server keeps no
     * orders yet, so they are 0 until the cashier's endpoints store them.
     */
    private Object shopHome(Call call)
    {
        Store.Shop shop = call.shop;
        Store.Clerk clerk = call.clerk;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("shopName", shop.name);
        bean.put("headFigureUrl", shop.headFigureUrl);
        bean.put("setupDate", String.valueOf(shop.setupDate));
        bean.put("clerkId", clerk.id);
        bean.put("clerkName", clerk.name);
        bean.put("clerkNickName", clerk.nameNick);
        bean.put("clerkAvatarUrl", clerk.avatarUrl);
        bean.put("totalPerformance", 0L);
        bean.put("labourPerformance", 0L);
        bean.put("rechargePerformance", 0L);
        bean.put("now", String.valueOf(System.currentTimeMillis()));
        bean.put("completeNewcomerTask", true);
        bean.put("totalIncome", 0L);
        bean.put("cardRecharge", 0L);
        bean.put("cardConsum", 0L);
        bean.put("jointCoin", shop.jointCoin);
        bean.put("elapsedRealtime", 0L);
        return bean;
    }
}
