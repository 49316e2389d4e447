/*
 * Lists the user's coin-earning records page by page in a RecyclerView. The adapter is given the
 * records list itself. loadPage appends converted models to that list and notifies the adapter,
 * and the adapter's load listener calls loadPage again when more rows are wanted. Each request's
 * offset is the number of records already held. A short page sets noMore, after which loads end at
 * once. An empty-state view shows while the list is empty.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.adapter.LoadMoreRecyclerAdapter
import com.velvovex.r2.httprequest.bean.ConvertScoreDetail
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.CoinEarnedRecordItemModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.tools.util.StatusBarCompat
import com.velvovex.r2.tools.util.TimeFormatUtil

/**
 * 经营币获得记录：按页加载，滑到底部加载下一页
 */
class CoinEarnedRecordActivity : BaseActivity() {
    companion object {
        /**
         * Also the end marker: any page shorter than this means the server has no more records.
         */
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CoinEarnedRecordActivity::class.java))
        }
    }

    /**
     * Passed to the adapter by setModels, so appending here and notifying is enough to show new
     * rows.
     */
    private val records: MutableList<BaseModel> = ArrayList()
    /**
     * Set only from a page's size and never cleared, so once the end is reached later loads just
     * stop the indicator.
     */
    private var noMore = false
    private lateinit var adapter: LoadMoreRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coinearnedrecord)
        setTitleText("经营币记录")
        adapter = object : LoadMoreRecyclerAdapter(this, applicationContext) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_coinearnedrecord
        }
        adapter.setModels(records)
        val recyclerView = findViewById<RecyclerView>(R.id.idCoinRecordList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.onLoadListener = object : LoadMoreRecyclerAdapter.OnLoadListener {
            override fun onLoad() {
                loadPage()
            }
        }
        loadPage()
        StatusBarCompat.applyStatusBarStyle(this)
    }

    /**
     * 从已加载的条数往后取一页；不足一页说明没有更多了
     */
    private fun loadPage() {
        if (noMore) {
            adapter.loadComplete()
            return
        }
        val offset = records.size
        // Holding 20 records, the next request asks for offset 20, size 20. The last argument is
        // true only for the first page, at offset 0.
        RetroitRequset.getInstance().getConvertScoreDetails(this, applicationContext, this, offset, PAGE_SIZE, offset == 0)
                .subscribe({ details ->
                    adapter.loadComplete()
                    // A full page keeps noMore false even if nothing follows. With exactly 40
                    // records, a third request returns 0 items, and only then does loading stop.
                    noMore = details.size < PAGE_SIZE
                    details.forEach { records.add(toModel(it)) }
                    adapter.notifyDataSetChanged()
                    findViewById<View>(R.id.idCoinRecordEmpty).visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
                }, {
                    // On failure only loadComplete runs; noMore and records stay as they were, so
                    // the next load asks for the same offset again.
                    adapter.loadComplete()
                })
    }

    private fun toModel(detail: ConvertScoreDetail): CoinEarnedRecordItemModel {
        val model = CoinEarnedRecordItemModel()
        model.type.set(detail.pointName)
        model.coinCount.set(detail.pointValue)
        model.time.set(TimeFormatUtil.formatTimestampString(detail.earnTime, "yyyy/MM/dd HH:mm"))
        return model
    }
}
