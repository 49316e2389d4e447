// Stand-in for the app's back-end server: the coupons a customer shows at the cashier
// (CouponService coupon/ticket/getByCode). Coupons come from the shop's marketing outside this
// server (tests put them in with StandInServer.addCoupon); an order that uses one (account/consum,
// couponPay.codeList) must be worth at least its full price, within its dates, and marks it used.
package com.velvovex.standin;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.SHOP;

final class CouponApi
{
    private final Store store;

    CouponApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "coupon/ticket/getByCode", SHOP, call -> bean(coupon(store, call.shop.id, call.requiredParam("ticketCode"))));
    }

    private static Store.Coupon coupon(Store store, int shopId, String code)
    {
        Store.Coupon coupon = store.coupons.get(code.trim());
        if (coupon == null || coupon.shopId != shopId)
        {
            throw Fail.notFound("优惠券不存在");
        }
        return coupon;
    }

    /** The coupon as an order of totalMoney may use it, or the reason it may not. */
    static Store.Coupon usable(Store store, int shopId, String code, long totalMoney)
    {
        Store.Coupon coupon = coupon(store, shopId, code);
        long now = System.currentTimeMillis();
        if (coupon.accountId != 0)
        {
            throw Fail.badRequest("该优惠券已经被使用");
        }
        if (now < coupon.begin || now > coupon.end)
        {
            throw Fail.badRequest("该优惠券不在有效期内");
        }
        if (totalMoney < coupon.fullPrice)
        {
            throw Fail.badRequest("本次消费总金额不够，不能使用这张优惠券");
        }
        return coupon;
    }

    /** CouponBean; useStatus 1 once an order used it. */
    private static Object bean(Store.Coupon coupon)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", coupon.id);
        bean.put("type", coupon.type);
        bean.put("begin", String.valueOf(coupon.begin));
        bean.put("end", String.valueOf(coupon.end));
        bean.put("fullPrice", coupon.fullPrice);
        bean.put("reduceMoney", coupon.reduceMoney);
        bean.put("useStatus", coupon.accountId == 0 ? 0 : 1);
        bean.put("code", coupon.code);
        return bean;
    }
}
