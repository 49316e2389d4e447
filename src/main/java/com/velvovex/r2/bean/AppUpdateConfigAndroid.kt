package com.velvovex.r2.bean

/**
 * app升级配置bean
 */
data class AppUpdateConfigAndroid(
        var appLatestVersion: String?,
        var latestUpdateContentVersion: Int?,
        var content: String?,
        var requireMiniVersion: String?,
        var requireMiniUpdateContent: String?
)
