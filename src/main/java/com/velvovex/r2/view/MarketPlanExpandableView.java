/*
 * Shows an ExpandableListAdapter's groups inside a ScrollView without recycling: buildViews asks
 * the adapter for every header and child view at once and stacks one vertical block per group in
 * container. Expanding or collapsing only flips a flag in expanded and the visibility of that
 * group's child layout, so headers are not asked for again until the next rebuild. setAdapter and
 * each data-set change of the adapter rebuild everything, keeping the expanded flags by group
 * index. realChildren, childLayouts and groupLayouts are refilled together on each rebuild and
 * indexed in step with expanded.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销计划的可展开列表。所有组和子项一次创建好放在一个竖直布局里，
 * 收起的组只隐藏子项，所以第n个组头之前的"真实"子view数等于之前各组头与子项的总数
 */
public class MarketPlanExpandableView extends ScrollView
{
    public interface OnGroupClickListener
    {
        /**
         * @return true if the click was handled; otherwise the group toggles
         */
        boolean onGroupClick(MarketPlanExpandableView parent, View v, int groupPosition);
    }

    public interface OnGroupCollapseListener
    {
        void onGroupCollapse(int groupPosition);
    }

    public interface OnGroupExpandListener
    {
        void onGroupExpand(int groupPosition);
    }

    /**
     * The single direct child of this ScrollView, which accepts only one; every group block goes
     * into it.
     */
    private LinearLayout container;
    private ExpandableListAdapter adapter;
    /**
     * Group headers and child views in order: header 0, its children, header 1, ...
     */
    private final List<View> realChildren = new ArrayList<>();
    /**
     * The child layout of each group by position; expand and collapse switch its visibility.
     */
    private final List<LinearLayout> childLayouts = new ArrayList<>();
    /**
     * The outer block of each group by position; setSelectedGroup scrolls to its top.
     */
    private final List<View> groupLayouts = new ArrayList<>();
    /**
     * One flag per group; its length is the group count of the last rebuild and bounds every
     * position check.
     */
    private boolean[] expanded = new boolean[0];
    /**
     * These three settings take effect at the next buildViews, not on blocks already shown; a
     * background of 0 means none is set.
     */
    private int expandLayoutBackgroundResource;
    private int expandMinHeight;
    private int dividerHeight;
    private OnGroupClickListener onGroupClickListener;
    private OnGroupCollapseListener onGroupCollapseListener;
    private OnGroupExpandListener onGroupExpandListener;

    /**
     * Both change and invalidation rebuild, so any notify from the adapter redraws all groups.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            buildViews();
        }

        @Override
        public void onInvalidated()
        {
            buildViews();
        }
    };

    public MarketPlanExpandableView(Context context)
    {
        super(context);
        initView(context);
    }

    public MarketPlanExpandableView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public MarketPlanExpandableView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // Full width and wrapped height let the container grow with its groups so the ScrollView
        // can scroll it.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Background of each group's block (header plus children); applies to groups built later.
     */
    public void setExpandlayoutBackGroundResource(int resId)
    {
        this.expandLayoutBackgroundResource = resId;
    }

    /**
     * Minimum height of a group header, which is what a collapsed group shows.
     */
    public void setExpandMinHeight(int minHeight)
    {
        this.expandMinHeight = minHeight;
    }

