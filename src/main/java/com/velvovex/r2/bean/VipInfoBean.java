/*
 * Holds a list of VipInfoData under data; the same list reference is stored and returned,
 * uncopied.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.httprequest.bean.VipInfoData;

import java.util.List;

//获取vip会员等级列表
public class VipInfoBean
{
    private List<VipInfoData> data;

    public List<VipInfoData> getData()
    {
        return data;
    }

    public void setData(List<VipInfoData> data)
    {
        this.data = data;
    }
}
