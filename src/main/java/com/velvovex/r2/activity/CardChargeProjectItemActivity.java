/*
 * Hosts a project-item picker. The launcher supplies an initial list of ProjectItemInfo and a
 * member id in extras, and a CardChargeProjectItemManager drives the view. The ensure button hands
 * control to the manager to finish with a result, and the manager also receives results from
 * screens it opens. The view is rebuilt with releaseView on every onResume, not just once in
 * onCreate.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ProjectItemView;
import com.velvovex.r2.viewmanager.impl.CardChargeProjectItemManager;

import java.util.ArrayList;

/**
 * CardChargeProjectItemActivity
 */
public class CardChargeProjectItemActivity extends BaseActivity
{
    private ProjectItemView projectView;
    private CardChargeProjectItemManager itemManager;
    private static final String TAG = "ProjectItemActivity";
    private static final String LIST_KEY = "listKey";
    public static final String RESULT_KEY = "result";
    private static final String MEMBER_ID_KEY = "MEMBERID_KEY";
    /**
     * Passed by startWithItems in place of a real member id.
     */
    public static final int DEFAULT_MEMBER_ID=-1;

    /**
     * 用给定的参数打开界面
     *
     * @param context Context
     * @param extras  Bundle
     */
    public static void startWithBundle(Context context, Bundle extras)
    {
        // The extras are passed as given, and onCreate reads LIST_KEY and MEMBER_ID_KEY from them,
        // so a missing member id reads as 0. The screen opens through startActivity, so no result
        // reaches the caller.
        Intent intent = new Intent(context, CardChargeProjectItemActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
    /**
     * 打开ProjectItemActivity界面
     *
     * @param activity    Activity
     * @param initialList 初始项目列表项
     */
    public static void startWithItems(Activity activity, ArrayList<ProjectItemInfo> initialList, int requestCode)
    {
        Intent intent = new Intent(activity, CardChargeProjectItemActivity.class);
        Bundle bundle=new Bundle();
        // Same extras as startForMember, but with DEFAULT_MEMBER_ID (-1) as the member id.
        bundle.putParcelableArrayList(LIST_KEY, initialList);
        bundle.putInt(MEMBER_ID_KEY,DEFAULT_MEMBER_ID);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 打开ProjectItemActivity界面
     *
     * @param activity    Activity
     * @param initialList 初始项目列表项
     */
    public static void startForMember(Activity activity, ArrayList<ProjectItemInfo> initialList,int memberId, int requestCode)
    {
        Intent intent = new Intent(activity, CardChargeProjectItemActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList(LIST_KEY, initialList);
        bundle.putInt(MEMBER_ID_KEY,memberId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        itemManager.onActivityResult(this,getApplicationContext(),requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectitem);
        projectView = findViewById(R.id.activity_projectitem_id);
        itemManager = new CardChargeProjectItemManager(projectView);
        itemManager.setLifecycleProvider(this);
        // Every launcher must put a bundle on the intent, because the list and member id are read
        // straight from it.
        Bundle bundle = getIntent().getExtras();
        // A bundle without LIST_KEY yields a null list.
        ArrayList<ProjectItemInfo> projectItemInfoList = bundle.getParcelableArrayList(LIST_KEY);
        int memberId=bundle.getInt(MEMBER_ID_KEY);
        // The member id and initial list are set here, before the first releaseView in onResume
        // builds the view.
        itemManager.setMemberId(memberId);
        itemManager.setInitInfo(projectItemInfoList);
        // Confirming hands off to the manager's finishWithResult with this activity.
        findViewById(R.id.id_ensure).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                itemManager.finishWithResult(CardChargeProjectItemActivity.this);
            }
        });
        setTitleText("选择项目");
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs after onCreate and again after each return from another screen, so the view is
        // rebuilt every time it comes back to the front.
        itemManager.releaseView(this,getApplicationContext());
    }

}
