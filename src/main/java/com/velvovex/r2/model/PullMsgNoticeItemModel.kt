/*
 * Builds one bindable notice row for a pushed message, copying the PullMessageBean's head image
 * URL, content and formatted send time into observable fields in the constructor; unlike the
 * market-circle row it has no title. Clicking hands the activity and bean to
 * PullMessageControl.handleClick.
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
 * 推送消息的公告item
 */
class PullMsgNoticeItemModel(activity: BaseActivity,pullMessageBean: PullMessageBean) : BaseModel(){
        //头像
        val imgUrl = ObservableField<String>()
        //监听器
        val clickOb = ObservableField<View.OnClickListener>()
        //时间
        val time = ObservableField<String>()
        //内容
        val content = ObservableField<String>()

        init {
                imgUrl.set(pullMessageBean.headFigureUrl)
                clickOb.set(View.OnClickListener {
                        PullMessageControl.handleClick(activity, pullMessageBean)
                })
                // With a null sendTime the safe call leaves time null rather than formatting it.
                time.set(pullMessageBean.sendTime?.formatDateString("MM月dd日 HH:mm"))
                content.set(pullMessageBean.content)
                layout.set(R.layout.pullmsg_item_notice)
                BR.set(108)
                layoutType.set(0)
        }
}
