/*
 * Turns the app's server endpoints into RxJava 1 Observables that screens can subscribe to. Most
 * public methods build a service proxy from the current Retrofit, call one endpoint, and compose a
 * companion transformer. The transformer unwraps the HttpResultBean envelope through
 * HttpResultUnwrapper, ends the stream when the bound activity or fragment is destroyed, and runs
 * the request on the io scheduler with results delivered on the main thread. It then lifts the
 * exception, log and progress operators. The only shared state is the lazily built singleton and
 * the Retrofit held by RetrofitManager, which is read again on every request. A few methods pick
 * an endpoint by the user's role or swap errors for default results.
 */
package com.velvovex.r2.net.service

import android.app.Activity
import android.content.Context

import com.velvovex.r2.bean.JoinShopApplyHandleBean
import com.velvovex.r2.bean.ProvienceBean
import com.velvovex.r2.control.SmsCodeUsageControl
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean
import com.velvovex.r2.bean.AlterMemberBalancePostBean
import com.velvovex.r2.httprequest.bean.AlterOrderTimePostBean
import com.velvovex.r2.httprequest.bean.AppointMentBookWrapBean
import com.velvovex.r2.bean.AuthLoginResultBean
import com.velvovex.r2.httprequest.bean.BindToNotActivatedPostBean
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookNumEachDayBean
import com.velvovex.r2.httprequest.bean.BookRingStatusUpdateBean
import com.velvovex.r2.httprequest.bean.BussinessDay
import com.velvovex.r2.httprequest.bean.BussinessDetailBean
import com.velvovex.r2.httprequest.bean.BussinessMonth
import com.velvovex.r2.httprequest.bean.CardChargePostBean
import com.velvovex.r2.httprequest.bean.CardChargeSuccessBean
import com.velvovex.r2.httprequest.bean.CardTypeAddPostBean
import com.velvovex.r2.httprequest.bean.CardTypeEditPostBean
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean
import com.velvovex.r2.httprequest.bean.ClerkAddPostBean
import com.velvovex.r2.httprequest.bean.ClerkCommissionSettingBean
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean
import com.velvovex.r2.httprequest.bean.ClerkHistoryPerformancesBean
import com.velvovex.r2.httprequest.bean.ClerkHistorySalaryBean
import com.velvovex.r2.httprequest.bean.ClerkPerformanceBean
import com.velvovex.r2.httprequest.bean.ClerkSalaryBean
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean
import com.velvovex.r2.httprequest.bean.CommissionDetailBean
import com.velvovex.r2.httprequest.bean.CommissionTreeBean
import com.velvovex.r2.httprequest.bean.ConvertScoreDetail
import com.velvovex.r2.httprequest.bean.CouponBean
import com.velvovex.r2.httprequest.bean.DpShopVO
import com.velvovex.r2.httprequest.bean.HomePageInfoBean
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.bean.InstantOrderBean
import com.velvovex.r2.httprequest.bean.InstantOrderListCountBean
import com.velvovex.r2.httprequest.bean.InstantPayCreateBean
import com.velvovex.r2.httprequest.bean.JoinShopAppliedBean
import com.velvovex.r2.httprequest.bean.JoinShopApplyBean
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean
import com.velvovex.r2.bean.MemberPhotoBean
import com.velvovex.r2.bean.MemberPhotoCreateBean
import com.velvovex.r2.httprequest.bean.ModifyBaseInfoPostBean
import com.velvovex.r2.bean.ModifyTelPostBean
import com.velvovex.r2.httprequest.bean.MyAccountShopInfoBean
import com.velvovex.r2.httprequest.bean.NewComerTaskBean
import com.velvovex.r2.httprequest.bean.OldMemberInputBean
import com.velvovex.r2.httprequest.bean.OrderCheckPostBean
import com.velvovex.r2.httprequest.bean.OrderCommissionBean
import com.velvovex.r2.httprequest.bean.OrderYesterdayRankBean
import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean
import com.velvovex.r2.httprequest.bean.PayStyleBean
import com.velvovex.r2.httprequest.bean.PaybillSuccessBean
import com.velvovex.r2.httprequest.bean.PosterCreateBean
import com.velvovex.r2.bean.PosterHistoryBean
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.bean.PullMessageBean
import com.velvovex.r2.bean.PushStateUpdatePostBean
import com.velvovex.r2.bean.RecommendNameBean
import com.velvovex.r2.httprequest.bean.RegisterPostBean
import com.velvovex.r2.bean.ResetPasswordPostBean
import com.velvovex.r2.bean.ResignCheckResultBean
import com.velvovex.r2.httprequest.bean.ScoreRuleListBean
import com.velvovex.r2.httprequest.bean.ShopAccountNumBean
import com.velvovex.r2.httprequest.bean.ShopBriefByTelBean
import com.velvovex.r2.httprequest.bean.ShopHeadUpdateBean
import com.velvovex.r2.httprequest.bean.SignResultBean
import com.velvovex.r2.bean.StampAddPostBean
import com.velvovex.r2.httprequest.bean.StampConfigBean
import com.velvovex.r2.bean.StampDeletePostBean
import com.velvovex.r2.httprequest.bean.StampDetailBean
import com.velvovex.r2.httprequest.bean.StampExchangePostBean
import com.velvovex.r2.httprequest.bean.UnreadMsgInfoBean
import com.velvovex.r2.bean.UpdateLastIdPostBean
import com.velvovex.r2.httprequest.bean.UpdatePayTypeStates
import com.velvovex.r2.httprequest.bean.UpdatePerOrderCommissionPostBean
import com.velvovex.r2.httprequest.bean.UpdateStampConfigPostBean
import com.velvovex.r2.bean.UpgradeAutoByDwtTelPostBean
import com.velvovex.r2.httprequest.bean.UpgradeByAuthPostBean
import com.velvovex.r2.bean.UpgradeByDwtTelPostBean
import com.velvovex.r2.httprequest.bean.UpgradeByDwtTelResultBean
import com.velvovex.r2.bean.UpgradeByMjbTelPostBean
import com.velvovex.r2.httprequest.bean.UserClerkBean
import com.velvovex.r2.httprequest.bean.UserHeadShotUpdatePostBean
import com.velvovex.r2.httprequest.bean.UserInfoResultBean
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.httprequest.bean.VipInfoData
import com.velvovex.r2.httprequest.bean.shop.ApplyShop
import com.velvovex.r2.httprequest.exception.RequestFailException
import com.velvovex.r2.httprequest.service.AccountClerkCreateInfoService
import com.velvovex.r2.httprequest.service.BindDpShopVOService
import com.velvovex.r2.httprequest.service.BussinessDataService
import com.velvovex.r2.httprequest.service.CLerkHistoryPerformanceService
import com.velvovex.r2.httprequest.service.CardTypeService
import com.velvovex.r2.httprequest.service.ClerkResignService
import com.velvovex.r2.httprequest.service.ClerkSalaryService
import com.velvovex.r2.httprequest.service.ClerkService
import com.velvovex.r2.httprequest.service.CommissionService
import com.velvovex.r2.httprequest.service.CouponService
import com.velvovex.r2.httprequest.service.DeleteClerkService
import com.velvovex.r2.httprequest.service.DeleteProjectItemCategaryService
import com.velvovex.r2.httprequest.service.DeleteProjectItemService
import com.velvovex.r2.httprequest.service.DownLoadFileService
import com.velvovex.r2.httprequest.service.DpShopIdPostService
import com.velvovex.r2.httprequest.service.DpShopVOService
import com.velvovex.r2.httprequest.service.EditCommissionService
import com.velvovex.r2.httprequest.service.ExchangeService
import com.velvovex.r2.httprequest.service.InstantPayService
import com.velvovex.r2.httprequest.service.LoginService
import com.velvovex.r2.httprequest.service.MemberPayService
import com.velvovex.r2.httprequest.service.MemberPhotoService
import com.velvovex.r2.httprequest.service.MemberService
import com.velvovex.r2.httprequest.service.NewComerService
import com.velvovex.r2.httprequest.service.OrderService
import com.velvovex.r2.httprequest.service.PosterService
import com.velvovex.r2.httprequest.service.PullMessageService
import com.velvovex.r2.httprequest.service.RegisterService
import com.velvovex.r2.httprequest.service.ResignCheckService
import com.velvovex.r2.httprequest.service.ScoreService
import com.velvovex.r2.httprequest.service.SubscribeService
import com.velvovex.r2.httprequest.bean.PointRenewPostBean
import com.velvovex.r2.httprequest.bean.PointRenewResultBean
import com.velvovex.r2.httprequest.bean.RenewRulesVO
import com.velvovex.r2.httprequest.bean.RedeemPostBean
import com.velvovex.r2.bean.ProductListBean
import com.velvovex.r2.bean.RedeemResultBean
import com.velvovex.r2.httprequest.bean.BuyProductPayHistoryBean
import com.velvovex.r2.httprequest.service.SettingService
import com.velvovex.r2.httprequest.service.ShopInfoService
import com.velvovex.r2.httprequest.service.StampService
import com.velvovex.r2.httprequest.service.SupportPayTypeService
import com.velvovex.r2.httprequest.service.UpdatePayTypeService
import com.velvovex.r2.httprequest.service.UserInfoService
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.rx.operator.NetExceptionOperator
import com.velvovex.r2.rx.operator.NetLogOperator
import com.velvovex.r2.rx.operator.NetProgressOperator
import com.velvovex.r2.util.UserPermissionUtil
import com.velvovex.r2.viewmanager.impl.ClerkPerformanceStatisticsViewManager
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.FragmentLifecycleProvider
import com.trello.rxlifecycle.LifecycleTransformer

import kotlin.jvm.JvmOverloads

import okhttp3.ResponseBody

import retrofit2.Retrofit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

/**
 * Singleton that issues the app's network calls; the private constructor means getInstance is the
 * only way to get one. It holds no fields of its own beyond the retrofit getter, so one shared
 * instance serves every screen without per-screen state.
 */
