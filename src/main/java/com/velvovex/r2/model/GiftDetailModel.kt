/*
 * Builds the binding state for a member gift detail screen from a GiftsBean and VipDetailInfo,
 * using create as the only way in because the constructor is private. create fills the display
 * fields, then wires the order-detail button by giftItemSource and wires the delete button through
 * an Rx chain into GiftProjectControl. Both a finished delete and an OK result from the recharge
 * order detail close the activity with RESULT_OK, so the caller sees the same result code either
 * way.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.annotation.LayoutRes
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.AccumulateStampActivity
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.OrderDetailInfoActivity
import com.velvovex.r2.control.GiftProjectControl
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.bean.ClerkBriefVO
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.GiftsBean
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.viewconfig.AccumulateActivityConfig

class GiftDetailModel private constructor(
        private val activity: BaseActivity
) : BaseModel() {
    val giftSource = ObservableField<String>()
    val createClerk = ObservableField<ClerkBriefVO>()
    val createTime = ObservableField<String>()
    val giftItems = ObservableField<String>()
    val orderDetailButton = ObservableField<String>()
    val showOrderDetailButton = ObservableBoolean()
    val orderDetailBtnClick = ObservableField<View.OnClickListener>()

    val selectClerkModel = ObservableField<SelectClerkModel>()

    val showDeleteBtn = ObservableBoolean()
    val deleteClick = ObservableField<View.OnClickListener>()

    init {
        // Registers the model with the hosting activity; the onActivityResult override below only
        // acts on request code 770, which the recharge branch passes.
        activity.addLifeCallBack(this)
    }

    companion object {
        /**
         * Joins each item as nameXquantity, with a newline between items but none after the last:
         * items A qty 2 and B qty 1 give "Ax2\nBx1". A null item list gives an empty string.
         */
        private fun getGiftItems(giftsBean: GiftsBean): String {
            val ret = StringBuilder()
            giftsBean.giftItemList?.forEachIndexed { index, memberGiftItemSnapshotVO ->
                ret.append("${memberGiftItemSnapshotVO.name}x${memberGiftItemSnapshotVO.quantity}")
                if (index != giftsBean.giftItemList!!.size - 1) {
                    ret.append("\n")
                }
            }
            return ret.toString()
        }

        private fun selectClerkModel(giftsBean: GiftsBean, activity: BaseActivity): SelectClerkModel {
            // An anonymous subclass returns false from clickable, so the handling-clerk list shows
            // read-only here.
            val selectClerkModel = object : SelectClerkModel(activity) {
                override fun clickable(): Boolean {
                    return false
                }
            }
            selectClerkModel.content.set("经手员工")
            // Each clerk's id, name and nameNick are copied into a ClerkData, and a null clerkList
            // becomes an empty mutable list.
            selectClerkModel.clerkModels.set((giftsBean.clerkList?.map { clerk ->
                val clerkData = ClerkData()
                clerkData.id = clerk.id
                clerkData.name = clerk.name
                clerkData.nameNick = clerk.nameNick
                ClerkNameTextViewModel(activity, clerkData)
            } ?: listOf()).toMutableList())
            return selectClerkModel
        }

        fun create(activity: BaseActivity,
                   giftsBean: GiftsBean,
                   vipDetailInfo: VipDetailInfo): GiftDetailModel {
            val model = GiftDetailModel(activity)
            model.giftSource.set(giftsBean.soureceName)
            model.createClerk.set(giftsBean.cashierInfo)
            model.createTime.set((giftsBean.created ?: "").formatDateString("yyyy/MM/dd HH:mm"))
            model.giftItems.set(getGiftItems(giftsBean))
            // Only source 1 (recharge) and source 2 (stamp history) get a label; every other value
            // gets empty text.
            model.orderDetailButton.set(when (giftsBean.giftItemSource) {
                1 -> {
                    "查看充值赠送"
                }
                2 -> {
                    "查看集戳历史记录"
                }
                else -> {
                    ""
                }
            })
            // Sources 3, 4 and 5 hide the button, but any other unlabelled value leaves it visible
            // with empty text, and clicking it does nothing.
            model.showOrderDetailButton.set(giftsBean.giftItemSource !in arrayOf(3, 5, 4))
            model.orderDetailBtnClick.setOnClick {
                when (giftsBean.giftItemSource) {
                    1 -> { //充值赠送，跳转至订单详情
                        EventStatisticsUtil.onEvent(activity.applicationContext, "click_Btn_GiftItemsAccountPage_linkInRechargeDetailPage")
                        // Request code 770 ties this launch to onActivityResult, so an OK result
                        // from the order detail also finishes this screen.
                        OrderDetailInfoActivity.startOrderDetail(activity, giftsBean.giftSourceId, 770)
                    }
                    2 -> { //集戳历史记录
                        EventStatisticsUtil.onEvent(activity.applicationContext, "click_Btn_GiftItemsAccountPage_linkSealCashRecord")
                        AccumulateStampActivity.launch(activity, AccumulateActivityConfig().apply {
                            memberId = vipDetailInfo.id
                            memberName = vipDetailInfo.name
                            memberTel = vipDetailInfo.tel
                        })
                    }
                    else -> {

                    }
                }
            }

            model.selectClerkModel.set(selectClerkModel(giftsBean, activity))

            model.showDeleteBtn.set(GiftProjectControl.canDelete(giftsBean))
            // Each click is flat-mapped into a delete request, and each emitted result shows a
            // toast, sets RESULT_OK and finishes the activity.
            model.deleteClick.observeClicks()
                    .flatMap {
                        GiftProjectControl.deleteGift(activity, giftsBean)
                    }
                    .retryWhen { it.map { Unit } }
                    .subscribeOnNext {
                        activity.showToast("删除成功")
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
            return model
        }

        @LayoutRes
        @JvmField
        val layoutId: Int = R.layout.activity_giftdetail
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 770 && resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
