/*
 * Reads the theme's android:listDivider drawable once. Its intrinsic size sets both the space
 * reserved after each item in getItemOffsets and the area drawn in onDraw. The orientation fixed
 * at construction picks the same axis for both. When the theme gives no drawable, no space is
 * reserved and nothing is drawn.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider for a linear list: the theme's list divider below each item of a vertical list, or
 * right of each item of a horizontal one. Subclasses change the drawing through drawVertical and
 * drawHorizontal.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * A one-entry attribute array, so the drawable is read back at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;
    /**
     * LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0).
     */
    protected int mOrientation;

    public DividerItemDecoration(Context context, int orientation)
    {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // Any value other than HORIZONTAL becomes VERTICAL, so mOrientation holds only one of the
        // two.
        mOrientation = orientation == LinearLayoutManager.HORIZONTAL ? LinearLayoutManager.HORIZONTAL
                : LinearLayoutManager.VERTICAL;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        if (mOrientation == LinearLayoutManager.VERTICAL)
        {
            drawVertical(c, parent);
        }
        else
        {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent)
    {
        if (divider == null)
        {
            return;
        }
        // Lines span the list's width inside its padding, not each child's own width.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            // A child ending at 300 with bottomMargin 8 and a 2px divider gets a line from 308 to
            // 310, inside the space getItemOffsets reserved.
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent)
    {
        if (divider == null)
        {
            return;
        }
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical on the other axis: each line starts past the child's right
            // margin and spans the list's padded height.
            final int left = child.getRight() + params.rightMargin;
            divider.setBounds(left, top, left + divider.getIntrinsicWidth(), bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent)
    {
        // With no divider nothing is reserved, which matches the early returns in the two draw
        // methods.
        if (divider == null)
        {
            outRect.set(0, 0, 0, 0);
        }
        else if (mOrientation == LinearLayoutManager.VERTICAL)
        {
            // Space is reserved after every item, the last one included.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
        else
        {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
