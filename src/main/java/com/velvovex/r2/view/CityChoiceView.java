/*
 * Three-wheel picker for province, city and area, with ensure and cancel buttons. The constructors
 * inflate the layout, and onFinishInflate looks up the wheels, so the methods work only after
 * that. Callers supply each wheel's adapter, register changing listeners and set positions. When
 * one listener is shared by several wheels, isProvience, isCity and isArea tell which wheel fired.
 * The view keeps no selection of its own; the current positions live in the wheels and are read
 * back through the get...CurrentPosition methods, typically from the ensure handler.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class CityChoiceView extends AutoLinearLayout
{
    private WheelView provienceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private TextView ensureButton;
    private View cancelButton;

    public CityChoiceView(Context context)
    {
        super(context);
        inflateLayout(context);
    }

    public CityChoiceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout(context);
    }

    public CityChoiceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    /**
     * The wheel and button fields are null until this runs.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }


    private void initViews()
    {
        areaWheel = (WheelView) findViewById(R.id.citychoice_layout_area);
        cityWheel = (WheelView) findViewById(R.id.citychoice_layout_city);
        provienceWheel = (WheelView) findViewById(R.id.citychoice_layout_provience);
        ensureButton = (TextView) findViewById(R.id.citychoice_layout_ensure);
        cancelButton = findViewById(R.id.citychoice_layout_cancel);
    }

    /**
     * Orientation is set before inflating so the layout's children stack from top to bottom.
     */
    private void inflateLayout(Context context)
    {
        setOrientation(VERTICAL);
        inflate(context, R.layout.citychoice_layout, this);
    }

    /**
     * The same listener object can be passed to all three add methods and tell the wheels apart
     * with the is... checks below.
     */
    public void areaAddOnWheelChangeListener(OnWheelChangedListener onWheelChangedListener)
    {
        areaWheel.addChangingListener(onWheelChangedListener);
    }

    public void cityAddOnWheelChangeListener(OnWheelChangedListener onWheelChangedListener)
    {
        cityWheel.addChangingListener(onWheelChangedListener);
    }

    /**
     * Returns a position within the area wheel's current adapter, not an area id; the caller maps
     * it back through its own data.
     */
    public int getAreaCurrentPosition()
    {
        return areaWheel.getCurrentItem();
    }

    public int getCityCurrentPosition()
    {
        return cityWheel.getCurrentItem();
    }

    public int getProvienceCurrentPosition()
    {
        return provienceWheel.getCurrentItem();
    }

    /**
     * Compares by reference, so only this view's own area wheel matches, never an equal-looking
     * wheel from elsewhere.
     */
    public boolean isArea(WheelView wheel)
    {
        return wheel == areaWheel;
    }

    public boolean isCity(WheelView wheel)
    {
        return wheel == cityWheel;
    }

    public boolean isProvience(WheelView wheel)
    {
        return wheel == provienceWheel;
    }

    public void onCancelListener(OnClickListener onCancelListener)
    {
        cancelButton.setOnClickListener(onCancelListener);
    }

    public void onEnsureListener(OnClickListener listener)
    {
        ensureButton.setOnClickListener(listener);
    }

    public void provienceAddOnWheelChangeListener(OnWheelChangedListener onWheelChangedListener)
    {
        provienceWheel.addChangingListener(onWheelChangedListener);
    }

    /**
     * Index is a position in the area wheel's current adapter, so it should refer to the adapter
     * set through setOnAreaWheelAdapter.
     */
    public void setCurrentAreaItem(int index)
    {
        areaWheel.setCurrentItem(index);
    }

    public void setCurrentCityItem(int index)
    {
        cityWheel.setCurrentItem(index);
    }

    public void setCurrentProvienceItem(int index)
    {
        provienceWheel.setCurrentItem(index);
    }

    public void setOnAreaWheelAdapter(WheelViewAdapter areaWheelAdapter)
    {
        areaWheel.setViewAdapter(areaWheelAdapter);
    }

    public void setOnCityWheelAdapter(WheelViewAdapter cityWheelAdapter)
    {
        cityWheel.setViewAdapter(cityWheelAdapter);
    }

    public void setOnProvienceWheelAdapter(WheelViewAdapter provienceWheelAdapter)
    {
        provienceWheel.setViewAdapter(provienceWheelAdapter);
    }

    /**
     * One count for all three wheels keeps their rows the same height and lined up.
     */
    public void setWheelVisibleItems(int items)
    {
        provienceWheel.setVisibleItems(items);
        cityWheel.setVisibleItems(items);
        areaWheel.setVisibleItems(items);
    }
}
