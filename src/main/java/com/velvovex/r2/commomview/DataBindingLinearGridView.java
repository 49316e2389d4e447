package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

/**
 * LinearGridView for data binding: a binding sets the adapter, the column count and the spacing
 * in any order, so each of them rebuilds the grid once an adapter is there.
 */
public class DataBindingLinearGridView extends LinearGridView
{
    private BaseAdapter boundAdapter;

    public DataBindingLinearGridView(Context context)
    {
        super(context);
    }

    public DataBindingLinearGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * A null adapter is ignored, as in LinearGridView.
     */
    @Override
    public void setAdapter(BaseAdapter adapter)
    {
        // Setting the same adapter again is skipped, so a repeated binding does not rebuild the
        // grid.
        if (adapter == null || adapter == boundAdapter)
        {
            return;
        }
        // Stored before super.setAdapter, so rebuild can tell whether an adapter is there.
        boundAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setMostColomn(int columnCount)
    {
        super.setMostColomn(columnCount);
        rebuild();
    }

    @Override
    public void setSpace(int spacing)
    {
        super.setSpace(spacing);
        rebuild();
    }

    private void rebuild()
    {
        // initView runs only after a non-null adapter has been set through setAdapter.
        if (boundAdapter != null)
        {
            initView();
        }
    }
}
