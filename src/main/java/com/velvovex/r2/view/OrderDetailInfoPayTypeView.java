/*
 * A vertical panel that inflates orderdetailinfo_paytype_layout and hands an adapter from outside
 * to the ScrollListView inside it. The list reference is looked up in onFinishInflate, after the
 * children exist.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderDetailInfoPayTypeView extends AutoLinearLayout
{

    /**
     * Null until onFinishInflate runs, so setPayTypeListAdapter must not be called before
     * inflation has finished.
     */
    private ScrollListView listView;

    public OrderDetailInfoPayTypeView(Context context)
    {
        super(context);
        initView(context);
    }

    public OrderDetailInfoPayTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailInfoPayTypeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    private void initView(Context context){
        setOrientation(VERTICAL);
        inflate(context, R.layout.orderdetailinfo_paytype_layout,this);
        
    }

    public void setPayTypeListAdapter(BaseAdapter adapter)
    {
        // The adapter is not kept in a field here, so replacing it means calling this method
        // again.
        listView.setAdapter(adapter);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews()
    {
        listView = (ScrollListView)findViewById(R.id.orderdetailinfo_paytype_layout_id_listview);
    }
}
