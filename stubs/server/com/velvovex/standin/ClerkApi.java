// Stand-in for the app's back-end server: a user's clerk record in a shop (the app's ClerkService
// and the URL-table paths clerk/bind and admin/clerk/bindLicense). The caller's clerk info, leaving
// a shop, and binding an account to a clerk record the owner made (by the QR code of its licence, or
// by merging the clerk who joined into it). The owner's staff list, adding and editing a clerk,
// and a clerk's leaving (checked against his open salary) and deletion.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
        server.route("GET", "admin/clerk/list", ADMIN, this::list);
        server.route("GET", "clerk/onJobList", SHOP, call -> clerkList(call.shop.id, false));
        server.route("GET", "admin/clerk/detail", ADMIN, call -> clerkDetail(shopClerk(call, call.requiredIntParam("clerkId"))));
        server.route("POST", "admin/clerk/add", ADMIN, this::add);
        server.route("POST", "admin/clerk/update", ADMIN, this::update);
        server.route("GET", "admin/clerk/resignCheck", ADMIN, this::resignCheck);
        server.route("GET", "admin/clerk/resigned", ADMIN, this::resign);
        server.route("GET", "admin/clerk/delete", ADMIN, this::delete);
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

    /** GET admin/clerk/list?isResigned -> [ClerkData]: the shop's clerks on the job, or those who left. */
    private Object list(Call call)
    {
        return clerkList(call.shop.id, Boolean.parseBoolean(call.param("isResigned")));
    }

    private List<Object> clerkList(int shopId, boolean resigned)
    {
        List<Object> list = new ArrayList<>();
        for (Store.Clerk clerk : store.clerks.values())
        {
            if (clerk.shopId == shopId && clerk.resigned == resigned)
            {
                list.add(clerkData(clerk));
            }
        }
        return list;
    }

    /** POST admin/clerk/add, ClerkAddPostBean -> ClerkDetailResultBean: a clerk record without an account yet. */
    private Object add(Call call)
    {
        JsonObject body = call.json();
        Store.Clerk clerk = store.newClerk(call.shop.id);
        clerk.name = Call.requiredStr(body, "name").trim();
        clerk.permission = Store.CLERK;
        apply(call, clerk, body);
        return clerkDetail(clerk);
    }

    /**
     * POST admin/clerk/update, ClerkAddPostBean {clerkId, ...} -> ClerkDetailResultBean. A clerk who
     * left can no longer be changed; the owner stays owner; the entry time may be changed once.
     */
    private Object update(Call call)
    {
        JsonObject body = call.json();
        Store.Clerk clerk = shopClerk(call, Call.num(body, "clerkId", 0));
        if (clerk.resigned)
        {
            throw Fail.badRequest("该员工已离职");
        }
        String name = Call.requiredStr(body, "name").trim();
        String entryTime = Call.str(body, "entryTime");
        if (entryTime != null && !entryTime.isEmpty() && !entryTime.equals(String.valueOf(clerk.entryTime)))
        {
            long time = parseTime(entryTime);
            // Compared by day: the app sends the start of the day it shows.
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd");
            if (!day.format(new java.util.Date(time)).equals(day.format(new java.util.Date(clerk.entryTime))))
            {
                if (clerk.permission == Store.OWNER || clerk.entryTimeUpdated)
                {
                    throw Fail.badRequest("入职时间只能修改一次");
                }
                clerk.entryTime = time;
                clerk.entryTimeUpdated = true;
            }
        }
        clerk.name = name;
        apply(call, clerk, body);
        return clerkDetail(clerk);
    }

    private void apply(Call call, Store.Clerk clerk, JsonObject body)
    {
        String avatarUrl = Call.str(body, "avatarUrl");
        clerk.avatarUrl = avatarUrl == null ? clerk.avatarUrl : avatarUrl;
        String title = Call.str(body, "title");
        clerk.title = title == null ? clerk.title : title.trim();
        long baseSalary = Call.num(body, "baseSalary", (int) clerk.baseSalary);
        if (baseSalary < 0)
        {
            throw Fail.badRequest("底薪不正确");
        }
        clerk.baseSalary = baseSalary;
        clerk.labourCommissionRate = Call.decimal(body, "labourCommissionRate", clerk.labourCommissionRate);
        clerk.rechargeCommissionRate = Call.decimal(body, "rechargeCommissionRate", clerk.rechargeCommissionRate);
        // Only the owner makes managers; the owner's own permission never changes.
        int permission = Call.num(body, "permission", clerk.permission);
        if (clerk.permission != Store.OWNER && permission != clerk.permission)
        {
            if (permission != Store.CLERK && permission != Store.MANAGER)
            {
                throw Fail.badRequest("权限不正确");
            }
            if (call.clerk.permission != Store.OWNER)
            {
                throw Fail.noPermission("只有店主可以设置店长");
            }
            clerk.permission = permission;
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
            throw Fail.badRequest("入职时间不正确");
        }
    }

    /**
     * GET admin/clerk/resignCheck?clerkId -> ResignCheckResultBean {type, desc, baseSalary}: 0 not
     * allowed (desc says why), 1 may leave now, 2 may leave but his open salary (baseSalary, fen) is
     * not confirmed yet.
     */
    private Object resignCheck(Call call)
    {
        Store.Clerk clerk = shopClerk(call, call.requiredIntParam("clerkId"));
        Map<String, Object> bean = new LinkedHashMap<>();
        long unpaid = 0;
        int type;
        String desc = "";
        if (clerk.permission == Store.OWNER)
        {
            type = 0;
            desc = "店主不能离职";
        }
        else if (clerk.resigned)
        {
            type = 0;
            desc = "该员工已离职";
        }
        else
        {
            unpaid = SalaryApi.total(store, store.openSalary(clerk));
            type = unpaid > 0 ? 2 : 1;
        }
        bean.put("type", type);
        bean.put("desc", desc);
        bean.put("baseSalary", unpaid);
        return bean;
    }

    /** GET admin/clerk/resigned?clerkId&confirmSalary: the clerk leaves; with confirmSalary=1 his open salary is confirmed first. */
    private Object resign(Call call)
    {
        Store.Clerk clerk = shopClerk(call, call.requiredIntParam("clerkId"));
        if (clerk.permission == Store.OWNER)
        {
            throw Fail.badRequest("店主不能离职");
        }
        if (clerk.resigned)
        {
            throw Fail.badRequest("该员工已离职");
        }
        if (call.intParam("confirmSalary", 0) == 1)
        {
            SalaryApi.confirm(store, store.openSalary(clerk), System.currentTimeMillis());
        }
        clerk.resigned = true;
        clerk.license = "";
        return "";
    }

    /** GET admin/clerk/delete?clerkId: only a clerk who has left can be deleted; his orders and salaries stay. */
    private Object delete(Call call)
    {
        Store.Clerk clerk = shopClerk(call, call.requiredIntParam("clerkId"));
        if (!clerk.resigned)
        {
            throw Fail.badRequest("请先为该员工办理离职");
        }
        store.clerks.remove(clerk.id);
        return "";
    }

    /** ClerkData. */
    static Map<String, Object> clerkData(Store.Clerk clerk)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("avatarUrl", clerk.avatarUrl);
        bean.put("id", clerk.id);
        bean.put("name", clerk.name);
        bean.put("shopId", clerk.shopId);
        bean.put("nameNick", clerk.nameNick);
        bean.put("title", clerk.title);
        bean.put("bind", clerk.userId != 0);
        return bean;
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
