/*
 * Loads the project categories and, for a member, their gift items, then shows them in the
 * ProjectItemView's list and sets its title tip. The load runs from releaseView, so
 * setLifecycleProvider, setMemberId and setInitInfo should be called before it. The two responses
 * are zipped and merged, then stored in the ProjectItemDataManager singleton, whose category copy
 * feeds the adapter. selectedItems is shared between the initial selection, the adapter and
 * finishWithResult, which returns the adapter's current selection to the calling activity.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velvovex.r2.adapter.CardChargeProjectItemAdapter;
import com.velvovex.r2.bean.CardChargeProjectNum;
import com.velvovex.r2.control.ProjectItemChoiceMiddle;
import com.velvovex.r2.datamanager.ProjectItemDataManager;
import com.velvovex.r2.bean.GiftItemVO;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.ProjectItemView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 项目item管理类
 */
public class CardChargeProjectItemManager implements Viewmanager {
    private static final String TAG = "ProjectItemManager";
    /**
     * Category id for the built-in gift category, and the parent id of every gift item placed in
     * it.
     */
    private final int defaultCategoryId = -100;
    /**
     * Set by setInitInfo, passed to the adapter on each refresh, and replaced by the adapter's
     * selection in finishWithResult.
     */
    private List<ProjectItemInfo> selectedItems;
    private int memberId;
    /**
     * Built on the first refresh and reused after that, so the view gets its adapter only once.
     */
    private CardChargeProjectItemAdapter adapter;
    /**
     * Passed unchanged to both requests in releaseView; it stays null unless setLifecycleProvider
     * is called.
     */
    private ActivityLifecycleProvider lifecycleProvider;
    private ProjectItemView projectItemView;

    public CardChargeProjectItemManager(ProjectItemView view) {
        this.projectItemView = view;
        // Each new manager resets the CardChargeProjectNum cache; finishWithResult later calls
        // effect on the same singleton.
        CardChargeProjectNum.INSTANCE.resetCache();
    }

    @Override
    public void prepareView(final Activity activity, final Context context) {

    }

    @Override
    public void bindView(final Activity activity, final Context context) {

    }

    @Override
    public void detachView(final Activity activity, final Context context) {

    }

    @Override
    public void releaseView(final Activity activity, final Context context) {
        // Zips the project list with the VIP detail so both are ready before merging; a memberId
        // of -1 skips the detail request and yields null.
        Observable.zip(RetroitRequset.Companion.getInstance()
                        .getProjectList(activity, context, lifecycleProvider)
                , Observable.just(memberId)
                        .flatMap(new Func1<Integer, Observable<VipDetailInfo>>() {
                            @Override
                            public Observable<VipDetailInfo> call(Integer integer) {
                                // memberId defaults to 0, which is not -1, so the detail request
                                // runs unless setMemberId(-1) was called.
                                if (integer != -1) {
                                    return RetroitRequset.Companion.getInstance().getVipDetail(activity, context,
                                            lifecycleProvider, integer);
                                }
                                return Observable.just(null);
                            }
                        })
                , new Func2<List<ProjectItemList>, VipDetailInfo, Void>() {
                    @Override
                    public Void call(List<ProjectItemList> s1, VipDetailInfo s2) {
                        // The order matters: gifts are merged before setCategories so the gift
                        // category is stored too, and refreshAdapter reads the category copy that
                        // these two calls have just set.
                        s1 = mergeFreeGift(s2, s1);
                        ProjectItemDataManager.getInstance().setCategories(s1);
                        ProjectItemDataManager.getInstance().flattenItems();
                        refreshAdapter(activity);
                        refreshTitleTip(activity, context, s1);
                        return null;
                    }
                }).subscribe(new SimpleAction<Void>() {
            @Override
            public void onNext(Void s) {
                VelvovexLog.info(TAG, "onNext: ");
            }
        });
    }

    public void onActivityResult(final Activity activity, final Context context, final int requestCode, final int resultCode, final Intent data) {

    }

    //设置返回数据
    public void finishWithResult(final Activity activity) {
        // If the list never loaded, adapter is null and the selection given to setInitInfo is
        // returned as it is.
        CardChargeProjectNum.INSTANCE.effect();
        if (adapter != null) {
            selectedItems = adapter.getSelectedItems();
        }
        // A null selection becomes an empty list, so the caller always gets a "result" entry.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();//不选
        }
        Intent intent = new Intent();
        Bundle results = new Bundle();
        results.putParcelableArrayList("result", (ArrayList) selectedItems);
        intent.putExtras(results);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 合并免费赠送项目分类
     *
     * @param s2 会员详细信息
     * @param s1 项目
     */
    private List<ProjectItemList> mergeFreeGift(VipDetailInfo s2, List<ProjectItemList> s1) {
        // Null comes from the zip when memberId is -1; the list is then returned unchanged.
        if (s2 == null) {
            return s1;
        }
        List<GiftItemVO> giftItems = s2.getGiftItems();
        if (ListUtil.isEmpty(giftItems)) {
            return s1;
        }
        // The gift category is still added when every quantity is zero; it then holds an empty
        // item list.
        ProjectItemList projectItemList = new ProjectItemList();
        projectItemList.setCategoryId(defaultCategoryId);
        projectItemList.setCategoryName("可免费消费项目");
        List<ProjectItemInfo> items = new ArrayList<>();
        for (GiftItemVO giftItemVO : giftItems) {
            ProjectItemInfo projectItemBD = new ProjectItemInfo();
            projectItemBD.setName(giftItemVO.getName());
            projectItemBD.setParentName(projectItemList.getCategoryName());
            projectItemBD.setParentId(defaultCategoryId);
            projectItemBD.setDefaultItem(false);
            projectItemBD.setId(giftItemVO.getId());
            // Gift items get discount type 2 and a free limit equal to the gift quantity.
            projectItemBD.setDiscountType(2);
            projectItemBD.setMaxFreeNum(giftItemVO.getQuantity());
            // For example, gifts with quantities 3 and 0 give a category with only the first item.
            if (giftItemVO.getQuantity() > 0) {//只显示可免费消费的
                items.add(projectItemBD);
            }
        }
        projectItemList.setItemList(items);

        // The gift category always ends up first; a null list is replaced with a new one, so the
        // caller must use the returned list.
        if (s1 == null) {
            s1 = new ArrayList<>();
            s1.add(projectItemList);
        } else if (ListUtil.isEmpty(s1)) {
            s1.add(projectItemList);
        } else {
            s1.add(0, projectItemList);
        }
        return s1;
    }

