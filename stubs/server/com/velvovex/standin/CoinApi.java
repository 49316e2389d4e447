// Stand-in for the app's back-end server: the shop's coins (经营币, the app's ScoreService): the
// account page (balance and what was earned in all), the daily check-in that earns coins once a
// day, the earning rules with the shop's state for each, the record of coins earned, the old
// system's points taken over as coins, the shop's notification switch, and renewing the shop's
// use with coins (the renewal offers, the renewal, paid only with coins the shop has, and the
// record of renewals).
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class CoinApi
{
    /** Coins a check-in earns. */
    static final int SIGN_IN_COINS = 5;
    private static final String SIGN_IN_NAME = "每日签到";
    private static final String SIGN_IN_ROUTE = "app.example/signIn";
    /** The renewal offers: {pointRenewRuleId, coins it costs, days of use it adds}. */
    private static final int[][] RENEW_RULES = {{1, 100, 30}, {2, 300, 90}, {3, 1200, 365}};
    private static final long DAY_MILLIS = 86_400_000L;

    /** One earning of coins. */
    private static final class Record
    {
        int id;
        String pointName = "";
        int pointValue;
        long earnTime;
    }

    private final Store store;
    private final Map<Integer, List<Record>> records = new HashMap<>();
    /** Points a shop still has in the older shop system, until they are taken over. */
    private final Map<Integer, Integer> dwtOldPoints = new HashMap<>();
    private final Map<Integer, Integer> pushStatus = new HashMap<>();
    /** The shop's renewals (BuyProductPayHistoryBean), the newest last. */
    private final Map<Integer, List<Map<String, Object>>> renewals = new HashMap<>();
    private int nextRecordId = 1;

    CoinApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/shop/myShop", ADMIN, this::myShop);
        server.route("GET", "admin/shop/sign", ADMIN, this::sign);
        server.route("GET", "admin/point/getRuleList", ADMIN, this::rules);
        server.route("GET", "admin/point/getPointList", ADMIN, this::pointList);
        server.route("GET", "admin/point/syncDwtOldPoint", ADMIN, this::syncDwtOldPoint);
        server.route("POST", "admin/shop/pushStatusUpdate", ADMIN, this::updatePushStatus);
        server.route("GET", "admin/point/getRenewRuleList", ADMIN, this::renewRules);
        server.route("POST", "admin/point/renewByPoint", ADMIN, this::renewByPoint);
        server.route("GET", "admin/subscribe/getPayHistory", ADMIN, this::payHistory);
    }

    /** The points a shop has in the older shop system (see StandInServer.setDwtOldPoint). */
    void setDwtOldPoint(int shopId, int points)
    {
        dwtOldPoints.put(shopId, points);
    }

    /** GET admin/shop/myShop -> MyAccountShopInfoBean. */
    private Object myShop(Call call)
    {
        Store.Shop shop = call.shop;
        int total = 0;
        for (Record record : records(shop.id))
        {
            total += record.pointValue;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("headFigureUrl", shop.headFigureUrl);
        bean.put("name", shop.name);
        bean.put("openDate", String.valueOf(shop.openDate));
        bean.put("deadLine", String.valueOf(shop.deadLine));
        bean.put("totalPoint", total);
        bean.put("jointCoin", shop.jointCoin);
        bean.put("dwtOldPoint", dwtOldPoints.getOrDefault(shop.id, 0));
        bean.put("pointInfo", "累计获得" + total + "经营币");
        return bean;
    }

    /** GET admin/shop/sign -> SignResultBean {jointCoin: the coins this check-in earned}; once a day. */
    private Object sign(Call call)
    {
        if (signedToday(call.shop.id))
        {
            throw Fail.badRequest("今天已经签到过了，明天再来吧");
        }
        earn(call.shop, SIGN_IN_NAME, SIGN_IN_COINS);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("jointCoin", (long) SIGN_IN_COINS);
        return bean;
    }

    /** GET admin/point/getRuleList -> [ScoreRuleListBean]: how coins are earned, with the shop's state. */
    private Object rules(Call call)
    {
        boolean signed = signedToday(call.shop.id);
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("text", signed ? "已签到" : "去签到");
        tab.put("styleType", signed ? 4 : 1);
        tab.put("jumpUrl", signed ? "" : SIGN_IN_ROUTE);
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("id", 1);
        rule.put("pointName", SIGN_IN_NAME);
        rule.put("pointValue", SIGN_IN_COINS);
        rule.put("desc", "每天签到一次，获得" + SIGN_IN_COINS + "经营币");
        rule.put("pointStatus", signed ? 1 : 0);
        rule.put("pointStatusDesc", signed ? "今日已签到" : "");
        rule.put("tab", tab);
        rule.put("pointSubItems", new ArrayList<>());
        List<Object> list = new ArrayList<>();
        list.add(rule);
        return list;
    }

    /** GET admin/point/getPointList?limit&offset -> [ConvertScoreDetail {id, pointName, pointValue, earnTime}], the newest first. */
    private Object pointList(Call call)
    {
        int limit = call.intParam("limit", 20);
        int offset = Math.max(0, call.intParam("offset", 0));
        List<Record> all = records(call.shop.id);
        List<Object> list = new ArrayList<>();
        for (int i = all.size() - 1 - offset; i >= 0 && list.size() < limit; i--)
        {
            Record record = all.get(i);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", record.id);
            bean.put("pointName", record.pointName);
            bean.put("pointValue", record.pointValue);
            bean.put("earnTime", String.valueOf(record.earnTime));
            list.add(bean);
        }
        return list;
    }

    /** GET admin/point/syncDwtOldPoint: the older system's points become coins, once. */
    private Object syncDwtOldPoint(Call call)
    {
        int points = dwtOldPoints.getOrDefault(call.shop.id, 0);
        if (points <= 0)
        {
            throw Fail.badRequest("没有可领取的积分");
        }
        dwtOldPoints.put(call.shop.id, 0);
        earn(call.shop, "店务通积分转入", points);
        return "";
    }

    /** POST admin/shop/pushStatusUpdate {shopId, pushStatus: 1 on, 0 off}. */
    private Object updatePushStatus(Call call)
    {
        JsonObject body = call.json();
        int status = Call.num(body, "pushStatus", -1);
        if (status != 0 && status != 1)
        {
            throw Fail.badRequest("通知状态不对");
        }
        pushStatus.put(call.shop.id, status);
        return "";
    }

    /** GET admin/point/getRenewRuleList -> [RenewRulesVO {pointRenewRuleId, pointValue, pointRenewDays}]. */
    private Object renewRules(Call call)
    {
        List<Object> list = new ArrayList<>();
        for (int[] rule : RENEW_RULES)
        {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("pointRenewRuleId", rule[0]);
            bean.put("pointValue", rule[1]);
            bean.put("pointRenewDays", rule[2]);
            list.add(bean);
        }
        return list;
    }

    /**
     * POST admin/point/renewByPoint {pointRenewRuleId} -> PointRenewResultBean {shopExpireDate}: the
     * shop pays the rule's coins (only coins it has) and its use runs that many days longer.
     */
    private Object renewByPoint(Call call)
    {
        int ruleId = Call.num(call.json(), "pointRenewRuleId", 0);
        for (int[] rule : RENEW_RULES)
        {
            if (rule[0] != ruleId)
            {
                continue;
            }
            Store.Shop shop = call.shop;
            if (shop.jointCoin < rule[1])
            {
                throw Fail.badRequest("经营币不足，无法兑换");
            }
            earn(shop, "兑换" + rule[2] + "天", -rule[1]);
            shop.deadLine = Math.max(shop.deadLine, System.currentTimeMillis()) + rule[2] * DAY_MILLIS;
            List<Map<String, Object>> list = renewals.computeIfAbsent(shop.id, id -> new ArrayList<>());
            Map<String, Object> renewal = new LinkedHashMap<>();
            renewal.put("id", list.size() + 1);
            renewal.put("productId", 0);
            renewal.put("productName", "经营币兑换" + rule[2] + "天");
            renewal.put("clerkName", call.clerk.name);
            renewal.put("subscribeMoney", 0L);
            renewal.put("subscribeMonths", 0);
            renewal.put("payTime", String.valueOf(System.currentTimeMillis()));
            renewal.put("renewTime", String.valueOf(shop.deadLine));
            renewal.put("subscribeStatus", 1);
            renewal.put("type", 2);
            renewal.put("pointValue", rule[1]);
            list.add(renewal);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("shopExpireDate", String.valueOf(shop.deadLine));
            return bean;
        }
        throw Fail.notFound("兑换规则不存在");
    }

    /** GET admin/subscribe/getPayHistory -> [BuyProductPayHistoryBean], the newest first (here only renewals with coins: type 2). */
    private Object payHistory(Call call)
    {
        List<Object> list = new ArrayList<>(renewals.getOrDefault(call.shop.id, new ArrayList<>()));
        java.util.Collections.reverse(list);
        return list;
    }

    private void earn(Store.Shop shop, String name, int coins)
    {
        Record record = new Record();
        record.id = nextRecordId++;
        record.pointName = name;
        record.pointValue = coins;
        record.earnTime = System.currentTimeMillis();
        records(shop.id).add(record);
        shop.jointCoin += coins;
    }

    private boolean signedToday(int shopId)
    {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (Record record : records(shopId))
        {
            if (SIGN_IN_NAME.equals(record.pointName) && record.earnTime >= today.getTimeInMillis())
            {
                return true;
            }
        }
        return false;
    }

    private List<Record> records(int shopId)
    {
        return records.computeIfAbsent(shopId, id -> new ArrayList<>());
    }
}
