/*
 * Customer search screen that binds the layout's SearchVipView to a SearchVipPresenter. The
 * presenter is created in onCreate and refreshed in every onResume, including the first one after
 * creation.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.presenter.impl.SearchVipPresenter;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.SearchVipView;

@Deprecated
public class SearchVipActivity extends BaseActivity
{
    private SearchVipView searchVipView;

    private SearchVipPresenter searchPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchvip);
        searchVipView = (SearchVipView) findViewById(R.id.activity_search_id_vipview);
        // The presenter keeps the view it is given. It must exist before onResume, which the
        // create-then-resume lifecycle order ensures.
        searchPresenter = new SearchVipPresenter(searchVipView);
        //标题
         this.setPageTitle("搜索顾客");
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first, so data reloads whenever the screen returns
        // to the foreground.
        searchPresenter.refresh(this,getApplicationContext());
    }

    public static void start(Activity caller)
    {
        Intent intent = new Intent(caller, SearchVipActivity.class);
        caller.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);
    }


    @Override
    protected void onStop()
    {
        super.onStop();
    }
}
