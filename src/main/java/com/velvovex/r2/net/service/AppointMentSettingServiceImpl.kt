/*
 * Wraps each booking-settings endpoint of AppointMentSettingService in a companion function that
 * callers use without an instance. Every function takes the Retrofit from
 * RetrofitManager.getInstance(), creates the service proxy, calls one endpoint and passes the
 * resulting Observable through RetroitRequset.activityTransformer with the given activity,
 * lifecycle provider and true. The returned Observable is not subscribed here, so the caller
 * decides when the request runs. Only getBookClerkList adds work of its own, sorting the clerk
 * list after the transformer.
 */
package com.velvovex.r2.net.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.AddRetainPeriodPostBean
import com.velvovex.r2.httprequest.bean.AppointMentBookScheduleBean
import com.velvovex.r2.httprequest.bean.BookAddPostBean
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookKeyInfoResultBean
import com.velvovex.r2.httprequest.bean.BookRetainPeriodBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListResultBean
import com.velvovex.r2.httprequest.bean.UpdateBookInfoBean
import com.velvovex.r2.bean.UpdateBookPostBean
import com.velvovex.r2.httprequest.bean.UpdateRetainPeriodPostBean
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * 预约相关的网络请求的实现
 */
class AppointMentSettingServiceImpl
{
    // Companion members act as static helpers, called as
    // AppointMentSettingServiceImpl.getBookConfig(...) and so on; the class itself holds no state.
    companion object
    {
        // Fetches the booking config through the service's getConfig endpoint; getBookConfig below
        // returns the same BookConfigBean type but calls getAdminConfig instead.
        fun getDefaultBookConfig(activity: Activity, context: Context,
                                 activityLifecycleProvider: ActivityLifecycleProvider):
                Observable<BookConfigBean>
        {
            // A new service proxy is created on each call, and compose applies the transformer to
            // the endpoint's Observable before it reaches the caller.
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .getConfig()
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        // Sends the user's text as the only argument of getKeyInfo and returns the
        // BookKeyInfoResultBean that the transformer emits.
        fun getBookKeyInfo(activity: Activity, context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider, inputStr: String):
                Observable<BookKeyInfoResultBean>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .getKeyInfo(inputStr)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        // Posts the edited retain period and returns the transformer's String result;
        // addRetainPeriod below follows the same shape for a new entry.
        fun updateRetainPeriod(activity: Activity, context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               updateRetainPeriodPostBean: UpdateRetainPeriodPostBean):
                Observable<String>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .updateRetainPeriod(updateRetainPeriodPostBean)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        // Loads the retain-period list from the service's getRetainDayList endpoint.
        fun getRetainPeriodList(activity: Activity, context: Context,
                                activityLifecycleProvider: ActivityLifecycleProvider):
                Observable<List<BookRetainPeriodBean>>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .getRetainDayList()
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        fun addRetainPeriod(activity: Activity, context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            addRetainPeriod: AddRetainPeriodPostBean): Observable<String>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .addRetainPeriod(addRetainPeriod)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        fun addBook(activity: Activity, context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider, bookAddPostBean: BookAddPostBean)
                : Observable<String>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .addBook(bookAddPostBean)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        // Sends UpdateBookInfoBean to updateInfo, which is a different endpoint from updateBook's,
        // since that one sends UpdateBookPostBean to updateConfig.
        fun updateBookInfo(activity: Activity, context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider, updateBookInfoBean: UpdateBookInfoBean)
                : Observable<String>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .updateInfo(updateBookInfoBean)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        // Reads the config from getAdminConfig rather than the getConfig endpoint used by
        // getDefaultBookConfig.
        fun getBookConfig(activity: Activity, context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider)
                : Observable<BookConfigBean>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .getAdminConfig()
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        // Saves booking settings through the service's updateConfig endpoint.
        fun updateBook(activity: Activity, context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider, updateBookPostBean: UpdateBookPostBean)
                : Observable<String>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .updateConfig(updateBookPostBean)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }

        /**
         * 获取可预约的技师列表，并按 availableType 降序排列
         */
        fun getBookClerkList(activity: Activity, context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             getBookClerkListPostBeans: List<GetBookClerkListPostBean>,
                             serviceTimeBegin: String, categoryId: Int)
                : Observable<List<GetBookClerkListResultBean>>
        {
            // Post beans, start time and category id reach the endpoint in the order received; the
            // explicit type argument on activityTransformer fixes the element type that the map
            // step below relies on.
            val getBookClerkList = RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .getBookClerkList(getBookClerkListPostBeans, serviceTimeBegin, categoryId)
                    .compose(RetroitRequset.activityTransformer<List<GetBookClerkListResultBean>>(activity, activityLifecycleProvider, true))
            // Sorting runs on each emitted list after the transformer, so the caller sees clerks
            // with the highest availableType first; sortedByDescending is stable and returns a new
            // list, so clerks with equal values keep the server's order. Example: availableType
            // values 0, 2, 1, 2 come out as 2, 2, 1, 0.
            return getBookClerkList.map { it.sortedByDescending { it.availableType } }
        }

        // The endpoint takes post beans, day and clerk ids in that order, unlike this function's
        // parameter list; the schedule list is returned unsorted.
        fun getBookSchedule(activity: Activity, context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider, day: String,
                            clerkIdList: List<Int>, getBookClerkListPostBeans: List<GetBookClerkListPostBean>)
                : Observable<List<AppointMentBookScheduleBean>>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(AppointMentSettingService::class.java)
                    .getSchedule(getBookClerkListPostBeans, day, clerkIdList)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
        }
    }
}
