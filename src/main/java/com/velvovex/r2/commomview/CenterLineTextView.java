/*
 * Draws its text with a line struck through the middle, set once on the view's own paint by every
 * constructor.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文字中间带删除线的textview，用于显示原价
 */
public class CenterLineTextView extends AppCompatTextView
{
    public CenterLineTextView(Context context)
    {
        super(context);
        applyCenterLine();
    }

    public CenterLineTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyCenterLine();
    }

    public CenterLineTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        applyCenterLine();
    }

    private void applyCenterLine()
    {
        // The new flags are OR-ed into the current ones, so the paint keeps the flags it already
        // had, and anti-aliasing smooths the strike line.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
