// Stand-in for the app's back-end server: the staff's performance (ClerkService
// admin/performance/current, CLerkHistoryPerformanceService admin/performance/history), worked
// out from the stored orders and card sales as SalaryApi does.
package com.velvovex.standin;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class PerformanceApi
{
    private final Store store;

    PerformanceApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/performance/current", ADMIN, this::current);
        server.route("GET", "admin/performance/history", ADMIN, this::history);
    }

    /**
     * GET admin/performance/current?isResigned -> [ClerkPerformanceBean] of the shop's clerks who
     * are (or are not) resigned: today's and this month's labour and card-sale performance; notConfirmNum the
     * order lines of his salary sheet that the owner has not confirmed yet.
     */
    private Object current(Call call)
    {
        boolean resigned = Boolean.parseBoolean(call.param("isResigned"));
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long dayStart = today.atStartOfDay(zone).toInstant().toEpochMilli();
        long monthStart = today.withDayOfMonth(1).atStartOfDay(zone).toInstant().toEpochMilli();
        long now = System.currentTimeMillis() + 1;
        List<Object> list = new ArrayList<>();
        for (Store.Clerk clerk : store.clerks.values())
        {
            if (clerk.shopId != call.shop.id || clerk.resigned != resigned)
            {
                continue;
            }
            Store.Salary open = resigned ? null : store.openSalary(clerk);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("clerkId", clerk.id);
            bean.put("clerkName", clerk.name);
            bean.put("entryDay", String.valueOf(clerk.entryTime));
            bean.put("notConfirmNum", open == null ? 0 : (int) SalaryApi.performance(store, clerk, open.start, now)[1]);
            bean.put("resignDay", "");
            bean.put("thisMonthLabour", SalaryApi.performance(store, clerk, monthStart, now)[0]);
            bean.put("thisMonthRecharge", SalaryApi.salePerformance(store, clerk, monthStart, now));
            bean.put("todayLabour", SalaryApi.performance(store, clerk, dayStart, now)[0]);
            bean.put("todayRecharge", SalaryApi.salePerformance(store, clerk, dayStart, now));
            list.add(bean);
        }
        return list;
    }

    /** GET admin/performance/history?start&end (ms) -> ClerkHistoryPerformancesBean, one entry per clerk. */
    private Object history(Call call)
    {
        long start = Long.parseLong(call.requiredParam("start").trim());
        long end = Long.parseLong(call.requiredParam("end").trim());
        List<Object> consum = new ArrayList<>();
        List<Object> recharge = new ArrayList<>();
        for (Store.Clerk clerk : store.clerks.values())
        {
            if (clerk.shopId != call.shop.id)
            {
                continue;
            }
            consum.add(entry(clerk, SalaryApi.performance(store, clerk, start, end + 1)[0]));
            recharge.add(entry(clerk, SalaryApi.salePerformance(store, clerk, start, end + 1)));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("consumPerformances", consum);
        bean.put("rechargePerformances", recharge);
        return bean;
    }

    private static Map<String, Object> entry(Store.Clerk clerk, long money)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("clerkId", clerk.id);
        bean.put("clerkName", clerk.name);
        bean.put("performanceMoney", money);
        return bean;
    }
}
