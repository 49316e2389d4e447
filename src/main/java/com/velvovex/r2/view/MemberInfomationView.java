/*
 * Holds the member detail card: avatar, name, phone and card number, balance, card level,
 * series-card and extra-gift lists, total spending and recharge, stamp count and gift count. The
 * child views are looked up once after inflating, so every setter can be used right after
 * construction. setVipDetailInfo fills the texts from one VipDetailInfo. The remaining methods
 * toggle visibility or attach click listeners and adapters that a caller supplies. No member data
 * is kept here beyond what the views show.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 会员资料：头像和基本信息、余额与会员卡、系列卡和附加赠送项目、累计消费与充值、集点、赠送项目。
 * 点击行为都由MemberInfomationViewManager设置
 */
public class MemberInfomationView extends AutoLinearLayout
{
    /**
     * Log tag, used when setVipDetailInfo is given null.
     */
    private static final String TAG = "MemberInfomationView";
    private View infoLayout;
    private ImageView avatarView;
    private TextView nameView;
    private TextView telView;
    private TextView cardNoView;
    private View detailArrow;
    private View telButton;
    private View smsButton;
    private TextView balanceView;
    private View balancePen;
    private TextView cardTypeView;
    private View rechargeButton;
    private View goPayButton;
    private ScrollListView secondCardListView;
    private ScrollListView extraListView;
    private TextView totalPayView;
    private TextView totalChargeView;
    private View stampLayout;
    private TextView stampView;
    private View stampGuideView;
    private TextView seeBestowView;
    private View bestowButton;
    /**
     * Currency sign read from resources once in initView and put in front of the balance,
     * total-spend and total-recharge amounts.
     */
    private String rmbSign;

    public MemberInfomationView(Context context)
    {
        super(context);
        initView(context);
    }

    public MemberInfomationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public MemberInfomationView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The views are found right after inflating, so the setters work as soon as the view exists.
     */
    private void initView(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        // Read before any setter can run, so the amount texts never lack the sign.
        rmbSign = getResources().getString(R.string.rmbsign);
        inflate(context, R.layout.memberinfomation_layout, this);
        bindViews();
    }

    private void bindViews()
    {
        infoLayout = findViewById(R.id.memberinfo_id_rlayout);
        avatarView = (ImageView) findViewById(R.id.memberinfo_id_avatar);
        nameView = (TextView) findViewById(R.id.memberinfo_id_name);
        telView = (TextView) findViewById(R.id.memberinfo_id_tel);
        cardNoView = (TextView) findViewById(R.id.memberinfo_id_cardno);
        detailArrow = findViewById(R.id.memberinfo_id_detailarrow);
        telButton = findViewById(R.id.memberinfo_id_telbtn);
        smsButton = findViewById(R.id.memberinfo_id_smsbtn);
        balanceView = (TextView) findViewById(R.id.memberinfo_id_balance);
        balancePen = findViewById(R.id.memberinfo_id_balancepen);
        cardTypeView = (TextView) findViewById(R.id.memberinfo_id_cardtype);
        rechargeButton = findViewById(R.id.memberinfo_id_recharge);
        goPayButton = findViewById(R.id.memberinfo_id_gopay);
        secondCardListView = (ScrollListView) findViewById(R.id.memberinfo_id_secondcardlv);
        extraListView = (ScrollListView) findViewById(R.id.memberinfo_id_extralv);
        totalPayView = (TextView) findViewById(R.id.memberinfo_id_totalpay);
        totalChargeView = (TextView) findViewById(R.id.memberinfo_id_totalcharge);
        stampLayout = findViewById(R.id.memberinfo_id_stamplayout);
        stampView = (TextView) findViewById(R.id.memberinfo_id_stamp);
        stampGuideView = findViewById(R.id.memberinfo_id_stampguide);
        seeBestowView = (TextView) findViewById(R.id.memberinfo_id_seebestow);
        bestowButton = findViewById(R.id.memberinfo_id_bestow);
        // setSpaceColor takes a color resource id, not a color value.
        secondCardListView.setSpaceColor(R.color.transparent);
        // The dimension is scaled by AutoUtils to the screen height, so the gap between
        // series-card rows follows the auto-layout scaling of the rest of the screen.
        secondCardListView.setSpaceSize(AutoUtils.getPercentHeightSize(
                getResources().getDimensionPixelSize(R.dimen.memberinfo_seriescard_spaceheight)));
        extraListView.setSpaceColor(R.color.transparent);
        // Same scaling for the extra-gift list, with its own spacing dimension.
        extraListView.setSpaceSize(AutoUtils.getPercentHeightSize(
                getResources().getDimensionPixelSize(R.dimen.paybill_extrallv_spaceheight)));
    }

