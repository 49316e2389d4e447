/*
 * Static wrappers over the Umeng MobclickAgent API. They cover events with no extra data, with a
 * label, or with key/value attributes, plus error reports from text or a Throwable. Both attribute
 * overloads end in one call with a String map.
 */
package com.velvovex.r2.eventtrack.util;

import android.content.Context;

import com.velvovex.r2.bean.EventKeyValueBean;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 友盟自定义事件统计（事件id见 EventStatistics，属性见 EventStatisticsMapKey）
 */
public class EventStatisticsUtil
{
    /**
     * 只有事件id的事件
     */
    public static void onEvent(Context context, String eventId)
    {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * 带标签的事件
     */
    public static void onEvent(Context context, String eventId, String label)
    {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * 带一个属性的事件
     */
    public static void onEvent(Context context, String eventId, EventKeyValueBean keyValue)
    {
        // Wrapped as a one-item list so single and multiple attributes share the map-building
        // path.
        onEvent(context, eventId, Collections.singletonList(keyValue));
    }

    /**
     * 带多个属性的事件；同一个key出现多次时后面的值生效
     */
    public static void onEvent(Context context, String eventId, List<? extends EventKeyValueBean> keyValues)
    {
        Map<String, String> map = new HashMap<>();
        // A null list throws here; an empty list sends the event with an empty map.
        for (EventKeyValueBean keyValue : keyValues)
        {
            map.put(keyValue.getKey(), keyValue.getValue());
        }
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * 上报错误信息
     */
    public static void reportError(Context context, String error)
    {
        MobclickAgent.reportError(context, error);
    }

    /**
     * 上报异常
     */
    public static void reportError(Context context, Throwable throwable)
    {
        MobclickAgent.reportError(context, throwable);
    }
}
