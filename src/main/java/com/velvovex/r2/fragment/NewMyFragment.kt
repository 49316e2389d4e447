/*
 * Builds the "my" screen, which shows the current shop's head image, name, id, address, a
 * subscription banner, an extra-menu list and a grid. Views are bound once in onViewCreated, and
 * an activity-scoped HomeViewModel feeds LiveData to observers that update them. refreshData
 * starts the network loads: the user-and-shop request pushes subscription info into the view
 * model, and the config request fills the menu list and grid. Menu taps persist a cleared notice
 * flag, then either route via JumpManager or show a toast, depending on the user's permission.
 * When the fragment is shown again after a shop switch, everything reloads.
 */
package com.velvovex.r2.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityJoinShop
import com.velvovex.r2.activity.ShopInfoEditActivity
import com.velvovex.r2.bean.Fields
import com.velvovex.r2.commomview.CircleImageView
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.AppConfig
import com.velvovex.r2.httprequest.bean.ExtraMenu
import com.velvovex.r2.httprequest.bean.home.HomeUserAndShopInfoBean
import com.velvovex.r2.httprequest.bean.home.SubscribeInfo
import com.velvovex.r2.httprequest.service.impl.HomeServiceImpl
import com.velvovex.r2.httprequest.service.impl.StaticApiServiceImpl
import com.velvovex.r2.jump.JumpManager
import com.velvovex.r2.person.adapter.MyExtraMenuAdapter
import com.velvovex.r2.person.adapter.MyGridAdapter
import com.velvovex.r2.person.viewmodel.HomeViewModel
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.SharePreferRenceUtil
import com.velvovex.r2.util.GlideWrapper
import com.velvovex.r2.util.UserPermissionUtil
import com.trello.rxlifecycle.FragmentEvent

/**
 * @description   直接展示默认的数据，然后请求最新的数据
 */
class NewMyFragment : BaseFragment() {
    private lateinit var mViewBinding: MyViewBinding
    private lateinit var myViewModel: HomeViewModel
    /**
     * Shop id that the displayed data was loaded for; -1 until refreshData first records it.
     */
    private var shopId: Int = -1


    private lateinit var myExtraMenuAdapter: MyExtraMenuAdapter

    private fun updateLocation(it: String?) {
        // Null or blank hides the row, but the text is still assigned, so a later non-blank value
        // only needs the visibility switch.
        mViewBinding.location.visibility = if (!it.isNullOrBlank()) View.VISIBLE else View.GONE
        mViewBinding.location.text = it
    }

    private fun updateShopHead(it: String?) {
        // Skipped when the fragment is detached, because both the loader and the placeholder
        // drawable need a context.
        context?.let { ctx ->
            GlideWrapper.loadImageWithPlaceholder(ctx,
                mViewBinding.circleImg, it,
                ContextCompat.getDrawable(ctx, R.drawable.shopdefhead))
        }
    }

