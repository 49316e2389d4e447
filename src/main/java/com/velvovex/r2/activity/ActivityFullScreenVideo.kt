/*
 * Plays the video at FullScreenVideoConfig.url in a VideoView centred on a black FrameLayout that
 * is built in code, with a MediaController for controls. Playback starts once the video is
 * prepared. It pauses in onPause and stops in onDestroy. A missing config or blank URL closes the
 * screen before any view is created.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.velvovex.r2.viewconfig.FullScreenVideoConfig

/**
 * 全屏播放一个视频（网页里点播放视频时打开），返回键关闭
 */
class ActivityFullScreenVideo : BaseActivity() {
    companion object {
        fun start(activity: Activity, config: FullScreenVideoConfig) {
            val intent = Intent(activity, ActivityFullScreenVideo::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivity(intent)
        }
    }

    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen flag is added before the content view is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val config = getConfigFromIntent() as FullScreenVideoConfig?
        if (config?.url.isNullOrBlank()) {
            finish()
            return
        }
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        videoView = VideoView(this)
        root.addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(root)
        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        // config is non-null here because the blank check above has already returned for a null
        // config.
        videoView.setVideoURI(Uri.parse(config!!.url))
        videoView.setOnPreparedListener { videoView.start() }
    }

    override fun onPause() {
        super.onPause()
        if (::videoView.isInitialized) {
            videoView.pause()
        }
    }

    override fun onDestroy() {
        if (::videoView.isInitialized) {
            // Playback is stopped before super.onDestroy tears the activity down.
            videoView.stopPlayback()
        }
        super.onDestroy()
    }
}
