/*
 * Dispatches account links by their type query value: 1, 2 and 3 each open a separate screen, and
 * any other value, including none, switches the home screen to its customer tab. Every branch
 * returns true.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.velvovex.r2.activity.HomeNewActivity
import com.velvovex.r2.activity.InstantPayActivity
import com.velvovex.r2.activity.MemberPayActivity
import com.velvovex.r2.activity.SearchMemberActivity
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.viewconfig.MemberPayConfig

class JumpToHomeBill : JumpInterface() {
    companion object {
        private const val TAG = "JumpToHomeBill"
    }

    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/account")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        logObject(jumpBean.url, TAG)
        // TextUtils.equals accepts null, so a url without a type parameter matches none of the
        // three checks and reaches the tab switch below.
        val typeVale = UrlParseUtil.getQueryParameter2(jumpBean.url, "type")
        if (TextUtils.equals(typeVale, "1")){
            //跳转到会员搜索界面
            SearchMemberActivity.start(activity)
            return true
        }
        if (TextUtils.equals(typeVale, "2")){
            //跳转到会员支付界面
            MemberPayActivity.start(activity, MemberPayConfig())
            return true
        }
        if (TextUtils.equals(typeVale, "3")){
            //跳转到直接付款界面
            InstantPayActivity.start(activity)
            return true
        }
        // This fallback requires the calling activity to be a HomeNewActivity; any other Activity
        // makes the cast throw ClassCastException.
        val homeActivity = activity as HomeNewActivity
        homeActivity.selectCustomerTab()
        return true
    }


}
