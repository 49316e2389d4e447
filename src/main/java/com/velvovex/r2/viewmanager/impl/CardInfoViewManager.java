/*
 * Drives a card-information screen for entering an existing member's cards: it fills a list view
 * from a CardInfoDataMiddle, opens date and card-type pickers, applies their results and submits
 * everything as an OldMemberInputBean. releaseView must run first, since it creates dataMiddle,
 * registers the click and property callbacks, adds the footer and loads the first items; the
 * click, submit and result paths all read dataMiddle. Picker results come back through
 * handleActivityResult, which routes by request code to handlers that update dataMiddle and
 * rebuild the adapter. submitOldMember validates, sends the request, records statistics and shows
 * a dialog that either finishes with RESULT_OK or closes activities except HomeNewActivity.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.ChoseCardTypeActivity;
import com.velvovex.r2.activity.HomeNewActivity;
import com.velvovex.r2.adapter.CardInfoAdapter;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.control.CardInfoDataMiddle;
import com.velvovex.r2.control.DatePickerControl;
import com.velvovex.r2.databinding.CardinfoFootviewBinding;
import com.velvovex.r2.dialog.TitleCommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.httprequest.bean.MemberSeriesCardParam;
import com.velvovex.r2.httprequest.bean.MemberStoredCardParam;
import com.velvovex.r2.httprequest.bean.OldMemberInputBean;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CardInfoCardNameItemModel;
import com.velvovex.r2.model.CardInfoOpenDateItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.view.CardInfoView;
import com.velvovex.r2.viewconfig.ChoseCardTypeConfig;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.DateChoiceResult;
import com.velvovex.r2.viewconfig.ProjectPickConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CardInfoViewManager implements Viewmanager
{
    private static final String TAG = "CardInfoViewManager";

    /**
     * The list view that receives the adapter and the footer; set once in the constructor.
     */
    private CardInfoView cardInfoView;

    /**
     * Stays null until the first valid check after a property change; once created it is never
     * replaced, which keeps the guide to a single showing.
     */
    private CardInfoNewComerGuideViewManager newComerGuideManager;

    /**
     * Handed to the guide manager when that manager is created, so setHintView has to be called
     * before dataMiddle first reports valid data.
     */
    private TextView hintView;

    /**
     * Source of the member id in buildOldMemberInput, which reads it directly, so setVipDetail
     * must run before submitOldMember.
     */
    private VipDetailInfo vipDetail;

    /**
     * Created by the first refreshAdapter call and reused for every later refresh.
     */
    private CardInfoAdapter adapter;

    /**
     * Holds the list items, the selections and the validation; null until releaseView runs.
     */
    private CardInfoDataMiddle dataMiddle;

    /**
     * Footer row inflated from dataMiddle's foot model and added below the list items.
     */
    private ViewGroup footerView;

    public CardInfoViewManager(CardInfoView cardInfoView)
    {
        this.cardInfoView = cardInfoView;
    }

    /**
     * The first call creates the adapter and attaches it to the view; later calls only swap in the
     * new models and notify, so the view keeps one adapter instance. Every handler passes
     * dataMiddle.getCurrentItems(), so the whole list is redrawn rather than single rows.
     */
    private void refreshAdapter(Activity activity, Context context, List<BaseModel> listData)
    {
        if (adapter == null)
        {
            adapter = new CardInfoAdapter(activity, context);
            adapter.setModels(listData);
            cardInfoView.setAdapter(adapter);
        } else
        {
            adapter.setModels(listData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Set-up for this manager happens in releaseView; this hook and the next two do nothing.
     */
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
    public void releaseView(Activity activity, Context context)
    {
        // Everything below depends on this instance, so it is created before the listeners, the
        // footer and the items.
        dataMiddle = new CardInfoDataMiddle(activity, context);
        dataMiddle.setPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i)
            {
                // Each property change reruns the validation; only a result whose isValid() is
                // true shows the guide, and showNewComerGuide itself ignores every call after the
                // first.
                checkData(activity).subscribe(new SimpleAction<CardInfoDataMiddle.CheckData>()
                {
                    @Override
                    public void onNext(CardInfoDataMiddle.CheckData data)
                    {
                        if (!data.isValid())
                        {
                            return;
                        }
                        showNewComerGuide(activity, context);
                    }
                });
            }
        });
        bindListeners(activity, context);
        // The footer is built and added before refreshAdapter first sets the adapter, so it is in
        // place when the initial items appear.
        footerView = createFooterView(activity, context);
        cardInfoView.addFooterView(footerView);
        // adapter is still null at this point, so this call creates it and attaches it to
        // cardInfoView.
        refreshAdapter(activity, context, dataMiddle.createInitialItems());
    }

    private void bindListeners(final Activity activity, final Context context)
    {
        bindOpenDateClick(activity, context);
        bindAddCardClick(activity, context);
        bindChoseCardClick(activity, context);
    }

    private void bindOpenDateClick(final Activity activity, final Context context)
    {
        dataMiddle.setDataClickListener(new CardInfoDataMiddle.OnChoseDataClickListener()
        {
            @Override
            public void onOpenDateChosen(CardInfoOpenDateItemModel model)
            {
                // The picker opens on the date already in the row, or on the current time when the
                // row's openDate is empty; the picked time is then passed to applyOpenDate.
                DateChoiceConfig config = new DateChoiceConfig();
                config.setHideYear(false);
                String date = model.openDate.get();
                if (StringTools.isEmpty(date))
                {
                    config.setTime(System.currentTimeMillis());
                } else
                {
                    config.setTime(dataMiddle.parseDateToMillis(date));
                }
                DatePickerControl.showDatePicker(activity, context, config, new Function1<DateChoiceResult, Unit>()
                {
                    @Override
                    public Unit invoke(DateChoiceResult dateChoiceResult)
                    {
                        applyOpenDate(activity, context, dateChoiceResult.getTime());
                        return null;
                    }
                });
            }
        });
    }

    private void bindAddCardClick(final Activity activity, final Context context)
    {
        dataMiddle.setFootClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Statistics are sent before the picker opens; trackAddSeriesEvent catches any
                // failure so the picker still starts.
                trackAddSeriesEvent(activity, context);
                ChoseCardTypeConfig config = new ChoseCardTypeConfig();
                config.setFromtype(1);
                // Uses the same query filter as a series-card change in bindChoseCardClick, and
                // handleActivityResult sends code 736 to handleAddCardResult, which forwards to
                // handleSeriesCardResult, so adding a card and changing a series card both end in
                // selectSecondCard.
                config.setQueryFilter(2);
                fillFilterCardIds(config);
                ChoseCardTypeActivity.start(activity, config, 736);
            }
        });
    }


    private void bindChoseCardClick(final Activity activity, final Context context)
    {
        dataMiddle.setCardClickListener(new CardInfoDataMiddle.OnChoseCardClickListener()
        {
            @Override
            public void onCardChosen(CardInfoCardNameItemModel model)
            {
                // The card type chooses both the picker's query filter and the request code that
                // handleActivityResult later routes on: type 1 gives filter 1 and code 738,
                // handled as a stored card; type 2 gives filter 2 and code 737, handled as a
                // series card.
                int cardType = model.cardType.get();
                ChoseCardTypeConfig config = new ChoseCardTypeConfig();
                config.setFromtype(1);
                // For any other type the filter stays unset and the code stays 0, so the picker
                // still opens but its result reaches the default branch, where only
                // resetSelectedCard runs.
                int requestCode = 0;
                switch (cardType)
                {
                    case 1:
                    {
                        config.setQueryFilter(1);
                        requestCode = 738;
                        break;
                    }
                    case 2:
                    {
                        config.setQueryFilter(2);
                        requestCode = 737;
                        break;
                    }
                }
                // Passes the ids of the card types dataMiddle currently holds to the picker
                // through the config.
                fillFilterCardIds(config);
                ChoseCardTypeActivity.start(activity, config, requestCode);
            }
        });
    }

    public void submitOldMember(final Activity activity, final Context context, final ActivityLifecycleProvider provider)
    {
        // checkData runs the validation at once; an invalid result shows its message as a toast
        // and is filtered out, so no request is made and nothing further happens.
        checkData(activity).filter(new Func1<CardInfoDataMiddle.CheckData, Boolean>()
        {
            @Override
            public Boolean call(CardInfoDataMiddle.CheckData checkData)
            {
                if (!checkData.isValid())
                {
                    Toast.makeText(activity, checkData.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return checkData.isValid();
            }
        }).flatMap(new Func1<CardInfoDataMiddle.CheckData, Observable<String>>()
        {
            @Override
            public Observable<String> call(CardInfoDataMiddle.CheckData checkData)
            {
                // The check result itself is unused here; getting past the filter is what lets the
                // request go out.
                return requestOldMember(activity, context, provider);
            }
        }).subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String s)
            {
                // Runs once the server call emits; statistics are recorded first, and failures
                // there are only logged, so the dialog still shows.
                VelvovexLog.info(TAG, "onNext: " + s);
                trackBalanceChange(activity, context);
                trackCancelCheck(activity, context);
                TitleCommonDialog dialog = new TitleCommonDialog(activity);
                CommonDialogConfigBean config = new CommonDialogConfigBean();
                config.setLeftBtn("返回顾客列表");
                config.setRightBtn("去买单");
                config.setTitle("补录成功");
                config.setMessage("补录开卡改日期，历史数据更美丽");
                dialog.setConfig(config);
                dialog.show();
                // The positive choice sets RESULT_OK and finishes this activity, leaving the
                // caller to act on the result; the other choice asks ActivityManager to finish
                // activities except those named in the list, here only HomeNewActivity.
                RxDialog.clickEvents(dialog).subscribe(new SimpleAction<CommonDialogClickEvent>()
                {
                    @Override
                    public void onNext(CommonDialogClickEvent event)
                    {
                        if (event.getPositive())
                        {
                            VelvovexLog.info(TAG, "onActivityResult: 跳转到去买单");
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else
                        {
                            //NOTE:返回顾客列表
                            List<String> exceptList = new ArrayList<>();
                            exceptList.add(HomeNewActivity.class.getName());
                            ActivityManager.getInstance().finishActivitiesExcept(exceptList);
                        }
                    }
                });
            }
        });

    }

    private Observable<String> requestOldMember(final Activity activity,
                                                final Context context,
                                                final ActivityLifecycleProvider provider)
    {
        // buildOldMemberInput is evaluated when requestOldMember is called, on the caller's
        // thread, because Observable.just takes a ready value; subscribeOn only moves the
        // emission, and observeOn then makes flatMap, and with it the addOldMember call, start on
        // the main thread.
        return Observable.just(buildOldMemberInput())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<OldMemberInputBean, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(OldMemberInputBean input)
                    {
                        return RetroitRequset.Companion.getInstance().addOldMember(activity, context, provider, input);
                    }
                });
    }

    private OldMemberInputBean buildOldMemberInput()
    {
        // The member id comes from vipDetail and the shop id from UserInfoResultDataManager; the
        // card lists are attached afterwards.
        OldMemberInputBean input = new OldMemberInputBean();
        input.setMemberId(vipDetail.getId());
        input.setShopId(UserInfoResultDataManager.getInstance().getShopId());
        fillSeriesCards(input);
        fillStoredCards(input);
        return input;
    }

    private void fillSeriesCards(OldMemberInputBean input)
    {
        List<MemberSeriesCardParam> seriesCardParams = dataMiddle.buildSeriesCardParams();
        // An empty or missing list from dataMiddle leaves the bean's field untouched instead of
        // setting an empty list; fillStoredCards follows the same rule.
        if (ListUtil.isNotEmpty(seriesCardParams))
        {
            input.setSeriesCardList(seriesCardParams);
        }
    }

    private void fillStoredCards(OldMemberInputBean input)
    {
        List<MemberStoredCardParam> storedCardParams = dataMiddle.buildStoredCardParams();
        if (ListUtil.isNotEmpty(storedCardParams))
        {
            input.setStoredCardList(storedCardParams);
        }
    }

    private void fillFilterCardIds(ChoseCardTypeConfig config)
    {
        // Collects stored card type ids first, then series ones; for example stored ids [3] and
        // series ids [5, 7] give [3, 5, 7]. When both lists are null or empty an empty list is
        // still set, so the config never gets null.
        List<Integer> filterIds = new ArrayList<>();
        List<ChoseCardTypeBean> list = new ArrayList<>();
        List<ChoseCardTypeBean> storeList = dataMiddle.getStoreCardTypes();
        List<ChoseCardTypeBean> seriesList = dataMiddle.getSecondCardTypes();
        if (ListUtil.isNotEmpty(storeList))
        {
            list.addAll(storeList);
        }
        if (ListUtil.isNotEmpty(seriesList))
        {
            list.addAll(seriesList);
        }
        if (ListUtil.isNotEmpty(list))
        {
            for (ChoseCardTypeBean item : list)
            {
                filterIds.add(item.getId());
            }
        }
        config.setFilterCardIds(filterIds);
    }

    private void trackAddSeriesEvent(Activity activity, Context context)
    {
        try
        {
            // Failures in the statistics call are logged and swallowed so they cannot interrupt
            // the click.
            EventStatisticsUtil.onEvent(activity,
                    "click_Btn_OldMemberEnteringPage_AddTimeCard");
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "addSeriesCardEventStatics: ", e);
        }
    }

    private Observable<CardInfoDataMiddle.CheckData> checkData(Activity activity)
    {
        // dataMiddle.checkData() runs when this method is called, not on subscription, and the
        // observable emits that single result synchronously to each subscriber.
        return Observable.just(dataMiddle.checkData());
    }

    private ViewGroup createFooterView(Activity activity, Context context)
    {
        // The foot model supplies both the layout id and the binding variable id; inflation uses
        // cardInfoView only for layout parameters, with attachToParent false, because the view is
        // attached through addFooterView instead.
        BaseModel footModel = dataMiddle.createFootModel();
        CardinfoFootviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                footModel.layout.get(),
                cardInfoView, false);
        binding.setVariable(footModel.BR.get(), footModel);
        return (ViewGroup) binding.getRoot();
    }

    public void setHintView(TextView hintView)
    {
        this.hintView = hintView;
    }

    public void setVipDetail(VipDetailInfo vipDetail)
    {
        this.vipDetail = vipDetail;
    }

    /**
     * Creates and shows the newcomer guide only once.
     */
    private void showNewComerGuide(Activity activity, Context context)
    {
        // After the first valid check this guard turns every further call into a no-op.
        if (newComerGuideManager == null)
        {
            newComerGuideManager = new CardInfoNewComerGuideViewManager(hintView);
            newComerGuideManager.releaseView(activity, context);
        }
    }

    public void handleActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data)
    {
        // resetSelectedCard sees every result, including cancelled ones and unknown codes, before
        // the code-specific handler runs; extras stay null when no Intent came back.
        if (dataMiddle != null)
        {
            dataMiddle.resetSelectedCard(activity, context, requestCode, resultCode, data);
        }
        Bundle extras = null;
        if (data != null)
        {
            extras = data.getExtras();
        }
        switch (requestCode)
        {
            case 666:
            {
                handleExitResult(activity, context, extras);
                break;
            }
            case 736:
            {
                handleAddCardResult(activity, context, extras);
                break;
            }

            case 737:
            {
                handleSeriesCardResult(activity, context, extras);
                break;
            }
            case 738:
            {
                handleStoredCardResult(activity, context, extras);
                break;
            }
            // This handler gets the whole Intent because BaseActivity.getResultParcelable reads
            // from it rather than from the extras.
            case 768:
            {
                handleProjectPickResult(activity, context, data);
                break;
            }
            default:
            {
            }
        }
    }

    private void handleAddCardResult(Activity activity, Context context, Bundle bundle)
    {
        handleSeriesCardResult(activity, context, bundle);
    }

    private void handleExitResult(Activity activity, Context context, Bundle extras)
    {
        // A missing result Bundle finishes the activity; RESULT_CODE_KEY 1 keeps only
        // HomeNewActivity and 2 finishes with RESULT_OK, the same two actions the success dialog
        // offers. Bundle.getInt returns 0 for an absent key, so a Bundle without it, or with any
        // other value, does nothing.
        if (extras == null)
        {
            activity.finish();
        } else if (extras.getInt("RESULT_CODE_KEY") == 1)
        {
            //NOTE:返回顾客列表
            List<String> exceptList = new ArrayList<>();
            exceptList.add(HomeNewActivity.class.getName());
            ActivityManager.getInstance().finishActivitiesExcept(exceptList);
        } else if (extras.getInt("RESULT_CODE_KEY") == 2)
        {
            VelvovexLog.info(TAG, "onActivityResult: 跳转到去买单");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void applyOpenDate(Activity activity, Context context, long time)
    {
        // The picked time is formatted by dataMiddle and written into the observable openDate of
        // the model dataMiddle reports as selected.
        String dateStr = dataMiddle.formatDate(time);
        dataMiddle.getSelectedOpenDate().openDate.set(dateStr);
    }

    private void handleStoredCardResult(Activity activity, Context context, Bundle extras)
    {
        // Both card handlers ignore results without extras or without a "RESULT" parcelable, as
        // when the picker is cancelled, and redraw only when the select call reports a change.
        if (extras == null)
        {
            return;
        }
        ChoseCardTypeBean bean = extras.getParcelable("RESULT");
        if (bean == null)
        {
            return;
        }
        boolean changed = dataMiddle.selectStoreCard(bean);
        if (changed)
        {
            refreshAdapter(activity, context, dataMiddle.getCurrentItems());
        }
    }

    private void handleSeriesCardResult(Activity activity, Context context, Bundle extras)
    {
        if (extras == null)
        {
            return;
        }
        ChoseCardTypeBean bean = extras.getParcelable("RESULT");
        if (bean == null)
        {
            return;
        }
        // Also reached for request code 736 through handleAddCardResult.
        boolean changed = dataMiddle.selectSecondCard(bean);
        if (changed)
        {
            refreshAdapter(activity, context, dataMiddle.getCurrentItems());
        }
    }

    private void handleProjectPickResult(Activity activity, Context context, Intent data)
    {
        // A null config leaves the list as it is; otherwise the result is applied and the list
        // always redrawn.
        ProjectPickConfig config = (ProjectPickConfig) BaseActivity.getResultParcelable(data);
        if (config != null)
        {
            dataMiddle.applyProjectPickResult(config);
            refreshAdapter(activity, context, dataMiddle.getCurrentItems());
        }
    }

    private void trackCancelCheck(Activity activity, Context context)
    {
        try
        {
            // Runs after a successful submit; nothing is sent when dataMiddle reports no unchecked
            // card type. Card type 2 is sent as 次卡 under the identity key and every other type as
            // 储值卡.
            ChoseCardTypeBean uncheckCard = dataMiddle.getUncheckedCardType();
            if (uncheckCard == null)
            {
                return;
            }
            if (uncheckCard.getCardType() == 2)
            {
                EventStatisticsUtil.onEvent(activity,
                        "click_Btn_OldMemberEnteringPage_CancelCheck",
                        new EventKeyValueBean("identity",
                                "次卡"));
            } else
            {
                EventStatisticsUtil.onEvent(activity,
                        "click_Btn_OldMemberEnteringPage_CancelCheck",
                        new EventKeyValueBean("identity",
                                "储值卡"));
            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "hasCanceledCardEventStatics: ", e);
        }
    }

    private void trackBalanceChange(Activity activity, Context context)
    {
        try
        {
            // The event is only sent when dataMiddle reports a stored-card change; any exception
            // is logged and does not stop the success dialog.
            if (dataMiddle.isStoreCardChanged())
            {
                EventStatisticsUtil.onEvent(activity,
                        "click_Btn_AfterOldMemberEnter_ChangeBalance");
            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "hasModifiedStoreCardBalanceStatics: ", e);
        }
    }

}
