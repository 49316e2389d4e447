/*
 * Keeps a table from string keys to relative endpoint paths and turns a key into a full request
 * URL. The init block fills urlMap once, and its put override rejects a second value for a key.
 * fetchUrl prefixes the path with the root URL from UrlRootConstant, and buildUrl adds the common
 * parameters through appendQueryParams. Placeholders such as @token, @shopId and @memberId stay in
 * the returned string, because nothing here replaces them.
 */
package com.velvovex.r2.constant

import com.velvovex.r2.httprequest.constant.UrlRootConstant
import com.velvovex.r2.log.VelvovexLog

/**
 * As a Kotlin object this is a single instance built on first access, so urlMap is already filled
 * before any caller can reach fetchUrl.
 */
object UrlConstant {

    /**
     * The key constants are the names callers pass to fetchUrl and hasUrlKey. Each must have a
     * distinct value, or the guarded put throws while the object is being built.
     */
    val vipInfoKey = "VIPINFOKEY"
    val vipDetailInfoKey = "VIPDETAILINFOKEY"
    val clerkListKey = "CLERKLISTKEY"
    val projectListKey = "PROJECTLISTKEY"
    val codeKey = "GETCODEKEY"
    val uploadShopInfoKey = "UPLOADSHOPINFOKEY"
    val vipDetailInfoCreateKey = "VIPDETAILINFOCREATEKEY"
    val vipDetailInfoUpdateKey = "VIPDETAILINFOUPDATEKEY"
    val payStyleKey = "PAYSTYLEKEY"
    val modifyTelKey = "MODIFYTELKEY"
    val userInfoKey = "USERINFOKEY"
    val orderDetailKey = "ORDERDETAILKEY"
    val checkCouponKey = "CHECKCOUPONKEY"
    val orderCheckKey = "ORDERCHECKKEY"
    val sendOrderInfoKey = "SENDORDERINFOKEY"
    val clerkSalaryDefaultKey = "CLERKSALARYDEFAULTKEY"
    val clerkSalaryKey = "CLERKSALARYKEY"
    val clerkSalaryEnsureKey = "CLERKSALARYENSUREKEY"
    val shopBussinessKey = "SHOPBUSSINESSKEY"
    val cardTypeEditKey = "CARDTYPEEDITKEY"
    val cardTypeAddKey = "CARDTYPEADDKEY"
    val shopDetailInfoKey = "SHOPDETAILINFOKEY"
    val updateShopDetailInfoKey = "UPDATESHOPDETAILINFOKEY"
    val updateProjectItemOrderKey = "UPDATEPROJECTITEMORDERKEY"
    val deleteProjectItemKey = "DELETEPROJECTITEMKEY"
    val updateProjectItemKey = "UPDATEPROJECTITEMKEY"
    val createProjectItemKey = "CREATEPROJECTITEMKEY"
    val resortProjectCategoryKey = "RESORTPROJECTCATEGORYKEY"
    val deleteProjectCategoryKey = "DELETEPROJECTCATEGORYKEY"
    val createProjectCategoryKey = "CREATEPROJECTCATEGARYKEY"
    val clerkSettingListKey = "CLERKSETTINGLISTKEY"
    val bindClerkCodeKey = "BIND_CLERKCODE_KEY"
    val payEntryUpdateKey = "PAYENTRY_UPDATE_KEY"
    val categoryUpdateKey = "CATEGORY_UPDATE_KEY"
    val bindToShopKey = "BIND_TO_SHOP_KEY"
    val noticeListKey = "NOTICE_LIST_KEY"

    /**
     * These markers are written into the path templates below and come back unchanged from
     * fetchUrl.
     */
    val tokenPlaceholder = "@token"
    val shopIdPlaceholder = "@shopId"
    val paramJKey = "paramJ"


