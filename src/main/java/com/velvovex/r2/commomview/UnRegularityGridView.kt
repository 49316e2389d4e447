/*
 * Lays out its children in rows that fill from right to left and wrap downward. onMeasure measures
 * each visible child without limits, splits the children into rows by their running width, and
 * records the child indices row by row in sortedChildIndex. onLayout then places the children in
 * that recorded order, so it relies on an onMeasure that ran for the current children. The
 * spacings come from XML attributes scaled with toAutoWidth and toAutoHeight, and setChildModels
 * rebuilds the children from bound models.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.toAutoWidth
import com.velvovex.r2.toAutoHeight
import com.zhy.autolayout.AutoViewGroup
import com.zhy.autolayout.utils.AutoUtils

class UnRegularityGridView : AutoViewGroup {
    /**
     * Both spacings are in scaled pixels and stay 0 unless set in XML.
     */
    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private val logTag = "UnRegularityGridView"
    /**
     * Holds one child index per placement slot. It is cleared and refilled by every onMeasure and
     * read by position in onLayout.
     */
    private val sortedChildIndex: MutableList<Int> = mutableListOf()

    private fun getSortedChild(index:Int):View{
        val childAt = getChildAt(sortedChildIndex[index])
        return childAt
    }

    /**
     * Sorts the row's indices ascending and appends them. The caller clears its list afterward,
     * which is fine because addAll has already copied the elements.
     */
    private fun addSortedLine(childIndexEachLine:MutableList<Int>){
        childIndexEachLine.sort()
        sortedChildIndex.addAll(childIndexEachLine)
    }

    /**
     * x is measured from the right edge. With viewWidth 300, paddingRight 10, spacing 10 and
     * 80-wide children, the first child spans 210 to 290 and the second 120 to 200. After the
     * third child (30 to 110), the offset is 280, and 20 is less than 80, so the next row starts.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val viewWidth = r - l
        var childLeftOffset = 0
        var childTopOffset = paddingTop
        // The right padding seeds the offset because rows start at the right edge.
        val paddingLeft = paddingRight//to start from right
        childLeftOffset = paddingLeft
        val childCount = childCount
        (0 until childCount).forEach {index ->
            val childAt = getSortedChild(index)
            val childLayoutRight = viewWidth - childLeftOffset
            val childLayoutLeft = viewWidth - childLeftOffset - childAt.measuredWidth
            val childLayoutTop = childTopOffset
            val childLayoutBottom = childTopOffset+childAt.measuredHeight
            childAt.layout(childLayoutLeft, childLayoutTop, childLayoutRight, childLayoutBottom)
            childLeftOffset += childAt.measuredWidth + horizontalSpacing
            // The wrap test uses the width of the child just placed, and the row drops by that
            // child's height plus the vertical spacing.
            if (viewWidth - childLeftOffset<childAt.measuredWidth){
                childLeftOffset = paddingLeft//to start from right
                childTopOffset += childAt.measuredHeight+verticalSpacing
            }
        }
    }

    /**
     * Measures the children, builds the row order that onLayout reads, and sizes this view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //重新测量，通过widthMeasureSpec及heightMeasureSpec计算每个child的宽高才是总之，每个child的宽高应该能够通过计算得到，并且在
        //一次测量任务中，应该只调用一次child.measure方法，如果需要多次测量，需要对多次测量的情根据viewgroup的mode考虑进去，但是最后的结果却应该只有一次measure结果，
        //当然最后的measure宽或高值的mode并不需要根据widthMeasureSpec及heightMeasureSpec的mode设置，这是由SpecMode的对应关系决定的,可以通过
        //setMeasuredDimension的参数实现{setMeasuredDimension(childTotalWidth, childTopOffset)}，这个setMeasuredDimension方法是measure()方法
        //中最终调用的，用于设置最终的measuredWidth及measuredHeight
        sortedChildIndex.clear()
        //自定义ViewGroup的时候child的驱动时如何计算，字ViewGroup的layoutparams什么时候赋值以及如何处理为什么在这里打印的layoutParams.width为-1，即match_parent,同时是否能自定义一套
        //layoutparams专门给新建的ViewGroup使用
        if (childCount == 0) {
            // With no children, the height is 0 and the width comes from the spec alone.
            setMeasuredDimension(
                View.getDefaultSize(
                    0,
                    widthMeasureSpec
                ), 0
            )
            return
        }
        val lp = layoutParams
        // The row width comes from widthMeasureSpec, not from layoutParams.width.
        val maxWidth = View.getDefaultSize(0, widthMeasureSpec) - paddingLeft - paddingRight
        val childCount = childCount
        (0 until childCount).forEach {
            val childAt = this.getChildAt(it)
            if (childAt.visibility != View.GONE) {
                val childHSpec: Int
                //for unspecified, try to give each child as much space as it wants
                //只能说这就是神が作った规則吧，什么时候该用widthMeasureSpec及heightMeasureSpec，这均由MeasureSpec的mode确定
                childHSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                val childWSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                // Each child is measured unlimited in both directions, so it takes its own desired
                // size even when that is wider than a row.
                childAt.measure(childWSpec, childHSpec)
            }
        }

        //根据每一个child的位置来确定最终的viewGroup的宽高
        var childTopOffset = paddingTop
        val paddingRight = paddingRight//to start from right
        var childTotalWidth = paddingRight
        val iterator = (0 until childCount).iterator()
        var currentLine:MutableList<Int> = mutableListOf()
        while (iterator.hasNext()) {
            val index = iterator.next()
            val childAt = getChildAt(index)
            // The running width includes the trailing spacing after every child.
            childTotalWidth = childTotalWidth + childAt.measuredWidth + horizontalSpacing
            currentLine.add(index)
            // The current child joins the row before the test, and the last child never triggers a
            // break. With maxWidth 280, paddingRight 10, spacing 10 and 80-wide children, the
            // totals are 100, 190 and 280. 280 leaves 0, so children 0 to 2 form the first row.
            if (maxWidth - childTotalWidth < childAt.measuredWidth&&index!=childCount-1) {
                addSortedLine(currentLine)
                currentLine.clear()
                childTopOffset += childAt.measuredHeight + verticalSpacing
                childTotalWidth = paddingRight//to start from right
            } else if(index==childCount-1){
                addSortedLine(currentLine)
                currentLine.clear()
            }
            Log.i(logTag, "childTopOffset $childTopOffset")
        }
        // The height is the last row's top offset plus the last child's height plus paddingBottom.
        // The width is the spec size.
        setMeasuredDimension(
            View.getDefaultSize(0, widthMeasureSpec),
            childTopOffset + getChildAt(childCount - 1).measuredHeight + paddingBottom
        )
        Log.i(logTag, "childTopOffset + paddingBottom ${childTopOffset + paddingBottom}")

    }

    constructor(context: Context) : super(context)

    /**
     * Same rebuild as NewUnRegularityGridView: the old children are removed, and one bound child
     * is inflated per model.
     */
    fun setChildModels(models: List<BaseModel>?) {
        this.removeAllViews()
        models?.forEach {
            val dataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), it.layout.get(), this, true
            )
            AutoUtils.auto(dataBindingView.root)
            dataBindingView.setVariable(it.BR.get(), it)
        }
    }

    /**
     * Gives children inflated from XML AutoViewGroup.LayoutParams so that AutoLayout can scale
     * them.
     */
    override fun generateLayoutParams(attrs: AttributeSet): AutoViewGroup.LayoutParams {
        return AutoViewGroup.LayoutParams(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only attributes actually present are visited through getIndex, so the -1 defaults below
        // are not reached for missing attributes.
        val array = context.obtainStyledAttributes(attrs, R.styleable.UnRegularityGridView)
        val indexCount = array.indexCount
        var tempIndex: Int
        for (i in 0 until indexCount) {
            tempIndex = array.getIndex(i)
            when (tempIndex) {
                R.styleable.UnRegularityGridView_horizontal_spacing -> horizontalSpacing = array.getDimensionPixelOffset(
                    tempIndex, -1
                ).toAutoWidth()
                R.styleable.UnRegularityGridView_vertical_spacing -> verticalSpacing = array.getDimensionPixelOffset(
                    tempIndex, -1
                ).toAutoHeight()
            }
        }
        // The TypedArray must be recycled after reading.
        array.recycle()
    }
}
