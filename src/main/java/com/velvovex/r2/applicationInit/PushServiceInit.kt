package com.velvovex.r2.applicationInit

import android.app.Application
import android.util.Log
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.velvovex.r2.aliyun.CloudPushServiceManager

/**
 * Sets up the push SDK in two separate calls. init only runs the factory init. initCloudChannel
 * registers the cloud channel and then the Mi and Huawei vendor channels. The service is handed to
 * CloudPushServiceManager only from the success callback, while failures are only logged.
 */
object PushServiceInit : ApplicationInitInterface {
    private val TAG: String = "PushServiceInit"
    override fun init(application: Application) {
        PushServiceFactory.init(application)
    }

    /**
     * 初始化云推送通道
     *
     * @param application
     */
    fun initCloudChannel(application: Application) {
        // Any Throwable from getting or registering the cloud service is logged here, and the
        // method then goes on to the vendor registrations.
        try {
            val cloudPushService:CloudPushService  = PushServiceFactory.getCloudPushService()
            cloudPushService.register(
                application,
                object : CommonCallback {
                    override fun onSuccess(response: String) {
                        Log.d(TAG, "init cloudchannel success")
                        // This runs only when registration reports success, so after a failed or
                        // still-pending registration the manager has not received the service.
                        CloudPushServiceManager.INSTANCE.setPushService(cloudPushService)
                    }
                    override fun onFailed(errorCode: String, errorMessage: String) {
                        Log.d(TAG, ("init cloudchannel failed" + " -- errorcode:" + errorCode
                                + " -- errorMessage:" + errorMessage))
                    }
                })
        } catch (e: Throwable) {
            // Only the cloud channel is inside the try; the Mi and Huawei registrations below run
            // after it in every case and have no guard.
            Log.e(TAG, "initCloudChannel: ", e)
        }

        //小米通道注册
        MiPushRegister.register(
                application.applicationContext,
                "YOUR_MI_PUSH_APP_ID",
                "YOUR_MI_PUSH_APP_KEY")
        //华为推送通道注册
        HuaWeiRegister.register(application)

    }
}
