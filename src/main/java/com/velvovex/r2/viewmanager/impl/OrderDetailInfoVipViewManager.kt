/*
 * Fills a member-info block inside an order detail view from the member payment part of
 * orderDetailBean. The constructor binds one MemberInfoModel to the view's data binding.
 * releaseView, which bindView and detachView both call, hides the block when there is no member
 * payment; otherwise it sets the model's flags and texts from the first stored card and the member
 * fields. Gift items and series cards are mapped into item models and set on two observable list
 * fields. Property-change callbacks on those fields create each list adapter on the first change
 * and refresh it on later ones, and orderDetailBean must be assigned before bindView for anything
 * to show.
 */
package com.velvovex.r2.viewmanager.impl

import android.app.Activity
import android.content.Context
import android.databinding.Observable
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.adapter.MemberInfoProjectItemAdapter
import com.velvovex.r2.bean.OrderDetailBean
import com.velvovex.r2.bean.OrderDetailBeanMember
import com.velvovex.r2.databinding.OrderdetailinfoVipLayoutBinding
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.model.MemberInfoModel
import com.velvovex.r2.model.MemberInfoProjectItemModel
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.util.PhoneUtil
import com.velvovex.r2.view.OrderDetailInfoVipView
import com.velvovex.r2.viewmanager.inter.Viewmanager
import kotlin.properties.Delegates

class OrderDetailInfoVipViewManager : Viewmanager {
    private val logTag = "OrderDetailInfoVipViewManager"
    /**
     * Assigned in the constructor from the view, so it is set before any Viewmanager method runs.
     */
    private var binding: OrderdetailinfoVipLayoutBinding by Delegates.notNull()
    private val memberInfoModel: MemberInfoModel = MemberInfoModel()
    /**
     * Read on every releaseView call; null hides the block.
     */
    var orderDetailBean: OrderDetailBean? = null
    /**
     * Created lazily by the bestowItems callback and reused on later changes.
     */
    var bestowAdapter: MemberInfoProjectItemAdapter? = null
    var seriesCardAdapter: MemberInfoProjectItemAdapter? = null
    override fun prepareView(activity: Activity, context: Context) {
        //nothing to do
    }

    override fun bindView(activity: Activity, context: Context) {
        // Binding and detaching both rerun releaseView, so each call refills the model from the
        // current orderDetailBean.
        releaseView(activity, context)
    }

    override fun detachView(activity: Activity, context: Context) {
        releaseView(activity, context)
    }

