/*
 * Drives a drag-sortable list of project categories that is loaded from the server. A long press
 * enters edit mode, which hides the add footer, shows the drag handles and broadcasts that
 * dragging is on. Each drop moves the live categories list, which the adapter was also given.
 * finishDragSort either posts the new id order or rolls back to a snapshot held in
 * editedCategories, then broadcasts that dragging is off. Results from the create/edit screen and
 * the delete flow trigger a fresh fetch through prepareView.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.mobeta.android.dslv.DragSortListView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.ProjectItemCategaryCreateActivity;
import com.velvovex.r2.adapter.ProjectItemCategoryAdapter;
import com.velvovex.r2.bean.ProjectItemBean;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datamanager.ProjectItemDataManager;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.httprequest.exception.RequestFailException;
import com.velvovex.r2.listener.VelvovexOnItemClickListener;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.PostRequestUtil;
import com.velvovex.r2.view.ProjectItemCategoryView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目分类管理视图管理器
 */
public class ProjectItemCategoryViewManager implements Viewmanager {
    private static final String TAG = "ProjectItemCategoryViewManager";
    private ProjectItemCategoryAdapter adapter;
    private ProjectItemCategoryView categoryView;
    /**
     * Action and extra key are derived from this class's name, so any receiver must match these
     * exact strings to learn whether drag mode is on.
     */
    public static final String DRAG_BROADCAST_ACTION = ProjectItemCategoryViewManager.class
            .getName() + "DRAGABLEBROADCAST";
    public static final String DRAG_BROADCAST_KEY = ProjectItemCategoryViewManager.class
            .getName() + "DRAGABLEBROADCASTKEY";
    // 为categories赋值，拖拽结束后一并提交给服务器
    private List<ProjectItemList> categories;
    /**
     * Snapshot of the last server-confirmed order. It is refreshed after each fetch and each
     * successful save, and copied back into categories on cancel or a failed save.
     */
    private List<ProjectItemList> editedCategories;
    private View footerView;
    /**
     * Used only as the lifecycle provider for the delete request in handleActivityResult, so it
     * should be set before that request runs.
     */
    private ActivityLifecycleProvider lifecycleProvider;

