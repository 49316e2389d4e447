/*
 * RecyclerView adapter for a grid of past templates; each holder keeps its row's data binding.
 * When an item is available, binding loads its image through GlideWrapper at the item's scaled
 * size and attaches a click listener. Otherwise it hides the image and clears the listener.
 * models, layoutInflater and the listener helpers come from BasePhotoAdapter.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.PhotohistoryItemBinding;
import com.velvovex.r2.model.PosterHistoryModel;
import com.velvovex.r2.util.GlideWrapper;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 手指图历史模板浏览adapter
 */
public class FingerPhotoHistoryAdapter extends
        BasePhotoAdapter<FingerPhotoHistoryAdapter.PhotoHistoryViewHolder>
{
    public FingerPhotoHistoryAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public void onBindViewHolder(PhotoHistoryViewHolder holder, int position)
    {
        PhotohistoryItemBinding binding = holder.getBinding();
        PosterHistoryModel posterHistoryModel = models.get(position);
        // Both branches set the listener and the visibility, so a recycled holder never keeps the
        // state of its previous item.
        if (posterHistoryModel.isAvaliable.get())
        {
            bindClickListener(binding.imageView, position);
            binding.imageView.setVisibility(View.VISIBLE);
            // Width and height are both scaled by screen width, so the image request keeps the
            // item's aspect ratio on any screen.
            int viewWidth = AutoUtils.getPercentWidthSize(context.getResources().getDimensionPixelSize(R.dimen.photo_history_item_width));
            int viewHeight = AutoUtils.getPercentWidthSize(context.getResources().getDimensionPixelSize(R.dimen.photo_history_item_height));
            GlideWrapper.loadImageWithSize(context, binding.imageView, posterHistoryModel.imgUrl.get(), viewWidth, viewHeight);
        }
        else
        {
            clearClickListener(binding.imageView, position);
            binding.imageView.setVisibility(View.GONE);
        }
        binding.setModel(posterHistoryModel);
    }

    @Override
    public PhotoHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        PhotohistoryItemBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.photohistory_item, parent, false);
        // The binding is attached after construction, so getBinding returns null until this call.
        PhotoHistoryViewHolder viewHolder = new PhotoHistoryViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public static class PhotoHistoryViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder
    {
        private PhotohistoryItemBinding binding;

        public PhotoHistoryViewHolder(View itemView)
        {
            super(itemView);
        }

        public PhotohistoryItemBinding getBinding()
        {
            return binding;
        }

        public void setBinding(PhotohistoryItemBinding binding)
        {
            this.binding = binding;
        }
    }
}
