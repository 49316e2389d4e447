/*
 * Posts one notification for each pushed sound message, off the main thread. start puts the
 * SoundMessageBean into an intent and enqueues it under a fixed job id. onHandleWork later reads
 * the bean back, puts it with the sound type into the extras of an intent for HomeNewActivity, and
 * posts a notification whose tap opens that activity with those extras.
 */
package com.velvovex.r2.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.JobIntentService
import android.support.v4.app.NotificationCompat
import com.velvovex.r2.R
import com.velvovex.r2.activity.HomeNewActivity
import com.velvovex.r2.aliyun.PushReceiveMessageReceiver
import com.velvovex.r2.bean.SoundMessageBean

/**
 * 透传的新消息：以带提示音的通知告诉用户，点开通知后由首页（PushReceiveMessageReceiver.processPush）
 * 把消息的地址交给路由
 */
class MessagePullService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        // A work item without the bean posts nothing.
        val message = intent.getParcelableExtra<SoundMessageBean>(PushReceiveMessageReceiver.configKey) ?: return
        val bundle = Bundle()
        bundle.putInt(PushReceiveMessageReceiver.typeKey, PushReceiveMessageReceiver.soundType)
        bundle.putParcelable(PushReceiveMessageReceiver.configKey, message)
        // NEW_TASK is needed because the activity is started from a service context, not from an
        // activity.
        val open = Intent(this, HomeNewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(bundle)
        // The clock gives each message its own notification id and PendingIntent request code, so
        // a new message neither replaces an earlier notification nor overwrites the extras of its
        // pending intent under FLAG_UPDATE_CURRENT.
        val notificationId = System.currentTimeMillis().toInt()
        val contentIntent = PendingIntent.getActivity(this, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(getString(R.string.app_name))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, notification)
    }

    companion object {
        /**
         * The channel the application creates at start (BaseAppcilcation).
         */
        private const val CHANNEL_ID = "com.velvovex.r2.channel"
        private const val JOB_ID = 1001

        fun start(context: Context, message: SoundMessageBean) {
            val intent = Intent(context, MessagePullService::class.java)
            intent.putExtra(PushReceiveMessageReceiver.configKey, message)
            // Every enqueue for this service uses the same JOB_ID, as JobIntentService requires
            // for one service class.
            enqueueWork(context, MessagePullService::class.java, JOB_ID, intent)
        }
    }
}
