/*
 * Drives the bottom button of the clerk edit screen, which either resigns an active clerk or
 * deletes an already resigned one. A click goes through resignClick, which opens a confirmation
 * dialog, either directly (delete) or after a checkResign request (resign). Each dialog is started
 * with its own request code. The answer comes back through onActivityResult, which routes it to
 * the handler for that code, and only that handler sends the final request. Button text and
 * visibility follow mClerkDetailBean and are refreshed only when it is assigned.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.Toast
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.activity.ClerkResignedSettingActivity
import com.velvovex.r2.activity.ClerkSalaryActivity
import com.velvovex.r2.activity.CommonDialogActivity
import com.velvovex.r2.activity.ThreeBtnDialogActivity
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.control.ClerkEditControl
import com.velvovex.r2.control.ClerkPerformanceMiddle
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.fenToMoneyText
import com.velvovex.r2.getStringOf
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean
import com.velvovex.r2.bean.ResignCheckResultBean
import com.velvovex.r2.httprequest.exception.RequestFailException
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.kextention.toastObject
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig
import com.velvovex.r2.viewconfig.ThreeDialogConfigBean
import kotlin.properties.Delegates
import rx.Observable

class ItemClerkEditBottomBtnModel(val activity: BaseActivity,
                                  private val config: ActivityClerkEditConfig
) : BaseModel() {

    private val TAG = "ItemClerkEditBottomBtnModel"

    /**
     * A click on a new clerk does nothing. Otherwise each branch ends by opening a dialog. flatMap
     * lets the resign branch wait for the checkResign response first, and an error from that
     * request reaches retryWhen.
     */
    val resignClick: ObservableField<View.OnClickListener> = ObservableField<View.OnClickListener>().apply {
        observeClicks().flatMap {
            if (ClerkEditControl.isNewClerk(config)) {
                Observable.empty<Unit>()
            } else if (mClerkDetailBean.isResigned()) {
                deleteClerk()
            } else {
                resignCheck(mClerkDetailBean)
            }
        }.retryWhen { it.map { Unit } }  // keep listening for clicks after an error
                .subscribeOnNext { }
    }

    val resignButtonVisible: ObservableBoolean = ObservableBoolean()

    val resignText: ObservableField<String> = ObservableField()

    /**
     * Delegates.observable does not call updateModel for the initial empty bean, so resignText and
     * resignButtonVisible keep their defaults until the first assignment. The click and result
     * handlers read id, name and state from whichever bean is current at that time.
     */
    var mClerkDetailBean by Delegates.observable(ClerkDetailResultBean()) { _, _, newValue ->
        updateModel(newValue)
    }

    init {
        // Registers this model with the activity's life callbacks, so the activity can pass it
        // callbacks such as onActivityResult.
        activity.addLifeCallBack(this)
    }

    /**
     * Only opens the delete confirmation dialog under request code 698; handleResultDeleteClerk
     * sends the delete request itself once the dialog returns.
     */
    private fun deleteClerk(): Observable<Unit> {
        val configBean = CommonDialogConfigBean()
        configBean.message = "删除后不可恢复，确认删除吗？"
        configBean.leftBtn = "取消"
        configBean.rightBtn = "确定"
        CommonDialogActivity.start(activity, configBean, 698)
        return Observable.just(Unit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled dialogs are dropped here for every request code, before any handler runs.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            698 -> handleResultDeleteClerk(resultCode, data)
            // Code 699 comes from resignRightNow; only result type 2 resigns, with confirmSalary
            // 0.
            699 -> if (data?.extras?.getInt("RESULTTYPEKEY") == 2) resignClerk(0)
            700 -> handleActivityResultCompleteResign(resultCode, data)
            701 -> handleActivityResultConfirmSalary(resultCode, data)
        }
    }

    private fun handleActivityResultConfirmSalary(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (data == null) {
            return
        }
        val bundle = data.extras ?: return
        val resultType = bundle.getInt("RESULTTYPEKEY")
        if (2 != resultType) {
            return
        }
        // Code 701 comes from confirmSalary: result type 2 opens the salary screen for the current
        // clerk instead of resigning.
        ClerkSalaryActivity.start(activity, ClerkPerformanceMiddle.ClerkInfo(mClerkDetailBean.id, mClerkDetailBean.name))
    }

    private fun handleResultDeleteClerk(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (data == null) {
            return
        }
        val bundle = data.extras ?: return
        val resultType = bundle.getInt("RESULTTYPEKEY")
        if (2 != resultType) {
            return
        }
        //点击确定删除员工
        RetroitRequset.getInstance().deleteClerk(activity, activity.applicationContext, activity, mClerkDetailBean.id)
                                    .subscribe(object : SimpleAction<String>() {
                                        // Only a RequestFailException is shown to the user as a
                                        // toast; any other error is just logged.
                                        override fun onError(e: Throwable) {
                                            VelvovexLog.error("", "onError: ", e)
                                            if (e is RequestFailException) {
                                                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                                            }
                                        }

                                        override fun onNext(s: String) {
                                            //delete success call to finish
                                            VelvovexLog.info("", "onNext: " + s)
                                            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show()
                                            // After a successful delete, the edit screen of the
                                            // removed clerk is closed.
                                            activity.finish()
                                        }

                                    })
    }

    /**
     * Both updates read the same bean together with the screen config.
     */
    private fun updateModel(clerkDetailBean: ClerkDetailResultBean) {
        updateResignBtnText(clerkDetailBean)
        updateResignBtnVisible(clerkDetailBean)
    }

    private fun updateResignBtnText(clerkDetailBean: ClerkDetailResultBean) {
        if (ClerkEditControl.isNewClerk(config)) {
            resignText.set("")
            return
        }
        // For a shop owner, resignText keeps its previous value, and updateResignBtnVisible hides
        // the button anyway.
        if (isShopOwner(clerkDetailBean)) {
            //is owner,do nothing
        } else {
            //is employee,judge resign or not
            if (clerkDetailBean.isResigned()) {
                resignText.set("删除员工")
            } else {
                resignText.set("办理离职")
            }
        }
    }

    private fun updateResignBtnVisible(clerkDetailBean: ClerkDetailResultBean) {
        // The button shows only for an existing clerk whose permission is not 3; for example, an
        // existing clerk with permission 3 gives false.
        resignButtonVisible.set(!ClerkEditControl.isNewClerk(config)
                && !isShopOwner(clerkDetailBean)
        )
    }

    private fun isShopOwner(clerkDetailBean: ClerkDetailResultBean): Boolean {
        // Permission 3 is the only value this model treats as shop owner.
        return clerkDetailBean.permission == 3
    }

    /**
     * The result goes through flatMap, so a dialog opens only after the server answers.
     */
    private fun resignCheck(clerkDetailBean: ClerkDetailResultBean): Observable<Unit> {
        return RetroitRequset.getInstance().checkResign(activity, activity.applicationContext, activity, clerkDetailBean.id)
                .flatMap { bean -> resignCheckHanldeResult(bean) }
    }

    /**
     * 办理离职 check 处理结果
     */
    private fun resignCheckHanldeResult(resignCheckResultBean: ResignCheckResultBean): Observable<Unit> {
        // Type 0 only shows the server's desc (empty if null) and opens no dialog. Types 1 to 3
        // each open a different dialog, and any other type is reported to event statistics.
        if (resignCheckResultBean.type == 0) {
            activity.showToast(resignCheckResultBean.desc ?: "")
        } else if (resignCheckResultBean.type == 1) {
            return resignRightNow(resignCheckResultBean)
        } else if (resignCheckResultBean.type == 2) {
            return resignAfterConfirmSalary(resignCheckResultBean)
        } else if (resignCheckResultBean.type == 3) {
            return confirmSalary(resignCheckResultBean)
        } else {
            EventStatisticsUtil.reportError(activity.applicationContext,
                    "ResignCheckResultBean 存在异常" + resignCheckResultBean
            )
        }
        return Observable.just(Unit)
    }

    private fun confirmSalary(resignCheckResultBean: ResignCheckResultBean): Observable<Unit> {
        val configBean = CommonDialogConfigBean()
        configBean.message = "该员工还有未确认薪资单，请确认后再办理离职！"
        configBean.leftBtn = "取消"
        configBean.rightBtn = "去确认"
        // Request code 701 is read by handleActivityResultConfirmSalary.
        CommonDialogActivity.start(activity, configBean, 701)
        return Observable.just(Unit)
    }

    private fun resignAfterConfirmSalary(resignCheckResultBean: ResignCheckResultBean): Observable<Unit> {
        val viewConfigBean = ThreeDialogConfigBean()
        // The message shows the unconfirmed baseSalary after the currency sign from
        // R.string.rmbsign, formatted by fenToMoneyText.
        viewConfigBean.message.set("该员工还有${R.string.rmbsign.getStringOf(activity)}${resignCheckResultBean.baseSalary.fenToMoneyText()}未确认哦，\n确定办理离职吗？")
        viewConfigBean.topBtn.set("确认薪资并离职")
        viewConfigBean.middleBtn.set("直接离职")
        viewConfigBean.bottomBtn.set("取消")
        // Request code 700 is read by handleActivityResultCompleteResign, which maps the chosen
        // button to confirmSalary.
        ThreeBtnDialogActivity.start(activity, viewConfigBean, 700)
        return Observable.just(Unit)
    }

    private fun resignRightNow(resignCheckResultBean: ResignCheckResultBean): Observable<Unit> {
        val configBean = CommonDialogConfigBean()
        configBean.message = "确定办理离职吗？"
        configBean.leftBtn = "取消"
        configBean.rightBtn = "确定"
        // Request code 699 leads to a resign without salary confirmation when the dialog returns
        // result type 2.
        CommonDialogActivity.start(activity, configBean, 699)
        return Observable.just(Unit)
    }

    /**
     * do resign operation
     *
     * @param confirmSalary 是否确定薪资
     */
    private fun resignClerk(confirmSalary: Int) {
        // Tracking failures are caught so they cannot stop the resign request below.
        try {
            EventStatisticsUtil.onEvent(activity, "dismiss_Employee")
        } catch (e: Exception) {
            VelvovexLog.error(TAG, "resignClerk: ", e)
        }
        // On error, the message is logged and toasted. On success, the resign is confirmed to the
        // user and the resigned list opens.
        RetroitRequset.getInstance().confirmClerkResign(activity, activity.applicationContext, activity, mClerkDetailBean.id, confirmSalary).doOnError { e ->
            logError(e, TAG)
            e.message.toastObject(activity)
        }.subscribeOnNext {
            "离职成功".toastObject(activity)
            jumpToResignedListView()
        }
    }

    private fun jumpToResignedListView() {
        // The resigned list is started with -1 before this activity finishes.
        ClerkResignedSettingActivity.start(activity, -1)
        activity.finish()
    }

    private fun handleActivityResultCompleteResign(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        data ?: return
        val bundle = data.extras ?: return
        // Bundle.getInt returns 0 for a missing key, so an absent RESULT_CODE_KEY falls through to
        // the resign path below.
        val buttonResultCode = bundle.getInt("RESULT_CODE_KEY")
        if (buttonResultCode == 3) {
            return
        }
        // Button code 1 resigns with confirmSalary 1. Any other code except 3, for example 2 or a
        // missing key read as 0, resigns with 0. Code 3 returns above without any request.
        val confirmSalary = if (1 == buttonResultCode) {
            1
        } else {
            0
        }
        resignClerk(confirmSalary)
    }

}
