// Stand-in for the app's back-end server: the services given to members (the app's GiftService):
// a member's gifts, one gift, giving services free, and taking a free gift back while none of it
// has been used.
package com.velvovex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class GiftApi
{
    /** GiftsBean.giftItemSource of the services given free (GiftApi's gift/add). */
    static final int SOURCE_BESTOW = 3;
    private static final Map<Integer, String> SOURCE_NAMES = Map.of(1, "充值赠送", 2, "集戳兑换", 3, "免费赠送");

    private final Store store;

    GiftApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "gift/getList", SHOP, this::list);
        server.route("GET", "gift/getDetail", SHOP, call -> giftsBean(gift(call)));
        server.route("POST", "gift/add", SHOP, this::add);
        server.route("DELETE", "admin/gift/delete", ADMIN, this::delete);
    }

    /** GET gift/getList?memberId&offset&limit -> [GiftsBean], the newest first. */
    private Object list(Call call)
    {
        Store.Member member = member(call, call.requiredIntParam("memberId"));
        int offset = Math.max(0, call.intParam("offset", 0));
        int limit = call.intParam("limit", 20);
        List<Store.Gift> gifts = memberGifts(member);
        List<Object> list = new ArrayList<>();
        for (int i = gifts.size() - 1 - offset; i >= 0 && list.size() < limit; i--)
        {
            list.add(giftsBean(gifts.get(i)));
        }
        return list;
    }

    /** POST gift/add, GiftAddBean {memberId, clerkIds, giftItems[{itemId, quantity}]} -> GiftsBean. */
    private Object add(Call call)
    {
        JsonObject body = call.json();
        Store.Member member = member(call, Call.num(body, "memberId", 0));
        Map<Integer, Integer> items = MemberApi.giftItems(store, call, body, "giftItems");
        if (items.isEmpty())
        {
            throw Fail.badRequest("请选择赠送项目");
        }
        List<Integer> clerkIds = new ArrayList<>();
        for (JsonElement element : MemberApi.array(body, "clerkIds"))
        {
            Store.Clerk clerk = store.clerks.get(element.getAsInt());
            if (clerk == null || clerk.shopId != call.shop.id || clerk.resigned)
            {
                throw Fail.notFound("员工不存在");
            }
            clerkIds.add(clerk.id);
        }
        Store.Gift gift = store.newGift(member, SOURCE_BESTOW, items);
        gift.cashierClerkId = call.clerk.id;
        gift.clerkIds.addAll(clerkIds);
        return giftsBean(gift);
    }

    /** DELETE admin/gift/delete?giftItemSource&giftSourceId: only a free gift, and only while none of it is used. */
    private Object delete(Call call)
    {
        Store.Gift gift = gift(call);
        if (gift.source != SOURCE_BESTOW)
        {
            throw Fail.badRequest("只能删除免费赠送的项目");
        }
        Store.Member member = store.members.get(gift.memberId);
        if (member != null)
        {
            if (!used(gift).isEmpty())
            {
                throw Fail.badRequest("赠送的项目已使用，不能删除");
            }
            for (Map.Entry<Integer, Integer> item : gift.items.entrySet())
            {
                member.gifts.merge(item.getKey(), -item.getValue(), Integer::sum);
            }
        }
        store.gifts.remove(gift.id);
        return "";
    }

    private Store.Gift gift(Call call)
    {
        int source = call.requiredIntParam("giftItemSource");
        int sourceId = call.requiredIntParam("giftSourceId");
        for (Store.Gift gift : store.gifts.values())
        {
            if (gift.shopId == call.shop.id && gift.source == source && gift.sourceId == sourceId)
            {
                return gift;
            }
        }
        throw Fail.notFound("赠送记录不存在");
    }

    private Store.Member member(Call call, int memberId)
    {
        Store.Member member = store.members.get(memberId);
        if (member == null || member.shopId != call.shop.id)
        {
            throw Fail.notFound("会员不存在");
        }
        return member;
    }

    /** The member's gifts, the oldest first. */
    private List<Store.Gift> memberGifts(Store.Member member)
    {
        List<Store.Gift> list = new ArrayList<>();
        for (Store.Gift gift : store.gifts.values())
        {
            if (gift.memberId == member.id)
            {
                list.add(gift);
            }
        }
        return list;
    }

    /**
     * item id -> how many of this gift's services were used. The member holds one count per item
     * (Store.Member.gifts); what he used of it is taken from his oldest gifts first.
     */
    private Map<Integer, Integer> used(Store.Gift gift)
    {
        Map<Integer, Integer> used = new LinkedHashMap<>();
        Store.Member member = store.members.get(gift.memberId);
        if (member == null)
        {
            return used;
        }
        Map<Integer, Integer> usedLeft = new HashMap<>();
        for (Store.Gift each : memberGifts(member))
        {
            for (Map.Entry<Integer, Integer> item : each.items.entrySet())
            {
                usedLeft.merge(item.getKey(), item.getValue(), Integer::sum);
            }
        }
        for (Map.Entry<Integer, Integer> entry : usedLeft.entrySet())
        {
            entry.setValue(Math.max(0, entry.getValue() - member.gifts.getOrDefault(entry.getKey(), 0)));
        }
        for (Store.Gift each : memberGifts(member))
        {
            for (Map.Entry<Integer, Integer> item : each.items.entrySet())
            {
                int taken = Math.min(item.getValue(), usedLeft.getOrDefault(item.getKey(), 0));
                usedLeft.merge(item.getKey(), -taken, Integer::sum);
                if (each == gift && taken > 0)
                {
                    used.put(item.getKey(), taken);
                }
            }
        }
        return used;
    }

    /** GiftsBean. */
    private Map<String, Object> giftsBean(Store.Gift gift)
    {
        Map<Integer, Integer> used = used(gift);
        List<Object> items = new ArrayList<>();
        List<Object> usedItems = new ArrayList<>();
        for (Map.Entry<Integer, Integer> item : gift.items.entrySet())
        {
            items.add(snapshot(item.getKey(), item.getValue()));
            if (used.containsKey(item.getKey()))
            {
                usedItems.add(snapshot(item.getKey(), used.get(item.getKey())));
            }
        }
        List<Object> clerks = new ArrayList<>();
        for (int clerkId : gift.clerkIds)
        {
            clerks.add(clerkBrief(store.clerks.get(clerkId)));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("giftItemSource", gift.source);
        bean.put("giftSourceId", gift.sourceId);
        bean.put("giftItemList", items);
        bean.put("usedGiftItemList", usedItems);
        bean.put("created", String.valueOf(gift.created));
        bean.put("cashierInfo", clerkBrief(store.clerks.get(gift.cashierClerkId)));
        bean.put("clerkList", clerks);
        bean.put("soureceName", SOURCE_NAMES.getOrDefault(gift.source, ""));
        return bean;
    }

    /** MemberGiftItemSnapshotVO {id (the item's), name, quantity}. */
    private Map<String, Object> snapshot(int itemId, int quantity)
    {
        Store.Item item = store.items.get(itemId);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", itemId);
        vo.put("name", item == null ? "" : item.name);
        vo.put("quantity", quantity);
        return vo;
    }

    /** ClerkBriefVO, or null when no clerk (a gift recorded with an old member's cards). */
    private static Map<String, Object> clerkBrief(Store.Clerk clerk)
    {
        if (clerk == null)
        {
            return null;
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", clerk.id);
        vo.put("name", clerk.name);
        vo.put("nameNick", clerk.nameNick);
        return vo;
    }
}
