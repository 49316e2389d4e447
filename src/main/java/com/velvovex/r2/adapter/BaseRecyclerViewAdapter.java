/*
 * Base for RecyclerView adapters that route item clicks. Subclasses call bindClickListener from
 * their bind code, and each click reaches a RecyclerviewItemClickListener with the adapter, the
 * view and the position captured at bind time. Subclasses also supply getItem for looking up a
 * position.
 */
package com.velvovex.r2.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.listener.RecyclerviewItemClickListener;
import com.velvovex.r2.listener.RecyclerviewItemLongClickListener;

public abstract class BaseRecyclerViewAdapter<VH extends BaseRecyclerViewAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH>
{
    private RecyclerviewItemClickListener itemClickListener;
    private RecyclerviewItemLongClickListener itemLongClickListener;

    /**
     * 对于传入的Item的View进行点击事件的绑定，绑定条目的position就是真实显示位置
     *
     * @param view     View
     * @param position 位置
     */
    protected final void bindClickListener(final View view, final int position)
    {
        // The position is captured when the listener is set, so this must run again on every bind,
        // or a reused view reports its old row. The listener field is read at click time, so
        // setting it later still takes effect.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClick(BaseRecyclerViewAdapter.this, v, position);
                }
            }
        });
    }


    public void setItemClickListener(RecyclerviewItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(RecyclerviewItemLongClickListener itemLongClickListener)
    {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * 解除传入View的点击事件绑定，传入item的View和位置
     *
     * @param view     传入的View
     * @param position 传入位置
     */
    protected final void clearClickListener(View view, int position)
    {
        // Clears whatever click listener the view has, not only one set here; the position
        // argument is not used.
        view.setOnClickListener(null);
    }

    /**
     * 获取传入位置的条目数据
     *
     * @param position 条目位置
     * @return 位置条目数据
     */
    public abstract Object getItem(int position);

    public static class BaseViewHolder extends RecyclerView.ViewHolder
    {

        public BaseViewHolder(View itemView)
        {
            super(itemView);
        }
    }

}
