/*
 * Shows a QR code image described by an ActivityShowQrCodeImgModel from the intent, and lets the
 * user replace it and switch its entry open or closed on the server. onCreate reads the model and
 * binds it to a layout whose id the model supplies; the model's imgUri and openStates are what the
 * rest of the code reads and updates. onMore opens the picture chooser. The chosen path comes back
 * through onActivityResult, gets a file prefix and becomes the new image, with the entry marked
 * closed. onEnsure then either closes an open entry, or posts the image by a local-file or remote
 * route and stores the entry code that comes back.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.common.observable.ChosePic;
import com.velvovex.r2.common.observable.PayQrCodeImg;
import com.velvovex.r2.constant.UriHeadConstant;
import com.velvovex.r2.control.PayTypeQrCodeMiddle;
import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean;
import com.velvovex.r2.model.ActivityShowQrCodeImgModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.QRCodeUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.CommonActivityResultConsumeUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class ShowQrCodeImgActivity extends BaseActivity
{
    private static final String MODEL_KEY = "MODEL_KEY";

    private static final String TAG = ShowQrCodeImgActivity.class.getSimpleName();

    /**
     * Set by parseModelFromIntent during onCreate; the handlers below read it without a null
     * check, so they depend on the intent having carried a model.
     */
    private ActivityShowQrCodeImgModel model;

    /**
     * Wraps a started activity's result as an Observable<Bundle> through
     * CommonActivityResultConsumeUtil, passing requestCodeFlag next to the received requestCode
     * and resultCode.
     */
    private Observable<Bundle> getActivityResult(Activity activity, Context context, int requestCode, int resultCode,
                                                 Intent data,
                                                 int requestCodeFlag)
    {
        return CommonActivityResultConsumeUtil
                .observeActivityResult(this, getApplicationContext(), data, requestCode,
                        requestCodeFlag, resultCode);
    }

    private void handleChosenPic(final Activity activity, final Context context, final ActivityLifecycleProvider provider,
                                 int requestCode, int resultCode, Intent data)
    {
        // 715 is the request code onMore gives ChosePicActivity.start, so a picture chosen there
        // is what this chain handles. share() lets subscribers share one upstream subscription.
        Observable<String> path = getActivityResult(activity, context, requestCode, resultCode, data,
                715)
                .flatMap(ChosePic.bundleToPath)
                .share();
        // The file prefix lets isLocalFileUri treat the image as local later. Setting openStates
        // to false sends the next onEnsure down the upload path instead of the close path.
        path.map(new Func1<String, String>()
        {
            @Override
            public String call(String s)
            {
                return UriHeadConstant.addFileHead(s);
            }
        }).subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String s)
            {
                ShowQrCodeImgActivity.this.model.openStates.set(false);
                ShowQrCodeImgActivity.this.model.imgUri.set(s);
            }
        });
    }

    /**
     * The filter drops intents without extras; in that case nothing is bound and model stays null.
     */
    private void parseModelFromIntent(final Activity activity, Intent intent)
    {
        Observable.just(intent).map(new Func1<Intent, Bundle>()
        {
            @Override
            public Bundle call(Intent intent)
            {
                Bundle bundle = intent.getExtras();
                return bundle;
            }
        }).filter(new Func1<Bundle, Boolean>()
        {
            @Override
            public Boolean call(Bundle bundle)
            {
                return bundle != null;
            }
        }).map(new Func1<Bundle, Parcelable>()
        {
            @Override
            public Parcelable call(Bundle bundle)
            {
                return bundle.getParcelable(MODEL_KEY);
            }
        }).cast(ActivityShowQrCodeImgModel.class)
                .subscribe(new SimpleAction<ActivityShowQrCodeImgModel>()
                {
                    @Override
                    public void onNext(ActivityShowQrCodeImgModel model)
                    {
                        ShowQrCodeImgActivity.this.model = model;
                        // The model picks the layout. Since Observable.just with no schedulers
                        // runs synchronously, setContentView happens inside onCreate.
                        ViewDataBinding binding = DataBindingUtil
                                .setContentView(activity, model.layoutId.get());
                        applyModel(binding, activity, model);
                    }
                });
    }

    private void applyModel(ViewDataBinding binding, Activity activity, ActivityShowQrCodeImgModel model)
    {
        setTitleText(model.title.get());
        StatusBarCompat.applyStatusBarStyle(activity);
        // Binds the model as a layout variable so expressions in the layout can read its fields.
        binding.setVariable(103, model);
    }

    private boolean isLocalFileUri(String s)
    {
        return s.startsWith("file://");
    }

    /**
     * Marks the entry open when a post chain completes; both upload routes attach it through
     * doOnCompleted.
     */
    private Action0 createPayOpenAction()
    {
        return new Action0()
        {
            @Override
            public void call()
            {
                ShowQrCodeImgActivity.this.model.openStates.set(true);
            }
        };
    }

    /**
     * Local route: the filter keeps only file URIs and strips the prefix, so
     * PayQrCodeImg.buildEntryPost gets a plain path. Results move to the main thread before the
     * subscriber shows a Toast and writes imgUri.
     */
    private void handleLocalQr(final Activity activity, final Context context,
                               final ActivityLifecycleProvider provider, Observable<String> imgUrl)
    {
        PayQrCodeImg.buildEntryPost(imgUrl.filter(new Func1<String, Boolean>()
        {
            @Override
            public Boolean call(String s)
            {
                return isLocalFileUri(s);
            }
        }).map(new Func1<String, String>()
        {
            @Override
            public String call(String s)
            {
                return UriHeadConstant.removeFileHead(s);
            }
        }), model.supportTypeId.get(), activity, context, provider).doOnCompleted(createPayOpenAction())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<PayEntryStatePostBean, String>()
                {
                    @Override
                    public String call(PayEntryStatePostBean bean)
                    {
                        return bean.getEntryCode();
                    }
                }).subscribe(createUploadSubscriber());
    }

    /**
     * Remote route: UrlProcess.decodeUrl turns the URL into a config whose file name goes through
     * postEntryMapper. No observeOn is applied, so the subscriber runs on whatever thread the
     * mapper emits on.
     */
    private void uploadRemoteQr(final Activity activity, final Context context,
                                final ActivityLifecycleProvider provider, Observable<String> imgUrl)
    {
        imgUrl.filter(new Func1<String, Boolean>()
        {
            @Override
            public Boolean call(String s)
            {
                return !isLocalFileUri(s);
            }
        })
                .map(new Func1<String, UrlProcess.ConfigBean>()
                {
                    @Override
                    public UrlProcess.ConfigBean call(String s)
                    {
                        return UrlProcess.decodeUrl(s);
                    }
                })
                .map(new Func1<UrlProcess.ConfigBean, String>()
                {
                    @Override
                    public String call(UrlProcess.ConfigBean configBean)
                    {
                        return configBean.getFileName();
                    }
                })
                .flatMap(PayQrCodeImg.postEntryMapper(model.supportTypeId.get(), activity, context, provider)).doOnCompleted(createPayOpenAction())
                .map(new Func1<PayEntryStatePostBean, String>()
                {
                    @Override
                    public String call(PayEntryStatePostBean bean)
                    {
                        return bean.getEntryCode();
                    }
                })
                .subscribe(createUploadSubscriber());
    }

    /**
     * Reads the single URL once to choose a route, then hands the same Observable to that handler,
     * which subscribes again. Observable.just emits its value to each subscriber, and each
     * handler's own filter repeats the check.
     */
    private void dispatchQr(final Activity activity, final Context context,
                            final ActivityLifecycleProvider provider, final Observable<String> imgUrl)
    {
        imgUrl.subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String s)
            {
                if (isLocalFileUri(s))
                {
                    handleLocalQr(activity, context, provider, imgUrl);
                }
                else
                {
                    uploadRemoteQr(activity, context, provider, imgUrl);
                }
            }
        });
    }

    /**
     * 将当前二维码对应的收款入口设为关闭
     */
    private void closePayQr(final Activity activity, final Context context,
                            final ActivityLifecycleProvider provider, Observable<String> imgUrl)
    {
        // The image URI string itself is sent as the entry code; after an upload,
        // createUploadSubscriber has put the returned entry code there.
        imgUrl
                .map(new Func1<String, PayEntryStatePostBean>()
                {
                    @Override
                    public PayEntryStatePostBean call(String s)
                    {
                        PayTypeQrCodeMiddle middle = PayTypeQrCodeMiddle.create();
                        PayEntryStatePostBean postBean = new PayEntryStatePostBean();
                        postBean.setEntryCode(s);
                        postBean.setOpen(false);
                        // mapPayType turns the model's supportTypeId into the entry type for the
                        // request.
                        postBean.setEntryType(middle.mapPayType(model.supportTypeId.get()));
                        return postBean;
                    }
                }).flatMap(new Func1<PayEntryStatePostBean, Observable<String>>()
        {
            @Override
            public Observable<String> call(PayEntryStatePostBean bean)
            {
                return RetroitRequset.Companion.getInstance().updateInstantPayEntryState(activity, context, provider, bean);
            }
        }).subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String s)
            {
                Toast.makeText(activity, "关闭成功", Toast.LENGTH_SHORT).show();
                model.openStates.set(false);
            }
        });
    }

    /**
     * Shared by both upload routes: on success the returned entry code replaces imgUri, and
     * closePayQr later sends it as the code to close.
     */
    private SimpleAction<String> createUploadSubscriber()
    {
        return new SimpleAction<String>()
        {
            @Override
            public void onNext(String s)
            {
                Toast.makeText(ShowQrCodeImgActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                model.imgUri.set(s);
            }

            @Override
            public void onError(Throwable e)
            {
                // Base handling runs first. Only QR parse failures show their message in a Toast;
                // other errors show nothing here.
                super.onError(e);
                if (e instanceof QRCodeUtil.QrCodeParseException)
                {
                    //说明解析二维码失败，需要toast
                    Toast.makeText(ShowQrCodeImgActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * The model travels under MODEL_KEY, the key parseModelFromIntent reads.
     */
    public static Intent createIntent(Activity activity, ActivityShowQrCodeImgModel model)
    {
        Intent intent = new Intent(activity, ShowQrCodeImgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(MODEL_KEY, model);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Builds the same intent as createIntent, then starts it without asking for a result.
     */
    public static void start(Activity activity, ActivityShowQrCodeImgModel model)
    {
        Intent intent = new Intent(activity, ShowQrCodeImgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(MODEL_KEY, model);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity, ActivityShowQrCodeImgModel model, int requestCode)
    {
        Intent intent = createIntent(activity, model);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * requestCode is not checked here; handleChosenPic passes it, together with 715, to
     * CommonActivityResultConsumeUtil.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        handleChosenPic(this, getApplicationContext(), this, requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        parseModelFromIntent(this, getIntent());
    }

    /**
     * Takes a View, the signature a layout onClick attribute needs. An open entry is closed; a
     * closed one has its current image posted.
     */
    public void onEnsure(View view)
    {
        Observable<String> imgUrl = Observable.just(model.imgUri.get());
        if (model.openStates.get())
        {
            closePayQr(this, getApplicationContext(), this, imgUrl);
        }
        else
        {
            dispatchQr(this, getApplicationContext(), this, imgUrl);
        }
    }

    /**
     * 715 is the request code that handleChosenPic expects.
     */
    public void onMore(View view)
    {
        ChosePicActivity.start(this, 715);
    }
}
