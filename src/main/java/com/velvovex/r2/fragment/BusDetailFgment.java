/*
 * Shows a business statistics detail page: once the fragment has resumed, loadBusinessDetail asks
 * BussinessDataManager for one date's BussinessDetailBean and spreads it over eight update
 * observables. Those observables fill the summary texts, four bar lists backed by CylinderAdapter,
 * and three round charts with BusRoundAdapter legend grids. The host must inject the lifecycle
 * provider, data manager and date type through the setters before loading. The data-bound layout
 * lives inside a FrameLayout that loadBusinessDetail empties and attachView refills. Each update
 * is a one-item chain that writes into the shared view model and adapter fields and then re-emits
 * the bean, so zipping them emits that bean once every chart is refreshed.
 */
package com.velvovex.r2.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.adapter.BusRoundAdapter;
import com.velvovex.r2.adapter.CylinderAdapter;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.control.BusDetailMiddle;
import com.velvovex.r2.control.InstructionEventControl;
import com.velvovex.r2.databinding.ViewBusdatadetailBinding;
import com.velvovex.r2.datamanager.BussinessDataManager;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.BussinessDetailBean;
import com.velvovex.r2.bean.KeyValueModel;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BusRoundItemModel;
import com.velvovex.r2.model.BusStaticsticsDetailViewModel;
import com.velvovex.r2.model.CylinderModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.functions.FuncN;
import rx.subjects.PublishSubject;

/**
 * 经营数据统计详情页
 */

public class BusDetailFgment extends Fragment {
    private static final String TAG = "BusDetailFgment";
    /**
     * Sets how the header date is formatted and is also passed to requestBusinessDetail. A value
     * of 1 shows year, month and day, and 2 shows year and month. Any other value, including the
     * default -1, leaves the stored date string unformatted.
     */
    private int dateType = -1;
    /**
     * The FrameLayout returned from onCreateView. The inflated binding root is removed from it
     * before each request and added back only by attachView, so the container stays empty until
     * attachView runs again.
     */
    private ViewGroup container;
    /**
     * Becomes true on the first onResume and is never reset. It decides whether a load waits on
     * resumeSubject, and the filter in loadBusinessDetail checks it again.
     */
    private boolean resumed = false;

    /**
     * Grid adapter for receipt fees by business mode, bound to expenseGrid. This field and the six
     * adapter fields below are all nulled in onCreateView and created again on the first response
     * for the new view.
     */
    private BusRoundAdapter incomeBusinessAdapter;
    /**
     * Grid adapter for card consumption by business mode, bound to incomeGrid.
     */
    private BusRoundAdapter cardConsumeBusinessAdapter;
    /**
     * Bound to summaryGrid and filled from getIncomeGroupByPayType.
     */
    private BusRoundAdapter incomePayTypeAdapter;//支付详情
    /**
     * Bound to secondList.
     */
    private CylinderAdapter rechargeClerkAdapter;//员工套餐充值业绩
    /**
     * Bound to firstList and filled from the member-level grouping.
     */
    private CylinderAdapter rechargeCardTypeAdapter;//套餐充值业绩
    /**
     * Bound to thirdList.
     */
    private CylinderAdapter labourClerkAdapter;//提成人提成
    /**
     * Bound to fourthList and filled from the category grouping.
     */
    private CylinderAdapter labourProjectAdapter;//项目提成
    /**
     * Created in onCreateView. Every update chain writes into its views, so no update may run
     * before the view exists.
     */
    private ViewBusdatadetailBinding binding;
    private BussinessDataManager dataManager;
    /**
     * Created once per fragment and kept across onCreateView calls, with the new binding pointed
     * at it each time. Texts and visibility flags from the last load therefore stay in place for a
     * new view until the next load overwrites them.
     */
    private BusStaticsticsDetailViewModel viewModel = new BusStaticsticsDetailViewModel();
    /**
     * Injected by the host. loadBusinessDetail calls bindToLifecycle on it while building the
     * pipeline and also hands it to the data manager, so it must be set before the first load.
     */
    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * Holds the eight update observables of the latest response. It is replaced by a fresh
     * ArrayList on every response, so the ObservableArrayList created here is only the value
     * before the first response.
     */
    private List<Observable<BussinessDetailBean>> observables = new ObservableArrayList<>();
    /**
     * Emits true once and then completes, on the first onResume. As a PublishSubject it does not
     * replay, so only subscribers present at that moment receive the value.
     */
    private PublishSubject<Boolean> resumeSubject = PublishSubject.create();


