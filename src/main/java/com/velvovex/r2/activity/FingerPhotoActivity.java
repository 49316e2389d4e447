/*
 * Lets the user pick a photo, crop it, show it in a poster next to an editable shop name, and then
 * share, save to the album or upload the result. Picking goes through PhotoActivity and then a
 * crop activity started for a result. Glide then loads the cropped file into localPhotoView and
 * sets photoChosen. That flag and the static shopName snapshot decide whether leaving the page
 * shows a discard dialog, and resetPhotoState clears the flag and takes a new snapshot. Uploading
 * sends a bitmap of localPhotoView to OSS and then creates a member photo record. A successful
 * WeChat share also starts the upload, through a listener added in onCreate and removed in
 * onDestroy.
 */
package com.velvovex.r2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.PermissionManager;
import com.velvovex.r2.R;
import com.velvovex.r2.constant.RequestCodeConstant;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.constant.UriHeadConstant;
import com.velvovex.r2.control.ClickBtnShareEventControl;
import com.velvovex.r2.control.PosterPhotoMiddle;
import com.velvovex.r2.control.RequestSystemPermissionControl;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.bean.MemberPhotoCreateBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidBug5497Workaround;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.view.FingerPhotoView;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.velvovex.r2.viewconfig.RoundRectCropConfig;
import com.velvovex.r2.viewmanager.impl.FingerPhotoViewManager;
import com.velvovex.r2.wxapi.WxShareCallbackManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.functions.Func1;

/**
 * @description------上传客照页面
 */
public class FingerPhotoActivity extends BaseActivity {
    private static final String TAG = "FingerPhotoActivity";
    private static final String PAGE_NAME = "上传客照";

    /**
     * Set to true only in the Glide callback once a cropped bitmap is shown, and cleared in
     * onCreate and resetPhotoState; together with isShopNameChanged it gates the discard dialog.
     */
    private boolean photoChosen = false;

    private FingerPhotoView fingerPhotoView;
    private ImageView localPhotoView;
    private View shareContainer; //生成图片时外面的容器

    private FingerPhotoViewManager photoViewManager;
    /**
     * Because it is static, it holds the value from the latest loadShopName call of any instance
     * of this activity, not a per-instance value.
     */
    public static String shopName;//加载的门店名称，用来判读该页面门店名是否有修改，如果有修改，则提示放弃编辑功能


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FingerPhotoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Uses one PhotoConfig for the whole pick-and-crop flow, so the output path generated here is
     * also where the cropped file is written.
     */
    public void chosePhoto(View view) {
        trackChoosePhotoEvent();
        final PhotoConfig photoConfig = buildPhotoConfig();
        PhotoActivity.start(this, photoConfig, new
                PhotoActivity.OnResultListener() {
                    @Override
                    public void onResult(Activity activity, Context context, String
                            originPath) {
                        // The picked file is only handed to cropping here; PhotoActivity is
                        // finished right away, so the crop activity is started for a result from
                        // this activity.
                        loadCroppedPhoto(photoConfig, originPath);
                        activity.finish();
                    }
                });
    }

