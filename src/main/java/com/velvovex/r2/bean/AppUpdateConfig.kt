/*
 * Holds the Android section of an app-update configuration.
 */
package com.velvovex.r2.bean

data class AppUpdateConfig(
        var android: AppUpdateConfigAndroid?
)
