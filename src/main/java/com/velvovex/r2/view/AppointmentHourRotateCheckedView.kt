package com.velvovex.r2.view

import android.content.Context
import android.util.AttributeSet
import com.velvovex.r2.commomview.DataBindingRotateCheckedView

/**
 * 预约服务时长选择：每按一次加减半小时，中间以小时显示（如 1、1.5），
 * 对外以分钟为单位设置和回调
 */
class AppointmentHourRotateCheckedView : DataBindingRotateCheckedView {
    companion object {
        /**
         * One step of the buttons; the count inside the view is the number of steps.
         */
        private const val STEP_MINUTES = 30
    }

    /**
     * Set in both constructors so the minus button is always visible.
     */
    constructor(mContext: Context) : super(mContext) {
        alwaysShowLeftBtn = true
    }

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        alwaysShowLeftBtn = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A service takes at least one step, so the minus button stops at half an hour.
        setMinCount(1)
    }

    /**
     * E.g. 3 steps are 90 minutes and show as "1.5"; 2 steps show as "2".
     */
    override fun getText(count: Int): String {
        val minutes = count * STEP_MINUTES
        // For example, one step is 30 minutes and shows as "0.5".
        return if (minutes % 60 == 0) (minutes / 60).toString() else (minutes / 60f).toString()
    }

    /**
     * Hours typed as text back to steps, e.g. "1.5" gives 3.
     */
    override fun parseText(num: String): Int {
        // Rounded to the nearest step, so "1.2" gives 2.4 steps and becomes 2. Text that is not a
        // number throws.
        return Math.round(num.toFloat() * 60 / STEP_MINUTES)
    }

    /**
     * Minutes are shown rounded down to whole steps, e.g. 75 minutes as 2 steps.
     */
    fun setServerMinutes(minutes: Int) {
        setContent(minutes / STEP_MINUTES)
    }

    /**
     * The listener hears minutes, not steps.
     */
    override fun setContentChangeListener(contentChangeListener: ContentChangeListener) {
        super.setContentChangeListener(object : ContentChangeListener {
            override fun onContentChanged(content: Int) {
                // For example, 3 steps reach the listener as 90.
                contentChangeListener.onContentChanged(content * STEP_MINUTES)
            }
        })
    }
}
