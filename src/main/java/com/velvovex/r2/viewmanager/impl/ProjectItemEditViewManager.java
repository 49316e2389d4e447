/*
 * Drives the screen for adding or editing one service item: it fills the view, reacts to the soft
 * keyboard, and submits or deletes the item over HTTP. The setters for the item, the category and
 * the lifecycle provider must be called before releaseView, which reads the item and the provider
 * to set up the delete button and the name editor. An item counts as new when it is null or has id
 * 0, and that test picks the create or update URL, whether deletion is offered, and what follows a
 * successful save. Deletion is a round trip: the confirm dialog runs as a separate activity
 * started with request code 686, and handleActivityResult sends the delete request when that code
 * returns with result type 2. After a new item is saved, its clerk commission settings are
 * checked, and their setup screen may open before this screen closes.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.activity.ClerkComissionSettingActivity;
import com.velvovex.r2.activity.CommonDialogActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.bean.ProjectAddResultData;
import com.velvovex.r2.bean.ProjectItemUpdateBean;
import com.velvovex.r2.constant.PreSetConstant;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.control.ClerkCommissionSettingControl;
import com.velvovex.r2.control.ProjectItemEditControl;
import com.velvovex.r2.dialog.CommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ClerkCommissionSettingBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.KeyboardChangeListener;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.PostRequestUtil;
import com.velvovex.r2.view.ProjectItemEditView;
import com.velvovex.r2.viewconfig.ClerkComissionSettingConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

/**
 * desc:服务项目添加修改
 */
public class ProjectItemEditViewManager implements Viewmanager, KeyboardChangeListener.KeyBoardListener {
    private static final String TAG = "ProjectItemEditViewManager";
    /**
     * 需要修改的项目
     */
    private ProjectItemInfo projectItemInfo;
    /**
     * 所属类别
     */
    private ProjectItemList projectItemList;
    /**
     * Passed to ProjectItemEditControl when the name editor opens; it stays null unless
     * setLifecycleProvider was called first.
     */
    private ActivityLifecycleProvider lifecycleProvider;
    private ProjectItemEditView view;
    /**
     * 键盘监听器
     */
    private KeyboardChangeListener keyboardListener;

    /**
     * Registers this manager as the keyboard listener for the view, so onKeyboardChange runs
     * whenever the soft keyboard shows or hides.
     */
    public ProjectItemEditViewManager(ProjectItemEditView view) {
        this.view = view;
        keyboardListener = new KeyboardChangeListener(view);
        keyboardListener.setKeyBoardListener(this);
    }

