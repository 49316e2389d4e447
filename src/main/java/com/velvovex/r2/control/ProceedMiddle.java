/*
 * After a member checkout is posted, shows the matching "payment succeeded" dialog and routes its
 * buttons to the home, commission, stamp or member edit screens. sendData drops zero-amount pay
 * types and posts the order as JSON. On success it either returns the PaybillSuccessBean to the
 * calling activity or calls paySuccess. paySuccess picks a dialog family from the member's cards
 * and the global stamp setting, and the show*Dialog methods then split on the clerk role. Pages
 * opened from a dialog call recordActivityStack, so only the new page and HomeNewActivity remain.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velvovex.r2.activity.AccumulateStampActivity;
import com.velvovex.r2.activity.ActivityMemberEdit;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.EditCommissionActivity;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.bean.PaybillSuccessData;
import com.velvovex.r2.bean.SignBean;
import com.velvovex.r2.constant.StampSettingConstant;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.dialog.SingleBtnTitleDialog;
import com.velvovex.r2.dialog.ThreeBtnWithTitleDialog;
import com.velvovex.r2.dialog.TitleCommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.OrderCheckPayTypePostBean;
import com.velvovex.r2.httprequest.bean.OrderCheckPostBean;
import com.velvovex.r2.httprequest.bean.PaybillSuccessBean;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.AccumulateActivityConfig;
import com.velvovex.r2.viewconfig.EditCommissionConfig;
import com.velvovex.r2.viewconfig.MemberEditConfig;
import com.velvovex.r2.viewconfig.SingleBtnDialogBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public enum ProceedMiddle {
    INSTANCE;

    /**
     * Bundle key under which sendData hands the PaybillSuccessBean back when returnResult is true.
     */
    public static final String PAYBILLSUCCESSDATAKEY = "PaybillSuccessDataKey";

    private static final String TAG = "ProceedMiddle";
    /**
     * 提成设置
     */
    private void openCommissionEdit(Activity activity, int accountId,
                                     VipDetailInfo vipDetailInfo) {
        // The tracking call is caught and logged, so the commission page still opens if statistics
        // throw.
        try{
            EventStatisticsUtil.onEvent(activity,
                    "click_Btn_AfterPaymentSuccess_AlertView_CheckDeductionWage");
        }catch (Exception e){
            VelvovexLog.error(TAG,"onActivityResult: ",e);
        }
        EditCommissionConfig config = new EditCommissionConfig();
        config.setAccountId(accountId);
        EditCommissionActivity.start(activity,config);
        recordActivityStack(EditCommissionActivity.class);
    }

    /**
     * 盖章或者会员
     */
    private void openStampOrMemberEdit(Activity activity, VipDetailInfo vipDetailInfo,
                                        int accountId) {
        trackStampClick(activity);
        // A known member goes straight to the stamp page with id, name and phone prefilled.
        // Without member info, the member edit page opens instead, built with the constant 3 and
        // the account id.
        if (vipDetailInfo != null) {
            //进入盖章
            AccumulateActivityConfig config = new AccumulateActivityConfig();
            config.setMemberId(vipDetailInfo.getId());
            config.setMemberName(vipDetailInfo.getName());
            config.setMemberTel(vipDetailInfo.getTel());
            AccumulateStampActivity.launch(activity, config);
            recordActivityStack(AccumulateStampActivity.class);
        } else {
            MemberEditConfig memberEditConfig = new MemberEditConfig(3);
            memberEditConfig.setAccountId(accountId);
            ActivityMemberEdit.Companion.start(activity, memberEditConfig);
            recordActivityStack(ActivityMemberEdit.class);
        }
    }

    /**
     * Passes the given page and HomeNewActivity as the keep list to
     * ActivityManager.finishActivitiesExcept. It runs right after each start call, so back from
     * the new page leads toward home.
     */
    private void recordActivityStack(Class<? extends BaseActivity> defaultClass) {
        List<String> keepLists = new ArrayList<>();
        keepLists.add(defaultClass.getName());
        keepLists.add(HomeNewActivity.class.getName());
        ActivityManager.getInstance()
                .finishActivitiesExcept(keepLists);
    }

    /**
     * 盖章
     */
    private void trackStampClick(Activity activity) {
        // Caught and logged like the commission tracking, so the stamp or member page still opens
        // if statistics throw.
        try {
            EventStatisticsUtil.onEvent(activity,
                    "click_Btn_AfterPaymentSuccess_AlertView_GoToSeal");
        } catch (Exception e) {
            VelvovexLog.error(TAG, "gotoStampClickEventStatics: ", e);
        }
    }

    private void showPaySuccessDialog(Activity activity, Context context,
                                          int accountId, VipDetailInfo vipDetailInfo) {
        // Non-clerks get the two-button dialog with a commission option; clerks get the
        // single-button dialog that only returns home.
        if (!UserPermissionUtil.isClerkRole()) {
            showCommissionDialog(activity,context,accountId,vipDetailInfo);
        }else {
            showSingleBtnDialog(activity,context,accountId,vipDetailInfo);
        }

    }

    private void showPaySuccessDialogWithStamp(Activity activity, Context context,
                                                   int accountId, VipDetailInfo vipDetailInfo) {
        // With stamps enabled, non-clerks choose between home, commission and stamp, while clerks
        // get only home and stamp.
        if (!UserPermissionUtil.isClerkRole()) {
            showThreeBtnDialog(activity,context,accountId,vipDetailInfo);
        } else {
            showCommonDialog(activity,context,accountId,vipDetailInfo);
        }
    }
    private void showSingleBtnDialog(final Activity activity, final Context context,final int accountId,final VipDetailInfo info) {
        SingleBtnTitleDialog singleBtnTitleDialog = new SingleBtnTitleDialog(activity);
        SingleBtnDialogBean singleBtnDialogBean = new SingleBtnDialogBean();
        singleBtnDialogBean.setBtn("返回店铺首页");
        singleBtnDialogBean.setMessage("随买随记习惯好，经营数据误差小");
        singleBtnDialogBean.setTitle("买单成功");
        // Not cancelable, so the button, which starts HomeNewActivity with an empty bundle, is the
        // only way out.
        singleBtnDialogBean.setCancelable(false);
        singleBtnTitleDialog.setDialogBean(singleBtnDialogBean);
        singleBtnTitleDialog.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeNewActivity.start(context,new Bundle());
            }
        });
        singleBtnTitleDialog.show();
    }

    private void showCommonDialog(final Activity activity, final Context context, final int accountId,final VipDetailInfo vipDetailInfo) {
        CommonDialogConfigBean commonDialogConfigBean=new CommonDialogConfigBean();
        commonDialogConfigBean.setLeftBtn("返回店铺首页");
        commonDialogConfigBean.setRightBtn("本单集戳");
        commonDialogConfigBean.setTitle("买单成功");
        commonDialogConfigBean.setMessage("给不办卡的顾客一次回头的机会？\n去集戳吧 ");
        final TitleCommonDialog titleCommonDialog=new TitleCommonDialog(activity);
        titleCommonDialog.setConfig(commonDialogConfigBean);
        titleCommonDialog.show();
        titleCommonDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instead of starting a new page, the left button finishes every page except
                // HomeNewActivity.
                List<String> keepLists=new ArrayList<String>();
                keepLists.add(HomeNewActivity.class.getName());
                ActivityManager.getInstance().finishActivitiesExcept(keepLists);
            }
        });
        titleCommonDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMemberPage(ProceedMiddle.this, activity, vipDetailInfo, accountId);
            }
        });
    }

    /**
     * The right button repeats openCommissionEdit inline: it tracks the click, opens the
     * commission page with the account id, then keeps only that page and home.
     */
    private void showCommissionDialog(final Activity activity, final Context context, final int accountId, VipDetailInfo vipDetailInfo) {
        final TitleCommonDialog titleCommonDialog = new TitleCommonDialog(activity);
        final CommonDialogConfigBean commonDialogConfigBean = new CommonDialogConfigBean();
        commonDialogConfigBean.setLeftBtn("返回店铺首页");
        commonDialogConfigBean.setRightBtn("查看提成");
        commonDialogConfigBean.setMessage("随买随记习惯好，经营数据误差小");
        commonDialogConfigBean.setTitle("买单成功");
        titleCommonDialog.setConfig(commonDialogConfigBean);
        titleCommonDialog.show();

        titleCommonDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeNewActivity.start(context, new Bundle());
            }
        });
        titleCommonDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    EventStatisticsUtil.onEvent(activity,
                            "click_Btn_AfterPaymentSuccess_AlertView_CheckDeductionWage");
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onActivityResult: ", e);
                }
                EditCommissionConfig config = new EditCommissionConfig();
                config.setAccountId(accountId);
                EditCommissionActivity.start(activity, config);
                List<String> keepLists = new ArrayList<>();
                keepLists.add(EditCommissionActivity.class.getName());
                keepLists.add(HomeNewActivity.class.getName());
                ActivityManager.getInstance()
                        .finishActivitiesExcept(keepLists);
            }
        });

    }

    private void showThreeBtnDialog(final Activity activity, final Context context, final int accountId, final VipDetailInfo vipDetailInfo) {
        final ThreeBtnWithTitleDialog dialog = new ThreeBtnWithTitleDialog(activity);
        ThreeBtnWithTitleDialog.Config dialogConfig = new ThreeBtnWithTitleDialog.Config();
        dialog.setConfig(dialogConfig);
        dialogConfig.setMessage("给不办卡的顾客一次回头的机会？\n去集戳吧 ");
        dialogConfig.setTitle("买单成功");
        dialogConfig.setBottomText("本单集戳");
        dialogConfig.setMiddleText("查看提成");
        // The guide tip shows only on the first three-button dialog. The flag defaults to true and
        // is written false right after being read, whatever the user then does. Example: the first
        // checkout reads true and shows the tip; every later one reads false.
        boolean showTip = SharePreferRenceUtil.INSTANCE.getBoolean("show_stmp_guide_key", true);
        dialogConfig.setTipVisible(showTip);
        SharePreferRenceUtil.INSTANCE.putBoolean("show_stmp_guide_key", false);
        dialogConfig.setTopText("返回店铺首页");
        dialogConfig.setBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom and middle buttons dismiss the dialog before navigating; the top
                // button leaves it showing while home starts.
                dialog.dismiss();
                openMemberPage(ProceedMiddle.this, activity, vipDetailInfo, accountId);
            }
        });
        dialogConfig.setTopListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeNewActivity.start(context, new Bundle());
            }
        });
        dialogConfig.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openCommissionPage(ProceedMiddle.this, activity, accountId, vipDetailInfo);
            }
        });
        dialog.show();
    }


    public void sendData(final Activity activity,SignBean mark, final boolean returnResult, final VipDetailInfo vipInfo) {
        // A null SignBean aborts with a log entry and a long "order send failed" toast, and no
        // request is made.
        if(mark==null){
            VelvovexLog.error(TAG,"sendData: 消费订单发送失败");
            Toast.makeText(activity , "消费订单发送失败", Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        Gson gson = new Gson();
        final OrderCheckPostBean postBean = mark.getOrderCheckPostBean();
        List<OrderCheckPayTypePostBean> payTypeList = postBean.getPayList();
        if(payTypeList!=null){
            // Edits the pay list in place, so the caller's bean loses the entries too. Example:
            // entries with payMoney 0 and 5000 leave only the 5000 entry in the posted JSON.
            Iterator<OrderCheckPayTypePostBean> iterator = payTypeList.iterator();
            while(iterator.hasNext()){
                OrderCheckPayTypePostBean payType = iterator.next();
                if(payType.getPayMoney()==0L){
                    iterator.remove();
                }
            }
        }
        // The whole bean goes as one JSON string under the parameter key from UrlConstant.
        params.put(UrlConstant.INSTANCE.getParamJKey(), gson.toJson(postBean));
        UrlConnectionManager.requestWithParams(activity, UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getSendOrderInfoKey()),new UrlConnectionManager.ResultCallback<PaybillSuccessData>(PaybillSuccessData.class){
            @Override
            public void onFailure(Exception e) {
                VelvovexLog.error(TAG,"onFail: ",e);
                Toast.makeText(activity,"买单失败", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(PaybillSuccessData customerSignData) {
                VelvovexLog.info(TAG,"onSucess: "+customerSignData);
                PaybillSuccessBean paybillSuccessBean = customerSignData.getData();
                EventStatisticsUtil.onEvent(activity, "payment_Success", new EventKeyValueBean("from", "会员消费"));
                // With returnResult, the bean goes back as a Parcelable extra under
                // PAYBILLSUCCESSDATAKEY with RESULT_OK, and the activity finishes. Otherwise the
                // bean's id is passed to paySuccess as the account id, and the dialogs show on
                // this activity.
                if (returnResult){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(PAYBILLSUCCESSDATAKEY,paybillSuccessBean);
                    intent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }else {
                    INSTANCE.paySuccess(activity,activity.getApplicationContext(),paybillSuccessBean.getId(),vipInfo);
                }

            }
        },params);
    }

    /**
     * 买单成功
     * @param context  application context
     */
    public void paySuccess(Activity activity,Context context, int accountId, VipDetailInfo vipDetailInfo) {
        // A missing member, or a member with neither series nor stored cards, gets the stamp
        // dialogs when stampConfig exists and is open, and the plain ones otherwise. A member with
        // any series or stored card always gets the plain dialogs. Example: for a walk-in customer
        // with stamps open, a non-clerk sees home, commission and stamp.
        if (vipDetailInfo==null|| (ListUtil.isEmpty(vipDetailInfo.getSeriesCards()) && ListUtil.isEmpty(vipDetailInfo.getStoredCards()))) {
            if (StampSettingConstant.stampConfig != null && StampSettingConstant.stampConfig.isOpen()) {
                //没有次卡
                //有盖章
                showPaySuccessDialogWithStamp(activity, context, accountId, vipDetailInfo);
            }else {
                //没有次卡
                //没有盖章
                showPaySuccessDialog(activity, context, accountId, vipDetailInfo);
            }

        }else {
            showPaySuccessDialog(activity, context, accountId, vipDetailInfo);
        }
    }

    /**
     * 盖章或者会员
     */
    static void openMemberPage(ProceedMiddle proceedMiddle,final Activity activity,
                               final VipDetailInfo vipDetailInfo, final int accountId) {
        // Forwards to the private method on the given instance; the dialog listeners pass
        // ProceedMiddle.this.
        proceedMiddle.openStampOrMemberEdit(activity, vipDetailInfo, accountId);
    }

    /**
     * 提成编辑
     */
    static void openCommissionPage(ProceedMiddle proceedMiddle,final Activity activity,
                                   final int accountId,
                                   final VipDetailInfo vipDetailInfo) {
        // Same forwarding for the commission page, used by the three-button dialog's middle
        // button.
        proceedMiddle.openCommissionEdit(activity, accountId, vipDetailInfo);
    }
}
