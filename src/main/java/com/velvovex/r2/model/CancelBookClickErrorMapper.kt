/*
 * Maps each error in a stream through CancelBookClickErrorIgnore, so each error becomes one Unit
 * item.
 */
package com.velvovex.r2.model

import rx.Observable

internal object CancelBookClickErrorMapper: (Observable<out Throwable>) -> Observable<*> {
    override fun invoke(observable: Observable<out Throwable>): Observable<*> {
        return  observable.map {CancelBookClickErrorIgnore(it)  }
    }
}
