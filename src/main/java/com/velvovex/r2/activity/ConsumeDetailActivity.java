/*
 * Inflates the consumption detail layout, wraps the view found in it in a presenter, and starts
 * that presenter with the activity and the application context.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.mvp.presenter.ConsumeDetailPresenter;
import com.velvovex.r2.view.ConsumeDetailView;

public class ConsumeDetailActivity extends BaseActivity {

    private ConsumeDetailView detailView;
    private ConsumeDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById finds no view to pass to the presenter.
        setContentView(R.layout.activtiy_consumedetail);
        detailView = (ConsumeDetailView) findViewById(R.id.activity_consumedetail_id);
        presenter = new ConsumeDetailPresenter(detailView);
        presenter.start(this,this.getApplicationContext());
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,ConsumeDetailActivity.class));
    }
}
