/*
 * Drives the trimming screen. It sets up playback through videoModel, fills the filter list, wires
 * the cancel and finish buttons, and receives trim progress as a TrimVideoListener. The prepare
 * callback in init records the output path and source name, then starts thumbnails and playback
 * through model. The finish button trims the range that model reports, using the selected filter,
 * and the trim callbacks show or dismiss progress. They end the activity with a TrimmerResult on
 * success and without a result on cancel. playControl is shared by model, videoModel and the
 * filter taps, so all of them act on the same player and view.
 */
package com.valvotro.android.sve.models

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import com.valvotro.android.sve.PlayControl
import com.valvotro.android.sve.R
import com.valvotro.android.sve.TrimmerActivity
import com.valvotro.android.sve.TrimmerConfig
import com.valvotro.android.sve.TrimmerResult
import com.valvotro.android.sve.filters.FilterType
import com.valvotro.android.sve.timeline.TrimVideoListener
import com.valvotro.android.sve.utils.FileUtils
import com.valvotro.android.sve.widget.FilterListAdapter
import java.io.File

/**
 * 视频切片控制器
 */
class VideoExtrackFrame(
    private val activity: TrimmerActivity,
    private val viewGroup: ViewGroup,
    private val mTrimmerConfig: TrimmerConfig
) : TrimVideoListener {

    /**
     * 进度条
     */
    private val mProgressDialog: ProgressDialog by lazy {
        // ProgressDialog.show creates and displays the dialog at once, so it appears the first
        // time this property is read.
        ProgressDialog.show(activity, "", activity.resources.getString(R.string.trimming))
    }

    /**
     * 选择 filter 的 listView
     */
    private val mFilterListView: ListView by lazy { activity.findViewById<ListView>(R.id.filter_list) }

    /**
     * List positions match the adapter rows, because onItemClick indexes this list by the tapped
     * position.
     */
    private val filterTypes: List<FilterType> = FilterType.createFilterList()

    private val filterListAdapter: FilterListAdapter by lazy {
        FilterListAdapter(
            activity.applicationContext,
            R.layout.row_text,
            this@VideoExtrackFrame.filterTypes
        )
    }

    private var selectedFilter: FilterType = FilterType.DEFAULT

    /**
     * The cancel button goes through this reference, so it ends up in onTrimCancelled.
     */
    private val listener: TrimVideoListener = this

    /**
     * This is null until onPrepared sets it. discard deletes the file at this path only when it is
     * non-empty.
     */
    private var outputPath: String? = null

    /**
     * 播放控制器
     */
    private val playControl = PlayControl(activity)

    /**
     * 模型层，管理所有相关的模型层
     */
    private val model = VideoExtrackFrameModel(activity, mTrimmerConfig, viewGroup, playControl)

    /**
     * 视频处理的模型
     */
    private val videoModel = VideoExtrackFrameVideoModel(activity, mTrimmerConfig, playControl)

    /**
     * This holds the player's duration in milliseconds, copied in onPrepared.
     */
    private var duration: Long = 0

    private var sourceName: String? = null

    init {
        videoModel.prepareListener = object : VideoExtrackFrameVideoModel.PrepareListener {
            override fun onPrepared(duration: Long) {
                // mediaPlayer!! throws if playControl has no player, so this relies on the
                // callback only arriving for a prepared player.
                this@VideoExtrackFrame.duration = playControl.mediaPlayer!!.duration.toLong()
                this@VideoExtrackFrame.outputPath = FileUtils.getOutputPath(activity.applicationContext)
                sourceName = mTrimmerConfig.getSourceName()
                // Here duration is the callback parameter, which shadows the field assigned two
                // lines above.
                model.loadThumbnails(outputPath!!, duration)
                model.startPlayback()
            }

            override fun onPlaybackCompleted() {
                model.resumePlayback()
            }

        }
        // The prepare listener is assigned before this call, so it is already in place when
        // setUpPlayer runs.
        setupViews(activity.applicationContext)
    }

    private fun finishWithResult(url: String?) {
        val returnIntent = Intent()
        val bundle = Bundle()
        // A null url becomes an empty string, so the caller always finds a TrimmerResult under
        // CONFIGKEY.
        bundle.putParcelable("CONFIGKEY", TrimmerResult(url ?: ""))
        returnIntent.putExtras(bundle)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    private fun setupViews(context: Context) {
        videoModel.setUpPlayer()

        mFilterListView.adapter = filterListAdapter
        mFilterListView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The tapped filter is kept so that trimVideo applies the same filter that is
                // being previewed.
                selectedFilter = filterTypes[position]
                // playerView!! throws if a row is tapped before PlayControl has created its view.
                playControl?.playerView!!.setGlFilter(
                    FilterType.createGlFilter(
                        filterTypes[position],
                        context
                    )
                )
            }

        }

        activity.findViewById<View>(R.id.cancelBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener.onTrimCancelled()
            }

        })
        activity.findViewById<View>(R.id.finishBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // sourceName is assigned only in onPrepared, so pressing finish before the player
                // is prepared does nothing.
                val name = sourceName ?: return
                videoModel.trimVideo(name, this@VideoExtrackFrame, model.getStartMs(), model.getEndMs(), selectedFilter)
            }

        })
    }

    fun pause() {
        // Both lifecycle hooks delegate to model; resume restarts from the trim start rather than
        // the paused position.
        model.pauseIfPlaying()
    }


    fun resume() {
        model.seekToStart()
    }

    /**
     * 裁剪结束的回调
     */
    override fun onTrimFinished(url: String?, filterType: FilterType?) {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
        Toast.makeText(activity, "剪裁完成", Toast.LENGTH_SHORT).show()
        // The player is released before the activity finishes with the trimmed file's url.
        videoModel.releasePlayer()
        finishWithResult(url)
    }

    override fun onTrimCancelled() {
        videoModel.releasePlayer()
        // No result is set, so the caller receives the default canceled result.
        activity.finish()
    }

    override fun onTrimStarted() {
        mProgressDialog.show()
    }

    override fun onTrimFailed() {
        // On failure the player is not released and the activity stays open.
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
        Toast.makeText(activity, "剪裁失败", Toast.LENGTH_LONG).show()
    }

    fun getSeekBarModel(): VideoExtrackFrameSeekBarModel? {
        return this.model.seekBarModel
    }

    /**
     * Compares the whole media duration, not the selected range, against the configured bounds.
     * For example, a duration of 45000 with bounds 3000..60000 finishes with the untrimmed source
     * uri and returns true. Anything outside the bounds returns false and leaves the activity
     * open.
     */
    fun trimWithinBounds(): Boolean {
        if (playControl.mediaPlayer == null) {
            return false
        }
        val selectedLength = playControl.mediaPlayer?.duration
        selectedLength?.let { selectedLength ->
            if (selectedLength > mTrimmerConfig.getMaxDuration()) {
                //视频太长
                return false
            } else if (selectedLength < mTrimmerConfig.getMinDuration()) {
                //视频太短
                return false
            } else {
                finishWithResult(mTrimmerConfig.getSourceUri())
                return true
            }
        }

        return false
    }

    /**
     * 丢弃当前video
     */
    fun discard() {
        // outputPath is null or empty before preparation, so no deletion is attempted then.
        if (!TextUtils.isEmpty(outputPath)) {
            FileUtils.deleteFile(File(outputPath!!))
        }
        videoModel.releasePlayer()
        model.release()
    }

}
