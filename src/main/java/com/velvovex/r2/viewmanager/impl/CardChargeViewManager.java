/*
 * Runs the membership-card recharge screen: it fills a data-bound model from the chosen card type,
 * lets the user pick a card type, gift projects, pay type and clerks on other pages, then submits
 * the recharge and shows the result. Results from those pages come back through onActivityResult,
 * keyed by request code, and replace shared fields (cardTypeBean, bestOwProjects, payType,
 * clerkIds) before the matching view parts are redrawn. submitRecharge validates, builds a
 * CardChargePostBean from those fields and the model, posts it through actionMiddle, then reports
 * statistics and shows a dialog, toast or page depending on config type. setConfig,
 * setLifecycleProvider, setClickView, setMemberId and setClerkCreateInfo must run before
 * releaseView or a submit, because those paths read their values directly.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.velvovex.r2.activity.QrCodePayBillActivity;
import com.velvovex.r2.adapter.ChargeSecondCardProjectAdapter;
import com.velvovex.r2.adapter.ExtraBestOwAdapter;
import com.velvovex.r2.adapter.ProceedExtraAdapter;
import com.velvovex.r2.bean.CardChargeProjectNum;
import com.velvovex.r2.bean.ProceedExtraBean;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.AccountClerkCreateInfoControl;
import com.velvovex.r2.control.CardChargeActionMiddle;
import com.velvovex.r2.control.CardChargeDataMiddle;
import com.velvovex.r2.control.CardChargeMiddle;
import com.velvovex.r2.control.CardInfoDataMiddle;
import com.velvovex.r2.datamanager.ClerkListManager;
import com.velvovex.r2.datamanager.PayStyleDataManager;
import com.velvovex.r2.dialog.ThreeBtnWithTitleDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.httprequest.bean.CardChargePostBean;
import com.velvovex.r2.bean.CardChargePostPayTypeBean;
import com.velvovex.r2.httprequest.bean.CardChargeSuccessBean;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.bean.GiftItemParam;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.CardChargeModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.AndroidUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.CardChargeToastUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.view.CardChargeView;
import com.velvovex.r2.viewconfig.CardChargeConfig;
import com.velvovex.r2.viewconfig.QrCodePayBillConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Of the Viewmanager callbacks, only releaseView does any work here; prepareView, bindView and
 * detachView have empty bodies.
 */
public class CardChargeViewManager implements Viewmanager {

    private static final String TAG = "CardChargeViewManager";
    private CardChargeView view;
    /**
     * Gift projects returned by the project page. Each result replaces the whole list, and
     * buildGiftItems turns each entry into one submitted gift item. It starts empty, so the first
     * render shows no gifts.
     */
    private ArrayList<ProjectItemInfo> bestOwProjects = new ArrayList<>();
    /**
     * Seeded by setConfig and replaced by the card-type page result. checkInput rejects a submit
     * while it is null, but refreshCardInfo and initClerks read it without a check.
     */
    private ChoseCardTypeBean cardTypeBean;
    /**
     * Holds the observable fields that releaseView binds to the layout. Money fields hold
     * user-entered text, and buildPostBean converts it to numbers only at submit time.
     */
    private CardChargeModel model = new CardChargeModel();
    private CardChargeConfig config;
    /**
     * Carries the appointed clerk ids from setClerkCreateInfo into each view.setClerks call.
     */
    private AccountClerkCreateInfoControl clerkControl = new AccountClerkCreateInfoControl();
    // 单独抽出的数据处理中间者
    private CardChargeDataMiddle dataMiddle;
    // 单独的行为处理中间者
    private CardChargeActionMiddle actionMiddle;
    /**
     * Seeded in the constructor with the current clerk and replaced by the clerk-page result. It
     * is sent as the post's clerk ids and is also used to look up which clerks to display.
     */
    private ArrayList<Integer> clerkIds;
    private ProceedExtraAdapter proceedExtraAdapter;
    private ChargeSecondCardProjectAdapter cardProjectAdapter;
    private ExtraBestOwAdapter extraBestowAdapter;
    /**
     * Reassigned in checkInput by looking up the pay-type label the view shows. The value stored
     * by handlePayTypeResult therefore only matters until the next submit, where buildPayTypeList
     * uses the looked-up one.
     */
    private SupportPayTypes payType;
    /**
     * An outside view that also triggers submitRecharge. bindDataMiddleListeners sets its listener
     * without a null check, so it must be set before releaseView.
     */
    private View clickView;
    /**
     * Set by setClerkCreateInfo; buildPostBean reads its history account number, so it must be
     * present before a submit.
     */
    private AccountClerkCreateInfoBean clerkCreateInfoBean;
    private int memberId;
    /**
     * Stored on each successful charge and read later by the commission navigation from the dialog
     * buttons and from result code 3.
     */
    private CardChargeSuccessBean chargeSuccessBean;
    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * Non-null after the first creation, which is what limits the guide to one showing per
     * manager.
     */
    private CardChargeGuideViewManager guideViewManager;

