/*
 * Shows a small, centred payment-style view that is launched for a result. start packs an optional
 * list of excluded type codes and a style key into the intent. onCreate passes both to
 * PaymentStyleViewManager before releaseView draws the view, and the window closes when touched
 * outside. RESULT_KEY is public so code outside this class can name the result entry.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.velvovex.r2.R;
import com.velvovex.r2.view.PaymentStyleView;
import com.velvovex.r2.viewmanager.impl.PaymentStyleViewManager;

import java.util.ArrayList;

public class PaymentStyleActivity extends BaseActivity {
    private static final String PAY_TYPE_LIST_KEY = "PAYTYPELISTKEY";
    private static final String PAY_TYPE_KEY = "PAYTYPEKEY";
    public static final String RESULT_KEY = "result";
    private PaymentStyleView paymentStyleView;
    private PaymentStyleViewManager viewManager;

    /**
     * requestCode goes to startActivityForResult, so the calling activity's onActivityResult runs
     * when this screen finishes.
     */
    public static void start(Activity activity, ArrayList<Integer> exclude, String key, int requestCode) {
        Intent intent = new Intent(activity, PaymentStyleActivity.class);
        Bundle args = new Bundle();
        args.putIntegerArrayList(PAY_TYPE_LIST_KEY, exclude);
        args.putString(PAY_TYPE_KEY,key);
        intent.putExtras(args);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish, rather than the back handler, makes every way of closing play the
        // exit animation, including the touch outside enabled in onCreate.
        overridePendingTransition(0,R.anim.scale_out_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentstyle);
        paymentStyleView = (PaymentStyleView) findViewById(R.id.activity_id_paymentstyle);
        viewManager = new PaymentStyleViewManager(paymentStyleView);
        viewManager.setLifecycleProvider(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            ArrayList<Integer> excludedTypes = extras.getIntegerArrayList(PAY_TYPE_LIST_KEY);
            String styleKey = extras.getString(PAY_TYPE_KEY);
            // Both setters run before releaseView so the view is built with them; when there are
            // no extras they are never called.
            viewManager.setStyleKey(styleKey);
            viewManager.setExcludedTypes(excludedTypes);
        }
        viewManager.releaseView(this,getApplicationContext());
        setFinishOnTouchOutside(true);
        // The window attributes are edited to wrap content and to centre the dialog.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }
}