    /**
     * Resetting first means that coming back from history will not raise the discard dialog unless
     * something changes again.
     */
    public void historyPhotos(View view) {
        resetPhotoState();
        trackHistoryPhotosEvent();
        HistoryFingerPhotoActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // Either a chosen photo or an edited shop name counts as unsaved work; only when neither
        // applies does the default back handling run.
        if (photoChosen || isShopNameChanged()) {
            TempleteActivity.showDiscardDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerphoto);
        // Cleared again here so the flag never carries a value into a new page.
        photoChosen = false;
        localPhotoView = (ImageView) findViewById(R.id.id_localphoto);
        shareContainer = findViewById(R.id.id_fingerphoto_container);
        fingerPhotoView = (FingerPhotoView) findViewById(R.id.id_fingerphoto);
        photoViewManager = new FingerPhotoViewManager(fingerPhotoView);
        photoViewManager.releaseView(this, getApplicationContext());
        // Must come after fingerPhotoView is bound, because it reads the view's editable name; the
        // value read becomes the baseline for isShopNameChanged.
        loadShopName();
        setEnsureButton(true, "分享", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sharePoster(v);
            }
        });
        setTitleText(PAGE_NAME);
        trackEnterPageEvent();
        StatusBarCompat.applyStatusBarStyle(this);
        AndroidBug5497Workaround.assist(this);

        // Uses the same rule as onBackPressed, but calls finish() directly instead of the default
        // back handling.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoChosen || isShopNameChanged()) {
                    TempleteActivity.showDiscardDialog(FingerPhotoActivity.this);
                } else {
                    finish();
                }
            }
        });

        //监听微信分享回调
        WxShareCallbackManager.getInstance().addListener(mWxShareListener);
    }

    /**
     * 微信分享结果回调监听器
     */
    private WxShareCallbackManager.WxShareListener mWxShareListener = new WxShareCallbackManager.WxShareListener() {
        @Override
        public void onResp(BaseResp resp) {
            // Only ERR_OK uploads the poster, so a cancelled or failed share leaves nothing on the
            // server.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                //分享成功，则将该海报上传到oss上
                uploadPosterToOss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //有注册就有注销，避免内存泄漏
        WxShareCallbackManager.getInstance().removeListener(mWxShareListener);
    }

    /**
     * @description判断门店名是否被修改
     */
    private boolean isShopNameChanged() {

        // The snapshot goes through nullToEmpty before equals, and any difference from the view's
        // current editable name, including clearing it, counts as a change.
        if (!StringTools.nullToEmpty(shopName).equals(fingerPhotoView.getEditableShopName())) {
            return true;
        }
        return false;
    }

    private void sharePoster(View view) {
        // A photo must be present; otherwise checkPhotoSelected shows a toast and nothing is
        // shared.
        if (!checkPhotoSelected()) {
            return;
        }
        // The name is compared for tracking before focus is cleared, so the poster is rendered
        // after the input has lost focus.
        trackShopNameChange();
        clearShopNameFocus();
        trackShareEvent();
        // Renders shareContainer for sharing; the emitted value is only logged, and the upload
        // happens later in mWxShareListener when the share succeeds.
        Observable<Void> observable = PosterPhotoMiddle.INSTANCE.share(this, this.getApplicationContext(), shareContainer);
        observable.subscribe(new SimpleAction<Void>() {
            @Override
            public void onNext(Void param) {
                VelvovexLog.info("FingerPhotoActivity", "onNext: ");
            }
        });
    }

    public void saveToLocal(View view) {
        if (!checkPhotoSelected()) {
            return;
        }
        // Without storage permission an explanation dialog is shown first, and
        // onAlbumPermissionDialogConfirmed makes the actual request and saves on its own.
        if (!PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionManager.showPermissionDescDialog(
                    TContextWrap.of(this),
                    "存储权限使用说明：\n保存海报图片",
                    (dialog, which) ->

                            onAlbumPermissionDialogConfirmed(dialog, which)

            );
        } else {
            trackShopNameChange();
            clearShopNameFocus();
            trackSaveToLocalEvent();
            PosterPhotoMiddle.INSTANCE.save2Album(this, shareContainer);
        }
    }

    //清除门店名输入框的焦点
    private void clearShopNameFocus() {
        if (photoViewManager != null) {
            photoViewManager.clearShopNameFocus();
        }
    }

    /**
     * @description------生成海报并上传保存到服务器
     */
    public void saveToServer(View view) {
        if (!checkPhotoSelected()) {
            return;
        }
        if (!PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionManager.showPermissionDescDialog(
                    TContextWrap.of(this),
                    "媒体和文件权限使用说明：\n保存海报图片",
                    (dialog, which) ->

                            onServerPermissionDialogConfirmed(dialog, which)

            );
        } else {
            // Resetting before the upload means that after saving to the server, back navigation
            // no longer asks to discard, unless further edits are made.
            resetPhotoState();
            trackShopNameChange();
            clearShopNameFocus();
            trackSaveToServerEvent();
            uploadPosterToOss();
        }
    }

    /**
     * @description-----存储权限说明弹框点击确定以后请求权限，获得权限后把海报保存到相册
     */
    private void onAlbumPermissionDialogConfirmed(DialogInterface dialog, int which) {
        // Callback-based request: a non-empty denied list shows a toast and stops; an empty one
        // runs the same steps as the granted branch of saveToLocal. Returning null satisfies the
        // Kotlin Unit return type.
        RequestSystemPermissionControl.Companion.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new Function1<List<String>, Unit>() {
                    @Override
                    public Unit invoke(List<String> deniedPermissionList) {
                        if (ListUtil.isNotEmpty(deniedPermissionList)) {
                            Toast.makeText(FingerPhotoActivity.this, "请在设置中打开存储权限", Toast.LENGTH_SHORT).show();
                            return null;
                        }
                        trackShopNameChange();
                        clearShopNameFocus();
                        trackSaveToLocalEvent();
                        PosterPhotoMiddle.INSTANCE.save2Album(FingerPhotoActivity.this, shareContainer);
                        return null;
                    }
                });
    }

    /**
     * @description-----媒体和文件权限说明弹框点击确定以后请求权限，获得权限后上传海报
     */
    private void onServerPermissionDialogConfirmed(DialogInterface dialog, int which) {
        // This path uses RxPermissions instead; a denied request emits false, and nothing happens,
        // with no toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new SimpleAction<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            resetPhotoState();
                            trackShopNameChange();
                            clearShopNameFocus();
                            trackSaveToServerEvent();
                            uploadPosterToOss();
                        }
                    }
                });
    }

    /**
     * @description-----把海报上传到oss，再保存到我们自己的服务器上
     */
    private void uploadPosterToOss() {
        // The bitmap comes from localPhotoView, the cropped photo view, rather than from
        // shareContainer.
        Bitmap source = ImageUtils.view2Bitmap(localPhotoView);
        // flatMap runs createMemberPhotoRecord only after the OSS put succeeds, and
        // saveToServerAction handles the outcome of the record creation.
        PosterPhotoMiddle.INSTANCE.save2Oss(this, source).flatMap(res -> createMemberPhotoRecord(res)).subscribe(PosterPhotoMiddle.INSTANCE.saveToServerAction(this));
    }

    private void resetPhotoState() {
        //重置照片选择状态并重新记录门店名
        photoChosen = false;
        loadShopName();
    }

    /**
     * Builds the image URL from a fixed bucket name, the upload's server callback body and the OSS
     * endpoint, then returns the request observable untyped so it can feed flatMap.
     */
    private Observable createMemberPhotoRecord(PutObjectResult result) {
        MemberPhotoCreateBean bean = new MemberPhotoCreateBean();
        String imgUrl = UrlProcess.buildOssUrl("saas-album", result.getServerCallbackReturnBody(), "https://oss-cn-shanghai.aliyuncs.com");
        bean.setImgUrl(imgUrl);
        // Marks the record as a customer photo on the server.
        bean.setType(MemberPhotoCreateBean.FINGER_PHOTO);
        Observable memberPhotoCreateObservable = RetroitRequset.Companion.getInstance().uploadMemberPhoto(this, getApplicationContext(), this, bean);
        return memberPhotoCreateObservable;
    }


    /**
     * @description------记录事件
     */
    private void trackChoosePhotoEvent() {
        // Each tracking call is wrapped so that an analytics failure is only logged and never
        // stops the button action it belongs to.
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_SavedPosters", new
                    EventKeyValueBean("identity", "客照"));
        } catch (Exception e) {
            VelvovexLog.error(TAG, "clickEventStatics: ", e);
        }
    }

    private void trackHistoryPhotosEvent() {
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_UploadClientPhotosPage_SavedClientPhotos");
        } catch (Exception e) {
            VelvovexLog.error(TAG, "historyPhotosEventStatics: ", e);
        }
    }

    private void trackEnterPageEvent() {
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_ToolkitPage_UploadClientPhoto");
        } catch (Exception e) {
            VelvovexLog.error(TAG, "enterEventStatics: ", e);
        }
    }

    private void trackShareEvent() {
        try {
            ClickBtnShareEventControl.Companion.reportShareEvent(this.getApplicationContext(), PAGE_NAME);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "shareEventStatics: ", e);
        }
    }

    private void trackSaveToLocalEvent() {
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_SaveToPhotosAbum", new
                    EventKeyValueBean("identity", "客照"));
        } catch (Exception e) {
            VelvovexLog.error(TAG, "saveToLocalEventStatics: ", e);
        }
    }

    private void trackSaveToServerEvent() {
        try {
            EventStatisticsUtil.onEvent(this, "click_Btn_SaveToDianWuTong", new
                    EventKeyValueBean("identity", "客照"));
        } catch (Exception e) {
            VelvovexLog.error(TAG, "saveToServerEventStatics: ", e);
        }
    }

    private void trackShopNameChange() {
        try {
            // Compares against the shop name in the stored home page info, not against the
            // shopName snapshot, so it reports any difference from that stored name. Failures such
            // as a missing view are caught and logged.
            String newShopName = StringTools.nullToEmpty(photoViewManager.getShopNameView().getText().toString());
            String oldShopName = StringTools.nullToEmpty(ShopInfoConstant.getHomePageInfo().getShopName());
            if (!newShopName.equals(oldShopName)) {
                EventStatisticsUtil.onEvent(this, "click_Btn_UploadClientPhotosPage_ModifyShopName");
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "shopNameChangeEventStatics: ", e);
        }
    }

    private boolean checkPhotoSelected() {
        // Selection is judged by whether the view has a drawable, not by photoChosen;
        // resetPhotoState clears the flag but keeps the image, so saving again still works.
        final boolean hasSelected = localPhotoView.getDrawable() != null;
        if (!hasSelected) {
            Toast.makeText(this, "请先添加款式图片", Toast.LENGTH_SHORT).show();
        }
        return hasSelected;
    }

    private PhotoConfig buildPhotoConfig() {
        PhotoConfig photoConfig = new PhotoConfig();
        // A millisecond timestamp name keeps successive crops from overwriting each other, e.g.
        // <cache dir>/1700000000000.png.
        photoConfig.setOutPutPath(PathGenUtil.getCachePath(this) +
                File.separator + System.currentTimeMillis() + ".png");
        return photoConfig;
    }

    /**
     * Emits the crop output path only when the crop activity returns RESULT_OK; a cancelled crop
     * emits nothing, so the preview stays unchanged.
     */
    private Observable<String> cropPhotoForResult(RoundRectCropConfig cropConfig,
                                                  PhotoConfig photoConfig) {
        return RxActivity.startForResult(FingerPhotoActivity.this,
                RoundRectCropActivity.createIntent(FingerPhotoActivity.this, cropConfig),
                RequestCodeConstant.REQUEST_CODE_729).map(new Func1<ActivityBackWrapper, Integer>() {
            @Override
            public Integer call(ActivityBackWrapper activityBackWrapper) {
                return activityBackWrapper.getResultCode();
            }
        }).filter(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer i) {
                return i == Activity.RESULT_OK;
            }
        }).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer integer) {
                // The path comes from cropConfig rather than from the result intent, so the crop
                // activity is relied on to write to the path it was given.
                return cropConfig.getOutputPath();
            }
        });
    }

    private RoundRectCropConfig buildCropConfig(PhotoConfig photoConfig, String originPath) {
        RoundRectCropConfig cropConfig = new RoundRectCropConfig();
        cropConfig.setCompress(false);
        cropConfig.setInPath(originPath);
        cropConfig.setOutputPath(photoConfig.getOutPutPath());
        // The crop target is the preview view's current pixel height and width, with a radius of
        // 0.
        cropConfig.setReHeight(localPhotoView.getHeight());
        cropConfig.setReWidth(localPhotoView.getWidth());
        cropConfig.setReRadius(0);
        return cropConfig;
    }

    /**
     * 从海报视图中读取当前门店名称
     */
    private void loadShopName() {
        try {
            // If reading fails, the error is logged and shopName keeps its previous value.
            shopName = fingerPhotoView.getEditableShopName();
        } catch (Exception e) {
            VelvovexLog.error(TAG, "initShopName: ", e);
        }
    }

    private void loadCroppedPhoto(PhotoConfig photoConfig, String originPath) {
        cropPhotoForResult(buildCropConfig(photoConfig, originPath), photoConfig)
                .subscribe(new SimpleAction<String>() {
                    @Override
                    public void onNext(String outputPath) {
                        // The file path gets a file-scheme head for Glide; photoChosen becomes
                        // true only in onResourceReady, so a load that never delivers a bitmap
                        // leaves the flag unchanged.
                        GlideWrapper.loadBitmapWithOptions(getApplicationContext(), new
                                SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable
                                    Transition<? super Bitmap> transition) {
                                        localPhotoView.setImageBitmap(bitmap);
                                        photoChosen = true;
                                    }
                                }, UriHeadConstant.addFileHead(outputPath), true);
                    }
                });
    }
}
