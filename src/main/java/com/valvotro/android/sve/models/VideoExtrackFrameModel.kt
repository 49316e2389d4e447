/*
 * Connects the thumbnail strip, the seek bar, the cursor animation and the shared media player for
 * frame selection. `loadThumbnails` starts a worker thread that extracts frames. The worker posts
 * each frame path to `MainHandler`, which stores the path and adds it to the strip. Scrolling
 * pauses playback. When scrolling settles, the seek bar moves and playback restarts. Seek bar
 * changes seek the player to the selection start. `release` stops the worker, drops pending
 * messages and deletes every recorded frame file.
 */
package com.valvotro.android.sve.models

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valvotro.android.sve.PlayControl
import com.valvotro.android.sve.R
import com.valvotro.android.sve.TrimmerConfig
import com.valvotro.android.sve.utils.ExtractFrameWorkThread
import com.valvotro.android.sve.utils.UIUtil
import com.velvovex.r2.log.VelvovexLog
import java.io.File
import java.lang.ref.WeakReference

class VideoExtrackFrameModel(private val activity: Activity, private val mTrimmerConfig: TrimmerConfig, private val viewGroup: ViewGroup, private val mPlayControl: PlayControl) {

    companion object {
        private const val TAG = "VideoExtrackFrameModel"
    }

    private val imagesModel = VideoExtrackFrameImagesModel(activity, mTrimmerConfig, viewGroup)
    val seekBarModel = VideoExtrackFrameSeekBarModel(activity, mTrimmerConfig, viewGroup)
    private val cursorModel = VideoExtrackFrameCursorModel(activity, mTrimmerConfig, viewGroup)
    private var workThread: ExtractFrameWorkThread? = null
    private val positionIcon : ImageView = viewGroup.findViewById(R.id.positionIcon)
    /**
     * Filled only by `MainHandler`. `release` reads it to delete the extracted files.
     */
    private val frameFilePaths = mutableListOf<String>()

    /**
     * The no-argument `Handler` binds to the looper of the thread that first touches it, so
     * `loadThumbnails` should run on the main thread.
     */
    private val mUIHandler: MainHandler by lazy { MainHandler(activity, frameFilePaths, imagesModel) }


    private fun deleteFrameFiles(extrackFrames: MutableList<String>) {
        for (filePath in extrackFrames) {
            val file = File(filePath)
            // The result of `delete` is not checked, so a file that cannot be deleted is silently
            // left.
            if (file.exists()) {
                file.delete()
            }
        }
    }

    init {
        imagesModel.scrollListener = object : VideoExtrackFrameImagesModel.ScrollListener {
            override fun onScrolling() {
                // Pauses on every scroll step past the touch slop.
                pausePlayback()
            }

            override fun onScrollSettled(scrolledMs: Long) {
                seekBarModel.onScrolled(scrolledMs)
                startPlayback()
            }
        }

        seekBarModel.seekListener = object : VideoExtrackFrameSeekBarModel.SeekPositionChangeListener {
            override fun onSeekPositionChanged(minValue: Long, maxValue: Long) {
                // Only the selection start is used; the player jumps there whenever either bound
                // changes.
                mPlayControl.mediaPlayer?.seekTo(minValue.toInt())
            }
        }
    }


    private fun pausePlayback() {
        if (mPlayControl.mediaPlayer != null) {
            if (mPlayControl.mediaPlayer!!.isPlaying) {
                mPlayControl.mediaPlayer!!.pause()
            }
        }
        VelvovexLog.debug(TAG,"videoPause")
        if (positionIcon.visibility == View.VISIBLE) {
            positionIcon.visibility = View.GONE
        }
        positionIcon.clearAnimation()
        // Stops the cursor sweep so it does not run on while the video is paused.
        cursorModel.cancelAnimation()
    }

