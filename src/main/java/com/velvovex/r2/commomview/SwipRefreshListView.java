/*
 * MaterialRefreshLayout that creates a ListView in code and adds it as a child in every
 * constructor, so the list exists whether the layout is inflated or built directly. Callers reach
 * that list through getListView.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;

public class SwipRefreshListView extends MaterialRefreshLayout {
    private ListView listView;

    public SwipRefreshListView(Context context) {
        super(context);
        initListView(context);
    }

    private void initListView(Context context) {
        listView = new ListView(context);
        addView(listView);
    }

    public SwipRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListView(context);
    }

    public SwipRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListView(context);
    }

    public ListView getListView() {
        return listView;
    }
}
