/*
 * Looks up the position cursor icon in the given view group at construction and holds an optional
 * animator for it. stopAnimation cancels any animator unconditionally, while cancelAnimation
 * cancels it only while it is running.
 */
package com.valvotro.android.sve.models

import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import com.valvotro.android.sve.R
import com.valvotro.android.sve.TrimmerConfig

/**
 * 绘制cursor相关的模型
 */
class VideoExtrackFrameCursorModel(
    private val activity: Activity,
    private val mTrimmerConfig: TrimmerConfig,
    private val viewGroup: ViewGroup
) {

    private val positionIcon: ImageView

    init {
        // The view group must contain a view with id positionIcon.
        this.positionIcon = viewGroup.findViewById(R.id.positionIcon)
    }

    /**
     * 更新游标的动画
     *
     * @param start        开始位置
     * @param end          结束位置
     * @param animDuration 持续时间
     */
    fun updateCursor(start: Int, end: Int, animDuration: Long) {

    }

    /**
     * 结束动画
     */
    fun stopAnimation() {
        animator?.apply {
            cancel()
        }
    }

    private var animator: ValueAnimator? = null

    fun cancelAnimation() {
        animator?.apply {
            // The isRunning check makes this a no-op for an animator that was never started or has
            // already ended.
            if (this.isRunning) {
                cancel()
            }
        }
    }

    companion object {
        private const val TAG = "VideoExtrackFrameCursorModel"
    }

}
