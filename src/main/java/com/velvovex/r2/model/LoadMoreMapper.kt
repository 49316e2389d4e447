/*
 * Maps any loaded list, null included, to one Unit emission.
 */
package com.velvovex.r2.model

import rx.Observable

internal object LoadMoreMapper : (List<BaseModel>?) -> Observable<out Unit> {

    override fun invoke(list: List<BaseModel>?): Observable<out Unit> =
            Observable.just(Unit)
}
