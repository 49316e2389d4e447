/*
 * Renders one text component of a template, styled from its component bean and the watermark data.
 * initView records the display flag, component and watermark, and starts the font lookup. It
 * applies color, text, alignment, padding, background and size, and only then runs the
 * TemplateView default, so the top-margin override can read the final text size. Fonts are cached
 * as .ttf files in the cache directory; a missing or empty file is downloaded, written to disk and
 * then applied through an RxJava Observable. Background images load asynchronously through
 * GlideWrapper and replace the background when they arrive.
 */
package com.velvovex.r2.view.template

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.support.v4.view.ViewCompat
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.httprequest.bean.TemplateBean
import com.velvovex.r2.httprequest.bean.TempleteComponentBean
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.tools.util.FileUtil
import com.velvovex.r2.tools.util.FontUtil
import com.velvovex.r2.tools.util.PathGenUtil
import com.velvovex.r2.util.GlideWrapper
import java.io.File
import okhttp3.ResponseBody
import rx.Observable
import rx.Subscriber

class TemplateTextView : TextView, TemplateView {

    private lateinit var templeteComponentBean: TempleteComponentBean
    private var display: Boolean = false
    /**
     * Nullable because only initView sets it; applyContents falls back to the style text when it,
     * or its contents list, is null.
     */
    private var waterMarkBean: WaterMarkBean? = null
    private val logTag = "TemplateTextView"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val componentBean: TempleteComponentBean
        get() = templeteComponentBean

    override val view: TemplateTextView
        get() = this

    override fun initView(activity: BaseActivity, waterMarkBean: WaterMarkBean, templeteComponentBean: TempleteComponentBean, realBaseWidth: Int, realBaseHeight: Int, disPlay: Boolean) {
        display = disPlay
        this.templeteComponentBean = templeteComponentBean
        this.waterMarkBean = waterMarkBean
        // A null font name becomes an empty string, which applyFont skips.
        applyFont(templeteComponentBean.style.fontName ?: "")
        applyComponentStyle(activity, waterMarkBean.templateBean, templeteComponentBean, realBaseWidth, realBaseHeight)
        super.initView(activity, waterMarkBean, templeteComponentBean, realBaseWidth, realBaseHeight, disPlay)
    }

    private fun applyFont(fontName: String?) {
        if (!fontName.isNullOrBlank()) {
            // Nothing is applied when the observable is empty, as happens when fontFile rejects
            // the name.
            resolveFontPath(fontName).subscribeOnNext({
                FontUtil.applyFileFont(context, this, it)
            })
        }
    }

    private fun resolveFontPath(fontName: String): Observable<String> {
        val targetFile = fontFile(fontName) ?: return Observable.empty()
        // An existing but zero-length file counts as missing and is downloaded again.
        return if (targetFile.exists() && targetFile.length() > 0) {
            Observable.just(targetFile.absolutePath)
        } else {
            // The response body goes to downloadFont, which writes it to the same path fontFile
            // returns and emits that path.
            RetroitRequset.getInstance().downloadFile(buildFontUrl(fontName)).flatMap { responseBody ->
                downloadFont(fontName, responseBody)
            }
        }
    }

    private fun fontFile(fontName: String): File? {
        // Canonical form of the cache directory, used as the prefix that every accepted font path
        // must start with.
        val baseDir = File(PathGenUtil.getCacheDir(context), ".").canonicalFile
        val file = File(PathGenUtil.getCacheDir(context), "$fontName.ttf")
        // Returns null when the resolved path leaves the cache directory, as a name like "../x"
        // does. The appended separator stops a sibling directory, whose name merely begins with
        // the cache directory's name, from matching.
        return if (file.canonicalPath.startsWith(baseDir.path.trimEnd(File.separatorChar) + File.separator)) file else null
    }

    private fun buildFontUrl(fontName: String): String {
        return "https://static.example/r2_assets/watermark/6/$fontName.ttf"
    }

