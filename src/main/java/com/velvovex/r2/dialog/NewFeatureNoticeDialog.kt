package com.velvovex.r2.dialog

import android.os.Bundle
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.model.NewFeatureNoticeDialogModel

/**
 * 新版本功能介绍：逐行列出本次更新的内容，可以打开详细介绍的网页
 */
class NewFeatureNoticeDialog(activity: BaseActivity) : BaseDialog(activity) {
    /**
     * Built with the activity and this dialog. The model supplies the content rather than the
     * dialog doing so.
     */
    private val model = NewFeatureNoticeDialogModel(activity, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the first show, after the base dialog has been created.
        model.render()
    }
}
