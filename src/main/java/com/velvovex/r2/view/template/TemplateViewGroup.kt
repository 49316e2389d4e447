package com.velvovex.r2.view.template

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvovex.r2.bean.WaterMarkBean

/**
 * One watermark template: its components are placed in this FrameLayout by the margins each
 * TemplateView computed for itself.
 */
class TemplateViewGroup : FrameLayout {
    /**
     * The template this group was made from; set right after construction.
     */
    lateinit var waterMarkBean: WaterMarkBean

    /**
     * Neither constructor sets waterMarkBean; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A null entry stands for a component that has no view, such as a QR code, and adds nothing.
     */
    fun addTemplateView(templateView: TemplateView?) {
        templateView ?: return
        // addView keeps the layout params already on the view, so those params must carry its
        // computed margins; a view that already has a parent cannot be added again.
        addView(templateView.view)
    }
}
