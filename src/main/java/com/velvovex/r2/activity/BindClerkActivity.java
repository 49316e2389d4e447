/*
 * Screen for binding the user as a clerk. The caller starts it for a result with a clerk id in the
 * extras, and onCreate passes that id to a BindClerkViewManager, which builds the BindClerkView.
 * The back button records a tracking event before finishing.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.BindClerkView;
import com.velvovex.r2.viewmanager.impl.BindClerkViewManager;

public class BindClerkActivity extends BaseActivity
{
    private static final String title = "绑定为员工";
    private static final String clerkIdKey = "CLERKIDKEY";
    private BindClerkView bindClerkView;
    private BindClerkViewManager viewManager;

    /**
     * Started with startActivityForResult, so source receives reqCode back in its onActivityResult
     * when this screen finishes.
     */
    public static void start(Activity source, int clerkId, int reqCode)
    {
        Intent intent = new Intent(source,BindClerkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(clerkIdKey,clerkId);
        intent.putExtras(bundle);
        source.startActivityForResult(intent,reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_bindclerk);
        bindClerkView = (BindClerkView) findViewById(R.id.activity_bindclerk_id_bindclerkview);
        viewManager = new BindClerkViewManager(bindClerkView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // getInt returns 0 when the key is absent but other extras exist; with no extras at
            // all the manager's id is never set.
            int clerkId = bundle.getInt(clerkIdKey);
            viewManager.setClerkId(clerkId);
        }
        viewManager.releaseView(this, getApplicationContext());
        setPageTitle("绑定为员工");
        StatusBarCompat.applyStatusBarStyle(this);
        // The back listener records the click_Btn_BindclerkPage_Back event and then finishes the
        // screen.
        setBackClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                EventStatisticsUtil.onEvent(BindClerkActivity.this,"click_Btn_BindclerkPage_Back");
                finish();
            }
        });
    }

}
