package com.velvovex.r2.model

import rx.Observable

internal object RefreshRetryMapper : (Observable<out Throwable>) -> Observable<*> {
    /**
     * Each error is mapped through RefreshErrorFallback, so failures never end the stream.
     */
    override fun invoke(errors: Observable<out Throwable>): Observable<*> {

        // Every error is mapped to an emission, which resubscribes the source
        return errors.flatMap { throwable ->
            RefreshErrorFallback.invoke(throwable)
        }
    }
}
