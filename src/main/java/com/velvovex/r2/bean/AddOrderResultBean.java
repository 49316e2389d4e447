/*
 * Wraps the result of placing an order in a single data field of type AddOrderResultDate, with a
 * plain getter and setter and no parceling.
 */
package com.velvovex.r2.bean;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 下单后返回的结果数据
 */
public class AddOrderResultBean
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddOrderResultDate data;
    public AddOrderResultBean()
    {

    }

    public AddOrderResultDate getData()
    {
        return data;
    }

    public void setData(AddOrderResultDate data)
    {
        this.data = data;
    }
}
