/*
 * Holds the pick page's bindable state: whether the top tip and the settings button show, plus the
 * click listeners for the tip and the confirm button.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import kotlin.jvm.JvmField

class PickProjectModel {
    @JvmField
    val showTopTip = ObservableBoolean()
    @JvmField
    val topTipClick = ObservableField<View.OnClickListener>()
    @JvmField
    val ensureClick = ObservableField<View.OnClickListener>()
    @JvmField
    val showGoSettingBtn = ObservableBoolean()
}
