/*
 * Builds and holds the item models for a card-opening screen that has one stored-value card and a
 * growing list of series cards, and turns them into request parameters. createInitialItems must
 * run first: it creates storeCardBean and a placeholder series card, and later calls such as
 * getCurrentItems, selectStoreCard and getUncheckedCardType read those fields without null checks.
 * Clicks on card-name, open-date and project-pick items record which model was touched
 * (selectedCardType, selectedOpenDate, pendingStoreCard, pendingSecondCard) and hand control to
 * the registered listener or to ProjectPickActivity. The host then calls selectStoreCard,
 * selectSecondCard or applyProjectPickResult to write the chosen data back, and getCurrentItems to
 * rebuild the flat list. Before submitting, checkData validates the checked cards, and
 * buildStoredCardParams and buildSeriesCardParams convert them into request beans.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.ProjectPickActivity;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.bean.GiftItemParam;
import com.velvovex.r2.httprequest.bean.MemberSeriesCardParam;
import com.velvovex.r2.httprequest.bean.MemberStoredCardParam;
import com.velvovex.r2.bean.SeriesItemParam;
import com.velvovex.r2.bean.SeriesItemVO;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CardInfoCardBalanceItemModel;
import com.velvovex.r2.model.CardInfoCardNameItemModel;
import com.velvovex.r2.model.CardInfoFootModel;
import com.velvovex.r2.model.CardInfoGroupItemModel;
import com.velvovex.r2.model.CardInfoOpenDateItemModel;
import com.velvovex.r2.model.CardInfoPriceAndValidItemModel;
import com.velvovex.r2.model.CardInfoProjectItemModel;
import com.velvovex.r2.model.ProjectPickModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper;
import com.velvovex.r2.viewconfig.ProjectPickConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 开卡页面的数据中间层：把储值卡和次卡的数据转换成 recyclerview 使用的 item 模型，
 * 并负责校验数据、构建提交参数
 */
public class CardInfoDataMiddle
{
    /**
     * 数据校验结果：是否合法、提示信息以及选中的卡数量
     */
    public class CheckData
    {
        /**
         * Set only when a check fails, so it stays null for a valid result.
         */
        private String message;
        private boolean valid;
        /**
         * Number of checked cards that already have a card type; checkData adds the stored-card
         * count to the series-card count.
         */
        private int count;

        public int getCount()
        {
            return count;
        }

        public String getMessage()
        {
            return message;
        }

        public boolean isValid()
        {
            return valid;
        }

        public void setCount(int count)
        {
            this.count = count;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setValid(boolean valid)
        {
            this.valid = valid;
        }
    }

    /**
     * 一张次卡在列表中对应的数据：组信息、卡名、价格有效期、项目列表、赠送项目、开卡日期
     */
    public class SecondCardDataMergeBean
    {
        /**
         * Null for the placeholder card made by createDefaultSecondCard until a real type is
         * chosen; indexOfSecondCard, checkSecondCards and buildSeriesCardParam all treat null as
         * "nothing chosen".
         */
        private ChoseCardTypeBean cardType;
        private CardInfoGroupItemModel groupItem;
        private CardInfoCardNameItemModel cardName;
        private CardInfoPriceAndValidItemModel priceAndValid;
        /**
         * Built in the same order as cardType.getSeriesItems(), and buildSeriesItemParams pairs
         * the two lists by index, so they must stay the same length and order.
         */
        private List<CardInfoProjectItemModel> projectItems;
        /**
         * The same defaultOpenDate instance is given to every series card, so one date entry
         * applies to all of them.
         */
        private CardInfoOpenDateItemModel openDate;
        /**
         * Always holds at least one entry: an empty pick when nothing is chosen, otherwise one
         * pick per chosen project.
         */
        private List<ProjectPickModel> projectPicks;

        public CardInfoCardNameItemModel getCardName()
        {
            return cardName;
        }

        public CardInfoGroupItemModel getGroupItem()
        {
            return groupItem;
        }

        public CardInfoOpenDateItemModel getOpenDate()
        {
            return openDate;
        }

        public CardInfoPriceAndValidItemModel getPriceAndValid()
        {
            return priceAndValid;
        }

        public List<CardInfoProjectItemModel> getProjectItems()
        {
            return projectItems;
        }

        public ChoseCardTypeBean getCardType()
        {
            return cardType;
        }

        public List<ProjectPickModel> getProjectPicks()
        {
            return projectPicks;
        }

        public void setCardName(CardInfoCardNameItemModel cardName)
        {
            this.cardName = cardName;
        }

        public void setGroupItem(CardInfoGroupItemModel groupItem)
        {
            this.groupItem = groupItem;
        }

        public void setOpenDate(CardInfoOpenDateItemModel openDate)
        {
            this.openDate = openDate;
        }

        public void setPriceAndValid(CardInfoPriceAndValidItemModel priceAndValid)
        {
            this.priceAndValid = priceAndValid;
        }

        public void setProjectItems(List<CardInfoProjectItemModel> projectItems)
        {
            this.projectItems = projectItems;
        }

        public void setCardType(ChoseCardTypeBean cardType)
        {
            this.cardType = cardType;
        }

        public void setProjectPicks(List<ProjectPickModel> projectPicks)
        {
            this.projectPicks = projectPicks;
        }
    }

    /**
     * 储值卡在列表中对应的数据，余额是可编辑的
     */
    public class StoreCardDataMergeBean
    {
        /**
         * Null until selectStoreCard runs; the card-name item keeps its own placeholder type and
         * is not replaced.
         */
        private ChoseCardTypeBean cardType;
        private CardInfoGroupItemModel groupItem;
        private CardInfoCardNameItemModel cardName;
        /**
         * Holds yuan text that the user may edit; buildStoredCardParam and isStoreCardChanged
         * parse it back to cents.
         */
        private CardInfoCardBalanceItemModel balance;
        private CardInfoOpenDateItemModel openDate;
        private List<ProjectPickModel> projectPicks;

        public CardInfoCardBalanceItemModel getBalance()
        {
            return balance;
        }

        public CardInfoCardNameItemModel getCardName()
        {
            return cardName;
        }

        public CardInfoGroupItemModel getGroupItem()
        {
            return groupItem;
        }

        public CardInfoOpenDateItemModel getOpenDate()
        {
            return openDate;
        }

