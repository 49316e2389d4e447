package com.velvovex.r2.model

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.MemberAddPostBean
import com.velvovex.r2.bean.MemberBirthParam
import com.velvovex.r2.constant.UriHeadConstant
import com.velvovex.r2.control.DatePickerControl
import com.velvovex.r2.control.UpdateShopPhotoControl
import com.velvovex.r2.dialog.DialogMemberComingSource
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.util.PhoneUtil
import com.velvovex.r2.viewconfig.DateChoiceConfig
import com.velvovex.r2.viewconfig.MemberEditConfig
import rx.Observable
import java.util.Calendar
import java.util.UUID

class MemberEditModel(private val activity: BaseActivity, private val memberEditConfig: MemberEditConfig) : BaseModel() {
    companion object {
        @JvmField
        val layoutId = R.layout.activity_member_edit
    }

    val deleteBtnModel: MemberEditDeleteModel = MemberEditDeleteModel(activity)
    val editAvatorModel: ItemEditAvatorModel
    val memberName: TableItemInputModel
    val memberTel: TableItemInputModel
    val memberBirth: TableItemSelectModel
    val memberSource: TableItemSelectModel
    val memberCard: TableItemInputModel
    val remark: TableItemInputModel
    /**
     * Last birthday picked or loaded; it stays null until one is set, and generatePostBean sends
     * it unchanged.
     */
    private var mSelectedBirthInfo: MemberBirthParam? = null

