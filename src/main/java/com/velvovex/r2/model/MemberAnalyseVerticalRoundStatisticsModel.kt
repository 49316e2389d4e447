/*
 * Builds vertical bar charts for member analysis. createStoreCard and createSeriesCard both go
 * through create. create puts the sum of the amounts into the title, makes one
 * VerticalRoundRectStatisticsModel per entry with a height scaled to the largest value, and shows
 * the empty model when there is no data. Values are taken as cents and shown as yuan behind the
 * currency sign.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.graphics.Color
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.KeyValueModel
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.util.MoneyConvertUtil

/**
 * 会员分析中按卡显示金额的竖直柱状统计：每张卡一根柱子，上面是金额，下面是卡名，高度按最大值的比例。
 */
class MemberAnalyseVerticalRoundStatisticsModel(activity: BaseActivity) : BaseModel() {
    val title = ObservableField<String>()
    val models = ObservableField<List<BaseModel>>()
    /**
     * Shown only when create gets a null or empty amount list.
     */
    val emptyModel = EmptyStateModel()

    init {
        // Only the text is set here; create decides whether the empty state is visible.
        emptyModel.emptyContent.set("没有此项数据分析哦~")
    }

    companion object {
        @JvmField
        val layoutId = R.layout.member_analyse_verticalroundstatistics
        /**
         * Each chart gives both of its colors to every bar.
         */
        private val storeCardColors = intArrayOf(Color.parseColor("#FFC4C4"), Color.parseColor("#FFACAC"))
        private val seriesCardColors = intArrayOf(Color.parseColor("#FFEC9D"), Color.parseColor("#FFD93C"))

        private fun rmb(activity: BaseActivity, cents: Long): String =
                activity.getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(cents)

        /**
         * topLabel gives each bar's text; the bar heights are the values over the largest one.
         */
        private fun create(activity: BaseActivity, title: String, colors: IntArray,
                           amounts: List<KeyValueModel>?, topLabel: (KeyValueModel) -> String):
                MemberAnalyseVerticalRoundStatisticsModel {
            // maxOfOrNull returns null on an empty list, so both an empty and a null list fall
            // back to 0.
            val maxValue = amounts?.maxOfOrNull { it.value } ?: 0L
            val sum = amounts?.sumOf { it.value } ?: 0L
            val model = MemberAnalyseVerticalRoundStatisticsModel(activity)
            // For amounts of 300 and 200 cents, the title is the chart name followed by the yuan
            // text for 500 cents.
            model.title.set("$title ${rmb(activity, sum)}")
            // A null list leaves models null rather than setting an empty list.
            model.models.set(amounts?.map {
                val bar = VerticalRoundRectStatisticsModel(activity)
                bar.colors.set(colors)
                bar.topLabel.set(topLabel(it))
                bar.bottomLabel.set(it.name)
                // Heights are relative to the largest value: values 200, 100 and 0 give 1.0, 0.5
                // and 0. A max of 0 or less gives 0 and avoids a division by zero.
                bar.drawingHeightRate.set(if (maxValue > 0) it.value.toFloat() / maxValue else 0f)
                bar
            })
            model.emptyModel.showThis.set(amounts.isNullOrEmpty())
            return model
        }

        /** 储值卡：每张卡的余额。 */
        fun createStoreCard(activity: BaseActivity, storedCardAmountList: List<KeyValueModel>?):
                MemberAnalyseVerticalRoundStatisticsModel {
            return create(activity, "储值卡余额", storeCardColors, storedCardAmountList) { rmb(activity, it.value) }
        }

        /** 次卡：每张卡剩余次数的价值，和剩余的次数。 */
        fun createSeriesCard(activity: BaseActivity, seriesCardAmountList: List<KeyValueModel>?,
                             seriesCardQuantityList: List<KeyValueModel>?): MemberAnalyseVerticalRoundStatisticsModel {
            return create(activity, "次卡剩余", seriesCardColors, seriesCardAmountList) { amount ->
                val quantity = seriesCardQuantityList?.firstOrNull { it.name == amount.name }?.value ?: 0L
                "${rmb(activity, amount.value)}/${quantity}次"
            }
        }
    }
}
