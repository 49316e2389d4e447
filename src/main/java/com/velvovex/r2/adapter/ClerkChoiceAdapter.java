/*
 * Lists clerks, each with a checkbox, and keeps the ids of checked clerks in checkedIds, a list
 * the caller can supply and read back. Tapping a row flips its checkbox, adds or removes the clerk
 * id without duplicates, and then reports the new state to the optional OnClickListener. The
 * static helpers colour a view with the circle drawable ClerkPropertyControl returns for a clerk
 * id, and getView uses them for each name label.
 */
package com.velvovex.r2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.control.ClerkPropertyControl;
import com.velvovex.r2.bean.ClerkData;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ClerkChoiceAdapter extends BaseAdapter
{

    private static final String TAG = "ClerkChoiceAdapter";

    List<ClerkData> clerks;

    /**
     * Ids of checked clerks. The list is created on the first check if null and is changed in
     * place, so a list passed to setCheckedIds is modified directly.
     */
    List<Integer> checkedIds;

    private LayoutInflater inflater;

    private Context context;

    private OnClickListener itemCheckListener;

    public ClerkChoiceAdapter(Context context, List<ClerkData> clerks)
    {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.clerks = clerks;
    }

    public static void setClerkBackgroundById(View v, int clerkId)
    {
        v.setBackgroundResource(ClerkPropertyControl.Companion.getCircleDrawable(clerkId));
    }

    /**
     * A null clerk leaves the background unchanged.
     */
    public static void setClerkBackground(final View v, final ClerkData clerkData)
    {
        if (clerkData == null)
        {
            return;
        }
        setClerkBackgroundById(v, clerkData.getId());
    }

    public List<Integer> getCheckedIds()
    {
        return checkedIds;
    }

    public void setCheckedIds(List<Integer> checkedIds)
    {
        this.checkedIds = checkedIds;
    }

    public void setClerks(List<ClerkData> clerks)
    {
        this.clerks = clerks;
    }

    public void setItemCheckListener(OnClickListener itemCheckListener)
    {
        this.itemCheckListener = itemCheckListener;
    }

    @Override
    public int getCount()
    {
        return clerks == null ? 0 : clerks.size();
    }

    @Override
    public Object getItem(int position)
    {
        return clerks.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View contentView = null;
        ViewHolder holder = null;
        if (convertView == null)
        {
            holder = new ViewHolder();
            contentView = inflater.inflate(R.layout.clerkchoice_item, parent, false);
            holder.checkBox = (CheckBox) contentView.findViewById(R.id.clerkchoice_item_ckbox);
            holder.nameView = (TextView) contentView.findViewById(R.id.id_tv_clerk);
            contentView.setTag(holder);
            AutoUtils.autoSize(contentView);
        } else
        {
            contentView = convertView;
            holder = (ViewHolder) contentView.getTag();
        }
        final ViewHolder holderCopy = holder;
        final ClerkData data = clerks.get(position);
        // With no checkedIds list the checkbox is left as it is, so a recycled row keeps its
        // previous state.
        if (checkedIds != null)
        {
            if (checkedIds.contains(data.getId()))
            {
                holder.checkBox.setChecked(true);
            } else
            {
                holder.checkBox.setChecked(false);
            }
        }
        setClerkBackground(holder.nameView, data);
        holder.nameView.setText(data.getNameNick());
        // A fresh listener replaces the old one on each bind, so a recycled row acts on its
        // current clerk.
        contentView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean isChecked = !holderCopy.checkBox.isChecked();
                holderCopy.checkBox.setChecked(isChecked);
                if (isChecked)
                {
                    if (checkedIds == null)
                    {
                        checkedIds = new ArrayList<>();
                    }
                    if (!checkedIds.contains(data.getId()))
                    {
                        checkedIds.add(data.getId());
                    }
                } else
                {
                    if (checkedIds != null)
                    {
                        if (checkedIds.contains(data.getId()))
                        {
                            // The Integer cast selects remove(Object). With ids [5, 3], removing
                            // clerk 3 drops the value 3, whereas remove(3) would treat 3 as an
                            // index and throw.
                            checkedIds.remove((Integer) data.getId());
                        }
                    }
                }
                // The listener is told after checkedIds is updated, so it can read the new set.
                if (itemCheckListener != null)
                {
                    itemCheckListener.onItemChecked(holderCopy.checkBox, isChecked);
                }
            }
        });
        return contentView;
    }

    /**
     * Callback for row taps, given the checkbox and its new checked state.
     */
    public interface OnClickListener
    {
        void onItemChecked(View checkBox, boolean isChecked);
    }

    /**
     * Caches the row's views in the tag so recycled rows skip findViewById.
     */
    static class ViewHolder
    {
        CheckBox checkBox;

        TextView nameView;
    }
}
