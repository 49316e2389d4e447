/*
 * Builds each member-pay project row from its data-bound model and fills the row's employee area
 * with one inflated clerk view per clerk model. getView takes the binding that the base adapter
 * stored as the view tag and binds it. It then registers a callback, so a change to the model's
 * clerk list rebinds the same row through refreshProjectItem. Every bind clears the employee area
 * first, so rebinding replaces the clerk views instead of appending to them.
 */
package com.velvovex.r2.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.databinding.ItemMemberPayClerkBinding
import com.velvovex.r2.databinding.ItemMemberPayProjectBinding
import com.velvovex.r2.dialog.PopWindowMemberPay
import com.velvovex.r2.model.ItemProjectMemberPayModel
import com.zhy.autolayout.utils.AutoUtils

class MemberPayItemAdapter(baseActivity: BaseActivity, context: Context) : BaseModelAdapter(baseActivity,context) {
    private val activity:BaseActivity
    // One popup for the whole list: a popup already showing is not shown again.
    private val popWindowMemberPay by lazy { PopWindowMemberPay(activity) }

    companion object {
        /**
         * Static entry point that the change callback uses to reach the private bind step for a
         * given row and binding.
         */
        fun refreshProjectItem(adapter:MemberPayItemAdapter,position: Int, dataBinding: ItemMemberPayProjectBinding) {
            adapter.bindProjectItem(position, dataBinding)
        }
    }

    init {
        activity=baseActivity
    }

    private fun bindProjectItem(position: Int, dataBinding: ItemMemberPayProjectBinding) {
        // Cleared first because recycled rows and repeated rebinds would otherwise stack up old
        // clerk views.
        dataBinding.employeeLayout.removeAllViews()
        val model :ItemProjectMemberPayModel= dataBinding.projectModel!!
        val wrapper = model.projectItemWrapper.get()
        //设置没有到默认项目时，项目的价格输入框不能点击编辑
        if(wrapper != null){
            // The price field is editable and focusable only for the default item; with no
            // wrapper, the field keeps whatever state the recycled view already had.
            val canSelectByEdit = wrapper.projectItemInfo.isDefaultItem
            dataBinding.priceEdit.isEnabled = canSelectByEdit
            dataBinding.priceEdit.isFocusable = canSelectByEdit
        }
        dataBinding.projectNameEdit.setInputStyle(1)
        dataBinding.projectModel!!.clerkModels.get()?.forEach {
            // Inflating with the employee layout as parent and attachToRoot true adds each clerk
            // view to it, in clerk-list order.
            val clerkDataBinding: ItemMemberPayClerkBinding = DataBindingUtil.inflate<ItemMemberPayClerkBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_member_pay_clerk,
                    dataBinding.employeeLayout,
                    true)
            AutoUtils.autoSize(clerkDataBinding.root)
            // Only the first row anchors the delayed popup, and all its clerks and binds share
            // the adapter's one popup, so it appears once and not once per item, clerk or bind.
            if(position==0){
                popWindowMemberPay.showDelayed(clerkDataBinding.nameTextView)
            }
            clerkDataBinding.clerkModel = it
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        val binding :ItemMemberPayProjectBinding= view.tag as ItemMemberPayProjectBinding
        bindProjectItem(position,binding)
        binding.projectNameEdit.setInputStyle(1)
        val model = binding.projectModel!!
        // The callback captures this call's position and binding, so a later change to the clerk
        // list rebuilds just those clerk views.
        model.clerkModels.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                MemberPayItemAdapter.refreshProjectItem(this@MemberPayItemAdapter, position, binding)
            }

        })
        return view
    }
}
