/*
 * Lists clerks, showing avatar, name, role and phone, with a classic view holder for row reuse.
 * setClerks replaces the list without refreshing it. getView looks up the child views once per
 * inflated row and stores them in the holder tag. It then fills the texts, loads the avatar
 * through GlideWrapper with img_default_member as the fallback resource, and shows the spacing
 * view under every row except the last.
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
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;

import java.util.List;

/**
 * 员工列表的适配器
 *
 * @description : 员工列表的适配器
 */

public class ClerkSettingViewAdapter extends BaseAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;

    private List<ClerkData> clerks;

    public ClerkSettingViewAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount()
    {
        // A null or empty list gives zero rows.
        if (ListUtil.isEmpty(clerks))
        {
            return 0;
        } else
        {
            return clerks.size();
        }
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position, not the ClerkData at that position.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        ClerkSettingViewHolder viewHolder;
        // findViewById runs only when a row is inflated; recycled rows reuse the holder's
        // references.
        if (view == null)
        {
            viewHolder = new ClerkSettingViewHolder();
            view = this.inflater.inflate(R.layout.person_clerk_setting_item, parent, false);
            viewHolder.avatarView = (CircleImageView) view.findViewById(R.id.iv_avatar);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.telView = (TextView) view.findViewById(R.id.tv_tel);
            viewHolder.roleView = (TextView) view.findViewById(R.id.tv_role);
            viewHolder.spaceView = view.findViewById(R.id.view_space);
            view.setTag(viewHolder);
        } else
        {
            viewHolder = (ClerkSettingViewHolder) view.getTag();
        }

        ClerkData clerkData = clerks.get(position);
        String name = StringTools.nullToEmpty(clerkData.getName());
        String role = StringTools.nullToEmpty(clerkData.getTitle());
        String tel = StringTools.nullToEmpty(clerkData.getTel());

        GlideWrapper.loadImageWithResId(context, clerkData.getAvatarUrl(), viewHolder.avatarView, R.drawable.img_default_member);
        viewHolder.nameView.setText(name);
        viewHolder.roleView.setText(role);
        viewHolder.telView.setText(tel);

        // Example: with 5 clerks only position 4 hides the spacer. The visible branch is needed
        // because a recycled row may have been the last one before.
        if (position == getCount() - 1)
        {
            viewHolder.spaceView.setVisibility(View.GONE);
        } else
        {
            viewHolder.spaceView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    public void setClerks(List<ClerkData> clerks)
    {
        // Stores the reference only; call notifyDataSetChanged so the list rebinds.
        this.clerks = clerks;
    }

    /**
     * Holds the five child views of one row so that rebinding skips view lookups.
     */
    class ClerkSettingViewHolder
    {
        TextView nameView;
        TextView roleView;
        TextView telView;
        CircleImageView avatarView;
        View spaceView;
    }


}
