/*
 * Lets the user pick one of two server environments and edit two stored addresses, all kept
 * through PrefUtil. onCreate checks a radio button from the flag under NET_CONFIG_KEY, and the
 * group listener writes the flag back on every change, so the environment choice is saved at once
 * with no confirm. The two edit boxes are filled from URL_KEY and H5_URL_KEY. Only the confirm
 * text writes them back, then calls reload on ServerConfigManager when getInstance returns a
 * non-null instance. clearCache calls PrefUtil.clearAll and shows a toast.
 */
package com.velvovex.r2.httprequest.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.httprequest.R;
import com.velvovex.r2.httprequest.ServerConfigManager;
import com.velvovex.r2.tools.util.PrefUtil;
import com.velvovex.r2.tools.util.StringTools;

/**
 * <br>类说明：
 * <br>1.更改网络环境，如从测试环境更改到正式环境等
 */
public class NetSettingActivity extends AppCompatActivity {
    /** 网络配置 */
    public static final String NET_CONFIG_KEY = "netconfig_key";
    /**
     * Stored text of the API server address; only replaced on confirm when the edit box holds text
     * that StringTools.isNotEmpty accepts.
     */
    public static final String URL_KEY = "NETSETTINGACTIVITY_URL_KEY";
    /**
     * Key for the stored H5 address; it follows the same confirm-only, non-empty rule as URL_KEY.
     */
    public static final String H5_URL_KEY = "NETSETTINGACTIVITY_H5URL_KEY";
    private static final String PAGE_TITLE = "网络设置";

    // 不打开任何页面
    public static void open(Activity activity) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status and navigation flags exist from API 19, so older versions skip
        // this block and keep their default bars.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Translucent navigation bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activtiy_netsetting);
        RadioGroup netradiogroup = (RadioGroup) findViewById(R.id.netsetting_id_radiogroup);
        final RadioButton radioButtonpro = (RadioButton) findViewById(R.id.netsetting_id_product);
        final RadioButton radioButtondebug = (RadioButton) findViewById(R.id.netsetting_id_debug);
        // A missing key reads as false, so with nothing saved the debug button starts checked.
        boolean product = PrefUtil.instance.getBoolean(NET_CONFIG_KEY, false);
        if (product) {//正式环境
            radioButtonpro.setChecked(true);
        } else {
            radioButtondebug.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not fire it and write the same value back.
        netradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id rather than checkedId; any button other
                // than the product one stores false.
                if (group.getCheckedRadioButtonId() == R.id.netsetting_id_product) {
                    PrefUtil.instance.putBoolean(NET_CONFIG_KEY, true);
                } else {
                    PrefUtil.instance.putBoolean(NET_CONFIG_KEY, false);
                }
            }
        });

        final EditText envEdit = (EditText) findViewById(R.id.id_env);
        // The empty default leaves the box blank when no address has been saved.
        String url = PrefUtil.instance.getString(URL_KEY, "");
        envEdit.setText(url);

        final EditText h5EnvEdit = (EditText) findViewById(R.id.id_h5env);
        String h5url = PrefUtil.instance.getString(H5_URL_KEY, "");
        h5EnvEdit.setText(h5url);

        TextView ensureText = (TextView) findViewById(R.id.title_id_text_ensure);
        ensureText.setText("确定");
        ensureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An input that StringTools.isNotEmpty rejects leaves the stored URL as it was, so
                // the URL cannot be cleared from this screen.
                if (StringTools.isNotEmpty(envEdit.getText().toString())) {
                    PrefUtil.instance.putString(URL_KEY, envEdit.getText().toString());
                }
                if (StringTools.isNotEmpty(h5EnvEdit.getText().toString())) {
                    PrefUtil.instance.putString(H5_URL_KEY, h5EnvEdit.getText().toString());
                }
                if (ServerConfigManager.getInstance() != null) {
                    ServerConfigManager.getInstance().reload();
                }
            }
        });
    }

    /**
     * Clears through PrefUtil.clearAll but does not reload ServerConfigManager, and does not
     * refresh the radio buttons or edit boxes already on screen.
     */
    public void clearCache(View view) {
        PrefUtil.instance.clearAll();
        Toast.makeText(this,"成功清楚所有数据",Toast.LENGTH_SHORT).show();
    }
}
