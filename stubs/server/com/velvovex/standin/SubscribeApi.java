// Stand-in for the app's back-end server: activating the shop's account (the app's
// SubscribeService): the products on offer, and the redeem code. The stand-in issues no codes and
// takes no payments, so every code is refused and nothing is ever activated by it.
package com.velvovex.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class SubscribeApi
{
    /** The offer: {id, months, original price, sale price} (cents). */
    private static final long[][] PRODUCTS = {{1, 12, 99_800, 69_800}, {2, 24, 199_600, 119_800}};

    void register(StandInServer server)
    {
        server.route("GET", "admin/subscribe/getProductList", ADMIN, this::productList);
        server.route("POST", "admin/subscribe/redeem", ADMIN, this::redeem);
    }

    /** GET admin/subscribe/getProductList -> [ProductListBean]. */
    private Object productList(Call call)
    {
        List<Object> list = new ArrayList<>();
        for (long[] product : PRODUCTS)
        {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", (int) product[0]);
            bean.put("name", product[1] + "个月");
            bean.put("desc", "");
            bean.put("tag", 0);
            bean.put("originalPrice", product[2]);
            bean.put("salePrice", product[3]);
            bean.put("subscribeMonths", (int) product[1]);
            bean.put("buyNumLimit", 1);
            bean.put("iosProductId", "");
            list.add(bean);
        }
        return list;
    }

    /** POST admin/subscribe/redeem {subscribeCode, shopId, clientType, userChannel}: no code is known. */
    private Object redeem(Call call)
    {
        throw Fail.notFound("兑换码无效");
    }
}
