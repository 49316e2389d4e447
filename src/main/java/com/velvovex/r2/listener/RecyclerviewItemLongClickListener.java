/*
 * Callback for a long press on a RecyclerView item, returning a boolean result.
 */
package com.velvovex.r2.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface RecyclerviewItemLongClickListener {
    boolean onItemLongClick(RecyclerView.Adapter adapter, View view, int pos);
}
