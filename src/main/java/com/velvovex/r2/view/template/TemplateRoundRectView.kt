/*
 * Shows one template component as a rounded-corner image. initView stores the component and
 * display flag, and lets the TemplateView default apply the background color and the FrameLayout
 * size and margins. It then sizes the rounded shape from the style and starts an asynchronous
 * bitmap load through GlideWrapper. The loaded bitmap is posted onto the view and stretched to
 * fill it, and all layout math is the unchanged TemplateView default.
 */
package com.velvovex.r2.view.template

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.commomview.RoundCornersImageView
import com.velvovex.r2.httprequest.bean.TemplateBean
import com.velvovex.r2.httprequest.bean.TempleteComponentBean
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.util.GlideWrapper

class TemplateRoundRectView : RoundCornersImageView, TemplateView {
    /**
     * Set only by initView; reading componentBean before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var templeteComponentBean: TempleteComponentBean
    /**
     * Decides in loadImage between style.displayImgUrl (true) and style.imgUrl (false), so it must
     * be assigned before loadImage runs.
     */
    private var display: Boolean = false
    private val logTag = "TemplateRoundRectView"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val componentBean: TempleteComponentBean
        get() = templeteComponentBean

    override val view: TemplateRoundRectView
        get() = this

    override fun initView(activity: BaseActivity, waterMarkBean: WaterMarkBean, templeteComponentBean: TempleteComponentBean, realBaseWidth: Int, realBaseHeight: Int, disPlay: Boolean) {
        this.templeteComponentBean = templeteComponentBean
        display = disPlay
        super.initView(activity, waterMarkBean, templeteComponentBean, realBaseWidth, realBaseHeight, disPlay)
        setRelaSize(templeteComponentBean.style.width, templeteComponentBean.style.height, templeteComponentBean.style.radius)
        // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio.
        scaleType = ImageView.ScaleType.FIT_XY
        loadImage(activity, templeteComponentBean)
    }

    private fun loadImage(activity: BaseActivity, templeteComponentBean: TempleteComponentBean) {
        // Glide gets the application context rather than the activity, so the request is tied to
        // the application's lifecycle rather than the activity's.
        val applicationContext = activity.applicationContext
        val simpleTarget = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                logObject("onResourceReady", logTag)
                // The bitmap is set through post, so it runs later on this view's message queue
                // rather than directly inside the Glide callback.
                post {
                    setImageBitmap(resource)
                }
            }
        }
        val style = templeteComponentBean.style
        GlideWrapper.loadBitmap(applicationContext, simpleTarget, if (display) style.displayImgUrl else style.imgUrl)
    }

    /**
     * These measure and scale overrides add nothing; each one calls the TemplateView default with
     * the same arguments.
     */
    override fun measureHeight(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return super.measureHeight(widthScale, heightScale, templeteComponentBean)
    }

    override fun measureWidth(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return super.measureWidth(widthScale, heightScale, templeteComponentBean)
    }

    override fun measureLeftMargin(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return super.measureLeftMargin(widthScale, heightScale, templeteComponentBean)
    }

    override fun measureTopMargin(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return super.measureTopMargin(widthScale, heightScale, templeteComponentBean)
    }

    override fun getHeightScale(templateBean: TemplateBean, realBaseHeight: Int): Float {
        return super.getHeightScale(templateBean, realBaseHeight)
    }

    override fun getWidthScale(templateBean: TemplateBean, realBaseWidth: Int): Float {
        return super.getWidthScale(templateBean, realBaseWidth)
    }
}