    /**
     * Alternative composition: buildSummaryObservable refreshes the seven charts and
     * updateAmountTexts refreshes the summary texts. zip emits only after both sources have
     * emitted, and each emits once unless an error occurs.
     */
    private Observable<BussinessDetailBean> buildDetailObservable(BussinessDetailBean dataSource) {
        return Observable.zip(
                buildSummaryObservable(dataSource),
                updateAmountTexts(dataSource), new Func2<BussinessDetailBean,
                        BussinessDetailBean, BussinessDetailBean>() { // 两个调用合并在一起
                    @Override
                    public BussinessDetailBean call(BussinessDetailBean o, BussinessDetailBean o2) {
                        // Both arguments are the same bean that was passed in, so returning the
                        // first loses nothing.
                        return o;
                    }
                });
    }

    /**
     * 只有resume后才会加载业务
     */
    private Observable<BussinessDataManager.Date> gateUntilResumed(BussinessDataManager.Date date) {
        // This check runs when loadBusinessDetail is called, not when the caller subscribes.
        if (resumed) {
            return Observable.just(date);
        }
        // Before the first resume, zip holds the date until resumeSubject emits. Because zip pairs
        // one item from each source and just supplies a single date, the result emits at most one
        // date.
        return Observable.zip(Observable.just(date), resumeSubject, new Func2<BussinessDataManager.Date,
                Boolean, BussinessDataManager.Date>() {
            @Override
            public BussinessDataManager.Date call(BussinessDataManager.Date date, Boolean flag) {
                // The Boolean only signals that the fragment resumed; its value is ignored.
                return date;
            }
        });

    }


