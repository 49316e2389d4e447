package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ProjectItemEditView;
import com.velvovex.r2.viewmanager.impl.ProjectItemEditViewManager;

/**
 * Editor for one service project item. The item and its category list arrive as Parcelable extras;
 * the result goes back to whoever called start().
 */
public class ProjectItemEditActivity extends BaseActivity
{
    private static final String TITLE = "服务项目编辑";
    private static final String BEAN_KEY = "PROJECTBEANKEY";
    private static final String CATEGORY_KEY = "projectCategoryKey";
    private ProjectItemEditView editView;
    private ProjectItemEditViewManager viewManager;

    /**
     * Launches for result, so onActivityResult of the caller gets the outcome under requestCode.
     * Either Parcelable may be null; onCreate passes whatever it gets through to the view manager.
     */
    public static void start(Activity activity, ProjectItemList categoryList, ProjectItemInfo projectItemInfo,
                             int requestCode)
    {
        Intent intent = new Intent(activity, ProjectItemEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(BEAN_KEY, projectItemInfo);
        bundle.putParcelable(CATEGORY_KEY, categoryList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened by the editor are handed on to the view manager, so
        // viewManager must already be built in onCreate before any result can arrive.
        viewManager.handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // Back may be pressed before onCreate has built the manager; without a manager the press
        // is swallowed and the screen stays open.
        if (viewManager != null)
        {
            viewManager.confirmExit(this, getApplicationContext());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectitemedit);
        editView = (ProjectItemEditView) findViewById(R.id.activity_projectitemedit_id);
        viewManager = new ProjectItemEditViewManager(editView);
        viewManager.setLifecycleProvider(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the confirm button is never set up and no item or category list reaches
        // the manager, though releaseView still runs.
        if (bundle != null)
        {
            ProjectItemInfo projectItemInfo = bundle.getParcelable(BEAN_KEY);
            ProjectItemList categoryList = bundle.getParcelable(CATEGORY_KEY);
            setRightButton(true, "确定", new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    viewManager.saveProject(ProjectItemEditActivity.this, getApplicationContext());
                }
            });
            viewManager.setProjectItemInfo(projectItemInfo);
            viewManager.setProjectItemList(categoryList);
        }
        // Runs only after the item and list are set, so the view is filled from them rather than
        // from empty state.
        viewManager.releaseView(this, getApplicationContext());
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
        // Both the back image and the back text go through confirmExit instead of finishing
        // directly.
        setOnBackListener(backImageView);
        setOnBackListener(backTextView);
    }

    public void setOnBackListener(View backView)
    {
        backView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (viewManager != null)
                {
                    viewManager.confirmExit(ProjectItemEditActivity.this, getApplicationContext());
                }
            }
        });
    }
}
