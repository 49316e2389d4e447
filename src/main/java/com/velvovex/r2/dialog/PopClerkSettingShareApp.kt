/*
 * Popup wrapping the PopMemberPayShareAppModel layout. init builds the view, and showPop decides
 * whether to show it under the add-clerk button. The model is given clickAfter, which dismisses
 * this popup.
 */
package com.velvovex.r2.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.databinding.PopMemberpayShareappBinding
import com.velvovex.r2.model.PopMemberPayShareAppModel

/**
 * 员工列表页的邀请提示：店里还有没绑定App的员工时，在“添加”按钮旁弹出分享App的按钮
 */
class PopClerkSettingShareApp(val activity: Activity, val clerkData: List<ClerkData>?) : PopupWindow(activity) {

    private val model: PopMemberPayShareAppModel by lazy {
        // The activity must be a BaseActivity, or this cast throws when createView first touches
        // the model during init.
        val popModel = PopMemberPayShareAppModel(activity as BaseActivity)
        popModel.clickAfter = {
            this.dismiss()
        }
        popModel
    }

    init {
        setBackgroundDrawable(activity.resources.getDrawable(R.color.transparent))
        isOutsideTouchable = true
        contentView = createView()
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun createView(): View {
        val binding = DataBindingUtil.inflate<PopMemberpayShareappBinding>(
                LayoutInflater.from(activity),
                PopMemberPayShareAppModel.layoutId, null, false)
        binding.model = model
        return binding.root
    }

    /**
     * 只有存在未绑定的员工时才弹出
     */
    fun showPop() {
        // A null list counts as empty. The popup shows only if at least one clerk has isBind
        // false; for example, three clerks that are all bound return here.
        if (activity.isFinishing || clerkData.orEmpty().none { !it.isBind }) {
            return
        }
        // Skipped quietly on pages without an id_createClerk view.
        val anchor = activity.findViewById<View>(R.id.id_createClerk) ?: return
        showAsDropDown(anchor)
    }
}
