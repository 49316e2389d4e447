/*
 * Static helpers that each build one of three empty-state views in an Activity and pass it an
 * optional click subscriber. Every method constructs the view first and then calls setSubscriber,
 * because a view's own init runs before any subscriber can exist. The views are returned as plain
 * View objects.
 */
package com.velvovex.r2.view.nullstateview;

import android.app.Activity;
import android.view.View;

import rx.Subscriber;

public class NonStateViewFactory
{
    /**
     * Passes null, so the view is created and its setSubscriber stores null, leaving the image
     * with no click subscription.
     */
    public static View createNetView(Activity activity)
    {
        return createNetView(activity, null);
    }

    public static View createNetView(Activity activity, Subscriber subscriber)
    {
        // The view's constructor has already finished init, so setSubscriber on the next line is
        // what attaches the subscriber to the image's clicks.
        NonNetView nonNetView = new NonNetView(activity);
        nonNetView.setSubscriber(subscriber);
        return nonNetView;
    }

    public static View createOrderListView(Activity activity)
    {
        return createOrderListView(activity, null);
    }

    public static View createOrderListView(Activity activity, Subscriber subscriber)
    {
        // Construction inflates the data-binding layout. setSubscriber then uses that binding to
        // wire clicks on the image.
        NonOrderListView nonOrderListView = new NonOrderListView(activity);
        nonOrderListView.setSubscriber(subscriber);
        return nonOrderListView;
    }

    public static View createCardTypeView(Activity activity)
    {
        return createCardTypeView(activity, null);
    }

    public static View createCardTypeView(Activity activity, Subscriber subscriber)
    {
        NonCardTypeView nonCardTypeView = new NonCardTypeView(activity);
        nonCardTypeView.setSubscriber(subscriber);
        return nonCardTypeView;
    }
}
