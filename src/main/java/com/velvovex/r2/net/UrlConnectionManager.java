/*
 * Sends GET or form POST requests through OkHttpClientManager after putting the stored token and
 * shop id into URL placeholders, and routes each reply into a ResultCallback that reads a JSON
 * envelope with Gson. Each request method wraps the caller's callback in an anonymous
 * OkHttpClientManager callback that forwards onError and onResponse unchanged. It also sets the
 * callback's activity before sending, so error handling can show toasts or restart login. The
 * progress variants show a progress view whose close listener cancels the running Call, and
 * ResultCallback dismisses the progress view on every reply and every error.
 */
package com.velvovex.r2.net;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.ErrorMsgBean;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.constant.ErrCodeEnum;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.login.VerifyCodeLoginActivity;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.AppExitUtil;
import com.velvovex.r2.util.ExceptionGroupUtil;
import com.velvovex.r2.weak.WeakAcitvity;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

@Deprecated
public class UrlConnectionManager
{
    private static final String TAG = "UrlConnectionManager";

    /**
     * T is the result type handed to onSuccess; clazz must be that type or String.class, because
     * onResponse casts the Gson result for clazz to T without a check.
     */
    public static abstract class ResultCallback<T> extends OkHttpClientManager.ResultCallback<String>
    {
        private Gson gson;

        private Class clazz;

        private Activity activity;

        /**
         * Defaults to true; setShowToast(false) only suppresses the error-message toast in
         * handleErrorCode, not the timeout or connection toasts in onError.
         */
        private boolean showToast = true;

        public ResultCallback(final Class clazz)
        {
            this.clazz = clazz;
            gson = new Gson();
        }

        public abstract void onFailure(Exception e);

        public abstract void onSuccess(T t);

        /**
         * Called only from onResponse, after a failed envelope with a non-zero code and an
         * attached activity that is not finishing. For ErrCodeEnum.ERR_CODE_10401 it asks
         * ActivityManager to finish all activities, releases app data through the application
         * context, then starts VerifyCodeLoginActivity from the stored activity. The toast that
         * follows applies to any code.
         */
        private void handleErrorCode(int errCode,String errMsg) {
            // 公共处理：重新登录跳转及toast
            if (errCode == ErrCodeEnum.ERR_CODE_10401) {
                // 退出登陆
                ActivityManager.getInstance().finishAllActivities();
                AppExitUtil.releaseAppData(activity.getApplicationContext());
                //重新登陆
                VerifyCodeLoginActivity.Companion.start(activity, null);
            }
            if (showToast) {
                Toast.makeText(activity, errMsg, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Final, so subclasses only implement onFailure. The timeout and non-200 toasts depend on
         * how ExceptionGroupUtil classifies the exception. The surrounding catch keeps anything
         * thrown here, including from onFailure, from escaping into the HTTP callback.
         */
        @Override
        public final void onError(Request request, Exception e)
        {
            try {
                ProgressBarManager.dismissProgress();
                if (ExceptionGroupUtil.isTimeoutException(e)) {
                    Toast.makeText(activity,
                            activity.getResources().getString(R.string.connect_timeout), Toast.LENGTH_SHORT).show();
                }
                if (ExceptionGroupUtil.isCodeNot200Exception(e)) {
                    Toast.makeText(activity,
                            "连接错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                onFailure(e);
                // Logged after onFailure, so if onFailure throws, this log is skipped and the
                // catch below logs instead.
                VelvovexLog.error(TAG, "onError: catched", e);
            } catch (Exception exp) {
                //try/catch,防止未知异常中断执行
                VelvovexLog.error(TAG, "onError: ", exp);
            }
        }

        /**
         * Parses the body up to twice. The first pass reads ErrorMsgBean for errMsg, errCode and
         * success; only on success with a non-String clazz does the second pass read clazz. If the
         * first parse throws, isSuccess stays false and errCode stays 0, so onFailure runs and
         * handleErrorCode is skipped. Example: a body with success false and errCode
         * ERR_CODE_10401 calls onFailure, then logs out and restarts login if a live activity is
         * attached.
         */
        @Override
        public final void onResponse(final String response)
        {
            VelvovexLog.info(TAG, "onResponse: " + response);
            ProgressBarManager.dismissProgress();
            Object parsed = null;
            boolean isSuccess = false;
            String errMsg = "未知错误";
            int errCode = 0;
            try {
                ErrorMsgBean bean = gson.fromJson(response, ErrorMsgBean.class);
                errMsg = bean.getErrMsg();
                errCode = bean.getErrCode();
                isSuccess = bean.isSuccess();
            } catch (Exception e) {
                //try/catch,防止未知异常中断执行
                VelvovexLog.error(TAG, "onResponse: ", e);
            }
            // Also covers a parsed body whose message StringTools reports as empty, so onFailure
            // and the toast get the default text.
            if (StringTools.isEmpty(errMsg)) {
                errMsg = "未知错误";
            }
            if (!isSuccess) {
                onFailure(new Exception(errMsg));
                // handleErrorCode needs a live activity for the toast and the login restart;
                // errCode 0 means no code was parsed or the body carried none.
                if (activity != null && !activity.isFinishing() && errCode != 0) {
                        handleErrorCode(errCode, errMsg);
                }
            } else if (clazz == String.class) {
                onSuccess((T) response);
            } else {
                // successful separates a parse failure, reported as onFailure with the raw body as
                // message, from the callback call; the second try keeps a throw from onSuccess or
                // onFailure from escaping.
                boolean successful = true;
                try {
                    parsed = gson.fromJson(response, clazz);
                } catch (Exception e) {
                    //try/catch,防止未知异常中断执行
                    VelvovexLog.error(TAG, "onResponse: catched", e);
                    successful = false;
                }
                try {
                    if (successful) {
                        onSuccess((T) parsed);
                    } else {
                        onFailure(new Exception(response));
                    }
                } catch (Exception e) {
                    //try/catch,防止未知异常中断执行
                    VelvovexLog.error(TAG, "onResponse: ", e);
                }
            }
        }

        /**
         * Stores what WeakAcitvity.resolve returns for the given activity; every request method
         * calls this before sending.
         */
        public void setActivity(Activity activity) {
            this.activity = WeakAcitvity.resolve(activity);
        }

        /**
         * Returns this so the flag can be chained onto construction.
         */
        public ResultCallback<T> setShowToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }

    }

    /**
     * Each placeholder is replaced only when the URL contains it; the shop id is turned into text
     * by string concatenation. The callback's activity is set before getAsync, so the reply
     * handling can use it.
     */
    public static void requestWithProgress(final Activity activity, String url,
                                           final ResultCallback callback) {
        String token = LoginInfoDataManager.getInstance().getToken();
        String shopId = "" + UserInfoResultDataManager.getInstance().getShopId();
        UrlConstant constant = UrlConstant.INSTANCE;
        String finalUrl = url;
        if (finalUrl.contains(constant.getTokenPlaceholder())) {
            finalUrl = finalUrl.replace(constant.getTokenPlaceholder(), token);
        }
        if (finalUrl.contains(constant.getShopIdPlaceholder())) {
            finalUrl = finalUrl.replace(constant.getShopIdPlaceholder(), shopId);
        }
        callback.setActivity(activity);
        final Call call = OkHttpClientManager.getInstance().getAsync(finalUrl, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request,e);
            }

            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        });
        Activity weakAcitvity = WeakAcitvity.resolve(activity);
        // The Call returned by getAsync is kept in a final local so this close listener can cancel
        // the request when the progress view is closed.
        ProgressBarManager.showEmptyWithListener(weakAcitvity,true,new ProgressBarManager.OnProgressCloseListener() {
            @Override
            public void onClose() {
                 call.cancel();
            }
        });
    }

