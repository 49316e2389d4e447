/*
 * Shows video thumbnails in a horizontal RecyclerView and turns its scroll offset into a time
 * offset in milliseconds. `initThumbnails` sets the milliseconds-per-pixel scale, attaches the
 * adapter and starts listening for scrolls, so scroll times are meaningful only after it runs.
 * Each scroll step updates `scrolledMs` and may report `onScrolling`. When the list comes to rest,
 * the last `scrolledMs` goes to `onScrollSettled`. `detach` removes the scroll listener.
 */
package com.valvotro.android.sve.models

import android.app.Activity
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.valvotro.android.sve.R
import com.valvotro.android.sve.TrimmerConfig
import com.valvotro.android.sve.utils.UIUtil
import com.valvotro.android.sve.widget.EditSpacingItemDecoration
import com.valvotro.android.sve.widget.VideoThumbAdapter
import com.velvovex.r2.log.VelvovexLog

class VideoExtrackFrameImagesModel(private val activity: Activity, private val mTrimmerConfig: TrimmerConfig, private val viewGroup: ViewGroup) {

    private val mRecyclerView = viewGroup.findViewById<RecyclerView>(R.id.video_thumb_recycleview)
    /**
     * Created on first use; each item is a fifth of the screen width (minus the offset), e.g. 1080
     * px / 5 = 216 px.
     */
    private val mVideoThumbAdapter: VideoThumbAdapter by lazy{
        VideoThumbAdapter(activity, (UIUtil.getScreenWidth(activity.applicationContext) - UIUtil.dpToPx(activity.applicationContext, NO_OFFSET)) / THUMBS_PER_SCREEN)
    }

    companion object {
        private const val TAG = "VideoExtrackFrameImagesModel"
        const val NO_OFFSET = 0
        const val THUMBS_PER_SCREEN = 5
        const val THUMBNAIL_COUNT = 10
        /**
         * Width of one extracted frame: screen width minus 96 dp and the offset, split over
         * `THUMBNAIL_COUNT`; e.g. if 96 dp is 288 px on a 1080 px screen, (1080 - 288) / 10 = 79
         * px.
         */
        fun getFrameWidth(context: Context) = (UIUtil.getScreenWidth(context.applicationContext) - UIUtil.dpToPx(context.applicationContext, 96) - UIUtil.dpToPx(context.applicationContext, NO_OFFSET)) / THUMBNAIL_COUNT
        fun getTimelineWidth(context: Context) = UIUtil.getScreenWidth(context) - UIUtil.dpToPx(context, NO_OFFSET)
    }

    interface ScrollListener {
        fun onScrolling()
        fun onScrollSettled(scrolledMs: Long)
    }

    private var scrolling = false
    private var lastScrollX = 0
    /**
     * Last time offset computed from the scroll position; reported when scrolling stops.
     */
    private var scrolledMs = 0L
    /**
     * Zero until `initThumbnails` runs, so earlier scrolls yield 0 ms.
     */
    private var msPerPixel = 0f
    private val mScaledTouchSlop: Int by lazy { ViewConfiguration.get(activity.applicationContext).scaledTouchSlop }
    var scrollListener: ScrollListener? = null

    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            VelvovexLog.debug(TAG,"-------newState:>>>>>$newState")
            when(newState) {
                // Idle reports the last computed offset, even if the final steps were smaller than
                // the touch slop.
                RecyclerView.SCROLL_STATE_IDLE -> scrollListener?.onScrollSettled(scrolledMs)
                else -> {
                    if (scrolling) {
                        scrollListener?.onScrolling()
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val scrollX = computeScrollX()
            // `lastScrollX` changes only when the slop is exceeded, so many small steps add up
            // until together they pass it.
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop) {
                scrolling = false
                return
            }
            scrolling = true
            VelvovexLog.debug(TAG,"scrollX:" + scrollX)

            // At the strip's start the offset is pinned to 0 and no `onScrolling` is sent.
            if (scrollX == -UIUtil.dpToPx(activity, NO_OFFSET)) {
                scrolledMs = 0
            } else {
                scrollListener?.onScrolling()
                // E.g. msPerPixel 27.78 and scrollX 540 give about 15000 ms.
                scrolledMs = (msPerPixel * (scrollX + UIUtil.dpToPx(activity.applicationContext, NO_OFFSET))).toLong()
                VelvovexLog.debug(TAG,"scrolledMs:$scrolledMs")
            }
            lastScrollX = scrollX
        }
    }


    init {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView.layoutManager = layoutManager
    }

    /**
     * Calculate every time when scroll to get scroll position.
     */
    private fun computeScrollX(): Int {
        val mLayoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        val pos = mLayoutManager.findFirstVisibleItemPosition()
        val firstVisibleChildView = mLayoutManager.findViewByPosition(pos)!!
        val itemWidth = firstVisibleChildView.width
        // Assumes equal item widths: e.g. position 2, width 216, left -50 gives 432 + 50 = 482 px
        // scrolled.
        return pos * itemWidth - firstVisibleChildView.left
    }

    fun addThumbnail(framePath: String) = mVideoThumbAdapter.addItem(framePath)

    fun initThumbnails(duration: Long, thumbnailsCount: Int) {
        // Clips no longer than the maximum fit one screen width; longer clips get a fifth of the
        // width per thumbnail, e.g. 1080 / 5 * 10 = 2160 px.
        val widthInPixels = if (duration <= mTrimmerConfig.maxDuration) getTimelineWidth(activity.applicationContext) else getTimelineWidth(activity.applicationContext) / THUMBS_PER_SCREEN * thumbnailsCount
        // E.g. 60000 ms over 2160 px gives about 27.78 ms per pixel.
        msPerPixel = duration * 1f / widthInPixels * 1f
        mRecyclerView.addItemDecoration(EditSpacingItemDecoration(UIUtil.dpToPx(activity.applicationContext, NO_OFFSET), thumbnailsCount))
        mRecyclerView.adapter = mVideoThumbAdapter
        mRecyclerView.addOnScrollListener(mOnScrollListener)
    }

    /**
     * Undoes the listener registration done in `initThumbnails`.
     */
    fun detach() = mRecyclerView.removeOnScrollListener(mOnScrollListener)


}
