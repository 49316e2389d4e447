/*
 * Builds highlighted search-result rows for members. filterMemberModels keeps members whose phone,
 * card number, name or pinyin name contains the search text. It turns each match into a row
 * through toSearchItemModel, binds a click to the caller's callback, and sorts the rows.
 * highlightKeyword colours the first literal match in each shown field.
 */
package com.velvovex.r2.control

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.velvovex.r2.httprequest.bean.VipInfoData
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.SearchMemberItemModel
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.tools.util.StringTools
import com.velvovex.r2.tools.util.TimeFormatUtil
import com.velvovex.r2.util.PhoneUtil
import java.util.regex.Pattern

/**
 * 简介：根据搜索条件进行会员搜索的界面处理
 */
class SearchMemberControl {
    companion object {
        /**
         * 将vipinfodatas和searchtext进行匹配，返回对应的view数据
         */
        fun filterMemberModels(
            vipInfoDatas: List<VipInfoData>?, searchText: String?
            , itemClick: (baseModel: SearchMemberItemModel) -> Unit
        ): List<BaseModel>? {
            // Returns an empty list, never null, when the search text or the member list is empty.
            val baseModels = mutableListOf<BaseModel>()
            if (StringTools.isEmpty(searchText)) {
                return baseModels
            }
            if (ListUtil.isEmpty(vipInfoDatas)) {
                return baseModels
            }
            vipInfoDatas!!.forEach {
                if (StringTools.contains(it.getTel(), searchText)
                    || StringTools.contains(it.getCardNo(), searchText)
                    || StringTools.contains(it.getName(), searchText)
                    || StringTools.contains(it.getPyName(), searchText)
                ) {
                    //将vipinfodata数据转换为model数据
                    val itemModel: SearchMemberItemModel = toSearchItemModel(it, searchText)
                    // The listener passes the row's own model back to itemClick.
                    itemModel.itemClick.set(
                        View.OnClickListener {
                            itemClick(itemModel)
                        }
                    )
                    baseModels.add(itemModel)
                }
            }
            /**
             * 此处对同样的searchtext进行排序工作 ,排序依据按照手机号
             */
            if (baseModels.size > 1) {
                // Sorting uses the tel field, which holds the masked phone text, so rows are
                // ordered by that text. sortBy is stable, so equal values keep their filter order.
                baseModels.sortBy { (it as SearchMemberItemModel).tel.get().toString() }
            }
            return baseModels
        }


        fun toSearchItemModel(
            vipInfoData: VipInfoData, searchText: String?
        ): SearchMemberItemModel {
            val searchMemberItemModel = SearchMemberItemModel()
            val keywordHighLight = Color.parseColor("#FF555F")
            searchMemberItemModel.layoutType.set(0)
            searchMemberItemModel.latestArriveTime.set(
                TimeFormatUtil.formatTimestampString(
                    vipInfoData.getLastArrivalTime(),
                    "最近到店: yyyy-M-dd"
                )
            )
            searchMemberItemModel.name
                .set(
                    highlightKeyword(
                        keywordHighLight,
                        vipInfoData.getName(), searchText
                    )
                )
            // No card row is set when the card number is empty. The prefix is part of the searched
            // text, so match offsets include it.
            if (StringTools.isNotEmpty(vipInfoData.getCardNo())) {
                searchMemberItemModel.memberCard
                    .set(
                        highlightKeyword(
                            keywordHighLight,
                            "会员卡号：" + vipInfoData.getCardNo(), searchText
                        )
                    )
            }
            searchMemberItemModel.vipInfoData = vipInfoData

            val tel = vipInfoData.getTel()
            // The match is found in the real number, while the colour is placed at the same
            // positions in the masked text, so the highlight lines up only where masking keeps
            // characters in place.
            val displayPhone = PhoneUtil.maskPhone(vipInfoData.getTel())
            searchMemberItemModel.tel
                .set(
                    highlightKeyword(
                        keywordHighLight, tel, searchText,
                        displayPhone
                    )
                )
            return searchMemberItemModel
        }

        private fun highlightKeyword(
            keyWordColor: Int, text: String, keyword: String?,
            realText: String = text
        ): SpannableString {
            // With no keyword, the display text is returned without colour.
            if (StringTools.isEmpty(keyword)) {
                return SpannableString(realText)
            }
            val searchString: SpannableString = SpannableString(text)
            //关键字按普通文本匹配
            val matcher = Pattern.compile(Pattern.quote(keyword!!)).matcher(searchString)
            val displayString: SpannableString = SpannableString(realText)
            if (matcher.find()) {
                displayString.setSpan(
                    ForegroundColorSpan(keyWordColor), matcher.start(),
                    matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return displayString
        }

    }
}
