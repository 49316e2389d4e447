package com.velvovex.r2.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 绑定会员链接带的微信用户信息（都是链接里的原始字符串）
 */
@Parcelize
data class JumpToMemberBindBean(
        var avatarUrl: String? = null,
        var minaUserId: String? = null,
        var name: String? = null,
        var userType: String? = null,
        //会员搜索页面的标题
        var title: String? = null
) : Parcelable
