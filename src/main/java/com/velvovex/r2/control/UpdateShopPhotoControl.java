/*
 * Drives an avatar change: take a photo, crop it, upload the crop to OSS, and optionally save the
 * resulting URL on the server. takePhotoAndUpload builds the chain through CropAndUploadFunc,
 * CropResultHandler and SetActivityFunc, which call back into the package-level static accessors
 * here. A failed crop or upload becomes an UploadPhotoEvent with success false instead of a stream
 * error. uploadPhotoAndClose stops after the upload and closes PhotoActivity, while
 * uploadPhotoAndLoad also posts the URL to the server and then finishes the event's activity. The
 * constructor's activity, context and lifecycle provider are shared by the photo step and the
 * server requests.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.activity.RoundRectCropActivity;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.ShopHeadUpdateBean;
import com.velvovex.r2.httprequest.bean.UserHeadShotUpdatePostBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.RxAliyun;
import com.velvovex.r2.tools.util.MD5;
import com.velvovex.r2.tools.util.PictureUtil;
import com.velvovex.r2.tools.util.UUIDUtil;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.RoundRectCropConfig;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 更新账户photo control
 */
public class UpdateShopPhotoControl
{
    private static final String TAG = "UpdateShopPhotoControl";
    private Activity activity;
    private Context context;
    /**
     * Passed, with activity and context, to both server update requests.
     */
    private ActivityLifecycleProvider lifecycleProvider;

