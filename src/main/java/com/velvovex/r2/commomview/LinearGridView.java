/*
 * Lays out adapter views as a non-scrolling grid. The horizontal root holds columnCount vertical
 * LinearLayouts of equal weight with spacer views between them, and item i goes into column i %
 * columnCount. setAdapter registers an observer, so each data change rebuilds all children through
 * initView, and the stored click listener is bound again to the new item views after every build.
 * Column count, spacing and space color are read only inside initView, so they take effect at the
 * next build.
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

import com.velvovex.r2.log.VelvovexLog;

import java.util.ArrayList;
import java.util.List;

public class LinearGridView extends LinearLayout
{
    /**
     * Defaults to 4 columns.
     */
    private int columnCount = 4;//默认4列
    private int spacing;
    private Context context;
    private BaseAdapter adapter;
    /**
     * Item views in adapter order, so index equals position; removeAllViews clears it to keep that
     * true after a rebuild.
     */
    private List<View> itemViews;
    private static final String TAG = "LinearGridView";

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
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * 0 means spacers get no background; any other value is passed to setBackgroundResource as a
     * resource id.
     */
    private int spaceColor = 0;

    public LinearGridView(Context context)
    {
        super(context);
        this.context = context;
        this.itemViews = new ArrayList<View>();
    }

    public LinearGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        this.itemViews = new ArrayList<View>();
    }

    /**
     * 创建列间距
     */
    private View createColumnSpace(int width)
    {
        View columnSpace = new View(getContext());
        android.view.ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        columnSpace.setLayoutParams(params);
        if (spaceColor != 0)
        {
            columnSpace.setBackgroundResource(spaceColor);
        }
        return columnSpace;
    }

    /**
     * 创建行间距
     */
    private View createRowSpace(int height)
    {
        View rowSpace = new View(getContext());
        android.view.ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        rowSpace.setLayoutParams(params);
        if (spaceColor != 0)
        {
            rowSpace.setBackgroundResource(spaceColor);
        }
        return rowSpace;
    }

    /**
     * 为所有元素添加统一的监听器
     */
    private void applyItemClickListener()
    {
        setOnItemClickListener(itemClickListener);
    }

    // 初始化GridView
    void initView()
    {
        removeAllViews();
        this.setOrientation(LinearLayout.HORIZONTAL);
        int cellCount = adapter.getCount();
        // The weight sum equals the column count and each column has weight 1, so the columns
        // split the width left after the fixed-width spacers evenly.
        setWeightSum(columnCount);
        LinearLayout[] columns = new LinearLayout[columnCount];
        int columnLength = columns.length;
        // With 0 columns the array is empty, and the layout stays with no children.
        if (this.columnCount == 0)
        {
            return;
        }
        // 第1步，创建列数的LinearLayout
        for (int i = 0; i < columnLength; i++)
        {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            this.addView(layout);
            // addView without params gives the child default params from this LinearLayout, which
            // is why this cast holds.
            LinearLayout.LayoutParams params = (LayoutParams) layout
                    .getLayoutParams();
            params.width = 0;
            // 设置每列所占的权值，所有列的权值加起来是总列数
            params.weight = 1f;
            params.height = LayoutParams.WRAP_CONTENT;
            columns[i] = layout;
            // 创建间隔
            if (i != columnLength - 1)
            {
                View columnSpace = createColumnSpace(spacing);
                this.addView(columnSpace);
            }
        }
        // 第2步，循环取得adapter里面的元素，并将其依次添加到对应的列里面
        for (int i = 0; i < cellCount; i++)
        {
            // No convertView is passed, so every rebuild asks the adapter for new views.
            final View itemView = adapter.getView(i, null, columns[i
                    % columnLength]);
            columns[i % columnLength].addView(itemView);
            itemViews.add(itemView);
            // Adds a row spacer under an item unless it is the bottom one in its column. With 10
            // items and 4 columns, i=5 gives 10-6=4, so a spacer is added; i=6 gives 3, so none is
            // added, and items 6 to 9 end their columns.
            if (cellCount - (i + 1) >= columnLength)
            {
                View rowSpace = createRowSpace(spacing);
                columns[i % columnLength].addView(rowSpace);
            }
        }
        // Binds the stored listener again, because the item views were just replaced.
        applyItemClickListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void removeAllViews()
    {
        // Clearing itemViews here keeps it in step with the children, since initView and the
        // observer both rebuild through this call.
        super.removeAllViews();
        if (itemViews != null)
        {
            itemViews.clear();
        }
    }

    public void setAdapter(BaseAdapter adapter)
    {
        // A null adapter is ignored, and the current adapter and views stay in place.
        if (adapter == null)
        {
            return;
        }
        this.adapter = adapter;
        // Registering the observer means notifyDataSetChanged on the adapter rebuilds the grid.
        this.adapter.registerDataSetObserver(dataSetObserver);
        initView();
    }

    /**
     * 最多有多少列
     *
     * @param columnCount 列数
     */
    public void setMostColomn(int columnCount)
    {
        this.columnCount = columnCount;
    }

    /**
     * 设置列表子项被点击时的点击触发事件
     */
    public void setOnItemClickListener(
            final AdapterView.OnItemClickListener listener)
    {
        this.itemClickListener = listener;
        if (this.adapter == null)
        {
            return;
        }
        // The bound comes from the adapter's current count; if that exceeds itemViews, get throws,
        // and the catch logs the error and skips that position.
        int adapterCount = this.adapter.getCount();
        for (int i = 0; i < adapterCount; i++)
        {
            try
            {
                final View itemView = itemViews.get(i);
                final int position = i;
                itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (listener != null)
                        {
                            // The listener receives a null parent and an id of 0; only the view
                            // and position carry data.
                            listener.onItemClick(null, itemView, position, 0);
                        }
                    }
                });
            }
            catch (Exception e)
            {
                VelvovexLog.error(TAG, e.getMessage(), e);
            }
        }
    }

    public void setSpace(int spacing)
    {
        this.spacing = spacing;
    }

    public void setSpaceColor(int spaceColor)
    {
        this.spaceColor = spaceColor;
    }
}
