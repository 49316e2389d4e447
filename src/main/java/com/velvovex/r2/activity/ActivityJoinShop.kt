/*
 * Shows the screen where a staff member finds a shop and applies to join it, with the applications
 * already sent listed below. The JoinShopModel is registered as a lifecycle callback before the
 * base onCreate. It is then bound together with an EmptyStateModel whose placeholder stays visible
 * until JoinShopModel invokes its static joinShopEvent.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityJoinshopBinding
import com.velvovex.r2.model.EmptyStateModel
import com.velvovex.r2.model.JoinShopModel
import com.velvovex.r2.translucentStatusBar

/**
 * 员工加入店铺：搜索店主手机号找到店铺并发送申请，下方显示已发出的申请
 */
class ActivityJoinShop : BaseActivity() {
    companion object {
        fun start(context: Context) {
            start(context, Intent(context, ActivityJoinShop::class.java))
        }

        /**
         * Callers may hand over the application context; a screen started from it needs a task.
         */
        fun start(context: Context, intent: Intent) {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the layout is set the first time onCreate touches the binding, which happens after
     * super.onCreate.
     */
    private val activityJoinshopBinding by lazy {
        DataBindingUtil.setContentView<ActivityJoinshopBinding>(this, JoinShopModel.layoutId)
    }

    private val joinShopModel by lazy {
        JoinShopModel(this)
    }

    private val emptyStateModel = EmptyStateModel()

    /**
     * The model is registered before super.onCreate so it receives onResume, which loads the
     * applications sent so far.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        addLifeCallBack(joinShopModel)
        super.onCreate(savedInstanceState)
        emptyStateModel.emptyContent.set("还没有申请加入店铺")
        emptyStateModel.showThis.set(true)
        // 有申请记录时不再显示空状态
        JoinShopModel.joinShopEvent = {
            emptyStateModel.showThis.set(false)
        }
        activityJoinshopBinding.joinShopModel = joinShopModel
        activityJoinshopBinding.emptyStateModel = emptyStateModel
        setTitle("加入店铺")
        translucentStatusBar()
    }
}
