/*
 * Shows members as an SMS marketing list and lets the user select them by hand, with select-all or
 * through a sift config, then passes the selected phone numbers to LocalServiceUtil.sendSms once
 * the user confirms. onCreate sets up the views and then calls loadData. loadData fetches member
 * data, turns it into PaybillSearchChild03Model rows via searchManager, and updateModelList
 * rebuilds itemModels, groupModels and displayModels, which refreshAdapter hands to
 * SmsMarketAdapter. Typing in the search box puts a block of matching items at the front of
 * displayModels, and filteredModels remembers that block so the next search can remove it.
 * selectedCount follows the checked flags through updateSelectedText and changeSelectedCount, and
 * the confirm button checks it before the dialog opens.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.SmsMarketAdapter;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.SideBar;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.PaybillSearchModelManager;
import com.velvovex.r2.control.SmsMarketDataMiddle;
import com.velvovex.r2.dialog.TitleCommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.httprequest.bean.VipInfoData;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.PaybillSearchChild03Model;
import com.velvovex.r2.model.SmsMarketGroupModel;
import com.velvovex.r2.model.SmsMarketItem01Model;
import com.velvovex.r2.model.SmsMarketItemModel;
import com.velvovex.r2.model.SpaceViewModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.RxAfterTextViewChanges;
import com.velvovex.r2.rx.RxDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.LocalServiceUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.MarketPlanConfig;
import com.velvovex.r2.viewconfig.MemberInfomationConfig;
import com.velvovex.r2.viewconfig.SiftMembersActivityConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 短信营销界面
 */
public class SmsMarketActivity extends BaseActivity
{
    private final static String TAG = "SmsMarketActivity";
    private static final String TITLE = "短信营销";
    private TextView totalSelectedText;
    private View selectAllBtn;
    private ListView listView;
    private ClearEditText searchEdit;
    private PaybillSearchModelManager searchManager;
    /**
     * Initializes every header, group, item and space model before the adapter shows it.
     */
    private SmsMarketDataMiddle dataMiddle = new SmsMarketDataMiddle();
    /**
     * The last non-null result from the sift screen, null until one comes back; it is passed back
     * into that screen and applied again after each load.
     */
    private SiftMembersActivityConfig siftConfig;
    /**
     * The count shown in totalSelectedText; only updateSelectedText writes it.
     */
    private int selectedCount = 0;
    /**
     * One model per member, in list order; null after a load that returned no rows.
     */
    private List<SmsMarketItemModel> itemModels;
    /**
     * Letter group headers, searched by findLetterPosition.
     */
    private List<SmsMarketGroupModel> groupModels;
    private SmsMarketAdapter adapter;
    /**
     * The list the adapter shows: an optional block of search results first, then the header, then
     * groups and items. updateModelList can set it to null.
     */
    private List<BaseModel> displayModels = new ArrayList<>();
    private SmsMarketItem01Model headerModel;
    private SideBar sideBar;
    private TextView letterText;
    /**
     * The search block currently at the front of displayModels; its size tells the search
     * subscriber how many leading entries to remove.
     */
    private List<BaseModel> filteredModels = new ArrayList<>();
    /**
     * The last row list mapped by buildVipChildObservable.
     */
    private List<PaybillSearchChild03Model> childModels;

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, SmsMarketActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 显示清除图标
     */
    private void showClearIcon(ClearEditText searchEdit)
    {
        searchEdit.setClearIconVisible(true);
    }

