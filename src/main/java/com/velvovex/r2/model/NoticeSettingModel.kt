/*
 * Backs the notification settings screen with observable state and click listeners for data
 * binding. Construction wires both click streams and requests the saved book-ring status, which
 * seeds switchIsOpen; each switch click sends the inverted state and updates switchIsOpen from the
 * reply. onResume refreshes the notice label from the system notification setting, so returning
 * from the system page shows the new state.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.httprequest.bean.BookRingStatusUpdateBean
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.tools.util.LocalServiceUtil
import com.velvovex.r2.util.SafeCloseUtils
import rx.Subscription

class NoticeSettingModel(val activity: BaseActivity) : BaseModel() {
    private val tag = "NoticeSettingModel"
    /**
     * Starts false until the status request returns; the switch click reads it to decide which
     * value to send.
     */
    val switchIsOpen = ObservableBoolean()
    val swicthViewClick: ObservableField<View.OnClickListener> = ObservableField()
    val openNoticeClick: ObservableField<View.OnClickListener> = ObservableField()
    val openNoticeState: ObservableField<String> = ObservableField()
    private var swicthViewClickSubscription : Subscription? =null
    private var openNoticeClickSubscription : Subscription? =null
    init {
        // The value sent is the inverse of the current switch state, and the switch takes it only
        // after the request succeeds, so a failed request leaves it unchanged.
        swicthViewClickSubscription = swicthViewClick.observeClicks()
                .map {
                    !switchIsOpen.get()
                }
                .map {
                    BookRingStatusUpdateBean(it)
                }
                .flatMap { bean ->
                    RetroitRequset.getInstance().updateBookRingStatus(activity, activity.applicationContext, activity, bean)
                            .map { bean.bookRingOpen }
                }.retryWhen { errors ->
                    // resubscribe after any error so later clicks still work
                    errors.map { }
                }.subscribeOnNext{
                    // Sets the value this click requested, so the shown state matches what was
                    // saved even when two requests overlap.
                    switchIsOpen.set(it)
                }
        // Opening the system page does not touch openNoticeState; onResume re-checks it when the
        // user comes back.
        openNoticeClickSubscription = openNoticeClick.observeClicks().subscribeOnNext{
            LocalServiceUtil.openNotificationSetting(activity)
        }
        // On success the switch shows the stored value; on failure the error is only logged and
        // switchIsOpen stays false.
        RetroitRequset.getInstance().getBookRingStatus(activity, activity.applicationContext, activity)
                .doOnError {
                    logError(it, tag)
                }
                .subscribeOnNext {
                    switchIsOpen.set(it.bookRingOpen)
                }
    }

    private fun isNotificationEnabled(): Boolean {
        return LocalServiceUtil.isNotificationEnabled(activity.applicationContext)
    }

    /**
     * Unsubscribing ends click handling, including the update request chain built in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        SafeCloseUtils.unsubscribe(swicthViewClickSubscription)
        SafeCloseUtils.unsubscribe(openNoticeClickSubscription)
    }

    override fun onResume() {
        super.onResume()
        // Shows 已开启 when the app may post notifications and 去开启 otherwise, re-checked on every
        // resume.
        openNoticeState.set(if (isNotificationEnabled()) "已开启" else "去开启")
    }

    companion object {
        /**
         * Layout resource for this screen, readable without an instance.
         */
        val layoutId = R.layout.activity_setting_notice
    }
}