    /**
     * Returns a one-shot pipeline that requests nothing until the caller subscribes. It emits the
     * bean only after every view-model and adapter update for that bean has run, and the
     * subscription ends at the activity lifecycle event chosen by bindToLifecycle. For example,
     * called before resume, the chain waits. After onResume emits, the view root is removed, the
     * request is sent with the current dateType, and all eight updates run before the bean reaches
     * the subscriber.
     */
    public Observable<BussinessDetailBean> loadBusinessDetail(final BussinessDataManager.Date date) {
        return gateUntilResumed(date)
                .compose(lifecycleProvider.bindToLifecycle())
                .filter(new Func1<BussinessDataManager.Date, Boolean>() {
                    @Override
                    public Boolean call(BussinessDataManager.Date date) {
                        return resumed;
                    }
                })
                .flatMap(new Func1<BussinessDataManager.Date, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(BussinessDataManager.Date date) {
                        // 先remove视图
                        container.removeView(binding.getRoot());
                        Log.i("devlog", "removeView: " + BusDetailFgment.this);

                        // Uses getActivity(), so the fragment must still be attached when the date
                        // arrives. dateType is read here at request time, so a later setDateType
                        // call affects only later requests.
                        return dataManager
                                .requestBusinessDetail(getActivity(), getActivity()
                                        .getApplicationContext(), lifecycleProvider,
                                        date, dateType);
                    }
                })
                .flatMap(new Func1<BussinessDetailBean, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(final BussinessDetailBean
                                                                        bean) {

                        // Rebuilds a year/month/day string from the requested date and parses it
                        // with the pattern yyyy/MM/dd. The result is stored on the bean as text,
                        // and updateAmountTexts later formats it for the header according to
                        // dateType.
                        bean.setDate(TimeFormatUtil.parseTime(date.getYear() + "/" + date.getMonth() + "/"
                                + date
                                .getDay(), "yyyy/MM/dd") + "");

                        // A fresh list for each response keeps the observables from piling up
                        // across loads.
                        observables = new ArrayList<>();
                        // This order only sets the argument order for zip. Each chain updates its
                        // own views, and the FuncN below ignores all the arguments.
                        observables.add(updateRechargeByMemberLevel(bean));
                        observables.add(updateRechargeByClerk(bean));
                        observables.add(updateLabourByClerk(bean));
                        observables.add(updateLabourByProject(bean));
                        observables.add(updateIncomeByPayType(bean));
                        observables.add(updateReceiptFeeBusiness(bean));
                        observables.add(updateCardConsumeBusiness(bean));
                        observables.add(updateAmountTexts(bean));
                        // zip emits once, after each of the eight single-item sources has emitted.
                        // If any source errors, the error passes downstream and no bean is
                        // emitted.
                        return Observable.zip(observables, new FuncN<BussinessDetailBean>() {
                            @Override
                            public BussinessDetailBean call(Object... args) {
                                return bean;
                            }
                        });
                    }
                });
    }

    /**
     * Builds one bar item. Value and name come straight from the KeyValueModel. The performance
     * label is the rmbsign string followed by the value converted from cents with
     * MoneyConvertUtil.centsToYuan. The background is blue when blueBg is true, as the labour
     * charts pass, and green otherwise, as the recharge charts pass.
     */
    private CylinderModel createCylinderModel(KeyValueModel keyValueModel, boolean blueBg) {
        CylinderModel cylinder = new CylinderModel();
        cylinder.value.set(keyValueModel.getValue());
        cylinder.name.set(keyValueModel.getName());
        cylinder.performance.set(getString(R.string.rmbsign)
                + MoneyConvertUtil.centsToYuan
                (cylinder.value.get()));
        cylinder.bg.set(blueBg ? R.drawable.bg_clerksalary_item_blue :
                R.drawable.bg_clerksalary_item_green);
        return cylinder;
    }

    /**
     * Converts a possibly null list into CylinderModels in the same order. A null or empty input
     * still emits one empty list through toList, so a zip over the callers is never left waiting
     * on this source.
     */
    private Observable<List<CylinderModel>> toCylinderModels(List<KeyValueModel> keyValueModels,
                                                             final boolean blueBg) {
        return Observable
                .just(keyValueModels)
                .map(new Func1<List<KeyValueModel>, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(List<KeyValueModel> keyValueModels) {
                        // A null group from the bean is treated as empty, so Observable.from
                        // always receives a list.
                        if (keyValueModels == null) {
                            keyValueModels = new ArrayList<>();
                        }
                        return keyValueModels;
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<KeyValueModel>>() {
                    @Override
                    public Observable<KeyValueModel> call(List<KeyValueModel> keyValueModels) {
                        return Observable.from(keyValueModels);
                    }
                })
                .map(new Func1<KeyValueModel, CylinderModel>() {
                    @Override
                    public CylinderModel call(KeyValueModel keyValueModel) {
                        return createCylinderModel(keyValueModel, blueBg);
                    }
                })
                .toList();
    }

    /**
     * Builds one legend item for a round chart. The circle colour comes from the BusDetailMiddle
     * singleton: by payment type when convertByPayType is true, by card type otherwise. The label
     * is the name, a space, the rmbsign string and the amount converted from cents.
     */
    private BusRoundItemModel createRoundItemModel(KeyValueModel keyValueModel,
                                                   boolean convertByPayType) {
        BusRoundItemModel model = new BusRoundItemModel();
        String colorByType;
        if (convertByPayType) {
            colorByType = BusDetailMiddle.getInstance().getPaymentTypeColor(keyValueModel);
        } else {
            colorByType = BusDetailMiddle.getInstance().getCardTypeColor(keyValueModel);
            // Only the card-type branch logs the colour it picked.
            VelvovexLog.info(TAG, "convertToRoundItemModel: " + keyValueModel.getName() + " color " +
                    colorByType);
        }
        model.circleColor.set(colorByType);
        final String nameText = keyValueModel.getName() + " " + getString(R.string.rmbsign) +
                MoneyConvertUtil.centsToYuan(keyValueModel.getValue());
        model.name.set(nameText);
        return model;
    }

    /**
     * 转型为可以用来展示的圆饼数据
     *
     * @param convertByPayType 转换类型为支付方式 否则为业务类型
     */
    private Observable<List<BusRoundItemModel>> toRoundItemModels(List<KeyValueModel>
                                                                          keyValueModels, final
                                                                  boolean convertByPayType) {
        // Uses the same null-to-empty, flatten, map and collect steps as toCylinderModels, so an
        // empty or null list still yields exactly one emission.
        return Observable
                .just(keyValueModels)
                .map(new Func1<List<KeyValueModel>, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(List<KeyValueModel> keyValueModels) {
                        if (keyValueModels == null) {
                            keyValueModels = new ArrayList<>();
                        }
                        return keyValueModels;
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<KeyValueModel>>() {
                    @Override
                    public Observable<KeyValueModel> call(List<KeyValueModel> keyValueModels) {
                        return Observable.from(keyValueModels);
                    }
                })
                .map(new Func1<KeyValueModel, BusRoundItemModel>() {
                    @Override
                    public BusRoundItemModel call(KeyValueModel
                                                          keyValueModel) {
                        return createRoundItemModel(keyValueModel, convertByPayType);
                    }
                })
                .toList();
    }

    /**
     * The adapter takes both the activity and its application context, so this must run while the
     * fragment is attached.
     */
    private CylinderAdapter createCylinderAdapter(List<CylinderModel> models) {
        CylinderAdapter cylinderAdapter = new CylinderAdapter(getActivity(), getActivity()
                .getApplicationContext());
        cylinderAdapter.setModels(models);
        return cylinderAdapter;
    }

    /**
     * Builds a legend grid adapter over the given items. It is called only on the first response
     * after onCreateView.
     */
    private BusRoundAdapter createRoundAdapter(List<BusRoundItemModel> models) {
        BusRoundAdapter adapter = new BusRoundAdapter(getActivity(), getContext());
        adapter.setModels(models);
        return adapter;
    }

    /**
     * 刷新套餐充值业绩-按开卡人
     */
    private Observable<BussinessDetailBean> updateRechargeByClerk(BussinessDetailBean dataSource) {
        // Chain for the clerk recharge bars. It reads getRechargePerformanceGroupByClerk and
        // converts it to green CylinderModels. It then binds or refreshes the adapter on
        // secondList, sets chargeByClerkVisible, and finally re-emits the original bean so the
        // result can join a zip.
        return Observable.just(dataSource)
                .map(new Func1<BussinessDetailBean, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(BussinessDetailBean bussinessDetailBean) {
                        return bussinessDetailBean
                                .getRechargePerformanceGroupByClerk();
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<List<CylinderModel>>>() {
                    @Override
                    public Observable<List<CylinderModel>> call(List<KeyValueModel> keyValueModels) {
                        return toCylinderModels(keyValueModels, false);
                    }
                })
                .map(new Func1<List<CylinderModel>, CylinderAdapter>() {
                    @Override
                    public CylinderAdapter call(List<CylinderModel> cylinderModels) {
                        // Each adapter is created on the first response for the current view, and
                        // bound to its list. Later responses replace its models and call notifyDataSetChanged,
                        // so the list keeps the same adapter instance.
                        if (rechargeClerkAdapter == null) {
                            rechargeClerkAdapter = createCylinderAdapter(cylinderModels);
                            binding.secondList.setAdapter(rechargeClerkAdapter);
                        } else {
                            rechargeClerkAdapter.setModels(cylinderModels);
                            rechargeClerkAdapter.notifyDataSetChanged();
                        }
                        // A null or empty group hides the section. A list whose values are all
                        // zero still shows it, unlike the two business-mode round charts below.
                        viewModel.chargeByClerkVisible.set(ListUtil.isNotEmpty(cylinderModels));
                        return rechargeClerkAdapter;
                    }
                })
                .flatMap(new Func1<CylinderAdapter, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(CylinderAdapter cylinderAdapter) {
                        // The adapter is dropped here; callers only need the bean back, emitted
                        // once.
                        return Observable.just(dataSource);
                    }
                });
    }

    /**
     * 刷新套餐充值业绩-按会员等级
     */
    private Observable<BussinessDetailBean> updateRechargeByMemberLevel
    (BussinessDetailBean dataSource) {
        // Same shape as updateRechargeByClerk, but for recharge grouped by member level. It is
        // bound to firstList and controls chargeByCardTypeVisible.
        return Observable.just(dataSource)
                .map(new Func1<BussinessDetailBean, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(BussinessDetailBean bussinessDetailBean) {
                        return bussinessDetailBean
                                .getRechargePerformanceGroupByMemberLevel();
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<List<CylinderModel>>>() {
                    @Override
                    public Observable<List<CylinderModel>> call(List<KeyValueModel> keyValueModels) {
                        return toCylinderModels(keyValueModels, false);
                    }
                })
                .map(new Func1<List<CylinderModel>, CylinderAdapter>() {
                    @Override
                    public CylinderAdapter call(List<CylinderModel> cylinderModels) {
                        // The field is null after every onCreateView, so the first response for a
                        // new view binds a fresh adapter to the new firstList.
                        if (rechargeCardTypeAdapter == null) {
                            rechargeCardTypeAdapter = createCylinderAdapter(cylinderModels);
                            binding.firstList.setAdapter(rechargeCardTypeAdapter);
                        } else {
                            rechargeCardTypeAdapter.setModels(cylinderModels);
                            rechargeCardTypeAdapter.notifyDataSetChanged();
                        }
                        viewModel.chargeByCardTypeVisible.set(ListUtil.isNotEmpty(cylinderModels));
                        return rechargeCardTypeAdapter;
                    }
                })
                .flatMap(new Func1<CylinderAdapter, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(CylinderAdapter cylinderAdapter) {
                        return Observable.just(dataSource);
                    }
                });
    }

    /**
     * 刷新员工提成
     */
    private Observable<BussinessDetailBean> updateLabourByClerk(BussinessDetailBean
                                                                        dataSource) {
        // Labour grouped by clerk, shown as blue bars on thirdList, with visibility in
        // labourByClerkVisible.
        return Observable.just(dataSource)
                .map(new Func1<BussinessDetailBean, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(BussinessDetailBean bussinessDetailBean) {
                        return bussinessDetailBean
                                .getLabourPerformanceGroupByClerk();
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<List<CylinderModel>>>() {
                    @Override
                    public Observable<List<CylinderModel>> call(List<KeyValueModel> keyValueModels) {
                        // Passing true selects the blue background in createCylinderModel.
                        return toCylinderModels(keyValueModels, true);
                    }
                })
                .map(new Func1<List<CylinderModel>, CylinderAdapter>() {
                    @Override
                    public CylinderAdapter call(List<CylinderModel> cylinderModels) {
                        if (labourClerkAdapter == null) {
                            labourClerkAdapter = createCylinderAdapter(cylinderModels);
                            binding.thirdList.setAdapter(labourClerkAdapter);
                        } else {
                            labourClerkAdapter.setModels(cylinderModels);
                            labourClerkAdapter.notifyDataSetChanged();
                        }
                        viewModel.labourByClerkVisible.set(ListUtil.isNotEmpty(cylinderModels));
                        return labourClerkAdapter;
                    }
                })
                .flatMap(new Func1<CylinderAdapter, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(CylinderAdapter cylinderAdapter) {
                        return Observable.just(dataSource);
                    }
                });
    }

    /**
     * 刷新项目提成
     */
    private Observable<BussinessDetailBean> updateLabourByProject(BussinessDetailBean
                                                                          dataSource) {
        // Labour grouped by category, shown as blue bars on fourthList, with visibility in
        // labourByProjectVisible.
        return Observable.just(dataSource)
                .map(new Func1<BussinessDetailBean, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(BussinessDetailBean bussinessDetailBean) {
                        return bussinessDetailBean
                                .getLabourPerformanceGroupByCategory();
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<List<CylinderModel>>>() {
                    @Override
                    public Observable<List<CylinderModel>> call(List<KeyValueModel> keyValueModels) {
                        return toCylinderModels(keyValueModels, true);
                    }
                })
                .map(new Func1<List<CylinderModel>, CylinderAdapter>() {
                    @Override
                    public CylinderAdapter call(List<CylinderModel> cylinderModels) {
                        if (labourProjectAdapter == null) {
                            labourProjectAdapter = createCylinderAdapter(cylinderModels);
                            binding.fourthList.setAdapter(labourProjectAdapter);
                        } else {
                            labourProjectAdapter.setModels(cylinderModels);
                            labourProjectAdapter.notifyDataSetChanged();
                        }
                        viewModel.labourByProjectVisible.set(ListUtil.isNotEmpty(cylinderModels));
                        return labourProjectAdapter;
                    }
                })
                .flatMap(new Func1<CylinderAdapter, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(CylinderAdapter cylinderAdapter) {
                        return Observable.just(dataSource);
                    }
                });
    }


    /**
     * 刷新统计卡片数值
     */
    private Observable<BussinessDetailBean> updateAmountTexts(BussinessDetailBean dataSource) {
        // Writes all summary texts in one synchronous map step and passes the bean through
        // unchanged. Card consumption, receipt fee, total labour and total recharge each become
        // the rmbsign string plus the amount converted from cents, and the header date is
        // formatted according to dateType.
        return Observable.just(dataSource)
            .map(new Func1<BussinessDetailBean, BussinessDetailBean>() {
                @Override
                public BussinessDetailBean call(BussinessDetailBean bussinessDetailBean) {
                    // Read from resources, so this step also needs an attached fragment.
                    String rmbSign = getString(R.string.rmbsign);
                    String consumeCardText = rmbSign + MoneyConvertUtil.centsToYuan(bussinessDetailBean
                            .getCardConsum());
                    String collectMoneyText = rmbSign + MoneyConvertUtil.centsToYuan(bussinessDetailBean
                            .getReceiptFee());
                    viewModel.detailConsumeCard.set(consumeCardText);
                    viewModel.detailCollectMoney.set(collectMoneyText);
                    //顶部日期刷新
                    String dateTime = bussinessDetailBean.getDate();
                    // With dateType 1 the stored timestamp string is shown with year, month and
                    // day. With dateType 2 the day is left out.
                    if(dateType == 1){
                        dateTime = TimeFormatUtil.formatTimestampString(dateTime, "yyyy年MM月dd日");
                    }else if(dateType == 2){
                        dateTime = TimeFormatUtil.formatTimestampString(dateTime, "yyyy年MM月");
                    }
                    // For any other dateType, the raw string stored in loadBusinessDetail is shown
                    // as is.
                    viewModel.detailDate.set(dateTime);
                    //员工提成
                    String labourMoneyText = rmbSign + MoneyConvertUtil.centsToYuan(bussinessDetailBean
                            .getTotalLabourPerformance());
                    viewModel.labourMoney.set(labourMoneyText);
                    //套餐充值业绩
                    String sellCardMoneyText = rmbSign + MoneyConvertUtil.centsToYuan(bussinessDetailBean
                            .getTotalRechargePerformance());
                    viewModel.sellCardMoney.set(sellCardMoneyText);
                    return bussinessDetailBean;
                }
            });
    }

    /**
     * 构建统计摘要，合并柱状图和圆饼图的刷新
     */
    private Observable<BussinessDetailBean> buildSummaryObservable(BussinessDetailBean
                                                                           dataSource) {
        // zip waits for both halves, and each emits the bean once, so the result is a single
        // emission after all seven charts are refreshed.
        return Observable.zip(buildCylinderSummary(dataSource), buildRoundSummary
                (dataSource), (new Func2<BussinessDetailBean, BussinessDetailBean,
                BussinessDetailBean>() {
            @Override
            public BussinessDetailBean call(BussinessDetailBean o, BussinessDetailBean o2) {
                return o;
            }
        }));
    }

    // 合并刷新所有柱状图
    private Observable<BussinessDetailBean> buildCylinderSummary(BussinessDetailBean
                                                                         dataSource) {
        // Runs the four bar-chart chains. All four adapters and visibility flags are updated
        // before the zipped bean is emitted.
        return Observable.zip(
                updateRechargeByMemberLevel(dataSource),
                updateRechargeByClerk(dataSource),
                updateLabourByClerk(dataSource),
                updateLabourByProject(dataSource), new Func4<BussinessDetailBean,
                        BussinessDetailBean, BussinessDetailBean, BussinessDetailBean,
                        BussinessDetailBean>() {
                    @Override
                    public BussinessDetailBean call(BussinessDetailBean o, BussinessDetailBean o2,
                                                    BussinessDetailBean o3, BussinessDetailBean o4) {
                        // Returns the captured bean, which is the same object every source emits.
                        return dataSource;
                    }
                });
    }

    /**
     * 刷新支付详情
     */
    private Observable<BussinessDetailBean> updateIncomeByPayType(BussinessDetailBean dataSource) {
        // Pay-type chain: the raw list feeds thirdRound in pay-type mode, while the converted
        // items fill the summaryGrid legend. Unlike the two business-mode charts, visibility here
        // depends only on the list being non-empty.
        return Observable.just(dataSource)
                .map(new Func1<BussinessDetailBean, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(BussinessDetailBean bussinessDetailBean) {
                        return bussinessDetailBean.getIncomeGroupByPayType();
                    }
                })
                .map(new Func1<List<KeyValueModel>, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(List<KeyValueModel> keyValueModels) {
                        // toRoundItemModels would also handle null, but thirdRound receives this
                        // list directly, so it is made non-null here first.
                        if (keyValueModels == null) {
                            keyValueModels = new ArrayList<>();
                        }
                        return keyValueModels;
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<List<BusRoundItemModel>>>() {
                    @Override
                    public Observable<List<BusRoundItemModel>> call(List<KeyValueModel>
                                                                            keyValueModels) {
                        // The round view gets the raw KeyValueModels; the grid adapter below gets
                        // the converted legend items.
                        binding.thirdRound.setByPayType(true);
                        binding.thirdRound.setKeyValueModelList(keyValueModels);
                        return toRoundItemModels(keyValueModels, true);
                    }
                })
                .map(new Func1<List<BusRoundItemModel>, BusRoundAdapter>() {
                    @Override
                    public BusRoundAdapter call(List<BusRoundItemModel> busRoundItemModels) {
                        //刷新圆饼表格
                        if (incomePayTypeAdapter == null) {
                            incomePayTypeAdapter = createRoundAdapter(busRoundItemModels);
                            binding.summaryGrid.setAdapter(incomePayTypeAdapter);
                        } else {
                            incomePayTypeAdapter.setModels(busRoundItemModels);
                            incomePayTypeAdapter.notifyDataSetChanged();
                        }
                        viewModel.incomeByPayTypeVisible.set(ListUtil.isNotEmpty
                                (busRoundItemModels));
                        return incomePayTypeAdapter;
                    }
                })
                .flatMap(new Func1<BusRoundAdapter, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(BusRoundAdapter busRoundAdapter) {
                        return Observable.just(dataSource);
                    }
                });
    }

    /**
     * 刷新会员消费
     *
     */
    private Observable<BussinessDetailBean> updateCardConsumeBusiness(BussinessDetailBean
                                                                              dataSource) {
        // Card consumption by business mode: raw values go to firstRound in card-type mode, and
        // the converted items go to incomeGrid.
        return Observable.just(dataSource)
                .map(new Func1<BussinessDetailBean, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(BussinessDetailBean bussinessDetailBean) {
                        return bussinessDetailBean.getCardConsumGroupByBussinessMode();
                    }
                })
                .map(new Func1<List<KeyValueModel>, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(List<KeyValueModel> keyValueModels) {
                        if (keyValueModels == null) {
                            keyValueModels = new ArrayList<>();
                        }
                        return keyValueModels;
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<List<BusRoundItemModel>>>() {
                    @Override
                    public Observable<List<BusRoundItemModel>> call(List<KeyValueModel>
                                                                            keyValueModels) {
                        binding.firstRound.setByPayType(false);
                        binding.firstRound.setKeyValueModelList(keyValueModels);
                        VelvovexLog.info(TAG, "设置圆饼: ");
                        boolean incomeVisible = false;
                        // The section shows only if some entry has a non-zero value. Entries
                        // valued 0 and 0 keep it hidden, 0 and 1500 show it, and an empty list
                        // also hides it.
                        for (KeyValueModel keyValueModel : keyValueModels) {
                            if (keyValueModel.getValue() != 0) {
                                incomeVisible = true;
                            }
                        }
                        viewModel.incomeByConsumeCardBussinessTypeVisible.set(incomeVisible);
                        return toRoundItemModels(keyValueModels, false);
                    }
                })
                .map(new Func1<List<BusRoundItemModel>, BusRoundAdapter>() {
                    @Override
                    public BusRoundAdapter call(List<BusRoundItemModel> busRoundItemModels) {
                        //刷新圆饼表格
                        if (cardConsumeBusinessAdapter == null) {
                            cardConsumeBusinessAdapter = createRoundAdapter(busRoundItemModels);
                            binding.incomeGrid.setAdapter(cardConsumeBusinessAdapter);
                        } else {
                            cardConsumeBusinessAdapter.setModels(busRoundItemModels);
                            cardConsumeBusinessAdapter.notifyDataSetChanged();
                        }
                        return cardConsumeBusinessAdapter;
                    }
                })
                .flatMap(new Func1<BusRoundAdapter, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(BusRoundAdapter busRoundAdapter) {
                        return Observable.just(dataSource);
                    }
                });
    }

    /**
     * 刷新 聚合台收费业务统计
     *
     */
    private Observable<BussinessDetailBean> updateReceiptFeeBusiness(BussinessDetailBean
                                                                             dataSource) {
        // Receipt fees by business mode go to secondRound and expenseGrid. Visibility is stored in
        // incomeByInComeBussinessTypeVisible and follows the same non-zero rule as the card
        // consumption chart.
        return Observable.just(dataSource)
                .map(new Func1<BussinessDetailBean, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(BussinessDetailBean bussinessDetailBean) {
                        return bussinessDetailBean.getReceiptFeeGroupByBussinessMode();
                    }
                })
                .map(new Func1<List<KeyValueModel>, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(List<KeyValueModel> keyValueModels) {
                        if (keyValueModels == null) {
                            keyValueModels = new ArrayList<>();
                        }
                        return keyValueModels;
                    }
                })
                .flatMap(new Func1<List<KeyValueModel>, Observable<List<BusRoundItemModel>>>() {
                    @Override
                    public Observable<List<BusRoundItemModel>> call(List<KeyValueModel>
                                                                            keyValueModels) {
                        binding.secondRound.setByPayType(false);
                        binding.secondRound.setKeyValueModelList(keyValueModels);
                        VelvovexLog.info(TAG, "设置圆饼: ");
                        boolean incomeVisible = false;
                        for (KeyValueModel keyValueModel : keyValueModels) {
                            if (keyValueModel.getValue() != 0) {
                                incomeVisible = true;
                            }
                        }
                        viewModel.incomeByInComeBussinessTypeVisible.set(incomeVisible);
                        return toRoundItemModels(keyValueModels, false);
                    }
                })
                .map(new Func1<List<BusRoundItemModel>, BusRoundAdapter>() {
                    @Override
                    public BusRoundAdapter call(List<BusRoundItemModel> busRoundItemModels) {
                        //刷新圆饼表格
                        if (incomeBusinessAdapter == null) {
                            incomeBusinessAdapter = createRoundAdapter(busRoundItemModels);
                            binding.expenseGrid.setAdapter(incomeBusinessAdapter);
                        } else {
                            incomeBusinessAdapter.setModels(busRoundItemModels);
                            incomeBusinessAdapter.notifyDataSetChanged();
                        }
                        return incomeBusinessAdapter;
                    }
                })
                .flatMap(new Func1<BusRoundAdapter, Observable<BussinessDetailBean>>() {
                    @Override
                    public Observable<BussinessDetailBean> call(BusRoundAdapter busRoundAdapter) {
                        return Observable.just(dataSource);
                    }
                });
    }

    /**
     * Runs the three round-chart chains and emits the bean once all three have updated their views
     * and adapters.
     */
    private Observable<BussinessDetailBean> buildRoundSummary(BussinessDetailBean dataSource) {
        return Observable.zip(
                updateIncomeByPayType(dataSource),
                updateReceiptFeeBusiness(dataSource),
                updateCardConsumeBusiness(dataSource), new Func3<BussinessDetailBean,
                        BussinessDetailBean, BussinessDetailBean, BussinessDetailBean>() {
                    @Override
                    public BussinessDetailBean call(BussinessDetailBean o, BussinessDetailBean o2,
                                                    BussinessDetailBean o3) {
                        return dataSource;
                    }
                });
    }

    //--------------------------生命周期管理-----------------------------

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The FrameLayout is the view the fragment returns. The data-bound layout goes inside it
        // later through attachView.
        FrameLayout frameLayout = new FrameLayout(getActivity());
        BusDetailFgment.this.container = frameLayout;
        // Passing false for attachToRoot leaves the binding root without a parent, so the
        // container starts empty and attachView can add the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_busdatadetail, frameLayout, false);
        // A new view means new list and grid views. Clearing all seven adapters makes the next
        // response create and bind fresh ones, instead of notifying adapters tied to the old
        // views.
        rechargeClerkAdapter = rechargeCardTypeAdapter = labourClerkAdapter = labourProjectAdapter = null;
        incomeBusinessAdapter = cardConsumeBusinessAdapter = incomePayTypeAdapter = null;
        // Set again on the shared view model each time a view is created. The tracking call is
        // wrapped so an exception there is only logged, and the click record and web page still
        // follow.
        viewModel.whatIsIncomeClickOb.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    EventStatisticsUtil.onEvent(getActivity(), "click_Btn_WhatIsTheIncome",
                            new EventKeyValueWrapperBean("identity"));
                }catch (Exception e){
                    VelvovexLog.error(TAG, "onClick: ", e);
                }

                InstructionEventControl.recordQuestionMarkClick(getActivity(),"经营数据页");
                // Opens the income explanation page in the app's JS-enabled web view activity,
                // with its title.
                BaseJsMethodWebView.launchWithUrl(getActivity(), "什么是收入","https://m.app" +
                        ".example/appointment/static/earning.html");
            }
        });
        binding.setViewModel(viewModel);
        // Limits each of the three round-chart legend grids to two columns.
        binding.summaryGrid.setMostColomn(2);
        binding.expenseGrid.setMostColomn(2);
        binding.incomeGrid.setMostColomn(2);
        return frameLayout;

    }

    /**
     * Puts the binding root back after loadBusinessDetail removed it; it needs onCreateView to
     * have run first. The child-count check stops a repeated call from adding a view that already
     * has a parent, which Android rejects.
     */
    public void attachView() {
        if (container.getChildCount() == 0) {
            container.addView(binding.getRoot());
            Log.i("devlog", "refreshView: " + this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume fires the subject, and it completes right after, so later resumes
        // neither emit nor change the gate. resumed is set before onNext so the filter in
        // loadBusinessDetail, which runs during onNext, lets the date through.
        if (!resumed) {
            resumed = true;
            resumeSubject.onNext(true);
            resumeSubject.onCompleted();
        }
    }

    /**
     * Must be set before loadBusinessDetail is called, because it is used while the pipeline is
     * being built.
     */
    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Read when the request is sent and read again when the header date is formatted.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    /**
     * Must be set before the gated date arrives, since the request step is its first use.
     */
    public void setDataManager(BussinessDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
