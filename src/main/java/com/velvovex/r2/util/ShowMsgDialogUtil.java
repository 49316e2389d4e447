/*
 * Shows a one-time guide dialog after a shop has been set up, then opens a web page chosen by the
 * user's role. Two flags control it. A persisted boolean in SharePreferRenceUtil says the guide is
 * due, and the static ShowMsgDialogConstant.mustSeeMsgDialogShown stops a second display within
 * the same process. Other code calls setSetupShopFlag(true) first, and showShopGuideDialog later
 * shows the dialog only if both checks pass. Tapping the image clears the persisted flag, starts
 * MessageWebViewActivity with a role-based title and address, and dismisses the dialog.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.MessageWebViewActivity;
import com.velvovex.r2.constant.ShowMsgDialogConstant;
import com.velvovex.r2.dialog.OneImageDialog;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;

/**
 * 门店设置成功后引导 必须阅览的对话框逻辑实现
 */
public class ShowMsgDialogUtil {
    private static final String LOG_TAG = "ShowMsgDialogUtil";
    private static final String SETUP_SHOP_KEY = "ShowMsgDialogUtil_SETUPSHOP_KEY";
    /**
     * Reads the persisted flag, which defaults to false when it was never written, so the guide is
     * off until setSetupShopFlag(true) is called.
     */
    private static boolean getSetupShopFlag(){
        return SharePreferRenceUtil.INSTANCE.getBoolean(SETUP_SHOP_KEY,false);
    }
    public static void setSetupShopFlag(boolean enbaled){
        SharePreferRenceUtil.INSTANCE.putBoolean(SETUP_SHOP_KEY,enbaled);
    }
    /**
     * Returns true only when the dialog has not yet been shown in this process and the persisted
     * flag is set. Any exception while reading is logged and the method returns false, so a
     * failure suppresses the dialog rather than showing it.
     */
    public static boolean shouldAlert(Activity activity){
        try {
            if(!ShowMsgDialogConstant.mustSeeMsgDialogShown&&
                    getSetupShopFlag()){
                return true;
            }
        } catch (Exception e) {
            VelvovexLog.error(LOG_TAG,"shouldAlert: ",e);
        }
        return false;
    }
    public static void showShopGuideDialog(final Activity activity){
        if(!shouldAlert(activity)){
            return;
        }
        // Set before the dialog is shown, so a second call returns early while this dialog is
        // still open.
        ShowMsgDialogConstant.mustSeeMsgDialogShown = true;//避免重复
        final OneImageDialog oneImageDialog = new OneImageDialog(activity,
                R.style.dialog_translucent);
        oneImageDialog.show();
        oneImageDialog.setImageClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                try {
                    // The persisted flag is cleared first, so the guide does not come back after a
                    // restart even if starting the page below throws.
                    setSetupShopFlag(false);
                    // Owners and clerks keep the default title and managers get the tutorial
                    // title. Any other permission value gets an empty title; for example, a
                    // permission of 2 takes the manager branch.
                    String title = "欢迎使用本应用";
                    String url = "";
                    if(!UserPermissionUtil.isOwnerRole()){
                        if(UserPermissionUtil.isManagerRole()){
                            title = "店长版使用教程";
                        }else if(!UserPermissionUtil.isClerkRole()){
                            title = "";
                        }
                    }

                    // The address is picked by the same role checks. A role matching none of them
                    // leaves url at its initial value, and the activity is still started.
                    if(UserPermissionUtil.isOwnerRole()){
                        url = "http://m.guide.example/h5page/470.html";
                    }else if(UserPermissionUtil.isManagerRole()){
                        url = "http://m.guide.example/h5page/471.html";
                    }else if(UserPermissionUtil.isClerkRole()){
                        url = "http://m.guide.example/h5page/472.html";
                    }
                    MessageWebViewActivity.start(activity,url,title);
                } catch (Exception e) {
                    VelvovexLog.error(LOG_TAG,"onClick: ",e);
                }finally {
                    if (oneImageDialog != null) {
                        oneImageDialog.dismiss();
                    }
                }
            }
        });
    }
}
