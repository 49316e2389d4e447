/*
 * Decides whether a gift item may be deleted and performs the deletion; both depend on the manager
 * permission, and deletion is delegated to the gift service with the item's source and source id.
 */
package com.velvovex.r2.control

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.appbasedata.UserPermissionControl
import com.velvovex.r2.httprequest.bean.GiftsBean
import com.velvovex.r2.httprequest.service.GiftServiceImpl
import com.velvovex.r2.kextention.showToast
import rx.Observable

class GiftProjectControl {
    companion object {
        /**
         * True only for items whose source is 3, and only for managers.
         */
        fun canDelete(giftsBean: GiftsBean): Boolean {
            return giftsBean.giftItemSource == 3 && isShopOwner()
        }

        fun isShopOwner(): Boolean {
            return UserPermissionControl.isManager()
        }

        fun deleteGift(activity: BaseActivity, giftsBean: GiftsBean): Observable<String> {
            // The permission is checked again here, so callers that skip canDelete still
            // cannot delete without it.
            if (isShopOwner()) {
                return GiftServiceImpl.deleteGift(activity, activity.applicationContext, activity,
                        giftsBean.giftItemSource, giftsBean.giftSourceId)
            } else {
                activity.showToast("只有店主才能删除该赠送项目")
                // Completes without emitting, so subscribers get no result after the toast.
                return Observable.empty()
            }
        }
    }
}
