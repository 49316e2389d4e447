/*
 * Presents a date picker with year, month and day wheels, cancel and confirm buttons, and an
 * optional switch between Gregorian and lunar calendars. The owner supplies wheel adapters,
 * listeners and current items, and reads the selected positions back. This view keeps only the
 * calendar flag and leaves the wheel work to WheelView. Views are looked up in initViews. The
 * one-argument constructor calls it directly, and the XML constructors reach it through
 * onFinishInflate.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.zhy.autolayout.AutoLinearLayout;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class DateChoiceView extends AutoLinearLayout
{
    /**
     * True when the Gregorian calendar is selected. It starts false until setGregorian or a tap
     * changes it.
     */
    private boolean gregorian;

    private WheelView monthWheel;
    private WheelView yearWheel;
    private WheelView dayWheel;
    private View cancelBtn;
    private View ensureBtn;

    private TextView dateTitleText;
    private TextView gregorianText;
    private TextView lunarText;

    public DateChoiceView(Context context)
    {
        super(context);
        initLayout(context);
        // Views created in code never receive onFinishInflate, so the views are looked up right
        // after inflation.
        initViews();
    }

    public DateChoiceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public DateChoiceView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context)
    {
        setBackgroundResource(R.drawable.bg_default_rectangle);
        setOrientation(VERTICAL);
        inflate(context, R.layout.datechoice_layout, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    private void initViews()
    {
        monthWheel = (WheelView) findViewById(R.id.datechoice_layout_id_month);
        yearWheel = (WheelView) findViewById(R.id.datechoice_layout_id_year);
        dayWheel = (WheelView) findViewById(R.id.datechoice_layout_id_day);
        cancelBtn = findViewById(R.id.datachoice_id_cancel);
        ensureBtn = findViewById(R.id.datachoice_id_ensure);
        dateTitleText = (TextView) findViewById(R.id.idDateTitle);
        gregorianText = (TextView) findViewById(R.id.idGregorian);
        lunarText = (TextView) findViewById(R.id.idLunar);

        gregorianText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the Gregorian option when it is already selected does nothing. Otherwise
                // the listener is told first, and then the flag and backgrounds change.
                if (gregorian)
                {
                    return;
                }
                if (switchListener != null)
                {
                    switchListener.onGregorianChanged(true);
                }
                setGregorian(true);
            }
        });
        lunarText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The already-lunar check sits inside the listener test. With a listener, a repeat
                // tap is ignored; with none, the tap always reapplies lunar.
                if (null != switchListener)
                {
                    if (!gregorian)
                    {
                        return;
                    }
                    switchListener.onGregorianChanged(false);
                }
                setGregorian(false);
            }
        });
    }

    /**
     * When selectable, the plain title hides and the two calendar options show. Otherwise only the
     * title shows.
     */
    public void calendarTypeSelectable(boolean selectable)
    {
        dateTitleText.setVisibility(selectable ? GONE : VISIBLE);
        gregorianText.setVisibility(selectable ? VISIBLE : GONE);
        lunarText.setVisibility(selectable ? VISIBLE : GONE);
    }

    /**
     * A null config leaves the wheels as they are. Otherwise only the year wheel's visibility is
     * taken from the config.
     */
    public void setDateChoiceConfigBean(DateChoiceConfig dateChoiceConfigBean)
    {
        if (dateChoiceConfigBean == null)
        {
            return;
        }
        int yearVisiblity = dateChoiceConfigBean.isHideYear() ? GONE : VISIBLE;
        yearWheel.setVisibility(yearVisiblity);
    }

    /**
     * These are wheel indexes, not date values. The caller maps them back through its own
     * adapters.
     */
    public int getDaySelectPosition()
    {
        return dayWheel.getCurrentItem();
    }

    public int getMonthSelectPosition()
    {
        return monthWheel.getCurrentItem();
    }

    public int getYearSelectPosition()
    {
        return yearWheel.getCurrentItem();
    }

    public boolean isGregorian()
    {
        return gregorian;
    }

    public void setCancelListener(OnClickListener cancelListener)
    {
        cancelBtn.setOnClickListener(cancelListener);
    }

    public void setDayCurrentItem(int itemIndex)
    {
        dayWheel.setCurrentItem(itemIndex);
    }

    public void setDayWheelViewAdapter(WheelViewAdapter adapter)
    {
        dayWheel.setViewAdapter(adapter);
    }

    public void setEnsureListener(OnClickListener ensureListener)
    {
        ensureBtn.setOnClickListener(ensureListener);
    }

    /**
     * Updates the flag, gives the chosen option the yellow background and clears the other with
     * resource 0. It does not notify the switch listener, so callers who set it directly get no
     * callback.
     */
    public void setGregorian(boolean gregorian)
    {
        this.gregorian = gregorian;
        gregorianText.setBackgroundResource(gregorian ? R.drawable.yellow_bg_solid : 0);
        lunarText.setBackgroundResource(gregorian ? 0 : R.drawable.yellow_bg_solid);
    }

    public void setGregorianCalendarSwitchListener(GregorianCalendarSwitchListener listener)
    {
        this.switchListener = listener;
    }

    public void setMonthCurrentItem(int itemIndex)
    {
        monthWheel.setCurrentItem(itemIndex);
    }

    public void setMonthWheelViewAdapter(WheelViewAdapter adapter)
    {
        monthWheel.setViewAdapter(adapter);
    }

    /**
     * addChangingListener adds rather than replaces, so calling this twice leaves both listeners
     * registered.
     */
    public void setMonthWheelViewListener(OnWheelChangedListener listener)
    {
        monthWheel.addChangingListener(listener);
    }

    public void setYearCurrentItem(int itemIndex)
    {
        yearWheel.setCurrentItem(itemIndex);
    }

    public void setYearWheelViewAdapter(WheelViewAdapter adapter)
    {
        yearWheel.setViewAdapter(adapter);
    }

    public void setYearWheelViewListener(OnWheelChangedListener listener)
    {
        yearWheel.addChangingListener(listener);
    }

    private GregorianCalendarSwitchListener switchListener;

    public interface GregorianCalendarSwitchListener
    {
        void onGregorianChanged(boolean gregorian);
    }
}