    private fun handleMenuItemClick(item: ExtraMenu, adapterHome: MyExtraMenuAdapter, i: Int) {
        // The preference under item.key is written only when a notice was actually showing, so
        // repeat taps cause no extra writes.
        if (item.showNotice) {
            //点击之后，存储到sp中．
            SharePreferRenceUtil.putBoolean(item.key, false)
        }
        item.showNotice = false
        adapterHome.setData(i, item)
        // The view model receives the whole adapter list after the row was replaced, so it sees
        // the cleared flag.
        myViewModel.updateNoticeFlag(adapterHome.data)
        val permission = UserInfoResultDataManager.getInstance().permission
        val clickablePermission = item.clickablePermission
        // Navigation only happens when the user's current permission appears in the item's allowed
        // list. Otherwise a long toast tells the user they lack permission and should contact the
        // shop owner.
        if (clickablePermission.contains(permission)) {
            JumpManager.getInstance().jumpByUrl(activity!!,
                context!!,
                item.appRoute)
        } else {
            Toast.makeText(context,
                "您暂时没有权限使用该功能，请联系店主。",
                Toast.LENGTH_LONG).show()
        }
    }

    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The listener's adapter and view arguments are ignored; the item is read from the field
        // adapter at the tapped position.
        handleMenuItemClick(myExtraMenuAdapter.getItem(position)!!, myExtraMenuAdapter, position)
    }

    private fun onShopClick(it: View) {
        openShopInfo()
    }

    private fun fetchHomeInfo() {
        HomeServiceImpl.getUserAndShopInfo(activity!!,
            context!!,
            this,
            Fields.HOME_FIELDS)
            .subscribe(object : SimpleAction<HomeUserAndShopInfoBean>() {
                override fun onNext(t: HomeUserAndShopInfoBean) {
                    myViewModel.refreshShopInfo()
                    // Subscription info is posted only when both the shop and its subscribeInfo
                    // are non-null; otherwise the LiveData keeps its previous value.
                    t.shop?.let { shop ->
                        shop.subscribeInfo?.let {
                            myViewModel.subscribeInfo.value = it
                        }
                    }
                }
            })
    }

    private fun fetchAppConfig() {
        val userPermission = UserInfoResultDataManager.getInstance().permission
        // The request is bound to the fragment's DESTROY event, so a response that arrives after
        // destruction is not delivered.
        StaticApiServiceImpl.getMyConfig(userPermission,
            activity!!,
            bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(object : SimpleAction<AppConfig>() {
                override fun onNext(t: AppConfig) {
                    super.onNext(t)
                    // Notice flags are applied to the menu list before it is handed to the
                    // adapter, so rows render with their final state.
                    myViewModel.updateNoticeFlag(t.myExtraMenu)
                    myExtraMenuAdapter.setNewData(t.myExtraMenu)
                    // A new grid adapter is created on every config response instead of updating
                    // the existing one.
                    mViewBinding.gridView.adapter = MyGridAdapter(activity!!).apply {
                        setNewData(t.myExtraGrid)
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
            })
    }

    private fun openShopInfo() {
        activity?.let {
            // Owners log a click event and open the editor. Non-owners without a shop (for example
            // shopId 0) are sent to the join-shop screen, and those with a positive id open the
            // editor without the event.
            if (UserPermissionUtil.isOwnerRole()) {
                EventStatisticsUtil.onEvent(it, "click_ShopData")
                ShopInfoEditActivity.start(it, false)
            } else {
                if (UserInfoResultDataManager.getInstance().shopId <= 0) {
                    ActivityJoinShop.start(it)
                } else {
                    ShopInfoEditActivity.start(it, false)
                }
            }
        }
    }

    private fun refreshData() {
        // Recorded before the loads start, so onHiddenChanged can detect a later shop switch.
        shopId = UserInfoResultDataManager.getInstance().shopId
        myViewModel.refreshShopInfo()
        fetchHomeInfo()
        fetchAppConfig()
    }

    private fun observeViewModel() {
        // Observers use the fragment as lifecycle owner, while the view model is scoped to the
        // activity, so its values outlive this fragment's views.
        myViewModel.hasBasePermission.observe(this, Observer {
            updateAvatar(it)
        })
        myViewModel.shopName.observe(this, Observer {
            updateName(it)
        })
        myViewModel.shopIdText.observe(this, Observer {
            updateId(it)
        })
        myViewModel.address.observe(this, Observer {
            updateLocation(it)
        })
        myViewModel.headFigureUrl.observe(this, Observer {
            updateShopHead(it)
        })
        myViewModel.subscribeInfo.observe(this, Observer {
            updateSubscribe(it)
        })
    }

    private fun updateSubscribe(info: SubscribeInfo?) {
        // A null value hides the whole banner; an empty icon hides only the icon.
        if (info != null) {
            mViewBinding.subscribeLayout.visibility = View.VISIBLE
            if (TextUtils.isEmpty(info.icon)) {
                mViewBinding.subscribeIcon.visibility = View.GONE
            } else {
                mViewBinding.subscribeIcon.visibility = View.VISIBLE
                GlideWrapper.loadImage(context!!, mViewBinding.subscribeIcon, info.icon)
            }
            mViewBinding.subscribeContent.text = info.content
            mViewBinding.subscribeButton.text = info.buttonText
            // The click listener is replaced on each update, so it always routes with the latest
            // info.
            mViewBinding.subscribeLayout.setOnClickListener {
                onSubscribeClick(info, it)
            }
        } else {
            mViewBinding.subscribeLayout.visibility = View.GONE
        }
    }

    private fun onSubscribeClick(info: SubscribeInfo, v: View) {
        JumpManager.getInstance().jumpByUrl(activity!!, context!!, info.appRoute)
    }

    private fun updateAvatar(hasBasePermission: Boolean?) {
        val circleImg = mViewBinding.circleImg
        // Null is treated like false and shows the add image.
        if (hasBasePermission == true) {
            circleImg.setImageResource(R.drawable.shopdefhead)
        } else {
            circleImg.setImageResource(R.drawable.ic_add_bg)
        }
    }

    private fun updateName(it: String?) {
        // Empty text shows no trailing arrow; any other text gets the arrow at the end edge, which
        // is the right side in left-to-right layouts.
        if (TextUtils.isEmpty(it)) {
            mViewBinding.name.text = it
            mViewBinding.name.setCompoundDrawables(null, null, null, null)
        } else {
            mViewBinding.name.text = it
            val drawable = ContextCompat.getDrawable(context!!,
                R.drawable.base_ic_arrow_end)
            mViewBinding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }
    }

    private fun updateId(it: String?) {
        mViewBinding.idText.text = it
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.new_my_frag_layout, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible and the shop changed. For example, data
        // loaded for shop 12 and a switch to 15 triggers refreshData, while returning with 12 does
        // nothing.
        if (!hidden) {
            // 切换门店后,刷新数据
            val newShopId = UserInfoResultDataManager.getInstance().shopId
            if (shopId != newShopId) {
                shopId = newShopId
                refreshData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before observers are registered, because LiveData may deliver a
        // current value at once and the update methods write into these views.
        mViewBinding = MyViewBinding(view)
        myViewModel =
            ViewModelProviders.of(activity!!)[HomeViewModel::class.java]
        observeViewModel()
        refreshData()

        myExtraMenuAdapter = MyExtraMenuAdapter()
        mViewBinding.recyclerView.adapter = myExtraMenuAdapter
        myExtraMenuAdapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position)
        }

        view.findViewById<View>(R.id.llShop).setOnClickListener {
            onShopClick(it)
        }

        myViewModel.refreshShopInfo()
    }

    /**
     * Looks up each view once so the update methods avoid repeated findViewById calls.
     */
    private class MyViewBinding(view: View) {
        var circleImg: CircleImageView = view.findViewById(R.id.circleImg)
        var name: TextView = view.findViewById(R.id.tvName)
        var idText: TextView = view.findViewById(R.id.tvID)
        var location: TextView = view.findViewById(R.id.tv_location)
        var recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        var gridView: RecyclerView = view.findViewById(R.id.grid_view)
        var subscribeLayout: ViewGroup = view.findViewById(R.id.ll_subscribe)
        var subscribeIcon: ImageView = view.findViewById(R.id.iv_subscribe_icon)
        var subscribeContent: TextView = view.findViewById(R.id.tv_subscribe_content)
        var subscribeButton: TextView = view.findViewById(R.id.tv_subscribe_button)
    }

    companion object {
        fun newInstance(): NewMyFragment {
            // The arguments bundle is left empty; the fragment reads its shop state from
            // UserInfoResultDataManager instead.
            val args = Bundle()
            val fragment = NewMyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
