package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * 可以再次点击取消选中的单选按钮
 */
public class CustomRadioButton extends AppCompatRadioButton
{
    public CustomRadioButton(Context context)
    {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A plain RadioButton only ever checks itself on a click; this one flips, so a second click
     * clears it.
     */
    @Override
    public void toggle()
    {
        // Unlike RadioButton.toggle, this also runs when the button is already checked, so a click
        // on a checked button unchecks it.
        setChecked(!isChecked());
    }
}
