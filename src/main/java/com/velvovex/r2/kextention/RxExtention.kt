/*
 * Subscribes RxJava 1 observables with one lambda for one event type and sends the other events to
 * VelvovexLog under the fixed tag RxExtention. Both subscribe helpers go through logObject and
 * logError, which skip null input.
 */
package com.velvovex.r2.kextention

import com.velvovex.r2.log.VelvovexLog
import rx.Observable
import rx.Subscriber
import rx.Subscription

private val TAG = "RxExtention";

fun getTag(): String {
    return TAG;
}

/**
 * subscribe only onNext,error and complete are only logged.
 */
fun <T> Observable<T>.subscribeOnNext(invoke: (T) -> Unit): Subscription {
    // An error is only logged; invoke is not called and the stream ends.
    return subscribe(object : Subscriber<T>() {
        override fun onCompleted() {
            logObject("onCompleted", getTag())
        }

        override fun onError(e: Throwable?) {
            logError(e, getTag())
        }

        override fun onNext(t: T) {
            invoke(t)
        }
    });
}

/**
 * 只处理onError，onNext和onCompleted不管
 */
fun <T> Observable<T>.mySubscribeE(invoke: (Throwable?) -> Unit): Subscription {
    return subscribe(object : Subscriber<T>() {
        override fun onCompleted() {
            logObject("onCompleted", getTag());
        }

        override fun onError(e: Throwable?) {
            logError(e, getTag())
            // Logging comes first, so the error is recorded even if invoke throws.
            invoke(e)
        }

        override fun onNext(t: T) {
            //not care
        }
    })
}

/**
 * Writes at error level through VelvovexLog.error; a null msg logs nothing.
 */
fun logDebug(msg: String?, tag: String) {
    msg?.let {
        VelvovexLog.error(tag, it);
    }
}

fun logError(e: Throwable?, tag: String) {
    e?.let {
        VelvovexLog.error(tag, it.message, it);
    }
}

fun logObject(value: Any?, tag: String) {
    value?.let {
        VelvovexLog.info(tag, it.toString())
    }
}
