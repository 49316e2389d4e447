/*
 * Static launchers, not an activity, that open ActivityCategoryEdit to create a category, with a
 * config carrying the given project item list.
 */
package com.velvovex.r2.activity;

import android.app.Activity;

import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.viewconfig.CategoryEditConfig;

/**
 * 新建分类管理
 */
public class ProjectItemCategaryCreateActivity  {

    public static void startCreate(Activity activity, ProjectItemList itemlist) {
        CategoryEditConfig config = new CategoryEditConfig();
        config.setProjectItemList(itemlist);
        // -1 is passed as the request code here, while startCreateForResult passes the caller's.
        ActivityCategoryEdit.Companion.start(activity, config, -1);
    }

    public static void startCreateForResult(Activity activity, ProjectItemList itemList,
                                            int requestCode) {
        CategoryEditConfig config = new CategoryEditConfig();
        config.setProjectItemList(itemList);
        ActivityCategoryEdit.Companion.start(activity, config, requestCode);
    }
}
