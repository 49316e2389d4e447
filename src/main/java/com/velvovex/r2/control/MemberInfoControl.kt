/*
 * Indexes a member's gifts and series-card items into two maps for lookup by id. loadMemberInfo
 * fills both maps, and the getters return those same live maps, so reads should come after that
 * call. The maps are never cleared, so loading again adds to what is already there and sums series
 * quantities a second time.
 */
package com.velvovex.r2.control

import com.velvovex.r2.constant.ShopInfoConstant
import com.velvovex.r2.bean.GiftItemVO
import com.velvovex.r2.bean.MemberSeriesCardItemVO
import com.velvovex.r2.httprequest.bean.MemberSeriesCardVO
import com.velvovex.r2.httprequest.bean.VipDetailInfo

class MemberInfoControl {
    private val giftItemMap = mutableMapOf<Int, GiftItemVO>()
    fun getGiftItemMap(): Map<Int, GiftItemVO> {
        return giftItemMap
    }
    fun getSeriesCardItemMap(): Map<Int, MemberSeriesCardItemVO> {
        return seriesCardItemMap
    }

    private val seriesCardItemMap = mutableMapOf<Int, MemberSeriesCardItemVO>()

    fun loadMemberInfo(mMemberInfo: VipDetailInfo?) {
        // A null member leaves both maps unchanged.
        if (mMemberInfo == null) return
        //处理赠品数据,转换成map方便查找
        val giftItemVOs = mMemberInfo.getGiftItems()
        if (giftItemVOs != null) {
            for (giftItemVO in giftItemVOs) {
                // When two gifts share an id, the later one replaces the earlier.
                giftItemMap.put(giftItemVO.id, giftItemVO)
            }
        }

        //处理系列卡数据
        val memberSeriesCardVOs = mMemberInfo.getSeriesCards()
        if (memberSeriesCardVOs != null) {
            for (memberSeriesCardVO in memberSeriesCardVOs) {
                val seriesItems = memberSeriesCardVO.getSeriesItems()
                if (seriesItems != null) {
                    var copyItem: MemberSeriesCardItemVO
                    for (memberSeriesCardItemVO in seriesItems) {
                        //标志排除有效期,排除过期的,或必须大于当前时间的才生效
                        if (memberSeriesCardItemVO.getValidDate().isNullOrEmpty() ||
                                memberSeriesCardItemVO.getValidDate()
                                        .compareTo(ShopInfoConstant.getShopName()) >= 0) {
                            // The first item with a given id is stored as is. Later items with
                            // that id add their left quantity onto it, so 3 then 2 leaves one
                            // entry with 5, and that stored object is changed in place.
                            if (seriesCardItemMap.get(memberSeriesCardItemVO.getItemId()) == null) {
                                seriesCardItemMap.put(
                                        memberSeriesCardItemVO.getItemId(), memberSeriesCardItemVO)
                            } else {
                                //合并多个同类型数量
                                copyItem = seriesCardItemMap[memberSeriesCardItemVO.getItemId()]!!
                                copyItem.setLeftQuantity(copyItem.getLeftQuantity() +
                                        memberSeriesCardItemVO.getLeftQuantity())
                            }
                        }
                    }
                }
            }
        }
    }
}
