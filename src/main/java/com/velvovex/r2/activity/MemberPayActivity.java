/*
 * Runs a two-step order in one activity by swapping two data-bound layouts with setContentView.
 * The item step edits the shared wrappers list through the project and clerk pickers, and the
 * cashier step hands that same list to CashierModel. loadData fetches the cashier info, the clerk
 * list and, for a member, the member details in one zip, and fetches the pay types separately; the
 * cashier step stays closed until both the cashier info and the pay types have arrived. Picker
 * results come back through onActivityResult by request code. Paying first sends the order to a
 * check call, then chains the pay call after it with flatMap.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.adapter.BaseModelAdapter;
import com.velvovex.r2.adapter.MemberPayItemAdapter;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.bean.CouponPayParam;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.control.DatePickerControl;
import com.velvovex.r2.control.ProceedMiddle;
import com.velvovex.r2.databinding.ActivityCashierBinding;
import com.velvovex.r2.databinding.ActivityMemberPayBinding;
import com.velvovex.r2.datamanager.ClerkListManager;
import com.velvovex.r2.datamanager.PayStyleDataManager;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.httprequest.bean.CouponBean;
import com.velvovex.r2.httprequest.bean.MemberStoredCardVO;
import com.velvovex.r2.httprequest.bean.OrderCheckPayTypePostBean;
import com.velvovex.r2.httprequest.bean.OrderCheckPostBean;
import com.velvovex.r2.httprequest.bean.OrderCheckProjectItemPostBean;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.PaybillSuccessBean;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CashierModel;
import com.velvovex.r2.model.ItemProjectMemberPayClerkModel;
import com.velvovex.r2.model.ItemProjectMemberPayModel;
import com.velvovex.r2.model.MemberInfoModel;
import com.velvovex.r2.model.MemberPayModel;
import com.velvovex.r2.model.PayTypeModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.PaybillToastUtil;
import com.velvovex.r2.viewconfig.ClerkDataWrapper;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.MemberPayConfig;
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper;
import com.velvovex.r2.viewconfig.ProjectPickConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * 开单收款：先选服务项目、数量、服务员工、消费日期和备注（MemberPayModel），
 * 确定后进入收银（CashierModel：赠送、次卡、会员折扣、优惠券、分笔支付），
 * 收款后提交订单，并进入买单成功后的流程（ProceedMiddle）。
 * 会员开单时 config 带会员 id；不带时为散客开单。
 */
public class MemberPayActivity extends BaseActivity
{
    private static final String TAG = "MemberPayActivity";
    /**
     * Request codes for the pickers this screen opens. onActivityResult dispatches on them, so
     * each must differ from the others and from REQUEST_COUPON.
     */
    private static final int REQUEST_PICK_PROJECT = 760;
    private static final int REQUEST_PICK_CLERK = 761;
    private static final int REQUEST_PAY_TYPE = 762;
    private static final int REQUEST_ADD_PAY_TYPE = 763;
    /**
     * The request code CashierModel opens the coupon page with.
     */
    private static final int REQUEST_COUPON = 744;
    /**
     * The pay types of a consumption (shop/getSupportPayTypes?type=3).
     */
    private static final String PAY_STYLE_KEY = "3";

    /**
     * Read from the intent; onCreate replaces a missing one with new MemberPayConfig(0).
     */
    private MemberPayConfig config;
    private ActivityMemberPayBinding memberPayBinding;
    private MemberPayModel memberPayModel;
    private MemberPayItemAdapter itemAdapter;
    /**
     * A non-null value means the cashier step is on screen, and onBackPressed relies on that.
     */
    private ActivityCashierBinding cashierBinding;
    private CashierModel cashierModel;

    /**
     * Stays null for a walk-in order and until loadData's zip delivers; showMemberInfo hides the
     * member card when it is null.
     */
    private VipDetailInfo vipDetailInfo;
    /**
     * Supplies the cashier's clerk id for default clerks and the history account number for the
     * order; showCashierStep will not open until it is set.
     */
    private AccountClerkCreateInfoBean clerkCreateInfo;
    private PayStyleBean payStyleBean;
    /**
     * The picked items, each with its quantity and chosen clerks. Both steps read this one list: a
     * project-pick result replaces all of it, and a clerk-pick result changes one entry in place.
     */
    private final List<ProjectItemInfoWrapper> wrappers = new ArrayList<>();
    /**
     * The cashier row that the pending REQUEST_PAY_TYPE result will fill; it is set just before
     * the picker opens.
     */
    private int pickPayTypeIndex;

