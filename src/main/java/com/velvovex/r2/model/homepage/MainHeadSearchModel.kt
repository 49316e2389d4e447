/*
 * Drives the home page's top search bar. A click on the search view, unless ShopStateChecker
 * intercepts it, plays a 400 ms animation that grows a stretch spacer while sliding the
 * RecyclerView up, then opens the member search screen for a result. The callback of
 * HomePageControl.refresh then either snaps the layout back at once through resetSearchAnim (true)
 * or replays the animation in reverse (false). The owner must assign the three view references
 * before any click, or the click does nothing. Every method and listener here first offers its
 * call to PatchProxy, which may run a replacement instead of the local body.
 */
package com.velvovex.r2.model.homepage

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.databinding.ObservableField
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.velvovex.r2.ModelFormatter
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.HomePageSearchMemberActivity
import com.velvovex.r2.control.HomePageControl
import com.velvovex.r2.control.ShopStateChecker
import com.velvovex.r2.databinding.HeadMainBinding
import com.velvovex.r2.databinding.ItemStretchBinding
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.tools.util.ScreenUtil

/**
 * 首页顶部搜索栏
 */

class MainHeadSearchModel(private val activity: BaseActivity) : BaseModel() {
    private var stopRefresh = false

    /**
     * These views are supplied from outside. searchAnim returns early while any of the three is
     * null, and resetSearchAnim needs only recyclerView and itemStretchBinding.
     */
    var dataBinding: HeadMainBinding? = null
    var recyclerView: RecyclerView? = null
    var itemStretchBinding: ItemStretchBinding? = null
    /**
     * The animation starts only when the checker returns false. When it returns true, nothing else
     * happens in this listener.
     */
    val searchMemberClick: ObservableField<View.OnClickListener> = ObservableField<View.OnClickListener>().setOnClick({ v ->
        if (PatchProxy.isSupport(
                arrayOf<Any>(v),
                this, changeQuickRedirect, false,
                13732, arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            )
        ) {
            // If PatchProxy reports a replacement for id 13732, that replacement handles the click
            // and the normal body below is skipped.
            PatchProxy.accessDispatch(
                arrayOf<Any>(v),
                this, changeQuickRedirect, false,
                13732, arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            )
            return@setOnClick
        }
        // The false argument picks the forward run: the list slides up and the member search
        // screen opens.
        if (!ShopStateChecker.checkIfNewShopAndShowQuickCreatePopUpWithHelp(this.activity)) {
            searchAnim(false)
        }
    })

    init {
        layout.set(R.layout.main_headsearch)
    }


