/*
 * Popup that inflates one bound row per fixed order type into a vertical list. Each row's click
 * closes the popup and passes its model to onSelected. setSelectedType marks rows by comparing
 * orderType and customerType, so the caller can hand back any model carrying the same pair.
 */
package com.velvovex.r2.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.velvovex.r2.R
import com.velvovex.r2.databinding.OrdertypeItemBinding
import com.velvovex.r2.model.OrderTypeItemModel

/**
 * 订单页标题下弹出的订单类型选择：散客消费、会员消费、全部订单、劳动订单、充值订单，
 * 点选后回调选中的类型并关闭
 */
class OrderTypePopWindow(activity: Activity, private val onSelected: (OrderTypeItemModel) -> Unit) :
        PopupWindow(activity) {

    /**
     * orderType：0全部、1充值（售卡）订单、2劳动订单；customerType：0全部、1会员、2散客（与订单的customerType相同）
     */
    private val orderTypes = listOf(
            createType("散客消费", 2, 2),
            createType("会员消费", 2, 1),
            createType("全部订单", 0, 0),
            createType("劳动订单", 2, 0),
            createType("充值订单", 1, 0))

    /**
     * Runs after orderTypes is initialised only because that property is declared above this
     * block. Moving the block above it would loop over an unset list.
     */
    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(activity.resources.getColor(R.color.white))
        val inflater = LayoutInflater.from(activity)
        for (type in orderTypes) {
            val binding = DataBindingUtil.inflate<OrdertypeItemBinding>(inflater, R.layout.ordertype_item, content, false)
            binding.orderTypeModel = type
            content.addView(binding.root)
        }
        contentView = content
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable so the popup takes input, and outside touches close it.
        isFocusable = true
        isOutsideTouchable = true
        // Zero colour gives a fully transparent background behind the rows.
        setBackgroundDrawable(ColorDrawable(0))
        // 没选过类型时默认是全部订单
        setSelectedType(null)
    }

    private fun createType(name: String, orderType: Int, customerType: Int): OrderTypeItemModel {
        val model = OrderTypeItemModel()
        model.typeName.set(name)
        model.orderType = orderType
        model.customerType = customerType
        model.itemClick.set(View.OnClickListener {
            dismiss()
            onSelected(model)
        })
        return model
    }

    /**
     * 按订单类型和顾客类型标出当前选中的一项
     */
    fun setSelectedType(selectedType: OrderTypeItemModel?) {
        // Null maps to the pair 0/0, so "全部订单" is marked; a model with 2 and 1 marks "会员消费". The
        // five pairs are distinct, so at most one row is marked, and an unknown pair marks none.
        val orderType = selectedType?.orderType ?: 0
        val customerType = selectedType?.customerType ?: 0
        for (type in orderTypes) {
            type.selected.set(type.orderType == orderType && type.customerType == customerType)
        }
    }
}
