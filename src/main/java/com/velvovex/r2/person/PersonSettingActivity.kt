/*
 * Personal settings screen. bindModel wires most views by hand to observable fields of
 * PersonSettingModel, and onCreate then fills those fields and their click listeners. Name and
 * avatar come from LiveData in PersonSettingViewModel, seeded from the stored clerk info. The
 * avatar flow picks, uploads and saves a new photo. Renaming opens a shared edit screen and
 * updates the local copies only after the server accepts the name. Logout asks for confirmation
 * and then leaves for the login screen.
 */
package com.velvovex.r2.person

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivitySettingNotice
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.CommEditActivity
import com.velvovex.r2.appbasedata.HomePageDataControl
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.common.SimpleWebActivity
import com.velvovex.r2.datamanager.UserClerkInfoManager
import com.velvovex.r2.dialog.CommonDialog
import com.velvovex.r2.httprequest.bean.ModifyBaseInfoPostBean
import com.velvovex.r2.httprequest.bean.UserClerkBean
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.login.VerifyCodeLoginActivity
import com.velvovex.r2.model.ItemEditAvatorModel
import com.velvovex.r2.model.PersonSettingModel
import com.velvovex.r2.model.repository.AccountClerkRepository
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.person.viewmodel.PersonSettingViewModel
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.StatusBarCompat
import com.velvovex.r2.util.AppExitUtil
import com.velvovex.r2.databinding.ItemEditAvatarBinding

/**
 * 个人设置：头像、姓名、新消息通知、账号与隐私（手机号、密码、指纹）、协议，退出登录
 */
class PersonSettingActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PersonSettingActivity::class.java))
        }
    }

    /**
     * Created on first access; ViewModelProvider hands back the same instance for this activity
     * across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PersonSettingViewModel::class.java)
    }

    private val model = PersonSettingModel()

    private val avatarModel by lazy {
        // Lazy, so it is first built when bindModel attaches it to the avatar view.
        ItemEditAvatorModel(this).apply { defaultImgId.set(R.drawable.paibillclerkdefault) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.person_setting_act)
        setTitle("个人设置")
        StatusBarCompat.applyStatusBarStyle(this)
        // Must run before the fields below are set. bind applies each field's current value at
        // once and then follows later changes, so later sets reach the views.
        bindModel()
        // 头像和姓名是本人在当前店铺的店员信息，没有店铺时不显示
        model.shopLogoVisible.set(UserClerkInfoManager.hasRole())
        model.nameVisible.set(UserClerkInfoManager.hasRole())
        // These observers follow the activity lifecycle. Their first values come from the clerk
        // info read in the view model's init.
        viewModel.name.observe(this, Observer { model.userName.set(it) })
        viewModel.avatarUrl.observe(this, Observer { avatarModel.imgUrl.set(it) })
        // 选图、裁剪、上传，再把新头像地址交给服务器；出错后下一次点击重新开始
        avatarModel.takePhoto()
            .filter { it != null }
            .map { it!! }
            .flatMap(AvatarUploadStarter(this))
            .flatMap(BaseInfoModifier(this))
            .retryWhen(ErrorRetryFunction)
            .subscribe(NoOpStringConsumer)
        model.userNameClick.setOnClick {
            // The edit screen's callback receives that screen itself. The trimmed text is sent to
            // the server, and modifyName closes the edit screen only on success.
            CommEditActivity.start(this, "修改姓名", viewModel.name.value ?: "", "确定") { editActivity, context, result ->
                modifyName(editActivity, context, result.trim())
            }
        }
        model.newMsgNoticeClick.setOnClick { ActivitySettingNotice.start(this) }
        // Fully qualified because a different class with the same simple name lives in the
        // activity package.
        model.newPrivacyClick.setOnClick { com.velvovex.r2.activity.PersonSettingActivity.start(this) }
        model.agreementClick.setOnClick {
            SimpleWebActivity.start(this, "用户服务协议", "https://m.app.example/h5page/saas/user-agreement.html")
        }
        model.privacyClick.setOnClick {
            SimpleWebActivity.start(this, "用户隐私协议", "https://m.app.example/h5page/2446.html")
        }
        // logout shows a confirmation dialog first; nothing is sent until the right button is
        // pressed.
        model.cancelClick.setOnClick { logout() }
    }

    private fun bindModel() {
        val avatarView = findViewById<View>(R.id.person_setting_id_avatar)
        // Only the avatar item uses data binding; the non-null assertion needs that view's layout
        // to be a binding layout.
        DataBindingUtil.bind<ItemEditAvatarBinding>(avatarView)!!.avatarModel = avatarModel
        val nameLayout = findViewById<View>(R.id.person_setting_id_name_layout)
        val nameText = findViewById<TextView>(R.id.person_setting_id_name)
        // The visibility is recomputed on every change of the flag.
        model.shopLogoVisible.bind { avatarView.visibility = visibility(it) }
        model.nameVisible.bind { nameLayout.visibility = visibility(it) }
        model.userName.bind { nameText.text = it.get() }
        bindClick(model.userNameClick, nameLayout)
        bindClick(model.newMsgNoticeClick, findViewById(R.id.person_setting_id_notice))
        bindClick(model.newPrivacyClick, findViewById(R.id.person_setting_id_account))
        bindClick(model.agreementClick, findViewById(R.id.person_setting_id_agreement))
        bindClick(model.privacyClick, findViewById(R.id.person_setting_id_privacy))
        bindClick(model.cancelClick, findViewById(R.id.person_setting_id_logout))
    }

    /**
     * GONE rather than INVISIBLE, so hidden rows take no space.
     */
    private fun visibility(visible: ObservableBoolean) = if (visible.get()) View.VISIBLE else View.GONE

    private fun bindClick(click: ObservableField<View.OnClickListener>, view: View) {
        // Reads the listener at click time, so listeners set later through setOnClick still work.
        // A null listener makes the click do nothing.
        view.setOnClickListener { click.get()?.onClick(it) }
    }

    /**
     * Calls update once straight away and again on every property change of the receiver.
     */
    private fun <T : Observable> T.bind(update: (T) -> Unit) {
        update(this)
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                update(this@bind)
            }
        })
    }

    /**
     * 服务器接受新姓名后，再更新本页、店员信息和首页信息
     */
    private fun modifyName(editActivity: Activity, context: Context, name: String) {
        // The request bean carries both name and avatar, so the current avatar is sent again with
        // the new name.
        val avatarUrl = viewModel.avatarUrl.value
        RetroitRequset.getInstance().modifyBaseInfo(editActivity, context, editActivity as BaseActivity,
            ModifyBaseInfoPostBean(name, avatarUrl))
            .subscribeOnNext {
                viewModel.name.value = name
                UserClerkInfoManager.save(UserClerkBean(name, avatarUrl))
                // A missing avatar address reaches the home page as an empty string.
                HomePageDataControl.updateAvatarInfo(avatarUrl ?: "", name)
                // Closing the edit screen only in onNext keeps it open when the request fails.
                editActivity.finish()
            }
    }

    /**
     * 确认后退出登录：无论服务器是否应答，都清除本地登录信息并打开验证码登录
     */
    private fun logout() {
        val config = CommonDialogConfigBean()
        config.message = "您确定退出登录吗？"
        config.leftBtn = "取消"
        config.rightBtn = "确定"
        val dialog = CommonDialog(this)
        dialog.setConfig(config)
        dialog.setRightClickListener {
            AccountClerkRepository.UpdateInfoRepository.getInstance().logout(this, applicationContext, this)
                .subscribe(object : SimpleAction<String>() {
                    // Rx delivers at most one of onError and onCompleted, so exitToLogin runs once
                    // whichever way the request ends.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        exitToLogin()
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        exitToLogin()
                    }
                })
        }
        dialog.show()
    }

    private fun exitToLogin() {
        // Releases the local app data before the login screen starts.
        AppExitUtil.releaseAppData(applicationContext)
        VerifyCodeLoginActivity.start(this, null)
    }
}
