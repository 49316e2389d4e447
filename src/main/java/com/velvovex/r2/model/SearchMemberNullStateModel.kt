/*
 * Stateless model that only selects the member-search empty-state layout.
 */
package com.velvovex.r2.model

import com.velvovex.r2.R

/**
 * 会员搜索空状态
 */
class SearchMemberNullStateModel : BaseModel() {
    init {
        BR.set(110)
        layout.set(R.layout.search_member_nullstate_item)
    }
}
