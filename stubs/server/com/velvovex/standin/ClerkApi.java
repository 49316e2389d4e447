// Stand-in for the app's back-end server: a user's clerk record in a shop (the app's ClerkService
// and the URL-table paths clerk/bind and admin/clerk/bindLicense). The caller's clerk info, leaving
// a shop, and binding an account to a clerk record the owner made (by the QR code of its licence, or
// by merging the clerk who joined into it).
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;
import static com.velvovex.standin.StandInServer.Access.USER;

final class ClerkApi
{
    private final Store store;

    ClerkApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "clerk/getInfo", SHOP, this::clerkInfo);
        server.route("POST", "clerk/selfResigned", SHOP, this::selfResign);
        server.route("POST", "clerk/bind", USER, this::bind);
        server.route("GET", "admin/clerk/bindLicense", ADMIN, this::bindLicense);
        server.route("POST", "admin/clerk/bindToNotActivated", ADMIN, this::bindToNotActivated);
    }

    /** GET clerk/getInfo -> UserClerkBean {name, avatarUrl} of the caller in the shop. */
    private Object clerkInfo(Call call)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", call.clerk.name);
        bean.put("avatarUrl", call.clerk.avatarUrl);
        return bean;
    }

    /** POST clerk/selfResigned?shopId&verifyCode: a clerk leaves the shop, confirmed by a code sent to his phone. */
    private Object selfResign(Call call)
    {
        if (call.clerk.permission == Store.OWNER)
        {
            throw Fail.badRequest("店主不能离职");
        }
        if (!store.smsCodeMatches(call.user.tel, null, call.param("verifyCode")))
        {
            throw Fail.badRequest("验证码错误");
        }
        store.useUpSmsCodes(call.user.tel);
        call.clerk.resigned = true;
        return "";
    }

    /** POST clerk/bind, form field paramJ = the scanned QR code {license, clerkId}. */
    private Object bind(Call call)
    {
        JsonObject body = call.json();
        Store.Clerk clerk = store.clerks.get(Call.num(body, "clerkId", 0));
        if (clerk == null || clerk.resigned || clerk.license.isEmpty()
                || !clerk.license.equals(Call.str(body, "license")))
        {
            throw Fail.badRequest("二维码无效，请让店主重新生成");
        }
        if (clerk.userId != 0)
        {
            throw Fail.badRequest("该店员已绑定账号");
        }
        if (store.role(call.user, clerk.shopId) != null)
        {
            throw Fail.badRequest("你已经是这家店铺的成员");
        }
        clerk.userId = call.user.id;
        clerk.license = "";
        return "";
    }

    /** GET admin/clerk/bindLicense?clerkId -> {license, clerkId}: a new licence for a clerk record without an account. */
    private Object bindLicense(Call call)
    {
        Store.Clerk clerk = shopClerk(call, call.requiredIntParam("clerkId"));
        if (clerk.userId != 0)
        {
            throw Fail.badRequest("该店员已绑定账号");
        }
        clerk.license = store.randomHex(16);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("license", clerk.license);
        bean.put("clerkId", clerk.id);
        return bean;
    }

    /** POST admin/clerk/bindToNotActivated {newClerkId, oldClerkId}: the account of the new clerk moves onto the old record. */
    private Object bindToNotActivated(Call call)
    {
        JsonObject body = call.json();
        Store.Clerk newClerk = shopClerk(call, Call.num(body, "newClerkId", 0));
        Store.Clerk oldClerk = shopClerk(call, Call.num(body, "oldClerkId", 0));
        if (newClerk.userId == 0 || oldClerk.userId != 0 || oldClerk.resigned)
        {
            throw Fail.badRequest("只能把已加入的店员绑定到未激活的店员");
        }
        oldClerk.userId = newClerk.userId;
        oldClerk.license = "";
        store.clerks.remove(newClerk.id);
        return clerkDetail(oldClerk);
    }

    private Store.Clerk shopClerk(Call call, int clerkId)
    {
        Store.Clerk clerk = store.clerks.get(clerkId);
        if (clerk == null || clerk.shopId != call.shop.id)
        {
            throw Fail.notFound("店员不存在");
        }
        return clerk;
    }

    /** ClerkDetailResultBean. */
    static Map<String, Object> clerkDetail(Store.Clerk clerk)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("avatarUrl", clerk.avatarUrl);
        bean.put("baseSalary", clerk.baseSalary);
        bean.put("bind", clerk.userId != 0);
        bean.put("entryTime", String.valueOf(clerk.entryTime));
        bean.put("entryTimeUpdated", clerk.entryTimeUpdated);
        bean.put("id", clerk.id);
        bean.put("labourCommissionRate", clerk.labourCommissionRate);
        bean.put("name", clerk.name);
        bean.put("nameNick", clerk.nameNick);
        bean.put("permission", clerk.permission);
        bean.put("rechargeCommissionRate", clerk.rechargeCommissionRate);
        bean.put("resigned", clerk.resigned);
        bean.put("shopId", clerk.shopId);
        bean.put("title", clerk.title);
        return bean;
    }
}
