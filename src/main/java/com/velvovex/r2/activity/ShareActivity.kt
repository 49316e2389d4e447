/*
 * Shows share choices as a full-width sheet docked to the bottom of the screen. Callers build the
 * launch intent from a ShareActivityConfig, which createConfigBundle puts into the extras and
 * getConfigFromIntent reads back in onCreate to build the bound ShareActivityModel. A bitmap can
 * also be stored in the companion object beforehand. It is static, so it stays set across launches
 * until it is replaced or set to null.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityShareBinding
import com.velvovex.r2.model.ShareActivityModel
import com.velvovex.r2.viewconfig.ShareActivityConfig

/**
 * 分享到微信的底部弹出页：微信好友、朋友圈、取消；分享内容由ShareActivityConfig给出
 */
class ShareActivity : BaseActivity() {
    companion object {
        /**
         * 小程序分享到朋友圈时改用这张图（ShareActivityModel读取）
         */
        private var bitmap: Bitmap? = null

        @JvmStatic
        fun setShareBitmap(bitmap: Bitmap?) {
            this.bitmap = bitmap
        }

        @JvmStatic
        fun getShareBitmap(): Bitmap? {
            return bitmap
        }

        fun createIntent(activity: Activity, config: ShareActivityConfig): Intent {
            val intent = Intent(activity, ShareActivity::class.java)
            intent.putExtras(createConfigBundle(config))
            return intent
        }

        /**
         * requestCode 小于0时不等待结果
         */
        @JvmOverloads
        fun start(activity: Activity, config: ShareActivityConfig, requestCode: Int = -1) {
            // startActivityForResult with a negative requestCode acts like startActivity, so the
            // default of -1 gets no result back.
            activity.startActivityForResult(createIntent(activity, config), requestCode)
        }
    }

    /**
     * Reading this for the first time sets the content view; that first read is the model
     * assignment in onCreate.
     */
    private val activityShareBinding by lazy {
        DataBindingUtil.setContentView<ActivityShareBinding>(this, R.layout.activity_share)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the config read back is null or of another type, so the activity must
        // be opened through createIntent or start.
        val config = getConfigFromIntent() as ShareActivityConfig
        activityShareBinding.model = ShareActivityModel(this, applicationContext, config)
        // 弹出页贴在屏幕底部，横向占满
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
