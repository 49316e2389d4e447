/*
 * Member management screen that reuses the search layout and SearchVipView but drives them with a
 * VipManagerPresenter. onCreate builds the presenter, gives it this activity, and passes it to
 * PermissionUtil.requestPermissions. onResume refreshes through the presenter on every resume
 * except the first, which is tracked by hasResumed.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.util.PermissionUtil;
import com.velvovex.r2.presenter.impl.VipManagerPresenter;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.SearchVipView;

public class VipManagerActivity extends BaseActivity
{
    private SearchVipView searchVipView;

    private VipManagerPresenter presenter;

    private static final String TAG = "VipManagerActivity";

    private static final String TITLE ="会员管理";

    /**
     * False until the first onResume ends, then true for the rest of this instance's life.
     */
    private boolean hasResumed = false;


    public static void start(android.app.Activity myinstanceHolder)
    {
        Intent intent = new Intent(myinstanceHolder, VipManagerActivity.class);
        myinstanceHolder.startActivity(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Skipping the first resume means the refresh only fires when the screen comes back, for
        // example after another activity on top of it closes.
        if (hasResumed)
        {
            presenter.refresh(VipManagerActivity.this, getApplicationContext());
        }
        hasResumed = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchvip);

        //扫描条形码需要的权限
        searchVipView = (SearchVipView) findViewById(R.id.activity_search_id_vipview);
        presenter = new VipManagerPresenter(searchVipView);
        // The presenter gets the activity before the permission request is made with it.
        presenter.setActivity(this);
        PermissionUtil.requestPermissions(this, getApplicationContext(), presenter);

        //标题
        this.setPageTitle(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
