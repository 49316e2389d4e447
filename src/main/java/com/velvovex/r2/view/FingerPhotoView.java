/*
 * Shows an editable shop name and a QR image; tapping the image runs a chain of steps that
 * replaces that image. A tap opens PhotoActivity with a fresh cache output path, and the picked
 * file is cropped through RoundRectCropActivity to the image view's current size. The cropped file
 * is then decoded on an io thread. When its QR payload yields a non-empty share URL, a new QR code
 * is drawn at the smaller side of the view; otherwise the cropped picture itself is shown. A
 * progress indicator spans the decode step, and callers read the shop name back through
 * getEditableShopName.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.PhotoActivity;
import com.velvovex.r2.activity.RoundRectCropActivity;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.control.QrCodeShareControl;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.KeyboardChangeListener;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.tools.util.QRCodeDecoder;
import com.velvovex.r2.tools.util.QRCodeEncoder;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.velvovex.r2.viewconfig.RoundRectCropConfig;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 展示可编辑店名和二维码图片的view,
 * 点击二维码图片可选择图片、裁切,然后解析并重新生成二维码
 */

public class FingerPhotoView extends AutoLinearLayout implements KeyboardChangeListener.KeyBoardListener
{
    private static final String TAG = "FingerPhotoView";
    /**
     * 键盘变化事件监听者
     */
    private KeyboardChangeListener keyboardListener;
    /**
     * 在view detach时回收的Bitmap
     */
    private Bitmap qrBitmap = null;
    /**
     * 店名输入框,外部可以获取其中的值
     */
    private ClearEditText shopNameEdit;

    public FingerPhotoView(Context context)
    {
        super(context);
        initView();
    }

    public FingerPhotoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public FingerPhotoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView()
    {
        // The listener installed here on the KeyboardChangeListener only logs whether the keyboard
        // is shown.
        keyboardListener = new KeyboardChangeListener(this);
        keyboardListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener()
        {
            @Override
            public void onKeyboardChange(boolean isKeyboardShown, int keyboardHeight)
            {
                VelvovexLog.info(TAG, "onKeyboardChange: " + isKeyboardShown);

            }
        });
        this.setBackgroundResource(R.color.homepage01);
        this.setGravity(Gravity.CENTER_HORIZONTAL);

