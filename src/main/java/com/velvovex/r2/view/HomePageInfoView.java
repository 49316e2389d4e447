/*
 * Home page header showing the head image, shop name, time, card and income figures, sign-in and
 * coin controls, a new-comer task entry and a message dot. Construction inflates
 * layout_homepageinfo, but child references are looked up only in onFinishInflate, so the view
 * must come from XML inflation before its accessors are used. Callers fill in the figures through
 * setters that skip empty text and attach click listeners to the sub-areas. The default head image
 * depends on whether the user has the owner role.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.tools.util.FontUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.UserPermissionUtil;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 首页个人信息显示区域
 */
public class HomePageInfoView extends AutoLinearLayout {


    private TextView rechargeCardLabel;
    private TextView consumeCardLabel;
    private TextView incomeLabel;
    private TextView signInText;

    private TextView timeText;
    private TextView consumeCardText;
    private TextView sellCardText;
    private TextView incomeText;
    private TextView shopNameText;
    private View messageDot;
    private View signLayout;
    private ImageView headImage;
    private View shopBusinessLayout;
    private View coinImage;
    private TextView coinNumText;
    private View eyeView;
    private TextView certifyStateText;
    private View searchVipView;
    private View newComerTaskDot;
    private View newComerTaskLayout;
    private TextView settingText;

    /**
     * Resolves each child once. The head image starts on the role's default picture until
     * setHeadUrl or setHeadBitmap replaces it.
     */
    private void initViews() {
        signLayout = findViewById(R.id.id_signInBtnLayout);
        coinImage = findViewById(R.id.id_coinImg);
        coinNumText = (TextView) findViewById(R.id.id_coinNum);
        newComerTaskLayout = findViewById(R.id.id_newcomertaskLayout);
        newComerTaskDot = findViewById(R.id.id_newcomertaskDot);
        eyeView = findViewById(R.id.id_homepageEye);
        signInText = (TextView) findViewById(R.id.id_signInBtn);
        headImage = (ImageView) findViewById(R.id.homepageinfo_id_head);
        consumeCardText = (TextView) findViewById(R.id.homepageinfo_id_text_consumecard);
        incomeText = (TextView) findViewById(R.id.homepageinfo_id_text_income);
        sellCardText = (TextView) findViewById(R.id.homepageinfo_id_text_sellcard);
        settingText = (TextView) findViewById(R.id.homepageinfo_id_setting);
        timeText = (TextView) findViewById(R.id.homepageinfo_id_text_time);
        shopNameText = (TextView) findViewById(R.id.homepageinfo_id_text_shopname);
        shopBusinessLayout = findViewById(R.id.homepageinfo_id_bussiness_layout);

        incomeLabel = (TextView) findViewById(R.id.homepageinfo_id_text_income_label);
        consumeCardLabel = (TextView) findViewById(R.id.homepageinfo_id_text_consumecard_label);
        rechargeCardLabel = (TextView) findViewById(R.id.homepageinfo_id_text_sellcard_label);
        messageDot = findViewById(R.id.homepageinfo_id_settingdot);
        searchVipView = findViewById(R.id.id_homepage_searchvip);
        if(UserPermissionUtil.isOwnerRole()){
            headImage.setImageResource(R.drawable.shopdefhead);
        }else{
            headImage.setImageResource(R.drawable.paibillclerkdefault);
        }
        certifyStateText = (TextView) findViewById(R.id.homepageinfo_id_text_certifystate);

    }

    /**
     * Android calls this only after inflating the view from XML, when the constructor's inflate
     * has already added the children, so the lookups succeed. A view created in code with new
     * never receives this call, and its fields stay null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initView(Context context) {
        this.setBackgroundResource(R.color.white);
        this.setOrientation(VERTICAL);
        // Inflates straight into this vertical layout, so the layout's children sit directly under
        // this view.
        View.inflate(context, R.layout.layout_homepageinfo, this);
    }

    public HomePageInfoView(Context context) {
        super(context);
        initView(context);
    }

    public HomePageInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomePageInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    public void setMessageOnClickListener(VelvovexOnclickListener listener) {
        settingText.setOnClickListener(listener);
    }

    public void setIncomLabel(String income) {
        incomeLabel.setText(income);
    }

    public void setSignVisiblity(int visible) {
        signInText.setVisibility(visible);
    }

    public void setSearchVipViewClickListener(OnClickListener listener) {
        searchVipView.setOnClickListener(listener);
    }

    public void setEyeClickListener(OnClickListener listener) {
        eyeView.setOnClickListener(listener);
    }

    public void setEyeBg(int res) {
        eyeView.setBackgroundResource(res);
    }

    public void setConsumeCardLabel(String consumeCardLabel) {
        this.consumeCardLabel.setText(consumeCardLabel);
    }

    public void setRechargeCardLabel(String rechargeCardLabel) {
        this.rechargeCardLabel.setText(rechargeCardLabel);
    }

    public void setSignText(String content) {
        signInText.setText(content);
    }

    /**
     * Null or empty text is skipped and the previous value stays. The null check on the view lets
     * this run before onFinishInflate; setConsumeCard, setSellCard and setShopName follow the same
     * rule.
     */
    public void setIncome(String content) {
        if (incomeText != null) {
            if (StringTools.isNotEmpty(content)) {
                incomeText.setText(content);
            }
        }
    }

