/*
 * Fetches the current user's info from the server and reads its upgrade flag. Both fetch methods
 * save every received bean through LoginSuccess before subscribers get it, differing only in which
 * request method they call. The flag checks treat a null bean as false.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.util.LoginSuccess;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Action1;

/**
 * 用户控制类
 */

public class UserInfoControl
{
    private static final String TAG = UserInfoControl.class.getSimpleName();

    public static Observable<UserInfoResultBean> fetchUserInfo(Activity activity,
                                                               Context context,
                                                               ActivityLifecycleProvider lifecycleProvider)
    {
        // doOnNext runs before the value reaches subscribers, so the saved info is already current
        // when they see it.
        return RetroitRequset.Companion.getInstance().getUserInfo(activity, context, lifecycleProvider).doOnNext(new Action1<UserInfoResultBean>()
        {
            @Override
            public void call(UserInfoResultBean userInfoResultBean)
            {
                LoginSuccess.saveUserInfo(userInfoResultBean);
            }
        });
    }

    public static Observable<UserInfoResultBean> refreshUserInfo(Activity activity,
                                                                 Context context,
                                                                 ActivityLifecycleProvider lifecycleProvider)
    {
        // Same as fetchUserInfo but through getUserInfoSilently; the save still happens for each
        // result.
        return RetroitRequset.Companion.getInstance().getUserInfoSilently(activity, context, lifecycleProvider).doOnNext(new Action1<UserInfoResultBean>()
        {
            @Override
            public void call(UserInfoResultBean userInfoResultBean)
            {
                LoginSuccess.saveUserInfo(userInfoResultBean);
            }
        });
    }

    public static boolean isUpgradeFlagThree(UserInfoResultBean bean)
    {
        return bean != null && bean.getUpgradeFlag() == 3;
    }

    public static boolean isUpgradeFlagTwo(UserInfoResultBean bean)
    {
        return bean != null && bean.getUpgradeFlag() == 2;
    }

    public static boolean isUpgradeFlagFour(UserInfoResultBean bean)
    {
        return bean != null && bean.getUpgradeFlag() == 4;
    }

    /**
     * 是否needUpgrade
     */
    public static boolean needsUpgrade(UserInfoResultBean resultBean)
    {
        // Only a flag of 1 or a null bean means no upgrade; every other value, such as 0, 2, 3 or
        // 4, returns true, so each isUpgradeFlag check picks out a case this method already
        // reports as needing an upgrade.
        if (resultBean == null || resultBean.getUpgradeFlag() == 1)
        {
            return false;
        }
        return true;
    }
}
