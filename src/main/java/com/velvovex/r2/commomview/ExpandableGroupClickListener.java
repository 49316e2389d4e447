package com.velvovex.r2.commomview;

import android.view.View;

import com.velvovex.r2.view.MarketPlanExpandableView;

/**
 * Click callback for group rows of MarketPlanExpandableView, with the same parameters as the
 * platform's group click listener.
 */
public interface ExpandableGroupClickListener {
    /**
     * Callback method to be invoked when a group in this expandable list has
     * been clicked.
     *
     * @param parent        The view where the click happened
     * @param v             The view within the parent that was clicked
     * @param groupPosition The group position that was clicked
     * @param id            The row ID of the group that was clicked
     * @return True if the click was handled
     */
    public boolean onGroupClick(MarketPlanExpandableView parent, View v, int groupPosition,
                                long id);
}
