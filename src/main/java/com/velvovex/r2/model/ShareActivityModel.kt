/*
 * Backs the share screen's data binding. On construction it wires click streams for the session,
 * timeline and cancel buttons into the observable fields, and hides one share button according to
 * showType. A session or timeline click is throttled, then mapped by shareType to a web, image or
 * mini-program share through WxShareManager. Each emitted result records a statistics event,
 * dispatches an ERR_OK response through WxShareCallbackManager and finishes the activity. Errors
 * in a share chain make retryWhen resubscribe, so the button keeps working; cancel only finishes
 * the activity.
 */
package com.velvovex.r2.model

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.ShareActivity
import com.velvovex.r2.component.ProgressBarManager
import com.velvovex.r2.control.ShareMiddle
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.social.WxShareManager
import com.velvovex.r2.util.ImageUtil
import com.velvovex.r2.viewconfig.ShareActivityConfig
import com.velvovex.r2.wxapi.WxShareCallbackManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.util.concurrent.TimeUnit
import rx.Observable

/**
 * ShareActivity 的 Model层
 */

class ShareActivityModel(val activity: BaseActivity, val applicationContext: Context = activity
.applicationContext, val shareActivityConfig: ShareActivityConfig)
    : BaseModel() {
    private val tag = "ShareActivityModel"

    val btnSessionObField = ObservableField<View.OnClickListener>()
    val btnTimeLineObField = ObservableField<View.OnClickListener>()
    val btnCancelObField = ObservableField<View.OnClickListener>()
    val btnTimeLineVisible = ObservableBoolean(true)
    val btnSessionVisible = ObservableBoolean(true)
    /**
     * One response object is reused for every dispatch, and only its errCode is set before each
     * one.
     */
    private val baseResp: BaseResp = object : BaseResp() {
        override fun checkArgs(): Boolean {
            return false
        }

        override fun getType(): Int {
            return 0
        }
    }

    init {
        clickSessionBtn()
        clickTimeLineBtn()
        clickCancelBtn()
        // A showType of 1 hides the timeline button and 2 hides the session button; any other
        // value shows both.
        when (this.shareActivityConfig.showType) {
            1 -> {
                btnTimeLineVisible.set(false)
            }
            2 -> {
                btnSessionVisible.set(false)
            }
            else -> {
                btnTimeLineVisible.set(true)
                btnSessionVisible.set(true)
            }
        }
    }

    /**
     * An invalid scene throws, and inside the create blocks that exception ends the share chain
     * before any share call is made.
     */
    private fun checkScene(scene: Int) {
        // 0: 会话, 1: 朋友圈
        if (scene != 0 && scene != 1) {
            throw RuntimeException("scene 不合法")
        }
    }

    private fun clickCancelBtn() {
        btnCancelObField.observeClicks().subscribeOnNext { activity.finish() }
    }

    private fun clickSessionBtn() {
        // throttleFirst accepts the first click and drops any others within the next 300 ms.
        // retryWhen maps each error to a value, which resubscribes to the whole chain including
        // the click stream, so a failed share leaves the button active without reporting anything.
        btnSessionObField.observeClicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
                .flatMap { weChatShareSession() }
                .retryWhen { it.map { "" } }
                .subscribeOnNext {
                    // This dispatch and the finish happen as soon as the share chain emits. A
                    // shareType that yields Observable.empty emits nothing, so the activity stays
                    // open.
                    baseResp.errCode = BaseResp.ErrCode.ERR_OK
                    WxShareCallbackManager.getInstance().dispatchResp(baseResp)
                    activity.finish()
                }
    }

    private fun clickTimeLineBtn() {
        btnTimeLineObField.observeClicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
                .flatMap { weChatShareTimeLine() }
                .retryWhen { it.map { "" } }
                .subscribeOnNext {
                    baseResp.errCode = BaseResp.ErrCode.ERR_OK
                    WxShareCallbackManager.getInstance().dispatchResp(baseResp)
                    activity.finish()
                }
    }

    private fun shareImage(scene: Int): Observable<Unit> {
        return Observable.create { subscriber ->
            checkScene(scene)   //check scene一定要在最前面
            val imgPath = shareActivityConfig.imgPath
            WxShareManager.shareImageFile(activity, imgPath, scene)
            subscriber.onNext(Unit)
        }
    }

    private fun shareMiniProgramImage(): Observable<Unit> {
        // In this branch the bitmap held by ShareActivity is shared directly to scene 1, and the
        // !! throws if none is held.
        if (shareActivityConfig.weChatShareMiniProgramJsBean.isUseBitmapWhenShareImage) { //此处用bitmap而非url
            val bitmap = ShareActivity.getShareBitmap()!!
            WxShareManager.shareImage(activity, bitmap, 1) //朋友圈
            return Observable.just(Unit)
        }
        // 先加载bitmap（期间显示loading），再分享
        return ImageUtil.loadBitmap(
                applicationContext,
                shareActivityConfig.weChatShareMiniProgramJsBean.timelineImage)
                .doOnSubscribe { ProgressBarManager.showEmpty(activity, true) }
                .doOnError { ProgressBarManager.dismissProgress() }
                .doOnNext {
                    // The progress view shown on subscribe is dismissed here after sharing, or in
                    // doOnError if loading fails, so it does not stay up.
                    WxShareManager.shareImageViaUmeng(activity,
                            it, R.mipmap.desklogo)
                    ProgressBarManager.dismissProgress()
                }
                .map { Unit }

    }

    private fun shareSessionImg(): Observable<Unit> {
        return shareImage(0)
    }

    private fun shareSessionMiniProgram(): Observable<Unit> {
        // A null or blank thumb falls back to the config's thumbBytes; otherwise the thumb is
        // prepared from the bean's thumb value. Either result then goes through thumbToObservable
        // before the mini-program share.
        return (if (shareActivityConfig.weChatShareMiniProgramJsBean
                        .thumb.isNullOrBlank()) {
            Observable
                    .just(shareActivityConfig.thumbBytes)
        } else {
            ShareMiddle.prepareShareImage(
                    activity, applicationContext,
                    shareActivityConfig.weChatShareMiniProgramJsBean.thumb,
                    110)
        })
                .flatMap { ShareMiddle.thumbToObservable(it) }
                .doOnNext {
                    val weChatShareMiniProgramJsBean = shareActivityConfig
                            .weChatShareMiniProgramJsBean
                    WxShareManager.shareMiniProgram(
                            activity, it,
                            weChatShareMiniProgramJsBean.webpageUrl,
                            weChatShareMiniProgramJsBean.userName,
                            weChatShareMiniProgramJsBean.path,
                            weChatShareMiniProgramJsBean.title,
                            weChatShareMiniProgramJsBean.description)
                }
                .map { Unit }


    }

    private fun shareSessionWeb(): Observable<Unit> {
        return shareWeb(0)
    }

    private fun shareSesstionEventStatics() {
        EventStatisticsUtil.onEvent(activity, "click_Btn_SharePage_WeChatFriendsWeChatMoments")
    }

    private fun shareTimeLineEventStatics() {
        EventStatisticsUtil.onEvent(activity, "click_Btn_SharePage_WeChatMoments")
    }

    private fun shareTimeLineImg(): Observable<Unit> {
        return shareImage(1)
    }

    private fun shareTimeLineWeb(): Observable<Unit> {
        return shareWeb(1)
    }

    private fun shareWeb(scene: Int): Observable<Unit> {
        return Observable.create { subscriber ->
            checkScene(scene)
            // A null url, title or description is sent as an empty string, while thumbBytes is
            // passed unchanged.
            val url = shareActivityConfig.shareUrl?:""
            val title = shareActivityConfig.titel?:""
            val thumbBytes = shareActivityConfig.thumbBytes
            val description = shareActivityConfig.getDescription()
            WxShareManager.shareWebpage(activity,
                    url, title, thumbBytes, description?:"", scene)
            subscriber.onNext(Unit)
        }
    }

    private fun weChatShareSession(): Observable<Unit> {
        // shareType 1 shares a web page, 3 an image and 6 a mini program. The statistics event is
        // recorded only when the chosen share emits.
        return (when (shareActivityConfig.shareType) {
            1 -> {
                shareSessionWeb()
            }
            3 -> {
                shareSessionImg()
            }
            6 -> {//小程序的分享
                shareSessionMiniProgram()
            }
            else -> Observable.empty()
        }).doOnNext { shareSesstionEventStatics() }
    }

    private fun weChatShareTimeLine(): Observable<Unit> {
        // For shareType 6 the timeline gets an image share rather than a mini-program card,
        // because the timeline is sent an image.
        return (when (shareActivityConfig.shareType) {
            1 -> {
                shareTimeLineWeb()
            }
            3 -> {
                shareTimeLineImg()
            }
            6 -> {    //分享到朋友圈,
                shareMiniProgramImage()
            }
            else -> Observable.empty()
        }).doOnNext { shareTimeLineEventStatics() }
    }
}
