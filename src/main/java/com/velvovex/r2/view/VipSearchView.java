/*
 * Compound member-search layout that inflates a fixed child layout into itself, caches the
 * children and hands them to the owning screen through getters. All constructors funnel into one
 * setup routine, which also makes the member-explanation block open a web page, tracks whether the
 * collapsing header is fully expanded, and shows or hides the tabs, pager and analysis entrance by
 * a feature switch.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseJsMethodWebView;
import com.velvovex.r2.commomview.LinearGridView;
import com.velvovex.r2.control.PageNavigator;
import com.velvovex.r2.e.ServerConfig;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.q.FeatureSwitch;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;

/**
 * 会员搜索view
 */
public class VipSearchView extends LinearLayout {
    private static final String TAG = "VipSearchView";
    private Context context;
    /**
     * 滚动的listview
     */
    private LinearGridView scrollListView;
    /**
     * tab布局
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * 头部的滚动appbarlayout
     */
    private AppBarLayout appBarLayout;
    /**
     * appbarlayout是否处于未偏移的顶部位置
     */
    private boolean atTop;
    /**
     * 会员相关解释的group
     */
    private View memberGroup;
    /**
     * 会员分析入口
     */
    private View memberAnalyseEntrance;

    /**
     * Each constructor calls initView after super, so whether the view is built in code or from
     * XML it gets the same children and listeners.
     */
    public VipSearchView(Context context)
    {
        super(context);
        initView(context);
    }

    public VipSearchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public VipSearchView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ViewPager getViewPager()
    {
        return viewPager;
    }

    public TabLayout getTabLayout()
    {
        return tabLayout;
    }

    public View getMemberAnalyseEntrance()
    {
        return memberAnalyseEntrance;
    }

    public LinearGridView getScrollListView()
    {
        return scrollListView;
    }

    /**
     * Starts false and changes only when the header reports an offset; it stays true only while
     * that offset is exactly zero.
     */
    public boolean isAtTop()
    {
        return atTop;
    }

    // 隐藏会员说明和滚动列表
    public void hideMemberViews()
    {
        memberGroup.setVisibility(GONE);
        scrollListView.setVisibility(GONE);
    }

    private void initView(Context context)
    {
        this.context = context;
        // Inflates with this view as an attached parent, so the lookups below find the children;
        // any lookup placed before this line would return null.
        inflate(context, R.layout.vipsearchview, this);
        scrollListView = (LinearGridView)
                findViewById(R.id.id_scrolllv);
        scrollListView.setMostColomn(2);
        tabLayout = (TabLayout)findViewById
                (R.id.id_tab);
        // Fixed mode gives the tabs equal widths across the bar instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager = (ViewPager)findViewById(R.id.id_viewpager);
        this.appBarLayout = (AppBarLayout)findViewById(R.id.id_appbarlayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i)
            {
                // The offset is 0 when the header is fully expanded and turns negative as it
                // collapses, e.g. -40 after scrolling 40 pixels up, which makes atTop false.
                atTop = i == 0;
            }
        });
        memberGroup = findViewById(R.id.id_whatIsMemberGroup);
        memberAnalyseEntrance = findViewById(R.id.idMemberAnalyseEntrance);
        memberGroup.setVisibility(VISIBLE);
        memberGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // getContext() must be an Activity here; otherwise the cast throws, the catch
                    // below logs it and the tap does nothing.
                    PageNavigator.trackEvent((Activity) getContext(), "顾客首页");
                    CommonWebViewConfigBean bean = new CommonWebViewConfigBean();
                    bean.setUrl(ServerConfig.webUrls.buildUrl(ServerConfig.webUrls.getWhatIsMemberPath()));
                    BaseJsMethodWebView.launch((Activity) getContext(), bean);
                } catch (Exception e)
                {
                    // Any failure in tracking, building the URL or launching is only logged, so a
                    // tap never crashes the screen.
                    VelvovexLog.error(TAG, "onClick: ", e);
                }

            }
        });
        // 按开关决定是否显示tab、viewpager和分析入口
        if (FeatureSwitch.isEnabled())
        {
            // The switch is read once, here; toggling it later does not change a view that is
            // already built.
            tabLayout.setVisibility(VISIBLE);
            viewPager.setVisibility(VISIBLE);
            memberAnalyseEntrance.setVisibility(VISIBLE);
        } else
        {
            tabLayout.setVisibility(GONE);
            viewPager.setVisibility(GONE);
            memberAnalyseEntrance.setVisibility(GONE);
        }
    }
}
