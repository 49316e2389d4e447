/*
 * Turns an edit-result state code into navigation on the given activity. handleEditState
 * dispatches the three STATE_ values: success returns RESULT_OK and finishes, recharge opens the
 * card-info screen and then the pay screen on its result, and edit opens the member-information
 * screen. handleSimpleEditState finishes with success in the same way but only finishes on edit.
 * Both dispatchers ignore any other value. Every path that acts ends with the calling activity
 * finished, so callers should not use it afterwards.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.content.Intent
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.CardInfoActivity
import com.velvovex.r2.activity.MemberInfomationActivity
import com.velvovex.r2.activity.MemberPayActivity
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.viewconfig.MemberInfomationConfig
import com.velvovex.r2.viewconfig.MemberPayConfig

/**
 * 简介：会员列表页相关Control类
 */
object MemberEditControl {
    //代表编辑成功
    const val STATE_SUCCESS = 1
    //代表跳转到充值界面
    const val STATE_RECHARGE = 2
    //代表跳转到编辑界面
    const val STATE_EDIT = 3
    private const val TAG = "MemberEditControl"

    private fun finishActivity(activity: BaseActivity) {
        activity.finish()
    }

    /**
     * RESULT_OK is set before finish so the caller's onActivityResult sees success.
     */
    private fun finishWithSuccess(activity: BaseActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * 跳转到充值界面
     */
    private fun recordPastedMember(activity: BaseActivity, vipDetailInfo: VipDetailInfo) {
        // A tracking failure is only logged, so it never stops the jump that follows.
        try {
            EventStatisticsUtil.onEvent(activity, "enter_Recharge_Page",
                    EventKeyValueBean("from", "老会员充值"))
        } catch (e: Exception) {
            VelvovexLog.error(TAG, "onClick: ", e)
        }
        // The callback is added before the card-info screen is started, and the 665 it checks is
        // the same code passed to CardInfoActivity.start below, which ties the result to this
        // request.
        activity.addLifeCallBack(object : BaseActivity.SimpleActivityLifeCallBack() {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)
                when (requestCode) {
                    665 -> {
                        // The callback removes itself on the first matching result, so it handles
                        // one return only. The activity is finished whatever the result code, and
                        // the pay screen opens only on RESULT_OK.
                        activity.removeLifeCallBack(this)
                        if (Activity.RESULT_OK == resultCode) {
                            //跳转到会员充值界面
                            MemberPayActivity.start(activity,
                                    MemberPayConfig(vipDetailInfo.id))
                        }
                        activity.finish()
                    }
                }
            }
        })
        CardInfoActivity.start(activity,
                vipDetailInfo, 665)
    }

    /**
     * 跳转到编辑界面
     */
    private fun openEditInfo(activity: BaseActivity, vipDetailInfo: VipDetailInfo) {
        val memberConfig = MemberInfomationConfig()
        memberConfig.setMemberId(vipDetailInfo.id)
        MemberInfomationActivity.startWithConfig(
                activity, memberConfig)
        activity.finish()
    }

    /**
     * 处理编辑按钮的事件
     * @param memberEditState 1.2.3
     */
    fun handleEditState(activity: BaseActivity, vipDetailInfo: VipDetailInfo, memberEditState: Int) {
        when (memberEditState) {
            STATE_SUCCESS -> {
                finishWithSuccess(activity)
            }
            STATE_RECHARGE -> {
                recordPastedMember(activity, vipDetailInfo)
            }
            STATE_EDIT -> {
                openEditInfo(activity, vipDetailInfo)
            }
            else -> {
            }
        }
    }

    fun handleSimpleEditState(activity: BaseActivity, memberEditState: Int) {
        when (memberEditState) {
            STATE_SUCCESS -> {
                finishWithSuccess(activity)
            }
            STATE_EDIT -> {
                finishActivity(activity)
            }
            else -> {
            }
        }
    }
}
