/*
 * Holds the observable state for a member signature screen that switches between a review step and
 * a signing step. The isSignPage flag drives the screen: whenever it changes, a callback rewrites
 * both button labels, and the close listener sets it back to false after logging a tracking event.
 * Views bind to the @JvmField fields directly.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.eventtrack.util.EventStatisticsUtil

/**
 * The activity property is read only when the close button is clicked, so replacing it changes
 * which context the tracking event is sent with.
 */
class ViewMemberSignModel(var activity: Activity) {
    @JvmField
    val isSignPage: ObservableBoolean = ObservableBoolean()
    @JvmField
    val leftBtn: ObservableField<String> = ObservableField()
    @JvmField
    val rightBtn: ObservableField<String> = ObservableField()
    @JvmField
    val leftBtnClick: ObservableField<View.OnClickListener> = ObservableField()
    @JvmField
    val rightBtnClick: ObservableField<View.OnClickListener> = ObservableField()
    @JvmField
    val memberName: ObservableField<String> = ObservableField()
    @JvmField
    val showGiftGroup: ObservableBoolean = ObservableBoolean()
    @JvmField
    val showSeriesGroup: ObservableBoolean = ObservableBoolean()
    @JvmField
    val showDiscountGroup: ObservableBoolean = ObservableBoolean()
    @JvmField
    val deleteBtnClick: ObservableField<View.OnClickListener> = ObservableField()
    val ensureBtnEnabled: ObservableBoolean = ObservableBoolean()

    init {
        deleteBtnClick.set(View.OnClickListener {
            EventStatisticsUtil.onEvent(this.activity, "click_MemberSignaturePage_CloseTopRightCorner")
            isSignPage.set(false)
        })

        isSignPage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                leftBtn.set(if (isSignPage.get()) "重写" else "返回修改")
                rightBtn.set(if (isSignPage.get()) "确认消费" else "确认并签名")
            }
        })
        // Needed because the callback fires only on a change. With isSignPage at its default
        // false, both labels start at their non-signing texts.
        leftBtn.set(if (isSignPage.get()) "重写" else "返回修改")
        rightBtn.set(if (isSignPage.get()) "确认消费" else "确认并签名")

    }
}
