/*
 * Carries one group title for a member-search header row, defaulting to the recent-visitors label.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField

import com.velvovex.r2.R

/**
 * 会员搜索分组item，比如最近三个月到店顾客分组item
 */
class SearchMemberGroupItemModel : BaseModel(){
    //分组标题
    val groupTitle = ObservableField<String>("最近3个月到店顾客")


    init {
        BR.set(40)
        layout.set(R.layout.search_member_group_item)
    }
}
