/*
 * A wheel picker panel for choosing an order type. It inflates ordertype_layout vertically on
 * white and binds a cancel view, a confirm TextView and a WheelView in onFinishInflate, leaving
 * item content and click handling to callers. A caller sets the adapter and, if needed, the
 * starting position, then reads getSelectPosition when the confirm listener fires.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class OrderTypeView extends LinearLayout
{
    private TextView ensureView;
    private View cancelView;
    private WheelView wheelView;

    public OrderTypeView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderTypeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(VERTICAL);
        inflate(context, R.layout.ordertype_layout, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // All the setters below depend on these lookups, so they can only be used after inflation
        // finishes.
        bindViews();
    }

    private void bindViews()
    {
        cancelView = findViewById(R.id.ordertype_layout_id_cancel);
        ensureView = (TextView)findViewById(R.id.ordertype_layout_id_ensure);
        wheelView = (WheelView)findViewById(R.id.ordertype_layout_id_wheel);
    }

    public void setWheelViewAdapter(WheelViewAdapter adapter)
    {
        wheelView.setViewAdapter(adapter);
    }

    /**
     * position is an item index in the wheel adapter, where 0 is the first item.
     */
    public void setSelectedPosition(int position)
    {
        wheelView.setCurrentItem(position);
    }

    /**
     * Reads the wheel's current index directly, so it reflects any scrolling the user has done
     * since setSelectedPosition.
     */
    public int getSelectPosition()
    {
        return wheelView.getCurrentItem();
    }

    public void setOnCancelClickListener(OnClickListener onClickListener)
    {
        cancelView.setOnClickListener(onClickListener);
    }

    public void setOnEnsureClickListener(OnClickListener onClickListener)
    {
        ensureView.setOnClickListener(onClickListener);
    }
}
