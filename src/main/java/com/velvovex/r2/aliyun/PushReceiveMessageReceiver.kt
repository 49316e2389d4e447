/*
 * Receives Aliyun push callbacks and turns them into app actions. Pass-through messages are
 * dropped when notifications are disabled or the content is empty; otherwise they are parsed into
 * a SoundMessageBean and handed to MessagePullService. Opened notifications are counted as events,
 * and their extra JSON is parsed into an AliyunPushMsgBean and packed into a Bundle with type
 * aliyunType for HomeNewActivity. processPush later reads that Bundle from an activity's Intent
 * and, inside the block it passes to EnterAppControl.prepare, dispatches by type to a JumpManager
 * jump with the bean's URL.
 */
package com.velvovex.r2.aliyun

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.HomeNewActivity
import com.velvovex.r2.bean.AliyunPushMsgBean
import com.velvovex.r2.bean.SoundMessageBean
import com.velvovex.r2.control.EnterAppControl
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpManager
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.service.MessagePullService
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.tools.util.LocalServiceUtil
import com.velvovex.r2.tools.util.StringTools

/**
 * 1.消息接收的回调类，包含了透传消息和通知的接收
 * 2.当收到透传消息的时候,onMessage函数被调用;当收到通知的时候,onNotification函数被调用
 * 3.点击通知打开通知的时候，onNotificationOpened函数被调用
 * 4.通知被删除的时候,onNotificationRemoved被调用
 * 5.在应用处于前台的时候,通知不会展示到通知栏上,onNotificationReceivedInApp函数被调用,由开发者自行处理
 */
class PushReceiveMessageReceiver : MessageReceiver() {

    /**
     * 接收云推送的透传消息
     *
     * @param msg 透传消息
     */
    override fun onMessage(context: Context?, msg: CPushMessage?) {
        VelvovexLog.info(tag, "onMessage, messageId: " + msg!!.messageId + ", title: " + msg.title + ", content:" + msg.content)
        // With notifications switched off the message is only logged, and no service is started.
        if (!LocalServiceUtil.isNotificationEnabled(context)) {
            return
        }
        // Empty content has nothing to parse, so the message is ignored.
        if (StringTools.isEmpty(msg.content)) {
            return
        }
        // The JSON content becomes a SoundMessageBean, which MessagePullService.start receives
        // together with the context.
        val soundMessageBean = JsonUtil.fromJson2(msg.content, SoundMessageBean::class.java)
        MessagePullService.start(context!!, soundMessageBean)
    }

