/*
 * Lists ProceedExtraBean entries in an AdapterView, each row showing the bean's main and extra
 * descriptions. A tap on a row passes the row's position and bean to the listener given to
 * setListener, if one is set.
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
import com.velvovex.r2.bean.ProceedExtraBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ProceedExtraAdapter extends BaseAdapter
{
    private List<ProceedExtraBean> items;
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    private OnExtraCliclListener listener;

    public ProceedExtraAdapter(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(activity);
    }

    public List<ProceedExtraBean> getItems() {
        return items;
    }

    public void setListener(OnExtraCliclListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ProceedExtraBean> items) {
        // Stores the reference without calling notifyDataSetChanged, so the caller does that after
        // replacing the list.
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored: each call inflates and scales a new row, so nothing from a
        // previous row carries over.
        final View view = inflater.inflate(R.layout.proceed_extra_item, parent, false);
        TextView mainDescTextView = (TextView) view.findViewById(R.id.proceed_extra_item_id_text);
        TextView extraDescTextView = (TextView) view.findViewById(R.id.proceed_extra_item_id_tip);
        final ProceedExtraBean bean = items.get(position);
        extraDescTextView.setText(bean.getExtraDesc());
        mainDescTextView.setText(bean.getMainDesc());
        view.setOnClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                // The base listener's handling runs before the callback.
                super.onClick(v);
                // The listener is read at click time, so one set after the rows were built still
                // receives clicks; with none set, a click goes no further.
                if (listener != null)
                {
                    listener.onExtraClick(v, position, bean);
                }
            }
        });
        AutoUtils.autoSize(view);
        return view;
    }

    public interface OnExtraCliclListener
    {
        void onExtraClick(View v, int position, ProceedExtraBean bean);
    }

}
