/*
 * Holds a list of ClerkData in its single data field, with a getter and setter, and prints that
 * list through toString.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.bean.ClerkData;

import java.util.List;

/**
 * 员工列表
 */
public class ClerkBean
{

    private List<ClerkData> data;

    public List<ClerkData> getData()
    {
        return data;
    }

    public void setData(List<ClerkData> data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ClerkBean{" +
                "data=" + data +
                '}';
    }
}
