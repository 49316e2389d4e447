/*
 * Hides or shows one child of this linear layout with a vertical slide. collapse records the child
 * id and makes the child GONE, and expand makes the most recently collapsed child VISIBLE again.
 * Before each change, a new LayoutTransition is installed whose appear and disappear animators
 * move the child by its current height.
 */
package com.velvovex.r2.commomview

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zhy.autolayout.AutoLinearLayout

class ExpandableLayout : AutoLinearLayout {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    private var isCollapsed = false
    /**
     * Set by collapse and read by expand, so expand always acts on the latest collapsed id.
     */
    private var collapsedChildId = 0
    private var animator: ValueAnimator? = null


    fun collapse(childId:Int) {
        collapsedChildId=childId
        setChildCollapsed(true,childId)
    }

    fun expand() {
        setChildCollapsed(false,collapsedChildId)
    }

    private fun setChildCollapsed(
        isCollapse: Boolean,
        childId: Int
    ) {
        // The child is looked up on every call within this layout's own hierarchy.
        val child = findViewById<View>(childId)
        setupLayoutTransition(child)
        child.visibility = if (isCollapse) View.GONE else View.VISIBLE
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun setupLayoutTransition(view: View) {
        val transition = LayoutTransition()
        transition.setAnimator(
            LayoutTransition.APPEARING, ObjectAnimator.ofFloat(
                null,
                "translationY",
                -view.height.toFloat(), 0f
            )
        )
        transition.setAnimator(
            LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(
                null,
                "translationY",
                0f, -view.height.toFloat()
            )
        )
        // A new transition replaces the old one on each call, so the distance always follows the
        // child now being changed.
        layoutTransition = transition
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
