/*
 * Drives a new-feature notice dialog. The init block sets the layout and binding id, wires the
 * confirm and cancel click streams, and copies the Android update text from app config into
 * updateInfo. render() runs after construction, once the dialog has a window. It inflates the
 * bound layout, makes it the dialog content, and adds one text row for each line of updateInfo.
 * Confirm opens the notice page in a web view and then dismisses, while cancel only dismisses.
 */
package com.velvovex.r2.model

import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.BaseJsMethodWebView
import com.velvovex.r2.control.AppConfigController
import com.velvovex.r2.config.AccountSession
import com.velvovex.r2.dialog.NewFeatureNoticeDialog
import com.velvovex.r2.databinding.DialogNoticeNewfeatureBinding
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean

class NewFeatureNoticeDialogModel(val activity: BaseActivity,
                                  val dialog: NewFeatureNoticeDialog
) : BaseModel() {

    private val TAG = "NewFeatureNoticeDialogModel"
    val cancelClick = ObservableField<View.OnClickListener>()
    val ensureClick = ObservableField<View.OnClickListener>()
    val updateInfo = ObservableField<String>()

    init {
        // layout and BR are inherited from BaseModel, and render() reads layout back when
        // inflating.
        layout.set(R.layout.dialog_notice_newfeature)
        // binding variable id
        BR.set(108)
        ensureClick.observeClicks().subscribeOnNext({
            val commonWebViewConfigBean = CommonWebViewConfigBean()
            // The URL is resolved when the click happens, from the session's API URLs at that
            // moment, and the page launches before the dialog closes.
            commonWebViewConfigBean.url = AccountSession.apiUrls.resolve(AccountSession.apiUrls.newFeatureNoticeUrl())
            BaseJsMethodWebView.launch(activity, commonWebViewConfigBean)
            dialog.dismiss()
        })
        cancelClick.observeClicks().subscribeOnNext({
            dialog.dismiss()
        })

        val config = AppConfigController.config.appUpdateConfig()
        // A null anywhere along config, android or content yields "", so updateInfo is never null
        // after init.
        updateInfo.set(config?.android?.content?:"")
    }

    fun render() {
        //拆解版本信息list,添加到布局中去
        val dialogNoticeNewfeatureBinding: DialogNoticeNewfeatureBinding = DataBindingUtil.inflate(LayoutInflater.from(activity)
                , layout.get()
                , dialog.window.decorView as ViewGroup, false)
        // Setting the model exposes this object's observable fields to the layout's bindings.
        dialogNoticeNewfeatureBinding.model = this
        dialog.setContentView(dialogNoticeNewfeatureBinding.root)
        val updateInfoContainer = dialogNoticeNewfeatureBinding.root.findViewById<LinearLayout>(R.id.contentView)
        // The non-null assertion relies on init having set updateInfo, which the Elvis fallback
        // guarantees.
        val versionInfo = updateInfo.get()!!
        // For example, "a\nb" gives two rows, and an empty string still gives one empty row.
        val versionInfoList = versionInfo.split("\n")
        versionInfoList.forEach {
            // Each row is inflated unattached and then added explicitly, so rows appear in the
            // same order as the lines.
            val tv = LayoutInflater.from(activity).inflate(R.layout.dialog_appupdate_item,
                    updateInfoContainer, false) as TextView
            tv.text = it
            updateInfoContainer.addView(tv)
        }
    }
}
