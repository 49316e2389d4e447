// Stand-in for the valvotro video editor's com.valvotro.android.sve.widget.VideoThumbAdapter: the
// strip of frame thumbnails, each itemWidth wide, added one by one as they are extracted.
package com.valvotro.android.sve.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbAdapter extends RecyclerView.Adapter<VideoThumbAdapter.ThumbHolder> {
    private final Context context;
    private final int itemWidth;
    private final List<String> framePaths = new ArrayList<>();

    public VideoThumbAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void addItem(String framePath) {
        framePaths.add(framePath);
        notifyItemInserted(framePaths.size() - 1);
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ThumbHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(framePaths.get(position)));
    }

    @Override
    public int getItemCount() {
        return framePaths.size();
    }

    static class ThumbHolder extends RecyclerView.ViewHolder {
        ThumbHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
