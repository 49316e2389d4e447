/*
 * Opens the full-screen video activity for the given URL and sends no result back to the page.
 */
package com.velvovex.r2.control

import com.velvovex.r2.activity.ActivityFullScreenVideo
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.viewconfig.FullScreenVideoConfig

class JsPlayVideoControl(private val activity: WebViewBaseActivity) {

    fun playVideo(url: String) {
        ActivityFullScreenVideo.start(activity, FullScreenVideoConfig(url))
    }
}
