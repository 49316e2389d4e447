/*
 * Hosts the form for adding or editing a customer, driven by the MemberEditConfig in the intent.
 * onCreate binds a MemberEditModel to the layout. When the config has only a member id, it fetches
 * the details and fills the form once they arrive. Saving checks the name and phone, builds the
 * post bean, then calls update or add depending on the member id. The saved details then go to
 * MemberEditControl.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.Toast
import com.velvovex.r2.R
import com.velvovex.r2.control.MemberEditControl
import com.velvovex.r2.databinding.ActivityMemberEditBinding
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.httprequest.service.impl.MemberServiceImpl
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.MemberEditModel
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.util.PhoneUtil
import com.velvovex.r2.viewconfig.MemberEditConfig

/**
 * 新增、补录、编辑顾客资料。MemberEditConfig.editedEvent 决定保存后去哪里（见 MemberEditControl）：
 * 1 完成并返回结果，2 补录卡信息，3 打开顾客详情；编辑已有顾客时保存后直接返回。
 */
class ActivityMemberEdit : BaseActivity() {
    companion object {
        fun start(activity: Activity, config: MemberEditConfig) {
            activity.startActivity(createIntent(activity, config))
        }

        fun startForResult(activity: Activity, config: MemberEditConfig, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, config), requestCode)
        }

        private fun createIntent(activity: Activity, config: MemberEditConfig): Intent {
            val intent = Intent(activity, ActivityMemberEdit::class.java)
            intent.putExtras(createConfigBundle(config))
            return intent
        }
    }

    private lateinit var config: MemberEditConfig
    private lateinit var model: MemberEditModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the intent carries no MemberEditConfig, so the screen has to be
        // opened through start or startForResult.
        config = getConfigFromIntent() as MemberEditConfig
        val binding = DataBindingUtil.setContentView<ActivityMemberEditBinding>(this, R.layout.activity_member_edit)
        model = MemberEditModel(this, config)
        binding.model = model
        setTitleText(pageTitle())
        setEnsureButton(true, "保存") { save() }
        translucentStatusBar()
        // Editing by id alone: the form is filled once the member's details arrive.
        val memberId = config.memberId ?: 0
        if (memberId != 0 && config.vipDetailInfo == null) {
            MemberServiceImpl.getVipDetail(this, applicationContext, this, memberId)
                    .subscribeOnNext {
                        config.vipDetailInfo = it
                        model.initModel(it)
                    }
        }
    }

    /**
     * Decides both the title and whether save calls updateMember or addMember.
     */
    private fun isEditing(): Boolean = (config.memberId ?: 0) != 0

    private fun pageTitle(): String {
        val title = config.title
        // An explicit title wins. Editing is checked before the recharge case, so an existing
        // member opened with STATE_RECHARGE is still titled as an edit.
        return when {
            !title.isNullOrBlank() -> title
            isEditing() -> "编辑顾客"
            config.editedEvent == MemberEditControl.STATE_RECHARGE -> "有卡补录"
            else -> "添加顾客"
        }
    }

    private fun save() {
        if (model.memberName.content.get().isNullOrBlank()) {
            Toast.makeText(this, "请填写顾客姓名", Toast.LENGTH_SHORT).show()
            return
        }
        // The length is counted on what PhoneUtil.stripNonDigits returns. A null field is read as
        // an empty string, which fails the check.
        if (PhoneUtil.stripNonDigits(model.memberTel.content.get() ?: "").length != 11) {
            Toast.makeText(this, "请填写11位手机号码", Toast.LENGTH_SHORT).show()
            return
        }
        // flatMap chains the add or update request onto the observable from generatePostBean, so
        // the request goes out only after the bean is emitted.
        model.generatePostBean()
                .flatMap {
                    if (isEditing()) {
                        MemberServiceImpl.updateMember(this, applicationContext, this, it)
                    } else {
                        MemberServiceImpl.addMember(this, applicationContext, this, it)
                    }
                }
                .subscribeOnNext { saved(it) }
    }

    private fun saved(vipDetailInfo: VipDetailInfo) {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        // A config without editedEvent behaves as STATE_SUCCESS. Edits pass only the event to
        // MemberEditControl; new customers pass the saved details too.
        val editedEvent = config.editedEvent ?: MemberEditControl.STATE_SUCCESS
        if (isEditing()) {
            MemberEditControl.handleSimpleEditState(this, editedEvent)
        } else {
            MemberEditControl.handleEditState(this, vipDetailInfo, editedEvent)
        }
    }
}
