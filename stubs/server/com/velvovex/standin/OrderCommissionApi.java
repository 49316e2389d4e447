// Stand-in for the app's back-end server: the commissions of one order, as the owner reads and
// changes them (EditCommissionService admin/commission/account/getList|update). Each clerk's part
// of each line he served is one performance (SalaryApi.performanceId); a commission set here takes
// the place of the one worked out from the clerk's rules. A clerk's commissions are fixed
// (confirmStatus 1) once a settled salary sheet covers the order.
package com.velvovex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class OrderCommissionApi
{
    private final Store store;

    OrderCommissionApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/commission/account/getList", ADMIN, call -> list(order(call, call.requiredIntParam("accountId"))));
        server.route("POST", "admin/commission/account/update", ADMIN, this::update);
    }

    private Store.Order order(Call call, int accountId)
    {
        Store.Order order = store.orders.get(accountId);
        if (order == null || order.shopId != call.shop.id || order.deleted)
        {
            throw Fail.notFound("订单不存在");
        }
        return order;
    }

    /** [OrderCommissionBean], one per clerk who served the order. */
    private Object list(Store.Order order)
    {
        List<Object> list = new ArrayList<>();
        for (int clerkId : SalaryApi.orderCommissions(store, order).keySet())
        {
            Store.Clerk clerk = store.clerks.get(clerkId);
            if (clerk == null)
            {
                continue;
            }
            List<Object> items = new ArrayList<>();
            long total = 0;
            for (SalaryApi.Share share : SalaryApi.orderShares(store, clerk, order))
            {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("itemId", share.item.itemId);
                item.put("itemName", share.item.itemName);
                item.put("performanceId", SalaryApi.performanceId(order, share.item, clerk.id));
                item.put("performanceMoney", share.performance);
                // A fraction here (0.1 for 10%), as the edit screen works with it.
                item.put("commissionRate", share.rate);
                item.put("commissionMoney", share.commission);
                item.put("hasAppointCommission", share.item.appointClerkIds.contains(clerk.id));
                item.put("hasExtraCommission", false);
                item.put("extraCommissionRate", 0.0);
                item.put("extraCommissionMoney", 0L);
                items.add(item);
                total += share.commission;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("clerkId", clerk.id);
            bean.put("clerkName", clerk.name);
            bean.put("commissionMoney", total);
            bean.put("confirmStatus", SalaryApi.settled(store, clerk.id, order.payTime) ? 1 : 0);
            bean.put("itemCommissionList", items);
            list.add(bean);
        }
        return list;
    }

    /** POST admin/commission/account/update, UpdatePerOrderCommissionPostBean {accountId, commissionList [CommissionParam]}. */
    private Object update(Call call)
    {
        JsonObject body = call.json();
        Store.Order order = order(call, Call.num(body, "accountId", 0));
        JsonElement params = body.get("commissionList");
        if (params == null || !params.isJsonArray() || params.getAsJsonArray().size() == 0)
        {
            throw Fail.badRequest("没有要修改的提成");
        }
        // All are checked before any is changed.
        List<Object[]> changes = new ArrayList<>();
        for (JsonElement e : params.getAsJsonArray())
        {
            JsonObject param = e.getAsJsonObject();
            int performanceId = Call.num(param, "performanceId", 0);
            Object[] change = null;
            for (Store.OrderItem item : order.items)
            {
                for (int clerkId : item.clerkIds)
                {
                    if (SalaryApi.performanceId(order, item, clerkId) == performanceId)
                    {
                        change = new Object[]{item, clerkId, param};
                    }
                }
            }
            if (change == null)
            {
                throw Fail.notFound("提成不存在");
            }
            if (SalaryApi.settled(store, (int) change[1], order.payTime))
            {
                throw Fail.badRequest("工资已结算，提成不能修改");
            }
            long money = param.get("commissionMoney").getAsLong();
            if (money < 0)
            {
                throw Fail.badRequest("金额不正确");
            }
            changes.add(change);
        }
        for (Object[] change : changes)
        {
            Store.OrderItem item = (Store.OrderItem) change[0];
            JsonObject param = (JsonObject) change[2];
            item.commissionMoney.put((Integer) change[1], param.get("commissionMoney").getAsLong());
            item.commissionRate.put((Integer) change[1], param.has("commissionRate") ? param.get("commissionRate").getAsDouble() : 0.0);
        }
        return "";
    }
}
