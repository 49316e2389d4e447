/*
 * Shows the free-gift screen for one member: it reads ActivityBestowProjectConfig from the intent
 * and binds an ActivityBestowProjectModel built for that member's detail info.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityBestowProjectBinding
import com.velvovex.r2.model.ActivityBestowProjectModel
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.ActivityBestowProjectConfig

/**
 * 给会员免费赠送项目（见 ActivityBestowProjectModel）。
 */
class ActivityBestowProject : BaseActivity() {
    companion object {
        fun startForResult(activity: Activity, config: ActivityBestowProjectConfig, requestCode: Int) {
            val intent = Intent(activity, ActivityBestowProject::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain cast, so another config type in the intent throws here.
        val config = getConfigFromIntent() as ActivityBestowProjectConfig
        val binding = DataBindingUtil.setContentView<ActivityBestowProjectBinding>(this, R.layout.activity_bestow_project)
        setTitleText("赠送项目")
        translucentStatusBar()
        // vipDetailInfo must be set by the caller; a null value throws NullPointerException here.
        binding.bestowProjectModel = ActivityBestowProjectModel(this, config.vipDetailInfo!!)
    }
}
