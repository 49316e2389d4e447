/*
 * A pull-to-refresh scroll view that creates its own ScrollListView child once inflation finishes,
 * and passes adapters on to it. onFinishInflate runs only when the view is inflated from XML. So
 * when the view is built directly in code, mListView stays null and setAdapter only logs an error.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.log.VelvovexLog;

public class AllOrderView extends PullToRefreshScrollView {
    private static final String LOG_TAG = "AllOrderView";
    /**
     * This is null until onFinishInflate has run.
     */
    private ScrollListView mListView;
    public AllOrderView(Context context) {
        super(context);
        setupView(context);
    }
    public AllOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }
    public AllOrderView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
        setupView(context);
    }
    private void setupView(Context context) {
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initListView();
    }
    private void initListView() {
        // The list is created with the view's own context and filled to match the parent in both
        // directions.
        mListView = new ScrollListView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mListView,layoutParams);
    }

    public void setAdapter(BaseAdapter adapter){
        // The null check guards against setAdapter being called before inflation has finished, or
        // on an instance created in code.
        if(mListView!=null) {
            mListView.setAdapter(adapter);
        }else{
            VelvovexLog.error(LOG_TAG,"setAdapter: mListView == null");
        }
    }

}
