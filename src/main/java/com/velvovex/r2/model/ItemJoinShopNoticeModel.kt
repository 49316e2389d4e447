/*
 * Turns one pulled join-shop message into a list item: the constructor copies avatar, content,
 * clerk name and accept status from the template data into observable fields and wires the refuse
 * and agree click streams. Refuse sends status 2; agree sends status 1 and then shows the bind
 * dialog with the clerk detail the server returns. After each request succeeds, a click statistic
 * is recorded and changeState is called with the notice id and the new status. Any error
 * resubscribes the stream, so the buttons keep working.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.JoinShopApplyHandleBean
import com.velvovex.r2.dialog.DialogBindClerkSuccess
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean
import com.velvovex.r2.bean.PullMessageBean
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset

import rx.Observable

/**
 * 加入店铺通知相关model
 */
class ItemJoinShopNoticeModel(private val activity: BaseActivity, val mPullMessageBean: PullMessageBean) : BaseModel() {
    private val tag = "ItemJoinShopNoticeModel"
    val clerkAvatarUrl: ObservableField<String>
    val applyContent: ObservableField<String>
    val clerkName: ObservableField<String>
    val acceptStatus: ObservableInt
    val refuse: ObservableField<View.OnClickListener>
    val agreee: ObservableField<View.OnClickListener>

    /**
     * 这2个int参数的意义是通知的id和通知的被处理之后的状态
     */
    var changeState: (Int, Int) -> Unit = { a, b ->
        // 啥都不做
    }

    init {
        clerkAvatarUrl = ObservableField()
        clerkAvatarUrl.set(mPullMessageBean.templateData?.clerkAvatarUrl)

        applyContent = ObservableField()
        applyContent.set(mPullMessageBean.templateData?.content)

        clerkName = ObservableField()
        clerkName.set(mPullMessageBean.templateData?.clerkName)

        acceptStatus = ObservableInt()
        // Throws if templateData or its acceptStatus is null, so every message given here must
        // carry both.
        acceptStatus.set(mPullMessageBean.templateData?.acceptStatus!!)

        refuse = ObservableField()
        refuse.observeClicks()
                .flatMap {
                    joinShopApplyHandle(2)
                }
                // 出错后重新订阅，保证点击继续有效
                .retryWhen { it.map { Unit } }
                .subscribeOnNext {
                    logObject("改变列表的状态", tag)
                    clickBtnEventStatics(false)
                    // Runs only after the request emits; a failed request goes to retryWhen
                    // instead and never reaches this.
                    changeState(mPullMessageBean.templateData!!.id!!, 2)
                }

        agreee = ObservableField()
        agreee.observeClicks()
                .flatMap {
                    this.agreee()
                }
                .retryWhen { it.map { Unit } }
                .subscribeOnNext {
                    logObject("改变列表的状态", tag)
                    clickBtnEventStatics(true)
                    changeState(mPullMessageBean.templateData!!.id!!, 1)
                }
        layout.set(R.layout.item_joinshop_notice)
        layoutType.set(2)
        BR.set(74)
    }

    private fun agreee(): Observable<Unit> {
        // The dialog is built from the clerk detail the server returns, then Unit is emitted so
        // the subscriber only learns that the agree step finished.
        return this.joinShopApplyHandle(1).flatMap {
            showBindDialog(it)
            Observable.just(Unit)
        }

    }

    private fun clickBtnEventStatics(accept: Boolean) {
        // One event name covers both buttons; the modify_To value tells accept from refuse.
        EventStatisticsUtil.onEvent(activity.applicationContext, "click_Btn_MsgPage_application",
                EventKeyValueBean("modify_To", if (accept) {
                     "接受"
                } else {
                     "拒绝"
                }))
    }

    /**
     * 请求加入店铺接口
     */
    private fun joinShopApplyHandle(acceptStatus: Int)
            : Observable<ClerkDetailResultBean> {
        // The notice id and the chosen status form the request body, and the id must be non-null.
        return RetroitRequset.getInstance().handleJoinShopApply(activity, activity.applicationContext, activity,
                JoinShopApplyHandleBean(mPullMessageBean.templateData!!.id!!, acceptStatus))
    }

    /**
     * 显示绑定提示
     */
    private fun showBindDialog(clerkBean: ClerkDetailResultBean) {
        DialogBindClerkSuccess(activity, mPullMessageBean.templateData!!.id!!, clerkBean).show()
    }
}
