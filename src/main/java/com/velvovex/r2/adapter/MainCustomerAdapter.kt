/*
 * Binds one customer row per model into a letter-grouped list. Each row shows a letter header,
 * avatar, name and card number, plus either a phone number with the last visit time or, when there
 * is no phone, the visit time in the phone slot. Here setGone(id, true) shows a view and false
 * removes it. Clicks go through the adapter to the item's own observable listener.
 */
package com.velvovex.r2.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.model.PaybillSearchChild03Model
import com.velvovex.r2.util.GlideWrapper

class MainCustomerAdapter : BaseQuickAdapter<PaybillSearchChild03Model, BaseViewHolder>(R.layout.main_customer_frag_list_item) {
    override fun convert(helper: BaseViewHolder, item: PaybillSearchChild03Model) {
        helper.setText(R.id.tv_title, item.sortLetter.get())
        // The header shows only when the model marks this row as the first of its letter group.
        helper.setGone(R.id.tv_title, item.letterTitleVisible.get())
        val imageView: ImageView = helper.getView(R.id.iv_avatar) as ImageView
        //头像地址为空时显示默认头像
        if (item.avatarurl.get().isNullOrEmpty()) {
            imageView.setImageDrawable(item.defaultAvatarurl.get())
        } else {
            GlideWrapper.loadImageWithDrawable(
                    mContext,
                    item.avatarurl.get(),
                    imageView,
                    item.defaultAvatarurl.get())
        }
        helper.setText(R.id.tv_name, item.memberName.get())
        //设置会员卡号
        helper.setText(R.id.tv_member, item.cardNum.get().toString())
        val cardNum:CharSequence?=item.cardNum.get()
        helper.setGone(R.id.tv_member,cardNum!=null && cardNum.isNotEmpty())
        //没有手机号时，把最后到店时间显示在手机号控件上
        helper.setText(R.id.tv_telephone, item.tel.get())
        var tel:CharSequence?=item.tel.get()
        helper.setGone(R.id.tv_telephone,tel!=null && tel.isNotEmpty())
        // With no phone, the visit time moves into the phone view in a smaller, lighter style, and
        // the separate time view is removed.
        if(item.tel.get()==null || item.tel.get()!!.isEmpty()){
            helper.setText(R.id.tv_telephone, item.arrivalTime.get())
            helper.setGone(R.id.tv_telephone,true)
            helper.setGone(R.id.tv_last_time,false)
            helper.setTextColor(R.id.tv_telephone, 0xFF949191.toInt())
            (helper.getView(R.id.tv_telephone) as TextView).textSize = 12.0f
        }else{
            // Both branches set size and colour because recycled views keep the style of their
            // previous row.
            helper.setText(R.id.tv_last_time, item.arrivalTime.get())
            //设置最后到店时间
            val arrivalTime:CharSequence?=item.arrivalTime.get()
            helper.setGone(R.id.tv_last_time,arrivalTime!=null && arrivalTime.isNotEmpty())
            helper.setTextColor(R.id.tv_telephone, 0xFF6B6969.toInt())
            (helper.getView(R.id.tv_telephone) as TextView).textSize = 13.0f
        }
        //最后一项或下一项开始新的字母分组时显示分割线
        val adapterPosition = helper.adapterPosition
        // With itemCount 5, position 4 is last and always gets a divider; position 2 gets one only
        // if item 3 shows a header.
        if(adapterPosition==itemCount-1){
            helper.setGone(R.id.divider, true)
        }else{
            val nextItem = getItem(adapterPosition + 1)?.letterTitleVisible
            val beginNewGroup = nextItem?.get()?:false
            helper.setGone(R.id.divider, beginNewGroup)
        }
    }

    init {
        // A click does nothing unless the clicked item carries a non-null listener.
        setOnItemClickListener { _, view, position -> dispatchItemClick(this, view, position) }
    }

    companion object {
        private fun dispatchItemClick(adapter: MainCustomerAdapter, view: View, position: Int) {
            val item = adapter.getItem(position)
            if (item?.onClickListenerObservableField?.get() != null) {
                item.onClickListenerObservableField?.get()?.onClick(view)
            }
        }
    }
}
