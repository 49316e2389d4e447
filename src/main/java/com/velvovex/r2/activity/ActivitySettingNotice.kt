/*
 * Shows the new-message notification settings through a NoticeSettingModel bound to its layout.
 * The model is registered for lifecycle callbacks before the base onCreate, after which the bound
 * layout is set and given the same model.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.databinding.ActivitySettingNoticeBinding
import com.velvovex.r2.model.NoticeSettingModel
import com.velvovex.r2.tools.util.StatusBarCompat

/**
 * 新消息通知：系统通知是否打开，预约提醒铃声开关
 */
class ActivitySettingNotice : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ActivitySettingNotice::class.java))
        }
    }

    /**
     * Lazy; first created when onCreate registers it, so the callback and the binding share one
     * instance.
     */
    private val noticeSettingModel by lazy {
        NoticeSettingModel(this)
    }

    /**
     * The model is registered before super.onCreate so it receives onResume, which shows whether
     * the system lets the app notify.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        addLifeCallBack(noticeSettingModel)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySettingNoticeBinding>(this, NoticeSettingModel.layoutId).model =
            noticeSettingModel
        setTitle("新消息通知")
        StatusBarCompat.applyStatusBarStyle(this)
    }
}
