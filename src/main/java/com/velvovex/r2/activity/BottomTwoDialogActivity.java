/*
 * Activity shown as a bottom sheet: it inflates the dialog layout into a full-width wrapper,
 * exposes the cancel and content text views to subclasses, and docks its window to the bottom edge
 * at full width. On Honor devices running API 24 or later, the content gets a bottom margin equal
 * to the navigation bar height. Any failure there is logged and the layout is kept.
 */
package com.velvovex.r2.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.AndroidUtil;

public class BottomTwoDialogActivity extends BaseActivity
{
    private static final String TAG = "BottomTwoDialogActivity";
    /**
     * Assigned in onCreate, so subclasses can use these only after super.onCreate returns.
     */
    protected TextView cancelText;
    protected TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The wrapper gives the inflated view LinearLayout.LayoutParams, which the margin code
        // below casts to.
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View v = LayoutInflater.from(this).inflate(R.layout.activity_bottomtwodialog, layout, false);
        layout.addView(v);
        setContentView(layout);
        cancelText = (TextView) findViewById(R.id.bottomdialog_id_cancel);
        contentText = (TextView) findViewById(R.id.bottomdialog_id_content);

        //窗口宽度铺满并停靠在底部
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The modified attributes must be set back on the window for width, height and gravity to
        // take effect.
        getWindow().setAttributes(params);
        try
        {
            // The brand is lowercased so "HONOR" and "Honor" both match; SDK_INT > 23 means API 24
            // and later.
            if (android.os.Build.VERSION.SDK_INT > 23 && Build.BRAND.toLowerCase().equals("honor"))
            {
                int navigationBarHeight = AndroidUtil.getNavigationBarHeight(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                layoutParams.bottomMargin = navigationBarHeight;
                v.setLayoutParams(layoutParams);
            }
        }
        catch (Exception e)
        {
            // Any exception here, such as a failing cast, only leaves the view without the extra
            // bottom margin.
            VelvovexLog.error(TAG, "setContentView: ", e);
        }

    }

}
