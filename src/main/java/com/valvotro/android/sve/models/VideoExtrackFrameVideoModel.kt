/*
 * Plays the source video in a frame container, sizes that container and the filter list once the
 * video is prepared, and starts the trim. setUpPlayer sets the prepare and completion callbacks on
 * playControl before starting playback, then attaches the player view. Both callbacks forward to
 * prepareListener. trimVideo releases the player and clears the container before handing the
 * selected range to SVE.
 */
package com.valvotro.android.sve.models

import android.media.MediaPlayer
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.Toast
import com.valvotro.android.sve.PlayControl
import com.valvotro.android.sve.R
import com.valvotro.android.sve.SVE
import com.valvotro.android.sve.TrimmerActivity
import com.valvotro.android.sve.TrimmerConfig
import com.valvotro.android.sve.filters.FilterType
import com.valvotro.android.sve.timeline.TrimVideoListener
import com.valvotro.android.sve.utils.UIUtil
import com.zhy.autolayout.AutoRelativeLayout

class VideoExtrackFrameVideoModel(private val activity: TrimmerActivity,
                                   private val trimmerConfig: TrimmerConfig,
                                   private val playControl: PlayControl) {
    var prepareListener: PrepareListener? = null
    /**
     * The SVE instance is fetched on first use, which only trimVideo does.
     */
    private val sveLazy = lazy{ SVE.getInstance(activity.applicationContext) }
    private val sve: SVE
        get() = sveLazy.value

    /**
     * Fits the video inside the screen while keeping its aspect ratio, by changing the container's
     * existing params. A 1920x1080 video (1.78) on a 1080x1920 screen (0.56) is relatively wider,
     * so it gets 1080x607. A 480x1080 video (0.44) on a 1080x2340 screen (0.46) gets 1040x2340.
     */
    private fun computeVideoLayoutParams(mediaPlayer: MediaPlayer) : ViewGroup.LayoutParams {
        val layoutParams = activity.findViewById<FrameLayout>(R.id.video_loader).layoutParams
        val videoAspectRatio = mediaPlayer.videoWidth.toFloat()/mediaPlayer.videoHeight
        val width = UIUtil.getScreenWidth(activity.applicationContext)
        val height  = UIUtil.getScreenHeight(activity.applicationContext)
        if (videoAspectRatio > width.toFloat()/height){
            //按照屏幕宽度 定好width和height
            layoutParams.width = width
            layoutParams.height = (width/videoAspectRatio).toInt()
        }else{
            layoutParams.height = height
            layoutParams.width = (videoAspectRatio * height).toInt()
        }
        return layoutParams
    }

    fun releasePlayer(){
        playControl.release()
        activity.findViewById<FrameLayout>(R.id.video_loader).removeAllViews()
    }
    fun setUpPlayer(){
        // On prepare, resizes the video container and gives the filter list the screen height left
        // after the video and the seek panel, for example 1920 - 607 - 400 = 913. It then reports
        // the duration.
        playControl.preparedCallback = { mediaPlayer ->
            //调整布局
            //视频大小真实尺寸
            val layoutParams = computeVideoLayoutParams(mediaPlayer)
            activity.findViewById<FrameLayout>(R.id.video_loader).layoutParams = layoutParams
            //列表视图位置调整 填充视频剩余空间
            val listViewLayoutParams = activity.findViewById<ListView>(R.id.filter_list).layoutParams
            val seektimeRelativeLayoutParams = activity.findViewById<AutoRelativeLayout>(R.id.idVideoExtrack).layoutParams
            val screenHeight = UIUtil.getScreenHeight(activity.applicationContext)
            listViewLayoutParams.height = screenHeight - layoutParams.height - seektimeRelativeLayoutParams!!.height
            activity.findViewById<ListView>(R.id.filter_list).layoutParams = listViewLayoutParams

            prepareListener?.onPrepared(mediaPlayer.duration.toLong())
        }

        playControl.completionCallback = {
            prepareListener?.onPlaybackCompleted()
        }

        // Callbacks are set first so they are in place before playback starts.
        playControl.play(Uri.parse(trimmerConfig.srcPath))

        activity.findViewById<FrameLayout>(R.id.video_loader).addView(playControl.playerView)
    }

    fun trimVideo(trimmedVideoPath: String, onTrimVideoListener: TrimVideoListener,
                  startPositionMs: Long, endPositionMs: Long,
                  currentFilterType: FilterType){
        // Selections shorter than minCutTime only show a toast. Its seconds count is
        // integer-divided, so 3500 ms shows 3.
        if (endPositionMs - startPositionMs < trimmerConfig.minCutTime){
            Toast.makeText(activity.applicationContext, "视频长不足${trimmerConfig.minCutTime/1000}秒", Toast.LENGTH_SHORT).show()
        }else {
            releasePlayer()
            sve.trimVideo(trimmerConfig.srcPath, trimmedVideoPath, startPositionMs,
                    endPositionMs, currentFilterType, onTrimVideoListener)
        }
    }

    interface PrepareListener {
        fun onPrepared(durationMs: Long)
        fun onPlaybackCompleted()
    }
}