    /**
     * Resets the shared project-count singleton so that quantities left over from an earlier
     * screen are not read by buildGiftItems.
     */
    public CardChargeViewManager(CardChargeView view) {
        this.view = view;
        initClerkIds();
        CardChargeProjectNum.INSTANCE.reset();
    }

    /**
     * Gathers the submit payload from the chosen card, the model's text fields, clerk lists and
     * the current pay type. Both money strings go through MoneyConvertUtil here, so invalid text
     * is handled only by that utility.
     */
    private CardChargePostBean buildPostBean(Activity activity, Context context) {
        int levelId = this.cardTypeBean.getId();
        long bestowMoney = MoneyConvertUtil.parseYuanToCents(model.bestOwMoney.get());
        long rechargeMoney = MoneyConvertUtil.parseYuanToCents(model.rechargeMoney.get());
        CardChargePostBean postBean = new CardChargePostBean();
        postBean.setPayList(buildPayTypeList());
        postBean.setLevelId(levelId);
        // The pay time is the parsed charge date turned into a string, the same value that is
        // parsed again below for the validity start.
        postBean.setPayTime(dataMiddle.parseChargeDate(model.chargeDate.get()) + "");
        postBean.setMemberId(memberId);
        // 如果有指定员工，上传该指定员工的id
        postBean.setAppointClerkIds(view.getAppointedClerks());
        postBean.setClerkIds(clerkIds);
        postBean.setRechargeMoney(rechargeMoney);
        postBean.setBestowMoney(bestowMoney);
        postBean.setRemarks(model.orderRemarkModel.getOrderRemarks().get());
        postBean.setHistoryAccountNum(clerkCreateInfoBean.getHistoryAccountNum());
        // The unlimited label "无限期" is sent as an empty valid date. Any other text is treated as a
        // period and turned into an end date from the start time.
        if ("无限期".equals(model.validDate.get())) {
            postBean.setValidDate("");
        } else {
            // The start time is the chosen charge date, as parseChargeDate gives it for the pay
            // time too. When that yields 0, the current time is used instead.
            long shopId = 0;
            try {
                // The value goes through a string and back to a long. A parse failure is logged
                // and leaves 0, which falls through to the same current-time path.
                shopId = Long.parseLong(dataMiddle.parseChargeDate(model.chargeDate.get()) + "");
            } catch (Exception e) {
                VelvovexLog.error(TAG, "constructPostBean: ", e);
            }
            long startData = shopId == 0 ? System.currentTimeMillis() : shopId;
            postBean.setValidDate(CardInfoDataMiddle.getEndDate(startData, model.validDate.get()));
        }
        postBean.setVersionCode(AndroidUtil.getVersionCode(context));
        postBean.setGiftItems(buildGiftItems());
        return postBean;
    }

