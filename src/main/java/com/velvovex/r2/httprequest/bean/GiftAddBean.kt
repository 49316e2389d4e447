package com.velvovex.r2.httprequest.bean

import com.velvovex.r2.bean.GiftItemParam

/**
 *
 * {
"memberId": 1,
"clerkIds": [
1,2,5
],
"giftItems": [
{
"giftNumber": 1,
"itemName": "项目"
},
{
"giftNumber": 1,
"itemName": "项目2"
}
]
}
 */
data class GiftAddBean(
        var memberId: Int,
        var clerkIds: List<Int>?,
        var giftItems: List<GiftItemParam>?
)
