/*
 * Shows poster history entries from the inherited models list in a RecyclerView, binding each row
 * to a PosterHistoryModel through PosterhistoryItemBinding. Rows whose model is available get a
 * click listener and an image loaded at a fixed scaled size. For the other rows the image is
 * hidden and the listener cleared.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.PosterhistoryItemBinding;
import com.velvovex.r2.model.PosterHistoryModel;
import com.velvovex.r2.util.GlideWrapper;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 海报历史记录适配器
 */
public class PosterHistoryAdapter extends BasePhotoAdapter<PosterHistoryAdapter.PosterHistoryViewHolder>
{
    public PosterHistoryAdapter(Activity activity, Context context) {
        super(activity, context);
    }

    @Override
    public PosterHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PosterhistoryItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.posterhistory_item, parent, false);
        PosterHistoryViewHolder viewHolder = new PosterHistoryViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PosterHistoryViewHolder holder, int position) {
        PosterhistoryItemBinding binding =  holder.getBinding();
        PosterHistoryModel model = models.get(position);
        // Both branches reset the listener and the visibility, because a recycled holder may still
        // carry the state of a row with the other availability.
        if (model.isAvaliable.get()) {
            bindClickListener(binding.borderImageView, position);
            // The target size comes from dimension resources scaled by AutoUtils to the screen
            // width and is handed to GlideWrapper together with the image URL.
            int width = AutoUtils.getPercentWidthSize(context.getResources().getDimensionPixelSize(R.dimen.poster_history_item_width));
            int height =  AutoUtils.getPercentWidthSize(context.getResources().getDimensionPixelSize(R.dimen.poster_history_item_height));
            GlideWrapper.loadImageWithSize(context, binding.borderImageView, model.imgUrl.get(), width,height);
            binding.borderImageView.setVisibility(View.VISIBLE);
        }else{
            clearClickListener(binding.borderImageView, position);
            binding.borderImageView.setVisibility(View.GONE);
        }
        // The model is bound for available and unavailable rows alike.
        binding.setModel(model);
    }

    @Override
    public PosterHistoryModel getItem(int position){
        // Returns the model at position; position must be within models.
        return models.get(position);
    }

    public static class PosterHistoryViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder
    {
        private PosterhistoryItemBinding binding;
        public PosterHistoryViewHolder(View itemView) {
            super(itemView);
        }

        public PosterhistoryItemBinding getBinding() {
            return binding;
        }

        public void setBinding(PosterhistoryItemBinding binding) {
            this.binding = binding;
        }
    }
}
