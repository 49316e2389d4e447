/*
 * Loads the notice list from the network into a pull-to-refresh list, and on the first load
 * scrolls to the entry after the one last recorded as read. releaseView adds a footer spacer,
 * starts the first request and hooks pull-down refresh to the same request. Each successful
 * response replaces the shared messages list, picks the scroll position from the stored notice id,
 * stores the highest id of the new data and then pushes the list to the adapter. The stored id
 * lives in shared preferences under one key, so it carries over between launches.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.MesssageListAdapter;
import com.velvovex.r2.bean.MessageBean;
import com.velvovex.r2.bean.MessageData;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.view.MessageView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageViewManager implements Viewmanager
{
    /**
     * Preferences key holding the highest notice id seen in the last successful load, stored as a
     * decimal string.
     */
    private static final String LASTED_NOTICE_ID_KEY = "lasted_noticeid_key";
    private static final String LOG_TAG = "MessageViewManager";
    /**
     * Created on the first successful response and afterwards cleared and refilled in place, so
     * the same list instance is handed to the adapter each time.
     */
    private List<MessageBean> messages;
    private MessageView view;
    private MesssageListAdapter adapter;

    public MessageViewManager(MessageView view)
    {
        this.view = view;
    }

    @Override
    public void prepareView(Activity ctx, Context context)
    {

    }

    @Override
    public void bindView(Activity ctx, Context context)
    {

    }

    @Override
    public void detachView(Activity ctx, Context context)
    {

    }

    /**
     * Returns the largest id in the list, starting from 0, so a null or empty list, or one whose
     * ids are all 0 or negative, yields 0; e.g. ids 4, 9, 7 give 9.
     */
    private int findMaxNoticeId(List<MessageBean> messages)
    {
        int max=0;
        if(ListUtil.isEmpty(messages))
        {
            return max;
        }
        for(MessageBean messageBean:messages)
        {
            if(messageBean.getId()>max)
            {
                max=messageBean.getId();
            }
        }
        return max;
    }

    /**
     * Falls back to "0" when no id has been stored yet.
     */
    public static String getLastNoticeId()
    {
        return SharePreferRenceUtil.INSTANCE.getString(LASTED_NOTICE_ID_KEY,"0");
    }

    /**
     * Finds the stored id by comparing each id's decimal string and returns the index just after
     * it, clamped to the last index; e.g. ids 12, 10, 8 with stored "10" give 2, and stored "8"
     * gives min(3, 2) = 2. No match, a null or empty list, or any exception gives 0.
     */
    private int findLastNoticedPosition(List<MessageBean> messages)
    {
        try
        {
            if(ListUtil.isEmpty(messages))
            {
                return 0;
            }
            String lastNoticeId = getLastNoticeId();
            for(int i=0;i<messages.size();i++)
            {
                MessageBean messageBean = messages.get(i);
                if(String.valueOf(messageBean.getId()).equals(lastNoticeId))
                {
                    //有判断过的noticeId 就放回他后一条的位置
                    return Math.min(++i,messages.size()-1);
                }
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(LOG_TAG,"getLastNoticedPosition: ",e);
        }
        //没有判断过的放回0
        return 0;
    }

    @Override
    public void releaseView(final Activity ctx, final Context context)
    {
        //添加footerView属性
        View footerView = new View(ctx);
        // Width -1 is MATCH_PARENT; the height comes from a dimension resource scaled by
        // AutoUtils, leaving blank space below the last item.
        footerView.setLayoutParams(new AbsListView.LayoutParams(-1, AutoUtils.getPercentHeightSize(context.getResources()
                .getDimensionPixelOffset(R.dimen.messagelist_lv_mb))));
        // The footer goes in before any adapter is set, since the adapter is only attached once
        // the first response arrives.
        view.getRefreshableView().addFooterView(footerView);
        // The first load passes true as the cancelable flag, while pull-down refreshes pass false.
        requestMessages(ctx, context,true);
        // Only a pull down from the top triggers a refresh; there is no load-more from the bottom.
        view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
        {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView)
            {
                requestMessages(ctx, context, false);
            }
        });
    }

    private void initAdapter(Activity ctx, Context context, int lastChoosePosition)
    {
        // The selection is applied only when the adapter is first created; later refreshes just
        // reload the data and keep the current scroll position.
        if(adapter == null)
        {
            adapter = new MesssageListAdapter(ctx, context);
            adapter.setMessages(messages);
            view.setAdapter(adapter);
            //定位到指定的listView位置，
            try
            {
                view.getRefreshableView().setSelection(lastChoosePosition);
            }
            catch (Exception e)
            {
                VelvovexLog.error(LOG_TAG,"initAdapter: ",e);
            }
        }
        else
        {
            adapter.setMessages(messages);
            adapter.notifyDataSetChanged();
        }
    }

    private void saveLastNoticeId(String lastNoticeId)
    {
        SharePreferRenceUtil.INSTANCE.putString(LASTED_NOTICE_ID_KEY, lastNoticeId);
    }

    /**
     * 请求网络，获取消息列表
     */
    private void requestMessages(final Activity ctx, final Context context, boolean cancelable)
    {
        //请求时lastNoticeId固定取0
        String url = UrlConstant.INSTANCE
                .fetchUrl(UrlConstant.INSTANCE.getNoticeListKey())
                .replace("@lastNoticeId", "0");
        // The placeholder is always replaced with "0", so every request asks for the full list
        // whatever id was stored.
        UrlConnectionManager.request(ctx, url,
                new UrlConnectionManager.ResultCallback<MessageData>(MessageData.class)
                {
                    @Override
                    public void onFailure(Exception e)
                    {
                        VelvovexLog.error(LOG_TAG, "onFail: ", e);
                        // The refresh indicator is closed on both outcomes, but only when a
                        // pull-down actually started it.
                        if (view.isRefreshing())
                        {
                            view.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onSuccess(MessageData data)
                    {
                        VelvovexLog.info(LOG_TAG, "onSucess: " + data);
                        if (view.isRefreshing())
                        {
                            view.onRefreshComplete();
                        }
                        if (messages == null)
                        {
                            messages = new ArrayList<>();
                        }
                        else
                        {
                            messages.clear();
                        }
                        // Clearing first means the list mirrors only the latest response.
                        messages.addAll(data.getData());
                        //在获取得到数据的情况下，定位到上次看的位置
                        int lastNoticedPosition = findLastNoticedPosition(messages);
                        // The position is looked up before the new maximum is saved; swapping
                        // these steps would make the lookup find the newest id and land near the
                        // end of the list.
                        int maxNoticeId = findMaxNoticeId(messages);
                        //更新已经读取到的noticeId
                        saveLastNoticeId("" + maxNoticeId);
                        // On the first response this creates the adapter and scrolls; on later
                        // ones it only refreshes the data.
                        initAdapter(ctx, context, lastNoticedPosition);
                    }
                }, cancelable);
    }
}
