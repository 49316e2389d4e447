// Stand-in for the app's back-end server: the shop's orders (in the lists with its card sales) as
// the order screens read and change them (OrderService: admin/account/paidList, account/myList,
// admin/account/clerkList, admin/account/delete, admin/account/updatePayTime,
// admin/account/getYesterdayRank; the URL-table path account/detail). The lists come by day, newest first: dayOffset days are skipped and
// dayLimit days are given, each with its orders and its totals. A deleted order stays in the list
// marked deleted and counts nowhere (salaries, totals).
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class OrderApi
{
    /** accountType of the order beans and of the list filters: 2 a labour order (services), 1 a card sale. */
    private static final int CONSUMPTION = 2;
    private static final int RECHARGE = 1;
    /** customerType of the order beans and of the list filters: 1 a member, 2 a walk-in customer. */
    private static final int MEMBER = 1;
    private static final int WALK_IN = 2;

    private final Store store;

    OrderApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/account/paidList", ADMIN, call -> days(call, null));
        server.route("GET", "account/myList", SHOP, call -> days(call, call.clerk));
        server.route("GET", "admin/account/clerkList", ADMIN, call -> days(call, clerk(call, call.requiredIntParam("clerkId"))));
        server.route("GET", "account/detail", SHOP, call -> detail(order(call, call.requiredIntParam("accountId"))));
        server.route("GET", "admin/account/delete", ADMIN, this::delete);
        server.route("POST", "admin/account/updatePayTime", ADMIN, this::updatePayTime);
        server.route("GET", "admin/account/getYesterdayRank", ADMIN, this::yesterdayRank);
    }

    private Store.Clerk clerk(Call call, int clerkId)
    {
        Store.Clerk clerk = store.clerks.get(clerkId);
        if (clerk == null || clerk.shopId != call.shop.id)
        {
            throw Fail.notFound("员工不存在");
        }
        return clerk;
    }

    private Store.Order order(Call call, int accountId)
    {
        Store.Order order = store.orders.get(accountId);
        if (order == null || order.shopId != call.shop.id)
        {
            throw Fail.notFound("订单不存在");
        }
        return order;
    }

    private static long dayStart(long time)
    {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.ofInstant(java.time.Instant.ofEpochMilli(time), zone).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /**
     * List of VipAllConsumeOrderBean {total, accountList, consumTotalMoney, date, rechargeTotalMoney}:
     * accountType 0 all, 2 labour orders, 1 card sales (always a member's); customerType 0 all,
     * 1 members, 2 walk-in customers; end (ms, may be empty) gives only the days up to its day;
     * served (may be null) keeps the orders and sales he served or took.
     */
    private Object days(Call call, Store.Clerk served)
    {
        int accountType = call.intParam("accountType", 0);
        int customerType = call.intParam("customerType", 0);
        String end = call.param("end");
        long lastDay = end == null ? Long.MAX_VALUE : dayStart(Long.parseLong(end.trim()));
        int dayLimit = call.intParam("dayLimit", 5);
        int dayOffset = call.intParam("dayOffset", 0);
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Store.Order order : store.orders.values())
        {
            if (order.shopId == call.shop.id && accountType != RECHARGE
                    && !(customerType == MEMBER && order.memberId == 0 || customerType == WALK_IN && order.memberId != 0)
                    && (served == null || order.cashierId == served.id || serves(order, served.id)))
            {
                accounts.add(listBean(order));
            }
        }
        for (Store.Recharge recharge : store.recharges.values())
        {
            if (recharge.shopId == call.shop.id && accountType != CONSUMPTION && customerType != WALK_IN
                    && (served == null || recharge.cashierId == served.id || recharge.clerkIds.contains(served.id)))
            {
                accounts.add(MemberApi.rechargeBean(store, store.members.get(recharge.memberId), recharge));
            }
        }
        TreeMap<Long, List<Map<String, Object>>> byDay = new TreeMap<>((a, b) -> Long.compare(b, a));
        for (Map<String, Object> account : accounts)
        {
            long day = dayStart(Long.parseLong((String) account.get("payTime")));
            if (day <= lastDay)
            {
                byDay.computeIfAbsent(day, d -> new ArrayList<>()).add(account);
            }
        }
        List<Object> list = new ArrayList<>();
        int index = 0;
        for (Map.Entry<Long, List<Map<String, Object>>> entry : byDay.entrySet())
        {
            if (index++ < dayOffset || list.size() >= dayLimit)
            {
                continue;
            }
            List<Map<String, Object>> day = entry.getValue();
            day.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("payTime")), Long.parseLong((String) a.get("payTime"))));
            long consumed = 0;
            long recharged = 0;
            for (Map<String, Object> account : day)
            {
                boolean counts = !(Boolean) account.get("deleted");
                consumed += counts && (int) account.get("accountType") == CONSUMPTION ? (long) account.get("payMoney") : 0;
                recharged += counts && (int) account.get("accountType") == RECHARGE ? (long) account.get("payMoney") : 0;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("total", day.size());
            bean.put("accountList", day);
            bean.put("consumTotalMoney", consumed);
            bean.put("date", entry.getKey());
            bean.put("rechargeTotalMoney", recharged);
            list.add(bean);
        }
        return list;
    }

    private static boolean serves(Store.Order order, int clerkId)
    {
        for (Store.OrderItem item : order.items)
        {
            if (item.clerkIds.contains(clerkId))
            {
                return true;
            }
        }
        return false;
    }

    private List<String> clerkNames(List<Integer> clerkIds, List<String> names)
    {
        for (int clerkId : clerkIds)
        {
            Store.Clerk clerk = store.clerks.get(clerkId);
            if (clerk != null && !names.contains(clerk.name))
            {
                names.add(clerk.name);
            }
        }
        return names;
    }

    static String payTypeDesc(int payType)
    {
        for (Object[] type : CashierApi.PAY_TYPES)
        {
            if ((int) type[0] == payType)
            {
                return (String) type[1];
            }
        }
        return "";
    }

    private static long fromBalance(Store.Order order)
    {
        long taken = 0;
        for (Store.OrderPay pay : order.pays)
        {
            taken += pay.payType == CashierApi.PAY_MEMBER_BALANCE ? pay.payMoney : 0;
        }
        return taken;
    }

    /** VipAllConsumeOrderListBean, every field. */
    Map<String, Object> listBean(Store.Order order)
    {
        Store.Member member = store.members.get(order.memberId);
        List<String> clerkNames = new ArrayList<>();
        List<String> itemNames = new ArrayList<>();
        int itemNum = 0;
        int seriesUsed = 0;
        int gifts = 0;
        for (Store.OrderItem item : order.items)
        {
            clerkNames(item.clerkIds, clerkNames);
            itemNames.add(item.itemName);
            itemNum += item.quantity;
            seriesUsed += item.seriesQuantity;
            gifts += item.freeQuantity;
        }
        List<String> payTypes = new ArrayList<>();
        for (Store.OrderPay pay : order.pays)
        {
            payTypes.add(payTypeDesc(pay.payType));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", order.id);
        bean.put("accountType", CONSUMPTION);
        bean.put("customerType", member == null ? WALK_IN : MEMBER);
        bean.put("clerkNames", clerkNames);
        bean.put("totalMoney", order.totalMoney);
        bean.put("payMoney", order.payMoney);
        bean.put("payTypes", payTypes);
        bean.put("payTime", String.valueOf(order.payTime));
        bean.put("deleted", order.deleted);
        bean.put("giftQuantity", gifts);
        bean.put("created", String.valueOf(order.created));
        bean.put("itemNum", itemNum);
        bean.put("itemNames", itemNames);
        bean.put("memberName", member == null ? "" : member.name);
        bean.put("memberLevelName", member == null ? "" : member.levelName);
        bean.put("memberDiscountRate", member == null ? 10f : member.discountRate * 10);
        bean.put("memberMoneyChanged", -fromBalance(order));
        bean.put("memberSeriesQuantityChanged", (long) -seriesUsed);
        bean.put("memberSeriesMoneyChanged", 0L);
        return bean;
    }

    /** OrderDetailBean, every field; commissionList: each serving clerk's commission on this order. */
    Map<String, Object> detail(Store.Order order)
    {
        Store.Member member = store.members.get(order.memberId);
        Store.Clerk cashier = store.clerks.get(order.cashierId);
        List<String> allClerks = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (Store.OrderItem item : order.items)
        {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("itemId", item.itemId);
            line.put("itemName", item.itemName);
            line.put("quantity", item.quantity);
            line.put("totalMoney", item.itemMoney * item.quantity);
            line.put("payMoney", item.payMoney);
            line.put("seriesMoney", 0L);
            line.put("clerkNames", clerkNames(item.clerkIds, new ArrayList<>()));
            line.put("freeQuantity", item.freeQuantity);
            line.put("seriesQuantity", item.seriesQuantity);
            items.add(line);
            clerkNames(item.clerkIds, allClerks);
        }
        List<Object> pays = new ArrayList<>();
        for (Store.OrderPay pay : order.pays)
        {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("payType", pay.payType);
            line.put("payTypeDesc", payTypeDesc(pay.payType));
            line.put("payMoney", pay.payMoney);
            pays.add(line);
        }
        List<Object> commissions = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : SalaryApi.orderCommissions(store, order).entrySet())
        {
            Store.Clerk clerk = store.clerks.get(entry.getKey());
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("clerkId", entry.getKey());
            vo.put("clerkName", clerk == null ? "" : clerk.name);
            vo.put("commissionMoney", entry.getValue());
            vo.put("confirmStatus", 0);
            commissions.add(vo);
        }
        List<Object> coupons = new ArrayList<>();
        for (String code : order.couponCodes)
        {
            Store.Coupon coupon = store.coupons.get(code);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("activityType", coupon.type);
            vo.put("ticketId", coupon.id);
            vo.put("ticketCode", code);
            vo.put("fullPrice", coupon.fullPrice);
            vo.put("reduceMoney", coupon.reduceMoney);
            coupons.add(vo);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cashierId", order.cashierId);
        bean.put("cashierName", cashier == null ? "" : cashier.name);
        bean.put("clerkNames", allClerks);
        bean.put("customerType", member == null ? WALK_IN : MEMBER);
        bean.put("id", order.id);
        bean.put("itemList", items);
        bean.put("memberPay", member == null ? null : memberPay(order, member));
        bean.put("accountType", CONSUMPTION);
        bean.put("payList", pays);
        bean.put("payMoney", order.payMoney);
        bean.put("totalMoney", order.totalMoney);
        bean.put("payStatus", 1);
        bean.put("payTime", String.valueOf(order.payTime));
        bean.put("created", String.valueOf(order.created));
        bean.put("shopId", order.shopId);
        bean.put("deleted", order.deleted);
        bean.put("groupPayList", new ArrayList<>());
        bean.put("memberMoneyChanged", -fromBalance(order));
        bean.put("commissionList", commissions);
        bean.put("giftItemList", new ArrayList<>());
        bean.put("couponPayList", coupons);
        bean.put("remarks", order.remarks);
        return bean;
    }

    /** OrderDetailBeanMember: the member as he is now, and what this order took from his cards. */
    private static Map<String, Object> memberPay(Store.Order order, Store.Member member)
    {
        int seriesUsed = 0;
        for (Store.OrderItem item : order.items)
        {
            seriesUsed += item.seriesQuantity;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("memberId", member.id);
        bean.put("memberName", member.name);
        bean.put("memberTel", member.tel);
        bean.put("levelName", member.levelName);
        bean.put("discountRate", member.discountRate * 10);
        bean.put("balanceMoney", CashierApi.balance(member));
        bean.put("cardType", 0);
        bean.put("cardCatgoryName", "");
        bean.put("rechargeMoney", 0L);
        bean.put("bestowMoney", 0L);
        bean.put("rechargeQuantity", 0);
        bean.put("payMoney", order.payMoney);
        bean.put("storedCardPayMoney", fromBalance(order));
        bean.put("seriesCardPayMoney", 0L);
        bean.put("seriesCardPayQuantity", seriesUsed);
        bean.put("signPictureUrl", "");
        bean.put("signStatus", 0);
        List<Object> storedCards = new ArrayList<>();
        for (Store.StoredCard card : member.storedCards)
        {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("name", card.name);
            vo.put("balanceMoney", card.balance);
            vo.put("discountRate", member.discountRate);
            storedCards.add(vo);
        }
        List<Object> seriesCards = new ArrayList<>();
        for (Store.SeriesCard card : member.seriesCards)
        {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("name", card.name);
            vo.put("leftQuantity", card.items.stream().mapToInt(item -> item.leftQuantity).sum());
            seriesCards.add(vo);
        }
        bean.put("storedCardList", storedCards);
        bean.put("seriesCardList", seriesCards);
        bean.put("giftItemList", new ArrayList<>());
        return bean;
    }

    /** GET admin/account/delete?accountId: the order is marked deleted; the balance it took goes back to the member. */
    private Object delete(Call call)
    {
        Store.Order order = order(call, call.requiredIntParam("accountId"));
        if (order.deleted)
        {
            throw Fail.badRequest("订单已删除");
        }
        order.deleted = true;
        Store.Member member = store.members.get(order.memberId);
        long back = fromBalance(order);
        if (member != null && back > 0 && !member.storedCards.isEmpty())
        {
            member.storedCards.get(0).balance += back;
        }
        return "";
    }

    /** POST admin/account/updatePayTime, AlterOrderTimePostBean {accountId, payTime (ms as text)}: a day not after today. */
    private Object updatePayTime(Call call)
    {
        JsonObject body = call.json();
        Store.Order order = order(call, Call.num(body, "accountId", 0));
        long payTime;
        try
        {
            payTime = Long.parseLong(Call.requiredStr(body, "payTime").trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("消费时间不正确");
        }
        if (payTime > System.currentTimeMillis())
        {
            throw Fail.badRequest("只能选择以前的日期");
        }
        order.payTime = payTime;
        return "";
    }

    /**
     * OrderYesterdayRankBean: yesterday's orders of the shop, where that count ranks among the
     * shops here (1 = most) and the share of the other shops it passes.
     */
    private Object yesterdayRank(Call call)
    {
        long today = dayStart(System.currentTimeMillis());
        long yesterday = dayStart(today - 1);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Store.Order order : store.orders.values())
        {
            if (!order.deleted && order.payTime >= yesterday && order.payTime < today)
            {
                counts.merge(order.shopId, 1, Integer::sum);
            }
        }
        int mine = counts.getOrDefault(call.shop.id, 0);
        int rank = 1;
        int fewer = 0;
        for (Store.Shop shop : store.shops.values())
        {
            int count = counts.getOrDefault(shop.id, 0);
            rank += count > mine ? 1 : 0;
            fewer += count < mine ? 1 : 0;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("accountNum", mine);
        bean.put("rank", rank);
        bean.put("exceedRate", (store.shops.size() <= 1 ? 0 : fewer * 100 / (store.shops.size() - 1)) + "%");
        bean.put("desc", "昨日订单" + mine + "单，排名第" + rank);
        return bean;
    }
}