    /**
     * Space between two group blocks.
     */
    public void setDividerHeight(int dividerHeight)
    {
        this.dividerHeight = dividerHeight;
    }

    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener)
    {
        this.onGroupClickListener = onGroupClickListener;
    }

    public void setOnGroupCollapseListener(OnGroupCollapseListener onGroupCollapseListener)
    {
        this.onGroupCollapseListener = onGroupCollapseListener;
    }

    public void setOnGroupExpandListener(OnGroupExpandListener onGroupExpandListener)
    {
        this.onGroupExpandListener = onGroupExpandListener;
    }

    public void setAdapter(ExpandableListAdapter adapter)
    {
        if (this.adapter != null)
        {
            // Stops the replaced adapter from rebuilding this view.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null)
        {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        // Builds at once, also for null, which empties the view.
        buildViews();
    }

    /**
     * Rebuilds every group block; groups that were expanded stay expanded.
     */
    private void buildViews()
    {
        container.removeAllViews();
        realChildren.clear();
        childLayouts.clear();
        groupLayouts.clear();
        if (adapter == null)
        {
            // Dropping the flags means a later adapter starts with every group collapsed.
            expanded = new boolean[0];
            return;
        }
        int groupCount = adapter.getGroupCount();
        boolean[] oldExpanded = expanded;
        expanded = new boolean[groupCount];
        for (int group = 0; group < groupCount; group++)
        {
            // Flags are kept by index: if 5 groups become 3, groups 0 to 2 keep their state; if 3
            // become 5, groups 3 and 4 start collapsed.
            expanded[group] = group < oldExpanded.length && oldExpanded[group];
            LinearLayout groupLayout = new LinearLayout(getContext());
            groupLayout.setOrientation(LinearLayout.VERTICAL);
            if (expandLayoutBackgroundResource != 0)
            {
                groupLayout.setBackgroundResource(expandLayoutBackgroundResource);
            }
            // convertView is null, so the adapter makes new views on every rebuild; the flag
            // passed here is the only expanded state the header receives.
            View header = adapter.getGroupView(group, expanded[group], null, groupLayout);
            header.setMinimumHeight(expandMinHeight);
            bindHeaderClick(header, group);
            groupLayout.addView(header);
            realChildren.add(header);
            LinearLayout childLayout = new LinearLayout(getContext());
            childLayout.setOrientation(LinearLayout.VERTICAL);
            int childCount = adapter.getChildrenCount(group);
            for (int child = 0; child < childCount; child++)
            {
                // isLastChild is true only for the final child, e.g. index 2 of 3.
                View childView = adapter.getChildView(group, child, child == childCount - 1, null, childLayout);
                childLayout.addView(childView);
                realChildren.add(childView);
            }
            childLayout.setVisibility(expanded[group] ? VISIBLE : GONE);
            groupLayout.addView(childLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only groups after the first get the margin, so 3 groups get 2 gaps.
            if (group > 0)
            {
                params.topMargin = dividerHeight;
            }
            container.addView(groupLayout, params);
            groupLayouts.add(groupLayout);
            childLayouts.add(childLayout);
        }
    }

    /**
     * A click goes to the listener first; when it does not handle it, the group toggles.
     */
    private void bindHeaderClick(final View header, final int groupPosition)
    {
        header.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A listener returning true keeps the group as it is.
                if (onGroupClickListener != null
                        && onGroupClickListener.onGroupClick(MarketPlanExpandableView.this, header, groupPosition))
                {
                    return;
                }
                if (isGroupExpanded(groupPosition))
                {
                    collapseGroup(groupPosition);
                }
                else
                {
                    expandGroup(groupPosition);
                }
            }
        });
    }

    public boolean isGroupExpanded(int groupPosition)
    {
        // Any position outside the last rebuild counts as collapsed instead of throwing.
        return groupPosition >= 0 && groupPosition < expanded.length && expanded[groupPosition];
    }

    /**
     * @return false if the group was expanded already or does not exist
     */
    public boolean expandGroup(int groupPosition)
    {
        return expandGroup(groupPosition, false);
    }

    /**
     * The change is shown at once; animate is accepted as in ExpandableListView but not used.
     */
    public boolean expandGroup(int groupPosition, boolean animate)
    {
        // Fails without side effects for a bad position or an already expanded group, so the
        // listener hears only real changes.
        if (groupPosition < 0 || groupPosition >= expanded.length || expanded[groupPosition])
        {
            return false;
        }
        expanded[groupPosition] = true;
        // The child layout shows at once; the listener is told after the state and view agree.
        childLayouts.get(groupPosition).setVisibility(VISIBLE);
        if (onGroupExpandListener != null)
        {
            onGroupExpandListener.onGroupExpand(groupPosition);
        }
        return true;
    }

    /**
     * @return false if the group was collapsed already or does not exist
     */
    public boolean collapseGroup(int groupPosition)
    {
        // isGroupExpanded also does the bounds check, so a bad position returns false.
        if (!isGroupExpanded(groupPosition))
        {
            return false;
        }
        expanded[groupPosition] = false;
        childLayouts.get(groupPosition).setVisibility(GONE);
        if (onGroupCollapseListener != null)
        {
            onGroupCollapseListener.onGroupCollapse(groupPosition);
        }
        return true;
    }

    /**
     * Scrolls so that the group's header is at the top, once the layout has settled.
     */
    public void setSelectedGroup(final int groupPosition)
    {
        if (groupPosition < 0 || groupPosition >= groupLayouts.size())
        {
            return;
        }
        // Posting waits for the pending layout, since the block's top is not known before it.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                // Checked again because a rebuild may have removed groups before the post runs.
                if (groupPosition < groupLayouts.size())
                {
                    // The block's top within container is the scroll offset that brings its header
                    // to the top.
                    smoothScrollTo(0, groupLayouts.get(groupPosition).getTop());
                }
            }
        });
    }

    public int getRealChildCount()
    {
        // Counts hidden children of collapsed groups too, so the count does not change on expand
        // or collapse.
        return realChildren.size();
    }

    public View getRealChildAt(int index)
    {
        if (index < 0 || index >= realChildren.size())
        {
            // An index outside the list gives null instead of throwing.
            return null;
        }
        return realChildren.get(index);
    }
}