    //获取会员信息
    private val memberListUrl = "member/list?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //获取会员详细信息
    private val memberDetailUrl = "member/detail?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&memberId=@memberId"
    //获取店员信息
    private val clerkOnJobListUrl = "clerk/onJobList?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //获取项目列表
    private val itemListUrl = "item/list?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //发送验证码
    private val sendVerifyCodeUrl = "user/sendVerifyCode?tel=@tel&type=@type"
    //上传店铺信息
    private val shopSetupUrl = "shop/setup?token=$tokenPlaceholder"
    //创建会员信息
    private val memberAddUrl = "member/add?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //支付方式
    private val shopSupportPayTypesUrl =  "shop/getSupportPayTypes?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&type=@type"
    //修改电话号码
    private val modifyTelUrl =  "user/modifyTel?token=$tokenPlaceholder"
    //个人信息
    private val userDetailUrl = "user/detail?token=$tokenPlaceholder"
    //更新会员信息
    private val adminMemberUpdateUrl = "admin/member/update?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //订单详情
    private val accountDetailUrl = "account/detail?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&accountId=@accountId"
    //计算实付金额
    private val accountConsumCheckUrl = "account/consumCheck?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //验证优惠码是否合法
    private val accountCouponCheckUrl = "account/couponCheck?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //更新工资信息
    private val adminSalaryDefaultUrl = "admin/salary/default?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&clerkId=@clerkId"
    //创建订单
    private val accountConsumUrl = "account/consum?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //工资详情
    private val adminSalaryDetailUrl = "admin/salary/detail?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&clerkId=@clerkId&salaryId=@salaryId"
    //更新工资信息
    private val adminSalaryConfirmUrl = "admin/salary/confirm?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //查询营业信息
    private val adminShopBussinessUrl = "admin/shop/bussiness?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&start=@start&end=@end"
    //修改卡类型
    private val adminMemberUpdateCardTypeUrl = "admin/member/updateCardType?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //商户详情
    private val adminShopDetailUrl = "admin/shop/detail?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //新增卡类型
    private val adminMemberAddCardTypeUrl = "admin/member/addCardType?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //修改店铺信息
    private val adminShopUpdateUrl = "admin/shop/update?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //项目批量排序
    private val adminItemUpdateItemSequenceBatchUrl = "admin/item/updateItemSequenceBatch?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //删除项目
    private val adminItemDeleteItemUrl = "admin/item/deleteItem?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&itemId=@itemId"
    //更新项目
    private val adminItemUpdateItemUrl = "admin/item/updateItem?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //项目分组排序
    private val adminItemUpdateCategorySequenceUrl = "admin/item/updateCategorySequence?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //删除分组
    private val adminItemDeleteCategoryUrl = "admin/item/deleteCategory?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&categoryId=@categoryId"
    //新建项目
    private val adminItemAddItemUrl = "admin/item/addItem?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //新建分组
    private val adminItemAddCategoryUrl = "admin/item/addCategory?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //种业查询列表
    private val adminClerkListUrl = "admin/clerk/list?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&isResigned=@isResigned"
    //商家收款方式
    private val adminShopUpdatePayEntryUrl = "admin/shop/updatePayEntry?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"
    //绑定店员和删除绑定店员
    private val adminClerkBindLicenseUrl = "admin/clerk/bindLicense?token=$tokenPlaceholder&shopId=$shopIdPlaceholder&clerkId=@clerkId"
    //更新分类
    private val adminItemUpdateCategoryUrl = "admin/item/updateCategory?token=$tokenPlaceholder&shopId=$shopIdPlaceholder"

    /**
     * Tag passed to VelvovexLog when fetchUrl logs each built URL.
     */
    private val logTag = "UrlConstant"

    //绑定店员码
    private val clerkBindUrl = "clerk/bind?token=$tokenPlaceholder"
    //拉取通知列表
    private val noticeListUrl = "notice/list?shopId=$shopIdPlaceholder&token=$tokenPlaceholder&lastNoticeId=@lastNoticeId"

    /**
     * A put for a key that already holds a non-empty value throws IllegalArgumentException instead
     * of overwriting it. A key whose value is missing or empty can still be set, so a repeated key
     * in init fails at startup rather than silently replacing a path.
     */
    var urlMap: MutableMap<String, String> = object : HashMap<String, String>() {
        override fun put(key: String, value: String): String? {
            if (!get(key).isNullOrEmpty()) {
                throw IllegalArgumentException("key值 $key 已存在")
            }
            return super.put(key, value)
        }
    }