    init {
        editAvatorModel = ItemEditAvatorModel(activity)
        editAvatorModel.label.set("顾客头像")
        editAvatorModel.defaultImgId.set(R.drawable.paibillclerkdefault)
        val takePhoto = editAvatorModel.takePhoto()
        takePhoto.subscribeOnNext {
            editAvatorModel.imgUrl.set(it?.appentFileScheme())
        }
        memberName = TableItemInputModel(activity)
        memberName.label.set("顾客姓名")
        memberName.contentHint.set("请填写顾客姓名")
        memberTel = TableItemInputModel(activity)
        memberTel.label.set("顾客电话")
        memberTel.contentHint.set("请填写11位手机号码")
        memberBirth = TableItemSelectModel(activity)
        memberBirth.label.set("顾客生日")
        memberBirth.hint.set("请选择顾客生日")
        memberBirth.click.setOnClick {
            val dateChoiceConfig = DateChoiceConfig()
            // Reopening the picker preselects the stored birthday: birCalendar 0 means Gregorian,
            // and any other value means lunar.
            mSelectedBirthInfo?.let {
                dateChoiceConfig.isGregorian = if (it.birCalendar == 0) true else false
                dateChoiceConfig.month = it.birMonth
                dateChoiceConfig.day = it.birDay
            }
            dateChoiceConfig.isCalendayTypeSelectable = true
            // The year is hidden because MemberBirthParam keeps only the calendar type, month and
            // day.
            dateChoiceConfig.isHideYear = true
            DatePickerControl.showDatePicker(activity, activity.applicationContext, dateChoiceConfig) {
                val month: Int
                val day: Int
                // A Gregorian pick is read from the returned timestamp, and Calendar.MONTH counts
                // from zero, so a March date gives 2 + 1 = 3. A lunar pick uses the picker's month
                // and day fields directly.
                if (it.isGregorian) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it.time
                    month = calendar.get(Calendar.MONTH) + 1
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                } else {
                    month = it.month
                    day = it.day
                }
                // 0 = gregorian calendar, 1 = lunar calendar
                val param = MemberBirthParam(if (it.isGregorian) 0 else 1,
                        month, day)
                // Going through the setter also updates the shown text. Picking an equal birthday
                // again changes nothing.
                setMSelectedBirthInfo(param)
            }

        }
        memberSource = TableItemSelectModel(activity)
        memberSource.label.set("顾客来源")
        memberSource.hint.set("请选择顾客来源")
        memberSource.click.setOnClick {
            DialogMemberComingSource(activity).selectSource {
                memberSource.content.set(it)
            }
        }
        memberCard = TableItemInputModel(activity)
        memberCard.label.set("会员卡号")
        memberCard.contentHint.set("会员卡号可不填")
        remark = TableItemInputModel(activity)
        remark.label.set("备注")
        remark.contentHint.set("备注：如过敏")
        // Details are applied only after every row exists, because initModel writes to all of
        // them. With no details the rows keep just their labels and hints.
        val vipDetailInfo = memberEditConfig.vipDetailInfo
        vipDetailInfo?.let {
            initModel(it)
        }
    }

    internal fun String.appentFileScheme(): String {
        return UriHeadConstant.addFileHead(this)
    }

    private fun String.deleteFileScheme(): String {
        return UriHeadConstant.removeFileHead(this)
    }

    private fun generateBirthDay(vipDetailInfo: VipDetailInfo): String {
        val birthInfo = vipDetailInfo.birthInfo
        val birthDay: String
        // Structured birthInfo is used when its day is positive, so birCalendar 1, month 8, day 15
        // gives "农历 8月15日". Otherwise the plain birthday string is formatted as a Gregorian month
        // and day. If that string is null or blank, the text is empty.
        if (birthInfo != null && birthInfo.birDay > 0) {
            birthDay = if (birthInfo.birCalendar == 0) {
                "公历 " + birthInfo.birMonth + "月" + birthInfo.birDay + "日"
            } else {
                "农历 " + birthInfo.birMonth + "月" + birthInfo.birDay + "日"
            }
        } else {
            val birthday = vipDetailInfo.birthday
            if (birthday.isNullOrBlank()) {
                birthDay = ""
            } else {
                birthDay = "公历 " + birthday.formatDateString("M月d日")
            }
        }
        return birthDay
    }

    private fun generateBirthInfo(): MemberBirthParam? {
        return mSelectedBirthInfo
    }

    private fun getMemberAvatorUrl(): Observable<String> {
        // A null URL fails the check and is emitted unchanged.
        return if (editAvatorModel.imgUrl.get().havefileScheme()) {
            uploadAliyun().map {
                it.url
            }
        } else {
            Observable.just(editAvatorModel.imgUrl.get())
        }
    }

    private fun String?.havefileScheme(): Boolean {
        if (this == null) {
            return false
        }
        return this.startsWith("file://")
    }

    fun initModel(vipDetailInfo: VipDetailInfo) {
        deleteBtnModel.vipDetailInfo = vipDetailInfo
        setMSelectedBirthInfo(vipDetailInfo.birthInfo)
        editAvatorModel.imgUrl.set(vipDetailInfo.avatarUrl)
        memberName.content.set(vipDetailInfo.name)
        memberTel.content.set(vipDetailInfo.tel)
        memberSource.content.set(vipDetailInfo.source)
        memberCard.content.set(vipDetailInfo.cardNo)
        remark.content.set(vipDetailInfo.remarks)
        // Written last, this replaces any text setMSelectedBirthInfo set above, so the fallback to
        // the plain birthday string applies when birthInfo is missing or its day is not positive.
        memberBirth.content.set(generateBirthDay(vipDetailInfo))
    }

    internal fun setMSelectedBirthInfo(value: MemberBirthParam?) {
        // An equal value returns early without refreshing the text. A null value clears the stored
        // birthday but leaves the shown text as it was.
        if (value == mSelectedBirthInfo) {
            return
        }
        mSelectedBirthInfo = value
        value?.let { updateMemberBirth(it) }
    }

    private fun updateMemberBirth(memberBirthParam: MemberBirthParam) {
        if (memberBirthParam.birCalendar == 0) {
            memberBirth.content.set("公历 " + memberBirthParam.birMonth + "月" + memberBirthParam.birDay + "日")
        } else {
            memberBirth.content.set("农历 " + memberBirthParam.birMonth + "月" + memberBirthParam.birDay + "日")
        }
    }

    private fun uploadAliyun(): Observable<UpdateShopPhotoControl.UploadPhotoEvent> {
        // A null URL becomes an empty path. Each upload gets a fresh random folder, so repeated
        // uploads never share a folder name.
        val uploadSrcPath = (editAvatorModel.imgUrl.get() ?: "").deleteFileScheme()
        val bucket = "avatarrr"
        val folder = "memberId" + UUID.randomUUID()
        return editAvatorModel.uploadAliyun(uploadSrcPath, folder, bucket)

    }

    fun generatePostBean(): Observable<MemberAddPostBean> {
        // The bean is built only after the avatar URL is emitted, so an upload error reaches the
        // subscriber and no bean is produced. Missing ids become 0 and missing texts become empty
        // strings, but the remark is passed through even when null. Non-digits are stripped from
        // the phone number.
        return getMemberAvatorUrl().map {
            val source = memberSource.content.get() ?: ""
            MemberAddPostBean(memberEditConfig.memberId ?: 0, UserInfoResultDataManager.getInstance().shopId,
                    memberEditConfig.minaUid ?: 0, it, memberName.content.get() ?: "",
                    PhoneUtil.stripNonDigits(memberTel.content.get() ?: ""), source.toString(), generateBirthInfo(),
                    memberCard.content.get() ?: "", remark.content.get(), memberEditConfig.accountId ?: 0)
        }
    }
}
