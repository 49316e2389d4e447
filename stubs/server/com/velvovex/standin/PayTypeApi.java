// Stand-in for the app's back-end server: how a shop takes payments (the app's UpdatePayTypeService
// admin/shop/updatePayType, DpShopIdPostService admin/shop/updatePayEntry, BindDpShopVOService
// admin/shop/getBindDpShop and DpShopVOService admin/shop/queryDpShop). Each pay type can be turned
// off; Alipay and WeChat can take payments through the shop's own receiving QR code, group-buy
// coupons through the Dianping shop the owner binds. The Dianping listing itself is outside the
// server: tests add its shops with StandInServer.addDpShop.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class PayTypeApi
{
    /** PayEntryStatePostBean.entryType -> SupportPayTypes.type: 1 group-buy coupons, 2 Alipay, 3 WeChat. */
    private static final Map<Integer, Integer> ENTRY_PAY_TYPES = Map.of(1, 4, 2, 2, 3, 3);

    private final Store store;

    PayTypeApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("POST", "admin/shop/updatePayType", ADMIN, this::updatePayType);
        server.route("POST", "admin/shop/updatePayEntry", ADMIN, this::updatePayEntry);
        server.route("GET", "admin/shop/getBindDpShop", ADMIN, this::bindDpShop);
        server.route("GET", "admin/shop/queryDpShop", ADMIN, call -> dpShopBean(dpShop(call.requiredParam("dpCode"))));
    }

    /** POST admin/shop/updatePayType, UpdatePayTypeStates {payType, open}. */
    private Object updatePayType(Call call)
    {
        JsonObject body = call.json();
        int payType = Call.num(body, "payType", 0);
        if (!isPayType(payType))
        {
            throw Fail.badRequest("不支持的支付方式");
        }
        store.payTypeSetting(call.shop.id, payType).open = body.has("open") && body.get("open").getAsBoolean();
        return "";
    }

    /**
     * POST admin/shop/updatePayEntry, PayEntryStatePostBean {entryType, open, entryCode}: turns the
     * receiving entry of that pay type on (with the code sent, or the one kept) or off.
     */
    private Object updatePayEntry(Call call)
    {
        JsonObject body = call.json();
        Integer payType = ENTRY_PAY_TYPES.get(Call.num(body, "entryType", 0));
        if (payType == null)
        {
            throw Fail.badRequest("不支持的收款入口");
        }
        boolean open = body.has("open") && body.get("open").getAsBoolean();
        String entryCode = AccountApi.nullToEmpty(Call.str(body, "entryCode")).trim();
        Store.PayTypeSetting setting = store.payTypeSetting(call.shop.id, payType);
        if (!entryCode.isEmpty())
        {
            if (payType == 4)
            {
                dpShop(entryCode);
            }
            setting.entryCode = entryCode;
        }
        if (open && setting.entryCode.isEmpty())
        {
            throw Fail.badRequest(payType == 4 ? "请先绑定点评门店" : "请先上传收款二维码");
        }
        setting.entry = open ? Call.num(body, "entryType", 0) : 0;
        return "";
    }

    /** GET admin/shop/getBindDpShop?shopId -> DpShopVO of the Dianping shop bound to the shop; all fields empty when none is. */
    private Object bindDpShop(Call call)
    {
        String code = store.payTypeSetting(call.shop.id, 4).entryCode;
        return dpShopBean(code.isEmpty() ? new Store.DpShop() : dpShop(code));
    }

    private Store.DpShop dpShop(String code)
    {
        Store.DpShop shop = store.dpShops.get(code.trim());
        if (shop == null)
        {
            throw Fail.notFound("没有找到该点评门店，请检查门店ID");
        }
        return shop;
    }

    /** DpShopVO. */
    private static Map<String, Object> dpShopBean(Store.DpShop shop)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("dpCode", shop.dpCode);
        bean.put("shopName", shop.shopName);
        bean.put("address", shop.address);
        bean.put("mainRegionName", shop.mainRegionName);
        bean.put("phoneNo", shop.phoneNo);
        bean.put("phoneNo2", shop.phoneNo2);
        bean.put("defaultPic", shop.defaultPic);
        return bean;
    }

    private static boolean isPayType(int payType)
    {
        for (Object[] known : CashierApi.PAY_TYPES)
        {
            if ((int) known[0] == payType && payType != CashierApi.PAY_MEMBER_BALANCE)
            {
                return true;
            }
        }
        return false;
    }
}
