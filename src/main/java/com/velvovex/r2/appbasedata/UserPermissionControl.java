/*
 * Each check reads the signed-in user's permission code from the UserInfoResultDataManager
 * singleton at call time and compares it with an integer code from UserPermissionEnum.
 */
package com.velvovex.r2.appbasedata;

import com.velvovex.r2.httprequest.UserInfoResultDataManager;

/**
 * 用户身份控制类
 */
public class UserPermissionControl {

    //如果是店长身份
    public static boolean isOwner(){
        return UserInfoResultDataManager.getInstance().getPermission() == UserPermissionEnum.OWNER;
    }

    //如果是经理身份
    public static boolean isManager(){
        return UserInfoResultDataManager.getInstance().getPermission() == UserPermissionEnum.MANAGER;
    }

    //如果是员工身份
    public static boolean isClerk(){
        return UserInfoResultDataManager.getInstance().getPermission() == UserPermissionEnum.CLERK;
    }

    //能否修改店铺资料：与店铺资料页可编辑的条件（isManager）相同，其他人只能查看或离职
    public static boolean hasShopEditPermission(){
        // Only the manager code (3) passes, so an owner (code 1) gets false here.
        return isManager();
    }
}