class RetroitRequset private constructor()
{
    companion object
    {
        // Stays null until the first getInstance call, then keeps the same object for the life of
        // the process; it is only written inside the synchronized getInstance.
        private var instance: RetroitRequset? = null

        // @Synchronized on a companion function locks on the companion object, so a null check and
        // a construction racing on two threads still leave a single instance. Every call pays for
        // the lock, even after the instance exists.
        @Synchronized
        fun getInstance(): RetroitRequset
        {
            // Lazy creation: the object is built on first use rather than at class load, so
            // nothing is constructed for processes that never make a request.
            if (instance == null)
            {
                instance = RetroitRequset()
            }
            // The non-null assertion holds here because the same locked call either found the
            // field set or assigned it just above.
            return instance!!
        }

        // Standard pipeline for activity screens. The function is inline with a reified T, so
        // T::class.java is known at each call site and can be handed to HttpResultUnwrapper for
        // the String-on-null case. showProgress defaults to true, so a call that passes only the
        // activity and provider shows the progress operator's UI. Because the body is inlined into
        // callers, HttpResultUnwrapper has to be @PublishedApi internal to be reachable from it.
        inline fun <reified T : Any> activityTransformer(activity: Activity,
                                    activityLifecycleProvider: ActivityLifecycleProvider,
                                    showProgress: Boolean = true,
                                    showErrorLog: Boolean = true): Observable.Transformer<HttpResultBean<T>, T>
        {
            // The order of steps matters. The map comes first, so a failed envelope is thrown
            // inside the stream and reaches the lifecycle binding and operators as onError.
            // subscribeOn moves the HTTP call to io. observeOn sits before the lifts, so the
            // exception, log and progress operators receive their events on the main thread. The
            // lifetime of the subscription ends when the activity reaches DESTROY.
            return Observable.Transformer<HttpResultBean<T>, T> {
                // unsubscribeOn(io) keeps the unsubscribe work that cancels the underlying request
                // off the main thread, which matters when DESTROY triggers the unsubscribe from a
                // UI callback.
                it.map<T>(HttpResultUnwrapper<T>(T::class.java))
                        .compose<T>(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lift<T>(NetExceptionOperator(activity))
                        .lift<T>(NetLogOperator())
                        .lift<T>(NetProgressOperator<T>(activity, showProgress))
            }
        }

        // Same pipeline as activityTransformer, except that it is bound to the fragment's DESTROY
        // event. It still needs the host activity, because the exception and progress operators
        // are built from an Activity rather than from the fragment.
        inline fun <reified T : Any> fragmentTransformer(activity: Activity,
                                    fragmentLifecycleProvider: FragmentLifecycleProvider,
                                    showProgress: Boolean = true): Observable.Transformer<HttpResultBean<T>, T>
        {
            return Observable.Transformer<HttpResultBean<T>, T> {
                // map turns the envelope into T before the fragment binding, so bindUntilEvent
                // works on the unwrapped type and a failed result surfaces as onError downstream.
                it.map<T>(HttpResultUnwrapper<T>(T::class.java))
                        .compose<T>(fragmentLifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lift<T>(NetExceptionOperator(activity))
                        .lift<T>(NetLogOperator())
                        .lift<T>(NetProgressOperator<T>(activity, showProgress))
            }
        }

        // Like activityTransformer but without NetExceptionOperator, so a RequestFailException or
        // a network error is not handled by that operator and goes on to the subscriber or to a
        // later onErrorResumeNext. getUserSimpleInfo and getClerkOrDefault use it because they
        // deal with failures themselves.
        inline fun <reified T : Any> activityTransformerLight(activity: Activity,
                                         activityLifecycleProvider: ActivityLifecycleProvider,
                                         showProgress: Boolean = true,
                                         showErrorLog: Boolean = true): Observable.Transformer<HttpResultBean<T>, T>
        {
            return Observable.Transformer<HttpResultBean<T>, T> {
                // Unwrapping still happens first, so a failed envelope becomes a
                // RequestFailException in onError here as well; only the exception operator is
                // left out of the chain below.
                it.map<T>(HttpResultUnwrapper<T>(T::class.java))
                        .compose<T>(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        //不做返回异常的处理
                        .lift<T>(NetLogOperator())
                        .lift<T>(NetProgressOperator<T>(activity, showProgress))
            }
        }

        // Same pipeline as activityTransformer, bound through the caller's lifecycle transformer,
        // so an activity or a fragment can end the request.
        inline fun <reified T : Any> requestTransformer(activity: Activity,
                                   lifecycleTransformer: LifecycleTransformer<T>,
                                   showProgress: Boolean = true): Observable.Transformer<HttpResultBean<T>, T>
        {
            return Observable.Transformer<HttpResultBean<T>, T> {
                // The caller's LifecycleTransformer is typed on T, not on the envelope, which is
                // why it is composed after the map. Composing it before the map would not
                // type-check.
                it.map<T>(HttpResultUnwrapper<T>(T::class.java))
                        .compose<T>(lifecycleTransformer)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lift<T>(NetExceptionOperator(activity))
                        .lift<T>(NetLogOperator())
                        .lift<T>(NetProgressOperator<T>(activity, showProgress))
            }
        }

        // No lifecycle binding: only the envelope, the threads and the progress bar.
        inline fun <reified T : Any> bindWithProgress(activity: Activity,
                                 showProgress: Boolean = true): Observable.Transformer<HttpResultBean<T>, T>
        {
            return Observable.Transformer<HttpResultBean<T>, T> {
                // Only the unwrap, the scheduler hops and the progress operator run here. There is
                // no exception or log operator and no lifecycle binding, so errors reach the
                // subscriber directly and the caller must unsubscribe itself.
                it.map<T>(HttpResultUnwrapper<T>(T::class.java))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lift<T>(NetProgressOperator<T>(activity, showProgress))
            }
        }

        // Log tag used by HttpResultUnwrapper when its cast fails; nested classes can read this
        // private companion value.
        private val TAG = "RetroitRequset"
    }

    // Read from RetrofitManager on every request, so a reload of the server address applies to
    // the next request.
    private val retrofit: Retrofit
        get() = RetrofitManager.getInstance().retrofit

    /**
     * Maps each HttpResultBean to its data. It throws on a failed result and replaces null data
     * with an empty string when the call is typed as String; type is the call's data class, which
     * the inline transformers pass in.
     */
    @PublishedApi internal class HttpResultUnwrapper<T>(private val type: Class<T>) : Func1<HttpResultBean<T>, T>
    {
        /**
         * Entry point that Observable.map calls once for each envelope emitted by a Retrofit
         * service; it just forwards to unwrap.
         */
        override fun call(httpResultBean: HttpResultBean<T>): T
        {
            return unwrap(httpResultBean)
        }

        /**
         * Returns the payload of a successful envelope or throws for a failed one. Because it runs
         * inside map, RxJava turns the throw into onError and the stream ends after that one
         * event.
         */
        private fun unwrap(httpResultBean: HttpResultBean<T>):
                T
        {
            // isSuccess is the envelope's own verdict, so an HTTP 200 with a failure flag still
            // fails the stream here.
            if (!httpResultBean.isSuccess)
            {
                // errCode, errMsg and the failed call's data all travel with the exception, so
                // onError handlers such as the one in weChatLogin can branch on the error code.
                throw RequestFailException(httpResultBean.errCode,
                        httpResultBean.errMsg,
                        httpResultBean.data)
            }
            try
            {
                // A success with null data emits an empty string instead, so calls typed as String
                // still get one onNext rather than a null; for a bean or list type the cast fails
                // and the null data is returned below.
                if (httpResultBean.data != null)
                {
                    // The payload is handed on as deserialized, with no copy; list results that
                    // callers need to change are copied by a later toMutableList step in some
                    // methods.
                    return httpResultBean.data
                } else
                {
                    // Example: for Observable<String> with null data, type is String::class.java
                    // and the cast yields "", so modifyBaseInfo's subscriber gets "" in onNext.
                    // For a bean or List type, Class.cast throws ClassCastException, which is
                    // caught below.
                    return type.cast("")
                }
            } catch (e: Throwable)
            {
                // Every successful envelope with null data and a non-String type writes an
                // error-level log entry with the ClassCastException, even though the stream itself
                // goes on.
                VelvovexLog.error(TAG, e.message, e)
                return httpResultBean.data
            }

        }
    }

    /**
     * Shop home data for the signed-in account; showProgress is forwarded so the caller can
     * refresh quietly, for example on resume.
     */
    fun getHomePageInfo(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        showProgress: Boolean): Observable<HomePageInfoBean>
    {
        return retrofit.create(ShopInfoService::class.java)
                .getShopHome()
                .compose(activityTransformer<HomePageInfoBean>(activity,
                        activityLifecycleProvider,
                        showProgress))
    }

    /**
     * Same result type as getHomePageInfo, but it calls the admin home endpoint; the caller picks
     * which one to use.
     */
    fun getAdminHomePageInfo(activity: Activity,
                                 context: Context,
                                 activityLifecycleProvider: ActivityLifecycleProvider,
                                 showProgress: Boolean): Observable<HomePageInfoBean>
    {
        return retrofit.create(ShopInfoService::class.java)
                .getAdminShopHome()
                .compose(activityTransformer<HomePageInfoBean>(activity,
                        activityLifecycleProvider,
                        showProgress))
    }

    /**
     * Business summary between start and end, passed through as strings in whatever format the
     * endpoint expects. exampleFlag goes to the server unchanged, and the progress UI uses the
     * default of shown.
     */
    fun getBussinessDetail(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           start: String,
                           end: String,
                           exampleFlag: Int): Observable<BussinessDetailBean>
    {
        return retrofit.create(BussinessDataService::class.java)
                .getDetail(start, end, exampleFlag)
                .compose(activityTransformer<BussinessDetailBean>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Per-day business rows for the same start, end and exampleFlag arguments as
     * getBussinessDetail; it emits one list per request.
     */
    fun getBussinessDays(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider,
                         start: String,
                         end: String,
                         exampleFlag: Int): Observable<List<BussinessDay>>
    {
        return retrofit.create(BussinessDataService::class.java)
                .getDayList(start, end, exampleFlag)
                .compose(activityTransformer<List<BussinessDay>>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Per-month business rows; it takes the same arguments as the daily variant but calls the
     * month-list endpoint.
     */
    fun getBussinessMonths(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           start: String,
                           end: String,
                           exampleFlag: Int): Observable<List<BussinessMonth>>
    {
        return retrofit.create(BussinessDataService::class.java)
                .getMonthList(start, end, exampleFlag)
                .compose(activityTransformer<List<BussinessMonth>>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Same user-info endpoint as getUserInfo, but showProgress is false, so no progress UI
     * appears; errors still go through NetExceptionOperator.
     */
    fun getUserInfoSilently(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider): Observable<UserInfoResultBean>
    {
        return retrofit.create(UserInfoService::class.java)
                .getUserInfo()
                .compose(activityTransformer<UserInfoResultBean>(activity,
                        activityLifecycleProvider,
                        false))
    }

    /**
     * User info with the progress UI shown by default; use getUserInfoSilently for background
     * refreshes.
     */
    fun getUserInfo(activity: Activity,
                    context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider): Observable<UserInfoResultBean>
    {
        return retrofit.create(UserInfoService::class.java)
                .getUserInfo()
                .compose(activityTransformer<UserInfoResultBean>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Uses the light transformer, so a failure skips NetExceptionOperator and reaches the caller's
     * onError; a success with null data emits "" because the result type is String.
     */
    fun getUserSimpleInfo(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider): Observable<String>
    {
        return retrofit.create(UserInfoService::class.java)
                .getUserSimpleInfo()
                .compose(activityTransformerLight<String>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Saves profile fields from the post bean; the String result is the server's data, or "" when
     * it sent none.
     */
    fun modifyBaseInfo(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider,
                       modifyBaseInfoPostBean: ModifyBaseInfoPostBean): Observable<String>
    {
        return retrofit.create(UserInfoService::class.java)
                .modifyBaseInfo(modifyBaseInfoPostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider, true))
    }

    /**
     * Changes the account's phone number and returns fresh login info, which the caller can store
     * in place of the old session data.
     */
    fun modifyTel(activity: Activity,
                  context: Context,
                  activityLifecycleProvider: ActivityLifecycleProvider,
                  modifyTelPostBean: ModifyTelPostBean): Observable<LoginInfoResultBean>
    {
        return retrofit.create(UserInfoService::class.java)
                .modifyTel(modifyTelPostBean)
                .compose(activityTransformer<LoginInfoResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Raw download: no envelope, lifecycle binding, exception, log or progress operator. The
     * request runs on io and the ResponseBody arrives on the main thread, so the subscriber must
     * handle errors and unsubscribe itself.
     */
    fun downloadFile(url: String): Observable<ResponseBody>
    {
        return retrofit.create(DownLoadFileService::class.java)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Province list used for address pickers; the list is emitted as deserialized, without the
     * mutable copy some other list calls make.
     */
    fun getProvinceCityList(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<ProvienceBean>>
    {
        return retrofit.create(CityService::class.java)
                .getProvinces()
                .compose(activityTransformer<List<ProvienceBean>>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Creates an account from the post bean; the result is the login info of the new account.
     */
    fun registerAccount(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        registerPostBean: RegisterPostBean): Observable<LoginInfoResultBean>
    {
        return retrofit.create(RegisterService::class.java)
                .register(registerPostBean)
                .compose(activityTransformer<LoginInfoResultBean>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Password login; tel, password and countryCode are sent as separate arguments in that order.
     */
    fun loginByPassword(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        tel: String,
                        password: String,
                        countryCode: String): Observable<LoginInfoResultBean>
    {
        return retrofit.create(LoginService::class.java)
                .login(tel, password, countryCode)
                .compose(activityTransformer<LoginInfoResultBean>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Verification-code login. Unlike most methods it takes no Context, and countryCode comes
     * before tel in both the signature and the service call.
     */
    fun loginByVerifyCode(activity: Activity,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          countryCode: String,
                          tel: String,
                          verifyCode: String): Observable<LoginInfoResultBean>
    {
        return retrofit.create(LoginService::class.java)
                .loginByTelAndVerifyCode(countryCode, tel, verifyCode)
                .compose(activityTransformer<LoginInfoResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Auth login with type 1 and the code; accessToken and openId are sent empty. Only error code
     * 20215 is turned into a blank AuthLoginResultBean. Any other error that reaches here becomes
     * an empty stream, so the subscriber gets onCompleted with no item and no onError.
     */
    fun weChatLogin(activity: Activity,
                    context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider,
                    code: String): Observable<AuthLoginResultBean>
    {
        return requestLogin(activity, context, activityLifecycleProvider, code, 1, "", "")
                .onErrorResumeNext(Func1<Throwable, Observable<out AuthLoginResultBean>> { throwable ->
                    if (throwable is RequestFailException && throwable.errorCode == 20215)
                    {
                        // The blank bean goes on to doOnNext like a real result, so the caller
                        // always finds the original code on whatever it receives.
                        return@Func1 Observable.just(AuthLoginResultBean())
                    }
                    // Returning empty swallows the error, so the caller cannot tell a failure from
                    // a stream cut short by the lifecycle.
                    return@Func1 Observable.empty()
                })
                .doOnNext { authLoginResultBean -> authLoginResultBean.code = code }
    }

    /**
     * Auth login with type 2, using the accessToken and openId pair and an empty code. Error
     * handling is the same as in weChatLogin: code 20215 yields a blank bean, and any other error
     * completes the stream empty.
     */
    fun qqLogin(activity: Activity,
                context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider,
                accessToken: String,
                openId: String): Observable<AuthLoginResultBean>
    {
        return requestLogin(activity, context, activityLifecycleProvider, "", 2, accessToken, openId)
                .onErrorResumeNext(Func1<Throwable, Observable<out AuthLoginResultBean>> { throwable ->
                    if (throwable is RequestFailException && throwable.errorCode == 20215)
                    {
                        return@Func1 Observable.just(AuthLoginResultBean())
                    }
                    return@Func1 Observable.empty()
                })
                .doOnNext { authLoginResultBean ->
                    authLoginResultBean.openId = openId
                    // Both the real bean and the blank placeholder get the openId and accessToken
                    // written back, so follow-up steps can resend them without keeping their own
                    // copy.
                    authLoginResultBean.accessToken = accessToken
                }
    }

    /**
     * Shared by both auth logins. The progress UI is off and authType selects the provider: 1 is
     * used by weChatLogin and 2 by qqLogin.
     */
    private fun requestLogin(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             code: String,
                             authType: Int,
                             accessToken: String,
                             openId: String): Observable<AuthLoginResultBean>
    {
        return retrofit.create(LoginService::class.java)
                .authLogin(code, authType, accessToken, openId)
                .compose(activityTransformer<AuthLoginResultBean>(activity,
                        activityLifecycleProvider,
                        false))
    }

    /**
     * Requests a code from the endpoint that sendMjbVerifyCode names. SmsCodeUsageControl.usage is
     * read when this method is called, not when it is subscribed, so set it first.
     */
    fun sendMjbVerifyCode(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           tel: String,
                           countryCode: String,
                           ip: String): Observable<String>
    {
        return retrofit.create(RegisterService::class.java)
                .sendMjbVerifyCode(tel, countryCode, ip, SmsCodeUsageControl.usage)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Sends a verification code; the usage value is taken from SmsCodeUsageControl at call time,
     * as in the other send methods.
     */
    fun sendVerifyCode(activity: Activity,
                              context: Context,
                              activityLifecycleProvider: ActivityLifecycleProvider,
                              tel: String,
                              countryCode: String,
                              ip: String): Observable<String>
    {
        return retrofit.create(RegisterService::class.java)
                .sendVerifyCode(tel, countryCode, ip, SmsCodeUsageControl.usage)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * The Dwt variant of the code request, with the same tel, countryCode and ip arguments and the
     * same call-time read of the usage value.
     */
    fun sendDwtVerifyCode(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        tel: String,
                        countryCode: String,
                        ip: String): Observable<String>
    {
        return retrofit.create(RegisterService::class.java)
                .sendDwtVerifyCode(tel, countryCode, ip, SmsCodeUsageControl.usage)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Despite the name, it calls the verifyDwtTel endpoint with the code and the current usage
     * value; the String result is "" when the server returns no data.
     */
    fun loginBySms(activity: Activity,
                   context: Context,
                   activityLifecycleProvider: ActivityLifecycleProvider,
                   countryCode: String,
                   tel: String,
                   verifyCode: String): Observable<String>
    {
        return retrofit.create(LoginService::class.java)
                .verifyDwtTel(countryCode, tel, verifyCode, SmsCodeUsageControl.usage)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Checks a code against the endpoint verifyMjbTel names; the usage value must match the one
     * used when the code was sent.
     */
    fun verifyMjbTel(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               countryCode: String,
                               tel: String,
                               verifyCode: String): Observable<String>
    {
        return retrofit.create(LoginService::class.java)
                .verifyMjbTel(countryCode, tel, verifyCode, SmsCodeUsageControl.usage)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Generic phone-code check, with the same argument order as loginBySms: countryCode, tel,
     * code, then usage.
     */
    fun verifyTel(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            countryCode: String,
                            tel: String,
                            verifyCode: String): Observable<String>
    {
        return retrofit.create(LoginService::class.java)
                .verifyTel(countryCode, tel, verifyCode, SmsCodeUsageControl.usage)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Lists the join-shop applications for userId, with the progress UI shown.
     */
    fun getAppliedShopList(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           userId: String): Observable<List<JoinShopAppliedBean>>
    {
        // The toMutableList step below runs downstream of observeOn, so the copy is made on the
        // main thread after the progress operator has passed the list on.
        return retrofit.create(ShopJoinService::class.java)
                .getApplyList(userId)
                .compose(activityTransformer<List<JoinShopAppliedBean>>(activity,
                        activityLifecycleProvider, true))
                .map<List<JoinShopAppliedBean>>(Func1<List<JoinShopAppliedBean>, List<JoinShopAppliedBean>> {
                    // toMutableList builds a new mutable list, so the caller can add or remove
                    // entries without touching the deserialized one.
                    it.toMutableList()
                })
    }

    /**
     * Looks up shops by phone number without the progress UI, which suits search-as-you-type
     * callers.
     */
    fun getShopListByTel(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider,
                         tel: String): Observable<List<ShopBriefByTelBean>>
    {
        return retrofit.create(ShopJoinService::class.java)
                .getShopListByTel(tel)
                .compose(
                        activityTransformer<List<ShopBriefByTelBean>>(activity, activityLifecycleProvider, false))
                .map<List<ShopBriefByTelBean>>(Func1<List<ShopBriefByTelBean>, List<ShopBriefByTelBean>> {
                    // The result is a fresh mutable copy of the server's list.
                    it.toMutableList()
                })
    }

    /**
     * Resolves a Dp shop from its code; failures go through NetExceptionOperator.
     */
    fun getDpShopByCode(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        dpCode: String): Observable<DpShopVO>
    {
        return retrofit.create(DpShopVOService::class.java)
                .queryDpShop(dpCode)
                .compose(activityTransformer<DpShopVO>(activity, activityLifecycleProvider))
    }

    /**
     * Fetches the Dp shop bound to shopId, using the same DpShopVO result type as getDpShopByCode.
     */
    fun getBindDpShop(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider,
                      shopId: Int): Observable<DpShopVO>
    {
        return retrofit.create(BindDpShopVOService::class.java)
                .getBindDpShop(shopId)
                .compose(activityTransformer<DpShopVO>(activity, activityLifecycleProvider))
    }

    /**
     * Submits a poster definition; the result is the server's String data, or "" when it returns
     * none.
     */
    fun createPoster(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider,
                     posterCreateBean: PosterCreateBean): Observable<String>
    {
        return retrofit.create(PosterService::class.java)
                .addPoster(posterCreateBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Loads the data needed before creating a clerk account.
     */
    fun getAccountClerkCreateInfo(activity: Activity,
                                  context: Context,
                                  activityLifecycleProvider: ActivityLifecycleProvider): Observable<AccountClerkCreateInfoBean>
    {
        return retrofit.create(AccountClerkCreateInfoService::class.java)
                .getCreateInfo()
                .compose(activityTransformer<AccountClerkCreateInfoBean>(activity, activityLifecycleProvider))
    }

    /**
     * Poster history as returned by the server; no mutable copy is made.
     */
    fun getPosterHistory(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<PosterHistoryBean>>
    {
        return retrofit.create(PosterService::class.java)
                .getPosterList()
                .compose(activityTransformer<List<PosterHistoryBean>>(activity, activityLifecycleProvider))
    }

    /**
     * Deletes a poster by id; callers usually reload getPosterHistory afterwards to refresh their
     * list.
     */
    fun deletePoster(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider,
                     posterId: Int): Observable<String>
    {
        return retrofit.create(PosterService::class.java)
                .deletePoster(posterId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Adds stamps from the post bean for one member.
     */
    fun addStamp(activity: Activity,
                 context: Context,
                 activityLifecycleProvider: ActivityLifecycleProvider,
                 stampAddPostBean: StampAddPostBean): Observable<String>
    {
        return retrofit.create(StampService::class.java)
                .addStamp(stampAddPostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Stamp configuration with the progress UI; the Silently variant below calls the same endpoint
     * without it.
     */
    fun getStampConfig(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider): Observable<StampConfigBean>
    {
        return retrofit.create(StampService::class.java)
                .getStampConfig()
                .compose(activityTransformer<StampConfigBean>(activity, activityLifecycleProvider))
    }

    /**
     * Same request as getStampConfig with showProgress false, for refreshes that should not block
     * the screen.
     */
    fun getStampConfigSilently(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider): Observable<StampConfigBean>
    {
        return retrofit.create(StampService::class.java)
                .getStampConfig()
                .compose(activityTransformer<StampConfigBean>(activity, activityLifecycleProvider, false))
    }

    /**
     * Stamp state of one member, by memberId.
     */
    fun getStampDetail(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider,
                       memberId: Int): Observable<StampDetailBean>
    {
        return retrofit.create(StampService::class.java)
                .getStampDetail(memberId)
                .compose(activityTransformer<StampDetailBean>(activity, activityLifecycleProvider))
    }

    /**
     * Redeems stamps as described by the post bean.
     */
    fun exchangeStamp(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider,
                      stampExchangePostBean: StampExchangePostBean): Observable<String>
    {
        return retrofit.create(StampService::class.java)
                .exchangeStamp(stampExchangePostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Removes stamps as described by the post bean.
     */
    fun deleteStamp(activity: Activity,
                    context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider,
                    stampDeletePostBean: StampDeletePostBean): Observable<String>
    {
        return retrofit.create(StampService::class.java)
                .deleteStamp(stampDeletePostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Saves stamp configuration; callers that show it can reload with getStampConfigSilently.
     */
    fun updateStampConfig(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          postBean: UpdateStampConfigPostBean): Observable<String>
    {
        return retrofit.create(StampService::class.java)
                .updateStampConfig(postBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Name suggestions of type 1 for text; the progress UI is off because this suits
     * keystroke-driven calls.
     */
    fun searchRecommendNamesTypeOne(activity: Activity,
                                    context: Context,
                                    activityLifecycleProvider: ActivityLifecycleProvider,
                                    text: String): Observable<RecommendNameBean>
    {
        return searchRecommendNames(activity, context, activityLifecycleProvider, text, 1)
    }

    /**
     * Same as type one but sends type 2 to the shared helper.
     */
    fun searchRecommendNamesTypeTwo(activity: Activity,
                                    context: Context,
                                    activityLifecycleProvider: ActivityLifecycleProvider,
                                    text: String): Observable<RecommendNameBean>
    {
        return searchRecommendNames(activity, context, activityLifecycleProvider, text, 2)

    }

    /**
     * Shared by both suggestion variants; type is sent as given and the progress UI is always off.
     */
    private fun searchRecommendNames(activity: Activity,
                                     context: Context,
                                     activityLifecycleProvider: ActivityLifecycleProvider,
                                     text: String, type: Int): Observable<RecommendNameBean>
    {
        return retrofit.create(CardTypeService::class.java)
                .getRecommendNameList(text, type)
                .compose(activityTransformer<RecommendNameBean>(activity, activityLifecycleProvider, false))
    }

    /**
     * Suggests project item names from text using the project item service, with no progress UI.
     */
    fun searchProjectItemNames(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               text: String): Observable<RecommendNameBean>
    {
        return retrofit.create(ProjectItemService::class.java)
                .searchRecommendName(text)
                .compose(activityTransformer<RecommendNameBean>(activity, activityLifecycleProvider, false))
    }

    /**
     * Loads the project item list and emits a mutable copy of it.
     */
    fun getProjectList(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<ProjectItemList>>
    {
        return retrofit.create(ProjectItemService::class.java)
                .getItemList()
                .compose(activityTransformer<List<ProjectItemList>>(activity, activityLifecycleProvider))
                .map<List<ProjectItemList>>(Func1<List<ProjectItemList>, List<ProjectItemList>> {
                    // Copying lets adapters sort or insert entries without changing the list the
                    // server response produced.
                    it.toMutableList()
                })
    }

    /**
     * Clerk list filtered by isResigned, which is sent to the server unchanged.
     */
    fun getClerkList(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider,
                     isResigned: Boolean): Observable<List<ClerkData>>
    {
        return retrofit.create(ClerkService::class.java)
                .getClerkList(isResigned)
                .compose(activityTransformer<List<ClerkData>>(activity, activityLifecycleProvider))
    }

    /**
     * Calls the on-job clerk endpoint, so resigned clerks are not requested even though the name
     * says all.
     */
    fun getAllClerks(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<ClerkData>>
    {
        return retrofit.create(ClerkService::class.java)
                .getOnJobClerkList()
                .compose(activityTransformer<List<ClerkData>>(activity, activityLifecycleProvider))
    }

    /**
     * Deletes one project item by id through its own service interface.
     */
    fun deleteProjectItem(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          itemId: Int): Observable<String>
    {
        return retrofit.create(DeleteProjectItemService::class.java)
                .deleteItem(itemId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Deletes a project item category by id.
     */
    fun deleteProjectItemCategory(activity: Activity,
                                  context: Context,
                                  activityLifecycleProvider: ActivityLifecycleProvider,
                                  categoryId: Int): Observable<String>
    {
        return retrofit.create(DeleteProjectItemCategaryService::class.java)
                .deleteItemCategory(categoryId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Creates a clerk through the admin endpoint and returns the created clerk's details;
     * bindUserClerk uses a different endpoint.
     */
    fun addClerk(activity: Activity,
                 context: Context,
                 activityLifecycleProvider: ActivityLifecycleProvider,
                 clerkAddPostBean: ClerkAddPostBean): Observable<ClerkDetailResultBean>
    {
        return retrofit.create(ClerkService::class.java)
                .addAdminClerk(clerkAddPostBean)
                .compose(activityTransformer<ClerkDetailResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Updates a clerk using the same post bean type as addClerk, and returns the refreshed
     * details.
     */
    fun updateClerk(activity: Activity,
                    context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider,
                    clerkAddPostBean: ClerkAddPostBean): Observable<ClerkDetailResultBean>
    {
        return retrofit.create(ClerkService::class.java)
                .updateClerk(clerkAddPostBean)
                .compose(activityTransformer<ClerkDetailResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Confirms a clerk's resignation. confirmSalary is sent as an Int beside clerkId, in that
     * order.
     */
    fun confirmClerkResign(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           clerkId: Int, confirmSalary: Int): Observable<String>
    {
        return retrofit.create(ClerkResignService::class.java)
                .resignClerk(clerkId, confirmSalary)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Pre-check before resigning a clerk; its result lets the caller decide whether to call
     * confirmClerkResign.
     */
    fun checkResign(activity: Activity,
                    context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider,
                    clerkId: Int): Observable<ResignCheckResultBean>
    {
        return retrofit.create(ResignCheckService::class.java)
                .checkResign(clerkId)
                .compose(activityTransformer<ResignCheckResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Deletes a clerk record by id.
     */
    fun deleteClerk(activity: Activity,
                    context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider,
                    clerkId: Int): Observable<String>
    {
        return retrofit.create(DeleteClerkService::class.java)
                .deleteClerk(clerkId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Performance list filtered by isResigned, with the progress UI set by the caller.
     */
    fun getClerkPerformances(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             isResigned: Boolean, showProgress: Boolean): Observable<List<ClerkPerformanceBean>>
    {
        return retrofit.create(ClerkService::class.java)
                .getClerkPerformanceList(isResigned)
                .compose(activityTransformer<List<ClerkPerformanceBean>>(activity, activityLifecycleProvider,
                        showProgress))
    }

    /**
     * History over the query bean's startTime and endTime; the query bean's isShowProgress also
     * decides the progress UI.
     */
    fun getClerkHistoryPerformances(activity: Activity,
                                    context: Context,
                                    activityLifecycleProvider: ActivityLifecycleProvider,
                                    queryConfigBean: ClerkPerformanceStatisticsViewManager.QueryConfigBean)
            : Observable<ClerkHistoryPerformancesBean>
    {
        return retrofit.create(CLerkHistoryPerformanceService::class.java)
                .getHistoryPerformance(queryConfigBean.startTime, queryConfigBean.endTime)
                .compose(activityTransformer<ClerkHistoryPerformancesBean>(activity, activityLifecycleProvider,
                        queryConfigBean.isShowProgress))
    }

    /**
     * Details of one clerk by id.
     */
    fun getClerkDetail(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider,
                       clerkId: Int): Observable<ClerkDetailResultBean>
    {
        return retrofit.create(ClerkService::class.java)
                .getClerkDetail(clerkId)
                .compose(activityTransformer<ClerkDetailResultBean>(activity, activityLifecycleProvider))

    }

    /**
     * Lets the signed-in clerk leave shopId after giving a code; it takes no Context parameter.
     */
    fun selfResign(activity: Activity,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        shopId: Int,
                        verifyCode: String): Observable<String>
    {
        return retrofit.create(ClerkService::class.java)
                .selfResign(shopId, verifyCode)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * The caller passes offset then limit, but the service is called with limit first. Keep that
     * order if either signature changes.
     */
    fun getClerkSalaryList(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           offset: Int,
                           limit: Int, showProgress: Boolean)
            : Observable<List<ClerkHistorySalaryBean>>
    {
        return retrofit.create(ClerkSalaryService::class.java)
                .getMySalaryList(limit, offset)
                .compose(
                        activityTransformer<List<ClerkHistorySalaryBean>>(activity, activityLifecycleProvider,
                                showProgress))
    }

    /**
     * The parameter order is offset, clerkId, limit, but the service receives limit, offset,
     * clerkId.
     */
    fun getClerkSalaryListOfClerk(activity: Activity,
                                  context: Context,
                                  activityLifecycleProvider: ActivityLifecycleProvider,
                                  offset: Int,
                                  clerkId: Int,
                                  limit: Int, showProgress: Boolean)
            : Observable<List<ClerkHistorySalaryBean>>
    {
        return retrofit.create(ClerkSalaryService::class.java)
                .getClerkSalaryList(limit, offset, clerkId)
                .compose(
                        activityTransformer<List<ClerkHistorySalaryBean>>(activity, activityLifecycleProvider,
                                showProgress))
    }

    /**
     * Details of one salary record, with the progress UI shown.
     */
    fun getClerkSalaryDetail(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             salaryId: Int): Observable<ClerkSalaryBean>
    {
        return retrofit.create(ClerkSalaryService::class.java)
                .getSalaryDetail(salaryId)
                .compose(activityTransformer<ClerkSalaryBean>(activity, activityLifecycleProvider, true))
    }

    /**
     * Creates an instant payment from the bean; the result is the server's String data.
     */
    fun createInstantPay(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider,
                         instantPayCreateBean: InstantPayCreateBean): Observable<String>
    {
        return retrofit.create(InstantPayService::class.java)
                .createInstantPay(instantPayCreateBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * The role is checked when this method is called, not on subscribe. Clerks get their own
     * instant orders and any other role gets the admin list of all orders.
     */
    fun getInstantOrders(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider,
                         showProgress: Boolean): Observable<List<InstantOrderBean>>
    {
        if (UserPermissionUtil.isClerkRole())
        {
            return retrofit.create(InstantPayService::class.java)
                    .getInstantOrderList()
                    .compose(
                            activityTransformer<List<InstantOrderBean>>(activity, activityLifecycleProvider,
                                    showProgress))
        } else
        {
            return retrofit.create(InstantPayService::class.java)
                    .getAdminAllInstantOrders()
                    .compose(
                            activityTransformer<List<InstantOrderBean>>(activity, activityLifecycleProvider,
                                    showProgress))
        }
    }

    /**
     * The same role split as getInstantOrders, applied to the count of incomplete orders; the
     * result bean comes from whichever endpoint was picked.
     */
    fun getInstantOrderCount(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider)
            : Observable<InstantOrderListCountBean>
    {
        if (UserPermissionUtil.isClerkRole())
        {
            return retrofit.create(InstantPayService::class.java)
                    .getUncompleteCount()
                    .compose(activityTransformer<InstantOrderListCountBean>(activity, activityLifecycleProvider))
        } else
        {
            return retrofit.create(InstantPayService::class.java)
                    .getAdminUncompleteCount()
                    .compose(
                            activityTransformer<InstantOrderListCountBean>(activity, activityLifecycleProvider))
        }
    }

    /**
     * Builds the post bean here from tel and passWord and sends it to the upgrade endpoint; no
     * other bean fields are set.
     */
    fun upgradeAccountByDwtTel(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               tel: String,
                               passWord: String): Observable<UpgradeByDwtTelResultBean>
    {
        val upgradeByDwtTelPostBean = UpgradeByDwtTelPostBean()
        upgradeByDwtTelPostBean.password = passWord
        upgradeByDwtTelPostBean.tel = tel
        return retrofit.create(LoginService::class.java)
                .upgradeByDwtTel(upgradeByDwtTelPostBean)
                .compose(activityTransformer<UpgradeByDwtTelResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Upgrade using a caller-built bean; it shares UpgradeByDwtTelResultBean as its result type
     * with the other upgrade calls.
     */
    fun upgradeAccountByMjbTel(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               upgradeByMjbTelPostBean: UpgradeByMjbTelPostBean): Observable<UpgradeByDwtTelResultBean>
    {
        return retrofit.create(LoginService::class.java)
                .upgradeByMjbTel(upgradeByMjbTelPostBean)
                .compose(activityTransformer<UpgradeByDwtTelResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Upgrade through auth data and the upgradeByMjbAuth endpoint, with the same result type.
     */
    fun upgradeAccountByAuth(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             upgradeByAuthPostBean: UpgradeByAuthPostBean): Observable<UpgradeByDwtTelResultBean>
    {
        return retrofit.create(LoginService::class.java)
                .upgradeByMjbAuth(upgradeByAuthPostBean)
                .compose(activityTransformer<UpgradeByDwtTelResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Automatic upgrade through the autoUpgradeByDwtTel endpoint, taking a caller-built bean.
     */
    fun upgradeAccountAutoByDwtTel(activity: Activity,
                                   context: Context,
                                   activityLifecycleProvider: ActivityLifecycleProvider,
                                   upgradeAutoByDwtTelPostBean: UpgradeAutoByDwtTelPostBean)
            : Observable<UpgradeByDwtTelResultBean>
    {
        return retrofit.create(LoginService::class.java)
                .autoUpgradeByDwtTel(upgradeAutoByDwtTelPostBean)
                .compose(activityTransformer<UpgradeByDwtTelResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * The argument is named superAccountId; the String result is "" when the server sends no data.
     */
    fun deleteInstantPay(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               superAccountId: Int): Observable<String>
    {
        // Issues deleteInstantPay with superAccountId.
        return retrofit.create(InstantPayService::class.java)
                .deleteInstantPay(superAccountId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Commission details for one clerk over a performance period; commissionType is sent
     * unchanged.
     */
    fun getCommissionDetail(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            clerkId: Int,
                            performanceStart: String,
                            performanceEnd: String,
                            commissionType: Int): Observable<CommissionDetailBean>
    {
        return retrofit.create(CommissionService::class.java)
                .getCommissionSalaryList(clerkId, performanceStart, performanceEnd, commissionType)
                .compose(activityTransformer<CommissionDetailBean>(activity, activityLifecycleProvider))
    }

    /**
     * Like getCommissionDetail but without a clerkId, using the period-wide list endpoint.
     */
    fun getCommissionDetailByPeriod(activity: Activity,
                                    context: Context,
                                    activityLifecycleProvider: ActivityLifecycleProvider,
                                    performanceStart: String,
                                    performanceEnd: String,
                                    commissionType: Int): Observable<CommissionDetailBean>
    {
        return retrofit.create(CommissionService::class.java)
                .getCommissionList(performanceStart, performanceEnd, commissionType)
                .compose(activityTransformer<CommissionDetailBean>(activity, activityLifecycleProvider))
    }

    /**
     * Commission rule tree of one clerk.
     */
    fun getCommissionTree(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          clerkId: Int): Observable<CommissionTreeBean>
    {
        return retrofit.create(CommissionService::class.java)
                .getClerkCommissionDetail(clerkId)
                .compose(activityTransformer<CommissionTreeBean>(activity, activityLifecycleProvider))
    }

    /**
     * Every commission rule tree for clerkId, as a list.
     */
    fun getCommissionTreeList(activity: Activity,
                              context: Context,
                              activityLifecycleProvider: ActivityLifecycleProvider,
                              clerkId: Int): Observable<List<CommissionTreeBean>>
    {
        return retrofit.create(CommissionService::class.java)
                .getAllCommissionRules(clerkId)
                .compose(activityTransformer<List<CommissionTreeBean>>(activity, activityLifecycleProvider))
    }

    /**
     * The signed-in user's own rule tree; no clerkId is needed.
     */
    fun getCommissionTreeRoot(activity: Activity,
                              context: Context,
                              activityLifecycleProvider: ActivityLifecycleProvider): Observable<CommissionTreeBean>
    {
        return retrofit.create(CommissionService::class.java)
                .getMyCommissionDetail()
                .compose(activityTransformer<CommissionTreeBean>(activity, activityLifecycleProvider))
    }

    /**
     * Per-order commissions of the order accountId.
     */
    fun getOrderCommissions(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            accountId: Int): Observable<List<OrderCommissionBean>>
    {
        return retrofit.create(EditCommissionService::class.java)
                .getOrderCommissionList(accountId)
                .compose(activityTransformer<List<OrderCommissionBean>>(activity, activityLifecycleProvider))
    }

    /**
     * Saves a changed commission on a single order.
     */
    fun updatePerOrderCommission(activity: Activity,
                                 context: Context,
                                 activityLifecycleProvider: ActivityLifecycleProvider,
                                 updatePerOrderCommissionPostBean: UpdatePerOrderCommissionPostBean): Observable<String>
    {
        return retrofit.create(EditCommissionService::class.java)
                .updateOrderCommission(updatePerOrderCommissionPostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Commission settings for a category and item pair, sent as categoryId then itemId.
     */
    fun getClerkCommissionSettings(activity: Activity,
                                   context: Context,
                                   activityLifecycleProvider: ActivityLifecycleProvider,
                                   categoryId: Int,
                                   itemId: Int): Observable<List<ClerkCommissionSettingBean>>
    {
        return retrofit.create(CommissionService::class.java)
                .checkCommissionConfig(categoryId, itemId)
                .compose(activityTransformer<List<ClerkCommissionSettingBean>>(activity, activityLifecycleProvider))
    }

    /**
     * Picks the endpoint from the bean's id. Any id above 0 updates an existing rule, and 0 or
     * below adds a new one. Example: id 12 calls updateCommissionRule, and id 0 calls
     * addCommissionRule.
     */
    fun saveCommissionRule(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           comissionRuleAddPostBean: ComissionRuleAddPostBean): Observable<String>
    {
        // One service proxy serves both branches; the choice is made when the method runs, not on
        // subscribe.
        val commissionService = retrofit.create(CommissionService::class.java)

        return if (comissionRuleAddPostBean.id > 0)
            commissionService.updateCommissionRule(comissionRuleAddPostBean)
                    .compose(activityTransformer<String>(activity, activityLifecycleProvider))
        else
            commissionService.addCommissionRule(comissionRuleAddPostBean)
                    .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Updates a card type from the edit bean.
     */
    fun editCardType(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider,
                     editPostBean: CardTypeEditPostBean): Observable<String>
    {
        return retrofit.create(CardTypeService::class.java)
                .updateCardType(editPostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Adds a card type and returns it as a ChoseCardTypeBean, so it can be selected right away.
     */
    fun addCardType(activity: Activity,
                    context: Context,
                    activityLifecycleProvider: ActivityLifecycleProvider,
                    addPostBean: CardTypeAddPostBean): Observable<ChoseCardTypeBean>
    {
        return retrofit.create(CardTypeService::class.java)
                .addCardType(addPostBean)
                .compose(activityTransformer<ChoseCardTypeBean>(activity, activityLifecycleProvider))
    }

    /**
     * Named as a delete, but it calls disableCardType with memberLevelId.
     */
    fun deleteMemberLevel(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          memberLevelId: Int): Observable<String>
    {
        return retrofit.create(CardTypeService::class.java)
                .disableCardType(memberLevelId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Yesterday's order ranking without the progress UI.
     */
    fun getOrderYesterdayRank(activity: Activity,
                              context: Context,
                              activityLifecycleProvider: ActivityLifecycleProvider): Observable<OrderYesterdayRankBean>
    {
        return retrofit.create(OrderService::class.java)
                .getYesterdayRank()
                .compose(activityTransformer<OrderYesterdayRankBean>(activity, activityLifecycleProvider, false))
    }

    /**
     * Unread message summary for activity screens; showProgress is passed in.
     */
    fun getUnreadMsgInfo(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider,
                         showProgress: Boolean): Observable<UnreadMsgInfoBean>
    {
        return retrofit.create(PullMessageService::class.java)
                .getUnreadInfo()
                .compose(activityTransformer<UnreadMsgInfoBean>(activity, activityLifecycleProvider, showProgress))
    }

    /**
     * Same request as getUnreadMsgInfo, but bound to the fragment's DESTROY, so it stops when the
     * fragment goes away even if the activity lives on.
     */
    fun getUnreadMsgInfoForFragment(activity: Activity,
                                    context: Context,
                                    fragmentLifecycleProvider: FragmentLifecycleProvider,
                                    showProgress: Boolean): Observable<UnreadMsgInfoBean>
    {
        return retrofit.create(PullMessageService::class.java)
                .getUnreadInfo()
                .compose(fragmentTransformer<UnreadMsgInfoBean>(activity, fragmentLifecycleProvider, showProgress))
    }

    @JvmOverloads
    fun getVipInfoDatas(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        showProgress: Boolean = true
    ): Observable<List<VipInfoData>>
    {
        return retrofit.create(MemberService::class.java)
                .getMemberList()
                .compose(activityTransformer<List<VipInfoData>>(activity,
                        activityLifecycleProvider, showProgress))
                .map<List<VipInfoData>>(Func1<List<VipInfoData>, List<VipInfoData>> {
                    // Copies the list so the caller may change it.
                    it.toMutableList()
                })
    }

    /**
     * Fragment-bound overload with the same request and copy step; showProgress is required
     * because this overload has no default.
     */
    fun getVipInfoDatas(activity: Activity,
                        context: Context,
                        fragmentLifecycleProvider: FragmentLifecycleProvider,
                        showProgress: Boolean): Observable<List<VipInfoData>>
    {
        return retrofit.create(MemberService::class.java)
                .getMemberList()
                .compose(fragmentTransformer<List<VipInfoData>>(activity,
                        fragmentLifecycleProvider, showProgress))
                .map<List<VipInfoData>>(Func1<List<VipInfoData>, List<VipInfoData>> {
                    // Same mutable copy as in the activity overload.
                    it.toMutableList()
                })
    }

    /**
     * The parameters come in a different order from the service call, which receives memberId,
     * start, end, limit, offset, accountType. Match them by name when editing.
     */
    fun getVipConsumeOrders(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            start: String,
                            end: String,
                            accountType: Int,
                            limit: Int,
                            offset: Int,
                            memberId: Int,
                            showProgress: Boolean)
            : Observable<List<VipAllConsumeOrderBean>>
    {
        return retrofit.create(OrderService::class.java)
                .getMemberOrderList(memberId, start, end, limit, offset, accountType)
                .compose(
                        activityTransformer<List<VipAllConsumeOrderBean>>(activity, activityLifecycleProvider,
                                showProgress))
    }

    /**
     * Sends "" for both time bounds, so the request is bounded only by limit and offset; clerkId
     * leads the service arguments.
     */
    fun getVipAllConsumeOrders(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               limit: Int,
                               offset: Int,
                               accountType: Int,
                               customerType: Int,
                               clerkId: Int,
                               showProgress: Boolean)
            : Observable<List<VipAllConsumeOrderBean>>
    {
        return retrofit.create(OrderService::class.java)
                .getClerkOrderList(clerkId, accountType, customerType, "", "", limit, offset)
                .compose(
                        activityTransformer<List<VipAllConsumeOrderBean>>(activity, activityLifecycleProvider,
                                showProgress))
    }

    /**
     * The role check happens at call time. Clerks get getMyOrderList and others getPaidOrderList.
     * The start bound is always "", a null endTime is sent as "", and dayLimit and dayOffset page
     * the request.
     */
    fun getVipAllConsumeOrdersByDay(activity: Activity,
                                    context: Context,
                                    activityLifecycleProvider: ActivityLifecycleProvider,
                                    dayLimit: Int,
                                    dayOffset: Int,
                                    accountType: Int,
                                    customerType: Int,
                                    endTime: String?,
                                    showProgress: Boolean): Observable<List<VipAllConsumeOrderBean>>
    {

        return when (UserPermissionUtil.isClerkRole())
        {
            true -> retrofit.create(OrderService::class.java)
                    .getMyOrderList(accountType, customerType, "", endTime ?: "", dayLimit,
                            dayOffset)
                    .compose(activityTransformer<List<VipAllConsumeOrderBean>>(activity,
                            activityLifecycleProvider,
                            showProgress))
            else -> retrofit.create(OrderService::class.java)
                    .getPaidOrderList(accountType, customerType, "", endTime ?: "", dayLimit,
                            dayOffset)
                    .compose(activityTransformer<List<VipAllConsumeOrderBean>>(activity,
                            activityLifecycleProvider,
                            showProgress))
        }

    }

    /**
     * Links a visitor uid to a member; the parameter is spelled memeberId and is passed first.
     */
    fun bindMemberMina(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider,
                       memeberId: Int,
                       minaUid: Int): Observable<String>
    {
        return retrofit.create(MemberService::class.java)
                .bindVisitorToMember(memeberId, minaUid)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider, true))
    }

    /**
     * Detailed member record by memberId.
     */
    fun getVipDetail(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider,
                     memberId: Int): Observable<VipDetailInfo>
    {
        return retrofit.create(MemberService::class.java)
                .getMemberDetail(memberId)
                .compose(activityTransformer<VipDetailInfo>(activity, activityLifecycleProvider))
    }

    /**
     * Submits a member order for payment with the progress UI shown; the success bean describes
     * the bill.
     */
    fun payMemberOrder(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider,
                       orderCheckPostBean: OrderCheckPostBean): Observable<PaybillSuccessBean>
    {
        return retrofit.create(MemberPayService::class.java)
                .payBill(orderCheckPostBean)
                .compose(activityTransformer<PaybillSuccessBean>(activity, activityLifecycleProvider, true))
    }

    /**
     * Confirms a member payment, sending the same bean type as payMemberOrder.
     */
    fun confirmMemberPay(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider,
                         orderCheckPostBean: OrderCheckPostBean): Observable<String>
    {
        return retrofit.create(MemberPayService::class.java)
                .confirmPay(orderCheckPostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Top-up for a member card; the result bean describes the completed charge.
     */
    fun chargeCard(activity: Activity,
                   context: Context,
                   activityLifecycleProvider: ActivityLifecycleProvider,
                   cardChargePostBean: CardChargePostBean): Observable<CardChargeSuccessBean>
    {
        return retrofit.create(ExchangeService::class.java)
                .chargeCard(cardChargePostBean)
                .compose(activityTransformer<CardChargeSuccessBean>(activity, activityLifecycleProvider))
    }

    /**
     * Enters an existing member from the input bean.
     */
    fun addOldMember(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider,
                     oldMemberInputBean: OldMemberInputBean): Observable<String>
    {
        return retrofit.create(MemberService::class.java)
                .oldMemberInput(oldMemberInputBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Admin appointment configuration; getBookConfigDetail calls a different endpoint with the
     * same result type.
     */
    fun getBookConfig(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider)
            : Observable<BookConfigBean>
    {
        return retrofit.create(AppointMentSettingService::class.java)
                .getAdminConfig()
                .compose(activityTransformer<BookConfigBean>(activity, activityLifecycleProvider))
    }

    /**
     * Appointments for one day string, wrapped in a single bean.
     */
    fun getAppointmentsByDay(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             day: String)
            : Observable<AppointMentBookWrapBean>
    {
        return retrofit.create(AppointMentSettingService::class.java)
                .getList(day)
                .compose(activityTransformer<AppointMentBookWrapBean>(activity, activityLifecycleProvider, true))
    }

    /**
     * Named as a delete, but it calls cancelBook with bookId.
     */
    fun deleteBook(activity: Activity,
                   context: Context,
                   activityLifecycleProvider: ActivityLifecycleProvider,
                   bookId: Int)
            : Observable<String>
    {
        return retrofit.create(AppointMentSettingService::class.java)
                .cancelBook(bookId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider, true))
    }

    /**
     * Appointment count for each day, with the progress UI shown.
     */
    fun getBookNumEachDay(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<BookNumEachDayBean>>
    {
        return retrofit.create(AppointMentSettingService::class.java)
                .getBookNumEachDay()
                .compose(activityTransformer<List<BookNumEachDayBean>>(activity,
                        activityLifecycleProvider, true))
    }

    /**
     * Ring setting for appointments, read through the settings service.
     */
    fun getBookRingStatus(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider): Observable<BookRingStatusUpdateBean>
    {
        return retrofit.create(SettingService::class.java)
                .getBookRingStatus()
                .compose(activityTransformer<BookRingStatusUpdateBean>(activity,
                        activityLifecycleProvider, true))
    }

    /**
     * Non-admin appointment configuration through getConfig.
     */
    fun getBookConfigDetail(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider)
            : Observable<BookConfigBean>
    {
        return retrofit.create(AppointMentSettingService::class.java)
                .getConfig()
                .compose(activityTransformer<BookConfigBean>(activity, activityLifecycleProvider))
    }

    /**
     * Saves the ring setting using the same bean type that getBookRingStatus returns.
     */
    fun updateBookRingStatus(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             bookRingStatusUpdateBean: BookRingStatusUpdateBean): Observable<String>
    {
        return retrofit.create(SettingService::class.java)
                .updateBookRingStatus(bookRingStatusUpdateBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider, true))
    }

    /**
     * Changes an order's time through the updatePayTime endpoint.
     */
    fun alterOrderTime(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider,
                       alterOrderTimePostBean: AlterOrderTimePostBean): Observable<String>
    {
        return retrofit.create(OrderService::class.java)
                .updatePayTime(alterOrderTimePostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Changes a member's balance from the post bean.
     */
    fun alterMemberBalance(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           alterMemberBalancePostBean: AlterMemberBalancePostBean)
            : Observable<String>
    {
        return retrofit.create(MemberService::class.java)
                .updateBalance(alterMemberBalancePostBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Member photos filtered by type.
     */
    fun getMemberPhotos(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        type: Int): Observable<List<MemberPhotoBean>>
    {
        return retrofit.create(MemberPhotoService::class.java)
                .getPhotoList(type)
                .compose(activityTransformer<List<MemberPhotoBean>>(activity, activityLifecycleProvider))
    }

    /**
     * Creates a member photo entry from the bean.
     */
    fun uploadMemberPhoto(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          memberPhotoCreateBean: MemberPhotoCreateBean): Observable<String>
    {
        return retrofit.create(MemberPhotoService::class.java)
                .addPhoto(memberPhotoCreateBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Deletes a member photo by id.
     */
    fun deleteMemberPhoto(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          photoId: Int): Observable<String>
    {
        return retrofit.create(MemberPhotoService::class.java)
                .deletePhoto(photoId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Looks up a coupon by its ticket code.
     */
    fun getCouponByTicket(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          ticketCode: String): Observable<CouponBean>
    {
        return retrofit.create(CouponService::class.java)
                .getCouponByCode(ticketCode)
                .compose(activityTransformer<CouponBean>(activity, activityLifecycleProvider))
    }

    /**
     * Deletes the order with this accountId.
     */
    fun deleteOrder(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             accountId: Int): Observable<String>
    {
        return retrofit.create(OrderService::class.java)
                .deleteOrder(accountId)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Binds the user to a clerk through the addClerk endpoint; addClerk in this class uses the
     * admin endpoint instead.
     */
    fun bindUserClerk(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider,
                      userClerkBean: UserClerkBean): Observable<String>
    {
        return retrofit.create(ClerkService::class.java)
                .addClerk(userClerkBean)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Uses the light transformer with showErrorLog false, so errors skip NetExceptionOperator. Any
     * error is then replaced by a UserClerkBean built from two empty strings, so a failure emits
     * that bean instead of calling onError.
     */
    fun getClerkOrDefault(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          showProgress: Boolean): Observable<UserClerkBean>
    {
        return retrofit.create(ClerkService::class.java)
                .getClerkInfo()
                .compose<UserClerkBean>(activityTransformerLight<UserClerkBean>(activity, activityLifecycleProvider,
                        showProgress, false))
                .onErrorResumeNext(Func1<Throwable, Observable<out UserClerkBean>> {
                    // The placeholder bean is what a caller sees on failure, so code reading it
                    // must allow empty fields.
                    val data = UserClerkBean("", "")
                    return@Func1 Observable.just(data)
                })
    }

    /**
     * Newcomer tasks without the progress UI.
     */
    fun getNewComerTasks(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<NewComerTaskBean>>
    {
        return retrofit.create(NewComerService::class.java)
                .getNewcomerTasks()
                .compose<List<NewComerTaskBean>>(activityTransformer<List<NewComerTaskBean>>(activity,
                        activityLifecycleProvider, false))
    }

    /**
     * Password reset through the Dwt endpoint; it returns login info like the other reset calls.
     */
    fun resetDwtPassword(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider,
                      resetPasswordPostBean: ResetPasswordPostBean): Observable<LoginInfoResultBean>
    {
        return retrofit.create(UserInfoService::class.java)
                .resetDwtPassword(resetPasswordPostBean)
                .compose(activityTransformer<LoginInfoResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Password reset through the Mjb endpoint, with the same bean and result types.
     */
    fun resetMjbPassword(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            resetPasswordPostBean: ResetPasswordPostBean): Observable<LoginInfoResultBean>
    {
        return retrofit.create(UserInfoService::class.java)
                .resetMjbPassword(resetPasswordPostBean)
                .compose(activityTransformer<LoginInfoResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Generic password reset, with the same bean and result types as the two variants above.
     */
    fun resetPassword(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider,
                         resetPasswordPostBean: ResetPasswordPostBean): Observable<LoginInfoResultBean>
    {
        return retrofit.create(UserInfoService::class.java)
                .resetPassword(resetPasswordPostBean)
                .compose(activityTransformer<LoginInfoResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Notice page anchored at lastNoticeId; type, limit, offset and directionFlag are sent in the
     * same order they are given.
     */
    fun getPullMessages(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        lastNoticeId: Int,
                        type: Int,
                        limit: Int,
                        offset: Int,
                        directionFlag: Int,
                        showProgress: Boolean): Observable<List<PullMessageBean>>
    {
        return retrofit.create(PullMessageService::class.java)
                .getNoticeList(lastNoticeId, type, limit, offset, directionFlag)
                .compose<List<PullMessageBean>>(activityTransformer<List<PullMessageBean>>(activity,
                        activityLifecycleProvider, showProgress))
    }

    /**
     * Stores the last notice id the user has seen, with the progress UI shown.
     */
    fun updatePullMessageLastId(activity: Activity,
                                context: Context,
                                activityLifecycleProvider: ActivityLifecycleProvider,
                                updateLastIdPostBean: UpdateLastIdPostBean): Observable<String>
    {
        return retrofit.create(PullMessageService::class.java)
                .updateLastId(updateLastIdPostBean)
                .compose<String>(activityTransformer<String>(activity, activityLifecycleProvider, true))
    }

    /**
     * Binds a clerk to a shop that is not yet activated and returns the clerk details.
     */
    fun bindNotActivatedShop(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider,
                             bindToNotActivatedPostBean: BindToNotActivatedPostBean): Observable<ClerkDetailResultBean>
    {
        return retrofit.create(ShopJoinService::class.java)
                .bindClerkToNotActivated(bindToNotActivatedPostBean)
                .compose<ClerkDetailResultBean>(activityTransformer<ClerkDetailResultBean>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Score rule list from the score service.
     */
    fun getScoreRuleList(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<ScoreRuleListBean>>
    {
        return retrofit.create(ScoreService::class.java)
                .getRuleList()
                .compose<List<ScoreRuleListBean>>(activityTransformer<List<ScoreRuleListBean>>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Calls the invite-info endpoint and emits its String data, or "" when there is none.
     */
    fun getScoreStatus(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider): Observable<String>
    {
        return retrofit.create(ScoreService::class.java)
                .getInviteInfo()
                .compose<String>(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Sign-in for score; the result bean carries the outcome.
     */
    fun signIn(activity: Activity,
               context: Context,
               activityLifecycleProvider: ActivityLifecycleProvider): Observable<SignResultBean>
    {
        return retrofit.create(ScoreService::class.java)
                .sign()
                .compose<SignResultBean>(activityTransformer<SignResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Shop info for the account page, read through the score service.
     */
    fun getMyAccountShopInfo(activity: Activity,
                             context: Context,
                             activityLifecycleProvider: ActivityLifecycleProvider): Observable<MyAccountShopInfoBean>
    {
        return retrofit.create(ScoreService::class.java)
                .getMyShop()
                .compose<MyAccountShopInfoBean>(activityTransformer<MyAccountShopInfoBean>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Calls syncDwtOldPoint; the String result is "" if the server sends no data.
     */
    fun claimScoreReward(activity: Activity,
                         context: Context,
                         activityLifecycleProvider: ActivityLifecycleProvider): Observable<String>
    {
        return retrofit.create(ScoreService::class.java)
                .syncDwtOldPoint()
                .compose<String>(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Saves the push setting through the score service.
     */
    fun updatePushState(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider,
                        pushStateUpdatePostBean: PushStateUpdatePostBean): Observable<String>
    {
        return retrofit.create(ScoreService::class.java)
                .updatePushStatus(pushStateUpdatePostBean)
                .compose<String>(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * The order is offset then limit, but the service is called with limit first.
     */
    fun getConvertScoreDetails(activity: Activity,
                               context: Context,
                               activityLifecycleProvider: ActivityLifecycleProvider,
                               offset: Int,
                               limit: Int, showProgress: Boolean)
            : Observable<List<ConvertScoreDetail>>
    {
        return retrofit.create(ScoreService::class.java)
                .getPointList(limit, offset)
                .compose<List<ConvertScoreDetail>>(activityTransformer<List<ConvertScoreDetail>>(activity,
                        activityLifecycleProvider, showProgress))
    }

    /**
     * Rules for renewing with points.
     */
    fun getRenewRules(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<RenewRulesVO>>
    {
        return retrofit.create(ScoreService::class.java)
                .getRenewRuleList()
                .compose<List<RenewRulesVO>>(activityTransformer<List<RenewRulesVO>>(activity, activityLifecycleProvider))
    }

    /**
     * Renews with points from the bean, with the progress UI shown.
     */
    fun renewByPoint(activity: Activity,
                     context: Context,
                     activityLifecycleProvider: ActivityLifecycleProvider,
                     pointRenewPostBean: PointRenewPostBean): Observable<PointRenewResultBean>
    {
        return retrofit.create(ScoreService::class.java)
                .renewByPoint(pointRenewPostBean)
                .compose<PointRenewResultBean>(activityTransformer<PointRenewResultBean>(activity, activityLifecycleProvider, true))
    }

    /**
     * Products offered by the subscribe service.
     */
    fun getProductList(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<ProductListBean>>
    {
        return retrofit.create(SubscribeService::class.java)
                .getProductList()
                .compose<List<ProductListBean>>(activityTransformer<List<ProductListBean>>(activity, activityLifecycleProvider))
    }

    /**
     * Redeems as described by the bean, with the progress UI shown.
     */
    fun redeem(activity: Activity,
               context: Context,
               activityLifecycleProvider: ActivityLifecycleProvider,
               redeemPostBean: RedeemPostBean): Observable<RedeemResultBean>
    {
        return retrofit.create(SubscribeService::class.java)
                .redeem(redeemPostBean)
                .compose<RedeemResultBean>(activityTransformer<RedeemResultBean>(activity, activityLifecycleProvider, true))
    }

    /**
     * Purchase payment history from the subscribe service.
     */
    fun getPayHistory(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider): Observable<List<BuyProductPayHistoryBean>>
    {
        return retrofit.create(SubscribeService::class.java)
                .getPayHistory()
                .compose<List<BuyProductPayHistoryBean>>(activityTransformer<List<BuyProductPayHistoryBean>>(activity, activityLifecycleProvider))
    }

    /**
     * Only applyId and acceptStatus are taken from the bean; they are sent as separate arguments
     * in that order.
     */
    fun handleJoinShopApply(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            joinShopApplyHandleBean: JoinShopApplyHandleBean): Observable<ClerkDetailResultBean>
    {
        return retrofit.create(ShopJoinService::class.java)
                .handleJoinApply(joinShopApplyHandleBean.applyId,joinShopApplyHandleBean.acceptStatus)
                .compose(activityTransformer<ClerkDetailResultBean>(activity, activityLifecycleProvider))
    }

    /**
     * Applies to join a shop and returns the ApplyShop result, with the progress UI shown.
     */
    fun applyJoinShop(activity: Activity,
                      context: Context,
                      activityLifecycleProvider: ActivityLifecycleProvider,
                      joinShopApplyBean: JoinShopApplyBean): Observable<ApplyShop>
    {
        return retrofit.create(ShopJoinService::class.java)
                .applyToJoinShop(joinShopApplyBean)
                .compose(activityTransformer<ApplyShop>(activity, activityLifecycleProvider, true))
    }

    /**
     * Shares postPayEntryState with the instant variant, so both reach the same endpoint; only the
     * bean the caller builds differs.
     */
    fun updatePayEntryState(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            payEntryStatePostBean: PayEntryStatePostBean): Observable<String>
    {
        return postPayEntryState(activity, context, activityLifecycleProvider, payEntryStatePostBean)
    }

    /**
     * The same request as updatePayEntryState; the name tells which screen calls it.
     */
    fun updateInstantPayEntryState(activity: Activity,
                                   context: Context,
                                   activityLifecycleProvider: ActivityLifecycleProvider,
                                   payEntryStatePostBean: PayEntryStatePostBean): Observable<String>
    {
        return postPayEntryState(activity, context, activityLifecycleProvider, payEntryStatePostBean)
    }

    /**
     * Shared by both pay-entry methods; changing this endpoint changes both.
     */
    private fun postPayEntryState(activity: Activity,
                                  context: Context,
                                  activityLifecycleProvider: ActivityLifecycleProvider,
                                  payEntryStatePostBean: PayEntryStatePostBean): Observable<String>
    {
        return retrofit.create(DpShopIdPostService::class.java)
                .updatePayEntry(payEntryStatePostBean)
                .compose<String>(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Account count for the shop.
     */
    fun getShopAccountNum(activity: Activity,
                          context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider): Observable<ShopAccountNumBean>
    {
        return retrofit.create(ShopInfoService::class.java)
                .getShopAccountNum()
                .compose<ShopAccountNumBean>(activityTransformer<ShopAccountNumBean>(activity,
                        activityLifecycleProvider))
    }

    /**
     * Updates the shop's head image from the bean.
     */
    fun updateShopHead(activity: Activity,
                       context: Context,
                       activityLifecycleProvider: ActivityLifecycleProvider,
                       shopHeadUpdateBean: ShopHeadUpdateBean): Observable<String>
    {
        return retrofit.create(ShopInfoService::class.java)
                .updateShopHeadFigure(shopHeadUpdateBean)
                .compose<String>(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Updates the user's avatar through the shop info service.
     */
    fun updateUserHeadShot(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           userHeadShotUpdatePostBean: UserHeadShotUpdatePostBean): Observable<String>
    {
        return retrofit.create(ShopInfoService::class.java)
                .modifyAvatar(userHeadShotUpdatePostBean)
                .compose<String>(activityTransformer<String>(activity, activityLifecycleProvider))
    }

    /**
     * Card type list as returned by the server, with no mutable copy.
     */
    fun getCardTypeList(activity: Activity,
                        context: Context,
                        activityLifecycleProvider: ActivityLifecycleProvider)
            : Observable<List<ChoseCardTypeBean>>
    {
        return retrofit.create(CardTypeService::class.java)
                .getCardTypes()
                .compose(activityTransformer<List<ChoseCardTypeBean>>(activity, activityLifecycleProvider))
    }

    /**
     * Pay types for the type string; the result bean is passed on as it arrives.
     */
    fun getSupportPaytypes(activity: Activity,
                           context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider,
                           type: String): Observable<PayStyleBean>
    {
        return retrofit.create(SupportPayTypeService::class.java)
                .getSupportPayTypes(type)
                .compose(activityTransformer<PayStyleBean>(activity, activityLifecycleProvider))
                .flatMap(Func1<PayStyleBean, Observable<PayStyleBean>> { payStyleBean ->
                    Observable.just(payStyleBean)
                })
    }

    /**
     * Saves the on or off states of the pay types.
     */
    fun updatePayTypeStatus(activity: Activity,
                            context: Context,
                            activityLifecycleProvider: ActivityLifecycleProvider,
                            updatePayTypeStates: UpdatePayTypeStates): Observable<String>
    {
        return retrofit.create(UpdatePayTypeService::class.java)
                .updatePayType(updatePayTypeStates)
                .compose(activityTransformer<String>(activity, activityLifecycleProvider))
    }
}
