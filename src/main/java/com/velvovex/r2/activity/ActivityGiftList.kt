/*
 * Lists one member's gifts in pages of PAGE_SIZE and loads the next page when the last row becomes
 * visible. models is the one list shared with the adapter, and its size is the paging offset. The
 * loading and hasMore flags keep requests from overlapping or running past the end. When a gift is
 * deleted, either on its detail screen or from its row, the screen sets RESULT_OK for its caller.
 * A detail-screen deletion reloads from the first page, while a row deletion removes only that
 * row.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter
import com.velvovex.r2.control.GiftProjectControl
import com.velvovex.r2.httprequest.bean.GiftsBean
import com.velvovex.r2.httprequest.service.GiftServiceImpl
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.ItemGiftListModel
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.ActivityGiftDetailConfig
import com.velvovex.r2.viewconfig.GiftListConfig

/**
 * 一位会员得到的赠送项目（充值赠送、集戳兑换、免费赠送……），新的在前，滑到底部时载入下一页；
 * 点一条看详情，免费赠送的可由店主删除。
 */
class ActivityGiftList : BaseActivity() {
    companion object {
        /**
         * A page with fewer than PAGE_SIZE items ends the paging.
         */
        private const val PAGE_SIZE = 20
        private const val REQUEST_DETAIL = 771

        fun startForResult(activity: Activity, config: GiftListConfig, requestCode: Int) {
            val intent = Intent(activity, ActivityGiftList::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var config: GiftListConfig
    private lateinit var nullState: View
    /**
     * The adapter is given this same list instance, so adding or removing items followed by
     * notifyDataSetChanged updates the list on screen.
     */
    private val models = ArrayList<ItemGiftListModel>()
    /**
     * This flag blocks new requests while one is in flight, because each scroll event can call
     * loadPage.
     */
    private var loading = false
    private var hasMore = true
    private val adapter by lazy {
        object : BaseModelRecyclerViewAdapter(this, applicationContext) {
            override fun getLayoutId(viewType: Int): Int = ItemGiftListModel.layoutId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = getConfigFromIntent() as GiftListConfig
        setContentView(R.layout.activity_gift_list)
        setTitleText("赠送项目")
        translucentStatusBar()
        nullState = findViewById(R.id.id_nullState)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        adapter.setModels(models)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The check passes once the last model is visible. On an empty list it compares
                // against -1 and passes anyway, but loadPage's guards limit what follows.
                if (layoutManager.findLastVisibleItemPosition() >= models.size - 1) {
                    loadPage()
                }
            }
        })
        loadPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gift deleted on its detail page: the list starts again from the first page.
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            reload()
        }
    }

    /**
     * When the config has no member info, the request is sent with member id 0.
     */
    private fun memberId(): Int = config.vipDetailInfo?.id ?: 0

    private fun reload() {
        models.clear()
        // hasMore is reset so that the first page can be requested again after clearing.
        hasMore = true
        adapter.notifyDataSetChanged()
        loadPage()
    }

    private fun loadPage() {
        if (loading || !hasMore) {
            return
        }
        loading = true
        // The offset is the number of rows already loaded; for example, after two full pages it is
        // 40. The last argument is true only when the list is empty.
        GiftServiceImpl.getGiftList(this, applicationContext, this, memberId(), models.size, PAGE_SIZE, models.isEmpty())
                .doOnTerminate { loading = false }
                .subscribeOnNext { gifts ->
                    loading = false
                    // For example, 20 returned items keep paging on, while 7 returned items stop
                    // it.
                    hasMore = gifts.size >= PAGE_SIZE
                    gifts.forEach { models.add(createModel(it)) }
                    // The empty-state view is shown only while no rows are loaded.
                    nullState.visibility = if (models.isEmpty()) View.VISIBLE else View.GONE
                    adapter.notifyDataSetChanged()
                }
    }

    private fun createModel(giftsBean: GiftsBean): ItemGiftListModel {
        val model = ItemGiftListModel(giftsBean, config.vipDetailInfo?.name)
        model.itemClick.set(View.OnClickListener {
            ActivityGiftDetail.startForResult(this,
                    ActivityGiftDetailConfig(memberId(), giftsBean.giftSourceId, giftsBean.giftItemSource), REQUEST_DETAIL)
        })
        // Whether the delete button is shown is decided by GiftProjectControl.canDelete for this
        // gift.
        model.showDeleteBtn.set(GiftProjectControl.canDelete(giftsBean))
        model.deleteClick.set(View.OnClickListener {
            GiftProjectControl.deleteGift(this, giftsBean).subscribeOnNext {
                showToast("删除成功")
                setResult(Activity.RESULT_OK)
                // The row is removed locally by identity, without reloading, and RESULT_OK is set
                // so that the caller knows a gift was deleted.
                models.remove(model)
                nullState.visibility = if (models.isEmpty()) View.VISIBLE else View.GONE
                adapter.notifyDataSetChanged()
            }
        })
        return model
    }
}
