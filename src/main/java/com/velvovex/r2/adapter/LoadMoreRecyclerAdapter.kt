/*
 * Adds scroll-triggered paging to a model-backed RecyclerView adapter. A scroll listener installed
 * on attach checks how close the last visible row is to the end. On a downward scroll near the end
 * with no load pending, it appends loadModel as a footer row, calls onLoadListener and marks
 * loading. The caller must call loadComplete to drop the footer and clear the flag, or no later
 * load fires. loadMore exposes this listener as an Observable.
 */
package com.velvovex.r2.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.velvovex.r2.model.LoadMoreModel
import rx.Observable

@Deprecated("")
abstract class LoadMoreRecyclerAdapter(activity: Activity, context: Context) : BaseModelRecyclerViewAdapter(activity, context) {
    private var loadMoreView: View? = null
    var loadModel: LoadMoreModel? = null
    private var isLoading: Boolean = false
    var onLoadListener: OnLoadListener? = null
    private val visibleThreshold = 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // the attached view's layout manager, not the callback's argument
                    val layoutManager = it.layoutManager as LinearLayoutManager
                    val totalItemCounts = layoutManager.itemCount
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // With 20 items and last visible position 19, 20 <= 19 + 1 passes, so a load
                    // starts; dy > 0 limits this to downward scrolling, and isLoading blocks
                    // repeats until loadComplete.
                    if (!isLoading && totalItemCounts <= lastVisiblePosition + visibleThreshold && dy > 0) {
                        startLoad()
                        onLoadListener?.onLoad()
                        isLoading = true
                    }
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        if (loadModel != null) {
            // Keeps the item view built for the footer's layout type so the hide animation has a
            // target; nothing is kept while loadModel is null.
            if (viewType == loadModel!!.layoutType.get()) {
                loadMoreView = viewHolder.itemView
            }
        }
        return viewHolder
    }


    /**
     * Each subscription overwrites onLoadListener, so only the latest subscriber gets events; it
     * emits null at once for the first page, then once per threshold hit.
     */
    fun loadMore(): Observable<Void> {
        return Observable.create {
            subscriber ->
            this@LoadMoreRecyclerAdapter.onLoadListener = object : OnLoadListener {
                override fun onLoad() {
                    if (!subscriber.isUnsubscribed) {
                        subscriber.onNext(null)
                    }
                }

            }
            if (!subscriber.isUnsubscribed) {
                subscriber.onNext(null)
            }
        }
    }

    /**
     * Scales the footer from 1 to 0 over 100 ms and runs end on finish or cancel; with no footer
     * view, end is never called.
     */
    private fun loadMoreViewHideAnim(end: () -> Unit) {
        if (loadMoreView != null) {
            val animator = ValueAnimator.ofFloat(1.0f, 0f)
            animator.duration = 100
            animator.addUpdateListener {
                loadMoreView!!.scaleX = it.animatedValue as Float
                loadMoreView!!.scaleY = it.animatedValue as Float
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    end()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    end()
                }
            })
            animator.start()
        }
    }

    fun loadComplete() {
        // Cleared even when loadModel is null, so scrolling can trigger the next load.
        isLoading = false
        if (loadModel != null) {
            getModels()?.remove(loadModel)
            notifyDataSetChanged()
        }
    }

    private fun startLoad() {
        if (loadModel != null) {
            getModels()?.add(loadModel!!)
            notifyDataSetChanged()
        }
    }


    interface OnLoadListener {
        fun onLoad()
    }
}
