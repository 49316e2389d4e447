/*
 * Backs a remark input row: the watcher from EditTextChangeUtil writes typed text into remark, and
 * a change listener on remark keeps lengthStr as a "count/40" counter string.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.text.TextUtils
import android.text.TextWatcher
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.util.EditTextChangeUtil

class ItemAppointmentRemarkModel(private val activity: BaseActivity) : BaseModel() {
    companion object {
        const val layoutId = R.layout.appointment_create_item_remark
    }

    val remark = ObservableField("")
    val lengthStr  = ObservableField("0/40")
    val remarkWatcher: ObservableField<TextWatcher> = EditTextChangeUtil.createWatcher(remark)
    init {
        BR.set(64)
        layout.set(layoutId)
        // Recomputes the counter on every remark change: a 12-character remark gives "12/40", and
        // null or empty text gives "0/40".
        remark.onPropertyChange { _, _ ->
            if(TextUtils.isEmpty(remark.get())){
                lengthStr.set("0/40")
            }else{
                lengthStr.set("${remark.get()!!.length}/40")
            }
        }
    }

}
