/*
 * Answers a web page's request to turn a stored image into a URL it can load, replying through the
 * page's JavaScript callback. parseImagePath parses the JSON request, records its callbackId,
 * converts imageId with ImageBaseUtil.fileToBase64 and activity.resolveUrl, and sends the result.
 * Any exception is logged, and it is also reported to the page as error code 1 when the callback
 * id had already been read.
 */
package com.velvovex.r2.control

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsImageParseResultBean
import com.velvovex.r2.bean.JsParseImagePathBean
import com.velvovex.r2.tools.util.ImageBaseUtil
import com.velvovex.r2.tools.util.JsonUtil
import kotlin.properties.Delegates

class JsImageParseControl(private val activity: WebViewBaseActivity) {
    private var callBackId: String = ""

    companion object {
        private val TAG = "JsImageParseControl"
    }

    /**
     * Used for success too: code 0 with an empty message carries the resolved image, while other
     * codes send an empty image.
     */
    private fun sendError(image: String, code: Int, message: String) {
        val jsErrorBean = JsErrorBean()
        jsErrorBean.message = message
        jsErrorBean.code = code
        val error = JsImageParseResultBean();
        error.image = image
        error.error = jsErrorBean
        activity.loadJsMethod("window.\$native.callbacks[${Gson().toJson(callBackId)}].callback", JsonUtil.toJson2(error))
    }

    fun parseImagePath(json: String) {
        try {
            // Cleared first so that a failure before this request's id is read never replies to an
            // earlier request's callback.
            callBackId = ""
            val jsonType =
                    object : TypeToken<JsBaseBean<JsParseImagePathBean>>() {}.type
            val rootBean =
                    Gson().fromJson<JsBaseBean<JsParseImagePathBean>>(json, jsonType)
            callBackId = rootBean.callbackId
            val parseImagePathBean = rootBean.content
            val imageId = parseImagePathBean.imageId
            val resolveUrl = activity.resolveUrl(ImageBaseUtil.fileToBase64(imageId))
            sendError(resolveUrl, 0, "")
        } catch (e: Exception) {
            // When the exception has no message, the page gets the fixed fallback text.
            if (callBackId.isNotEmpty()) sendError("", 1, e.message ?: "解析失败")
            Log.e(TAG, e.localizedMessage, e)
        }
    }
}
