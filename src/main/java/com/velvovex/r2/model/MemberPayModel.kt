/*
 * Holds the state behind the order screen for a single member. It keeps listeners supplied by the
 * owner, the project items, the consume date and its display text, member info, the clerk-tip flag
 * and an order remark. Property-changed callbacks chain these values together. Setting items
 * updates showTotalPrice and listViewVisible, and setting consumeTime reformats consumeTimeStr.
 * Toggling showAlterClerkTip pushes the new value down to every clerk model of every current item.
 * Field initializers run before the init block, which registers the remaining callbacks and then
 * sets consumeTime to the shop's current time.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableLong
import android.view.View
import com.velvovex.r2.constant.ShopInfoConstant
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.tools.util.TimeFormatUtil

/**
 * 单个会员开单Model
 */
class MemberPayModel {
    /*****************************View Model **************************** */
    @JvmField
    val pickProjectClick = ObservableField<View.OnClickListener>()
    @JvmField
    val pickConsumeDateClick = ObservableField<View.OnClickListener>()
    @JvmField
    val ensureClick = ObservableField<View.OnClickListener>()
    //是否显示合计相关的View
    val showTotalPrice = ObservableBoolean()

    //Project Items
    @JvmField
    val items: ObservableField<List<ItemProjectMemberPayModel>> = ObservableField<List<ItemProjectMemberPayModel>>().apply {
        // Attached during field initialization, before the init block adds the second items
        // callback; both then run on each new list.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showTotalPrice.set(ListUtil.isNotEmpty(this@apply.get()))
            }
        })
    }
    //是否显示项目列表
    @JvmField
    val listViewVisible = ObservableBoolean()
    //合计金额
    @JvmField
    val totalPay = ObservableLong()
    //消费日期string
    @JvmField
    val consumeTimeStr = ObservableField<String>()
    //消费日期
    @JvmField
    val consumeTime = ObservableLong()

    //会员的一些信息 如：Card name等
    @JvmField
    val memberInfoModel = ObservableField<MemberInfoModel>()

    //是否显示MemberInfo
    val showMemberInfo = ObservableBoolean()

    @JvmField
    val nextBtnTipVisible = ObservableBoolean()

    //是否显示服务人员Tip
    val showAlterClerkTip = ObservableBoolean(true).apply {
        // items is declared above, so it is already initialized when this runs. Only items present
        // at the time of the change are updated. Items assigned later keep whatever their clerk
        // models hold until the flag changes again.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                items.get()?.forEach { itemProjectMemberPayModel ->
                    itemProjectMemberPayModel.clerkModels.get()?.forEach { poClerkModel ->
                        poClerkModel.showAlterClerkTip.set(this@apply.get())
                    }
                }
            }
        })
    }

    /**
     * orderRemarkModel 整个订单的removark
     */
    val orderRemarkModel: OrderRemarkModel = OrderRemarkModel()

    /*****************************home Model **************************** */
    init {
        items.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs after the showTotalPrice callback from the initializer, so both flags
                // follow the same new list.
                listViewVisible.set(items.get()?.isNotEmpty()!!)
            }
        })
        consumeTime.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The formatted day strings are compared, which ignores time of day. So any
                // timestamp on the shop's current calendar date shows as 今天, and any other day
                // renders in the yyyy/MM/dd pattern.
                var dayByPatten = TimeFormatUtil.formatTimestamp(consumeTime.get(), "yyyy/MM/dd")
                if (dayByPatten == TimeFormatUtil.formatTimestamp(ShopInfoConstant.currentTimeMillis()!!, "yyyy/MM/dd")) {
                    dayByPatten = "今天"
                }
                consumeTimeStr.set(dayByPatten)
            }
        })
        // This set comes after the listener is added, so consumeTimeStr is filled in from the
        // start. If currentTimeMillis() returns null, unboxing it throws.
        consumeTime.set(ShopInfoConstant.currentTimeMillis())
    }
}
