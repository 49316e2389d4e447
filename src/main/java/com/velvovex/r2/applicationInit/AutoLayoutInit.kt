/*
 * Configures two AutoLayout config singletons, each from a different package, with the application
 * context.
 */
package com.velvovex.r2.applicationInit

import android.app.Application
import com.zhy.autolayout.config.AutoLayoutConifg

object AutoLayoutInit : ApplicationInitInterface {
    override fun init(application: Application) {
        // 在Application中初始化Auto布局相关
        AutoLayoutConifg.getInstance().useDeviceSize()
        AutoLayoutConifg.getInstance().init(application.applicationContext)

        // A second config class with the same name but from another package is set up here, and it
        // gets init without useDeviceSize.
        com.example.auto.config.AutoLayoutConifg.getInstance().init(application.applicationContext)
    }
}
