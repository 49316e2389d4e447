/*
 * Builds one bindable market-circle pushed-message row by copying the PullMessageBean's head image
 * URL, title, content and formatted send time into observable fields in the constructor. Its click
 * listener passes the same activity and bean to PullMessageControl.handleClick.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.formatDateString
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.PullMessageControl
import com.velvovex.r2.bean.PullMessageBean

/**
 *
 *  智慧商圈item
 */
class PullMsgMarketCircleItemModel(activity: BaseActivity, pullMessageBean: PullMessageBean) : BaseModel() {
    //头像
    val imgUrl = ObservableField<String>()
    //监听器
    val clickOb = ObservableField<View.OnClickListener>()
    //时间
    val time = ObservableField<String>()
    //标题
    val title = ObservableField<String>()
    //内容
    val content = ObservableField<String>()


    init {
        imgUrl.set(pullMessageBean.headFigureUrl)
        clickOb.set(View.OnClickListener {
            PullMessageControl.handleClick(activity, pullMessageBean)
        })
        // A null sendTime leaves time null instead of formatting it; otherwise the row shows
        // month, day, hour and minute.
        time.set(pullMessageBean.sendTime?.formatDateString("MM月dd日 HH:mm"))
        content.set(pullMessageBean.content)
        title.set(pullMessageBean.title)
        BR.set(79)
        layoutType.set(0)
        layout.set(R.layout.pullmsg_marketcirle_item)
    }
}
