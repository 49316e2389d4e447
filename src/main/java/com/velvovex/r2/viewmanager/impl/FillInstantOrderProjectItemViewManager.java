/*
 * Runs the project-item part of a fill-in instant order screen. It attaches a PaybillItemAdapter
 * and a discount text watcher to FillInstantOrderProjectView, handles results from the project
 * picker and clerk chooser screens, and finally builds and posts an order-check request. The
 * shared state is clerkIdsByItem, a map from item id to chosen clerk ids that the adapter, the
 * result handlers, buildProceeds and the submit path read or replace, plus projectNum for per-item
 * quantities. setModel and setClerkCreateInfo have to run before releaseView, which dereferences
 * both. Picker results enter through onActivityResult, which routes them by request code, and
 * submitPayBill checks the selection before posting.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.ClerkChoiceActivity;
import com.velvovex.r2.activity.OrderDetailInfoActivity;
import com.velvovex.r2.activity.ProjectItemActivity;
import com.velvovex.r2.adapter.PaybillItemAdapter;
import com.velvovex.r2.bean.ClerkBean;
import com.velvovex.r2.bean.PaybillSuccessData;
import com.velvovex.r2.bean.ProceedsBean;
import com.velvovex.r2.bean.ProjectNum;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.control.AccountClerkCreateInfoControl;
import com.velvovex.r2.datamanager.ClerkListManager;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.httprequest.bean.OrderCheckPayTypePostBean;
import com.velvovex.r2.httprequest.bean.OrderCheckPostBean;
import com.velvovex.r2.httprequest.bean.OrderCheckProjectItemPostBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.FillInstantOrderModel;
import com.velvovex.r2.net.UrlConnectionManager;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.tools.util.ArithHelper;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.PaybillToastUtil;
import com.velvovex.r2.util.PostRequestUtil;
import com.velvovex.r2.view.CardTypeEditView;
import com.velvovex.r2.view.FillInstantOrderProjectView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FillInstantOrderProjectItemViewManager implements Viewmanager
{
    private static final String logTag = "PayBillProjectItemViewManager";
    private FillInstantOrderProjectView projectView;

    private FillInstantOrderModel model;

    private PaybillItemAdapter itemAdapter;

    private OnClerkChoiceListener clerkChoiceListener;

    /**
     * Holds the appointed-clerk lists that releaseView copies from clerkCreateInfo and hands to
     * every adapter it creates.
     */
    private AccountClerkCreateInfoControl clerkCreateInfoControl = new AccountClerkCreateInfoControl();

    /**
     * Supplies the appointed clerk lists to releaseView and the history account number to the
     * order bean; while it is null, submitPayBill returns without doing anything.
     */
    private AccountClerkCreateInfoBean clerkCreateInfo;

    /**
     * Item id to selected clerk ids, kept in insertion order; a null value means no clerk is
     * chosen for that item. The adapter is handed this map, and handleProjectItemResult replaces
     * it with the merged map each time a new project selection returns.
     */
    private LinkedHashMap<Integer,List<Integer>> clerkIdsByItem;

    /**
     * Per-item quantities. The adapter and the project picker share this object, and
     * buildOrderCheckBean reads it by item id for each item's quantity.
     */
    private ProjectNum projectNum;

    public FillInstantOrderProjectItemViewManager(FillInstantOrderProjectView projectView)
    {
        this.projectView = projectView;
        clerkIdsByItem = new LinkedHashMap<>();
        projectNum = new ProjectNum();
        projectNum.reset();
    }

    @Override
    public void prepareView(Activity activity , Context context)
    {

    }

    @Override
    public void bindView(Activity activity , Context context)
    {

    }

    @Override
    public void detachView(Activity activity , Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity , final Context context)
    {
        // Both calls dereference clerkCreateInfo, so setClerkCreateInfo must have been called
        // before this hook runs.
        clerkCreateInfoControl.setItemClerkList(clerkCreateInfo.getItemAppointClerkList());
        clerkCreateInfoControl.setSelectedClerkIds(clerkCreateInfo.getRechargeAppointClerkList());
        projectView.getFillinstantorderProjectLayoutBinding().setModel(model);
        // The adapter is created here; bindProjectItems reuses it and creates one only if it is
        // still null.
        itemAdapter = new PaybillItemAdapter(activity , context);
        itemAdapter.setClerkControl(clerkCreateInfoControl);
        itemAdapter.setProjectNumInterface(projectNum);
        itemAdapter.setProjectClerkMap(clerkIdsByItem);
        projectView.setProjectAdapter(itemAdapter);
        projectView.setOnChoiceListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                // Request code 637 ties this launch to the handleProjectItemResult branch of
                // onActivityResult. The current items and projectNum are passed along with it.
                if (itemAdapter == null)
                {
                    ProjectItemActivity.startWithList(activity , null ,
                            637 , projectNum);
                }
                else
                {
                    ProjectItemActivity.startWithList(activity , (ArrayList<ProjectItemInfo>) itemAdapter.getItems() ,
                            637 , projectNum);
                }
            }
        });
        projectView.getFillinstantorderProjectLayoutBinding().editText.setOnClearTextWatcher(new CardTypeEditView
                .TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                // Every edit stores the text as the pay amount and rebuilds the discount label
                // from the amount and the adapter total, both in cents. A zero amount or a zero
                // total clears the label instead of dividing.
                model.payMoney.set(s.toString());
                long payCents = MoneyConvertUtil.parseYuanToCents(s.toString());
                if (payCents == 0)
                {
                    model.discount.set("");
                }
                else if (itemAdapter.getTotalMoney() == 0)
                {
                    model.discount.set("");
                }
                else
                {
                    // Example: an amount of 80 parses to 8000 cents; with a 10000-cent total the
                    // ratio is 0.8, which is formatted and placed between the lq and rq strings
                    // around 实收 and 折.
                    double radio = ArithHelper.divideWithDefaultScale(payCents , itemAdapter.getTotalMoney());
                    model.discount.set(context.getResources().getString(
                            R.string.lq) + "实收" + MoneyConvertUtil.formatDouble
                            (radio) + "折" + context.getResources().getString(R.string
                            .rq));
                }
            }
        });

    }

    /**
     * Keeps every key but sets its clerk list to null, so the items stay listed with no clerk.
     * Putting a new value under an existing key does not change the key set, so the map can be
     * written while its keys are iterated.
     */
    private void clearClerkIds(LinkedHashMap<Integer, List<Integer>> resultMap)
    {
        Set<Integer> keySet = resultMap.keySet();
        for (Integer key : keySet)
        {
            resultMap.put(key , null);
        }
    }

    /**
     * Builds the order-check request from the model's pay amount, remark and instant order id,
     * plus one item entry per proceeds bean. It then adds a single pay-type entry for the whole
     * pay amount, and the given time as a string.
     */
    private OrderCheckPostBean buildOrderCheckBean(
            final Activity activity ,
            final Context context ,
            final List<ProceedsBean> proceedsBeanList,
            long currentTime)
    {
        OrderCheckPostBean bean = new OrderCheckPostBean();
        bean.setHistoryAccountNum(clerkCreateInfo.getHistoryAccountNum());
        bean.setPayMoney(MoneyConvertUtil.parseYuanToCents(model.payMoney.get()));
        bean.setRemarks(model.orderRemarkModel.get().getOrderRemarks().get());
        bean.setSuperAccountId(model.instantOrderBean.get().getId());
        bean.setTotalMoney(itemAdapter.getTotalMoney());
        List<OrderCheckProjectItemPostBean> proceedsList = new ArrayList<>();
        // Becomes true as soon as any item has a non-empty appointed clerk list. It only decides
        // which identity value the click event reports.
        boolean doFlag = false;
        for (ProceedsBean proceedsBean : proceedsBeanList)
        {
            OrderCheckProjectItemPostBean projectItemPostBean = new OrderCheckProjectItemPostBean();
            ProjectItemInfo infoBean = proceedsBean.getProjectItemInfo();
            projectItemPostBean.setItemMoney(infoBean.getPrice());
            projectItemPostBean.setItemId(infoBean.getId());
            projectItemPostBean.setItemName(infoBean.getName());
            projectItemPostBean.setClerkIds(proceedsBean.getClerkIds());
            if (ListUtil.isNotEmpty(infoBean.getAppointedClerk()))
            {
                doFlag = true;
            }
            projectItemPostBean.setAppointClerkIds(infoBean.getAppointedClerk());
            // Quantity comes from projectNum by item id. When the card type equals 2, the free
            // quantity is set to that same count.
            projectItemPostBean.setQuantity(projectNum.getNum(infoBean.getId()));
            if (infoBean.getCardType() == 2)
            {
                projectItemPostBean.setFreeQuantity(projectNum.getNum(infoBean.getId()));
            }
            proceedsList.add(projectItemPostBean);
        }
        EventStatisticsUtil.onEvent(context ,
                "click_Btn_CheckAppointEmployee" ,
                new EventKeyValueBean("identity" ,
                        (doFlag) ? "指定" :
                                "非指定"));
        bean.setItemList(proceedsList);

        // Only one pay entry is built. If its amount is zero, postOrderCheck removes it before
        // sending.
        List<OrderCheckPayTypePostBean> payTypeBeanList = new ArrayList<>();
        OrderCheckPayTypePostBean payTypePostBean = new OrderCheckPayTypePostBean();
        payTypePostBean.setPayMoney(
                MoneyConvertUtil.parseYuanToCents(model.payMoney.get()));
        payTypePostBean.setPayType(model.instantOrderBean.get().getPayType());
        payTypeBeanList.add(payTypePostBean);
        bean.setPayList(payTypeBeanList);
        bean.setPayTime(currentTime+"");
        return bean;
    }

    /**
     * @param clerkIdsByItem 给clerkIdsByItem中的每一项都赋值，赋的值就是该单收银员的Id；
     */
    private void fillWithCashierId(LinkedHashMap<Integer , List<Integer>> clerkIdsByItem)
    {
        // Gives each item its own new one-element list holding the instant order's cashier id, so
        // a later change to one item's list does not reach the others.
        if (clerkIdsByItem == null)
        {
            return;
        }
        Iterator<Integer> iterator = clerkIdsByItem.keySet().iterator();
        if (iterator == null)
        {
            return;
        }
        while (iterator.hasNext())
        {
            List<Integer> items = new ArrayList<Integer>();
            items.add(model.instantOrderBean.get().getCashierId());
            clerkIdsByItem.put(iterator.next() , items);
        }
    }

    /**
     * Maps items to their ids in the same order. A null list gives null, and mergeClerkIds checks
     * for that case before using the result.
     */
    private List<Integer> extractItemIds(
            ArrayList<ProjectItemInfo> items)
    {
        if (items == null)
        {
            return null;
        }
        List<Integer> resultList = new ArrayList<>();
        for (ProjectItemInfo itemInfo : items)
        {
            resultList.add(itemInfo.getId());
        }
        return resultList;
    }

    /**
     * Removes zero-amount pay entries through the iterator, which avoids a concurrent modification
     * error. It then posts the bean as JSON parameters to the send-order endpoint.
     */
    private void postOrderCheck(
            final Activity activity ,
            final Context context ,
            OrderCheckPostBean checkPostBean)
    {
        if (checkPostBean == null)
        {
            VelvovexLog.error(logTag , "postOrderCheckBean: 发送数据创建失败");
            return;
        }
        List<OrderCheckPayTypePostBean> payTypePostBeanList = checkPostBean.getPayList();
        if (payTypePostBeanList != null)
        {
            Iterator<OrderCheckPayTypePostBean> beanIterator = payTypePostBeanList.iterator();
            while (beanIterator.hasNext())
            {
                OrderCheckPayTypePostBean payTypePostBean = beanIterator.next();
                if (payTypePostBean.getPayMoney() == 0)
                {
                    beanIterator.remove();
                }
            }
        }
        UrlConnectionManager.requestWithParams(activity ,
                UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getSendOrderInfoKey()) ,
                new UrlConnectionManager.ResultCallback<String>(String.class)
                {
                    @Override
                    public void onSuccess(String json)
                    {
                        // On success the response is parsed for the new order id, the order detail
                        // screen is opened, and this activity finishes with RESULT_OK, passing
                        // SUCCESS_FLAG.
                        VelvovexLog.info(logTag , "onSucess: " + json);
                        Toast.makeText(activity , "补填流水单成功" , Toast.LENGTH_SHORT)
                                .show();
                        PaybillSuccessData paybillSuccessData = JsonUtil
                                .fromJson2(json ,
                                        PaybillSuccessData.class);
                        int orderId = paybillSuccessData.getData().getId();
                        OrderDetailInfoActivity.startOrderDetail(activity,orderId,726);
                        RxActivity.setResultAndFinish(activity , "SUCCESS_FLAG" ,
                                Activity.RESULT_OK);
                    }

                    @Override
                    public void onFailure(Exception e)
                    {
                        // A failure is only logged; the user sees no message and the screen stays
                        // open.
                        VelvovexLog.error(logTag , "onFail: " , e);
                    }
                } , PostRequestUtil.buildParams(JsonUtil.toJson2(checkPostBean)));
    }

    /**
     * 合并用户之前选择的员工，和之前相比，如果是本次选择中没有的项目去除，新添加的项目的员工清空，其他不做处理；
     * @param items 用户最新选择的项目
     * @param previousClerkIdByItem 之前选择的项目，项目对应的员工
     * @return 合并后的map
     */
    private LinkedHashMap<Integer , List<Integer>> mergeClerkIds(
            ArrayList<ProjectItemInfo> items ,
            Map<Integer , List<Integer>> previousClerkIdByItem)
    {
        // Example: a previous map of {1:[5], 2:[6]} and new items with ids 2 and 3 give {2:[6],
        // 3:null}. Surviving entries keep their previous order, and new ids follow in selection
        // order.
        List<Integer> newItems = extractItemIds(items);
        LinkedHashMap<Integer,List<Integer>> resultMap = new LinkedHashMap<>();
        // A null selection clears the caller's previous map in place and returns a new empty map.
        if (items == null)
        {
            previousClerkIdByItem.clear();
            return resultMap;
        }
        if (previousClerkIdByItem != null)
        {
            for (Integer oldItemId : previousClerkIdByItem
                    .keySet())
            {
                int oldItemIdIndex = oldItemId;
                List<Integer> clerkIds = previousClerkIdByItem.get(oldItemIdIndex);
                boolean contain = newItems.contains(oldItemIdIndex);
                if (contain)
                {
                    resultMap.put(oldItemIdIndex , clerkIds);
                }
            }
        }
        for (Integer itemId : newItems)
        {
            if (! resultMap.containsKey(itemId))
            {
                resultMap.put(itemId , null);
            }
        }
        return resultMap;
    }

    /**
     * Stores the same list instance under every key, so all items share one clerk list object.
     */
    private void assignClerkIds(
            LinkedHashMap<Integer , List<Integer>> clerkIdsByItem ,
            List<Integer> clerkIds)
    {
        Set<Integer> keySet = clerkIdsByItem.keySet();
        for (Integer key : keySet)
        {
            clerkIdsByItem.put(key , clerkIds);
        }
    }

    private void handleAllClerksResult(
            final Activity activity ,
            final Context context ,
            Intent data)
    {
        // An empty or missing result keeps every item but clears its clerks; otherwise every item
        // gets the returned list. In both cases the adapter is pointed at the map again and
        // refreshed, and then the listener is told.
        Bundle bundle = data.getExtras();
        ArrayList<Integer> clerkIds = bundle
                .getIntegerArrayList("result");
        if (clerkIds == null || clerkIds.size() == 0)
        {
            if (clerkIdsByItem == null)
            {
                clerkIdsByItem = new LinkedHashMap<>();
            }
            clearClerkIds(clerkIdsByItem);
            itemAdapter.setProjectClerkMap(clerkIdsByItem);
            itemAdapter.notifyDataSetChanged();
        }
        else
        {
            if(clerkIdsByItem == null)
            {
                clerkIdsByItem = new LinkedHashMap<>();
            }
            assignClerkIds(clerkIdsByItem,clerkIds);
            itemAdapter.setProjectClerkMap(clerkIdsByItem);
            itemAdapter.notifyDataSetChanged();
        }
        if (clerkChoiceListener != null)
        {
            clerkChoiceListener.onClerkChoice(clerkIdsByItem);
        }
    }

    private void handleSingleClerkResult(
            final Activity activity ,
            final Context context ,
            Intent data)
    {
        Bundle bundle = data.getExtras();
        // The int under result01 is used as the map key, and the returned list replaces whatever
        // was stored under that key.
        int position = bundle.getInt("result01");
        ArrayList<Integer> integers = bundle
                .getIntegerArrayList("result");
        clerkIdsByItem.put(position , integers);
        itemAdapter.setProjectClerkMap(clerkIdsByItem);
        itemAdapter.notifyDataSetChanged();
        if (clerkChoiceListener != null)
        {
            clerkChoiceListener.onClerkChoice(clerkIdsByItem);
        }
    }

    private void handleProjectItemResult(
            final Activity activity ,
            final Context context ,
            Intent data)
    {
        Bundle bundle = data.getExtras();
        final ArrayList<ProjectItemInfo> items = bundle
                .getParcelableArrayList("result");
        // 只有原来的选择项为空的情况下才绑定默认员工
        boolean empty = false;
        if (clerkIdsByItem == null)
        {
            clerkIdsByItem = new LinkedHashMap<>();
            empty = true;
        }
        else if (clerkIdsByItem.size() == 0)
        {
            empty = true;
        }
        clerkIdsByItem = mergeClerkIds(items , clerkIdsByItem);
        // While the clerk cache is not loaded, binding waits for the clerk list request, and
        // finalEmpty carries the flag into the callback. If the request fails or returns null,
        // nothing is bound.
        if (ClerkListManager.getInstance().getClerkList() == null)
        {
            final boolean finalEmpty = empty;
            UrlConnectionManager.request(activity ,
                    UrlConstant.INSTANCE.fetchUrl(UrlConstant.INSTANCE.getClerkListKey()) ,
                    new UrlConnectionManager.ResultCallback<ClerkBean>(
                            ClerkBean.class)
                    {
                        @Override
                        public void onSuccess(ClerkBean clerkBean)
                        {
                            VelvovexLog.info(logTag , "onSucess: " + clerkBean);
                            if (clerkBean != null)
                            {
                                ClerkListManager.getInstance().setClerkList(clerkBean.getData());
                                bindProjectItems(activity , context , items , finalEmpty);
                            }
                        }

                        @Override
                        public void onFailure(Exception e)
                        {
                            VelvovexLog.error(logTag , "onFail: " ,
                                    e);

                        }
                    } , false);
            return;
        }
        else
        {
            bindProjectItems(activity , context , items , empty);
        }
    }

    private void bindProjectItems(
            final Activity activity ,
            final Context context ,
            ArrayList<ProjectItemInfo> items ,
            boolean empty)
    {
        if (empty)
        {
            // 如果是第一次选择项目，默认经手员工为该单收银员
            fillWithCashierId(clerkIdsByItem);
        }

        // The adapter from releaseView is normally reused; one is created here only if none
        // exists.
        if (itemAdapter == null)
        {
            itemAdapter = new PaybillItemAdapter(activity , context);
        }
        itemAdapter.setProjectClerkMap(clerkIdsByItem);
        itemAdapter.setItemClickListener(new PaybillItemAdapter
                .OnItemClickListener()
        {
            @Override
            public void onItemClick(View view , LinkedHashMap<Integer , List<Integer>> clerkIds , int position)
            {
                // Clicking an item opens the clerk chooser with the clerks stored under that
                // position. Request code 639 sends the result to handleSingleClerkResult.
                List<Integer> doubleSelectedClerkIds = clerkIds.get(position);
                ClerkChoiceActivity.startWithPosition(activity ,
                        (ArrayList<Integer>) doubleSelectedClerkIds , position , 639);
            }
        });
        // The actual-pay area is shown only when at least one item is in the map.
        model.showRealPay.set(! clerkIdsByItem.isEmpty());
        // Uses the same discount rule as the edit watcher, but with the new total the adapter
        // reports instead of reading it again.
        itemAdapter.setTotalMoneyListener(new PaybillItemAdapter.OnTotalMoneyChangedListener()
        {
            @Override
            public void onTotalMoneyChanged(long totalMoney)
            {
                long payCents = MoneyConvertUtil.parseYuanToCents(model.payMoney.get());
                if (payCents == 0)
                {
                    model.discount.set("");
                }
                else if (totalMoney == 0)
                {
                    model.discount.set("");
                }
                else
                {
                    double radio = ArithHelper.divideWithDefaultScale(payCents , totalMoney);
                    model.discount.set(context.getResources().getString(
                            R.string.lq)+"实收"+MoneyConvertUtil.formatDouble
                            (radio) + "折"+context.getResources().getString(R.string.rq));
                }
            }
        });
        // The total is kept in cents and shown converted to yuan.
        projectView.setTotalMoney(MoneyConvertUtil.centsToYuan(itemAdapter.getTotalMoney()) + "");
        projectView.setProjectAdapter(itemAdapter);
    }

    public void setOnClerkChoiceListener(OnClerkChoiceListener clerkChoiceListener)
    {
        this.clerkChoiceListener = clerkChoiceListener;
    }

    /**
     * Looks up each checked item's clerk ids by item id and resolves them to clerk records through
     * the cached clerk list. A null input gives an empty list.
     */
    public List<ProceedsBean> buildProceeds(List<ProjectItemInfo> checkedItemList , VipDetailInfo vipDetailInfo)
    {
        List<ProceedsBean> resultList = new ArrayList<>();
        if (checkedItemList == null)
        {
            return resultList;
        }
        for (ProjectItemInfo itemInfo : checkedItemList)
        {
            int itemId = itemInfo.getId();
            List<Integer> clerkIds = clerkIdsByItem
                    .get(itemId);

            List<ClerkData> clerkDatas = ClerkListManager.getInstance().getClerksByIds(clerkIds);
            ProceedsBean bean = new ProceedsBean(itemInfo ,
                    clerkDatas , vipDetailInfo);
            resultList.add(bean);
        }
        return resultList;
    }

    public FillInstantOrderModel getModel()
    {
        return model;
    }

    public List<ProjectItemInfo> getSelectedItems()
    {
        // Null until an adapter exists; submitPayBill treats that as no selection.
        if (itemAdapter == null)
        {
            return null;
        }
        return itemAdapter
                .getItems();
    }

    public void onActivityResult(
            final Activity activity ,
            final Context context ,
            int requestCode ,
            int resultCode ,
            Intent data)
    {
        // Only RESULT_OK results are handled. 637 is the project picker, 639 is the per-item clerk
        // chooser started from the adapter click, and 638 is the result for clerks applied to all
        // items.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == 637)
            {
                handleProjectItemResult(activity , context , data);
            }
            else if (requestCode == 638)
            {
                handleAllClerksResult(activity , context , data);
            }
            else if (requestCode == 639)
            {
                handleSingleClerkResult(activity , context , data);
            }
        }
    }

    public void submitPayBill(final Activity activity , final Context context ,long currentTime)
    {
        // Checks run in this order: a missing clerkCreateInfo returns silently, an empty selection
        // shows a prompt to choose items, and any item without clerks shows a prompt to choose
        // clerks. Only after all three pass is the bean built and posted.
        if (clerkCreateInfo == null)
        {
            return;
        }
        if (getSelectedItems() == null)
        {
            PaybillToastUtil.showToast(activity , "请选择服务项目");
            return;
        }
        // Null is passed as the member info, so the proceeds carry no VIP details.
        List<ProceedsBean> proceedsBeanList = buildProceeds(getSelectedItems() , null);
        if (proceedsBeanList == null || proceedsBeanList.size() == 0)
        {
            PaybillToastUtil.showToast(activity , "请选择服务项目");
            return;
        }
        for(ProceedsBean data : proceedsBeanList)
        {
            List<ClerkData>clerkDatas = data.getClerkDataList();
            if (clerkDatas==null || clerkDatas.size()==0)
            {
                PaybillToastUtil.showToast(activity , "请选择经手员工");
                return;
            }
        }
        OrderCheckPostBean checkPostBean = buildOrderCheckBean(activity ,
                context , proceedsBeanList,currentTime);
        postOrderCheck(activity , context , checkPostBean);
    }

    public void setClerkCreateInfo(AccountClerkCreateInfoBean clerkCreateInfo)
    {
        this.clerkCreateInfo = clerkCreateInfo;
    }

    public void setModel(FillInstantOrderModel model)
    {
        this.model = model;
    }

    /**
     * 用户选择员工后的回调，提供LinkedHashMap<Integer,List<Integer>>对象作为选择项目和对应员工的映射
     * 的回调
     */
    public interface OnClerkChoiceListener
    {
        void onClerkChoice(LinkedHashMap<Integer, List<Integer>> clerkIdsByItem);
    }
}
