/*
 * Plain bean holding the item models for a pop-up window; the list starts null, and the setter
 * stores the caller's list reference itself rather than a copy.
 */
package com.velvovex.r2.viewconfig;

import com.meituan.robust.ChangeQuickRedirect;
import com.velvovex.r2.model.CommonPopWindowItemModel;

import java.util.List;

/**
 * 弹出窗口配置bean
 */
public class CommonPopWindowConfig
{
    /**
     * 补丁更新需要
     */

    public  static  ChangeQuickRedirect changeQuickRedirect;

    private List<CommonPopWindowItemModel> itemList;

    public List<CommonPopWindowItemModel> getItemList()
    {
        return itemList;
    }

    public void setItemList(List<CommonPopWindowItemModel> itemList)
    {
        this.itemList = itemList;
    }
}
