/*
 * Shows a full-screen dialog over a half-transparent backdrop, listing the given items one per
 * row. Tapping a row runs that item's own click listener and then closes the dialog. The caller
 * must set the items with updateModels before the dialog's view is built, because the adapter is
 * created once in onViewCreated from whatever list is held then.
 */
package com.velvovex.r2.dialog

import android.os.Bundle
import android.support.v7.app.AppCompatDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.model.PaybillSearchChild01Model
import com.velvovex.r2.tools.util.DensityUtil

class MainCustomerMoreDialog: AppCompatDialogFragment(){

    /**
     * Empty by default, so a dialog shown without updateModels has no rows.
     */
    var models:List<PaybillSearchChild01Model> = ArrayList()

    /**
     * Only swaps the reference; once the adapter exists, later calls do not change the rows shown.
     */
    fun updateModels(list:List<PaybillSearchChild01Model>){
        models = list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.main_customer_dialog_more, container,true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops the window's default padding and stretches it to the full screen so the backdrop
        // covers everything.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 半透明黑色背景
        dialog?.window?.decorView?.setBackgroundColor(0x80000000.toInt())
        view.findViewById<ViewGroup>(R.id.fl_content).setOnClickListener{
            dismiss()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MoreItemAdapter(models, this)
        recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the title-less fullscreen style is in place before the dialog window
        // is created.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
        setCancelable(true)
    }

    class MoreItemAdapter(datas:List<PaybillSearchChild01Model>, dialog: MainCustomerMoreDialog)
        : BaseQuickAdapter<PaybillSearchChild01Model,BaseViewHolder>(R.layout.main_customer_dialog_more_item,datas){
        init {
            // Forwards the tap to the listener stored in the item's observable field, skipping it
            // if the item or listener is null, then dismisses only while the dialog is visible.
            this.setOnItemClickListener { adapter, view, position ->
                val item = this.getItem(position)
                item?.onClickListenerObservableField?.get()?.onClick(view)
                if(dialog.isVisible){
                    dialog.dismiss()
                }
            }
        }
        override fun convert(helper: BaseViewHolder, item: PaybillSearchChild01Model) {
            // Height and padding are set in every branch, including resetting padding on middle
            // rows, so a recycled row drops the first or last styling it had before. With five
            // items, index 0 is 59dp with 12dp top padding, index 4 is 59dp with 12dp bottom
            // padding, and 1 to 3 are 47dp. With one item, index 0 gets only the first-row
            // styling.
            val absIndex = helper.adapterPosition
            val lastIndex = itemCount - 1
            helper.setText(R.id.tv_name,item.name.get())
            if(absIndex == 0){
                helper.itemView.layoutParams.height = DensityUtil.dpToPx(mContext,59f)
                helper.itemView.setPadding(helper.itemView.paddingStart, DensityUtil.dpToPx(mContext,12f),0,0)
            }else if(absIndex == lastIndex){
                helper.itemView.layoutParams.height = DensityUtil.dpToPx(mContext,59f)
                helper.itemView.setPadding(helper.itemView.paddingStart,0,0, DensityUtil.dpToPx(mContext,12f))
            }else{
                helper.itemView.layoutParams.height = DensityUtil.dpToPx(mContext,47f)
                helper.itemView.setPadding(helper.itemView.paddingStart,0,0,0)
            }
        }
    }
}
