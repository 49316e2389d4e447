/*
 * Backs the clerk edit screen with observable fields that the layout binds to, and fills them from
 * a ClerkDetailResultBean. Assigning mClerkDetailBean passes the bean to the entry-time and
 * bottom-button submodels, then refreshes every field through updateModel. The click listeners
 * read editable when clicked, so a resigned clerk cannot open commission settings or toggle the
 * shop-manager flag. A picked photo is stored as a local path, and getAvatorImgUrl uploads it
 * before emitting the remote url.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.CommissionSettingActivity
import com.velvovex.r2.constant.UriHeadConstant
import com.velvovex.r2.control.ClerkEditControl
import com.velvovex.r2.control.UpdateShopPhotoControl
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.fenToMoneyText
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.tools.util.UUIDUtil
import com.velvovex.r2.util.EditTextChangeUtil
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig
import kotlin.properties.Delegates
import rx.Observable

class ActivityClerkEditModel(private val activity: BaseActivity, private val mConfig: ActivityClerkEditConfig)
    : BaseModel() {

    private val defaultClerkTitle = "美甲师"

    companion object {
        @JvmField
        val layoutId = R.layout.activity_clerk_edit
    }

    val editAvatorModel: ItemEditAvatorModel = ItemEditAvatorModel(activity).apply {
        defaultImgId.set(R.drawable.paibillclerkdefault)
    }.apply {
        takePhoto().subscribeOnNext { outputPath ->
            imgUrl.set(outputPath?.appentFileScheme())
        }
    }

    val name = ObservableField<String>()
    val nameEditable = ObservableBoolean(true)
    val nameTextWatcher = EditTextChangeUtil.createTextWatcher(name)
    val clerkTitle = ObservableField<String>().apply {
        // Only a new clerk gets the default title up front; for others the title stays null until
        // a bean is assigned.
        if (ClerkEditControl.isNewClerk(mConfig)) {
            set(defaultClerkTitle)
        }
    }
    val clerkTitleTextWatcher = EditTextChangeUtil.createTextWatcher(clerkTitle)

    val entryTimeModel: ItemClerkEditEnterTimeModel = let {
        ItemClerkEditEnterTimeModel(activity, mConfig)
    }

    val baseSalary = ObservableField<String>()
    val baseSalaryTextWatcher = EditTextChangeUtil.createTextWatcher(baseSalary)
    val setCommissionClick: ObservableField<View.OnClickListener> = let {
        ObservableField<View.OnClickListener>().apply {
            set(View.OnClickListener {
                // editable is declared further down but is read only at click time, after
                // construction, so the order of declaration does not matter here.
                if (editable.get()) {
                    CommissionSettingActivity.start(activity, mClerkDetailBean)
                }
            })
        }
    }
    val isShopManager: ObservableBoolean = let {
        ObservableBoolean()
    }
    val shopManagerVisible = ObservableBoolean(true)
    val setToShopManagerClick: ObservableField<View.OnClickListener> = let {
        ObservableField<View.OnClickListener>().apply {
            set(View.OnClickListener {
                if (editable.get()) {
                    // This flips only the local flag; the bean's permission is not changed here.
                    isShopManager.set(!isShopManager.get())
                }
            })
        }
    }
    val bottomBtnModel = ItemClerkEditBottomBtnModel(activity, mConfig)
    val editable = ObservableBoolean(true)

    private fun String.appentFileScheme(): String {
        return UriHeadConstant.addFileHead(this)
    }

    private fun String.deleteFileScheme(): String {
        return UriHeadConstant.removeFileHead(this)
    }

    private fun String.havefileScheme(): Boolean {
        return startsWith("file://")
    }

    /**
     * The initial empty bean does not fire this observer. The submodels receive the bean before
     * updateModel runs.
     */
    var mClerkDetailBean: ClerkDetailResultBean by Delegates.observable(ClerkDetailResultBean()) { property, oldValue, newValue ->
        entryTimeModel.mClerkDetailBean = newValue
        bottomBtnModel.mClerkDetailBean = newValue
        updateModel(newValue)
    }

    private fun updateModel(clerkDetailBean: ClerkDetailResultBean) {
        baseSalary.set(clerkDetailBean.baseSalary.fenToMoneyText())
        isShopManager.set(clerkDetailBean.permission == 2)
        editable.set(!clerkDetailBean.isResigned)
        // A new clerk can always edit the name; an existing clerk can edit it only when neither
        // bound nor resigned. For example, an existing clerk who is bound and not resigned gets
        // false.
        nameEditable.set(!(clerkDetailBean.isBind || clerkDetailBean.isResigned) ||
                ClerkEditControl.isNewClerk(mConfig))
        name.set(clerkDetailBean.name)
        editAvatorModel.imgUrl.set(clerkDetailBean.avatarUrl)
        // This depends on nameEditable being set just above, so these two steps must keep their
        // order.
        editAvatorModel.clickable.set(nameEditable.get())
        clerkTitle.set(clerkDetailBean.title)
        shopManagerVisible.set(clerkDetailBean.permission != 3)
    }

    //上传阿里云，生成图片名字，然后上传。
    private fun uploadAliyun(): Observable<UpdateShopPhotoControl.UploadPhotoEvent> = editAvatorModel.let {
        val imgUrl = it.imgUrl.get()
        // A null url becomes an empty string before the file scheme is stripped.
        val file = (imgUrl ?: "").deleteFileScheme()
        val name = obtailClerkAvatarName()
        val folder = "avatarrr"
        it.uploadAliyun(file, name, folder)
    }

    /**
     * 如果输入了文件头，就需要上传，上传成功之后再返回图片url
     */
    fun getAvatorImgUrl(): Observable<String> {
        if ((editAvatorModel.imgUrl.get() ?: "").havefileScheme()) {
            return uploadAliyun().doOnError {
                EventStatisticsUtil.onEvent(activity, "编辑员工上传头像失败:" + it.message)
                "上传头像失败".toastObject(activity)
            }.filter { uploadPhotoEvent ->
                uploadPhotoEvent.success
            }.map { uploadPhotoEvent ->
                uploadPhotoEvent.url
            }
        } else {
            return Observable.just(editAvatorModel.imgUrl.get())
        }
    }

    private fun obtailClerkAvatarName(): String {
        // A random UUID gives each upload its own object name.
        return "shopAvatar-" + UUIDUtil.randomUUID();
    }

}
