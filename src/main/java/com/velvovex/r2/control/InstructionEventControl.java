/*
 * Records a click on the question-mark guide button as a statistics event, tagged with the page it
 * came from.
 */
package com.velvovex.r2.control;

import android.app.Activity;

import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;

/**
 * 描述：新手指引与事件统计交互控制
 */

public class InstructionEventControl
{
    private static final String TAG = "InstructionEventControl";
    public static void recordQuestionMarkClick(final Activity activity, String page)
    {
        // An exception from statistics recording is logged here instead of reaching the caller.
        try
        {
            EventStatisticsUtil.onEvent(activity,
                    "click_Btn_QuestionMark", new EventKeyValueBean("from", page));
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "eventStatics: ", e);
        }
    }
}
