/*
 * Produces a request signature by calling "sign" on a security component's AVMP instance. signAvmp
 * lazily creates one process-wide instance through initAvmpInstance, which fetches the component
 * with EnvUtil's context and an auth code read once from manifest meta-data, and caches both in
 * static fields. Both methods lock on the class, so creation and signing run one at a time.
 * Failures are logged and yield null instead of propagating.
 */
package com.mpaas.security.android.sign;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.avmp.IAVMPGenericComponent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.security.android.api.util.EnvUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 自定义Rpc加签util
 * 使用AVMP实例进行加签
 */
public final class CustomRpcSignUtil {

    /**
     * Null means not yet read; "" means read but absent or failed, so a failed lookup is never
     * retried.
     */
    private static String authCode;
    private static IAVMPGenericComponent avmpComponent;
    private static IAVMPGenericComponent.IAVMPGenericInstance avmpInstance;

    /**
     * Only the first call reads the meta-data; later calls return the cached value.
     */
    private static String getAuthCodeFromMetaData(Context context) {
        if (authCode == null) {
            try {
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                Object object = ai.metaData.get("AuthCode");
                // This local shadows the field, which is why the assignments below qualify the
                // field with the class name.
                String authCode = null;
                if (object != null) {
                    authCode = object.toString();
                }
                if (!TextUtils.isEmpty(authCode)) {
                    CustomRpcSignUtil.authCode = authCode;
                } else {
                    CustomRpcSignUtil.authCode = "";
                }

            } catch (Throwable t) {
                LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", t);
                CustomRpcSignUtil.authCode = "";
            }
        }
        return authCode;
    }


    /**
     * AVMP 请求签名
     * 签名有异常则返回null
     */
    public static synchronized String signAvmp(final String content) {
        String requestSign = null;
        try {
            // A four-byte out-buffer passed to invokeAVMP; on SecException it is read back as a
            // little-endian int and logged as the inner error code.
            byte[] dynamicKey = new byte[4];
            try {
                // 确保AVMP实例已初始化
                if (!initAvmpInstance()) {
                    // Returns null; avmpInstance stays null, so the next call retries
                    // initialization.
                    return requestSign;
                }
                byte[] content_bytes = content.getBytes("UTF-8");
                byte[] sign_result = (byte[]) avmpInstance.invokeAVMP("sign", new byte[0].getClass(), 4, content_bytes,
                        content_bytes.length, null, dynamicKey, 0);

                if (sign_result != null) {
                    // The returned bytes are decoded as UTF-8 text to form the signature string.
                    requestSign = new String(sign_result, "UTF-8");
                    LoggerFactory.getTraceLogger().debug("CustomRpcSignUtil", "get vmp signature =" + requestSign);
                } else {
                    LoggerFactory.getTraceLogger().warn("CustomRpcSignUtil", "avmp sign return null with no exception");
                }

            } catch (SecException e) {
                int result = ByteBuffer.wrap(dynamicKey).order(ByteOrder.LITTLE_ENDIAN).getInt();
                LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", "avmp sign normal failed with errorCode=" + e.getErrorCode() + " innerErrorCode=" + result, e);
            }
        } catch (Throwable t) {
            // Catches runtime failures outside SecException, such as a null content, so the method
            // still returns null.
            LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", t);
        }
        return requestSign;
    }

    private static synchronized boolean initAvmpInstance() {
        try {
            // Once created, the instance is reused for every later call and never reset.
            if (avmpInstance != null) {
                LoggerFactory.getTraceLogger().debug("CustomRpcSignUtil", "AVMP instance has been initialized");
                return true;
            }
            avmpComponent = SecurityGuardManager.getInstance(EnvUtil.getContext()).getInterface(
                    IAVMPGenericComponent.class);
            String authCode = getAuthCodeFromMetaData(EnvUtil.getContext());
            avmpInstance = avmpComponent.createAVMPInstance(authCode, "sgcipher");
            return true;
        } catch (SecException e) {
            LoggerFactory.getTraceLogger().error("CustomRpcSignUtil",
                    "init failed with SecException errorCode=" + e.getErrorCode(), e);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error("CustomRpcSignUtil",
                    "init avmp failed with unknown exception: " + e.toString(), e);
        }
        return false;
    }
}
