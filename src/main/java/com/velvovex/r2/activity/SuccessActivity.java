/*
 * Result screen that shows a message with two buttons and returns RESULT_OK plus an int under
 * RESULT_CODE_KEY. start wraps the message in a SucessActivityConfig parcelable and launches for a
 * result. onCreate reads the config back. Each button replies with the config's left or right
 * result code and finishes. Back presses are swallowed, so the screen only closes through a
 * button.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.viewconfig.SucessActivityConfig;

@Deprecated
public class SuccessActivity  extends BaseActivity
{
    private TextView messageView,goHomeButton,goPayButton;

    private static final String  CONFIG_KEY="CONFIGKEY";

    /**
     * The key callers read from the result Intent's extras to learn which button was pressed.
     */
    public final static String RESULT_CODE_KEY="RESULT_CODE_KEY";



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_layout);
        Bundle bundle = getIntent().getExtras();
        SucessActivityConfig config = null;
        // Stays empty when the intent has no extras, so the message view shows blank text.
        String message = "";
        if (bundle != null)
        {
            config = bundle.getParcelable(CONFIG_KEY);
            message = config.getMessage();
        }
        messageView = (TextView) findViewById(R.id.success_layout_id_message);
        goHomeButton = (TextView) findViewById(R.id.success_layout_id_gohome);
        goPayButton = (TextView) findViewById(R.id.success_layout_id_gopay);
        messageView.setText(message);
        // A final copy, so both click listeners can reach the config read above.
        final SucessActivityConfig finalConfig = config;
        goHomeButton.setOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                Intent data = new Intent();
                Bundle resultBundle = new Bundle();
                // The go-home button answers with the left result code; the go-pay button below
                // answers with the right one.
                resultBundle.putInt(RESULT_CODE_KEY, finalConfig.getLeftBtnResultCode());
                data.putExtras(resultBundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        goPayButton.setOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                Intent data = new Intent();
                Bundle resultBundle = new Bundle();
                resultBundle.putInt(RESULT_CODE_KEY, finalConfig.getRightBtnResultCode());
                data.putExtras(resultBundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }



    /**
     * The empty body ignores the back key, which forces the user to choose one of the two buttons.
     */
    @Override
    public void onBackPressed()
    {
        //禁用返回键
    }

    public static void start(Activity myinstanceHolder, String message, int requestCode)
    {
        Intent intent = new Intent(myinstanceHolder, SuccessActivity.class);
        Bundle bundle = new Bundle();
        // Only the message is set here; both result codes keep whatever values a new
        // SucessActivityConfig holds.
        SucessActivityConfig config = new SucessActivityConfig();
        config.setMessage(message);
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        myinstanceHolder.startActivityForResult(intent, requestCode);
    }
}
