/*
 * Handles the permission result for the call action. When no permission is denied (a null or empty
 * list), it dials the booker's number; otherwise it shows a toast. bookerTel must be non-null,
 * since !! throws otherwise.
 */
package com.velvovex.r2.model

import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.util.AppUtil

internal class TelClickPermissionListener(
        private val model: ItemAppointMentMessageModel
) : (List<String>?) -> Unit {
    override fun invoke(deniedPermissions: List<String>?) {
        if (deniedPermissions.isNullOrEmpty()) {
            AppUtil.callPhone(model.appointMentBookBean.bookerTel!!)
        } else {
            model.activity.showToast("没有拨打电话的权限")
        }
    }
}
