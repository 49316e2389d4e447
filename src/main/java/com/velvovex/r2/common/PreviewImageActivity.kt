package com.velvovex.r2.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.util.GlideWrapper

/**
 * 查看大图：整屏黑底显示一张图片，点击任意处关闭
 */
class PreviewImageActivity : BaseActivity() {
    companion object {
        private const val URL_KEY = "URL_KEY"

        fun start(activity: Activity, url: String) {
            val intent = Intent(activity, PreviewImageActivity::class.java)
            intent.putExtra(URL_KEY, url)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { finish() }
        setContentView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        GlideWrapper.loadImage(this, imageView, intent.getStringExtra(URL_KEY))
    }
}
