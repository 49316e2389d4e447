/*
 * Runs a clerk multi-select screen. releaseView fills a ClerkChoiceView from the list cached in
 * the ClerkListManager singleton, or, when nothing is cached, from a network request whose result
 * is then cached there. Ids passed to setSelectedIds are pre-checked in the adapter. The ensure
 * button returns the checked ids and extraValue to the calling activity, while cancel returns
 * RESULT_CANCELED.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.adapter.ClerkChoiceAdapter;
import com.velvovex.r2.bean.ClerkBean;
import com.velvovex.r2.commomview.ClerkChoiceView;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datamanager.ClerkListManager;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

public class ClerkViewManager implements Viewmanager
{
    private static final String TAG = "ClerkViewManager";
    private ClerkChoiceView choiceView;
    private List<ClerkData> clerkList;
    /**
     * Starts as the caller's preselection; finishWithSelection overwrites it with the adapter's
     * checked ids.
     */
    private List<Integer> selectedIds;//在清单中被选中的数据
    /**
     * Echoed back unchanged in the result bundle under "result01".
     */
    private int extraValue;
    private ClerkChoiceAdapter adapter;

    public ClerkViewManager(ClerkChoiceView choiceView)
    {
        this.choiceView = choiceView;
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, Context context)
    {
        // Only a null cache triggers the request. A cached empty list is shown as it is, without
        // refetching.
        clerkList = ClerkListManager.getInstance().getClerkList();//默认取一次数据
        if (clerkList == null)
        {
            //发起网络请求
            UrlConstant constant = UrlConstant.INSTANCE;
            String url = constant.fetchUrl(constant.getClerkListKey());
            UrlConnectionManager.ResultCallback<ClerkBean> callback = new UrlConnectionManager.ResultCallback<ClerkBean>(ClerkBean.class)
            {

                @Override
                public void onFailure(Exception exception)
                {
                    VelvovexLog.error(TAG, "onFail: ", exception);
                }

                @Override
                public void onSuccess(ClerkBean response)
                {
                    VelvovexLog.info(TAG, "onSucess: " + response);
                    // A response with null data leaves the cache unset and shows an empty list.
                    clerkList = response.getData();
                    //存储数据
                    ClerkListManager.getInstance().setClerkList(clerkList);
                    if (clerkList == null)
                    {
                        clerkList = new ArrayList<ClerkData>();
                    }
                    // Runs after clerkList has been made non-null, because showClerks reads
                    // clerkList.size().
                    showClerks(activity);
                }
            };
            UrlConnectionManager.request(activity, url, callback, false);
        } else
        {
            showClerks(activity);
        }
        // The buttons are wired right away, so ensure can be pressed before the request returns.
        // In that case the adapter is still null and the preselected ids are returned unchanged.
        choiceView.setOnEnsureClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View view)
            {
                super.onClick(view);
                finishWithSelection(activity);
            }
        });
        choiceView.setOnCancelClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View view)
            {
                super.onClick(view);
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        });
    }

    /**
     * 显示员工数据
     */
    private void showClerks(Activity activity)
    {
        VelvovexLog.info(TAG, "setDataToView: " + clerkList.size());
        // The first call creates the adapter with the preselected ids. Later calls only swap in
        // the list and notify, without applying selectedIds again.
        if (adapter == null)
        {
            adapter = new ClerkChoiceAdapter(activity, clerkList);
            adapter.setCheckedIds(selectedIds);
            choiceView.setGvAdapter(adapter);
        } else
        {
            adapter.setClerks(clerkList);
            adapter.notifyDataSetChanged();
        }
    }

    public void setSelectedIds(List<Integer> selectedIds)
    {
        this.selectedIds = selectedIds;
    }

    public void setExtraValue(int extraValue)
    {
        this.extraValue = extraValue;
    }

    public void finishWithSelection(Activity activity)
    {
        if (adapter != null)
        {
            selectedIds = adapter.getCheckedIds();
        }
        // With no adapter and no preselection, an empty list is returned instead of null.
        if (selectedIds == null)
        {
            selectedIds = new ArrayList<Integer>();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The raw cast requires selectedIds to be an ArrayList instance at runtime.
        bundle.putIntegerArrayList("result", (ArrayList) selectedIds);
        bundle.putInt("result01", extraValue);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
