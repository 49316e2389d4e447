/*
 * Carries the picked time from the Kotlin date picker back into
 * CardChargeDataMiddle.setChargeDate, using the middle, model and activity held by the listener
 * that opened the picker.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.viewconfig.DateChoiceResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ChargeDateResultCallback implements Function1<DateChoiceResult, Unit> {
    final ChargeDateClickListener listener;

    ChargeDateResultCallback(ChargeDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke(DateChoiceResult dateChoiceResult) {
        listener.middle.setChargeDate(listener.activity, dateChoiceResult.getTime(), listener.model);
        return null;
    }
}
