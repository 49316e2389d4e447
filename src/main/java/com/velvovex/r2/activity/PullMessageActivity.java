package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.appbasedata.HomePageDataControl;
import com.velvovex.r2.commomview.TabLayout;
import com.velvovex.r2.databinding.PullmsgTablayoutItemBinding;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.fragment.PullMsgFragment;
import com.velvovex.r2.fragment.PullMsgMarketCircleFragment;
import com.velvovex.r2.fragment.PullMsgNoticeFragment;
import com.velvovex.r2.httprequest.bean.UnreadMsgInfoBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.PullMsgModel;
import com.velvovex.r2.model.PullMsgTabItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * 消息页面
 *
 */
public class PullMessageActivity extends BaseActivity
{

    private static final String TITLE = "消息";
    private static final String TAG = "PullMessageActivity";
    private static final String LAST_NOTICE_ID_KEY = "PULL_MSG_LASTNOTICEID_KEY";
    private static final String LAST_ASSISTANT_NOTICE_ID_KEY = "PULL_MSG_LASTASSISTNOTICEID_KEY";
    private static final String LAST_MSG_NOTICE_ID_KEY = "PULL_MSG_LASTMSGNOTICEID_KEY";

    /**
     * 方便在switch case时引用
     */
    private static final int NOTICE_TAB_INDEX = 0;
    private static final int MARKETCIRCLE_TAB_INDEX = 1;

    private ViewPager viewPager;

    private PullMsgModel model;

    private TabLayout tabLayout;

    private List<PullMsgFragment> fragments;

    /**
     * 从哪一个index进入
     */
    private int selectedIndex = NOTICE_TAB_INDEX;

    private ObservableInt selectedIndexObservable = new ObservableInt();

    /**
     * The saved id only moves forward: a value not greater than the stored one is ignored, e.g.
     * stored 40, saving 35 keeps 40. Stored value defaults to 0.
     */
    public static void saveLastAssistantNoticeId(int lastAssistantNoticeId)
    {
        if (lastAssistantNoticeId > getLastAssistantNoticeId())
        {
            SharePreferRenceUtil.INSTANCE.putInt(LAST_ASSISTANT_NOTICE_ID_KEY, lastAssistantNoticeId);
        }
    }

    public static int getLastAssistantNoticeId()
    {
        return SharePreferRenceUtil.INSTANCE.getInt(LAST_ASSISTANT_NOTICE_ID_KEY, 0);
    }

    /**
     * Same forward-only rule as the assistant id, under its own key.
     */
    public static void saveLastMessageNoticeId(int lastMessageNoticeId)
    {
        if (lastMessageNoticeId > getLastMessageNoticeId())
        {
            SharePreferRenceUtil.INSTANCE.putInt(LAST_MSG_NOTICE_ID_KEY, lastMessageNoticeId);
        }
    }

    public static int getLastMessageNoticeId()
    {
        return SharePreferRenceUtil.INSTANCE.getInt(LAST_MSG_NOTICE_ID_KEY, 0);
    }

    /**
     * Same forward-only rule, under the notice key.
     */
    public static void saveLastNoticeId(int lastNoticeId)
    {
        if (lastNoticeId > getLastNoticeId())
        {
            SharePreferRenceUtil.INSTANCE.putInt(LAST_NOTICE_ID_KEY, lastNoticeId);
        }
    }

