/*
 * Shows a number in two sizes by splitting the text at the first split character, '.' unless
 * setSplitChar set another one. One text appearance goes on the part before the split and another
 * on the rest. Styles come from setTextStyles, with index 0 for the big part and index 1 for the
 * small part, or from default resources when none were set. Null text, or text without the split
 * character, passes through unstyled.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvovex.r2.R;

/**
 * 有时需要一个textview展示两段式的数字，第一段数字大，第二段数字小这种形式，比如1234.56,其中1234比较大，小数部分小
 * 这个view用来处理这种需求
 */
public class MoneyTextView extends StyleDinTextView
{

    public MoneyTextView(Context context)
    {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type)
    {
        // A char field starts at 0, so 0 means no split character was set and '.' is used.
        char split = split_char == 0 ? '.' : split_char;
        if (text == null)
        {
            super.setText(text, type);
            return;
        }
        SpannableString ss = new SpannableString(text);
        String str = text.toString();
        int index = str.indexOf(split);
        if (index == -1)
        {
            super.setText(text, type);
            return;
        }
        // The big span covers 0 to index+1 and the small span covers index to the end, so the
        // split character falls in both. For "1234.56", index is 4: the big span is "1234." and
        // the small span is ".56".
        ss.setSpan(new TextAppearanceSpan(getContext(), textStyles == null ? R.style.moneytextview_big : textStyles[0]), 0, index + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//（字体颜色和大小的改变）
        ss.setSpan(new TextAppearanceSpan(getContext(), textStyles == null ? R.style.moneytextview_small : textStyles[1]), index, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Always passed as SPANNABLE, whatever buffer type the caller asked for.
        super.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * 指定分割字符，默认情况下分割字符是'.'
     */
    public void setSplitChar(char split_char)
    {
        this.split_char = split_char;
    }

    private char split_char;

    /**
     * When set, it needs at least two entries, because setText reads indexes 0 and 1.
     */
    private int[] textStyles;

    public void setTextStyles(int[] styles)
    {
        this.textStyles = styles;
    }

}
