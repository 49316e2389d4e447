/*
 * Bindable state for a point rule alert dialog: its message text and the confirm button listener.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View

class PointRuleAlterDialogModel {
    val message : ObservableField<String> = ObservableField()
    val ensureBtnClick : ObservableField<View.OnClickListener> = ObservableField()
}
