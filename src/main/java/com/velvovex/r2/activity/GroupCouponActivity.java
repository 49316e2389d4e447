/*
 * Screen for adding a group-buy coupon. The caller opens it for a result and passes a list
 * position as an int extra, which is handed to the presenter. The presenter also receives each
 * activity result and each permission result, together with the activity and the application
 * context. Because the coupon view drives the screen, the presenter must exist before either
 * callback can arrive.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.mvp.presenter.GroupCouponPresenter;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.CouponView;

/**
 * 添加团购券
 */
public class GroupCouponActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String RESULT_KEY = "RESULTKEY";
    /**
     * Public keys, so that classes outside this activity can use the same names in the result
     * intent.
     */
    public static final String RESULT_POSITION = "RESULTPOSION";

    private CouponView couponView;
    private GroupCouponPresenter presenter;
    private static final String POSITION_KEY = "POSITIONKEY";

    /**
     * The caller picks requestCode, and that same code comes back in the caller's
     * onActivityResult.
     */
    public static void startForResult(Activity activity, int position, int requestCode) {
        Intent intent = new Intent(activity, GroupCouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_KEY, position);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        couponView = (CouponView) findViewById(R.id.activity_id_coupon);
        presenter = new GroupCouponPresenter(couponView);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // If the bundle lacks the key, getInt returns 0.
            int position = bundle.getInt(POSITION_KEY);
            presenter.setPosition(position);
        }
        presenter.start(this, getApplicationContext());
        setTitleText("添加团购券");
        // Disables clicks on the base class's title view for this screen.
        titleTextView.setClickable(false);
        StatusBarCompat.applyStatusBarStyle(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result through, whatever its request code, after the base class has handled
        // it.
        presenter.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter receives the raw arrays, so it must match requestCode against the
        // permission request it made.
        presenter.onRequestPermissionsResult(this,getApplicationContext(),requestCode, permissions, grantResults);
    }

    /**
     * Gives outside code access to the base class's title view.
     */
    public TextView getTitleView(){
        return titleTextView;
    }
}
