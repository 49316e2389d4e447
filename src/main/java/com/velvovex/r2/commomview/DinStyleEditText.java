package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.tools.util.FontUtil;

/**
 * 使用DIN字体的带清空按钮输入框
 */
public class DinStyleEditText extends ClearEditText
{
    public DinStyleEditText(Context context)
    {
        super(context);
        // Every constructor calls this after super, so the font is in place whichever constructor
        // creates the view, from code or from a layout.
        applyDinFont();
    }

    public DinStyleEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyDinFont();
    }

    public DinStyleEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        applyDinFont();
    }

    /**
     * The same asset font as StyleDinTextView, so amounts typed here match the amounts shown
     * beside them.
     */
    private void applyDinFont()
    {
        FontUtil.applyAssetFont(getContext(), this, 1);
    }
}
