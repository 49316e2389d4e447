/*
 * Shows a clerk information form whose content and actions are handled by a ClerkPresenter bound
 * to the layout's ClerkInfoSettingView. When the launching intent carries extras, the clerk id is
 * read and handed to the presenter, the clerk detail is fetched over HTTP, and the presenter is
 * given that detail and refreshes the view. Without extras the presenter refreshes with no detail.
 * The confirm button calls presenter.submit; it is always set when there are no extras, but only
 * after a successful fetch of a non-resigned clerk when there are. Stop events and activity
 * results are forwarded to the presenter.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.config.ApiUrls;
import com.velvovex.r2.bean.ClerkDetailResultBean;
import com.velvovex.r2.bean.ClerkDetailResultData;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.net.HttpClient;
import com.velvovex.r2.util.ActivityUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ClerkInfoSettingView;
import com.velvovex.r2.viewmanager.impl.ClerkPresenter;

public class ClerkInfoSettingActivity extends BaseActivity
{
    private TextView deleteButton;
    private ClerkInfoSettingView settingView;
    private ClerkPresenter presenter;
    /**
     * Stays -1 only when the screen is opened without extras; a bundle that lacks CLERKID_KEY
     * yields 0 from getInt instead.
     */
    private int clerkId = -1;

    public static void startForResult(Activity context, int clerkId, int requestCode)
    {
        Intent i=new Intent(context,ClerkInfoSettingActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("CLERKID_KEY",clerkId);
        i.putExtras(bundle);
        context.startActivityForResult(i,requestCode);
    }
    /**
     * Builds exactly the same intent as startForResult, so the screen cannot tell which of the two
     * launched it.
     */
    public static void startForEdit(Activity context, int clerkId, int requestCode)
    {
        Intent i=new Intent(context,ClerkInfoSettingActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("CLERKID_KEY",clerkId);
        i.putExtras(bundle);
        context.startActivityForResult(i,requestCode);
    }

    /**
     * 不带clerkId打开页面
     */
    public static void startNew(Activity context, int requestCode){
        Intent i=new Intent(context,ClerkInfoSettingActivity.class);
        context.startActivityForResult(i,requestCode);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        presenter.onActivityStop(this,getApplicationContext());
    }

    private void loadClerkDetail(final Activity context, Context applicationContext, int clerkId)
    {
        String clerkDetailKey = ApiUrls.getUrl("CLERK_DETAIL_KEY");
        // The URL template from ApiUrls holds an "@clerkId" placeholder that is replaced
        // textually, so an id of 42 becomes "42" in the path.
        String clerkDetailUrl = clerkDetailKey.replace("@clerkId", String.valueOf(clerkId));
        HttpClient.request(context, clerkDetailUrl, new HttpClient.JsonCallback<ClerkDetailResultData>(ClerkDetailResultData.class)
        {
            @Override
            public void onSucess(ClerkDetailResultData object)
            {
                VelvovexLog.info("ClerkInfoSettingActivity", "onSucess: " + object);
                ClerkDetailResultBean data = object.getData();
                // A resigned clerk gets no confirm button from this callback, so submit cannot be
                // triggered from it.
                if (!data.isResigned())
                {
                    setEnsureButton(true, "确定", new VelvovexOnclickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            super.onClick(v);
                            presenter.submit(ClerkInfoSettingActivity.this, getApplicationContext());
                        }
                    });
                }
                // The detail must reach the presenter before refreshView, otherwise the view would
                // render without it.
                presenter.setClerkDetail(data);
                presenter.refreshView(ClerkInfoSettingActivity.this, getApplicationContext());
            }

            @Override
            public void onFail(Exception e)
            {
                // A failed fetch is only logged: no confirm button is set and the presenter keeps
                // no clerk detail from this request.
                VelvovexLog.error("ClerkInfoSettingActivity", "onFail: ", e);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // RESULT_OK is set up front, before any exit can finish the screen, so the caller always
        // receives it.
        setResult(RESULT_OK);
        setContentView(R.layout.activity_clerkinfo_setting);
        deleteButton = (TextView) findViewById(R.id.clerkinfo_setting_text_id_deletebtn);
        settingView = (ClerkInfoSettingView) findViewById(R.id.activity_clerkinfo_setting_id_clerkinfosettingview);
        presenter = new ClerkPresenter(settingView);
        // The delete button is handed over before attach and before any refreshView call that may
        // use it.
        presenter.setDeleteButton(deleteButton);
        presenter.attach(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            clerkId = extras.getInt("CLERKID_KEY");
            presenter.setClerkId(clerkId);
            loadClerkDetail(this, getApplicationContext(), clerkId);
        }
        else
        {
            // The cast fixes the static type of the null argument; the view is then refreshed as
            // an empty form for a new clerk.
            presenter.setClerkDetail((ClerkDetailResultBean) null);
            presenter.refreshView(this, getApplicationContext());

            setEnsureButton(true, "确定", new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    presenter.submit(ClerkInfoSettingActivity.this, getApplicationContext());
                }
            });

        }
        // The same title is used whether the screen edits an existing clerk or creates a new one.
        setTitleText("编辑员工");
        StatusBarCompat.applyStatusBarStyle(this);
        ActivityUtil.init(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }


    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
