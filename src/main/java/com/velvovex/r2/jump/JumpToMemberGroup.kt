/*
 * Handles the member/topup jump as a two-step flow. consume checks that the id query value is all
 * digits, registers a result callback on the hosting BaseActivity, and then opens the card type
 * chooser with request code 740. When that result comes back, parseCardTypeResult pulls out the
 * chosen card type. buildCardChargeConfig pairs it with the member id, the card charge screen
 * opens, and the host activity finishes.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.CardChargeActivity
import com.velvovex.r2.activity.ChoseCardTypeActivity
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean
import com.velvovex.r2.kextention.isDigitsOnly
import com.velvovex.r2.viewconfig.CardChargeConfig
import com.velvovex.r2.viewconfig.ChoseCardTypeConfig

open class JumpToMemberGroup : JumpInterface() {
    private val memberIdKey = "id"
    private fun buildCardTypeConfig(): ChoseCardTypeConfig {
        return ChoseCardTypeConfig().apply {
            fromtype = 1
            queryFilter = 0
        }
    }

    private fun buildCardChargeConfig(
        vipId: Int,
        choseCardTypeBean: ChoseCardTypeBean?
    ): CardChargeConfig {
        return CardChargeConfig().apply {
            this.vipId = vipId
            type = 0
            this.choseCardTypeBean = choseCardTypeBean
        }
    }

    /**
     * Returns null for a non-OK result, a null Intent or an Intent without extras. Otherwise it
     * returns the ChoseCardTypeBean stored under RESULT, which may itself be absent.
     */
    private fun parseCardTypeResult(resultCode: Int, data: Intent?): ChoseCardTypeBean? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        if (data == null) {
            return null
        }
        val extras =
            data.extras ?: return null
        return extras.getParcelable<ChoseCardTypeBean>("RESULT")
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/member/topup")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        val memberId = UrlParseUtil.getQueryParameter2(jumpBean.url, memberIdKey)
        // A non-digit id is logged as a statistics event carrying the URL, and the jump is still
        // reported as handled, so nothing opens.
        if (!memberId.isDigitsOnly()) {
            EventStatisticsUtil.onEvent(context, "${jumpBean.url} 不合法参数")
            return true
        }
        (activity as BaseActivity).addLifeCallBack(object : BaseActivity.SimpleActivityLifeCallBack() {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
                super.onActivityResult(requestCode, resultCode, data)
                if (requestCode != 740) {
                    activity.finish()
                    return
                }
                (activity as BaseActivity).removeLifeCallBack(this)
                val bean = parseCardTypeResult(resultCode, data)
                // With no chosen card type the charge screen is skipped, but the host still
                // finishes.
                if (bean != null) {
                    val config = buildCardChargeConfig(memberId.toInt(), bean)
                    CardChargeActivity.start(activity, config)
                }
                activity.finish()
            }
        })
        ChoseCardTypeActivity.start(
            activity,
            buildCardTypeConfig(),
            740
        )
        return true
    }
}
