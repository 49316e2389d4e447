/*
 * White, vertical card showing one clerk's performance. It has a title, month and day figures for
 * work and card sales, and buttons for labour orders, card-sale orders and salary, plus a dot on
 * the salary button and a spacer. Unlike views that wait for onFinishInflate, it inflates and
 * looks up its children inside each constructor, so it can be created in code and its setters work
 * straight away. Every setter takes a ready-made string, and the view does no number formatting.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.FontUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class ClerkPerformanceItem extends AutoLinearLayout
{
    private static final String TAG = "ClerkPerformanceItem";
    private TextView titleView;
    private TextView monthWorkView;
    private TextView monthSellCardView;
    private TextView dayWorkView;
    private TextView daySellCardView;
    private TextView sellCardOrderBtn;
    private TextView labourOrderBtn;
    private TextView salaryBtn;
    private View spaceView;
    private View salaryDotView;

    public ClerkPerformanceItem(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public ClerkPerformanceItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public ClerkPerformanceItem(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private void initViews()
    {
        titleView = (TextView) findViewById(R.id.clerkperformance_item_id_name);
        monthWorkView = (TextView) findViewById(R.id.clerkperformance_id_monthwork);
        monthSellCardView = (TextView) findViewById(R.id.clerkperformance_id_monthsellcard);
        dayWorkView = (TextView) findViewById(R.id.clerkperformance_id_daywork);
        daySellCardView = (TextView) findViewById(R.id.clerkperformance_id_daysellcard);
        labourOrderBtn = (TextView) findViewById(R.id.clerkperformance_btn_workorder);
        sellCardOrderBtn = (TextView) findViewById(R.id.clerkperformance_btn_sellcardkorder);
        salaryBtn = (TextView) findViewById(R.id.clerkperformance_btn_pay);
        salaryDotView = findViewById(R.id.clerkperformance_btn_pay_dot);
        spaceView = findViewById(R.id.clerkperformance_item_id_spaceview);
        // The four figure views share one asset font through FontUtil; the title and buttons keep
        // the layout's font.
        FontUtil.applyAssetFont(getContext(), monthWorkView, 1);
        FontUtil.applyAssetFont(getContext(), monthSellCardView, 1);
        FontUtil.applyAssetFont(getContext(), dayWorkView, 1);
        FontUtil.applyAssetFont(getContext(), daySellCardView, 1);
    }

    /**
     * The order matters: initViews must come after inflate, because findViewById finds none of the
     * children before the layout is added.
     */
    private void inflateLayout(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        inflate(context, R.layout.clerkperformance_item, this);
        initViews();
    }

    /**
     * Changes both the pay container and the salary button. Errors are logged instead of thrown,
     * so a caller setting visibility never crashes here.
     */
    public void setBaseSalaryBtnVisiblity(int visiblity)
    {
        try
        {
            findViewById(R.id.clerkperformance_btn_pay_layout).setVisibility(visiblity);
            salaryBtn.setVisibility(visiblity);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "setBaseSalaryBtnVisiblity: ", e);
        }
    }

    public void setBtnLabourOrderOnClickListener(OnClickListener listener)
    {
        labourOrderBtn.setOnClickListener(listener);
    }

    public void setBtnSalaryClickListener(OnClickListener listener)
    {
        salaryBtn.setOnClickListener(listener);
    }

    public void setBtnSellCardkOrderClickListener(OnClickListener listener)
    {
        sellCardOrderBtn.setOnClickListener(listener);
    }

    public void setDayWork(String dayWork)
    {
        dayWorkView.setText(dayWork);
    }

    public void setDaysellcard(String daysellcard)
    {
        daySellCardView.setText(daysellcard);
    }

    /**
     * The dot has its own setter; setBaseSalaryBtnVisiblity changes only the pay container and the
     * button.
     */
    public void setDotVisiblity(int visiblity)
    {
        salaryDotView.setVisibility(visiblity);
    }

    public void setMonthWork(String monthWork)
    {
        monthWorkView.setText(monthWork);
    }

    public void setMonthsellcard(String monthsellcard)
    {
        monthSellCardView.setText(monthsellcard);
    }

    /**
     * Callers can use this to toggle the spacer view, for example between stacked items.
     */
    public void setSpaceViewVisiblity(int visiblity)
    {
        spaceView.setVisibility(visiblity);
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }
}
