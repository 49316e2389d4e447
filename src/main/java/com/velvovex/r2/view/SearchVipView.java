/*
 * A member search screen with a numeric search field and a pull-to-refresh scroll area. The area
 * holds several result lists: matched members, member categories, all members with a letter side
 * bar, and members from the last three months, plus a hint text, create-member views and a guide
 * overlay. The host picks what shows by toggling visibility and gives each list its adapter and
 * item listener. For the full list, touching a letter on the side bar finds that section's
 * position through the adapter and scrolls the outer scroll view so the matching row sits just
 * below the search field.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.SectionIndexerAdapter;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.MyListView;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.commomview.SideBar;
import com.velvovex.r2.log.VelvovexLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * description ；
 * 搜索布局VIew，包含根据搜索结果的不同，展示三个不同结果的列表View
 */
public class SearchVipView extends AutoLinearLayout
{
    private static final String TAG = "SearchVipView";
    //显示会员信息的结果
    private ScrollListView vipInfoList;
    //显示会员分类的结果
    private ScrollListView vipTypeList;
    //显示全部VIP的结果
    private MyListView vipAllList;
    private TextView toastText;
    private ClearEditText searchEdit;
    private TextView vipCount;
    private TextView letterText;
    private SideBar sideBar;
    private PullToRefreshScrollView refreshScrollView;
    private View spaceView;
    private View last3MonthMember;
    private ScrollListView last3MonthList;
    private View createMemberDesc;
    private TextView createMemberButton;
    private TouchTipView newComerGuide;

    public SearchVipView(Context context)
    {
        super(context);
        initView(context);
    }

