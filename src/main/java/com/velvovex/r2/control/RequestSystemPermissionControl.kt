/*
 * Requests runtime permissions and reports which remain denied through a callback. Permissions are
 * checked first, and if all are already granted the callback gets null at once. Otherwise a
 * one-shot lifecycle listener is attached before the system request is made, and it reports the
 * denied list that is left afterwards.
 */
package com.velvovex.r2.control

import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.isNullOrEmpty

/**
 * 简介：获取相关系统权限
 */
class RequestSystemPermissionControl {
    companion object {
        fun requestPermissions(
            activity: BaseActivity, permissions: Array<out String>,
            callBack: (List<String>?) -> Unit
        ) {
            val deNiedPermissions = mutableListOf<String>()
            permissions.forEach {
                if (ContextCompat.checkSelfPermission(activity.applicationContext, it)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    deNiedPermissions.add(it)
                }
            }
            // There are two kinds of result: null when nothing had to be asked, and a list,
            // possibly empty, after the dialog.
            if (isNullOrEmpty(deNiedPermissions)) {
                callBack(null)
            } else {
                activity.addLifeCallBack(object : BaseActivity.SimpleActivityLifeCallBack() {
                    override fun onRequestPermissionsResult(
                        requestCode: Int,
                        permissions: Array<out String>,
                        grantResults: IntArray
                    ) {
                        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                        when (requestCode) {
                            // The listener removes itself on code 254, the same code used for the
                            // request below, and drops each permission the user granted from the
                            // denied list.
                            254 -> {
                                activity.removeLifeCallBack(this)
                                for (i in permissions.indices) {
                                    if (grantResults[i] == PackageManager
                                            .PERMISSION_GRANTED
                                    ) {
                                        deNiedPermissions.remove(permissions[i])
                                    }
                                }
                            }
                        }
                        callBack(deNiedPermissions)
                    }
                })
                // The whole input array is requested, not only the denied permissions.
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    254
                )
            }
        }
    }
}
