package com.velvovex.r2

import android.app.Activity
import android.content.res.Resources
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.tools.util.ArithHelper
import com.velvovex.r2.tools.util.StatusBarCompat
import com.velvovex.r2.tools.util.TimeFormatUtil
import com.velvovex.r2.util.MoneyConvertUtil
import com.zhy.autolayout.utils.AutoUtils
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

fun Int.toAutoHeight(): Int =
    AutoUtils.getPercentHeightSize(this)

fun Int.toAutoWidth(): Int =
    AutoUtils.getPercentWidthSize(this)

fun Long.formatTime(format: String): String? {
    return TimeFormatUtil.formatTimestamp(this, format)
}

fun String.formatDateString(format: String): String? {
    return TimeFormatUtil.formatTimestampString(this, format)
}

fun Int.getStringOf(resources: Resources): String {
    return resources.getString(this)
}

fun Int.getStringOf(activity: Activity): String {
    return activity.resources.getString(this)
}

/**
 * A null collection counts as empty.
 */
@Suppress("KotlinConstantConditions")
fun Collection<*>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * The same check in call form, for callers that pass the collection as the argument.
 */
@JvmName("isNullOrEmptyCollection")
fun isNullOrEmpty(collection: Collection<*>?): Boolean {
    return collection.isNullOrEmpty()
}

/**
 * The Observable emits item positions from clicks and completes when the adapter's view is
 * destroyed. throttleFirst and observeOn are applied after creation with a 300 ms window and the main-thread
 * scheduler.
 */
fun BaseModelRecyclerViewAdapter.itemClick(): Observable<Int> {
    return Observable.create<Int> {
        bindItemClick(it)
    }.throttleFirst(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

private fun BaseModelRecyclerViewAdapter.bindItemClick(subscriber: Subscriber<in Int>?) {
    // Registering both listeners replaces whatever the adapter held before, so only the latest
    // subscriber receives events.
    setOnViewDestroyListener { subscriber?.completeOnDestroy() }
    setItemClickListener { position -> subscriber?.emitItemClick(position) }
}

private fun Subscriber<*>?.completeOnDestroy() {
    // Completion is skipped for a missing or unsubscribed subscriber, so a later destroy does
    // nothing after unsubscribe.
    if (this == null || this.isUnsubscribed) {
        return
    }
    this.onCompleted()
    logObject("setOnViewDestoryListener", "itemClick")
}

private fun Subscriber<in Int>?.emitItemClick(position: Int) {
    // Clicks that arrive after unsubscribe are dropped rather than passed to a finished
    // subscriber.
    if (this == null || this.isUnsubscribed) {
        return
    }
    this.onNext(position)
}

fun String?.parseTime(format: String): Long {
    return TimeFormatUtil.parseTime(this, format)
}

/**
 * 格式化成固定长度小数点后几位数的数据
 */
fun Float.formatFixed(scale: Int = 1): String {
    // The receiver is a ratio, printed as a percent (0.5f gives 50.0).
    val floatString = ArithHelper.divideWithScale(this.toDouble(), 0.01, scale).toString()
    val indexOf = floatString.indexOf(".")
    // The quotient may print without a decimal point, and then a point plus scale zeros is
    // appended.
    if (indexOf < 0) {
        return floatString + "." + "".padEnd(scale, '0')
    } else {
        // Counts the digits after the point. For 0.1234f and scale 2, 12.34 already has two digits
        // and nothing is padded; 0.12f gives 12.0, one digit, and one '0' is added to make 12.00.
        val length = floatString.length - 1 - indexOf
        // The pad length is kept at zero or more, so a result with more digits than scale is left
        // as is.
        return floatString + "".padEnd((scale - length).coerceAtLeast(0), '0')
    }
}

fun MaterialRefreshLayout.refreshObservable(): Observable<Boolean> {
    return Observable.create({
        this.bindRefresh(it)
    })
}

private fun MaterialRefreshLayout.bindRefresh(subscriber: Subscriber<in Boolean>?) {
    this.setMaterialRefreshListener(object : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
            // Every refresh callback emits true while subscribed. The stream never completes from
            // here.
            subscriber?.takeIf { !it.isUnsubscribed }?.apply {
                onNext(true)
            }
        }
    })
}

fun Activity.translucentStatusBar() {
    StatusBarCompat.applyStatusBarStyle(this)
}

val String.fen: Long
    get() {
        return MoneyConvertUtil.parseYuanToCents(this)
    }

fun Long.fenToMoneyText() = MoneyConvertUtil.centsToYuan(this)
