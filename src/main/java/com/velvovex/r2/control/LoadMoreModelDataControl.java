/*
 * Builds LoadMoreModel entries that show the load-more row layout.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.R;
import com.velvovex.r2.model.LoadMoreModel;

public class LoadMoreModelDataControl
{
    public static final int LAYOUT = R.layout.loadmore;

    public static LoadMoreModel createLoadMoreModel(int type)
    {
        LoadMoreModel model = new LoadMoreModel();
        model.layout.set(R.layout.loadmore);
        // Every model gets the fixed value 77 here; only layoutType changes from caller to caller.
        model.BR.set(77);
        model.visible.set(true);
        model.layoutType.set(type);
        return model;
    }
}
