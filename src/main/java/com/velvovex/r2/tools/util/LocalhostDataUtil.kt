/*
 * Keeps the install time and the user id in SharePreferRenceUtil under fixed keys, adding a
 * first-call rule for the install time.
 */
package com.velvovex.r2.tools.util

import java.util.Date

/**
 * 用于存放一些基本信息的工具类，全通过sharepreference来保存数据
 *
 */
class LocalhostDataUtil {
    companion object {
        //记录第一次安装时间
        private const val installTimeKey = "installTime"
        private const val userIdKey = "userId"

        /**
         * 获取第一次安装时间，如果没有，保存并返回当前时间
         *
         * @return 获取第一次安装时间，如果没有，保存并返回当前时间
         */
        fun getOrCreateInstallTime(): String {
            val data = Date()
            val curTime = data.time.toString()
            var installTime = SharePreferRenceUtil.getString(installTimeKey,
                    curTime)
            // When nothing is stored, getString returns the curTime default, so equality marks the
            // first call and that timestamp is saved; later calls return the older stored value.
            if (curTime == installTime) {
                SharePreferRenceUtil.putString(installTimeKey, installTime)
            }
            return installTime
        }

        fun getUserId(): String {
            // "0" is returned when no user id has been set.
            return SharePreferRenceUtil.getString(userIdKey, "0")
        }

        fun setUserId(userId: String) {
            SharePreferRenceUtil.putString(userIdKey, userId)
        }
    }
}
