// Stand-in for the app's back-end server: shops (the app's ShopInfoService, CityService and
// ShopJoinService, and the URL-table paths shop/setup, admin/shop/update and admin/shop/detail).
// Open a shop, read and change it, its head picture, the province and city list, and joining a
// shop: find it by its owner's phone, ask to join, see one's requests, and the owner's answer.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.PUBLIC;
import static com.velvovex.standin.StandInServer.Access.USER;

final class ShopApi
{
    /** A new shop may be used this long before it must be renewed. */
    static final long TRIAL_MILLIS = 30L * 24 * 60 * 60 * 1000;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Store store;

    ShopApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("POST", "shop/setup", USER, this::setup);
        server.route("POST", "admin/shop/update", ADMIN, this::update);
        server.route("GET", "admin/shop/detail", ADMIN, call -> shopInfo(call.shop));
        server.route("GET", "shop/brief", USER, this::brief);
        server.route("POST", "admin/shop/headFigure", ADMIN, this::headFigure);
        server.route("GET", "location/all", PUBLIC, call -> store.location.provinces);
        server.route("GET", "shop/join/getShopListByTel", USER, this::shopsByTel);
        server.route("POST", "shop/join/apply", USER, this::apply);
        server.route("GET", "shop/join/getApplyList", USER, this::applyList);
        server.route("POST", "shop/join/applyHandle", ADMIN, this::handleApply);
    }

    /**
     * POST shop/setup, form field paramJ = {name, address, userName, headFigureUrl, stateId, cityId,
     * areaId, latitude, longitude} -> ShopSetupResultBean. The caller becomes its owner.
     */
    private Object setup(Call call)
    {
        if (!store.roles(call.user).isEmpty())
        {
            throw Fail.badRequest("你已经加入了店铺，不能再开店");
        }
        JsonObject body = call.json();
        String ownerName = Call.requiredStr(body, "userName");
        Store.Shop shop = new Store.Shop();
        apply(shop, body);
        store.addShop(shop);
        shop.ownerUserId = call.user.id;
        shop.ownerName = ownerName;
        shop.setupDate = System.currentTimeMillis();
        shop.openDate = shop.setupDate;
        shop.deadLine = shop.setupDate + TRIAL_MILLIS;
        shop.shopCode = String.valueOf(shop.id);
        Store.Clerk owner = store.newClerk(shop.id);
        owner.userId = call.user.id;
        owner.name = ownerName;
        owner.title = "店主";
        owner.avatarUrl = call.user.avatarUrl;
        owner.permission = Store.OWNER;
        if (call.user.name.isEmpty())
        {
            call.user.name = ownerName;
        }
        return shopInfo(shop);
    }

    /** POST admin/shop/update, form field paramJ = {name, address, headFigureUrl, stateId, cityId, areaId, latitude, longitude}. */
    private Object update(Call call)
    {
        JsonObject body = call.json();
        Store.Shop copy = new Store.Shop();
        copy.name = call.shop.name;
        copy.address = call.shop.address;
        copy.headFigureUrl = call.shop.headFigureUrl;
        copy.stateId = call.shop.stateId;
        copy.cityId = call.shop.cityId;
        copy.areaId = call.shop.areaId;
        copy.latitude = call.shop.latitude;
        copy.longitude = call.shop.longitude;
        apply(copy, body);
        call.shop.name = copy.name;
        call.shop.address = copy.address;
        call.shop.headFigureUrl = copy.headFigureUrl;
        call.shop.stateId = copy.stateId;
        call.shop.cityId = copy.cityId;
        call.shop.areaId = copy.areaId;
        call.shop.latitude = copy.latitude;
        call.shop.longitude = copy.longitude;
        return shopInfo(call.shop);
    }

    /** Takes the fields the body has; name, place and address must then be set, the place one the city list knows. */
    private void apply(Store.Shop shop, JsonObject body)
    {
        if (body.has("name"))
        {
            shop.name = AccountApi.nullToEmpty(Call.str(body, "name")).trim();
        }
        if (body.has("address"))
        {
            shop.address = AccountApi.nullToEmpty(Call.str(body, "address")).trim();
        }
        if (body.has("headFigureUrl"))
        {
            shop.headFigureUrl = AccountApi.nullToEmpty(Call.str(body, "headFigureUrl"));
        }
        shop.stateId = Call.num(body, "stateId", shop.stateId);
        shop.cityId = Call.num(body, "cityId", shop.cityId);
        shop.areaId = Call.num(body, "areaId", shop.areaId);
        shop.latitude = Call.decimal(body, "latitude", shop.latitude);
        shop.longitude = Call.decimal(body, "longitude", shop.longitude);
        if (shop.name.isEmpty())
        {
            throw Fail.badRequest("请填写店铺名字");
        }
        if (!store.location.valid(shop.stateId, shop.cityId, shop.areaId))
        {
            throw Fail.badRequest("请选择店铺所在城市");
        }
        if (shop.address.isEmpty())
        {
            throw Fail.badRequest("请填写店铺地址");
        }
    }

    /** GET shop/brief?shopId: any logged-in user may read a shop's card. */
    private Object brief(Call call)
    {
        Store.Shop shop = store.shops.get(call.requiredIntParam("shopId"));
        if (shop == null)
        {
            throw Fail.notFound("店铺不存在");
        }
        return shopInfo(shop);
    }

    /** POST admin/shop/headFigure {headFigureUrl, shopId}. */
    private Object headFigure(Call call)
    {
        call.shop.headFigureUrl = Call.requiredStr(call.json(), "headFigureUrl");
        return "";
    }

    /** GET shop/join/getShopListByTel?tel: the shops whose owner has this phone number. */
    private Object shopsByTel(Call call)
    {
        Store.User owner = store.userByTel(call.requiredParam("tel"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (owner == null)
        {
            return list;
        }
        for (Store.Shop shop : store.shops.values())
        {
            if (shop.ownerUserId == owner.id)
            {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("shopId", shop.id);
                bean.put("shopName", shop.name);
                bean.put("userName", shop.ownerName);
                bean.put("address", fullAddress(shop));
                bean.put("headFigureUrl", shop.headFigureUrl);
                list.add(bean);
            }
        }
        return list;
    }

    /** POST shop/join/apply {shopId, content} -> ApplyShop. */
    private Object apply(Call call)
    {
        JsonObject body = call.json();
        int shopId = Call.num(body, "shopId", 0);
        if (!store.shops.containsKey(shopId))
        {
            throw Fail.notFound("店铺不存在");
        }
        if (store.role(call.user, shopId) != null)
        {
            throw Fail.badRequest("你已经是这家店铺的成员");
        }
        for (Store.JoinApply waiting : store.applies.values())
        {
            if (waiting.userId == call.user.id && waiting.shopId == shopId && waiting.status == 0)
            {
                throw Fail.badRequest("已经申请过了，请等待店主处理");
            }
        }
        Store.JoinApply apply = store.newApply();
        apply.userId = call.user.id;
        apply.shopId = shopId;
        apply.content = AccountApi.nullToEmpty(Call.str(body, "content"));
        apply.applyTime = System.currentTimeMillis();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("applyTime", String.valueOf(apply.applyTime));
        bean.put("content", apply.content);
        bean.put("id", apply.id);
        return bean;
    }

    /** GET shop/join/getApplyList?userId: the caller's requests still waiting for an answer, newest first. */
    private Object applyList(Call call)
    {
        if (!String.valueOf(call.user.id).equals(call.requiredParam("userId")))
        {
            throw Fail.noPermission("只能查看自己的申请");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.JoinApply apply : store.applies.values())
        {
            if (apply.userId == call.user.id && apply.status == 0)
            {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("shopId", apply.shopId);
                bean.put("shopName", store.shops.get(apply.shopId).name);
                bean.put("content", apply.content);
                bean.put("applyTime", String.valueOf(apply.applyTime));
                list.add(0, bean);
            }
        }
        return list;
    }

    /**
     * POST shop/join/applyHandle?applyId&acceptStatus (1 accept, anything else refuse), by the owner
     * or a manager of the shop asked -> ClerkDetailResultBean of the new clerk (id 0 when refused).
     */
    private Object handleApply(Call call)
    {
        Store.JoinApply apply = store.applies.get(call.requiredIntParam("applyId"));
        if (apply == null || apply.shopId != call.shop.id)
        {
            throw Fail.notFound("申请不存在");
        }
        if (apply.status != 0)
        {
            throw Fail.badRequest("该申请已处理");
        }
        Store.User applicant = store.users.get(apply.userId);
        Store.Clerk clerk;
        if (call.requiredIntParam("acceptStatus") == 1)
        {
            apply.status = 1;
            clerk = store.role(applicant, apply.shopId);
            if (clerk == null)
            {
                clerk = store.newClerk(apply.shopId);
                clerk.userId = applicant.id;
                nameAfter(clerk, applicant);
            }
        }
        else
        {
            apply.status = 2;
            clerk = new Store.Clerk();
            clerk.shopId = apply.shopId;
            nameAfter(clerk, applicant);
        }
        return ClerkApi.clerkDetail(clerk);
    }

    private static void nameAfter(Store.Clerk clerk, Store.User user)
    {
        clerk.name = user.name.isEmpty() ? user.tel : user.name;
        clerk.avatarUrl = user.avatarUrl;
    }

    /** ShopSetupResultBean. */
    Map<String, Object> shopInfo(Store.Shop shop)
    {
        long now = System.currentTimeMillis();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("address", shop.address);
        bean.put("areaId", shop.areaId);
        bean.put("areaName", store.location.name(shop.areaId));
        bean.put("cityId", shop.cityId);
        bean.put("cityName", store.location.name(shop.cityId));
        bean.put("headFigureUrl", shop.headFigureUrl);
        bean.put("id", shop.id);
        bean.put("latitude", shop.latitude);
        bean.put("longitude", shop.longitude);
        bean.put("name", shop.name);
        bean.put("stateId", shop.stateId);
        bean.put("stateName", store.location.name(shop.stateId));
        bean.put("dbCode", shop.dbCode);
        bean.put("shopCode", shop.shopCode);
        bean.put("setupDate", String.valueOf(shop.setupDate));
        bean.put("openDate", String.valueOf(shop.openDate));
        bean.put("deadLine", String.valueOf(shop.deadLine));
        bean.put("leftDay", (int) Math.max(0, (shop.deadLine - now + DAY_MILLIS - 1) / DAY_MILLIS));
        bean.put("renewStatus", shop.renewStatus);
        return bean;
    }

    /** Province, city and district names followed by the street address. */
    String fullAddress(Store.Shop shop)
    {
        return store.location.name(shop.stateId) + store.location.name(shop.cityId)
                + store.location.name(shop.areaId) + shop.address;
    }
}
