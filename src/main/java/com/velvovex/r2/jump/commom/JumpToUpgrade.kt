/*
 * Route handler for the jump framework. intercept answers whether a JumpBean's url has the upgrade
 * path. consume then opens either the score-conversion screen or the product list, depending on
 * the type query parameter.
 */
package com.velvovex.r2.jump.commom

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.velvovex.r2.activity.ConvertScoreActivity
import com.velvovex.r2.activity.ProductListActivity
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil

/**
 * 续费/激活账户：type=score 用经营币兑换使用期，否则打开产品列表
 */
class JumpToUpgrade : JumpInterface() {
    companion object {
        private const val tag = "JumpToUpgrade"
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/upgrade")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // Only the exact value score leads to ConvertScoreActivity. A missing type
        // (TextUtils.equals with null is false) or any other value opens the product list.
        if (TextUtils.equals(UrlParseUtil.getQueryParameter2(jumpBean.url, "type"), "score")) {
            ConvertScoreActivity.launch(activity)
        } else {
            ProductListActivity.start(activity)
        }
        // Both branches report the jump as handled.
        return true
    }
}
