/*
 * Lets the user place a crop frame over an image and returns where that frame sits on the image,
 * leaving the image itself uncut. launchForResult packs an ImageCropConfig into the intent.
 * onCreate reads the config back and finishes at once if the config or its input path is missing.
 * Otherwise it sizes the frame from the config and loads the image into the ClipImageLayout. The
 * confirm button reads the frame rectangle from that layout and returns it as an ImageCropResult.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvovex.r2.R
import com.velvovex.r2.commomview.ClipImageLayout
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.StatusBarCompat
import com.velvovex.r2.util.GlideWrapper
import com.velvovex.r2.viewconfig.ImageCropConfig
import com.velvovex.r2.viewconfig.ImageCropResult

/**
 * 矩形区域剪切：图片不被裁剪，只返回剪切框在原图上的位置和大小（ImageCropResult）
 */
class ActivityImageCrop : BaseActivity() {
    companion object {
        fun launchForResult(activity: Activity, config: ImageCropConfig, requestCode: Int) {
            val intent = Intent(activity, ActivityImageCrop::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var clipImageLayout: ClipImageLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.roundrectcrop)
        clipImageLayout = findViewById(R.id.id_clipImageLayout)
        // A missing extra passes this cast as null and is closed by the check below; a config of
        // another type would throw instead.
        val config = getConfigFromIntent() as ImageCropConfig?
        if (config == null || config.inPath.isNullOrEmpty()) {
            finish()
            return
        }
        clipImageLayout.setRelaSize(config.reWidth, config.reHeight, config.reRadius)
        loadImage(config)
        setEnsureButton(true, "确定") { onConfirm() }
        setTitleText("剪裁图片")
        StatusBarCompat.applyStatusBarStyle(this)
    }

    /**
     * 图片可以是data uri（base64）、网络地址或本地文件路径
     */
    private fun loadImage(config: ImageCropConfig) {
        // The !! cannot fail, because onCreate finishes before calling this whenever inPath is
        // null or empty.
        val path = config.inPath!!
        when {
            path.startsWith("data:") -> clipImageLayout.setImageBitmap(ImageBaseUtil.dataUriToBitmap(path))
            path.startsWith("http://") || path.startsWith("https://") ->
                GlideWrapper.loadBitmapWithOptions(applicationContext, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        clipImageLayout.setImageBitmap(resource)
                    }
                }, path, true)
            // For local paths, compress chooses ImageUtils.getBitmap over
            // BitmapFactory.decodeFile. decodeFile returns null for a file it cannot read.
            config.compress -> clipImageLayout.setImageBitmap(ImageUtils.getBitmap(path))
            else -> clipImageLayout.setImageBitmap(BitmapFactory.decodeFile(path))
        }
    }

    private fun onConfirm() {
        // 图片还没加载出来时没有剪切区域，按取消处理
        val rect = clipImageLayout.getClicpRect()
        if (rect == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // The rectangle is passed on as given by the layout, so a 300x200 frame at (40, 60)
        // returns left 40, top 60, width 300, height 200.
        setResultAndFinish(ImageCropResult(rect.left, rect.top, rect.width(), rect.height()))
    }
}
