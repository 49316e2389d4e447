/*
 * Subscriber for the poster-history request: each delivery builds a new PosterHistoryAdapter,
 * gives it three columns, the models and a PosterItemClickHandler bound to this action, and
 * installs it on the activity's RecyclerView.
 */
package com.velvovex.r2.activity;

import com.velvovex.r2.adapter.PosterHistoryAdapter;
import com.velvovex.r2.model.PosterHistoryModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.viewconfig.ShowPosterImgConfig;

import java.util.List;

class PosterLoadAction extends SimpleAction<List<PosterHistoryModel>>
{
    final HistoryPosterActivity activity;
    final ShowPosterImgConfig config;
    PosterLoadAction(HistoryPosterActivity activity,
            ShowPosterImgConfig config)
    {
        this.activity = activity;
        this.config = config;
    }
    @Override
    public void onNext(List<PosterHistoryModel> models)
    {
        activity.adapter
                = new PosterHistoryAdapter(activity, activity.getApplicationContext());
        // Matches the three-column GridLayoutManager created in HistoryPosterActivity.onCreate.
        activity.adapter.setColumns(3);

        activity.adapter.setModels(models);
        // The handler reads both the activity and the config through this action.
        activity.adapter.setItemClickListener(new PosterItemClickHandler(PosterLoadAction.this));
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
