/*
 * Lets the user pick a shop and hands the pick back to the caller through a listener kept in a
 * static field. start stores the listener and launches the screen. onCreate copies the listener
 * into a local, wraps it in the model's listener so a selection is forwarded and the screen
 * finishes, and binds the model's sub-models and adapter to the layout. onDestroy clears the
 * static field only when the screen is really finishing, so a recreated instance still finds it.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivitySearchShopBinding
import com.velvovex.r2.httprequest.bean.ShopBriefByTelBean
import com.velvovex.r2.model.ActicitySearchShopModel
import com.velvovex.r2.translucentStatusBar

/**
 * 按店主手机号搜索店铺，选中的店铺交给启动方给出的监听，然后关闭本页
 */
class ActivitySearchShop : BaseActivity() {
    companion object {
        /**
         * The listener is not parcelable, so it waits here for the screen it starts.
         */
        private var searchShopListener: ActicitySearchShopModel.SearchShopListener? = null

        /**
         * Only one listener is held at a time; a later call replaces the one stored before.
         */
        fun start(activity: Activity, listener: ActicitySearchShopModel.SearchShopListener) {
            searchShopListener = listener
            val intent = Intent(activity, ActivitySearchShop::class.java)
            activity.startActivity(intent)
        }
    }

    private val activitySearchShopBinding by lazy {
        DataBindingUtil.setContentView<ActivitySearchShopBinding>(this, R.layout.activity_search_shop)
    }

    private val searchShopModel by lazy {
        ActicitySearchShopModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touching searchShopModel here creates it, with this activity, through its lazy delegate
        // and registers it for the base activity's lifecycle callbacks before super.onCreate runs.
        addLifeCallBack(searchShopModel)
        super.onCreate(savedInstanceState)
        // Read into a local so the callback below keeps this listener even if the static field is
        // later cleared or replaced; a null here means a pick only closes the screen.
        val listener = searchShopListener
        searchShopModel.searchShopListener = object : ActicitySearchShopModel.SearchShopListener {
            override fun shopSelect(shopBriefByTelBean: ShopBriefByTelBean) {
                listener?.shopSelect(shopBriefByTelBean)
                finish()
            }
        }
        // The first read of activitySearchShopBinding inflates the layout through setContentView.
        activitySearchShopBinding.shopSearchModel = searchShopModel
        activitySearchShopBinding.componentSearchModel = searchShopModel.mComponentSearchModel
        activitySearchShopBinding.emptyStateModel = searchShopModel.emptyModel
        activitySearchShopBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        activitySearchShopBinding.recyclerView.adapter = searchShopModel.mSearchShopAdapter
        setTitle("搜索店铺")
        translucentStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) searchShopListener = null
    }
}
