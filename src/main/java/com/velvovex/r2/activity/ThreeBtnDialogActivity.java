/*
 * Shows a dialog that cannot be cancelled, with a message and three buttons, configured by a
 * ThreeDialogConfigBean that start puts in the Intent and onCreate reads back. The config is bound
 * to the layout, and any price in the message that follows the currency sign is highlighted. Each
 * button finishes the activity with RESULT_OK and its own code from the config. Callers read the
 * pressed code under RESULT_CODE_KEY in onActivityResult, for the request code they passed to
 * start.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ThreedialogLayoutBinding;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.ThemeColorUtil;
import com.velvovex.r2.viewconfig.ThreeDialogConfigBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ThreeBtnDialogActivity extends BaseActivity{
    /**
     * Extras key in the result Intent that holds the pressed button's int code.
     */
    public static final String RESULT_CODE_KEY = "RESULT_CODE_KEY";
    /**
     * Extras key that start writes the config under and onCreate reads it from, so both sides must
     * use this constant.
     */
    private static final String CONFIG_KEY = "CONFIGKEY";
    private ThreedialogLayoutBinding binding;
    /**
     * Back presses are swallowed, and setFinishOnTouchOutside(false) blocks outside taps, so the
     * dialog closes only through one of its three buttons.
     */
    @Override
    public void onBackPressed() {
        //nothing to do
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        binding = DataBindingUtil.setContentView(this, R.layout.threedialog_layout);
        // When the launching Intent has no extras, the filter drops the item, so nothing is bound
        // and no button gets a click handler.
        Observable.just(getIntent().getExtras())
            .filter(new Func1<Bundle, Boolean>() {
                @Override
                public Boolean call(Bundle bundle) {
                    return (bundle != null);
                }
            })
            .map(new Func1<Bundle, ThreeDialogConfigBean>() {
                @Override
                public ThreeDialogConfigBean call(Bundle bundle) {
                    return  bundle.getParcelable(CONFIG_KEY);
                }
            })
            .subscribe(new Action1<ThreeDialogConfigBean>() {
                @Override
                public void call(final ThreeDialogConfigBean config) {
                    binding.setConfig(config);
                    String message = config.message.get();
                    // This is null when the message holds no price, and the highlight call then
                    // gets the value passed through nullToEmpty instead.
                    final String rmbPrice = findRmbPrice(message);
                    ThemeColorUtil.highlightText
                            (binding.messageView,
                             config.message.get(),
                                    StringTools.nullToEmpty(rmbPrice));
                    // Each handler reads its code from the captured config when the click happens,
                    // not when the handler is wired.
                    RxView.clicks(binding.topBtnView)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    finishWithCode(config.topBtnCode.get());

                                }
                            });
                    RxView.clicks(binding.middleBtnView)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    finishWithCode(config.midBtnCode.get());

                                }
                            });
                    RxView.clicks(binding.bottomBtnView)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    finishWithCode(config.bottomBtnCode.get());

                                }
                            });
                }
            });
    }

    /**
     * Returns the first match of the currency sign from resources, then digits, one or more dots
     * and more digits, or null. With sign S, "pay S12.50 now" gives "S12.50", while "S12" gives
     * null because a dot and trailing digits are required.
     */
    private String findRmbPrice(String message) {
        String rmb = getString(R.string.rmbsign);
        String pattern = rmb+"\\d+\\.+\\d+";
        Pattern pattern1 = Pattern.compile(pattern);
        Matcher matcher = pattern1.matcher(message);
        if (matcher.find())
        {
            return matcher.group();
        }
        return null;
    }

    /**
     * The result code is always RESULT_OK, so callers tell the buttons apart only by the int
     * stored under RESULT_CODE_KEY.
     */
    private void finishWithCode(int code) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_CODE_KEY,code);
        intent.putExtras(bundle);
        this.setResult(RESULT_OK,intent);
        this.finish();
    }
    /**
     * Launches with startActivityForResult, so the caller's onActivityResult gets the button code
     * under requestCode.
     */
    public static void start(Activity context, ThreeDialogConfigBean config, int requestCode) {
        Intent intent = new Intent(context, ThreeBtnDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY,config);
        intent.putExtras(bundle);
        context.startActivityForResult(intent,requestCode);
    }
}
