/*
 * Emits a RxRecyclerView.RecyclerViewItemClickEvent for each item click that a
 * BaseRecyclerViewAdapter reports. Subscribing sets the adapter's item click listener.
 * Unsubscribing does not remove it; the isUnsubscribed check only stops emission.
 */
package com.velvovex.r2.rx.OnSubscribe;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.adapter.BaseRecyclerViewAdapter;
import com.velvovex.r2.listener.RecyclerviewItemClickListener;
import com.velvovex.r2.rx.RxRecyclerView;

import rx.Observable;
import rx.Subscriber;

public class RecyclerViewItemClickOnSubscribe
        implements Observable.OnSubscribe<RxRecyclerView.RecyclerViewItemClickEvent>
{

    private BaseRecyclerViewAdapter adapter;

    public RecyclerViewItemClickOnSubscribe(BaseRecyclerViewAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void call(final Subscriber<? super RxRecyclerView.RecyclerViewItemClickEvent> subscriber)
    {
        adapter.setItemClickListener(new RecyclerviewItemClickListener()
        {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position)
            {
                if (null != subscriber && !subscriber.isUnsubscribed())
                {
                    // The event holds the adapter passed to onItemClick, not the field, together
                    // with the clicked position and view.
                    subscriber.onNext(new RxRecyclerView.RecyclerViewItemClickEvent(adapter, position, v));
                }
            }
        });
    }
}
