/*
 * Builds the checkout screen: it inflates its layout, binds the children after inflation from XML,
 * and offers setters that write amounts, visibility and listeners into them. Three summary rows
 * share one row layout, so each row's title and price are found inside that row's container using
 * the same ids. Amount strings arrive already formatted, and the currency sign from a static field
 * is put in front of them. The tip on the confirm button shows only while a stored preference flag
 * is still true.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.format.MoneyFormatter;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.PrefUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProceedView extends AutoRelativeLayout
{
    public ProceedView(Context context)
    {
        super(context);
        initView(context);
    }

    public ProceedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ProceedView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private static final String TAG = "ProceedView";
    /**
     * Static, so it is shared by all instances and reloaded from the same string resource by each
     * construction.
     */
    private static String rmbSign;

    private void initView(Context context)
    {
        setBackgroundResource(R.color.homepage01);
        inflate(context, R.layout.proceed_layout, this);
        // Loaded here because setProjectTotal, setDisCountTotal, setShoudlPay and setFinalPay all
        // put it in front of their amounts.
        rmbSign = context.getResources().getString(R.string.rmbsign);
    }

    private ProceedBestOwView bestOwView;
    private PayBillVipView vipView;
    private ProceedSecondCardView secondCardView;

    /**
     * Child binding waits for inflation from XML to finish; every setter below relies on the
     * fields it fills.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        findViews();
    }

    public PayBillVipView getPayBillVipView()
    {
        return vipView;
    }

    public ProceedBestOwView getProceedBestOwView()
    {
        return bestOwView;
    }

    public ProceedSecondCardView getSecondCardView()
    {
        return secondCardView;
    }

    private View title;

    public View getTitle()
    {
        return title;
    }

    private TextView discountCouponInfo;

    /**
     * Needs findViews to have run, or useCouponLayout is still null.
     */
    public void setUseCouponClickListener(OnClickListener clickListener)
    {
        useCouponLayout.setOnClickListener(clickListener);
    }

    private ViewGroup useCouponLayout;

    public void setUseCouponLayoutVisiblity(int visiblity)
    {
        useCouponLayout.setVisibility(visiblity);
    }

    /**
     * The three row containers must be found before their children, because each title and price
     * is then searched for inside its own container.
     */
    private void findViews()
    {
        //可用优惠券提示布局
        discountCouponInfo = (TextView) findViewById(R.id.id_discountCouponInfo);
        title = findViewById(R.id.id_proceed_title);
        useCouponLayout = (ViewGroup) findViewById(R.id.id_useCouponLayout);
        bestOwView = (ProceedBestOwView) findViewById(R.id.id_proceedBestOwCardView);
        vipView = (PayBillVipView) findViewById(R.id.id_payBillVipView);
        secondCardView = (ProceedSecondCardView) findViewById(R.id.id_proceedSecondCardView);
        proceedLayout01 = (RelativeLayout) findViewById(R.id.proceed_layout_01_id);
        proceedLayout02 = (RelativeLayout) findViewById(R.id.proceed_layout_02_id);
        proceedLayout03 = (RelativeLayout) findViewById(R.id.proceed_layout_03_id);
        // All three rows use the same child ids, so searching each container rather than this view
        // gives three distinct TextViews.
        projectTotalTitle = (TextView) proceedLayout01.findViewById(R.id.proceed_layout_id_common);
        discountTitle = (TextView) proceedLayout02.findViewById(R.id.proceed_layout_id_common);
        shouldPayTitle = (TextView) proceedLayout03.findViewById(R.id.proceed_layout_id_common);

        projectTotalPrice = (TextView) proceedLayout01.findViewById(R.id.proceed_layout_id_price);
        discountPrice = (TextView) proceedLayout02.findViewById(R.id.proceed_layout_id_price);
        shouldPayPrice = (TextView) proceedLayout03.findViewById(R.id.proceed_layout_id_price);

        // Row titles are fixed in code here, not read from resources.
        projectTotalTitle.setText("项目合计");
        discountTitle.setText("折扣");
        shouldPayTitle.setText("应收金额");
        ensureButton = (TextView) findViewById(R.id.proceed_layout_id_ensure);
        addPaystyleContainer = (ViewGroup) findViewById(R.id.proceed_layout_id_addpaystyle_container);
        finalPay = (TextView) findViewById(R.id.proceed_layout_id_finalpay);
        finalPayDiscount = (TextView) findViewById(R.id.proceed_layout_id_finalpaydiscount);
        payTypeList = (ScrollListView) findViewById(R.id.proceed_layout_paytype_layout);
        extraList = (ScrollListView) findViewById(R.id.proceed_extra_layout);
        extraItemList = (ScrollListView) findViewById(R.id.proceed_extraitem_layout);
        extraList.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.spaceview_height));
        payTypeList.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.spaceview_height));
        touchTipView = (TouchTipView) findViewById(R.id.id_touchTipView);
        touchTipView.setType(getResources().getColor(R.color.white));
        couponMinus = (TextView) findViewById(R.id.id_couponMinus);
        // Runs on every inflation of this view, so the preference check happens once per screen
        // instance.
        showTouchTipOnce();//确认按钮的点击提示
    }

    //确认按钮的点击提示只在第一次显示
    private void showTouchTipOnce()
    {
        // The default is true, so the first read on a new install shows the tip, and the flag is
        // set to false at once. For example, the first opening shows the tip and the second
        // opening sets it to GONE.
        boolean doshow = PrefUtil.instance.getBoolean("proceed_ensurebtn_touchTipView_key", true);
        if (doshow)
        {
            touchTipView.setVisibility(VISIBLE);
            PrefUtil.instance.putBoolean("proceed_ensurebtn_touchTipView_key", false);
        }
        else
        {
            touchTipView.setVisibility(GONE);
        }
    }

    private TouchTipView touchTipView;
    private TextView couponMinus;

    /**
     * When StringTools.isEmpty reports empty, the label becomes INVISIBLE, which unlike GONE keeps
     * its space in the layout. The text is still set, so old text is replaced either way.
     */
    public void setDiscountCouponInfo(String discountCouponInfoString)
    {
        if (StringTools.isEmpty(discountCouponInfoString))
        {
            discountCouponInfo.setVisibility(INVISIBLE);
        }
        else
        {
            discountCouponInfo.setVisibility(VISIBLE);
        }
        discountCouponInfo.setText(discountCouponInfoString);
    }

    /**
     * Zero clears the label. Any other value shows a minus sign, the currency sign read from
     * resources, and the amount as MoneyFormatter.formatMoney renders it.
     */
    public void setCouponMinusMoney(long money)
    {
        if (money == 0)
        {
            couponMinus.setText("");
        }
        else
        {
            couponMinus.setText(
                "-" + getResources().getString(R.string.rmbsign) + MoneyFormatter.formatMoney(
                    money));
        }
    }

    private TextView finalPay;
    private TextView finalPayDiscount;

    public void setExtraItemAdapter(BaseAdapter adapter)
    {
        extraItemList.setAdapter(adapter);
    }

    public void setExtraAdapter(BaseAdapter adapter)
    {
        extraList.setAdapter(adapter);
    }

    public void setPayTypeAdapter(BaseAdapter adapter)
    {
        payTypeList.setAdapter(adapter);
    }

    /**
     * For example, str "120.00" becomes the currency sign followed by "120.00".
     */
    public void setProjectTotal(String str)
    {
        projectTotalPrice.setText(rmbSign + str);
    }

    /**
     * The discount is always shown as a deduction; "20.00" becomes a minus sign, the currency
     * sign, then "20.00".
     */
    public void setDisCountTotal(String str)
    {
        discountPrice.setText("-" + rmbSign + str);
    }

    public void setShoudlPay(String str)
    {
        shouldPayPrice.setText(rmbSign + str);
    }

    public void setEnsureListener(OnClickListener l)
    {
        ensureButton.setOnClickListener(l);
    }

    public void setAddPaystyleButtonVisiblity(int visiblity)
    {
        addPaystyleContainer.setVisibility(visiblity);
    }

    public void setAddPaystyleButtonListener(OnClickListener onClickListener)
    {
        addPaystyleContainer.setOnClickListener(onClickListener);
    }

    /**
     * The rate goes through MoneyFormatter.formatDiscount and is placed between the R.string.lq
     * and R.string.rq texts, around "实收…折". The amount gets the currency sign in front.
     */
    public void setFinalPay(String finalpay, float discountRate)
    {
        VelvovexLog.info(TAG, "setFinalPay: " + finalpay);
        String disCountRateString = MoneyFormatter.formatDiscount(discountRate);
        finalPayDiscount.setText(
            getResources().getString(R.string.lq) + "实收" + disCountRateString + "折" + getResources().getString(
                R.string.rq));
        finalPay.setText(rmbSign + finalpay);
        VelvovexLog.info(TAG, "setFinalPay: disCountRate is " + disCountRateString);
    }

    //项目合计
    private RelativeLayout proceedLayout01;
    //折扣
    private RelativeLayout proceedLayout02;
    //应收金额
    private RelativeLayout proceedLayout03;
    private TextView projectTotalTitle;
    private TextView discountTitle;
    private TextView shouldPayTitle;
    private TextView projectTotalPrice;
    private TextView discountPrice;
    private TextView shouldPayPrice;

    /**
     * Shows or hides the project total row (row 01).
     */
    public void setProjectTotalLayoutVisibility(int visibility)
    {
        proceedLayout01.setVisibility(visibility);
    }

    /**
     * Shows or hides the discount row (row 02) by itself, without the title or the spacer.
     */
    public void setDissCountLayoutVisibility(int visibility)
    {
        proceedLayout02.setVisibility(visibility);
    }

    private ScrollListView payTypeList;
    private ScrollListView extraList;
    private ScrollListView extraItemList;
    private ViewGroup addPaystyleContainer;
    private TextView ensureButton;

    public void setEnsureText(String actionText)
    {
        ensureButton.setText(actionText);
    }

    //设置折扣的文本和标题的可见性
    public void setDiscountLayoutAndTitleVisiblity(int visiblity)
    {
        // Hides or shows the title, a spacer and the discount row together. The spacer is looked
        // up by id on each call instead of being kept in a field.
        title.setVisibility(visiblity);
        findViewById(R.id.id_spaceview).setVisibility(visiblity);
        proceedLayout02.setVisibility(visiblity);
    }
}
