// Stand-in for the app's back-end server: quick payments without a member or items
// (InstantPayService superAccount/*). A quick payment waits in the ledger until an order that names
// it (account/consum with superAccountId) fills in its items; the lists and counts give the ones
// still waiting: a clerk's own, or the whole shop's for its owner or a manager.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class InstantPayApi
{
    private final Store store;

    InstantPayApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("POST", "superAccount/create", SHOP, this::create);
        server.route("GET", "superAccount/getList", SHOP, call -> list(waiting(call, call.clerk)));
        server.route("GET", "admin/superAccount/getAll", ADMIN, call -> list(waiting(call, null)));
        server.route("GET", "superAccount/uncompleteNum", SHOP, call -> count(waiting(call, call.clerk)));
        server.route("GET", "admin/superAccount/uncompleteNum", ADMIN, call -> count(waiting(call, null)));
        server.route("GET", "admin/superAccount/delete", ADMIN, this::delete);
    }

    /** POST superAccount/create, InstantPayCreateBean {payMoney, payType}. */
    private Object create(Call call)
    {
        JsonObject body = call.json();
        long payMoney = Long.parseLong(Call.requiredStr(body, "payMoney"));
        int payType = Call.num(body, "payType", 0);
        if (payMoney <= 0)
        {
            throw Fail.badRequest("请输入收款金额");
        }
        if (payType == CashierApi.PAY_MEMBER_BALANCE || OrderApi.payTypeDesc(payType).isEmpty())
        {
            throw Fail.badRequest("不支持的支付方式");
        }
        Store.InstantOrder order = store.newInstantOrder(call.shop.id);
        order.cashierId = call.clerk.id;
        order.payMoney = payMoney;
        order.payType = payType;
        return "";
    }

    /** The shop's quick payments not filled in yet, newest first; only those cashier took when not null. */
    private List<Store.InstantOrder> waiting(Call call, Store.Clerk cashier)
    {
        List<Store.InstantOrder> list = new ArrayList<>();
        for (Store.InstantOrder order : store.instantOrders.values())
        {
            if (order.shopId == call.shop.id && order.accountId == 0 && (cashier == null || order.cashierId == cashier.id))
            {
                list.add(0, order);
            }
        }
        return list;
    }

    /** [InstantOrderBean]. */
    private Object list(List<Store.InstantOrder> orders)
    {
        List<Object> list = new ArrayList<>();
        for (Store.InstantOrder order : orders)
        {
            Store.Clerk cashier = store.clerks.get(order.cashierId);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", order.id);
            bean.put("shopId", order.shopId);
            bean.put("payMoney", order.payMoney);
            bean.put("payType", order.payType);
            bean.put("cashierId", order.cashierId);
            bean.put("cashierName", cashier == null ? "" : cashier.name);
            bean.put("createTime", String.valueOf(order.created));
            list.add(bean);
        }
        return list;
    }

    /** InstantOrderListCountBean. */
    private static Object count(List<Store.InstantOrder> orders)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("unconfimNum", (long) orders.size());
        return bean;
    }

    /** GET admin/superAccount/delete?superAccountId: a quick payment not filled in yet is dropped. */
    private Object delete(Call call)
    {
        Store.InstantOrder order = store.instantOrders.get(call.requiredIntParam("superAccountId"));
        if (order == null || order.shopId != call.shop.id || order.accountId != 0)
        {
            throw Fail.notFound("流水单不存在");
        }
        store.instantOrders.remove(order.id);
        return "";
    }
}
