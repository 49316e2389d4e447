/*
 * Wires the buttons of a PhotoView to photo sources. Album and camera taps hand an output Uri from
 * PhotoConfig to TakePhoto. The "select first" tap takes the newest gallery photo path and passes
 * it through PhotoResolveThread, ResolvePathTask and ResolvePathCallback to the result listener.
 * Cancel reports RESULT_CANCELED and closes the activity. setPhotoConfig must run before
 * releaseView, which reads the config at once. The TakePhoto and listener setters only need to run
 * before the first tap, because the click handlers read those fields when they fire.
 */
package com.velvovex.r2.viewmanager.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.PermissionManager;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.control.RequestSystemPermissionControl;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.PhotoUtil;
import com.velvovex.r2.view.PhotoView;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PhotoViewManager implements Viewmanager {
    private static final String TAG = "PhotoViewManager";
    private PhotoView photoView;
    private PhotoActivity.OnResultListener resultListener;
    private PhotoConfig photoConfig;
    private TakePhoto takePhoto;

    public PhotoViewManager(PhotoView photoView) {
        this.photoView = photoView;
    }

    /**
     * Package-level accessor that lets ResolvePathTask reach the private view so it can hide it
     * once a path is being resolved.
     */
    static PhotoView getPhotoView(PhotoViewManager manager) {
        return manager.photoView;
    }

    /**
     * Package-level accessor read by PhotoResolveThread to decide whether to resolve at all, and
     * by ResolvePathCallback to deliver the path.
     */
    static PhotoActivity.OnResultListener getResultListener(PhotoViewManager manager) {
        return manager.resultListener;
    }

    @Override
    public void prepareView(final Activity activity, final Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    @Override
    public void releaseView(final Activity activity, final Context context) {
        photoView.setOnAlbumListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The output Uri is rebuilt from the config path on every tap, so a config change
                // between taps is picked up.
                Uri outPutUri = Uri.fromFile(new File(photoConfig.getOutPutPath()));
                // Options are cleared so a camera tap's options do not carry over into document
                // picking.
                takePhoto.setTakePhotoOptions(null);
                takePhoto.onPickFromDocuments(outPutUri);
            }
        });
        photoView.setOnTakeListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Capture gets its own options with the TakePhoto own-gallery mode turned off,
                // replacing whatever the album tap left.
                takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(false).create());
                Uri outPutUri = Uri.fromFile(new File(photoConfig.getOutPutPath()));
                takePhoto.onPickFromCapture(outPutUri);
            }
        });
        photoView.setOnSelectFirstListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only READ_EXTERNAL_STORAGE is checked; when it is already granted the dialog is
                // skipped and resolving starts directly.
                boolean hasStoragePermission = PermissionUtils
                        .isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!hasStoragePermission) {
                    PermissionManager.showPermissionDescDialog(TContextWrap.of(activity)
                            , "存储权限使用说明：\n获取图库选择图片上传、图片压缩上传", (dialog, which) -> {
                                // The activity must be a BaseActivity here, or the cast throws.
                                // The callback treats a non-empty list as refusal: it shows a
                                // toast asking the user to enable storage in settings, and nothing
                                // is resolved.
                                RequestSystemPermissionControl.Companion.requestPermissions((BaseActivity) activity,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new Function1<List<? extends String>, Unit>() {
                                            @Override
                                            public Unit invoke(List<? extends String> lists) {
                                                if (ListUtil.isNotEmpty(lists)) {
                                                    Toast.makeText(activity, "请在设置中打开存储权限", Toast.LENGTH_SHORT).show();
                                                    return null;
                                                }
                                                startResolveThread(context, activity);
                                                return null;
                                            }
                                        });
                            });
                    // Returning here leaves resolving to the permission callback, so it does not
                    // run before the user answers.
                    return;
                }
                startResolveThread(context, activity);
            }
        });
        photoView.setOnCancelListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The result is set before finish so the caller receives RESULT_CANCELED, and the
                // listener is also told through cancel().
                activity.setResult(Activity.RESULT_CANCELED);
                resultListener.cancel();
                activity.finish();
            }
        });
        // Type 1 opens the camera view and type 2 the photo library; any other value leaves the
        // view as laid out.
        if (photoConfig.getType() == 1) {
            photoView.showCamera();
        } else {
            if (photoConfig.getType() == 2) {
                photoView.showPhotoLibrary();
            }
        }
    }

    private void startResolveThread(Context context, Activity activity) {
        // The latest path is read on the calling thread; only the later Uri-to-file resolution
        // goes through the worker thread and UI callback chain.
        String photoPath = PhotoUtil.getLatestPhotoPath(context);
        PhotoResolveThread resolveThread = new PhotoResolveThread(PhotoViewManager.this,
                activity, photoPath, context);
        resolveThread.start();
    }

    public void setResultListener(PhotoActivity.OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setPhotoConfig(PhotoConfig photoConfig) {
        this.photoConfig = photoConfig;
    }

    public void setTakePhoto(TakePhoto takePhoto) {
        this.takePhoto = takePhoto;
    }
}
