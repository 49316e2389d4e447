/*
 * Builds the data for a service-item picker. It requests the shop's item categories and, unless
 * the member id is -1, that member's detail at the same time, and merges both before anything is
 * shown. Default items can be stripped. Each usable free gift and series-card item is moved out of
 * its own category into one of two synthetic categories placed at the head of the list. The merged
 * list is stored in ProjectItemDataManager and handed to the adapter with any preselected items,
 * and it decides the newcomer guide and title tip. The setters are meant to run before
 * releaseView, and finishWithResult returns the adapter's selection to the calling activity.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velvovex.r2.activity.ProjectItemActivity;
import com.velvovex.r2.adapter.ProjectItemAdapter;
import com.velvovex.r2.bean.ProceedSeriesCardHelpBean;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.ProjectItemChoiceMiddle;
import com.velvovex.r2.datamanager.ProjectItemDataManager;
import com.velvovex.r2.bean.GiftItemVO;
import com.velvovex.r2.bean.MemberSeriesCardItemVO;
import com.velvovex.r2.httprequest.bean.MemberSeriesCardVO;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.ProjectItemView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ProjectItemManager implements Viewmanager
{
    private static final String TAG = "ProjectItemManager";

    /**
     * Each guide manager is created at most once per instance by showNewComerGuide, so a later
     * data load does not build the same guide again.
     */
    private ProjectItemChoseItemNewComerGuideViewManager choseItemGuideManager;
    private ProjectItemCreateItemNewComerGuideViewManager createItemGuideManager;


    private ProjectItemView view;
    private List<ProjectItemInfo> items;                     //save the result of selected item
    private ProjectItemAdapter adapter;
    /**
     * The value -1 makes releaseView skip the member detail request, so no gift or series group is
     * built.
     */
    private int vipId;                              //vip id
    /**
     * Set through setProjectNumCallback, which calls resetCache on it; finishWithResult calls
     * effect on it with no null check.
     */
    private ProjectItemActivity.ProjectNumInterface projectNumCallback;
    /**
     * Passed to every network request made here so the requests follow the activity lifecycle.
     */
    private ActivityLifecycleProvider lifecycleProvider;
    private boolean removeDefaultItems; //false by default, totally set outside this class
    private boolean verifyUser;


    private final int giftCategoryId = -100;            //可免费消费的项目的categoryid,用于特殊处理
    private final int seriesCategoryId = -101;              //次卡指定服务项目的categoryid,用于特殊处理
    /**
     * Cleared and refilled by buildGiftItemList; buildSeriesItemList reads it to leave out items
     * already in the gift group, so the gift group must be built first.
     */
    private List<Integer> giftItemIds = new ArrayList<>();      //临时存放可免费消费的项目的ids，主要是在因为在进行次卡处理的时候用到

    public ProjectItemManager(ProjectItemView view)
    {
        this.view = view;
    }

    /**
     * 是否有权限编辑此页面
     */
    private boolean hasPermission(Activity activity, Context context)
    {
        // The activity and context are not consulted; only the owner role decides.
        return UserPermissionUtil.isOwnerRole();
    }

    /**
     * 进行礼品和次卡的特殊处理，拼接在list的头部
     *
     * @param list          服务项目的列表
     * @return 合并后的列表，用于传递给adapter
     */
    private List<ProjectItemList> mergeGiftAndSeriesLists(VipDetailInfo vipDetailInfo, List<ProjectItemList> list)
    {
        List<ProjectItemList> giftAndSeries = null;
        // Without member detail the list is returned untouched, even when it is null.
        if (vipDetailInfo == null)
        {
            return list;
        }
        giftAndSeries = new ArrayList<>();
        // Both builders pull matched items out of list through takeItemById, so each moved item no
        // longer shows in its original category.
        ProjectItemList giftItems = buildGiftItemList(vipDetailInfo, list);
        if (giftItems != null)
        {
            giftAndSeries.add(giftItems);
        }
        ProjectItemList seriesItems = buildSeriesItemList(vipDetailInfo, list);
        if (seriesItems != null)
        {
            giftAndSeries.add(seriesItems);
        }
        // A null shop list becomes an empty one so the gift and series groups can still be shown.
        if (list == null)
        {
            list = new ArrayList<>();
        }
        // Gift goes before series at the head. A builder returns null only when the member has no
        // gifts or no series cards, so an added group may still hold no items.
        if (ListUtil.isEmpty(list))
        {
            list.addAll(giftAndSeries);
        }
        else
        {
            list.addAll(0, giftAndSeries);
        }
        return list;
    }

    /**
     * 是否没有任何服务项目
     *
     * @return false 表示有服务项目， true表示没有服务项目
     */
    private boolean hasNoProjectItem(List<ProjectItemList> list)
    {
        if (ListUtil.isEmpty(list))
        {
            return true;
        }
        // A category counts as empty when it has no items or only a single default item, and the
        // result stays true only if every category is empty in this sense. For example [[default],
        // []] gives true, while [[default, A]] gives false. On an exception the value reached so
        // far is returned.
        boolean noItem = true;
        try
        {
            List<ProjectItemInfo> items = null;
            for (ProjectItemList projectItemList : list)
            {
                items = projectItemList.getItemList();
                if (ListUtil.isEmpty(items))
                {
                    //do nothing
                }
                else
                {
                    if (items.size() == 1 && items.get(0).isDefaultItem())
                    {
                        //do nothing
                    }
                    else
                    {
                        noItem = false;
                    }
                }
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "hasNoProjectItem: ", e);
        }
        return noItem;
    }

    private void showNewComerGuide(Activity activity, Context context, boolean newComer)
    {
        // True shows the guide anchored on the setting button, false the item-choice guide;
        // releaseView runs on the guide right after it is created.
        if (newComer)
        {
            if (createItemGuideManager == null)
            {
                createItemGuideManager = new ProjectItemCreateItemNewComerGuideViewManager(view.getGoSettingBtn());
                createItemGuideManager.releaseView(activity, context);
            }
        }
        else
        {
            if (choseItemGuideManager == null)
            {
                choseItemGuideManager = new ProjectItemChoseItemNewComerGuideViewManager(view);
                choseItemGuideManager.releaseView(activity, context);
            }
        }
    }

    /**
     * 将可免费消费的项目的引导分类
     *
     * @param list          服务项目的列表
     * @return 免费消费列表界面显示的数据
     */
    private ProjectItemList buildGiftItemList(VipDetailInfo vipDetailInfo, List<ProjectItemList> list)
    {
        ProjectItemList giftItems = null;
        // Cleared even when there are no gifts, so ids from an earlier load cannot hide series
        // items.
        giftItemIds.clear();
        List<GiftItemVO> giftVOs = vipDetailInfo.getGiftItems();
        if (ListUtil.isEmpty(giftVOs))
        {
            return giftItems;
        }
        if (giftItems == null)
        {
            giftItems = new ProjectItemList();
            giftItems.setCategoryId(giftCategoryId);
            giftItems.setCategoryName("可免费消费项目");
        }
        List<ProjectItemInfo> items = new ArrayList<>();
        ProjectItemInfo item = null;
        for (GiftItemVO giftItemVO : giftVOs)
        {
            item = new ProjectItemInfo();
            item.setName(giftItemVO.getName());
            // Price starts at zero and is replaced by the original item's price only when the item
            // is kept.
            item.setPrice(0L);
            item.setParentName(giftItems.getCategoryName());
            item.setParentId(giftCategoryId);
            item.setDefaultItem(false);
            item.setId(giftItemVO.getId());
            item.setCardType(2);
            // maxFreeNum takes the raw quantity; gifts with a quantity of zero or less are not
            // added below.
            item.setMaxFreeNum(giftItemVO.getQuantity());
            //当且仅当可用的剩余数量>0的时候显示可免费消费
            if (giftItemVO.getQuantity() > 0)
            {
                // takeItemById removes the match from its original category, so a kept gift
                // appears only in this group.
                ProjectItemInfo originItem = takeItemById(giftItemVO.getId(), list);
                //当且仅当原来项目服务列表中存在该礼品项目时，在新增时选择加入
                if (originItem != null)
                {
                    item.setPrice(originItem.getPrice());
                    item.setDiscountType(originItem.getDiscountType());
                    items.add(item);
                    giftItemIds.add(giftItemVO.getId());
                }
            }
        }
        giftItems.setItemList(items);
        return giftItems;
    }

    /**
     * 根据接口返回的次卡信息，将次卡指定的服务项目进行提取
     *
     * @param list          服务项目的列表
     * @return 指定项目列表界面显示的数据
     */
    private ProjectItemList buildSeriesItemList(VipDetailInfo vipDetailInfo, List<ProjectItemList> list)
    {
        ProjectItemList seriesItems = null;
        //首先计算出相同projectId下的次数总计
        Map<Integer, ProceedSeriesCardHelpBean> map = new HashMap<>();
        //将相同类型的次卡指定服务项目的余量进行累加
        fillSeriesQuota(map, vipDetailInfo);
        List<MemberSeriesCardVO> seriesVOs = vipDetailInfo.getSeriesCards();
        if (ListUtil.isEmpty(seriesVOs))
        {
            return seriesItems;
        }
        if (seriesItems == null)
        {
            seriesItems = new ProjectItemList();
            seriesItems.setCategoryId(seriesCategoryId);
            seriesItems.setCategoryName("次卡指定服务项目");
        }
        //根据接口返回的次卡信息，拼装出服务项目数据用于显示
        List<ProjectItemInfo> items = new ArrayList<>();
        ProjectItemInfo item = null;
        for (MemberSeriesCardVO memberSeriesCardVO : seriesVOs)
        {
            List<MemberSeriesCardItemVO> subVOs = memberSeriesCardVO.getSeriesItems();
            if (ListUtil.isNotEmpty(subVOs))
            {
                for (MemberSeriesCardItemVO memberSeriesCardItemVO : subVOs)
                {
                    // Items already placed in the gift group are not repeated in the series group.
                    if (giftItemIds.contains(memberSeriesCardItemVO.getItemId()))
                    {
                        continue;
                    }
                    item = new ProjectItemInfo();
                    item.setName(memberSeriesCardItemVO.getItemName());
                    item.setPrice(0L);
                    item.setParentName(seriesItems.getCategoryName());
                    item.setParentId(seriesCategoryId);
                    item.setDefaultItem(false);
                    item.setId(memberSeriesCardItemVO.getItemId());
                    item.setCardType(3);
                    // Example: item 7 on two cards with 3 and 2 left totals 5. The first row gets
                    // maxFreeNum 5 and its takeItemById removes item 7 from list, so the second
                    // row finds nothing and is not added, and the item shows once with the summed
                    // count.
                    ProceedSeriesCardHelpBean helpBean = map.get(memberSeriesCardItemVO.getItemId());
                    if (helpBean != null)
                    {
                        item.setMaxFreeNum(helpBean.getLeftQuantity());
                    }
                    else
                    {
                        // Falls back to this row's own count when fillSeriesQuota kept no entry
                        // for the id.
                        item.setMaxFreeNum(memberSeriesCardItemVO.getLeftQuantity());
                    }
                    // The check uses this row's remaining count, not the summed total.
                    if (memberSeriesCardItemVO.getLeftQuantity() > 0)
                    {
                        ProjectItemInfo originItem = takeItemById(memberSeriesCardItemVO.getItemId(), list);
                        if (originItem != null)
                        {
                            item.setPrice(originItem.getPrice());
                            item.setDiscountType(originItem.getDiscountType());
                            items.add(item);
                        }
                    }
                }
            }
        }

        seriesItems.setItemList(items);
        return seriesItems;
    }

    /**
     * 更改提示文案
     *
     * @param list     服务项目的列表
     */
    private void updateTitleTip(final Activity activity, final Context context, List<ProjectItemList> list)
    {
        // The guide is chosen before the permission check, so it is shown for every role.
        boolean isNewComer = hasNoProjectItem(list);
        showNewComerGuide(activity, context, isNewComer);
        if (!hasPermission(activity, context))
        {
            // Without permission the tip appears only for newcomers, with the setting button
            // hidden and no click listener; otherwise the visibility is left unchanged.
            if (isNewComer)
            {
                view.setTitleTipVisiblity(View.VISIBLE);
                view.setGoSettingBtnVisiblity(View.GONE);
            }
            return;
        }
        if (isNewComer)
        {
            view.setTitleTipVisiblity(View.VISIBLE);
            view.setTitleTipClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    ProjectItemChoiceMiddle.INSTANCE.gotoProjectItemSettingActivity(activity, context);
                }
            });
            // Writes false under the settings screen's tip key once this newcomer tip has been set
            // up.
            SharePreferRenceUtil.INSTANCE.putBoolean(ProjectItemSettingViewManager.SHOW_TIP_KEY, false);
        }
        else
        {
            view.setTitleTipVisiblity(View.GONE);
            view.setTitleTipClickListener(null);
        }

    }

    /**
     * 将填充好数据的分类列表数据，过滤掉默认的项目服务
     */
    private void removeDefaultProjects(List<ProjectItemList> categoryList)
    {
        try
        {
            // Works only after setRemoveDefaultItems(true). It removes default items in place and
            // then drops every category left empty, including ones that were empty from the start.
            // releaseView runs it before the merge, so the synthetic groups are never filtered and
            // a removed default item cannot be taken by takeItemById.
            if (removeDefaultItems && ListUtil.isNotEmpty(categoryList))
            {
                Iterator<ProjectItemList> iterator = categoryList.iterator();
                while (iterator.hasNext())
                {
                    ProjectItemList itemList = iterator.next();
                    List<ProjectItemInfo> items = itemList.getItemList();
                    if (ListUtil.isEmpty(items))
                    {
                        iterator.remove();
                    }
                    else
                    {
                        Iterator<ProjectItemInfo> subIter = items.iterator();
                        while (subIter.hasNext())
                        {
                            ProjectItemInfo item = subIter.next();
                            if (item.isDefaultItem())
                            {
                                subIter.remove();
                            }
                        }
                        if (ListUtil.isEmpty(itemList.getItemList()))
                        {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // On an exception the list may be left partly filtered.
            VelvovexLog.error(TAG, "removeDefaultProject: ", e);
        }
    }

    /**
     * 从原来服务项目列表中提取id对应的ProjectItemInfo对象
     */
    private ProjectItemInfo takeItemById(int id, List<ProjectItemList> list)
    {
        // A null or empty list gives null.
        if (ListUtil.isEmpty(list))
        {
            return null;
        }
        ProjectItemInfo obtain = null;
        List<ProjectItemInfo> items = null;
        boolean found = false;
        for (ProjectItemList category : list)
        {
            // Null categories and categories without items are skipped.
            if (category == null)
            {
                continue;
            }
            items = category.getItemList();
            if (ListUtil.isEmpty(items))
            {
                continue;
            }
            found = false;
            for (Iterator<ProjectItemInfo> iter = items.iterator(); iter.hasNext(); )
            {
                ProjectItemInfo item = iter.next();
                if (item.getId() == id)
                {
                    // The match is removed from its category, so this lookup consumes the item: a
                    // second call with the same id returns null unless another copy exists.
                    iter.remove();
                    found = true;
                    obtain = item;
                }
                // found is reset for each category, and the first match ends the search.
                if (found)
                {
                    return obtain;
                }
            }
        }
        return obtain;
    }


    /**
     * 设置适配器
     */
    private void setupAdapter(Activity activity)
    {
        // The adapter is built and attached once; later calls only replace its selection and data.
        if (adapter == null)
        {
            adapter = new ProjectItemAdapter(LayoutInflater.from(activity));
            adapter.setNumInterface(projectNumCallback);
            view.setAdapter(adapter);
        }
        // items comes from setInitItems and may be null.
        adapter.setSelectedItems(items);
        // Reads a copy from ProjectItemDataManager, so setCategories must run first, as
        // releaseView does.
        adapter.setData(ProjectItemDataManager.getInstance().getCategoryListCopy());
        if (items != null)
        {
            VelvovexLog.info(TAG, "setAdapter: " + items.size());
        }
        adapter.notifyDataSetChanged();
    }

    public void setVerifyUser(boolean verifyUser)
    {
        this.verifyUser = verifyUser;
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
    public void releaseView(final Activity activity, final Context context)
    {
        //此处合并多个接口的结果，当完成后再显示界面
        Observable.zip(RetroitRequset.Companion.getInstance().getProjectList(activity, context, lifecycleProvider),
                Observable.just(vipId).flatMap(new Func1<Integer, Observable<VipDetailInfo>>()
                {
                    @Override
                    public Observable<VipDetailInfo> call(Integer integer)
                    {
                        // For -1 a null detail is emitted so zip still receives its second value,
                        // and the merge then leaves the list unchanged.
                        if (integer != -1)
                        {
                            return RetroitRequset.Companion.getInstance().getVipDetail(activity, context, lifecycleProvider, integer);
                        }
                        else
                        {
                            return Observable.just((VipDetailInfo) null);
                        }
                    }
                }), new Func2<List<ProjectItemList>, VipDetailInfo, Void>()
        {
            @Override
            public Void call(List<ProjectItemList> list, VipDetailInfo vipDetailInfo)
            {
                // Order matters: defaults go before gifts and series are pulled out, the merged
                // list is stored and flattened before the adapter copies it, and the tip is judged
                // on the final list, synthetic groups included.
                removeDefaultProjects(list);
                list = mergeGiftAndSeriesLists(vipDetailInfo, list);
                ProjectItemDataManager.getInstance().setCategories(list);
                ProjectItemDataManager.getInstance().flattenItems();
                setupAdapter(activity);
                updateTitleTip(activity, context, list);
                // All work happens in this zip function; the subscriber below only logs.
                return null;
            }
        }).subscribe(new SimpleAction<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                VelvovexLog.info(TAG, "onNext: ");
            }
        });
    }

    /**
     * Fills map with one entry per item id, summing leftQuantity over every card row with that id;
     * a row whose non-empty validDate fails the comparison adds nothing. vipDetailInfo must not be
     * null.
     */
    public void fillSeriesQuota(Map<Integer, ProceedSeriesCardHelpBean> map, VipDetailInfo vipDetailInfo)
    {
        List<MemberSeriesCardVO> seriesCardVOs = vipDetailInfo.getSeriesCards();
        if (ListUtil.isNotEmpty(seriesCardVOs))
        {
            for (MemberSeriesCardVO memberSeriesCardVO : seriesCardVOs)
            {
                List<MemberSeriesCardItemVO> subVOs = memberSeriesCardVO.getSeriesItems();
                if (ListUtil.isNotEmpty(subVOs))
                {
                    for (MemberSeriesCardItemVO memberSeriesCardItemVO : subVOs)
                    {
                        if (StringTools.isNotEmpty(memberSeriesCardItemVO.getValidDate()))
                        {
                            if (memberSeriesCardItemVO.getValidDate().compareTo(ShopInfoConstant.getShopName()) < 0)
                            {
                                continue;
                            }
                        }
                        ProceedSeriesCardHelpBean proceedSeriesCardEffectBean = map.get(memberSeriesCardItemVO.getItemId());
                        if (proceedSeriesCardEffectBean == null)
                        {
                            proceedSeriesCardEffectBean = new ProceedSeriesCardHelpBean();
                            proceedSeriesCardEffectBean.setProjectId(memberSeriesCardItemVO.getItemId());
                            proceedSeriesCardEffectBean.setLeftQuantity(memberSeriesCardItemVO.getLeftQuantity());
                            map.put(memberSeriesCardItemVO.getItemId(), proceedSeriesCardEffectBean);
                        }
                        else
                        {
                            // Example: rows of 3 and then 2 for the same id leave 5 in the entry.
                            proceedSeriesCardEffectBean.setLeftQuantity(proceedSeriesCardEffectBean.getLeftQuantity() + memberSeriesCardItemVO.getLeftQuantity());
                        }
                    }
                }
            }
        }
    }

    public void handleActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data)
    {

    }

    public void finishWithResult(Activity activity)
    {
        // effect runs before the selection is read; setProjectNumCallback must have been called.
        projectNumCallback.effect();
        if (adapter != null)
        {
            // The adapter's selection replaces the initial items; without an adapter the items
            // from setInitItems are returned, or an empty list if none were set.
            items = adapter.getSelectedItems();
        }
        if (items == null)
        {
            items = new ArrayList<>();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Stored under the key "result"; the cast needs the list to be an ArrayList.
        bundle.putParcelableArrayList("result", (ArrayList<ProjectItemInfo>) items);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void setLifecycleProvider(ActivityLifecycleProvider ap)
    {
        this.lifecycleProvider = ap;
    }

    public void setRemoveDefaultItems(boolean defaultItems)
    {
        removeDefaultItems = defaultItems;
    }

    public void setInitItems(List<ProjectItemInfo> items)
    {
        // Preselected items, handed to the adapter by setupAdapter and returned by
        // finishWithResult when no adapter exists.
        this.items = items;
        if (this.items == null)
        {
            return;
        }
        VelvovexLog.info(TAG, "setInitInfo: " + this.items.size());
    }

    public void setVipId(int vipId)
    {
        this.vipId = vipId;
    }

    public void setProjectNumCallback(ProjectItemActivity.ProjectNumInterface projectNumCallback)
    {
        this.projectNumCallback = projectNumCallback;
        // resetCache runs at once, so the callback must not be null.
        this.projectNumCallback.resetCache();
    }
}
