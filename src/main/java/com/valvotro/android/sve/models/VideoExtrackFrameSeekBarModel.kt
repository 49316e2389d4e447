/*
 * Keeps a video trim selection in step with a RangeSeekBar placed in the timeline row. setDuration
 * must run first: it shows the total length, builds the bar, adds it to the layout and hooks up
 * label placement, and both onScrolled and the bar's change listener then rely on that bar. Bar
 * values are relative to the visible window, so both paths add scrollOffsetMs to get absolute
 * start and end times. Both then refresh the two time labels, and on drags the raw bar values go
 * to seekListener. The pixel getters turn the absolute selection back into timeline coordinates.
 */
package com.valvotro.android.sve.models

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvotro.android.sve.R
import com.valvotro.android.sve.TrimmerConfig
import com.valvotro.android.sve.utils.UIUtil
import com.valvotro.android.sve.widget.RangeSeekBar
import com.velvovex.r2.log.VelvovexLog
import java.util.Formatter

class VideoExtrackFrameSeekBarModel(private val activity: Activity,
                                     private val trimmerConfig: TrimmerConfig,
                                     private val viewGroup: ViewGroup) {

    /**
     * Told of thumb moves and releases with the bar's own values, which do not include the scroll
     * offset.
     */
    var seekListener: SeekPositionChangeListener? = null
    private var rangeSeekBar: RangeSeekBar? = null

    private val timeLineBar: LinearLayout

    private var durationMs: Long = 0

    //选区起始，相对视频开头
    private var startPositionMs: Long = 0
    /**
     * Absolute selection end in ms, measured the same way as startPositionMs.
     */
    private var endPositionMs: Long = 0

    /**
     * Time in ms by which the timeline is scrolled; the bar's values plus this give absolute
     * positions.
     */
    private var scrollOffsetMs: Long = 0

    init {
        timeLineBar = viewGroup.findViewById<LinearLayout>(R.id.timeLineBar)
    }

    fun getEndPosition(): Long {
        return endPositionMs
    }

    fun getStartPosition(): Long {
        return startPositionMs
    }

    fun setDuration(duration: Long) {
        durationMs = duration

        viewGroup.findViewById<TextView>(R.id.video_tv_duration).text = formatTime(durationMs)

        rangeSeekBar = createRangeSeekBar(durationMs)

        // Each call creates and adds another bar to the timeline row.
        timeLineBar.addView(rangeSeekBar)

        // Moves each time label over its thumb. The label row is wider than the timeline, so half
        // the width difference is added: with a 1080 px row, a 1000 px timeline and leftPosition
        // 200, the left margin is 240. The right label is placed 30 dp further left than its thumb
        // position.
        rangeSeekBar!!.setPositionChanged(RangeSeekBar.PositionChanged { leftPosition, rightPosition ->
            val text_leftTime = viewGroup.findViewById<TextView>(R.id.idLeftTime)
            val text_rightTime = viewGroup.findViewById<TextView>(R.id.idRightTime)
            val leftParams = text_leftTime.layoutParams as RelativeLayout.LayoutParams
            val timeLabelRow = viewGroup.findViewById<RelativeLayout>(R.id.idTimeLabel)
            val width = timeLabelRow.width
            val margin = (leftPosition + (width - timeLineBar.width) / 2).toInt()
            leftParams.leftMargin = margin
            text_leftTime.setLayoutParams(leftParams)
            val rightParams = text_rightTime.getLayoutParams() as RelativeLayout.LayoutParams
            rightParams.leftMargin = (rightPosition + (width - timeLineBar.width) / 2).toInt() - UIUtil.dpToPx(activity.applicationContext, 30)
            text_rightTime.setLayoutParams(rightParams)
        })
    }

    fun setEndPosition(endPosition: Long) {
        this.endPositionMs = endPosition
    }

    fun setStartPosition(startPosition: Long) {
        this.startPositionMs = startPosition
    }

    fun updateTimeLabels() {
        val text_leftTime = viewGroup.findViewById<TextView>(R.id.idLeftTime)
        val text_rightTime = viewGroup.findViewById<TextView>(R.id.idRightTime)
        text_leftTime.text = formatTime(startPositionMs)
        text_rightTime.text = formatTime(endPositionMs)
    }

    /**
     * Timeline width in pixels spread over the current selection length.
     */
    private fun getPixelsPerMs(): Float {
        return VideoExtrackFrameImagesModel.getTimelineWidth(activity.applicationContext) * 1f/(this.endPositionMs - this.startPositionMs)
    }

    fun getSelectionLength(): Long {
        // The offset cancels out, so this equals endPositionMs minus startPositionMs.
        return endPositionMs - scrollOffsetMs - (startPositionMs - scrollOffsetMs)
    }

    fun getEndPixel(): Int {
        // Selection end in timeline pixels: the end relative to the scroll offset, times the
        // pixels per ms.
        return (UIUtil.dpToPx(activity.applicationContext, 0) + (endPositionMs - scrollOffsetMs) * getPixelsPerMs()).toInt()
    }

    fun getStartPixel(): Int {
        return (UIUtil.dpToPx(activity.applicationContext, 0) + (startPositionMs - scrollOffsetMs) * getPixelsPerMs()).toInt()
    }

    /**
     * The bar spans 0 to duration. The selection starts at 0 and ends at the smaller of maxCutTime
     * and duration, which also caps how wide it can be. With maxCutTime 10000 and duration 8000,
     * both values are 8000.
     */
    private fun createRangeSeekBar(duration: Long): RangeSeekBar {
        val seekBar = RangeSeekBar(activity, 0.toLong(), duration)
        seekBar.setSelectedMinValue(0.toLong())
        seekBar.setSelectedMaxValue(Math.min(trimmerConfig.maxCutTime, duration))
        seekBar.setMin_cut_time(trimmerConfig.minCutTime)
        //设置最大分割
        seekBar.setMax_cut_time(Math.min(trimmerConfig.maxCutTime, duration))
        seekBar.setNotifyWhileDragging(true)
        seekBar.setOnRangeSeekBarChangeListener(rangeChangeListener)

        return seekBar
    }

    /**
     * Recomputes absolute positions from the bar's current thumbs. With scrolledMs 5000 and a
     * selected minimum of 1000, startPositionMs becomes 6000.
     */
    fun onScrolled(scrolledMs: Long) {

        this.scrollOffsetMs = scrolledMs
        startPositionMs = rangeSeekBar!!.selectedMinValue + scrolledMs
        endPositionMs = rangeSeekBar!!.selectedMaxValue + scrolledMs

        updateTimeLabels()
        VelvovexLog.debug(TAG, "mStartPositionMs:" + startPositionMs)
    }

    /**
     * Keeps whole seconds only: 3725000 ms gives 1:02:05 and 65000 ms gives 01:05.
     */
    private fun formatTime(time: Long): String {
        val dur = (time / 1000).toInt()
        val sec = dur % 60
        val min = dur / 60 % 60
        val hour = dur / 3600
        val timeStr = Formatter()
        val str: String
        if (hour > 0) {
            str = timeStr.format("%d:%02d:%02d", hour, min, sec).toString()
        } else {
            str = timeStr.format("%02d:%02d", min, sec).toString()
        }
        return str
    }

    companion object {

        private const val TAG = "VideoExtrackFrameSeekBarModel"
    }

    private val rangeChangeListener = object : RangeSeekBar.OnRangeSeekBarChangeListener {
        override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar, minValue: Long, maxValue: Long, action: Int, isMin: Boolean, pressedThumb: RangeSeekBar.Thumb) {
            VelvovexLog.debug(TAG, "-----minValue----->>>>>>$minValue")
            VelvovexLog.debug(TAG, "-----maxValue----->>>>>>$maxValue")
            startPositionMs = scrollOffsetMs + minValue
            endPositionMs = scrollOffsetMs + maxValue

            updateTimeLabels()
            VelvovexLog.debug(TAG, "mStartPositionMs:$startPositionMs")
            VelvovexLog.debug(TAG, "mEndPosition$endPositionMs")
            // ACTION_DOWN only logs; MOVE and UP both notify seekListener, if one is set.
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    VelvovexLog.debug(TAG, "-----ACTION_DOWN---->>>>>>")
                }
                MotionEvent.ACTION_MOVE -> {
                    VelvovexLog.debug(TAG, "-----ACTION_MOVE---->>>>>>")
                    // seekTo is only logged; the listener gets minValue and maxValue unchanged.
                    val seekTo = if (pressedThumb == RangeSeekBar.Thumb.MIN) startPositionMs else endPositionMs
                    VelvovexLog.debug(TAG, "seekTo:" + seekTo.toInt())
                    if (seekListener != null) {
                        seekListener!!.onSeekPositionChanged(minValue, maxValue)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    VelvovexLog.debug(TAG, "-----ACTION_UP--leftProgress--->>>>>>$startPositionMs")
                    VelvovexLog.debug(TAG, "ACTION_UP seekTo:$startPositionMs")
                    if (seekListener != null) {
                        seekListener!!.onSeekPositionChanged(minValue, maxValue)
                    }
                }
            }
        }
    }

    interface SeekPositionChangeListener {
        fun onSeekPositionChanged(minValue: Long, maxValue: Long)
    }

}
