/*
 * Shows a dialog-styled screen driven by an AlertDialogConfigBean passed in the launching intent,
 * and returns that bean's parcelable payload to the caller. start and startForResult both pack the
 * bean under configKey. onCreate unpacks it, binds it to the layout and keeps it in the config
 * field, which the confirm handler and onBackPressed read later. Whether back or an outside touch
 * can dismiss the screen follows config.cancelable. Pressing confirm sets RESULT_OK with the
 * payload and then finishes.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.databinding.AlertdialogLayoutBinding;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.viewconfig.AlertDialogConfigBean;

import rx.functions.Func1;
import rx.Observable;

/**
 * 提示对话框的Activity
 * 输入：
 *  AlertDialogConfigBean数据对象，可根据不同的标志得到不同的显示
 * 输出：
 *  通过onActivityResult的数据来返回，通过RESULT_EXTRA_PARCELABLE_KEY
 *  来获得考上级Activity设置的key来获得数据。
 */
public class AlertInfoDialogActivity extends BaseActivity{

    /**
     * Extra key under which the confirm handler's result intent carries config.parcelable, so the
     * caller reads the payload from the returned intent with this key.
     */
    public static final String resultExtraParcelableKey = "RESULT_EXTRA_PARCELABLE_KEY";

    private static final String logTag = "AlertInfoDialogActivity";
    /**
     * Bundle key shared by both launchers and onCreate; all three must use the same key for the
     * config to arrive.
     */
    private static final String configKey = "CONFIGKEY";

    private AlertdialogLayoutBinding binding;
    private AlertDialogConfigBean config;
    /**
     * Uses startActivity with no request code, so the intent that confirm passes to setResult
     * never reaches the caller.
     */
    public static void start(Activity activity,AlertDialogConfigBean alertDialogConfigBean)
    {
        Intent intent = new Intent(activity,AlertInfoDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey, alertDialogConfigBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    /**
     * Puts the same extras as start, but the requestCode lets the caller receive the RESULT_OK
     * intent built when confirm is pressed.
     */
    public static void startForResult(Activity activity,AlertDialogConfigBean alertDialogConfigBean,int requestCode)
    {
        Intent intent = new Intent(activity,AlertInfoDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey, alertDialogConfigBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,requestCode);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.alertdialog_layout);
        Bundle bundle = getIntent().getExtras();
        // Without extras, config stays null: the layout gets no config, the touch-outside setting
        // keeps its default, and back always closes the screen.
        if(bundle != null)
        {
            AlertDialogConfigBean config = bundle.getParcelable(configKey);
            binding.setConfig(config);
            this.config = config;
        }
        if(config != null)
        {
            // Ties touch-outside dismissal to the same cancelable flag that onBackPressed checks.
            setFinishOnTouchOutside(config.cancelable.get());
        }

        RxView.clicks(binding.confirmButton).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A null config is filtered out, so nothing is emitted and setResult is never
                // called; the stream still completes, so the screen finishes with the default
                // cancelled result.
                Observable.just(config).filter(new Func1<AlertDialogConfigBean, Boolean>() {
                    @Override
                    public Boolean call(AlertDialogConfigBean config) {
                        return config != null;
                    }
                }).map(new Func1<AlertDialogConfigBean,Parcelable>() {
                    @Override
                    public Parcelable call(AlertDialogConfigBean config) {
                        return config.parcelable.get();
                    }
                }).map(new Func1<Parcelable,Bundle>() {
                    @Override
                    public Bundle call(Parcelable parcelable) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(resultExtraParcelableKey,parcelable);
                        return bundle;
                    }
                }).map(new Func1<Bundle,Intent>() {
                    @Override
                    public Intent call(Bundle bundle) {
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        return intent;
                    }
                }).doOnCompleted(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        AlertInfoDialogActivity.this.finish();
                    }
                }).subscribe(new SimpleAction<Intent>() {
                    @Override
                    public void onNext(Intent intent) {
                        AlertInfoDialogActivity.this.setResult(Activity.RESULT_OK,intent);
                    }
                });
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back is ignored only when a config exists and its cancelable flag is false.
        if(config == null || config.cancelable.get()) {
            super.onBackPressed();
        }
    }
}
