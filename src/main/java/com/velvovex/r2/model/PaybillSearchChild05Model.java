/*
 * Extends PaybillSearchParentModel with a member's name, arrival time, tel and card number, a sort
 * letter, a title-visibility flag and a click listener, all observable for data binding.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

public class PaybillSearchChild05Model extends PaybillSearchParentModel {
    public final ObservableField<String> memberName = new ObservableField<>();
    public final ObservableField<String> arrivalTime = new ObservableField<>();
    public final ObservableField<String> tel = new ObservableField<>();
    public final ObservableField<String> cardNum = new ObservableField<>();
    /**
     * Reads false until set, like any ObservableBoolean.
     */
    public final ObservableBoolean letterTitleVisible = new ObservableBoolean();
    public final ObservableField<String> sortLetter = new ObservableField<>();
    /**
     * Holds null until a listener is set.
     */
    public final ObservableField<View.OnClickListener> onClickListenerObservableField = new ObservableField<>();
}
