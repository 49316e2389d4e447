/*
 * A spacer row model whose visibility flag starts as true.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;

public class SpaceViewModel extends BaseModel
{
    public final ObservableBoolean visible = new ObservableBoolean(true);
}
