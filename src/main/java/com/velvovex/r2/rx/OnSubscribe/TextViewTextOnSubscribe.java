/*
 * Turns a TextView's text into a stream of CharSequence values. Subscribing must happen on the UI
 * thread. It adds a TextWatcher, emits the current text at once, then emits the Editable after
 * each change. Unsubscribing removes that watcher on the main thread.
 */
package com.velvovex.r2.rx.OnSubscribe;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public class TextViewTextOnSubscribe implements Observable.OnSubscribe<CharSequence>
{
    final TextView textView;

    public TextViewTextOnSubscribe(TextView textView)
    {
        this.textView = textView;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber)
    {
        Preconditions.checkUiThread();

        final TextWatcher watcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (!subscriber.isUnsubscribed())
                {
                    subscriber.onNext(s);
                }
            }
        };
        // Adds rather than replaces, so several subscribers can each watch the same view
        // independently.
        textView.addTextChangedListener(watcher);
        subscriber.add(new MainThreadSubscription()
        {
            @Override
            protected void onUnsubscribe()
            {
                // Removes only this subscriber's watcher and leaves other subscribers' watchers in
                // place.
                textView.removeTextChangedListener(watcher);
            }
        });
        // Sends the current text first, so a subscriber gets a starting value before any edit.
        subscriber.onNext(textView.getText());
    }
}
