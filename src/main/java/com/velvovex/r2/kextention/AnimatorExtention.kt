package com.velvovex.r2.kextention

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * animator动画end的回调。
 * @sample
 * anim.onAnimationEnd { anim->
 *      //some code
 * }
 */
fun ValueAnimator.onAnimationEnd(onAnimationEnd: (Animator?)->Unit):Unit{
    // addListener appends, so calling this twice on one animator runs both callbacks.
    this.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            // The adapter's default is empty; the super call only keeps the override chain intact.
            super.onAnimationEnd(animation)
            // invoke the captured callback, not this member function
            onAnimationEnd.invoke(animation)
        }
    })
}
