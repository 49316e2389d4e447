/*
 * Plain holder for an order line: an item id, its price and the staff ids attached to it, with
 * only accessors and no parceling.
 */
package com.velvovex.r2.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class OrderItemBean
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<Integer> clerkIds;
    private int itemId;//项目id
    private long itemMoney;//项目价格,以分为单位

    /**
     * Hands back the stored list itself, so a caller that modifies it changes this bean.
     */
    public List<Integer> getClerkIds()
    {
        return clerkIds;
    }

    public void setClerkIds(List<Integer> clerkIds)
    {
        this.clerkIds = clerkIds;
    }

    public int getItemId()
    {
        return itemId;
    }

    public void setItemId(int itemId)
    {
        this.itemId = itemId;
    }

    public long getItemMoney()
    {
        return itemMoney;
    }

    public void setItemMoney(long itemMoney)
    {
        this.itemMoney = itemMoney;
    }
}
