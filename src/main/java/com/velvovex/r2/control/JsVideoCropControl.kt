/*
 * Handles the JS request to trim a video. It parses the request, stores the callback id, launches
 * TrimmerActivity with a duration and cache-dir config, and registers an activity-result listener.
 * When the trimmer's result arrives, the listener removes itself and reports code 0 with the
 * trimmed file's uri, or -1 when no result came back. trimVideo must run first, because it stores
 * the callbackId that sendTrimResult reads.
 */
package com.velvovex.r2.control

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvotro.android.sve.TrimmerActivity
import com.valvotro.android.sve.TrimmerConfig
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsBaseBean
import com.velvovex.r2.bean.JsErrorBean
import com.velvovex.r2.bean.JsTrimVideoBean
import com.velvovex.r2.bean.JsTrimVideoResultBean
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.tools.util.PathGenUtil

/**
 * @desc 视频裁剪，js bridge 对应控制类
 */
class JsVideoCropControl(private val activity: WebViewBaseActivity)
{
	private var callbackId: String? = null
	private var trimVideoBean: JsTrimVideoBean? = null
	private val videoSourceControl = VideoSourceControl()
	private fun handleActivityResult(activityRequestCode: Int, resultCode: Int, data: Intent?)
	{
		// Results for other request codes are ignored, and the listener stays registered until the
		// trimmer's own code arrives.
		if (activityRequestCode != TrimmerActivity.anyKeyedKey)
			return
		// Clearing the listener before handling the result makes it fire only once per trimVideo
		// call.
		activity.setActivityResultListener(null)
		handleTrimResult(activityRequestCode, resultCode, data)
	}

	/**
	 * 处理返回结果
	 */
	private fun handleTrimResult(activityRequestCode: Int, resultCode: Int, data: Intent?)
	{
		val result = TrimmerActivity.getResult(data)
		when {
			result == null -> sendTrimResult(-1, "取消剪裁", "")
			else -> {
				// The trimmed file is registered with CacheFileControl before it is reported, so
				// the cache layer tracks the path.
				CacheFileControl.addCachePath(result.uri)
				sendTrimResult(0, "", result.uri)
			}
		}

	}

	private fun sendTrimResult(code: Int, message: String, src: String = "")
	{
		val jsErrorBean = JsErrorBean()
		jsErrorBean.setCode(code)
		jsErrorBean.setMessage(message)
		val trimVideoBean = JsTrimVideoResultBean(jsErrorBean, src)
		activity.loadJsMethod(("window.\$native.callbacks[" +
				Gson().toJson(callbackId) +
				"].callback"), JsonUtil.toJson2(trimVideoBean))
	}

	fun trimVideo(json: String)
	{
		val gson = Gson()
		val type = object : TypeToken<JsBaseBean<JsTrimVideoBean>>()
		{

		}.type
		val fromJson: JsBaseBean<JsTrimVideoBean> = gson.fromJson(json, type)
		trimVideoBean = fromJson.content
		callbackId = fromJson.callbackId
		// A zero maximum falls back to defaultMaxDuration. For example, 0 gives 15000 and 8000
		// stays 8000. The minimum is passed through unchanged.
		val maxTrimDuration = when
		{
			trimVideoBean!!.trimMaxDuration == 0L -> defaultMaxDuration
			else -> trimVideoBean!!.trimMaxDuration
		}
		val minTrimDuration = trimVideoBean!!.trimMinDuration
		TrimmerActivity.startToFor(activity,
				TrimmerConfig(videoSourceControl
						.extractOriginalUrl(trimVideoBean!!.trimVideoSrc)
						.orEmpty(),
						maxTrimDuration, minTrimDuration,
						PathGenUtil.getCacheDir(activity.applicationContext).absolutePath))
		// Setting the listener replaces any previous one, and it is set right after the trimmer is
		// launched.
		activity.setActivityResultListener { activityRequestCode, resultCode,
		                                     data: Intent? ->
			handleActivityResult(activityRequestCode, resultCode, data)
		}
	}

	private val defaultMaxDuration = (15 * 1000).toLong()
}
