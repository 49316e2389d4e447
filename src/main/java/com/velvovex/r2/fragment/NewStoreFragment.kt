/*
 * The store home screen: onViewCreated looks up the views, builds the order and member model and
 * takes the view model shared with the activity, then init wires four lists, the income toggle and
 * the text and visibility bindings before refreshData starts three separate requests for shop
 * info, statistics and bookings. Each response fills only its own part of the page, so they may
 * arrive in any order. The shop id stored by refreshData lets a hidden page refetch when it is
 * shown again for another shop, and the unread count is fetched again on every resume. The income
 * tap handler and the statistics response both set the fields amountVisible and income, and either
 * one redraws through showIncome.
 */
package com.velvovex.r2.fragment

import android.arch.lifecycle.ViewModelProviders
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.PullMessageActivity
import com.velvovex.r2.adapter.HomeIconAdapter
import com.velvovex.r2.adapter.HomeIncomeAdapter
import com.velvovex.r2.adapter.HomeSubscribeChildAdapter
import com.velvovex.r2.adapter.SecondEntrancesAdapter
import com.velvovex.r2.bean.Fields
import com.velvovex.r2.home.adapter.SecondHeaderAdapter
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.UnreadMsgInfoBean
import com.velvovex.r2.httprequest.bean.home.HomeBooksBean
import com.velvovex.r2.httprequest.bean.home.HomeStatisticsBean
import com.velvovex.r2.httprequest.bean.home.HomeUserAndShopInfoBean
import com.velvovex.r2.httprequest.bean.home.StatisticsItemBean
import com.velvovex.r2.httprequest.service.impl.HomeServiceImpl
import com.velvovex.r2.jump.JumpManager
import com.velvovex.r2.model.home.HomeOrderAndMembersModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.person.viewmodel.HomeViewModel
import com.velvovex.r2.rx.SimpleAction

/**
 * 店铺首页：入口图标、营业统计、订单与会员、预约和运营入口
 */
class NewStoreFragment : BaseFragment() {
    /**
     * Looked up once in onViewCreated; being lateinit, any use before that throws, which is why
     * every fetch starts only after it is set.
     */
    private lateinit var mViewBinding: StoreViewBinding
    /**
     * Its observable fields are bound to texts and block visibility in init; fetchStatistics and
     * fetchBooks hand their beans to it, and fetchHomeInfo sets its showBooks flag.
     */
    private lateinit var model: HomeOrderAndMembersModel
    /**
     * Obtained with ViewModelProviders.of(activity), so every fragment of the same activity asking
     * for HomeViewModel gets this same instance.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var iconAdapter: HomeIconAdapter
    private lateinit var incomeAdapter: HomeIncomeAdapter
    private lateinit var secondHeaderAdapter: SecondHeaderAdapter
    private lateinit var secondEntrancesAdapter: SecondEntrancesAdapter

    /**
     * The shop whose data is on screen; -1 until the first refreshData, which records the current
     * shop before it requests anything.
     */
    private var shopId: Int = -1

    /**
     * When false every amount shows as "****"; a tap on the income switches it.
     */
    private var amountVisible = true
    /**
     * Kept so that a tap on the amount can redraw it without a new request; null until statistics
     * arrive, and showIncome then shows empty texts.
     */
    private var income: StatisticsItemBean? = null

