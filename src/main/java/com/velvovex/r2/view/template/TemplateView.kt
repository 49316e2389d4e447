/*
 * Defines the contract shared by template component views, plus the default layout math they
 * inherit. A component is placed in a FrameLayout by scaling its style coordinates and size from
 * the template background size to the real rendered size. initView applies an optional background
 * color and then the layout params. Implementations may override the measure methods, and
 * applyLayoutParams calls those overrides.
 */
package com.velvovex.r2.view.template

import android.graphics.Color
import android.support.annotation.CallSuper
import android.view.View
import android.widget.FrameLayout
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.httprequest.bean.TemplateBean
import com.velvovex.r2.httprequest.bean.TempleteComponentBean

interface TemplateView {

    val view: View
    val componentBean: TempleteComponentBean

    /**
     * Implementations must call this only once the state their measure overrides read is ready;
     * TemplateTextView calls it last so its text size is known. Color.parseColor throws on a
     * malformed color string.
     */
    @CallSuper
    fun initView(activity: BaseActivity, waterMarkBean: WaterMarkBean, templeteComponentBean: TempleteComponentBean, realBaseWidth: Int, realBaseHeight: Int, disPlay: Boolean) {
        val imageView = view
        if (!templeteComponentBean.style.backgroundColor.isNullOrBlank()) {
            imageView.setBackgroundColor(Color.parseColor(templeteComponentBean.style.backgroundColor))
        }
        applyLayoutParams(imageView, waterMarkBean.templateBean, templeteComponentBean, realBaseWidth, realBaseHeight)
    }

    fun measureHeight(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        // A non-positive height means wrap content. Otherwise the style height is scaled and
        // truncated, e.g. 100 × 1.5 = 150.
        return if (templeteComponentBean.style.height <= 0) {
            FrameLayout.LayoutParams.WRAP_CONTENT
        } else {
            val height = templeteComponentBean.style.height * heightScale
            height.toInt()
        }
    }

    fun measureWidth(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return if (templeteComponentBean.style.width <= 0) {
            FrameLayout.LayoutParams.WRAP_CONTENT
        } else {
            val width = templeteComponentBean.style.width * widthScale
            width.toInt()
        }
    }

    fun measureLeftMargin(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        // Truncates rather than rounds: x = 15 with scale 1.5 gives 22.5, which is stored as 22.
        val leftMargin = templeteComponentBean.style.x * widthScale
        return leftMargin.toInt()
    }

    fun measureTopMargin(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        val topMargin = templeteComponentBean.style.y * heightScale
        return topMargin.toInt()
    }

    fun getHeightScale(templateBean: TemplateBean, realBaseHeight: Int): Float {
        // Uses float division: a 1920 px real base over a 640 background height gives 3.0. A zero
        // background size yields Infinity or NaN rather than an exception.
        return realBaseHeight.toFloat() / templateBean.bgHeight
    }

    fun getWidthScale(templateBean: TemplateBean, realBaseWidth: Int): Float {
        return realBaseWidth.toFloat() / templateBean.bgWidth
    }

    /**
     * Width and height scales are computed separately, so a component stretches unevenly when the
     * real base's aspect ratio differs from the template's.
     */
    private fun applyLayoutParams(imageView: View, templateBean: TemplateBean, templeteComponentBean: TempleteComponentBean, realBaseWidth: Int, realBaseHeight: Int) {
        val widthScale = getWidthScale(templateBean, realBaseWidth)
        val heightScale = getHeightScale(templateBean, realBaseHeight)
        val layoutParams = FrameLayout.LayoutParams(measureWidth(widthScale, heightScale, templeteComponentBean),
                measureHeight(widthScale, heightScale, templeteComponentBean))
        layoutParams.leftMargin = measureLeftMargin(widthScale, heightScale, templeteComponentBean)
        layoutParams.topMargin = measureTopMargin(widthScale, heightScale, templeteComponentBean)
        imageView.layoutParams = layoutParams
    }
}