    companion object {
        /**
         * This static hook is shared by all instances and is passed to every PatchProxy check in
         * this class.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null


    }

    /**
     * 搜索栏动画，isReset为true时反向播放
     */
    private fun searchAnim(isReset: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf<Any>((if (isReset) 1 else 0).toByte()),
                this, changeQuickRedirect, false,
                13738, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            // The Boolean argument is passed boxed as a Byte of 1 or 0, together with its
            // primitive class, so the dispatch target can match the signature.
            PatchProxy.accessDispatch(
                arrayOf<Any>((if (isReset) 1 else 0).toByte()),
                this, changeQuickRedirect, false,
                13738, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        // With any view unbound there is nothing to animate. The method returns before the
        // activity start and refresh below, so the click has no effect.
        if (this.dataBinding == null || this.recyclerView == null || itemStretchBinding == null) {
            return
        }
        val binding = this.dataBinding!!
        val search = binding.searchView
        val v = search.root
        val space = itemStretchBinding!!.stretch

        val screen = ScreenUtil.getScreenSize(activity.applicationContext)
        val location = intArrayOf(0, 0)
        // getLocationOnScreen fills location with the search view's x and y in screen pixels, so
        // location[1] is its current top.
        v.getLocationOnScreen(location)
        // This is the distance the list slides. For example, a search view at y=300 with an offset
        // of 96 gives destY 204, so the list ends at y=-204.
        val destY =
            location[1] - ModelFormatter.toPixelOffset(
                activity.resources.getDimensionPixelSize(R.dimen.sanshier)
            )
        // The spacer's height animates from 0 to screen[1] from ScreenUtil, giving the content
        // room while the list moves up.
        val spaceAnim = floatArrayOf(0f, screen[1].toFloat())
        val vAnim = floatArrayOf(0f, destY)
        // Swapping both ranges replays the same motion backwards, from the expanded state to 0.
        if (isReset) {
            spaceAnim.reverse()
            vAnim.reverse()
        }
        val animatorSet = AnimatorSet()
        val animatorSpace = ValueAnimator.ofFloat(spaceAnim[0], spaceAnim[1])
        animatorSpace.addUpdateListener { animation ->
            if (PatchProxy.isSupport(
                    arrayOf<Any>(animation),
                    this, changeQuickRedirect, false,
                    13703, arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(animation),
                    this, changeQuickRedirect, false,
                    13703, arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
                return@addUpdateListener
            }
            // The float is truncated to Int and written back through layoutParams, so the spacer
            // lays out again on every frame.
            val layoutParams = space.layoutParams
            val newValue = animation.animatedValue as Float
            layoutParams.height = newValue.toInt()
            space.layoutParams = layoutParams
        }
        val animatorV =
            ValueAnimator.ofFloat(vAnim[0], vAnim[1])
        animatorV.addUpdateListener { animation ->

            if (PatchProxy.isSupport(
                    arrayOf<Any>(animation),
                    this, changeQuickRedirect, false,
                    13737, arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(animation),
                    this, changeQuickRedirect, false,
                    13737, arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
                return@addUpdateListener
            }
            // The value is negated so that the list moves upward. The null check is repeated
            // because the field can change while the animation runs.
            if (recyclerView != null) {
                val v1 = recyclerView!!
                val newValue = animation.animatedValue as Float
                v1.y = -newValue
            }
        }
        animatorSet.playTogether(animatorSpace, animatorV)
        animatorSet.duration = 400
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
        // This flag is set on every run, and the reverse branch below clears it again.
        stopRefresh = true
        if (isReset) {
            stopRefresh = false
            // On a reverse run the refresh result is ignored, so the chain of animations ends
            // here.
            HomePageControl.refresh { b->

            }
        } else {
            // The activity starts with request code 755 right after the animation begins, and the
            // refresh is requested in parallel.
            HomePageSearchMemberActivity.startForResult(this.activity, 755)
            HomePageControl.refresh { b->
                if (PatchProxy.isSupport(
                        arrayOf<Any>((if (b) 1 else 0).toByte()),
                        this, changeQuickRedirect, false,
                        13688, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf<Any>((if (b) 1 else 0).toByte()),
                        this, changeQuickRedirect, false,
                        13688, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                        Void.TYPE
                    )
                    return@refresh
                }
                // true snaps back with no animation; false plays the reversed animation. The
                // reverse run triggers one more refresh but never another activity start.
                if (b) {
                    resetSearchAnim()
                } else {
                    searchAnim(true)
                }
            }
        }
    }

    private fun resetSearchAnim() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                13739,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                13739,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // Unlike searchAnim, this method does not need dataBinding, because it only touches the
        // spacer and the list.
        if (this.recyclerView == null || itemStretchBinding == null) {
            return
        }
        val space = itemStretchBinding!!.stretch
        // A spacer 20 px or shorter counts as already collapsed, so its height and the list
        // position stay as they are.
        if (space.layoutParams.height > 20) {
            val layoutParams = space.layoutParams
            layoutParams.height = 0
            space.layoutParams = layoutParams
            if (recyclerView != null) {
                recyclerView!!.y = 0f
            }
        }
        stopRefresh = false
    }

}
