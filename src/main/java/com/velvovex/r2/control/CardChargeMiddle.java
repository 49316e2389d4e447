/*
 * Singleton helper for the card recharge flow. It maps chosen payment types to ProceedExtraBean
 * rows and QR-code bill configs, and it handles what follows a successful recharge. Types 2 and 3
 * are the only types that get a row or a config; any other type gives null. The success dialogs
 * pick their buttons from UserPermissionUtil.isClerkRole(). The bill and commission paths hand the
 * result back with RESULT_OK in a "result" extra and finish the activity; goHomePage only starts
 * the home screen.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.activity.EditCommissionActivity;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.bean.ProceedExtraBean;
import com.velvovex.r2.datamanager.PayStyleDataManager;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.dialog.ThreeBtnWithTitleDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.CardChargeSuccessBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.EditCommissionConfig;
import com.velvovex.r2.viewconfig.QrCodePayBillConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值卡充值，一些中介api
 */

public enum CardChargeMiddle {
    INSTANCE;
    private final static String TAG = "CardChargeMiddle";

    /**
     * A null or empty input returns null. Otherwise null entries and types other than 2 or 3 are
     * skipped, so the returned list can be empty.
     */
    public List<ProceedExtraBean> constructExtraBean(List<SupportPayTypes> choosedPayTypes) {
        if (ListUtil.isEmpty(choosedPayTypes)) {
            return null;
        }
        List<ProceedExtraBean> result = new ArrayList<>();
        for (SupportPayTypes supportPayTypes : choosedPayTypes) {
            if (supportPayTypes == null) {
                continue;
            }
            int type = supportPayTypes.getType();
            ProceedExtraBean proceedExtraBean = constructExtraBean(type);
            if (proceedExtraBean == null) {
                continue;
            }
            result.add(proceedExtraBean);
        }
        return result;
    }

    /**
     * Any value other than 2 or 3 returns null. The matching payment type record from
     * PayStyleDataManager is attached to the config as its parcelable.
     */
    public QrCodePayBillConfig constructQrCodePayBillConfig(int whichpay) {
        QrCodePayBillConfig qrCodePayBillConfig = null;
        if (whichpay == 2) {
            SupportPayTypes payTypes = PayStyleDataManager.getInstance().getPayTypeByType(2);
            qrCodePayBillConfig = new QrCodePayBillConfig();
            qrCodePayBillConfig.setDesc("支付宝扫一扫，向我付款");
            qrCodePayBillConfig.setTitle("支付宝二维码");
            qrCodePayBillConfig.setParcelable(payTypes);
        } else if (whichpay == 3) {
            SupportPayTypes payTypes = PayStyleDataManager.getInstance().getPayTypeByType(3);
            qrCodePayBillConfig = new QrCodePayBillConfig();
            qrCodePayBillConfig.setDesc("微信扫一扫，向我付款");
            qrCodePayBillConfig.setTitle("微信二维码");
            qrCodePayBillConfig.setParcelable(payTypes);
        }
        return qrCodePayBillConfig;
    }

    /**
     * Starts the home screen with an empty bundle and records the return event; the current
     * activity is not finished here.
     */
    public void goHomePage(Activity activity, Context context) {
        HomeNewActivity.start(context, new Bundle());
        EventStatisticsUtil.onEvent(activity,"return_AfterRechargeSuccess",new EventKeyValueBean("back_to","返回首页"));
    }

