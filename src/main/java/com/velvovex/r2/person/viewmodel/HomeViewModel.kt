/*
 * Holds the user home screen's display state as LiveData. updateNoticeFlag decides whether any
 * extra menu has a pending notice. refreshShopInfo reads the current shop id and owner role and
 * copies the cached shop bean into the display fields, so shop must be assigned first. If shop is
 * null, only the permission, edit and hasShop values change.
 */
package com.velvovex.r2.person.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.text.TextUtils
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.ExtraMenu
import com.velvovex.r2.httprequest.bean.home.ShopBean
import com.velvovex.r2.httprequest.bean.home.SubscribeInfo
import com.velvovex.r2.tools.util.SharePreferRenceUtil
import com.velvovex.r2.util.UserPermissionUtil

/**
 * 用户首页
 */
class HomeViewModel : ViewModel() {

    var shop: ShopBean? = null
    //数据
    var hasNotice = MutableLiveData<Boolean>()
    var hasShop = MutableLiveData<Boolean>()
    var shopName = MutableLiveData<String>()
    var canEdit = MutableLiveData<Boolean>()
    var hasBasePermission = MutableLiveData<Boolean>()
    var shopIdText = MutableLiveData<String>()
    var address = MutableLiveData<String>()
    var headFigureUrl = MutableLiveData<String>()
    var showLoading = MutableLiveData<Boolean>()
    var subscribeInfo = MutableLiveData<SubscribeInfo>()
    val dataLoaded = MutableLiveData<Boolean>()

    init {
        // The loading state is on from construction, and nothing here sets it back to false.
        showLoading.value = true
    }

    fun updateNoticeFlag(data: List<ExtraMenu>) {
        for (extraMenu in data) {
            // The flag stored under each menu key is read, with the menu's showNotice as the
            // default. The first true ends the scan, and an empty list yields false.
            if (SharePreferRenceUtil.getBoolean(extraMenu.key, extraMenu.showNotice)) {
                hasNotice.value = true
                return
            }
        }
        hasNotice.value = false
    }

    fun refreshShopInfo() {
        //更新成员店铺和权限信息
        val shopId = UserInfoResultDataManager.getInstance().shopId
        hasBasePermission.value = UserPermissionUtil.isOwnerRole()
        if (shopId > 0) {
            shop?.let {
                headFigureUrl.value = it.headFigureUrl ?: ""
                shopName.value = it.name
                shopIdText.value = "店铺ID: $shopId"
                // A null or empty address leaves the previous address value in place.
                if (!TextUtils.isEmpty(it.addressDetail)) {
                    address.value = it.addressDetail
                }
            }
            canEdit.value = UserPermissionUtil.isOwnerRole()
            hasShop.value = true
        } else {
            // A shop id of zero or below counts as having no shop.
            shopName.value = "点击加入店铺"
            shopIdText.value = ""
            address.value = ""
        }
    }
}
