/*
 * Lets a user write and send an application to join the shop given by the config's shopId. The
 * model is registered as a lifecycle callback before the base onCreate, and its input is prefilled
 * with a greeting built from the user's name. The model is then bound through a lazily set layout.
 * The send button posts a JoinShopApplyBean with the current text.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.databinding.ActivitySendJoinshopmessageBinding
import com.velvovex.r2.httprequest.bean.JoinShopApplyBean
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.ActivitySendJoinShopMessageModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.ActivitySendJoinShopMesasgeConfig

/**
 * 填写并发送加入店铺的申请，申请内容预填“我是+姓名”
 */
class ActivitySendJoinShopMesasge : BaseActivity() {
    companion object {
        fun start(activity: Activity, config: ActivitySendJoinShopMesasgeConfig) {
            val intent = Intent(activity, ActivitySendJoinShopMesasge::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivity(intent)
        }
    }

    /**
     * Lazy, so the layout is set when onCreate first reads the binding, after the config and
     * prefilled text are in place.
     */
    private val activitySendJoinshopmessageBinding by lazy {
        DataBindingUtil.setContentView<ActivitySendJoinshopmessageBinding>(this,
                ActivitySendJoinShopMessageModel.layoutId)
    }

    private val sendJoinShopMessageModel by lazy {
        ActivitySendJoinShopMessageModel(this)
    }

    private lateinit var config: ActivitySendJoinShopMesasgeConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifeCallBack(sendJoinShopMessageModel)
        super.onCreate(savedInstanceState)
        // This cast throws if the intent has no config of this type; start is the entry point that
        // supplies one.
        config = getConfigFromIntent() as ActivitySendJoinShopMesasgeConfig
        // String concatenation turns a null userName into the text "null" after the prefix.
        sendJoinShopMessageModel.inputContent.set("我是" + config.userName)
        activitySendJoinshopmessageBinding.model = sendJoinShopMessageModel
        setTitle("申请加入")
        setEnsureButton(true, "发送") { send() }
        translucentStatusBar()
    }

    /**
     * The screen closes only once the server has the application; a refused one stays on screen.
     */
    private fun send() {
        // A null input is sent as empty content rather than failing.
        val content = sendJoinShopMessageModel.inputContent.get() ?: ""
        RetroitRequset.getInstance().applyJoinShop(this, applicationContext, this,
                JoinShopApplyBean(config.shopId, content))
                .subscribeOnNext {
                    showToast("申请已发送")
                    finish()
                }
    }
}