    public SearchVipView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context)
    {
        // Vertical and centered, so the inflated layout stacks top to bottom.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.search_layout, this);
    }

    public SearchVipView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Children are bound only after inflation from XML; every setter below dereferences them.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        findViews();
    }

    public void setCreateMemberClickListener(OnClickListener listener)
    {
        createMemberButton.setOnClickListener(listener);
    }

    //设置创建会员相关view的可见性
    public void setCreateMemberViewVisiblity(int visiblity)
    {
        createMemberDesc.setVisibility(visiblity);
        createMemberButton.setVisibility(visiblity);
    }

    //设置指导页相关view的可见性
    public void setNewComerGuideViewVisiblity(int visiblity)
    {
        // For any value other than VISIBLE, hide() is also called on the guide after its
        // visibility is set.
        newComerGuide.setVisibility(visiblity);
        if (visiblity != VISIBLE)
        {
            newComerGuide.hide();
        }
    }

    /***
     * 布局初始化
     */
    private void findViews()
    {
        newComerGuide = (TouchTipView) findViewById(R.id.id_newComerGuideView);
        createMemberDesc = findViewById(R.id.id_createMemberDesc);
        createMemberButton = (TextView) findViewById(R.id.id_createMemberBtn);
        //中间提示文字
        toastText = (TextView) findViewById(R.id.search_layout_id_text);

        //提示除了全部列表之外的结果列表
        vipInfoList = (ScrollListView) findViewById(R.id.search_layout_id_viplv);

        //设置分隔view的尺寸
        vipInfoList.setSpaceSize(getResources().getDimensionPixelSize(
            R.dimen.space_view_height));
        // The divider's left margin is scaled from the dimension resource through
        // AutoUtils.getPercentHeightSize.
        vipInfoList.setSpaceViewMl(AutoUtils.getPercentHeightSize(
            getResources().getDimensionPixelSize(R.dimen.commom_ml)));

        vipTypeList = (ScrollListView) findViewById(R.id.search_layout_id_viptype);
        //设置分割线尺寸和margin
        vipTypeList.setSpaceSize(getResources().getDimensionPixelSize(
            R.dimen.space_view_height));
        vipTypeList.setSpaceViewMl(AutoUtils.getPercentHeightSize(
            getResources().getDimensionPixelSize(R.dimen.commom_ml)));

        vipAllList = (MyListView) findViewById(R.id.search_layout_id_vipalllist);

        //用于输入的文本
        searchEdit = (ClearEditText) findViewById(R.id.search_layout_id_etd);

        //用于提示的TextView
        vipCount = (TextView) findViewById(R.id.search_layout_id_vipcount);
        //设置右边带删除图标
        searchEdit.setClearIconVisible(true);

        // The letter label is passed to the side bar through setTextView further down.
        letterText = (TextView) findViewById(R.id.search_layout_id_lettertext);
        //侧边栏
        sideBar = (SideBar) findViewById(R.id.search_layout_id_sidebar);
        //分割线
        spaceView = findViewById(R.id.search_layout_id_spaceview);

        //下拉刷新的滚动布局
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.search_layout_id_scrollview);

        //最近3个月的会员列表
        last3MonthMember = findViewById(R.id.search_layout_id_last3month_member);
        //最近3个月会员列表
        last3MonthList = (ScrollListView) findViewById(R.id.search_layout_id_last3month_list);
        last3MonthList.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
        // Same divider height and left margin as the matched-member and category lists.
        last3MonthList.setSpaceViewMl(AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.commom_ml)));
        //设置文本相互联系
        sideBar.setTextView(letterText);
        //搜索框使用数字输入类型
        searchEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    //设置侧边栏
    public void setSideBarLetter(String[] alphabet)
    {
        sideBar.setLetter(alphabet);
    }

    //设置SpaceView的可见性
    public void setSpaceViewVisiblity(int visiblity)
    {
        spaceView.setVisibility(visiblity);
    }

    public void setRefreshMode(PullToRefreshBase.Mode mode)
    {
        refreshScrollView.setMode(mode);
    }

    public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener2 onRefreshListener)
    {
        refreshScrollView.setOnRefreshListener(onRefreshListener);
    }

    /**
     * 设置最近3个月会员的视图是否可见
     */
    public void setLast3MonthMemberVisiblity(int visiblity)
    {
        last3MonthMember.setVisibility(visiblity);
    }

    /**
     * 设置最近3个月会员中的listView可见性
     */
    public void setLast3MonthMemberLvVisiblity(int visiblity)
    {
        last3MonthList.setVisibility(visiblity);
    }

    /**
     * 完成刷新命令
     */
    public void finishRefresh()
    {
        // onRefreshComplete() is only called when isRefreshing() holds.
        if (refreshScrollView.isRefreshing())
        {
            // Ends the pull-to-refresh indicator; callers can call finishRefresh whether or not a
            // refresh is running.
            refreshScrollView.onRefreshComplete();
        }

    }

    /**
     * 设置最近三个月会员列表的条目点击事件
     */
    public void setLast3MonthMemberLvItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        last3MonthList.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 设置最近三个月会员列表的适配器
     */
    public void setLast3MonthMemberLvAdapter(BaseAdapter adapter)
    {
        last3MonthList.setAdapter(adapter);
    }

    /**
     * For example, 25 gives "共25位会员".
     */
    public void setVipCountText(int vipCountNumber)
    {
        vipCount.setText("共" + vipCountNumber + "位会员");
    }

    //设置侧边栏可见性
    public void setSideBarVisiblity(int visibility)
    {
        sideBar.setVisibility(visibility);
    }

    //设置会员总结果可见性
    public void setVipCountVisiblity(int visibility)
    {
        vipCount.setVisibility(visibility);
    }

    ///设置全部vip列表的适配器
    public void setVipAllListAdapter(final SectionIndexerAdapter adapter)
    {
        // The adapter is set before the side bar listener, and the listener keeps this adapter.
        // Calling again replaces the listener with one that uses the new adapter.
        vipAllList.setAdapter(adapter);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
        {
            @Override
            public void onTouchingLetterChanged(String s)
            {
                // Only the first character of the touched letter is used as the section key. A
                // result of -1 means no row starts with it, and nothing scrolls.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1)
                {
                    vipAllList.setSelection(position);
                    // Takes the row view at the same index as the adapter position and measures
                    // where it sits in the window.
                    View view = vipAllList.getChildAt(position);
                    int[] location = new int[2];
                    int[] location1 = new int[2];
                    view.getLocationInWindow(location);
                    view.getLocationOnScreen(location1);
                    VelvovexLog.info(TAG, "onTouchingLetterChanged: " + view.getTop());
                    VelvovexLog.info(TAG, "onTouchingLetterChanged: window " + location[0] + "  " + location[1]);
                    VelvovexLog.info(TAG, "onTouchingLetterChanged: screen " + location1[0] + "  " + location1[1]);
                    int[] searchLocation = new int[2];
                    // Scrolls so the row's top lines up with the search field's bottom. For
                    // example, with scrollY 300, the row at window y 900, and the search field at
                    // window y 100 with height 60, the new scrollY is 300 + 900 - 60 - 100 = 1040.
                    // That moves the row to y 160, which is 100 + 60.
                    searchEdit.getLocationInWindow(searchLocation);
                    ((ScrollView) refreshScrollView.getRefreshableView()).scrollTo(0,
                        ((ScrollView) refreshScrollView.getRefreshableView()).getScrollY() + location[1] - searchEdit.getHeight() - searchLocation[1]);
                }
            }
        });
    }

    public void setVipAllListVisiblity(int visiblity)
    {
        // Shows or hides the full list together with its side bar and member count. The count and
        // side bar also have their own setters.
        vipAllList.setVisibility(visiblity);
        sideBar.setVisibility(visiblity);
        vipCount.setVisibility(visiblity);
    }

    public void setOnVipAllListItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        vipAllList.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 设置非全部列表结果的Vip的适配器
     */
    public void setVipInfoAdapter(BaseAdapter baseAdapter)
    {
        vipInfoList.setAdapter(baseAdapter);
    }

    public void setVipTypeAdapter(BaseAdapter baseAdapter)
    {
        vipTypeList.setAdapter(baseAdapter);
    }

    public void setVipInfoListVisiblity(int visiblity)
    {
        vipInfoList.setVisibility(visiblity);
    }

    public void setVipTypeListVisiblity(int visiblity)
    {
        vipTypeList.setVisibility(visiblity);
    }

    /**
     * 设置toast文本的可见性
     */
    public void setToastVisiblity(int visiblity)
    {
        toastText.setVisibility(visiblity);
    }

    public void setToastMsg(String str)
    {
        toastText.setText(str);
    }

    public void setVipInfoOnItemListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        vipInfoList.setOnItemClickListener(onItemClickListener);
    }

    public void setVipTypeOnItemListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        vipTypeList.setOnItemClickListener(onItemClickListener);
    }

    /***
     * 设置EditText的TextWatch接口监听
     */
    public void setWatchListener(ClearEditText.OnClearTextWatcher textWatcher)
    {
        // The watcher is handed to the search field, so it gets that field's text changes.
        searchEdit.setOnClearTextWatcher(textWatcher);
    }

    public String getSearchtext()
    {
        // Returns the field's current text as typed, with no trimming.
        return searchEdit.getText().toString();
    }

    /***
     * 设置搜索栏目的提示文本和输入类型
     */
    public void setSearchHint(String str, int inputType)
    {
        searchEdit.setHintAndInputType(str, inputType);
    }

    //设置字母摆动栏的可见性
    public void setSideBarLetterVisiblity(int visibility)
    {
        // Acts on the same side bar as setSideBarVisiblity.
        sideBar.setVisibility(visibility);
    }
}
