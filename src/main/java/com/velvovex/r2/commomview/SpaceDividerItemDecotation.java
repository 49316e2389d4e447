/*
 * Spaces the items of a RecyclerView apart and paints each gap with a solid color drawable.
 * getItemOffsets reserves the gap after each item: below it for orientation 1, to its right
 * otherwise. drawVertical or drawHorizontal then fills that same gap with dividerDrawable. The gap
 * size comes from a SpaceSizeLookUp when one is set, else from setSpaceSize. The lookup result is
 * written back into spaceSize, so the field holds the size for whichever position was looked up
 * last.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class SpaceDividerItemDecotation extends DividerItemDecoration {
    /**
     * Supplies the gap in pixels for an adapter position; a result of 0 gives that item no offset
     * and, in vertical lists, no painted divider.
     */
    public interface SpaceSizeLookUp {
        int getSpaceSize(int position);
    }

    private int spaceSize;
    private Drawable dividerDrawable;
    private int colorRes;
    private Context context;
    private int leftOffset;
    private int rightOffset;
    private SpaceSizeLookUp sizeLookUp;
    public SpaceDividerItemDecotation(Context context, int orientation) {
        super(context, orientation);
        this.context = context;
        colorRes = android.R.color.white;
        dividerDrawable = new ColorDrawable(ContextCompat.getColor(context, colorRes));
    }

    public void setRightOffset(int rightOffset){
        this.rightOffset = rightOffset;
    }

    public void setLeftOffset(int leftOffset){
        this.leftOffset = leftOffset;
    }

    public SpaceDividerItemDecotation(Context context, int orientation, @ColorRes int colorRes) {
        super(context, orientation);
        this.context = context;
        this.colorRes = android.R.color.black;
        dividerDrawable = new ColorDrawable(ContextCompat.getColor(context, colorRes));
    }

    public void setColorRes(@ColorRes int colorRes) {
        // With the same resource as before, the existing drawable is kept instead of resolving the
        // color again.
        if (this.colorRes == colorRes) {
            return;
        }
        this.colorRes = colorRes;
        dividerDrawable = new ColorDrawable(ContextCompat.getColor(context, this.colorRes));
    }

    /**
     * Draws a column to the right of every child, last child included, using the per-position lookup
     * when one is set and otherwise the size in spaceSize.
     */
    @Override
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            if (sizeLookUp != null) {
                // Overwrites spaceSize, so once a lookup is set a value given to setSpaceSize no
                // longer applies.
                spaceSize = sizeLookUp.getSpaceSize(params.getViewLayoutPosition());
            }
            final int right = left + spaceSize;
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
        }
    }

    @Override
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The last attached child gets no painted divider, though getItemOffsets still
            // reserves its gap.
            if (i != childCount - 1) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                if (sizeLookUp != null) {
                    spaceSize = sizeLookUp.getSpaceSize(params.getViewLayoutPosition());
                }
                final int bottom = top + spaceSize;
                // A zero size draws nothing for this child, and the computed bottom goes unused.
                if (spaceSize == 0) {
                    continue;
                }
                // Insets the divider by the two offsets: for example, a 1080-pixel-wide parent
                // with no padding, leftOffset 32 and rightOffset 32 spans x 32 to 1048.
                dividerDrawable.setBounds(left+leftOffset, top, right-rightOffset, bottom);
                dividerDrawable.draw(c);
            }
        }
    }

    public void setSpaceSize(int spaceSize) {
        this.spaceSize = spaceSize;
    }

    public void setSpaceSizeLookUp(SpaceSizeLookUp lookUp) {
        this.sizeLookUp = lookUp;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Runs per item before drawing, so with a lookup it also updates the shared spaceSize that
        // the draw passes start from.
        if (sizeLookUp != null) {
            spaceSize = sizeLookUp.getSpaceSize(itemPosition);
        }
        // Zero leaves outRect as it was passed in, so the item gets no gap.
        if (spaceSize == 0) {
            return;
        }
        // orientation 1: vertical list
        if (mOrientation == 1) {
            // The gap goes below the item, matching drawVertical, which paints from the child's
            // bottom plus its margin down by spaceSize.
            outRect.set(0, 0, 0, spaceSize);
        } else {
            outRect.set(0, 0, spaceSize, 0);
        }
    }
}
