/*
 * Static factories turning a BaseRecyclerViewAdapter's item clicks and long clicks into
 * Observables. Both streams share the same event type. Each subscription sets the adapter's
 * listener of that kind.
 */
package com.velvovex.r2.rx;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.adapter.BaseRecyclerViewAdapter;
import com.velvovex.r2.rx.OnSubscribe.RecyclerViewItemClickOnSubscribe;
import com.velvovex.r2.rx.OnSubscribe.RecyclerViewItemLongClickOnSubscribe;

import rx.Observable;

public class RxRecyclerView
{
    /**
     * Each subscription sets the adapter's item click listener anew.
     */
    public static Observable<RecyclerViewItemClickEvent> itemClicks(BaseRecyclerViewAdapter adapter)
    {
        return Observable.create(new RecyclerViewItemClickOnSubscribe(adapter));
    }

    /**
     * Emits the same event type as itemClicks, so subscribers must tell the two streams apart by
     * which one they subscribed to.
     */
    public static Observable<RecyclerViewItemClickEvent> itemLongClicks(BaseRecyclerViewAdapter adapter)
    {
        return Observable.create(new RecyclerViewItemLongClickOnSubscribe(adapter));
    }

    /**
     * Immutable once built: the adapter, the clicked position and the view passed by the listener
     * at click time.
     */
    public static class RecyclerViewItemClickEvent
    {
        private RecyclerView.Adapter adapter;
        private int position;
        private View view;

        public RecyclerViewItemClickEvent(RecyclerView.Adapter adapter, int position, View view)
        {
            this.adapter = adapter;
            this.position = position;
            this.view = view;
        }

        public RecyclerView.Adapter getAdapter()
        {
            return adapter;
        }

        public int getPosition()
        {
            return position;
        }

        public View getView()
        {
            return view;
        }
    }
}
