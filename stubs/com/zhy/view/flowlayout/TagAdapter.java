// Stand-in for hongyang's flowlayout (com.zhy.view.flowlayout.TagAdapter): the tags of a flow layout,
// each shown by the view that getView makes for it.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> tagDatas;

    public TagAdapter(List<T> datas) {
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /** The view of tag t at position, made for parent but not added to it. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
