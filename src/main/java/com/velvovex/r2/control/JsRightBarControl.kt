/*
 * Replaces the title bar's right area with one button described by page JSON. showRightBar clears
 * the bar, inflates the item into it, and sets the title, the enabled flag and a click handler
 * that calls back into page JavaScript. Icons arrive either decoded inline from a data URI or
 * later through a GlideWrapper target. Both icon paths end in scaleAndSetBitmap, which sizes the
 * view to density/2 times the bitmap's pixels. Because removeAllViews runs first, each call leaves
 * only the newest button.
 */
package com.velvovex.r2.control

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvovex.r2.R
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsTooBarBean
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.tools.util.AndroidUtil
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.util.GlideWrapper

class JsRightBarControl(private val activity: WebViewBaseActivity) {
    private val tag = "JsRightBarControl"

    fun showRightBar(json: String) {
        //先清除原先的所有按钮
        activity.getRightBarLayout().removeAllViews()
        // The JSON is parsed straight into JsTooBarBean with no envelope, unlike the list-based
        // control, which reads a content field.
        val jsTooBarBean = JsonUtil.fromJson2(json, JsTooBarBean::class.java)
        // With attachToRoot true, inflate adds the item to the bar layout and returns that bar
        // layout, so the lookups, click listener and enabled flag below act on the whole bar.
        val itemRootView =
            LayoutInflater.from(activity).inflate(R.layout.webview_title_rightbar_item, activity.getRightBarLayout(), true);
        val rightBarIcon: ImageView = itemRootView.findViewById(R.id.id_rightBarIcon)
        val rightBarText: TextView = itemRootView.findViewById(R.id.id_rightBarText)
        rightBarText.text = jsTooBarBean.title
        itemRootView.setOnClickListener { _ ->
            handleItemClick(jsTooBarBean, itemRootView)
        }
        itemRootView.isEnabled = jsTooBarBean.isEnabled
        val imgUrlStr = jsTooBarBean.image
        // A null or empty image leaves the icon as the layout inflated it.
        if (!imgUrlStr.isNullOrEmpty()) {
            //需要PX
            loadIconUrl(rightBarIcon, imgUrlStr)
        }
    }


    /**
     * A page-supplied onClick such as "doShare()" becomes "doShare", because loadJsMethod takes a
     * bare function name. Without one, the fixed native handler is called. The argument is always
     * an empty string.
     */
    private fun handleItemClick(jsTooBarBean: JsTooBarBean, view: View) {
        val onClickFunction = jsTooBarBean.onClick
        var realonClickFunction = "window.native.rightBarClicked"
        if (!onClickFunction.isNullOrEmpty()) {
            //这里需要把onClickFunction中的"()"去掉
            realonClickFunction = onClickFunction.replace("()", "")
        }
        activity.loadJsMethod(realonClickFunction, "")
    }

    /**
     * Example: density 3.0 with a 48x48 bitmap gives 1.5 * 48 = 72x72 px, while density 2.0 keeps
     * the bitmap's own size. toInt truncates fractions. The new LinearLayout params replace
     * whatever the view had.
     */
    private fun scaleAndSetBitmap(view: ImageView, bitmap: Bitmap) {
        //px
        val width = (AndroidUtil.getDisplayMetrics(activity).density / 2 * bitmap.width).toInt()
        val height = (AndroidUtil.getDisplayMetrics(activity).density / 2 * bitmap.height).toInt()
        logObject("density is " + AndroidUtil.getDisplayMetrics(activity).density, tag)
        view.layoutParams = LinearLayout.LayoutParams(
            width, height
        )
        view.setImageBitmap(bitmap)
    }

    private fun loadIconUrl(rightBarIcon: ImageView, imgUrlStr: String) {
        // The data: prefix check is case-sensitive. If decoding returns null, the method returns
        // and the icon stays unset.
        if (imgUrlStr.startsWith("data:")) {
            val bitmap = ImageBaseUtil.dataUriToBitmap(imgUrlStr) ?: return
            scaleAndSetBitmap(rightBarIcon, bitmap)
        } else {
            // The bitmap arrives later through the target, so the button is already visible
            // without its icon until then.
            GlideWrapper.loadBitmap(activity.applicationContext, createGlideTarget(rightBarIcon), imgUrlStr)
        }
    }

    private fun createGlideTarget(view: ImageView): SimpleTarget<Bitmap> {
        return object : SimpleTarget<Bitmap>() {
            /**
             * Only success is handled, so a failed load leaves the icon unchanged.
             */
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setBitmapOnView(view, resource)
            }
        }
    }

    private fun setBitmapOnView(view: ImageView, it: Bitmap) {
        //根据机器的density大小，把图标设置为px*（当前density/2.0）
        scaleAndSetBitmap(view, it)
    }

}
