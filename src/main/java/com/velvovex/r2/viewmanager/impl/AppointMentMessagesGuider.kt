/*
 * Shows one-time guide overlays on top of an activity's window: each public entry point checks and
 * sets its own preference flag, then hands a layout and a positioning lambda to showGuideView.
 * showGuideView adds a tinted InterceptTouchFramLayout to the decor view, inflates the guide into
 * it, positions it relative to an anchor view, and re-runs that positioning whenever window focus
 * moves. When the overlay's event listener fires, the guide and overlay are removed and the
 * caller's follow-up runs. The share-appointment guide uses this follow-up to chain into the
 * bottom-button guide.
 */
package com.velvovex.r2.viewmanager.impl

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.velvovex.r2.R
import com.velvovex.r2.toAutoWidth
import com.velvovex.r2.toAutoHeight
import com.velvovex.r2.tools.util.SharePreferRenceUtil
import com.velvovex.r2.view.InterceptTouchFramLayout

class AppointMentMessagesGuider {
    /**
     * Each guide has its own preference key, so whether one guide has been shown does not affect
     * the others.
     */
    private val shareMiniprogramKey = "AppointMentMessagesGuider-shareMiniprogramKey"
    private val shareAppointmentKey = "AppointMentMessagesGuider-shareAppointmentKey"
    private val bottomBtnKey = "AppointMentMessagesGuider-bottomBtnKey"

    private fun prepareLayout(myFramLayout: InterceptTouchFramLayout) {
        //nothing to do
    }

    // Re-applies the layout of the guide view when the focus changes
    private fun onGlobalFocusChanged(myFramLayout: InterceptTouchFramLayout, view: View, layoutChange:
    (view: View) -> Unit, oldFocus: View?, newFocus: View?) {
        // Removing and re-adding the view after layoutChange makes the frame lay it out again with
        // margins recomputed from the anchor's current window position.
        myFramLayout.removeView(view)
        layoutChange(view)
        myFramLayout.addView(view)
    }

    private fun onGuideTouched(moved: BooleanArray, myFramLayout: InterceptTouchFramLayout, view: View,
                               viewGroup: ViewGroup, clickEvent: () -> Unit, event: MotionEvent) {
        moved[0] = true
        // The guide view is removed before the overlay is detached from the decor view, and
        // clickEvent runs only after both are gone, so a guide it opens starts on a decor view
        // without the old overlay.
        myFramLayout.removeView(view)
        viewGroup.removeView(myFramLayout)
        clickEvent()
    }

    /**
     * 显示引导页，
     */
    private fun showGuideView(attachView: View, layoutId: Int, layoutChange: (view: View) -> Unit, clickEvent:
    () -> Unit = {}) {
        val viewGroup = getDecorView(activity)
        val myFramLayout = InterceptTouchFramLayout(activity)
        // The overlay is attached to the decor view so it covers the whole window, not just the
        // content view.
        viewGroup.addView(myFramLayout)
        myFramLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_bg_guideview))
        // Inflating with the frame as parent but attachToRoot false gives the view
        // FrameLayout.LayoutParams, which the positioning lambdas cast to and mutate.
        val view = LayoutInflater.from(activity).inflate(layoutId, myFramLayout, false)
        prepareLayout(myFramLayout)
        val moved = booleanArrayOf(false)
        // layoutChange has to run before addView because it reads and replaces the view's layout
        // params.
        layoutChange(view)
        myFramLayout.addView(view)
        attachView.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            onGlobalFocusChanged(myFramLayout, view, layoutChange, oldFocus, newFocus)
        }
        myFramLayout.setEventListener { event -> onGuideTouched(moved, myFramLayout, view, viewGroup, clickEvent,
                event) }
    }

    fun showGuideViewShareAppointment(attachView: View) {
        var shown = SharePreferRenceUtil.getBoolean(shareAppointmentKey, false)
        if(shown) {
            return
        } else {
            // The flag is written before the guide is built, so a later call returns early even if
            // showing this one fails.
            SharePreferRenceUtil.putBoolean(shareAppointmentKey, true)
        }
        showGuideView(attachView, R.layout.guide_appointment_message_shareappointment, { guideView ->
            val layoutParams = guideView.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
            layoutParams.rightMargin = activity.resources
                    .getDimensionPixelSize(R.dimen.guide_appointment_message_shareminiprogram_mr).toAutoWidth()
            val locationA = IntArray(2)
            attachView.getLocationInWindow(locationA)
            // The guide's top edge sits directly below the anchor; for example, an anchor at
            // window y 200 with height 96 gives a top margin of 296.
            layoutParams.topMargin = locationA[1] + attachView.getHeight()
            guideView.layoutParams = layoutParams
        }, {
            // Once this guide is dismissed, the bottom-button guide is shown for idBottomBtn with
            // a no-op click handler, subject to its own flag.
            val decorView = activity.findViewById<View>(R.id.idBottomBtn)
            showGuideViewBottomBtn(decorView, {})
        })
    }


    private fun getDecorView(activity: Activity): ViewGroup{
        val window = activity.window
        return window.decorView as ViewGroup
    }

    fun showGuideViewBottomBtn(attachView: View, onClick: (view: View) -> Unit) {
        var shown = SharePreferRenceUtil.getBoolean(bottomBtnKey, false)
        if(shown) {
            return
        } else {
            SharePreferRenceUtil.putBoolean(bottomBtnKey, true)
        }
        showGuideView(attachView, R.layout.guide_appointment_message_bottombtn, { guideView ->
            val layoutParams = guideView.layoutParams as FrameLayout.LayoutParams
            val locationA = IntArray(2)
            attachView.getLocationInWindow(locationA)
            layoutParams.gravity = Gravity.TOP
            // The guide's top is the anchor's bottom minus the guide height dimension scaled by
            // toAutoHeight, so its bottom lines up with the anchor's bottom; for example, y 1700,
            // height 120 and a scaled height of 300 give 1520.
            layoutParams.topMargin = locationA[1] + attachView.getHeight() - activity.resources
                    .getDimensionPixelOffset(R.dimen.guide_appointment_message_bottombtn_height).toAutoHeight()
            guideView.layoutParams = layoutParams
            val button = guideView.findViewById<Button>(R.id.idGuideBottomBtn)
            // Clicking the guide's own button calls onClick with that button; this listener does
            // not remove the overlay.
            button.setOnClickListener(onClick)
        })
    }

    /**
     * Set once in the constructor; every layout, resource and decor-view lookup above goes through
     * it.
     */
    private val activity: Activity

    constructor(activity: Activity) {
        this.activity = activity
    }
}