    /**
     * Empty: all setup happens in releaseView.
     */
    @Override
    public void prepareView(Activity activity, Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    /**
     * Pushes the current item into the view, shows the delete button only for an existing item,
     * and opens the name editor, so the item and the lifecycle provider must already be set.
     */
    @Override
    public void releaseView(final Activity activity, final Context context) {
        view.setProjectInfo(projectItemInfo);
        if (isNew()) {
            view.setDeleteBtnVisiblity(View.GONE);
        } else {
            view.setDeleteBtnVisiblity(View.VISIBLE);
        }
        view.setDeleteListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // Rechecked at click time, so no confirmation is offered for a new item even if
                // the listener fires.
                if (!isNew()) {
                    showDeleteConfirmDialog(activity, context);
                }
            }
        });
        openProjectNameEditor(activity, context);
    }

    /**
     * Acts only on RESULT_OK with request code 686 and non-null extras; the type stored under
     * RESULTTYPEKEY picks the action, where 1 changes nothing and 2 deletes the item.
     */
    public void handleActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data) {
        BaseBundle resultBack = null;
        if (data != null) {
            resultBack = data.getExtras();
        }
        if ((resultCode == Activity.RESULT_OK) &&
                (requestCode == 686)
                && (resultBack != null)) {
            // A missing key reads as 0, which matches neither branch, so nothing happens.
            int type = resultBack.getInt("RESULTTYPEKEY");
            //结果为取消
            if (type == 1) {

            } else if (type == 2) {
                //结果为退出
                EventStatisticsUtil.onEvent(activity,"remove_ServiceProject",
                        new EventKeyValueBean("from","编辑状态"));
                UrlConstant urlConstant = UrlConstant.INSTANCE;
                String deleteProjectUrl = urlConstant.fetchUrl(urlConstant.getDeleteProjectItemKey());
                // The delete URL holds an @itemId placeholder, which is replaced with the item's
                // id.
                deleteProjectUrl = deleteProjectUrl.replace("@itemId", String.valueOf(projectItemInfo.getId()));
                // On success the screen closes; on failure the error is only logged and the screen
                // stays open.
                UrlConnectionManager.requestWithProgress(activity, deleteProjectUrl, new UrlConnectionManager.ResultCallback<String>(String.class) {
                    @Override
                    public void onSuccess(String response) {
                        VelvovexLog.info(TAG, "onSucess: " + response);
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show();
                        activity.finish();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        VelvovexLog.error(TAG, "onFail: ", e);
                    }
                });
            }
        }
    }


    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // When the keyboard hides, focus leaves the price field before the layout is adjusted
        // back.
        if (!isShow) {
            view.clearPriceViewFocus();
        }
        view.adjuestView(isShow);
    }

    /**
     * 进行退出判断：
     * 如果是示例项目，则保存服务项目
     */
    public void confirmExit(final Activity activity, final Context context) {
        // Only preset sample items ask for confirmation first; confirming calls saveProject, which
        // closes the screen once its requests finish, while any other item closes at once.
        if (projectItemInfo != null && PreSetConstant.isPreset(projectItemInfo.getPresetId())) {
            CommonDialogConfigBean configBean = new CommonDialogConfigBean();
            configBean.setMessage("返回后，系统将自动将示例项目转为您店铺的项目");
            configBean.setLeftBtn("取消");
            configBean.setRightBtn("确定");
            CommonDialog commonDialog = new CommonDialog(activity);
            commonDialog.setConfig(configBean);
            commonDialog.show();
            commonDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveProject(activity, context);
                }
            });
        } else {
            activity.finish();
        }
    }


    /**
     * 保存项目，这里简单处理，不进行控件的刷新
     */
    public void saveProject(final Activity activity, final Context context) {
        // An empty name stops the save before any event is recorded or request is sent.
        if (StringTools.isEmpty(view.getName())) {
            Toast.makeText(activity, "请填写服务项目名称", Toast.LENGTH_LONG).show();
            return;
        }
        String url = getSubmitUrl();
        ProjectItemUpdateBean updateBean = buildUpdateBean(activity,context);
        recordAddServiceEvent(activity,updateBean);
        recordDiscountSwitchEvent(activity,updateBean);
        // The bean is serialized to JSON and posted as request params; a failed request is only
        // logged, so the screen stays open for another try.
        UrlConnectionManager.requestWithParams(activity, url, new UrlConnectionManager.ResultCallback<ProjectAddResultData>(ProjectAddResultData.class) {
            @Override
            public void onSuccess(final ProjectAddResultData response) {
                VelvovexLog.info(TAG, "onSucess: " + response);
                // Edits close the screen straight away; only new items go on to the commission
                // check.
                if (!isNew()) {
                    activity.finish();
                    return;
                }
                // Requests the clerk commission settings for the category and the newly created
                // item id, passing the activity as lifecycle provider, so the activity must
                // implement ActivityLifecycleProvider or the cast throws.
                RetroitRequset.Companion.getInstance().
                        getClerkCommissionSettings(activity, context, (ActivityLifecycleProvider) activity,
                                projectItemList.getCategoryId(), response.getData().getId())
                        .subscribe(new SimpleAction<List<ClerkCommissionSettingBean>>() {
                    @Override
                    public void onNext(List<ClerkCommissionSettingBean> clerkCommissionSettingBeen) {
                        Toast.makeText(activity, "添加成功", Toast.LENGTH_LONG).show();
                        //是否有未配置的提成
                        if (ClerkCommissionSettingControl.hasUnconfiguredSetting(clerkCommissionSettingBeen)) {
                            // The config targets an item rather than a category; because this
                            // branch is reached only for new items, the id and name come from the
                            // server response.
                            ClerkComissionSettingConfig config = new ClerkComissionSettingConfig();
                            config.setCategory(false);
                            config.setProjectItemList(projectItemList);
                            ProjectItemInfo entity = new ProjectItemInfo();
                            entity.setId(isNew() ? response.getData().getId()
                                    : projectItemInfo.getId());
                            entity.setName(isNew() ? response.getData().getName()
                                    : projectItemInfo.getName());
                            config.setProjectItemInfo(entity);
                            config.setClerkCommissionSettingBeens(clerkCommissionSettingBeen);
                            ClerkComissionSettingActivity.start(activity, config);
                            EventStatisticsUtil.onEvent(context, "Enter_DeductionSettingsPage_AfterAddClassfyORServiveProject",
                                    new EventKeyValueBean("identity", "添加完项目"));
                        }
                        // The edit screen closes whether or not the setup screen was opened.
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed commission lookup still closes the screen, since the item has
                        // already been created.
                        super.onError(throwable);
                        activity.finish();
                    }


                });
            }

            @Override
            public void onFailure(Exception e) {
                VelvovexLog.error(TAG, "onFail: ", e);
            }
        }, PostRequestUtil.buildParams(JsonUtil.toJson2(updateBean)));
    }

    /**
     * Analytics errors are caught and logged here, so they cannot stop the save that follows.
     */
    private void recordAddServiceEvent(Activity activity, ProjectItemUpdateBean updateBean) {
        try {
            if (isNew()) {
                EventStatisticsUtil.onEvent(activity,"click_AddServiceProject",
                        new EventKeyValueBean("project",updateBean.getItemName()));
            }
        }catch (Exception e) {
            VelvovexLog.error(TAG,"clickAddServiceProjectEvent: ",e);
        }
    }

    /**
     * 折扣值为1（会员卡打折未开启）时记为关，否则记为开
     */
    private void recordDiscountSwitchEvent(Activity activity, ProjectItemUpdateBean updateBean) {
        try {
            // Matches buildUpdateBean, where an unchecked switch sends discount 1 (recorded as
            // off) and a checked one sends 0 (recorded as on).
            if (updateBean.getDiscount() == 1) {
                EventStatisticsUtil.onEvent(activity,"status_NtoDiscountSwitch",
                        new EventKeyValueBean("status","关"));
            } else {
                EventStatisticsUtil.onEvent(activity,"status_NtoDiscountSwitch",
                        new EventKeyValueBean("status","开"));
            }
        }catch (Exception e) {
            VelvovexLog.error(TAG,"statusNtoDiscountSwitchEvent: ",e);
        }
    }


    /**
     * 提交时构建提交对象
     */
    private ProjectItemUpdateBean buildUpdateBean(Activity activity, Context context) {
        ProjectItemUpdateBean updateBean = new ProjectItemUpdateBean();
        // The category comes from the item's parent id rather than from projectItemList; the item
        // id is set only for an existing item.
        updateBean.setCategoryId(projectItemInfo.getParentId());
        if (!isNew()) {
            updateBean.setItemId(projectItemInfo.getId());
        }
        String name = view.getName();
        // The price text is converted by parseYuanToCents into the long amount sent as the price.
        long fenPrice = MoneyConvertUtil.parseYuanToCents(view.getPrice());
        updateBean.setDiscount(view.isCheckedBtn()?0:1);
        updateBean.setItemName(name);
        updateBean.setPrice(fenPrice);
        return updateBean;
    }

    /**
     * 获取提交url
     */
    private String getSubmitUrl() {
        // New items post to the create endpoint and existing ones to the update endpoint, both
        // resolved through UrlConstant keys.
        if (isNew()) {
            UrlConstant urlConstant = UrlConstant.INSTANCE;
            return urlConstant.fetchUrl(urlConstant.getCreateProjectItemKey());
        }
        UrlConstant urlConstant = UrlConstant.INSTANCE;
        return urlConstant.fetchUrl(urlConstant.getUpdateProjectItemKey());
    }

    private boolean isNew() {
        // An item that is missing, or whose id is still 0, is treated as not yet saved.
        return projectItemInfo == null || projectItemInfo.getId() == 0;
    }


    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setProjectItemInfo(ProjectItemInfo projectItemEntity) {
        this.projectItemInfo = projectItemEntity;
    }

    public void setProjectItemList(ProjectItemList categoryEntity) {
        this.projectItemList = categoryEntity;
    }


    private void showDeleteConfirmDialog(final Activity activity, Context context) {
        CommonDialogConfigBean configBean = new CommonDialogConfigBean();
        configBean.setMessage("您确定删除该项目吗？");
        configBean.setLeftBtn("取消");
        configBean.setRightBtn("确定");
        // Opens the confirm dialog as an activity with request code 686; the answer comes back
        // through handleActivityResult.
        CommonDialogActivity.start(activity, configBean, 686);
    }

    /**
     * Binds ProjectItemEditControl to the name field of the view, handing it the lifecycle
     * provider set earlier.
     */
    private void openProjectNameEditor(Activity activity, Context context) {
        ProjectItemEditControl control = new ProjectItemEditControl(activity, context, lifecycleProvider);
        control.bindView(view.getProjectName());
    }
}
