/*
 * Maps numeric pay-type codes to a type value, a layout resource and a display name, and starts
 * the chain that uploads a QR-code image. createUploadFunc hands this object to UploadQrCodeFunc,
 * and UploadToOssFunc later calls generateObjectKey to name the uploaded object.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.UUIDUtil;

import rx.Observable;
import rx.functions.Func1;

public class PayTypeQrCodeMiddle {
    private final static String TAG = "PayTypeQrCodeMiddle";
    public static PayTypeQrCodeMiddle create() {
        return new PayTypeQrCodeMiddle();
    }

    //将支付方式映射为对应的类型值
    public int mapPayType(int paytype) {
        // Codes 2 and 3 come back unchanged and 4 becomes 1; every other code, including 1 and 0,
        // becomes 0.
        switch (paytype) {
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Only codes 3 and 2 have a layout; any other code gives 0, which is never a valid Android
     * resource id.
     */
    public int getLayoutId(int paytype) {
        int layoutId;
        switch (paytype) {
            case 3:
                layoutId = R.layout.activity_showweixinqrcodeimg;
                break;
            case 2:
                layoutId = R.layout.activity_showzhifubaoqrcodeimg;
                break;
            default:
                layoutId = 0;
                break;
        }
        return layoutId;
    }

    /**
     * Uses the same codes as getLayoutId, so any code without a layout also gets an empty name.
     */
    public String getPayTypeName(int paytype) {
        String name;
        switch (paytype) {
            case 3:
                name = "微信";
                break;
            case 2:
                name = "支付宝";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Builds a key such as "<shopId>/<uuid>", so each shop's uploads share one prefix. Any failure
     * is logged and rethrown as a RuntimeException; inside the flatMap of the upload chain this
     * reaches subscribers as onError.
     */
    public String generateObjectKey() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(UserInfoResultDataManager.getInstance().getShopId()).append("/").append(UUIDUtil.randomUUID());
            return builder.toString();
        } catch (Exception e) {
            VelvovexLog.error(TAG, "call: ", e);
            throw new RuntimeException("上传二维码时生成UUID错误");
        }
    }

    /**
     * Each call returns a new function. Every string it receives is uploaded once, and the
     * function emits the object key that upload used.
     */
    public Func1<String, Observable<String>> createUploadFunc(Activity activity, Context context) {
        return new UploadQrCodeFunc(this, activity, context);
    }
}
