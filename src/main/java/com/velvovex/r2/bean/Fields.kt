/*
 * Holds constant strings that list the fields each page uploads, written as comma-separated names
 * with nested braces for sub-objects.
 */
package com.velvovex.r2.bean

/**
 * description:各个页面的上传字段
 */
object Fields {

     //首页
    val SHOP_INFO:String = "shopInfo"
    /**
     * For example, user{name,avatarUrl,permissionList{shopId,permission}} asks for two user fields
     * plus a list whose entries carry shopId and permission.
     */
    val HOME_FIELDS:String = "{firstEntrances{icon,text,appRoute},secondEntrances{icon,text,appRoute},user{name,avatarUrl,permissionList{shopId,permission}},shop{id,name,headFigureUrl,addressDetail,permission,bookOpen,noticeContent,noticeAppRouter}}"
    val HOME_STATISTICS_FIELDS:String = "{income{text,value},items{text,value},todayMemberCount,todayOrderCount,totalMemberCount,totalOrderCount,totalPoint}"
    /**
     * itemList is nested inside pendingBooks, so its fields sit two brace levels deep.
     */
    val HOME_BOOKS_FIELDS:String = "{pendingBooks{bookerName,bookerTel,bookerAvatarUrl,categoryNames,serviceTimeBegin,serviceTimeEnd,extendDemand,remark,serviceTimeBeginDate,itemList{categoryId,clerkId,clerkName,clerkNickName,categoryName,serviceTimeBegin,serviceTimeEnd,extendDemand}},sevenBookCount,todayBookCount,todayPendingCount}"
}
