/*
 * Opens the date picker for the charge date. The picker is seeded with the model's date text
 * converted by parseChargeDate, so "今天" starts at the current time. The pick is handed to
 * ChargeDateResultCallback, which reads this listener's fields, and each tap records a tracking
 * event.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.model.CardChargeModel;
import com.velvovex.r2.viewconfig.DateChoiceConfig;

class ChargeDateClickListener implements View.OnClickListener {
    final CardChargeDataMiddle middle;
    final Context context;
    final CardChargeModel model;
    final Activity activity;

    ChargeDateClickListener(CardChargeDataMiddle middle, Context context, CardChargeModel model, Activity activity) {
        this.middle = middle;
        this.context = context;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OpenDateChoseControl.trackConsumeDateClick(context,"充值");
        DateChoiceConfig config = new DateChoiceConfig();
        config.setTime(middle.parseChargeDate(model.chargeDate.get()));
        DatePickerControl.showDatePicker(activity, context, config, new ChargeDateResultCallback(ChargeDateClickListener.this));
    }
}
