/*
 * Shows one clerk's salary breakdown, fetched by the salaryConfirmId in the config. onCreate sets
 * the bound layout and requests the salary detail. When the detail arrives, an
 * ActivityMySalaryDetailModel built from it is bound to the layout. Each entry of the model's
 * bottomList is then inflated as an extra row in the content layout. Request errors are logged
 * under TAG.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.databinding.ActivityMysalarydetailBinding
import com.velvovex.r2.databinding.ItemMysalaryMoneyBinding
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.ActivityMySalaryDetailModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.ActivityMySalaryDetailConfig

/**
 * 我的工资详情：底薪、劳动提成、售卡提成、加扣项和总计
 */
class ActivityMySalaryDetail : BaseActivity() {
    companion object {
        private const val TAG = "ActivityMySalaryDetail"

        fun start(activity: Activity, config: ActivityMySalaryDetailConfig) {
            val intent = Intent(activity, ActivityMySalaryDetail::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMysalarydetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, ActivityMySalaryDetailModel.layoudId)
        setTitle("工资详情")
        translucentStatusBar()
        // A missing config, or one of another type, becomes a default config rather than failing
        // the cast, so the request goes out with that default's salaryConfirmId.
        val config = getConfigFromIntent() as? ActivityMySalaryDetailConfig ?: ActivityMySalaryDetailConfig()
        RetroitRequset.getInstance().getClerkSalaryDetail(this, applicationContext, this, config.salaryConfirmId)
                .doOnError { logError(it, TAG) }
                .subscribeOnNext { salary ->
                    val model = ActivityMySalaryDetailModel(this, salary)
                    // The model is bound first; the extra rows are then inflated with attach set
                    // to true, so each lands at the end of contentLayout in bottomList order.
                    binding.salaryDetailModel = model
                    // The extra and deduction rows follow the fixed rows, one row per nonzero amount.
                    model.bottomList.forEach { item ->
                        ItemMysalaryMoneyBinding.inflate(layoutInflater, binding.contentLayout, true).model = item
                    }
                }
    }
}
