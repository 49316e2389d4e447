/*
 * Records a click on the consume-date button as a statistics event. The event carries a "from"
 * entry set to the caller's value and an "identity" entry built by the wrapper bean.
 */
package com.velvovex.r2.control;

import android.content.Context;

import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;

import java.util.ArrayList;
import java.util.List;

public class OpenDateChoseControl
{
    public static void trackConsumeDateClick(Context context, String fromStr)
    {
        final List<EventKeyValueBean> kvList = new ArrayList<>();
        kvList.add(new EventKeyValueBean("from", fromStr));
        kvList.add(new EventKeyValueWrapperBean("identity"));
        EventStatisticsUtil.onEvent(context, "click_Btn_ConsumeDate", kvList);
    }
}
