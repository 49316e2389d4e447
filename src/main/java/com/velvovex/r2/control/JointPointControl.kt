/*
 * Shows a coin gain animation when new home page data reports more joint coins than last time.
 * Assigning homePageInfoBean runs updateJointPoint, which compares bean.jointCoin with the total
 * saved in shared preferences and then saves the new total.
 */
package com.velvovex.r2.control

import android.app.Activity
import com.velvovex.r2.httprequest.bean.HomePageInfoBean
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.tools.util.SharePreferRenceUtil
import com.velvovex.r2.viewmanager.impl.CoinViewManager
import kotlin.properties.Delegates

class JointPointControl(val activity:Activity) {

    companion object {
        private val totalPointKey:String = "totalPointKey"
        private val TAG = "JointPointControl"

        fun getTotalPointKey():String{
            return totalPointKey
        }

        /**
         * With 0 stored, the next update records a baseline without animation.
         */
        fun clearTotalPoint(){
            SharePreferRenceUtil.putInt(getTotalPointKey(), 0)
        }
    }

    /**
     * E.g. saved 40, new 55 shows 15; a saved 0 only records the new value.
     */
    private fun updateJointPoint(bean:HomePageInfoBean){
        val totalPoint =  SharePreferRenceUtil.getInt(totalPointKey, 0)
        if (totalPoint != 0){
            try {
                if (totalPoint < bean.jointCoin){
                    CoinViewManager( bean.jointCoin -totalPoint).releaseView(activity, activity.applicationContext)
                }
            }catch (e : Exception){
                VelvovexLog.error(TAG, "jointPointAnim: ",e);
            }
        }
        SharePreferRenceUtil.putInt(totalPointKey, bean.jointCoin)
    }


    var homePageInfoBean: HomePageInfoBean by Delegates.observable(HomePageInfoBean(null)) {
        _, _, newValue -> updateJointPoint(newValue)
    }

}