    /**
     * Runs once when the object is first touched. The left side is the lookup key and the right
     * side is the relative path that fetchUrl joins to the root URL.
     */
    init {
        urlMap.apply {
            put(vipInfoKey, memberListUrl)//vip账户
            put(vipDetailInfoKey, memberDetailUrl)//vip账户详细信息
            put(clerkListKey, clerkOnJobListUrl)
            put(projectListKey, itemListUrl)
            put(codeKey, sendVerifyCodeUrl)
            put(uploadShopInfoKey, shopSetupUrl)
            put(vipDetailInfoCreateKey, memberAddUrl)
            put(payStyleKey, shopSupportPayTypesUrl)
            put(modifyTelKey, modifyTelUrl)
            put(userInfoKey, userDetailUrl)
            put(vipDetailInfoUpdateKey, adminMemberUpdateUrl)
            put(orderDetailKey, accountDetailUrl)
            put(checkCouponKey, accountCouponCheckUrl)
            put(orderCheckKey, accountConsumCheckUrl)
            put(sendOrderInfoKey, accountConsumUrl)
            put(clerkSalaryDefaultKey, adminSalaryDefaultUrl)
            put(clerkSalaryKey,adminSalaryDetailUrl)
            put(clerkSalaryEnsureKey, adminSalaryConfirmUrl)
            put(shopBussinessKey, adminShopBussinessUrl)
            put(cardTypeAddKey, adminMemberAddCardTypeUrl)
            put(cardTypeEditKey, adminMemberUpdateCardTypeUrl)
            put(shopDetailInfoKey, adminShopDetailUrl)
            put(updateShopDetailInfoKey, adminShopUpdateUrl)
            put(updateProjectItemOrderKey, adminItemUpdateItemSequenceBatchUrl)
            put(deleteProjectItemKey, adminItemDeleteItemUrl)
            put(updateProjectItemKey, adminItemUpdateItemUrl)
            put(createProjectItemKey, adminItemAddItemUrl)
            put(resortProjectCategoryKey, adminItemUpdateCategorySequenceUrl)
            put(deleteProjectCategoryKey, adminItemDeleteCategoryUrl)
            put(createProjectCategoryKey, adminItemAddCategoryUrl)
            put(clerkSettingListKey, adminClerkListUrl)
            put(bindClerkCodeKey, adminClerkBindLicenseUrl)
            put(payEntryUpdateKey, adminShopUpdatePayEntryUrl)
            put(categoryUpdateKey, adminItemUpdateCategoryUrl)
            put(bindToShopKey, clerkBindUrl)
            put(noticeListKey, noticeListUrl)
        }
    }

    /**
     * 获得基础URL
     * @return 基础url
     */
    public val rootUrl: String
        get() {
            // Calls UrlRootConstant on every read rather than caching, so each fetchUrl uses
            // whatever base URL it returns at that moment.
            return UrlRootConstant.getBaseUrl()
        }

    /**
     * Common parameters from UrlRootConstant, fetched anew on each read. buildUrl appends every
     * pair to every URL it builds, in the map's insertion order.
     */
    public val utmInfo: LinkedHashMap<String, String>
        get() {
            return UrlRootConstant.getCommonParams()
        }

    /**
     * 添加额外参数的接口
     * @param map 参数列表
     */
    fun appendParams(map: Map<String, String>, stringBuffer: StringBuffer) {
        // Appends each pair of map to the given buffer, starting with '?' if the buffer has none
        // yet and '&' otherwise. A copy of map is iterated, not the caller's map itself.
        appendQueryParams(stringBuffer, map.toMap())
    }

    /**
     * Reports whether a key was registered in init; fetchUrl performs no such check itself.
     */
    fun hasUrlKey(urlKey: String): Boolean {
        return urlMap.containsKey(urlKey)
    }

    /**
     * 根据目标url的后半部分构造出完整的url
     * @param key urlkey值
     * @return 目标url,当前不会返回null
     */
    fun fetchUrl(key: String): String? {
        // Joins the root and the stored path. For userInfoKey the path is
        // "user/detail?token=@token", so the result is the root followed by that path and then
        // "&name=value" for each common parameter.
        val url = rootUrl + urlMap[key]
        val buildUrl = buildUrl(url)
        VelvovexLog.info(logTag, "fetchUrl: $buildUrl")
        return buildUrl
    }

    /**
     * Turns a null or empty url into "". Otherwise it appends the common parameters after ensuring
     * the string holds a '?'.
     */
    private fun buildUrl(url: String?): String {
        if (url.isNullOrEmpty()) {
            return url ?: ""
        }
        val builder = StringBuffer()
        // Every path template in urlMap already contains '?', so for those nothing is added here
        // and the parameters that follow are joined with '&'.
        builder.append(url).append(if (url!!.contains("?")) "" else "?")
        // toMap copies the common parameters before they are iterated.
        val fullUrlBuilder:StringBuffer = appendQueryParams(builder, this.utmInfo.toMap())
        return fullUrlBuilder.toString()
    }

    /**
     * 在url后append自连接参数，如xx=xxx&rrr=rrr
     */
    private fun appendQueryParams(urlBuilder: StringBuffer, params: Map<String, String>): StringBuffer {
        // The separator is chosen by searching the whole buffer for '?' on every pair. Once one
        // pair has added a '?', all later pairs use '&'. For "a/b" with x=1 and y=2 the result is
        // "a/b?x=1&y=2". Keys and values are appended as they are, without URL encoding.
        for ((key, value1) in params) {
            if (urlBuilder.toString().contains("?")) {
                // A null value, which only a map coming from Java code could carry, is written as
                // an empty string, giving "key=".
                val value = value1 ?: ""
                urlBuilder.append('&').append(key).append('=').append(value)
            } else {
                val value = value1 ?: ""
                urlBuilder.append("?").append(key).append('=').append(value)
            }
        }
        // Returns the same buffer it was given after appending to it, so buildUrl can call
        // toString on the result directly.
        return urlBuilder
    }
}