    private fun applyAction(templeteComponentBean: TempleteComponentBean) {
        val action = templeteComponentBean.action
        // An event type of -1 makes the text read-only: with no key listener and no focus, the
        // view takes no typed input.
        if (action != null && action.eventType == -1) {
            keyListener = null
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    private fun applyTextColor(templeteComponentBean: TempleteComponentBean) {
        val style = templeteComponentBean.style
        val textColorStr = if (display) {
            style.displayTextColor
        } else {
            style.textColor
        }
        // A null or blank color falls back to white, and the same color is used for both hint and
        // text.
        val textColor = if (textColorStr.isNullOrBlank()) {
            Color.parseColor("#FFFFFF")
        } else {
            // Color.parseColor throws IllegalArgumentException on an unrecognized string, and that
            // exception propagates out of initView.
            Color.parseColor(textColorStr)
        }
        setHintTextColor(textColor)
        setTextColor(textColor)
    }

    private fun applyAlignment(templeteComponentBean: TempleteComponentBean) {
        val textAlignment = templeteComponentBean.style.textAlignment
        // A missing or unknown alignment falls back to left. Every case is combined with vertical
        // centering, so "right" gives RIGHT or CENTER_VERTICAL.
        val gravity = (if (textAlignment == null) {
            Gravity.LEFT
        } else
            when (textAlignment) {
                "center" -> {
                    Gravity.CENTER
                }
                "right" -> {
                    Gravity.RIGHT
                }
                "left" -> {
                    Gravity.LEFT
                }
                else -> {
                    Gravity.LEFT
                }
            }) or Gravity.CENTER_VERTICAL
        setGravity(gravity)
    }

    private fun applyLayoutStyle(templeteComponentBean: TempleteComponentBean) {
        val style = templeteComponentBean.style
        // Font padding and all padding are cleared first, so the setPadding in applyPadding keeps
        // the top and bottom at zero.
        includeFontPadding = false
        setPadding(0, 0, 0, 0)
        applyPadding(style)
    }

    private fun applyContents(templeteComponentBean: TempleteComponentBean) {
        val style = templeteComponentBean.style
        val contentList = waterMarkBean?.waterMarkStyleBean?.contents ?: listOf()
        logObject("contents is ${contentList.size}", logTag)
        // The component's tag indexes the watermark contents list. When the list is too short (for
        // example, tag 2 with two entries), the style's textContent or an empty string is shown
        // instead.
        val content = if (contentList.size > (templeteComponentBean.tag)) {
            contentList[templeteComponentBean.tag]
        } else {
            style.textContent ?: ""
        }
        text = content
        val maxLength = style.maxLength
        val placeHolder = style.placeholder
        hint = placeHolder ?: ""
        // A non-positive maxLength leaves the current input filters unchanged.
        if (maxLength > 0) {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun applyTextSize(activity: BaseActivity, templateBean: TemplateBean, templeteComponentBean: TempleteComponentBean, realBaseWidth: Int, realBaseHeight: Int) {
        val widthScale = getWidthScale(templateBean, realBaseWidth)
        // The result is in pixels: the style size scaled by the width ratio.
        val textSize = templeteComponentBean.style.textSize * widthScale
        val scaleDensity = activity.resources.displayMetrics.scaledDensity
        setSingleLine(true)
        VelvovexLog.info(logTag, "makeTempleteEditText: $scaleDensity")
        // Dividing by scaledDensity and then passing SP cancels out, so the final size is the
        // pixel value. For example, size 12 × scale 3 = 36 px; 36 / 3.0 = 12 sp, which renders as
        // 36 px.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / scaleDensity)
    }

    private fun applyComponentStyle(activity: BaseActivity, templateBean: TemplateBean, templeteComponentBean: TempleteComponentBean, realBaseWidth: Int, realBaseHeight: Int) {
        // The text size set near the end here is read later by measureTopMargin, when initView
        // calls the TemplateView default.
        applyAction(templeteComponentBean)
        applyTextColor(templeteComponentBean)
        applyContents(templeteComponentBean)
        applyAlignment(templeteComponentBean)
        applyLayoutStyle(templeteComponentBean)
        applyBackground(activity, templeteComponentBean)
        applyTextSize(activity, templateBean, templeteComponentBean, realBaseWidth, realBaseHeight)
        setSingleLine(false)
    }

    private fun applyBackground(activity: BaseActivity, templeteComponentBean: TempleteComponentBean) {
        val style = templeteComponentBean.style
        // Clears any earlier background before the optional image loads. The TemplateView default,
        // which runs afterwards, may then set a color, and the loaded image replaces whatever
        // background is current when it arrives.
        setBackgroundResource(0)
        if (!style.imgUrl.isNullOrBlank()) {
            GlideWrapper.loadBitmap(context, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    ViewCompat.setBackground(this@TemplateTextView, BitmapDrawable(activity.resources,
                            resource))
                }
            }, style.imgUrl)
        }
    }

    private fun applyPadding(style: TempleteComponentBean.Style) {
        try {
            val left = style.paddleft
            val right = style.paddRight
            // Top and bottom keep their current values, which applyLayoutStyle has just set to
            // zero.
            setPadding(left, paddingTop, right, paddingBottom)
        } catch (e: Exception) {
            VelvovexLog.error(logTag, "paddingSet: ", e)
        }
    }

    /**
     * Saves the downloaded font file and emits its absolute path.
     */
    private fun downloadFont(fontName: String, responseBody: ResponseBody): Observable<String> {
        // The disk write runs only when this observable is subscribed, not when it is built.
        return Observable.create(Observable.OnSubscribe<String> { subscriber ->
            saveFontFile(fontName, responseBody, subscriber);
        })
    }

    private fun saveFontFile(fontName: String, responseBody: ResponseBody, subscriber: Subscriber<in String>) {
        try {
            // The path is checked again, so the download is never written outside the cache
            // directory.
            val file = fontFile(fontName) ?: throw IllegalArgumentException("Invalid font name: $fontName")
            val filePath = file.absolutePath
            FileUtil.writeResponseBodyToDisk(responseBody, filePath)
            // One path is emitted, then completion. Any failure, including a rejected name, is
            // logged and sent as onError instead.
            subscriber.onNext(filePath)
            subscriber.onCompleted()
        } catch (exception: Exception) {
            logError(exception, logTag)
            subscriber.onError(exception)
        }
    }

    /**
     * These overrides only delegate to the TemplateView defaults; measureTopMargin below is the
     * one that differs.
     */
    override fun getHeightScale(templateBean: TemplateBean, realBaseHeight: Int): Float {
        return super.getHeightScale(templateBean, realBaseHeight)
    }

    override fun getWidthScale(templateBean: TemplateBean, realBaseWidth: Int): Float {
        return super.getWidthScale(templateBean, realBaseWidth)
    }

    override fun measureTopMargin(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        // Moves the scaled y up by one thirteenth of the current text size in pixels. For example,
        // y 40 × 3 = 120, and with a 39 px text size 120 − 39 / 13 = 117, which is then rounded.
        val topMargin = templeteComponentBean.style.y * heightScale - (textSize / 13.0f)
        return Math.round(topMargin).toInt()
    }

    override fun measureLeftMargin(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return super.measureLeftMargin(widthScale, heightScale, templeteComponentBean)
    }

    override fun measureWidth(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return super.measureWidth(widthScale, heightScale, templeteComponentBean)
    }

    override fun measureHeight(widthScale: Float, heightScale: Float, templeteComponentBean: TempleteComponentBean): Int {
        return super.measureHeight(widthScale, heightScale, templeteComponentBean)
    }

}
