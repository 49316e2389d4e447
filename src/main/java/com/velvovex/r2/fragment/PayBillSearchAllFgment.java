/*
 * Shows the shop's members in a ViewPager of VipSearchFragment pages, one page per radio model
 * from the model manager, with a letter side bar and a dialog for switching pages. Member lists
 * reach the page at currentPosition through one merged stream: an initial request, pull-to-refresh
 * requests, and page changes that re-filter the list cached in the model manager. Each emission
 * first runs the new-comer guide check, then becomes sorted items built by the model manager.
 * modelManager must come from setModelManager or a NewCustomerFragment parent before
 * setupViewPager runs. After the first resume, refreshVipList reloads on its own subscription.
 */
package com.velvovex.r2.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.ActivityMemberEdit;
import com.velvovex.r2.commomview.NewSideBar;
import com.velvovex.r2.control.PaybillSearchModelManager;
import com.velvovex.r2.dialog.MainCustomerTypeDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.VipInfoData;
import com.velvovex.r2.httprequest.bean.config.GlobalAppConfig;
import com.velvovex.r2.httprequest.service.impl.StaticApiServiceImpl;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.PaybillSearchChild02Model;
import com.velvovex.r2.model.PaybillSearchChild03Model;
import com.velvovex.r2.model.PaybillSearchRadioModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.MemberEditConfig;
import com.velvovex.r2.viewmanager.impl.MemberSearchAllNewComerGuideViewManager;
import com.velvovex.r2.viewmanager.impl.MemberSearchNewComerGuideViewManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * paybill界面查找客户，收银是默认会员分类分类和字母分类两个分类
 */
public class PayBillSearchAllFgment extends BaseFragment {
    private static final String TAG = "PayBillSearchAllFgment";
    private SmartRefreshLayout refreshLayout;
    private NewSideBar sideBar;
    private ViewPager viewPager;
    /**
     * One page per radio model, in ViewPager order; the side bar indexes it with getCurrentItem
     * and the list stream with currentPosition.
     */
    private List<VipSearchFragment> fragments;
    private TextView customerTypeText;
    private TextView letterText;
    private PaybillSearchModelManager modelManager;
    private GlobalAppConfig appConfig;
    /**
     * Page last reported by onPageSelected, starting at 0; it indexes both fragments and
     * radioModels, so it must stay below their size.
     */
    private int currentPosition;
    /**
     * Refilled from buildRadioItems(4) in setupViewPager and each time the type dialog opens; its
     * size at setup fixes how many pages exist.
     */
    private List<PaybillSearchRadioModel> radioModels = new ArrayList<>();
    private MemberSearchNewComerGuideViewManager newComerGuideViewManager;
    /**
     * The first onResume is skipped because setupViewPager's initial request already loads the
     * list.
     */
    private boolean isFirstResume = true;
    private MemberSearchAllNewComerGuideViewManager allNewComerGuideViewManager;

    /**
     * Creates the guide for an empty member list at most once; later calls find the field set and
     * do nothing.
     */
    private void initNewComerGuide() {
        if (newComerGuideViewManager == null) {
            newComerGuideViewManager = new MemberSearchNewComerGuideViewManager(refreshLayout);
            newComerGuideViewManager.releaseView(getActivity(), getContext());
        }
    }

    /**
     * Same once-only pattern for the guide shown when the shop has a single member without tab 1
     * or 2.
     */
    private void initAllNewComerGuide() {
        if (allNewComerGuideViewManager == null) {
            allNewComerGuideViewManager = new MemberSearchAllNewComerGuideViewManager(refreshLayout);
            allNewComerGuideViewManager.releaseView(getActivity(), getContext());
        }
    }

