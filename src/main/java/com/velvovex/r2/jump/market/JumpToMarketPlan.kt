/*
 * Sends jumps that match the market plan path to MarketPlanActivity. Each consume call builds a
 * new MarketPlanConfig, so no state is kept between jumps.
 */
package com.velvovex.r2.jump.market

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.MarketPlanActivity
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil
import com.velvovex.r2.viewconfig.MarketPlanConfig

class JumpToMarketPlan : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "links.example/market/plan")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        val config = MarketPlanConfig()
        // groupType is set to -1 on the new config before it is passed to launch, and this handler
        // sets no other config field.
        config.groupType = -1
        MarketPlanActivity.launch(activity, config)
        return true
    }
}
