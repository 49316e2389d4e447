/*
 * Exposes native features to JavaScript running in the page of one WebViewBaseActivity, which is
 * passed in at construction. Most entry points log the call and move to the UI thread through
 * CommonJsUtil.runOnUiThread. There they hand the raw argument string to a new control object
 * built for that call alone, so no state carries over between calls. Activity results reach
 * createMember and searchMember through dispatchActivityResult, which fans them out to one-shot
 * listeners kept in a shared map. A few members run straight on the WebView bridge thread and
 * return a value to the script at once: title, leftBar, getString, putString, token, handleEvent
 * and userPermission.
 */
package com.velvovex.r2.js

import android.Manifest
import android.content.Intent
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.velvovex.r2.R
import com.velvovex.r2.activity.BindDwtShopActivity
import com.velvovex.r2.activity.WebViewBaseActivity
import com.velvovex.r2.bean.JsTooBarBean
import com.velvovex.r2.control.JsCreateMemberControl
import com.velvovex.r2.control.JsCropImageControl
import com.velvovex.r2.control.JsDownLoadImageControl
import com.velvovex.r2.control.JsEditWaterMarkControl
import com.velvovex.r2.control.JsGetMemberInfoControl
import com.velvovex.r2.control.JsHasInstalledControl
import com.velvovex.r2.control.JsImageParseControl
import com.velvovex.r2.control.JsLaunchMiniProgram
import com.velvovex.r2.control.JsPickWaterMarkControl
import com.velvovex.r2.control.JsPlayVideoControl
import com.velvovex.r2.control.JsRightBarControl
import com.velvovex.r2.control.JsRightBarsControl
import com.velvovex.r2.control.JsRouteJumpControl
import com.velvovex.r2.control.JsSaveFile
import com.velvovex.r2.control.JsSelectImage
import com.velvovex.r2.control.JsSelectLocation
import com.velvovex.r2.control.JsSelectMultiImageControl
import com.velvovex.r2.control.JsTakePicture
import com.velvovex.r2.control.JsUpLoadImg
import com.velvovex.r2.control.JsUpdateAccount
import com.velvovex.r2.control.JsUploadMultiImages
import com.velvovex.r2.control.JsVideoCropControl
import com.velvovex.r2.control.JsWeChatShareControl
import com.velvovex.r2.control.RequestSystemPermissionControl
import com.velvovex.r2.datamanager.LoginInfoDataManager
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.social.WxManager
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.tools.util.LocalServiceUtil
import com.velvovex.r2.tools.util.SharePreferRenceUtil
import com.velvovex.r2.tools.util.StringTools
import com.velvovex.r2.util.AppUtil
import com.velvovex.r2.viewconfig.LoginConfig
import com.tbruyelle.rxpermissions.RxPermissions
import com.zbar.lib.CaptureActivity
import org.json.JSONObject

/**
 * The activity is a protected var, so subclasses can reach or replace it. Every control created
 * below receives whatever it holds at call time.
 */
open class BaseJsMethod(protected var activity: WebViewBaseActivity) {
    /**
     * Callback that lets a single JS call receive results from an activity its control started,
     * delivered through dispatchActivityResult.
     */
    private interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    // Pending activity-result listeners, keyed by the JS call that registered them
    private val listeners: HashMap<String, ActivityResultListener> = HashMap<String, ActivityResultListener>()

