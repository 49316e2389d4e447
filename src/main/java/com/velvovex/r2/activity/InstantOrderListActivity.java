/*
 * Hosts the instant flow-order list. onCreate inflates the layout and wires a help tip that
 * records a question-mark click and opens a web page. It then hands the content view's data
 * binding to an InstantOrderListViewManager, which receives this activity as lifecycle provider
 * and the view itself before releaseView starts it. onDestroy disposes the manager's
 * subscriptions.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.control.InstructionEventControl;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.InstantOrderListView;
import com.velvovex.r2.viewmanager.impl.InstantOrderListViewManager;

public class InstantOrderListActivity extends BaseActivity {

    private static final String TAG = "InstantOrderListActivity";

    private static final String TITLE_TEXT = "极速流水单";

    private InstantOrderListView instantOrderListView;

    private InstantOrderListViewManager viewManager;

    /**
     * 创建一个启动InstantOrderListActivity的intent
     */
    public static Intent createIntent(Activity activity)
    {
        // No extras are added; the list content is loaded by the view manager.
        Intent intent = new Intent(activity, InstantOrderListActivity.class);

        return intent;
    }

    public static void start(Activity activity)
    {
        Intent intent = InstantOrderListActivity.createIntent(activity);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instantorderlist);

        View textView = findViewById(R.id.id_instant_tip);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The tap is recorded before the help page opens, and both calls use the same page
                // label.
                InstructionEventControl.recordQuestionMarkClick(InstantOrderListActivity.this, "极速流水单页");
                BaseJsMethodWebView.launchWithUrl(InstantOrderListActivity.this, "极速流水单页", "https://m.salon.example/static/flowOrder.html");
            }
        });

        instantOrderListView = (InstantOrderListView) findViewById(R.id.activity_instantorderlist_id_content);
        // The manager is built from the custom view's binding and receives the provider and the
        // view before releaseView is called.
        viewManager = new InstantOrderListViewManager(instantOrderListView.getViewInstantOrderlistBinding());
        viewManager.setLifecycleProvider(this);
        viewManager.setInstantOrderListView(instantOrderListView);
        // Receives the activity and the application context.
        viewManager.releaseView(this,getApplicationContext());

        setTitle(TITLE_TEXT);

        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The null check covers an onDestroy reached before onCreate assigned the manager.
        if (viewManager != null)
        {
            viewManager.disposeSubscriptions();
        }
    }
}
