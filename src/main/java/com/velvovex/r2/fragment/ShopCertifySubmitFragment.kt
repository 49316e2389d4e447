/*
 * Shows the shop certification form and submits it. onCreateView fills the two inputs and the
 * status line from the CertificateInfo passed in the arguments, if there is one, and the submit
 * button sends the trimmed values through submit. submit rejects empty input with a toast; on
 * success it shows a toast and replaces the fragment in R.id.id_fragment with the review-state
 * page.
 */
package com.velvovex.r2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.velvovex.r2.R
import com.velvovex.r2.bean.CertificateInfo
import com.velvovex.r2.bean.ShopCertifySubmitPostBean
import com.velvovex.r2.model.repository.AccountClerkRepository
import com.velvovex.r2.rx.SimpleAction
import com.trello.rxlifecycle.ActivityLifecycleProvider

/**
 * 店铺认证资料的填写与提交：营业执照号和店主身份证号；提交后进入审核，显示审核中
 */
class ShopCertifySubmitFragment : BaseFragment() {
    /**
     * The key under which the activity hands over the certificate read from the server.
     */
    val certificateInfoKey = "CERTIFICATE_INFO"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.shopcertify_submit, container, false)
        val licenseEdit = root.findViewById<EditText>(R.id.shopcertify_submit_id_license)
        val identityEdit = root.findViewById<EditText>(R.id.shopcertify_submit_id_identity)
        val stateText = root.findViewById<TextView>(R.id.shopcertify_submit_id_state)
        // With no arguments or no certificate under the key, the inputs start empty and the status
        // line keeps its layout state.
        val certificateInfo = arguments?.getParcelable<CertificateInfo>(certificateInfoKey)
        if (certificateInfo != null) {
            licenseEdit.setText(certificateInfo.businessLicense)
            identityEdit.setText(certificateInfo.identityCard)
            // 已认证或认证失败时显示结果，可以修改后重新提交
            when (certificateInfo.auditStatus) {
                CertificateInfo.SUCC -> stateText.text = "已认证"
                CertificateInfo.FAIL -> stateText.text = "认证未通过，请修改后重新提交"
                else -> stateText.visibility = View.GONE
            }
        }
        root.findViewById<View>(R.id.shopcertify_submit_id_submit).setOnClickListener {
            // Values are trimmed first, so input made only of spaces counts as empty in submit.
            submit(licenseEdit.text.toString().trim(), identityEdit.text.toString().trim())
        }
        return root
    }

    /**
     * Returns at once when the fragment has no activity; the license is checked before the ID
     * card, so when both are empty only the license toast shows.
     */
    private fun submit(businessLicense: String, identityCard: String) {
        val activity = activity ?: return
        if (businessLicense.isEmpty()) {
            Toast.makeText(activity, "请填写营业执照号", Toast.LENGTH_SHORT).show()
            return
        }
        if (identityCard.isEmpty()) {
            Toast.makeText(activity, "请填写身份证号", Toast.LENGTH_SHORT).show()
            return
        }
        // The request is tied to the hosting activity's lifecycle rather than the fragment's.
        AccountClerkRepository.getInstance().submitCertificate(activity, activity.applicationContext,
                activity as ActivityLifecycleProvider, ShopCertifySubmitPostBean(businessLicense, identityCard))
                .subscribe(object : SimpleAction<String>() {
                    override fun onNext(t: String) {
                        // The page is swapped only when fragmentManager is non-null; a detached
                        // fragment shows the toast and nothing else.
                        Toast.makeText(activity, "提交成功，请等待审核", Toast.LENGTH_SHORT).show()
                        // 提交后进入审核，换成审核中页面
                        fragmentManager?.beginTransaction()
                                ?.replace(R.id.id_fragment, ShopCertifyStateFragment())
                                ?.commit()
                    }
                })
    }
}
