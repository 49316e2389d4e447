/*
 * Holds one static stamp configuration, null at first, and reports stamping enabled only once a
 * configuration is set and open.
 */
package com.velvovex.r2.constant;

import com.velvovex.r2.httprequest.bean.StampConfigBean;

/**
 * 抽象成常量
 */
public class StampSettingConstant
{
    public static StampConfigBean stampConfig = null;

    public boolean isStampEnabled()
    {
        StampConfigBean config = stampConfig;
        return config != null && config.isOpen();
    }
}
