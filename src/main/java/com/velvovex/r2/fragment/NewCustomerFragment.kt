/*
 * Hosts a customer list and a search-results list in one container and switches between them as
 * the numeric search box changes. Each edit is debounced, stored in the model manager as the
 * search key, filtered against the manager's member list and turned into result items. A non-empty
 * result shows the results fragment. An empty one hides it and shows a no-match label only when
 * the box has text. Hides that would be committed after state is saved wait for onResume through
 * the resumed and pendingHide flags.
 */
package com.velvovex.r2.fragment

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.ClearEditText
import com.velvovex.r2.control.PaybillSearchModelManager
import com.velvovex.r2.dialog.MainCustomerMoreDialog
import com.velvovex.r2.httprequest.bean.VipInfoData
import com.velvovex.r2.model.PaybillSearchChild03Model
import com.velvovex.r2.rx.RxAfterTextViewChanges
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.tools.util.StringTools
import com.velvovex.r2.viewconfig.PaybillSearchActivityConfig
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

//todo 注意，引用的其它地方的PaybillSearchModelManager创建对象可能不是这个文件中managerfragment中的modelmanager
//因为可能通过重置了，所以引用的时候要注意我们现在处在的是哪个manager

/* 包含两个子fragment：顾客列表和搜索结果，同一时间只显示其中一个 */
class NewCustomerFragment : BaseFragment() {

    /**
     * recreateModelManager replaces this instance. Only the search fragment receives the new one;
     * allFragment keeps the one given in setupViews.
     */
    private lateinit var modelManager: PaybillSearchModelManager
    private lateinit var input: ClearEditText
    /**
     * Created on the first non-empty result, then kept and only hidden or shown.
     */
    private var searchFragment: PaybillSearchFgment? = null
    /**
     * False between onSaveInstanceState and onResume; while false, hideSearchFragment only records
     * the pending hide.
     */
    var resumed = true
    /**
     * Stays true when allFragment is already visible, so every onResume reruns the hide check
     * until a hide commit succeeds.
     */
    var pendingHide = true
    private lateinit var activityConfig: PaybillSearchActivityConfig
    private lateinit var allFragment :PayBillSearchAllFgment

    private fun setupViews(view: View){
        val tvMore = view.findViewById<TextView>(R.id.tv_more)
        val nullState = view.findViewById<TextView>(R.id.id_nullState)
        input = view.findViewById<ClearEditText>(R.id.id_etd)
        input.setClearIconVisible(true)
        input.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        modelManager = PaybillSearchModelManager(activity as BaseActivity, context)
        activityConfig = PaybillSearchActivityConfig()
        modelManager.setConfig(activityConfig)
        // Whenever the manager emits an item to this subscriber, the search box is cleared 300 ms
        // later.
        modelManager.setSubscriber(object : SimpleAction<PaybillSearchChild03Model>() {
            override fun onNext(paybillSearchChild03Model: PaybillSearchChild03Model) {
                clearInputDelayed()
            }
        })
        allFragment = PayBillSearchAllFgment()
        allFragment.setModelManager(modelManager)
        val fragmentManager1 = childFragmentManager
        val fragmentTransaction1 = fragmentManager1.beginTransaction()
        // The customer list fills the container first. The results fragment is later added over
        // it, and the two are toggled with hide and show.
        fragmentTransaction1.replace(R.id.id_framlayout, allFragment,"PayBillSearchAllFragment").commit()
        // For example, typing a number that matches no member shows the label, while clearing the
        // box hides it.
        makeSearchResultModels().subscribe(object : SimpleAction<List<PaybillSearchChild03Model>>() {
            override fun onNext(paybillSearchParentModels: List<PaybillSearchChild03Model>) {
                if (ListUtil.isNotEmpty(paybillSearchParentModels)) {
                    nullState.visibility = View.GONE
                    showResults(paybillSearchParentModels)
                } else {
                    hideSearchFragment()
                    if (!StringTools.isNotEmpty(input.text.toString())) {
                        nullState.visibility = View.GONE
                    } else {
                        nullState.visibility = View.VISIBLE
                    }
                }
            }
        })
        tvMore.setOnClickListener {
            showMoreDialog(it)
        }
    }

    private fun showMoreDialog(view: View) {
        val dialog = MainCustomerMoreDialog()
        // Passes the shortcut items before show, which is the order the dialog needs.
        dialog.updateModels(modelManager.buildShortcutItems())
        dialog.show(fragmentManager,"moreDialog")
    }



