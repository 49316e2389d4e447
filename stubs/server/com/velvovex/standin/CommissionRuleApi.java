// Stand-in for the app's back-end server: the clerks' commission rules as the commission settings
// read and save them (CommissionService commission/rule/getMyDetail, admin/commission/rule/
// getClerkDetail|getAll|add|update|checkConfig): card sales (commissionType 1), labour (2: for all
// items, by category or by item, labourCommissionType 1-3) and a manager's bonus (3). SalaryApi
// works the commissions out with them.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class CommissionRuleApi
{
    /** ComissionRuleAddPostBean.commissionType. */
    private static final int RECHARGE = 1;
    private static final int LABOUR = 2;
    private static final int MANAGER = 3;

    private final Store store;

    CommissionRuleApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/commission/rule/getClerkDetail", ADMIN, call -> tree(clerk(call, call.requiredIntParam("clerkId")), true));
        server.route("GET", "commission/rule/getMyDetail", SHOP, call -> tree(call.clerk, false));
        server.route("GET", "admin/commission/rule/getAll", ADMIN, this::all);
        server.route("GET", "admin/commission/rule/checkConfig", ADMIN, this::checkConfig);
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

    /** GET .../getAll?clerkId -> [CommissionTreeBean]: that clerk's, or (clerkId 0) those of every clerk on the job. */
    private Object all(Call call)
    {
        int clerkId = call.intParam("clerkId", 0);
        List<Object> list = new ArrayList<>();
        for (Store.Clerk clerk : store.clerks.values())
        {
            if (clerk.shopId == call.shop.id && !clerk.resigned && (clerkId == 0 || clerk.id == clerkId))
            {
                list.add(tree(clerk, false));
            }
        }
        return list;
    }

    /**
     * GET .../checkConfig?categoryId&itemId -> [ClerkCommissionSettingBean] of the clerks on the job:
     * whether a labour rule stands for the item (itemId 0: for the category) and its base commission.
     */
    private Object checkConfig(Call call)
    {
        int categoryId = call.intParam("categoryId", 0);
        int itemId = call.intParam("itemId", 0);
        List<Object> list = new ArrayList<>();
        for (Store.Clerk clerk : store.clerks.values())
        {
            if (clerk.shopId != call.shop.id || clerk.resigned)
            {
                continue;
            }
            Store.CommissionRule rule = store.labourRule(clerk.id, categoryId, itemId);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("clerkId", clerk.id);
            bean.put("clerkName", clerk.name);
            bean.put("hasConfig", rule != null);
            bean.put("baseCommission", rule == null ? 0.0 : rule.baseCommission);
            list.add(bean);
        }
        return list;
    }

    /** CommissionTreeBean; a rule not set is configured false, or (forSettings, as the setting screens read it) null. */
    private Object tree(Store.Clerk clerk, boolean forSettings)
    {
        Store.ClerkRules rules = store.rules.getOrDefault(clerk.id, new Store.ClerkRules());
        List<Object> categoryRules = new ArrayList<>();
        boolean labourConfigured = rules.labour != null;
        List<Store.Category> categories = new ArrayList<>();
        for (Store.Category category : store.categories.values())
        {
            if (category.shopId == clerk.shopId)
            {
                categories.add(category);
            }
        }
        categories.sort(Comparator.comparingInt(c -> c.sequence));
        for (Store.Category category : categories)
        {
            List<Object> itemRules = new ArrayList<>();
            boolean configured = rules.categories.containsKey(category.id);
            for (Store.Item item : store.items.values())
            {
                if (item.categoryId == category.id && !item.deleted)
                {
                    Map<String, Object> vo = rule(rules.items.get(item.id));
                    vo.put("itemId", item.id);
                    vo.put("itemName", item.name);
                    itemRules.add(vo);
                    configured |= rules.items.containsKey(item.id);
                }
            }
            Map<String, Object> vo = rule(rules.categories.get(category.id));
            vo.put("configured", configured);
            vo.put("categoryId", category.id);
            vo.put("categoryName", category.name);
            vo.put("sameOfItems", rules.sameOfItems.getOrDefault(category.id, true));
            vo.put("itemRules", itemRules);
            categoryRules.add(vo);
            labourConfigured |= configured;
        }
        Map<String, Object> labour = rule(rules.labour);
        labour.put("configured", labourConfigured);
        labour.put("sameOfCategorys", rules.sameOfCategorys);
        labour.put("categoryRules", categoryRules);
        Map<String, Object> recharge = rule(rules.recharge);
        recharge.put("hasExtraCommission", rules.recharge != null && rules.recharge.hasExtraCommission);
        recharge.put("extraCommission", rules.recharge == null ? 0.0 : rules.recharge.extraCommission);
        Map<String, Object> manager = new LinkedHashMap<>();
        Store.ManagerRule managerRule = rules.manager == null ? new Store.ManagerRule() : rules.manager;
        manager.put("configured", rules.manager != null);
        manager.put("commissionRuleId", managerRule.id);
        manager.put("targetPerformanceCycleType", managerRule.cycleType);
        manager.put("targetPerformanceType", managerRule.performanceType);
        manager.put("targetPerformanceMoney", managerRule.targetMoney);
        manager.put("managerExtraCommission", managerRule.managerExtraCommission);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("clerkId", clerk.id);
        bean.put("labourRule", forSettings && !labourConfigured ? null : labour);
        bean.put("rechargeRule", forSettings && rules.recharge == null ? null : recharge);
        bean.put("managerExtraRule", forSettings && rules.manager == null ? null : manager);
        bean.put("clerkName", clerk.name);
        bean.put("clerkNameNick", clerk.nameNick);
        return bean;
    }

    /** The fields every rule VO has; configured when the rule is set. */
    private static Map<String, Object> rule(Store.CommissionRule rule)
    {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("configured", rule != null);
        vo.put("commissionRuleId", rule == null ? 0 : rule.id);
        vo.put("baseCommission", rule == null ? 0.0 : rule.baseCommission);
        vo.put("hasAppointCommission", rule != null && rule.hasAppointCommission);
        vo.put("appointCommission", rule == null ? 0.0 : rule.appointCommission);
        return vo;
    }

    /**
     * POST .../add or .../update, ComissionRuleAddPostBean (JSON); update names the rule by id. A
     * labour rule is for all items, a category (categoryId) or an item (itemId), and the kind saved
     * last is the one that stands.
     */
    private Object save(Call call, boolean update)
    {
        JsonObject body = call.json();
        Store.Clerk clerk = clerk(call, Call.num(body, "clerkId", 0));
        Store.ClerkRules rules = store.rules(clerk.id);
        int type = Call.num(body, "commissionType", 0);
        if (type == MANAGER)
        {
            Store.ManagerRule rule = new Store.ManagerRule();
            rule.id = checkId(body, update, rules.manager == null ? 0 : rules.manager.id) ? store.newRuleId() : rules.manager.id;
            rule.cycleType = Call.num(body, "targetPerformanceCycleType", 1);
            rule.performanceType = Call.num(body, "targetPerformanceType", 1);
            rule.targetMoney = (long) number(body, "targetPerformanceMoney");
            rule.managerExtraCommission = number(body, "managerExtraCommission");
            if (rule.cycleType < 1 || rule.cycleType > 3 || rule.performanceType < 1 || rule.performanceType > 2
                    || rule.targetMoney < 0 || rule.managerExtraCommission < 0)
            {
                throw Fail.badRequest("提成不正确");
            }
            rules.manager = rule;
            return "";
        }
        // 0 card sales; labour 1 for all items, 2 for a category, 3 for an item.
        int labourType = Call.num(body, "labourCommissionType", 0);
        int kind = type == RECHARGE ? 0 : type == LABOUR && labourType >= 1 && labourType <= 3 ? labourType : -1;
        if (kind < 0)
        {
            throw Fail.badRequest("不支持的提成类型");
        }
        Map<Integer, Store.CommissionRule> slot = kind == 2 ? rules.categories : rules.items;
        int key = kind == 2 ? Call.num(body, "categoryId", 0) : Call.num(body, "itemId", 0);
        Store.Category category = store.categories.get(key);
        Store.Item item = store.items.get(key);
        if (kind == 2 && (category == null || category.shopId != call.shop.id)
                || kind == 3 && (item == null || item.shopId != call.shop.id))
        {
            throw Fail.notFound(kind == 2 ? "项目分类不存在" : "项目不存在");
        }
        int categoryId = kind == 3 ? item.categoryId : key;
        Store.CommissionRule old = kind == 0 ? rules.recharge : kind == 1 ? rules.labour : slot.get(key);
        Store.CommissionRule rule = checkId(body, update, old == null ? 0 : old.id) ? new Store.CommissionRule() : old;
        double base = number(body, "baseCommission");
        double appoint = number(body, "appointCommission");
        double extra = number(body, "extraCommission");
        if (base < 0 || appoint < 0 || extra < 0)
        {
            throw Fail.badRequest("提成不正确");
        }
        rule.id = rule.id == 0 ? store.newRuleId() : rule.id;
        rule.baseCommission = base;
        rule.hasAppointCommission = body.has("hasAppointCommission") && body.get("hasAppointCommission").getAsBoolean();
        rule.appointCommission = appoint;
        rule.hasExtraCommission = body.has("hasExtraCommission") && body.get("hasExtraCommission").getAsBoolean();
        rule.extraCommission = extra;
        if (kind == 0)
        {
            rules.recharge = rule;
        }
        else if (kind == 1)
        {
            rules.labour = rule;
            rules.sameOfCategorys = true;
        }
        else
        {
            slot.put(key, rule);
            rules.sameOfCategorys = false;
            rules.sameOfItems.put(categoryId, kind == 2);
        }
        return "";
    }

    /** An update must name the rule that stands (existingId), an add finds none; true: a new rule is added. */
    private static boolean checkId(JsonObject body, boolean update, int existingId)
    {
        if (update && (existingId == 0 || existingId != Call.num(body, "id", 0)))
        {
            throw Fail.notFound("提成规则不存在");
        }
        if (!update && existingId != 0)
        {
            throw Fail.badRequest("提成规则已存在");
        }
        return !update;
    }

    private static double number(JsonObject body, String name)
    {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsDouble() : 0;
    }
}
