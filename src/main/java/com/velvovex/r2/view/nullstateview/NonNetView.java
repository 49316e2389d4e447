/*
 * Builds an empty-state view from the nonstate_net_layout layout and sends clicks on its image to
 * an rx Subscriber. Each constructor inflates the layout through init. A subscriber can only be
 * attached afterwards, through setSubscriber, which looks up the image by id in the inflated
 * children.
 */
package com.velvovex.r2.view.nullstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Subscriber;

class NonNetView extends AutoRelativeLayout
{
    private Subscriber subscriber;

    public NonNetView(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        // The layout is attached to this view, so inflate returns this view and findViewById
        // searches the new children for the image.
        View view = LayoutInflater.from(context).inflate(R.layout.nonstate_net_layout, this, true).findViewById(R.id.nonstate_orderlist_layout_id_img);
        // Runs inside the constructor, so subscriber is still null here. A subscriber set afterwards
        // is attached by setSubscriber.
        if (subscriber != null) RxView.clicks(view).subscribe(subscriber);
    }

    /**
     * A null argument only stores null and subscribes nothing. Each non-null call starts a new
     * click stream on the image.
     */
    public void setSubscriber(Subscriber subscriber)
    {
        this.subscriber = subscriber;
        if (subscriber != null) RxView.clicks(findViewById(R.id.nonstate_orderlist_layout_id_img)).subscribe(subscriber);
    }

    public NonNetView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NonNetView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
