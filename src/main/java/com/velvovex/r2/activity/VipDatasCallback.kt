/*
 * Forwards a loaded list of VipInfoData straight to the activity's showVipDatas for display.
 */
package com.velvovex.r2.activity

import com.velvovex.r2.httprequest.bean.VipInfoData

class VipDatasCallback(private val activity: SearchMemberActivity) :
        (List<VipInfoData>) -> Unit {
    override fun invoke(datas: List<VipInfoData>) {
        activity.showVipDatas(datas)
    }

}
