/*
 * Second-level account row: an explanatory text plus a MyAccountTabModel that holds the row's tab
 * styling and click handler.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

/**
 * 我的账户二级list模型
 */

public class MyAccountSubItemModel extends BaseModel
{
    public final ObservableField<String> desc = new ObservableField<>();//用于展示说明文言
    public final ObservableField<MyAccountTabModel> tabModel = new ObservableField<>();//子模型的相关数据
}
