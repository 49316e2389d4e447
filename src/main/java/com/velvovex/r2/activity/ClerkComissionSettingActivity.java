/*
 * Lists clerks for one category or project, grouped by whether their commission is configured. The
 * clerks and the target come in a config object. onCreate builds the list from the beans carried
 * in that config. Each later onResume, such as returning from a detail screen, requests the
 * settings again and rebuilds the list. buildModelList splits the beans into an unset group and a
 * set group, each led by a header, and drops any group without items. Tapping an unset clerk opens
 * the category or project commission screen, depending on config.isCategory.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ClerkCommissionSettingAdapter;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ClerkCommissionSettingBean;
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ClerkCommissionSettingGroupModel;
import com.velvovex.r2.model.ClerkCommissionSettingItemModel;
import com.velvovex.r2.model.ClerkCommissionSettingSettedItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.ClerkComissionSettingConfig;
import com.velvovex.r2.viewconfig.ProjectCategoryComissionSettingConfig;
import com.velvovex.r2.viewconfig.ProjectComissionSettingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：提成设置页面
 */
public class ClerkComissionSettingActivity extends BaseActivity
{
    private static final String TITLE = "提成设置";
    private ClerkCommissionSettingAdapter adapter;
    private ClerkComissionSettingConfig config;
    /**
     * Stays false until the first onResume ends, so that first resume uses the config data and
     * skips the network request.
     */
    boolean hasResumed = false;

    public static void start(Activity activity, ClerkComissionSettingConfig
            clerkComissionSettingConfig)
    {
        Intent intent = new Intent(activity, ClerkComissionSettingActivity.class);
        // The config is packed by the inherited createConfigBundle and read back by
        // getConfigFromIntent in onCreate. The page is opened with startActivity, so no result is
        // returned.
        Bundle bundle = createConfigBundle(clerkComissionSettingConfig);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerkcommission_setting);
        setTitle(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);