    /**
     * Forwards every result to every registered listener, whatever its requestCode, so each
     * control must decide for itself whether the result is its own. With an empty map nothing
     * happens.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Listeners remove themselves when called, so walk a copy of the keys
        for (key in ArrayList(listeners.keys)) {
            // A key copied above may have been removed since the copy was taken, so the lookup can
            // give null and the call is guarded.
            val listener: ActivityResultListener? = listeners[key]
            listener?.onActivityResult(requestCode, resultCode, data)
        }
    }

    @JavascriptInterface
    fun back() {
        VelvovexLog.info(TAG, "back: ")
        // back and destory are the only entry points here that pass true to runOnUiThread; every
        // other call passes false.
        CommonJsUtil.runOnUiThread(activity, true) {
            activity.goBackOrFinish()
        }
    }

    @JavascriptInterface
    fun weChatLaunchMiniProgram(json: String) {
        logObject("weChatLaunchMiniProgram", TAG)
        CommonJsUtil.runOnUiThread(activity, false) {
            JsLaunchMiniProgram(activity).wxLaunchMiniProgram(json)
        }
    }

    @JavascriptInterface
    fun weChatShareWeb(json: String) {
        VelvovexLog.info(TAG, "weChatShareWeb: $json")
        // The three share entry points each build a new JsWeChatShareControl and differ only in
        // which share method receives the JSON.
        CommonJsUtil.runOnUiThread(activity, false) {
            JsWeChatShareControl(activity).shareWeb(json)
        }
    }

    @JavascriptInterface
    fun weChatShareMiniProgram(json: String) {
        VelvovexLog.info(TAG, "weChatShareMiniProgram: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsWeChatShareControl(activity).shareMiniProgramJson(json)
        }
    }

    @JavascriptInterface
    fun weChatShareImage(json: String) {
        VelvovexLog.info(TAG, "weChatShareImage: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsWeChatShareControl(activity).shareImage(json)
        }
    }

    @JavascriptInterface
    fun bindDwt() {
        VelvovexLog.info(TAG, "bindDwt: ")
        CommonJsUtil.runOnUiThread(activity, false) {
            // The LoginConfig only carries a callback identity URL, which BindDwtShopActivity
            // receives along with the activity.
            val bindDwtShopConfig = LoginConfig()
            bindDwtShopConfig.callbackIdentityUrl = "r2i.example/restartBindDwt"
            BindDwtShopActivity.start(
                activity,
                bindDwtShopConfig
            )
        }
    }

    @JavascriptInterface
    fun takePicture(json: String) {
        VelvovexLog.info(TAG, "takePicture: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            // Unlike most controls here, JsTakePicture receives the activity as a call argument
            // rather than through its constructor.
            JsTakePicture().takePicture(activity, json)
        }
    }

    @JavascriptInterface
    fun selectImage(json: String) {
        VelvovexLog.info(TAG, "selectImage: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsSelectImage(activity).pickImage(json)
        }
    }

    @JavascriptInterface
    fun selectMultiImage(json: String) {
        VelvovexLog.info(TAG, "selectMultiImage: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsSelectMultiImageControl(activity).selectMultiImage(json)
        }
    }

    @JavascriptInterface
    fun hasInstalled(json: String) {
        CommonJsUtil.runOnUiThread(activity, false) {
            JsHasInstalledControl(activity).checkInstalled(json)
        }
    }

    @JavascriptInterface
    fun selectLocation(json: String) {
        VelvovexLog.info(TAG, "selectLocation: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsSelectLocation(activity).selectLocation(json)
        }
    }

    @JavascriptInterface
    fun createMember(json: String) {
        VelvovexLog.info(TAG, "createMember: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            val control = JsCreateMemberControl(activity)
            // The listener is stored under the fixed key "createMember". A second call before any
            // result replaces the first listener, and the listener removes itself after the first
            // result it sees, even one for another request code.
            val listener = object : ActivityResultListener {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    control.handleActivityResult(requestCode, resultCode, data)
                    listeners.remove("createMember")
                }
            }
            // The request starts before the listener is stored. Both steps run in one UI-thread
            // block, so a result dispatched from the UI thread cannot arrive between them.
            control.handleJsRequest(json)
            listeners.put("createMember", listener)
        }
    }

    @JavascriptInterface
    fun searchMember(json: String) {
        VelvovexLog.info(TAG, "getMemberInfo: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            // The entry point is searchMember, but its log text and listener key both use
            // "getMemberInfo". The listener goes into the map after getMemberInfo has started its
            // request, and it removes itself after its first result.
            val control = JsGetMemberInfoControl(activity)
            control.getMemberInfo(json)
            val listener = object : ActivityResultListener {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    control.onActivityResult(requestCode, resultCode, data)
                    listeners.remove("getMemberInfo")
                }
            }
            listeners.put("getMemberInfo", listener)
        }
    }

    @JavascriptInterface
    fun cropImage(json: String) {
        VelvovexLog.info(TAG, "cropImage: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            // cropImage and cropImageWidthRect share JsCropImageControl but enter it by different
            // methods: handleCropJson here, startImageCrop below.
            val control = JsCropImageControl(activity)
            control.handleCropJson(json)
        }
    }

    @JavascriptInterface
    fun title(titleJson: String) {
        VelvovexLog.info(TAG, "title: $titleJson")
        // Runs on the bridge thread without a UI-thread hop. If the JSON gives no onClick, for
        // example {"title":"A"}, the script window.native.titleClicked() is filled in, so the
        // title is always clickable.
        val titleBean = JsonUtil.fromJson2(titleJson, JsTooBarBean::class.java)
        if (StringTools.isEmpty(titleBean.onClick)) {
            titleBean.onClick = "window.native.titleClicked()"
        }
        activity.setToolBar(titleBean)
    }

    @JavascriptInterface
    fun sendMessage(json: String) {
        CommonJsUtil.runOnUiThread(activity, false) {
            // Only the "tel" field is read from the JSON and passed to LocalServiceUtil.sendSms,
            // with an empty string as the second argument.
            val phoneNumber = JsonUtils.getString(json, "tel")
            LocalServiceUtil.sendSms(activity, "", phoneNumber)
        }
    }

    @JavascriptInterface
    fun scanQrCode(json: String) {
        CommonJsUtil.runOnUiThread(activity, false) {
            // The scanner starts only after CAMERA is granted, with request code 642. A denial
            // does nothing. The scan result goes to the activity's own result handling, not to the
            // listeners map.
            RxPermissions(activity).request(Manifest.permission.CAMERA)
                .subscribe(object : SimpleAction<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            CaptureActivity.startForResult(
                                activity,
                                642,
                                "",
                                "二维码/条码"
                            )
                        }
                    }
                })
        }
    }

    @JavascriptInterface
    fun callPhone(json: String) {
        CommonJsUtil.runOnUiThread(activity, false) {
            // The callback receives the permissions that were refused, so a null or empty list
            // means CALL_PHONE was granted. The number is read from "tel" only on that path.
            RequestSystemPermissionControl.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE)
            ) { deniedPermissions: List<String>? ->
                if (ListUtil.isEmpty(deniedPermissions)) {
                    val phoneNumber = JsonUtils.getString(json, "tel")
                    AppUtil.callPhone(phoneNumber)
                } else {
                    Toast.makeText(
                        activity,
                        "没有拨打电话的权限",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    @JavascriptInterface
    fun getString(key: String): String {
        // Reads shared preferences with "" as the default, so a key that was never stored returns
        // "" to the script. The value is returned synchronously.
        val value = SharePreferRenceUtil.getString(key, "")
        VelvovexLog.info(TAG, "getString: " + key + " value: " + value)
        return value
    }

    @JavascriptInterface
    fun putString(key: String, value: String) {
        VelvovexLog.info(TAG, "putString: $key value: $value")
        // Stores any key and value the page sends, in the same preferences getString reads from.
        SharePreferRenceUtil.putString(key, value)
    }

    @JavascriptInterface
    fun refreshUserInfo() {
        // The log text says updateAccount while the entry point is named refreshUserInfo; both
        // lead to JsUpdateAccount.updateAccount.
        VelvovexLog.info(TAG, "updateAccount: ")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsUpdateAccount(activity).updateAccount()
        }
    }

    @get:JavascriptInterface
    val token: String
        get() {
            return LoginInfoDataManager.getInstance().token
        }

    @JavascriptInterface
    fun rightBar(rightBtnJson: String) {
        VelvovexLog.info(TAG, "rightBar: $rightBtnJson")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsRightBarControl(activity).showRightBar(rightBtnJson)
        }
    }

    @JavascriptInterface
    fun rightBars(json: String) {
        VelvovexLog.info(TAG, "rightBars: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsRightBarsControl(activity).showRightBars(json)
        }
    }

    @JavascriptInterface
    fun openWechat(json: String) {
        CommonJsUtil.runOnUiThread(activity, false) {
            // The toast appears only when WeChat is not installed.
            if (!WxManager.isWxInstalled()) {
                ToastUtils.showShort(R.string.common_wechat_not_install)
            }
        }
    }

    @JavascriptInterface
    fun editWaterMark(json: String) {
        logObject("editWaterMark", TAG)
        CommonJsUtil.runOnUiThread(activity, false) {
            JsEditWaterMarkControl(activity).editWaterMark(json)
        }
    }

    @JavascriptInterface
    fun pickWaterMark(json: String) {
        logObject("pickWaterMark", TAG)
        CommonJsUtil.runOnUiThread(activity, false) {
            // A fresh JsPickWaterMarkControl handles each call. The log records only the method
            // name, not the JSON.
            JsPickWaterMarkControl(activity).pickWaterMark(json)
        }
    }

    @JavascriptInterface
    fun downloadImage(json: String) {
        VelvovexLog.info(TAG, "downloadImage: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsDownLoadImageControl(activity).downloadImage(json)
        }
    }

    /**
     * Unlike back, this finishes the activity outright rather than going back first.
     */
    @JavascriptInterface
    fun destory() {
        VelvovexLog.info(TAG, "destory: ")
        CommonJsUtil.runOnUiThread(activity, true) {
            activity.finish()
        }
    }

