/*
 * Renders BaseModel items in one or more RecyclerViews through data binding. Subclasses map each
 * model's layoutType to a layout in getLayoutId; onCreateViewHolder inflates it and keeps the
 * binding in the holder, and onBindViewHolder sets the model on the variable id the model carries.
 * The adapter also tracks which RecyclerViews hold it and whose windows are attached. When that
 * list empties, through a window detach or an adapter detach, the OnViewDestroyListener is told so
 * caches can be cleared. Row clicks report the holder's current adapter position to an optional
 * ItemClickListener.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelRecyclerViewAdapter extends RecyclerView.Adapter<BaseModelRecyclerViewAdapter.OrderListViewHolder>
{
    private static final String TAG = "BaseModelRecyclerViewAdapter";
    /**
     * Held by reference as given to setModels; nothing here calls a notify method when it changes.
     */
    private List<? extends BaseModel> models;
    protected Activity activity;//界面级Activity
    protected LayoutInflater layoutInflater;
    protected Context context;//应用级上下文
    /**
     * RecyclerViews currently showing this adapter; this list becoming empty is the signal that
     * the screen is gone.
     */
    private List<RecyclerView> recyclerViews = new ArrayList<>();
    private ItemClickListener itemClickListener;

    private OnViewDestroyListener onViewDestroyListener;

    public BaseModelRecyclerViewAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    public BaseModel getItem(int position)
    {
        // Unlike getItemCount, this has no null guard, so it is only valid while a list is set.
        return models.get(position);
    }

    @Override
    public int getItemCount()
    {
        if (ListUtil.isEmpty(models))
        {
            return 0;
        }
        return models.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The returned value is what onCreateViewHolder later passes to getLayoutId as viewType.
        return getModels().get(position).layoutType.get();
    }

    public List<BaseModel> getModels()
    {
        return (List<BaseModel>) models;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // The check avoids duplicate entries, which would keep the list from ever emptying.
        if (!recyclerViews.contains(recyclerView))
        {
            recyclerViews.add(recyclerView);
        }
        //窗口重新附着时重新加入列表，全部分离后通知销毁
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        observer.addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener()
        {
            @Override
            public void onWindowAttached()
            {
                VelvovexLog.info(TAG, "onWindowAttached: ");
                if(!recyclerViews.contains(recyclerView))
                {
                    recyclerViews.add(recyclerView);
                }
            }

            @Override
            public void onWindowDetached()
            {
                VelvovexLog.info(TAG, "onWindowDetached: ");
                // onDestroy fires only after the last tracked RecyclerView leaves its window; with
                // two lists sharing this adapter, the first detach does nothing.
                recyclerViews.remove(recyclerView);
                if (ListUtil.isEmpty(recyclerViews))
                {
                    if (onViewDestroyListener != null)
                    {
                        onViewDestroyListener.onDestroy();
                    }
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        VelvovexLog.info(TAG, "onDetachedFromRecyclerView: ");
        recyclerViews.remove(recyclerView);
        // Same rule as the window detach: destroy is reported only once the last RecyclerView has
        // let go of the adapter.
        if (ListUtil.isEmpty(recyclerViews) && onViewDestroyListener != null)
        {
            onViewDestroyListener.onDestroy();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public void setModels(List<? extends BaseModel> models)
    {
        // Does not call notifyDataSetChanged; callers do that after swapping the list.
        this.models = models;
    }

    /**
     * 设置监听器，你可用于添加界面销毁时需要清除缓存的代码
     */
    public void setOnViewDestroyListener(OnViewDestroyListener listener)
    {
        this.onViewDestroyListener = listener;
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position)
    {
        BaseModel baseModel = getItem(position);
        ViewDataBinding viewDataBinding = holder.getBinding();
        // The model's BR value picks which layout variable receives it, so one bind path serves
        // every view type.
        viewDataBinding.setVariable(baseModel.BR.get(),baseModel);
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                getLayoutId(viewType),parent,false);
        final OrderListViewHolder vh = new OrderListViewHolder(viewDataBinding.getRoot());
        vh.setBinding(viewDataBinding);
        AutoUtils.auto(viewDataBinding.getRoot());
        viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClickListener != null)
                {
                    // The position is read at click time rather than captured at creation, so it
                    // follows item moves; it can be RecyclerView.NO_POSITION while the item is
                    // being removed.
                    itemClickListener.onItemClick(vh.getAdapterPosition());
                }
            }
        });
        return vh;
    }

    /**
     * Maps a viewType, which is a model's layoutType, to the layout resource to inflate.
     */
    protected abstract int getLayoutId(int viewType);

    public interface OnViewDestroyListener
    {
        void onDestroy();
    }

    public interface ItemClickListener
    {
        void onItemClick(int position);
    }

    public static class OrderListViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Set right after construction in onCreateViewHolder and null before that.
         */
        private ViewDataBinding binding;

        public OrderListViewHolder(View itemView)
        {
            super(itemView);
        }

        public ViewDataBinding getBinding()
        {
            return binding;
        }

        public void setBinding(ViewDataBinding binding)
        {
            this.binding = binding;
        }
    }
}