    private fun makeSearchResultModels(): Observable<List<PaybillSearchChild03Model>> {
        return createInputObservable()
                .map {
                    // Turns the filtered members, or null for an empty key, into result items.
                    modelManager.toItemsCopy(it)
                }
    }



    private fun createInputObservable(): Observable<List<VipInfoData>?> {
        // Waits until typing pauses for 100 ms, which puts emissions on a background scheduler. It
        // then moves back to the main thread because the manager and views are touched downstream.
        return RxAfterTextViewChanges.textViewChanges(input)
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { charSequence -> charSequence.toString() }
                .filter { s->
                    modelManager.setSearchKey(s)
                    // The filter stores the key as a side effect and drops every edit while the
                    // member list is empty, so no result reaches the subscriber until members are
                    // loaded. An empty key maps to null instead of filtering.
                    ListUtil.isNotEmpty(modelManager.memberList)
                }
                .map { s -> if (StringTools.isEmpty(s)) null else modelManager.filterBySearchKey(s,modelManager.memberList) }
    }



    /**
     * Emits once after 300 ms and clears the box on the main thread. The emptied text then runs
     * through the search pipeline again as an empty key.
     */
    private fun clearInputDelayed() {
        Observable
                .just("")
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleAction<String>() {
                    override fun onNext(s: String) {
                        input.setText("")
                    }
                })
    }



    private fun showResults(paybillSearchParentModels: List<PaybillSearchChild03Model>) {
        // There are three cases. The first result creates the fragment and adds it while hiding
        // the list. A hidden fragment gets the new items, refreshes and is shown again. A visible
        // one is only refreshed.
        if (searchFragment == null) {
            searchFragment = PaybillSearchFgment()
            searchFragment?.setModelManager(modelManager)
            searchFragment?.let {
                it.setSearchEditText(input)
                it.setChildModels(paybillSearchParentModels)
                val fragmentManager1 = childFragmentManager
                val fragmentTransaction1 = fragmentManager1.beginTransaction()
                fragmentTransaction1.add(R.id.id_framlayout, it).hide(allFragment)
                fragmentTransaction1.commit()
            }
        } else if (searchFragment!!.isHidden) {
            searchFragment?.setChildModels(paybillSearchParentModels)
            searchFragment?.updateList()
            val fragmentManager1 = childFragmentManager
            val fragmentTransaction1 = fragmentManager1.beginTransaction()
            fragmentTransaction1.show(searchFragment!!).hide(allFragment)
            fragmentTransaction1.commit()
        } else {
            searchFragment?.setChildModels(paybillSearchParentModels)
            searchFragment?.updateList()
        }
    }

    /* 状态保存后不能提交事务，先记下待隐藏，在onResume时再执行 */
    private fun hideSearchFragment() {
        // Set before anything else, so any path that skips or fails the commit leaves the hide for
        // onResume.
        pendingHide = true
        if (resumed) {
            // allFragment is hidden only after showResults has created searchFragment, so the
            // non-null assertion below holds in that case.
            if (allFragment.isHidden) {
                val fragmentManager1 = childFragmentManager
                val fragmentTransaction1 = fragmentManager1.beginTransaction()
                fragmentTransaction1.hide(searchFragment!!).show(allFragment)
                try {
                    // commit throws once state has been saved. The exception is logged, and
                    // pendingHide stays true for the next onResume.
                    fragmentTransaction1.commit()
                    pendingHide = false
                } catch (e: Exception) {
                    Log.e("hideSearchFragment", "" + e)
                }
            }
        }
    }

    /* 为上层提供的接口：重新创建ModelManager并交给搜索fragment */
    fun recreateModelManager(): PaybillSearchModelManager {
        // Keeps the existing config but sets no subscriber on the new manager. The input pipeline
        // reads this property on every edit, so it uses the new manager from then on.
        modelManager = PaybillSearchModelManager(activity as BaseActivity, context)
        modelManager.setConfig(activityConfig)
        searchFragment?.setModelManager(modelManager)
        return modelManager
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.paybill_search_frag_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (pendingHide) {
            hideSearchFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // From here until onResume, hides are deferred instead of committed.
        resumed = false
    }

    companion object {

        fun newInstance(): NewCustomerFragment {
            // Attaches an empty arguments bundle.
            val args = Bundle()
            val fragment = NewCustomerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
