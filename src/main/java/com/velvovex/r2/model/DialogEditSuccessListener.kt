/*
 * Edit-success callback: it calls the model's refreshPage callback, then shows a toast, and
 * ignores the string it receives.
 */
package com.velvovex.r2.model

import com.velvovex.r2.kextention.showToast

class DialogEditSuccessListener(
        private val model: ItemAppointMentMessageModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        model.refreshPage.invoke()
        model.activity.showToast("修改成功")
    }
}
