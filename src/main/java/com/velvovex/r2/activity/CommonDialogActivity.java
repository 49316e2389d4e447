/*
 * Dialog-style screen started for a result, showing a message with a left and a right button, all
 * taken from a Parcelable config bean. The right button always returns RESULT_OK with result type
 * 2 and the config's optional extra. The left button returns type 1 the same way only when the
 * static resultValue equals "1" (any case); otherwise it just finishes. resultValue is written
 * only by startWithResultValue and is never reset, so a later plain start in the same process
 * still sees it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.ThemeColorUtil;

public class CommonDialogActivity extends BaseActivity
{
    /**
     * Static and shared by all instances; it keeps the last value given to startWithResultValue,
     * and stays null until that method is called.
     */
    private static String resultValue;
    private static final String CONFIG_BEAN_KEY_NAME = "CONFIGBEANKEY";
    /**
     * Key of the int result type: 1 for the left button, 2 for the right.
     */
    public static final String RESULT_TYPE_KEY = "RESULTTYPEKEY";
    /**
     * Key under which the config's extra Parcelable is sent back unchanged, only when the config
     * has one.
     */
    public static final String RESULT_EXTRA_KEY = "RESULTEXTRAKEY";
    private TextView goHomeButton;
    private TextView payButton;
    private TextView messageView;

    public CommonDialogActivity()
    {

    }

    /**
     * @param activity
     * @param config
     */
    public static void start(Activity activity, CommonDialogConfigBean config,int request)
    {
        Intent intent = new Intent(activity, CommonDialogActivity.class);
        Bundle bundle = new Bundle();
        // The whole config bean is sent as a Parcelable, and onCreate reads it back under the same
        // key.
        bundle.putParcelable(CONFIG_BEAN_KEY_NAME, config);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,request);
    }

    /**
     * resultValue 为 "1" 时，点击左侧按钮也会通过 setResult 返回
     * @param activity
     * @param config
     * @param resultValue
     */
    public static void startWithResultValue(Activity activity, CommonDialogConfigBean config,int request, String resultValue)
    {
        // Set before the launch so that the left-button listener created in onCreate sees it.
        CommonDialogActivity.resultValue = resultValue;
        Intent intent = new Intent(activity, CommonDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_BEAN_KEY_NAME, config);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.velvovex.r2.R.layout.success_layout);
        goHomeButton = (TextView) findViewById(com.velvovex.r2.R.id.success_layout_id_gohome);
        payButton = (TextView) findViewById(com.velvovex.r2.R.id.success_layout_id_gopay);
        messageView = (TextView) findViewById(com.velvovex.r2.R.id.success_layout_id_message);
        Bundle bundle = getIntent().getExtras();
        final CommonDialogConfigBean bean = bundle.getParcelable(CONFIG_BEAN_KEY_NAME);
        goHomeButton.setText(bean.getLeftBtn());
        payButton.setText(bean.getRightBtn());
        messageView.setText(bean.getMessage());
        String bold_string = bean.getThemeMessage();
        if(StringTools.isNotEmpty(bold_string))
        {
            // Runs only when a theme message is given; the full message and that substring are
            // passed to highlightText.
            ThemeColorUtil.highlightText(messageView, bean.getMessage(),bold_string );

        }
        goHomeButton.setOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                // The literal comes first, so a null resultValue simply fails the test. In that
                // case no result is set, and the caller gets Android's default RESULT_CANCELED
                // with no data.
                if("1".equalsIgnoreCase(resultValue))
                {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt(RESULT_TYPE_KEY,1);
            // Callers must handle a result without RESULT_EXTRA_KEY when the config carries no
            // extra.
            if(bean.getExtraParcelable()!=null)
            {
                        bundle.putParcelable(RESULT_EXTRA_KEY, bean.getExtraParcelable());
            }
                    intent.putExtras(bundle);
                    // setResult has to come before finish for the caller to receive this intent.
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        payButton.setOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Unlike the left button, this path does not depend on resultValue.
                bundle.putInt(RESULT_TYPE_KEY,2);
                if(bean.getExtraParcelable()!=null)
                {
                    bundle.putParcelable(RESULT_EXTRA_KEY, bean.getExtraParcelable());
                }
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