    /**
     * 标题右侧按钮：打开营销方案
     */
    private void bindPlanButton()
    {
        // ensureTextView is not declared in this class, so it comes from the base activity; a
        // click logs the event and then opens the plan screen.
        ensureTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                logWhatIsSmsEvent();
                MarketPlanConfig marketPlanConfig = new MarketPlanConfig();
                marketPlanConfig.setGroupType(1);
                MarketPlanActivity.launch(SmsMarketActivity.this, marketPlanConfig);
            }
        });
    }

    /**
     * 初始化字母表，字母联系人跳转
     */
    private void initSideBar()
    {
        // letterText is given to the side bar so it can show the touched letter, and the listener
        // scrolls the list to that letter's group.
        sideBar.setTextView(letterText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar
                .OnTouchingLetterChangedListener()
        {
            @Override
            public void onTouchingLetterChanged(String s)
            {
                int position = findLetterPosition(s);
                // -1 means no group has that letter, so the list stays where it is.
                if (position != -1)
                {
                    listView.setSelectionFromTop(position, 0);
                }
            }
        });
    }

    /**
     * 根据字母查找字母表的分组的位置
     */
    private int findLetterPosition(String letter)
    {
        // Returns an index into displayModels rather than groupModels, so the position counts the
        // header and any search block in front. Example: for [header, group A, item, group B,
        // item], touching "B" returns 3.
        if (StringTools.isEmpty(letter))
        {
            return -1;
        }
        if (ListUtil.isEmpty(groupModels))
        {
            return -1;
        }
        SmsMarketGroupModel groupModel = null;
        for (SmsMarketGroupModel x : groupModels)
        {
            if (x.letter.get().equals(letter))
            {
                groupModel = x;
                break;
            }
        }
        if (groupModel == null)
        {
            return -1;
        }
        return displayModels.indexOf(groupModel);
    }

    /**
     * 当数据发生变化时，重建分组和列表数据
     */
    private void updateModelList(List<PaybillSearchChild03Model> childModels)
    {
        // Empty input sets all three lists to null; refreshAdapter and the search subscriber then
        // find displayModels null.
        if (ListUtil.isEmpty(childModels))
        {
            itemModels = null;
            groupModels = null;
            displayModels = null;
            return;
        }
        // Existing lists are reused and cleared, so no rows from the previous load are left
        // behind.
        if (itemModels == null)
        {
            itemModels = new ArrayList<>();
        }
        else
        {
            itemModels.clear();
        }
        if (groupModels == null)
        {
            groupModels = new ArrayList<>();
        }
        else
        {
            groupModels.clear();
        }
        if (displayModels == null)
        {
            displayModels = new ArrayList<>();
        }
        else
        {
            displayModels.clear();
        }
        //首先添加头
        headerModel = newHeaderModel();
        // The header always sits first in the rebuilt list; loadData may add a search block in
        // front of it afterwards.
        displayModels.add(headerModel);
        // Each child becomes one item. A child with letterTitleVisible gets a group header before
        // it, and its item hides its divider. Example: children Ann (visible), Amy, Bob (visible)
        // give header, group, Ann without line, Amy with line, group, Bob without line.
        for (PaybillSearchChild03Model x : childModels)
        {
            if (x.letterTitleVisible.get())
            {
                SmsMarketGroupModel groupModel = buildGroupModel(x);
                groupModels.add(groupModel);
                SmsMarketItemModel vipChildModel01 = buildItemModel(x);
                vipChildModel01.showLine.set(false);
                itemModels.add(vipChildModel01);
                displayModels.add(groupModel);
                displayModels.add(vipChildModel01);
                continue;
            }
            SmsMarketItemModel vipChildModel01 = buildItemModel(x);
            vipChildModel01.showLine.set(true);
            itemModels.add(vipChildModel01);
            displayModels.add(vipChildModel01);
        }
    }

    /**
     * 初始化确认按钮点击，并通知短信服务
     */
    private void initEnsureButton()
    {
        findViewById(R.id.id_ensureLayout).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Shows a toast and stops when nothing is selected, so the dialog never opens with
                // a count of zero.
                if (!validateSelection())
                {
                    return;
                }
                showConfirmDialog();
            }
        });
    }

    /**
     * 初始化各种View
     */
    private void initViews()
    {
        // initSideBar and initSelectAll use fields assigned by the findViewById calls, so those
        // lookups must come first.
        bindPlanButton();
        listView = (ListView) findViewById(R.id.id_listview);
        searchEdit = (ClearEditText) findViewById(R.id.id_etd);
        totalSelectedText = (TextView) findViewById(R.id.id_totalSelectedNum);
        selectAllBtn = findViewById(R.id.id_selectAllBtn);
        sideBar = (SideBar) findViewById(R.id.id_sidebar);
        letterText = (TextView) findViewById(R.id.id_lettertext);
        initSideBar();
        initEnsureButton();
        showClearIcon(searchEdit);
        initSelectAll(selectAllBtn);
    }

    private SiftMembersActivityConfig currentSiftConfig()
    {
        return siftConfig;
    }



    /**
     * 获取RxJava订阅关系整个串联对象
     */
    private Observable<List<PaybillSearchChild03Model>> buildVipChildObservable()
    {
        // Fetches members, maps them to rows through searchManager and stores the result in
        // childModels before passing it on.
        return fetchVipInfo().map(new Func1<List<VipInfoData>, List<PaybillSearchChild03Model>>()
        {
            @Override
            public List<PaybillSearchChild03Model> call(List<VipInfoData> vipInfoDatas)
            {
                return searchManager.buildItemsWithTabs(vipInfoDatas);
            }
        }).map(new Func1<List<PaybillSearchChild03Model>,
                List<PaybillSearchChild03Model>>()
        {
            @Override
            public List<PaybillSearchChild03Model> call(List<PaybillSearchChild03Model> childModels)
            {
                SmsMarketActivity.this.childModels = childModels;
                return SmsMarketActivity.this.childModels;
            }
        });
    }

    /**
     * 构建确认对话框
     */
    private CommonDialogConfigBean buildDialogConfig()
    {
        CommonDialogConfigBean configBean = new CommonDialogConfigBean();
        configBean.setLeftBtn("取消");
        configBean.setRightBtn("确定");
        configBean.setTitle("温馨提示");
        // The message is the sms_send_content string filled with the current selectedCount as
        // text.
        configBean.setMessage(getString(R.string.sms_send_content, "" + selectedCount));
        return configBean;
    }

    /**
     * 展示对话框，并进行短信服务通知
     */
    private void showConfirmDialog()
    {
        TitleCommonDialog commonDialog = new TitleCommonDialog(this);
        commonDialog.setConfig(buildDialogConfig());
        commonDialog.show();
        // The filter logs every click, positive or negative, and then lets only positive clicks
        // through.
        RxDialog.clickEvents(commonDialog).filter(new Func1<CommonDialogClickEvent, Boolean>()
        {
            @Override
            public Boolean call(CommonDialogClickEvent commonDialogClickEvent)
            {
                //记录统计事件
                logDialogEvent(commonDialogClickEvent);
                return commonDialogClickEvent.getPositive();
            }
        }).subscribe(new SimpleAction<CommonDialogClickEvent>()
        {
            @Override
            public void onNext(CommonDialogClickEvent commonDialogClickEvent)
            {
                // Phones are collected at click time from the items checked at that moment.
                List<String> phones = collectSelectedPhones(itemModels);
                LocalServiceUtil.sendSms(SmsMarketActivity.this, "", phones);
            }
        });
    }

    /**
     * Returns null for an empty item list. Otherwise it returns the tels of checked items in list
     * order, skipping empty ones, so the result can be an empty list.
     */
    private List<String> collectSelectedPhones(List<SmsMarketItemModel> itemModels)
    {
        if (ListUtil.isEmpty(itemModels))
        {
            return null;
        }
        List<String> strings = new ArrayList<>();
        for (SmsMarketItemModel x:itemModels){
            if (!x.checked.get()){
                continue;
            }
            VipInfoData value = x.vipInfoOb.get();
            String tel = value.getTel();
            if (StringTools.isNotEmpty(tel)){
                strings.add(tel);
            }
        }
        return strings;
    }

    /**
     * 验证选择的顾客的数目
     */
    private boolean validateSelection()
    {
        if (selectedCount == 0)
        {
            Toast.makeText(this, "请选择顾客", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 构建一个顶部Tab的模型
     */
    private SmsMarketItem01Model newHeaderModel()
    {
        // A fresh header is made on every rebuild; loadData then sets its sift labels again
        // through updateSiftContent.
        SmsMarketItem01Model itemModel01 = new SmsMarketItem01Model();
        dataMiddle.initItem01Model(itemModel01);
        itemModel01.clickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //打开筛选模块
                openSiftMembers();
            }
        });
        itemModel01.siftContent.set(null);//为空表示没有筛选条件
        return itemModel01;
    }

    /**
     * 跳转到筛选成员界面
     */
    private void openSiftMembers()
    {
        // Opens the sift screen with the current config and parses its result; null results are
        // filtered out and leave all state unchanged.
        RxActivity.startForResult(this,
                SiftMembersActivity.createIntent(this, currentSiftConfig()),
                741).map(new Func1<ActivityBackWrapper, SiftMembersActivityConfig>()
        {
            @Override
            public SiftMembersActivityConfig call(ActivityBackWrapper activityBackWrapper)
            {
                SiftMembersActivityConfig result = SiftMembersActivity
                        .parseResult(activityBackWrapper);
                return result;
            }
        }).filter(new Func1<SiftMembersActivityConfig, Boolean>()
        {
            @Override
            public Boolean call(SiftMembersActivityConfig lastSiftMembers)
            {
                return isConfigPresent(lastSiftMembers);
            }
        }).subscribe(new SimpleAction<SiftMembersActivityConfig>()
        {
            @Override
            public void onNext(SiftMembersActivityConfig lastSiftMembers)
            {
                //做一些状态的重置，之后，各种状态的更新
                siftConfig = lastSiftMembers;
                //第一步更新头部
                updateSiftContent(lastSiftMembers);
                //第二步全部取消选中
                uncheckAllItems();
                // The count and the select-all box are reset before the sift runs, so the final
                // count reflects only the matches.
                updateSelectedText(0);
                setSelectAllChecked(false);
                //第三步应用筛选
                applySiftConfig(lastSiftMembers);
            }
        });
    }

    private Boolean isConfigPresent(SiftMembersActivityConfig lastSiftMembers)
    {
        return lastSiftMembers != null;
    }

    /**
     * 全部取消选中
     */
    private void uncheckAllItems()
    {
        if (ListUtil.isNotEmpty(itemModels))
        {
            for (SmsMarketItemModel itemModel : itemModels)
            {
                itemModel.checked.set(false);
            }
        }
    }

    /**
     * 构建标签
     */
    private List<String> buildSiftLabels(SiftMembersActivityConfig lastSiftMembers)
    {
        // Returns null when nothing is chosen, which the header reads as no condition. Otherwise
        // it lists the card type names first and then the arrive-time contents.
        if (isSiftEmpty(lastSiftMembers))
        {
            return null;
        }
        List<String> strings = new ArrayList<>();
        List<ChoseCardTypeBean> selectedCardTypes = lastSiftMembers.getSelectedCardTypes();
        if (ListUtil.isNotEmpty(selectedCardTypes))
        {
            for (ChoseCardTypeBean x : selectedCardTypes)
            {
                strings.add(x.getName());
            }
        }
        List<SiftMembersActivityConfig.ArriveInTime> times = lastSiftMembers.getSelectedArriveInTimeList();
        if (ListUtil.isNotEmpty(times))
        {
            for (SiftMembersActivityConfig.ArriveInTime x : times)
            {
                strings.add(x.getContent());
            }
        }
        return strings;
    }

    /**
     * 筛选条件是否为空，如果为空则表示没有选中任何的筛选条件
     */
    private boolean isSiftEmpty(SiftMembersActivityConfig lastSiftMembers)
    {
        // A null config, or one with neither card types nor arrive times, counts as empty.
        if (lastSiftMembers == null)
        {
            return true;
        }
        List<ChoseCardTypeBean> selectedCardTypes = lastSiftMembers.getSelectedCardTypes();
        List<SiftMembersActivityConfig.ArriveInTime> times = lastSiftMembers
                .getSelectedArriveInTimeList();
        return ListUtil.isEmpty(selectedCardTypes) && ListUtil.isEmpty(times);
    }

    /**
     * 更新顶部的筛选内容
     */
    private void updateSiftContent(SiftMembersActivityConfig lastSiftMembers)
    {
        // headerModel is null until a load has returned rows.
        if (headerModel == null)
        {
            return;
        }
        headerModel.siftContent.set(buildSiftLabels(lastSiftMembers));
    }

    /**
     * 应用筛选的条件
     */
    private void applySiftConfig(SiftMembersActivityConfig lastSiftMembers)
    {
        // Does nothing when there are no items. A null config unchecks everything without changing
        // the count. Otherwise it checks exactly the matching items and sets the count to the
        // number of matches. A non-null but empty config matches every item: with 5 members, all 5
        // get checked and the text shows 5.
        if (ListUtil.isEmpty(itemModels))
        {
            return;
        }
        if (lastSiftMembers == null)
        {
            //设置选中都没有
            setSelectAllChecked(false);
            setAllChecked(false);
            return;
        }
        int count = 0;
        for (SmsMarketItemModel itemModel : itemModels)
        {
            if (matchesSift(siftConfig, itemModel))
            {
                itemModel.checked.set(true);
                count++;
            }
            else
            {
                itemModel.checked.set(false);
            }
        }
        updateSelectedText(count);
    }

    /**
     * 设置选择数目
     */
    private void updateSelectedText(int i)
    {
        this.selectedCount = i;
        this.totalSelectedText.setText("（已选择：" + i + "人）");
    }

    /**
     * 判断是否通过筛选
     */
    private boolean matchesSift(SiftMembersActivityConfig siftConfig, SmsMarketItemModel itemModel)
    {
        // An empty config matches everyone. Otherwise the card type and arrive time conditions
        // must both hold, and within each, any one selected entry is enough.
        if (isSiftEmpty(siftConfig))
        {
            return true;
        }
        //筛选和条件
        return matchesCardType(itemModel, siftConfig) && matchesArriveTime(itemModel, siftConfig);
    }

    private boolean matchesArriveTime(SmsMarketItemModel itemModel, SiftMembersActivityConfig siftConfig)
    {
        List<SiftMembersActivityConfig.ArriveInTime> times = siftConfig.getSelectedArriveInTimeList();
        // No arrive times selected means this condition passes; a member without a last arrival
        // time then fails.
        if (ListUtil.isEmpty(times))
        {
            return true;
        }
        VipInfoData data = itemModel.vipInfoOb.get();
        String lastArrivalTime = data.getLastArrivalTime();
        if (StringTools.isEmpty(lastArrivalTime))
        {
            return false;
        }
        // If the value read into currentTime is empty, every member that has an arrival time
        // passes.
        String currentTime = ShopInfoConstant.getShopName();
        if (StringTools.isEmpty(currentTime))
        {
            return true;
        }
        // If parsing fails, the error is logged and the values stay at 0 (or only the arrival is
        // set), and the comparison below uses them as they are.
        long arrivalTimeMilli = 0,nowTIme=0;
        try
        {
            arrivalTimeMilli = Long.parseLong(lastArrivalTime);
            nowTIme = Long.parseLong(currentTime);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "timeMap: ", e);
        }

        // Passes when the difference is at least any one selected gap. Example: now 1000, arrival
        // 400, gaps 500 and 800 give a difference of 600, which is at least 500, so true.
        for (SiftMembersActivityConfig.ArriveInTime time : times)
        {
            long timeGap = time.getArriveTimeGap();
            if (nowTIme - arrivalTimeMilli >= timeGap)
            {
                return true;
            }
        }
        return false;
    }

    private boolean matchesCardType(SmsMarketItemModel itemModel, SiftMembersActivityConfig
            siftMembersActivityConfig)
    {
        // No card types selected means this condition passes; otherwise a member passes if any
        // selected id is among its card ids.
        List<ChoseCardTypeBean> selectedCardTypes = siftMembersActivityConfig.getSelectedCardTypes();
        if (ListUtil.isEmpty(selectedCardTypes))
        {
            return true;
        }
        VipInfoData value = itemModel.vipInfoOb.get();
        List<Integer> ids = ensureCardIds(value.getCardCatgoryIds());
        for (ChoseCardTypeBean bean : selectedCardTypes)
        {
            if (ids.contains(bean.getId()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns null into a new list, and adds -100 to an empty list, writing into the list it
     * receives. A member without card types therefore matches only if a selected type has that id.
     */
    private List<Integer> ensureCardIds(List<Integer> cardIds)
    {
        if (cardIds == null)
        {
            cardIds = new ArrayList<>();
        }
        if (cardIds.size() == 0)
        {
            cardIds.add(-100);//没有卡类型时用-100占位
        }
        return cardIds;
    }

    /**
     * 应用全部
     */
    private void setAllChecked(boolean checked)
    {
        // Changes only the checked flags; the caller must update the count.
        if (ListUtil.isEmpty(itemModels))
        {
            return;
        }
        for (SmsMarketItemModel x : itemModels)
        {
            x.checked.set(checked);
        }
    }

    /**
     * 设置选择全部的选中状态
     */
    private void setSelectAllChecked(boolean checked)
    {
        // The Boolean tag holds the select-all state, and the icon is redrawn from it.
        selectAllBtn.setTag(checked);
        updateCheckBoxIcon(selectAllBtn);
    }

    /**
     * 根据tag更新全选框的图标
     */
    private void updateCheckBoxIcon(View view)
    {
        // The tag must be a Boolean; initSelectAll sets it to false before any other call reads
        // it.
        if ((Boolean) view.getTag())
        {
            view.findViewById(R.id.id_checkall_rb)
                    .setBackgroundResource(R.drawable.checkboxselected);
        }
        else
        {
            view.findViewById(R.id.id_checkall_rb)
                    .setBackgroundResource(R.drawable.checkboxnormal);
        }
    }

    /**
     * 改变选择的数目
     */
    private void changeSelectedCount(int i)
    {
        // Adds a delta to the count and clamps it at zero; with no items the count becomes 0.
        // Example: 3 with -1 gives 2, and 0 with -1 stays 0. loadData passes 0 only to redraw the
        // text.
        if (itemModels == null)
        {
            updateSelectedText(0);
            return;
        }
        int selectedCount = this.selectedCount;
        selectedCount += i;
        selectedCount = Math.max(selectedCount, 0);
        updateSelectedText(selectedCount);
    }

    /**
     * 构建组的model
     */
    private SmsMarketGroupModel buildGroupModel(PaybillSearchChild03Model child)
    {
        SmsMarketGroupModel groupModel = new SmsMarketGroupModel();
        // The group takes the child's sortLetter, which findLetterPosition compares with the
        // touched letter.
        groupModel.letter.set(child.sortLetter.get());
        dataMiddle.initGroupModel(groupModel);
        return groupModel;
    }

    /**
     * 构建Item的Model
     */
    private SmsMarketItemModel buildItemModel(PaybillSearchChild03Model child)
    {
        // final lets the two listeners below capture the model they belong to.
        final SmsMarketItemModel itemModel = new SmsMarketItemModel();
        itemModel.arriveTime.set(child.arrivalTime.get());
        itemModel.cardNum.set(child.cardNum.get());
        itemModel.memeberName.set(child.memberName.get());
        itemModel.checked.set(false);
        itemModel.vipInfoOb.set(child.infoObservableField.get());
        itemModel.tel.set(child.tel.get());
        // A row click opens a read-only member detail screen for this member's id.
        itemModel.containerClickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                VipInfoData vipInfoData = itemModel.vipInfoOb.get();
                MemberInfomationConfig config = new MemberInfomationConfig();
                config.setReadOnly(true);
                config.setMemberId(vipInfoData.getId());
                MemberInfomationActivity.startWithConfig(SmsMarketActivity.this, config);
            }
        });
        itemModel.rbClickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Flips the checked flag, then moves the count up or down by one to match the new
                // state.
                itemModel.checked.set(!itemModel.checked.get());
                if (itemModel.checked.get())
                {
                    changeSelectedCount(1);
                }
                else
                {
                    changeSelectedCount(-1);
                }
            }
        });
        dataMiddle.initItemModel(itemModel);
        return itemModel;
    }

    /**
     * 初始化全选
     */
    private void initSelectAll(View selectAllBtn)
    {
        // Starts unchecked so updateCheckBoxIcon always finds a Boolean tag.
        selectAllBtn.setTag(false);
        selectAllBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //首先更改本地的数据
                boolean tag = (boolean) SmsMarketActivity.this.selectAllBtn.getTag();
                setSelectAllChecked(!tag);
                setAllChecked(!tag);
                int selectedCount = 0;
                if (!tag && SmsMarketActivity.this.itemModels != null)
                {
                    selectedCount = SmsMarketActivity.this.itemModels.size();
                }
                updateSelectedText(selectedCount);
            }
        });

    }


    /**
     * 取RxJava 串联关系
     */
    private Observable<List<VipInfoData>> fetchVipInfo()
    {
        // Gives the fetched members to searchManager before passing them on unchanged.
        return RetroitRequset.Companion.getInstance().getVipInfoDatas(this, getApplicationContext(), this)
                .map(new Func1<List<VipInfoData>, List<VipInfoData>>()
                {
                    @Override
                    public List<VipInfoData> call(List<VipInfoData> vipInfoDatas)
                    {
                        SmsMarketActivity.this.searchManager.setMemberList(vipInfoDatas);
                        return vipInfoDatas;
                    }
                });
    }

    /**
     * 根据关键字过滤数据
     */
    private List<BaseModel> buildFilteredList(String searchKey, SiftMembersActivityConfig config)
    {
        // An empty key returns null, meaning no search block. Each match is preceded by a space
        // model, so two matches for "13" give [space, item, space, item]. The items are the same
        // objects as in the main list, so checking one in the search block checks it in the main
        // list too.
        if (StringTools.isEmpty(searchKey))
        {
            return null;
        }
        List<BaseModel> list = new ArrayList<>();
        // With no items there is nothing to search, and null again means no block.
        if (ListUtil.isEmpty(itemModels))
        {
            return null;
        }
        for (SmsMarketItemModel x : itemModels)
        {
            boolean filter = matchesKeyword(x, searchKey);
            VelvovexLog.info(TAG, "filter: " + filter);
            if (filter)
            {
                list.add(newSpaceModel());
                list.add(x);
            }
        }
        return list;
    }

    private boolean matchesKeyword(SmsMarketItemModel itemModel, String searchKey)
    {
        if (StringTools.isEmpty(searchKey))
        {
            return true;
        }
        VipInfoData value = itemModel.vipInfoOb.get();
        String tel = value.getTel();
        String cardNo = value.getCardNo();
        String name = value.getName();
        String pyName = value.getPyName();
        return (StringTools.isNotEmpty(tel) && tel.contains(searchKey)) || (StringTools.isNotEmpty(cardNo) && cardNo
                .contains(searchKey)) || (StringTools.isNotEmpty(name) && name.toLowerCase().contains(
                searchKey.toLowerCase())) || (StringTools.isNotEmpty(pyName) && pyName.toLowerCase()
                .contains(searchKey.toLowerCase()));
    }

    /**
     * 得到一个空Model
     */
    private SpaceViewModel newSpaceModel()
    {
        SpaceViewModel spaceViewModel = new SpaceViewModel();
        dataMiddle.initSpaceModel(spaceViewModel);
        return spaceViewModel;
    }

    private Observable<List<BaseModel>> buildSearchObservable()
    {
        // Emits once the text has been unchanged for 100 ms, moves to the main thread, stores the
        // key in searchManager so a reload can reuse it, and then builds the filtered list.
        return RxAfterTextViewChanges.clearEditTextChanges(searchEdit)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).map(new Func1<CharSequence, String>()
                {
                    @Override
                    public String call(
                            CharSequence charSequence)
                    {
                        searchManager.setSearchKey(charSequence.toString());
                        return charSequence.toString();
                    }
                }).map(new Func1<String, List<BaseModel>>()
                {
                    @Override
                    public List<BaseModel> call(
                            String s)
                    {
                        return buildFilteredList(s,currentSiftConfig());
                    }
                });
    }

    /**
     * Creates the adapter on the first call. Later calls pass displayModels again, because
     * updateModelList may have replaced it with a new list object.
     */
    private void refreshAdapter()
    {
        if (adapter == null)
        {
            adapter = new SmsMarketAdapter(this, getApplicationContext());
            adapter.setModels(displayModels);
            listView.setAdapter(adapter);
        }
        else
        {
            adapter.setModels(displayModels);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化列表
     */
    private void loadData()
    {
        // The rebuild, search block, adapter refresh, header labels, count and sift run in this
        // order for each load result.
        buildVipChildObservable().subscribe(new SimpleAction<List<PaybillSearchChild03Model>>()
        {
            @Override
            public void onNext(List<PaybillSearchChild03Model> vipInfoDatas)
            {
                updateModelList(vipInfoDatas);
                List<BaseModel> filteredList =
                        buildFilteredList(searchManager.getSearchKey(),currentSiftConfig());
                // The block size is recorded so the search subscriber knows how many leading
                // entries to remove.
                SmsMarketActivity.this.filteredModels = filteredList;
                // displayModels is null when the load returned no rows, and null filteredList
                // means no search.
                if (displayModels != null&&filteredList!=null)
                {
                    displayModels.addAll(0,filteredList);
                }
                refreshAdapter();
                //刷新筛选条件的部分
                updateSiftContent(siftConfig);
                //刷新选择数目
                changeSelectedCount(0);
                //应用筛选
                applySiftConfig(siftConfig);
            }
        });

        // Removes the previous search block from the front of displayModels and puts the new one
        // there. Example: an old block of 4 entries followed by a new key with 2 matches removes 4
        // entries and adds 4. This relies on the block always being at the front.
        buildSearchObservable().subscribe(new SimpleAction<List<BaseModel>>()
        {
            @Override
            public void onNext(List<BaseModel> list)
            {
                if (filteredModels != null)
                {
                    if (displayModels != null)
                    {
                        //移除列表头部上一次的搜索结果
                        int index = 0;
                        final Iterator<BaseModel> iterator = displayModels
                                .iterator();
                        // Stops early if displayModels is shorter than the old block.
                        while (iterator.hasNext() && index != filteredModels.size())
                        {
                            index++;
                            iterator.next();
                            iterator.remove();
                        }
                    }
                    filteredModels.clear();
                }
                // With no data the new block is not added, and filteredModels stays as the cleared
                // list.
                if (displayModels == null)
                {
                    return;
                }
                filteredModels = list;
                if (filteredModels != null)
                {
                    displayModels.addAll(0, filteredModels);
                }
                refreshAdapter();
            }
        });
    }

    /**
     * 记录统计事件
     */
    private void logDialogEvent(CommonDialogClickEvent commonDialogClickEvent)
    {
        // Exceptions are caught so a failure in the statistics call cannot break the dialog's
        // click filter. A positive click is logged with the 确定 identity, any other with 取消.
        try
        {
            if (commonDialogClickEvent.getPositive())
            {
                EventStatisticsUtil.onEvent(this, "click_Btn_AfterMessageMarketing_AlertView",
                        new EventKeyValueBean("identity", "确定"));
            }
            else
            {
                EventStatisticsUtil.onEvent(this, "click_Btn_AfterMessageMarketing_AlertView",
                        new EventKeyValueBean("identity", "取消"));
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "dialogEventStatics: ", e);
        }
    }

    /**
     * 记录进入短信营销统计事件
     */
    private void logEnterSmsMarket()
    {
        // Failures are only logged, so opening the screen never depends on the statistics call.
        try
        {
            EventStatisticsUtil.onEvent(this, "click_MessageMarketing");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "enterSmsMarketEventStatics: ", e);
        }
    }

    /**
     * 记录什么是短信营销的统计事件
     */
    private void logWhatIsSmsEvent()
    {
        // Failures are only logged, so the plan screen still opens.
        try
        {
            EventStatisticsUtil.onEvent(this, "click_WhatIsTheMessageMarketing");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "whatIsSmsEventStatics: ", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Views are found only after setContentView. searchManager must exist before loadData,
        // because both the fetch and the search stream use it, and the search stream binds to
        // searchEdit, which initViews assigns.
        super.onCreate(savedInstanceState);
        //记录进入短信营销界面事件
        logEnterSmsMarket();
        setContentView(R.layout.activity_smsmarket);
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
        searchManager = new PaybillSearchModelManager(this, getApplicationContext());
        initViews();
        loadData();
    }
}
