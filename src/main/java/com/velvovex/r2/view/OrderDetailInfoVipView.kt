/*
 * A vertical custom layout that inflates a data-bound member-info section into itself and styles
 * the spacing of that section's two lists. Every constructor calls initBinding, so the binding
 * property is assigned during construction and the inflated views are attached to this layout. The
 * item list gets white gaps scaled by screen height. The footer list gets divider-coloured gaps
 * with equal side insets.
 */
package com.velvovex.r2.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvovex.r2.R
import com.velvovex.r2.databinding.OrderdetailinfoVipLayoutBinding
import com.velvovex.r2.toAutoWidth
import com.velvovex.r2.toAutoHeight
import com.zhy.autolayout.AutoLinearLayout

class OrderDetailInfoVipView : AutoLinearLayout {
    companion object {
        private const val TAG = "OrderDetailInfoVipView"
    }

    constructor(context: Context) : super(context) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding(context)
    }

    /**
     * Assigned only by initBinding during construction, so it is set once any constructor returns.
     */
    lateinit var orderdetailinfoVipLayoutBinding: OrderdetailinfoVipLayoutBinding
    private fun initBinding(context: Context) {
        // A colour resource id is passed as the background resource, so the plain colour acts as
        // the drawable.
        setBackgroundResource(R.color.white)
        orientation = LinearLayout.VERTICAL
        //inflate orderdetailinfo_vip_layout.xml 布局文件
        orderdetailinfoVipLayoutBinding = DataBindingUtil.inflate<OrderdetailinfoVipLayoutBinding>(LayoutInflater.from(this.context), R.layout.orderdetailinfo_vip_layout, this, true)
        // Inside apply, itemList and footerList resolve to views of the nested memberInfoBinding.
        orderdetailinfoVipLayoutBinding.memberInfoBinding.apply {
            itemList.setSpaceColor(R.color.white)
            // The space size is the "ten" dimension scaled by toAutoHeight, so it follows screen
            // height.
            itemList.setSpaceSize(resources.getDimensionPixelSize(R.dimen.ten).toAutoHeight())
            footerList.setSpaceColor(R.color.color_divider_line)
            // The footer gap uses the raw space_view_height pixel size with no auto scaling,
            // unlike the item list gap.
            footerList.setSpaceSize(resources.getDimensionPixelSize(R.dimen.space_view_height))
            // Both divider margins are the commom_ml dimension passed through toAutoWidth, giving
            // equal left and right insets.
            footerList.setSpaceViewMl(resources.getDimensionPixelSize(R.dimen.commom_ml).toAutoWidth())
            footerList.setSpaceViewMR(resources.getDimensionPixelSize(R.dimen.commom_ml).toAutoWidth())
        }
    }
}
