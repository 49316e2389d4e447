/*
 * Turns a ClearEditText's text into a stream of CharSequence values. Subscribing must happen on
 * the UI thread. It installs a clear-text watcher, emits the current text at once, then emits the
 * Editable after each change. Unsubscribing clears the watcher on the main thread.
 */
package com.velvovex.r2.rx.OnSubscribe;

import android.text.Editable;

import com.jakewharton.rxbinding.internal.Preconditions;
import com.velvovex.r2.commomview.ClearEditText;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public class ClearTextViewTextOnSubscribe implements Observable.OnSubscribe<CharSequence>
{
    final ClearEditText editText;

    public ClearTextViewTextOnSubscribe(ClearEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber)
    {
        // Fails unless called on the main thread, because the watcher and the widget must be
        // touched only there.
        Preconditions.checkUiThread();

        final ClearEditText.OnClearTextWatcher watcher = new ClearEditText.OnClearTextWatcher()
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
        editText.setOnClearTextWatcher(watcher);
        subscriber.add(new MainThreadSubscription()
        {
            @Override
            protected void onUnsubscribe()
            {
                editText.setOnClearTextWatcher(null);
            }
        });
        // Sends the current text first, so a subscriber gets a value without waiting for an edit.
        subscriber.onNext(editText.getText());
    }
}
