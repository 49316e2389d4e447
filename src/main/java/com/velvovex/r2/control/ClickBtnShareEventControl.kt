/*
 * Reports a share-button click as a click_Btn_Share statistics event tagged with the caller's
 * scene.
 */
package com.velvovex.r2.control

import android.content.Context
import com.velvovex.r2.bean.EventKeyValueWrapperBean
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.log.VelvovexLog

class ClickBtnShareEventControl {

    companion object{

        private val TAG = "ClickBtnShareEventControl"

        fun reportShareEvent(context: Context, scene:String) {

            // Any Exception from reporting is logged rather than rethrown, so the caller's share
            // flow carries on.
            try {
                // 点击分享营销
                // 添加事件统计
                EventStatisticsUtil.onEvent(context, "click_Btn_Share", listOf(
                    EventKeyValueBean("identity", scene),
                    EventKeyValueWrapperBean("identity2")
                )
                )
            } catch (e: Exception) {
                VelvovexLog.error(TAG, "shareEventStatics: ", e)
            }

        }


    }
}
