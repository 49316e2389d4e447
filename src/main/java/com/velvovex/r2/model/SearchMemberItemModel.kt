/*
 * Bindable model for one member search result row; its observable fields carry the displayed text
 * and the row's click listener.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.VipInfoData

class SearchMemberItemModel : BaseModel() {

    init {
        BR.set(71)
        // Every instance starts with the same row layout, taken from the companion constant.
        layout.set(layoutId)
    }

    var vipInfoData: VipInfoData? = null
    val name = ObservableField<CharSequence>()
    val latestArriveTime = ObservableField<CharSequence>()
    val tel = ObservableField<CharSequence>()
    val itemClick = ObservableField<View.OnClickListener>()
    val memberCard = ObservableField<CharSequence>()


    companion object {
        const val layoutId = R.layout.search_member_item
    }

}
