/*
 * Sends home page click analytics events; every send is wrapped in try/catch so a failing
 * analytics call is logged instead of reaching the caller.
 */
package com.velvovex.r2.control

import android.app.Activity
import com.velvovex.r2.bean.EventKeyValueWrapperBean
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.log.VelvovexLog

class HomePageClickEventControl{
    companion object {

        private val TAG = "HomePageClickEventControl"

        /**
         * Always records click_Btn_HomePage with modify as the modify_To value; a second event
         * named by actionId is sent only when actionId is non-empty, carrying a fixed modify_To
         * text instead.
         */
        fun trackClick(activity: Activity, actionId: String = "" , modify:String = ""){
            try {
                EventStatisticsUtil.onEvent(activity,
                        "click_Btn_HomePage", buildEventList(modify))
                if (actionId.isEmpty()) {
                    return
                }
                EventStatisticsUtil.onEvent(activity,
                        actionId, buildEventList("已激活用户"))
            }catch (e: Exception){
                logError(e, TAG)
            }
        }


        fun trackHidePageToggle(activity: Activity, isOpen: Boolean){
            try {
                val eventKeyValueBean = EventKeyValueBean()
                eventKeyValueBean.key = "status"
                // isOpen true sends the display text, false the hidden text, under the key status.
                eventKeyValueBean.value = if (isOpen) "展示" else "隐藏"
                EventStatisticsUtil.onEvent(activity,
                    "click_HomePage_Hide", eventKeyValueBean)
            }catch (e:Exception){
                VelvovexLog.error(TAG, "onClick: ", e);
            }
        }

        /**
         * Each event carries two entries: an identity wrapper and a modify_To pair holding the
         * given text.
         */
        private fun buildEventList(modify: String):List<EventKeyValueBean>{
            val list = ArrayList<EventKeyValueBean>()
            val eventKeyValueBean = EventKeyValueWrapperBean("identity")
            list.add(eventKeyValueBean)
            val modifyToBean = EventKeyValueBean("modify_To", modify)
            list.add(modifyToBean)
            return list
        }

    }

}
