/*
 * Shows one clerk's salary sheet for a period: a period title with previous and next buttons, base
 * salary, pay days, labour and recharge commission sections, an extra-commission list, shop
 * performance figures, and a total with a confirm button. Every constructor inflates the layout
 * through data binding. Child views are looked up in onFinishInflate, so the fields stay null
 * until XML inflation completes. Data comes in through setClerkSalaryBean and the adapter setters,
 * and user actions go out through listeners the owner registers. onRefreshComplete ends a refresh
 * the owner started.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.httprequest.bean.ClerkSalaryBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class ClerkSalaryView extends AutoLinearLayout
{

    private static final String TAG = "ClerkSalaryView";
    private TextView totalPerformanceText;
    private TextView goalPerformanceText;
    private TextView extraPerformanceRateText;
    private TextView extraHadEndedText;
    private View hadEndedLayout;

    private View extraCommissionLayout;
    private TextView extraCommissionText;
    private View lookExtraCommissionView;

    public ClerkSalaryView(Context context)
    {
        super(context);
        initLayout(context);
    }

    public ClerkSalaryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public ClerkSalaryView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Runs from onFinishInflate, once the bound layout is attached, and caches every child the
     * setters use. The extra list also gets its divider color and spacing here.
     */
    private void initViews()
    {
        hadEndedLayout = findViewById(R.id.id_hadEndedLayout);
        totalPerformanceText = (TextView) findViewById(R.id.id_totalPerformance);
        goalPerformanceText = (TextView) findViewById(R.id.id_goalPerformance);
        extraPerformanceRateText = (TextView) findViewById(R.id
                .id_extraPerformanceRate);
        extraHadEndedText = (TextView) findViewById(R.id.id_extraHadEnded);
        extraCommissionLayout = findViewById(R.id.id_extraCommissionLayout);
        extraCommissionText = (TextView) findViewById(R.id
                .id_extraCommission_data);
        lookExtraCommissionView = findViewById(R.id.id_lookExtraCommission);

        leftBtnLayout = findViewById(R.id
                .clerksalary_id_timetitle_imgleftlayout);
        rightBtnLayout = findViewById(R.id
                .clerksalary_id_timetitle_imgrightlayout);
        timeTitleText = (TextView) findViewById(R.id
                .clerksalary_id_timetitle_text);
        editBaseSalaryIcon = findViewById(R.id.clerksalary_basepay_id_pen);
        baseSalaryText = (TextView) findViewById(R.id
                .clerksalary_basepay_id_salaryedt);
        payDayText = (TextView) findViewById(R.id
                .clerksalary_id_payday);
        labourCommissionView = (ClerkSalaryCommissionView) findViewById(R.id
                .clerksalary_performance_id_work);
        rechargeCommissionView = (ClerkSalaryCommissionView) findViewById(R.id
                .clerksalary_performance_id_sellcard);
        extraListView = (ScrollListView) findViewById(R.id
                .clerksalary_id_lv);
        extraListView.setSpaceColor(R.color.color_divider_line);
        extraListView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen
                .space_view_height));
        totalText = (TextView) findViewById(R.id
                .clerksalary_id_total);
        ensureBtn = (TextView) findViewById(R.id
                .clerksalary_id_ensurebtn);
        confirmImg = findViewById(R.id
                .clerksalary_layout_id_confirmimg);
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id
                .clerksalary_layout_id_pullrefresh);
    }

    private View leftBtnLayout;
    private View rightBtnLayout;
    private TextView timeTitleText;
    private TextView baseSalaryText;
    private TextView payDayText;
    private TextView totalText;
    private TextView ensureBtn;
    private View confirmImg;
    private View editBaseSalaryIcon;

    private ClerkSalaryCommissionView labourCommissionView;
    private ClerkSalaryCommissionView rechargeCommissionView;

    private ScrollListView extraListView;

    /**
     * Inflated with attach set to true, so the layout root becomes a child of this container. The
     * returned binding object is not kept.
     */
    private void initLayout(Context context)
    {
        setOrientation(LinearLayout.VERTICAL);
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clerksalary_layout, this,
                true);
    }

    /**
     * Both commission sections are ClerkSalaryCommissionView children, and the caller fills them
     * through their bindings. This returns null before onFinishInflate has run.
     */
    public ClerkSalaryCommissionView getLabourClerkSalaryCommissionView()
    {
        return labourCommissionView;
    }

    public ClerkSalaryCommissionView getReChargeClerkSalaryCommissionView()
    {
        return rechargeCommissionView;
    }

    /**
     * Returns the total exactly as displayed. That is an empty string after a null bean, or
     * whatever setTotal last wrote.
     */
    public String getTotalSalary(){
        return totalText.getText().toString();
    }

    @Override protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    public void onRefreshComplete()
    {
        refreshLayout.finishRefresh();
    }

    /**
     * Fills the header, salary and performance fields from one bean. For null, only the title,
     * base salary, pay day and total texts are cleared. The shop performance, target, rate and
     * settled fields keep their previous values.
     */
    public void setClerkSalaryBean(ClerkSalaryBean clerkSalaryBean){
        if(null == clerkSalaryBean){
            timeTitleText.setText("");
            baseSalaryText.setText("");
            payDayText.setText("");
            totalText.setText("");
            return;
        }
        // Both performance timestamps are formatted as year/month/day and joined with a single
        // dash to make the period title.
        String perConstraint = TimeFormatUtil.formatTimestampString(clerkSalaryBean
                        .getPerformanceStart(),"yyyy/MM/dd")
                +"-"+TimeFormatUtil.formatTimestampString(clerkSalaryBean
                .getPerformanceEnd(),"yyyy/MM/dd");
        // Money values pass through MoneyConvertUtil.centsToYuan before display, and so do the
        // performance and settled figures below.
        String baseSalary = MoneyConvertUtil.centsToYuan(clerkSalaryBean
                .getBaseSalary());
        // The pay period is built the same way as the title, then followed by the bean's day count
        // inside a short Chinese label.
        String salaryDay = TimeFormatUtil.formatTimestampString(clerkSalaryBean
                .getSalaryStart(),"yyyy/MM/dd")
                +"-"+TimeFormatUtil.formatTimestampString(clerkSalaryBean
                .getSalaryEnd(),"yyyy/MM/dd")
                +" 共"+clerkSalaryBean.getSalaryDayNum()+"天";
        String totalCommission = MoneyConvertUtil.centsToYuan(clerkSalaryBean
                .getTotalSalary());
        timeTitleText.setText(perConstraint);
        baseSalaryText.setText(baseSalary);
        payDayText.setText(salaryDay);
        totalText.setText(totalCommission);

        totalPerformanceText.setText(MoneyConvertUtil.centsToYuan(clerkSalaryBean.getShopTotalPerformanceMoney()));
        goalPerformanceText.setText(MoneyConvertUtil.centsToYuan(clerkSalaryBean.getTargetPerformanceMoney()));
        // The rate goes through formatArith and gets a percent sign appended. It is not passed
        // through centsToYuan like the amounts above.
        extraPerformanceRateText.setText(MoneyConvertUtil.formatArith(clerkSalaryBean.getManagerExtraCommissionRate())+"%");

        // The settled-extra row appears only when the already-settled amount is above zero. Zero
        // or a negative value hides it with GONE, so it takes no space.
        if(clerkSalaryBean.getManagerExtraCommissionAlreadySettle()> 0)
        {
            hadEndedLayout.setVisibility(View.VISIBLE);
            extraHadEndedText.setText(MoneyConvertUtil.centsToYuan(clerkSalaryBean.getManagerExtraCommissionAlreadySettle()));
        }
        else{
            hadEndedLayout.setVisibility(GONE);
        }
    }


    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and passes it straight to the confirm image.
     */
    public void setConfirmImgVisiblity(int viewvisiblity)
    {
        confirmImg.setVisibility(viewvisiblity);
    }

    /**
     * The pen icon and the salary text get the same listener, so tapping either one starts
     * editing.
     */
    public void setEditBaseSalaryClickListener(OnClickListener listener)
    {
        editBaseSalaryIcon.setOnClickListener(listener);
        baseSalaryText.setOnClickListener(listener);
    }

    public void setEnsureBtnClickListener(OnClickListener listener)
    {
        ensureBtn.setOnClickListener(listener);
    }

    public void setEnsureBtnText(String text)
    {
        ensureBtn.setText(text);
    }

    public void setEnsureBtnVisiblity(int viewvisiblity)
    {
        ensureBtn.setVisibility(viewvisiblity);
    }

    public void setExtraAdapter(BaseAdapter adapter)
    {
        extraListView.setAdapter(adapter);
    }

    public void setExtraCommissionData(String text){
        extraCommissionText.setText(text);
    }

    public void setExtraCommissionLayoutVisiblity(int viewvisiblity)
    {
        extraCommissionLayout.setVisibility(viewvisiblity);
    }

    public void setLeftBtnVisiblity(int viewvisiblity)
    {
        leftBtnLayout.setVisibility(viewvisiblity);
    }

    public void setLookExtraCommissionClickListener(OnClickListener listener){
        lookExtraCommissionView.setOnClickListener(listener);
    }

    /**
     * Previous and next navigation map to the left and right button layouts. The owner decides
     * which period to load.
     */
    public void setNextBtnClickListener(OnClickListener listener)
    {
        rightBtnLayout.setOnClickListener(listener);
    }

    public void setOnRefreshListener(MaterialRefreshListener listener)
    {
        refreshLayout.setMaterialRefreshListener(listener);
    }

    public void setPreviousBtnClickListener(OnClickListener listener)
    {
        leftBtnLayout.setOnClickListener(listener);
    }

    public void setRightBtnVisiblity(int viewvisiblity)
    {
        rightBtnLayout.setVisibility(viewvisiblity);
    }

    /**
     * This view is looked up on every call rather than cached. If it is absent, findViewById
     * returns null, and the resulting exception is caught and logged instead of reaching the
     * caller.
     */
    public void setSalaryRuleTipClickListener(OnClickListener listener){
        try{
            findViewById(R.id.id_salaryRule_tip).setOnClickListener(listener);
        }
        catch (Exception e){
            VelvovexLog.error(TAG,"setSalaryRuleTipClickListener: ",e);
        }

    }

    public void setTotal(String total)
    {
        totalText.setText(total);
    }

    /**
     * Set in initViews and used by both onRefreshComplete and setOnRefreshListener.
     */
    private MaterialRefreshLayout refreshLayout;

}
