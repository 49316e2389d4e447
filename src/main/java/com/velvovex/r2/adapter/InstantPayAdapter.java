/*
 * Lists instant-pay entries in a ListView, where each InstantPayAdapterConfig picks the layout of
 * its own row. getView inflates that layout anew on every call. It then fills the row with a
 * method chosen by the layout id; only the first layout gets data, a text shown in an asset font.
 * The configs list comes in through setConfigs and is read in place.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.FontUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.viewconfig.InstantPayAdapterConfig;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class InstantPayAdapter extends BaseAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;

    private List<InstantPayAdapterConfig> configs;

    public InstantPayAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public InstantPayAdapterConfig getItem(int position)
    {
        // Throws on a position outside configs; the ListView asks only for positions below
        // getCount.
        return configs.get(position);
    }

    /**
     * Stores the reference without notifying; callers refresh the list afterwards.
     */
    public void setConfigs(List<InstantPayAdapterConfig> configs)
    {
        this.configs = configs;
    }

    @Override
    public int getCount()
    {
        if (ListUtil.isNotEmpty(configs))
        {
            return configs.size();
        } else
        {
            return 0;
        }
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The passed convertView is ignored and replaced by a fresh inflate, so a row recycled
        // from a different layout is never reused with the wrong views. A layout id other than the
        // three below is inflated and scaled but left unbound.
        InstantPayAdapterConfig config = getItem(position);
        int layoutId = config.getLayoutId();
        convertView = inflater.inflate(layoutId, parent, false);
        if (layoutId == R.layout.instantpay_item01)
        {
            bindItemType01(convertView, config);
        } else if (layoutId == R.layout.instantpay_item02)
        {
            bindItemType02(convertView, config);
        } else if (layoutId == R.layout.instantpay_item03)
        {
            bindItemType03(convertView, config);
        }
        AutoUtils.auto(convertView);
        return convertView;
    }

    private void bindItemType01(View convertView, InstantPayAdapterConfig config)
    {
        // Sets the config's name on the id text, with the asset font applied first.
        TextView idText = (TextView) convertView.findViewById(R.id.instantpay_item01_id_text);
        FontUtil.applyAssetFont(context, idText, 1);
        idText.setText(config.getTextName());
    }

    private void bindItemType02(View convertView, InstantPayAdapterConfig config)
    {

    }

    private void bindItemType03(View convertView, InstantPayAdapterConfig config)
    {

    }
}