    override fun releaseView(activity: Activity, context: Context) {
        val memberPay = orderDetailBean?.memberPay
        // Without member payment data the whole block is hidden and no model fields or callbacks
        // are touched; with it the block is shown again.
        if(memberPay == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        // These callbacks are registered before the list fields are set at the end of this method,
        // so those sets can reach them.
        memberInfoModel.bestowItems.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The first notification creates the adapter and attaches it to itemList; later
                // ones swap the models in and call notifyDataSetChanged, because the adapter is
                // already attached.
                if(bestowAdapter == null) {
                    bestowAdapter = MemberInfoProjectItemAdapter(activity, context)
                    // The list is null when memberPay.giftItemList is null; the adapter then
                    // shows no rows.
                    bestowAdapter!!.models = memberInfoModel.bestowItems.get()?.toList()
                    binding.memberInfoBinding.itemList.setAdapter(bestowAdapter)
                } else {
                    bestowAdapter!!.models = memberInfoModel.bestowItems.get()?.toList()
                    bestowAdapter!!.notifyDataSetChanged()
                }
            }
        })
        memberInfoModel.seriesCardItems.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Same pattern as the gift list, but the adapter is attached to footerList.
                if(seriesCardAdapter == null) {
                    seriesCardAdapter = MemberInfoProjectItemAdapter(activity, context)
                    // Same rule as above: a null seriesCardList leaves the adapter without rows.
                    seriesCardAdapter!!.models = memberInfoModel.seriesCardItems.get()?.toList()
                    binding.memberInfoBinding.footerList.setAdapter(seriesCardAdapter)
                } else {
                    seriesCardAdapter!!.models = memberInfoModel.seriesCardItems.get()?.toList()
                    seriesCardAdapter!!.notifyDataSetChanged()
                }
            }
        })
        // The remark and recharge button are always hidden in this block, and the balance row
        // shows only when ListUtil.isNotEmpty reports stored cards.
        memberInfoModel.showRemark.set(false)
        memberInfoModel.showRechargeBtn.set(false)
        memberInfoModel.showBalance.set(ListUtil.isNotEmpty(memberPay.storedCardList))
        val cardBalance = getCardBalance(memberPay)
        // A null balance leaves whatever balance the model held before; the card name and discount
        // below follow the same rule.
        cardBalance?.let {
            memberInfoModel.balance.set(cardBalance)
        }
        memberInfoModel.tel.set(PhoneUtil.getDisplayPhone(memberPay.memberTel))
        memberInfoModel.memberName.set(memberPay.memberName)
        val cardName = getCardName(memberPay)
        cardName?.let {
            memberInfoModel.cardName.set(cardName)
        }
        val cardDiscount = getCardDiscount(memberPay)
        cardDiscount?.let {
            memberInfoModel.disCount.set(cardDiscount)
        }
        memberInfoModel.bestowItems.set(buildBestowItems(memberPay))
        memberInfoModel.seriesCardItems.set(buildSeriesCardItems(memberPay))
    }

    private fun getCardBalance(memberPay: OrderDetailBeanMember) : Long? {
        try {
            // null.let only runs its block, whose result is the first stored card's balanceMoney,
            // or null when storedCardList is null or empty; any other cards are ignored.
            var balance = null.let { memberPay.storedCardList?.run{
                if(isEmpty()) {
                    return@run null
                }
                return@run this[0].balanceMoney
            }
            }
            return balance
        } catch (e: Exception) {
            VelvovexLog.error(logTag, "getCardType: ", e)
            // Any exception while reading the card yields a balance of 0, which, unlike null, is
            // written to the model.
            return 0
        }
    }

    private fun getCardName(memberPay: OrderDetailBeanMember) : String? {
        try {
            return null.let { memberPay.storedCardList?.run{
                if(isEmpty()) {
                    return@run null
                }
                return@run this[0].name
            }
            }
        } catch (e: Exception) {
            VelvovexLog.error(logTag, "getCardType: ", e)
            // On an exception the name becomes an empty string, which is then written to the
            // model.
            return ""
        }
    }


    private fun getCardDiscount(memberPay: OrderDetailBeanMember) : String? {
        memberPay.let {
            try {
                return null.let { memberPay.storedCardList?.run {
                    if(isEmpty()) {
                        return@run null
                    }
                    // The discount text is the first card's discountRate passed through
                    // MoneyConvertUtil.formatFloat.
                    return@run MoneyConvertUtil.formatFloat(this[0].discountRate)
                }
                }
            }catch (e: Exception){
                VelvovexLog.error(logTag, "getCardType: ", e)
                return ""
            }
        }
    }

    private fun buildSeriesCardItems(memberPay: OrderDetailBeanMember): List<MemberInfoProjectItemModel>? {
        // Returns null when seriesCardList is null; otherwise it builds one item model per series
        // card, in list order, with its name and leftQuantity, using the series row layout.
        return memberPay.seriesCardList?.map { series ->
            val memberInfoProjectItemModel = MemberInfoProjectItemModel()
            memberInfoProjectItemModel.projectName.set(series.name)
            memberInfoProjectItemModel.leftQuantity.set(series.leftQuantity)
            memberInfoProjectItemModel.layoutType.set(0)
            memberInfoProjectItemModel.layout.set(R.layout.item_memberinfo_series)
            memberInfoProjectItemModel.BR.set(71)
            memberInfoProjectItemModel
        }?.toList()
    }

    private fun buildBestowItems(memberPay: OrderDetailBeanMember): List<MemberInfoProjectItemModel>? {
        // Gift items map the same way, except that the item's quantity fills leftQuantity and the
        // bestow row layout is used.
        return memberPay.giftItemList?.map { item ->
            val memberInfoProjectItemModel = MemberInfoProjectItemModel()
            memberInfoProjectItemModel.projectName.set(item.name)
            memberInfoProjectItemModel.leftQuantity.set(item.quantity)
            memberInfoProjectItemModel.layoutType.set(0)
            memberInfoProjectItemModel.layout.set(R.layout.item_memberinfo_bestow)
            memberInfoProjectItemModel.BR.set(71)
            memberInfoProjectItemModel
        }?.toList()
    }

    constructor(mOrderDetailInfoVipView: OrderDetailInfoVipView) {
        binding = mOrderDetailInfoVipView.orderdetailinfoVipLayoutBinding
        // Setting memberInfo ties the layout to this manager's single model, so every later model
        // set updates the view.
        binding.memberInfo = memberInfoModel
    }
}