    /**
     * Same URL substitution and forwarding as requestWithProgress, but the Call is discarded, so
     * nothing here can cancel it and no progress view is shown. ResultCallback still calls
     * dismissProgress on the reply.
     */
    private static void requestWithoutProgress(final Activity activity, String url,
                                           final ResultCallback callback) {
        String token = LoginInfoDataManager.getInstance().getToken();
        String shopId = "" + UserInfoResultDataManager.getInstance().getShopId();
        UrlConstant constant = UrlConstant.INSTANCE;
        String finalUrl = url;
        if (finalUrl.contains(constant.getTokenPlaceholder())) {
            finalUrl = finalUrl.replace(constant.getTokenPlaceholder(), token);
        }
        if (finalUrl.contains(constant.getShopIdPlaceholder())) {
            finalUrl = finalUrl.replace(constant.getShopIdPlaceholder(), shopId);
        }
        callback.setActivity(activity);
        OkHttpClientManager.getInstance().getAsync(finalUrl, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request,e);
            }

            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Picks one of the two GET paths by needProgress; the private no-progress path is reachable
     * only through here.
     */
    public static void request(final Activity activity, String url,
                               final ResultCallback callback,
                               boolean needProgress) {
        if (needProgress) {
            requestWithProgress(activity, url, callback);
        } else {
            requestWithoutProgress(activity, url, callback);
        }
    }

    /**
     * POSTs params through postAsync and always shows the cancelable progress view; unlike the GET
     * paths, it calls replace without first checking contains.
     */
    public static void requestWithParams(final Activity activity, String url,
                                           final ResultCallback callback, Map<String,String> params) {
        String token = LoginInfoDataManager.getInstance().getToken();
        String shopId = "" + UserInfoResultDataManager.getInstance().getShopId();
        UrlConstant constant = UrlConstant.INSTANCE;
        String finalUrl = url.replace(constant.getTokenPlaceholder(), token);
        finalUrl = finalUrl.replace(constant.getShopIdPlaceholder(), shopId);
        callback.setActivity(activity);
        final Call call = OkHttpClientManager.getInstance().postAsync(finalUrl, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                callback.onError(request,e);
            }

            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        },params);
        Activity weakAcitvity = WeakAcitvity.resolve(activity);
        ProgressBarManager.showEmptyWithListener(weakAcitvity,true,new ProgressBarManager.OnProgressCloseListener() {
            @Override
            public void onClose() {
                call.cancel();
            }
        });
    }
}