    public ProjectItemCategoryViewManager(ProjectItemCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    /**
     * 设置拖动手柄显示状态，将listview children中id与dragHandleId相同的view显示或隐藏
     *
     * @param visible
     */
    private void setDragHandlesVisible(boolean visible) {
        // A ListView's children are only its currently laid-out rows, so handles on rows scrolled
        // off screen are not touched here.
        for (int i = 0; i < this.categoryView.getChildCount(); i++) {
            View child = this.categoryView.getChildAt(i);
            if (child instanceof ViewGroup) {
                final View targetview = ((ViewGroup) child).findViewById(categoryView.getDragHandleId());
                if (targetview != null) {
                    targetview.setVisibility(visible ? View
                            .VISIBLE : View.GONE);
                }
            } else {
                if (child.getId() == this.categoryView.getDragHandleId()) {
                    child.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * 显示footer，或者将footer添加进来
     */
    private void showOrAddFooter() {
        // After removeFooterView the count is 0, so the footer is added again. If the footer is
        // still attached, it is only made visible.
        if (categoryView.getFooterViewsCount() > 0) {
            if (footerView != null) {
                footerView.setVisibility(View.VISIBLE);
            }
        } else {
            categoryView.addFooterView(footerView);
        }
    }

    @Override
    public void prepareView(final Activity activity, final Context context) {
        fetchCategories(activity, context);
    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    @Override
    public void releaseView(final Activity activity, final Context context) {
        // The footer is inflated and attached once; later releaseView calls keep it and only
        // reload the data.
        if (footerView == null) {
            //只有footer view为空的时候才会add
            footerView = createFooterView(activity, context);
            //footerview点击事件添加
            footerView.findViewById(R.id.id_clickLayout).setOnClickListener(new VelvovexOnclickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    // Request code 694 is also used by item taps; handleActivityResult answers it
                    // with a fresh fetch.
                    ProjectItemCategaryCreateActivity.startCreateForResult(activity, null,
                            694);
                    EventStatisticsUtil.onEvent(activity, "click_Btn_addClassfy_InClassifiedManagement");
                }
            });
            categoryView.addFooterView(footerView);
        }

        fetchCategories(activity, context);
        categoryView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            /**
             * 长按以后，表示进入编辑状态.拖拽列表子项.
             */
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int headerCount = categoryView.getHeaderViewsCount();
                int usefulPosition = position - headerCount;
                // A position at or past the adapter count, such as the footer with 5 items and no
                // header, gives usefulPosition 5 and is consumed without entering edit mode.
                if (usefulPosition >= adapter.getCount() && usefulPosition > 0) {
                    //如果不是拖拽列表区域的item,不处理
                    return true;
                }
                // Entering edit mode removes the footer so it cannot be dragged or tapped while
                // sorting.
                adapter.setEditMode(true);
                removeFooterView();
                setDragHandlesVisible(true);
                sendDragBroadcastIntent(activity, context, true);
                return true;

            }
        });
        categoryView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // The move is reported before ListUtil.move so that categories.get(from) still
                // names the dragged item.
                reportCategoryMove(activity, categories, from, to);
                ListUtil.move(categories, from, to);
                // The adapter was given the same list object as categories, so the notify shows
                // the moved order.
                adapter.notifyDataSetChanged();
            }
        });

        categoryView.setOnItemClickListener(new VelvovexOnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                super.onItemClick(parent, view, position, id);
                int headerCount = categoryView.getHeaderViewsCount();
                int usefulPosition = position - headerCount;
                // Header rows come first in the positions: with one header, a tap at position 3
                // maps to index 2, and position 0 gives -1, which is ignored.
                if (usefulPosition < 0 || usefulPosition >= adapter.getCount()) {
                    //如果不是拖拽列表区域的item,不处理
                    return;
                }
                EventStatisticsUtil.onEvent(activity, "edit_ClassfideName_InClassifiedManagement");
                // Header and footer taps have returned above, so usefulPosition is a valid index.
                ProjectItemList categaryBean = categories.get(usefulPosition);
                ProjectItemCategaryCreateActivity.startCreateForResult(activity,
                        categaryBean, 694);
            }
        });
    }

    /**
     * 创建footer view
     */
    private View createFooterView(Activity activity, Context context) {
        // Passing the list as parent without attaching gives the footer the list's layout params;
        // it is attached later through addFooterView.
        return LayoutInflater.from(activity).inflate(R.layout.projectitemclassify_footview,
                categoryView, false);
    }

    /**
     * 抽取分类id可用于服务器排序更新使用
     */
    private List<Integer> extractCategoryIds(List<ProjectItemList> categories) {
        // Returns null for a null or empty list. Otherwise it returns ids in current display
        // order, so categories B(7), A(3) give [7, 3].
        if (ListUtil.isEmpty(categories)) {
            return null;
        }
        List<Integer> categroyIds = new ArrayList<Integer>();
        for (int i = 0; i < categories.size(); i++) {
            ProjectItemList categary = categories.get(i);
            categroyIds.add(categary.getCategoryId());
        }

        return categroyIds;
    }

    /**
     * footer移除
     */
    private void removeFooterView() {
        categoryView.removeFooterView(footerView);
    }

    /**
     * 结束(放弃、确认)排序编辑模式，隐藏拖动手柄
     */
    public void finishDragSort(final Activity activity, final Context context, boolean save) {
        // Save sends the new order and updates the saved copy only once the server accepts it;
        // cancel copies the saved order back into categories, which undoes the moves.
        adapter.setEditMode(false);
        if (save) {
            //确认
            // The footer comes back and listeners are told drag mode is off when the request
            // finishes; on failure the saved order is restored.
            saveCategoryOrder(activity, context);
        } else {
            //放弃
            showOrAddFooter();
            ProjectItemDataManager.copyDeepList(categories,
                    editedCategories);
            adapter.notifyDataSetChanged();
            sendDragBroadcastIntent(activity, context, false);
        }
        // Handles are hidden at once on both paths, even while a save request is still pending.
        setDragHandlesVisible(false);
    }

    /**
     * 保存服务器category的顺序
     */
    private void saveCategoryOrder(final Activity activity, final Context context) {
        // The ids come from the live, reordered list, so the server receives the order as it now
        // appears on screen.
        List<Integer> categaryIds = extractCategoryIds(categories);
        UrlConnectionManager.requestWithParams(activity, UrlConstant.INSTANCE
                        .fetchUrl(UrlConstant.INSTANCE.getResortProjectCategoryKey()),
                new UrlConnectionManager.ResultCallback<String>(String.class) {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the rollback matches the cancel path, and the user is told by
                        // toast that saving the order failed.
                        showOrAddFooter();
                        VelvovexLog.error(TAG, "onFail: ", e);
                        ProjectItemDataManager.copyDeepList(categories, editedCategories);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(activity, "分类排序保存失败", Toast.LENGTH_SHORT).show();
                        sendDragBroadcastIntent(activity, context, false);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The live order becomes the new snapshot only after the server accepts
                        // it.
                        ProjectItemDataManager.copyDeepList(editedCategories, categories);
                        showOrAddFooter();
                        VelvovexLog.info(TAG, "onSucess: " + response);
                        sendDragBroadcastIntent(activity, context, false);
                    }
                }, PostRequestUtil.buildParams(JsonUtil.listToJson(categaryIds)));
    }

    /**
     * 获取服务器分类,并且添加到Datamanage中
     */
    private void fetchCategories(final Activity activity, final Context context) {
        //从服务器获取数据
        UrlConnectionManager.requestWithProgress(activity, UrlConstant.INSTANCE
                        .fetchUrl(UrlConstant.INSTANCE.getProjectListKey()),
                new UrlConnectionManager.ResultCallback<ProjectItemBean>(ProjectItemBean.class) {
                    @Override
                    public void onFailure(Exception e) {
                        VelvovexLog.error(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(ProjectItemBean response) {
                        VelvovexLog.info(TAG, "onSucess: " + response);
                        // The shared data manager is updated, and flattenItems is called, before
                        // this screen's own lists.
                        ProjectItemDataManager.getInstance().setCategories
                                (
                                        response
                                                .getData());
                        ProjectItemDataManager.getInstance().flattenItems();
                        // categories points at the response list itself, which applyCategoryBean
                        // also hands to the adapter, so later moves on categories and adapter
                        // updates act on one list.
                        categories = response.getData();
                        // The snapshot list is created once and then refilled on every fetch.
                        if (editedCategories == null) {
                            editedCategories = new ArrayList<ProjectItemList>();
                        }
                        ProjectItemDataManager.copyDeepList(editedCategories, categories);
                        applyCategoryBean(activity, context, response);
                    }
                });
    }

    /**
     * 将获取的分类数据应用到adapter里面.
     */
    private void applyCategoryBean(Activity activity, Context context, ProjectItemBean response) {
        // The adapter is created and attached to the view only on the first successful fetch;
        // later fetches swap its data and notify.
        if (adapter == null) {
            adapter = new ProjectItemCategoryAdapter(activity, context);
            adapter.setCategories(response.getData());
            categoryView.setAdapter(adapter);
        } else {
            adapter.setCategories(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 项目分类拖拽事件上报
     */
    private void reportCategoryMove(Activity activity, List<ProjectItemList> categories, int from, int to) {
        // Errors from the analytics call, such as a bad index, are logged and swallowed so the
        // drop still moves the item.
        try {
            EventStatisticsUtil.onEvent(activity, "move_ClassfyOrder_InClassifiedManagement",
                    new EventKeyValueBean("classfy", categories.get(from).getCategoryName()));
        } catch (Exception e) {
            VelvovexLog.error(TAG, "moveClassfyOrderInClassifiedManagementEvent: ", e);
        }
    }

    /**
     * 发送拖拽控制是否启动广播
     */
    private void sendDragBroadcastIntent(Activity activity, Context context, boolean dragable) {
        Intent intent = new Intent();
        intent.setAction(DRAG_BROADCAST_ACTION);
        Bundle bundle = new Bundle();
        bundle.putBoolean(DRAG_BROADCAST_KEY, dragable);
        intent.putExtras(bundle);
        // The broadcast is sent through the activity with the boolean under DRAG_BROADCAST_KEY:
        // true when edit mode starts, false when it ends.
        activity.sendBroadcast(intent);
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * data may be null, in which case extras stays null and the 693 branch does nothing.
     */
    public void handleActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data) {
        Bundle extras = null;
        if (data != null) {
            extras = data.getExtras();
        }
        switch (requestCode) {
            case 693:
                // 删除分类后重新加载
                if (extras != null) {
                    // Only result type 2 carries a category to delete; other types are ignored.
                    int resultType = extras.getInt("RESULTTYPEKEY");
                    if (resultType == 2) {
                        final ProjectItemList categary = extras.getParcelable("RESULTEXTRAKEY");
                        try {
                            List<EventKeyValueBean> list = new ArrayList<EventKeyValueBean>();
                            list.add(new EventKeyValueBean("classfy", StringTools.nullToEmpty(categary.getCategoryName())));
                            list.add(new EventKeyValueBean("from", "快捷方式"));
                            EventStatisticsUtil.onEvent(activity, "delete_Classfy_InClassifiedManagement", list);
                        } catch (Exception e) {
                            VelvovexLog.error(TAG, "onActivityResult: ", e);
                        }
                        // The category is deleted on the server, and prepareView refetches only
                        // after a successful response. For errors, only a RequestFailException
                        // shows its message.
                        RetroitRequset.Companion.getInstance().deleteProjectItemCategory(activity,
                                context, lifecycleProvider, categary.getCategoryId()).subscribe(new SimpleAction<String>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (e instanceof RequestFailException) {
                                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();

                                }
                            }

                            @Override
                            public void onNext(String skipData) {
                                super.onNext(skipData);
                                prepareView(activity, context);
                            }
                        });
                    }
                }
                break;
            // 694 is the code used when opening the create/edit screen; any result, including a
            // cancel, reloads the list.
            case 694:
                prepareView(activity, context);
                break;
        }
    }
}
