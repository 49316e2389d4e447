/*
 * Holds one VipDetailInfo under data, readable and replaceable through its accessors and printed
 * by toString.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.httprequest.bean.VipDetailInfo;

//获取vip详细信息
public class VipDetailInfoBean
{
    private VipDetailInfo data;

    public VipDetailInfo getData()
    {
        return data;
    }

    public void setData(VipDetailInfo data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "VipDetailInfoBean{" +
                "data=" + data +
                '}';
    }
}
