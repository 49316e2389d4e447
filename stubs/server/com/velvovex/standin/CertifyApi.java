// Stand-in for the app's back-end server: shop certification (the app's ShopCertifyService). The
// owner or a manager reads the shop's certificate and its audit state, and submits the business
// licence number and the owner's identity card number, which puts the shop into audit.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;

final class CertifyApi
{
    /** CertificateInfo.auditStatus: not submitted, in audit, passed, refused. */
    static final int NOT_AUDIT = 0;
    static final int IN_AUDIT = 1;

    private final Store store;

    CertifyApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "admin/shop/certificate", ADMIN, call -> certificate(call.shop));
        server.route("POST", "admin/shop/certificate/submit", ADMIN, this::submit);
    }

    /** GET admin/shop/certificate -> CertificateInfo {businessLicense, identityCard, auditStatus}. */
    private Object certificate(Store.Shop shop)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("businessLicense", shop.businessLicense);
        bean.put("identityCard", shop.identityCard);
        bean.put("auditStatus", shop.auditStatus);
        return bean;
    }

    /** POST admin/shop/certificate/submit {businessLicense, identityCard}: the shop goes into audit. */
    private Object submit(Call call)
    {
        if (call.shop.auditStatus == IN_AUDIT)
        {
            throw Fail.badRequest("认证资料正在审核，请等待审核结果");
        }
        JsonObject body = call.json();
        call.shop.businessLicense = Call.requiredStr(body, "businessLicense");
        call.shop.identityCard = Call.requiredStr(body, "identityCard");
        call.shop.auditStatus = IN_AUDIT;
        return "";
    }
}
