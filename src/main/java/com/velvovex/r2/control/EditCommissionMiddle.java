/*
 * Enum singleton holding two flags, one saying whether the commission rate changed and one whether
 * the item commission amount changed. onModifyEvent reports one analytics event per set flag. The
 * flags are never cleared here, so they keep their values until the setters are called again.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;

/**
 * 用于存放修改提成相关页面上频繁可变的数据，以供多个页面模拟操作使用.
 */
public enum EditCommissionMiddle
{
    INSTANCE;
    private static final String TAG = "EditCommissionMiddle";
    private boolean hasModifiedMoney;
    private boolean isHasModifiedRate;

    /**
     * Each flag adds its own event, so both are reported when both are set. Any exception from the
     * statistics call is logged and swallowed, and the context parameter is not used.
     */
    public void onModifyEvent(Activity activity, Context context)
    {
        try
        {
            if (isHasModifiedRate)
            {
                EventStatisticsUtil.onEvent(activity,
                        "modify_ModifyDeductionWagePage_CommissionPercentage");
            }
            if (hasModifiedMoney)
            {
                EventStatisticsUtil.onEvent(activity,
                        "modify_ModifyDeductionWagePage_ItemCommissionSalary");
            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "onModifyEvent: ", e);
        }
    }

    public void setHasModifiedMoney(boolean hasModifiedMoney)
    {
        this.hasModifiedMoney = hasModifiedMoney;
    }

    public void setHasModifiedRate(boolean hasModifiedRate)
    {
        isHasModifiedRate = hasModifiedRate;
    }
}
