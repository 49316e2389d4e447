/*
 * Reads the current user's role and routes UI work according to it. Each check reads the
 * permission int again from the UserInfoResultDataManager singleton and compares it with a
 * UserPermissionEnum constant, so results follow whatever permission is stored at call time. The
 * two dispatch helpers choose between two click listeners. dispatchUserRole sends an activity to
 * one of three Viewmanager methods, or to the login or role-choice screens when a shop exists but
 * the role is unrecognised.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.activity.RoleChoiceActivity;
import com.velvovex.r2.constant.UserPermissionEnum;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

/**
 * 获取用户权限的工具类
 * 1员工，2店长，3老板
 */
public class UserPermissionUtil {
    private static final String LOG_TAG = "UserPermissionUtil";

    /**
     * Roles are stored as plain ints in permission: 1 clerk, 2 manager, 3 owner. Any other value
     * matches none of these checks.
     */
    public static boolean isClerkRole(){
        return (UserInfoResultDataManager.getInstance()
                .getPermission() == UserPermissionEnum.clerkPermission);
    }

    /**
     * The owner role is the adminPermission constant, which is the value 3 in the scheme above.
     */
    public static boolean isOwnerRole(){
        return (UserInfoResultDataManager.getInstance()
                .getPermission() == UserPermissionEnum.adminPermission);
    }

    public static boolean isManagerRole(){
        return (UserInfoResultDataManager.getInstance()
                .getPermission() == UserPermissionEnum.managerPermission);
    }

    /**
     * 如果是老板，执行一个逻辑，否则模拟点击
     * @param ownerPermissionListener
     * @param forward
     */
    public static void dispatchByOwnerPermission(View v,View.OnClickListener ownerPermissionListener
            ,View.OnClickListener forward){
        // When the user is an owner, ownerPermissionListener must be non-null. For non-owners a
        // null forward means the click is silently dropped.
        if(isOwnerRole()){
            ownerPermissionListener.onClick(v);
        }else{
            if(forward!=null){
                forward.onClick(v);
            }
        }
    }
    /**
     * 如果是老板，执行一个逻辑，否则模拟点击
     * @param ownerPermissionListener
     * @param forward
     */
    public static void dispatchByManagerPermission(View v,View.OnClickListener ownerPermissionListener
            ,View.OnClickListener forward){
        // This branches on the owner check as well, so a manager or clerk is sent to forward,
        // exactly as in dispatchByOwnerPermission.
        if(isOwnerRole()){
            ownerPermissionListener.onClick(v);
        }else{
            if(forward!=null){
                forward.onClick(v);
            }
        }
    }

    /**
     * 根据用户角色分发到对应的视图；没有店铺时按员工视图处理。
     * 有店铺但角色未知时，token为空则跳转验证码登录，否则跳转角色选择
     @param activity
     @param context
     @param viewmanager
     */
    public static void dispatchUserRole(Activity activity,Context context,
                                        Viewmanager viewmanager) {
        // The permission is read once, and every branch below compares that same value.
        int user = UserInfoResultDataManager.getInstance().getPermission();
        if(UserInfoResultDataManager.getInstance().getShopId()>0) {
            // Clerks go to detachView, owners to releaseView and managers to bindView.
            if (user == UserPermissionEnum.clerkPermission) {
                viewmanager.detachView(activity,context);
            }else if (user == UserPermissionEnum.adminPermission){
                viewmanager.releaseView(activity,context);
            }else if(user == UserPermissionEnum.managerPermission){
                viewmanager.bindView(activity,context);
            }else{
                if(StringTools.isEmpty(LoginInfoDataManager.getInstance().getToken())){
                    // finish() follows each start, so the current screen is closed and Back does
                    // not return to it. For example, with shopId 5, permission 0 and a non-empty
                    // token, RoleChoiceActivity opens.
                    VerifyCodeLoginActivity.Companion.start(activity,null);
                    activity.finish();
                }else{
                    RoleChoiceActivity.launch(activity);
                    activity.finish();
                }
            }
        }else{
            // Without a shop id above zero, every role, including owners, gets the same detachView
            // call as a clerk.
            viewmanager.detachView(activity,context);
        }
    }
}