    public static int getLastNoticeId()
    {
        return SharePreferRenceUtil.INSTANCE.getInt(LAST_NOTICE_ID_KEY, 0);
    }

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, PullMessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_pullmessage_act);
        // The model must exist before setupTabs binds tab views to it and before unread counts are
        // written into it.
        model = createPullMsgModel();
        findViewById(R.id.tvStudy).setOnClickListener(this::onStudyClick);
        findViewById(R.id.idArrow).setOnClickListener(this::onArrowClick);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupTabs(model);
        // Fragments are built before the unread request is sent, because its callback indexes into
        // this list.
        initFragments();
        loadUnreadInfo();
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(PullMessageActivity.this);
    }

    private void onArrowClick(View view)
    {
        openStudyPage();
    }

    private void onStudyClick(View view)
    {
        openStudyPage();
    }

    private void openStudyPage()
    {
        try
        {
            EventStatisticsUtil.onEvent(PullMessageActivity.this, "click_Btn_MsgPage_UseSkill");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "studyClickEvent: ", e);
        }
        BaseJsMethodWebView.launchWithUrl(this, "", "https://m.saas.example/appointment/mina/settingList.html#/r2_update_info");
    }

    private void loadUnreadInfo()
    {
        // Null responses are dropped so onNext can dereference the bean without checks.
        RetroitRequset.Companion.getInstance().getUnreadMsgInfo(this, getApplicationContext(), this, true).filter(
                new Func1<UnreadMsgInfoBean, Boolean>()
                {
                    @Override
                    public Boolean call(UnreadMsgInfoBean unreadMsgInfoBean)
                    {
                        return unreadMsgInfoBean != null;
                    }
                }).subscribe(new SimpleAction<UnreadMsgInfoBean>()
        {

            @Override
            public void onNext(UnreadMsgInfoBean unreadMsgInfoBean)
            {
                // The bean's message id goes to the assistant key and its notice id to the message
                // key; the notice tab shows the message count and the market-circle tab shows the
                // notice count. Keep these pairings together when changing either side.
                saveLastAssistantNoticeId(unreadMsgInfoBean.getLastMessageId());
                saveLastMessageNoticeId(unreadMsgInfoBean.getLastNoticeId());
                model.marketCircleModel.get().msgNum.set(unreadMsgInfoBean.getNoticeNum());
                model.noticeModel.get().msgNum.set(unreadMsgInfoBean.getMessageNum());
                fragments.get(MARKETCIRCLE_TAB_INDEX).setNewMsgCount(unreadMsgInfoBean.getNoticeNum());
                fragments.get(NOTICE_TAB_INDEX).setNewMsgCount(unreadMsgInfoBean.getMessageNum());
                // The pager adapter and page listener are only attached once unread counts are
                // known, so the fragments get their counts before any page is shown.
                setupViewPager();
                setupPageListener();
            }
        });
    }

    private void setupTabs(PullMsgModel model)
    {
        // Each of the two tabs gets half the screen width.
        tabLayout.setTabWidth(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.screen_width)) / 2, true);
        tabLayout.addTab(NOTICE_TAB_INDEX, createTabView(NOTICE_TAB_INDEX, model.noticeModel));
        tabLayout.addTab(MARKETCIRCLE_TAB_INDEX, createTabView(MARKETCIRCLE_TAB_INDEX, model.marketCircleModel));
        tabLayout.initStrip();
        tabLayout.setStripWidth(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.bus_statistics_stripwidth)));
    }

    private void setupViewPager()
    {
        // Keeps every page alive, so switching tabs never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new PullMessageFragmentAdapter(this.getSupportFragmentManager()));
        viewPager.setCurrentItem(selectedIndex);
    }

    private void setupPageListener()
    {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Moves the tab strip with the finger while the page is dragged.
                tabLayout.selectTab(position, positionOffset);
            }

            @Override
            public void onPageSelected(final int position)
            {
                switch (position)
                {
                    case NOTICE_TAB_INDEX:
                        selectedIndexObservable.set(NOTICE_TAB_INDEX);
                        selectedIndexObservable.notifyChange();
                        // Selecting one tab clears the unread badge of the other tab's model, and
                        // only the selected fragment is set to jump to its latest item.
                        model.marketCircleModel.get().msgNum.set(0);
                        fragments.get(NOTICE_TAB_INDEX).setJumpToLatest(true);
                        fragments.get(MARKETCIRCLE_TAB_INDEX).setJumpToLatest(false);
                        trackNoticeClick();
                        break;
                    case MARKETCIRCLE_TAB_INDEX:
                        selectedIndexObservable.set(MARKETCIRCLE_TAB_INDEX);
                        selectedIndexObservable.notifyChange();
                        model.noticeModel.get().msgNum.set(0);
                        fragments.get(NOTICE_TAB_INDEX).setJumpToLatest(false);
                        fragments.get(MARKETCIRCLE_TAB_INDEX).setJumpToLatest(true);
                        trackAssistantClick();
                        break;
                }
                // Posted so the fragment loads after the page change has settled; the tab is
                // selected again at the end so the strip lands on the final position.
                viewPager.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        fragments.get(position).setLoaded();
                        fragments.get(position).loadFirstPage();
                        tabLayout.selectTab(position);
                    }
                });
            }
        });
        // Tapping a tab drives the pager, which then fires onPageSelected above.
        tabLayout.setOnSelectedCallBack(new TabLayout.OnSelectedCallBack()
        {
            @Override
            public void onSelected(int seletedIndex)
            {
                viewPager.setCurrentItem(seletedIndex);
            }
        });
    }

    private void trackNoticeClick()
    {
        try
        {
            EventStatisticsUtil.onEvent(PullMessageActivity.this, "click_Btn_MsgPage_Notice");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "noticeEvent: ", e);
        }
    }

    private void trackAssistantClick()
    {
        try
        {
            EventStatisticsUtil.onEvent(PullMessageActivity.this, "click_Btn_MsgPage_LittleAssistant");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "circleMarketEvent: ", e);
        }
    }


    /**
     * The order of adds must match NOTICE_TAB_INDEX and MARKETCIRCLE_TAB_INDEX, since fragments
     * are looked up by those indexes. Only the fragment for the starting tab is marked loaded.
     */
    private void initFragments()
    {
        fragments = new ArrayList<>();
        PullMsgFragment noticeFragment = new PullMsgNoticeFragment();
        noticeFragment.setJumpToLatest(true);
        noticeFragment.setTabIndex(selectedIndex);
        noticeFragment.setPageIndex(NOTICE_TAB_INDEX);
        PullMsgFragment marketFragment = new PullMsgMarketCircleFragment();
        marketFragment.setPageIndex(MARKETCIRCLE_TAB_INDEX);
        marketFragment.setTabIndex(selectedIndex);
        fragments.add(noticeFragment);
        fragments.add(marketFragment);
        switch (selectedIndex)
        {
            case NOTICE_TAB_INDEX:
                noticeFragment.setLoaded();
                break;
            case MARKETCIRCLE_TAB_INDEX:
                marketFragment.setLoaded();
                break;
        }
    }

    private PullMsgModel createPullMsgModel()
    {
        final PullMsgModel pullMsgModel = new PullMsgModel();
        HomePageDataControl.INSTANCE.getMainPageLogoUrl(this, this).subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String logoUrl)
            {
                super.onNext(logoUrl);
                pullMsgModel.shopImgUrl.set(logoUrl);
            }
        });
        pullMsgModel.marketCircleModel.set(createMarketCircleTabModel());
        pullMsgModel.noticeModel.set(createNoticeTabModel());
        return pullMsgModel;
    }

    private PullMsgTabItemModel createNoticeTabModel()
    {
        PullMsgTabItemModel noticeModel = new PullMsgTabItemModel();
        noticeModel.msgNum.set(0);
        noticeModel.tabName.set("通知");
        noticeModel.iconResourceId.set(R.drawable.pullmsg_ring);
        return noticeModel;
    }

    private PullMsgTabItemModel createMarketCircleTabModel()
    {
        PullMsgTabItemModel marketCircleModel = new PullMsgTabItemModel();
        marketCircleModel.iconResourceId.set(R.drawable.pullmsg_marketcircle);
        marketCircleModel.tabName.set("经营圈");
        marketCircleModel.msgNum.set(0);
        return marketCircleModel;
    }

    private View createTabView(final int index, ObservableField<PullMsgTabItemModel> model)
    {
        LayoutInflater inflater = LayoutInflater.from(this);
        final PullmsgTablayoutItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.pullmsg_tablayout_item, null, false);
        binding.setModel(model.get());
        // 在viewPager改变时，改变tab的字体样式
        selectedIndexObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                if (selectedIndexObservable.get() == index)
                {
                    binding.tabNameText.setTextAppearance(getApplicationContext(),
                            R.style.style_bold_black15);
                }
                else
                {
                    binding.tabNameText.setTextAppearance(getApplicationContext(),
                            R.style.style_content_tip15);
                }
            }
        });
        return binding.getRoot();
    }

    private class PullMessageFragmentAdapter extends FragmentPagerAdapter
    {
        public PullMessageFragmentAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            // Reports no pages while the list is null or empty.
            return ListUtil.isEmpty(fragments) ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }
    }
}
