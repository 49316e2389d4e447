/*
 * Emits a RxRecyclerView.RecyclerViewItemClickEvent for each item long click that a
 * BaseRecyclerViewAdapter reports. Subscribing sets the adapter's long-click listener. Nothing
 * removes it on unsubscribe; the isUnsubscribed guard only stops emission.
 */
package com.velvovex.r2.rx.OnSubscribe;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.adapter.BaseRecyclerViewAdapter;
import com.velvovex.r2.listener.RecyclerviewItemLongClickListener;
import com.velvovex.r2.rx.RxRecyclerView;

import rx.Observable;
import rx.Subscriber;

public class RecyclerViewItemLongClickOnSubscribe
        implements Observable.OnSubscribe<RxRecyclerView.RecyclerViewItemClickEvent>
{

    private BaseRecyclerViewAdapter adapter;

    public RecyclerViewItemLongClickOnSubscribe(BaseRecyclerViewAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void call(final Subscriber<? super RxRecyclerView.RecyclerViewItemClickEvent> subscriber)
    {
        adapter.setItemLongClickListener(new RecyclerviewItemLongClickListener()
        {

            @Override
            public boolean onItemLongClick(RecyclerView.Adapter adapter, View view, int position)
            {
                if (null != subscriber && !subscriber.isUnsubscribed())
                {
                    subscriber.onNext(new RxRecyclerView.RecyclerViewItemClickEvent(adapter, position, view));
                }
                // Returns true on every long click, even when the subscriber is gone and nothing
                // was emitted.
                return true;
            }
        });
    }

}
