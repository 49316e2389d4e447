/*
 * Turns two minute-of-day offsets into an "HH:mm-HH:mm" label anchored to today's start.
 */
package com.velvovex.r2.control

import com.velvovex.r2.formatTime
import com.velvovex.r2.tools.util.TimerHelpUtil

class AppointmentSettingControl {


    companion object{
        fun formatTimeRange(serverBegin:Int,serverEnd:Int):String{
            val todayStampInMillis = TimerHelpUtil.getDayStart(System.currentTimeMillis())
            // Multiplying by 60L*1000L turns minutes into milliseconds in Long arithmetic, so
            // large offsets cannot overflow Int.
            return (todayStampInMillis + serverBegin*60L*1000L).formatTime("HH:mm") + "-" + (todayStampInMillis + serverEnd*60L*1000L).formatTime("HH:mm")
        }
    }

}
