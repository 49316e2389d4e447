/*
 * Bridges data-binding observables to RxJava 1 streams and plain Kotlin callbacks, turning
 * property changes and click listeners held in ObservableField into Observable emissions or lambda
 * calls. The @file:JvmName annotation makes Java callers see these top-level functions as static
 * methods of ObservableExtKt. observeChange and onPropertyChange only add callbacks and never
 * remove them, while setOnClick and observeClicks replace whatever listener the field held.
 */
@file:JvmName("ObservableExtKt")
package com.velvovex.r2.kextention

import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.view.View
import android.view.ViewTreeObserver
import rx.Observable
import rx.Subscriber
import java.util.concurrent.TimeUnit

/**
 * observe ObservableField#changedValue
 */
fun <T> ObservableField<T>.observeChange(): Observable<T> {
    val field = this
    // Runs once per subscriber, so two subscribers register two callbacks; nothing is emitted
    // until the field changes, and then the current value from field.get() is sent.
    return Observable.create(Observable.OnSubscribe<T> { subscriber ->
        field.addOnPropertyChangedCallback(object : android.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) {
                // After unsubscribe nothing more is emitted, but the callback stays attached to
                // the field.
                subscriber?.takeUnless {
                    it.isUnsubscribed
                }?.onNext(field.get())
            }
        })
    })
}

/**
 * set ObservableField#OnClickListener
 */
fun ObservableField<View.OnClickListener>.setOnClick(clickAction: (View) -> Unit): ObservableField<View.OnClickListener> {
    // Replaces any listener the field already held, including one installed by observeClicks.
    this.set(object : View.OnClickListener {
        override fun onClick(v: View?) {
            // A null view throws NullPointerException here rather than reaching clickAction.
            clickAction(v!!)
        }
    })
    // Returning the field lets calls be chained, e.g. field.setOnClick { }.get().
    return this;
}

/**
 * observe ObservableField#OnClickListener#(Observable<View>)
 */
fun ObservableField<View.OnClickListener>.observeClicks(): Observable<View> {
    val field = this;
    // Each subscription sets its own listener, so with two subscribers only the last one receives
    // clicks. throttleFirst below passes a click and drops others within 300 ms of it, e.g. clicks
    // at 0, 200 and 350 ms emit at 0 and 350.
    return Observable.create(Observable.OnSubscribe<View> { subscriber ->
        field.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //complete the stream once the clicked view is detached from its window.
                v!!.viewTreeObserver.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
                    // Attach events are ignored; only detach ends the stream.
                    override fun onWindowAttached() {
                    }

                    override fun onWindowDetached() {
                        subscriber?.takeUnless {
                            it.isUnsubscribed
                        }?.onCompleted()
                    }
                })
                // The detach listener is registered before the view is sent, so completion is tied
                // to the window from the first click on.
                subscriber?.takeUnless {
                    it.isUnsubscribed
                }?.onNext(v)
            }
        })
    }).throttleFirst(300, TimeUnit.MILLISECONDS)
}

/**
 * observe BaseObservable PropertyChange
 */

fun BaseObservable.onPropertyChange (callBack:(android.databinding.Observable?,Int)->Unit):Unit{
    // Every call adds another callback, so calling twice runs callBack twice per change.
    this.addOnPropertyChangedCallback(object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) {
            callBack(sender, propertyId)
        }
    })
}
