/*
 * A text view type whose three constructors match the standard view constructor forms, so it can
 * be created in code or inflated from XML, with or without a default style.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Adds nothing to AppCompatTextView; each constructor just passes its arguments on.
 */
public class CustomTextView extends AppCompatTextView
{
    public CustomTextView(Context context)
    {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
