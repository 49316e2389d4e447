/*
 * Maps each incoming error to Unit, so the result emits once per error.
 */
package com.velvovex.r2.person

import rx.Observable

object ErrorRetryFunction : (Observable<out Throwable>) -> Observable<*> {

    override fun invoke(observable: Observable<out Throwable>): Observable<*> {
        return observable.map {  }
    }
}
