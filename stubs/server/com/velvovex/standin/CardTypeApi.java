// Stand-in for the app's back-end server: the cards a shop sells (the app's CardTypeService
// member/levels, admin/member/addCardType, updateCardType, disableCardType, recommendNameList):
// stored-value cards with a discount, and series cards holding so many services of some items.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class CardTypeApi
{
    private final Store store;

    CardTypeApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "member/levels", SHOP, this::list);
        server.route("POST", "admin/member/addCardType", ADMIN, this::add);
        server.route("POST", "admin/member/updateCardType", ADMIN, this::update);
        server.route("GET", "admin/member/disableCardType", ADMIN, this::disable);
        server.route("GET", "admin/member/recommendNameList", ADMIN, this::recommendNames);
    }

    /** GET member/levels -> [ChoseCardTypeBean] of the shop's cards still on sale. */
    private Object list(Call call)
    {
        List<Object> list = new ArrayList<>();
        for (Store.CardType type : store.cardTypes.values())
        {
            if (type.shopId == call.shop.id && type.available)
            {
                list.add(bean(type));
            }
        }
        return list;
    }

    /**
     * POST admin/member/addCardType, CardTypeAddPostBean -> ChoseCardTypeBean; cardType 0 (the
     * stored-value card editor sends none) is a stored-value card.
     */
    private Object add(Call call)
    {
        JsonObject body = call.json();
        String name = AccountApi.nullToEmpty(Call.str(body, "name")).trim();
        int cardType = Call.num(body, "cardType", 0) == 0 ? 1 : Call.num(body, "cardType", 0);
        if (name.isEmpty())
        {
            throw Fail.badRequest("请填写卡名称");
        }
        if (cardType != 1 && cardType != 2)
        {
            throw Fail.badRequest("卡类型应为储值卡或次卡");
        }
        // A series card gives no discount (the app sends none for it).
        float discountRate = cardType == 1 ? Call.decimal(body, "discountRate", 1f) : 1f;
        if (discountRate <= 0 || discountRate > 1)
        {
            throw Fail.badRequest("折扣应在0到10折之间");
        }
        Map<Integer, Integer> seriesItems = MemberApi.giftItems(store, call, body, "seriesItems");
        if (cardType == 2 && seriesItems.isEmpty())
        {
            throw Fail.badRequest("次卡至少要包含一个项目");
        }
        for (Store.CardType other : store.cardTypes.values())
        {
            if (other.shopId == call.shop.id && other.available && other.name.equals(name))
            {
                throw Fail.badRequest("已有名为" + name + "的卡");
            }
        }
        Store.CardType type = store.newCardType(call.shop.id);
        type.name = name;
        type.cardType = cardType;
        type.discountRate = cardType == 1 ? discountRate : 1f;
        type.rechargeMoney = body.has("rechargeMoney") ? MemberApi.money(body, "rechargeMoney") : 0;
        type.bestowMoney = body.has("bestowMoney") ? MemberApi.money(body, "bestowMoney") : 0;
        type.remarks = AccountApi.nullToEmpty(Call.str(body, "remarks"));
        type.validMonths = Call.num(body, "validMonths", 0);
        type.seriesItems.putAll(seriesItems);
        return bean(type);
    }

    /**
     * POST admin/member/updateCardType, CardTypeEditPostBean {memberLevelId, name, discountRate,
     * rechargeMoney, bestowMoney, remarks, seriesItems, validMonths}; the kind of card stays.
     */
    private Object update(Call call)
    {
        JsonObject body = call.json();
        Store.CardType type = shopCardType(call, Call.num(body, "memberLevelId", 0));
        String name = AccountApi.nullToEmpty(Call.str(body, "name")).trim();
        if (name.isEmpty())
        {
            throw Fail.badRequest("请填写卡名称");
        }
        for (Store.CardType other : store.cardTypes.values())
        {
            if (other != type && other.shopId == call.shop.id && other.available && other.name.equals(name))
            {
                throw Fail.badRequest("已有名为" + name + "的卡");
            }
        }
        float discountRate = type.cardType == 1 ? Call.decimal(body, "discountRate", type.discountRate) : 1f;
        if (discountRate <= 0 || discountRate > 1)
        {
            throw Fail.badRequest("折扣应在0到10折之间");
        }
        Map<Integer, Integer> seriesItems = MemberApi.giftItems(store, call, body, "seriesItems");
        if (type.cardType == 2 && seriesItems.isEmpty())
        {
            throw Fail.badRequest("次卡至少要包含一个项目");
        }
        type.name = name;
        type.discountRate = type.cardType == 1 ? discountRate : 1f;
        type.rechargeMoney = body.has("rechargeMoney") ? MemberApi.money(body, "rechargeMoney") : type.rechargeMoney;
        type.bestowMoney = body.has("bestowMoney") ? MemberApi.money(body, "bestowMoney") : type.bestowMoney;
        type.remarks = AccountApi.nullToEmpty(Call.str(body, "remarks"));
        type.validMonths = Call.num(body, "validMonths", type.validMonths);
        if (type.cardType == 2)
        {
            type.seriesItems.clear();
            type.seriesItems.putAll(seriesItems);
        }
        return "";
    }

    /** GET admin/member/disableCardType?memberLevelId: the card is no longer sold; members keep the cards they hold. */
    private Object disable(Call call)
    {
        shopCardType(call, call.requiredIntParam("memberLevelId")).available = false;
        return "";
    }

    /** GET admin/member/recommendNameList?text&type -> RecommendNameBean {nameList}: names of cards of that kind in the shops that contain text. */
    private Object recommendNames(Call call)
    {
        String text = AccountApi.nullToEmpty(call.param("text")).trim();
        int cardType = call.intParam("type", 0);
        List<String> names = new ArrayList<>();
        for (Store.CardType type : store.cardTypes.values())
        {
            if (!text.isEmpty() && type.name.contains(text) && (cardType == 0 || type.cardType == cardType)
                    && !names.contains(type.name) && names.size() < 10)
            {
                names.add(type.name);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("nameList", names);
        return bean;
    }

    private Store.CardType shopCardType(Call call, int id)
    {
        Store.CardType type = store.cardTypes.get(id);
        if (type == null || type.shopId != call.shop.id || !type.available)
        {
            throw Fail.notFound("会员卡类型不存在");
        }
        return type;
    }

    /** ChoseCardTypeBean; memberNum counts the members holding a card of this type. */
    private Map<String, Object> bean(Store.CardType type)
    {
        int memberNum = 0;
        for (Store.Member member : store.members.values())
        {
            boolean holds = member.storedCards.stream().anyMatch(card -> card.cardCategoryId == type.id)
                    || member.seriesCards.stream().anyMatch(card -> card.cardCategoryId == type.id);
            if (holds)
            {
                memberNum++;
            }
        }
        List<Object> seriesItems = new ArrayList<>();
        int totalQuantity = 0;
        for (Map.Entry<Integer, Integer> entry : type.seriesItems.entrySet())
        {
            Store.Item item = store.items.get(entry.getKey());
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", entry.getKey());
            vo.put("name", item == null ? "" : item.name);
            vo.put("quantity", entry.getValue());
            vo.put("price", item == null ? 0 : item.price);
            seriesItems.add(vo);
            totalQuantity += entry.getValue();
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", type.id);
        bean.put("shopId", type.shopId);
        bean.put("name", type.name);
        bean.put("cardType", type.cardType);
        bean.put("discountRate", type.discountRate);
        bean.put("rechargeMoney", type.rechargeMoney);
        bean.put("bestowMoney", type.bestowMoney);
        bean.put("remarks", type.remarks);
        bean.put("available", type.available);
        bean.put("memberNum", memberNum);
        bean.put("seriesItems", seriesItems);
        bean.put("validMonths", type.validMonths);
        bean.put("presetId", 0);
        bean.put("totalQuantity", totalQuantity);
        return bean;
    }
}
