/*
 * A vertical LinearLayout that builds a child for every adapter item at once, with no recycling.
 * setAdapter registers a DataSetObserver, and each data change clears all children and rebuilds
 * them through initView. Divider views go between items and an optional footer goes last.
 * itemViews holds only the item children, in adapter order, so click listeners can be matched to
 * positions.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * 功能：滚动容器，扩展的ListView
 */

public class ScrollListView extends AutoLinearLayout
{
    private static final String logTag = "ScrollListView";
    private BaseAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;
    private List<View> itemViews = new ArrayList<>();
    private ViewGroup footerView;
    /**
     * Rebuilds from scratch on every change. removeAllViews also empties itemViews so the indices
     * start again at 0.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            if (adapter != null)
            {
                removeAllViews();
                initView();
            }
        }
    };
    private int spaceSize;
    private int spaceColor = R.color.color_divider_line;
    private int spaceMarginLeft;
    private int spaceMarginRight;

    public ScrollListView(Context context)
    {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private void bindItemClickListener()
    {
        setOnItemClickListener(itemClickListener);
    }

    public void addFooterView(ViewGroup view)
    {
        this.footerView = view;
    }

    /**
     * Divider height, margins and colour are read here at build time. Their setters only affect
     * dividers made by a later setAdapter or data change. Subclasses may override this to supply
     * their own dividers.
     */
    protected View generateView(int index, int spaceSize)
    {
        View view = new View(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spaceSize);
        lp.leftMargin = spaceMarginLeft;
        lp.rightMargin = spaceMarginRight;
        view.setLayoutParams(lp);
        view.setBackgroundResource(spaceColor);
        return view;
    }

    void initView()
    {
        int itemCount = adapter.getCount();
        for (int index = 0; index < itemCount; index++)
        {
            // convertView is always null, so each item view is created fresh on every rebuild.
            View child = adapter.getView(index, null, this);
            addView(child);
            itemViews.add(child);
            // No divider follows the last item. Three items give item, divider, item, divider,
            // item, then the footer.
            if(index != itemCount - 1)
            {
                View decoration = generateView(index, spaceSize);
                addView(decoration);
            }
        }
        if(footerView != null)
        {
            addView(footerView);
        }
        // Reapplies a listener set earlier. Before any listener is set it returns at once, because
        // null is ignored.
        bindItemClickListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void removeAllViews()
    {
        // Keeps itemViews in step with the children, which setOnItemClickListener depends on for
        // its indices.
        super.removeAllViews();
        itemViews.clear();
    }

    public void setAdapter(BaseAdapter adapter)
    {
        removeAllViews();
        setOrientation(VERTICAL);
        try
        {
            // On the first call there is no previous adapter, and the resulting exception is
            // caught and only logged.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }catch (Exception e){
            VelvovexLog.warn(logTag," adapter.unregisterDataSetObserver(observer);: catched ");
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        initView();
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener)
    {
        // A null listener is ignored, so this cannot clear an existing listener.
        if (listener == null)
        {
            return;
        }
        this.itemClickListener = listener;
        if (adapter != null)
        {
            int itemCount = adapter.getCount();
            for (int index = 0; index < itemCount; index++)
            {
                // itemViews excludes dividers and the footer, so index i is adapter position i.
                final View itemView = itemViews.get(index);
                final int itemPosition = index;
                itemView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The parent passed is null and the id is always 0.
                        listener.onItemClick(null, itemView, itemPosition, 0);
                    }
                });
            }
        }
    }

    public void setSpaceColor(int spaceColor)
    {
        this.spaceColor = spaceColor;
    }

    public void setSpaceSize(int spaceSize)
    {
        this.spaceSize = spaceSize;
    }

    public void setSpaceViewMR(int spaceViewMargin2R)
    {
        this.spaceMarginRight = spaceViewMargin2R;
    }

    public void setSpaceViewMl(int spaceViewMarginL)
    {
        this.spaceMarginLeft = spaceViewMarginL;
    }
}
