/*
 * Builds bindable models for horizontal rounded-bar statistics covering customer source,
 * stored-value cards and count cards. Each factory first sums the values and finds the largest
 * one. It then measures the widest right-hand label with a Paint, and widthScale turns that width
 * into a bar scale factor. One RoundRectStatisticsModel is made per entry, and the empty state is
 * shown when the input is null or empty.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.Paint
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.formatFixed
import com.velvovex.r2.bean.KeyValueModel
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.toAutoWidth
import kotlin.math.max

/**
 *会员分析中的各种圆角矩形统计界面的数据控制类
 */
class MemberAnalyseRoundStatisticsModel(activity: BaseActivity) : BaseModel() {
    val title = ObservableField<String?>()
    val models = ObservableField<List<BaseModel>?>()

    /**
     * The factories set its showThis flag after filling the models.
     */
    val emptyModel=EmptyStateModel()
    init {
        emptyModel.emptyContent.set("没有此项数据分析哦~")
    }
    companion object {
        const val layoutId = R.layout.member_analyse_roundstatistics
        private val storeCardColors = intArrayOf(Color.parseColor("#FFC4C4"), Color.parseColor("#FFACAC"))
        private val seriesCardColors = intArrayOf(Color.parseColor("#FFEC9D"), Color.parseColor("#FFD93C"))

        //根据可用宽度和最长文字计算统计条的宽度缩放比例
        private fun widthScale(activity: BaseActivity, textMaxLength: Float): Float {
            // All these dimensions narrow the usable bar width. Each is read in pixels, and the
            // difference is then scaled with toAutoWidth.
            val roundRectStatisticsViewLeftLableWidth: Int = activity.resources.getDimensionPixelOffset(R.dimen.roundrectstatisticsview_leftlablewidth)
            val roundRectStatisticsViewRightLablePl = activity.resources.getDimensionPixelOffset(R.dimen.roundrectstatisticsview_rightlable_pl)
            val screenWidth: Int = activity.resources.getDimensionPixelOffset(R.dimen.screen_width)
            val commomMargin = activity.resources.getDimensionPixelOffset(R.dimen.commom_ml)
            val myScreenWidth = (screenWidth - roundRectStatisticsViewLeftLableWidth - roundRectStatisticsViewRightLablePl - commomMargin).toAutoWidth()
            val roundRectStatisticsViewDefaultRectDefaultWid =
                activity.resources.getDimensionPixelOffset(R.dimen.roundrectstatisticsview_defaultwidth).toAutoWidth()
            // This is the ratio of the space left after the text to the default bar width. For
            // example, 600 px available minus 120 px of text, divided by a 240 px default, gives
            // 2.0.
            val result = (myScreenWidth - textMaxLength) / (roundRectStatisticsViewDefaultRectDefaultWid)
            return result
        }


        //客户来源的现实
        fun createMemberSourceModel(activity: BaseActivity, keyValueModels: List<KeyValueModel>?): MemberAnalyseRoundStatisticsModel {
            // This Paint is used only to measure label widths, at the same scaled twelve text
            // size.
            var paint = Paint()
            paint.textSize = activity.resources.getDimensionPixelOffset(R.dimen.twelve).toAutoWidth().toFloat()
            paint.style = Paint.Style.STROKE
            var maxValue = 0f
            var maxTextLength = 0f
            var msum: Long = 0
            keyValueModels?.forEach {
                maxValue = max(it.value.toFloat(), maxValue)
                msum += it.value
            }
            //计算最大文字长度的逻辑
            keyValueModels?.forEach {
                // This must match the rightLabel text set below, or the measured width will not
                // fit the drawn label.
                val text = "${it.value}人，${(it.value.toFloat() / msum).formatFixed(2)}%"
                val tempLen = paint.measureText(text)
                maxTextLength = max(tempLen, maxTextLength)
            }
            // The 1.2 factor reserves 20% more than the widest measured label.
            val widthScale = widthScale(activity, maxTextLength * 1.2f)
            val models = keyValueModels?.map {
                val model = RoundRectStatisticsModel(activity)
                model.colors.set(storeCardColors)
                model.leftLabel.set(it.name)
                model.rightLabel.set("${it.value}人，${(it.value.toFloat() / msum).formatFixed(2)}%")
                // The largest value gets exactly widthScale and the others get a proportional
                // share. With values 50 and 25 and a scale of 2, the bars get 2.0 and 1.0.
                model.drawingWidthRate.set(it.value / maxValue * widthScale)
                model
            }
            val model = MemberAnalyseRoundStatisticsModel(activity)
            model.models.set(models)
            // When this is true, models holds null or an empty list, and the empty-state message
            // is shown instead.
            val isnullOrEmpty = keyValueModels.isNullOrEmpty()
            model.emptyModel.showThis.set(isnullOrEmpty)
            return model
        }

        /**
         * Shared by both card types. It follows the same steps as createMemberSourceModel but uses
         * 张 as the unit and a caller-supplied gradient. It also puts the card total into the
         * title.
         */
        private fun createCardModel(
            activity: BaseActivity,
            title: String,
            gradientColors: IntArray,
            keyValueModels: List<KeyValueModel>?
        ): MemberAnalyseRoundStatisticsModel {
            var paint = Paint()
            paint.textSize = activity.resources.getDimensionPixelOffset(R.dimen.twelve).toAutoWidth().toFloat()
            paint.style = Paint.Style.STROKE
            var maxValue = 0f
            var ccSum: Long = 0
            var maxTextLength = 0f
            keyValueModels?.forEach {
                maxValue = max(it.value.toFloat(), maxValue)
                ccSum += it.value
            }
            keyValueModels?.forEach {
                val text = "${it.value}张，${(it.value.toFloat() / ccSum).formatFixed(2)}%"
                val temp = paint.measureText(text)
                maxTextLength = max(temp, maxTextLength)
            }
            val widthScale = widthScale(activity, maxTextLength * 1.2f)
            val models = keyValueModels?.map {
                val model = RoundRectStatisticsModel(activity)
                model.colors.set(gradientColors)
                model.leftLabel.set(it.name)
                model.rightLabel.set("${it.value}张，${(it.value.toFloat() / ccSum).formatFixed(2)}%")
                model.drawingWidthRate.set(it.value / maxValue * widthScale)
                model
            }
            val model = MemberAnalyseRoundStatisticsModel(activity)
            // For example, values 3 and 5 under 储值卡 give the title 储值卡 8张.
            model.title.set("$title $ccSum" + "张")
            model.models.set(models)
            val isnullOrEmpty = keyValueModels.isNullOrEmpty()
            model.emptyModel.showThis.set(isnullOrEmpty)
            return model
        }

        /**
         * Stored-value cards use the same pink gradient as the customer source bars.
         */
        fun createStoreCardModel(activity: BaseActivity, keyValueModels: List<KeyValueModel>?):
                MemberAnalyseRoundStatisticsModel {
            return createCardModel(activity, "储值卡", storeCardColors, keyValueModels)
        }

        /**
         * Count cards use the yellow gradient.
         */
        fun createSeriesCardModel(activity: BaseActivity, keyValueModels: List<KeyValueModel>?): MemberAnalyseRoundStatisticsModel {
            return createCardModel(activity, "次卡", seriesCardColors, keyValueModels)
        }


    }
}
