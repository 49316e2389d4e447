// Stand-in for the app's back-end server: a shop's members (the app's MemberService), with their
// stored-value and series cards and the gifts they hold: list, add, read, change and delete them,
// set a card balance, record an old member's cards, bind a mini-program visitor, the shop's
// customer sources; cards sold to a member (account/recharge) and his orders (account/memberList).
package com.velvovex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class MemberApi
{
    private final Store store;
    private final OrderApi orderApi;

    MemberApi(Store store)
    {
        this.store = store;
        this.orderApi = new OrderApi(store);
    }

    void register(StandInServer server)
    {
        server.route("GET", "member/detail", SHOP, call -> vipDetail(member(call, call.requiredIntParam("memberId"))));
        server.route("GET", "member/list", SHOP, this::list);
        server.route("POST", "member/add", SHOP, this::add);
        server.route("POST", "member/update", SHOP, this::update);
        server.route("POST", "admin/member/update", ADMIN, this::update);
        server.route("GET", "admin/member/delete", ADMIN, this::delete);
        server.route("POST", "admin/member/updateBalance", ADMIN, this::updateBalance);
        server.route("POST", "member/oldMemberInput", SHOP, this::oldMemberInput);
        server.route("GET", "admin/member/bindVisitorToMember", ADMIN, this::bindVisitor);
        server.route("GET", "member/getSourceList", SHOP, call -> sources(call.shop.id));
        server.route("POST", "member/addSource", SHOP, this::addSource);
        server.route("POST", "account/recharge", SHOP, this::recharge);
        server.route("GET", "account/memberList", SHOP, this::orders);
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

    /** VipDetailInfo; the money of the member's orders and card charges adds up to the accured figures. */
    private Map<String, Object> vipDetail(Store.Member member)
    {
        long consumed = 0;
        for (Store.Order order : store.orders.values())
        {
            if (order.memberId == member.id && !order.deleted)
            {
                consumed += order.payMoney;
            }
        }
        List<Object> storedCards = new ArrayList<>();
        for (Store.StoredCard card : member.storedCards)
        {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", card.id);
            vo.put("name", card.name);
            vo.put("cardCatgoryId", card.cardCategoryId);
            vo.put("discountRate", member.discountRate);
            vo.put("currentBalanceMoney", card.balance);
            storedCards.add(vo);
        }
        List<Object> seriesCards = new ArrayList<>();
        for (Store.SeriesCard card : member.seriesCards)
        {
            int total = 0;
            int left = 0;
            List<Object> items = new ArrayList<>();
            for (Store.SeriesItem item : card.items)
            {
                total += item.totalQuantity;
                left += item.leftQuantity;
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("id", item.id);
                vo.put("itemId", item.itemId);
                vo.put("itemName", item.itemName);
                vo.put("totalQuantity", item.totalQuantity);
                vo.put("leftQuantity", item.leftQuantity);
                vo.put("unitPrice", item.unitPrice);
                vo.put("validDate", card.validDate);
                items.add(vo);
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("cardCatgoryAvailable", true);
            vo.put("cardCatgoryId", card.cardCategoryId);
            vo.put("id", card.id);
            vo.put("levelId", card.levelId);
            vo.put("name", card.name);
            vo.put("totalQuantity", total);
            vo.put("leftQuantity", left);
            vo.put("startDate", "");
            vo.put("validDate", card.validDate);
            vo.put("seriesItems", items);
            seriesCards.add(vo);
        }
        List<Object> gifts = new ArrayList<>();
        for (Map.Entry<Integer, Integer> gift : member.gifts.entrySet())
        {
            if (gift.getValue() <= 0)
            {
                continue;
            }
            Store.Item item = store.items.get(gift.getKey());
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", gift.getKey());
            vo.put("name", item == null ? "" : item.name);
            vo.put("quantity", gift.getValue());
            gifts.add(vo);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("accuredConsumMoney", consumed);
        bean.put("accuredRechargeMoney", recharged(member));
        bean.put("accuredGiftCollect", member.gifts.values().stream().mapToInt(Integer::intValue).sum());
        bean.put("accuredStampCollect", member.stamps);
        bean.put("avatarUrl", member.avatarUrl);
        bean.put("balanceMoney", CashierApi.balance(member));
        bean.put("cardNo", member.cardNo);
        bean.put("discountRate", member.discountRate);
        bean.put("id", member.id);
        bean.put("levelName", member.levelName);
        bean.put("name", member.name);
        bean.put("recordAccount", false);
        bean.put("remarks", member.remarks);
        bean.put("shopId", member.shopId);
        bean.put("source", member.source);
        bean.put("storedCards", storedCards);
        bean.put("seriesCards", seriesCards);
        bean.put("giftItems", gifts);
        bean.put("tel", member.tel);
        bean.put("minaUid", member.minaUid);
        bean.put("birthInfo", birthInfo(member));
        bean.put("birthday", "");
        return bean;
    }

    /** GET member/list -> [VipInfoData] of the shop's members, in the order they were added. */
    private Object list(Call call)
    {
        List<Object> list = new ArrayList<>();
        for (Store.Member member : store.members.values())
        {
            if (member.shopId != call.shop.id)
            {
                continue;
            }
            List<Integer> cardCategoryIds = new ArrayList<>();
            List<Integer> tabs = new ArrayList<>();
            for (Store.StoredCard card : member.storedCards)
            {
                cardCategoryIds.add(card.cardCategoryId);
            }
            for (Store.SeriesCard card : member.seriesCards)
            {
                cardCategoryIds.add(card.cardCategoryId);
            }
            // VipInfoData.tabs: 1 holds a stored-value card, 2 a series card.
            if (!member.storedCards.isEmpty())
            {
                tabs.add(1);
            }
            if (!member.seriesCards.isEmpty())
            {
                tabs.add(2);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cardNo", member.cardNo);
            bean.put("id", member.id);
            bean.put("minaUid", member.minaUid);
            bean.put("avatarUrl", member.avatarUrl);
            bean.put("lastArrivalTime", lastArrival(member));
            bean.put("name", member.name);
            bean.put("shopId", member.shopId);
            bean.put("tel", member.tel);
            bean.put("pyName", pyName(member.name));
            bean.put("appRoute", "");
            bean.put("cardCatgoryIds", cardCategoryIds);
            bean.put("tabs", tabs);
            list.add(bean);
        }
        return list;
    }

    /** POST member/add, MemberAddPostBean -> VipDetailInfo of the new member. */
    private Object add(Call call)
    {
        JsonObject body = call.json();
        Store.Member member = store.newMember(call.shop.id);
        try
        {
            apply(call, member, body);
        }
        catch (Fail fail)
        {
            store.members.remove(member.id);
            throw fail;
        }
        return vipDetail(member);
    }

    /** POST member/update and admin/member/update, MemberAddPostBean with memberId -> VipDetailInfo. */
    private Object update(Call call)
    {
        JsonObject body = call.json();
        Store.Member member = member(call, Call.num(body, "memberId", 0));
        apply(call, member, body);
        return vipDetail(member);
    }

    /** Name and an 11-digit phone are required; a phone is one member's only within a shop. */
    private void apply(Call call, Store.Member member, JsonObject body)
    {
        String name = AccountApi.nullToEmpty(Call.str(body, "name")).trim();
        String tel = AccountApi.nullToEmpty(Call.str(body, "tel")).trim();
        if (name.isEmpty())
        {
            throw Fail.badRequest("请填写顾客姓名");
        }
        if (!tel.matches("\\d{11}"))
        {
            throw Fail.badRequest("请填写11位手机号码");
        }
        for (Store.Member other : store.members.values())
        {
            if (other != member && other.shopId == member.shopId && other.tel.equals(tel))
            {
                throw Fail.badRequest("手机号" + tel + "已是会员" + other.name + "的号码");
            }
        }
        member.name = name;
        member.tel = tel;
        member.avatarUrl = AccountApi.nullToEmpty(Call.str(body, "avatarUrl"));
        member.cardNo = AccountApi.nullToEmpty(Call.str(body, "cardNo")).trim();
        member.remarks = AccountApi.nullToEmpty(Call.str(body, "remarks"));
        member.source = AccountApi.nullToEmpty(Call.str(body, "source")).trim();
        member.minaUid = Call.num(body, "minaUid", member.minaUid);
        JsonElement birth = body.get("birthInfo");
        if (birth != null && birth.isJsonObject())
        {
            JsonObject info = birth.getAsJsonObject();
            member.birCalendar = Call.num(info, "birCalendar", 0);
            member.birMonth = Call.num(info, "birMonth", 0);
            member.birDay = Call.num(info, "birDay", 0);
        }
    }

    /** GET admin/member/delete?memberId: only a member with no money left on his cards. */
    private Object delete(Call call)
    {
        Store.Member member = member(call, call.requiredIntParam("memberId"));
        if (CashierApi.balance(member) > 0)
        {
            throw Fail.badRequest("该会员卡内还有余额，不能删除会员");
        }
        store.members.remove(member.id);
        return "";
    }

    /** POST admin/member/updateBalance {memberId, balance}: the balance (fen) of the member's stored card. */
    private Object updateBalance(Call call)
    {
        JsonObject body = call.json();
        Store.Member member = member(call, Call.num(body, "memberId", 0));
        long balance = money(body, "balance");
        if (balance < 0)
        {
            throw Fail.badRequest("余额不能小于0");
        }
        if (member.storedCards.isEmpty())
        {
            throw Fail.badRequest("该会员没有储值卡");
        }
        // The new balance stands on the first card; any other stored card is emptied into it.
        for (Store.StoredCard card : member.storedCards)
        {
            card.balance = 0;
        }
        member.storedCards.get(0).balance = balance;
        return "";
    }

    /**
     * POST member/oldMemberInput, OldMemberInputBean: the cards an old member already holds, with
     * their balances, services left and gifts, recorded as they stand.
     */
    private Object oldMemberInput(Call call)
    {
        JsonObject body = call.json();
        Store.Member member = member(call, Call.num(body, "memberId", 0));
        List<Runnable> changes = new ArrayList<>();
        for (JsonElement element : array(body, "storedCardList"))
        {
            JsonObject param = element.getAsJsonObject();
            Store.CardType type = cardType(call, Call.num(param, "cardCatgoryId", 0), 1);
            long balance = money(param, "balanceMoney");
            if (balance < 0)
            {
                throw Fail.badRequest("余额不能小于0");
            }
            Map<Integer, Integer> gifts = giftItems(call, param);
            changes.add(() -> {
                Store.StoredCard card = new Store.StoredCard();
                card.id = store.newCardId();
                card.name = type.name;
                card.cardCategoryId = type.id;
                card.balance = balance;
                card.recharged = balance;
                card.created = System.currentTimeMillis();
                member.storedCards.add(card);
                member.levelName = type.name;
                member.discountRate = type.discountRate;
                if (!gifts.isEmpty())
                {
                    store.newGift(member, 4, gifts);
                }
            });
        }
        for (JsonElement element : array(body, "seriesCardList"))
        {
            JsonObject param = element.getAsJsonObject();
            Store.CardType type = cardType(call, Call.num(param, "cardCatgoryId", 0), 2);
            Map<Integer, Integer> left = giftItems(call, param, "items");
            if (left.isEmpty())
            {
                throw Fail.badRequest("请填写次卡剩余的项目次数");
            }
            String validDate = AccountApi.nullToEmpty(Call.str(param, "validDate"));
            Map<Integer, Integer> gifts = giftItems(call, param);
            changes.add(() -> {
                Store.SeriesCard card = new Store.SeriesCard();
                card.id = store.newCardId();
                card.name = type.name;
                card.cardCategoryId = type.id;
                card.levelId = type.id;
                card.validDate = validDate;
                card.created = System.currentTimeMillis();
                for (Map.Entry<Integer, Integer> entry : left.entrySet())
                {
                    Store.Item item = store.items.get(entry.getKey());
                    Integer total = type.seriesItems.get(entry.getKey());
                    Store.SeriesItem seriesItem = new Store.SeriesItem();
                    seriesItem.id = store.newCardId();
                    seriesItem.itemId = item.id;
                    seriesItem.itemName = item.name;
                    seriesItem.leftQuantity = entry.getValue();
                    seriesItem.totalQuantity = Math.max(entry.getValue(), total == null ? 0 : total);
                    seriesItem.unitPrice = item.price;
                    card.items.add(seriesItem);
                }
                member.seriesCards.add(card);
                if (!gifts.isEmpty())
                {
                    store.newGift(member, 4, gifts);
                }
            });
        }
        Map<Integer, Integer> gifts = giftItems(call, body);
        changes.forEach(Runnable::run);
        if (!gifts.isEmpty())
        {
            store.newGift(member, 5, gifts);
        }
        return "";
    }

    /**
     * POST account/recharge, CardChargePostBean -> CardChargeSuccessBean {id}: the member buys the
     * card levelId and pays rechargeMoney (the pay list adds up to it). A stored card puts
     * rechargeMoney and bestowMoney on his card of that type (a new one the first time) and its
     * discount becomes his; a series card opens with the services of its type, until validDate.
     * giftItems are given to him with the card.
     */
    private Object recharge(Call call)
    {
        JsonObject body = call.json();
        Store.Member member = member(call, Call.num(body, "memberId", 0));
        Store.CardType type = store.cardTypes.get(Call.num(body, "levelId", 0));
        if (type == null || type.shopId != call.shop.id || !type.available)
        {
            throw Fail.notFound("会员卡不存在");
        }
        long money = money(body, "rechargeMoney");
        long bestow = body.has("bestowMoney") ? money(body, "bestowMoney") : 0;
        if (money < 0 || bestow < 0)
        {
            throw Fail.badRequest("金额不能小于0");
        }
        List<Store.OrderPay> pays = new ArrayList<>();
        long paid = 0;
        for (JsonElement element : array(body, "payList"))
        {
            JsonObject param = element.getAsJsonObject();
            Store.OrderPay pay = new Store.OrderPay();
            pay.payType = Call.num(param, "payType", 0);
            pay.payMoney = money(param, "payMoney");
            if (pay.payType == CashierApi.PAY_MEMBER_BALANCE || OrderApi.payTypeDesc(pay.payType).isEmpty())
            {
                throw Fail.badRequest("不支持的支付方式");
            }
            paid += pay.payMoney;
            pays.add(pay);
        }
        if (paid != money)
        {
            throw Fail.badRequest("支付金额合计与充值金额不符");
        }
        List<Integer> clerkIds = new ArrayList<>();
        for (JsonElement element : array(body, "clerkIds"))
        {
            clerkIds.add(element.getAsInt());
        }
        Map<Integer, Integer> gifts = giftItems(call, body);
        String payTime = Call.str(body, "payTime");
        long time;
        try
        {
            time = payTime == null || payTime.trim().isEmpty() ? System.currentTimeMillis() : Long.parseLong(payTime.trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("充值时间不正确");
        }
        if (type.cardType == 1)
        {
            Store.StoredCard card = null;
            for (Store.StoredCard held : member.storedCards)
            {
                if (held.cardCategoryId == type.id)
                {
                    card = held;
                }
            }
            if (card == null)
            {
                card = new Store.StoredCard();
                card.id = store.newCardId();
                card.name = type.name;
                card.cardCategoryId = type.id;
                card.created = time;
                member.storedCards.add(card);
            }
            card.balance += money + bestow;
            card.recharged += money;
            member.levelName = type.name;
            member.discountRate = type.discountRate;
        }
        else
        {
            Store.SeriesCard card = new Store.SeriesCard();
            card.id = store.newCardId();
            card.name = type.name;
            card.cardCategoryId = type.id;
            card.levelId = type.id;
            card.validDate = AccountApi.nullToEmpty(Call.str(body, "validDate"));
            card.created = time;
            for (Map.Entry<Integer, Integer> entry : type.seriesItems.entrySet())
            {
                Store.Item item = store.items.get(entry.getKey());
                Store.SeriesItem seriesItem = new Store.SeriesItem();
                seriesItem.id = store.newCardId();
                seriesItem.itemId = item.id;
                seriesItem.itemName = item.name;
                seriesItem.totalQuantity = entry.getValue();
                seriesItem.leftQuantity = entry.getValue();
                seriesItem.unitPrice = item.price;
                card.items.add(seriesItem);
            }
            member.seriesCards.add(card);
        }
        Store.Recharge stored = store.newRecharge(call.shop.id);
        stored.pays.addAll(pays);
        stored.clerkIds.addAll(clerkIds);
        for (JsonElement element : array(body, "appointClerkIds"))
        {
            stored.appointClerkIds.add(element.getAsInt());
        }
        stored.cashierId = call.clerk.id;
        stored.memberId = member.id;
        stored.cardTypeId = type.id;
        stored.cardName = type.name;
        stored.cardType = type.cardType;
        stored.rechargeMoney = money;
        stored.bestowMoney = bestow;
        stored.payTime = time;
        stored.remarks = AccountApi.nullToEmpty(Call.str(body, "remarks"));
        if (!gifts.isEmpty())
        {
            store.newGift(member, 1, gifts).sourceId = stored.id;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", stored.id);
        return bean;
    }

    /**
     * GET account/memberList?memberId&start&end&limit&offset&accountType -> [VipAllConsumeOrderBean]
     * by day, newest first: the member's card sales (accountType 1), his labour orders (2) or both
     * (0), paid between start and end (ms; empty: no bound); offset and limit count orders.
     */
    private Object orders(Call call)
    {
        Store.Member member = member(call, call.requiredIntParam("memberId"));
        int accountType = call.intParam("accountType", 0);
        String start = call.param("start");
        String end = call.param("end");
        long from = start == null || start.trim().isEmpty() ? Long.MIN_VALUE : Long.parseLong(start.trim());
        long to = end == null || end.trim().isEmpty() ? Long.MAX_VALUE : Long.parseLong(end.trim());
        List<Map<String, Object>> accounts = new ArrayList<>();
        java.util.Set<Object> sales = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        if (accountType != 2)
        {
            for (Store.Recharge recharge : store.recharges.values())
            {
                if (recharge.memberId == member.id && recharge.payTime >= from && recharge.payTime <= to)
                {
                    Map<String, Object> bean = rechargeBean(store, member, recharge);
                    sales.add(bean);
                    accounts.add(bean);
                }
            }
        }
        if (accountType != 1)
        {
            for (Store.Order order : store.orders.values())
            {
                if (order.memberId == member.id && order.payTime >= from && order.payTime <= to)
                {
                    accounts.add(orderApi.listBean(order));
                }
            }
        }
        accounts.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("payTime")), Long.parseLong((String) a.get("payTime"))));
        int offset = Math.max(0, call.intParam("offset", 0));
        int limit = call.intParam("limit", 20);
        List<Map<String, Object>> page = accounts.subList(Math.min(offset, accounts.size()), Math.min(offset + limit, accounts.size()));
        Map<Long, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> account : page)
        {
            long day = java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong((String) account.get("payTime"))),
                    java.time.ZoneId.systemDefault()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            Map<String, Object> bean = days.computeIfAbsent(day, d -> {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("total", 0);
                vo.put("accountList", new ArrayList<>());
                vo.put("consumTotalMoney", 0L);
                vo.put("date", d);
                vo.put("rechargeTotalMoney", 0L);
                return vo;
            });
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) bean.get("accountList");
            list.add(account);
            bean.put("total", list.size());
            if (!(Boolean) account.get("deleted"))
            {
                String total = sales.contains(account) ? "rechargeTotalMoney" : "consumTotalMoney";
                bean.put(total, (long) bean.get(total) + (long) account.get("payMoney"));
            }
        }
        return new ArrayList<>(days.values());
    }

    /** VipAllConsumeOrderListBean of a card sale (accountType 1): the card's name, its discount or services. */
    static Map<String, Object> rechargeBean(Store store, Store.Member member, Store.Recharge recharge)
    {
        Store.CardType type = store.cardTypes.get(recharge.cardTypeId);
        List<String> clerkNames = new ArrayList<>();
        for (int clerkId : recharge.clerkIds)
        {
            Store.Clerk clerk = store.clerks.get(clerkId);
            if (clerk != null && !clerkNames.contains(clerk.name))
            {
                clerkNames.add(clerk.name);
            }
        }
        List<String> payTypes = new ArrayList<>();
        for (Store.OrderPay pay : recharge.pays)
        {
            payTypes.add(OrderApi.payTypeDesc(pay.payType));
        }
        int gifts = 0;
        for (Store.Gift gift : store.gifts.values())
        {
            if (gift.source == 1 && gift.sourceId == recharge.id)
            {
                gifts += gift.items.values().stream().mapToInt(Integer::intValue).sum();
            }
        }
        int services = recharge.cardType == 2 && type != null ? type.seriesItems.values().stream().mapToInt(Integer::intValue).sum() : 0;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", recharge.id);
        bean.put("accountType", 1);
        bean.put("customerType", 1);
        bean.put("clerkNames", clerkNames);
        bean.put("totalMoney", recharge.rechargeMoney);
        bean.put("payMoney", recharge.rechargeMoney);
        bean.put("payStatus", 1);
        bean.put("payTypes", payTypes);
        bean.put("payTime", String.valueOf(recharge.payTime));
        bean.put("deleted", false);
        bean.put("giftQuantity", gifts);
        bean.put("created", String.valueOf(recharge.created));
        bean.put("itemNum", 0);
        bean.put("itemNames", new ArrayList<>());
        bean.put("memberName", member == null ? "" : member.name);
        bean.put("memberCardType", recharge.cardType == 1 ? 1 : 3);
        bean.put("memberLevelName", recharge.cardName);
        bean.put("memberDiscountRate", recharge.cardType == 1 && type != null ? type.discountRate : 1f);
        bean.put("memberMoneyChanged", recharge.cardType == 1 ? recharge.rechargeMoney + recharge.bestowMoney : 0L);
        bean.put("memberSeriesQuantityChanged", (long) services);
        bean.put("memberSeriesMoneyChanged", recharge.cardType == 2 ? recharge.rechargeMoney : 0L);
        return bean;
    }

    /** GET admin/member/bindVisitorToMember?memberId&minaUid: the mini-program visitor is this member. */
    private Object bindVisitor(Call call)
    {
        Store.Member member = member(call, call.requiredIntParam("memberId"));
        int minaUid = call.requiredIntParam("minaUid");
        for (Store.Member other : store.members.values())
        {
            if (other != member && other.shopId == member.shopId && other.minaUid == minaUid)
            {
                throw Fail.badRequest("该用户已绑定会员" + other.name);
            }
        }
        member.minaUid = minaUid;
        return "";
    }

    /** GET member/getSourceList -> [String]: the sources the shop added, then those its members came with. */
    private Object sources(int shopId)
    {
        List<String> sources = new ArrayList<>(store.memberSources.getOrDefault(shopId, new ArrayList<>()));
        for (Store.Member member : store.members.values())
        {
            if (member.shopId == shopId && !member.source.isEmpty() && !sources.contains(member.source))
            {
                sources.add(member.source);
            }
        }
        return sources;
    }

    /** POST member/addSource {source}. */
    private Object addSource(Call call)
    {
        String source = AccountApi.nullToEmpty(Call.str(call.json(), "source")).trim();
        if (source.isEmpty())
        {
            throw Fail.badRequest("请填写顾客来源");
        }
        List<String> sources = store.memberSources.computeIfAbsent(call.shop.id, k -> new ArrayList<>());
        if (sources.contains(source))
        {
            throw Fail.badRequest("顾客来源" + source + "已存在");
        }
        sources.add(source);
        return "";
    }

    private Store.CardType cardType(Call call, int id, int cardType)
    {
        Store.CardType type = store.cardTypes.get(id);
        if (type == null || type.shopId != call.shop.id || type.cardType != cardType)
        {
            throw Fail.notFound(cardType == 1 ? "储值卡不存在" : "次卡不存在");
        }
        return type;
    }

    private Map<Integer, Integer> giftItems(Call call, JsonObject body)
    {
        return giftItems(call, body, "giftItems");
    }

    /** [{itemId, quantity}] -> item id -> quantity; every item one of the shop's, every quantity above 0. */
    static Map<Integer, Integer> giftItems(Store store, Call call, JsonObject body, String name)
    {
        Map<Integer, Integer> items = new LinkedHashMap<>();
        for (JsonElement element : array(body, name))
        {
            JsonObject param = element.getAsJsonObject();
            Store.Item item = store.items.get(Call.num(param, "itemId", 0));
            int quantity = Call.num(param, "quantity", 0);
            if (item == null || item.shopId != call.shop.id)
            {
                throw Fail.notFound("项目不存在");
            }
            if (quantity <= 0)
            {
                throw Fail.badRequest("项目" + item.name + "的次数应大于0");
            }
            items.merge(item.id, quantity, Integer::sum);
        }
        return items;
    }

    private Map<Integer, Integer> giftItems(Call call, JsonObject body, String name)
    {
        return giftItems(store, call, body, name);
    }

    static Iterable<JsonElement> array(JsonObject body, String name)
    {
        JsonElement element = body.get(name);
        if (element == null || element.isJsonNull())
        {
            return new ArrayList<>();
        }
        if (!element.isJsonArray())
        {
            throw Fail.badRequest("字段 " + name + " 应为列表");
        }
        return element.getAsJsonArray();
    }

    static long money(JsonObject body, String name)
    {
        JsonElement element = body.get(name);
        if (element == null || element.isJsonNull())
        {
            throw Fail.badRequest("缺少字段 " + name);
        }
        try
        {
            return element.getAsLong();
        }
        catch (RuntimeException e)
        {
            throw Fail.badRequest("字段 " + name + " 不是数字");
        }
    }

    private static long recharged(Store.Member member)
    {
        long recharged = 0;
        for (Store.StoredCard card : member.storedCards)
        {
            recharged += card.recharged;
        }
        return recharged;
    }

    /** MemberBirthParam, or null when no birthday was given. */
    private static Object birthInfo(Store.Member member)
    {
        if (member.birDay <= 0)
        {
            return null;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("birCalendar", member.birCalendar);
        bean.put("birMonth", member.birMonth);
        bean.put("birDay", member.birDay);
        return bean;
    }

    /** The time (ms, as text) of the member's last order that stands; "" before his first. */
    private String lastArrival(Store.Member member)
    {
        long last = 0;
        for (Store.Order order : store.orders.values())
        {
            if (order.memberId == member.id && !order.deleted)
            {
                last = Math.max(last, order.payTime > 0 ? order.payTime : order.created);
            }
        }
        return last == 0 ? "" : String.valueOf(last);
    }

    /**
     * The name's letters in lower case, accents dropped, for the app's letter index and search.
     * The stand-in has no pinyin table: a name in Chinese characters gets "" (the app files it under #).
     */
    static String pyName(String name)
    {
        String plain = Normalizer.normalize(name, Normalizer.Form.NFD);
        StringBuilder sb = new StringBuilder();
        for (char c : plain.toCharArray())
        {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
            {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }
}
