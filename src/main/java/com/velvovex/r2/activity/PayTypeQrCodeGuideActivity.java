/*
 * Guides the user to pick an image that holds a payment QR code and returns the decoded result to
 * the caller. createIntent and startWithModel pass an ActivityPayTypeQrCodeGuideModel as a
 * parcelable extra, and onCreate binds it to the layout and uses its title. onEnsure opens the
 * picture chooser with request code 714. handleActivityResult turns the returned bundle into a
 * file path, builds an ActivityShowQrCodeImgModel for the model's supported pay type, and finishes
 * with it as the result. The caller reads that result back with getResultModel.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.common.observable.ChosePic;
import com.velvovex.r2.common.observable.PayQrCodeImg;
import com.velvovex.r2.constant.UriHeadConstant;
import com.velvovex.r2.databinding.ActivityPaytypeqrcodeguideBinding;
import com.velvovex.r2.model.ActivityPayTypeQrCodeGuideModel;
import com.velvovex.r2.model.ActivityShowQrCodeImgModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.CommonActivityResultConsumeUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Func1;

public class PayTypeQrCodeGuideActivity extends BaseActivity
{
    private ActivityPaytypeqrcodeguideBinding binding;
    private ActivityPayTypeQrCodeGuideModel model;
    private static final String TAG = "PayTypeQrCodeGuideActivity";
    private static final String MODEL_KEY = "MODEL_KEY";

    /**
     * The result goes under the same key that getResultModel reads, so the two must change
     * together; the activity finishes right after the result is set.
     */
    public static void finishWithResult(Activity activity, ActivityShowQrCodeImgModel model, int resultCode){
        Intent intent  = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RxActivity_ParcelableKey",model);
        intent.putExtras(bundle);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    /**
     * Returns null when there is no intent, no extras, or nothing under the key, so callers must
     * check for null.
     */
    public static ActivityShowQrCodeImgModel getResultModel(Intent data){
        if (data == null)
        {
            return null;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null)
        {
            return null;
        }
        ActivityShowQrCodeImgModel model = bundle.getParcelable("RxActivity_ParcelableKey");
        return model;
    }

    private void handleActivityResult(final Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider, int requestCode, int resultCode, Intent data)
    {
        // 714 matches the request code that onEnsure uses for the picture chooser. The chosen
        // bundle becomes a path, which gets a file URI head before the QR code model is built from
        // it.
        CommonActivityResultConsumeUtil.observeActivityResult(this, getApplicationContext(), data, requestCode, 714, resultCode).flatMap(ChosePic.bundleToPath)
                .flatMap(new Func1<String, Observable<ActivityShowQrCodeImgModel>>()
                {
                    @Override
                    public Observable<ActivityShowQrCodeImgModel> call(String s)
                    {
                        // The pay type comes from the model stored in onCreate, and false is
                        // passed as the third argument for each picked image.
                        return PayQrCodeImg.buildQrCodeModel(UriHeadConstant.addFileHead(s),model.supportPayType.get(),false);
                    }
                })
                .subscribe(new SimpleAction<ActivityShowQrCodeImgModel>()    //选择图片成功后提取二维码，然后返回内容给所属界面
                {
                    @Override
                    public void onNext(ActivityShowQrCodeImgModel object)
                    {
                        finishWithResult(activity, object, Activity.RESULT_OK);
                    }
                });
    }
    /**
     * 创建一个启动该Activity的Intent
     * @param activity 启动该Activity的界面
     * @param model    参数内容
     * @return Intent
     */
    public static Intent createIntent(Activity activity, ActivityPayTypeQrCodeGuideModel model)
    {
        Intent intent = new Intent(activity, PayTypeQrCodeGuideActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(MODEL_KEY, model);
        intent.putExtras(bundle);
        return intent;
    }
    /**
     * 根据参数启动界面
     */
    public static void startWithModel(Activity activity, ActivityPayTypeQrCodeGuideModel model, int requestCode)
    {
        Intent intent  = createIntent(activity, model);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(this, getApplicationContext(), this, requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = (ActivityPaytypeqrcodeguideBinding) DataBindingUtil.setContentView(this, R.layout.activity_paytypeqrcodeguide);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras, model stays null and no title is set.
        if (bundle!=null            )
        {
            ActivityPayTypeQrCodeGuideModel model = bundle.getParcelable(MODEL_KEY);
            this.model = model;
            binding.setModel(model);
            setTitleText(this.model.title.get());
        }
        StatusBarCompat.applyStatusBarStyle(this);
    }

    public void onEnsure(View view){
        // 714 must match the value that handleActivityResult passes to observeActivityResult.
        ChosePicActivity.start(this, 714);
    }
}