    /**
     * Links the side bar to the list: touching a letter scrolls whichever page is showing at that
     * moment to that letter.
     */
    private void setupSideBar(final Activity activity, final Context context) {
        sideBar.setOnTouchingLetterChangedListener(new NewSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int viewpagerItem = viewPager.getCurrentItem();
                VipSearchFragment fragment;
                fragment = fragments.get(viewpagerItem);
                fragment.scrollToLetter(s);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.paybill_search_all, container, false);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.id_titleSuspendLv);
        sideBar = (NewSideBar) rootView.findViewById(R.id.id_sidebar);
        viewPager = (ViewPager) rootView.findViewById(R.id.id_viewpager);
        customerTypeText = (TextView) rootView.findViewById(R.id.tv_change_customer_type);
        ViewGroup contentView = (ViewGroup) rootView.findViewById(R.id.ll_content);
        // The side bar and content area are shown only for the owner role; for other roles the
        // views are still wired and the list still loads.
        if (UserPermissionUtil.isOwnerRole()) {
            sideBar.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        }
        letterText = (TextView) rootView.findViewById(R.id.id_lettertext);
        rootView.findViewById(R.id.iv_add)
                .setOnClickListener((View v) -> onAddMemberClick(v));
        customerTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainCustomerTypeDialog dialog = new MainCustomerTypeDialog();
                // The radio list is rebuilt on each open so the dialog reflects current names and
                // checked states; selecting radioModels.get(currentPosition) needs that list to
                // still cover the current page.
                radioModels = ((PaybillSearchChild02Model) modelManager.buildRadioItems(4).get(0)).observableField.get();
                dialog.setData(radioModels);
                dialog.setSelected(radioModels.get(currentPosition));
                dialog.setOnItemClickListener((adapter, view, position) ->
                        selectCustomerType(dialog, adapter, view, position));
                dialog.show(getChildFragmentManager(), "CustomerTypeDialog");
            }

            // Jumps to the chosen page without animation; onPageSelected then applies the matching
            // filter and pushes the cached list to that page.
            private void selectCustomerType(MainCustomerTypeDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                viewPager.setCurrentItem(position, false);
                dialog.dismiss();
            }
        });
        sideBar.setTextView(letterText);
        // Views are found before this call because the page-change and refresh listeners are
        // installed on viewPager and refreshLayout during setup.
        setupViewPager(getActivity(), getActivity().getApplicationContext(), this);
        return rootView;
    }

    private void setupViewPager(final Activity activity, final Context context,
                                final FragmentLifecycleProvider provider) {
        // Falls back to the parent's manager only when setModelManager was not called; with
        // neither, the dereference below fails.
        if (modelManager == null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof NewCustomerFragment) {
                modelManager = ((NewCustomerFragment) getParentFragment()).recreateModelManager();
            }
        }
        // Relies on the first item of buildRadioItems(4) being a PaybillSearchChild02Model whose
        // observable field holds the radio list.
        radioModels = ((PaybillSearchChild02Model) modelManager.buildRadioItems(4).get(0)).observableField.get();

        setupFragments();
        FragmentPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // A limit equal to the page count keeps every page attached while swiping, so items set on
        // a page are not lost when it scrolls off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        // Subscribes before wiring the side bar; subscribing also registers the pull-to-refresh
        // listener.
        bindVipData(activity, context, provider);
        setupSideBar(activity, context);
    }

    private void onAddMemberClick(View v) {
        openAddMember();
    }

    /**
     * The guide check runs on the raw member list before the model manager turns it into sorted
     * display items.
     */
    private Observable<List<PaybillSearchChild03Model>> buildVipListObservable(final Activity activity, final Context context,
                                                                               final FragmentLifecycleProvider provider) {
        return createVipObservable(activity, context, provider)
                .doOnNext(new Action1<List<VipInfoData>>() {
                    @Override
                    public void call(List<VipInfoData> data) {
                        handleVipList(activity, context, data);
                    }
                })
                .map(new Func1<List<VipInfoData>, List<PaybillSearchChild03Model>>() {
                    @Override
                    public List<PaybillSearchChild03Model> call(List<VipInfoData> vipInfoDatas) {
                        return modelManager.buildSortedItems(vipInfoDatas);
                    }
                });
    }

    private void openAddMember() {
        //统计
        EventStatisticsUtil.onEvent(getActivity(), "newMemberOpenCard_Entrance", new EventKeyValueBean("from", "会员页面"));
        // The statistics event is sent even when the fragment is no longer attached.
        if (getActivity() == null) {
            return;
        }
        // appConfig stays null until the config request in bindVipData emits, so early taps, or a
        // config without an add-member route, open the local edit screen with config 3.
        if (appConfig == null || appConfig.getAppRoute() == null || TextUtils.isEmpty(appConfig.getAppRoute().getAddMember())) {
            ActivityMemberEdit.Companion.start(getActivity(), new MemberEditConfig(3));
            return;
        }
        JumpManager.getInstance().jumpByUrl(getActivity(), getContext(), appConfig.getAppRoute().getAddMember());

    }

    /**
     * 主要处理是新用户，显示新用户相关引导
     *
     * @param activity
     * @param context
     * @param data
     */
    private void handleVipList(Activity activity, Context context, List<VipInfoData> data) {

        // Guide errors are only logged, so a failure here does not end the member stream.
        try {
            // Empty list gives the no-member guide; exactly one member needing it gives the other
            // guide; two or more members show no guide.
            if (ListUtil.isEmpty(data)) {
                initNewComerGuide();
            } else {
                if (data.size() == 1 && needsNewComerGuide(data.get(0))) {
                    initAllNewComerGuide();
                }
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "call: ", e);
        }
    }

    private Observable<List<VipInfoData>> createVipObservable(final Activity activity, final Context context,
                                                              final FragmentLifecycleProvider provider) {
        // The initial request emits once, while refresh and page changes emit repeatedly;
        // bindToLifecycle ends all three with the fragment.
        return Observable.merge(requestVipList(activity, context, provider, false),
                createRefreshObservable(activity, context, provider),
                createPageChangeObservable())
                .compose(bindToLifecycle());
    }

    private Observable<List<VipInfoData>> createPageChangeObservable() {

        // The listener is installed immediately, not on subscription; a PublishSubject drops page
        // changes made before bindVipData subscribes.
        PublishSubject<List<VipInfoData>> updateSubject = PublishSubject.create();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updated before emitting so bindVipData's onNext delivers the list to the newly
                // selected page.
                currentPosition = position;
                // The filter is set before reading the member list, so the list read and emitted
                // follows the new tab's filter, with no network request.
                modelManager.setCardTypeFilter(mapTabPosition(position));
                List<VipInfoData> datas = modelManager.getMemberList();
                updateSubject.onNext(datas);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return updateSubject;
    }

    private Observable<List<VipInfoData>> createRefreshObservable(final Activity activity, final Context context,
                                                                  final FragmentLifecycleProvider provider) {
        // The refresh listener is registered only once the merged stream subscribes, and each pull
        // starts a new request.
        return Observable.create(
                new Observable.OnSubscribe<List<VipInfoData>>() {
                    @Override
                    public void call(final Subscriber<? super List<VipInfoData>> subscriber) {
                        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(@NonNull RefreshLayout layout) {
                                // finishRefresh runs on completion or error so the spinner always
                                // stops; only onNext is forwarded, so a failed refresh never
                                // reaches the merged subscriber and the stream stays open.
                                requestVipList(activity, context, provider, false).
                                        doOnCompleted(new Action0() {
                                            @Override
                                            public void call() {
                                                refreshLayout.finishRefresh();
                                            }
                                        })
                                        .doOnError(new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable e) {
                                                refreshLayout.finishRefresh();
                                            }
                                        })
                                        .subscribe(new SimpleAction<List<VipInfoData>>() {
                                            @Override
                                            public void onNext(List<VipInfoData> vipInfoDatas) {
                                                subscriber.onNext(vipInfoDatas);
                                            }
                                        });
                            }
                        });

                    }
                });
    }

    private Observable<List<VipInfoData>> requestVipList(final Activity activity, Context context,
                                                         FragmentLifecycleProvider provider, boolean showLoading) {
        // A negative shop id skips the network and emits an empty list, which the guide check
        // treats as no members.
        if (UserInfoResultDataManager.getInstance().getShopId() < 0) {
            return Observable.just(new ArrayList<VipInfoData>());
        }
        return RetroitRequset.Companion.getInstance().getVipInfoDatas(activity, context, provider, showLoading)
                .map(new Func1<List<VipInfoData>, List<VipInfoData>>() {
                    @Override
                    public List<VipInfoData> call(List<VipInfoData> vipInfoDatas) {
                        // Stored in the model manager before sorting so later page changes can
                        // filter it again without a request; sorting then reorders the list in
                        // place.
                        modelManager.setMemberList(vipInfoDatas);
                        sortByLastArrival(vipInfoDatas);
                        return vipInfoDatas;
                    }
                });
    }

    /**
     * Newest arrival first: the comparator swaps o1 and o2, so later times sort ahead. Members
     * without an arrival time sort last. A pair whose comparison throws logs the error and counts
     * as equal.
     */
    private void sortByLastArrival(List<VipInfoData> vipInfoDatas) {
        if (ListUtil.isEmpty(vipInfoDatas)) {
            return;
        }
        //按照最后到店时间排序
        Collections.sort(vipInfoDatas, new Comparator<VipInfoData>() {
            @Override
            public int compare(VipInfoData o1, VipInfoData o2) {
                try {
                    if (o1.getLastArrivalTime() == null) {
                        return o2.getLastArrivalTime() == null ? 0 : 1;
                    }
                    if (o2.getLastArrivalTime() == null) {
                        return -1;
                    }
                    return o2.getLastArrivalTime().compareTo(o1.getLastArrivalTime());
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "compare: ", e);
                    return 0;
                }
            }
        });
    }

    private void updateCustomerTypeText() {
        // Shows the unchecked name of the radio model for the current page.
        customerTypeText.setText(radioModels.get(currentPosition).name.get());
    }

    /**
     * 将tab位置对应到modelManager中的position
     *
     * @param position
     * @return
     */
    private int mapTabPosition(int position) {
        switch (position) {
            case 0:
                return 4;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 0;
        }
        // Any position outside 0 to 4 falls back to 4, the same filter as tab 0.
        return 4;
    }

    /**
     * Returns true when the member has no tabs or has neither tab 1 nor tab 2; for example tabs
     * [3] gives true and [1, 3] gives false.
     */
    private boolean needsNewComerGuide(VipInfoData vipInfoData) {
        List<Integer> tabs = vipInfoData.getTabs();
        if (ListUtil.isEmpty(tabs)) {
            return true;
        }
        if (tabs.contains(2)
                || tabs.contains(1)) {
            return false;
        }
        return true;
    }

    private void bindVipData(final Activity activity, final Context context, final FragmentLifecycleProvider provider) {
        // Each emission goes only to the page at currentPosition; other pages get their list when
        // selected, through onPageSelected.
        buildVipListObservable(activity, context, provider).subscribe(new SimpleAction<List<PaybillSearchChild03Model>>() {
            @Override
            public void onNext(List<PaybillSearchChild03Model> models) {
                VipSearchFragment fragment = fragments.get(currentPosition);
                fragment.setItems(models);
                updateCustomerTypeText();
            }
        });
        // Fetched once per view creation and bound until DESTROY; the result only decides where
        // the add button navigates.
        StaticApiServiceImpl.Companion.getGlobalAppConfig(activity, bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new SimpleAction<GlobalAppConfig>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GlobalAppConfig globalAppConfig) {
                        appConfig = globalAppConfig;
                    }
                });
    }

    private void setupFragments() {
        // Each page reports the letter at its scroll position to the shared side bar, the reverse
        // direction of setupSideBar.
        fragments = new ArrayList<>();
        int size = radioModels.size();
        for (int i = 0; i < size; i++) {
            VipSearchFragment fgment = new VipSearchFragment();
            fgment.setLetterListener(new NewSideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    sideBar.setCurrent(s);
                }
            });
            fragments.add(fgment);
        }
    }

    public void setModelManager(PaybillSearchModelManager manager) {
        this.modelManager = manager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on returning to this screen, so members added elsewhere, such as through
        // openAddMember, appear.
        if (!isFirstResume) {
            refreshVipList();
        }
        isFirstResume = false;
    }

    /**
     * Unlike requestVipList, a negative shop id returns here without emitting, so no guide check
     * runs and the current items stay.
     */
    public void refreshVipList() {
        if (UserInfoResultDataManager.getInstance().getShopId() < 0) {
            return;
        }
        // Repeats the merged stream's steps on a separate subscription, so it leaves the refresh
        // spinner untouched.
        requestVipList(getActivity(), getContext(), this, false)
                .compose(bindToLifecycle())
                .doOnNext(new Action1<List<VipInfoData>>() {
                    @Override
                    public void call(List<VipInfoData> data) {
                        handleVipList(getActivity(), getContext(), data);
                    }
                })
                .map(new Func1<List<VipInfoData>, List<PaybillSearchChild03Model>>() {
                    @Override
                    public List<PaybillSearchChild03Model> call(List<VipInfoData> vipInfoDatas) {
                        return modelManager.buildSortedItems(vipInfoDatas);
                    }
                })
                .subscribe(new SimpleAction<List<PaybillSearchChild03Model>>() {
                    @Override
                    public void onNext(List<PaybillSearchChild03Model> models) {
                        VipSearchFragment fragment = fragments.get(currentPosition);
                        fragment.setItems(models);
                        updateCustomerTypeText();
                    }
                });
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reports zero pages while fragments is null or empty.
            return ListUtil.isEmpty(fragments) ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PaybillSearchRadioModel model = radioModels.get(position);
            // The title switches to the checked-state text when that radio model is checked.
            return model.checked.get() ? model.nameChecked.get() : model.name.get();
        }
    }
}
