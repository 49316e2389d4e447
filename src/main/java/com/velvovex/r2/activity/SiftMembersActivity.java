/*
 * Lets the user filter customers by one card type and one arrive-in-time option, then returns that
 * choice to the caller as a SiftMembersActivityConfig. The caller's earlier choice comes in as a
 * parcelable extra and is turned into id lists before anything loads. Card types come from a
 * server request with one synthetic entry appended, and arrive-in-time options come from
 * SiftMembersDataMiddle. Both streams are zipped into one grid of group headers and items. Each
 * item's selection callback keeps the id lists, single selection per group and a per-item counter
 * in step, and the confirm button reads all three to build the result or to finish without one.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.SiftMembersAdapter;
import com.velvovex.r2.control.SiftMembersDataMiddle;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.SiftMembersItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewconfig.SiftMembersActivityConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class SiftMembersActivity extends BaseActivity{
    private final static String title = "筛选顾客";
    private final static String CONFIG_KEY = "CONFIGKEY";
    private final static String RESULT_KEY = "RESULTKEY";
    /**
     * Id given to the synthetic card type appended after the server's list. Selection works purely
     * by id, so this entry is picked, restored and returned like any fetched card type.
     */
    public final static int NO_CARD_ID = -100;
    private SiftMembersDataMiddle dataMiddle = new SiftMembersDataMiddle();
    private SiftMembersActivityConfig config;
    /**
     * Set by loadArriveInTimeItems. deselectOtherArriveInTimes walks it so that at most one
     * arrive-in-time item stays checked.
     */
    private List<SiftMembersItemModel> arriveInTimeItems;
    private List<SiftMembersItemModel> cardTypeItems;
    /**
     * Fetched card types plus the appended synthetic entry. getSelectedCardTypes maps the selected
     * ids back to these beans.
     */
    private List<ChoseCardTypeBean> cardTypes;
    /**
     * Null until restored from the config or until the first selection, because the id helpers
     * create it lazily. After that the item callbacks keep it matching the checked items.
     */
    private List<Integer> selectedCardTypeIds;
    private List<Integer> selectedArriveInTimeIds;
    private List<SiftMembersActivityConfig.ArriveInTime> arriveInTimes;
    private RecyclerView recyclerView;
    private SiftMembersAdapter adapter;
    private GridLayoutManager layoutManager;
    // Per-item balance of select/deselect events; any non-zero entry means the selection changed
    private Map<Object, Integer> counters = new HashMap<>();

    /**
     * The config goes under CONFIG_KEY, which restoreSelections reads back in onCreate. To receive
     * the selection, launch this intent for a result; start() uses plain startActivity, so no
     * result reaches its caller.
     */
    public static Intent createIntent(Activity current, SiftMembersActivityConfig config){
        Intent intent = new Intent();
        intent.setClass(current, SiftMembersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY, config);
        intent.putExtras(bundle);
        return intent;
    }

    public static void start(Activity current, SiftMembersActivityConfig config){
        Intent intent = createIntent(current, config);
        current.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siftmembers);
        recyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.offsetChildrenVertical(0);
        // The grid has three spans; showModels later decides how many of them each entry covers.
        this.layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(this.layoutManager);
        // Ids must be restored before loadItems, because building each item reads them to set its
        // initial checked state.
        restoreSelections(getIntent());
        loadItems();
        setTitleText(title);
        StatusBarCompat.applyStatusBarStyle(this);
        setEnsureButton(true, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
    }

    /**
     * Returns the loaded options whose ids are selected, in load order, not selection order.
     * Returns null when nothing is selected or when the options have not arrived yet.
     */
    public List<SiftMembersActivityConfig.ArriveInTime> getSelectedArriveInTimes() {
        if (ListUtil.isEmpty(selectedArriveInTimeIds) || ListUtil.isEmpty(arriveInTimes)){
            return null;
        }else{
            List<SiftMembersActivityConfig.ArriveInTime> selected = new ArrayList<>();
            for (SiftMembersActivityConfig.ArriveInTime arriveInTime : arriveInTimes) {
                if (selectedArriveInTimeIds.contains(arriveInTime.getId())){
                    selected.add(arriveInTime);
                }
            }
            return selected;
        }
    }

    private void deselectOtherArriveInTimes(SiftMembersItemModel model) {
        deselectAllExcept(arriveInTimeItems, model);
    }

    private void deselectOtherCardTypes(SiftMembersItemModel model) {
        deselectAllExcept(cardTypeItems, model);
    }

    /**
     * Keeps single selection within one group by clearing every other item, compared by identity.
     * Clearing an item that was checked runs that item's own callback, which drops its id and
     * lowers its counter.
     */
    private void deselectAllExcept(List<SiftMembersItemModel> all, SiftMembersItemModel model) {
        if (ListUtil.isEmpty(all)){
            return;
        }
        for (SiftMembersItemModel models : all) {
            if (models != model) {
                models.selected.set(false);
            }
        }
    }

    /**
     * The list is created here when restoreSelections left it null. The contains check keeps each
     * id only once.
     */
    private void addCardTypeId(ChoseCardTypeBean cardType){
        if (selectedCardTypeIds == null){
            selectedCardTypeIds = new ArrayList<>();
        }
        int id = cardType.getId();
        if (selectedCardTypeIds.contains(id) == false){
            selectedCardTypeIds.add(id);
        }
    }

    /**
     * Adds the synthetic entry at the end even for a null or empty server list, so the card group
     * is never empty. A non-null list is changed in place and returned.
     */
    private List<ChoseCardTypeBean> appendNoCardType(List<ChoseCardTypeBean> cardTypes) {
        if (cardTypes == null){
            cardTypes = new ArrayList<>();
        }
        ChoseCardTypeBean noCard = createNoCardType();
        cardTypes.add(noCard);
        return cardTypes;
    }

    private void addArriveInTimeId(SiftMembersActivityConfig.ArriveInTime arriveInTime){
        if (selectedArriveInTimeIds == null){
            selectedArriveInTimeIds = new ArrayList<>();
        }
        int id = arriveInTime.getId();
        if (selectedArriveInTimeIds.contains(id) == false){
            selectedArriveInTimeIds.add(id);
        }
    }

    /**
     * Rows come out as card header, card items, arrive header, arrive items. Both headers are
     * added even when their group has no items, so two empty groups still give two rows.
     */
    private List<BaseModel> buildModelList(List<SiftMembersItemModel> cardTypeItems,
            List<SiftMembersItemModel> arriveInTimeItems) {
        List<BaseModel> models = new ArrayList<>();
        models.add(dataMiddle.createCardGroup());
        if (ListUtil.isNotEmpty(cardTypeItems)){
            models.addAll(cardTypeItems);
        }
        models.add(dataMiddle.createArriveGroup());
        if (ListUtil.isNotEmpty(arriveInTimeItems)){
            models.addAll(arriveInTimeItems);
        }
        return models;
    }

    /**
     * Returns an empty list for empty input, whereas mapArriveInTimesToItems returns null;
     * buildModelList copes with both.
     */
    private List<SiftMembersItemModel> mapCardTypesToItems(List<ChoseCardTypeBean> cardTypes) {
        List<SiftMembersItemModel> items = new ArrayList<>();
        if (ListUtil.isEmpty(cardTypes)){
            return items;
        }
        for (ChoseCardTypeBean cardType : cardTypes) {
            final SiftMembersItemModel item = createCardTypeItem(cardType);
            items.add(item);
        }
        return items;
    }

    /**
     * The initial checked state is set before the callback is registered, so restoring an earlier
     * choice neither re-adds ids nor moves the counters; only later toggles do.
     */
    private SiftMembersItemModel createCardTypeItem(final ChoseCardTypeBean cardType) {
        final SiftMembersItemModel item = new SiftMembersItemModel();
        dataMiddle.initItemModel(item);
        boolean selected = isCardTypeSelected(cardType);
        item.selected.set(selected);
        String content = cardType.getName();
        item.content.set(content);
        item.lengthByWord = StringTools.getWordLength(content);
        item.selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Example: with card A checked, tapping B sets B true. B's id is added, A is
                // cleared (A's id removed, A's counter to -1 if it was restored, or to 0 if
                // checked in this session), and B's counter rises to 1.
                if (item.selected.get()){
                    addCardTypeId(cardType);
                    deselectOtherCardTypes(item);
                    adjustCounter(item, true);
                } else {
                    removeCardTypeId(cardType);
                    adjustCounter(item, false);
                }
            }
        });
        // A tap only flips the flag; all bookkeeping happens in the callback above.
        item.clickOb.set(new View.OnClickListener() {
            @Override public void onClick(View v) {
                item.selected.set(!item.selected.get());
            }
        });
        return item;
    }

    /**
     * Same bookkeeping as card items, but against the arrive-in-time id list and item list, so
     * each group keeps its own single selection.
     */
    private SiftMembersItemModel createArriveInTimeItem(
            final SiftMembersActivityConfig.ArriveInTime arriveInTime) {
        final SiftMembersItemModel item = new SiftMembersItemModel();
        dataMiddle.initItemModel(item);
        String content = arriveInTime.getContent();
        item.content.set(content);
        item.lengthByWord = StringTools.getWordLength(content);
        final boolean selected = isArriveInTimeSelected(arriveInTime);
        item.selected.set(selected);
        item.selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (item.selected.get()){
                    addArriveInTimeId(arriveInTime);
                    deselectOtherArriveInTimes(item);
                    adjustCounter(item, true);
                } else {
                    removeArriveInTimeId(arriveInTime);
                    adjustCounter(item, false);
                }
            }
        });
        item.clickOb.set(new View.OnClickListener() {
            @Override public void onClick(View v) {
                item.selected.set(!item.selected.get());
            }
        });
        return item;
    }

    /**
     * Null on empty input is passed through the zip; buildModelList adds no arrive items in that
     * case.
     */
    private List<SiftMembersItemModel> mapArriveInTimesToItems(
            List<SiftMembersActivityConfig.ArriveInTime> arriveInTimes) {
        if (ListUtil.isEmpty(arriveInTimes)){
            return null;
        }
        List<SiftMembersItemModel> items = new ArrayList<>();
        for (final SiftMembersActivityConfig.ArriveInTime arriveInTime : arriveInTimes) {
            final SiftMembersItemModel item = createArriveInTimeItem(arriveInTime);
            items.add(item);
        }
        return items;
    }

    /**
     * When every counter is zero, the activity finishes without calling setResult. The caller then
     * gets the default cancelled result, which parseResult turns into null. Otherwise both groups
     * are returned, and a group with nothing selected is null.
     */
    private void finishWithSelection(){
        List<ChoseCardTypeBean> selectedCardTypes = getSelectedCardTypes();
        List<SiftMembersActivityConfig.ArriveInTime> selectedArriveInTimes = getSelectedArriveInTimes();
        if (hasAnySelection() == false) {
            finish();
            return;
        }
        SiftMembersActivityConfig result = new SiftMembersActivityConfig();
        result.setSelectedArriveInTimeList(selectedArriveInTimes);
        result.setSelectedCardTypes(selectedCardTypes);
        returnResult(result);
    }

    /**
     * Caches the raw options for getSelectedArriveInTimes and the built items for deselection,
     * before emitting the items into the zip in loadItems.
     */
    private rx.Observable<List<SiftMembersItemModel>> loadArriveInTimeItems() {
        final rx.Observable<List<SiftMembersItemModel>> arriveInTimeItemsOb = dataMiddle
                .getArriveInTimes()
                .doOnNext(new Action1<List<SiftMembersActivityConfig.ArriveInTime>>() {
                    @Override public void call(
                            List<SiftMembersActivityConfig.ArriveInTime> arriveInTimes) {
                        SiftMembersActivity.this.arriveInTimes = arriveInTimes;
                    }
                }).map(new Func1<List<SiftMembersActivityConfig.ArriveInTime>, List<SiftMembersItemModel>>() {
                    @Override public List<SiftMembersItemModel> call(
                            List<SiftMembersActivityConfig.ArriveInTime> arriveInTimes) {
                        List<SiftMembersItemModel> items = mapArriveInTimesToItems(arriveInTimes);
                        arriveInTimeItems = items;
                        return items;
                    }
                });
        return arriveInTimeItemsOb;
    }

    /**
     * doOnNext only reassigns its own parameter, so map receives the list as fetched. For a
     * non-null list, appendNoCardType has already added the synthetic entry in place, so it gets
     * an item. For a null list, map builds no items, while cardTypes still holds a new list with
     * just the synthetic entry.
     */
    private rx.Observable<List<SiftMembersItemModel>> loadCardTypeItems() {
        final rx.Observable<List<SiftMembersItemModel>> cardTypeItemsOb = requestCardTypes()
                .doOnNext(new Action1<List<ChoseCardTypeBean>>() {
                    @Override
                    public void call(List<ChoseCardTypeBean> cardTypeBeans) {
                        cardTypeBeans = appendNoCardType(cardTypeBeans);
                        cardTypes = cardTypeBeans;
                    }
                }).map(new Func1<List<ChoseCardTypeBean>, List<SiftMembersItemModel>>() {
                    @Override
                    public List<SiftMembersItemModel> call(
                            List<ChoseCardTypeBean> cardTypeBeans) {
                        List<SiftMembersItemModel> cardTypeItems = mapCardTypesToItems(cardTypeBeans);
                        SiftMembersActivity.this.cardTypeItems = cardTypeItems;
                        return cardTypeItems;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread());
        return cardTypeItemsOb;
    }

    private rx.Observable<List<ChoseCardTypeBean>> requestCardTypes() {
        //获取卡类型列表，异步返回
        return RetroitRequset.Companion.getInstance().getCardTypeList(this,getApplicationContext(),this);
    }

    /**
     * Mirrors getSelectedArriveInTimes: beans come back in fetched order, or null when no ids are
     * selected or nothing is loaded.
     */
    private List<ChoseCardTypeBean> getSelectedCardTypes() {
        if (ListUtil.isEmpty(selectedCardTypeIds) || ListUtil.isEmpty(cardTypes)){
            return null;
        }else{
            List<ChoseCardTypeBean> selected = new ArrayList<>();
            for (ChoseCardTypeBean cardType : cardTypes) {
                if (selectedCardTypeIds.contains(cardType.getId())){
                    selected.add(cardType);
                }
            }
            return selected;
        }
    }

    /**
     * Returns null rather than an empty list when the config or its list is missing. The add,
     * remove and isSelected helpers all treat null as nothing selected.
     */
    private List<Integer> arriveInTimeIdsOf(SiftMembersActivityConfig config){
        if (config == null){
            return null;
        }
        List<SiftMembersActivityConfig.ArriveInTime> selectedArriveInTimes = config.getSelectedArriveInTimeList();
        if (ListUtil.isEmpty(selectedArriveInTimes)){
            return null;
        }else{
            List<Integer> ids = new ArrayList<>();
            for (SiftMembersActivityConfig.ArriveInTime selectedArriveInTime : selectedArriveInTimes) {
                int id = selectedArriveInTime.getId();
                ids.add(id);
            }
            return ids;
        }
    }

    private List<Integer> cardTypeIdsOf(SiftMembersActivityConfig config){
        if (config == null){
            return null;
        }
        List<ChoseCardTypeBean> cardTypes = config.getSelectedCardTypes();
        if (ListUtil.isEmpty(cardTypes)){
            return null;
        }else{
            List<Integer> ids = new ArrayList<>();
            for (ChoseCardTypeBean cardType : cardTypes) {
                int id = cardType.getId();
                ids.add(id);
            }
            return ids;
        }
    }

    /**
     * True as soon as any item's counter is non-zero. Example: checking and then unchecking the
     * same item returns its counter to 0, so confirming afterwards returns no result.
     */
    private boolean hasAnySelection() {
        Set<Object> sets = counters.keySet();
        for (Object set : sets) {
            Integer num = counters.get(set);
            if (num != 0 ){
                return true;
            }
        }
        return false;
    }

    private void showModels(final List<BaseModel> models) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                BaseModel baseModel = models.get(position);
                // Group headers take the full row; items get wider the longer their text
                if (models.get(position).layoutType.get() == 1){
                    return 3;
                }else if (baseModel instanceof SiftMembersItemModel){
                    SiftMembersItemModel itemModel = (SiftMembersItemModel) baseModel;
                    int itemLength = itemModel.lengthByWord;
                    // Example: a lengthByWord of 20 is over 17 but not over 34, so the item takes
                    // 2 of the 3 spans. 35 or more takes the whole row, and 17 or less takes 1.
                    if (itemLength > 34){
                        return 3;
                    }else if (itemLength > 17){
                        return 2;
                    }else{
                        return 1;
                    }
                }else{
                    return 1;
                }
            }
        });
        // The adapter is created once; later calls hand it the new list and refresh every row.
        if (adapter == null){
            adapter = new SiftMembersAdapter(this,getApplicationContext());
            adapter.setModels(models);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setModels(models);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadItems() {
        // zip emits only after both sources have emitted, so the grid appears once with both
        // groups. observeOn delivers the rows on the main thread, where showModels touches views.
        rx.Observable.zip(loadCardTypeItems(),loadArriveInTimeItems(), new Func2<List<SiftMembersItemModel>, List<SiftMembersItemModel>, List<BaseModel>>() {
            @Override
            public List<BaseModel> call(List<SiftMembersItemModel> cardTypeItems, List<SiftMembersItemModel> arriveInTimeItems) {
                List<BaseModel> models = buildModelList(cardTypeItems, arriveInTimeItems);
                return models;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleAction<List<BaseModel>>() {
            @Override public void onNext(List<BaseModel> baseModels) {
                showModels(baseModels);
            }
        });
    }

    private boolean isCardTypeSelected(ChoseCardTypeBean cardType){
        if (ListUtil.isEmpty(selectedCardTypeIds)){
            return false;
        }
        int id = cardType.getId();
        return selectedCardTypeIds.contains(id);
    }

    private boolean isArriveInTimeSelected(SiftMembersActivityConfig.ArriveInTime arriveInTime){
        if (ListUtil.isEmpty(selectedArriveInTimeIds)){
            return false;
        }
        int id = arriveInTime.getId();
        return selectedArriveInTimeIds.contains(id);
    }

    /**
     * A bean marked only by NO_CARD_ID, with card type 1 and a fixed label as its name. The name
     * becomes the item text and drives its span width.
     */
    private ChoseCardTypeBean createNoCardType(){
        ChoseCardTypeBean noCard = new ChoseCardTypeBean();
        noCard.setCardType(1);
        noCard.setId(NO_CARD_ID);
        noCard.setName("无卡");
        return noCard;
    }

    /**
     * Missing keys start at 0, so counts can go negative. Deselecting an item that was restored as
     * selected stores -1, which hasAnySelection still treats as a change.
     */
    private void adjustCounter(Object key, boolean plus){
        Integer val = counters.get(key);
        val = val == null ? 0 : val;
        if (plus){
            ++val;
        }else{
            --val;
        }
        counters.put(key, val);
    }

    /**
     * Expects the extras written by createIntent. A config that is null, or that has no
     * selections, leaves both id lists null.
     */
    private void restoreSelections(Intent intent) {
        Bundle bundle = intent.getExtras();
        config = bundle.getParcelable(CONFIG_KEY);
        selectedArriveInTimeIds = arriveInTimeIdsOf(config);
        selectedCardTypeIds = cardTypeIdsOf(config);
    }

    /**
     * Reads what returnResult stored under RESULT_KEY. Returns null for a null wrapper, any result
     * code other than RESULT_OK, or a missing intent or extras. The unchanged-selection case lands
     * here as null.
     */
    public static final SiftMembersActivityConfig parseResult(ActivityBackWrapper activityBackWrapper){
        if (activityBackWrapper == null){
            return null;
        }
        int resultCode = activityBackWrapper.getResultCode();
        if (resultCode != Activity.RESULT_OK){
            return null;
        }
        Intent intent = activityBackWrapper.getIntent();
        if (intent == null){
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null){
            return null;
        }
        return bundle.getParcelable(RESULT_KEY);
    }

    private void removeCardTypeId(ChoseCardTypeBean cardType){
        if (ListUtil.isEmpty(selectedCardTypeIds)){
            return;
        }
        int id = cardType.getId();
        if (selectedCardTypeIds.contains(id)){
            // The cast to Integer makes List.remove(Object) remove the id value, not the element
            // at that index.
            selectedCardTypeIds.remove((Integer) id);
        }
    }

    private void removeArriveInTimeId(SiftMembersActivityConfig.ArriveInTime arriveInTime){
        if (ListUtil.isEmpty(selectedArriveInTimeIds)){
            return;
        }
        int id = arriveInTime.getId();
        if (selectedArriveInTimeIds.contains(id)){
            selectedArriveInTimeIds.remove((Integer) id);
        }
    }

    /**
     * Sets RESULT_OK with the config under RESULT_KEY and closes, so parseResult on the caller's
     * side finds it.
     */
    private void returnResult(SiftMembersActivityConfig result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_KEY, result);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
