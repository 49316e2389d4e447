/*
 * Fetches the current clerk record through RetroitRequset.getClerkOrDefault. Each emitted
 * UserClerkBean is stored with UserClerkInfoManager.save before downstream observers receive it.
 * There are two overloads: one takes a separate lifecycle provider, and the other uses the
 * BaseActivity itself as that provider.
 */
package com.velvovex.r2.control

import android.app.Activity
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.datamanager.UserClerkInfoManager
import com.velvovex.r2.httprequest.bean.UserClerkBean
import com.velvovex.r2.net.service.RetroitRequset
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

class UserClerkControl
{
    companion object
    {
        fun getUserClerkInfo(activity: Activity, activityLifecycleProvider: ActivityLifecycleProvider): Observable<UserClerkBean> {
            // The request passes both the activity and its application context, along with the
            // lifecycle provider that binds it.
            return RetroitRequset.getInstance().getClerkOrDefault(activity, activity.applicationContext, activityLifecycleProvider, false)
                    .doOnNext({ userClerkBean ->
                        //缓存userClerkBean
                        UserClerkInfoManager.save(userClerkBean)
                    })
        }

        fun getUserClerkInfo(activtiy: BaseActivity): Observable<UserClerkBean> {
            // Here the same activity serves as the context source and as the lifecycle provider.
            return RetroitRequset.getInstance().getClerkOrDefault(activtiy, activtiy.applicationContext, activtiy, false)
                    .doOnNext({ userClerkBean ->
                        //缓存userClerkBean
                        UserClerkInfoManager.save(userClerkBean)
                    })
        }
    }
}
