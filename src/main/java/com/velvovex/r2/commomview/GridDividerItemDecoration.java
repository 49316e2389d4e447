package com.velvovex.r2.commomview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of one size and color between the cells of a GridLayoutManager list: a line right of
 * every cell but the last in its row and below every cell but those in the last row.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration
{
    private final int dividerSize;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int dividerSize, int dividerColor)
    {
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private int spanCount(RecyclerView parent)
    {
        // Any other layout manager counts as one column, so each item is its own row and never
        // gets a right line.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    private boolean isLastColumn(int position, int spanCount)
    {
        // This holds only when every item takes one span. For example, with 4 columns, positions
        // 3, 7 and 11 end their rows.
        return (position + 1) % spanCount == 0;
    }

    /**
     * For example, 10 items in 4 columns fill rows 0 to 2, and items 8 and 9 are in the last row.
     */
    private boolean isLastRow(int position, int spanCount, int itemCount)
    {
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION comes for a view being removed, or while the adapter has changes not yet
        // laid out. Such a view gets no space.
        if (position == RecyclerView.NO_POSITION)
        {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = spanCount(parent);
        // The item count is the whole data set, not the visible children, so the last row is found
        // even while it is off screen.
        int itemCount = state.getItemCount();
        int right = isLastColumn(position, spanCount) ? 0 : dividerSize;
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : dividerSize;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION)
            {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean lastRow = isLastRow(position, spanCount, itemCount);
            if (!isLastColumn(position, spanCount))
            {
                // Both lines lie in the offsets getItemOffsets reserved, outside the child's
                // margins.
                int left = child.getRight() + params.rightMargin;
                // The vertical line also covers the crossing with the line below the cell.
                int bottom = child.getBottom() + params.bottomMargin + (lastRow ? 0 : dividerSize);
                c.drawRect(left, child.getTop() - params.topMargin, left + dividerSize, bottom, paint);
            }
            if (!lastRow)
            {
                int top = child.getBottom() + params.bottomMargin;
                // The horizontal line spans only the cell plus its margins, not the gap to its
                // right neighbour. The vertical line covers that gap.
                c.drawRect(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin, top + dividerSize, paint);
            }
        }
    }
}
