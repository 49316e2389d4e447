/*
 * A LinearLayout that inflates view_bestowproject into itself and hides itself when its list
 * adapter reports no items. Each constructor inflates the layout, so the children exist by the
 * time onFinishInflate looks up and configures the list. setAdapter must therefore come after
 * inflation; before that, listView is null and the exception is caught and logged.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.log.VelvovexLog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 赠送项目列表视图，无数据时隐藏
 */

public class BestOwProjectView extends LinearLayout {
    private static final String LOG_TAG = "BestOwProjectView";
    private ScrollListView listView;

    private void inflateLayout(Context context) {
        View.inflate(context, R.layout.view_bestowproject, this);
    }

    /**
     * The observer runs only when the adapter calls notifyDataSetChanged, so the visibility is not
     * updated at the moment the adapter is set. Each call registers one more observer on the
     * adapter it is given.
     */
    public void setAdapter(final BaseAdapter adapter) {
        try {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    if (adapter.getCount() == 0) {
                        setVisibility(GONE);
                    } else {
                        setVisibility(VISIBLE);
                    }
                }
            });
            listView.setAdapter(adapter);
        } catch (Exception e) {
            VelvovexLog.error(LOG_TAG,"setAdapter: ",e);
        }
    }

    public BestOwProjectView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public BestOwProjectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public BestOwProjectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = (ScrollListView) findViewById(R.id.id_bestowproject_lv);
        listView.setSpaceColor(R.color.transparent);
        // The gap between rows comes from a dimension resource, scaled by
        // AutoUtils.getPercentHeightSize, and the gap colour is transparent.
        listView.setSpaceSize(AutoUtils.getPercentHeightSize(getResources().getDimensionPixelSize(R.dimen.paybill_extrallv_spaceheight)));
    }
}
