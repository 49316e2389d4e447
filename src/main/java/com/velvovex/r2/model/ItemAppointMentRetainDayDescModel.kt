/*
 * Exposes one bindable flag for a description item and fixes its layout id when the model is
 * built.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.support.annotation.LayoutRes
import com.velvovex.r2.R

/**
 *显示预留时间设置说明的model
 **/
class ItemAppointMentRetainDayDescModel : BaseModel() {
    /**
     * Starts false, and nothing in this class sets it.
     */
    val existCantBookSettings = ObservableBoolean()

    companion object {
        @LayoutRes
        const val layoutId = R.layout.item_appointment_retainday_desc
    }
    init {
        BR.set(58)
        layout.set(layoutId)
    }
}
