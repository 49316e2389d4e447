/*
 * Shows a list of project items to pick from, with per-item counts, and returns the choice to the
 * caller. Callers launch it through start, startForResult or startWithList; the count callback is
 * parked in a static field and everything else goes in the Intent extras. onCreate reads the
 * extras into a ProjectItemManager, which loads and shows the items once; onResume rebinds the
 * view on every return, and the ensure button asks the manager to finish with the result. Activity
 * results are forwarded to the manager too.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ProjectItemView;
import com.velvovex.r2.viewconfig.ProjectItemConfig;
import com.velvovex.r2.viewmanager.impl.ProjectItemManager;

import java.util.ArrayList;

/**
 * 手动选择项目
 */
public class ProjectItemActivity extends BaseActivity {

    private static final String TAG = "ProjectItemActivity";

    private ProjectItemView projectItemView;

    private ProjectItemManager projectItemManager;

    /**
     * Defaults to true when the extra is missing.
     */
    private boolean verifyUser;

    /**
     * 传入的list key
     */
    private static final String LIST_KEY = "listKey";

    /**
     * 服务的会员信息
     */
    private static final String MEMBER_ID_KEY = "MEMBERID_KEY";

    /**
     * 无服务的会员id
     */
    public static final int NO_MEMBER_ID = -1;

    private static final String VERIFY_USER_KEY = "VERIFY_USER_KEY";

    private static final String HIDE_OTHER_PROJECT_KEY = "HIDE_OTHER_PROJECT_KEY";

    /**
     * result key
     */
    public static final String RESULT_KEY = "result";

    /**
     * 项目的次数操作回调
     */
    private static ProjectNumInterface projectNumCallback;

    /**
     * 获取ProjectItem次数的callback
     */
    public interface ProjectNumInterface {
        void resetCache();

        void reset();

        int getNum(int itemId);

        void putNum(int itemId, int num);

        void effect();
    }

    /**
     * Static accessor used by the anonymous click listener in onCreate.
     */
    static ProjectItemManager getManager(ProjectItemActivity activity) {
        return activity.projectItemManager;
    }

    /**
     * The caller's bundle is used as it is; keys it lacks fall back to Bundle defaults in
     * onCreate, e.g. member id 0 rather than NO_MEMBER_ID, verify true and hide false.
     */
    public static void start(Activity activity, Bundle bundle, ProjectNumInterface callBack) {
        projectNumCallback = callBack;
        Intent intent = new Intent(activity, ProjectItemActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Builds the extras from the config, always with NO_MEMBER_ID, so the manager receives -1 as
     * vip id on this path.
     */
    public static void startForResult(Activity activity,
                                      ProjectItemConfig config, int requestCode) {
        projectNumCallback = config.getProjectNumInterface();
        Intent intent = new Intent(activity, ProjectItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIST_KEY, config.getList());
        bundle.putInt(MEMBER_ID_KEY, NO_MEMBER_ID);
        bundle.putBoolean(VERIFY_USER_KEY, config.isShowUserVerify());
        bundle.putBoolean(HIDE_OTHER_PROJECT_KEY, config.isHideOtherProject());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Wraps the list in a config with user verification on; hide-other-project is left at the
     * config's default.
     */
    public static void startWithList(Activity activity,
                                     ArrayList<ProjectItemInfo> list, int requestCode,
                                     ProjectNumInterface callback) {
        ProjectItemConfig config = new ProjectItemConfig();
        config.setList(list);
        config.setProjectNumInterface(callback);
        config.setShowUserVerify(true);
        startForResult(activity, config, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened from here are handled by the manager.
        projectItemManager
                .handleActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvovex.r2.R.layout.activity_projectitem);
        projectItemView = (ProjectItemView) findViewById(com.velvovex.r2.R.id.activity_projectitem_id);
        projectItemManager = new ProjectItemManager(projectItemView);
        // Callback, lifecycle provider and all extras are set on the manager before releaseView
        // starts loading.
        projectItemManager.setProjectNumCallback(projectNumCallback);
        projectItemManager.setLifecycleProvider(this);
        Bundle bundle = getIntent().getExtras();
        ArrayList<ProjectItemInfo> itemInfos = bundle.getParcelableArrayList(LIST_KEY);
        int memberId = bundle.getInt(MEMBER_ID_KEY);
        // The verify flag is passed to setVerifyUser below.
        verifyUser = bundle.getBoolean(VERIFY_USER_KEY, true);
        boolean hideOtherProject = bundle.getBoolean(HIDE_OTHER_PROJECT_KEY, false);
        projectItemManager.setRemoveDefaultItems(hideOtherProject);
        projectItemManager.setVipId(memberId);
        projectItemManager.setInitItems(itemInfos);
        projectItemManager.setVerifyUser(verifyUser);
        // Loads the shop's items (and the member's cards) and shows them.
        projectItemManager.releaseView(this, getApplicationContext());
        setTitle("选择项目");
        // The ensure button hands the finish to the manager, which builds the result.
        findViewById(com.velvovex.r2.R.id.id_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getManager(ProjectItemActivity.this)
                        .finishWithResult(ProjectItemActivity.this);
            }
        });
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bindView runs on each resume, including the first one after onCreate, so it runs again
        // every time the user comes back to this screen.
        projectItemManager.bindView(this, getApplicationContext());
    }
}
