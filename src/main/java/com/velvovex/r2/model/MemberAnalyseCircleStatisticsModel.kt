/*
 * Builds a bindable model for a circle chart of member card ownership. The companion factory sums
 * the values of a key/value list and computes each entry's share of that total. It pairs each
 * share with one of two alternating colors and writes a text label for the first two entries only.
 * The model is created first, and the factory then fills its observable fields.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.graphics.Color
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.formatFixed
import com.velvovex.r2.bean.KeyValueModel

/**
 * 会员分析中的会员卡统计列表项控制类
 */

class MemberAnalyseCircleStatisticsModel(activity: BaseActivity) : BaseModel() {
    /**
     * Each entry's value divided by the sum of all values, in list order, so the entries add up to
     * 1.
     */
    val rates=ObservableField<List<Float>>()
    /**
     * One color per list entry, using the same indices as rates.
     */
    val circleColosrs=ObservableField<IntArray>()
    //已消费
    val consumed=ObservableField<String>()
    //未消费
    val willConsume=ObservableField<String>()
    val title=ObservableField<String>()
    val consumed2=ObservableField<String>()
    val willConsume2=ObservableField<String>()
    init {
        layout.set(layoutId)
        BR.set(85)
    }

    companion object {
        private val colors= intArrayOf(Color.parseColor("#FFEC9D"),Color.parseColor("#FFC4C4"))

        const val layoutId=R.layout.member_analyse_circlestatistics
        /**
         * With values 30 and 10 the total is 40, so rates become 0.75 and 0.25. A null list gives
         * empty rates and colors and blank labels. Entries after the second still get a rate and a
         * color but no label.
         */
        fun createMemberOwnCardModel(activity: BaseActivity,memberOwnCardList:List<KeyValueModel>?):MemberAnalyseCircleStatisticsModel?{
            var totalCount:Long=0
            memberOwnCardList?.forEach {
                totalCount+=it.value
            }
            var rates=ArrayList<Float>()
            var categoryColor=IntArray(memberOwnCardList?.size?:0)
            var leftLable:String=""
            var rightLable:String=""
            memberOwnCardList?.forEachIndexed({
                index,model ->
                val label=model.name+" "+model.value+"人 "+(model.value.toFloat()/totalCount).formatFixed(2)+"%"
                when (index) {
                    0 -> leftLable=label
                    1 -> rightLable=label
                }
            })
            memberOwnCardList?.forEachIndexed({index, keyValueModel ->
                val colorIndex=index%colors.size
                categoryColor[index]=colors[colorIndex]
                val rate:Float=keyValueModel.value.toFloat()/totalCount
                rates.add(rate)
            })
            val model= MemberAnalyseCircleStatisticsModel(activity)
            model.title.set("")
            model.rates.set(rates)
            model.consumed.set(leftLable)
            model.willConsume.set(rightLable)
            model.circleColosrs.set(categoryColor)
            return model
        }
    }
}
