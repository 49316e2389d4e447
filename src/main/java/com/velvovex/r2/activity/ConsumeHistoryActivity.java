/*
 * Account and consumption history screen. It inflates the layout, hands the history view to a
 * presenter, gives the presenter the activity, then starts it and sets the title and the status
 * bar style.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.mvp.presenter.ConsumeHistoryPresenter;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ConsumeHistoryView;

/**
 * 消费记录的页面
 */
public class ConsumeHistoryActivity extends BaseActivity {


    private ConsumeHistoryPresenter presenter;

    private static final String TITLE ="我的账户";

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ConsumeHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumehistory);
        ConsumeHistoryView mConsumeHistoryView = (ConsumeHistoryView) findViewById(R.id.activity_consumehistory_id);
        presenter = new ConsumeHistoryPresenter(mConsumeHistoryView);
        // The presenter gets the activity before start is called.
        presenter.bindActivity(this);
        presenter.start(this,getApplicationContext());
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the base class, and none are passed to the presenter.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
