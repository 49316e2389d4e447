/*
 * List row for an instant order, holding display strings, a delete flag, the source
 * InstantOrderBean and caller-supplied delete and item click handlers.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.InstantOrderBean;

public class InstantOrderListItemModel extends BaseModel
{
    public final ObservableField<String> payType = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> clerk = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableBoolean canDelete = new ObservableBoolean();
    public final ObservableField<InstantOrderBean> originData = new ObservableField<>();
    public final ObservableField<View.OnClickListener> deleteClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> itemClick = new ObservableField<>();

    /**
     * Fixes this row's binding id, layout and layout type 0 on BaseModel when it is constructed.
     */
    public InstantOrderListItemModel()
    {
        BR.set(45);
        layout.set(R.layout.instant_orderlist_item);
        layoutType.set(0);
    }
}