    /**
     * Opens the commission editor for the recharge record's id, then returns RESULT_OK with the
     * result code and finishes, so leaving the editor does not come back to this page.
     */
    public void gotoEditCommission(Activity activity, CardChargeSuccessBean successBean,int result) {
        EditCommissionConfig editCommissionConfig = new EditCommissionConfig();
        editCommissionConfig.setAccountId(successBean.getId());
        EditCommissionActivity.start(activity, editCommissionConfig);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", result);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Tracking errors are logged and swallowed, so navigation to the bill still happens.
     */
    public void gotoPaybillFromDialog(final Activity activity, Context context, int result) {
        try {
            EventStatisticsUtil.onEvent(activity, "enter_PayBill_Page", new EventKeyValueBean("from", "充值后弹窗“去买单”"));
            EventStatisticsUtil.onEvent(activity,"return_AfterRechargeSuccess",new EventKeyValueBean("back_to","去买单"));
        } catch (Exception e) {
            VelvovexLog.error(TAG, "onItemClick: ",e);
        }
        gotoPaybill(activity, context, result);
    }

    /**
     * Clerks get a two-button dialog built here, offering the home page or the bill. Other roles
     * get the caller's three-button config, whose buttons behave as that config sets them.
     */
    public void showChargeSuccessThreeBtnDialog(final Activity activity, final Context context, final int result, ThreeBtnWithTitleDialog.Config config) {
        boolean isRoleClerk = UserPermissionUtil.isClerkRole();
        if (isRoleClerk) {
            CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
            commonDialogConfigBean.setMessage("充值成功");
            commonDialogConfigBean.setLeftBtn("返回店铺首页");
            commonDialogConfigBean.setRightBtn("去买单");
            CommonDialog commonDialog = new CommonDialog(activity);
            commonDialog.setConfig(commonDialogConfigBean);
            commonDialog.show();
            commonDialog.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goHomePage(activity, context);
                }
            });
            commonDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoPaybillFromDialog(activity, context, result);
                }
            });
        } else {
            ThreeBtnWithTitleDialog dialog = new ThreeBtnWithTitleDialog(activity);
            dialog.setConfig(config);
            dialog.show();
        }
    }

    /**
     * Clerks skip the dialog: a toast, then an immediate return through gotoPaybill. Other roles
     * choose between viewing commission and going to the bill.
     */
    public void showChargeSuccessTwoBtnDialog(final Activity activity, final Context context, final CardChargeSuccessBean successBean, final int result,final int reqcode) {
        boolean isRoleClerk = UserPermissionUtil.isClerkRole();
        if (isRoleClerk) {
            Toast.makeText(activity, "充值成功", Toast.LENGTH_SHORT).show();
            gotoPaybill(activity, context, result);
        } else {
            CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
            commonDialogConfigBean.setMessage("充值成功!");
            commonDialogConfigBean.setLeftBtn("查看提成");
            commonDialogConfigBean.setRightBtn("去买单");
            CommonDialog commonDialog = new CommonDialog(activity);
            commonDialog.setConfig(commonDialogConfigBean);
            commonDialog.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoEditCommission(activity, successBean, result);
                }
            });
            commonDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoPaybillFromDialog(activity, context, result);
                }
            });
            commonDialog.show();
        }
    }

    /**
     * Returns the result code to the calling activity as a "result" int extra with RESULT_OK and
     * closes this page; the caller's onActivityResult decides what happens next.
     */
    public void gotoPaybill(Activity activity, Context context, int result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", result);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Only types 2 and 3 give a row. Its extra type mirrors the payment type, it is marked
     * deletable, and its extra description is empty.
     */
    public ProceedExtraBean constructExtraBean(int type) {
        ProceedExtraBean proceedExtraBean;
        if (type == 2) {
            proceedExtraBean = new ProceedExtraBean();
            proceedExtraBean.setDeleteable(true);
            proceedExtraBean.setMainDesc("支付宝二维码");
            proceedExtraBean.setExtraDesc("");
            proceedExtraBean.setExtraType(2);
        } else if (type == 3) {
            proceedExtraBean = new ProceedExtraBean();
            proceedExtraBean.setDeleteable(true);
            proceedExtraBean.setMainDesc("微信二维码");
            proceedExtraBean.setExtraDesc("");
            proceedExtraBean.setExtraType(3);
        } else {
            proceedExtraBean = null;
        }
        return proceedExtraBean;
    }
}
