/*
 * Adds or edits a clerk. ClerkEditControl.isNewClerk(config) chooses the title, whether details
 * are loaded, and whether save calls addClerk or updateClerk. An existing clerk's detail is
 * fetched into model.mClerkDetailBean. Saving first resolves the avatar URL through
 * model.getAvatorImgUrl, then merges the form fields with the commission rates and permission of
 * that detail bean into one ClerkAddPostBean. On success it finishes with RESULT_OK.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.control.ClerkEditControl
import com.velvovex.r2.databinding.ActivityClerkEditBinding
import com.velvovex.r2.httprequest.bean.ClerkAddPostBean
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.model.ActivityClerkEditModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig

/**
 * 添加 / 编辑员工：姓名、头像、职位、入职时间、底薪、店长权限，保存后返回 RESULT_OK；
 * 办理离职和删除员工由底部按钮（ItemClerkEditBottomBtnModel）处理
 */
class ActivityClerkEdit : BaseActivity() {
    companion object {
        private const val TAG = "ActivityClerkEdit"
        /**
         * This is the request code used by startActivityForResult below; callers match it in their
         * onActivityResult.
         */
        private const val REQUEST_CODE_EDIT = 680

        fun start(activity: Activity, config: ActivityClerkEditConfig, requestCode: Int) {
            val intent = Intent(activity, ActivityClerkEdit::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }

        fun startActivityForResult(activity: Activity, config: ActivityClerkEditConfig) {
            start(activity, config, REQUEST_CODE_EDIT)
        }
    }

    private lateinit var config: ActivityClerkEditConfig
    private lateinit var model: ActivityClerkEditModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mismatched config falls back to a default ActivityClerkEditConfig.
        config = getConfigFromIntent() as? ActivityClerkEditConfig ?: ActivityClerkEditConfig()
        // The layout id is a static value on the model, so the binding can be created before the
        // model is.
        val binding = DataBindingUtil.setContentView<ActivityClerkEditBinding>(this, ActivityClerkEditModel.layoutId)
        model = ActivityClerkEditModel(this, config)
        binding.model = model
        setTitle(if (ClerkEditControl.isNewClerk(config)) "添加员工" else "编辑员工")
        setEnsureButton(true, "保存") { save() }
        translucentStatusBar()
        if (!ClerkEditControl.isNewClerk(config)) {
            // Only an existing clerk is fetched; a new clerk starts from the model's initial bean.
            loadClerk()
        }
    }

    private fun loadClerk() {
        RetroitRequset.getInstance().getClerkDetail(this, applicationContext, this, config.clerkId)
                .doOnError { logError(it, TAG) }
                .subscribeOnNext { model.mClerkDetailBean = it }
    }

    private fun save() {
        // A resigned clerk is shown read-only and cannot be saved.
        if (!model.editable.get()) {
            return
        }
        // The name is trimmed, so a whitespace-only name counts as empty and stops the save with a
        // toast.
        val name = model.name.get()?.trim() ?: ""
        if (name.isEmpty()) {
            "请输入员工姓名".toastObject(this)
            return
        }
        // The commission rates and permission below are copied from this bean unchanged; this
        // screen sends them back as they are.
        val bean = model.mClerkDetailBean
        // flatMap waits for the avatar URL before building and sending the request, and a null URL
        // is sent as an empty string.
        model.getAvatorImgUrl().flatMap { avatarUrl ->
            val postBean = ClerkAddPostBean()
            postBean.clerkId = config.clerkId
            postBean.name = name
            postBean.avatarUrl = avatarUrl ?: ""
            postBean.title = model.clerkTitle.get() ?: ""
            postBean.baseSalary = MoneyConvertUtil.parseYuanToCents(model.baseSalary.get())
            postBean.entryTime = model.entryTimeModel.entryTime
            postBean.labourCommissionRate = bean.labourCommissionRate
            postBean.rechargeCommissionRate = bean.rechargeCommissionRate
            // The owner keeps his permission; the switch makes anyone else a manager (2) or a clerk (1).
            postBean.permission = when {
                bean.permission == 3 -> 3
                model.isShopManager.get() -> 2
                else -> 1
            }
            // This is the same new-clerk test that chose the title, so "add" screens call addClerk
            // and "edit" screens call updateClerk.
            if (ClerkEditControl.isNewClerk(config)) {
                RetroitRequset.getInstance().addClerk(this, applicationContext, this, postBean)
            } else {
                RetroitRequset.getInstance().updateClerk(this, applicationContext, this, postBean)
            }
        }.doOnError { logError(it, TAG) }.subscribeOnNext {
            "保存成功".toastObject(this)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