    @JavascriptInterface
    fun leftBar(leftBtnJson: String) {
        VelvovexLog.info(TAG, "leftBar: $leftBtnJson")
        // Mirrors title: a missing onClick becomes window.native.leftBarClicked(), and setTitleBar
        // is called on the bridge thread.
        val leftBarBean = JsonUtil.fromJson2(leftBtnJson, JsTooBarBean::class.java)
        if (StringTools.isEmpty(leftBarBean.onClick)) {
            leftBarBean.onClick = "window.native.leftBarClicked()"
        }
        activity.setTitleBar(leftBarBean)
    }

    @JavascriptInterface
    fun uploadImages(json: String) {
        VelvovexLog.info(TAG, "uploadImages: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            // uploadImages handles a batch through JsUploadMultiImages, while upLoadImg below
            // passes a single image to JsUpLoadImg.
            JsUploadMultiImages(activity).uploadImages(json)
        }
    }

    @JavascriptInterface
    fun canOpen(json: String) {
        VelvovexLog.info(TAG, "canOpen: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            // canOpen does no check of its own; it hands the JSON to JsRouteJumpControl.routeJump
            // together with the activity.
            JsRouteJumpControl.routeJump(activity, json)
        }
    }

    @JavascriptInterface
    fun parseImageId(json: String) {
        VelvovexLog.info(TAG, "parseImageId: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsImageParseControl(activity).parseImagePath(json)
        }
    }