    /**
     * 是否没有项目选项
     *
     * @param projectArray 选项数据
     * @return true：没有项目，false：有项目
     */
    private boolean hasNoProjectItem(List<ProjectItemList> projectArray) {
        // A null or empty list counts as having no items.
        if (ListUtil.isEmpty(projectArray)) {
            return true;
        }
        try {
            for (ProjectItemList projectItemList : projectArray) {
                // A category with no items is skipped, so a later category with real items still
                // counts.
                if (ListUtil.isEmpty(projectItemList.getItemList())) {
                    continue;
                }
                // For example, [[default item], [item A]] returns false at the second category,
                // but [[default item], []] returns true.
                if (projectItemList.getItemList().size() == 1
                        && projectItemList.getItemList().get(0).isDefaultItem()) {
                    continue;//只有一条数据，并且是默认数据
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "hasNoProjectItem: ", e);
            return true;
        }
        // Reached only when every category is empty or holds just its default item.
        return true;
    }

    private void refreshTitleTip(final Activity activity, final Context context, List<ProjectItemList> s1) {
        // Both checks run before any branch, so the list is walked even when the user has no
        // permission.
        boolean hasNoItem = hasNoProjectItem(s1);
        boolean hasPermission = hasUserPermission(activity, context);
        // Without permission, the tip is shown only when there are no items and the settings
        // button is hidden; otherwise the view is left as it was.
        if (!hasPermission) {
            if (hasNoItem) {//没有设置过项目，并且没有权限设置，只显示
                projectItemView.setTitleTipVisiblity(View.VISIBLE);
                projectItemView.setGoSettingBtnVisiblity(View.GONE);
            }
            return;
        }
        if (hasNoItem) {//没有设置过项目,跳转到项目设置
            projectItemView.setTitleTipVisiblity(View.VISIBLE);
            // With permission and no items, tapping the tip opens the project setting screen.
            projectItemView.setTitleTipClickListener(new VelvovexOnclickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    ProjectItemChoiceMiddle.INSTANCE.gotoProjectItemSettingActivity(activity, context);
                }
            });
            // The stored flag under this key is set to false once this tip is shown.
            SharePreferRenceUtil.INSTANCE.putBoolean("ProjectItemSettingViewManager_showTip_Key", false);//取消提示到设置项目页面
        } else {//设置过项目
            // Clearing the listener keeps a listener set by an earlier load from firing after
            // items exist.
            projectItemView.setTitleTipVisiblity(View.GONE);
            projectItemView.setTitleTipClickListener(null);
        }
    }

    /**
     * 删除对应id的item
     *
     * @param id 项目id
     * @param s1 项目分类列表
     */
    private void removeItemById(int id, List<ProjectItemList> s1) {
        if (ListUtil.isEmpty(s1)) {
            return;
        }
        for (ProjectItemList projectItemList : s1) {
            if (projectItemList == null) {
                continue;
            }
            List<ProjectItemInfo> itemList = projectItemList.getItemList();
            if (ListUtil.isEmpty(itemList)) {
                continue;
            }
            boolean found = false;
            for (Iterator<ProjectItemInfo> iterator = itemList.iterator(); iterator.hasNext(); ) {
                ProjectItemInfo projectItemInfo = iterator.next();
                if (projectItemInfo.getId() == id) {
                    iterator.remove();
                    found = true;
                    break;
                }
            }
            if (found) {
                break;
            }
        }
    }

    private void refreshAdapter(final Activity activity) {
        if (adapter == null) {
            adapter = new CardChargeProjectItemAdapter(LayoutInflater.from(activity));
            projectItemView.setAdapter(adapter);
        }
        // The selection is set before the categories, and notifyDataSetChanged then redraws with
        // both.
        adapter.setSelectedItems(selectedItems);
        adapter.setCategories(ProjectItemDataManager.getInstance().getCategoryListCopy());
        if (selectedItems != null) {
            VelvovexLog.info(TAG, "setAdapter: " + selectedItems.size());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The result depends only on the owner role check; activity and context are not used.
     */
    private boolean hasUserPermission(final Activity activity, final Context context) {
        return UserPermissionUtil.isOwnerRole();
    }

    public void setLifecycleProvider(final ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 初始化项目
     *
     * @param sourceList 已选项目
     */
    public void setInitInfo(final List<ProjectItemInfo> sourceList) {
        // The list is kept as given, and null is allowed: finishWithResult then returns an empty
        // list if the adapter was never built.
        this.selectedItems = sourceList;
        if (selectedItems == null) {
            return;
        }
        VelvovexLog.info(TAG, "setInitInfo: " + selectedItems.size());
    }

    /**
     * Read when releaseView runs, so it must be set before that call to take effect.
     */
    public void setMemberId(final int memberId) {
        this.memberId = memberId;
    }
}
