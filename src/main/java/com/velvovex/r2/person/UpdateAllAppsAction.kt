/*
 * Asks the Nebula container to update all of its apps, then shows a short toast that reports
 * success or failure.
 */
package com.velvovex.r2.person

import com.blankj.utilcode.util.ToastUtils
import com.mpaas.nebula.adapter.api.MPNebula
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback

object UpdateAllAppsAction : (Void?) -> Unit {

    override fun invoke(v: Void?) {
        MPNebula.updateAllApp(object : MpaasNebulaUpdateCallback() {
            // The isLimit flag goes to the parent but is not read here.
            override fun onResult(success: Boolean, isLimit: Boolean) {
                super.onResult(success, isLimit)
                if (success) ToastUtils.showShort("更新成功") else ToastUtils.showShort("更新失败")
            }
        })
    }
}
