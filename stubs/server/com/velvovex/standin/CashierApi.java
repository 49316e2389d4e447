// Stand-in for the app's back-end server: the cashier (the app's MemberPayService account/consum and
// account/consumCheck, AccountClerkCreateInfoService account/createInfo, SupportPayTypeService
// shop/getSupportPayTypes). An order is checked against the shop's clerks, the member's cards and
// what was paid, then stored; what it took from the member's cards (stored balance, series-card
// uses, gifts) is taken off them.
package com.velvovex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.velvovex.standin.StandInServer.Access.SHOP;

final class CashierApi
{
    /** The pay type that takes the money from the member's stored-value cards. */
    static final int PAY_MEMBER_BALANCE = 100;

    /** The shops' pay types (SupportPayTypes.type, desc); 100 only where a member pays (type 3). */
    static final Object[][] PAY_TYPES = {
            {1, "现金"}, {2, "支付宝"}, {3, "微信"}, {4, "团购"}, {PAY_MEMBER_BALANCE, "会员卡余额"}};

    private final Store store;

    CashierApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "account/createInfo", SHOP, this::createInfo);
        server.route("GET", "shop/getSupportPayTypes", SHOP, this::payTypes);
        server.route("POST", "account/consumCheck", SHOP, call -> String.valueOf(check(call, call.json()).payMoney));
        server.route("POST", "account/consum", SHOP, this::consume);
    }

    /**
     * GET account/createInfo -> AccountClerkCreateInfoBean {clerkId (the caller's), historyAccountNum
     * (the shop's orders so far), couponLowerLimit, itemAppointClerkList [{itemId, hasAppointClerkIds}]
     * (the clerks customers have asked for by name, per item), rechargeAppointClerkList}.
     */
    private Object createInfo(Call call)
    {
        long count = 0;
        Map<Integer, Set<Integer>> appointed = new LinkedHashMap<>();
        for (Store.Order order : store.orders.values())
        {
            if (order.shopId != call.shop.id || order.deleted)
            {
                continue;
            }
            count++;
            for (Store.OrderItem item : order.items)
            {
                if (!item.appointClerkIds.isEmpty())
                {
                    appointed.computeIfAbsent(item.itemId, k -> new LinkedHashSet<>()).addAll(item.appointClerkIds);
                }
            }
        }
        List<Object> itemAppoints = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> entry : appointed.entrySet())
        {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("itemId", entry.getKey());
            vo.put("hasAppointClerkIds", new ArrayList<>(entry.getValue()));
            itemAppoints.add(vo);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("clerkId", call.clerk.id);
        bean.put("historyAccountNum", count);
        // No coupon has a lower limit here, so a coupon may be used on any order.
        bean.put("couponLowerLimit", 0L);
        bean.put("itemAppointClerkList", itemAppoints);
        bean.put("rechargeAppointClerkList", new ArrayList<>());
        return bean;
    }

    /** GET shop/getSupportPayTypes?type -> PayStyleBean {id, supportPayTypes}; the member balance only for "3" (a consumption). */
    private Object payTypes(Call call)
    {
        boolean consumption = "3".equals(call.param("type"));
        List<Object> types = new ArrayList<>();
        for (Object[] payType : PAY_TYPES)
        {
            if ((int) payType[0] == PAY_MEMBER_BALANCE && !consumption)
            {
                continue;
            }
            Store.PayTypeSetting setting = store.payTypeSetting(call.shop.id, (int) payType[0]);
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("type", payType[0]);
            type.put("entry", setting.entry);
            type.put("desc", payType[1]);
            type.put("open", setting.open);
            type.put("entryCode", setting.entryCode);
            types.add(type);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", call.shop.id);
        bean.put("supportPayTypes", types);
        return bean;
    }

    /** POST account/consum, OrderCheckPostBean (JSON, or the form field paramJ) -> PaybillSuccessBean {id}; it may fill in a quick payment. */
    private Object consume(Call call)
    {
        Store.Order order = check(call, call.json());
        // A quick payment this order fills in (superAccountId; 0: none).
        Store.InstantOrder instant = store.instantOrders.get(Call.num(call.json(), "superAccountId", 0));
        if (Call.num(call.json(), "superAccountId", 0) != 0
                && (instant == null || instant.shopId != call.shop.id || instant.accountId != 0))
        {
            throw Fail.notFound("流水单不存在");
        }
        Store.Member member = store.members.get(order.memberId);
        long fromBalance = 0;
        for (Store.OrderPay pay : order.pays)
        {
            if (pay.payType == PAY_MEMBER_BALANCE)
            {
                fromBalance += pay.payMoney;
            }
        }
        if (member != null)
        {
            takeBalance(member, fromBalance);
            for (Store.OrderItem item : order.items)
            {
                takeSeries(member, item.itemId, item.seriesQuantity);
                if (item.freeQuantity > 0)
                {
                    member.gifts.put(item.itemId, member.gifts.getOrDefault(item.itemId, 0) - item.freeQuantity);
                }
            }
        }
        Store.Order stored = store.newOrder(call.shop.id);
        stored.cashierId = order.cashierId;
        stored.memberId = order.memberId;
        stored.totalMoney = order.totalMoney;
        stored.payMoney = order.payMoney;
        stored.payTime = order.payTime;
        stored.remarks = order.remarks;
        stored.items = order.items;
        stored.pays = order.pays;
        stored.couponCodes = order.couponCodes;
        if (instant != null)
        {
            instant.accountId = stored.id;
        }
        for (String code : stored.couponCodes)
        {
            store.coupons.get(code).accountId = stored.id;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", stored.id);
        return bean;
    }

    /**
     * Reads and checks an OrderCheckPostBean; the answer is the order it describes, not stored.
     * totalMoney is the list price of what is paid for (quantity less gifts and series-card uses);
     * payMoney is what the pay list adds up to; the member's cards must hold the gifts, the
     * series-card uses and the balance the order takes.
     */
    private Store.Order check(Call call, JsonObject body)
    {
        Store.Order order = new Store.Order();
        order.shopId = call.shop.id;
        order.cashierId = call.clerk.id;
        order.memberId = Call.num(body, "memberId", 0);
        order.totalMoney = money(body, "totalMoney");
        order.payMoney = money(body, "payMoney");
        order.remarks = Call.str(body, "remarks") == null ? "" : Call.str(body, "remarks");
        String payTime = Call.str(body, "payTime");
        order.payTime = payTime == null || payTime.isEmpty() ? System.currentTimeMillis() : parseTime(payTime);
        Store.Member member = null;
        if (order.memberId != 0)
        {
            member = store.members.get(order.memberId);
            if (member == null || member.shopId != call.shop.id)
            {
                throw Fail.notFound("会员不存在");
            }
        }
        JsonArray items = array(body, "itemList");
        if (items.size() == 0)
        {
            throw Fail.badRequest("请选择服务项目");
        }
        long listPrice = 0;
        Map<Integer, Integer> gifts = new HashMap<>();
        Map<Integer, Integer> series = new HashMap<>();
        for (JsonElement e : items)
        {
            Store.OrderItem item = orderItem(call, e.getAsJsonObject());
            if ((item.freeQuantity > 0 || item.seriesQuantity > 0) && member == null)
            {
                throw Fail.badRequest("散客不能使用会员卡");
            }
            gifts.merge(item.itemId, item.freeQuantity, Integer::sum);
            series.merge(item.itemId, item.seriesQuantity, Integer::sum);
            listPrice += item.itemMoney * (item.quantity - item.freeQuantity - item.seriesQuantity);
            order.items.add(item);
        }
        for (Map.Entry<Integer, Integer> gift : gifts.entrySet())
        {
            if (gift.getValue() > 0 && member.gifts.getOrDefault(gift.getKey(), 0) < gift.getValue())
            {
                throw Fail.badRequest("会员的赠送次数不足");
            }
        }
        for (Map.Entry<Integer, Integer> use : series.entrySet())
        {
            if (use.getValue() > 0 && seriesLeft(member, use.getKey()) < use.getValue())
            {
                throw Fail.badRequest("会员的次卡次数不足");
            }
        }
        if (order.totalMoney != listPrice)
        {
            throw Fail.badRequest("订单金额不正确");
        }
        long paid = 0;
        long fromBalance = 0;
        for (JsonElement e : array(body, "payList"))
        {
            JsonObject o = e.getAsJsonObject();
            Store.OrderPay pay = new Store.OrderPay();
            pay.payType = Call.num(o, "payType", 0);
            pay.payMoney = money(o, "payMoney");
            if (!isPayType(pay.payType))
            {
                throw Fail.badRequest("不支持的支付方式");
            }
            if (pay.payType == PAY_MEMBER_BALANCE)
            {
                if (member == null)
                {
                    throw Fail.badRequest("散客不能使用会员卡");
                }
                fromBalance += pay.payMoney;
            }
            paid += pay.payMoney;
            order.pays.add(pay);
        }
        if (paid != order.payMoney)
        {
            throw Fail.badRequest("支付金额合计与实收金额不符");
        }
        if (member != null && fromBalance > balance(member))
        {
            throw Fail.badRequest("会员卡余额不足");
        }
        JsonElement couponPay = body.get("couponPay");
        if (couponPay != null && couponPay.isJsonObject())
        {
            for (JsonElement code : array(couponPay.getAsJsonObject(), "codeList"))
            {
                CouponApi.usable(store, call.shop.id, code.getAsString(), order.totalMoney);
                order.couponCodes.add(code.getAsString());
            }
        }
        shareOut(order);
        return order;
    }

    private Store.OrderItem orderItem(Call call, JsonObject o)
    {
        Store.OrderItem item = new Store.OrderItem();
        item.itemId = Call.num(o, "itemId", 0);
        Store.Item known = store.items.get(item.itemId);
        if (known == null || known.shopId != call.shop.id)
        {
            throw Fail.notFound("项目不存在");
        }
        String name = Call.str(o, "itemName");
        item.itemName = name == null || name.isEmpty() ? known.name : name;
        item.itemMoney = money(o, "itemMoney");
        item.quantity = Call.num(o, "quantity", 0);
        item.freeQuantity = Call.num(o, "freeQuantity", 0);
        item.seriesQuantity = Call.num(o, "seriesQuantity", 0);
        if (item.quantity <= 0 || item.freeQuantity < 0 || item.seriesQuantity < 0
                || item.freeQuantity + item.seriesQuantity > item.quantity)
        {
            throw Fail.badRequest("项目数量不正确");
        }
        for (JsonElement e : array(o, "clerkIds"))
        {
            Store.Clerk clerk = store.clerks.get(e.getAsInt());
            if (clerk == null || clerk.shopId != call.shop.id)
            {
                throw Fail.notFound("员工不存在");
            }
            if (clerk.resigned)
            {
                throw Fail.badRequest("员工" + clerk.name + "已离职");
            }
            item.clerkIds.add(clerk.id);
        }
        if (item.clerkIds.isEmpty())
        {
            throw Fail.badRequest("请选择服务人员");
        }
        for (JsonElement e : array(o, "appointClerkIds"))
        {
            if (!item.clerkIds.contains(e.getAsInt()))
            {
                throw Fail.badRequest("指定的员工不在服务人员中");
            }
            item.appointClerkIds.add(e.getAsInt());
        }
        return item;
    }

    /** What was paid is shared over the lines by their list price of what is paid for; the last line gets what rounding leaves. */
    private static void shareOut(Store.Order order)
    {
        long left = order.payMoney;
        for (int i = 0; i < order.items.size(); i++)
        {
            Store.OrderItem item = order.items.get(i);
            long price = item.itemMoney * (item.quantity - item.freeQuantity - item.seriesQuantity);
            if (i == order.items.size() - 1)
            {
                item.payMoney = left;
            }
            else
            {
                item.payMoney = order.totalMoney == 0 ? 0 : order.payMoney * price / order.totalMoney;
                left -= item.payMoney;
            }
        }
    }

    private static boolean isPayType(int payType)
    {
        for (Object[] type : PAY_TYPES)
        {
            if ((int) type[0] == payType)
            {
                return true;
            }
        }
        return false;
    }

    static long balance(Store.Member member)
    {
        long balance = 0;
        for (Store.StoredCard card : member.storedCards)
        {
            balance += card.balance;
        }
        return balance;
    }

    /** Takes the amount from the member's stored cards, the oldest card first. */
    private static void takeBalance(Store.Member member, long amount)
    {
        for (Store.StoredCard card : member.storedCards)
        {
            long taken = Math.min(card.balance, amount);
            card.balance -= taken;
            amount -= taken;
        }
    }

    /** Uses left on the member's series cards that are still valid, for an item. */
    private static int seriesLeft(Store.Member member, int itemId)
    {
        int left = 0;
        for (Store.SeriesItem item : validSeriesItems(member, itemId))
        {
            left += item.leftQuantity;
        }
        return left;
    }

    private static void takeSeries(Store.Member member, int itemId, int quantity)
    {
        for (Store.SeriesItem item : validSeriesItems(member, itemId))
        {
            int taken = Math.min(item.leftQuantity, quantity);
            item.leftQuantity -= taken;
            quantity -= taken;
        }
    }

    private static List<Store.SeriesItem> validSeriesItems(Store.Member member, int itemId)
    {
        long now = System.currentTimeMillis();
        List<Store.SeriesItem> list = new ArrayList<>();
        for (Store.SeriesCard card : member.seriesCards)
        {
            if (!card.validDate.isEmpty() && Long.parseLong(card.validDate) < now)
            {
                continue;
            }
            for (Store.SeriesItem item : card.items)
            {
                if (item.itemId == itemId)
                {
                    list.add(item);
                }
            }
        }
        return list;
    }

    private static JsonArray array(JsonObject o, String name)
    {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static long money(JsonObject o, String name)
    {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull())
        {
            return 0;
        }
        try
        {
            long money = e.getAsLong();
            if (money < 0)
            {
                throw Fail.badRequest("金额不正确");
            }
            return money;
        }
        catch (NumberFormatException | UnsupportedOperationException ex)
        {
            throw Fail.badRequest("字段 " + name + " 不是数字");
        }
    }

    private static long parseTime(String time)
    {
        try
        {
            return Long.parseLong(time.trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("消费时间不正确");
        }
    }
}
