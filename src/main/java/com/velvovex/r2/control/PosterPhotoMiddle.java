/*
 * Captures a view (or takes a given bitmap) as a PNG. It then saves it to the photo album, writes
 * it to the app cache and uploads it to Aliyun OSS, or writes it to the cache and opens the share
 * screen with it. Every public flow starts with requestStoragePermission, which shows a progress
 * bar on subscribe, reports a refusal and lets only a granted result through. The save step then
 * runs, progress is dismissed on the main thread, and the result goes to a toast action, an upload
 * or a share launch. Apart from save2Album, each flow returns an Observable for the caller to
 * subscribe to.
 */
package com.velvovex.r2.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.ShareActivity;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.RxAliyun;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.UUIDUtil;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.ShareActivityConfig;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public enum  PosterPhotoMiddle {
    INSTANCE;

    /**
     * Subscribes at once with saveToLocalAction, so the user gets a "saved" or "failed" toast. A
     * refused permission never reaches the save step; its failure toast comes from
     * notifyPermissionRefused instead. The view is captured inside the map, only after permission
     * is granted.
     */
    public void save2Album(Activity activity,View image) {
        requestStoragePermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .map(v->saveViewToAlbumFile(activity,image,v))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(PosterPhotoMiddle::dismissAlbumProgress)
                .subscribe(saveToLocalAction(activity));
    }

    /**
     * The PNG is written to the internal cache under a random UUID with no extension, and the same
     * UUID is the object name passed to upload. The Boolean reaching upload is the save result, so
     * a failed write becomes an "upload failed" toast and an empty stream, not an error.
     */
    public Observable<PutObjectResult> save2Oss(Activity activity, Bitmap bitmap){
        String folder = PathUtils.getInternalAppCachePath();
        String fileName = UUIDUtil.randomUUID();
        String dir = PathUtils.join(folder, fileName);
        return requestStoragePermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .map(v-> saveBitmapAsPng(bitmap,dir,v))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(PosterPhotoMiddle::dismissOssProgress)
                .flatMap(upload(activity,dir,fileName));

    }

    /**
     * The view is drawn into a bitmap right away on the calling thread, before permission is
     * asked, so the picture shows the view as it was at call time. The emitted event carries the
     * cache path even when the write failed, so check isSuccess before using it.
     */
    public Observable<SavePhotoToLocalEvent> savePhotoToLocal(Activity
                                                                           activity, final Context context, View view) {
        String folder = PathUtils.getInternalAppCachePath();
        String fileName = UUIDUtil.randomUUID();
        final String desDir = PathUtils.join(folder, fileName);
        final Bitmap bitmap = captureViewBitmap(activity,view);
        return requestStoragePermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .map(v->saveBitmapForLocal(bitmap,desDir,v))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(PosterPhotoMiddle::dismissLocalSaveProgress)
                .map(v -> createSaveEvent(desDir,v));
    }


    public SimpleAction<Boolean> saveToLocalAction(final Activity activity){
        return new SimpleAction<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if(aBoolean){
                    Toast.makeText(activity,"保存成功",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity,"保存失败",Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Shows a failure toast after the base error handling runs, and a success toast for any
     * emitted value regardless of its content.
     */
    public SimpleAction<String> saveToServerAction(final Activity activity){
        return new SimpleAction<String>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toast.makeText(activity,"保存失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(String result) {
                Toast.makeText(activity,"保存成功",Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Shows a second progress bar on top of the one requestStoragePermission shows. It is
     * dismissed on the event, on completion and on error, so every exit closes it. The share
     * screen's result is mapped to an empty stream, so subscribers get no items, only completion
     * or an error.
     */
    public Observable<Void> share(Activity activity, Context context,View view) {
        return savePhotoToLocal(activity,context,view)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ProgressBarManager.showEmpty(activity,true);
                    }
                })
                .doOnNext(PosterPhotoMiddle::dismissShareProgress)
                .doOnCompleted(PosterPhotoMiddle::dismissShareStartProgress)
                .doOnError(PosterPhotoMiddle::dismissShareErrorProgress)
                .flatMap(v -> shareSavedPhoto(activity,v));
    }

    public Func1<Boolean,Observable<PutObjectResult>> upload(final Activity activity, final String file,
                                                              final String fileName){
        return v -> uploadToOss(activity, file, fileName, v);
    }

    /**
     * Mutable result of savePhotoToLocal: whether the PNG write succeeded and the cache path it
     * targeted.
     */
    public static class SavePhotoToLocalEvent {

        private boolean success;

        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    private static Boolean saveBitmapAsPng(Bitmap bitmap, String desPath, Boolean permission){
        return ImageUtils.save(bitmap, desPath, Bitmap.CompressFormat.PNG);
    }

    private static  Boolean saveBitmapForLocal(Bitmap bitmap, String desPath, Boolean permission){
        return ImageUtils.save(bitmap, desPath, Bitmap.CompressFormat.PNG);
    }


    /**
     * The doOnNext sees a refusal before the filter drops it, so downstream operators only ever
     * receive true. A denied flow emits nothing further.
     */
    private Observable<Boolean> requestStoragePermission(Activity activity,final String ...permissions){
        return new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .doOnNext(granted -> notifyPermissionRefused(activity, granted))
                .filter(PosterPhotoMiddle::permissionResult)
                .doOnSubscribe(()->showSaveProgress(activity))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private static void showSaveProgress(Activity activity) {
        ProgressBarManager.showEmpty(activity,true);
    }

    /**
     * The progress bar shown on subscribe has to be closed here on refusal, because the filter
     * stops the item before any later dismiss step.
     */
    private static void notifyPermissionRefused(Activity activity, Boolean granted) {
        if(!granted){
            ProgressBarManager.dismissProgress();
            Toast.makeText(activity,"保存失败",Toast.LENGTH_SHORT).show();
        }
    }

    private static void dismissAlbumProgress(Boolean v) {
        ProgressBarManager.dismissProgress();
    }

    private static void dismissOssProgress(Boolean v) {
        ProgressBarManager.dismissProgress();
    }

    private static void dismissLocalSaveProgress(Boolean v) {
        ProgressBarManager.dismissProgress();
    }

    private static void dismissShareProgress(SavePhotoToLocalEvent v) {
        ProgressBarManager.dismissProgress();
    }

    private static void dismissShareStartProgress() {
        ProgressBarManager.dismissProgress();
    }
    private static void dismissShareErrorProgress(Throwable e) {
        ProgressBarManager.dismissProgress();
    }

    private static SavePhotoToLocalEvent createSaveEvent(String imgPath,Boolean v){
        SavePhotoToLocalEvent event = new SavePhotoToLocalEvent();
        event.setImgPath(imgPath);
        event.setSuccess(v);
        return event;
    }

    private Bitmap captureViewBitmap(Activity activity, View view){
        // Renders the view to a bitmap and draws a 2.0 border in the divider colour with a corner
        // radius of 0, so the border has square corners.
        return ImageUtils.addCornerBorder(ImageUtils.view2Bitmap(view),2.0F,
                ContextCompat.getColor(activity,R.color.color_divider_line),0.0F);
    }

    /**
     * Counts as success only when save2Album returns a file that exists on disk; a null result and
     * a missing file are both failures.
     */
    private Boolean saveViewToAlbumFile(Activity activity, View view, Boolean hasPermission){
        Bitmap bitmap = captureViewBitmap(activity,view);
        File result = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        return result != null && result.exists();
    }

    /**
     * The activity is cast to FragmentActivity, so callers must pass one or the launch throws
     * ClassCastException. On success the share screen starts for a result with request code 730
     * and the cached image path. On failure a "share failed" toast is shown and the stream ends
     * empty.
     */
    private static Observable shareSavedPhoto(final Activity activity,
                                                            SavePhotoToLocalEvent result){
        if(result.isSuccess()){
            ShareActivityConfig shareActivityConfig = new ShareActivityConfig();
            shareActivityConfig.setImgPath(result.getImgPath());
            shareActivityConfig.setShareType(3);
            return RxActivity.startForResult((FragmentActivity) activity,
                    ShareActivity.Companion.createIntent(activity,shareActivityConfig),730)
                    .flatMap(wrapper -> emptyShareResult(wrapper));
        }
        Toast.makeText(activity,"分享失败",Toast.LENGTH_SHORT).show();
        return Observable.empty();
    }

    private static  Observable emptyShareResult(ActivityBackWrapper wrapper) {
        return Observable.empty();
    }

    /**
     * Puts the object name into the upload result's callback-body field, so subscribers of
     * save2Oss can read the uploaded file name from it.
     */
    private static PutObjectResult setCallbackBody(String fileName,PutObjectResult result){
        result.setServerCallbackReturnBody(fileName);
        return result;
    }

    /**
     * The flag here is the earlier save result, despite its name. When it is true, the cached file
     * is uploaded with progress to "saas-album" under fileName.
     */
    private static Observable uploadToOss(final Activity activity, final String file,
                                                       final String fileName, Boolean hasPermission){
        if(hasPermission){
            return RxAliyun.uploadWithProgress(activity, activity.getApplicationContext(), file, "saas-album", fileName)
                    .map(result -> setCallbackBody(fileName,result));
        }
        Toast.makeText(activity,"上传失败",Toast.LENGTH_SHORT).show();
        return Observable.empty();
    }
    private static Boolean permissionResult(Boolean hasPermission) {
        return hasPermission;
    }
}