    public void setConsumeCard(String content) {
        if (consumeCardText != null) {
            if (StringTools.isNotEmpty(content)) {
                consumeCardText.setText(content);
            }
        }
    }


    public void setHeadOnCLickListener(OnClickListener listener) {
        headImage.setOnClickListener(listener);
    }

    public void setHeadBitmap(Bitmap bitmap) {
        headImage.setImageBitmap(bitmap);
    }

    /**
     * Runs the listener set through setNewComerTaskLayoutClickListener, if any, as though the user
     * had tapped the layout.
     */
    public void performClickNewComerTaskBtn() {
        newComerTaskLayout.performClick();
    }

    public void setSellCard(String content) {
        if (sellCardText != null) {
            if (StringTools.isNotEmpty(content)) {
                sellCardText.setText(content);
            }
        }
    }

    /**
     * These getters return the live child views, so callers change the displayed widgets directly.
     */
    public TextView getCertifyState() {
        return certifyStateText;
    }

    public TextView getCoinText() {
        return coinNumText;
    }

    public TextView getSignInBtn() {
        return signInText;
    }

    public View getCoinImg() {
        return coinImage;
    }

    public View getSignLayout() {
        return signLayout;
    }

    /**
     * Same rule as setIncome, with the checks in the other order: empty content is rejected before
     * the view is checked.
     */
    public void setTime(String content) {
        if (StringTools.isNotEmpty(content)) {
            if (timeText != null) {
                timeText.setText(content);
            }
        }
    }

    public void setShopName(String content) {
        if (shopNameText != null) {
            if (StringTools.isNotEmpty(content)) {
                shopNameText.setText(content);
            }
        }
    }

    public void setShopBussinessClickListener(OnClickListener listener) {
        shopBusinessLayout.setOnClickListener(listener);
    }


    public void setMessageDotVisiblity(int visiblity) {
        messageDot.setVisibility(visiblity);
    }

    public void setSignClickListener(OnClickListener listener) {
        // Looks up id_signInBtnLayout again instead of using signLayout; both resolve to the same
        // view.
        findViewById(R.id.id_signInBtnLayout).setOnClickListener(listener);
    }

    public void setNewComerTaskLayoutVisiblity(int visiblity) {
        newComerTaskLayout.setVisibility(visiblity);
    }

    public void setNewComerTaskLayoutClickListener(OnClickListener listener) {
        newComerTaskLayout.setOnClickListener(listener);
    }

    public void setNewComerTaskDotVisiblity(int visiblity) {
        newComerTaskDot.setVisibility(visiblity);
    }

    /**
     * Applies the style to all three money figures, then sets the asset font on each after the
     * appearance, so any typeface the style sets is replaced.
     */
    public void setMoneyTextApprence(int resid) {
        if (consumeCardText != null) {
            consumeCardText.setTextAppearance(getContext(), resid);
            FontUtil.applyAssetFont(getContext(), consumeCardText, 1);
        }
        if (sellCardText != null) {
            sellCardText.setTextAppearance(getContext(), resid);
            FontUtil.applyAssetFont(getContext(), sellCardText, 1);
        }
        if (incomeText != null) {
            incomeText.setTextAppearance(getContext(), resid);
            FontUtil.applyAssetFont(getContext(), incomeText, 1);
        }


    }

    /**
     * A null or empty URL shows the role's default drawable at once; otherwise the URL goes to
     * GlideWrapper with the same role default passed as the resource.
     */
    public void setHeadUrl(String url) {
        if(StringTools.isEmpty(url)){
            if(UserPermissionUtil.isOwnerRole()){
                headImage.setImageResource(R.drawable.shopdefhead);
            }else{
                headImage.setImageResource(R.drawable.paibillclerkdefault);

            }
        }else{
            if(UserPermissionUtil.isOwnerRole()){
              GlideWrapper.loadImageWithResId(getContext(), url, headImage, R.drawable.shopdefhead);
            }else{
                GlideWrapper.loadImageWithResId(getContext(), url, headImage, R.drawable.paibillclerkdefault);

            }

        }

    }
}
