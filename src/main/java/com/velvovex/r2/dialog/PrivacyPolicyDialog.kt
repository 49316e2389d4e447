/*
 * Builds and at once displays a modal consent dialog whose message holds two tappable agreement
 * titles, each opening a web page in SimpleWebActivity. The cancel and confirm buttons, and a
 * back-press cancel, report to the optional OnAgreeListener: "" means decline and "1" means agree.
 * The listener is set only after construction, so it sees only events that happen after
 * setOnAgreeListener is called.
 */
package com.velvovex.r2.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.velvovex.r2.R
import com.velvovex.r2.common.SimpleWebActivity

/**
 *  隐私政策弹窗
 */
class PrivacyPolicyDialog(private val context: Context, private val activity: Activity) : View.OnClickListener {

    private val dialog: AlertDialog
    private var listener: OnAgreeListener? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.privacy_policy_dialog_layout, null)
        val content = root.findViewById<TextView>(R.id.tvContent)

        val msgStr = "欢迎使用云帆助手！\n\n在使用我们的产品和服务前，请先阅读并了解《用户服务协议》、《隐私政策协议》 我们将严格按照上述为您提供服务，保护您的信息安全，点击'同意'即表示您已阅读并同意全部条款，可以继续使用我们的产品服务。"
        val spannable = SpannableStringBuilder()
        spannable.append(msgStr)

        // Each span covers a whole title with its brackets: one opening bracket, six characters
        // and one closing bracket give the fixed length 8. This first span starts at the first
        // opening bracket.
        var index = spannable.indexOf("《")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(activity,
                        "用户服务协议",
                        "https://m.app.example/h5page/saas/user-agreement.html")
                clearLinkHighlight(root)
            }

            // Draws the link in the app's blue with no underline, replacing the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.text_color_61ACE7)
                ds.isUnderlineText = false
            }
        }, index, index + 8, 0)
        // The second span starts at the last opening bracket, which belongs to the second title.
        index = msgStr.lastIndexOf("《")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(activity,
                        "用户隐私协议",
                        "https://m.app.example/h5page/2446.html")
                clearLinkHighlight(root)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.text_color_61ACE7)
                ds.isUnderlineText = false
            }
        }, index, index + 8, 0)
        // ClickableSpan taps fire only with LinkMovementMethod; the transparent highlight hides
        // the pressed background.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.text = spannable
        content.highlightColor = ContextCompat.getColor(context, R.color.transparent)

        root.findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        root.findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)

        dialog = AlertDialog.Builder(context)
                .setView(root)
                .create()
        // A back-press cancel reports the same empty-string result as the cancel button.
        dialog.setOnCancelListener { di -> notifyCancel(di) }
        // The dialog is shown first, and the 300 dp width, wrapped height and centered gravity are
        // applied to its window afterwards.
        dialog.show()
        val window = dialog.window!!
        val wlp = window.attributes
        wlp.width = SizeUtils.dp2px(300f)
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = wlp
        window.decorView.background = ColorDrawable(0) // 去圆角
        // Touching outside does not cancel the dialog, so a choice must come from a button or from
        // back.
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun notifyCancel(di: DialogInterface) {
        listener?.onClick("")
    }

    /**
     * Acts only when the passed view is itself a TextView; otherwise nothing changes.
     */
    private fun clearLinkHighlight(root: View) {
        if (root is TextView) {
            root.highlightColor = ContextCompat.getColor(root.context, R.color.transparent)
        }
    }

    fun setOnAgreeListener(onAgreeListener: OnAgreeListener) {
        this.listener = onAgreeListener
    }

    /**
     * Displays the dialog again, e.g. after a button has dismissed it, and returns this so calls
     * can be chained.
     */
    fun show(): PrivacyPolicyDialog {
        dialog.show()
        return this
    }

    /**
     * Both buttons notify the listener and then dismiss the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> listener?.onClick("")
            R.id.tvConfirm -> listener?.onClick("1")
        }
        dialog.dismiss()
    }

    /**
     * Receives "1" when the user agrees, and "" when they decline or cancel.
     */
    interface OnAgreeListener {
        fun onClick(type: String)
    }
}
