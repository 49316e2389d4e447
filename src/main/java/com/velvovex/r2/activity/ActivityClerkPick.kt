/*
 * Shows the clerk picker: it binds a ClerkPickModel built from the intent's ClerkPickConfig, and
 * that model handles listing, selection and returning the result.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityClerkPickBinding
import com.velvovex.r2.model.ClerkPickModel
import com.velvovex.r2.viewconfig.ClerkPickConfig

/**
 * 选择员工：按配置列出全部员工或某预约时段可约的员工，确定后以 ClerkPickResult 返回所选员工
 */
class ActivityClerkPick : BaseActivity() {
    companion object {
        fun start(activity: Activity, clerkPickConfig: ClerkPickConfig, requestCODE: Int) {
            val intent = Intent(activity, ActivityClerkPick::class.java)
            intent.putExtras(createConfigBundle(clerkPickConfig))
            activity.startActivityForResult(intent, requestCODE)
        }
    }

    private val dataBinding by lazy {
        DataBindingUtil.setContentView<ActivityClerkPickBinding>(this, R.layout.activity_clerk_pick)
    }

    private val clerkPickModel by lazy {
        // A plain cast, so another config type in the intent throws on the first access.
        ClerkPickModel(this, getConfigFromIntent() as ClerkPickConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access of dataBinding inflates the layout, and the first access of
        // clerkPickModel creates the model.
        dataBinding.model = clerkPickModel
    }
}
