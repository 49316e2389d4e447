/*
 * Dialog fragment listing PaybillSearchRadioModel items. The caller passes the list, the current
 * item and a click listener through the setters, and onViewCreated reads them once to build
 * TypeItemAdapter. Changes made after the view exists do not reach the adapter, so the setters
 * belong before show. Item clicks go straight to the caller's listener; the dialog closes itself
 * only on a tap on fl_content.
 */
package com.velvovex.r2.dialog

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.model.PaybillSearchRadioModel

/**
 * 顾客页选择顾客分类（所有顾客、储值卡、次卡、集戳、无卡）的底部列表，当前分类高亮；
 * 点选由调用方通过 setOnItemClickListener 处理。
 */
class MainCustomerTypeDialog : AppCompatDialogFragment() {
    private var models: List<PaybillSearchRadioModel> = ArrayList()
    private var selected: PaybillSearchRadioModel? = null
    private var onItemClickListener: BaseQuickAdapter.OnItemClickListener? = null

    fun setData(list: List<PaybillSearchRadioModel>) {
        models = list
    }

    fun setSelected(model: PaybillSearchRadioModel?) {
        selected = model
    }

    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title, FullscreenDialog style, and back or outside cancel allowed.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.main_customer_dialog_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside the list closes the dialog, as in MainCustomerMoreDialog.
        view.findViewById<ViewGroup>(R.id.fl_content).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = TypeItemAdapter(models, selected)
        // Without a listener the items still render, but clicks do nothing.
        onItemClickListener?.let { adapter.setOnItemClickListener(it) }
        recyclerView.adapter = adapter
    }

    /**
     * Static nested class with no link to the fragment; selected is fixed at construction.
     */
    class TypeItemAdapter(datas: List<PaybillSearchRadioModel>, private val selected: PaybillSearchRadioModel?) :
            BaseQuickAdapter<PaybillSearchRadioModel, BaseViewHolder>(R.layout.main_customer_dialog_more_item, datas) {
        override fun convert(helper: BaseViewHolder, item: PaybillSearchRadioModel) {
            // The checked name is shown when set, otherwise the plain name.
            helper.setText(R.id.tv_name, item.nameChecked.get() ?: item.name.get())
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,
                    if (item === selected) R.color.color_money else R.color.color_text_black))
        }
    }
}
