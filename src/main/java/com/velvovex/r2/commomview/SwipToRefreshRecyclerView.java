/*
 * MaterialRefreshLayout that builds its own RecyclerView child in every constructor and exposes it
 * through getRecyclerView. The same setup also switches off the wave and turns on overlay mode, so
 * each constructor yields the same configuration.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.cjj.MaterialRefreshLayout;

public class SwipToRefreshRecyclerView extends MaterialRefreshLayout {

    private RecyclerView recyclerView;

    public SwipToRefreshRecyclerView(Context context) {
        super(context);
        initRecyclerView(context);
    }

    private void initRecyclerView(Context context) {
        // The RecyclerView has no layout manager or adapter here; callers must set both through
        // getRecyclerView before it can show items.
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
        //-- 关闭波纹
        setWaveShow(false);
        setIsOverLay(true);
    }

    public SwipToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public SwipToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
