/*
 * Payment input state: the amount text starts at "0.00", both payment methods start enabled and
 * unchecked, and clicks on each method are forwarded into an Rx PublishSubject that callers can
 * subscribe to.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.util.MoneyConvertUtil;

import rx.subjects.PublishSubject;

public class InstantPayModel
{
    public final ObservableField<String> result = new ObservableField<>("0.00");
    public final ObservableField<String> process = new ObservableField<>();
    public final ObservableBoolean wxOpened = new ObservableBoolean(true);
    public final ObservableBoolean alipayOpened = new ObservableBoolean(true);
    public final ObservableBoolean wechatCheck = new ObservableBoolean(false);
    public final ObservableBoolean alipayCheck = new ObservableBoolean(false);
    public final PublishSubject<View> wxClickObservable =  PublishSubject.create();
    public final PublishSubject<View> alipayClickObservable =  PublishSubject.create();
    /**
     * Each listener pushes the clicked View to its subject; a PublishSubject gives subscribers
     * only the clicks that happen after they subscribe.
     */
    private final View.OnClickListener wxClickListener = v -> wxClickObservable.onNext(v);
    private final View.OnClickListener alipayClickListener = v -> alipayClickObservable.onNext(v);
    public final ObservableField<View.OnClickListener> wxClick=new ObservableField<>(wxClickListener);
    public final ObservableField<View.OnClickListener> alipayClick=new ObservableField<>(alipayClickListener);

    /**
     * Reads the current amount text and converts it from yuan to cents, so the initial "0.00"
     * gives 0.
     */
    public long getPayMoney()
    {
        return MoneyConvertUtil.parseYuanToCents(result.get());

    }
}