    public void setVipDetailInfo(VipDetailInfo info)
    {
        // A null info leaves whatever was shown before in place, since no view is cleared.
        if (info == null)
        {
            VelvovexLog.debug(TAG, "setVipDetailInfo: VipDetailInfo为空");
            return;
        }
        // The default member drawable is given as placeholder for the avatar request.
        GlideWrapper.loadImageWithPlaceholder(getContext(), avatarView, info.getAvatarUrl(),
                getResources().getDrawable(R.drawable.img_default_member));
        nameView.setText(StringTools.nullToEmpty(info.getName()));
        telView.setText(StringTools.nullToEmpty(info.getTel()));
        // The label is always shown, even when the card number is null and passed through
        // StringTools.nullToEmpty.
        cardNoView.setText("卡号：" + StringTools.nullToEmpty(info.getCardNo()));
        // The label is followed by two spaces, then the sign, then the amount as returned by
        // MoneyConvertUtil.centsToYuan for the balance.
        balanceView.setText("余额  " + rmbSign + MoneyConvertUtil.centsToYuan(info.getBalanceMoney()));
        // The level name is followed by the discount rate and 折 in brackets; without a level name
        // the line is empty.
        if (StringTools.isNotEmpty(info.getLevelName()))
        {
            // For example, a level name and a discount rate of 8.5 give the name, the R.string.lq
            // text, formatFloat(8.5), 折 and the R.string.rq text, joined with no spaces.
            cardTypeView.setText(info.getLevelName() + getResources().getString(R.string.lq)
                    + MoneyConvertUtil.formatFloat(info.getDiscountRate()) + "折" + getResources().getString(R.string.rq));
        }
        else
        {
            // Cleared explicitly so that a member without a level does not keep the previous
            // member's level text.
            cardTypeView.setText("");
        }
        totalPayView.setText("累计消费 " + rmbSign + MoneyConvertUtil.centsToYuan(info.getAccuredConsumMoney()));
        totalChargeView.setText("累计充值 " + rmbSign + MoneyConvertUtil.centsToYuan(info.getAccuredRechargeMoney()));
        // The count is appended as it is, so a count of 3 shows 集点 3.
        stampView.setText("集点 " + info.getAccuredStampCollect());
        seeBestowView.setText("赠送项目 " + info.getAccuredGiftCollect());
    }

    /**
     * Shows the edit entry beside the balance only when the balance may be changed.
     */
    public void balanceAlterable(boolean alterable)
    {
        balancePen.setVisibility(alterable ? VISIBLE : GONE);
    }

    /**
     * In read-only mode the buttons that open other pages are hidden.
     */
    public void setReanOnly(boolean readOnly)
    {
        // All three buttons share one visibility; read-only hides them together and false shows
        // them together again.
        int visibility = readOnly ? GONE : VISIBLE;
        rechargeButton.setVisibility(visibility);
        goPayButton.setVisibility(visibility);
        bestowButton.setVisibility(visibility);
    }

    public void setSeeBestowProjectListener(OnClickListener listener)
    {
        seeBestowView.setOnClickListener(listener);
    }

    public void setBestowProjectListener(OnClickListener listener)
    {
        bestowButton.setOnClickListener(listener);
    }

    public void setAlterBalanceClickListener(OnClickListener listener)
    {
        balancePen.setOnClickListener(listener);
    }

    public void setChangeCardTypeClickListener(OnClickListener listener)
    {
        // The recharge button is the one that receives the change-card-type listener.
        rechargeButton.setOnClickListener(listener);
    }

    public void setGoPayClickListener(OnClickListener listener)
    {
        goPayButton.setOnClickListener(listener);
    }

    public void setOnTotalPayClickListener(OnClickListener listener)
    {
        totalPayView.setOnClickListener(listener);
    }

    public void setOnTotalChargeClickListener(OnClickListener listener)
    {
        totalChargeView.setOnClickListener(listener);
    }

    public void setStampVisiblity(int visibility)
    {
        // Takes a View visibility constant and applies it to the whole stamp container, not only
        // to the count text.
        stampLayout.setVisibility(visibility);
    }

    public void setStampClickListener(OnClickListener listener)
    {
        stampView.setOnClickListener(listener);
    }

    /**
     * The "what is stamping" entry; the first-visit guide is placed relative to it.
     */
    public View getGuideBaseView()
    {
        return stampGuideView;
    }

    public void setDetailArrowVisiblity(int visibility)
    {
        detailArrow.setVisibility(visibility);
    }

    /**
     * A null listener also makes the member row not clickable.
     */
    public void setOnRlayoutClickListener(OnClickListener listener)
    {
        // Android's setOnClickListener makes the view clickable, and passing null does not undo
        // that, so clickable is cleared below; a later non-null listener makes the row clickable
        // again.
        infoLayout.setOnClickListener(listener);
        if (listener == null)
        {
            infoLayout.setClickable(false);
        }
    }

    public void setSmsListener(OnClickListener listener)
    {
        smsButton.setOnClickListener(listener);
    }

    public void setTelClickListener(OnClickListener listener)
    {
        telButton.setOnClickListener(listener);
    }

    public void setExtraItemAdapter(BaseAdapter adapter)
    {
        // The list spacing set in bindViews applies to whatever adapter is given here.
        extraListView.setAdapter(adapter);
    }

    public void setSecondCardlvAdapter(BaseAdapter adapter)
    {
        secondCardListView.setAdapter(adapter);
    }

    public void setmSecondCardLvVisiblity(int visibility)
    {
        // Takes a View visibility constant; only the series-card list is affected, not the
        // extra-gift list.
        secondCardListView.setVisibility(visibility);
    }
}