    /**
     * Runs from both the ensure listener and clickView. The price-modified event is recorded
     * before validation, so it counts every tap, even rejected ones. After that, a failed check
     * stops everything and nothing is posted.
     */
    private void submitRecharge(final Activity activity, final Context context) {
        recordPriceModifiedEvent(activity, context);
        // 1. 校验输入
        if (!checkInput(activity)) {
            return;
        }
        // 2. 构造Bean
        final CardChargePostBean postBean = buildPostBean(activity, context);
        // Tags the submit with whether any appointed clerks were chosen, based on the list just
        // placed in the post bean.
        if (ListUtil.isNotEmpty(postBean.getAppointClerkIds())) {
            EventStatisticsUtil.onEvent(context, "click_Btn_CheckAppointEmployee", new EventKeyValueBean("identity", "指定"));
        } else {
            EventStatisticsUtil.onEvent(context, "click_Btn_CheckAppointEmployee", new EventKeyValueBean("identity", "非指定"));
        }
        // 3. 请求
        Observable.just(postBean).filter(new Func1<CardChargePostBean, Boolean>() {
            @Override
            public Boolean call(CardChargePostBean cardChargePostBean) {
                return cardChargePostBean != null;
            }
        }).flatMap(new Func1<CardChargePostBean, Observable<CardChargeActionMiddle.CardChargeHelpBean>>() {
            @Override
            public Observable<CardChargeActionMiddle.CardChargeHelpBean> call(CardChargePostBean cardChargePostBean) {
                return actionMiddle.chargeAndLoadHelp(cardChargePostBean,memberId);
            }
        }).subscribe(new SimpleAction<CardChargeActionMiddle.CardChargeHelpBean>() {
            @Override
            public void onNext(CardChargeActionMiddle.CardChargeHelpBean cardChargeHelpBean) {
                // 上报统计事件
                reportStatistics(activity, context, postBean, cardTypeBean);
                // 提示充值成功
                chargeSuccessBean = cardChargeHelpBean.getSuccessBean();
                showChargeResult(activity, context, cardChargeHelpBean.getVipDetailInfo());
            }
        });
    }


