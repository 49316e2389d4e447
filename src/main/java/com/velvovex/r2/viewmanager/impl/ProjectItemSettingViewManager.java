/*
 * Drives the service-item settings list. Loading requests the project list, stores it in
 * ProjectItemDataManager and fills an adapter created on the first successful load. A long press
 * on an item broadcasts CHANGE_TITLE_ACTION with true, and saveOrder ends editing, uploads the
 * changed order and broadcasts false when the upload ends or when nothing changed.
 * handleActivityResult reloads the list for request code 692, and for 691 with result type 2
 * deletes the returned item and reloads after the deletion succeeds.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velvovex.r2.adapter.ProjectItemSettingListAdapter;
import com.velvovex.r2.bean.ProjectItemBean;
import com.velvovex.r2.bean.ProjectItemUpdateOrderPostBean;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datamanager.ProjectItemDataManager;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.PostRequestUtil;
import com.velvovex.r2.view.ProjectItemSettingView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

public class ProjectItemSettingViewManager implements Viewmanager
{
    private ProjectItemSettingView view;
    private ProjectItemSettingListAdapter adapter;
    private ActivityLifecycleProvider lifecycleProvider;
    private static final String TAG = "ProjectItemSettingViewManager";
    /**
     * Action and key both start with the class name; receivers read a boolean under the key, true
     * when editing starts and false when it ends.
     */
    public static final String CHANGE_TITLE_ACTION = ProjectItemSettingViewManager.class.getName() + "CHANGETITLEACTION";
    public static final String CHANGE_TITLE_ACTION_KEY = ProjectItemSettingViewManager.class.getName() + "CHANGETITLEACTIONKEY";
    /**
     * ProjectItemManager writes false under this key after setting up its newcomer tip.
     */
    public static final String SHOW_TIP_KEY = "ProjectItemSettingViewManager_showTip_Key";


    public ProjectItemSettingViewManager(ProjectItemSettingView view)
    {
        this.view = view;
    }

    /**
     * 发送改变标题的action用于主界面更改
     */
    private void sendChangeTitleBroadcast(Activity activity, Context context, boolean isEdit)
    {
        // Sent as a broadcast through the activity so any registered receiver for the action gets
        // it.
        Intent intent = new Intent();
        intent.setAction(CHANGE_TITLE_ACTION);
        Bundle bundle = new Bundle();
        bundle.putBoolean(CHANGE_TITLE_ACTION_KEY, isEdit);
        intent.putExtras(bundle);
        activity.sendBroadcast(intent);
    }

    /**
     * 刷新列表
     */
    private void refreshList(final Activity activity, final Context context, ProjectItemBean projectItemBean)
    {
        // The adapter and its long-click listener are set up on the first successful load; later
        // loads only swap the categories and refresh.
        if (adapter == null)
        {
            adapter = new ProjectItemSettingListAdapter(activity, context);
            adapter.setCategories(projectItemBean.getData());
            view.setAdapter(adapter);
            adapter.setLongClickListener(new AdapterView.OnItemLongClickListener()
            {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // A long press marks the start of editing by broadcasting true and records a
                    // tracking event.
                    sendChangeTitleBroadcast(activity, context, true);
                    EventStatisticsUtil.onEvent(activity, "drag_Btn_ServiceMunu");
                    return false;
                }
            });
        }
        else
        {
            adapter.setCategories(projectItemBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 将更改过的服务数据进行上传，并根据结果进行处理
     */
    private void updateOrderOnServer(final Activity activity, final Context context, List<ProjectItemUpdateOrderPostBean> changedOrders)
    {
        // With no changed orders no request is made, but edit mode still ends through the false
        // broadcast.
        if (ListUtil.isEmpty(changedOrders))
        {
            sendChangeTitleBroadcast(activity, context, false);
            return;
        }
        UrlConstant urlConstant = UrlConstant.INSTANCE;
        String url = urlConstant.fetchUrl(urlConstant.getUpdateProjectItemOrderKey());
        String data = JsonUtil.listToJson(changedOrders);
        // Success and failure both broadcast false, so editing ends whatever the result; the
        // response is only logged.
        UrlConnectionManager.requestWithParams(activity, url, new UrlConnectionManager.ResultCallback<String>(String.class)
        {
            @Override
            public void onFailure(Exception e)
            {
                VelvovexLog.error(TAG, "onFail: ", e);
                sendChangeTitleBroadcast(activity, context, false);
            }

            @Override
            public void onSuccess(String response)
            {
                VelvovexLog.info(TAG, "onSucess: " + response);
                sendChangeTitleBroadcast(activity, context, false);
            }
        }, PostRequestUtil.buildParams(data));
    }

    /**
     * 加载项目列表，并进行服务数据保存，同时根据返回值更改状态
     */
    private void loadProjectList(final Activity activity, final Context context)
    {
        UrlConstant urlConstant = UrlConstant.INSTANCE;
        String url = urlConstant.fetchUrl(urlConstant.getProjectListKey());
        UrlConnectionManager.requestWithProgress(activity, url, new UrlConnectionManager.ResultCallback<ProjectItemBean>(ProjectItemBean.class)
        {
            @Override
            public void onFailure(Exception e)
            {
                // Failures are only logged, and the list on screen stays as it was.
                VelvovexLog.error(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(ProjectItemBean projectItemBean)
            {
                VelvovexLog.info(TAG, "onSucess: " + projectItemBean);
                // The shared data manager is updated before the adapter is refreshed.
                ProjectItemDataManager.getInstance().setCategories(projectItemBean.getData());
                ProjectItemDataManager.getInstance().flattenItems();
                refreshList(activity, context, projectItemBean);
            }
        });
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {
        // Preparing reloads the list, the same as releaseView; handleActivityResult relies on this
        // to refresh.
        releaseView(activity, context);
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
    public void releaseView(Activity activity, Context context)
    {
        loadProjectList(activity, context);
    }

    /**
     * 将是否编辑和更改数据保存功能在一起
     */
    public void saveOrder(final Activity activity, final Context context, boolean isEdit)
    {
        // adapter exists only after a successful load, so saveOrder must not be called before one.
        adapter.finishEdit(isEdit);
        updateOrderOnServer(activity, context, adapter.getChangedOrders());
    }

    public void handleActivityResult(final Activity activity, final Context context, int requestCode, int resultCode, Intent data)
    {
        // The bundle stays null when no result data came back, and then request code 691 does
        // nothing.
        Bundle bundle = null;
        if (data != null)
        {
            bundle = data.getExtras();
        }
        switch (requestCode)
        {
            case 692:
            {
                prepareView(activity, context);
                break;
            }
            case 691:
            {
                if (bundle != null)
                {
                    int type = bundle.getInt("RESULTTYPEKEY");
                    // Result types other than 2 are ignored.
                    if (type == 2)
                    {
                        ProjectItemInfo item = bundle.getParcelable("RESULTEXTRAKEY");
                        VelvovexLog.info(TAG, "onActivityResult: " + item);
                        // The tracking call is wrapped so that its failure cannot stop the
                        // deletion.
                        try
                        {
                            EventStatisticsUtil.onEvent(activity, "remove_ServiceProject", new EventKeyValueBean("from", "快捷方式"));
                        }
                        catch (Exception e)
                        {
                            VelvovexLog.error(TAG, "onActivityResult: ", e);
                        }
                        // The list is reloaded only after the delete request emits its response.
                        RetroitRequset.Companion.getInstance().deleteProjectItem(activity, context, lifecycleProvider, item.getId())
                                .subscribe(new SimpleAction<String>()
                                {
                                    @Override
                                    public void onNext(String s)
                                    {
                                        super.onNext(s);
                                        prepareView(activity, context);
                                    }
                                });
                    }
                }
                break;
            }
        }
    }

    public void setLifecycleProvider(ActivityLifecycleProvider ap)
    {
        this.lifecycleProvider = ap;
    }
}
