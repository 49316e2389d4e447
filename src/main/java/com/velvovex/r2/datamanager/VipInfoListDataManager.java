/*
 * Keeps a list of VIP info records in one lazily created instance. getVipInfoList returns the
 * stored reference, and clear sets it to null.
 */
package com.velvovex.r2.datamanager;

import com.velvovex.r2.httprequest.bean.VipInfoData;

import java.util.List;

/**
 * 控制vip的信息
 */
public class VipInfoListDataManager {
    private static VipInfoListDataManager instance;
    private List<VipInfoData> vipInfoList;

    public static synchronized VipInfoListDataManager getInstance() {
        if (instance == null) {
            instance = new VipInfoListDataManager();
        }
        return instance;
    }

    private VipInfoListDataManager() {
    }

    public void clear() {
        vipInfoList = null;
    }

    public List<VipInfoData> getVipInfoList() {
        return vipInfoList;
    }
}
