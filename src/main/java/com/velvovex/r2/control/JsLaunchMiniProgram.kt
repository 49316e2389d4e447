/*
 * Lets the web page launch a mini program and reports the outcome to a JavaScript callback.
 * wxLaunchMiniProgram parses the request, calls LaunchMiniProgram.launch and answers with code 0.
 * Any exception is logged, and if a callback id was already read, the page gets code 1 with a
 * failure message.
 */
package com.velvovex.r2.control

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsLaunchMiniProgramResultBean
import com.velvovex.r2.bean.LaunchMiniProgramBean
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.social.LaunchMiniProgram
import com.velvovex.r2.tools.util.JsonUtil

class JsLaunchMiniProgram(private val activity: WebViewBaseActivity) {

    private fun sendResult(jsErrorBean: JsErrorBean, callBackId: String) {
        // The callback id is serialized with Gson, so it goes into the script as a quoted, escaped
        // string literal inside the bracket lookup.
        activity.loadJsMethod("window.\$native.callbacks[${Gson().toJson(callBackId)}].callback",
                JsonUtil.toJson2(JsLaunchMiniProgramResultBean(jsErrorBean)))
    }

    fun wxLaunchMiniProgram(json: String) {
        // This is declared outside the try so the catch can still answer. It stays null if parsing
        // fails, and then the page gets no reply.
        var callBackId: String? = null
        try {
            val type =
                    object : TypeToken<JsBaseBean<LaunchMiniProgramBean>>() {}.type
            val launchMiniProgramBaseBean =
                    Gson().fromJson<JsBaseBean<LaunchMiniProgramBean>>(json,
                            type)
            callBackId = launchMiniProgramBaseBean.callbackId
            val launchMiniProgramBean = launchMiniProgramBaseBean.content
            // A missing miniAppId throws here. Because the callback id is already set, the catch
            // sends code 1.
            val miniAppId = launchMiniProgramBean.miniAppId!!
            val path = launchMiniProgramBean.path
            LaunchMiniProgram.launch(miniAppId, path ?: "")
            val jsErrorBean = JsErrorBean().apply {
                code = 0
                message = ""
            }
            sendResult(jsErrorBean, callBackId)
        } catch (e: Exception) {
            VelvovexLog.error(DatePickerControl.TAG, e.message, e)
            if (!callBackId.isNullOrBlank()) {
                val jsErrorBean = JsErrorBean().apply {
                    code = 1
                    message = "打开小程序失败"
                }
                sendResult(jsErrorBean, callBackId!!)
            }
        }
    }
}
