/*
 * A member row in an SMS list: bindable name, arrival time, phone and card number, a checked flag,
 * the member's full record and a divider flag. The checkbox and the row container each have their
 * own click handler.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.VipInfoData;

public class SmsMarketItemModel extends BaseModel
{

    /**
     * The checkbox images are observable ints, not constants, so a screen can change them at run
     * time. They start as the selected and normal checkbox drawables.
     */
    public final ObservableInt rbChecked = new ObservableInt(R.drawable.checkboxselected);
    public final ObservableInt rbNormal = new ObservableInt(R.drawable.checkboxnormal);

    public final ObservableField<String> memeberName = new ObservableField<>();

    public final ObservableField<String> arriveTime = new ObservableField<>();

    public final ObservableField<String> tel = new ObservableField<>();

    public final ObservableField<String> cardNum = new ObservableField<>();

    public final ObservableBoolean checked = new ObservableBoolean();
    public final ObservableField<View.OnClickListener> rbClickOb = new ObservableField<>();
    public final ObservableField<VipInfoData> vipInfoOb = new ObservableField<>();
    public final ObservableBoolean showLine = new ObservableBoolean();
    public final ObservableField<View.OnClickListener> containerClickOb = new ObservableField<>();

}
