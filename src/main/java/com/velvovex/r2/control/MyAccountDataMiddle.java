/*
 * Turns account-points beans from the server into bindable view models for a list that mixes item
 * rows and a head row. buildItems maps each score rule to an item model that carries a center tab
 * and a list of sub-items, and each sub-item has its own tab. buildHeadModel fills the head with
 * the coin value and two click actions. Each tab's click handler reads the listener field only at
 * click time, so a listener set after building still receives the clicks.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.CoinEarnedRecordActivity;
import com.velvovex.r2.common.SimpleWebActivity;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.MyAccountShopInfoBean;
import com.velvovex.r2.httprequest.bean.PointSubItemVO;
import com.velvovex.r2.httprequest.bean.ScoreRuleListBean;
import com.velvovex.r2.httprequest.bean.TabVO;
import com.velvovex.r2.model.MyAccountHeadModel;
import com.velvovex.r2.model.MyAccountSubItemModel;
import com.velvovex.r2.model.MyAccountTabModel;
import com.velvovex.r2.model.MyaccountItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.util.ArrayList;
import java.util.List;

public class MyAccountDataMiddle
{
    public interface BtnClickListener
    {
        void onTabClick(MyAccountTabModel tablModel);
    }

    /**
     * These values are written into each model's layoutType to tell item rows from the head row.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEAD = 1;

    private BtnClickListener listener;

    /**
     * Returns an empty list, never null, when the rule has no sub-items; every sub-item gets the
     * sub-item layout and the item type.
     */
    private List<MyAccountSubItemModel> buildSubItems(ScoreRuleListBean scoreRuleListBean)
    {
        List<MyAccountSubItemModel> ret = new ArrayList<>();
        final List<PointSubItemVO> pointSubItems = scoreRuleListBean.getPointSubItems();
        if (ListUtil.isEmpty(pointSubItems))
        {
            return ret;
        }
        for (PointSubItemVO pointSubItem : pointSubItems)
        {
            MyAccountSubItemModel singleModel = new MyAccountSubItemModel();
            singleModel.desc.set(pointSubItem.getDesc());
            MyAccountTabModel tabModel = buildTabModel(pointSubItem.getTab());
            singleModel.tabModel.set(tabModel);
            singleModel.layout.set(R.layout.myaccount_sub_item);
            singleModel.layoutType.set(MyAccountDataMiddle.TYPE_ITEM);
            singleModel.BR.set(138);
            ret.add(singleModel);
        }
        return ret;
    }

    private MyAccountTabModel buildCenterTab(ScoreRuleListBean scoreRuleListBean)
    {
        final TabVO tab = scoreRuleListBean.getTab();
        return buildTabModel(tab);
    }

    /**
     * A null tab gives a bare model with no fields and no click handler. Styles 1 and 3 give black
     * text on the yellow-stroke background, and styles 2 and 4 give tip-colored text on the
     * tip-stroke background. Any other style keeps white text and background 0.
     */
    private MyAccountTabModel buildTabModel(TabVO tab)
    {
        int textColor = R.color.white;
        int backGround = 0;
        final MyAccountTabModel tabModel = new MyAccountTabModel();
        if (tab == null)
        {
            return tabModel;
        }
        switch (tab.getStyleType())
        {
            case 1:
                textColor = R.color.black;
                backGround = R.drawable.bg_myaccount_item_yellow_stroke;
                break;
            case 2:
                textColor = R.color.color_text_tip;
                backGround = R.drawable.tip_stroke_bg;
                break;
            case 3:
                textColor = R.color.black;
                backGround = R.drawable.bg_myaccount_item_yellow_stroke;
                break;
            case 4:
                textColor = R.color.color_text_tip;
                backGround = R.drawable.tip_stroke_bg;
                break;
        }
        tabModel.alpha.set(1.0f);
        tabModel.backGround.set(backGround);
        tabModel.textColor.set(textColor);
        tabModel.jumpUrl.set(tab.getJumpUrl());
        tabModel.styleType.set(tab.getStyleType());
        tabModel.text.set(tab.getText());
        // The handler captures this exact tabModel, so the listener receives its jumpUrl,
        // styleType and text.
        tabModel.clickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clicks are ignored until setListener has supplied a listener.
                if (listener != null)
                {
                    listener.onTabClick(tabModel);
                }
            }
        });
        return tabModel;
    }

    private MyaccountItemModel buildItemModel(ScoreRuleListBean scoreRuleListBean)
    {
        MyaccountItemModel itemModel = new MyaccountItemModel();
        itemModel.BR.set(107);
        itemModel.layout.set(R.layout.myaccount_item);
        itemModel.layoutType.set(MyAccountDataMiddle.TYPE_ITEM);
        itemModel.desc.set(scoreRuleListBean.getDesc());

        itemModel.pointName.set(scoreRuleListBean.getPointName());
        itemModel.pointStatus.set(scoreRuleListBean.getPointStatusDesc());
        // The status label is shown only when the status description is not empty.
        itemModel.showState.set(StringTools.isNotEmpty(itemModel.pointStatus.get()));
        itemModel.pointValue.set(String.valueOf(scoreRuleListBean.getPointValue()));
        MyAccountTabModel centerTab = buildCenterTab(scoreRuleListBean);
        itemModel.centerTab.set(centerTab);
        itemModel.subItemModels.set(buildSubItems(scoreRuleListBean));
        return itemModel;
    }

    /**
     * Returns null rather than an empty list for null or empty input, so callers of buildItems
     * must check for null.
     */
    private List<MyaccountItemModel> buildItemModels(List<ScoreRuleListBean> scoreRuleListBeanList)
    {
        if (ListUtil.isEmpty(scoreRuleListBeanList))
        {
            return null;
        }
        List<MyaccountItemModel> ret = new ArrayList<>();
        for (ScoreRuleListBean scoreRuleListBean : scoreRuleListBeanList)
        {
            // Builds one model per rule and keeps the input order.
            MyaccountItemModel tag = buildItemModel(scoreRuleListBean);
            ret.add(tag);
        }
        return ret;
    }

    public List<MyaccountItemModel> buildItems(List<ScoreRuleListBean> scoreRuleListBeanList)
    {
        return buildItemModels(scoreRuleListBeanList);
    }

    /**
     * bean is dereferenced directly, so it must not be null. Both click lambdas capture the
     * activity passed here.
     */
    public MyAccountHeadModel buildHeadModel(final Activity activity, MyAccountShopInfoBean bean)
    {
        MyAccountHeadModel ret = new MyAccountHeadModel();
        ret.layoutType.set(MyAccountDataMiddle.TYPE_HEAD);
        ret.coin.set(bean.getJointCoin());
        ret.historyClick.set(view -> openAccumulatedHistory(activity, view));
        ret.coinRuleClick.set(view -> openCoinRule(activity, view));
        return ret;
    }

    private static void openAccumulatedHistory(Activity activity, View view)
    {
        // Records the click event before starting the earned-coin record screen.
        EventStatisticsUtil.onEvent(activity, "click_AccumulatedPointHistory");
        CoinEarnedRecordActivity.start(activity);
    }


    private static void openCoinRule(Activity activity, View view)
    {
        // Opens a web page with a fixed title and address.
        SimpleWebActivity.Companion.start(activity, "金币规则", "https://m.shop.example/#!gold-rule");
    }

    /**
     * Can be replaced at any time; existing tab handlers pick up the new listener on their next
     * click.
     */
    public void setListener(BtnClickListener listener)
    {
        this.listener = listener;
    }
}
