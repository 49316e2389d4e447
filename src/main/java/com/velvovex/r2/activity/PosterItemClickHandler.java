/*
 * Click listener for the saved-poster grid; it reaches the activity, its adapter and the shared
 * config through the PosterLoadAction that created it.
 */
package com.velvovex.r2.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.listener.RecyclerviewItemClickListener;

/**
 * 已保存海报的单击事件
 */
class PosterItemClickHandler implements RecyclerviewItemClickListener {

    final PosterLoadAction loadAction;

    PosterItemClickHandler(PosterLoadAction loadAction)
    {
        this.loadAction = loadAction;
    }

    /**
     * 处理点击事件，点击时获得的位置需要先经过adapter换算，
     * 再设置为当前位置并打开对应的海报。
     * @param adapter 该条目所在的adapter
     * @param itemView 被点击的View
     * @param position 该View所在的位置
     */
    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position)
    {
        // Converts the raw position with the activity's current adapter, stores it on the shared
        // config, then opens the viewer from the tapped view; the config's bean list was set
        // earlier by the map step.
        int posi = loadAction.activity.adapter.getVirtualPosition(position);
        loadAction.config.setCurrentPosition(posi);
        loadAction.activity.openPosterImage(itemView, loadAction.config);
    }
}
