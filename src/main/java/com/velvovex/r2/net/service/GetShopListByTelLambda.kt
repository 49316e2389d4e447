/*
 * Copies the shop briefs matched by phone number into a fresh mutable list of the same elements.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.ShopBriefByTelBean

internal object GetShopListByTelLambda : (List<ShopBriefByTelBean>) -> List<ShopBriefByTelBean>{
    override fun invoke(it: List<ShopBriefByTelBean>): List<ShopBriefByTelBean> {
        return it.toMutableList()
    }

}
