/*
 * Drives the data-bound state of a checkout screen from a project list and optional member
 * details. The project list becomes gift, series-card and discount item rows, and the discount
 * rows' quantities are summed into totalPrice in cents. A change to totalPrice refreshes the
 * coupon area and recomputes the member discount and shouldPayPrice. updatePayTypeModels then
 * splits the payable amount over payment rows, and each notifyChange on paytypeModels rebuilds the
 * QR-code shortcut rows and re-sums realPay. startRender is expected after construction: it
 * registers the totalPrice listener before building rows, so the first total flows through the
 * whole chain. The host sets payTypeClick and selectedCouponBean and calls addPayTypeModel and
 * updatePayTypeModel.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableLong
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseJsMethodWebView
import com.velvovex.r2.activity.DiscountCouponActivity
import com.velvovex.r2.activity.QrCodePayBillActivity
import com.velvovex.r2.control.InstructionEventControl
import com.velvovex.r2.control.MemberInfoControl
import com.velvovex.r2.datamanager.PayStyleDataManager
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean
import com.velvovex.r2.httprequest.bean.CouponBean
import com.velvovex.r2.bean.GiftItemVO
import com.velvovex.r2.bean.MemberSeriesCardItemVO
import com.velvovex.r2.httprequest.bean.PayStyleBean
import com.velvovex.r2.httprequest.bean.SupportPayTypes
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.DiscountCouponConfig
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper
import com.velvovex.r2.viewconfig.QrCodePayBillConfig

class CashierModel(var accountClerkCreateInfoBean: AccountClerkCreateInfoBean, var activity: Activity,
                   var projectItemInfoWrappers: List<ProjectItemInfoWrapper>, var vipDetailInfo: VipDetailInfo?,
                   var payStyleBean: PayStyleBean?) {
    /**
     * Gift rows, replaced wholesale by initProjectAndSeriesItemModels; its visibility flag is
     * recomputed there from both row lists.
     */
    val bestowProjectModel: ViewCashierModel = ViewCashierModel(true)
    val seriesProjectModel: ViewCashierModel = ViewCashierModel(false)
    /**
     * Holds one row for every input project, whether or not it is also a gift or series item;
     * updateTotalPrice and updateShouldPayPrice both read only this list. The listener that drives
     * discountProjectVisible is added in startRender.
     */
    val discountProjectModels = ObservableField<MutableList<ItemCashierProjectModel>>(ArrayList())
    val discountProjectVisible = ObservableBoolean()

    val bestowProjectModelVisible = ObservableBoolean()
    val seriesProjectModelVisible = ObservableBoolean()
    val memberInfoControl = MemberInfoControl()
    val totalPriceStr = ObservableField<String>()
    /**
     * Order total in cents. This callback only reformats totalPriceStr, while startRender adds the
     * listener that recomputes coupon and payable amounts. ObservableLong.set notifies only on an
     * actual change, so setting 0 on a fresh model runs neither listener.
     */
    val totalPrice: ObservableLong = object : ObservableLong() {}.apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                totalPriceStr.set(this@CashierModel.activity.resources.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(get()))
            }
        })
    }
    /**
     * Records the question-mark click before opening the help page in the in-app web view.
     */
    val cashierInstrumentClick = ObservableField<View.OnClickListener>(View.OnClickListener {
        InstructionEventControl.recordQuestionMarkClick(this@CashierModel.activity, "收款页")
        BaseJsMethodWebView.launchWithUrl(this@CashierModel.activity, "", "https://m.saas.example/static/receipt.html")
    })
    val ensureClick = ObservableField<View.OnClickListener>(View.OnClickListener {

    })
    val nextBtnTipVisible = ObservableBoolean()
    /**
     * Installed by updateCoupon each time the coupon area is shown.
     */
    val couponClick = ObservableField<View.OnClickListener>()
    val showUserCoupon = ObservableBoolean()
    val couponMinus = ObservableField<String>()
    val discountCouponInfo = ObservableField<String>()
    val showDiscountCouponInfo = ObservableBoolean()
    val addPayTypeClick = ObservableField<View.OnClickListener>()
    val addPayTypeBtnVisible = ObservableBoolean()
    val disCountPriceStr = ObservableField<String>()

    /**
     * Member discount in cents, written only by updateShouldPayPrice; it is 0 whenever
     * vipDetailInfo is null.
     */
    val disCountPrice: ObservableLong = object : ObservableLong() {}.apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                disCountPriceStr.set(this@CashierModel.activity.resources.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(get()))
            }
        })
    }
    val shouldPayPriceStr = ObservableField<String>()
    /**
     * totalPrice minus disCountPrice minus any coupon reduction, written only by
     * updateShouldPayPrice.
     */
    val shouldPayPrice: ObservableLong = object : ObservableLong() {}.apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                shouldPayPriceStr.set(this@CashierModel.activity.resources.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(get()))
            }
        })
    }
    /**
     * Sum of all payment-row prices, recomputed by updateRealPay.
     */
    val realPay: ObservableLong = ObservableLong()
    val realPayDisCount = ObservableField<String>()
    val payTypeEntryVisible: ObservableBoolean = ObservableBoolean()
    /**
     * QR-code shortcut rows. The list is cleared and refilled in place by the paytypeModels
     * callback, and this visibility listener runs only because that callback ends with
     * notifyChange.
     */
    val payTypeEntryModels: ObservableField<MutableList<ItemPayTypeEntryModel>> = ObservableField<MutableList<ItemPayTypeEntryModel>>(ArrayList()).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                payTypeEntryVisible.set(ListUtil.isNotEmpty(get()))
            }
        })
    }

    //添加支付
    val paytypeModels: ObservableField<MutableList<PayTypeModel>> = ObservableField<MutableList<PayTypeModel>>(ArrayList<PayTypeModel>()).apply {
        // Runs on every notifyChange of the payment rows: adding, deleting, renaming or
        // redistributing amounts. It rebuilds the shortcut rows from scratch and recomputes
        // realPay.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                payTypeEntryModels.get()!!.clear()
                for (payTypeModel in get()!!) {
                    // A later price edit on this row re-sums realPay. A listener is attached on
                    // every rebuild, but updateRealPay only re-sums the list, so running it
                    // several times gives the same value.
                    payTypeModel.price.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            updateRealPay(this@apply)
                        }
                    })
                    // Only rows whose pay type is set, has a non-zero entry and is ZHIFUBAO or
                    // WEIXIN get a shortcut row; any other type is skipped.
                    if (payTypeModel.supportPayType.get() != null && payTypeModel.supportPayType.get()!!.entry != 0) {
                        when (payTypeModel.supportPayType.get()!!.type) {
                            SupportPayTypes.ZHIFUBAO -> {
                                payTypeEntryModels.get()!!.add(generatePayTypeEntryModel("支付宝二维码", payTypeModel.supportPayType.get()!!))
                            }
                            SupportPayTypes.WEIXIN -> {
                                payTypeEntryModels.get()!!.add(generatePayTypeEntryModel("微信二维码", payTypeModel.supportPayType.get()!!))
                            }
                            else -> {
                            }
                        }
                    }
                    // This sits inside the loop, so an empty row list never reaches it and realPay
                    // keeps its previous value.
                    updateRealPay(this@apply)
                }
                // The add button shows while at most one row exists; adding a second row hides it,
                // and deleting back to one shows it again.
                if (get()!!.size > 1) {
                    addPayTypeBtnVisible.set(false)
                } else {
                    addPayTypeBtnVisible.set(true)
                }
                payTypeEntryModels.notifyChange()
            }
        })
    }
    /**
     * The host sets this after a coupon is picked. updateCoupon may itself set it to null, which
     * re-enters this callback once. ObservableField.set notifies only when the value changes, so
     * the nested null does not loop.
     */
    var selectedCouponBean: ObservableField<CouponBean> = ObservableField<CouponBean>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateCoupon()
                updateShouldPayPrice(this@CashierModel.vipDetailInfo?.balanceMoney ?: 0L)
            }

        })
    }
    /**
     * Receives the current list index of the tapped row; a null listener makes taps do nothing.
     */
    var payTypeClick: PayTypeClick? = null
    /**
     * One entry per input project, cleared and refilled by initProjectAndSeriesItemModels.
     */
    val quantityControlModels: MutableList<ItemBean> = ArrayList<ItemBean>()

    /**
     * Appends an editable, deletable row at 0 cents for the chosen pay type, and the notifyChange
     * makes the list callback re-run. showTip follows member presence only.
     */
    fun addPayTypeModel(supportPayTypes: SupportPayTypes) {
        val payTypeModel = PayTypeModel(activity)
        payTypeModel.showSoftInput.set(true)
        payTypeModel.name.set(supportPayTypes.desc)
        payTypeModel.price.set(0)
        payTypeModel.priceStr.set(MoneyConvertUtil.centsToYuan(0))
        if (vipDetailInfo != null) {
            payTypeModel.showTip.set(true)
        } else {
            payTypeModel.showTip.set(false)
        }
        payTypeModel.clickable.set(true)
        payTypeModel.itemClick.set(View.OnClickListener {
            // The index is looked up at tap time, so it stays correct after earlier rows have been
            // deleted.
            payTypeClick?.click(paytypeModels.get()!!.indexOf(payTypeModel))
        })
        payTypeModel.deleteClick.set(View.OnClickListener {
            paytypeModels.get()!!.remove(payTypeModel)
            paytypeModels.notifyChange()
        })
        payTypeModel.deleteable.set(true)
        payTypeModel.supportPayType.set(supportPayTypes)
        paytypeModels.get()!!.add(payTypeModel)
        paytypeModels.notifyChange()
    }

    fun startRender() {
        // The balance is captured once here, and the totalPrice listener below keeps using this
        // value even if vipDetailInfo is replaced later.
        var totalBalance: Long = vipDetailInfo?.balanceMoney ?: 0L
        discountProjectModels.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                discountProjectVisible.set(ListUtil.isNotEmpty(discountProjectModels.get()))
            }
        })
        // Registered before the rows are built and totalled, so the first non-zero total runs
        // updateCoupon and updateShouldPayPrice.
        totalPrice.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateCoupon()
                updateShouldPayPrice(totalBalance)
            }
        })
        //这一步可以给来自会员卡的项目对象，赋值quantity
        val vipDetailInfo = this.vipDetailInfo
        if (vipDetailInfo == null) {
            bestowProjectModelVisible.set(false)
            seriesProjectModelVisible.set(false)
        } else {
            // This fills the gift and series maps that initProjectAndSeriesItemModels reads, so it
            // must come before that call.
            memberInfoControl.loadMemberInfo(vipDetailInfo)
        }
        initProjectAndSeriesItemModels(projectItemInfoWrappers)
        updateTotalPrice()
    }

    /**
     * Rows are addressed by position. With a member, row 0 (the consume-card row) gets
     * min(payable, balance) and row 1 gets the remainder. For example, payable 15000 and balance
     * 10000 give 10000 and 5000. If payable drops to 8000, row 0 gets 8000 and an existing row 1
     * is reset to 0. Without a member, row 0 gets the whole payable amount.
     */
    private fun updatePayTypeModels(totalBalance: Long) {
        if (ListUtil.isEmpty(paytypeModels.get())) {
            // The first call builds the default row, plus a cash row only when the member balance
            // falls short.
            val model = generateDefaultPayTypeModel(if (vipDetailInfo == null) shouldPayPrice.get() else Math.min(totalBalance, shouldPayPrice.get()))
            paytypeModels.get()!!.add(model)
            if (shouldPayPrice.get() > totalBalance && vipDetailInfo != null) {
                paytypeModels.get()!!.add(generateCashPayTypeModel(shouldPayPrice.get() - totalBalance))
            }
        } else {
            paytypeModels.get()!![0].price.set(if (vipDetailInfo == null) shouldPayPrice.get() else Math.min(shouldPayPrice.get(), totalBalance))
            paytypeModels.get()!![0].priceStr.set(MoneyConvertUtil.centsToYuan(paytypeModels.get()!![0].price.get()))
            if (shouldPayPrice.get() > totalBalance && vipDetailInfo != null) {
                if (paytypeModels.get()!!.size > 1) {
                    // Whatever row sits at index 1 receives the remainder, including a row the
                    // user has switched to another pay type.
                    paytypeModels.get()!![1].price.set(shouldPayPrice.get() - totalBalance)
                    paytypeModels.get()!![1].priceStr.set(MoneyConvertUtil.centsToYuan(paytypeModels.get()!![1].price.get()))
                } else if (vipDetailInfo != null) {
                    paytypeModels.get()!!.add(generateCashPayTypeModel(shouldPayPrice.get() - totalBalance))
                }
            } else if (vipDetailInfo != null && paytypeModels.get()!!.size > 1) {
                paytypeModels.get()!![1].price.set(0)
                paytypeModels.get()!![1].priceStr.set(MoneyConvertUtil.centsToYuan(0))
            }
        }
        // All edits above are plain list mutations or row-field sets, and this single notification
        // rebuilds the shortcut rows and realPay.
        paytypeModels.notifyChange()
    }

    /**
     * Sets only the project name; the quantity is shared through quantityControlModel. Both
     * overloads build the same row.
     */
    private fun generateEditableProjectModel(quantityControlModel: QuantityControlModel, projectItemInfoWrapper: ProjectItemInfoWrapper,
                                             giftItemVO: GiftItemVO, itemType: Int): ItemCashierEditableProjectModel {
        val projectModel = ItemCashierEditableProjectModel(quantityControlModel, itemType)
        projectModel.projectName.set(projectItemInfoWrapper.projectItemInfo.name)
        return projectModel
    }

    private fun generateEditableProjectModel(quantityControlModel: QuantityControlModel, projectItemInfoWrapper: ProjectItemInfoWrapper,
                                             memberSeriesCardItemVO: MemberSeriesCardItemVO, itemType: Int): ItemCashierEditableProjectModel {
        val projectModel = ItemCashierEditableProjectModel(quantityControlModel, itemType)
        projectModel.projectName.set(projectItemInfoWrapper.projectItemInfo.name)
        return projectModel
    }

    /**
     * Shows the project's undiscounted unit price with the currency sign; both overloads build the
     * same row.
     */
    private fun generateProjectModel(quantityControlModel: QuantityControlModel, projectItemInfoWrapper: ProjectItemInfoWrapper,
                                     giftItemVO: GiftItemVO, itemType: Int): ItemCashierProjectModel {
        val projectModel = ItemCashierProjectModel(quantityControlModel, itemType)
        projectModel.projectName.set(projectItemInfoWrapper.projectItemInfo.name)
        projectModel.price.set(activity.resources.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(projectItemInfoWrapper.projectItemInfo.price))
        return projectModel
    }

    private fun generateProjectModel(quantityControlModel: QuantityControlModel, projectItemInfoWrapper: ProjectItemInfoWrapper,
                                     memberSeriesCardItemVO: MemberSeriesCardItemVO, itemType: Int): ItemCashierProjectModel {
        val projectModel = ItemCashierProjectModel(quantityControlModel, itemType)
        projectModel.projectName.set(projectItemInfoWrapper.projectItemInfo.name)
        projectModel.price.set(activity.resources.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(projectItemInfoWrapper.projectItemInfo.price))
        return projectModel
    }

    /**
     * The passed type only selects the branch. A tap opens the QR bill screen with the pay type
     * stored in PayStyleDataManager for Alipay or WeChat, and any other type does nothing.
     */
    private fun generatePayTypeEntryModel(name: String, supportPayTypes: SupportPayTypes): ItemPayTypeEntryModel {
        val entryModel = ItemPayTypeEntryModel()
        entryModel.name.set(name)
        entryModel.click.set(View.OnClickListener {
            when (supportPayTypes.type) {
                SupportPayTypes.ZHIFUBAO -> {
                    val types = PayStyleDataManager.getInstance().getPayTypeByType(SupportPayTypes.ZHIFUBAO)
                    val qrCodePayBillConfig = QrCodePayBillConfig()
                    qrCodePayBillConfig.desc = "支付宝扫一扫，向我付款"
                    qrCodePayBillConfig.title = "支付宝二维码"
                    qrCodePayBillConfig.parcelable = types
                    QrCodePayBillActivity.start(activity, qrCodePayBillConfig)
                }
                SupportPayTypes.WEIXIN -> {
                    val types = PayStyleDataManager.getInstance().getPayTypeByType(SupportPayTypes.WEIXIN)
                    val qrCodePayBillConfig = QrCodePayBillConfig()
                    qrCodePayBillConfig.desc = "微信扫一扫，向我付款"
                    qrCodePayBillConfig.title = "微信二维码"
                    qrCodePayBillConfig.parcelable = types
                    QrCodePayBillActivity.start(activity, qrCodePayBillConfig)
                }
                else -> {
                }
            }
        })
        return entryModel
    }

    /**
     * Only discount rows whose project has a non-zero discountType count toward the discountable
     * amount, valued as price times discountQuantity.
     */
    private fun updateShouldPayPrice(totalBalance: Long) {
        val discountAbleProjectModels = discountProjectModels.get()!!.filter { itemCashierProjectModel -> itemCashierProjectModel.quantityControlModel.projectItemInfoWrapper.projectItemInfo.discountType != 0 }
        var discountTotalPrice: Long = 0
        for (item in discountAbleProjectModels) {
            discountTotalPrice += item.quantityControlModel.projectItemInfoWrapper.projectItemInfo.price * item.quantityControlModel.discountQuantity.get()
        }
        if (vipDetailInfo == null) {
            disCountPrice.set(0)
        } else {
            // 使用优惠券时，可折扣金额按券后总价的比例缩减
            if (selectedCouponBean.get() != null && totalPrice.get() != 0L) {
                // A coupon scales the discountable amount by the after-coupon share of the total.
                // For example, total 20000, reduction 2000 and discountable 10000 give 18000 ×
                // 10000 / 20000 = 9000. The non-zero total check keeps this away from division by
                // zero.
                discountTotalPrice = (((totalPrice.get() - selectedCouponBean.get()!!.reduceMoney) * discountTotalPrice).toFloat() / totalPrice.get()).toLong()
            }
            // The discountable amount is capped at balance / rate, the list value the balance can
            // cover at the member rate. For example, rate 0.8 with balance 4000 caps it at 5000,
            // and 5000 and 1 − 0.8 = 0.2 are the factors passed on.
            disCountPrice.set(MoneyConvertUtil.multiplyFloatsToCents(Math.min(totalBalance / vipDetailInfo!!.discountRate,
                    discountTotalPrice.toFloat()), MoneyConvertUtil.subtractFloats(1f, vipDetailInfo!!.discountRate)))
        }
        // For example, 20000 − 1000 − 2000 = 17000.
        shouldPayPrice.set(totalPrice.get() - disCountPrice.get() - (selectedCouponBean.get()?.reduceMoney
                ?: 0L))
        updatePayTypeModels(totalBalance)
    }

    /**
     * The row stays hidden until its quantity is above 0, and every quantity change recomputes
     * totalPrice.
     */
    private fun generateDiscountProjectModel(quantityControlModel: QuantityControlModel, projectItemInfoWrapper: ProjectItemInfoWrapper): ItemCashierProjectModel {
        val projectModel = ItemCashierProjectModel(quantityControlModel, QuantityControlModel.discountItem)
        // 默认不显示点位，在计数中 根据数量显示与否
        projectModel.itemvisible.set(false)
        projectModel.quantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                projectModel.itemvisible.set(projectModel.quantity.get() > 0)
                updateTotalPrice()
            }
        })
        projectModel.projectName.set(projectItemInfoWrapper.projectItemInfo.name)
        val price = projectItemInfoWrapper.projectItemInfo.price
        var discountRate = 1f
        val vipDetailInfo = this.vipDetailInfo
        if (vipDetailInfo != null) {
            // With a member, a project with discountType 0 keeps rate 1 and hides the original
            // price. Without a member, the rate stays 1 and showOriginalPrice is left unset.
            if (projectItemInfoWrapper.projectItemInfo.discountType == 0) {
                projectModel.showOriginalPrice.set(false)
            } else {
                projectModel.showOriginalPrice.set(true)
                discountRate = vipDetailInfo.discountRate
            }
        }
        // The displayed price is the unit price scaled by the member rate, while originalPrice
        // always shows the unscaled amount.
        projectModel.price.set(activity.resources.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(MoneyConvertUtil.scaleCents(price, discountRate)))
        projectModel.originalPrice.set(MoneyConvertUtil.centsToYuan(price))
        return projectModel
    }

    /**
     * Builds the cash row that covers what the member balance cannot. If payStyleBean lists no
     * CASH type, the name and pay type stay unset, so the row gets no shortcut entry.
     */
    private fun generateCashPayTypeModel(money: Long): PayTypeModel {
        val payTypeModel = PayTypeModel(activity)
        val cashType = getSupportPayTypes(SupportPayTypes.CASH, payStyleBean)
        if (cashType != null) {
            payTypeModel.name.set(cashType.desc)
        }
        payTypeModel.price.set(money)
        payTypeModel.priceStr.set(MoneyConvertUtil.centsToYuan(money))
        payTypeModel.clickable.set(true)
        payTypeModel.showTip.set(true)
        payTypeModel.itemClick.set(View.OnClickListener {
            payTypeClick?.click(paytypeModels.get()!!.indexOf(payTypeModel))
        })
        payTypeModel.deleteClick.set(View.OnClickListener {
            paytypeModels.get()!!.remove(payTypeModel)
            paytypeModels.notifyChange()
        })
        payTypeModel.deleteable.set(true)
        payTypeModel.supportPayType.set(cashType)
        return payTypeModel
    }

    /**
     * Without a member, the row is an editable, deletable cash row. With a member, it is a
     * non-clickable consume-card row with no tap or delete handler, so it stays fixed at index 0.
     */
    private fun generateDefaultPayTypeModel(money: Long): PayTypeModel {
        val payTypeModel = PayTypeModel(activity)
        if (vipDetailInfo == null) {
            val cashType = getSupportPayTypes(SupportPayTypes.CASH, payStyleBean)
            if (cashType != null) {
                payTypeModel.name.set(cashType.desc)
            }
            payTypeModel.clickable.set(true)
            payTypeModel.itemClick.set(View.OnClickListener {
                payTypeClick?.click(paytypeModels.get()!!.indexOf(payTypeModel))
            })
            payTypeModel.deleteClick.set(View.OnClickListener {
                paytypeModels.get()!!.remove(payTypeModel)
                paytypeModels.notifyChange()
            })
            payTypeModel.deleteable.set(true)
            payTypeModel.supportPayType.set(cashType)
        } else {
            val virtualType = getSupportPayTypes(SupportPayTypes.CONSUMECARD, payStyleBean)
            if (virtualType != null) {
                payTypeModel.name.set(virtualType.desc)
            }
            payTypeModel.clickable.set(false)
            payTypeModel.supportPayType.set(virtualType)
        }
        payTypeModel.price.set(money)
        payTypeModel.priceStr.set(MoneyConvertUtil.centsToYuan(money))
        return payTypeModel
    }

    /**
     * Returns the first listed pay type whose type equals id, or null when the bean is null, its
     * list is empty, or nothing matches.
     */
    private fun getSupportPayTypes(id: Int, payStyleBean: PayStyleBean?): SupportPayTypes? {
        if (payStyleBean == null) {
            return null
        }
        if (ListUtil.isEmpty(payStyleBean.supportPayTypes)) {
            return null
        }
        return payStyleBean.supportPayTypes.firstOrNull { supportPayTypes -> id == supportPayTypes.type }
    }

    /**
     * Each project is classified by id. A project in the gift map is handled first, even if it is
     * also in the series map, and any other project found in the series map is handled next.
     * Remaining projects are charged in full. Every project gets a discount row, so all of them
     * count toward totalPrice.
     */
    private fun initProjectAndSeriesItemModels(projectItemInfoWrappers: List<ProjectItemInfoWrapper>?) {
        quantityControlModels.clear()
        val bestowModels = ArrayList<ItemCashierProjectModel>()
        val bestowEditablemodels = ArrayList<ItemCashierEditableProjectModel>()
        val seriesModels = ArrayList<ItemCashierProjectModel>()
        val seriesEditablemodels = ArrayList<ItemCashierEditableProjectModel>()
        val discountModels = ArrayList<ItemCashierProjectModel>()
        if (projectItemInfoWrappers != null) {
            for (projectItemInfoWrapper in projectItemInfoWrappers) {
                val projectid = projectItemInfoWrapper.projectItemInfo.id
                if (memberInfoControl.getGiftItemMap().keys.contains(projectid)) {
                    val giftItemVO = memberInfoControl.getGiftItemMap()[projectItemInfoWrapper.projectItemInfo.id]
                    val seriesCardItemVO = memberInfoControl.getSeriesCardItemMap()[projectItemInfoWrapper.projectItemInfo.id]
                    // A gift project may lack a series entry, in which case it gets 0 series
                    // quantity left.
                    val quantityControlModel = QuantityControlModel(projectItemInfoWrapper, giftItemVO!!.quantity, seriesCardItemVO?.leftQuantity
                            ?: 0)
                    quantityControlModels.add(ItemBean(projectItemInfoWrapper, quantityControlModel))
                    var itemType = QuantityControlModel.bestOwItem
                    bestowModels.add(generateProjectModel(quantityControlModel, projectItemInfoWrapper, giftItemVO, itemType))
                    bestowEditablemodels.add(generateEditableProjectModel(quantityControlModel, projectItemInfoWrapper, giftItemVO, itemType))
                    // A gift project also appears in the series section only when the member has a
                    // series entry for it.
                    if (seriesCardItemVO != null) {
                        itemType = QuantityControlModel.seriesItem
                        seriesModels.add(generateProjectModel(quantityControlModel, projectItemInfoWrapper, giftItemVO, itemType))
                        seriesEditablemodels.add(generateEditableProjectModel(quantityControlModel, projectItemInfoWrapper, giftItemVO, itemType))
                    }
                    discountModels.add(generateDiscountProjectModel(quantityControlModel, projectItemInfoWrapper))
                    // The requested quantity is capped at the gift allowance; for example, an
                    // allowance of 2 with 3 requested sets bestowQuantity to 2.
                    quantityControlModel.bestowQuantity.set(Math.min(quantityControlModel.maxBestOwQuantity, projectItemInfoWrapper.quantity))
                } else if (memberInfoControl.getSeriesCardItemMap().keys.contains(projectid)) {
                    val seriesCardItemVO = memberInfoControl.getSeriesCardItemMap()[projectItemInfoWrapper.projectItemInfo.id]
                    val quantityControlModel = QuantityControlModel(projectItemInfoWrapper, 0, seriesCardItemVO!!.leftQuantity)
                    quantityControlModels.add(ItemBean(projectItemInfoWrapper, quantityControlModel))
                    var itemType = QuantityControlModel.seriesItem
                    seriesModels.add(generateProjectModel(quantityControlModel, projectItemInfoWrapper, seriesCardItemVO, itemType))
                    seriesEditablemodels.add(generateEditableProjectModel(quantityControlModel, projectItemInfoWrapper, seriesCardItemVO, itemType))
                    discountModels.add(generateDiscountProjectModel(quantityControlModel, projectItemInfoWrapper))
                    // The series quantity is capped the same way at the series allowance.
                    quantityControlModel.seriesQuantity.set(Math.min(quantityControlModel.maxSeriesQuantity, projectItemInfoWrapper.quantity))
                } else {
                    val quantityControlModel = QuantityControlModel(projectItemInfoWrapper, 0, 0)
                    quantityControlModels.add(ItemBean(projectItemInfoWrapper, quantityControlModel))
                    discountModels.add(generateDiscountProjectModel(quantityControlModel, projectItemInfoWrapper))
                    // A project outside both maps puts its whole requested quantity into
                    // discountQuantity.
                    quantityControlModel.discountQuantity.set(projectItemInfoWrapper.quantity)
                }
            }
        }
        bestowProjectModel.projectModels.set(bestowModels)
        bestowProjectModel.editableProjectModels.set(bestowEditablemodels)
        seriesProjectModel.projectModels.set(seriesModels)
        seriesProjectModel.editableProjectModels.set(seriesEditablemodels)
        // A section shows if either its display rows or its editable rows are non-empty.
        bestowProjectModelVisible.set(ListUtil.isNotEmpty(bestowProjectModel.projectModels.get()) || ListUtil.isNotEmpty(bestowProjectModel.editableProjectModels.get()))
        seriesProjectModelVisible.set(ListUtil.isNotEmpty(seriesProjectModel.projectModels.get()) || ListUtil.isNotEmpty(seriesProjectModel.editableProjectModels.get()))
        // Set last, with a new list, so the visibility listener from startRender fires after both
        // sections are ready.
        discountProjectModels.set(discountModels)
    }

    /**
     * The coupon area shows only when the total is at least couponLowerLimit. For example, a limit
     * of 10000 and a total of 9999 hide it and clear any selection. Clearing fires the
     * selectedCouponBean callback, which runs updateShouldPayPrice with the live balance before
     * the calling listener runs it again.
     */
    private fun updateCoupon() {
        if (accountClerkCreateInfoBean != null && accountClerkCreateInfoBean.couponLowerLimit <= totalPrice.get()) {
            showUserCoupon.set(true)
            if (selectedCouponBean.get() == null) {
                discountCouponInfo.set("")
                couponMinus.set("")
                showDiscountCouponInfo.set(false)
            } else {
                showDiscountCouponInfo.set(true)
                couponMinus.set("-" + activity.resources.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(selectedCouponBean.get()!!.reduceMoney))
                // Shows the coupon's threshold and reduction amounts in yuan.
                discountCouponInfo.set("满${MoneyConvertUtil.centsToYuan(selectedCouponBean.get()!!.fullPrice)}减${MoneyConvertUtil.centsToYuan(selectedCouponBean.get()!!.reduceMoney)}")
            }
            // The listener is reinstalled on each call, and it reads totalPrice at tap time for
            // the coupon screen.
            couponClick.set(View.OnClickListener {
                EventStatisticsUtil.onEvent(activity, "click_Btn_PayBillPage_UseCoupons")
                val discountCouponConfig = DiscountCouponConfig()
                discountCouponConfig.totalPrice = totalPrice.get()
                // 744: 选择优惠券的请求码
                DiscountCouponActivity.start(activity, discountCouponConfig, 744)
            })
        } else {
            showUserCoupon.set(false)
            selectedCouponBean.set(null)
        }
    }

    /**
     * pickPayTypeIndex must be a valid row index. The notifyChange rebuilds the shortcut rows, so
     * switching a row to or from Alipay or WeChat adds or removes its QR entry.
     */
    fun updatePayTypeModel(it: SupportPayTypes, pickPayTypeIndex: Int) {
        paytypeModels.get()!![pickPayTypeIndex].name.set(it.desc)
        paytypeModels.get()!![pickPayTypeIndex].supportPayType.set(it)
        paytypeModels.notifyChange()
    }

    /**
     * The parameter is always paytypeModels in the code shown. For example, rows of 10000 and 7000
     * against a total of 20000 give realPay 17000 and pass 0.85 to formatFloat.
     */
    fun  updateRealPay(observableField: ObservableField<MutableList<PayTypeModel>>) {
        var totalnumber: Long = 0
        for (payTypeModel in observableField.get()!!) {
            totalnumber += payTypeModel.price.get()
        }
        realPay.set(totalnumber)
        realPayDisCount.set("（" + MoneyConvertUtil.formatFloat(realPay.get().toFloat() / totalPrice.get()) + "折）")
    }

    interface PayTypeClick {
        fun click(index: Int)
    }

    /**
     * Only rows with a positive quantity contribute. For example, 2 × 5000 + 1 × 3000 = 13000.
     * ObservableLong notifies only when the sum changes, so an unchanged total does not re-run the
     * coupon and payable chain.
     */
    fun updateTotalPrice() {
        var totalCent: Long = 0
        for (itemCashierProjectModel in discountProjectModels.get()!!) {
            if (itemCashierProjectModel.quantity.get() > 0) {
                totalCent += itemCashierProjectModel.quantity.get() * itemCashierProjectModel.quantityControlModel.projectItemInfoWrapper.projectItemInfo.price
            }
        }
        totalPrice.set(totalCent)
    }

    /**
     * Pairs an input project with the QuantityControlModel that all of its rows share.
     */
    class ItemBean(var item: ProjectItemInfoWrapper, var quantityControlModel: QuantityControlModel)
}
