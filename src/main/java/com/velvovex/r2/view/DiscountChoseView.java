/*
 * Lets the user pick a discount on three wheels: an integer part, a middle scale wheel and a
 * fractional part, plus cancel and confirm buttons. The owner sets each wheel's adapter and
 * starting index and can watch the integer wheel. On confirm, it reads the integer and fractional
 * indexes back. Every constructor looks up the views right after inflation.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.AutoLinearLayout;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class DiscountChoseView extends AutoLinearLayout
{
    public DiscountChoseView(Context context)
    {
        super(context);
        initLayout(context);
    }

    public DiscountChoseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public DiscountChoseView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context)
    {
        setBackgroundResource(R.color.white);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.discountchose_layout, this);
        // The lookup happens here so that instances created in code work. For XML inflation,
        // onFinishInflate runs initViews again and finds the same children.
        initViews();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    private WheelView integerWheel;
    private WheelView scaleWheel;
    private WheelView floatWheel;
    private View cancelBtn;
    private TextView ensureText;

    private void initViews()
    {
        integerWheel = (WheelView) findViewById(R.id.discountchose_id_integer);
        scaleWheel = (WheelView) findViewById(R.id.discountchose_id_scale);
        floatWheel = (WheelView) findViewById(R.id.discountchose_id_float);
        cancelBtn = findViewById(R.id.datachoice_id_cancel);
        ensureText = (TextView) findViewById(R.id.datachoice_id_ensure);
    }

    /**
     * Only the integer wheel exposes a change listener. The other two wheels are read only when
     * asked.
     */
    public void addIntegerChangeListener(OnWheelChangedListener listener)
    {
        integerWheel.addChangingListener(listener);
    }
    /**
     * Returns the index of the current row, which the owner converts to a value through the
     * adapter it supplied.
     */
    public int getFloatIndex()
    {
        return floatWheel.getCurrentItem();
    }
    public int getIntegerIndex()
    {
        return integerWheel.getCurrentItem();
    }
    public void setCancelClickListener(OnClickListener listener){
        cancelBtn.setOnClickListener(listener);
    }
    public void setEnsureClickListener(OnClickListener listener){
        ensureText.setOnClickListener(listener);
    }
    public void setFloatAdapter(WheelViewAdapter adapter)
    {
        floatWheel.setViewAdapter(adapter);
    }
    public void setFloatIndex(int index)
    {
        floatWheel.setCurrentItem(index);
    }
    public void setIntegerAdapter(WheelViewAdapter adapter)
    {
        integerWheel.setViewAdapter(adapter);
    }
    public void setIntegerIndex(int index)
    {
        integerWheel.setCurrentItem(index);
    }
    /**
     * The scale wheel gets an adapter but no index getter or setter, so its position is never read
     * here.
     */
    public void setScaleAdapter(WheelViewAdapter adapter)
    {
        scaleWheel.setViewAdapter(adapter);
    }
}
