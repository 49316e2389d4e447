/*
 * Lists clerk performance records, one ClerkPerformanceItem view per record. getView reuses or
 * creates the item view, wraps it in a fresh ClerkPerformanceItemManager, and passes the manager
 * the lifecycle provider and the record. It then hides the spacer on the last row and hands the
 * manager to UserPermissionUtil.dispatchUserRole along with the activity and context.
 * setLifecycleProvider and setPerformances only store values, so both should be set before rows
 * are drawn.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvovex.r2.httprequest.bean.ClerkPerformanceBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.ClerkPerformanceItem;
import com.velvovex.r2.viewmanager.impl.ClerkPerformanceItemManager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ClerkPerformanceItemAdapter extends BaseAdapter
{

    private static final String TAG = "ClerkPerformanceItemAdapter";

    private Activity activity;

    private Context context;

    private List<ClerkPerformanceBean> performances;

    /**
     * Passed to each row's manager at bind time; null if setLifecycleProvider was never called.
     */
    private ActivityLifecycleProvider lifecycleProvider;

    public ClerkPerformanceItemAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setPerformances(List<ClerkPerformanceBean> performances)
    {
        this.performances = performances;
    }

    @Override
    public int getCount()
    {
        return performances == null ? 0 : performances.size();
    }

    @Override
    public Object getItem(int position)
    {
        return performances.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Logs every bind at info level.
        VelvovexLog.info(TAG, "getView: position" + position);
        View contentView = null;
        ClerkPerformanceItem clerkPerformanceItem = null;
        ClerkPerformanceBean performance = null;
        performance = performances.get(position);
        if (convertView == null)
        {
            clerkPerformanceItem = new ClerkPerformanceItem(activity);
            contentView = clerkPerformanceItem;
            AutoUtils.autoSize(contentView);
        } else
        {
            // The cast holds because this adapter only ever creates ClerkPerformanceItem views.
            clerkPerformanceItem = (ClerkPerformanceItem) convertView;
            contentView = convertView;
        }
        // A new manager is made on every bind rather than cached with the view.
        ClerkPerformanceItemManager itemManager = new ClerkPerformanceItemManager(clerkPerformanceItem);
        itemManager.setLifecycleProvider(lifecycleProvider);
        itemManager.setPerformance(performance);
        // The last row hides its spacer; all other rows show it.
        if (position == getCount() - 1)
        {
            itemManager.setSpaceViewVisibility(View.GONE);
        } else
        {
            itemManager.setSpaceViewVisibility(View.VISIBLE);
        }
        UserPermissionUtil.dispatchUserRole(activity, context, itemManager);
        return contentView;
    }
}
