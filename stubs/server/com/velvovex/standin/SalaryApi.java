// Stand-in for the app's back-end server: clerks' salaries and commissions (the app's
// ClerkSalaryService, CommissionService's commission/salary lists, and the URL-table paths
// admin/salary/default|detail|confirm). A clerk's open salary sheet runs from the end of his last
// confirmed one (or his entry) to now: his base salary, and the performance and commission of his
// share of the shop's orders paid in that time. Confirming a sheet fixes its figures and the
// owner's extras and deductions, and the next sheet starts.
//
// Performance: each order line's share of what the order was paid, split evenly over the line's
// clerks (the first clerk gets what rounding leaves); a card sale is split the same way over its
// clerks. Commission: the clerk's labour rule that stands for the item, or his card-sale rule
// (CommissionRuleApi: a fixed amount for each service or sale, or a fraction of the performance;
// the appoint commission where the customer asked for him), else his labourCommissionRate or
// rechargeCommissionRate (percentages); a labour commission the owner set by hand on the order
// comes first. A manager's bonus (not in the total, as the salary screen adds it up) is his rule's
// fraction of the shop's performance in the cycle up to the sheet's end once it reaches the target,
// less what his earlier sheets of the cycle gave.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class SalaryApi
{
    /** CommissionDetailBean.commissionType: 2 labour (services), 1 recharge (card sales). */
    private static final int LABOUR = 2;
    private static final int RECHARGE = 1;

    private final Store store;

    SalaryApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/salary/default", ADMIN, call -> salaryBean(store, store.openSalary(clerk(call, call.requiredIntParam("clerkId")))));
        server.route("GET", "admin/salary/detail", ADMIN, this::adminDetail);
        server.route("POST", "admin/salary/confirm", ADMIN, this::confirm);
        server.route("GET", "admin/salary/list", ADMIN, call -> list(clerk(call, call.requiredIntParam("clerkId")), call));
        server.route("GET", "salary/myList", SHOP, call -> list(call.clerk, call));
        server.route("GET", "salary/getDetail", SHOP, this::myDetail);
        server.route("GET", "commission/salary/getList", SHOP, call -> commissionDetail(call.clerk, call));
        server.route("GET", "admin/commission/salary/getList", ADMIN,
                call -> commissionDetail(clerk(call, call.requiredIntParam("clerkId")), call));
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

    /** GET admin/salary/detail?clerkId&salaryId -> ClerkSalaryBean; no salaryId (or one below 1): the open sheet. */
    private Object adminDetail(Call call)
    {
        Store.Clerk clerk = clerk(call, call.requiredIntParam("clerkId"));
        int salaryId = call.intParam("salaryId", 0);
        if (salaryId < 1)
        {
            return salaryBean(store, store.openSalary(clerk));
        }
        Store.Salary salary = store.salaries.get(salaryId);
        if (salary == null || salary.clerkId != clerk.id)
        {
            throw Fail.notFound("工资单不存在");
        }
        return salaryBean(store, salary);
    }

    /** GET salary/getDetail?salaryId -> ClerkSalaryBean of one of the caller's own sheets. */
    private Object myDetail(Call call)
    {
        Store.Salary salary = store.salaries.get(call.requiredIntParam("salaryId"));
        if (salary == null || salary.clerkId != call.clerk.id)
        {
            throw Fail.notFound("工资单不存在");
        }
        return salaryBean(store, salary);
    }

    /**
     * POST admin/salary/confirm, form field paramJ = ClerkSalaryEnsurePostBean {clerkId, salaryId,
     * baseSalary, overtimeSalary, rewardSalary, otherSalary, absenceSalary, punishSalary,
     * otherDecreaseSalary}: the open sheet is settled with these, up to now.
     */
    private Object confirm(Call call)
    {
        JsonObject body = call.json();
        Store.Clerk clerk = clerk(call, Call.num(body, "clerkId", 0));
        Store.Salary salary = store.openSalary(clerk);
        int salaryId = Call.num(body, "salaryId", 0);
        if (salaryId > 0 && salaryId != salary.id || salary.confirmStatus == Store.Salary.SETTLED)
        {
            throw Fail.badRequest("该工资单已确认");
        }
        salary.baseSalary = amount(body, "baseSalary", clerk.baseSalary);
        salary.overtimeSalary = amount(body, "overtimeSalary", 0);
        salary.rewardSalary = amount(body, "rewardSalary", 0);
        salary.otherSalary = amount(body, "otherSalary", 0);
        salary.absenceSalary = amount(body, "absenceSalary", 0);
        salary.punishSalary = amount(body, "punishSalary", 0);
        salary.otherDecreaseSalary = amount(body, "otherDecreaseSalary", 0);
        confirm(store, salary, System.currentTimeMillis());
        return "";
    }

    private static long amount(JsonObject body, String name, long fallback)
    {
        long value = body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsLong() : fallback;
        if (value < 0)
        {
            throw Fail.badRequest("金额不正确");
        }
        return value;
    }

    /** Settles an open sheet at the given time: its figures are worked out once more and kept. */
    static void confirm(Store store, Store.Salary salary, long end)
    {
        // Up to the moment before end, where the next sheet starts.
        Figures f = compute(store, salary, end - 1);
        salary.end = end;
        salary.labourPerformance = f.labourPerformance;
        salary.labourCommission = f.labourCommission;
        salary.rechargePerformance = f.rechargePerformance;
        salary.rechargeCommission = f.rechargeCommission;
        salary.managerExtraCommission = f.managerExtraCommission;
        salary.confirmStatus = Store.Salary.SETTLED;
    }

    /** What a sheet comes to: base, extras and commissions less deductions (an open sheet as of now). */
    static long total(Store store, Store.Salary salary)
    {
        Figures f = figures(store, salary);
        return f.baseSalary + salary.overtimeSalary + salary.rewardSalary + salary.otherSalary
                + f.labourCommission + f.rechargeCommission
                - salary.absenceSalary - salary.punishSalary - salary.otherDecreaseSalary;
    }

    /** GET .../list?limit&offset -> [ClerkHistorySalaryBean], the newest sheet first (the open one). */
    private Object list(Store.Clerk clerk, Call call)
    {
        store.openSalary(clerk);
        List<Store.Salary> sheets = new ArrayList<>();
        for (Store.Salary salary : store.salaries.values())
        {
            if (salary.clerkId == clerk.id)
            {
                sheets.add(0, salary);
            }
        }
        int offset = Math.max(0, call.intParam("offset", 0));
        int limit = call.intParam("limit", 20);
        List<Object> list = new ArrayList<>();
        for (int i = offset; i < sheets.size() && list.size() < limit; i++)
        {
            Store.Salary salary = sheets.get(i);
            Figures f = figures(store, salary);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", salary.id);
            bean.put("clerkId", clerk.id);
            bean.put("clerkName", clerk.name);
            bean.put("confirmStatus", salary.confirmStatus);
            bean.put("startTime", String.valueOf(salary.start));
            bean.put("endTime", String.valueOf(f.end));
            bean.put("totalSalary", total(store, salary));
            list.add(bean);
        }
        return list;
    }

    /** ClerkSalaryBean. */
    static Map<String, Object> salaryBean(Store store, Store.Salary salary)
    {
        Store.Clerk clerk = store.clerks.get(salary.clerkId);
        Figures f = figures(store, salary);
        int previousId = 0;
        int nextId = 0;
        for (Store.Salary other : store.salaries.values())
        {
            if (other.clerkId == salary.clerkId && other.id < salary.id)
            {
                previousId = other.id;
            }
            if (other.clerkId == salary.clerkId && other.id > salary.id && nextId == 0)
            {
                nextId = other.id;
            }
        }
        Store.ClerkRules rules = store.rules.getOrDefault(salary.clerkId, new Store.ClerkRules());
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("absenceSalary", salary.absenceSalary);
        bean.put("baseSalary", f.baseSalary);
        bean.put("clerkId", salary.clerkId);
        bean.put("clerkName", clerk == null ? "" : clerk.name);
        bean.put("confirmStatus", salary.confirmStatus);
        bean.put("id", salary.id);
        bean.put("labourCommission", f.labourCommission);
        bean.put("labourCommissionRate", clerk == null ? 0f : clerk.labourCommissionRate);
        bean.put("labourPerformance", f.labourPerformance);
        bean.put("nextId", nextId);
        bean.put("otherSalary", salary.otherSalary);
        bean.put("otherDecreaseSalary", salary.otherDecreaseSalary);
        bean.put("overtimeSalary", salary.overtimeSalary);
        bean.put("performanceEnd", String.valueOf(f.end));
        bean.put("performanceStart", String.valueOf(salary.start));
        bean.put("previousId", previousId);
        bean.put("punishSalary", salary.punishSalary);
        bean.put("rechargeCommission", f.rechargeCommission);
        bean.put("rechargeCommissionRate", clerk == null ? 0f : clerk.rechargeCommissionRate);
        bean.put("rechargePerformance", f.rechargePerformance);
        bean.put("rewardSalary", salary.rewardSalary);
        // Days counted as begun: a sheet of 1.5 days is 2 days.
        bean.put("salaryDayNum", (int) Math.max(1, (f.end - salary.start + 86_399_999L) / 86_400_000L));
        bean.put("salaryEnd", String.valueOf(f.end));
        bean.put("salaryStart", String.valueOf(salary.start));
        bean.put("shopId", salary.shopId);
        bean.put("totalSalary", total(store, salary));
        bean.put("rechargeCommissionList", parts(saleShares(store, clerk, salary.start, f.end + 1)));
        bean.put("labourCommissionList", parts(shares(store, clerk, salary.start, f.end + 1)));
        bean.put("managerExtraCommission", f.managerExtraCommission);
        bean.put("shopTotalPerformanceMoney", f.shopPerformance);
        bean.put("targetPerformanceMoney", rules.manager == null ? 0 : rules.manager.targetMoney);
        bean.put("managerExtraCommissionRate", rules.manager == null ? 0.0 : rules.manager.managerExtraCommission);
        bean.put("managerExtraCommissionAlreadySettle", f.managerSettled);
        return bean;
    }

    /** [CommissionPartVo {rate, money}]: the performance at each rate (a fraction); fixed amounts are in the total only. */
    private static List<Object> parts(List<Share> shares)
    {
        Map<Double, Long> byRate = new LinkedHashMap<>();
        for (Share share : shares)
        {
            if (share.rate > 0)
            {
                byRate.merge(share.rate, share.performance, Long::sum);
            }
        }
        List<Object> parts = new ArrayList<>();
        for (Map.Entry<Double, Long> entry : byRate.entrySet())
        {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("rate", entry.getKey());
            part.put("money", entry.getValue());
            parts.add(part);
        }
        return parts;
    }

    /** GET ...commission/salary/getList?performanceStart&performanceEnd&commissionType -> CommissionDetailBean. */
    private Object commissionDetail(Store.Clerk clerk, Call call)
    {
        long from = time(call.requiredParam("performanceStart"));
        long to = time(call.requiredParam("performanceEnd"));
        int type = call.intParam("commissionType", LABOUR);
        Map<Integer, Map<String, Object>> byOrder = new LinkedHashMap<>();
        long total = 0;
        // The end is taken as the last moment of the period, so a sheet's own end is inside it.
        for (Share share : type == LABOUR ? shares(store, clerk, from, to + 1)
                : type == RECHARGE ? saleShares(store, clerk, from, to + 1) : new ArrayList<Share>())
        {
            int accountId = share.order != null ? share.order.id : share.recharge.id;
            Map<String, Object> vo = byOrder.computeIfAbsent(accountId, id -> {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("accountId", id);
                o.put("payTime", String.valueOf(share.order != null ? share.order.payTime : share.recharge.payTime));
                o.put("itemCommissionList", new ArrayList<>());
                return o;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("itemId", share.order != null ? share.item.itemId : share.recharge.cardTypeId);
            item.put("itemName", share.order != null ? share.item.itemName : share.recharge.cardName);
            item.put("performanceId", share.order != null ? performanceId(share.order, share.item, clerk.id)
                    : share.recharge.id * 1000 + share.recharge.clerkIds.indexOf(clerk.id));
            item.put("performanceMoney", share.performance);
            // A fraction (0 for a fixed amount), as the order's commission screen has it.
            item.put("commissionRate", share.rate);
            item.put("commissionMoney", share.commission);
            item.put("hasAppointCommission", share.appointed);
            item.put("hasExtraCommission", false);
            item.put("extraCommissionRate", 0.0);
            item.put("extraCommissionMoney", 0L);
            @SuppressWarnings("unchecked")
            List<Object> items = (List<Object>) vo.get("itemCommissionList");
            items.add(item);
            total += share.commission;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("salaryTotalCommissionMoney", total);
        bean.put("clerkId", clerk.id);
        bean.put("clerkName", clerk.name);
        bean.put("salaryCommissionList", new ArrayList<>(byOrder.values()));
        return bean;
    }

    private static long time(String text)
    {
        try
        {
            return Long.parseLong(text.trim());
        }
        catch (NumberFormatException e)
        {
            throw Fail.badRequest("时间不正确");
        }
    }

    /** The figures of a sheet: kept ones when settled, worked out from the orders up to now when open. */
    private static Figures figures(Store store, Store.Salary salary)
    {
        if (salary.confirmStatus != Store.Salary.SETTLED)
        {
            return compute(store, salary, System.currentTimeMillis());
        }
        Figures f = compute(store, salary, salary.end - 1);
        f.baseSalary = salary.baseSalary;
        f.labourPerformance = salary.labourPerformance;
        f.labourCommission = salary.labourCommission;
        f.rechargePerformance = salary.rechargePerformance;
        f.rechargeCommission = salary.rechargeCommission;
        f.managerExtraCommission = salary.managerExtraCommission;
        return f;
    }

    /** A sheet's figures worked out from the orders, card sales and rules, from its start up to end (inclusive). */
    private static Figures compute(Store store, Store.Salary salary, long end)
    {
        Store.Clerk clerk = store.clerks.get(salary.clerkId);
        Figures f = new Figures();
        f.end = end;
        f.baseSalary = clerk == null ? salary.baseSalary : clerk.baseSalary;
        for (Share share : shares(store, clerk, salary.start, end + 1))
        {
            f.labourPerformance += share.performance;
            f.labourCommission += share.commission;
        }
        for (Share share : saleShares(store, clerk, salary.start, end + 1))
        {
            f.rechargePerformance += share.performance;
            f.rechargeCommission += share.commission;
        }
        Store.ClerkRules rules = store.rules.get(salary.clerkId);
        if (rules == null || rules.manager == null)
        {
            f.shopPerformance = shopPerformance(store, salary.shopId, 2, salary.start, end + 1);
            return f;
        }
        Store.ManagerRule rule = rules.manager;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochMilli(end).atZone(zone).toLocalDate();
        LocalDate cycle = rule.cycleType == 3 ? day.withDayOfYear(1)
                : rule.cycleType == 2 ? day.withDayOfMonth(1).withMonth((day.getMonthValue() - 1) / 3 * 3 + 1) : day.withDayOfMonth(1);
        long cycleStart = cycle.atStartOfDay(zone).toInstant().toEpochMilli();
        f.shopPerformance = shopPerformance(store, salary.shopId, rule.performanceType, cycleStart, end + 1);
        for (Store.Salary other : store.salaries.values())
        {
            if (other.clerkId == salary.clerkId && other.id < salary.id && other.confirmStatus == Store.Salary.SETTLED
                    && other.end > cycleStart)
            {
                f.managerSettled += other.managerExtraCommission;
            }
        }
        long bonus = f.shopPerformance >= rule.targetMoney ? Math.round(f.shopPerformance * rule.managerExtraCommission) : 0;
        f.managerExtraCommission = Math.max(0, bonus - f.managerSettled);
        return f;
    }

    /**
     * The shop's performance of the orders and card sales paid from (inclusive) to (exclusive):
     * type 1 its income (what was paid, less what stored cards paid, and the card sales), 2 what
     * the orders were paid (stored cards included, card sales not).
     */
    static long shopPerformance(Store store, int shopId, int type, long from, long to)
    {
        long money = 0;
        for (Store.Order order : store.orders.values())
        {
            if (order.shopId == shopId && !order.deleted && order.payTime >= from && order.payTime < to)
            {
                for (Store.OrderPay pay : order.pays)
                {
                    money += type == 2 || pay.payType != CashierApi.PAY_MEMBER_BALANCE ? pay.payMoney : 0;
                }
            }
        }
        for (Store.Recharge recharge : store.recharges.values())
        {
            if (type == 1 && recharge.shopId == shopId && recharge.payTime >= from && recharge.payTime < to)
            {
                money += recharge.rechargeMoney;
            }
        }
        return money;
    }

    /** The clerk's part of each order line he served, of the shop's orders paid from (inclusive) to (exclusive). */
    private static List<Share> shares(Store store, Store.Clerk clerk, long from, long to)
    {
        List<Share> list = new ArrayList<>();
        if (clerk == null)
        {
            return list;
        }
        for (Store.Order order : store.orders.values())
        {
            if (order.shopId != clerk.shopId || order.deleted || order.payTime < from || order.payTime >= to)
            {
                continue;
            }
            for (Store.OrderItem item : order.items)
            {
                int index = item.clerkIds.indexOf(clerk.id);
                if (index < 0)
                {
                    continue;
                }
                Share share = new Share();
                share.order = order;
                share.item = item;
                long each = item.payMoney / item.clerkIds.size();
                share.performance = index == 0 ? item.payMoney - each * (item.clerkIds.size() - 1) : each;
                share.appointed = item.appointClerkIds.contains(clerk.id);
                Store.Item known = store.items.get(item.itemId);
                share.apply(store.labourRule(clerk.id, known == null ? 0 : known.categoryId, item.itemId),
                        clerk.labourCommissionRate, item.quantity);
                if (item.commissionMoney.containsKey(clerk.id))
                {
                    share.commission = item.commissionMoney.get(clerk.id);
                    share.rate = item.commissionRate.getOrDefault(clerk.id, 0.0);
                }
                list.add(share);
            }
        }
        return list;
    }

    /** The clerk's part of each card sale he made, of the shop's sales paid from (inclusive) to (exclusive). */
    private static List<Share> saleShares(Store store, Store.Clerk clerk, long from, long to)
    {
        List<Share> list = new ArrayList<>();
        for (Store.Recharge recharge : store.recharges.values())
        {
            int index = clerk == null ? -1 : recharge.clerkIds.indexOf(clerk.id);
            if (index < 0 || recharge.shopId != clerk.shopId || recharge.payTime < from || recharge.payTime >= to)
            {
                continue;
            }
            Share share = new Share();
            share.recharge = recharge;
            long each = recharge.rechargeMoney / recharge.clerkIds.size();
            share.performance = index == 0 ? recharge.rechargeMoney - each * (recharge.clerkIds.size() - 1) : each;
            share.appointed = recharge.appointClerkIds.contains(clerk.id);
            Store.ClerkRules rules = store.rules.get(clerk.id);
            share.apply(rules == null ? null : rules.recharge, clerk.rechargeCommissionRate, 1);
            list.add(share);
        }
        return list;
    }

    /** The clerk's card-sale performance, of the sales paid from (inclusive) to (exclusive). */
    static long salePerformance(Store store, Store.Clerk clerk, long from, long to)
    {
        long money = 0;
        for (Share share : saleShares(store, clerk, from, to))
        {
            money += share.performance;
        }
        return money;
    }

    /** The clerk's labour performance and the order lines it comes from, of the orders paid from (inclusive) to (exclusive). */
    static long[] performance(Store store, Store.Clerk clerk, long from, long to)
    {
        long[] figures = new long[2];
        for (Share share : shares(store, clerk, from, to))
        {
            figures[0] += share.performance;
            figures[1]++;
        }
        return figures;
    }

    /** Names one clerk's part of one order line: the order, the line's place in it and the clerk's among its clerks. */
    static int performanceId(Store.Order order, Store.OrderItem item, int clerkId)
    {
        return order.id * 1000 + order.items.indexOf(item) * 10 + item.clerkIds.indexOf(clerkId);
    }

    /** The clerk's commission for this order is fixed when a settled salary sheet of his covers the time it was paid. */
    static boolean settled(Store store, int clerkId, long payTime)
    {
        for (Store.Salary salary : store.salaries.values())
        {
            if (salary.clerkId == clerkId && salary.confirmStatus == Store.Salary.SETTLED
                    && salary.start <= payTime && payTime < salary.end)
            {
                return true;
            }
        }
        return false;
    }

    /** The clerk's shares of one order (every line he served). */
    static List<Share> orderShares(Store store, Store.Clerk clerk, Store.Order order)
    {
        List<Share> list = new ArrayList<>();
        for (Share share : shares(store, clerk, order.payTime, order.payTime + 1))
        {
            if (share.order == order)
            {
                list.add(share);
            }
        }
        return list;
    }

    /** Each serving clerk's labour commission on one order, in the order the clerks first serve. */
    static Map<Integer, Long> orderCommissions(Store store, Store.Order order)
    {
        Map<Integer, Long> commissions = new LinkedHashMap<>();
        for (Store.OrderItem item : order.items)
        {
            for (int clerkId : item.clerkIds)
            {
                if (commissions.containsKey(clerkId))
                {
                    continue;
                }
                long total = 0;
                for (Share share : shares(store, store.clerks.get(clerkId), order.payTime, order.payTime + 1))
                {
                    total += share.order == order ? share.commission : 0;
                }
                commissions.put(clerkId, total);
            }
        }
        return commissions;
    }

    /** A clerk's part of an order line (order, item) or of a card sale (recharge); rate a fraction, 0 for a fixed amount. */
    static final class Share
    {
        Store.Order order;
        Store.OrderItem item;
        Store.Recharge recharge;
        long performance;
        long commission;
        double rate;
        boolean appointed;

        /** The commission of the rule (null: none, the clerk's percentage then) for quantity services or sales. */
        void apply(Store.CommissionRule rule, float percentage, int quantity)
        {
            double value = rule == null ? percentage / 100.0
                    : appointed && rule.hasAppointCommission ? rule.appointCommission : rule.baseCommission;
            boolean fixed = rule != null && value >= 1;
            rate = fixed ? 0 : value;
            commission = fixed ? Math.round(value) * quantity : Math.round(performance * value);
        }
    }

    private static final class Figures
    {
        long end;
        long baseSalary;
        long labourPerformance;
        long labourCommission;
        long rechargePerformance;
        long rechargeCommission;
        long managerExtraCommission;
        long managerSettled;
        long shopPerformance;
    }
}
