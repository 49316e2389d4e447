/*
 * Models one selectable clerk entry bound to the checkable clerk text view layout. Both factories
 * fill clerkData and isChecked, and the one built from a booking clerk result also sets isGray.
 * The checkable field refuses to become true while isGray is set. A listener on isGray forces
 * checkable to false whenever isGray turns true, so a gray entry stays unselectable from either
 * direction.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.DataBindingCheckableClerkTextView
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.GetBookClerkListResultBean
import com.velvovex.r2.kextention.onPropertyChange

/**
 *@description 可以选择的店员文字的数据模型
 */

class CheckableClerkTextViewModel(private val activity: BaseActivity) : BaseModel() {
    companion object {
        fun create(activity: BaseActivity, clerkData: ClerkData, isChecked: Boolean): CheckableClerkTextViewModel {
            val result = CheckableClerkTextViewModel(activity)
            result.clerkData.set(clerkData)
            result.isChecked.set(isChecked)
            return result
        }

        fun create(activity: BaseActivity, getBookClerkListResultBean: GetBookClerkListResultBean, isChecked: Boolean)
                : CheckableClerkTextViewModel {
            val result = CheckableClerkTextViewModel(activity)
            result.clerkData.set(ClerkData().apply {
                avatarUrl = getBookClerkListResultBean.avatarUrl
                id = getBookClerkListResultBean.id
                nameNick = getBookClerkListResultBean.nameNick
                title = getBookClerkListResultBean.title
            })
            // Only availableType 1 counts as available; for example 0 or 2 marks the entry gray.
            result.isGray.set(getBookClerkListResultBean.availableType != 1)
            // isChecked is set independently of isGray, so a gray entry can still start checked.
            result.isChecked.set(isChecked)
            return result
        }
    }


    val clerkData = ObservableField<ClerkData>()

    val isChecked = ObservableBoolean()

    val checkChangeListener = DataBindingCheckableClerkTextView.createCheckedChangeListener(isChecked)

    // 该项是否被阻止用户选中
    val isGray = ObservableBoolean(false)

    // 重写一遍可选择属性，如果设置为不可选择会自动置为false

    val checkable :ObservableBoolean = object:ObservableBoolean(true) {
        // While the entry is gray, set(true) is silently ignored; set(false) always goes through.
        override fun set(value: Boolean) {
            if (value && isGray.get()){
                return
            }
            super.set(value)
        }
    }

    init {
        // Turning isGray back to false does not restore checkable; it must be set to true
        // explicitly afterwards.
        isGray.onPropertyChange { _, _ ->
            if (isGray.get()) {
                checkable.set(false)
            }
        }

        BR.set(19)
        layout.set(R.layout.component_checkable_clerktextview)

    }

}
