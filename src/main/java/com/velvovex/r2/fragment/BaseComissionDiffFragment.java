package com.velvovex.r2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.rx.SimpleAction;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

import rx.Observable;

/**
 * Commission setting page used when categories or items differ: a list of rows, each opening the
 * setting of one category or item. Subclasses build the rows.
 */
public abstract class BaseComissionDiffFragment extends BaseFragment
{
    private BaseModelRecyclerViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The list is the whole page, and subclasses supply only the rows.
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseModelRecyclerViewAdapter(getActivity(), getContext())
        {
            @Override
            protected int getLayoutId(int viewType)
            {
                // Every row of these lists has one layout, so the first model names it.
                return getModels().get(0).layout.get();
            }
        };
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloaded on each return, so a category or item set on the next screen shows its change.
        buildModelsObservable()
                .compose(this.<List<? extends BaseModel>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SimpleAction<List<? extends BaseModel>>()
                {
                    @Override
                    public void onNext(List<? extends BaseModel> models)
                    {
                        // The rows are replaced as a whole and redrawn, as none are kept between
                        // loads.
                        adapter.setModels(models);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The rows of the page; a null list shows none.
     */
    protected abstract Observable<List<? extends BaseModel>> buildModelsObservable();
}
