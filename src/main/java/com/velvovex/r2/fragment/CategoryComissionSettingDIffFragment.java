/*
 * Builds the rows for one project category when each project in it gets its own commission. The
 * category given to setProjectItemList is turned, inside an Rx chain, into one row model per
 * project. Tapping a row opens the per-project commission screen with that category, that project
 * and the clerk details. Both setters must be called before the models observable is built and its
 * rows are tapped.
 */
package com.velvovex.r2.fragment;

import android.view.View;

import com.velvovex.r2.activity.ProjectComissionSettingActivity;
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.LcomissionSettingDifItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.viewconfig.ProjectComissionSettingConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 设置每个项目在类别不同的情况下
 */
public class CategoryComissionSettingDIffFragment extends BaseComissionDiffFragment
{

    /**
     * Category whose projects become the rows; it is read when the chain runs and again each time
     * a row is clicked.
     */
    private ProjectItemList projectItemList;

    /**
     * Clerk whose commission is being edited; it is read only at click time, so a later setter
     * call changes what every existing row passes on.
     */
    private ClerkDetailResultBean clerkDetailResultBean;

    /**
     * Fills a row model from one project: the fixed row layout, the shared category, the project
     * itself and its name as the label.
     */
    private LcomissionSettingDifItemModel createItemModel(final ProjectItemInfo projectItemInfo)
    {
        final LcomissionSettingDifItemModel model = new LcomissionSettingDifItemModel();
        model.layout.set(com.velvovex.r2.R.layout.lcomissionsettingdif_item);
        model.layoutType.set(0);
        model.BR.set(71);
        model.originProjectCategoryBean.set(projectItemList);
        model.originProjectInfoBean.set(projectItemInfo);
        model.projectName.set(projectItemInfo.getName());
        // The listener keeps the project from this call but reads both fragment fields only when
        // tapped.
        model.clickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //设置单个项目中不同类别的提成信息
                final ProjectComissionSettingConfig config = new ProjectComissionSettingConfig();
                config.setProjectItemList(projectItemList);
                config.setProjectItemInfo(projectItemInfo);
                config.setClerkDetailResultBean(clerkDetailResultBean);
                ProjectComissionSettingActivity.start(getActivity(),config);
            }
        });
        return model;
    }

    /**
     * Maps projects to rows in input order; a null or empty list gives null, not an empty list,
     * and that null is what the chain then emits.
     */
    private List<LcomissionSettingDifItemModel> createItemModels(final List<ProjectItemInfo> projectItemInfoList)
    {
        if (ListUtil.isEmpty(projectItemInfoList))
        {
            return null;
        }
        final List<LcomissionSettingDifItemModel> models = new ArrayList<>();
        for (ProjectItemInfo cur : projectItemInfoList)
        {
            models.add(createItemModel(cur));
        }
        return models;
    }

    @Override
    protected Observable<List<? extends BaseModel>> buildModelsObservable()
    {
        // Wraps the current category so the row building runs inside the chain returned here; the
        // category must already be set, since its item list is read in the first map.
        return Observable.just(projectItemList).map(new Func1<ProjectItemList, List<ProjectItemInfo>>() {
            @Override
            public List<ProjectItemInfo> call(ProjectItemList projectItemList) {
                return projectItemList.getItemList();
            }
        }).map(new Func1<List<ProjectItemInfo>, List<? extends BaseModel>>() {
            @Override
            public List<? extends BaseModel> call(List<ProjectItemInfo> projectItemInfos) {
                return createItemModels(projectItemInfos);
            }
        });
    }


    public void setClerkDetailResultBean(ClerkDetailResultBean clerkDetailResultBean) {
        this.clerkDetailResultBean = clerkDetailResultBean;
    }

    public void setProjectItemList(ProjectItemList projectItemList) {
        this.projectItemList = projectItemList;
    }
}