    private fun checkLoopEnd() {
        if (mPlayControl.mediaPlayer != null) {
            val currentPosition = mPlayControl.mediaPlayer!!.currentPosition.toLong()
            VelvovexLog.debug(TAG,"currentPosition:$currentPosition")
            // Loops the selection: when playback passes the end, it goes back to the start and
            // restarts the cursor sweep.
            if (currentPosition >= seekBarModel.getEndPosition()) {
                mPlayControl.mediaPlayer!!.seekTo(seekBarModel.getStartPosition().toInt())
                positionIcon.clearAnimation()
                cursorModel.cancelAnimation()
                cursorModel.updateCursor(cursorStartPixel, cursorEndPixel, cursorMs)
            }
        }
    }

    fun release() {
        imagesModel.detach()
        workThread?.stopExtract()
        // Clears frame messages still queued, so no late thumbnails arrive after release.
        mUIHandler.removeCallbacksAndMessages(null)
        deleteFrameFiles(frameFilePaths)
    }

    fun pauseIfPlaying() {
        if (mPlayControl.mediaPlayer != null) {
            if (mPlayControl.mediaPlayer!!.isPlaying) {
                pausePlayback()
            }
        }
    }

    fun seekToStart() {
        if (mPlayControl.mediaPlayer != null) {
            mPlayControl.mediaPlayer!!.seekTo(seekBarModel.getStartPosition().toInt())
        }
    }

    fun getEndMs(): Long {
        return seekBarModel.getEndPosition()
    }

    fun getStartMs(): Long {
        return seekBarModel.getStartPosition()
    }

    // 获取截帧动画的位置
    private val cursorEndPixel: Int
        get() = seekBarModel.getEndPixel()
    /**
     * Recomputed on each read from the seek bar, so the cursor follows the current selection.
     */
    private val cursorMs: Long
        get() = seekBarModel.getSelectionLength()
    private val cursorStartPixel: Int
        get() = seekBarModel.getStartPixel()

    fun loadThumbnails(thumbnailPath: String, durationMs: Long) {
        val width = VideoExtrackFrameImagesModel.getFrameWidth(activity.applicationContext)
        val height = UIUtil.dpToPx(activity.applicationContext, 50)
        // Extracts `THUMBNAIL_COUNT` frames across the whole clip, from 0 to `durationMs`, sized
        // to the strip's frame width and 50 dp high.
        workThread = ExtractFrameWorkThread(width, height, mUIHandler, mTrimmerConfig.outputDir, thumbnailPath, 0, durationMs, VideoExtrackFrameImagesModel.THUMBNAIL_COUNT)
        workThread?.start()
        seekBarModel.setStartPosition(0)
        // The selection is capped at the configured maximum, e.g. max 15000 ms on a 60000 ms clip
        // gives 0–15000 ms.
        seekBarModel.setEndPosition(Math.min(mTrimmerConfig.maxDuration, durationMs))
        seekBarModel.updateTimeLabels()
        imagesModel.initThumbnails(durationMs, VideoExtrackFrameImagesModel.THUMBNAIL_COUNT)
        seekBarModel.setDuration(durationMs)
    }

    fun resumePlayback() {
        mPlayControl.mediaPlayer?.start()
        // Starts the player, then jumps it to the selection start.
        mPlayControl.mediaPlayer?.seekTo(seekBarModel.getStartPosition().toInt())
    }

    // 视频开始播放
    fun startPlayback() {
        VelvovexLog.debug(TAG,"----videoStart----->>>>>>>")
        mPlayControl.mediaPlayer!!.start()
        positionIcon.clearAnimation()
        cursorModel.cancelAnimation()
        // Restarts the cursor sweep from the start pixel to the end pixel, timed to the selection
        // length in milliseconds.
        cursorModel.updateCursor(cursorStartPixel, cursorEndPixel, cursorMs)
    }

    private class MainHandler(activity: Activity, private val extrackFrames: MutableList<String>, private val videoExtrackFrameImagesModel: VideoExtrackFrameImagesModel) : Handler() {
        /**
         * A weak reference lets the activity be collected while frames are still arriving. After
         * that, messages are dropped.
         */
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            // Only message code 0 carries a frame. Its `obj` must be the frame file path as a
            // `String`.
            if (activity == null || msg.what != 0) {
                return
            }
            val frameName = msg.obj as String
            extrackFrames.add(frameName)
            videoExtrackFrameImagesModel.addThumbnail(frameName)
        }
    }
}
