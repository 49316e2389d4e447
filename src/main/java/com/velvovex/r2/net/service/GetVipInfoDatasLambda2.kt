/*
 * Does the same as GetVipInfoDatasLambda1: returns a fresh mutable list of the same VIP info
 * entries.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.VipInfoData

internal object GetVipInfoDatasLambda2 : (List<VipInfoData>)->List<VipInfoData>{
    override fun invoke(it: List<VipInfoData>): List<VipInfoData> {
        return it.toMutableList()
    }
}
