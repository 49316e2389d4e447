/*
 * Keeps the message typed on a join-shop screen in inputContent. The watcher from
 * EditTextChangeUtil is built around that same field.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.ClearEditText
import com.velvovex.r2.util.EditTextChangeUtil

class ActivitySendJoinShopMessageModel(val activity: BaseActivity)
    : BaseModel() {
    val inputContent = ObservableField<String>()
    /**
     * Created once at construction and bound to inputContent.
     */
    val inputWatcher: ObservableField<ClearEditText.OnClearTextWatcher>? =
            EditTextChangeUtil.createTextWatcher(inputContent)

    companion object {
        val layoutId = R.layout.activity_send_joinshopmessage
    }
}
