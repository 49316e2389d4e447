/*
 * Returns a fresh mutable list holding the same VIP info entries as the input list.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.VipInfoData

internal object GetVipInfoDatasLambda1 : (List<VipInfoData>)->List<VipInfoData>{
    override fun invoke(it: List<VipInfoData>): List<VipInfoData> {
        return it.toMutableList()
    }
}