        public ChoseCardTypeBean getCardType()
        {
            return cardType;
        }

        public List<ProjectPickModel> getProjectPicks()
        {
            return projectPicks;
        }

        public void setBalance(CardInfoCardBalanceItemModel balance)
        {
            this.balance = balance;
        }

        public void setCardName(CardInfoCardNameItemModel cardName)
        {
            this.cardName = cardName;
        }

        public void setGroupItem(CardInfoGroupItemModel groupItem)
        {
            this.groupItem = groupItem;
        }

        public void setOpenDate(CardInfoOpenDateItemModel openDate)
        {
            this.openDate = openDate;
        }

        public void setCardType(ChoseCardTypeBean cardType)
        {
            this.cardType = cardType;
        }

        public void setProjectPicks(List<ProjectPickModel> projectPicks)
        {
            this.projectPicks = projectPicks;
        }
    }

    /**
     * Created by createInitialItems; most public methods read it without a null check.
     */
    private StoreCardDataMergeBean storeCardBean;
    /**
     * Order here is the display order and gives the index used for names like 次卡1, 次卡2.
     */
    private List<SecondCardDataMergeBean> secondCardBeans;
    /**
     * Type bound to the card-name item clicked last; selectSecondCard uses it to find which series
     * card to replace.
     */
    private ChoseCardTypeBean selectedCardType;
    /**
     * Set on an open-date click so the host knows which date item to fill after its picker
     * returns.
     */
    private CardInfoOpenDateItemModel selectedOpenDate;
    private CardInfoOpenDateItemModel defaultOpenDate;//次卡共用的开卡日期项

    /**
     * View-type codes stored in each item's layoutType so the adapter can tell item kinds apart.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CARD_NAME = 1;
    public static final int TYPE_BALANCE = 2;
    public static final int TYPE_OPEN_DATE = 3;
    public static final int TYPE_PRICE_VALID = 4;
    public static final int TYPE_PROJECT = 5;
    public static final int TYPE_FOOT = 6;
    /**
     * Layout resources stored in each item's layout field for the adapter to inflate.
     */
    public static final int LAYOUT_GROUP_ITEM = R.layout.cardinfo_group_item;
    public static final int LAYOUT_CARD_NAME_ITEM = R.layout.cardinfo_cardname_item;
    public static final int LAYOUT_BALANCE_ITEM = R.layout.cardinfo_balance_item;
    public static final int LAYOUT_OPEN_DATE_ITEM = R.layout.cardinfo_opendate_item;
    public static final int LAYOUT_VALID_PRICE_ITEM = R.layout.cardinfo_valid_price_item;
    public static final int LAYOUT_PROJECT_ITEM = R.layout.cardinfo_project_item;
    public static final int LAYOUT_TABLE_ITEM_SELECT = R.layout.tableitem_select;
    private final String storeCardName = "储值卡";
    private final String secondCardName = "次卡";
    /**
     * Sentinel returned by indexOfSecondCard when no series card has the searched id.
     */
    private final int NO_INDEX = -1;
    private OnChoseCardClickListener cardClickListener;
    private OnChoseDataClickListener dataClickListener;
    private View.OnClickListener footClickListener;
    /**
     * Single outer observer that every bound observable field forwards to; it may be set after the
     * items exist, because the relay reads it at event time.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback;
    private Activity activity;
    private Context context;
    private static final String TAG = "CardInfoDataMiddle";

    /**
     * 点击卡名项时回调，由外部负责切换界面选择卡类型
     */
    public interface OnChoseCardClickListener
    {
        void onCardChosen(CardInfoCardNameItemModel model);
    }

    /**
     * Called when an open-date item is clicked; the listener picks a date and writes it into the
     * given model's openDate.
     */
    public interface OnChoseDataClickListener
    {
        void onOpenDateChosen(CardInfoOpenDateItemModel model);
    }

