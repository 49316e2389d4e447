// Stand-in for the app's back-end server: the shop's business figures (the app's BussinessDataService
// and account/shopAccountNum), worked out from the orders the cashier stored and the cards sold to
// members: what was received (all pay types but the member card balance, card sales included), what
// was paid from member cards, the service (劳动) performance by item category and by clerk, and the
// card-sale (售卡) performance by card and by clerk. start and end are times in ms; exampleFlag is
// taken but changes nothing.
package com.velvovex.standin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class BusinessApi
{
    private static final String MODE_LABOUR = "劳动";
    private static final String MODE_CARD = "售卡";
    private static final Map<Integer, String> PAY_TYPE_NAMES = Map.of(
            1, "现金", 2, "支付宝", 3, "微信支付", 4, "团购/代金券", CashierApi.PAY_MEMBER_BALANCE, "储值卡");

    private final Store store;

    BusinessApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/operatingData/dayList", ADMIN, call -> periods(call, Calendar.DAY_OF_MONTH));
        server.route("GET", "admin/operatingData/monthList", ADMIN, call -> periods(call, Calendar.MONTH));
        server.route("GET", "admin/operatingData/detail", ADMIN, this::detail);
        server.route("GET", "account/shopAccountNum", SHOP, this::accountNum);
    }

    /** [BussinessDay] or [BussinessMonth] {date (ms at the period's start), receiptFee, cardConsum}: one for each day or month from start to end. */
    private Object periods(Call call, int field)
    {
        long start = time(call, "start");
        long end = time(call, "end");
        if (end < start)
        {
            throw Fail.badRequest("结束时间不能早于开始时间");
        }
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(start);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.MONTH)
        {
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        List<Object> list = new ArrayList<>();
        while (from.getTimeInMillis() <= end)
        {
            Calendar to = (Calendar) from.clone();
            to.add(field, 1);
            Figures f = figures(call.shop.id, from.getTimeInMillis(), Math.min(end, to.getTimeInMillis() - 1));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("date", String.valueOf(from.getTimeInMillis()));
            bean.put("receiptFee", f.receiptFee);
            bean.put("cardConsum", f.cardConsum);
            list.add(bean);
            from = to;
        }
        return list;
    }

    /** BussinessDetailBean: the figures from start to end, and how they split. */
    private Object detail(Call call)
    {
        long start = time(call, "start");
        long end = time(call, "end");
        Figures f = figures(call.shop.id, start, end);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("date", String.valueOf(start));
        bean.put("receiptFee", f.receiptFee);
        bean.put("cardConsum", f.cardConsum);
        bean.put("incomeGroupByBussinessMode", pairs(MODE_LABOUR, f.receiptFee - f.saleReceipt + f.cardConsum, MODE_CARD, f.saleReceipt));
        bean.put("incomeGroupByPayType", keyValues(f.byPayType));
        bean.put("totalLabourPerformance", f.labourPerformance);
        bean.put("labourPerformanceGroupByCategory", keyValues(f.byCategory));
        bean.put("labourPerformanceGroupByClerk", keyValues(f.byClerk));
        bean.put("totalRechargePerformance", f.rechargePerformance);
        bean.put("rechargePerformanceGroupByMemberLevel", keyValues(f.rechargeByCard));
        bean.put("rechargePerformanceGroupByClerk", keyValues(f.rechargeByClerk));
        bean.put("receiptFeeGroupByBussinessMode", pairs(MODE_LABOUR, f.receiptFee - f.saleReceipt, MODE_CARD, f.saleReceipt));
        bean.put("cardConsumGroupByBussinessMode", pairs(MODE_LABOUR, f.cardConsum, MODE_CARD, 0L));
        return bean;
    }

    /** ShopAccountNumBean {usedNum: the shop's orders, limitNum: 0, no limit is kept}. */
    private Object accountNum(Call call)
    {
        int used = 0;
        for (Store.Order order : store.orders.values())
        {
            if (order.shopId == call.shop.id && !order.deleted)
            {
                used++;
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("usedNum", used);
        bean.put("limitNum", 0);
        return bean;
    }

    private static final class Figures
    {
        long receiptFee;
        long cardConsum;
        long labourPerformance;
        /** What the card sales were paid (in receiptFee too); their performance. */
        long saleReceipt;
        long rechargePerformance;
        final Map<String, Long> byPayType = new LinkedHashMap<>();
        final Map<String, Long> byCategory = new LinkedHashMap<>();
        final Map<String, Long> byClerk = new LinkedHashMap<>();
        final Map<String, Long> rechargeByCard = new LinkedHashMap<>();
        final Map<String, Long> rechargeByClerk = new LinkedHashMap<>();
    }

    /** The shop's orders and card sales paid from start to end (ms, both included), deleted ones left out. */
    private Figures figures(int shopId, long start, long end)
    {
        Figures f = new Figures();
        for (Store.Order order : store.orders.values())
        {
            long paid = order.payTime > 0 ? order.payTime : order.created;
            if (order.shopId != shopId || order.deleted || paid < start || paid > end)
            {
                continue;
            }
            for (Store.OrderPay pay : order.pays)
            {
                if (pay.payType == CashierApi.PAY_MEMBER_BALANCE)
                {
                    f.cardConsum += pay.payMoney;
                }
                else
                {
                    f.receiptFee += pay.payMoney;
                    f.byPayType.merge(PAY_TYPE_NAMES.getOrDefault(pay.payType, "其他"), pay.payMoney, Long::sum);
                }
            }
            for (Store.OrderItem item : order.items)
            {
                f.labourPerformance += item.payMoney;
                Store.Item shopItem = store.items.get(item.itemId);
                Store.Category category = shopItem == null ? null : store.categories.get(shopItem.categoryId);
                f.byCategory.merge(category == null ? "未分类" : category.name, item.payMoney, Long::sum);
                shareOut(f.byClerk, item.payMoney, item.clerkIds);
            }
        }
        for (Store.Recharge recharge : store.recharges.values())
        {
            if (recharge.shopId != shopId || recharge.deleted || recharge.payTime < start || recharge.payTime > end)
            {
                continue;
            }
            for (Store.OrderPay pay : recharge.pays)
            {
                f.receiptFee += pay.payMoney;
                f.saleReceipt += pay.payMoney;
                f.byPayType.merge(PAY_TYPE_NAMES.getOrDefault(pay.payType, "其他"), pay.payMoney, Long::sum);
            }
            f.rechargePerformance += recharge.rechargeMoney;
            f.rechargeByCard.merge(recharge.cardName, recharge.rechargeMoney, Long::sum);
            shareOut(f.rechargeByClerk, recharge.rechargeMoney, recharge.clerkIds);
        }
        return f;
    }

    /** Adds money to each clerk's figure, shared evenly between them; the first clerk takes what does not divide. */
    private void shareOut(Map<String, Long> byClerk, long money, List<Integer> clerkIds)
    {
        int clerks = clerkIds.size();
        for (int i = 0; i < clerks; i++)
        {
            long each = money / clerks;
            long share = i == 0 ? money - each * (clerks - 1) : each;
            Store.Clerk clerk = store.clerks.get(clerkIds.get(i));
            byClerk.merge(clerk == null ? "" : clerk.name, share, Long::sum);
        }
    }

    private static long time(Call call, String name)
    {
        try
        {
            return Long.parseLong(call.requiredParam(name));
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("参数 " + name + " 应为毫秒时间");
        }
    }

    private static List<Object> keyValues(Map<String, Long> map)
    {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : map.entrySet())
        {
            list.add(pair(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    private static List<Object> pairs(String name1, long value1, String name2, long value2)
    {
        List<Object> list = new ArrayList<>();
        list.add(pair(name1, value1));
        list.add(pair(name2, value2));
        return list;
    }

    /** KeyValueModel {name, value}. */
    private static Map<String, Object> pair(String name, long value)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", name);
        bean.put("value", value);
        return bean;
    }
}
