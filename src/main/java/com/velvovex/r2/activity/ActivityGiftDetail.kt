/*
 * Fetches the gift's detail and the member's detail at the same time with Observable.zip.
 * GiftDetailModel is created only once both have arrived, and is then bound to the layout.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityGiftdetailBinding
import com.velvovex.r2.httprequest.service.GiftServiceImpl
import com.velvovex.r2.httprequest.service.impl.MemberServiceImpl
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.GiftDetailModel
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.ActivityGiftDetailConfig
import rx.Observable

/**
 * 一次赠送的详情：来源、时间、经手人和赠送的项目；充值赠送、集戳兑换可查看来源记录，
 * 免费赠送可由店主删除（删除后以 RESULT_OK 返回）。
 */
class ActivityGiftDetail : BaseActivity() {
    companion object {
        fun start(activity: Activity, config: ActivityGiftDetailConfig) {
            // Both start variants build the same intent through createIntent; only startForResult
            // lets the caller receive a result.
            activity.startActivity(createIntent(activity, config))
        }

        fun startForResult(activity: Activity, config: ActivityGiftDetailConfig, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, config), requestCode)
        }

        private fun createIntent(activity: Activity, config: ActivityGiftDetailConfig): Intent {
            val intent = Intent(activity, ActivityGiftDetail::class.java)
            intent.putExtras(createConfigBundle(config))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain cast, so another config type in the intent throws here.
        val config = getConfigFromIntent() as ActivityGiftDetailConfig
        val binding = DataBindingUtil.setContentView<ActivityGiftdetailBinding>(this, R.layout.activity_giftdetail)
        setTitleText("赠送详情")
        translucentStatusBar()
        // zip emits only after each source has emitted once. If either request fails, no model is
        // built and the binding stays empty.
        Observable.zip(
                GiftServiceImpl.getGiftDetail(this, applicationContext, this, config.giftItemSource, config.giftSourceId),
                MemberServiceImpl.getVipDetail(this, applicationContext, this, config.memberId)
        ) { giftsBean, vipDetailInfo -> GiftDetailModel.create(this, giftsBean, vipDetailInfo) }
                .subscribeOnNext { binding.model = it }
    }
}
