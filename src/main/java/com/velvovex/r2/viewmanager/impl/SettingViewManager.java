/*
 * Drives the settings list. A private BaseAdapter reads from one shared items list, which refresh
 * rebuilds with the card and pay entries made by SettingControl followed by a fixed about-us
 * entry, and then tells the adapter to redraw. The adapter is attached to the SettingView when the
 * manager is built, before any items exist, so the list stays empty until setActivity runs the
 * first refresh. Each row's title, tip dot, arrow and click handling come from its
 * SettingAdapterItem.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.AboutUsActivity;
import com.velvovex.r2.control.SettingControl;
import com.velvovex.r2.view.SettingView;
import com.velvovex.r2.viewconfig.SettingAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面：会员卡类型、支付设置、关于我们
 */
public class SettingViewManager
{
    private final SettingControl settingControl = new SettingControl();
    /**
     * Read by the adapter on every getCount, getItem and getView call; its contents are cleared
     * and added to only in refresh.
     */
    private final List<SettingAdapterItem> items = new ArrayList<>();
    private final SettingAdapter adapter = new SettingAdapter();
    private Activity activity;

    public SettingViewManager(SettingView settingView)
    {
        settingView.setAdapter(adapter);
    }

    public void setActivity(Activity activity)
    {
        this.activity = activity;
        // The application context goes in as the Context, while the activity itself is kept for
        // the click that starts AboutUsActivity.
        refresh(activity, activity.getApplicationContext());
    }

    /**
     * Builds the items again, so each tip dot follows whether its setting has been opened.
     */
    public void refresh(final Activity activity, Context context)
    {
        // Clearing first keeps the list at exactly three rows however often refresh is called.
        items.clear();
        items.add(settingControl.createCardSettingItem(activity, context));
        items.add(settingControl.createPaySettingItem(activity, context));
        SettingAdapterItem aboutItem = new SettingAdapterItem("关于我们", false, true);
        aboutItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the activity passed to this refresh call, which the listener captures
                // because it is final.
                AboutUsActivity.companion.start(activity);
            }
        });
        items.add(aboutItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * None of the items opens a screen for a result.
     */
    public void onActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data)
    {
    }

    private class SettingAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public SettingAdapterItem getItem(int position)
        {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position doubles as the id, so an id names the same item only while the order of
            // items stays unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row is reused as it is, so every field below is set again and nothing
            // from its previous item remains.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item, parent, false);
            SettingAdapterItem item = getItem(position);
            ((TextView) view.findViewById(R.id.setting_item_id_title)).setText(item.getTitle());
            // GONE rather than INVISIBLE, so a hidden dot or arrow takes no space in the row.
            view.findViewById(R.id.setting_item_id_tipdot).setVisibility(item.isShowTipDot() ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.setting_item_id_arrow).setVisibility(item.isShowArrow() ? View.VISIBLE : View.GONE);
            // The listener is set again on each bind, which also replaces any handler left by the
            // row's earlier item.
            view.setOnClickListener(item.getOnClickListener());
            return view;
        }
    }
}
