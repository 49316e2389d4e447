/*
 * Filters the shop's members by a search text and opens payment for the member that is picked.
 * onResume loads the full member list through showVipDatas. Edits to viewModel.searchText feed an
 * Observable that is debounced by 300 ms and handled on the main thread. Both paths end in
 * showMatches, which rebuilds the rows from the latest list and text, so the result is current
 * whichever arrives last. Picking a row starts MemberPayActivity and closes this screen.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.velvovex.r2.R
import com.velvovex.r2.adapter.SearchMemberAdapter
import com.velvovex.r2.control.SearchMemberControl
import com.velvovex.r2.databinding.ActivitySearchMemberBinding
import com.velvovex.r2.httprequest.bean.VipInfoData
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.ActivitySearchMemberModel
import com.velvovex.r2.model.SearchMemberItemModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.MemberEditConfig
import com.velvovex.r2.viewconfig.MemberPayConfig
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 收款前搜索顾客：按手机号、卡号、姓名或拼音在店铺顾客中查找，选中后进入该顾客的买单界面；
 * 找不到时可直接添加顾客。
 */
class SearchMemberActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SearchMemberActivity::class.java))
        }

        fun go(activity: Activity) {
            start(activity)
        }
    }

    /**
     * Shared with the layout through binding.model; searchText, noneMember and childModels are
     * read and written through it.
     */
    val viewModel = ActivitySearchMemberModel()
    /**
     * Starts as an empty list, so showMatches has a list to filter before the first load arrives.
     */
    private var vipInfoDatas: List<VipInfoData> = listOf()
    private lateinit var adapter: SearchMemberAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySearchMemberBinding>(this, R.layout.activity_search_member)
        binding.model = viewModel
        setTitleText("搜索顾客")
        translucentStatusBar()
        adapter = SearchMemberAdapter(this, applicationContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.createMemberClick.setOnClick {
            ActivityMemberEdit.start(this, MemberEditConfig(3))
        }
        // Only the text left after 300 ms without edits is searched; typing four characters
        // quickly, for example, causes one filter pass. bindToLifecycle ends the stream with the
        // activity.
        Observable.create<String> { subscriber ->
            viewModel.searchText.addOnPropertyChangedCallback(SearchTextChangedCallback(subscriber, this))
        }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<String>())
                .subscribeOnNext { showMatches(it) }
    }

    override fun onResume() {
        super.onResume()
        // Members added from here show up when the user comes back.
        RetroitRequset.getInstance().getVipInfoDatas(this, applicationContext, this, true)
                .subscribeOnNext(VipDatasCallback(this))
    }

    /**
     * Replaces the cached list and re-runs the current search text, so the shown rows match the
     * newly loaded data.
     */
    fun showVipDatas(datas: List<VipInfoData>) {
        vipInfoDatas = datas
        showMatches(viewModel.searchText.get())
    }

    private fun showMatches(searchText: String?) {
        // A null result from the filter is treated as no matches.
        val models = SearchMemberControl.filterMemberModels(vipInfoDatas, searchText) { openMemberPay(it) }
                ?: listOf()
        viewModel.childModels = models
        // The no-member state appears only when text was typed and nothing matched; a null or
        // empty text never shows it, even when there are no rows.
        viewModel.noneMember.set(!searchText.isNullOrEmpty() && models.isEmpty())
        adapter.setModels(models)
        adapter.notifyDataSetChanged()
    }

    private fun openMemberPay(itemModel: SearchMemberItemModel) {
        // A row without member data does nothing when picked.
        val vipInfoData = itemModel.vipInfoData ?: return
        MemberPayActivity.start(this, MemberPayConfig(vipInfoData.id))
        // Closes the search screen, so leaving the payment screen does not return here.
        finish()
    }
}
