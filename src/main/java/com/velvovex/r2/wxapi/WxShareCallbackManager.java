/*
 * Passes WeChat share results on to listeners. There is one eagerly created instance, and its
 * listener list is shared by everyone who registers.
 */
package com.velvovex.r2.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 微信分享结果的分发：WXEntryActivity（或分享页）收到结果后交给这里，再转给所有注册的监听者
 */
public class WxShareCallbackManager
{
    private static final WxShareCallbackManager instance = new WxShareCallbackManager();

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener can add or remove itself inside
     * onResp without disturbing dispatchResp.
     */
    private final List<WxShareListener> listeners = new CopyOnWriteArrayList<>();

    private WxShareCallbackManager()
    {
    }

    public static WxShareCallbackManager getInstance()
    {
        return instance;
    }

    /**
     * 注册了的监听者要在页面销毁时注销
     */
    public void addListener(WxShareListener listener)
    {
        // The contains check keeps a listener from being added twice and so from receiving the
        // same result twice.
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public void removeListener(WxShareListener listener)
    {
        listeners.remove(listener);
    }

    public void dispatchResp(BaseResp resp)
    {
        for (WxShareListener listener : listeners)
        {
            listener.onResp(resp);
        }
    }

    /**
     * 微信分享结果监听
     */
    public interface WxShareListener
    {
        void onResp(BaseResp resp);
    }
}
