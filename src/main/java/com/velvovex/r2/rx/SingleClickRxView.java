/*
 * Keeps one click per 300 ms. throttleFirst passes a click and then drops the rest for 300 ms, so
 * clicks at 0, 100 and 350 ms yield 0 and 350.
 */
package com.velvovex.r2.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class SingleClickRxView
{
    /**
     * Passes a 300 ms window to throttleFirst.
     */
    public static Observable<Void> throttleClicks(Observable<Void> originalClicks)
    {
        return originalClicks.throttleFirst(300, TimeUnit.MILLISECONDS);
    }
}
