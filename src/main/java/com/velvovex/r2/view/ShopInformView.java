/*
 * A scrolling shop-information page that inflates its layout into itself and caches two ListViews
 * once inflation finishes. The host supplies an adapter and an item-click listener for each list.
 * The second list is set to GONE when the views are bound, and nothing in this class shows it
 * again, so a caller must change its visibility for it to appear. refreshList only redraws the
 * main list's rows.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import com.velvovex.r2.R;

/**
 * 店铺->信息
 */
public class ShopInformView extends ScrollView
{
    public ShopInformView(Context context)
    {
        super(context);
        init(context);
    }

    public ShopInformView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ShopInformView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        View.inflate(context, R.layout.shopinform_layout, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews()
    {
        listView = (ListView) findViewById(R.id.shopinform_layout_id_lv);
        locListView = (ListView) findViewById(R.id.shopinform_layout_id_loclist);
        // Hidden from the start, so its adapter and listener can be set without the list showing.
        locListView.setVisibility(GONE);
    }

    private ListView listView;
    private ListView locListView;

    public void setListViewAdapter(BaseAdapter adapter)
    {
        listView.setAdapter(adapter);
    }

    public void setOnListViewItemClickListener(AdapterView.OnItemClickListener listener)
    {
        listView.setOnItemClickListener(listener);
    }

    public void setLocListViewAdapter(BaseAdapter adapter)
    {
        locListView.setAdapter(adapter);
    }

    public void setOnLocListViewItemClickListener(AdapterView.OnItemClickListener listener)
    {
        locListView.setOnItemClickListener(listener);
    }

    /**
     * invalidateViews redraws the rows currently on screen from the adapter's data. It does not
     * tell the adapter about added or removed items, so a change in item count needs the adapter's
     * notifyDataSetChanged instead.
     */
    public void refreshList()
    {
        listView.invalidateViews();
    }
}
