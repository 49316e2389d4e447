/*
 * Dialog bound to AlterMemberBalanceModel. onCreate fills the editable balance from config.balance
 * and wires the buttons. submit validates the text and posts it for config.memberId; on success it
 * notifies the listener and closes. Cancel just dismisses without sending a request.
 */
package com.velvovex.r2.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.velvovex.r2.R
import com.velvovex.r2.bean.AlterMemberBalancePostBean
import com.velvovex.r2.databinding.DialogAlertmemberbalanceBinding
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.AlterMemberBalanceModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.AlterMemberBalanceConfig
import com.trello.rxlifecycle.ActivityLifecycleProvider

/**
 * 修改会员卡内余额的对话框：显示当前余额，确定后把新余额提交给服务器，成功后通过
 * onBalanceAlteredListener 交回提交的数据。
 */
class AlterMemberBalanceDalog(activity: Activity,
                              private val lifecycleProvider: ActivityLifecycleProvider,
                              private val config: AlterMemberBalanceConfig) : BaseDialog(activity) {
    /**
     * Called only after the server call emits, with the same bean that was posted.
     */
    var onBalanceAlteredListener: ((AlterMemberBalancePostBean) -> Unit)? = null
    private val model = AlterMemberBalanceModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogAlertmemberbalanceBinding>(LayoutInflater.from(activity),
                R.layout.dialog_alertmemberbalance, window!!.decorView as ViewGroup, false)
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        // config.balance is held in cents and is shown after conversion by centsToYuan.
        model.balance.set(MoneyConvertUtil.centsToYuan(config.balance))
        model.cancelClick.set(View.OnClickListener { dismiss() })
        model.ensureClick.set(View.OnClickListener { submit() })
        binding.model = model
    }

    private fun submit() {
        // A cleared field reads as null and becomes an empty string, which fails the check below.
        val balance = (model.balance.get() ?: "").trim()
        // The whole trimmed text must be digits with at most two decimals. "12", "12." and "12.50"
        // pass; "", ".5", "-3" and "12.345" show the toast and nothing is sent.
        if (!balance.matches(Regex("\\d+(\\.\\d{0,2})?"))) {
            Toast.makeText(activity, "请输入正确的金额", Toast.LENGTH_SHORT).show()
            return
        }
        val postBean = AlterMemberBalancePostBean()
        postBean.memberId = config.memberId
        // The validated text goes through parseYuanToCents before it is posted.
        postBean.balance = MoneyConvertUtil.parseYuanToCents(balance)
        RetroitRequset.getInstance().alterMemberBalance(activity, activity.applicationContext, lifecycleProvider, postBean)
                .subscribeOnNext {
                    // Dismissal happens only here, so if the request never emits the dialog stays
                    // open with the typed value.
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
                    onBalanceAlteredListener?.invoke(postBean)
                    dismiss()
                }
    }
}
