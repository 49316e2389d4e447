/*
 * Launches DateChoiceActivity from the given activity with the config and relays each result it
 * delivers to the caller's callback.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.DateChoiceActivity
import com.velvovex.r2.viewconfig.DateChoiceConfig
import com.velvovex.r2.viewconfig.DateChoiceResult

class DatePickerControl {



    companion object{

        val TAG = "DatePickerControl"

        fun getTag(): String {
            return TAG
        }

        @JvmStatic
        fun showDatePicker(activity: Activity, context: Context, dateChoiceConfig:DateChoiceConfig, callback: (DateChoiceResult) -> Unit){
            DateChoiceActivity.show(activity,dateChoiceConfig) { callback(it) }
        }

    }

}