        // The cast holds only if the config was packed by start with this config type.
        config = (ClerkComissionSettingConfig) getConfigFromIntent();
        ListView listView = (ListView) findViewById(R.id.id_recyclerview);
        List<BaseModel> models = buildModelList(config.getClerkCommissionSettingBeens());
        adapter = new ClerkCommissionSettingAdapter(this,
                getApplicationContext());
        adapter.setModels(models);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // 首次进入时数据来自配置，之后回到页面时重新请求
        if (hasResumed)
        {
            // The request uses the category id from the project item list, plus 0 as the project
            // id for a category config or the project item's id otherwise. For example, a category
            // config sends (categoryId, 0).
            RetroitRequset.Companion.getInstance()
                    .getClerkCommissionSettings(this, getApplicationContext(),
                            this, config.getProjectItemList().getCategoryId(), config
                                    .isCategory() ? 0 :
                                    config.getProjectItemInfo().getId())
                    .subscribe(new SimpleAction<List<ClerkCommissionSettingBean>>()
                    {
                        @Override
                        public void onNext(List<ClerkCommissionSettingBean> beanList)
                        {
                            // The whole model list is replaced, and the adapter is told to redraw.
                            adapter.setModels(buildModelList(beanList));
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
        // Set after the check, so only resumes after the first one trigger the request.
        hasResumed = true;
    }

    /**
     * Records a click event whose identity value depends on whether the config is for a category
     * or a project, then opens the commission overview with a null argument.
     */
    public void skimCommission(View clickView)
    {
        /*统计事件的跟踪*/
        List<EventKeyValueBean> eventKeyValueBeans = new ArrayList<EventKeyValueBean>();
        //查看提成概览
        eventKeyValueBeans.add(new EventKeyValueBean("identity", config
                .isCategory() ? "添加分类后" : "添加项目后"));
        eventKeyValueBeans.add(new EventKeyValueWrapperBean("identity2"));
        EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_DeductionOverview",
                eventKeyValueBeans);
        /*统计事件的跟踪*/
        CommissionTreeActivity.start(this, null);
    }

    /**
     * Example: beans A (no config), B (configured), C (no config) give [unset header, A, C, set
     * header, B]. If every bean is configured, only the set header and its items remain. An empty
     * input list gives an empty result.
     */
    private List<BaseModel> buildModelList(List<ClerkCommissionSettingBean> clerks)
    {
        List<BaseModel> unsetModels = new ArrayList<BaseModel>();
        BaseModel unsetHeader = createGroupHeader("以下员工需设置提成，默认为0");
        unsetModels.add(unsetHeader);
        List<BaseModel> settedModels = new ArrayList<BaseModel>();
        BaseModel settedHeader = createGroupHeader("以下员工所有分类/项目提成一样，或已设置");
        settedModels.add(settedHeader);
        for (ClerkCommissionSettingBean clerkBean : clerks)
        {
            if (clerkBean.isHasConfig())
            {
                //有设置，排到“以下员工所有分类/项目提成一样，或已设置”
                BaseModel item = createSettedItem(clerkBean);
                settedModels.add(item);
            }
            else
            {
                //排到“以下员工需设置提成，默认为0”里面
                final BaseModel item = createItem(clerkBean);
                unsetModels.add(item);
            }
        }
        List<BaseModel> models = new ArrayList<BaseModel>();
        // A size above 1 means the group holds at least one clerk besides its header.
        if (unsetModels.size() > 1)
        {
            models.addAll(unsetModels);
        }
        if (settedModels.size() > 1)
        {
            models.addAll(settedModels);
        }
        return models;
    }

    private BaseModel createSettedItem(ClerkCommissionSettingBean clerkSetting)
    {
        ClerkCommissionSettingSettedItemModel item = new ClerkCommissionSettingSettedItemModel();
        item.layout.set(R.layout.clerkcommission_setting_item_setted);
        // layoutType marks the row kind for the adapter: 0 for headers, 1 for unset clerks and 2
        // for set clerks; headers use BR 40, both clerk rows use 71.
        item.layoutType.set(2);
        item.BR.set(71);
        item.clerkName.set(clerkSetting.getClerkName());
        item.commission.set(clerkSetting.getBaseCommission());
        return item;
    }

    private BaseModel createItem(final ClerkCommissionSettingBean clerkSetting)
    {
        ClerkCommissionSettingItemModel item = new ClerkCommissionSettingItemModel();
        item.clerkDetailResultBeanObservableField.set(clerkSetting);
        item.layout.set(R.layout.clerkcommission_setting_item);
        item.BR.set(71);
        item.layoutType.set(1);
        // createItem is called only for beans without config, so showDot is true for every item
        // built by buildModelList.
        item.showDot.set(!clerkSetting.isHasConfig());
        item.clerkName.set(clerkSetting.getClerkName());
        item.clickListener.set(new View.OnClickListener()
        {
            /**
             * region 跳转到项目提成设置或者分类提成设置的页面
             */
            @Override
            public void onClick(View v)
            {
                // A fresh config is built on each tap, and the clerk is passed as a new bean that
                // carries only its id and name.
                ProjectCategoryComissionSettingConfig categoryComissionSettingConfig = new
                        ProjectCategoryComissionSettingConfig();
                ClerkDetailResultBean clerk = new ClerkDetailResultBean();
                clerk.setId(clerkSetting.getClerkId());
                clerk.setName(clerkSetting.getClerkName());
                // Category configs open the category commission screen with the project item list.
                // Otherwise the project screen gets both the project item info and the list.
                if (ClerkComissionSettingActivity.this.config.isCategory())
                {
                    categoryComissionSettingConfig.setProjectItemList(ClerkComissionSettingActivity.this.config.getProjectItemList());
                    categoryComissionSettingConfig.setClerkDetailResultBean(clerk);
                    ProjectCategoryComissionSettingActivity.start(ClerkComissionSettingActivity
                            .this, categoryComissionSettingConfig);
                }
                else
                {
                    ProjectComissionSettingConfig projectComissionSettingConfig = new
                            ProjectComissionSettingConfig();
                    projectComissionSettingConfig.setClerkDetailResultBean(clerk);
                    projectComissionSettingConfig.setProjectItemInfo(ClerkComissionSettingActivity.this.config
                            .getProjectItemInfo());
                    projectComissionSettingConfig.setProjectItemList(ClerkComissionSettingActivity.this
                            .config.getProjectItemList());
                    ProjectComissionSettingActivity.start(ClerkComissionSettingActivity.this,
                            projectComissionSettingConfig);
                }
            }
            /**
             * endregion
             */
        });
        return item;
    }

    private BaseModel createGroupHeader(String tittle)
    {
        ClerkCommissionSettingGroupModel header = new ClerkCommissionSettingGroupModel();
        header.layout.set(R.layout.clerkcommission_setting_group);
        header.layoutType.set(0);
        header.BR.set(40);
        header.desc.set(tittle);
        return header;
    }
}
