/*
 * Opens ProjectItemSettingActivity for a result from the given activity, with request code 688;
 * the single enum INSTANCE holds no state.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.ProjectItemSettingActivity;

/**
 * @desc 按项目选择消费功能页面的中间层
 */
public enum ProjectItemChoiceMiddle {
    INSTANCE;
    private static final String TAG = "ProjectItemChoiceMiddle";

    public void gotoProjectItemSettingActivity(Activity activity,
                                               Context context){
        ProjectItemSettingActivity.startForResult(activity,
                688);
    }
}
