/*
 * Observable state of one clerk chip under a project on the checkout page. The model itself sets
 * only its layout and binding id, and the page that builds it fills every field and click
 * listener.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.viewconfig.ClerkDataWrapper

/**
 * 收银页面某个项目下的一个服务店员：是否为指定店员、背景，以及点击事件
 */
class ItemProjectMemberPayClerkModel : BaseModel() {
    @JvmField
    val clerk = ObservableField<ClerkDataWrapper>()
    @JvmField
    val name = ObservableField<String>()
    //是否为指定（点名）服务的店员
    @JvmField
    val appoint = ObservableBoolean()
    @JvmField
    val showAppointBtn = ObservableBoolean()
    //是否显示修改服务人员的提示
    @JvmField
    val showAlterClerkTip = ObservableBoolean()
    @JvmField
    val bgResourceId = ObservableInt()
    @JvmField
    val appointClick = ObservableField<View.OnClickListener>()
    @JvmField
    val itemClick = ObservableField<View.OnClickListener>()

    init {
        layout.set(R.layout.item_member_pay_clerk)
        BR.set(71)
    }
}
