/*
 * Contract for a setup step that is handed the Application so it can configure one module.
 */
package com.velvovex.r2.applicationInit

import android.app.Application

/**
 * Description: 初始化Model 接口
 *
 */
interface ApplicationInitInterface {
    fun init(application: Application)
}
