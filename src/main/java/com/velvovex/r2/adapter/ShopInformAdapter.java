/*
 * Lists shop information as key/value rows in a ListView, with the first row using a head-image
 * layout and every later row a text layout. Rows come from the item list taken by setHelpBean;
 * until that list is set or while it is empty the count is 0, so getView is not called.
 * setHeadBitmap supplies an image that replaces the first row's loaded head image. Each inflated
 * row keeps its views in a ShopInformViewHolder tag, so recycled rows skip findViewById.
 */
package com.velvovex.r2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.ShopInfoHelpBean;
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;

import java.util.List;

public class ShopInformAdapter extends BaseAdapter
{
    private static final int VIEW_TYPE_COUNT = 2;
    private LayoutInflater inflater;
    private Context context;
    private List<ShopInfoHelpBean.Item> itemList;
    private boolean showArrow;
    private Bitmap headBitmap;

    public ShopInformAdapter(Context context,
                             LayoutInflater inflater, boolean showArrow)
    {
        this.showArrow = showArrow;
        this.context = context;
        this.inflater = inflater;
    }

    public void setHeadBitmap(Bitmap headBitmap)
    {
        this.headBitmap = headBitmap;
    }

    public void setHelpBean(ShopInfoHelpBean helpBean)
    {
        this.itemList = helpBean.getItemList();
    }

    @Override
    public int getCount()
    {
        // A null or empty item list yields 0, so itemList.get in getView is only reached once
        // setHelpBean has supplied items.
        return ListUtil.isEmpty(itemList) ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the boxed position, not the Item.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Row 0 is the head row (type 0) and every other row is type 1, matching VIEW_TYPE_COUNT
        // of 2.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Holders are built only for freshly inflated rows; a recycled convertView already carries
        // the holder for its view type in its tag.
        if (convertView == null)
        {
            ShopInformViewHolder holder = new ShopInformViewHolder();
            // The type 0 layout fills headView but leaves infoView null; the type 1 layout fills
            // infoView but leaves headView null.
            if (getItemViewType(position) == 0)
            {
                convertView = inflater.inflate(R.layout.shopinform_item01, parent,
                        false);
                holder.descView = (TextView) convertView
                        .findViewById(R.id.shopinfor_item_id_desc);
                holder.headView = (CircleImageView) convertView
                        .findViewById(R.id.shopinform_item_id_head);
                holder.arrowView = convertView
                        .findViewById(R.id.shopinform_item_id_arrow);
            }
            else
            {
                convertView = inflater.inflate(R.layout.shopinform_item02, parent,
                        false);
                holder.descView = (TextView) convertView
                        .findViewById(R.id.shopinfor_item_id_desc);
                holder.infoView = (TextView) convertView
                        .findViewById(R.id.shopinform_item_id_info);
                holder.arrowView = convertView
                        .findViewById(R.id.shopinform_item_id_arrow);
            }
            convertView.setTag(holder);
        }
        ShopInformViewHolder holder = (ShopInformViewHolder) convertView.getTag();
        ShopInfoHelpBean.Item item = itemList.get(position);

        if (getItemViewType(position) == 0)
        {// 头像
            // infoView is null in head-row holders, hence the check.
            if (holder.infoView != null)
            {
                holder.infoView.setText("");
            }
            // An explicitly set bitmap takes precedence; otherwise the item's value is handed to
            // GlideWrapper with shopdefhead as the resource.
            if (headBitmap == null)
            {
                GlideWrapper.loadImageWithResId(context, item.getValue(),
                        holder.headView, R.drawable.shopdefhead);
            }
            else
            {
                holder.headView.setImageBitmap(headBitmap);
            }
        }
        else
        {// 店铺信息
            // headView is null in text-row holders, hence the check.
            if (holder.headView != null)
            {
                holder.headView.setBackgroundDrawable(null);
            }
            holder.infoView.setText(StringTools.nullToEmpty(item.getValue()));
        }
        // Arrow visibility comes from the constructor flag and is the same on every row.
        holder.arrowView.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        // A null key is shown as empty text.
        holder.descView.setText(StringTools.nullToEmpty(item.getKey()));
        return convertView;
    }

    static class ShopInformViewHolder
    {
        CircleImageView headView;
        TextView infoView;
        TextView descView;
        View arrowView;
    }
}