    /**
     * Only inflates; all lookups and wiring wait for onViewCreated, where the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.new_store_frag_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding and the model must exist before init attaches listeners, and init must run
        // before refreshData because the responses write into the adapters that init creates.
        mViewBinding = StoreViewBinding(view)
        model = HomeOrderAndMembersModel(activity as BaseActivity)
        // activity!! throws if the fragment is not attached at this point.
        homeViewModel = ViewModelProviders.of(activity!!)[HomeViewModel::class.java]
        init()
        refreshData()
    }

    /**
     * The unread count is read again each time the home comes back, e.g. from the message centre.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onViewCreated, so mViewBinding is ready when the response
        // arrives.
        RetroitRequset.getInstance().getUnreadMsgInfoForFragment(activity!!, context!!, this, false)
            .subscribe(object : SimpleAction<UnreadMsgInfoBean>() {
                override fun onNext(t: UnreadMsgInfoBean) {
                    // Messages and notices are added together: 2 messages and 3 notices show "消息
                    // 5", while a total of 0 shows only "消息".
                    val unread = t.messageNum + t.noticeNum
                    mViewBinding.message.text = if (unread > 0) "消息 $unread" else "消息"
                }
            })
    }

    /**
     * Hiding and showing a fragment does not run onResume or onViewCreated again, so a shop switch
     * made while this page was hidden is caught here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the page again for the same shop makes no request; only a shop id that differs
        // from the one stored by the last refreshData triggers one.
        if (!hidden) {
            // 切换门店后,刷新数据
            if (shopId != UserInfoResultDataManager.getInstance().shopId) {
                refreshData()
            }
        }
    }

    /**
     * Sets up every list, listener and binding once per view; nothing here fetches data.
     */
    private fun init() {
        mViewBinding.message.setOnClickListener { PullMessageActivity.start(activity!!) }
        iconAdapter = HomeIconAdapter(null)
        // A click with no item at that position, or an item with an empty route, does nothing,
        // since jump skips empty routes.
        iconAdapter.setOnItemClickListener { _, _, position ->
            iconAdapter.getItem(position)?.let { jump(it.appRoute) }
        }
        // Four icons per row.
        initRecyclerView(mViewBinding.firstEntrances, GridLayoutManager(context, 4), iconAdapter)

        incomeAdapter = HomeIncomeAdapter(null)
        initRecyclerView(mViewBinding.incomeItems, GridLayoutManager(context, 2), incomeAdapter)
        // The tap flips one flag and redraws both the headline and the income grid from data
        // already held, with no request; two taps return to the first state.
        mViewBinding.incomeValue.setOnClickListener {
            amountVisible = !amountVisible
            showIncome()
            incomeAdapter.setDataAndVisibility(incomeAdapter.data, amountVisible)
        }

        secondHeaderAdapter = SecondHeaderAdapter(null)
        // The header adapter is handed the activity directly.
        secondHeaderAdapter.setActivity(activity)
        initRecyclerView(mViewBinding.secondHeaders, LinearLayoutManager(context), secondHeaderAdapter)

        secondEntrancesAdapter = SecondEntrancesAdapter()
        secondEntrancesAdapter.setOnItemClickListener { _, _, position ->
            secondEntrancesAdapter.getItem(position)?.let { jump(it.appRoute) }
        }
        initRecyclerView(mViewBinding.secondEntrances, GridLayoutManager(context, 2), secondEntrancesAdapter)

        // Each call copies the current value now and again on every later change of that field.
        bindText(model.todayCount, mViewBinding.todayCount)
        bindText(model.todayTotalCount, mViewBinding.todayTotalCount)
        bindText(model.memberCount, mViewBinding.memberCount)
        bindText(model.totalMemberCount, mViewBinding.totalMemberCount)
        bindText(model.todayBookCount, mViewBinding.todayBookCount)
        bindText(model.todayPendingCount, mViewBinding.todayPendingCount)
        bindText(model.sevenBookCount, mViewBinding.sevenBookCount)
        bindVisible(model.showTodayCount, mViewBinding.orders)
        bindVisible(model.showTotalMemberCount, mViewBinding.members)
        bindVisible(model.showBooks, mViewBinding.books)
        // The listener is read from the model at tap time, so one set after init still works; a
        // null listener makes the tap do nothing.
        mViewBinding.orders.setOnClickListener { model.orderClick.get()?.onClick(it) }
        mViewBinding.members.setOnClickListener { model.membersClick.get()?.onClick(it) }
        mViewBinding.books.setOnClickListener { model.booksClick.get()?.onClick(it) }
    }

