/*
 * Adds spacing around items of a grid RecyclerView. From the layout manager it reads the item's
 * column and the number of columns, then splits the spacing horizontally so every column ends up
 * the same width, and adds top and bottom spacing. With includeEdge, outer edges get the full
 * spacing; without it, only the gaps between items do. GridLayoutManager finds the first row by
 * span group. StaggeredGridLayoutManager has no span groups, so the first row is found by position
 * against the column count, and firstFullSpanIndex records a full-span item seen in that row.
 */
package com.velvovex.r2.adapter;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 扩展的RecyclerView的ItemDecoration,实现对 GridLayoutManager和StaggeredGridLayoutManager的通用支持。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration
{

    /**
     * Number of leading span groups treated as the first row.
     */
    private final int  defaultSpanGroup = 1;
    /**
     * 列数
     */
    private int spanCount;
    /**
     * 标签间隔
     */
    private int spacing;
    /**
     * 标签组的首标签位置index
     */
    private int   startPosition;
    /**
     * 是否包含边缘间隔
     */
    private boolean includeEdge;
    /**
     * -1 until a full-span item is found among the first spanCount positions; the value persists
     * across calls for the lifetime of the decoration.
     */
    private int     firstFullSpanIndex = -1;

    /**
     * spanCount starts at 0 here and is filled in from the layout manager inside getItemOffsets.
     */
    public GridSpaceItemDecoration(int spacing)
    {
        this(spacing, true);
    }

    public GridSpaceItemDecoration(int spacing, boolean includeEdge)
    {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * @param spanCount 列数
     * @param spacing   表格间隔距离
     * @deprecated 原来的激活使用不动
     */
    @Deprecated
    public GridSpaceItemDecoration(int spanCount, int spacing)
    {
        this(spanCount, spacing, true);
    }

    /**
     * @param spanCount 列数
     * @param spacing   表格间隔距离
     * @deprecated 原来的激活使用不动
     */
    @Deprecated
    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge)

    {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        // NO_POSITION (-1), for an item being removed, falls below startPosition 0, so that item
        // gets no offsets.
        int currentPos = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();

        //判断子item在 RecyclerView中的位置
        if (startPosition > currentPos || currentPos > count - 1)
        {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean isFullSpan = false;
        int spanIndex = 0;
        int spanGroupIndex = -1;
        if (layoutManager instanceof GridLayoutManager)
        {
            GridLayoutManager gridligManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridligManager.getSpanSizeLookup();
            int spanCount = gridligManager.getSpanCount();
            int spanSize = lookup.getSpanSize(currentPos);

            // Column count is measured in items of this size: 4 spans with span size 2 give 2
            // columns, and span index 2 becomes column 1.
            this.spanCount = spanCount / spanSize;
            spanIndex = lookup.getSpanIndex(currentPos, spanCount) / spanSize;
            // Row index counted from startPosition; only GridLayoutManager sets it, so it stays -1
            // for staggered grids.
            spanGroupIndex = lookup.getSpanGroupIndex(currentPos, spanCount) - startPosition;


        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
            isFullSpan = lp.isFullSpan();
            this.spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();


        }
        //当前position相对于首标签的位置
        int relativePos = currentPos - startPosition;
        if (includeEdge)
        {
            if (isFullSpan)
            {
                outRect.left = 0;
                outRect.right = 0;
            }
            else
            {
                // Example with spacing 30 and 3 columns: left edges are 30, 20, 10 and right edges
                // 10, 20, 30. Each column loses 40 in total, every inner gap is 10 + 20 = 30, and
                // both outer edges are 30.
                outRect.left = spacing - spacing * spanIndex / spanCount;
                outRect.right = spacing * (spanIndex + 1) / spanCount;
            }

            if (spanGroupIndex > -1)
            {
                // Only items in the first span group get top spacing; all rows get bottom spacing,
                // so inner rows are separated by one spacing.
                if (spanGroupIndex < defaultSpanGroup && relativePos < spanCount)
                {
                    outRect.top = spacing;
                }
            }
            else
            {
                if (firstFullSpanIndex == -1 && relativePos < spanCount && isFullSpan)
                {
                    firstFullSpanIndex = relativePos;
                }
                // Top spacing goes only to items among the first spanCount positions that come
                // before any recorded full-span item.
                if (!((firstFullSpanIndex != -1 && relativePos >= firstFullSpanIndex) || (relativePos >= spanCount)))
                {
                    outRect.top = spacing;
                }

            }
            // Every item gets bottom spacing, including the last row, which gives the bottom edge.
            outRect.bottom = spacing;
        }
        else
        {
            if (isFullSpan)
            {
                outRect.left = 0;
                outRect.right = 0;
            }
            else
            {
                // Example with spacing 30 and 3 columns: left edges are 0, 10, 20 and right edges
                // 20, 10, 0. Inner gaps are 20 + 10 = 30 and the outer edges are 0.
                outRect.left = spacing * spanIndex / spanCount;
                outRect.right = spacing - spacing * (spanIndex + 1) / spanCount;
            }
            if (spanGroupIndex > -1)
            {
                // Every row except the first gets top spacing, and nothing gets bottom spacing, so
                // the row gaps come from the tops alone.
                if (spanGroupIndex >= defaultSpanGroup)
                {
                    outRect.top = spacing;
                }
            }
            else
            {
                if (firstFullSpanIndex == -1 && relativePos < spanCount && isFullSpan)
                {
                    firstFullSpanIndex = relativePos;
                }
                // Top spacing is skipped only for a first-row item that is either not full-span or
                // at position 0, and only if no full-span item was recorded or the item is at
                // position 0. Every other item gets top spacing.
                if (!(relativePos < spanCount && (!isFullSpan||relativePos == 0) && (firstFullSpanIndex == -1 || relativePos == 0)))
                {
                    outRect.top = spacing;
                }
            }
        }
    }
}
