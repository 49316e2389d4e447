package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * TextView whose height leaves out the extra line spacing below its last line, so text with
 * lineSpacingExtra lines up with the views around it.
 */
public class LineSpaceExtraCompatTextView extends AppCompatTextView implements IGetLineSpaceExtra
{
    /**
     * Reused on every measure pass, so no Rect is allocated per pass.
     */
    private final Rect lastLineRect = new Rect();

    public LineSpaceExtraCompatTextView(Context context)
    {
        super(context);
    }

    public LineSpaceExtraCompatTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LineSpaceExtraCompatTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int extra = getSpaceExtra();
        if (extra > 0)
        {
            // The bottom of the text lands on the view's bottom. For example, a 60 px height with
            // 8 px of extra spacing becomes 52 px.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - extra);
        }
    }

    /**
     * The space between the last line's descent and the bottom of its line box; 0 when there is
     * no text yet or when the height is not the text's own (fixed or clipped heights).
     */
    @Override
    public int getSpaceExtra()
    {
        Layout layout = getLayout();
        int lastLine = getLineCount() - 1;
        if (layout == null || lastLine < 0)
        {
            return 0;
        }
        // This runs after super.onMeasure, so the measured height compared here is the fresh one.
        if (getMeasuredHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom() != layout.getHeight())
        {
            return 0;
        }
        // getLineBounds returns the baseline and fills the rect with the line's box, extra spacing
        // included.
        int baseline = getLineBounds(lastLine, lastLineRect);
        int textBottom = baseline + layout.getPaint().getFontMetricsInt().descent;
        // Never negative, so the height is only ever reduced.
        return Math.max(0, lastLineRect.bottom - textBottom);
    }
}