    /**
     * The shop id is stored before the requests start, so onHiddenChanged compares against the
     * shop this data was asked for.
     */
    private fun refreshData() {
        shopId = UserInfoResultDataManager.getInstance().shopId
        fetchHomeInfo()
        fetchStatistics()
        fetchBooks()
    }

    private fun fetchHomeInfo() {
        // The icon lists, the shared shop, the shop name, the notice and the bookings flag all
        // come from this one response.
        HomeServiceImpl.getUserAndShopInfo(activity!!, context!!, this, Fields.HOME_FIELDS)
            .subscribe(object : SimpleAction<HomeUserAndShopInfoBean>() {
                override fun onNext(t: HomeUserAndShopInfoBean) {
                    super.onNext(t)
                    iconAdapter.setNewData(t.firstEntrances)
                    secondHeaderAdapter.setNewData(t.secondHeaders)
                    secondEntrancesAdapter.setNewData(t.secondEntrances)
                    // The Me tab reads the shop from the shared view model.
                    homeViewModel.shop = t.shop
                    // A notice appears only when there is a shop with non-empty noticeContent;
                    // otherwise it is set to GONE, so a notice left over from the previous shop
                    // disappears after a switch.
                    val shop = t.shop
                    mViewBinding.shopName.text = shop?.name
                    if (shop != null && !TextUtils.isEmpty(shop.noticeContent)) {
                        mViewBinding.notice.visibility = View.VISIBLE
                        mViewBinding.notice.text = shop.noticeContent
                        mViewBinding.notice.setOnClickListener { jump(shop.noticeAppRoute) }
                    } else {
                        mViewBinding.notice.visibility = View.GONE
                    }
                    // No shop, or a shop with booking closed, hides the bookings block through
                    // bindVisible.
                    model.showBooks.set(shop != null && shop.isBookOpen)
                }
            })
    }

    private fun fetchStatistics() {
        HomeServiceImpl.getHomeSummary(activity!!, context!!, this, Fields.HOME_STATISTICS_FIELDS)
            .subscribe(object : SimpleAction<String>() {
                override fun onNext(t: String) {
                    super.onNext(t)
                    // The body arrives as a raw string so that it can be read twice: once typed
                    // through Gson with the type from HomeStatisticsResultType, and once as a JSON
                    // tree below.
                    val result: HttpResultBean<HomeStatisticsBean>? =
                        Gson().fromJson(t, HomeStatisticsResultType().type)
                    // A null result, which Gson gives for empty input, or a missing data field
                    // ends the handler before the model, the income or any list is touched.
                    val statistics = result?.data ?: return
                    model.homeOrderAndMembersBean = statistics
                    income = statistics.income
                    showIncome()
                    // Items pass through as a mutable copy; null items pass null to the adapter,
                    // and the current visibility flag decides whether amounts are masked.
                    incomeAdapter.setDataAndVisibility(statistics.items?.toMutableList(), amountVisible)
                    // The "{...}" placeholders of the headers are looked up in the statistics as
                    // the server sent them.
                    secondHeaderAdapter.setStatPattern(
                        JsonParser.parseString(t).asJsonObject.get("data").toString())
                }
            })
    }

    /**
     * The bookings bean goes both to the model, for the counts, and to showPendingBooks, for the
     * rows.
     */
    private fun fetchBooks() {
        HomeServiceImpl.getHomeBooks(activity!!, context!!, this, Fields.HOME_BOOKS_FIELDS)
            .subscribe(object : SimpleAction<HomeBooksBean>() {
                override fun onNext(t: HomeBooksBean) {
                    super.onNext(t)
                    model.homeBooksBean = t
                    showPendingBooks(t)
                }
            })
    }

    /**
     * The label is always shown; with an income value of "1200.00" and amountVisible false the
     * value reads "****".
     */
    private fun showIncome() {
        mViewBinding.incomeText.text = income?.text
        mViewBinding.incomeValue.text = if (amountVisible) income?.value else "****"
    }

