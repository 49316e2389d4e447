/*
 * Builds the data-binding model for one appointment row from an AppointMentBookBean, with the
 * companion create function copying the bean into observable fields, storing the refreshPage
 * callback and building one project model per booked item. The init block wires the click
 * handlers: image preview, dialing after a CALL_PHONE permission request, closing the booking with
 * a delete request, and editing the time. Editing registers the model with the activity, writes
 * the booking id into the companion-wide tag and opens the time picker with request code 764.
 * onActivityResult then checks the tag and the code, asks for confirmation and sends the update. A
 * successful delete or update calls refreshPage.
 */
package com.velvovex.r2.model

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.net.Uri
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityAppointmentSelectTime
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.common.PreviewImageActivity
import com.velvovex.r2.control.RequestSystemPermissionControl
import com.velvovex.r2.dialog.CommonDialog
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.bean.AppointMentBookBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.httprequest.bean.UpdateBookInfoBean
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.util.PhoneUtil
import com.velvovex.r2.util.UserPermissionUtil
import com.velvovex.r2.viewconfig.ActivityAppointmentSelectTimeResult
import com.velvovex.r2.viewconfig.AppointmentSelectTimeConfig

/**
 * 预约消息类
 */
class ItemAppointMentMessageModel(
    internal val activity: BaseActivity,
    val appointMentBookBean: AppointMentBookBean
) : BaseModel() {
    /**
     * Gates the close-booking click stream through its filter. create sets it from the owner role,
     * so clicks from other roles are dropped before any request is made.
     */
    private var canCancelBook: Boolean = true
    /**
     * 顾客名称
     */
    val memberName = ObservableField<String>()

    /**
     * 预约的项目数
     */
    val bookCount = ObservableInt()

    /**
     * 预约时间
     */
    val bookTime = ObservableField<String>()

    /**
     * 预约时间是否可以编辑
     */
    val bookTimeEditable = ObservableBoolean()

    /**
     * 是否是会员
     */
    val isMember = ObservableBoolean()

    /**
     * 会员手机号
     */
    val memberTel = ObservableField<String>()

    /**
     * 预约的项目
     */
    val bookProject = ObservableField<String>()

    /**
     * 图片链接路径
     */
    val bookImage = ObservableField<String>()

    /**
     * 备注显示控制
     */
    val showRemark = ObservableBoolean()

    /**
     * 顾客备注
     */
    val memberRemark = ObservableField<String>()

    /**
     * 项目标签是否需要偏移，第一个项目已指定美甲师时偏移
     */
    val projectlabeloffset = ObservableBoolean()

    /**
     * telClick 是否可以点击，只有老板时才可以点击
     */
    val telClickable = ObservableBoolean()

    /**
     * 预约的取消或者拒绝文本
     */
    val canceledText = ObservableField<String>()
    /**
     * 预约是否已取消或已拒绝
     */
    val canceled = ObservableBoolean()

    /**
     * 关闭预约按钮显现控制，取决于账号权限
     */
    val showCancelBtn = ObservableBoolean(UserPermissionUtil.isOwnerRole())

    /**
     * 是否需要卸甲
     */
    val needUnInstallNail = ObservableBoolean()

    /**
     * create fills this with AppointMessageProjectModel instances, and both generate functions
     * cast every element to that type, so a different BaseModel here would throw
     * ClassCastException.
     */
    val projectModels = ObservableField<List<BaseModel>?>()

    /**
     * 点击查看大图
     */
    val imageScan = ObservableField<View.OnClickListener>()

    /**
     * 关闭预约
     */
    val cancelBookClick = ObservableField<View.OnClickListener>()

    /**
     * 电话点击事件
     */
    val telClick = ObservableField<View.OnClickListener>()

    /**
     * 预约开始时间，用于修改预约时间
     */
    private var serviceTimeBegin: String? = ""
    /**
     * 更改预约时间
     */
    val editBookTime = ObservableField<View.OnClickListener>()

    init {
        // This listener is registered before create sets memberRemark, so that set already updates
        // showRemark: a remark of "  " hides it and "ok" shows it.
        memberRemark.onPropertyChange { _, _ ->
            showRemark.set(!memberRemark.get().isNullOrBlank())
        }
        // The preview opens only when the picture URL is non-null.
        imageScan.setOnClick {
            appointMentBookBean.mitoPictureUrl?.let {
                PreviewImageActivity.start(activity, it)
            }
            // Tracking failures are swallowed so the click itself still completes.
            try {
                EventStatisticsUtil.onEvent(activity, "click_Picture_Zoom_b")
            } catch (e: Exception) {
            }
        }
        //关闭预约
        cancelBookClick.observeClicks()
            .filter { canCancelBook }
            .flatMap {
                // Each click becomes a deleteBook request for this booking id. The retryWhen below
                // maps every error to Unit, which resubscribes the chain, so one failed request
                // does not stop later clicks from being handled.
                RetroitRequset.getInstance().deleteBook(activity, activity.applicationContext, activity, appointMentBookBean.id)
            }
            .retryWhen { it.map { Unit } }
            .subscribeOnNext {
                // Only a successful delete reaches this call.
                refreshPage()
            }

        telClick.setOnClick {
            try {
                EventStatisticsUtil.onEvent(activity, "click_Btn_AppointmentListPage_Phone")
            } catch (e: Exception) {
            }
            //先申请拨打电话的权限
            RequestSystemPermissionControl.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE)
            ) { deniedPermissions ->
                if (deniedPermissions.isNullOrEmpty()) {
                    // The dialer gets the raw bookerTel rather than the display form in memberTel.
                    // It is opened only when the denied list is null or empty.
                    val intent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${appointMentBookBean.bookerTel}"))
                    activity.startActivity(intent)
                }
            }
        }
        editBookTime.setOnClick {
            // The model is removed from the activity again in onActivityResult, once the result
            // has request code 764 and RESULT_OK.
            activity.addLifeCallBack(this)
            // tag is shared by all rows, so only the last clicked row matches. Tapping booking 12
            // sets "12", and row 15 then ignores the result.
            tag = appointMentBookBean.id.toString()
            // The picker gets the assigned clerk ids, the current begin time ("" when null) and
            // the clerk query beans. 764 is the request code matched in onActivityResult.
            ActivityAppointmentSelectTime.start(
                activity,
                AppointmentSelectTimeConfig(
                    generateClerkIdList(), serviceTimeBegin ?: "",
                    generateGetBookClerkListPostBeans()
                ), 764
            )
        }
        // This is the same resource as the companion's layoutId.
        layout.set(R.layout.item_appointment_message)
        // 数据绑定的变量 id
        BR.set(57)
    }

    /**
     * Returns null when projectModels is unset and skips clerkId 0, so ids [5, 0, 7] give [5, 7].
     */
    private fun generateClerkIdList(): List<Int>? {
        return projectModels.get()?.let { projectModels ->
            ArrayList<Int>().apply {
                projectModels.forEach {
                    (it as AppointMessageProjectModel).clerkId.get().takeIf { it != 0 }?.let {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * 生成修改预约时间时查询美甲师所需的参数
     */
    private fun generateGetBookClerkListPostBeans(): List<GetBookClerkListPostBean>? {
        // Adds one bean per project model without skipping any, so its size matches projectModels.
        // When bookTimeLineVO is null, every field in that bean is 0.
        return projectModels.get()?.let { projectModels ->
            ArrayList<GetBookClerkListPostBean>().apply {
                projectModels.forEach {
                    (it as AppointMessageProjectModel).apply {
                        add(GetBookClerkListPostBean().apply {
                            categoryId = bookTimeLineVO?.categoryId ?: 0
                            clerkId = bookTimeLineVO?.clerkId ?: 0
                            extendDemand = bookTimeLineVO?.extendDemand ?: 0
                        })
                    }
                }
            }
        }
    }

    /**
     * 选择新的预约时间后，确认并更新预约
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rows other than the one that opened the picker return here.
        if (tag != appointMentBookBean.id.toString()) return
        if (requestCode == 764 && resultCode == Activity.RESULT_OK) {
            // This is the only place the model is unregistered. Other request or result codes
            // leave it registered.
            activity.removeLifeCallBack(this)
            // The cast assumes the picker returned an ActivityAppointmentSelectTimeResult.
            val activityAppointmentSelectTimeResult = BaseActivity.getResultParcelable(data)
                    as ActivityAppointmentSelectTimeResult
            val confirmDialog = CommonDialog(activity).apply {
                val dialogConfigBean = CommonDialogConfigBean().apply {
                    title = "温馨提示"
                    // The old time is the HH:mm text from bookTime and the new one is formatted as
                    // yyyy/MM/dd HH:mm. A null time appears as "null" in the message.
                    message =
                        "预约时间从${bookTime.get()}改为\n${activityAppointmentSelectTimeResult.time?.formatDateString("yyyy/MM/dd HH:mm")}，修改后我们将以微信服务\n信息的方式通知客户，是否修改？"
                    leftBtn = "再想想"
                    rightBtn = "修改"
                }
                setConfig(dialogConfigBean)
            }
            confirmDialog.setLeftClickListener {
                confirmDialog.dismiss()
            }
            confirmDialog.setRightClickListener {
                confirmDialog.dismiss()
                // Only confirming sends the new begin time and booking id. A successful update
                // then refreshes the page.
                AppointMentSettingServiceImpl.updateBookInfo(
                    activity, activity.applicationContext, activity, UpdateBookInfoBean().apply {
                        serviceTimeBegin = activityAppointmentSelectTimeResult.time
                        bookId = appointMentBookBean.id
                    }
                ).subscribeOnNext {
                    refreshPage()
                }
            }
            confirmDialog.show()
        }
    }

    /**
     * A no-op until create replaces it.
     */
    var refreshPage: () -> Unit = {}

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance.
         */
        private var tag: String = ""
        @JvmField
        val layoutId = R.layout.item_appointment_message

        /**
         *  [AppointMentBookBean] 的数据模型转为当前使用
         */
        fun create(
            activity: BaseActivity, appointMentBookBean: AppointMentBookBean,
            refreshPage: () -> Unit
        ):
                BaseModel {
            return ItemAppointMentMessageModel(activity, appointMentBookBean).apply {
                this.refreshPage = refreshPage
                memberName.set(appointMentBookBean.bookerName)
                bookCount.set(appointMentBookBean.quantity)
                // Calling toString on the nullable result turns a missing begin time into the text
                // "null".
                bookTime.set(appointMentBookBean.serviceTimeBegin?.formatDateString("HH:mm").toString())
                bookTimeEditable.set(UserPermissionUtil.isOwnerRole())
                // Any non-zero member id counts as a member.
                isMember.set(appointMentBookBean.bookerMemberId != 0)
                memberTel.set(PhoneUtil.getDisplayPhone(appointMentBookBean.bookerTel))
                // joinToString joins the names with newlines, for example ["A","B"] becomes "A\nB"; an
                // empty list gives an empty string, and a null list leaves the field null.
                bookProject.set(appointMentBookBean.categoryNames?.joinToString("\n"))
                // The raw begin time is kept for the time picker, unlike bookTime, which holds
                // only the HH:mm text.
                serviceTimeBegin = appointMentBookBean.serviceTimeBegin
                bookImage.set(appointMentBookBean.mitoPictureUrl)
                memberRemark.set(appointMentBookBean.remark)
                telClickable.set(UserPermissionUtil.isOwnerRole())
                // Status 2 or 3 marks the booking as closed.
                canceled.set(
                    appointMentBookBean.bookStatus == 2 || appointMentBookBean.bookStatus == 3
                )
                // The text is computed for every status: 2 gives "已拒绝" and anything else gives
                // "已取消".
                canceledText.set(if (appointMentBookBean.bookStatus == 2) "已拒绝" else "已取消")
                canCancelBook = UserPermissionUtil.isOwnerRole()
                /**
                 * 设置项目列表，并检查是否需要卸甲
                 */
                projectModels.set(
                    appointMentBookBean.itemList?.mapIndexed { index, it ->
                        if (("美甲" == it.categoryName)
                            && (it.extendDemand == 2 || it.extendDemand == 3)
                        ) {
                            // One nail item with extendDemand 2 or 3 is enough to set the flag.
                            // Nothing in create clears it.
                            needUnInstallNail.set(true)
                        }
                        // Only the first item decides the offset: clerkId 3 sets it and 0 clears
                        // it.
                        if (index == 0) projectlabeloffset.set(it.clerkId > 0)
                        // Each item is wrapped in its own project model, and toList gives the
                        // field its own list.
                        AppointMessageProjectModel.create(activity, it)
                    }?.toList()
                )
            }
        }
    }
}
