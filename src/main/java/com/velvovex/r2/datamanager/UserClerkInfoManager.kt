/*
 * Holds the current user's clerk info in a companion-object field that only save and
 * clearClerkInfo write. It also exposes the user info held by UserInfoResultDataManager alongside
 * it.
 */
package com.velvovex.r2.datamanager

import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.UserClerkBean
import com.velvovex.r2.httprequest.bean.UserInfoResultBean

/**
 * 当前用户在当前店铺的店员信息（clerk/getInfo），只保存在内存中
 */
class UserClerkInfoManager {
    companion object {
        /**
         * 还没获取时为null
         */
        var clerkInfo: UserClerkBean? = null
            private set

        fun save(userClerkBean: UserClerkBean?) {
            clerkInfo = userClerkBean
        }

        /**
         * 是否已是某个店铺的店员：没有店员信息时接口返回的是空名字的默认值
         */
        fun hasRole(): Boolean {
            // True only when info is saved and its name is non-empty. Null info and a null name
            // both give false.
            return !clerkInfo?.name.isNullOrEmpty()
        }

        fun getUserInfo(): UserInfoResultBean? {
            return UserInfoResultDataManager.getInstance().userInfo
        }

        fun clearClerkInfo() {
            clerkInfo = null
        }
    }
}
