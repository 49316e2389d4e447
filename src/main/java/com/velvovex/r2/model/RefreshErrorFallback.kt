/*
 * Swallows any error, returning one string emission instead of failing.
 */
package com.velvovex.r2.model

import rx.Observable

internal object RefreshErrorFallback : (Throwable) -> Observable<out String> {
    override fun invoke(error: Throwable): Observable<out String> {
        return Observable.just("")
    }
}
