/*
 * Edits a watermark's text and saves it as a new image. The template view is built from the config
 * at realBaseWidth by realBaseHeight, and its text components are made editable. On confirm, texts
 * are collected by component tag. The view is drawn to a PNG in the cache with the template's
 * alpha. The PNG is uploaded under a random file name, and the resulting URL and texts are sent to
 * updateWaterMarkStyle. The URL and the updated WaterMarkBean are returned as
 * EditWaterMarkResultConfig.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.method.TextKeyListener
import android.widget.FrameLayout
import com.velvovex.r2.R
import com.velvovex.r2.aliyun.UrlProcess
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.control.CacheFileControl
import com.velvovex.r2.control.TemplateMakeViewControl
import com.velvovex.r2.httprequest.bean.UpdateWaterMarkBean
import com.velvovex.r2.httprequest.service.WaterMarkServiceImpl
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.rx.RxAliyun
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.StatusBarCompat
import com.velvovex.r2.tools.util.UUIDUtil
import com.velvovex.r2.view.template.TemplateTextView
import com.velvovex.r2.view.template.TemplateViewGroup
import com.velvovex.r2.viewconfig.EditWaterMarkConfig
import com.velvovex.r2.viewconfig.EditWaterMarkResultConfig
import rx.Observable

/**
 * 编辑水印：修改水印上的文字，确定后把水印保存成图片上传阿里云，用图片地址和文字更新水印样式，
 * 返回图片地址和更新后的水印（EditWaterMarkResultConfig）
 */
class ActivityEditWaterMark : BaseActivity() {
    companion object {
        /**
         * The same bucket is used for the upload and for building the readable URL, so the two
         * must match.
         */
        private const val BUCKET = "mina-hot-local-images"

        fun start(activity: Activity, config: EditWaterMarkConfig, requestCode: Int) {
            val intent = Intent(activity, ActivityEditWaterMark::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var config: EditWaterMarkConfig
    private lateinit var templateViewGroup: TemplateViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null config finishes the screen at once. A config of another type still throws
        // ClassCastException on this cast.
        val editWaterMarkConfig = getConfigFromIntent() as EditWaterMarkConfig?
        if (editWaterMarkConfig == null) {
            finish()
            return
        }
        config = editWaterMarkConfig
        setContentView(R.layout.activity_edit_watermark)
        // The view is built at the real watermark size, and saveWaterMarkImage renders it at that
        // same size.
        templateViewGroup = TemplateMakeViewControl(this).makeTemplateViewGroup(config.waterMarkBean,
                config.realBaseWidth, config.realBaseHeight, false)
        makeTextsEditable()
        findViewById<FrameLayout>(R.id.idEditWaterMarkContainer).addView(templateViewGroup)
        setTitleText("编辑水印")
        setEnsureButton(true, "确定") { ensure() }
        StatusBarCompat.applyStatusBarStyle(this)
    }

    /**
     * 文字组件可直接输入修改；模板中eventType为-1的文字只读
     */
    private fun makeTextsEditable() {
        for (index in 0 until templateViewGroup.childCount) {
            val textView = templateViewGroup.getChildAt(index) as? TemplateTextView ?: continue
            // Texts whose action eventType is -1 keep no key listener and cannot be focused by
            // touch, so they stay read-only.
            if (textView.componentBean.action?.eventType == -1) {
                continue
            }
            textView.keyListener = TextKeyListener.getInstance()
            textView.isFocusableInTouchMode = true
            textView.text = textView.text
        }
    }

    /**
     * 水印文字按组件的tag存放，没有修改的位置保留原来的文字
     */
    private fun editedContents(): List<String> {
        // This starts from a copy of the stored texts, so indices that have no text component keep
        // their original value.
        val contents = config.waterMarkBean.waterMarkStyleBean.contents.toMutableList()
        for (index in 0 until templateViewGroup.childCount) {
            val textView = templateViewGroup.getChildAt(index) as? TemplateTextView ?: continue
            val tag = textView.componentBean.tag
            // The list is padded up to the tag's index. For example, with 2 stored texts and a tag
            // of 4, three empty strings are added and index 4 is then overwritten.
            while (contents.size <= tag) {
                contents.add("")
            }
            contents[tag] = textView.text.toString()
        }
        return contents
    }

    private fun ensure() {
        // Texts are read from the views before the asynchronous chain starts.
        val contents = editedContents()
        // A new random name per save means every confirm uploads a separate image object.
        val fileName = UUIDUtil.randomUUID() + ".png"
        // fromCallable defers the drawing and saving until the chain is subscribed.
        Observable.fromCallable { saveWaterMarkImage() }
                .flatMap { path -> RxAliyun.uploadWithProgress(this, applicationContext, path, BUCKET, fileName) }
                .map { UrlProcess.toH5ReadableUrl(BUCKET, fileName) }
                .flatMap { url -> updateWaterMark(contents, url) }
                .subscribeOnNext { result ->
                    "保存成功".toastObject(this)
                    setResultAndFinish(result)
                }
    }

    /**
     * 按生成水印图片的宽高把水印画成图片，带上模板的透明度，保存到缓存文件并返回路径
     */
    private fun saveWaterMarkImage(): String {
        // Focus is dropped so that no text view is in an editing state when the view is drawn.
        templateViewGroup.clearFocus()
        val viewBitmap = ImageBaseUtil.getViewBitmap(templateViewGroup, config.realBaseWidth, config.realBaseHeight)
        val bitmap = Bitmap.createBitmap(config.realBaseWidth, config.realBaseHeight, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        // Template alpha is a percentage scaled to 0–255 with integer maths; for example, 60 gives
        // 60 * 255 / 100 = 153.
        paint.alpha = config.waterMarkBean.templateBean.alpha * 255 / 100
        // Drawing the view bitmap onto a blank bitmap through this paint applies the alpha to the
        // whole image.
        Canvas(bitmap).drawBitmap(viewBitmap, 0f, 0f, paint)
        val cachePath = CacheFileControl.createCachePath(applicationContext)
        ImageBaseUtil.saveBitmap(cachePath, bitmap)
        return cachePath
    }

    private fun updateWaterMark(contents: List<String>, url: String): Observable<EditWaterMarkResultConfig> {
        val style = config.waterMarkBean.waterMarkStyleBean
        return WaterMarkServiceImpl.updateWaterMarkStyle(this, applicationContext, this,
                UpdateWaterMarkBean(style.id, contents, style.showImgUrl, url, config.isDefault))
                .map {
                    // The data class copy keeps the style's other fields. The template bean is
                    // reused as it is.
                    val editedStyle = style.copy(contents = contents, useImgUrl = url, isDefault = config.isDefault)
                    EditWaterMarkResultConfig(url, WaterMarkBean(editedStyle, config.waterMarkBean.templateBean))
                }
    }
}