    /**
     * The activity must be a BaseActivity, because every project-pick item casts it to start
     * ProjectPickActivity.
     */
    public CardInfoDataMiddle(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Writes the chosen type into the existing storeCardBean instead of building new models, so
     * the list keeps the same item objects; it needs createInitialItems to have run.
     */
    private StoreCardDataMergeBean fillStoreCard(ChoseCardTypeBean cardType)
    {
        StoreCardDataMergeBean store = storeCardBean;
        store.setCardType(cardType);
        // The label is the type name, the lq string, the discount rate formatted by
        // MoneyConvertUtil, then "折" and the rq string.
        store.getCardName().cardName.set(cardType.getName() + context.getString(R.string.lq) + MoneyConvertUtil.formatFloat(cardType
                        .getDiscountRate()) + "折" +
                        context.getString(R.string.rq));
        // Overwrites any balance the user typed with the type's recharge amount; for example,
        // 50000 cents becomes the yuan amount 500.
        store.getBalance().balance.set(MoneyConvertUtil.centsToYuan(cardType.getRechargeMoney()));
        return store;
    }

    /**
     * Builds fresh models for a chosen series type; index is the 1-based number used in the group
     * title, so index 2 gives "次卡2".
     */
    private SecondCardDataMergeBean buildSecondCardBean(ChoseCardTypeBean bean, int index)
    {
        SecondCardDataMergeBean newSecondCard = new SecondCardDataMergeBean();
        newSecondCard.setCardName(createCardNameItem(bean));
        newSecondCard.setGroupItem(createGroupItem(secondCardName + index));
        List<CardInfoProjectItemModel> projectItems = createProjectItems(bean);
        // When the type has no series items, createProjectItems returns null and projectItems
        // stays null; the flatten and build steps treat that as empty.
        if (projectItems != null)
        {
            newSecondCard.setProjectItems(projectItems);
        }
        // Creates the shared date item lazily, so cards built after the first one reuse the same
        // instance.
        if (defaultOpenDate == null)
        {
            defaultOpenDate = createOpenDateItem();
        }
        newSecondCard.setOpenDate(defaultOpenDate);
        newSecondCard.setCardType(bean);
        newSecondCard.setPriceAndValid(createPriceAndValidItem(bean));
        List<ProjectPickModel> projectPicks = new ArrayList<>();
        // Each card starts with one empty pick, which the user taps to open the project picker.
        projectPicks.add(createSecondProjectPick((BaseActivity)activity, newSecondCard, null));
        newSecondCard.setProjectPicks(projectPicks);
        return newSecondCard;
    }

    /**
     * Returns null for a null or empty list rather than an empty one; otherwise it concatenates
     * each card's items in list order.
     */
    private List<? extends BaseModel> flattenSecondCards(List<SecondCardDataMergeBean> list)
    {
        if (ListUtil.isEmpty(list))
        {
            return null;
        }
        List<BaseModel> ret = new ArrayList<>();
        for (SecondCardDataMergeBean aList : list)
        {
            List<? extends BaseModel> eList = flattenSecondCard(aList);
            ret.addAll(eList);
        }
        return ret;
    }

    /**
     * Fixed row order per card: group header, card name, price and validity, series projects,
     * project picks, then open date. Null parts are skipped, so the placeholder card shows no
     * price row.
     */
    private List<? extends BaseModel> flattenSecondCard(SecondCardDataMergeBean bean)
    {
        List<BaseModel> list = new ArrayList<>();
        CardInfoGroupItemModel groupItem = bean.getGroupItem();
        CardInfoCardNameItemModel cardNameItemModel = bean.getCardName();
        CardInfoPriceAndValidItemModel priceAndValid = bean.getPriceAndValid();
        List<CardInfoProjectItemModel> projectItems = bean.getProjectItems();
        CardInfoOpenDateItemModel openDate = bean.getOpenDate();
        List<ProjectPickModel> projectPicks = bean.getProjectPicks();
        if (groupItem != null)
        {
            list.add(groupItem);
        }
        if (cardNameItemModel != null)
        {
            list.add(cardNameItemModel);
        }
        if (priceAndValid != null)
        {
            list.add(priceAndValid);
        }
        if (ListUtil.isNotEmpty(projectItems))
        {
            list.addAll(projectItems);
        }
        if (ListUtil.isNotEmpty(projectPicks))
        {
            list.addAll(projectPicks);
        }
        if (openDate != null)
        {
            list.add(openDate);
        }
        return list;
    }

    /**
     * Same pattern as flattenSecondCard, with the balance row in place of the price and project
     * rows.
     */
    private List<BaseModel> flattenStoreCard(StoreCardDataMergeBean storeCard)
    {
        List<BaseModel> list = new ArrayList<>();
        CardInfoGroupItemModel groupItem = storeCard.getGroupItem();
        CardInfoCardNameItemModel cardNameItemModel = storeCard.getCardName();
        CardInfoCardBalanceItemModel balance = storeCard.getBalance();
        CardInfoOpenDateItemModel openDate = storeCard.getOpenDate();
        List<ProjectPickModel> projectPicks = storeCard.getProjectPicks();
        if (groupItem != null)
        {
            list.add(groupItem);
        }
        if (cardNameItemModel != null)
        {
            list.add(cardNameItemModel);
        }
        if (balance != null)
        {
            list.add(balance);
        }
        if (ListUtil.isNotEmpty(projectPicks))
        {
            list.addAll(projectPicks);
        }
        if (openDate != null)
        {
            list.add(openDate);
        }
        return list;
    }

    /**
     * Builds the initial stored-value card with no card type, a "0.00" balance, its own open-date
     * item and one empty project pick.
     */
    private StoreCardDataMergeBean createStoreCard()
    {
        StoreCardDataMergeBean storeCardDataMergeBean = new StoreCardDataMergeBean();
        storeCardDataMergeBean.setGroupItem(createStoreGroupItem());
        // Placeholder type with cardType 1 used only to set up the name item; it is not stored as
        // the card's type, so getCardType() stays null.
        ChoseCardTypeBean cardTypeBean = new ChoseCardTypeBean();
        cardTypeBean.setCardType(1);
        storeCardDataMergeBean.setCardName(createCardNameItem(cardTypeBean));
        storeCardDataMergeBean.setBalance(createBalanceItem());
        storeCardDataMergeBean.setOpenDate(createOpenDateItem());
        List<ProjectPickModel> projectPicks = new ArrayList<>();
        projectPicks.add(createStoreProjectPick((BaseActivity)activity, storeCardDataMergeBean, null));
        storeCardDataMergeBean.setProjectPicks(projectPicks);
        return storeCardDataMergeBean;
    }

    /**
     * Replaces the card at pos with new models; user-entered quantities and project picks of the
     * old card are not carried over. pos 0 is titled "次卡1".
     */
    private void replaceSecondCard(ChoseCardTypeBean bean, int pos)
    {
        SecondCardDataMergeBean newSecondCard = buildSecondCardBean(bean, pos + 1);
        secondCardBeans.set(pos, newSecondCard);
    }

    /**
     * Appends a card numbered after the current count, so with two cards the new one is "次卡3".
     */
    private void appendSecondCard(ChoseCardTypeBean bean)
    {
        SecondCardDataMergeBean newSecondCard = buildSecondCardBean(bean, secondCardBeans.size() + 1);
        secondCardBeans.add(newSecondCard);
    }

    /**
     * Returns true when the list is empty or the first card already has a type, and false only
     * when the first card is still untyped; selectSecondCard uses false to fill that placeholder
     * in place.
     */
    private boolean isFirstSecondCardEmpty()
    {
        if (ListUtil.isEmpty(secondCardBeans))
        {
            return true;
        }
        if (secondCardBeans.get(0).getCardType() == null)
        {
            return false;
        }
        return true;
    }

    /**
     * Linear search by id that returns the first match; cards with no type are skipped, so an
     * untyped placeholder is never found.
     */
    private int indexOfSecondCard(ChoseCardTypeBean bean)
    {
        int ret = NO_INDEX;
        int size = secondCardBeans.size();
        for (int i = 0; i < size; i++)
        {
            SecondCardDataMergeBean secondCardDataMergeBean = secondCardBeans.get(i);
            ChoseCardTypeBean cardType = secondCardDataMergeBean.getCardType();
            if (cardType != null)
            {
                if (cardType.getId() == bean.getId())
                {
                    return i;
                }
            }
        }
        return ret;
    }

    /**
     * Wraps every field in its own callback that forwards to propertyChangedCallback. Binding
     * before the initial set lets that first assignment reach the outer observer too, when it
     * changes the value.
     */
    private void bindPropertyCallback(BaseObservable baseObservable)
    {
        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (propertyChangedCallback != null)
                {
                    propertyChangedCallback.onPropertyChanged(sender, propertyId);
                }
            }
        });
    }

    /**
     * Differs from createGroupItem only in the fixed title and firstItem being true. The header
     * starts checked, which is why checkStoreCard requires a type until the user unchecks it.
     */
    private CardInfoGroupItemModel createStoreGroupItem()
    {
        CardInfoGroupItemModel ret = new CardInfoGroupItemModel();
        ret.layoutType.set(TYPE_GROUP);
        ret.layout.set(LAYOUT_GROUP_ITEM);
        ret.firstItem.set(true);
        bindPropertyCallback(ret.checked);
        ret.checked.set(true);
        bindPropertyCallback(ret.name);
        ret.name.set(storeCardName);
        ret.BR.set(103);
        return ret;
    }

    /**
     * One visible project row per series item of the type, each starting at quantity "0"; returns
     * null when the type has no series items.
     */
    private List<CardInfoProjectItemModel> createProjectItems(ChoseCardTypeBean bean)
    {
        List<SeriesItemVO> items = bean.getSeriesItems();
        if (ListUtil.isEmpty(items))
        {
            return null;
        }
        List<CardInfoProjectItemModel> list = new ArrayList<>();
        for (SeriesItemVO seriesItemVO : items)
        {
            CardInfoProjectItemModel projectItemModel = new CardInfoProjectItemModel();
            projectItemModel.BR.set(103);
            projectItemModel.layout.set(LAYOUT_PROJECT_ITEM);
            projectItemModel.layoutType.set(TYPE_PROJECT);
            projectItemModel.projectVisiblity.set(true);
            projectItemModel.quantity.set("0");
            projectItemModel.projectName.set(seriesItemVO.getName());
            list.add(projectItemModel);
        }
        return list;
    }

    /**
     * The click closure captures bean, so clicking this row always reports that same type, even
     * after fillStoreCard changes the store card's text.
     */
    private CardInfoCardNameItemModel createCardNameItem(final ChoseCardTypeBean bean)
    {
        final CardInfoCardNameItemModel model = new CardInfoCardNameItemModel();
        bindPropertyCallback(model.cardType);
        model.cardType.set(bean.getCardType());
        model.BR.set(103);
        model.layout.set(LAYOUT_CARD_NAME_ITEM);
        model.layoutType.set(TYPE_CARD_NAME);
        String cardName = StringTools.nullToEmpty(bean.getName());
        bindPropertyCallback(model.cardName);
        model.cardName.set(cardName);
        model.clickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                VelvovexLog.info(TAG, "onClick: ");
                // selectedCardType is recorded only when a listener is registered, so without one
                // a later selectSecondCard behaves as if no card was clicked.
                if (cardClickListener != null)
                {
                    selectedCardType = bean;
                    cardClickListener.onCardChosen(model);
                }
            }
        });
        return model;
    }

    /**
     * months is the number as text, for example validMonths 6 gives "6"; the label is hidden when
     * it is 0. price is the rmbsign string followed by the recharge cents converted to yuan.
     */
    private CardInfoPriceAndValidItemModel createPriceAndValidItem(ChoseCardTypeBean bean)
    {
        CardInfoPriceAndValidItemModel ret = new CardInfoPriceAndValidItemModel();
        ret.BR.set(103);
        ret.layout.set(LAYOUT_VALID_PRICE_ITEM);
        ret.layoutType.set(TYPE_PRICE_VALID);
        bindPropertyCallback(ret.months);
        ret.months.set(bean.getValidMonths() + "");
        if (bean.getValidMonths() == 0)
        {
            ret.labelVisible.set(false);
        }
        else
        {
            ret.labelVisible.set(true);
        }
        bindPropertyCallback(ret.price);
        ret.price.set(context.getResources().getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(bean.getRechargeMoney()));
        return ret;
    }

    /**
     * Starts at "0.00" and stays there until fillStoreCard writes the chosen type's recharge
     * amount.
     */
    private CardInfoCardBalanceItemModel createBalanceItem()
    {
        CardInfoCardBalanceItemModel item = new CardInfoCardBalanceItemModel();
        item.layoutType.set(TYPE_BALANCE);
        item.layout.set(LAYOUT_BALANCE_ITEM);
        item.BR.set(103);
        bindPropertyCallback(item.balance);
        item.balance.set("0.00");
        return item;
    }

    /**
     * Starts empty; the checks and build steps treat an empty date as "not chosen".
     */
    private CardInfoOpenDateItemModel createOpenDateItem()
    {
        final CardInfoOpenDateItemModel ret = new CardInfoOpenDateItemModel();
        ret.BR.set(103);
        ret.layout.set(LAYOUT_OPEN_DATE_ITEM);
        ret.layoutType.set(TYPE_OPEN_DATE);
        bindPropertyCallback(ret.openDate);
        ret.openDate.set("");
        ret.clickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // As with card names, the clicked item is remembered only when a listener exists
                // to fill it.
                if (dataClickListener != null)
                {
                    selectedOpenDate = ret;
                    dataClickListener.onOpenDateChosen(ret);
                }
            }
        });
        return ret;
    }

    /**
     * projectWrapper is null for the empty "请选择" pick and non-null for a pick that shows a chosen
     * project.
     */
    private ProjectPickModel createStoreProjectPick(final BaseActivity baseActivity, final
    StoreCardDataMergeBean bean, ProjectItemInfoWrapper projectWrapper)
    {
        final ProjectPickModel model = new ProjectPickModel(baseActivity);
        model.getShowTopSpaceLine().set(false);
        model.getHint().set("请选择");
        model.getShowBottomSpaceLine().set(true);
        if (projectWrapper != null)
        {
            model.setProjectData(projectWrapper);
        }
        model.getClick().set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Gathers the projects already chosen for this card so the picker opens with them
                // preselected; empty picks are skipped.
                List<ProjectPickModel> picks = bean.getProjectPicks();
                List<ProjectItemInfoWrapper> wrappers = new ArrayList<>();
                if (ListUtil.isNotEmpty(picks))
                {
                    for (ProjectPickModel pick : picks)
                    {
                        if (pick.getMProjectItemInfoWrapper() != null)
                        {
                            wrappers.add(pick.getMProjectItemInfoWrapper());
                        }
                    }
                }
                ProjectPickConfig config
                        = new ProjectPickConfig(wrappers, 0, true);
                // Starts the picker for a result under request code 768; the result arrives later
                // through the host, which must pass it to applyProjectPickResult.
                ProjectPickActivity.Companion.startForResult(baseActivity, config, 768);
                // Remembers which card started the picker so applyProjectPickResult knows where
                // the result belongs.
                pendingStoreCard = bean;
            }
        });
        return model;
    }

    /**
     * Same flow as createStoreProjectPick, but it records pendingSecondCard instead.
     */
    private ProjectPickModel createSecondProjectPick(final BaseActivity baseActivity, final SecondCardDataMergeBean
            bean, ProjectItemInfoWrapper projectWrapper)
    {
        final ProjectPickModel model = new ProjectPickModel(baseActivity);
        if (projectWrapper != null)
        {
            model.setProjectData(projectWrapper);
        }
        model.getHint().set("请选择");
        model.getShowTopSpaceLine().set(false);
        model.getShowBottomSpaceLine().set(true);
        model.getClick().set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                List<ProjectPickModel> picks = bean.getProjectPicks();
                List<ProjectItemInfoWrapper> wrappers = new ArrayList<>();
                if (ListUtil.isNotEmpty(picks))
                {
                    for (ProjectPickModel pick : picks)
                    {
                        if (pick.getMProjectItemInfoWrapper() != null)
                        {
                            wrappers.add(pick.getMProjectItemInfoWrapper());
                        }
                    }
                }
                ProjectPickConfig config
                        = new ProjectPickConfig(wrappers, 0, true);
                ProjectPickActivity.Companion.startForResult(baseActivity, config, 768);
                pendingSecondCard = bean;
            }
        });
        return model;
    }

    /**
     * Uses the same pattern as parseDateToMillis, so a formatted date round-trips through the
     * build methods.
     */
    public String formatDate(long timestamp)
    {
        return TimeFormatUtil.formatTimestamp(timestamp, "yyyy/MM/dd");
    }

    /**
     * 把项目选择页返回的结果写回发起选择的那张卡
     */
    public void applyProjectPickResult(ProjectPickConfig projectPickConfig)
    {
        // Builds one pick per returned project for the pending card, replacing that card's whole
        // pick list. When both pending fields are set, the series card takes priority; when
        // neither is set, nothing changes.
        List<ProjectItemInfoWrapper> wrappers = projectPickConfig.getProjectItemInfoWrapper();
        List<ProjectPickModel> newList = new ArrayList<>();
        for (ProjectItemInfoWrapper wrapper : wrappers)
        {
            if (pendingSecondCard != null)
            {
                newList.add(createSecondProjectPick((BaseActivity)activity, pendingSecondCard, wrapper));
            }
            else if (pendingStoreCard != null)
            {
                newList.add(createStoreProjectPick((BaseActivity)activity, pendingStoreCard, wrapper));
            }
        }
        // For example, three returned projects give three picks; zero gives one empty pick, so the
        // card keeps a row to tap.
        if (newList.size() == 0)//没有选中任何项目时保留一个空的选择项
        {
            if (pendingSecondCard != null)
            {
                newList.add(createSecondProjectPick((BaseActivity)activity, pendingSecondCard, null));
            }
            else if (pendingStoreCard != null)
            {
                newList.add(createStoreProjectPick((BaseActivity)activity, pendingStoreCard, null));
            }
        }

        // Clearing the pending card here means a repeated or unrelated result cannot change a card
        // a second time.
        if (pendingSecondCard != null)
        {
            pendingSecondCard.setProjectPicks(newList);
            pendingSecondCard = null;
        }
        else if (pendingStoreCard != null)
        {
            pendingStoreCard.setProjectPicks(newList);
            pendingStoreCard = null;
        }
    }

    /**
     * Receives every change forwarded by bindPropertyCallback, from any card.
     */
    public void setPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        this.propertyChangedCallback = callback;
    }

    /**
     * Series-card group header; it starts checked, so a new card counts in checks and parameter
     * building until the user unchecks it.
     */
    private CardInfoGroupItemModel createGroupItem(String name)
    {
        CardInfoGroupItemModel ret = new CardInfoGroupItemModel();
        ret.layoutType.set(TYPE_GROUP);
        ret.layout.set(LAYOUT_GROUP_ITEM);
        ret.firstItem.set(false);
        bindPropertyCallback(ret.checked);
        ret.checked.set(true);
        bindPropertyCallback(ret.name);
        ret.name.set(name);
        ret.BR.set(103);
        return ret;
    }

    /**
     * Placeholder series card: the name item gets a type with cardType 2, but the card's own
     * cardType stays null, and it has no price row and an empty project list.
     */
    private CardInfoDataMiddle.SecondCardDataMergeBean createDefaultSecondCard()
    {
        CardInfoDataMiddle.SecondCardDataMergeBean secondCard = new CardInfoDataMiddle.SecondCardDataMergeBean();
        secondCard.setGroupItem(createGroupItem("次卡1"));
        ChoseCardTypeBean typeBean = new ChoseCardTypeBean();
        typeBean.setCardType(2);
        secondCard.setCardName(createCardNameItem(typeBean));
        // Always replaces defaultOpenDate, so after createInitialItems every later series card
        // shares this card's date item.
        defaultOpenDate = createOpenDateItem();
        secondCard.setOpenDate(defaultOpenDate);
        List<CardInfoProjectItemModel> projectList = new ArrayList<>();
        List<ProjectPickModel> projectPickList = new ArrayList<>();
        projectPickList.add(createSecondProjectPick((BaseActivity)activity, secondCard, null));
        secondCard.setProjectPicks(projectPickList);
        secondCard.setProjectItems(projectList);
        return secondCard;
    }

    /**
     * 校验选中的次卡数据，count 为已选择卡类型的次卡数量
     */
    private CheckData checkSecondCards(){
        // Stops at the first failure. The initial placeholder is checked but untyped, so it fails
        // with "请选择次卡" until a type is chosen or it is unchecked.
        CheckData data = new CheckData();
        data.setValid(true);
        if(ListUtil.isEmpty(secondCardBeans)){
            data.setValid(true);
            return data;
        }
        int validCardCount = 0;
        for(SecondCardDataMergeBean bean : secondCardBeans){
            // Unchecked cards are skipped, so they neither fail the check nor add to the count.
            if(!isChecked(bean.getGroupItem())){//没有被选中的次卡项，不验证
                continue;
            }
            if(bean.getCardType() == null){
                data.setValid(false);
                data.setMessage("请选择次卡");
                break;
            }
            // Counted before the remaining checks, so on a later failure the count includes the
            // failing card; callers only use the count when the result is valid.
            validCardCount++;
            if(StringTools.isEmpty(bean.getPriceAndValid().months.get())){
                data.setValid(false);
                data.setMessage("请选择次卡有效期");
                break;
            }
            if(StringTools.isEmpty(bean.getOpenDate().openDate.get())){
                data.setValid(false);
                data.setMessage("请选择次卡开卡日期");
                break;
            }
        }
        data.setCount(validCardCount);
        return data;
    }

    /**
     * count is 1 only when the card is checked and typed. The open-date check still runs after the
     * count is set, so a typed card with no date returns valid false with count 1.
     */
    private CheckData checkStoreCard()
    {
        CheckData data = new CheckData();
        data.setValid(true);
        data.setCount(0);
        StoreCardDataMergeBean bean = storeCardBean;
        if (bean == null)
        {
            data.setValid(true);
            return data;
        }
        // The store card starts checked, so an untouched screen fails with "请选择储值卡" unless the
        // user unchecks it.
        if (!bean.getGroupItem().checked.get())//没有被选中
        {
            data.setValid(true);
            return data;
        }
        if (bean.getCardType() == null)
        {
            data.setValid(false);
            data.setMessage("请选择储值卡");
            return data;
        }
        data.setCount(1);
        if (StringTools.isEmpty(bean.getOpenDate().openDate.get()))
        {
            data.setValid(false);
            data.setMessage("请选择储值卡开卡日期");
        }
        return data;
    }

    /**
     * 先校验储值卡再校验次卡，两者都没有选择卡类型时也视为不合法
     */
    public CheckData checkData()
    {
        // A stored-card failure is returned as is. Otherwise the series result is returned, so its
        // count covers series cards only.
        CheckData ret = checkStoreCard();
        if (ret.isValid())
        {
            int sCount = ret.getCount();
            ret = checkSecondCards();
            if (ret.isValid())
            {
                // For example, one typed store card plus zero series cards gives num 1 and stays
                // valid; nothing checked and typed gives 0 and the "请选择卡类型" message.
                int num = sCount + ret.getCount();
                if (num == 0)//都没有选择
                {
                    ret.setValid(false);
                    ret.setMessage("请选择卡类型");
                }
            }
        }
        return ret;
    }

    /**
     * 获取当前的items
     * @return
     */
    public List<BaseModel> getCurrentItems()
    {
        // Rebuilds the list from the current models; call it after any select or apply method to
        // refresh the adapter. It expects createInitialItems to have run and at least one series
        // card to exist.
        List<BaseModel> list = new ArrayList<>();
        list.addAll(flattenStoreCard(storeCardBean));
        list.addAll(flattenSecondCards(secondCardBeans));
        return list;
    }

    /**
     * 返回第一张未选中的卡的卡类型，先看储值卡再看次卡
     */
    public ChoseCardTypeBean getUncheckedCardType()
    {
        // Returns the type of the first unchecked card, store card first. It can return null both
        // when every card is checked and when the first unchecked card has no type.
        boolean storeCardChecked = storeCardBean.getGroupItem().checked.get();
        if (!storeCardChecked)
        {
            return storeCardBean.getCardType();
        }
        if (ListUtil.isNotEmpty(secondCardBeans))
        {
            for (SecondCardDataMergeBean sBean : secondCardBeans)
            {
                boolean checked = sBean.getGroupItem().checked.get();
                if (!checked)
                {
                    return sBean.getCardType();
                }
            }
        }
        return null;
    }

    /**
     * 最近一次点击的开卡日期项
     * @return
     */
    public CardInfoOpenDateItemModel getSelectedOpenDate()
    {
        return selectedOpenDate;
    }

    /**
     * 把 yyyy/MM/dd 格式的日期解析成毫秒
     */
    public long parseDateToMillis(final String inputTime)
    {
        // Open dates are expected in the yyyy/MM/dd pattern written by formatDate; the parsing
        // itself is delegated to TimeFormatUtil.
        return TimeFormatUtil.parseTime(inputTime, "yyyy/MM/dd");
    }

    /**
     * Empty picks have no wrapper and are skipped, so a card with only the placeholder pick yields
     * an empty list, never null.
     */
    private List<GiftItemParam> buildGiftItems(List<ProjectPickModel> projectPicks)
    {
        List<GiftItemParam> list = new ArrayList<GiftItemParam>();
        if (ListUtil.isNotEmpty(projectPicks))
        {
            for (ProjectPickModel pick : projectPicks)
            {
                ProjectItemInfoWrapper wrapper = pick.getMProjectItemInfoWrapper();
                if(wrapper != null)
                {
                    GiftItemParam giftItem = new GiftItemParam();
                    giftItem.setItemId(wrapper.getProjectItemInfo().getId());
                    giftItem.setQuantity(wrapper.getQuantity());
                    list.add(giftItem);
                }
            }
        }
        return list;
    }

    private boolean isChecked(CardInfoGroupItemModel model)
    {
        return model.checked.get();
    }

    /**
     * Returns null only when there are no series cards; otherwise the list may be empty when every
     * card is unchecked or incomplete, since cards for which buildSeriesCardParam returns null are
     * left out.
     */
    public List<MemberSeriesCardParam> buildSeriesCardParams()
    {
        List<MemberSeriesCardParam> list = null;
        List<SecondCardDataMergeBean> beans = secondCardBeans;
        if (ListUtil.isEmpty(beans))
        {
            return null;
        }
        list = new ArrayList<MemberSeriesCardParam>();
        for (SecondCardDataMergeBean bean : beans)
        {
            if (!isChecked(bean.getGroupItem()))//没有被选中
            {
                continue;
            }
            MemberSeriesCardParam seriesCard = buildSeriesCardParam(bean);
            if (seriesCard != null)
            {
                list.add(seriesCard);
            }
        }
        return list;
    }

    /**
     * Returns null when there is no store card, it is unchecked, or it is incomplete; otherwise a
     * single-entry list.
     */
    public List<MemberStoredCardParam> buildStoredCardParams()
    {
        StoreCardDataMergeBean bean = storeCardBean;
        if (bean == null)
        {
            return null;
        }
        if (!isChecked(bean.getGroupItem()))
        {
            return null;
        }
        MemberStoredCardParam param = buildStoredCardParam(storeCardBean);
        if (param == null)
        {
            return null;
        }
        List<MemberStoredCardParam> list = new ArrayList<MemberStoredCardParam>();
        list.add(param);
        return list;
    }

    /**
     * 返回所有已选择卡类型的次卡的卡类型
     * @return
     */
    public List<ChoseCardTypeBean> getSecondCardTypes()
    {
        // Unlike the build methods, this ignores the checked state and includes any series card
        // that has a type.
        List<ChoseCardTypeBean> list = null;
        List<SecondCardDataMergeBean> secondCardDataMergeBeans = secondCardBeans;
        if (ListUtil.isEmpty(secondCardDataMergeBeans))
        {
            return null;
        }
        list = new ArrayList<ChoseCardTypeBean>();
        for (SecondCardDataMergeBean bean : secondCardDataMergeBeans)
        {
            ChoseCardTypeBean cardTypeBean = bean.getCardType();
            if (cardTypeBean != null)
            {
                list.add(cardTypeBean);
            }
        }
        return list;
    }

    /**
     * Reads the type from storeCardBean rather than from param; buildStoredCardParams passes
     * storeCardBean, so both are the same object.
     */
    private MemberStoredCardParam buildStoredCardParam(StoreCardDataMergeBean param)
    {
        CardInfoCardBalanceItemModel balance = param.getBalance();
        if (balance == null)
        {
            return null;
        }
        String text = balance.balance.get();
        CardInfoOpenDateItemModel openDate = param.getOpenDate();
        if (openDate == null)
        {
            return null;
        }
        ChoseCardTypeBean bean = storeCardBean.getCardType();
        if (bean == null)
        {
            return null;
        }
        // The balance text is converted from yuan to cents, for example "500.00" to 50000.
        long actualMoney = MoneyConvertUtil.parseYuanToCents(text);
        MemberStoredCardParam storedCardParam = new MemberStoredCardParam();
        storedCardParam.setBalanceMoney(actualMoney);
        storedCardParam.setCardCatgoryId(bean.getId());
        String inputTime = openDate.openDate.get();
        long millis = parseDateToMillis(inputTime);
        // The start date is sent as epoch milliseconds in a string.
        storedCardParam.setStartDate(String.valueOf(millis));
        storedCardParam.setGiftItems(buildGiftItems(param.getProjectPicks()));
        return storedCardParam;
    }

    /**
     * Returns null when the card has no type, no date item, an empty date or no series items, so
     * such cards drop out of the request.
     */
    private MemberSeriesCardParam buildSeriesCardParam(SecondCardDataMergeBean param)
    {
        ChoseCardTypeBean bean = param.getCardType();
        CardInfoOpenDateItemModel openDate = param.getOpenDate();
        if (bean == null || openDate == null)
        {
            return null;
        }
        String openDateStr = openDate.openDate.get();
        if (StringTools.isEmpty(openDateStr))
        {
            return null;
        }
        List<SeriesItemParam> seriesItemParams = buildSeriesItemParams(param);
        if (ListUtil.isEmpty(seriesItemParams))
        {
            return null;
        }
        String validMonth = param.getPriceAndValid().months.get();
        MemberSeriesCardParam seriesCardParam = new MemberSeriesCardParam();
        seriesCardParam.setCardCatgoryId(bean.getId());
        long startDate = parseDateToMillis(openDateStr);
        seriesCardParam.setStartDate(String.valueOf(startDate));
        // With validMonths 0 the end date is an empty string, as getEndDate returns "" for zero
        // months.
        String endDate = getEndDate(startDate, validMonth);
        seriesCardParam.setValidDate(endDate);
        seriesCardParam.setItems(seriesItemParams);
        seriesCardParam.setGiftItems(buildGiftItems(param.getProjectPicks()));
        return seriesCardParam;
    }

    /**
     * 在开始时间上加上有效月数，月数为 0 或无法解析时返回空串
     */
    public static String getEndDate(long date, String months)
    {
        // Any parse failure, including null or empty text, is logged and leaves addMonths at 0.
        int addMonths = 0;
        try
        {
            addMonths = Integer.parseInt(months);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getEndDate: ", e);
        }
        // Zero means there is no expiry, so "" is sent instead of a timestamp equal to the start.
        if (addMonths == 0)
        {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        // Calendar.add moves by calendar months in the default time zone and clamps the day, so
        // the 31st plus one month lands on the last day of a shorter month; a negative value moves
        // backward.
        cal.add(Calendar.MONTH, addMonths);
        return String.valueOf(cal.getTimeInMillis());
    }

    /**
     * Returns null when the card has no type, the type has no series items, or the card has no
     * project rows; otherwise it yields one entry per series item.
     */
    private List<SeriesItemParam> buildSeriesItemParams(SecondCardDataMergeBean bean)
    {
        ChoseCardTypeBean cardTypeBean = bean.getCardType();
        if (cardTypeBean == null)
        {
            return null;
        }
        List<SeriesItemVO> itemVOs = cardTypeBean.getSeriesItems();
        if (ListUtil.isEmpty(itemVOs))
        {
            return null;
        }
        List<CardInfoProjectItemModel> projectItems = bean.getProjectItems();
        if (ListUtil.isEmpty(projectItems))
        {
            return null;
        }
        List<SeriesItemParam> list = new ArrayList<SeriesItemParam>();
        // The loop runs over itemVOs and indexes projectItems with the same i, which relies on
        // both lists being built from the same series list.
        for (int i = 0, size = itemVOs.size(); i < size; i++)
        {
            SeriesItemVO itemVO = itemVOs.get(i);
            CardInfoProjectItemModel projectItem = projectItems.get(i);
            SeriesItemParam temp = new SeriesItemParam();
            temp.setItemId(itemVO.getId());
            String num = projectItem.quantity.get();
            int quantity = 0;
            if (StringTools.isNotEmpty(num))
            {
                // The quantity text must be an integer string; empty text counts as 0, for example
                // "3" gives 3 and "" gives 0.
                quantity = Integer.parseInt(num);
            }
            temp.setQuantity(quantity);
            list.add(temp);
        }
        return list;
    }

    /**
     * Ignores the checked state, like getSecondCardTypes; returns null when no type is chosen,
     * otherwise a single-entry list.
     */
    public List<ChoseCardTypeBean> getStoreCardTypes()
    {
        StoreCardDataMergeBean mergeBean = storeCardBean;
        if (mergeBean == null)
        {
            return null;
        }
        ChoseCardTypeBean bean = mergeBean.getCardType();
        if (bean == null)
        {
            return null;
        }
        List<ChoseCardTypeBean> list = new ArrayList<>();
        list.add(bean);
        return list;
    }

    /**
     * 创建初始的储值卡和一张空次卡，并返回列表使用的items
     */
    public List<BaseModel> createInitialItems()
    {
        // Resets all card state: a new store card, a series list holding only the placeholder, and
        // a new shared date item. Returns the store rows followed by the placeholder's rows.
        List<BaseModel> list = new ArrayList<>();
        StoreCardDataMergeBean storeCardDataMergeBean = createStoreCard();
        list.addAll(flattenStoreCard(storeCardDataMergeBean));
        // storeCardBean is assigned only here, so the select, check and build methods depend on
        // this call.
        storeCardBean = storeCardDataMergeBean;
        secondCardBeans = new ArrayList<>();
        SecondCardDataMergeBean mergeBean = createDefaultSecondCard();
        secondCardBeans.add(mergeBean);
        List<? extends BaseModel> baseModels = flattenSecondCards(secondCardBeans);
        list.addAll(baseModels);
        return list;
    }

    /**
     * The flag is copied straight into projectVisiblity, and the quantity field is bound to the
     * outer callback, unlike the rows from createProjectItems.
     */
    private CardInfoProjectItemModel createProjectItem(boolean isFooter)
    {
        CardInfoProjectItemModel itemModel = new CardInfoProjectItemModel();
        itemModel.layoutType.set(TYPE_PROJECT);
        itemModel.layout.set(LAYOUT_PROJECT_ITEM);
        itemModel.BR.set(103);
        itemModel.projectVisiblity.set(isFooter);
        bindPropertyCallback(itemModel.quantity);
        itemModel.quantity.set("0");
        return itemModel;
    }

    /**
     * The footer is not part of getCurrentItems; the host adds it itself. Clicks go to
     * footClickListener, read at click time, so the listener can be set later.
     */
    public CardInfoFootModel createFootModel()
    {
        CardInfoFootModel model = new CardInfoFootModel();
        model.BR.set(103);
        model.layout.set(R.layout.cardinfo_footview);
        model.clickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (footClickListener != null)
                {
                    footClickListener.onClick(v);
                }
            }
        });
        return model;
    }

    /**
     * At most one of these is meant to be in use while the project picker is open;
     * applyProjectPickResult clears whichever it used.
     */
    private StoreCardDataMergeBean pendingStoreCard;
    private SecondCardDataMergeBean pendingSecondCard;

    /**
     * 清除当前点击的卡类型
     */
    public void resetSelectedCard(Activity activity, Context context, int requestCode, int resultCode, Intent data)
    {
        // Clears only selectedCardType, so the next selectSecondCard falls back to filling or
        // appending instead of replacing a clicked card.
        selectedCardType = null;
    }

    /**
     * 把选中的卡类型设置到储值卡上，卡类型没有变化时返回 false
     */
    public boolean selectStoreCard(ChoseCardTypeBean target)
    {
        // Returns false without touching anything when the chosen type has the same id as the
        // current one; both other branches overwrite the name and reset the balance through
        // fillStoreCard.
        StoreCardDataMergeBean storeCardDataMergeBean = storeCardBean;

        ChoseCardTypeBean cardTypeBean = storeCardDataMergeBean.getCardType();
        if (cardTypeBean != null)
        {
            if (cardTypeBean.getId() == target.getId())
            {
                return false;
            }
            fillStoreCard(target);
        }
        else
        {
            fillStoreCard(target);
        }
        return true;
    }

    /**
     * 把选中的卡类型设置到次卡上：替换当前点击的次卡，或者追加/替换第一张，卡类型没有变化时返回 false
     */
    public boolean selectSecondCard(ChoseCardTypeBean target)
    {
        // targetClone is the same reference as target; the chosen type object itself is stored on
        // the card.
        ChoseCardTypeBean targetClone = target;
        int oldPos;
        if (selectedCardType != null)
        {
            oldPos = indexOfSecondCard(selectedCardType);
        }
        else
        {
            oldPos = NO_INDEX;
        }
        // With no clicked series card found: an untyped first card is filled in place
        // (replaceSecondCard at 0), otherwise a new card is appended. For example, right after
        // createInitialItems the placeholder at index 0 is replaced.
        if (oldPos == NO_INDEX)
        {
            if (isFirstSecondCardEmpty())
            {
                appendSecondCard(targetClone);
            }
            else
            {
                replaceSecondCard(targetClone, 0);
            }
        }
        else
        {
            ChoseCardTypeBean old = secondCardBeans.get(oldPos).getCardType();
            // Choosing the same id for the clicked card is a no-op and returns false; otherwise
            // that card is rebuilt at its position.
            if (old.getId() == targetClone.getId())
            {
                return false;
            }
            replaceSecondCard(targetClone, oldPos);
        }
        return true;
    }

    /**
     * 储值卡余额是否与所选卡类型的充值金额不一致
     * @return
     */
    public boolean isStoreCardChanged()
    {
        // Compares the typed balance in cents with the type's recharge amount, for example a
        // recharge of 50000 and a balance of "450.00" (45000) gives true; with no type it returns
        // false.
        StoreCardDataMergeBean mergeBean = storeCardBean;
        ChoseCardTypeBean cardTypeBean = mergeBean.getCardType();
        if (cardTypeBean == null)
        {
            return false;
        }
        String balance = mergeBean.getBalance().balance.get();
        long cents = MoneyConvertUtil.parseYuanToCents(balance);
        if (cardTypeBean.getRechargeMoney() != cents)
        {
            return true;
        }
        return false;
    }

    /**
     * Registering this enables card-name clicks to record selectedCardType; without it, clicks
     * only log.
     */
    public void setCardClickListener(OnChoseCardClickListener cardClickListener)
    {
        this.cardClickListener = cardClickListener;
    }

    public void setDataClickListener(OnChoseDataClickListener dataClickListener)
    {
        this.dataClickListener = dataClickListener;
    }

    public void setFootClickListener(View.OnClickListener footClickListener)
    {
        this.footClickListener = footClickListener;
    }
}
