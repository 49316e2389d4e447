package com.velvovex.r2.view.nullstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Subscriber;

/**
 * Empty-state view that inflates its card-type layout into itself. The image's clicks go to the
 * subscriber given to setSubscriber.
 */
class NonCardTypeView extends AutoRelativeLayout
{
    private Subscriber subscriber;

    public NonCardTypeView(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.nonstate_cardtype_layout, this, true).findViewById(R.id.nonstate_orderlist_layout_id_img);
        // init runs from the constructor, before setSubscriber can be called, so subscriber is
        // always null here and this branch never runs. setSubscriber attaches it.
        if (subscriber != null) RxView.clicks(view).subscribe(subscriber);
    }

    public void setSubscriber(Subscriber subscriber)
    {
        this.subscriber = subscriber;
        if (subscriber != null) RxView.clicks(findViewById(R.id.nonstate_orderlist_layout_id_img)).subscribe(subscriber);
    }

    public NonCardTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NonCardTypeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
