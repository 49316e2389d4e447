/*
 * Lazily created singleton that caches the user's UserInfoResultBean in memory and persists it as
 * JSON in shared preferences. The shop id is stored separately as an int. The first read fills the
 * memory cache from preferences; setUserInfo writes both copies, clearUserInfo drops only the
 * memory copy, and resetUserInfo wipes both. The shop id is read from preferences on each call and
 * is -1 when absent or cleared.
 */
package com.velvovex.r2.httprequest;

import com.velvovex.r2.bean.PermissionBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.util.List;

public class UserInfoResultDataManager {

    private static final String TAG = "UserInfoResultDataManager";
    private static UserInfoResultDataManager instance;
    private UserInfoResultBean userInfo;
    private List<Integer> shopIds;

    private static final String SHOPID_KEY = "shopid_key";
    private static final String USERINFO_KEY = "userinfo_key";
    private static final String MALL_KEY = "mall_key";

    private UserInfoResultDataManager() {
    }

    public static synchronized UserInfoResultDataManager getInstance() {
        if (instance == null) {
            instance = new UserInfoResultDataManager();
        }
        return instance;
    }

    private UserInfoResultBean readUserInfo() {
        String userInfoJson = SharePreferRenceUtil.INSTANCE.getString(USERINFO_KEY, "");
        // A missing or empty entry yields null, so getUserInfo tries storage again on its next
        // call.
        if (StringTools.isEmpty(userInfoJson)) {
            return null;
        }
        return JsonUtil.fromJson2(userInfoJson, UserInfoResultBean.class);
    }

    public void clearUserInfo() {
        // The stored JSON stays in place, so the next getUserInfo or getPermission reloads it from
        // preferences.
        userInfo = null;
    }

    public void clearShopId() {
        setShopId(-1);
    }

    public void resetUserInfo() {
        setUserInfo(null);
    }

    //获取权限
    public int getPermission() {
        // Falls back to storage when the cache is empty. A result of -1 means there is no user or
        // no permission entry.
        if (userInfo == null) {
            userInfo = getUserInfo();
        }
        if (userInfo == null) {
            return -1;
        }
        VelvovexLog.info(TAG, "getPermission: " + userInfo);
        List<PermissionBean> permissionList = userInfo.getPermissionList();
        if (ListUtil.isEmpty(permissionList)) {
            return -1;
        } else {
            // Only the first permission entry counts. For example, entries with permissions 2 and
            // 5 give 2.
            return permissionList.get(0).getPermission();
        }
    }

    public int getShopId() {
        return SharePreferRenceUtil.INSTANCE.getInt(SHOPID_KEY, -1);
    }

    /**
     * Derives the shop id from the given bean by the same first-entry rule, without touching
     * storage. It returns -1 for a null bean, an empty list or a null first entry.
     */
    public int getShopIdFromBean(UserInfoResultBean userInfoResultBean) {
        if (userInfoResultBean == null) return -1;
        List<PermissionBean> beans = userInfoResultBean.getPermissionList();
        if (ListUtil.isEmpty(beans)) return -1;

        PermissionBean bean = beans.get(0);
        if (bean == null) return -1;

        return bean.getShopId();
    }

    public UserInfoResultBean getUserInfo() {
        if (userInfo == null) {
            userInfo = readUserInfo();
        }
        return userInfo;
    }

    public void setShopId(int shopId) {
        SharePreferRenceUtil.INSTANCE.putInt(SHOPID_KEY, shopId);
    }

    public void setUserInfo(UserInfoResultBean userInfo) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            SharePreferRenceUtil.INSTANCE.putString(USERINFO_KEY, "");
        } else {
            SharePreferRenceUtil.INSTANCE.putString(USERINFO_KEY, JsonUtil.toJson2(userInfo));
        }
    }
}
