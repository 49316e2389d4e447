/*
 * Handles the page's routeJump call. It parses an envelope holding a callbackId and content with a
 * url and openIfCan, then asks a shared list of JumpInterface handlers whether any of them
 * intercepts the url. The first handler that intercepts may also consume the url, which performs
 * the jump. Every path, parse failure included, ends by invoking the page callback with a
 * JsJumpControlOutBean. Its flag is true only when a handler intercepted. The handler list is
 * singleton state, filled from JumpManager on first use.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsJumpControlInBean
import com.velvovex.r2.bean.JsJumpControlOutBean
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.JumpManager
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.tools.util.StringTools

object JsRouteJumpControl {
    /**
     * Shared by every caller of this object. It is filled once and then reused across activities.
     */
    private val jumpList = mutableListOf<JumpInterface>()

    /**
     * try to resolve jump, if success, return jsJumpControlOutBean with ok
     * or return fail one.
     */
    private fun resolveJump(
        activity: Activity,
        jsJumpControlInBean: JsJumpControlInBean
    ): JsJumpControlOutBean {
        // Filling happens lazily here. If createDefaultJumps returns nothing, the list stays empty
        // and the fill is retried on the next call.
        if (this.jumpList.isEmpty()) {
            val todoJumpList = JumpManager.getInstance().createDefaultJumps()
            this.jumpList.addAll(todoJumpList)
        }
        // A null or empty decoded URL ends as a failed result without reaching any handler.
        var operatingUrl =
            decodeOperatingUrl(
                activity.applicationContext,
                jsJumpControlInBean.url,
                this::class.java.name
            ) ?: return JsJumpControlOutBean(null, false)
        if (operatingUrl.isNullOrEmpty()) {
            return JsJumpControlOutBean(null, false)
        }
        val jumpBean = JumpBean()
        // The first five characters of the decoded value are dropped. The value must be at least
        // five characters long, or substring throws.
        operatingUrl = operatingUrl.substring(5, operatingUrl.length)
        jumpBean.url = operatingUrl
        var schema = Uri.parse(jumpBean.url).scheme
        if (StringTools.isEmpty(schema) || schema!!.contains(".") || schema.contains("/")) {
            schema = "r2://"
            jumpBean.url = schema + jumpBean.url
        }
        // Handlers are tried in list order and the first whose intercept returns true wins. Any
        // later handler is not asked.
        var jump = this.jumpList.firstOrNull { it: JumpInterface ->
            return@firstOrNull it.intercept(activity, activity.applicationContext, jumpBean)
        }
        if (jump == null) {
            return JsJumpControlOutBean(null, false)
        }
        // When openIfCan is false the call only checks that some handler can take the URL. No
        // navigation happens, yet the result is still true.
        if (jsJumpControlInBean.openIfCan) {
            jump.consume(activity, activity.applicationContext, jumpBean)
        }
        return JsJumpControlOutBean(null, true)
    }

    fun routeJump(activity: WebViewBaseActivity, json: String) {
        var callbackId: String? = null
        //navigator.native.call("routeJump", "{id:'1', content:{openIfCan:true,url:'${url}'}}");
        var jsJumpControlInBean: JsJumpControlInBean?
        try {
            val type =
                object :
                    TypeToken<JsBaseBean<JsJumpControlInBean>>() {}.type
            // Any parse exception is caught and logged, with the content left null. callbackId
            // stays null if parsing fails, so the page still gets a reply.
            val result: JsBaseBean<JsJumpControlInBean> = Gson().fromJson(json, type)
            callbackId = result.callbackId
            jsJumpControlInBean = result.content
        } catch (e: Exception) {
            VelvovexLog.error(DatePickerControl.TAG, e.message, e)
            jsJumpControlInBean = null
        }
        var jsJumpControlOutBean: JsJumpControlOutBean
        if (jsJumpControlInBean == null) {
            jsJumpControlOutBean = JsJumpControlOutBean(null, false)
        } else {
            jsJumpControlOutBean = resolveJump(activity, jsJumpControlInBean)
        }
        // The error field is always set to a fresh JsErrorBean, whatever the outcome.
        jsJumpControlOutBean.error = JsErrorBean()
        //$native.callbacks[id].callback('{"a":1}');
        activity.loadJsMethod(
            "window.\$native.callbacks[" + Gson().toJson(callbackId) + "].callback",
            JsonUtil.toJson2(jsJumpControlOutBean)
        )
    }

}
