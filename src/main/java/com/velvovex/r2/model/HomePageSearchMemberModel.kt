/*
 * Search-box binding state: inputStr is fed by a text watcher built over it, plus an empty-result
 * flag and two click-listener slots left unset here.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.util.EditTextChangeUtil

class HomePageSearchMemberModel {
    val inputStr:ObservableField<String> = ObservableField()
    val showNullState: ObservableBoolean = ObservableBoolean()
    val inputWatcher = EditTextChangeUtil.createTextWatcher(inputStr)
    val cancelClick: ObservableField<View.OnClickListener> = ObservableField()
    val blackClick: ObservableField<View.OnClickListener> = ObservableField()
}
