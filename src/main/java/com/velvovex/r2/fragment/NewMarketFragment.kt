/*
 * Lists market items in a RecyclerView with a 12dp coloured spacer as its header. Data is loaded
 * once the view is created. It is reloaded when the fragment is shown again and the user's shopId
 * differs from the one recorded at the last load. Each load requests the market list for the
 * user's permission, stops with the fragment's DESTROY event, and replaces the adapter's data.
 */
package com.velvovex.r2.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.market.MarketItem
import com.velvovex.r2.httprequest.service.impl.StaticApiServiceImpl
import com.velvovex.r2.market.adapter.MarketAdapter
import com.velvovex.r2.rx.SimpleAction
import com.trello.rxlifecycle.FragmentEvent

class NewMarketFragment : BaseFragment() {

    private lateinit var adapter: MarketAdapter

    /**
     * shopId recorded at the last load; -1 until the first load runs.
     */
    private var cachedUserInfoId: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.new_market_frag_layout, container, false)
    }

    companion object {
        fun newInstance(): NewMarketFragment {
            return NewMarketFragment()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val currShopId = UserInfoResultDataManager.getInstance().shopId
            // Only a shop change triggers a reload; showing the same shop again reuses the loaded
            // list.
            if (cachedUserInfoId != currShopId) {
                //切换了店铺数据刷新市场数据
                cachedUserInfoId = currShopId
                loadMarketData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view)
        loadMarketData()
    }

    private fun loadMarketData() {
        // Recorded before the request, so a hide-and-show during a slow load does not start a
        // second request for the same shop.
        cachedUserInfoId = UserInfoResultDataManager.getInstance().shopId
        StaticApiServiceImpl.getMarket(UserInfoResultDataManager.getInstance()
            .permission,
            activity!!, bindUntilEvent<List<MarketItem>>(FragmentEvent.DESTROY))
            .subscribe(object : SimpleAction<List<MarketItem>>() {
                override fun onNext(t: List<MarketItem>) {
                    super.onNext(t)
                    // setNewData replaces the whole list rather than appending to it.
                    adapter.setNewData(t)
                }
            })
    }

    private fun initRecyclerView(view: View) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        adapter = MarketAdapter(activity!!).apply {
            val headerView = View(context)
            // dp2px scales by screen density, e.g. 12dp becomes 24px at density 2.
            val padding = SizeUtils.dp2px(12f)
            headerView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding)
            headerView.setBackgroundResource(R.color.bg_color_F3F5F5)
            // The header is a plain View of that height, giving a gap above the first item.
            addHeaderView(headerView)
        }
        recyclerView.adapter = adapter
    }
}