    /**
     * 接收通知提醒事件
     */
    protected override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        // Arrival is only counted as a statistics event; nothing is shown or started here.
        EventStatisticsUtil.onEvent(context, "receive_Push")
    }

    /**
     * 通知被点击但没有后续动作时的回调
     */
    protected override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        try {
            EventStatisticsUtil.onEvent(context, "open_Push")
            // The null substitute is only for the log line; the nullable extraMap itself is what
            // gets parsed.
            val extraMapTmp = if (extraMap == null) "" else extraMap
            VelvovexLog.info(tag, "onNotificationClickedWithNoAction: $extraMapTmp")
            val aliyunPushMsgBean = JsonUtil.fromJson2(extraMap, AliyunPushMsgBean::class.java)
            val bundle = Bundle()
            // Builds the same Bundle that buildBundle produces, so processPush takes the
            // aliyunType branch.
            bundle.putInt(typeKey, aliyunType)
            bundle.putParcelable(configKey, aliyunPushMsgBean)
            HomeNewActivity.start(context!!, bundle)
        } catch (e: Exception) {
            // Any failure, in parsing or with a null context, is logged and swallowed so the
            // receiver does not crash.
            VelvovexLog.error(tag, "onNotificationOpened push: ", e)
        }
    }

    /**
     * app在后台，用户点击推送弹框一样能拉起自己的app。
     *
     * @param context     Context
     * @param title       title
     * @param summary     content
     * @param extraMap    extrMap
     */
    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
        try {
            EventStatisticsUtil.onEvent(context, "open_Push")
            val extraMapTmp = if (extraMap == null) "" else extraMap
            VelvovexLog.info(tag, "onNotificationOpened push: $extraMapTmp")
            // The notification's extra string is expected to be JSON matching AliyunPushMsgBean.
            val aliyunPushMsgBean = JsonUtil.fromJson2(extraMap, AliyunPushMsgBean::class.java)
            openHomeActivity(context, aliyunPushMsgBean)
        } catch (e: Exception) {
            VelvovexLog.error(tag, "onNotificationOpened push: ", e)
        }
    }

    /**
     * 打开HomeActivity
     *
     * @param context          Context
     * @param aliyunPushMsgBean aliyunPushMsgBean
     */
    private fun openHomeActivity(context: Context?, aliyunPushMsgBean: AliyunPushMsgBean) {
        HomeNewActivity.start(context!!, buildBundle(aliyunPushMsgBean))
    }

    /**
     * 构造意图参数
     *
     * @param aliyunPushMsgBean AliyunPushMsgBean
     * @return Bundle
     */
    private fun buildBundle(aliyunPushMsgBean: AliyunPushMsgBean): Bundle {
        val bundle = Bundle()
        // typeKey selects the branch in processPush, and configKey carries the parcelable bean it
        // reads back.
        bundle.putInt(typeKey, aliyunType)
        bundle.putParcelable(configKey, aliyunPushMsgBean)
        return bundle
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        // Removal is only recorded as a statistics event.
        EventStatisticsUtil.onEvent(context, "delete_Push")
    }

    /**
     * 应用处于前台时通知到达回调。
     *
     * @param context   上下文
     * @param title     标题
     * @param summary   内容
     * @param extraMap  附加参数
     * @param openType  点击后续动作,1：打开app启动页,2：打开应用内特定页面;3：打开网页;4：自定义动作
     * @param openActivity 打开activity
     * @param openUrl   打开地址
     */
    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        // Foreground notifications are only logged; no navigation or UI happens here.
        VelvovexLog.info(tag, "onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap, openType:$openType, openActivity:$openActivity, openUrl:$openUrl")
    }

    /**
     * These keys and type values are shared between the receiver that writes the Bundle and
     * processPush that reads it.
     */
    companion object {
        val typeKey = "type_key"
        val tag = "MPS:MessageReceiver"
        val configKey = "CONFIG_KEY"
        val soundType = 0
        val aliyunType = 1

        /**
         * 处理推送到达事件
         *
         * @param activity Activity
         * @param intent   intent
         */
        fun processPush(activity: BaseActivity, context: Context, intent: Intent) {
            // An Intent without extras is ignored before EnterAppControl.prepare is called.
            val bundle = intent.extras ?: return
            EnterAppControl.prepare(activity) {
                // Bundle.getInt returns 0 when typeKey is missing, which equals soundType, so a
                // Bundle lacking the key takes the sound branch; 1 takes the Aliyun branch, and
                // any other value does nothing.
                val type = bundle.getInt(typeKey)
                if (type == soundType) {
                    processSoundPush(activity, context, bundle)
                } else if (type == aliyunType) {
                    processAliyunPush(activity, context, bundle)
                }
            }
        }

        private fun processSoundPush(activity: Activity, context: Context, bundle: Bundle?) {
            // A missing or non-parcelable config entry ends processing without a jump.
            val config = bundle!!.getParcelable<SoundMessageBean>(configKey) ?: return
            // Destructuring takes the first component of SoundMessageBean, used as the jump URL.
            val (url) = config//跳转地址
            VelvovexLog.info(tag, "processPush: push ")
            Log.i(tag, "processPush: " + url!!)
            val bean = JumpBean()
            bean.url = url
            JumpManager.getInstance().jump(activity, context, bean)
        }

        private fun processAliyunPush(activity: Activity, context: Context, bundle: Bundle?) {
            // Returns quietly when the Bundle holds no AliyunPushMsgBean under configKey.
            val config = bundle!!.getParcelable<AliyunPushMsgBean>(configKey) ?: return
            VelvovexLog.info(tag, "processPush: push ")
            // The bean's attachment field is used as the jump target.
            val urls = config.attachment//跳转地址
            VelvovexLog.info(tag, "processPush: $urls")
            val jumpBean = JumpBean()
            jumpBean.url = urls
            JumpManager.getInstance().jump(activity, context, jumpBean)
        }
    }
}