    /**
     * Each pending booking shows its booker and start time over its items.
     */
    private fun showPendingBooks(books: HomeBooksBean) {
        // Old rows are removed first, so a refresh replaces the list instead of adding to it.
        val container = mViewBinding.pendingBooks
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // A null booking list leaves the container empty; each booking gets its own inflated row
        // with its own list and adapter.
        books.pendingBooks?.forEach { book ->
            val itemView = inflater.inflate(R.layout.home_pending_book_item, container, false)
            itemView.findViewById<TextView>(R.id.tvBookerName).text = book.bookerName
            itemView.findViewById<TextView>(R.id.tvServiceTime).text = book.serviceTimeBegin
            // A null item list becomes an empty one, and the copy gives the adapter its own
            // ArrayList.
            val items = ArrayList(book.itemList ?: emptyList())
            initRecyclerView(itemView.findViewById(R.id.rvItems), LinearLayoutManager(context),
                HomeSubscribeChildAdapter(items))
            container.addView(itemView)
        }
    }

    /**
     * A null or empty route is ignored, so items and notices without a route are not clickable in
     * effect.
     */
    private fun jump(appRoute: String?) {
        if (!TextUtils.isEmpty(appRoute)) {
            JumpManager.getInstance().jumpByUrl(activity!!, context!!, appRoute)
        }
    }

    /**
     * Used for the four page lists and for each booking row's item list.
     */
    private fun initRecyclerView(recyclerView: RecyclerView,
                                 layoutManager: RecyclerView.LayoutManager,
                                 adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = layoutManager
        // The lists scroll with the page, not on their own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
    }

    /**
     * The view shows the field's value right away, and the callback rewrites it whenever the field
     * changes.
     */
    private fun bindText(field: ObservableField<SpannableStringBuilder>, view: TextView) {
        view.text = field.get()
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                view.text = field.get()
            }
        })
    }

    /**
     * True shows the view and false removes it from the layout (GONE), both now and on each later
     * change.
     */
    private fun bindVisible(field: ObservableBoolean, view: View) {
        view.visibility = if (field.get()) View.VISIBLE else View.GONE
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                view.visibility = if (field.get()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Finds each view once; every id is looked up in the view inflated from new_store_frag_layout.
     */
    private class StoreViewBinding(view: View) {
        var shopName: TextView = view.findViewById(R.id.tv_shop_name)
        var message: TextView = view.findViewById(R.id.tv_message)
        var notice: TextView = view.findViewById(R.id.tv_notice)
        var firstEntrances: RecyclerView = view.findViewById(R.id.rv_first_entrances)
        var incomeText: TextView = view.findViewById(R.id.tv_income_text)
        var incomeValue: TextView = view.findViewById(R.id.tv_income_value)
        var incomeItems: RecyclerView = view.findViewById(R.id.rv_income)
        var orders: View = view.findViewById(R.id.ll_orders)
        var todayCount: TextView = view.findViewById(R.id.tv_today_count)
        var todayTotalCount: TextView = view.findViewById(R.id.tv_today_total_count)
        var members: View = view.findViewById(R.id.ll_members)
        var memberCount: TextView = view.findViewById(R.id.tv_member_count)
        var totalMemberCount: TextView = view.findViewById(R.id.tv_total_member_count)
        var books: View = view.findViewById(R.id.ll_books)
        var todayBookCount: TextView = view.findViewById(R.id.tv_today_book_count)
        var todayPendingCount: TextView = view.findViewById(R.id.tv_today_pending_count)
        var sevenBookCount: TextView = view.findViewById(R.id.tv_seven_book_count)
        var pendingBooks: LinearLayout = view.findViewById(R.id.ll_pending_books)
        var secondHeaders: RecyclerView = view.findViewById(R.id.rv_second_headers)
        var secondEntrances: RecyclerView = view.findViewById(R.id.rv_second_entrances)
    }

    companion object {
        /**
         * Builds the fragment with no arguments; everything it shows is fetched after its view is
         * created.
         */
        fun newInstance(): NewStoreFragment {
            return NewStoreFragment()
        }
    }
}
