/*
 * Lets the web page pick a watermark. It then edits that watermark in ActivityEditWaterMark and
 * sends the result to a JavaScript callback. pickWaterMark stores the callback id, shows the sheet
 * dialog, and on a selection registers a one-shot activity-result listener before starting the
 * editor with request code 772. The callbackId and selectedWaterMark fields carry state from the
 * pick to the later result, so a second pickWaterMark call before the first finishes overwrites
 * them. Cancelling either the sheet or the editor sends code -1 with an empty URL and id 0.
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
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsPickWaterMarkBean
import com.velvovex.r2.bean.JsPickWaterMarkResultBean
import com.velvovex.r2.bean.WaterMarkBean
import com.velvovex.r2.dialog.WaterMarkSheetDialog
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.viewconfig.EditWaterMarkConfig
import com.velvovex.r2.viewconfig.EditWaterMarkResultConfig

class JsPickWaterMarkControl(private val activity: WebViewBaseActivity) {
    private val TAG = "JsPickWaterMarkControl"
    private val waterMarkControl: WaterMarkControl by lazy {
        WaterMarkControl(activity)
    }
    /**
     * This is read by sendResult whenever it runs, so a result goes to the most recent request's
     * callback.
     */
    private var callbackId: String = ""
    /**
     * This is set before the editor starts, so that onPickResult can dereference it with !!.
     */
    private var selectedWaterMark: WaterMarkBean? = null

    /**
     * 选择完毕后返回给web
     */
    private fun sendResult(jsPickWaterMarkResultBean: JsPickWaterMarkResultBean) {
        activity.loadJsMethod("window.\$native.callbacks[${Gson().toJson(callbackId)}].callback",
                JsonUtil.toJson2(jsPickWaterMarkResultBean))
    }

    fun pickWaterMark(json: String) {
        val type =
                object : TypeToken<JsBaseBean<JsPickWaterMarkBean>>() {}.type
        val rootBean =
                Gson().fromJson<JsBaseBean<JsPickWaterMarkBean>>(json, type)
        callbackId = rootBean.callbackId
        WaterMarkSheetDialog(activity).pick {
            if (it != null) {
                logObject("it is $it", TAG)
                selectedWaterMark = it
                val imageSize = waterMarkControl.getImageSize()
                // The listener must be in place before the editor starts, or its result would be
                // missed. Results with other request codes are ignored and leave this listener
                // installed.
                activity.setActivityResultListener { requestCode, resultCode, data ->
                    if (requestCode == 772) {
                        // This clears itself on the first 772 result so later results no longer
                        // reach this flow.
                        activity.setActivityResultListener(null)
                        if (Activity.RESULT_OK == resultCode) {
                            onPickResult(requestCode, resultCode, data)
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
                // The selected watermark is passed with imageSize for both dimensions and a true
                // flag, under request code 772, which the listener matches.
                ActivityEditWaterMark.start(activity,
                        EditWaterMarkConfig(it, imageSize, imageSize,
                                true), 772)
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

    private fun onPickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The OK result intent is expected to carry an EditWaterMarkResultConfig. The cast throws
        // if it carries anything else.
        val result = BaseActivity.getResultParcelable(data) as EditWaterMarkResultConfig
        // A default JsErrorBean marks success. The page receives the edited watermark URL and the
        // chosen style's id.
        sendResult(JsPickWaterMarkResultBean(result.waterMarkUrl,
                selectedWaterMark!!.waterMarkStyleBean.id,
                JsErrorBean()))
    }
}
