/*
 * Backs the dialog that binds a member to a mini-program user. It shows both sides' avatars and
 * names, taken from the VipInfoData and the JumpToMemberBindBean. Cancel only dismisses the
 * dialog. Confirm sends the bind request, then shows a toast and dismisses the dialog on success.
 * Both buttons are driven as Rx click streams built on the listener fields.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.app.Dialog
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.bean.JumpToMemberBindBean
import com.velvovex.r2.httprequest.bean.VipInfoData
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.net.service.RetroitRequset
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * Des:展示头像弹出框Model
 */
class DialogBindMemberWithUserModel(val activity: Activity,
                                    val activityLifecycleProvider: ActivityLifecycleProvider,
                                    val vipInfoData: VipInfoData, val dialog: Dialog, val jumpToMemberBindBean: JumpToMemberBindBean) : BaseModel() {
    private val TAG = "DialogBindMemberWithUserModel"
    val wxUserAvatarUrl = ObservableField<String>()//小程序用户头像url
    val memberAvatarUrl = ObservableField<String>()//会员头像url
    val defaultHeadDrawable = ObservableField<Drawable>()
    val wxUserName = ObservableField<String>()
    val memberName = ObservableField<String>()
    val cancelClick = ObservableField<View.OnClickListener>()
    val ensureClick = ObservableField<View.OnClickListener>()


    init {
        // Default member image, exposed to the layout next to the two avatar URLs.
        defaultHeadDrawable.set(activity.resources.getDrawable(R.drawable.img_default_member))
        wxUserAvatarUrl.set(jumpToMemberBindBean.avatarUrl)
        wxUserName.set(jumpToMemberBindBean.name)
        memberAvatarUrl.set(vipInfoData.avatarUrl)
        memberName.set(vipInfoData.name)
        cancelClick.observeClicks().subscribeOnNext {
            dialog.dismiss()
        }
        // Each confirm click starts one bind request through flatMap. retryWhen resubscribes to
        // the clicks after a failed request, so the dialog stays open and a later click can try
        // again.
        ensureClick.observeClicks()
                .flatMap {
                    bindMemberToWxUser()
                }
                .retryWhen {
                    it.map { "" }
                }
                .doOnError {
                    logError(it, TAG)
                }.subscribeOnNext {
            "绑定成功".toastObject(activity)
            dialog.dismiss()
        }
    }

    private fun bindMemberToWxUser(): Observable<String> {
        return RetroitRequset.getInstance().bindMemberMina(activity,
                activity.applicationContext, activityLifecycleProvider, vipInfoData.id,
                Integer.parseInt(jumpToMemberBindBean.minaUserId))
    }
}