    /**
     * Both recorders run in order inside one try. Errors are logged and not rethrown, so the
     * success result is still shown after a statistics failure.
     */
    private void reportStatistics(Activity activity, Context context, CardChargePostBean postBean,
                                  ChoseCardTypeBean cardTypeBean) {
        try {
            recordValidDateChange(activity, context, postBean, cardTypeBean);
            recordGiftStatistics(activity, context, postBean, cardTypeBean);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "ensureStatics: ", e);
        }
    }

    /**
     * A null bundle is ignored. Otherwise the returned list replaces bestOwProjects and is
     * converted into the model's display list before the adapter is refreshed.
     */
    private void handleProjectResult(Activity activity, Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        bestOwProjects = bundle.getParcelableArrayList("result");
        // 刷新最佳加项
        updateBestOwProjects(bestOwProjects);
        refreshBestOwAdapter(activity, context);
    }

    /**
     * Replaces the card and reruns refreshCardInfo, which rebinds the model, rechecks validity and
     * resets the pay money, then redraws the card's project list.
     */
    private void handleCardTypeResult(Activity activity, Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        cardTypeBean = bundle.getParcelable("RESULT");
        refreshCardInfo(activity, context);
        refreshCardProjectList(activity, context);
    }

    /**
     * Replaces the selected clerk ids and redraws the clerk area from the cached clerk list.
     */
    private void handleClerkResult(Activity activity, Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        clerkIds = bundle.getIntegerArrayList("result");
        List<ClerkData> clerks = ClerkListManager.getInstance().getClerksByIds(clerkIds);
        view.setClerks(activity, clerks, clerkControl);
    }

    /**
     * Records the change event, shows the new label, stores the pay type and rebuilds the
     * extra-payment list around it.
     */
    private void handlePayTypeResult(Activity activity, Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        SupportPayTypes payType = bundle.getParcelable("result");
        recordPayTypeModifyEvent(activity, payType);
        view.setPayType(payType.getDesc());

        this.payType = payType;
        refreshPayTypeExtras(activity, context, payType);
    }

    /**
     * The codes match the three buttons of buildSuccessDialogConfig: 1 goes home, 2 opens pay
     * bill, and 3 records the deduction event and opens commission editing. Any other code is
     * ignored.
     */
    private void handleDialogResult(Activity activity, Context context, Bundle bundle) {
        if (bundle == null){
            return;
        }
        switch (bundle.getInt("RESULT_CODE_KEY")){
            case 1:
                CardChargeMiddle.INSTANCE.goHomePage(activity,context);
                break;
            case 2:
                CardChargeMiddle.INSTANCE.gotoPaybillFromDialog(activity,context,memberId);
                break;
            case 3:
                onDeductionAlertEventStatic(activity, context);
                CardChargeMiddle.INSTANCE.gotoEditCommission(activity,chargeSuccessBean,memberId);
                break;
        }
    }

    /**
     * Needs lifecycleProvider, so setLifecycleProvider must come before releaseView.
     */
    private void initActionMiddle(Activity activity, Context context) {
        actionMiddle = new CardChargeActionMiddle(activity,context,lifecycleProvider);
    }

    /**
     * Creates and attaches the adapter on the first call. Later calls only swap in the model's
     * current list and notify, so the view keeps the same adapter instance.
     */
    private void refreshBestOwAdapter(Activity activity, Context context) {
        if (extraBestowAdapter == null) {
            extraBestowAdapter = new ExtraBestOwAdapter(activity, context);
            extraBestowAdapter.setItems(model.bestOwProjectList.get());
            view.setExtraBestowAdapter(extraBestowAdapter);
        } else {
            extraBestowAdapter.setItems(model.bestOwProjectList.get());
            extraBestowAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Creates a fresh dataMiddle. refreshCardInfo and updateBestOwProjects depend on it, so
     * releaseView calls this first. The listeners call actionMiddle, which must already exist.
     */
    private void bindDataMiddleListeners(final Activity activity, final Context context){
        dataMiddle = new CardChargeDataMiddle();
        dataMiddle.setCardTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionMiddle.openCardTypePage();
            }
        });
        dataMiddle.setClerkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionMiddle.openClerkChoicePage(clerkIds);
            }
        });
        dataMiddle.setEnsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRecharge(activity,context);
            }
        });
        clickView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitRecharge(activity,context);
            }
        });
    }

    /**
     * Shows the card's own recharge money converted from cents. Later edits to the recharge field
     * replace this through the property callback set in releaseView.
     */
    private void updatePayMoney(Activity activity, Context context) {
        view.setPayMoney(MoneyConvertUtil.centsToYuan((cardTypeBean.getRechargeMoney())));
    }

    /**
     * Wraps the single pay type in a list. A null pay type gives an empty list, which ends with
     * the extras list hidden.
     */
    private void refreshPayTypeExtras(Activity activity, Context context, SupportPayTypes payType) {
        List<SupportPayTypes> extraPays = new ArrayList<>();
        if (payType != null) {
            extraPays.add(payType);
        }
        // 刷新Extra支付方式列表
        refreshExtraList(activity, context, extraPays);
    }

    /**
     * Filters out unopened pay types, then builds the adapter once, with a click handler that
     * opens the QR pay-bill page. If no extra beans result, the list is hidden and the adapter
     * keeps its old items.
     */
    private void refreshExtraList(final Activity activity, final Context context, List<SupportPayTypes> extraPays) {
        removeUnopenedPayTypes(extraPays);
        if (proceedExtraAdapter == null) {
            proceedExtraAdapter = new ProceedExtraAdapter(activity, context);
            proceedExtraAdapter.setListener(new ProceedExtraAdapter.OnExtraCliclListener() {
                @Override
                public void onExtraClick(View view, int position, ProceedExtraBean extraBean) {
                    if (extraBean == null) {
                        return;
                    }
                    // A null config means this extra type has no QR page, so the click does
                    // nothing.
                    QrCodePayBillConfig config = CardChargeMiddle.INSTANCE.constructQrCodePayBillConfig(extraBean.getExtraType());
                    if (config == null) {
                        return;
                    }
                    QrCodePayBillActivity.start(activity, config);


                }
            });
        }
        List<ProceedExtraBean> proceedExtras = CardChargeMiddle.INSTANCE.constructExtraBean(extraPays);
        if (ListUtil.isEmpty(proceedExtras)) {
            view.setExtraListViewVisiblity(View.GONE);
        } else {
            view.setExtraListViewVisiblity(View.VISIBLE);
            proceedExtraAdapter.setItems(proceedExtras);
            view.setExtraAdapter(proceedExtraAdapter);
        }
    }

    /**
     * Passes the fixed cash label "现金" and the card price to the guide. The null check means later
     * calls, such as a second clerk load, do nothing.
     */
    private void showCashGuideOnce(Activity activity, Context context, long cellPrice,
                                   View payTypeView, View clerkView, List<ClerkData> clerkDatas) {
        if (guideViewManager == null) {
            guideViewManager = new CardChargeGuideViewManager(activity, "现金", cellPrice, payTypeView,
                    clerkView, clerkDatas);
            guideViewManager.setScrollView(view);
            guideViewManager.releaseView(activity, context);
        }

    }

    /**
     * Same lazy pattern as the gift adapter: attach on first call, then swap the model list and
     * notify.
     */
    private void refreshCardProjectList(Activity activity, Context context) {
        if (cardProjectAdapter == null) {
            cardProjectAdapter = new ChargeSecondCardProjectAdapter(activity, context);
            cardProjectAdapter.setModels(model.cardProjectList.get());
            view.getCardrechargeLayoutBinding().cardList.setAdapter(cardProjectAdapter);
        } else {
            cardProjectAdapter.setModels(model.cardProjectList.get());
            cardProjectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the label of pay type 1 as the default. The field payType is not set here; checkInput
     * resolves it from this label at submit time.
     */
    private void initPayType(Activity activity, Context context) {
        SupportPayTypes payService =
                PayStyleDataManager.getInstance().getPayTypeByType(1);
        view.setPayType(payService.getDesc());
    }

    /**
     * The VIP request is asynchronous and only fills infoObservableField when it arrives. The two
     * click listeners are set right away. The gift item click passes the current bestOwProjects,
     * so the project page opens with the earlier selection.
     */
    private void loadVipDetailAndBindListeners(final Activity activity, final Context context) {
        RetroitRequset.Companion.getInstance().getVipDetail(activity, context, lifecycleProvider, memberId).subscribe(new SimpleAction<VipDetailInfo>() {
            @Override
            public void onNext(VipDetailInfo vipDetailInfo) {
                model.infoObservableField.set(vipDetailInfo);
            }
        });

        view.setPayTypeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionMiddle.openPaymentStylePage();
            }
        });
        view.setExtralBestOwItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                actionMiddle.openProjectItemPage(bestOwProjects);
            }
        });
    }

    /**
     * Fetches all clerks once and caches them in ClerkListManager; later screens take the else
     * path. Both paths render the selected clerks and then try the one-time guide, which needs
     * cardTypeBean to be set.
     */
    private void initClerks(final Activity activity, final Context context) {
        if (ClerkListManager.getInstance().getClerkList() == null) {
            RetroitRequset.Companion.getInstance().getAllClerks(activity, context, lifecycleProvider).subscribe(new SimpleAction<List<ClerkData>>() {
                @Override
                public void onNext(List<ClerkData> clerkDatas) {
                    ClerkListManager.getInstance().setClerkList(clerkDatas);
                    // 刷新员工区域
                    List<ClerkData> clerks = ClerkListManager.getInstance().getClerksByIds(clerkIds);
                    view.setClerks(activity, clerks, clerkControl);
                    // 首次要显示的指引
                    showCashGuideOnce(activity, context, cardTypeBean.getRechargeMoney(),
                            view.getPayTypeTitle(), view.getClerkView(), clerks);
                }
            });
        } else {
            List<ClerkData> clerks = ClerkListManager.getInstance().getClerksByIds(clerkIds);
            view.setClerks(activity, clerks, clerkControl);
            // 首次要显示的指引
            showCashGuideOnce(activity, context, cardTypeBean.getRechargeMoney(),
                    view.getPayTypeTitle(), view.getClerkView(), clerks);
        }
    }

    /**
     * 构造赠送项
     */
    private List<GiftItemParam> buildGiftItems() {
        // Each quantity comes from the shared CardChargeProjectNum counts by item id. With no gift
        // projects the list is empty, not null.
        List<GiftItemParam> items = new ArrayList<>();
        if (ListUtil.isNotEmpty(bestOwProjects)) {
            for (ProjectItemInfo item : bestOwProjects) {
                GiftItemParam giftItemParam = new GiftItemParam();
                int itemId = item.getId();
                giftItemParam.setItemId(itemId);
                giftItemParam.setQuantity(CardChargeProjectNum.INSTANCE.getNum(itemId));
                items.add(giftItemParam);
            }
        }
        return items;
    }

    /**
     * Submits at most one payment: the current pay type with the amount typed in the pay-money
     * field. An amount that converts to 0 leaves the list empty, so a zero payment is never sent.
     */
    private List<CardChargePostPayTypeBean> buildPayTypeList() {
        List<CardChargePostPayTypeBean> postPayTypes = new ArrayList<>();
        CardChargePostPayTypeBean eachType = new CardChargePostPayTypeBean();
        eachType.setPayType(payType.getType());
        eachType.setPayMoney(MoneyConvertUtil.parseYuanToCents(view.getPayMoney()));
        if (eachType.getPayMoney() != 0) {
            postPayTypes.add(eachType);
        }
        return postPayTypes;
    }

    /**
     * Any exception, including one from a null payType, is only logged, so handlePayTypeResult
     * goes on.
     */
    private void recordPayTypeModifyEvent(Activity activity, SupportPayTypes payType) {
        try {
            EventStatisticsUtil.onEvent(activity, "modify_PaymentType_InRechargeProcess",
                    new EventKeyValueBean("modify_To", payType.getDesc()));
        } catch (Exception e) {
            VelvovexLog.error(TAG, "modifyPaymentTypeInRechargeProcess: ", e);
        }
    }

    /**
     * The top, middle and bottom buttons run the same actions as result codes 1, 2 and 3 in
     * handleDialogResult, so the three-button and two-button dialogs lead to the same places.
     */
    private ThreeBtnWithTitleDialog.Config buildSuccessDialogConfig(final Activity activity, final Context context) {
        ThreeBtnWithTitleDialog.Config config = new ThreeBtnWithTitleDialog.Config();
        config.setTitle("充值成功");
        config.setMessage("勤劳记账有智谋，客多不用愁");
        config.setTopText("返回店铺首页");
        config.setMiddleText("去买单");
        config.setBottomText("查看提成");
        config.setBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeductionAlertEventStatic(activity, context);
                CardChargeMiddle.INSTANCE.gotoEditCommission(activity,chargeSuccessBean,memberId);
            }
        });
        config.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardChargeMiddle.INSTANCE.gotoPaybillFromDialog(activity, context,memberId);
            }
        });
        config.setTopListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardChargeMiddle.INSTANCE.goHomePage(activity, context);
            }
        });
        return config;
    }

    /**
     * Sends the event only when the view reports the pay-type amount was edited. Failures are
     * logged so they cannot block submitRecharge.
     */
    private void recordPriceModifiedEvent(Activity activity, Context context) {
        try {
            if (view == null) {
                return;
            }
            if (view.isPayTypePriceModyfied()) {
                EventStatisticsUtil.onEvent(activity, "modify_RechargeProcessPage_PaymentTypeMoney");
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "onPayTypePriceModyfiedEventStatisc: ", e);
        }
    }

    /**
     * Removes entries through the iterator, which is needed to delete while looping. Null entries
     * and those with entry 0 go; for example [A(entry 1), null, B(entry 0)] becomes [A].
     */
    private void removeUnopenedPayTypes(List<SupportPayTypes> extraPays) {
        try {
            if (ListUtil.isEmpty(extraPays)) {
                return;
            }
            Iterator<SupportPayTypes> iterator = extraPays.iterator();
            if (iterator == null) {
                return;
            }
            while (iterator.hasNext()) {
                SupportPayTypes each = iterator.next();
                if (each == null || each.getEntry() == 0) {
                    iterator.remove();
                    continue;
                }
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "removeUnOpend: ", e);
        }
    }

    /**
     * Only card type 2 is checked. The event fires when the submitted valid-date string does not
     * equal the card's own validMonths.
     */
    private void recordValidDateChange(Activity activity, Context context, CardChargePostBean postBean,
                                       ChoseCardTypeBean cardTypeBean) {
        try {
            if (cardTypeBean.getCardType() != 2) {
                return;
            }
            if (!(postBean.getValidDate().equals(cardTypeBean.getValidMonths()))) {
                VelvovexLog.info(TAG, "ensureStatics: ");
                EventStatisticsUtil.onEvent(activity, "click_Btn_InRechargeTimeCardPage_ChangeIndate");
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "secondCardValidDateChange: ", e);
        }
    }

    /**
     * Nothing is recorded without gift items. Card type 2 is labelled "次卡充值" and every other type
     * "储值卡充值".
     */
    private void recordGiftStatistics(Activity activity, Context context, CardChargePostBean postBean,
                                      ChoseCardTypeBean cardTypeBean) {
        try {
            if (ListUtil.isEmpty(postBean.getGiftItems())) {
                return;
            }
            if (cardTypeBean.getCardType() == 2) {
                EventStatisticsUtil.onEvent(activity, "click_Btn_InRechargePage_AddAdditionalServiveProject",
                        new EventKeyValueBean("identity", "次卡充值"));
            } else {
                EventStatisticsUtil.onEvent(activity, "click_Btn_InRechargePage_AddAdditionalServiveProject",
                        new EventKeyValueBean("identity", "储值卡充值"));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "bestOwProjectEventStics: ", e);
        }
    }

    /**
     * Converts the raw projects through dataMiddle into the model list that refreshBestOwAdapter
     * reads.
     */
    private void updateBestOwProjects(ArrayList<ProjectItemInfo> bestOwProjects) {
        model.bestOwProjectList.set(dataMiddle.buildExtraItems(bestOwProjects));
    }

    /**
     * Order matters: the card is bound into the model first, so validateValidDate sees the card's
     * valid date and the pay money reflects the new card.
     */
    private void refreshCardInfo(Activity activity, Context context) {
        dataMiddle.bindCardCharge(activity,context,cardTypeBean,model);
        validateValidDate();
        updatePayMoney(activity, context);
    }

    /**
     * Defaults the clerk selection to the logged-in clerk when home-page info exists; otherwise it
     * starts empty.
     */
    private void initClerkIds() {
        clerkIds = new ArrayList<>();
        if (ShopInfoConstant.getHomePageInfo() != null) {
            clerkIds.add(ShopInfoConstant.getHomePageInfo().getClerkId());
        }
    }


    /**
     * Config type 0 shows the three-button dialog. Type 2 shows the two-button dialog with result
     * code 659, whose answer returns through onActivityResult to handleDialogResult. Type 1 toasts
     * and opens pay bill directly. Other types show nothing.
     */
    private void showChargeResult(Activity activity, Context context, VipDetailInfo vipDetailInfo) {
        if (config.getType() == 0){
            CardChargeMiddle.INSTANCE.showChargeSuccessThreeBtnDialog(activity,context,memberId,
                    buildSuccessDialogConfig(activity, context));
        }else if (config.getType() == 2){
            CardChargeMiddle.INSTANCE.showChargeSuccessTwoBtnDialog(activity,context,chargeSuccessBean,
                    memberId,659);
        }else if (config.getType() == 1){
            Toast.makeText(activity, "充值成功", Toast.LENGTH_SHORT).show();
            CardChargeMiddle.INSTANCE.gotoPaybill(activity,context,memberId);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast: pay type
     * resolved from the displayed label, card type, card name, then clerk count.
     */
    private boolean checkInput(Activity activity) {
        payType = PayStyleDataManager.getInstance().getPayTypeByDesc(view.getPayType());
        if (payType == null) {
            CardChargeToastUtil.showToast(activity, "请选择支付方式");
            return false;
        }
        if (cardTypeBean == null) {
            CardChargeToastUtil.showToast(activity, "请选择卡类型");
            return false;
        }
        if (!CardChargeToastUtil.validateCardType(activity, model.cardName.get())) {
            return false;
        }
        if (!CardChargeToastUtil.validateStaff(activity, view.getClerksCount())) {
            return false;
        }
        if (!CardChargeToastUtil.validateStaff(activity, view.getClerksCount())) {
            return false;
        }
        return true;
    }

    /**
     * Text that is not a number counts as 0. For example "" or "无限期" become 0, which sets the
     * unlimited flag and lets dataMiddle apply it, while "12" clears the flag.
     */
    private void validateValidDate() {
        int vaidDate = 0;
        try {
            vaidDate = Integer.parseInt(model.validDate.get());
        } catch (Exception e) {
            VelvovexLog.error(TAG, "onFocusChange: ", e);
        }
        if (vaidDate == 0) {
            model.NovalidDate.set(true);
            dataMiddle.applyUnlimitedValidity(model,true);
        } else {
            model.NovalidDate.set(false);
        }
    }

    @Override
    public void prepareView(Activity activity, Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {

    }


    /**
     * Only RESULT_OK results are handled. A null intent gives a null bundle, which every handler
     * ignores. The codes route to card type (653), gift projects (731), pay type (655), clerks
     * (658) and the success dialog (659); any other code is ignored.
     */
    public void onActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data) {
        final boolean ok = (resultCode == Activity.RESULT_OK);
        if (ok) {
            Bundle b = null;
            if (data != null) {
                b = data.getExtras();
            }
            switch (requestCode) {
                case 653:
                    handleCardTypeResult(activity, context, b);
                    break;
                case 731:
                    handleProjectResult(activity, context, b);
                    break;
                case 655:
                    handlePayTypeResult(activity, context, b);
                    break;
                case 658:
                    handleClerkResult(activity, context, b);
                    break;
                case 659:
                    handleDialogResult(activity,context,b);
                    break;
            }
        }
    }


    /**
     * Also pushes the appointed-clerk list into clerkControl, so the argument must not be null.
     */
    public void setClerkCreateInfo(AccountClerkCreateInfoBean clerkCreateInfoBean) {
        this.clerkCreateInfoBean = clerkCreateInfoBean;
        this.clerkControl.setSelectedClerkIds(clerkCreateInfoBean.getRechargeAppointClerkList());

    }


    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void detachView(Activity activity, Context context) {

    }

    /**
     * Also seeds cardTypeBean from the config, so the first render in releaseView has a card. The
     * config type is read again after a successful charge.
     */
    public void setConfig(CardChargeConfig config) {
        this.config = config;
        cardTypeBean = config.getChoseCardTypeBean();
    }

    /**
     * Order matters. The model is bound first, then actionMiddle and dataMiddle are created before
     * refreshCardInfo and the gift update use them. The root is made visible only after everything
     * is filled in.
     */
    @Override
    public void releaseView(final Activity activity, final Context context) {
        view.getCardrechargeLayoutBinding().setModel(model);
        // Mirrors every recharge-money edit into the pay-money field, overriding the card default
        // set by updatePayMoney.
        model.rechargeMoney.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                view.setPayMoney(model.rechargeMoney.get());
            }
        });
        initActionMiddle(activity,context);
        bindDataMiddleListeners(activity, context);
        // When the field shows the unlimited label, touching it switches the value to "0" and
        // clears the flag so the user can type a period. Returning false lets normal touch
        // handling such as focus and cursor placement go on.
        view.getCardrechargeLayoutBinding().codeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String valid = view.getCardrechargeLayoutBinding().codeEdit.getText().toString();
                if ("无限期".equals(valid)) {
                    model.NovalidDate.set(false);
                    model.validDate.set("0");
                    try {
                        if (valid.length() != 0) {
                            // Puts the cursor at the end of the text; a failure is only logged.
                            view.getCardrechargeLayoutBinding().codeEdit.setSelection(valid.length());
                        }
                    } catch (Exception e) {
                        VelvovexLog.error(TAG, "onFocusChange: ", e);
                    }
                }
                return false;
            }
        });
        // Tapping the surrounding panel focuses the field and applies the same switch from
        // unlimited to "0".
        view.getCardrechargeLayoutBinding().codePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getCardrechargeLayoutBinding().codeEdit.requestFocus();
                String valid = view.getCardrechargeLayoutBinding().codeEdit.getText().toString();
                if ("无限期".equals(valid)) {
                    model.NovalidDate.set(false);
                    model.validDate.set("0");
                    try {
                        if (valid.length() != 0) {
                            view.getCardrechargeLayoutBinding().codeEdit.setSelection(valid.length());
                        }
                    } catch (Exception e) {
                        VelvovexLog.error(TAG, "onFocusChange: ", e);
                    }
                }
            }
        });
        // Rechecks the value on focus loss, so leaving the field at "0" or blank turns it back to
        // unlimited.
        view.getCardrechargeLayoutBinding().codeEdit.setOnFocusChangedListener(new ClearEditText.OnFocusChangedListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 当失去焦点时
                if (!hasFocus) {
                    if (model == null) {
                        return;
                    }
                    validateValidDate();
                }
            }
        });
        refreshCardInfo(activity, context);

        // 加载VIP基本信息
        loadVipDetailAndBindListeners(activity, context);
        VelvovexLog.info(TAG, "renderShopKeeperView: 01");
        initPayType(activity, context);
        initClerks(activity, context);
        // 刷新最佳加项
        updateBestOwProjects(bestOwProjects);
        refreshBestOwAdapter(activity, context);
        refreshCardProjectList(activity, context);
        view.getCardrechargeLayoutBinding().getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Shared by the dialog's bottom button and result code 3, so both count the commission click
     * the same way.
     */
    private void onDeductionAlertEventStatic(Activity activity, Context context) {
        try {
            EventStatisticsUtil.onEvent(activity,
                    "click_Btn_AfterRechargeSuccess_AlertView_CheckDeductionWage");
        } catch (Exception e) {
            VelvovexLog.error(TAG,"onActivityResult: ",e);
        }
    }


    /**
     * The view given here gets a submit listener in releaseView, so it must be set first.
     */
    public void setClickView(View clickView) {
        this.clickView = clickView;
    }

    /**
     * Used by the VIP-detail request, the submit and every post-charge navigation; it stays 0
     * until this is called.
     */
    public void setMemberId(int memberId){
        this.memberId = memberId;
    }
}
