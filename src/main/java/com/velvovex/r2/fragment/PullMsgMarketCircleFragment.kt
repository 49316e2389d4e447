/*
 * Fills the pull-message list with market-circle items. It supplies the base fragment's message
 * type, its adapter and a mapper that turns each PullMessageBean into a
 * PullMsgMarketCircleItemModel. The mapping keeps order and yields one model per bean.
 */
package com.velvovex.r2.fragment

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.PullMsgBaseAdapter
import com.velvovex.r2.adapter.PullMsgMarketCircleAdapter
import com.velvovex.r2.bean.PullMessageBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.PullMsgMarketCircleItemModel
import rx.functions.Func1

class PullMsgMarketCircleFragment : PullMsgFragment() {
    /**
     * 获得消息类型
     */
    override fun getMessageType(): Int {
        // Type value 1 is reported to the base fragment for this list.
        return 1
    }

    override fun createModelMapper(): Func1<List<PullMessageBean>?, List<BaseModel>?> {
        return Func1 { pullData ->
            toModels(pullData)
        }
    }

    override fun createAdapter(): PullMsgBaseAdapter {
        return PullMsgMarketCircleAdapter(activity, activity!!.applicationContext)
    }

    private fun toModels(pullData: List<PullMessageBean>?): List<BaseModel>? {
        // A null or empty input gives null, not an empty list.
        if (pullData.isNullOrEmpty()) {
            return null
        }
        val modelList: MutableList<BaseModel> = ArrayList()
        for (pullMessageBean in pullData!!) {
            modelList.add(createItemModel(pullMessageBean))
        }
        return modelList
    }

    private fun createItemModel(pullMessageBean: PullMessageBean): PullMsgMarketCircleItemModel {
        // The host activity must be a BaseActivity, or this cast throws.
        return PullMsgMarketCircleItemModel(activity as BaseActivity, pullMessageBean)
    }
}
