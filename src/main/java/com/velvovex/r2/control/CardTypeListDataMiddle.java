/*
 * Turns a flat list of card-type beans into the row models of a grouped list: a header row, the
 * card rows, and an "add" row for the stored-value group (card type 1) and the times-card group
 * (card type 2). updateCards sorts the beans and regroups them into the shared cardGroups map;
 * buildItems later reads that map to produce rows for one group or for both. Each card row gets
 * click and delete listeners that forward its bean to the OnClickListener and OnDeleteListener set
 * on this object, and the add rows open the matching editor. arrowVisible and hidePresetCard are
 * read while rows are built, so they must be set before buildItems.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.CardTypeEditActivity;
import com.velvovex.r2.activity.EditSeriesCardActivity;
import com.velvovex.r2.constant.PreSetConstant;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CardListCreateCardItemModel;
import com.velvovex.r2.model.CardTypeSecondModel;
import com.velvovex.r2.model.ChoseCardGroupItemModel;
import com.velvovex.r2.model.ChoseCardTypeStoreItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CardTypeListDataMiddle {
    private static final String TAG = "CardTypeListDataMiddle";
    /**
     * Filter values for buildItems: TYPE_ALL builds both groups, and TYPE_STORED_VALUE and
     * TYPE_TIMES equal the card-type numbers they select. TYPE_OTHER goes through the default
     * case, which builds a section for type 0.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_STORED_VALUE = 1;
    public static final int TYPE_TIMES = 2;
    public static final int TYPE_OTHER = 3;
    /**
     * Copied into each card row and into the add rows' create button at build time, so rows built
     * before a change keep the old value.
     */
    private boolean arrowVisible;
    private boolean hidePresetCard;
    private Context context;
    private Activity activity;
    private final String storedValueLabel = "储值卡";
    private final String timesCardLabel = "次卡";
    /*卡类型到卡列表的映射*/
    private Map<Integer, List<ChoseCardTypeBean>> cardGroups = new LinkedHashMap<>();
    private OnDeleteListener deleteListener;
    private OnClickListener clickListener;//条目点击事件
    /**
     * Prefixed to every formatted amount; it starts empty and is loaded from string resources in
     * the constructor.
     */
    private String currencySymbol = "";

    public CardTypeListDataMiddle(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        currencySymbol = context.getString(R.string.rmbsign);
    }

    /**
     * 按照 次卡在前，储值卡在后的规则排序。
     */
    private void sortCardsByType(List<ChoseCardTypeBean> list) {
        // The comparator returns rhs minus lhs, a descending order on card type, so type 2 cards
        // come before type 1 cards; Collections.sort is stable, so cards of the same type keep
        // their incoming order. The caller's list itself is reordered, and a failure is logged
        // rather than thrown.
        try {
            Collections.sort(list, new Comparator<ChoseCardTypeBean>() {
                @Override
                public int compare(ChoseCardTypeBean lhs, ChoseCardTypeBean rhs) {
                    try {
                        // For example, lhs type 1 and rhs type 2 give 1, so the type 1 card sorts
                        // after the type 2 card.
                        return rhs.getCardType() - lhs.getCardType();
                    } catch (Exception e) {
                        VelvovexLog.error(TAG, "compare: ", e);
                    }
                    return 0;
                }
            });
        } catch (Exception e) {
            VelvovexLog.error(TAG, "sortCardListByCardType: ", e);
        }
    }

    /**
     * Each listener keeps its own bean but reads clickListener only when clicked, so a listener
     * set after the rows were built still receives the click; with none set, the click is ignored.
     */
    private View.OnClickListener createItemClickListener(final ChoseCardTypeBean otherCardBean) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCardClick(otherCardBean);
                }
            }
        };
    }

    /**
     * Reads deleteListener at click time in the same way; with none set, the delete click does
     * nothing.
     */
    private View.OnClickListener createDeleteClickListener(final ChoseCardTypeBean bean) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onCardDelete(bean);
                }

            }
        };
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Maps 1 and 2 to themselves and any other index to TYPE_ALL (0); for example TYPE_OTHER (3)
     * becomes 0.
     */
    private int mapIndexToCardType(int index) {
        switch (index) {
            case 1:
                return  1;
            case 2:
                return  2;
        }
        return TYPE_ALL;
    }

    /**
     * Type 0 and any other unknown type get an empty header name.
     */
    private String getGroupName(int cardType) {
        switch (cardType) {
            case 1:
                return storedValueLabel;
            case 2:
                return timesCardLabel;
            default:
                return "";
        }
    }

    /**
     * True as soon as one card in the group has a preset id that PreSetConstant accepts; a missing
     * or empty group gives false.
     */
    private boolean groupHasPresetCard(int cardType) {
        List<ChoseCardTypeBean> beans = cardGroups.get(cardType);
        if (ListUtil.isEmpty(beans)) {
            return false;
        }
        for (ChoseCardTypeBean bean : beans) {
            if (PreSetConstant.isPreset(bean.getPresetId())) {
                return true;
            }
        }
        return false;
    }

    public void setArrowVisible(boolean arrowVisible) {
        this.arrowVisible = arrowVisible;
    }

    /**
     * layoutType 3 marks the add row, while stored-value rows use 0, times-card rows 1 and headers
     * 2; the create button follows arrowVisible.
     */
    public CardListCreateCardItemModel createCreateCardItem(String addCardType, View.OnClickListener onClickListener) {
        CardListCreateCardItemModel createCardItemModel = new CardListCreateCardItemModel();
        createCardItemModel.name.set(addCardType);
        createCardItemModel.layoutType.set(3);
        createCardItemModel.layout.set(R.layout.cardlist_createcard_item);
        createCardItemModel.showCreateBtn.set(arrowVisible);
        createCardItemModel.BR.set(103);
        createCardItemModel.itemClick.set(onClickListener);
        return createCardItemModel;
    }

    public ChoseCardGroupItemModel createGroupHeader(int cardType) {
        ChoseCardGroupItemModel groupItemModel = new ChoseCardGroupItemModel();
        groupItemModel.layout.set(R.layout.chosecard_group_item);
        groupItemModel.layoutType.set(2);
        groupItemModel.BR.set(103);
        groupItemModel.name.set(getGroupName(cardType));
        // With hidePresetCard set, the header reports no preset card without scanning the group.
        if (hidePresetCard) {
            groupItemModel.hasPresetCard.set(false);
        } else {
            groupItemModel.hasPresetCard.set(groupHasPresetCard(cardType));
        }
        return groupItemModel;
    }

    /**
     * A type mapped to an empty list counts as having no cards, the same as a missing type.
     */
    private boolean hasCardsOfType(int cardType) {
        if (cardGroups.containsKey(cardType) && ListUtil.isNotEmpty(cardGroups.get(cardType))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stored-value section first, then times-card section, whatever order the groups have in
     * cardGroups.
     */
    private List<BaseModel> buildAllModels() {
        List<BaseModel> models = new ArrayList<>();
        models.addAll(buildSectionModels(1));
        models.addAll(buildSectionModels(2));
        return models;
    }

    /**
     * 次卡数据建模
     */
    private List<? extends BaseModel> toSecondCardModels(List<ChoseCardTypeBean> cards) {
        List<CardTypeSecondModel> models = new ArrayList<>();
        for (ChoseCardTypeBean bean : cards) {
            CardTypeSecondModel model = toSecondCardModel(bean);
            models.add(model);
        }
        return models;
    }

    /**
     * Types other than 1 and 2 give an empty list. The converters iterate the group directly,
     * which is why the only caller checks hasCardsOfType first.
     */
    private List<? extends BaseModel> buildModelsForType(int cardType) {
        List<? extends BaseModel> models = new ArrayList<>();
        switch (cardType) {
            case 1: {
                List<ChoseCardTypeBean> cards = cardGroups.get(cardType);
                models = toStoreCardModels(cards);
                break;
            }
            case 2: {
                List<ChoseCardTypeBean> cards = cardGroups.get(cardType);
                models = toSecondCardModels(cards);
                break;
            }
        }
        return models;
    }

    /**
     * 储值卡数据建模
     */
    private List<? extends BaseModel> toStoreCardModels(List<ChoseCardTypeBean> cards) {
        List<ChoseCardTypeStoreItemModel> models = new ArrayList<>();
        for (ChoseCardTypeBean bean : cards) {
            ChoseCardTypeStoreItemModel model = toStoreCardModel(bean);
            models.add(model);
        }
        return models;
    }

    /**
     * Row order is header, then the group's cards if it has any, then the add row for type 1 or 2.
     * An empty stored-value group still yields two rows, header and add row; type 0 yields only a
     * header with an empty name.
     */
    private List<BaseModel> buildSectionModels(int cardType) {
        List<BaseModel> models = new ArrayList<>();
        models.add(createGroupHeader(cardType));
        //有卡的时候，添加卡
        if (hasCardsOfType(cardType)) {
            models.addAll(buildModelsForType(cardType));
        }
        switch (cardType) {
            case 1:
                models.add(createCreateCardItem("添加储值卡", addStoredValueListener));
                break;
            case 2:
                models.add(createCreateCardItem("添加次卡", addTimesCardListener));
                break;
        }
        return models;
    }

    public List<BaseModel> buildItems(int type) {
        // An empty or null map is replaced by a new empty one; with no groups, each requested
        // section still gets its header and add row.
        if (cardGroups == null || cardGroups.size() == 0) {
            cardGroups = new HashMap<>(); //清空组列表
        }
        switch (type) {
            case TYPE_STORED_VALUE:
                return buildSectionModels(mapIndexToCardType(type));
            case TYPE_TIMES:
                return buildSectionModels(mapIndexToCardType(type));
            case TYPE_ALL:
                return buildAllModels();
            default:
                // Unknown filter values map to type 0 and so give a single header row.
                return buildSectionModels(mapIndexToCardType(type));
        }

    }

    private void trackSecondCardEvent(Activity activity, Context context) {
        try {
            EventStatisticsUtil.onEvent(activity, "click_MemberCardTypePage_List_TimeCard");
        } catch (Exception e) {
            VelvovexLog.error(TAG, "secondCardEventStatics: ", e);
        }
    }

    /**
     * Times-card row: the price is the recharge amount passed through MoneyConvertUtil.centsToYuan
     * and prefixed with the currency symbol, and the count is the total quantity followed by "次".
     */
    public CardTypeSecondModel toSecondCardModel(final ChoseCardTypeBean bean) {
        CardTypeSecondModel otherCardModel = new CardTypeSecondModel();
        otherCardModel.price.set(currencySymbol + MoneyConvertUtil.centsToYuan(bean.getRechargeMoney()));
        otherCardModel.BR.set(103);
        otherCardModel.layout.set(R.layout.cardtype_second_item);
        otherCardModel.layoutType.set(1);
        otherCardModel.name.set(bean.getName());
        otherCardModel.count.set(bean.getTotalQuantity() + "次");
        otherCardModel.deleteOb.set(createDeleteClickListener(bean));
        otherCardModel.clickOb.set(createItemClickListener(bean));
        otherCardModel.showArrow.set(arrowVisible);
        otherCardModel.presetId.set(bean.getPresetId());
        return otherCardModel;
    }


    /**
     * 设置条目点击事件监听。
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onCardClick(ChoseCardTypeBean bean);
    }

    /**
     * 条目删除事件监听
     */
    public interface OnDeleteListener {
        void onCardDelete(ChoseCardTypeBean bean);
    }

    /**
     * Stored-value row showing the bestow and recharge amounts through centsToYuan and the
     * discount rate through formatFloat plus "折"; its delete and click listeners carry this bean.
     */
    public ChoseCardTypeStoreItemModel toStoreCardModel(final ChoseCardTypeBean bean) {
        ChoseCardTypeStoreItemModel choseCardTypeStoreItemModel = new ChoseCardTypeStoreItemModel();
        choseCardTypeStoreItemModel.layoutType.set(0);
        choseCardTypeStoreItemModel.layout.set(R.layout.chosecardtype_store_item);
        choseCardTypeStoreItemModel.BR.set(103);
        choseCardTypeStoreItemModel.deleteOb.set(createDeleteClickListener(bean));
        choseCardTypeStoreItemModel.clickOb.set(createItemClickListener(bean));
        choseCardTypeStoreItemModel.bestOw.set(currencySymbol + MoneyConvertUtil.centsToYuan(
                bean.getBestowMoney()));
        choseCardTypeStoreItemModel.charge.set(currencySymbol + MoneyConvertUtil.centsToYuan(bean.getRechargeMoney()));
        choseCardTypeStoreItemModel.cardName.set(bean.getName());
        choseCardTypeStoreItemModel.discount.set(MoneyConvertUtil.formatFloat(
                bean.getDiscountRate()) + "折");
        choseCardTypeStoreItemModel.presetId.set(bean.getPresetId());
        choseCardTypeStoreItemModel.showArrow.set(arrowVisible);
        return choseCardTypeStoreItemModel;
    }

    /**
     * Both add rows start an editor with a null bean and request code 704, where editing an
     * existing card uses 703; only the times-card add records a tracking event first.
     */
    private View.OnClickListener addTimesCardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //增加事件统计
            trackSecondCardEvent(getActivity(CardTypeListDataMiddle.this), getContext(
                    CardTypeListDataMiddle.this));
            EditSeriesCardActivity.start(getActivity(CardTypeListDataMiddle.this), null,
                    704);
        }
    };
    private View.OnClickListener addStoredValueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CardTypeEditActivity.start(getActivity(CardTypeListDataMiddle.this), null,
                    704);
        }
    };

    /**
     * Static accessors through which the anonymous add listeners read this instance's activity and
     * context at click time.
     */
    private static Activity getActivity(CardTypeListDataMiddle instance) {
        return instance.activity;
    }

    private static Context getContext(CardTypeListDataMiddle instance) {
        return instance.context;
    }


    /**
     * Creates the list for a card type the first time that type appears; later beans of that type
     * are appended in order.
     */
    private void addToGroup(ChoseCardTypeBean bean) {
        int cardType = bean.getCardType();
        List<ChoseCardTypeBean> cards = cardGroups.get(cardType);
        if (cards == null) {
            cards = new ArrayList<>();
            cardGroups.put(cardType, cards);
        }
        cards.add(bean);
    }

    /**
     * A non-empty update replaces the previous groups with the given cards. An empty or null list
     * clears every group.
     */
    public void updateCards(List<ChoseCardTypeBean> cards) {
        if (ListUtil.isEmpty(cards)) {
            cardGroups.clear();
            return;
        }
        // Because the list is sorted first, the regrouped map receives type 2 before type 1.
        sortCardsByType(cards);
        cardGroups.clear();
        for (ChoseCardTypeBean bean : cards) {
            addToGroup(bean);
        }
    }

    public void setHidePresetCard(boolean hidePresetCard) {
        this.hidePresetCard = hidePresetCard;
    }
}
