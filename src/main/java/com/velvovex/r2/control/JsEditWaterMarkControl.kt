/*
 * Takes a web page's request to edit a watermark, opens the native editing screen and sends the
 * outcome back to the page's JavaScript callback. editWaterMark parses the JSON request, stores
 * its callbackId, finds the matching watermark through WaterMarkControl and starts
 * ActivityEditWaterMark. A one-shot activity-result listener then sends success to onEditResult
 * and anything else to an error reply. Every reply goes through sendResult, which reads the stored
 * callbackId, so replies always go to the request parsed most recently.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvovex.r2.activity.ActivityEditWaterMark
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsEditWaterMarkBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsPickWaterMarkResultBean
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.viewconfig.EditWaterMarkConfig
import com.velvovex.r2.viewconfig.EditWaterMarkResultConfig

class JsEditWaterMarkControl(val activity: WebViewBaseActivity) {
    private val waterMarkControl: WaterMarkControl = WaterMarkControl(activity)
    /**
     * Set by each editWaterMark call and read by sendResult; it holds only the latest request's
     * id.
     */
    private var callbackId: String = ""

    /**
     * 选择完毕后返回给web
     */
    private fun sendResult(jsPickWaterMarkResultBean: JsPickWaterMarkResultBean) {
        // Gson turns callbackId into a quoted JSON string, so quotes inside it are escaped; for
        // example, id abc builds window.$native.callbacks["abc"].callback.
        activity.loadJsMethod("window.\$native.callbacks[${Gson().toJson(callbackId)}].callback",
                JsonUtil.toJson2(jsPickWaterMarkResultBean))
    }

    fun editWaterMark(json: String) {
        val type =
                object : TypeToken<JsBaseBean<JsEditWaterMarkBean>>() {}.type
        val rootBean =
                Gson().fromJson<JsBaseBean<JsEditWaterMarkBean>>(json, type)
        callbackId = rootBean.callbackId
        val jsEditWaterMarkBean = rootBean.content
        // Maps the loaded list to the first bean whose style id equals markStyleId, or to null
        // when none matches.
        waterMarkControl.loadWaterMarks().map { waterMarkbeans ->
            waterMarkbeans.firstOrNull { bean ->
                bean.waterMarkStyleBean.id == jsEditWaterMarkBean.markStyleId
            }
        }.subscribeOnNext {
            // With no match the editor is not opened, and the page gets an empty URL, style id 0
            // and error code -1.
            if (it == null) {
                sendResult(JsPickWaterMarkResultBean("", 0, JsErrorBean().apply {
                    code = -1
                    message = "未找到水印"
                }))
                return@subscribeOnNext
            }
            val imageSize = waterMarkControl.getImageSize()
            // The same image size is passed for both size parameters, and 773 is the request code
            // the listener below filters on.
            ActivityEditWaterMark.start(activity,
                    EditWaterMarkConfig(it!!, imageSize, imageSize, it.waterMarkStyleBean.isDefault),
                    773)
            // This replaces any listener already on the activity. Results with other request codes
            // are ignored, and the listener clears itself before handling, so each editor launch
            // gives one reply.
            activity.setActivityResultListener { requestCode, resultCode, data ->
                if (requestCode == 773) {
                    activity.setActivityResultListener(null)
                    if (resultCode == Activity.RESULT_OK) {
                        onEditResult(data)
                    } else {
                        val jsErrorBean = JsErrorBean().apply {
                            code = -1
                            message = "已取消"
                        }
                        sendResult(JsPickWaterMarkResultBean(
                                "",
                                0,
                                jsErrorBean))
                    }
                }
            }
        }
    }

    private fun onEditResult(data: Intent?) {
        // No reply is sent when the intent carries no result parcelable or when the result is not
        // an EditWaterMarkResultConfig.
        val result = BaseActivity.getResultParcelable(data) ?: return
        if (result is EditWaterMarkResultConfig) {
            // A default JsErrorBean goes with the URL and style id to mark success.
            sendResult(JsPickWaterMarkResultBean(result.waterMarkUrl,
                    result.waterMarkBean.waterMarkStyleBean.id,
                    JsErrorBean()))
        }
    }
}
