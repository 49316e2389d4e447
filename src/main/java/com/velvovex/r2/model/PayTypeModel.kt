/*
 * Binds one payment-type row. The amount EditText feeds priceStr through priceWatcher and its
 * focus state through focusWatcher. A callback keeps price in step with priceStr as a value in
 * cents. The remaining flags and click listeners are plain bindable state that the owner sets.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableLong
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.SupportPayTypes
import com.velvovex.r2.util.EditTextChangeUtil
import com.velvovex.r2.util.MoneyConvertUtil

class PayTypeModel(var activity: Activity) : BaseModel() {
    val name = ObservableField<String>()
    val focuse = ObservableBoolean()
    val supportPayType = ObservableField<SupportPayTypes>()
    val priceStr = ObservableField<String>().apply {
        if (focuse.get()) {
            onPayTypeEditedEventStatics()
            // The !! throws if supportPayType has not been set when this branch is reached.
            if (supportPayType.get()!!.type == SupportPayTypes.CONSUMECARD) {
                EventStatisticsUtil.onEvent(activity, "modify_MemberConsumeCardMoney")
            }
        }
    }
    val price = ObservableLong()
    val showSoftInput = ObservableBoolean()
    val deleteClick = ObservableField<View.OnClickListener>()
    val deleteable = ObservableBoolean()
    val priceWatcher = EditTextChangeUtil.createTextWatcher(priceStr)
    val focusWatcher = EditTextChangeUtil.toFocusListener(focuse)
    val showTip = ObservableBoolean()
    val clickable = ObservableBoolean()
    val itemClick = ObservableField<View.OnClickListener>()

    init {
        layout.set(R.layout.item_paytype)
        BR.set(117)
        // Each change to priceStr recomputes price, so price follows the last text written,
        // whether it was typed or set from code.
        priceStr.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                price.set(MoneyConvertUtil.parseYuanToCents(priceStr.get()))
            }

        })
    }

    /**
     * Sends the payment-type amount edit event, using the row's activity as context.
     */
    private fun onPayTypeEditedEventStatics() {
        EventStatisticsUtil.onEvent(activity, "modify_PayBillPage_PaymentTypeMoney")
    }
}