    /**
     * The config goes into the intent extras, where onCreate reads it back with
     * getConfigFromIntent.
     */
    public static void start(Activity activity, MemberPayConfig config)
    {
        Intent intent = new Intent(activity, MemberPayActivity.class);
        intent.putExtras(createConfigBundle(config));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        config = (MemberPayConfig) getConfigFromIntent();
        if (config == null)
        {
            config = new MemberPayConfig(0);
        }
        // The item layout is built before loadData because loadData's callbacks write into
        // memberPayModel and the item adapter.
        showProjectStep();
        loadData();
        StatusBarCompat.applyStatusBarStyle(this);
    }

    @Override
    public void onBackPressed()
    {
        // Back from the cashier step goes back to the items, which keep what was picked.
        if (cashierBinding != null)
        {
            // Clearing both fields makes the next back press leave the activity and drops the
            // cashier's pay rows and coupon; opening the step again builds a new CashierModel from
            // the wrappers.
            cashierBinding = null;
            cashierModel = null;
            setContentView(memberPayBinding.getRoot());
            setTitle(getPageTitle());
            return;
        }
        super.onBackPressed();
    }

    private String getPageTitle()
    {
        return config.isMember() ? "会员开单" : "散客开单";
    }

    /**
     * The clerk info of the cashier, the shop's clerks, the pay types and, for a member, his cards.
     */
    private void loadData()
    {
        RetroitRequset request = RetroitRequset.Companion.getInstance();
        // A walk-in order uses just(null), so the zip below still has three sources and fires
        // once.
        rx.Observable<VipDetailInfo> memberObservable = config.isMember()
                ? request.getVipDetail(this, getApplicationContext(), this, config.getMemberId())
                : rx.Observable.just((VipDetailInfo) null);
        // The clerk list is cached in ClerkListManager as it arrives, because findClerk and the
        // clerk-pick result read that cache rather than the zip's argument.
        rx.Observable<List<ClerkData>> clerksObservable = request.getAllClerks(this, getApplicationContext(), this)
                .doOnNext(new rx.functions.Action1<List<ClerkData>>()
                {
                    @Override
                    public void call(List<ClerkData> clerkData)
                    {
                        ClerkListManager.getInstance().setClerkList(clerkData);
                    }
                });
        // zip waits for all three requests; if any of them errors, onNext below never runs, so
        // neither the member card nor the default clerks are applied.
        rx.Observable.zip(request.getAccountClerkCreateInfo(this, getApplicationContext(), this),
                clerksObservable, memberObservable,
                new Func3<AccountClerkCreateInfoBean, List<ClerkData>, VipDetailInfo, Void>()
                {
                    @Override
                    public Void call(AccountClerkCreateInfoBean info, List<ClerkData> clerks, VipDetailInfo member)
                    {
                        clerkCreateInfo = info;
                        vipDetailInfo = member;
                        // The null return only satisfies Func3; the results are kept in the
                        // fields.
                        return null;
                    }
                }).subscribe(new SimpleAction<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                showMemberInfo();
                // Items picked before the cashier was known get him now.
                if (applyDefaultClerks())
                {
                    // Rows are rebuilt only when a default clerk was added, for example to items
                    // picked while the requests were still running.
                    refreshItems();
                }
            }
        });
        // Fetched outside the zip, so the pay types may arrive before or after the rest;
        // showCashierStep checks for both.
        request.getSupportPaytypes(this, getApplicationContext(), this, PAY_STYLE_KEY)
                .subscribe(new SimpleAction<PayStyleBean>()
                {
                    @Override
                    public void onNext(PayStyleBean bean)
                    {
                        payStyleBean = bean;
                        // The QR-code entries of the cashier read the pay types from this cache.
                        PayStyleDataManager.getInstance().setPayTypes(bean.getSupportPayTypes());
                    }
                });
    }

    /*********************************** 第一步：项目 ***********************************/

    private void showProjectStep()
    {
        // Called once, from onCreate, so the item step's binding and model last for the whole
        // activity while the cashier step comes and goes.
        memberPayBinding = ActivityMemberPayBinding.inflate(getLayoutInflater());
        memberPayModel = new MemberPayModel();
        memberPayBinding.setModel(memberPayModel);
        itemAdapter = new MemberPayItemAdapter(this, getApplicationContext());
        memberPayBinding.listView.setAdapter(itemAdapter);
        memberPayModel.pickProjectClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pickProjects();
            }
        });
        memberPayModel.pickConsumeDateClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pickConsumeDate();
            }
        });
        memberPayModel.ensureClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCashierStep();
            }
        });
        // Starts with an empty list so the bound list is never null before the first pick.
        memberPayModel.items.set(new ArrayList<ItemProjectMemberPayModel>());
        setContentView(memberPayBinding.getRoot());
        setTitle(getPageTitle());
    }

    private void showMemberInfo()
    {
        if (vipDetailInfo == null)
        {
            // A walk-in order reaches here with null and hides the member card.
            memberPayModel.getShowMemberInfo().set(false);
            return;
        }
        MemberInfoModel infoModel = new MemberInfoModel();
        infoModel.getMemberName().set(vipDetailInfo.getName());
        infoModel.getTel().set(vipDetailInfo.getTel());
        infoModel.getShowRechargeBtn().set(false);
        List<MemberStoredCardVO> storedCards = vipDetailInfo.getStoredCards();
        // With a stored-value card, the balance is shown and the first card's name becomes the
        // label; without one, the member's level name is used.
        boolean hasStoredCard = ListUtil.isNotEmpty(storedCards);
        infoModel.getShowBalance().set(hasStoredCard);
        infoModel.getBalance().set(vipDetailInfo.getBalanceMoney());
        infoModel.getCardName().set(hasStoredCard ? storedCards.get(0).getName() : vipDetailInfo.getLevelName());
        // A rate of 0.85 shows as 8.5折; a member without a discount shows none.
        if (vipDetailInfo.getDiscountRate() > 0 && vipDetailInfo.getDiscountRate() < 1)
        {
            // A rate of 0, or of 1 and above, leaves the discount field as the new MemberInfoModel
            // holds it.
            infoModel.getDisCount().set(MoneyConvertUtil.formatFloat(vipDetailInfo.getDiscountRate()) + "折");
        }
        infoModel.getRemark().set(vipDetailInfo.getRemarks());
        // Remarks are shown only when they are non-null and non-empty.
        infoModel.getShowRemark().set(vipDetailInfo.getRemarks() != null && !vipDetailInfo.getRemarks().isEmpty());
        memberPayModel.memberInfoModel.set(infoModel);
        memberPayModel.getShowMemberInfo().set(true);
    }

    private void pickProjects()
    {
        // The picker gets a copy of the wrappers, so the shared list changes only when
        // handleProjectPickResult accepts a result.
        ProjectPickConfig pickConfig = new ProjectPickConfig(new ArrayList<>(wrappers), config.getMemberId(), true);
        ProjectPickActivity.Companion.startForResult(this, pickConfig, REQUEST_PICK_PROJECT);
    }

    private void pickConsumeDate()
    {
        // The wheels open on the current consume time and the chosen time replaces it; the
        // callback returns Unit.INSTANCE because the listener is a Kotlin function type.
        DateChoiceConfig dateConfig = new DateChoiceConfig(memberPayModel.consumeTime.get(), false);
        dateConfig.setTitle("消费日期");
        DatePickerControl.Companion.showDatePicker(this, getApplicationContext(), dateConfig,
                result -> {
                    memberPayModel.consumeTime.set(result.getTime());
                    return Unit.INSTANCE;
                });
    }

    private void handleProjectPickResult(Intent data)
    {
        // A missing or unreadable result leaves the items as they were.
        ProjectPickConfig result = (ProjectPickConfig) getResultParcelable(data);
        if (result == null)
        {
            return;
        }
        // The whole list is replaced, so items removed in the picker disappear here. Clerk lists
        // carried in the returned wrappers are kept, and only the empty ones get the cashier.
        wrappers.clear();
        wrappers.addAll(result.getProjectItemInfoWrapper());
        applyDefaultClerks();
        refreshItems();
    }

    /**
     * A newly picked item is served by the cashier himself until someone else is chosen.
     *
     * @return whether an item got him
     */
    private boolean applyDefaultClerks()
    {
        // Before the cashier info arrives, the lookup uses id 0; findClerk then returns null
        // unless some clerk has id 0, and nothing is assigned.
        ClerkData cashier = findClerk(clerkCreateInfo == null ? 0 : clerkCreateInfo.getClerkId());
        if (cashier == null)
        {
            return false;
        }
        boolean applied = false;
        for (ProjectItemInfoWrapper wrapper : wrappers)
        {
            // Items that already have clerks are left alone, so a chosen clerk is never
            // overwritten.
            if (ListUtil.isEmpty(wrapper.getCheckedClerks()))
            {
                List<ClerkDataWrapper> defaults = new ArrayList<>();
                // The default clerk starts unappointed.
                defaults.add(new ClerkDataWrapper(false, cashier));
                wrapper.setCheckedClerks(defaults);
                applied = true;
            }
        }
        return applied;
    }

    private ClerkData findClerk(int clerkId)
    {
        // Reads the cache filled in loadData; while that cache is null, the search returns null.
        List<ClerkData> clerks = ClerkListManager.getInstance().getClerkList();
        if (clerks != null)
        {
            for (ClerkData clerk : clerks)
            {
                if (clerk.getId() == clerkId)
                {
                    return clerk;
                }
            }
        }
        return null;
    }

    private void refreshItems()
    {
        // Every row model is rebuilt from the wrappers rather than updated in place, so the
        // position each clerk row captures is the item's index in wrappers at this rebuild.
        List<ItemProjectMemberPayModel> models = new ArrayList<>();
        for (int i = 0; i < wrappers.size(); i++)
        {
            models.add(createItemModel(wrappers.get(i), i));
        }
        memberPayModel.items.set(models);
        // The adapter gets its own copy of the list, so it sees new rows only on the next refresh.
        itemAdapter.setModels(new ArrayList<BaseModel>(models));
        itemAdapter.notifyDataSetChanged();
        updateTotalPay();
    }

    private ItemProjectMemberPayModel createItemModel(ProjectItemInfoWrapper wrapper, final int position)
    {
        final ItemProjectMemberPayModel model = new ItemProjectMemberPayModel();
        model.projectItemWrapper.set(wrapper);
        ProjectItemInfo info = wrapper.getProjectItemInfo();
        // A default item is named after its category and takes the price typed for it.
        if (info.isDefaultItem())
        {
            model.projectName.set(wrapper.getCategoryName() + info.getName());
        }
        else
        {
            model.projectName.set(info.getName());
        }
        // Only default items let the user edit the name.
        model.projectNameEditable.set(info.isDefaultItem());
        model.projectQuantity.set(wrapper.getQuantity());
        model.price.set(info.getPrice());
        model.getPriceStr().set(MoneyConvertUtil.centsToYuan(info.getPrice()));
        // Any price change in this row recomputes the total, but updateTotalPay reads prices from
        // the wrappers' ProjectItemInfo, not from this field.
        model.price.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                updateTotalPay();
            }
        });
        // Copied so this row's clerk list does not follow later changes to the wrapper's list.
        List<ClerkDataWrapper> checked = wrapper.getCheckedClerks() == null
                ? Collections.<ClerkDataWrapper>emptyList() : new ArrayList<>(wrapper.getCheckedClerks());
        List<ItemProjectMemberPayClerkModel> clerkModels = new ArrayList<>();
        for (ClerkDataWrapper clerk : checked)
        {
            clerkModels.add(createClerkModel(clerk, position));
        }
        model.clerkModels.set(clerkModels);
        return model;
    }

    private ItemProjectMemberPayClerkModel createClerkModel(final ClerkDataWrapper clerk, final int position)
    {
        final ItemProjectMemberPayClerkModel model = new ItemProjectMemberPayClerkModel();
        model.clerk.set(clerk);
        model.name.set(clerk.getClerkData().getName());
        model.appoint.set(clerk.getAppoint());
        model.showAppointBtn.set(true);
        // The alter-clerk tip is read once, when the row is built, so a tap that hides it shows in
        // the rows only after the next refresh.
        model.showAlterClerkTip.set(memberPayModel.getShowAlterClerkTip().get());
        model.appointClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 顾客点名（指定）该员工服务
                clerk.setAppoint(!clerk.getAppoint());
                // The row shows the flag just flipped on the shared ClerkDataWrapper, which
                // buildOrder later reads into appointClerkIds.
                model.appoint.set(clerk.getAppoint());
            }
        });
        model.itemClick.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                memberPayModel.getShowAlterClerkTip().set(false);
                // The item's position goes to the clerk picker and comes back as RESULT_ALT, so
                // the result can find which item it belongs to.
                ClerkChoiceActivity.startWithPosition(MemberPayActivity.this,
                        clerkIds(wrappers.get(position)), position, REQUEST_PICK_CLERK);
            }
        });
        return model;
    }

    private ArrayList<Integer> clerkIds(ProjectItemInfoWrapper wrapper)
    {
        // An item with no clerk list gives an empty id list.
        ArrayList<Integer> ids = new ArrayList<>();
        if (wrapper.getCheckedClerks() != null)
        {
            for (ClerkDataWrapper clerk : wrapper.getCheckedClerks())
            {
                ids.add(clerk.getClerkData().getId());
            }
        }
        return ids;
    }

    private void handleClerkPickResult(Intent data)
    {
        Bundle bundle = data.getExtras();
        if (bundle == null)
        {
            return;
        }
        // A missing RESULT_ALT reads as 0, the first item, and positions outside the list are
        // dropped.
        int position = bundle.getInt(ClerkChoiceActivity.RESULT_ALT);
        if (position < 0 || position >= wrappers.size())
        {
            return;
        }
        ProjectItemInfoWrapper wrapper = wrappers.get(position);
        List<Integer> ids = bundle.getIntegerArrayList(ClerkChoiceActivity.RESULT);
        List<ClerkDataWrapper> checked = new ArrayList<>();
        // If this lookup returns null, the item's clerks are replaced with an empty list.
        List<ClerkData> clerks = ClerkListManager.getInstance().getClerksByIds(ids);
        if (clerks != null)
        {
            for (ClerkData clerk : clerks)
            {
                // A clerk kept from before keeps his appointed mark.
                boolean appoint = false;
                if (wrapper.getCheckedClerks() != null)
                {
                    for (ClerkDataWrapper old : wrapper.getCheckedClerks())
                    {
                        // Example: old clerks 3 (appointed) and 5, new ids 3 and 7; clerk 3 stays
                        // appointed, clerk 7 starts unappointed, and clerk 5 is dropped. If an id
                        // appears twice in the old list, the last match wins.
                        if (old.getClerkData().getId() == clerk.getId())
                        {
                            appoint = old.getAppoint();
                        }
                    }
                }
                checked.add(new ClerkDataWrapper(appoint, clerk));
            }
        }
        // The item gets a new list, then the rows are rebuilt so their positions and flags match
        // it.
        wrapper.setCheckedClerks(checked);
        refreshItems();
    }

    private void updateTotalPay()
    {
        // Sums price times quantity in cents, the unit the rows format with centsToYuan. Example:
        // 5000 × 2 plus 3000 × 1 gives 13000.
        long total = 0;
        for (ProjectItemInfoWrapper wrapper : wrappers)
        {
            total += wrapper.getProjectItemInfo().getPrice() * wrapper.getQuantity();
        }
        memberPayModel.totalPay.set(total);
    }

    /*********************************** 第二步：收银 ***********************************/

    private void showCashierStep()
    {
        // The cashier step opens only when there is at least one item and every item has a clerk;
        // otherwise a toast explains what is missing.
        if (wrappers.isEmpty())
        {
            PaybillToastUtil.showToast(this, "请选择服务项目");
            return;
        }
        for (ProjectItemInfoWrapper wrapper : wrappers)
        {
            if (ListUtil.isEmpty(wrapper.getCheckedClerks()))
            {
                PaybillToastUtil.showToast(this, "请选择服务人员");
                return;
            }
        }
        // Nothing can be sold before the cashier's info and the pay types have come.
        if (clerkCreateInfo == null || payStyleBean == null)
        {
            // Returns without a message; tapping again works once both requests have delivered.
            return;
        }
        // A new CashierModel is built each time the step opens, on the same wrappers list, so it
        // prices the quantities and clerks chosen in the item step.
        cashierModel = new CashierModel(clerkCreateInfo, this, wrappers, vipDetailInfo, payStyleBean);
        cashierBinding = ActivityCashierBinding.inflate(getLayoutInflater());
        cashierBinding.setModel(cashierModel);
        // The lists are bound before startRender because bindList's callbacks react only to later
        // changes to the fields.
        bindList(cashierBinding.firstList, cashierModel.getDiscountProjectModels());
        bindList(cashierBinding.secondList, cashierModel.getPayTypeEntryModels());
        bindList(cashierBinding.thirdList, cashierModel.getPaytypeModels());
        cashierModel.setPayTypeClick(new CashierModel.PayTypeClick()
        {
            @Override
            public void click(int index)
            {
                // Kept for onActivityResult, which writes the picked type into this row.
                pickPayTypeIndex = index;
                PaymentStyleActivity.start(MemberPayActivity.this, excludedPayTypes(), PAY_STYLE_KEY, REQUEST_PAY_TYPE);
            }
        });
        cashierModel.getAddPayTypeClick().set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PaymentStyleActivity.start(MemberPayActivity.this, excludedPayTypes(), PAY_STYLE_KEY, REQUEST_ADD_PAY_TYPE);
            }
        });
        cashierModel.getEnsureClick().set(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pay();
            }
        });
        cashierModel.startRender();
        setContentView(cashierBinding.getRoot());
        setTitle("收银");
    }

    /**
     * Lists whose rows the cashier model changes in place and then notifies.
     */
    private void bindList(ScrollListView listView, final ObservableField<? extends List<? extends BaseModel>> field)
    {
        // Each list gets its own adapter, which holds no models until the field changes and then
        // copies the field's whole list.
        final BaseModelAdapter adapter = new BaseModelAdapter(this, getApplicationContext());
        listView.setAdapter(adapter);
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                adapter.setModels(new ArrayList<BaseModel>(field.get()));
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The member balance (100) is never picked by hand, and a pay type already in a row is not
     * offered again.
     */
    private ArrayList<Integer> excludedPayTypes()
    {
        ArrayList<Integer> excluded = new ArrayList<>();
        excluded.add(100);
        if (cashierModel != null)
        {
            // Types are added once each; for example, rows of types 1, 1 and 2 give [100, 1, 2].
            for (PayTypeModel row : cashierModel.getPaytypeModels().get())
            {
                SupportPayTypes type = row.getSupportPayType().get();
                if (type != null && !excluded.contains(type.getType()))
                {
                    excluded.add(type.getType());
                }
            }
        }
        return excluded;
    }

    private void pay()
    {
        // A row with an amount but no type blocks payment, while a row with a type and amount 0 is
        // allowed and later skipped by buildOrder.
        for (PayTypeModel row : cashierModel.getPaytypeModels().get())
        {
            if (row.getPrice().get() != 0 && row.getSupportPayType().get() == null)
            {
                PaybillToastUtil.showToast(this, "请选择支付方式");
                return;
            }
        }
        // Built once and sent unchanged to both the check call and the pay call.
        final OrderCheckPostBean postBean = buildOrder();
        final RetroitRequset request = RetroitRequset.Companion.getInstance();
        // The server checks the order (cards, balance, coupon) before it is stored.
        request.confirmMemberPay(this, getApplicationContext(), this, postBean)
                .flatMap(new Func1<String, rx.Observable<PaybillSuccessBean>>()
                {
                    @Override
                    public rx.Observable<PaybillSuccessBean> call(String s)
                    {
                        // Runs only after the check call emits; its string result is ignored, and
                        // if the check errors, the pay call is never made.
                        return request.payMemberOrder(MemberPayActivity.this, getApplicationContext(),
                                MemberPayActivity.this, postBean);
                    }
                })
                .subscribe(new SimpleAction<PaybillSuccessBean>()
                {
                    @Override
                    public void onNext(PaybillSuccessBean bean)
                    {
                        EventStatisticsUtil.onEvent(MemberPayActivity.this, "payment_Success",
                                new EventKeyValueBean("from", "会员消费"));
                        // Hands the new order id and the member, null for a walk-in, to the
                        // after-payment flow.
                        ProceedMiddle.INSTANCE.paySuccess(MemberPayActivity.this, getApplicationContext(),
                                bean.getId(), vipDetailInfo);
                    }
                });
    }

    private OrderCheckPostBean buildOrder()
    {
        OrderCheckPostBean bean = new OrderCheckPostBean();
        // Sends the member id as the config holds it, which is 0 for the fallback config built in
        // onCreate.
        bean.setMemberId(config.getMemberId());
        // The total and paid amounts come from the cashier model, not from updateTotalPay's item
        // sum.
        bean.setTotalMoney(cashierModel.getTotalPrice().get());
        bean.setPayMoney(cashierModel.getRealPay().get());
        bean.setHistoryAccountNum(clerkCreateInfo.getHistoryAccountNum());
        bean.setRemarks(memberPayModel.getOrderRemarkModel().getOrderRemarks().get());
        // The consume time is sent as the String.valueOf form of whatever consumeTime holds.
        bean.setPayTime(String.valueOf(memberPayModel.consumeTime.get()));
        List<OrderCheckProjectItemPostBean> items = new ArrayList<>();
        // Items are taken from the cashier's quantity controls, which pair each wrapper with its
        // gift and series-card counts.
        for (CashierModel.ItemBean itemBean : cashierModel.getQuantityControlModels())
        {
            ProjectItemInfoWrapper wrapper = itemBean.getItem();
            ProjectItemInfo info = wrapper.getProjectItemInfo();
            OrderCheckProjectItemPostBean item = new OrderCheckProjectItemPostBean();
            item.setItemId(info.getId());
            item.setItemName(info.getName());
            item.setItemMoney(info.getPrice());
            item.setQuantity(wrapper.getQuantity());
            // Of the quantity, the gifts and the series-card uses are not paid for.
            item.setFreeQuantity(itemBean.getQuantityControlModel().getBestowQuantity().get());
            item.setSeriesQuantity(itemBean.getQuantityControlModel().getSeriesQuantity().get());
            List<Integer> clerkIds = new ArrayList<>();
            List<Integer> appointIds = new ArrayList<>();
            // Not null here, because showCashierStep refused to open while any item lacked clerks,
            // and clerks change only in the item step.
            for (ClerkDataWrapper clerk : wrapper.getCheckedClerks())
            {
                clerkIds.add(clerk.getClerkData().getId());
                // An appointed clerk appears in both id lists.
                if (clerk.getAppoint())
                {
                    appointIds.add(clerk.getClerkData().getId());
                }
            }
            item.setClerkIds(clerkIds);
            item.setAppointClerkIds(appointIds);
            items.add(item);
        }
        bean.setItemList(items);
        List<OrderCheckPayTypePostBean> payList = new ArrayList<>();
        for (PayTypeModel row : cashierModel.getPaytypeModels().get())
        {
            // Rows left at zero are not payments.
            if (row.getPrice().get() == 0 || row.getSupportPayType().get() == null)
            {
                continue;
            }
            OrderCheckPayTypePostBean pay = new OrderCheckPayTypePostBean();
            pay.setPayType(row.getSupportPayType().get().getType());
            pay.setPayMoney(row.getPrice().get());
            payList.add(pay);
        }
        bean.setPayList(payList);
        // At most one coupon code is sent: the one stored from the coupon page's result.
        CouponBean coupon = cashierModel.getSelectedCouponBean().get();
        if (coupon != null)
        {
            CouponPayParam couponPay = new CouponPayParam();
            List<String> codes = new ArrayList<>();
            codes.add(coupon.getCode());
            couponPay.setCodeList(codes);
            bean.setCouponPay(couponPay);
        }
        return bean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // For every request code, a cancelled picker or an empty result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
        {
            return;
        }
        switch (requestCode)
        {
            case REQUEST_PICK_PROJECT:
                handleProjectPickResult(data);
                break;
            case REQUEST_PICK_CLERK:
                handleClerkPickResult(data);
                break;
            case REQUEST_PAY_TYPE:
                SupportPayTypes picked = data.getParcelableExtra(PaymentStyleActivity.RESULT_KEY);
                if (picked != null && cashierModel != null)
                {
                    // Fills the row remembered in pickPayTypeIndex when the picker was opened.
                    cashierModel.updatePayTypeModel(picked, pickPayTypeIndex);
                }
                break;
            case REQUEST_ADD_PAY_TYPE:
                SupportPayTypes added = data.getParcelableExtra(PaymentStyleActivity.RESULT_KEY);
                if (added != null && cashierModel != null)
                {
                    cashierModel.addPayTypeModel(added);
                }
                break;
            // CashierModel opens the coupon page, but its result arrives here.
            case REQUEST_COUPON:
                // If parseResultCoupon returns null, the coupon chosen earlier is cleared.
                CouponBean coupon = DiscountCouponActivity.parseResultCoupon(data);
                if (cashierModel != null)
                {
                    cashierModel.getSelectedCouponBean().set(coupon);
                }
                break;
            default:
                break;
        }
    }
}
