/*
 * Runs a fixed list of initializer objects one after another, passing each the same Application,
 * in the order they appear in the array. A failure in one initializer is logged and the loop moves
 * on, so the ones after it still get their turn.
 */
package com.velvovex.r2.applicationInit

import android.app.Application
import com.velvovex.r2.kextention.logError

/**
 * description: 初始化管理
 */
class ApplicationInitManager {
    companion object {
        private const val TAG = "ApplicationInitManager"
        //应用内的初始化 以下所有中的元素都需要继承上面的接口
        private val initializers = arrayOf<ApplicationInitInterface>(
            ToolsModelInit,
            HttpRequestModelInit,
            AutoLayoutInit,
            EventTrackInit,
            QbSdkInit,
            SdkSocialInit,
        )

        fun initializeAll(application: Application) {
            for (aii in initializers) {
                try {
                    aii.init(application)
                } catch (e: Exception) {
                    logError(e, TAG)
                }
            }
        }
    }
}
