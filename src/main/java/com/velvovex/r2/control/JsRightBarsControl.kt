/*
 * Renders a list of title-bar buttons from a JSON envelope whose content is an array of
 * JsRightBarsBean. Each button is inflated detached and appended in array order, so its zero-based
 * index matches its position. Clicks report that index and the bean's state to
 * window.native.rightBarsClicked as JSON. The icon handling is the same as in the single-button
 * control: data URIs are decoded inline, other URLs load through a Glide target, and both are
 * scaled by density/2.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvovex.r2.R
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsRightBarsBean
import com.velvovex.r2.bean.JsRightBarsResultBean
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.tools.util.AndroidUtil
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.util.GlideWrapper

class JsRightBarsControl(private val activity: WebViewBaseActivity) {
    private val tag = "JsRightBarsControl"

    fun showRightBars(json: String) {
        // Parsing happens before the layout is cleared, so if Gson throws on bad JSON the existing
        // buttons stay on screen.
        val indexedBars = parseBars(json).withIndex()
        activity.getRightBarLayout().removeAllViews()
        for ((index, item) in indexedBars) {
            // With attachToRoot false, inflate returns the item itself with layout params from the
            // bar. It is then added explicitly, which keeps the buttons in list order.
            val itemRootView: View = LayoutInflater.from(activity)
                .inflate(
                    R.layout.webview_title_rightbar_item,
                    activity.getRightBarLayout(),
                    false
                )
            itemRootView.setOnClickListener { _ ->
                handleItemClick(index, item, itemRootView)
            }
            val imgUrlStr = item.image
            // The icon view is looked up only when there is an image, so an item without one keeps
            // the inflated default.
            if (!imgUrlStr.isNullOrEmpty()) {
                val rightBarIcon: ImageView = itemRootView.findViewById(R.id.id_rightBarIcon)
                //需要PX
                loadIconUrl(rightBarIcon, imgUrlStr)
            }
            val rightBarText: TextView = itemRootView.findViewById(R.id.id_rightBarText)
            rightBarText.text = item.title
            // A null enabled counts as enabled. Only the text view is changed; the click listener
            // stays on the root.
            rightBarText.isEnabled = item.enabled ?: true
            activity.getRightBarLayout().addView(itemRootView)
        }
    }

    /**
     * The TypeToken keeps the generic type so that Gson can build the nested list. The expected
     * shape is an object whose content field holds the button array.
     */
    private fun parseBars(json: String): List<JsRightBarsBean> {
        val listType =
            object : TypeToken<JsBaseBean<List<JsRightBarsBean>>>() {}.type
        val jsBaseBean: JsBaseBean<List<JsRightBarsBean>> = Gson().fromJson(json, listType)
        return jsBaseBean.content
    }

    /**
     * Example: tapping the second button with state "on" sends JsRightBarsResultBean(1, "on"); a
     * null state is sent as "". The view parameter is not read.
     */
    private fun handleItemClick(index: Int, item: JsRightBarsBean, view: View) {
        activity.loadJsMethod(
            "window.native.rightBarsClicked",
            JsonUtil.toJson2(JsRightBarsResultBean(index, item.state ?: ""))
        )
    }

    /**
     * Example: density 2.75 with a 40x40 bitmap gives 1.375 * 40 = 55x55 px.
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
        // If the decode yields null, the icon is left as is.
        if (imgUrlStr.startsWith("data:")) {
            val bitmap = ImageBaseUtil.dataUriToBitmap(imgUrlStr) ?: return
            scaleAndSetBitmap(rightBarIcon, bitmap)
        } else {
            GlideWrapper.loadBitmap(activity.applicationContext, createGlideTarget(rightBarIcon), imgUrlStr)
        }
    }

    private fun createGlideTarget(view: ImageView): SimpleTarget<Bitmap> {
        return object : SimpleTarget<Bitmap>() {
            /**
             * Glide calls this on success only; a failed load shows no icon.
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
