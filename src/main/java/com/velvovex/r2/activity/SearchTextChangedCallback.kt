package com.velvovex.r2.activity

import android.databinding.Observable

import rx.Subscriber

/**
 * Pushes the current search text to the subscriber whenever the observed property changes.
 */
class SearchTextChangedCallback(private val subscriber: Subscriber<in String>?, private val activity: SearchMemberActivity) : Observable.OnPropertyChangedCallback() {
    /**
     * Emits only while the subscriber is still attached; a null or unsubscribed subscriber
     * silently drops the change.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (subscriber != null && !subscriber.isUnsubscribed) {
            subscriber.onNext(activity.viewModel.searchText.get())
        }
    }


}
