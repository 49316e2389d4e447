// Stand-in for the app's back-end server: a clerk's commission rules as the commission settings
// read and save them (CommissionService admin/commission/rule/getClerkDetail|add|update). This
// server keeps the card-sale rule (commissionType 1); the labour commission is the clerk's
// labourCommissionRate (ClerkApi), and no manager bonus rule is kept, so those parts come as null.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class CommissionRuleApi
{
    /** ComissionRuleAddPostBean.commissionType of a card-sale rule. */
    private static final int RECHARGE = 1;

    private final Store store;

    CommissionRuleApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/commission/rule/getClerkDetail", ADMIN, call -> tree(clerk(call, call.requiredIntParam("clerkId"))));
        server.route("POST", "admin/commission/rule/add", ADMIN, call -> save(call, false));
        server.route("POST", "admin/commission/rule/update", ADMIN, call -> save(call, true));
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

    /** CommissionTreeBean. */
    private Object tree(Store.Clerk clerk)
    {
        Store.RechargeRule rule = store.rechargeRules.get(clerk.id);
        Map<String, Object> recharge = null;
        if (rule != null)
        {
            recharge = new LinkedHashMap<>();
            recharge.put("configured", true);
            recharge.put("commissionRuleId", rule.id);
            recharge.put("baseCommission", rule.baseCommission);
            recharge.put("hasAppointCommission", rule.hasAppointCommission);
            recharge.put("appointCommission", rule.appointCommission);
            recharge.put("hasExtraCommission", rule.hasExtraCommission);
            recharge.put("extraCommission", rule.extraCommission);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("clerkId", clerk.id);
        bean.put("labourRule", null);
        bean.put("rechargeRule", recharge);
        bean.put("managerExtraRule", null);
        bean.put("clerkName", clerk.name);
        bean.put("clerkNameNick", clerk.nameNick);
        return bean;
    }

    /** POST .../add or .../update, ComissionRuleAddPostBean (JSON); update names the rule by id. */
    private Object save(Call call, boolean update)
    {
        JsonObject body = call.json();
        Store.Clerk clerk = clerk(call, Call.num(body, "clerkId", 0));
        if (Call.num(body, "commissionType", 0) != RECHARGE)
        {
            throw Fail.badRequest("不支持的提成类型");
        }
        Store.RechargeRule rule = store.rechargeRules.get(clerk.id);
        if (update && (rule == null || rule.id != Call.num(body, "id", 0)))
        {
            throw Fail.notFound("提成规则不存在");
        }
        if (!update && rule != null)
        {
            throw Fail.badRequest("提成规则已存在");
        }
        double base = number(body, "baseCommission");
        double appoint = number(body, "appointCommission");
        double extra = number(body, "extraCommission");
        if (base < 0 || appoint < 0 || extra < 0)
        {
            throw Fail.badRequest("提成不正确");
        }
        if (rule == null)
        {
            rule = store.newRechargeRule(clerk.id);
        }
        rule.baseCommission = base;
        rule.hasAppointCommission = body.has("hasAppointCommission") && body.get("hasAppointCommission").getAsBoolean();
        rule.appointCommission = appoint;
        rule.hasExtraCommission = body.has("hasExtraCommission") && body.get("hasExtraCommission").getAsBoolean();
        rule.extraCommission = extra;
        return "";
    }

    private static double number(JsonObject body, String name)
    {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsDouble() : 0;
    }
}
