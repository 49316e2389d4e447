/*
 * Shows an arrow image that starts at 90 degrees and turns a further 180 degrees, animated, each
 * time a separate feedback view is clicked. Each click flips an expanded flag and reports it to an
 * optional listener. setFeedBackView stores the feedback id, but the click listener is installed
 * only while this view is attached, so onAttachedToWindow installs it if the id was set earlier.
 * Detaching cancels any running turn. The companion builds a listener that copies the state into
 * an ObservableBoolean.
 */
package com.velvovex.r2.commomview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.databinding.ObservableBoolean
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvovex.r2.R

class ExpandableArrowView : ImageView {
    /**
     * The rotation is never wrapped, so it runs 90, 270, 450 and so on, one step of 180 per click.
     */
    private val baseRotation = 90f
    private var isExpanded = false
    private var isAttached = false
    /**
     * Kept so that onAttachedToWindow can install the click listener when setFeedBackView was
     * called before attachment.
     */
    private var feedBackViewId: Int? = null
    private var rotationAnimator:ValueAnimator? = null
    var expandStateChangeLisener: ExpandStateChangeLisener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setImageResource(R.drawable.morearrow)
        rotation = baseRotation
    }


    /**
     * Returns this view if the id is its own. Otherwise it searches the parent's subtree, then the
     * grandparent's, and so on upward, so the match nearest this view wins. It returns null when
     * no ancestor holds the id.
     */
    private fun findFeedBackView(viewId: Int): View? {
        if (viewId == id) return this
        var result: View? = null
        var parent: ViewGroup? = parent as? ViewGroup
        // walk up the parents until the view is found or there is no parent left
        while (result == null && parent != null) {
            result = parent.findViewById<View>(viewId)
            parent = if (parent.parent is ViewGroup) parent.parent as ViewGroup else null
        }
        return result
    }

    /**
     * Does nothing without an id or before attachment, when the parent chain is not yet available.
     * The found view's earlier click listener is replaced.
     */
    private fun setFeedBackViewClickListener(viewId:Int?) {
        viewId ?: return
        if (!isAttached) return
        val findFeedBackView = findFeedBackView(viewId)
        findFeedBackView?.setOnClickListener {
                // Cancelling first makes the old turn jump to its target through its cancel
                // listener, so the new turn starts from a whole step. For example, a click at 200
                // during the 90 to 270 turn snaps to 270 and then animates to 450.
                rotationAnimator?.cancel()
                val targetRotation = rotation + 180f
                // The flag flips and the listener hears of it before the animation starts.
                isExpanded = !isExpanded
                expandStateChangeLisener?.onExpandStateChanged(isExpanded)
                rotationAnimator = ObjectAnimator.ofFloat(
                    this,
                    "rotation",
                    rotation,
                    rotation + 180f
                )
                // a cancelled rotation jumps to its end value
                rotationAnimator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator?) {
                        super.onAnimationCancel(animation)
                        rotation = targetRotation
                    }
                })
                rotationAnimator?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        setFeedBackViewClickListener(feedBackViewId)
    }

    /**
     * The cancel snaps the rotation to its target. Afterwards setFeedBackView only stores the id
     * until the next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotationAnimator?.cancel()
        rotationAnimator = null
        isAttached = false
    }

    fun setFeedBackView(viewId: Int) {
        feedBackViewId = viewId
        setFeedBackViewClickListener(feedBackViewId)
    }

    interface ExpandStateChangeLisener {
        fun onExpandStateChanged(isExpand:Boolean)
    }

    companion object {
        fun createExpandStateChangeListener(isExpandObservable:ObservableBoolean):ExpandStateChangeLisener{
            return object : ExpandStateChangeLisener{
                override fun onExpandStateChanged(isExpand: Boolean) {
                    isExpandObservable.set(isExpand)
                }
            }
        }
    }
}