    public UpdateShopPhotoControl(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider)
    {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    // 供裁剪上传回调访问
    static Observable<ActivityBackWrapper> cropImage(UpdateShopPhotoControl control, Activity activity, RoundRectCropConfig config)
    {
        return control.startCropActivity(activity, config);
    }

    // 供裁剪上传回调访问
    static RoundRectCropConfig createCropConfig(UpdateShopPhotoControl control, String inPath, String outPath)
    {
        return control.buildCropConfig(inPath, outPath);
    }

    // 供裁剪上传回调访问
    static Observable<UploadPhotoEvent> invokeUploadToAliyun(UpdateShopPhotoControl control, Activity activity, String cachePath, String objectName)
    {
        return control.uploadToAliyun(activity, cachePath, objectName);
    }

    /**
     * The cast requires the activity handed in to be a FragmentActivity; the returned stream emits
     * the crop screen's result wrapper, whose result code CropResultHandler checks.
     */
    private Observable<ActivityBackWrapper> startCropActivity(final Activity activity, RoundRectCropConfig config)
    {
        return RxActivity.startForResult((FragmentActivity) activity, RoundRectCropActivity
                .createIntent(activity, config), 729);
    }

    /**
     * Builds the object name for the uploaded image. No shop id (zero or
     * negative) gives a bare random UUID; a clerk gets an MD5 of user id plus current millis;
     * otherwise the shop id is embedded, e.g. shop 12 gives "shop12avatar" followed by a UUID.
     */
    public static String generateFileName()
    {
        int shopId = UserInfoResultDataManager.getInstance().getShopId();
        if (shopId <= 0)
        {
            return UUIDUtil.randomUUID();
        }
        if (UserPermissionUtil.isClerkRole())
        {
            try
            {
                return MD5.getMD5String((UserInfoResultDataManager.getInstance().getUserInfo().getId() +
                        String.valueOf(System.currentTimeMillis())).getBytes());
            }
            catch (Exception e)
            {
                VelvovexLog.error(TAG, "generateFileName: ", e);
                // On any failure the error is logged and null is returned, and both public upload
                // methods pass that value on as the object name.
                return null;
            }
        }
        else
        {
            return "shop" + shopId + "avatar" + UUIDUtil.randomUUID();
        }
    }

    /**
     * The crop reads inPath and writes outPath with compression off; in the chain here, outPath is
     * the cachePath that is later uploaded.
     */
    private RoundRectCropConfig buildCropConfig(String inPath, String outPath)
    {
        RoundRectCropConfig cropConfig = new RoundRectCropConfig();
        cropConfig.setCompress(false);
        cropConfig.setInPath(inPath);
        cropConfig.setOutputPath(outPath);
        cropConfig.setReHeight(2);
        cropConfig.setReWidth(2);
        cropConfig.setReRadius(1);
        return cropConfig;
    }

    /**
     * Clerks update their own user avatar; every other role updates the shop head image using the
     * current shop id. Both return the server's response string, which uploadIfNeeded ignores.
     */
    private Observable<String> uploadHeadUrl(String url)
    {
        if (UserPermissionUtil.isClerkRole())
        {
            return updateUserHead(url);
        }
        else
        {
            return updateShopHead(url);
        }
    }

    private Observable<String> updateShopHead(String url)
    {
        ShopHeadUpdateBean bean = new ShopHeadUpdateBean();
        bean.setHeadFigureUrl(url);
        bean.setShopId(UserInfoResultDataManager.getInstance().getShopId());
        return RetroitRequset.Companion.getInstance().updateShopHead(this.activity, context, lifecycleProvider, bean);
    }

    private Observable<String> updateUserHead(String url)
    {
        UserHeadShotUpdatePostBean bean = new UserHeadShotUpdatePostBean();
        bean.setAvatarUrl(url);
        return RetroitRequset.Companion.getInstance().updateUserHeadShot(this.activity, context, lifecycleProvider, bean);
    }

    /**
     * cachePath comes from PictureUtil for this context and is given both to the photo step and to
     * CropAndUploadFunc, which crops into it and uploads from it.
     */
    private Observable<UploadPhotoEvent> takePhotoAndUpload(final String objectName)
    {
        final String cachePath = PictureUtil.getCameraHeadPath(context);
        return PhotoActivityControl.takePhoto(activity, cachePath).flatMap(new CropAndUploadFunc(this, cachePath, objectName));
    }

    /**
     * A failed event passes through untouched; a successful one posts its URL to the server and
     * re-emits the same event object, dropping the response string, so downstream code keeps the
     * bitmap and activity.
     */
    private Observable<UploadPhotoEvent> uploadIfNeeded(final UploadPhotoEvent photoEvent)
    {
        if (!photoEvent.success)
        {
            return Observable.just(photoEvent);
        }
        return uploadHeadUrl(photoEvent.url).map(new Func1<String, UploadPhotoEvent>()
        {
            @Override
            public UploadPhotoEvent call(String url)
            {
                return photoEvent;
            }
        });
    }

    /**
     * The same "avatarrr" string is given to the upload and to the URL builder, so the two must
     * change together. Success yields an event with the URL and the bitmap re-read from cachePath;
     * any upload error becomes an event with success false and no URL. Neither path sets the
     * activity, which SetActivityFunc adds afterwards.
     */
    private Observable<UploadPhotoEvent> uploadToAliyun(final Activity activity, final String cachePath, final String objectName)
    {
        return RxAliyun.uploadWithProgress(activity, context, cachePath, "avatarrr", objectName).map(new Func1<PutObjectResult, UploadPhotoEvent>()
        {
            @Override
            public UploadPhotoEvent call(PutObjectResult result)
            {
                //当上传成功后将其转换为url传出去
                UploadPhotoEvent uploadPhotoEvent = new UploadPhotoEvent();
                uploadPhotoEvent.success = true;
                uploadPhotoEvent.bitmap = PictureUtil.getCameraHeadImage(cachePath);
                uploadPhotoEvent.url = UrlProcess.buildOssUrl("avatarrr", objectName, "https://oss-cn-shanghai.aliyuncs.com");
                return uploadPhotoEvent;
            }
        }).onErrorReturn(new Func1<Throwable, UploadPhotoEvent>()
        {
            @Override
            public UploadPhotoEvent call(Throwable throwable)
            {
                UploadPhotoEvent uploadPhotoEvent = new UploadPhotoEvent();
                uploadPhotoEvent.success = false;
                return uploadPhotoEvent;
            }
        });
    }

    /**
     * 上传头像并且关闭
     */
    public Observable<UploadPhotoEvent> uploadPhotoAndClose()
    {
        // PhotoActivity is finished on whichever signal arrives, next, completion or error; the
        // event is still passed on unchanged to the subscriber.
        return takePhotoAndUpload(generateFileName()).doOnNext(new Action1<UploadPhotoEvent>()
        {
            @Override
            public void call(UploadPhotoEvent uploadPhotoEvent)
            {
                ActivityManager.getInstance().finishActivity(PhotoActivity.class);
            }
        }).doOnCompleted(new Action0()
        {
            @Override
            public void call()
            {
                ActivityManager.getInstance().finishActivity(PhotoActivity.class);
            }
        }).doOnError(new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                ActivityManager.getInstance().finishActivity(PhotoActivity.class);
            }
        });
    }

    /**
     * 上传头像并更新服务器上的头像地址
     */
    public Observable<UploadPhotoEvent> uploadPhotoAndLoad()
    {
        // Each event is posted to the server only if the OSS step succeeded, and a server error
        // turns into the same event marked failed, so that step does not error the outer stream.
        // The event's activity, set by CropResultHandler or SetActivityFunc, is finished when the
        // inner stream emits, completes or errors.
        return takePhotoAndUpload(generateFileName()).flatMap(new Func1<UploadPhotoEvent, Observable<UploadPhotoEvent>>()
        {
            @Override
            public Observable<UploadPhotoEvent> call(final UploadPhotoEvent photoEvent)
            {
                return uploadIfNeeded(photoEvent).onErrorReturn(new Func1<Throwable, UploadPhotoEvent>()
                {
                    @Override
                    public UploadPhotoEvent call(Throwable throwable)
                    {
                        photoEvent.success = false;
                        return photoEvent;
                    }
                }).doOnCompleted(new Action0()
                {
                    @Override
                    public void call()
                    {
                        photoEvent.getActivity().finish();
                    }
                }).doOnError(new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        photoEvent.getActivity().finish();
                    }
                }).doOnNext(new Action1<UploadPhotoEvent>()
                {
                    @Override
                    public void call(UploadPhotoEvent uploadPhotoEvent)
                    {
                        uploadPhotoEvent.getActivity().finish();
                    }
                });
            }
        }).doOnNext(new Action1<UploadPhotoEvent>()
        {
            // Runs after the inner finish calls; only successful events, which carry a URL, clear
            // Glide's cache for it so a later load does not reuse a cached copy.
            @Override
            public void call(UploadPhotoEvent uploadPhotoEvent)
            {
                if (uploadPhotoEvent.success)
                {
                    GlideWrapper.removeCache(uploadPhotoEvent.url);
                }
            }
        });
    }

    /**
     * Result of one photo attempt, passed along the whole chain; url and bitmap are set only on a
     * successful OSS upload, and the activity accessors are package-private so only this package's
     * chain classes set and read it.
     */
    public static class UploadPhotoEvent
    {
        public boolean success;
        public String url;
        public Bitmap bitmap;

        private Activity activity;

        Activity getActivity()
        {
            return activity;
        }

        void setActivity(Activity activity)
        {
            this.activity = activity;
        }
    }
}
