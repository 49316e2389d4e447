/*
 * Shows yesterday's order rank: each new instance requests the rank once, fills the count, rate
 * and description fields from the reply, and turns the rate into a chart angle, while the click
 * field opens member search.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.SearchMemberActivity
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.util.MoneyConvertUtil

class ItemOrderQuantityRateModel(activity: BaseActivity): BaseModel(){
    val accountExceedRate = ObservableField<String>()
    val memberPayClick =ObservableField<View.OnClickListener>()
    val orderQuantity=ObservableInt()
    val angle = ObservableFloat()
    val desc = ObservableField<String>()
    init {
        layoutType.set(4)
        BR.set(112)
        layout.set(layoutId)
        RetroitRequset.getInstance()
                .getOrderYesterdayRank(activity, activity.applicationContext, activity)
                .subscribeOnNext {
                    // The second component of the reply is skipped.
                    val (orderQuantityMsg, _, rateMsg, descMsg) = it
                    accountExceedRate.set(rateMsg)
                    orderQuantity.set(orderQuantityMsg)
                    desc.set(descMsg)
                    // The percent sign is stripped before parsing and the result is multiplied by
                    // 360; if the parse gives 0.25, the angle is 90 degrees.
                    angle.set((MoneyConvertUtil.parsePercentToDouble(rateMsg?.replace("%","")) * 360).toFloat())
                }
        // Opens member search first, then records the click event.
        memberPayClick.set(View.OnClickListener{
            SearchMemberActivity.start(activity)
            EventStatisticsUtil.onEvent(activity.applicationContext, "click_Btn_AccountPage_Account")
        })
    }

    companion object{
        val layoutId: Int = R.layout.item_order_quantitytrate
    }
}
