/*
 * Shows a one-time popup below an anchor view, built from a data-bound layout whose model closes
 * the popup after a click. Callers use showDelayed, which skips when the companion flag is set or
 * the stored preference says the popup was already shown. Otherwise it checks every 10 ms until
 * the anchor has a nonzero x position, then records the preference and shows the popup.
 */
package com.velvovex.r2.dialog

import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.databinding.PopMemberpayShareappBinding
import com.velvovex.r2.model.PopMemberPayShareAppModel
import com.velvovex.r2.tools.util.SharePreferRenceUtil

class PopWindowMemberPay(var activity: BaseActivity) : PopupWindow(activity) {

    /**
     * Created on first access, in createView during init; its clickAfter callback closes this
     * popup, so a click handled by the model also restores the window alpha through dismiss.
     */
    private val model: PopMemberPayShareAppModel by lazy {
        val popModel = PopMemberPayShareAppModel(activity)
        popModel.clickAfter = {
            this.dismiss()
        }
        popModel
    }

    /**
     * SharePreference中记录弹窗是否已显示过的key
     */
    private val preferenceKey: String = "popWindowMemberPayKey"

    init {
        setBackgroundDrawable(activity.resources.getDrawable(R.color.transparent))
        isOutsideTouchable = true
        contentView = createView()
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Resets the host window to full opacity before closing, so that any dimming is undone
     * whenever the popup goes away.
     */
    override fun dismiss() {
        var attr = activity.window.attributes
        attr.alpha = 1.0f
        activity.window.attributes = attr
        super.dismiss()
    }

    private fun createView(): View {
        val popWindowMemberPay = DataBindingUtil.inflate<PopMemberpayShareappBinding>(
                LayoutInflater.from(activity),
                PopMemberPayShareAppModel.layoutId, null, false)
        popWindowMemberPay.model = model
        return popWindowMemberPay.root
    }

    companion object {
        var shown = false //当前会员充值时是否被显示
    }

    /**
     * 实际的显示方法
     *
     * @param view 依附view
     */
    private fun showAfterLayout(view: View) {
        val attr = activity.window.attributes
        attr.alpha = 1.0f
        activity.window.attributes = attr
        val xy = IntArray(2)
        view.getLocationInWindow(xy) //获得依附view的坐标
        // An x of 0 is taken to mean the anchor has not been laid out yet; showDelayed posts this
        // check again after 10 ms, and its flag and preference checks run again each time.
        if (xy[0] == 0) {
            //当前view布局没有初始化
            //再次延时显示,直到布局被初始化
            showDelayed(view)
            return
        }
        // The key is stored before the popup is shown, so every later showDelayed call returns at
        // the preference check.
        SharePreferRenceUtil.putBoolean(preferenceKey, true)
        // Offsets the popup's left edge half an anchor width to the left of the anchor, e.g.
        // anchor x 200 and width 100 give left 150; the top is the anchor's bottom edge.
        val left: Int = (xy[0] - view.width * 0.5).toInt()//弹窗的左边起始位置
        showAtLocation(view, Gravity.LEFT or Gravity.TOP, left, xy[1] + view.height)
    }

    /**
     * 延时显示popWindow
     *
     * @param view 依附view
     */
    fun showDelayed(view: View) {
        if (shown) {
            return
        }
        if (SharePreferRenceUtil.getBoolean(preferenceKey, false)){
            return
        }
        view.postDelayed({
            showAfterLayout(view)
        }, 10)
    }

}
