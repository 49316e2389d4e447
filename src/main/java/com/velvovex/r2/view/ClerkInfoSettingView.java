/*
 * Scrolling form for adding or editing a clerk: name, role, entry date, base salary, a
 * shop-manager switch, a bound-account state and a commission button. Child views are looked up in
 * onFinishInflate, so the other methods need that to have run. setClerkDetailResultBean fills the
 * form and picks the mode: add mode hides the binding and manager rows and lets the entry date
 * change, while edit mode shows them and locks the date. The getters read values back; the entry
 * date is parsed from its "yyyy/MM/dd" text. setChildViewEnabled locks or unlocks the fields,
 * including the switch.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.SoftInputUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;

/**
 * 添加员工/修改员工资料的view
 */

public class ClerkInfoSettingView extends ScrollView
{
    private static final String TAG = "ClerkInfoSettingView";
    private TextView nameView;
    private TextView roleView;
    private TextView entryTimeView;
    private RelativeLayout bindClerkLayout;
    private SwitchView shopManagerSwitch;
    private RelativeLayout shopManagerLayout;
    private TextView shopManagerTipView;
    private TextView bindClerkTipView;
    private TextView bindClerkText;
    private ClearEditText baseSalaryEdit;
    private View commissionBtn;

    public ClerkInfoSettingView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public ClerkInfoSettingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public ClerkInfoSettingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    private void initViews()
    {
        commissionBtn = findViewById(R.id.id_commissionBtn);
        nameView = (TextView) findViewById(R.id.clerkinfo_setting_content_id_name);
        roleView = (TextView) findViewById(R.id.clerkinfo_setting_content_id_role);
        entryTimeView = (TextView) findViewById(R.id.clerkinfo_setting_content_id_entrytime);
        baseSalaryEdit = (ClearEditText) findViewById(R.id.clerkinfo_setting_content_id_basesalary);
        baseSalaryEdit.setInputStyle(1);
        bindClerkLayout = (RelativeLayout) findViewById(R.id.clerkinfo_setting_rlayout_id_bindclerk);
        bindClerkText = (TextView) findViewById(R.id.clerkinfo_setting_content_id_bindclerk);
        shopManagerSwitch = (SwitchView) findViewById(R.id.clerkinfo_setting_btn_id_shopmanagerauthority);
        shopManagerTipView = (TextView) findViewById(R.id.clerkinfo_setting_text_id_shopkeeperauthoritytip);
        bindClerkTipView = (TextView) findViewById(R.id.clerkinfo_setting_text_id_bindclerktip);
        shopManagerLayout = (RelativeLayout) findViewById(R.id.clerkinfo_setting_rlayout_id_shopmanagerauthority);
        // Each tap flips the switch's opened state, which is what isShopManager later reports.
        shopManagerSwitch.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                shopManagerSwitch.setOpened(!shopManagerSwitch.isOpened());
            }
        });
        // Both callbacks are empty, so a toggle triggers no further work here.
        shopManagerSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener()
        {
            @Override
            public void toggleToOff(SwitchView switchView)
            {

            }

            @Override
            public void toggleToOn(SwitchView switchView)
            {

            }
        });
    }

    private void inflateLayout(Context context)
    {
        inflate(context, R.layout.clerkinfo_setting_layout, this);
    }

    private void onReset()
    {
    }


    public String getClerkBaseSalary()
    {
        return baseSalaryEdit.getText().toString();
    }

    /**
     * Parses with the same "yyyy/MM/dd" pattern that setEntryTime and setClerkDetailResultBean
     * write, so the patterns must stay identical for the round trip to work.
     */
    public long getClerkEntryTime()
    {
        return TimeFormatUtil.parseTime(entryTimeView.getText().toString(), "yyyy/MM/dd");
    }

    public String getClerkName()
    {
        return nameView.getText().toString();
    }

    public String getClerkRole()
    {
        return roleView.getText().toString();
    }

    public View getCommissionBtn()
    {
        return commissionBtn;
    }

    /**
     * Clears focus from the editable fields first, then hides the keyboard through the activity's
     * decor view. Any exception is logged and swallowed, so the caller carries on.
     */
    public void hideSoftInput(Activity activity)
    {
        try
        {
            nameView.clearFocus();
            roleView.clearFocus();
            baseSalaryEdit.clearFocus();
            SoftInputUtil.hideSoftInput(activity.getWindow().getDecorView(), getContext());

        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "hideSoftInput: ", e);
        }
    }

    /**
     * In edit mode the switch starts opened only when the clerk's permission is 2.
     */
    public boolean isShopManager()
    {
        return shopManagerSwitch.isOpened();
    }

    public void setBindClerkClickListener(OnClickListener listener)
    {
        bindClerkLayout.setOnClickListener(listener);
    }

    public void setBindStates(boolean isActive)
    {
        // Shows "已激活" (activated) or "未激活" (not activated).
        bindClerkText.setText(isActive?"已激活":"未激活");
    }

    /**
     * TextViews and layouts are disabled and made unfocusable directly. The switch is locked by a
     * touch listener that consumes every touch while enable is false, which also stops its click
     * handler from firing. Each call replaces the previous touch listener. The entry date view is
     * not changed here.
     */
    public void setChildViewEnabled(final boolean enable)
    {
        nameView.setEnabled(enable);
        nameView.setFocusable(enable);
        roleView.setEnabled(enable);
        roleView.setFocusable(enable);
        bindClerkLayout.setEnabled(enable);
        bindClerkLayout.setFocusable(enable);
        commissionBtn.setFocusable(enable);
        baseSalaryEdit.setEnabled(enable);
        commissionBtn.setEnabled(enable);
        baseSalaryEdit.setFocusable(enable);
        shopManagerSwitch.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return !enable;
            }
        });

    }

    /**
     * With a null bean every value keeps its default here: empty strings, permission 1, and not
     * bound or resigned. The form then shows blank text, a zero salary and a closed switch.
     */
    public void setClerkDetailResultBean(ClerkDetailResultBean clerkDetailResultBean,
                                         boolean isEdit)
    {
        String nameString = "";
        String roleString = "";
        String timeString = "";
        String baseSalary = "";
        String labourCommissionRate = "";
        String rechargeCommissionRate = "";
        int permission = 1;
        boolean isBind = false;
        boolean isResigned = false;
        if (clerkDetailResultBean != null)
        {
            nameString = StringTools.nullToEmpty(clerkDetailResultBean.getName());
            roleString = StringTools.nullToEmpty(clerkDetailResultBean.getTitle());
            timeString =
                    TimeFormatUtil.formatTimestampString(clerkDetailResultBean.getEntryTime(), "yyyy/MM/dd");
            baseSalary = MoneyConvertUtil.centsToYuan(clerkDetailResultBean.getBaseSalary());
            labourCommissionRate = MoneyConvertUtil.formatOneDecimal(clerkDetailResultBean.getLabourCommissionRate());
            rechargeCommissionRate =
                    MoneyConvertUtil.formatOneDecimal(clerkDetailResultBean.getRechargeCommissionRate());
            isBind = clerkDetailResultBean.isBind();
            isResigned = clerkDetailResultBean.isResigned();
            permission = clerkDetailResultBean.getPermission();
        }
        // Add mode: the entry date is the bean's date or, if that formats empty, today's date. It
        // stays tappable, and the binding and manager rows are hidden.
        if (!isEdit)
        {
            if (StringTools.isNotEmpty(timeString))
            {
                entryTimeView.setText(timeString);
            }
            else
            {
                entryTimeView.setText(TimeFormatUtil.formatCurrentTime("yyyy/MM/dd"));
            }
            entryTimeView.setEnabled(true);
            entryTimeView.setTextColor(ContextCompat.getColor(getContext(), R.color.homepage02));
            bindClerkLayout.setVisibility(GONE);
            shopManagerTipView.setVisibility(GONE);
            bindClerkTipView.setVisibility(GONE);
            shopManagerLayout.setVisibility(GONE);
            onReset();
        }
        else
        {
            // Edit mode: the entry date is shown as given, even if empty, and cannot be tapped.
            entryTimeView.setText(timeString);
            entryTimeView.setEnabled(false);//编辑模式下不能直接编辑入职时间
            entryTimeView.setTextColor(ContextCompat.getColor(getContext(), R.color.homepage04));
            bindClerkLayout.setVisibility(VISIBLE);
            shopManagerTipView.setVisibility(VISIBLE);
            bindClerkTipView.setVisibility(VISIBLE);
            shopManagerLayout.setVisibility(VISIBLE);
            // Permission 2 opens the switch; any other value, including the default 1, leaves it
            // closed.
            shopManagerSwitch.setOpened(permission == 2);
            setBindStates(isBind);
            onReset();
            // setEnabled acts on this ScrollView itself; the individual fields are locked only
            // through setChildViewEnabled.
            if (isResigned)
            {
                setEnabled(false);
            }
            else
            {
                setEnabled(true);
            }
        }
        nameView.setText(nameString);
        roleView.setText(roleString);
        //为空时设置0默认值
        baseSalary = StringTools.isEmpty(baseSalary) ? MoneyConvertUtil.centsToYuan(0L) : baseSalary;
        baseSalaryEdit.setText(baseSalary);
        labourCommissionRate = StringTools.isEmpty(labourCommissionRate) ? MoneyConvertUtil.formatOneDecimal(0.0f) :
                labourCommissionRate;
        rechargeCommissionRate = StringTools.isEmpty(rechargeCommissionRate) ? MoneyConvertUtil.formatOneDecimal(0.0f) :
                rechargeCommissionRate;
    }

    public void setCommissionBtnClickListener(OnClickListener onClickListener)
    {
        commissionBtn.setOnClickListener(onClickListener);
    }

    /**
     * Writes with the same pattern getClerkEntryTime parses, so a timestamp picked here reads back
     * as the start of that day's date text.
     */
    public void setEntryTime(long timeStamp)
    {
        entryTimeView.setText(TimeFormatUtil.formatTimestamp(timeStamp, "yyyy/MM/dd"));
    }

    public void setEntryTimeClickListener(OnClickListener listener)
    {
        entryTimeView.setOnClickListener(listener);
    }

}
