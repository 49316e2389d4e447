/*
 * Returns true and opens the join-shop screen only for non-owner users whose shop id is zero or
 * less; owners always get false and no screen opens.
 */
package com.velvovex.r2.control

import android.content.Context
import com.velvovex.r2.activity.ActivityJoinShop
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.util.UserPermissionUtil

class PermissionControl {
    companion object {
        fun checkJoinShopPermission(context: Context): Boolean {
            var needsJoinShop = false
            if (!UserPermissionUtil.isOwnerRole()) {
                needsJoinShop = UserInfoResultDataManager.getInstance().getShopId() <= 0
                if (needsJoinShop) {
                    ActivityJoinShop.start(context)
                }
            }
            return needsJoinShop
        }

    }



}
