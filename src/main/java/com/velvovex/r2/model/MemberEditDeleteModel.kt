/*
 * Backs the delete action on a member screen. The view binds deleteBtn, and a click opens a dialog
 * once vipDetailInfo has been set. If the member still has a balance, the dialog only explains why
 * deletion is blocked. Otherwise, confirming calls deleteVipMember, which records an event and
 * sends the delete request. On success it shows a toast and passes MemberEditResult(true) to the
 * activity's setResultAndFinish. Assigning vipDetailInfo also recomputes showThis, so the bound
 * view knows whether there is a saved member to act on.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.Toast
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.common.dialog.CommonDialog
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.httprequest.exception.RequestFailException
import com.velvovex.r2.httprequest.service.impl.MemberServiceImpl
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.MemberEditResult

class MemberEditDeleteModel(private val activity: BaseActivity) : BaseModel() {
    /*******************************************View Model  from VO********************************************/
    private val TAG = "MemberEditDeleteModel"

    /**
     * 顾客信息
     */
    var vipDetailInfo: VipDetailInfo? = null
        set(value) {
            // Every assignment, including null, goes through updateModel, so showThis always
            // matches the info that is stored.
            field = value
            updateModel(value)
        }
    /**
     * A bound flag written only by updateModel.
     */
    val showThis = ObservableBoolean()

    /*******************************************表现逻辑 Model ********************************************/
    //删除按钮点击
    val deleteBtn: ObservableField<View.OnClickListener> = ObservableField<View.OnClickListener>().apply {
        this.setOnClick {
            // The listener reads vipDetailInfo when clicked, not when created, so a click before
            // the info is set does nothing.
            var member = vipDetailInfo ?: return@setOnClick
            alertDeleteConfirmDialog(activity, member)
        }
    }


    private fun alertDeleteConfirmDialog(activity: BaseActivity, vipDetailInfo: VipDetailInfo) {
        val config = CommonDialogConfigBean()
        // The balance is shown through centsToYuan. Any value above 0 blocks deletion, while 0 or
        // a negative value leads to the confirm variant.
        if (vipDetailInfo.balanceMoney > 0) {
            config.rightBtn = "确定"
            config.message = "该会员卡内还有${activity.applicationContext.getString(R.string.rmbsign)}${MoneyConvertUtil.centsToYuan(vipDetailInfo.balanceMoney)}" + "的余额，\n不能删除会员"
        } else {
            // Only this variant sets a left button, so only it offers a way to back out.
            config.leftBtn = "取消"
            config.rightBtn = "确定"
            config.message = "会员删除后不可恢复，确认删除？"
        }
        val dialog = CommonDialog(activity)
        dialog.setConfig(config)
        dialog.show()
        // Only the confirm variant deletes; with a positive balance the right button just closes.
        if (vipDetailInfo.balanceMoney <= 0) {
            dialog.setRightClickListener {
                deleteVipMember(activity, vipDetailInfo)
            }
        }
    }

    private fun deleteVipMember(activity: BaseActivity, vipDetailInfo: VipDetailInfo) {
        // The statistics call is wrapped so that a failure there is only logged and never stops
        // the delete request below.
        try {
            EventStatisticsUtil.onEvent(activity, "delete_Member")
        } catch (e: Exception) {
            VelvovexLog.error(TAG, "deleteVipMember: ", e)
        }
        MemberServiceImpl.deleteMember(activity, activity.applicationContext,
                activity, vipDetailInfo.id)
                .doOnError {
                    if (it is RequestFailException) {
                        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
                .subscribeOnNext {
                    // Runs only when the request emits a result. The toast is shown before the
                    // result is handed to the activity.
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show()
                    activity.setResultAndFinish(MemberEditResult(true))
                }
    }

    private fun updateModel(vipDetailInfo: VipDetailInfo?) {
        // For example, null gives false, id 0 gives false, and any other id gives true.
        showThis.set(vipDetailInfo != null && vipDetailInfo.id != 0)
    }
}
