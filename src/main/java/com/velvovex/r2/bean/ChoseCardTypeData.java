/*
 * Deprecated holder of a list of ChoseCardTypeBean under data; it has only a getter and a setter
 * and is not Parcelable.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;

import java.util.List;

/**
 * 选择充值卡类型
 */
@Deprecated
public class ChoseCardTypeData {
    private List<ChoseCardTypeBean> data;

    public List<ChoseCardTypeBean> getData() {
        return data;
    }

    public void setData(List<ChoseCardTypeBean> data) {
        this.data = data;
    }
}
