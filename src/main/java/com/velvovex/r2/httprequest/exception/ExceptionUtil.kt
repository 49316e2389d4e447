/*
 * Turns a throwable into a stream of exceptions and shows a short toast for each recognised
 * failure kind. createException builds the stream, and each consume method subscribes to it
 * separately, keeping only one kind as ExceptionGroupUtil classifies it. Only the request-failure
 * path may call the token-invalid listener, and only it moves to the main thread before toasting.
 */
package com.velvovex.r2.httprequest.exception

import android.app.Activity
import android.widget.Toast
import com.velvovex.r2.httprequest.HttpRequestContext
import com.velvovex.r2.httprequest.constant.ErrCodeEnum
import com.velvovex.r2.kextention.subscribeOnNext
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

object ExceptionUtil {

    /**
     * The toast appends the exception message and runs on whatever thread emits, since this chain
     * has no observeOn.
     */
    fun consumeCodeNot200Exception(activity: Activity, observable: Observable<Exception>) {
        observable
                .filter { ExceptionGroupUtil.isCodeNot200Exception(it) }
                .subscribeOnNext{ u->
                    Toast.makeText(activity, "连接错误" + u.message, Toast.LENGTH_SHORT)
                            .show()
                }
    }

    fun consumeNetConnectException(activity: Activity, observable: Observable<Exception>) {
        observable
                .filter { ExceptionGroupUtil.isTimeOutException(it) }
                .subscribeOnNext { it ->
                    Toast.makeText(activity, "链接超时", Toast.LENGTH_SHORT)
                            .show()
                }
    }

    fun consumeNonNetException(activity: Activity, observable: Observable<Exception>) {
        observable
                .filter { ExceptionGroupUtil.isNonNetException(it) }
                .subscribeOnNext { it ->
                    Toast.makeText(activity, "没有网络", Toast.LENGTH_SHORT)
                            .show()
                }
    }

    fun consumeRequestFailException(activity: Activity, observable: Observable<Exception>) {
        observable
                .filter { ExceptionGroupUtil.isRequestFailException(it) }
                .ofType(RequestFailException::class.java)
                .flatMap {
                    // 10401: the session token is no longer valid
                    if (it.errorCode == ErrCodeEnum.TOKEN_INVALID) {
                        // If no listener is registered, nothing is called and the toast below
                        // still shows.
                        HttpRequestContext.getTokenInvalidListener()?.onTokenInvalid(activity)
                    }
                    // Re-emitting the same exception keeps it in the stream, so the toast follows
                    // the listener call.
                    Observable.just(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnNext { it ->
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT)
                            .show()
                }
    }



    /**
     * A throwable that is not an Exception, such as an Error, gives an empty stream, so no consume
     * handler fires.
     */
    fun createException(throwable: Throwable): Observable<Exception> {
        return Observable.just(throwable)
                .filter { it is Exception }
                .ofType(Exception::class.java)
    }
}
