/*
 * Binds the user's id as the push account on the shared CloudPushService. The call is skipped
 * while no push service has been set, or when the id equals the value saved under
 * "bindedAliyunTelSpKey". The id is saved only in the success callback, so a failed bind is
 * attempted again on the next call.
 */
package com.velvovex.r2.aliyun;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;

public class PushBindUtil {
    private static final String TAG = "PushBindUtil";

    /**
     * 将用户的账号绑定到阿里云
     * @param userInfoResultBean 用户信息
     */
    public static void bindAccountToAliyun(UserInfoResultBean userInfoResultBean) {
        try {
            CloudPushService pushService = CloudPushServiceManager.INSTANCE.getPushService();
            if (null == pushService) {
                return;
            }
            // Concatenating with an empty string gives the id in text form, for example 1024
            // becomes "1024", matching the form that is saved and compared.
            final String accountId = "" + userInfoResultBean.getId();
            final String boundAccountId = SharePreferRenceUtil.INSTANCE.getString("bindedAliyunTelSpKey", "");
            // Skips a bind the saved value already records; any different id proceeds and replaces
            // it on success.
            if (boundAccountId.equals(accountId)){
                return; //已经绑定过了，不必多此一举
            }
            pushService.bindAccount(accountId, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    VelvovexLog.info(TAG, "\u963f\u91cc\u4e91\u63a8\u9001\u7ed1\u5b9a\u8d26\u53f7\u6210\u529f: " + s);
                    VelvovexLog.info(TAG, "\u963f\u91cc\u4e91\u63a8\u9001\u5f00\u59cb\u7ed1\u5b9a\u6807\u7b7e: ");
                    // Recorded only after the push service confirms the bind.
                    SharePreferRenceUtil.INSTANCE.putString("bindedAliyunTelSpKey",accountId);
                }

                @Override
                public void onFailed(String s, String s1) {
                    VelvovexLog.error(TAG, "\u963f\u91cc\u4e91\u63a8\u9001\u7ed1\u5b9a\u8d26\u53f7\u5931\u8d25: " + s + "  " + s1);
                }
            });
        }catch (Exception e){
            // Any exception here, including one from a null user bean, is logged and not rethrown.
            VelvovexLog.error(TAG, "bindAccountToAliyun: ", e);
        }
    }
}
