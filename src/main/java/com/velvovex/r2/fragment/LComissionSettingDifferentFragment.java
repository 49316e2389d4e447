/*
 * Lists every project category as a row when commissions differ by category. The rows come from a
 * project-list request, one per category in the order returned. Tapping a row opens the category
 * commission screen with that category and the clerk given to setClerkDetailResultBean.
 */
package com.velvovex.r2.fragment;

import android.view.View;

import com.velvovex.r2.activity.ProjectCategoryComissionSettingActivity;
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.LcomissionSettingDifItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.viewconfig.ProjectCategoryComissionSettingConfig;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * design:不同项目不同类别时的提成设置对应的列表
 */
public class LComissionSettingDifferentFragment extends BaseComissionDiffFragment {

    /**
     * Clerk to edit; it is read only when a row is clicked, so setting it any time before a tap is
     * enough.
     */
    private ClerkDetailResultBean clerkDetailResultBean;


    /**
     * Builds one row labelled with the category name; unlike the per-project rows, no single
     * project is stored.
     */
    private LcomissionSettingDifItemModel createCategoryModel(final ProjectItemList categoryItem)
    {
        final LcomissionSettingDifItemModel model = new LcomissionSettingDifItemModel();
        model.layout.set(com.velvovex.r2.R.layout.lcomissionsettingdif_item);
        model.layoutType.set(0);
        model.BR.set(71);
        model.originProjectCategoryBean.set(categoryItem);
        model.projectName.set(categoryItem.getCategoryName());
        model.clickOb.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置某个类别下所有项目的提成信息
                final ProjectCategoryComissionSettingConfig config = new ProjectCategoryComissionSettingConfig();
                config.setClerkDetailResultBean(clerkDetailResultBean);
                // Takes the category back from the model, which holds the same object passed to
                // createCategoryModel.
                config.setProjectItemList(model.originProjectCategoryBean.get());
                ProjectCategoryComissionSettingActivity.start(getActivity(),config);
            }
        });
        return model;
    }

    /**
     * A null or empty category list returns null, so the chain emits null rather than an empty
     * list.
     */
    private List<LcomissionSettingDifItemModel> createCategoryModels(final List<ProjectItemList> categoryList)
    {
        if (ListUtil.isEmpty(categoryList))
        {
            return null;
        }
        final List<LcomissionSettingDifItemModel> models = new ArrayList<>();
        for (ProjectItemList cur : categoryList)
        {
            models.add(createCategoryModel(cur));
        }
        return models;
    }


    /**
     * Rows are built only after the request result arrives. The cast throws ClassCastException if
     * the host activity does not implement ActivityLifecycleProvider.
     */
    @Override
    protected Observable<List<? extends BaseModel>> buildModelsObservable() {
        //首先获取所有项目分类
        return RetroitRequset.Companion.getInstance().
                getProjectList(getActivity(),getContext(),((ActivityLifecycleProvider)getActivity()))
                .map(new Func1<List<ProjectItemList>, List<? extends BaseModel>>() {
                    @Override
                    public List<? extends BaseModel> call(List<ProjectItemList> projectItemLists) {
                        return createCategoryModels(projectItemLists);
                    }
                });
    }

    public void setClerkDetailResultBean(ClerkDetailResultBean clerkDetailResultBean) {
        this.clerkDetailResultBean = clerkDetailResultBean;
    }
}
