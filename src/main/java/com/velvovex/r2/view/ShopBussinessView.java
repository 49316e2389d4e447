/*
 * A vertical shop-business panel that inflates its layout into itself and lets a host fill in and
 * control it through setters. It exposes money totals, three list adapters, section visibility,
 * title arrows, a day/week/month switch and pull-to-refresh. Each constructor runs init, which
 * inflates the children. onFinishInflate then caches them in fields through bindViews. Every
 * public method uses those fields, so a host should call them only after onFinishInflate has run.
 * The framework runs it when this view is itself inflated from a layout. The selected period
 * exists only as the title background and the tab text colours; no field stores it.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 店铺->生意
 */
public class ShopBussinessView extends AutoLinearLayout
{

    /**
     * Each constructor calls init, so the background, vertical orientation and inflated children
     * are the same whichever constructor the framework or caller uses.
     */
    public ShopBussinessView(Context context)
    {
        super(context);
        init(context);
    }

    public ShopBussinessView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ShopBussinessView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        setBackgroundResource(R.color.homepage01);
        setOrientation(VERTICAL);
        // Passing this as the root attaches the inflated views as children of this layout, which
        // is what lets bindViews find them with findViewById.
        View.inflate(context, R.layout.shopbussiness_layout, this);
    }

    /**
     * Children are looked up here rather than in init, so the field lookups run only once
     * inflation of this view is finished.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews()
    {
        titleView = (TextView) findViewById(R.id.clerksalary_id_timetitle_text);
        dayView = (TextView) findViewById(R.id.shopbussness_layout_id_title_day);
        weekView = (TextView) findViewById(R.id.shopbussness_layout_id_title_week);
        monthView = (TextView) findViewById(R.id.shopbussness_layout_id_title_month);
        // The left and right arrow containers are plain Views, so callers can only set their
        // visibility and click listeners.
        leftBtnLayout = findViewById(R.id.clerksalary_id_timetitle_imgleftlayout);
        rightBtnLayout = findViewById(R.id.clerksalary_id_timetitle_imgrightlayout);
        titleLayout = findViewById(R.id.shopbussness_layout_id_title);
        refreshLayout = (PullToRefreshScrollView) findViewById(R.id.shopbussness_layout_id_pullrefresh);

        incomeListView = (ScrollListView) findViewById(R.id.shopbussness_layout_id_income_scrolllistview);
        labourListView = (ScrollListView) findViewById(R.id.shopbussness_layout_id_labour_scrolllistview);
        // All three lists get the same spaceview_height value for setSpaceSize. The commom_ml
        // dimension is passed through AutoUtils.getPercentWidthSize before setSpaceViewMl.
        labourListView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.spaceview_height));
        incomeListView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.spaceview_height));
        labourListView.setSpaceViewMl(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelOffset(R.dimen.commom_ml)));
        rechargeListView = (ScrollListView) findViewById(R.id.shopbussness_layout_id_recharge_scrolllistview);
        rechargeListView.setSpaceViewMl(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.commom_ml)));
        incomeListView.setSpaceViewMl(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.commom_ml)));

        rechargeListView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.spaceview_height));
        incomeTotalView = (TextView) findViewById(R.id.shopbussness_layout_id_incometotal_money);
        labourTotalView = (TextView) findViewById(R.id.shopbussness_layout_id_labourtotal_money);
        rechargeTotalView = (TextView) findViewById(R.id.shopbussness_layout_id_chargetotaltotal_money);
        // These containers wrap the totals and section headers. The visibility setters below
        // toggle them as whole blocks.
        rechargeTotalLayout = findViewById(R.id.shopbussness_layout_id_chargetotallayout);
        labourTotalLayout = findViewById(R.id.shopbussness_layout_id_labourtotallayout);
        incomeTotalLayout = findViewById(R.id.shopbussness_layout_id_incometotallayout);
        incomeLayout = findViewById(R.id.shopbussness_layout_id_incomelayout);
        performanceLayout = findViewById(R.id.shopbussness_layout_id_performamcelayout);
        rechargeSpaceView = findViewById(R.id.shopbussness_layout_id_spaceview_recharge);
    }

    private TextView titleView;
    private TextView dayView;
    private TextView weekView;
    private TextView monthView;
    private View leftBtnLayout;
    private View rightBtnLayout;
    private View titleLayout;
    private PullToRefreshScrollView refreshLayout;
    /**
     * 收益
     */
    private TextView incomeTotalView;
    private ScrollListView incomeListView;
    private View incomeTotalLayout;

    /**
     * Prefixes the currency-sign string resource to the given text without formatting it. For
     * input "12.50", the view shows the rmbsign string followed by "12.50". A null argument shows
     * "null" after the sign, because Java string concatenation renders null that way.
     */
    public void setIncomeTotal(String incomeTotal)
    {
        this.incomeTotalView.setText(getResources().getString(R.string.rmbsign) + incomeTotal);
    }

    /**
     * 员工业绩
     */
    private TextView labourTotalView;
    private ScrollListView labourListView;
    private View labourTotalLayout;

    /**
     * Same formatting as setIncomeTotal, applied to the staff-performance total.
     */
    public void setLabourTotal(String labourTotal)
    {
        this.labourTotalView.setText(getResources().getString(R.string.rmbsign) + labourTotal);
    }

    private TextView rechargeTotalView;
    private ScrollListView rechargeListView;

    /**
     * Same formatting as setIncomeTotal, applied to the recharge total.
     */
    public void setRechargeTotal(String chargeTotal)
    {
        this.rechargeTotalView.setText(getResources().getString(R.string.rmbsign) + chargeTotal);
    }

    private View rechargeTotalLayout;
    private View incomeLayout;
    private View performanceLayout;
    private View rechargeSpaceView;

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE, which is passed
     * straight to the arrow container.
     */
    public void setLeftBtnVisiblity(int visiblity)
    {
        leftBtnLayout.setVisibility(visiblity);
    }

    public void setRightBtnVisiblity(int visiblity)
    {
        this.rightBtnLayout.setVisibility(visiblity);
    }

    public void setLeftBtnClickListener(OnClickListener listener)
    {
        this.leftBtnLayout.setOnClickListener(listener);
    }

    public void setRightBtnClickListener(OnClickListener listener)
    {
        this.rightBtnLayout.setOnClickListener(listener);
    }

    /**
     * The tab styling is installed only by this method. Until it is called, tapping the day label
     * changes nothing. The restyle runs before the callback, so the callback already sees the day
     * tab selected. A null listener still gives the restyle.
     */
    public void setOnDayClickListener(final OnClickListener listener)
    {
        this.dayView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                titleLayout.setBackgroundResource(R.drawable.shopbussinesstitleday);
                monthView.setTextColor(getResources().getColor(R.color.highlight));
                dayView.setTextColor(getResources().getColor(R.color.white));
                weekView.setTextColor(getResources().getColor(R.color.highlight));
                if (listener != null)
                {
                    listener.onClick(view);
                }
            }
        });
    }

    /**
     * Mirrors the day handler: week background drawable, week text white, the other two in
     * highlight colour, then the optional callback.
     */
    public void setOnWeekClickListener(final OnClickListener listener)
    {
        this.weekView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                titleLayout.setBackgroundResource(R.drawable.shopbussinesstitleweek);
                monthView.setTextColor(getResources().getColor(R.color.highlight));
                dayView.setTextColor(getResources().getColor(R.color.highlight));
                weekView.setTextColor(getResources().getColor(R.color.white));
                if (listener != null)
                {
                    listener.onClick(view);
                }
            }
        });
    }

    /**
     * Mirrors the day handler for the month tab. Across the three handlers, one tab is white after
     * any tap.
     */
    public void setOnMonthClickListener(final OnClickListener listener)
    {
        this.monthView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                titleLayout.setBackgroundResource(R.drawable.shopbussinesstitlemonth);
                monthView.setTextColor(getResources().getColor(R.color.white));
                dayView.setTextColor(getResources().getColor(R.color.highlight));
                weekView.setTextColor(getResources().getColor(R.color.highlight));
                if (listener != null)
                {
                    listener.onClick(view);
                }
            }
        });
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }

    /**
     * Registers a OnRefreshListener2 with the pull-to-refresh scroll view. In that library this
     * listener gets separate pull-down and pull-up callbacks. The host ends the spinner by calling
     * stopRefresh.
     */
    public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener2 onRefreshListener2)
    {
        refreshLayout.setOnRefreshListener(onRefreshListener2);
    }

    /**
     * 结束刷新
     */
    public void stopRefresh()
    {
        // The isRefreshing check turns a call made while no refresh is running into a no-op.
        if (refreshLayout.isRefreshing())
        {
            refreshLayout.onRefreshComplete();
        }
    }

    /**
     * The three list setters only hand the adapter over. Data changes must go through the adapter
     * itself.
     */
    public void setIncomeListViewAdapter(BaseAdapter adapter)
    {
        incomeListView.setAdapter(adapter);
    }

    public void setLabourListViewAdapter(BaseAdapter adapter)
    {
        labourListView.setAdapter(adapter);
    }

    public void setRechargeListViewAdapter(BaseAdapter adapter)
    {
        rechargeListView.setAdapter(adapter);
    }

    public void setIncomeTitleLayoutVisiblity(int visiblity)
    {
        incomeLayout.setVisibility(visiblity);
    }

    public void setPerformanceTitleLayoutVisiblity(int visiblity)
    {
        performanceLayout.setVisibility(visiblity);
    }

    public void setIncomeTotalLayoutVisiblity(int visiblity)
    {
        incomeTotalLayout.setVisibility(visiblity);
    }

    public void setLabourTotalLayoutVisiblity(int visiblity)
    {
        labourTotalLayout.setVisibility(visiblity);
    }

    /**
     * The recharge total block and its spacer view always share one visibility, so hiding the
     * block also removes the gap next to it.
     */
    public void setRechargeTotalLayoutVisiblity(int visiblity)
    {
        rechargeTotalLayout.setVisibility(visiblity);
        rechargeSpaceView.setVisibility(visiblity);
    }

    /**
     * Targets the pull-to-refresh container, which holds the lists, so GONE hides all of the
     * scrolling content at once.
     */
    public void setScrollVisiblity(int visiblity)
    {
        refreshLayout.setVisibility(visiblity);
    }
}
