/*
 * Handles six custom JavaScript bridge actions from H5 pages. onPrepare registers each name in
 * ACTIONS with the event filter, and handleEvent matches the incoming action name without regard
 * to case and acts on the hosting activity. Each branch needs a non-null activity. A match returns
 * true to consume the event, and anything else returns false. Most branches reply to the page at
 * once, but the permission branch may reply later, from a dialog and a permission callback.
 */
package com.velvovex.r2.mpaas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.blankj.utilcode.util.PermissionUtils;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.RouterActivity;
import com.velvovex.r2.tools.util.LocalServiceUtil;
import com.velvovex.r2.util.AppUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

public class MyJSApiPlugin extends H5SimplePlugin {

    public static final String ACTION_CAN_OPEN = "tinyCanOpen";
    public static final String ACTION_DESTROY = "tinyDestroy";
    public static final String ACTION_NAVIGATION_BAR = "tinyNavigationBar";
    public static final String ACTION_CALL_PHONE = "tinyCallPhone";
    public static final String ACTION_SEND_MESSAGE = "tinySendMessage";
    public static final String ACTION_REQUEST_PERMISSION = "tinyRequestPermission";

    /**
     * This list must include each name that handleEvent checks, because onPrepare adds only these
     * names to the filter.
     */
    public static final String[] ACTIONS = new String[]{
            ACTION_CAN_OPEN,
            ACTION_DESTROY,
            ACTION_NAVIGATION_BAR,
            ACTION_CALL_PHONE,
            ACTION_SEND_MESSAGE,
            ACTION_REQUEST_PERMISSION
    };

    @Override
    public boolean handleEvent(final H5Event event, final H5BridgeContext bridgeContext) {
        String action = event.getAction();
        // Starts RouterActivity with the page's "url" parameter as its intent data.
        if (ACTION_CAN_OPEN.equalsIgnoreCase(action) && bridgeContext.getActivity() != null) {
            JSONObject params = event.getParam();
            Intent intent = new Intent(bridgeContext.getActivity(), RouterActivity.class);
            intent.setData(Uri.parse(params.getString("url")));
            bridgeContext.getActivity().startActivity(intent);
            bridgeContext.sendSuccess();
            return true;
        }

        if (ACTION_DESTROY.equalsIgnoreCase(action) && bridgeContext.getActivity() != null) {
            bridgeContext.getActivity().finish();
            bridgeContext.sendSuccess();
            return true;
        }

        if (ACTION_NAVIGATION_BAR.equalsIgnoreCase(action) && bridgeContext.getActivity() != null) {

            // Shows or hides the activity's il_layout view according to the boolean "show"
            // parameter. GONE also gives up the view's layout space.
            bridgeContext.getActivity().findViewById(R.id.il_layout).setVisibility(
                    event.getParam().getBoolean("show")?View.VISIBLE:View.GONE
            );
            bridgeContext.sendSuccess();
            return true;
        }

        if(ACTION_CALL_PHONE.equalsIgnoreCase(action) && bridgeContext.getActivity() != null){
            // 拨打电话
            AppUtil.INSTANCE.callPhone(event.getParam().getString("tel"));
            return true;
        }

        if(ACTION_SEND_MESSAGE.equalsIgnoreCase(action) && bridgeContext.getActivity() != null){
            String tel = event.getParam().getString("tel");
            // 打开系统短信界面
            LocalServiceUtil.sendSms(bridgeContext.getActivity(), "", tel);
            return true;
        }

        if(ACTION_REQUEST_PERMISSION.equalsIgnoreCase(action) && bridgeContext.getActivity() != null){
            // The "permission" parameter must be a JSON array of Android permission names. It is
            // copied into a String array, which is final so that the dialog listener can capture
            // it.
            final String[] permissions = event.getParam().getJSONArray("permission").toArray(new String[0]);
            String desc = event.getParam().getString("desc");
            // If every requested permission is already granted, the page gets a success reply at
            // once and no dialog is shown.
            if(PermissionUtils.isGranted(permissions)){
                bridgeContext.sendSuccess();
            }else {
                // 弹出提示框，告知用户需要该权限的原因
                AlertDialog.Builder builder = new AlertDialog.Builder(bridgeContext.getActivity(), android.R.style.Theme_Material_Dialog_Alert);
                builder.setMessage(desc);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 请求权限
                        new RxPermissions(bridgeContext.getActivity()).request(permissions)
                                .subscribe(granted -> sendPermissionResult(bridgeContext, granted));
                    }
                });
                builder.show();
            }
            // The event counts as handled here even when the reply comes later from the dialog.
            return true;
        }
        // Actions that don't match, or that match with no activity, fall through to false.
        return false;
    }

    /**
     * Maps the permission outcome to the bridge reply: success when granted, otherwise an error
     * with code -1 and a message.
     */
    private static void sendPermissionResult(H5BridgeContext bridgeContext, Boolean success){
        if(success){
            bridgeContext.sendSuccess();
        }else {
            bridgeContext.sendError(-1, "获取权限失败");
        }
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        // Calls super first, then adds each action name so that the container sends these events
        // to this plugin.
        super.onPrepare(filter);
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
    }

}