    @JavascriptInterface
    fun playVideo(url: String) {
        logObject("playVideo", TAG)
        CommonJsUtil.runOnUiThread(activity, false) {
            // Here the argument is passed on as a URL string rather than as JSON.
            JsPlayVideoControl(activity).playVideo(url)
        }
    }

    @JavascriptInterface
    fun trimVideo(json: String) {
        logObject("trimVideo", TAG)
        CommonJsUtil.runOnUiThread(activity, false) {
            JsVideoCropControl(activity).trimVideo(json)
        }
    }

    @JavascriptInterface
    fun cropImageWidthRect(json: String) {
        VelvovexLog.info(TAG, "cropImageWidthRect: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsCropImageControl(activity).startImageCrop(json)
        }
    }

    @JavascriptInterface
    fun upLoadImg(json: String) {
        VelvovexLog.info(TAG, "upLoadImg: $json")
        CommonJsUtil.runOnUiThread(activity, false) {
            JsUpLoadImg().uploadImage(activity, json)
        }
    }

    @JavascriptInterface
    fun saveFile(url: String, name: String) {
        CommonJsUtil.runOnUiThread(activity, false) {
            // The current time in milliseconds is put in front of the name, so saving "a.pdf" at
            // time 1234 gives "1234a.pdf". Repeated saves under the same name then get distinct
            // file names.
            JsSaveFile(activity).saveFile(url, System.currentTimeMillis().toString() + name)
        }
    }

    /**
     * Turns {"eventId":"e","attributes":{"n":5}} into one EventKeyValueBean with key "n" and value
     * "5", since optString converts numbers to text. A missing eventId becomes "". A missing
     * attributes object makes getJSONObject throw, and the catch below logs it without sending an
     * event.
     */
    @JavascriptInterface
    fun handleEvent(event: String) {
        VelvovexLog.info(TAG, "handleEvent: $event")
        try {
            val json = JSONObject(event)
            val eventId = json.optString("eventId")
            val attributes = json.getJSONObject("attributes")
            val attributeKeys = attributes.keys()
            val bean = ArrayList<EventKeyValueBean>()
            while (attributeKeys.hasNext()) {
                val keyValueBean = EventKeyValueBean()
                val key = attributeKeys.next()
                keyValueBean.key = key
                keyValueBean.value = attributes.optString(key)
                bean.add(keyValueBean)
                VelvovexLog.info(TAG, "handleEvent: $keyValueBean")
            }
            // The event is sent only after every attribute has been collected, so it goes out once
            // with the full list.
            EventStatisticsUtil.onEvent(activity, eventId, bean)
        } catch (e: Exception) {
            VelvovexLog.error(TAG, "handleEvent: ", e)
        }
    }

    @JavascriptInterface
    fun copy(json: String) {
        CommonJsUtil.runOnUiThread(activity, false) {
            // A missing "text" field copies an empty string rather than failing.
            val text = JsonUtils.getString(json, "text", "")
            ClipboardUtils.copyText(text)
        }
    }

    @JavascriptInterface
    fun userPermission(): Int {
        try {
            // Any exception while reading the permission is logged, and the script then receives
            // -1 instead of an error.
            return UserInfoResultDataManager.getInstance().permission
        } catch (e: Exception) {
            VelvovexLog.error(TAG, "userPermission: ", e)
        }
        return -1
    }

    companion object {
        /**
         * Log tag shared by every entry point in this class.
         */
        private val TAG: String = "BaseJsMethod"
    }
}
