/*
 * Maps each incoming error item through NoOpErrorHandler, so the returned stream emits a Unit
 * value for each error rather than the error itself.
 */
package com.velvovex.r2.model

import rx.Observable

/**
 * <p>
 * 吞掉发生的错误
 */
object ErrorSwallowingMapper :
        ((Observable<out Throwable?>) -> Observable<out Any?>) {
    override fun invoke(observable: Observable<out Throwable?>): Observable<out Any> {
        return observable.map(NoOpErrorHandler)
    }
}