        // Inflates view_fingerphoto into this layout; the findViewById calls below need it to have
        // run first.
        View.inflate(getContext(), R.layout.view_fingerphoto, this);
        shopNameEdit = (ClearEditText) findViewById(R.id.id_shopName);
        final ImageView qrCodeView =  (ImageView) findViewById(R.id.id_qrcode);
        // Each tap starts its own chain; because flatMap merges inner streams, a second tap before
        // the first finishes runs a second chain, and each sets its own bitmap on the image.
        RxView.clicks(qrCodeView).flatMap(new Func1<Void, Observable<PhotoConfig>>()
        {
            @Override
            public Observable<PhotoConfig> call(Void aVoid)
            {
                return observeSelectPhoto(FingerPhotoView.this);
            }
        }).flatMap(new Func1<PhotoConfig, Observable<String>>()
        {
            @Override
            public Observable<String> call(PhotoConfig config)
            {
                // The crop size is the ImageView's laid-out size at tap time, not at construction;
                // for example, a 300×300 view asks for a 300×300 crop.
                return cropRoundRect(FingerPhotoView.this, config.
                        getOutPutPath(), qrCodeView.getWidth(), qrCodeView.getHeight());
            }
        }).flatMap(new Func1<String, Observable<Bitmap>>()
        {
            @Override
            public Observable<Bitmap> call(String s)
            {
                // The generated code is square with side min(width, height), so a 300×240 view
                // yields a 240-pixel code.
                return observeDecodeQrCode(FingerPhotoView.this, s,
                        Math.min(qrCodeView.getWidth(), qrCodeView.getHeight())).
                        doOnNext(new Action1<Bitmap>()
                        {
                            @Override
                            public void call(Bitmap bitmap)
                            {
                            }
                        });
            }
        }).subscribe(new SimpleAction<Bitmap>()
        {
            @Override
            public void onNext(Bitmap bitmap)
            {
                super.onNext(bitmap);
                // Runs on the main thread because observeDecodeQrCode switches to it with
                // observeOn before emitting.
                qrCodeView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * 获取此FingerPhotoView中可以编辑的ShopName值
     *
     * @return 当前的ShopName
     */
    public String getEditableShopName()
    {
        // Reads the field on every call, so the result includes edits not yet saved anywhere and
        // may be empty.
        return shopNameEdit.getText().toString();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        SafeCloseUtils.recycleBitmap(qrBitmap);
    }

    @Override
    public void onKeyboardChange(boolean isKeyboardShown, int keyboardHeight)
    {
        // Dropping focus when the keyboard hides leaves the shop name field without an active
        // cursor.
        if (!isKeyboardShown)
        {
            findViewById(R.id.id_shopName).clearFocus();
        }

    }

    /**
     * 观测用户选择图片的过程,启动PhotoActivity选择一张图,然后发射一个rx事件
     *
     * @param fingerPhotoView 图片编辑的view
     * @return 回调的事件
     */
    private static Observable<PhotoConfig> observeSelectPhoto(final FingerPhotoView
                                                                      fingerPhotoView)
    {
        // Observable.create defers launching PhotoActivity until subscription, which the flatMap
        // in initView does once per tap. Only onNext is ever called here, so the stream emits at
        // most one config; if onResult never runs, nothing is emitted and that tap's chain waits.
        return Observable.create(new Observable.OnSubscribe<PhotoConfig>()
        {
            @Override
            public void call(final Subscriber<? super PhotoConfig> subscriber)
            {
                final PhotoConfig photoConfig = new PhotoConfig();
                //初始的outputPhotoPath
                final String outputPath = PathGenUtil.getCachePath(fingerPhotoView.getContext())
                        + File.separator + System.currentTimeMillis() + ".png";
                // The default output is <cache>/<current millis>.png, and the picker may report a
                // different path back through onResult.
                photoConfig.setOutPutPath(outputPath);

                PhotoActivity.start(fingerPhotoView.getContext(),
                        photoConfig, new PhotoActivity.OnResultListener()
                        {

                            @Override
                            public void onResult(Activity activity, Context context,
                                                 String path)
                            {
                                // The picker activity closes itself before the config moves
                                // downstream to cropping.
                                activity.finish();
                                if (outputPath != path)
                                {
                                    //返回的路径与初始路径不同时更新outputpath
                                    photoConfig.setOutPutPath(path);
                                }
                                //下一步的处理
                                subscriber.onNext(photoConfig);
                            }
                        });
            }
        });
    }

    /**
     * 裁切图片的显示范围
     *
     * @param inPath   即传入的需要裁切的URI
     * @param rwidth   坐标外接矩形的宽度
     * @param rheight  坐标外接矩形的高度
     * @param outUri   裁切之后返回的路径
     * @param activity 接收返回值事件的Context
     * @return 裁切成功后的输出路径
     */
    private static Observable<String> cropRoundRect(final String inPath, final int rwidth,
                                                    final int rheight,
                                                    final String outUri,
                                                    final Activity activity)
    {

        RoundRectCropConfig roundRectCropConfig = new RoundRectCropConfig();
        roundRectCropConfig.setCompress(false);
        roundRectCropConfig.setInPath(inPath);
        roundRectCropConfig.setOutputPath(outUri);
        roundRectCropConfig.setReHeight(rheight);
        roundRectCropConfig.setReWidth(rwidth);
        //圆角不需要,所以给0
        roundRectCropConfig.setReRadius(0);
        // activity must be a FragmentActivity or the cast throws. The returned wrapper is reduced
        // to its result code, and only RESULT_OK passes the filter, so a cancelled crop emits
        // nothing and that tap's chain stops. On success the stream emits outUri, the path the
        // crop was told to write, not a value read from the result.
        return RxActivity.startForResult((FragmentActivity) activity,
                RoundRectCropActivity.createIntent(activity, roundRectCropConfig),
                729).map(new Func1<ActivityBackWrapper, Integer>()
        {
            @Override
            public Integer call(ActivityBackWrapper activityBackWrapper)
            {
                return activityBackWrapper.getResultCode();
            }
        }).filter(new Func1<Integer, Boolean>()
        {
            @Override
            public Boolean call(Integer integer)
            {
                return integer == Activity.RESULT_OK;
            }
        }).doOnNext(new Action1<Integer>()
        {
            @Override
            public void call(Integer integer)
            {
                inPath.equals(outUri);
            }
        }).map(new Func1<Integer, String>()
        {
            @Override
            public String call(Integer integer)
            {
                return outUri;
            }
        });

    }


    /**
     * Builds a new cache path for the crop output, so each crop writes a fresh file instead of
     * overwriting the input. The view's context must be an Activity, and through the overload
     * above it must be a FragmentActivity.
     */
    private static Observable<String> cropRoundRect(
            final FingerPhotoView fingerPhotoView, final String inPath,
            final int rwidth, final int rheight)
    {
        return cropRoundRect(inPath, rwidth, rheight,
                PathGenUtil.getCachePath(fingerPhotoView.getContext()) + File.separator +
                        System.currentTimeMillis() + ".png",
                ((Activity) fingerPhotoView.getContext()));
    }

    /**
     * 观测用户选择图片,裁切之后,然后解析二维码的过程
     */
    private static Observable<Bitmap> observeDecodeQrCode(final FingerPhotoView fingerPhotoView,
                                                          final String photoPath,
                                                          final int qrRectSize)
    {

        // The body runs on an io thread through subscribeOn; any exception thrown while decoding
        // or encoding reaches onErrorResumeNext below.
        return Observable.create(new Observable.OnSubscribe<Bitmap>()
        {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber)
            {
                //解析图片二维码事件
                Bitmap originBitmap = BitmapFactory.decodeFile(photoPath);
                String qrcode = QRCodeDecoder.decode(originBitmap);
                String shareUrl = QrCodeShareControl.INSTANCE.
                        appendSharePath(qrcode,
                                QrCodeShareControl.INSTANCE.getSamplePicPath(),
                                -1);

                if (StringTools.isNotEmpty(shareUrl))
                {
                    // The source bitmap is recycled only when a generated code replaces it; in the
                    // other branch it is the bitmap handed to the view, so it must stay alive.
                    SafeCloseUtils.recycleBitmap(originBitmap);
                    subscriber.onNext(QRCodeEncoder.
                            createQRCode(shareUrl, qrRectSize));
                } else
                {
                    // With no share URL, the cropped picture itself is shown.
                    subscriber.onNext(originBitmap);
                }
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0()
        {
            @Override
            public void call()
            {
                // The progress indicator shows when the stream is subscribed and closes on the
                // main thread once a bitmap arrives or the decode fails.
                ProgressBarManager.showEmpty(fingerPhotoView.getContext(), true);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Bitmap>()
        {
            @Override
            public void call(Bitmap bitmap)
            {
                ProgressBarManager.dismissProgress();
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<Bitmap>>()
        {
            @Override
            public Observable<Bitmap> call(Throwable throwable)
            {
                // A photo that cannot be decoded ends only this tap, so later taps still work.
                VelvovexLog.error(TAG, "observeDecodeQrCode: ", throwable);
                ProgressBarManager.dismissProgress();
                return Observable.empty();
            }
        });
    }
}
