/*
 * One row of the commission-setting diff list. It holds a display name and a click handler, plus
 * the project category bean or project bean the row was built from, so a handler can reach the
 * source data.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;

/**
 * 用于提成设置DIFF页面显示的内容
 */

public class LcomissionSettingDifItemModel extends BaseModel
{
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
    public final ObservableField<String> projectName = new ObservableField<>();
    public final ObservableField<ProjectItemList> originProjectCategoryBean = new ObservableField<>();//原始的项目分类的数据
    public final ObservableField<ProjectItemInfo> originProjectInfoBean = new ObservableField<>();//原始的项目数据
}
