/*
 * Returns a fresh mutable list holding the same applied shop join records; the elements themselves
 * are shared, not copied.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.JoinShopAppliedBean

internal object GetAppliedShopListLambda : (List<JoinShopAppliedBean>) -> List<JoinShopAppliedBean> {
    override fun invoke(it: List<JoinShopAppliedBean>): List<JoinShopAppliedBean> {
        return it.toMutableList()
    }

}
