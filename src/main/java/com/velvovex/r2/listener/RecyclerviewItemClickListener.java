/*
 * Callback for a tap on a RecyclerView item, given its adapter, view and position.
 */
package com.velvovex.r2.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface RecyclerviewItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, View view, int pos);
}
