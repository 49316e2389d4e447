/*
 * Shows a card type picker that returns its choice to the caller. createIntent puts a Parcelable
 * config into the extras, and start launches that intent for a result. onCreate reads the config
 * back, builds the view manager around the list view, and gives it the config, the lifecycle
 * owner, a disabled add option and a tip view. Only then does it render the list. Results from
 * screens opened here go to the same manager.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ChoseCardTypeView;
import com.velvovex.r2.viewconfig.ChoseCardTypeConfig;
import com.velvovex.r2.viewmanager.impl.ChoseCardTypeViewManager;

public class ChoseCardTypeActivity extends BaseActivity
{

    public static final String RESULT_KEY = "RESULT";
    private static final String TITLE = "选择卡类型";
    private static final String CONFIG_KEY = "CONFIGKEY";
    private ChoseCardTypeView cardTypeView;
    private ChoseCardTypeViewManager viewManager;

    /**
     * Builds the launch intent without starting it, so a caller can start it itself; start reuses
     * it with startActivityForResult.
     */
    public static Intent createIntent(Activity activity, ChoseCardTypeConfig config)
    {
        Intent intent = new Intent(activity, ChoseCardTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        return intent;
    }

    public static void start(Activity activity, ChoseCardTypeConfig config, int requestCode)
    {
        Intent intent = createIntent(activity, config);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        viewManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chosecardtype);
        // Assumes the intent came from createIntent: with no extras, bundle is null and the
        // getParcelable call throws a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        ChoseCardTypeConfig config = bundle.getParcelable(CONFIG_KEY);
        cardTypeView = (ChoseCardTypeView) findViewById(R.id.activity_chosecardtype_id_lv);
        View tipView = findViewById(R.id.activity_chosecardtype_id_title_tip);
        viewManager = new ChoseCardTypeViewManager(cardTypeView);
        viewManager.setConfig(config);
        viewManager.setLifecycleProvider(this);
        // All setters run before releaseView, so the manager has the config, the tip view and the
        // add option turned off when it renders.
        viewManager.setAddEnabled(false);
        viewManager.setTipView(tipView);
        viewManager.releaseView(this, getApplicationContext());
        setTitle(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
