/*
 * Holds an in-memory clerk list in a single lazily created instance. Nothing here fetches data:
 * callers fill the list with setClerkList after their own request, read it back, and drop it with
 * refresh or clear, after which getClerkList returns null again.
 */
package com.velvovex.r2.datamanager;

import com.velvovex.r2.bean.ClerkData;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺店员列表的内存缓存
 */
public class ClerkListManager
{
    private static ClerkListManager instance;
    private List<ClerkData> clerkList;

    private ClerkListManager()
    {
    }

    public static synchronized ClerkListManager getInstance()
    {
        if (instance == null)
        {
            instance = new ClerkListManager();
        }
        return instance;
    }

    /**
     * 没有缓存时为null，调用方需要自己请求后setClerkList
     */
    public List<ClerkData> getClerkList()
    {
        return clerkList;
    }

    public void setClerkList(List<ClerkData> clerkList)
    {
        this.clerkList = clerkList;
    }

    /**
     * 按clerkIds的顺序取出缓存中的店员，缓存中没有的id跳过
     */
    public List<ClerkData> getClerksByIds(List<Integer> clerkIds)
    {
        List<ClerkData> result = new ArrayList<>();
        if (clerkIds == null || clerkList == null)
        {
            return result;
        }
        // The outer loop follows clerkIds, so the result keeps the caller's order. A repeated id
        // yields the same clerk twice, and null ids never match. Each lookup scans the cache and
        // stops at the first match.
        for (Integer clerkId : clerkIds)
        {
            for (ClerkData clerkData : clerkList)
            {
                if (clerkId != null && clerkData.getId() == clerkId)
                {
                    result.add(clerkData);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 丢弃缓存，下次使用时重新获取店员列表
     */
    public void refresh()
    {
        clerkList = null;
    }

    public void clear()
    {
        clerkList = null;
    }
}
