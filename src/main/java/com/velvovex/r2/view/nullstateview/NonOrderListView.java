/*
 * An empty-state view that inflates nonstate_orderlist_layout through data binding and can route
 * clicks on the bound image to an rx Subscriber. init runs in every constructor and creates the
 * binding. setSubscriber, called after construction, uses that binding's imageView to subscribe
 * the clicks.
 */
package com.velvovex.r2.view.nullstateview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.databinding.NonstateOrderlistLayoutBinding;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Subscriber;

class NonOrderListView extends AutoRelativeLayout
{
    /**
     * The binding is assigned in init during construction, so it is already set whenever
     * setSubscriber reads binding.imageView.
     */
    private NonstateOrderlistLayoutBinding binding;

    private Subscriber subscriber;

    public NonOrderListView(Context context)
    {
        super(context);
        init(context);
    }

    private void init(Context context)
    {
        // Passing this view as the parent with attach set to true adds the layout to this view.
        // The generated binding keeps typed references to its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nonstate_orderlist_layout, this, true);
        // The subscriber field is still null while the constructor runs, so no subscription
        // happens here. setSubscriber attaches it.
        if (subscriber != null) RxView.clicks(binding.imageView).subscribe(subscriber);
    }

    public void setSubscriber(Subscriber subscriber)
    {
        this.subscriber = subscriber;
        // The image is reached through the binding rather than a findViewById lookup. A null
        // subscriber is stored but never subscribed.
        if (subscriber != null) RxView.clicks(binding.imageView).subscribe(subscriber);
    }

    public NonOrderListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NonOrderListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
