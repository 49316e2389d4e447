/*
 * One top-level row of the account list. It holds a point's name, value, description and status
 * text, a central tab, the nested sub-item rows and a showState flag.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import java.util.List;

/**
 * 我的账户列表中的model
 */

public class MyaccountItemModel extends BaseModel
{
    public final ObservableField<String> pointName=new ObservableField<>();//点子名称
    public final ObservableField<String> pointValue=new ObservableField<>();//点子数值
    public final ObservableField<String> desc =new ObservableField<>();//描述
    public final ObservableField<String> pointStatus=new ObservableField<>();//点子状态
    public final  ObservableField<MyAccountTabModel> centerTab = new ObservableField<>();//中间tab的数据显示
    /**
     * The nested rows are held as a whole list. Changing the list in place does not notify bound
     * views; only calling set does.
     */
    public final  ObservableField<List<MyAccountSubItemModel>> subItemModels = new ObservableField<>();//二级item的数据
    public final ObservableBoolean showState=new ObservableBoolean();//显示状态
}
