/*
 * Maps a pulled page of notice messages to row models: a message without templateData becomes a
 * plain notice row, and one with templateData becomes a join-shop request row. Every join row is
 * remembered in joinShopNoticeModels, and each one's changeState callback searches that list, so
 * accepting or rejecting one request updates every row carrying the same request id.
 */
package com.velvovex.r2.fragment

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.PullMsgBaseAdapter
import com.velvovex.r2.adapter.PullMsgNoticeAdapter
import com.velvovex.r2.bean.PullMessageBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.ItemJoinShopNoticeModel
import com.velvovex.r2.model.PullMsgNoticeItemModel
import rx.functions.Func1

/**
 * 消息页的“通知”：系统通知，以及员工申请加入店铺的通知（可同意或拒绝）
 */
class PullMsgNoticeFragment : PullMsgFragment() {
    /**
     * Grows with each join row this fragment builds; the changeState callbacks search it for rows
     * of the same request.
     */
    private val joinShopNoticeModels: MutableList<ItemJoinShopNoticeModel> = ArrayList()

    /**
     * 获得消息类型
     */
    override fun getMessageType(): Int {
        return PullMessageBean.MSG_TYPE_NOTICE
    }

    override fun createModelMapper(): Func1<List<PullMessageBean>?, List<BaseModel>?> {
        return Func1 { pullData ->
            toModels(pullData)
        }
    }

    override fun createAdapter(): PullMsgBaseAdapter {
        return PullMsgNoticeAdapter(activity!!, activity!!.applicationContext)
    }

    private fun toModels(pullData: List<PullMessageBean>?): List<BaseModel>? {
        // When isNullOrEmpty holds, the mapper yields null rather than an empty list.
        if (pullData.isNullOrEmpty()) {
            return null
        }
        val modelList: MutableList<BaseModel> = ArrayList()
        for (pullMessageBean in pullData!!) {
            modelList.add(createItemModel(pullMessageBean))
        }
        return modelList
    }

    /**
     * 带加入店铺申请的通知用申请的item，其余用公告item
     */
    private fun createItemModel(pullMessageBean: PullMessageBean): BaseModel {
        // templateData alone decides the row type, whatever else the message holds.
        if (pullMessageBean.templateData == null) {
            return PullMsgNoticeItemModel(activity as BaseActivity, pullMessageBean)
        }
        val joinShopNoticeModel = ItemJoinShopNoticeModel(activity as BaseActivity, pullMessageBean)
        // 处理了一条申请后，同一申请的所有通知都显示处理结果
        joinShopNoticeModel.changeState = { applyId, acceptStatus ->
            joinShopNoticeModels.filter { it.mPullMessageBean.templateData?.id == applyId }
                    .forEach { it.acceptStatus.set(acceptStatus) }
        }
        // Added before it is returned, so a later changeState can reach this row too.
        joinShopNoticeModels.add(joinShopNoticeModel)
        return joinShopNoticeModel
    }
}
