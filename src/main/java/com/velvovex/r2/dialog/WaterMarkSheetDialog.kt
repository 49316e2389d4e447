/*
 * Bottom sheet for choosing a watermark. pick stores the callback and a dismiss listener, loads
 * the watermarks, then shows the sheet and fills it. Tapping an item records it in picked and
 * dismisses. The dismiss listener is the only place the callback fires, so cancel, outside taps
 * and selection all report through it.
 */
package com.velvovex.r2.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.control.TemplateMakeViewControl
import com.velvovex.r2.control.WaterMarkControl
import com.velvovex.r2.kextention.subscribeOnNext

/**
 * 底部弹出的水印选择框：列出店铺的水印样式，点选一个后回调该水印；取消或关闭时回调null
 */
class WaterMarkSheetDialog(private val baseActivity: BaseActivity) :
        BaseDialog(baseActivity, R.style.ActionSheetDialogStyle) {

    private var callback: ((WaterMarkBean?) -> Unit)? = null
    private var picked: WaterMarkBean? = null

    /**
     * 加载水印样式后弹出，选择结果只回调一次
     */
    fun pick(callback: (WaterMarkBean?) -> Unit) {
        this.callback = callback
        // The callback is cleared before it runs, so it fires at most once per pick even if
        // dismiss runs again.
        setOnDismissListener {
            val onPicked = this.callback
            this.callback = null
            onPicked?.invoke(picked)
        }
        WaterMarkControl(baseActivity).loadWaterMarks().subscribeOnNext {
            // show() comes first because the list view exists only after onCreate has set the
            // content.
            show()
            showWaterMarks(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_watermark_sheet)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<android.view.View>(R.id.idWaterMarkCancel).setOnClickListener { dismiss() }
    }

    private fun showWaterMarks(waterMarkBeans: List<WaterMarkBean>) {
        val list = findViewById<LinearLayout>(R.id.idWaterMarkList)
        list.removeAllViews()
        // 每屏显示三个水印，按显示效果（display）画出
        val size = baseActivity.resources.displayMetrics.widthPixels / 3
        val groups = TemplateMakeViewControl(baseActivity).makeTemplateViewGroups(waterMarkBeans, size, size, true)
        // A null result from makeTemplateViewGroups leaves the list empty.
        groups?.forEach { group ->
            val item = FrameLayout(context)
            item.addView(group)
            item.setOnClickListener {
                picked = group.waterMarkBean
                dismiss()
            }
            list.addView(item, LinearLayout.LayoutParams(size, size))
        }
    }
}
