/*
 * Strips some pay types from a pay-style bean and re-emits that same bean as a one-item
 * Observable.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.PayStyleBean
import com.velvovex.r2.httprequest.bean.SupportPayTypes
import rx.Observable

internal object GetSupportPaytypesLambda : (PayStyleBean) -> Observable<out PayStyleBean>{
    override fun invoke(it: PayStyleBean): Observable<PayStyleBean> {
        val supportPayTypes: List<SupportPayTypes> = it.getSupportPayTypes()
        val mutableListOf =
            mutableListOf<SupportPayTypes>()
        // keep every pay type except type 101
        for (item in supportPayTypes) {
            if (item.type != 101) {
                mutableListOf.add(item)
            }
        }
        // Replaces the bean's list in place, so the caller's bean is changed; if every entry is
        // type 101 the list ends up empty.
        it.setSupportPayTypes(mutableListOf)
        return Observable.just(it)
    }

}
