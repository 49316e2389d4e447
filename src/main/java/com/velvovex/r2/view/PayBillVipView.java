/*
 * Shows a member's card summary on the bill screen: name, remarks, balance, card level with
 * discount, a recharge action and two lists. The constructor inflates paybillvip_layout into a
 * white vertical layout and reads the currency sign. onFinishInflate binds the views and sets up
 * list spacing. setInfo then fills the text from a VipDetailInfo, and the adapter and visibility
 * setters control the two ScrollListViews.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.format.MoneyFormatter;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TextSpanUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class PayBillVipView extends AutoLinearLayout {
    private static final String TAG = "PayBillVipView";
    private ScrollListView extraListView;
    private ScrollListView seriesCardListView;
    private TextView vipNameView;
    private TextView amountView;
    private TextView cardTypeView;
    private TextView remarksView;
    private TextView rechargeView;
    /**
     * Static, so all instances share it, and each new view overwrites it with the rmbsign resource
     * string.
     */
    private static String rmbSign;
    private View cardInfoLayout;

    public PayBillVipView(Context context) {
        super(context);
        initView(context);
    }

    public PayBillVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayBillVipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        rmbSign = getResources().getString(R.string.rmbsign);
        inflate(context, R.layout.paybillvip_layout, this);
    }

    /**
     * All view fields, including cardInfoLayout, are set only here, so every setter needs the view
     * inflated from XML first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    public void setExtraLvAdapter(BaseAdapter adapter) {
        extraListView.setAdapter(adapter);
    }

    public void setSeriseCardLvAdapter(BaseAdapter adapter) {
        seriesCardListView.setAdapter(adapter);
    }

    /**
     * The extra list and the series-card list each take their spacing from their own dimension
     * resource.
     */
    private void bindViews() {
        cardInfoLayout = findViewById(R.id.id_cardInfoLayout);
        extraListView = (ScrollListView) findViewById(R.id.paybill_id_extraLv);
        seriesCardListView = (ScrollListView) findViewById(R.id.paybill_id_seriesCardLv);
        // The colour is passed as a resource id, which makes the gaps between rows transparent.
        extraListView.setSpaceColor(R.color.transparent);
        // List spacing comes from dimension resources run through AutoUtils.getPercentHeightSize, with transparent
        // dividers.
        extraListView.setSpaceSize(AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.paybill_extrallv_spaceheight)));
        seriesCardListView.setSpaceColor(R.color.transparent);
        seriesCardListView.setSpaceSize(AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.memberinfo_seriescard_spaceheight)));
        vipNameView = (TextView) findViewById(R.id.paybill_id_vipname);
        amountView = (TextView) findViewById(R.id.paybill_id_amount);
        cardTypeView = (TextView) findViewById(R.id.paybill_id_cardtype);
        remarksView = (TextView) findViewById(R.id.paybill_id_commen);
        rechargeView = (TextView) findViewById(R.id.paybill_id_recharge);

    }

    /**
     * 设置卡片信息布局的visibility
     * @param visibility
     */
    public void setCardLayoutInfoVisiblity(int visibility)
    {
        cardInfoLayout.setVisibility(visibility);
    }


    /**
     * A null info is logged and ignored, so the views keep whatever they showed before.
     */
    public void setInfo(VipDetailInfo info) {
        if (info == null) {
            VelvovexLog.debug(TAG, "setInfo: VipDetailInfo为空");
            return;
        }
        // An empty name leaves the previous name in place, while remarks below are always
        // rewritten, falling back to the bare prefix.
        if (StringTools.isNotEmpty(info.getName())) {
            vipNameView.setText(info.getName());
        }
        if (StringTools.isNotEmpty(info.getRemarks())) {
            remarksView.setText("备注：" + info.getRemarks());
        } else {
            remarksView.setText("备注：");
        }
        // The full text is "余额  " plus the sign and formatted balance. The second argument is that
        // sign-and-amount tail, which setSpanText receives together with the whole text.
        TextSpanUtils.setSpanText(amountView,
                "余额  " + rmbSign + MoneyFormatter.format(info.getBalanceMoney()), rmbSign + MoneyFormatter.format(info.getBalanceMoney()));
        double discountRate = info.getDiscountRate();
        // Builds level name, then the lq string, the formatted discountRate, "折" and the rq
        // string; with no level name the line is cleared.
        if (StringTools.isNotEmpty(info.getLevelName())) {
            cardTypeView.setText(info.getLevelName() + getResources().getString(R.string.lq)
                    + MoneyFormatter.format(discountRate) + "折" + getResources().getString(R
                    .string.rq));
        } else {
            cardTypeView.setText("");
        }
    }


    public void setOnRechargeListener(View.OnClickListener onClickListener) {
        rechargeView.setOnClickListener(onClickListener);
    }

    /***
     * 设置系列卡列表的visibility
     *
     * @param visibility 参考{@link View#setVisibility(int)} VISIBLE INVISIBLE GONE
     */
    public void setSeriesCardLvVisiblty(int visibility) {
        // Accepts View.VISIBLE, INVISIBLE or GONE and applies it only to the series-card list.
        seriesCardListView.setVisibility(visibility);
    }
}
