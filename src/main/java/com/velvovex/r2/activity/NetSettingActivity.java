/*
 * Lets the user pick between the product and debug server settings and enter API and H5 base URLs,
 * all kept in PrefUtil preferences; start opens it only while the login token is empty. The radio
 * choice is written to "netconfig_key" the moment it changes. The two URLs are written only when
 * the title-bar confirm button is pressed, which then asks ServerConfigManager to reload.
 * clearCache wipes every stored preference and the app data, including the values this screen
 * sets.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.ServerConfigManager;
import com.velvovex.r2.util.AppExitUtil;
import com.velvovex.r2.tools.util.PrefUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;

public class NetSettingActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Does nothing when a login token is present, so callers can invoke it without checking login
     * state themselves; only with an empty token is the screen opened from the given activity.
     */
    public static void start(Activity activity) {
        // Robust hot-patch hook, repeated at the top of every method in these files: when a patch
        // has installed a redirect that supports this method, the patched body runs instead and
        // the original code below is skipped.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 1121)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity}, null, changeQuickRedirect, true, 1121);
            return;
        }
        if (StringTools.isNotEmpty(LoginInfoDataManager.getInstance().getToken())) {
            //如果已经登录了，直接跳过网络设置
            return;
        }
        Intent intent = new Intent(activity, NetSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1122)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1122);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_netsetting);
        StatusBarCompat.applyStatusBarStyle(this);
        setTitleText("网络设置");
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.netsetting_id_radiogroup);
        RadioButton product = (RadioButton) findViewById(R.id.netsetting_id_product);
        RadioButton debug = (RadioButton) findViewById(R.id.netsetting_id_debug);
        // A missing key reads as false, so a fresh install starts with the debug button checked;
        // true means product.
        final boolean currentEnv = PrefUtil.instance.getBoolean("netconfig_key",false);
        if (currentEnv){
            product.setChecked(true);
        }else {
            debug.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{group, new Integer(checkedId)},
                        this, changeQuickRedirect, false, 1119)) {
                    PatchProxy.accessDispatchVoid(new Object[]{group, new Integer(checkedId)}, this,
                            changeQuickRedirect, false, 1119);
                    return;
                }
                // Reads the group's current selection rather than checkedId. Either button
                // persists at once, before confirm is pressed, but ServerConfigManager is only
                // reloaded by the confirm button.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.netsetting_id_product:
                        PrefUtil.instance.putBoolean("netconfig_key",true);
                        break;
                    case R.id.netsetting_id_debug:
                        PrefUtil.instance.putBoolean("netconfig_key",false);
                        break;
                    default:
                        break;
                }
            }
        });

        final EditText envEdit = (EditText) findViewById(R.id.id_env);
        // Prefills with the last saved URL, or leaves the field empty when none is stored; the H5
        // field below works the same way.
        String url = PrefUtil.instance.getString("NETSETTINGACTIVITY_URL_KEY", "");
        envEdit.setText(url);

        final EditText h5EnvEdit = (EditText) findViewById(R.id.id_h5env);
        String h5url = PrefUtil.instance.getString("NETSETTINGACTIVITY_H5URL_KEY", "");
        h5EnvEdit.setText(h5url);

        setRightButton(true, "确定", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (changeQuickRedirect != null
                        && PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1120)) {
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1120);
                    return;
                }
                //保存网络地址
                if (StringTools.isNotEmpty(envEdit.getText().toString())) {
                    PrefUtil.instance.putString("NETSETTINGACTIVITY_URL_KEY", envEdit.getText().toString());
                }
                if (StringTools.isNotEmpty(h5EnvEdit.getText().toString())) {
                    PrefUtil.instance.putString("NETSETTINGACTIVITY_H5URL_KEY", h5EnvEdit.getText().toString());
                }
                // Runs on every press, even when neither URL was saved, so the requests are
                // pointed at whatever is currently stored.
                ServerConfigManager.getInstance().reload();
            }
        });
    }


    /**
     * 清空cache
     */
    public void clearCache(View view) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1123)) {
            PatchProxy.accessDispatchVoid(new Object[]{view}, this, changeQuickRedirect, false, 1123);
            return;
        }
        // Clearing all preferences also drops both saved URLs, and the next read of netconfig_key
        // falls back to false, which selects debug.
        PrefUtil.instance.clearAll();
        AppExitUtil.releaseAppData(view.getContext());
        Toast.makeText(this, "成功清楚所有数据", Toast.LENGTH_SHORT).show();
    }
}
