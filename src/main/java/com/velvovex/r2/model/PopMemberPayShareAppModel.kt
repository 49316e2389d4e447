/*
 * Backs a popup whose confirm button opens the APK share popup and then runs clickAfter.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.ShareApkUrlPopControl

class PopMemberPayShareAppModel(val activity: BaseActivity) {
    companion object {
        val layoutId = R.layout.pop_memberpay_shareapp
    }

    val ensureBtn = ObservableField<View.OnClickListener>()
    /**
     * Defaults to a no-op. Assign it before the click to run extra work after the share popup is
     * opened.
     */
    var clickAfter: () -> Unit = {}

    init {
        ensureBtn.set(View.OnClickListener {
            ShareApkUrlPopControl.showSharePop(activity)
            clickAfter()
        })
    }
}
