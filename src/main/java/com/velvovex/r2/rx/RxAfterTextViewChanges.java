/*
 * Static factories that wrap a ClearEditText or a plain TextView in an OnSubscribe and return an
 * Observable of its text changes; each subscription invokes that OnSubscribe's call again.
 */
package com.velvovex.r2.rx;

import android.widget.TextView;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.rx.OnSubscribe.ClearTextViewTextOnSubscribe;
import com.velvovex.r2.rx.OnSubscribe.TextViewTextOnSubscribe;

import rx.Observable;

public class RxAfterTextViewChanges
{
    /**
     * Observe text change events on the {@link ClearEditText}.
     */
    public static Observable<CharSequence> clearEditTextChanges(ClearEditText view) {
       return Observable.create(new ClearTextViewTextOnSubscribe(view));
    }

    public static Observable<CharSequence> textViewChanges(TextView view){
        return Observable.create(new TextViewTextOnSubscribe(view));
    }
}
