/*
 * A vertical container that inflates proceedbestow_view and exposes its ScrollListView, so callers
 * can attach an adapter or adjust the list themselves.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.zhy.autolayout.AutoLinearLayout;

public class ProceedBestOwView extends AutoLinearLayout {

    private ScrollListView listView;

    public ProceedBestOwView(Context context) {
        super(context);
        initView(context);
    }

    public ProceedBestOwView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProceedBestOwView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        setOrientation(VERTICAL);
        inflate(context, R.layout.proceedbestow_view,this);
    }

    /**
     * Returns null until onFinishInflate has run and looked up id_listview.
     */
    public ScrollListView getScrollListView() {
        return listView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Any caller of getScrollListView therefore depends on this view having been inflated from
        // XML, which is when onFinishInflate is called.
        listView = (ScrollListView) findViewById(R.id.id_listview);
    }
}
