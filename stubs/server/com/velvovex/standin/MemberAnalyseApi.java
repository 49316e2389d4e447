// Stand-in for the app's back-end server: the member analysis figures (the app's
// MemberAnalyseService, admin/operatingData/member*), counted from the shop's stored members and
// their cards. start and end (ms, as text) bound when a member joined or a card was opened; empty
// means no bound. Money in fen.
package com.velvovex.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class MemberAnalyseApi
{
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Store store;

    MemberAnalyseApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/operatingData/memberOverview", ADMIN, this::overview);
        server.route("GET", "admin/operatingData/memberSource", ADMIN, this::source);
        server.route("GET", "admin/operatingData/memberOwnCard", ADMIN, this::ownCard);
        server.route("GET", "admin/operatingData/memberCardQuantity", ADMIN, this::cardQuantity);
        server.route("GET", "admin/operatingData/memberCardAmonut", ADMIN, this::cardAmount);
    }

    /** MemberOverviewBean: money ever put on stored cards, money left on all cards, members, members of the last 30 days. */
    private Object overview(Call call)
    {
        long rechargeSum = 0;
        long notConsumeSum = 0;
        int allMemberNum = 0;
        int monthMemberIncreaseNum = 0;
        long monthAgo = System.currentTimeMillis() - 30 * DAY_MILLIS;
        for (Store.Member member : members(call))
        {
            allMemberNum++;
            if (member.created >= monthAgo)
            {
                monthMemberIncreaseNum++;
            }
            for (Store.StoredCard card : member.storedCards)
            {
                rechargeSum += card.recharged;
                notConsumeSum += card.balance;
            }
            for (Store.SeriesCard card : member.seriesCards)
            {
                notConsumeSum += leftValue(card);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rechargeSum", rechargeSum);
        bean.put("notConsumeSum", notConsumeSum);
        bean.put("allMemberNum", allMemberNum);
        bean.put("monthMemberIncreaseNum", monthMemberIncreaseNum);
        return bean;
    }

    /** MemberSource: the members who joined in the time, by the source they came from. */
    private Object source(Call call)
    {
        Map<String, Long> counts = new LinkedHashMap<>();
        for (Store.Member member : members(call))
        {
            if (within(call, member.created))
            {
                counts.merge(member.source.isEmpty() ? "未填写" : member.source, 1L, Long::sum);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("memberSourceList", keyValues(counts));
        return bean;
    }

    /** MemberOwnCardBean: the members who joined in the time, with a card and without. */
    private Object ownCard(Call call)
    {
        long withCard = 0;
        long withoutCard = 0;
        for (Store.Member member : members(call))
        {
            if (!within(call, member.created))
            {
                continue;
            }
            if (member.storedCards.isEmpty() && member.seriesCards.isEmpty())
            {
                withoutCard++;
            }
            else
            {
                withCard++;
            }
        }
        Map<String, Long> counts = new LinkedHashMap<>();
        counts.put("持卡顾客", withCard);
        counts.put("未持卡顾客", withoutCard);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("memberOwnCardList", withCard + withoutCard == 0 ? new ArrayList<>() : keyValues(counts, false));
        return bean;
    }

    /** MemberCardQuantityBean: the stored and the series cards opened in the time, by card. */
    private Object cardQuantity(Call call)
    {
        Map<String, Long> stored = new LinkedHashMap<>();
        Map<String, Long> series = new LinkedHashMap<>();
        for (Store.Member member : members(call))
        {
            for (Store.StoredCard card : member.storedCards)
            {
                if (within(call, card.created))
                {
                    stored.merge(card.name, 1L, Long::sum);
                }
            }
            for (Store.SeriesCard card : member.seriesCards)
            {
                if (within(call, card.created))
                {
                    series.merge(card.name, 1L, Long::sum);
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("storedCardList", keyValues(stored));
        bean.put("seriesCardList", keyValues(series));
        return bean;
    }

    /**
     * MemberCardAmonutBean: of the cards opened in the time, by card, the balance left on the
     * stored cards, and the value and the number of the services left on the series cards.
     */
    private Object cardAmount(Call call)
    {
        Map<String, Long> storedAmount = new LinkedHashMap<>();
        Map<String, Long> seriesAmount = new LinkedHashMap<>();
        Map<String, Long> seriesQuantity = new LinkedHashMap<>();
        for (Store.Member member : members(call))
        {
            for (Store.StoredCard card : member.storedCards)
            {
                if (within(call, card.created))
                {
                    storedAmount.merge(card.name, card.balance, Long::sum);
                }
            }
            for (Store.SeriesCard card : member.seriesCards)
            {
                if (within(call, card.created))
                {
                    long left = 0;
                    for (Store.SeriesItem item : card.items)
                    {
                        left += item.leftQuantity;
                    }
                    seriesAmount.merge(card.name, leftValue(card), Long::sum);
                    seriesQuantity.merge(card.name, left, Long::sum);
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("storedCardAmountList", keyValues(storedAmount));
        bean.put("seriesCardAmountList", keyValues(seriesAmount));
        bean.put("seriesCardQuantityList", keyValues(seriesQuantity));
        return bean;
    }

    private List<Store.Member> members(Call call)
    {
        List<Store.Member> list = new ArrayList<>();
        for (Store.Member member : store.members.values())
        {
            if (member.shopId == call.shop.id)
            {
                list.add(member);
            }
        }
        return list;
    }

    private static boolean within(Call call, long time)
    {
        long start = bound(call, "start", Long.MIN_VALUE);
        long end = bound(call, "end", Long.MAX_VALUE);
        if (start > end)
        {
            throw Fail.badRequest("开始时间不能晚于结束时间");
        }
        return time >= start && time <= end;
    }

    private static long bound(Call call, String name, long fallback)
    {
        String value = call.param(name);
        if (value == null)
        {
            return fallback;
        }
        try
        {
            return Long.parseLong(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("参数 " + name + " 不是时间");
        }
    }

    private static long leftValue(Store.SeriesCard card)
    {
        long value = 0;
        for (Store.SeriesItem item : card.items)
        {
            value += item.leftQuantity * item.unitPrice;
        }
        return value;
    }

    /** [KeyValueModel {name, value}], the largest value first. */
    private static List<Object> keyValues(Map<String, Long> values)
    {
        return keyValues(values, true);
    }

    private static List<Object> keyValues(Map<String, Long> values, boolean largestFirst)
    {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(values.entrySet());
        if (largestFirst)
        {
            entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : entries)
        {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("name", entry.getKey());
            model.put("value", entry.getValue());
            list.add(model);
        }
        return list;
    }
}
