package com.velvovex.r2.model;

import android.databinding.ObservableInt;

import com.velvovex.r2.activity.BaseActivity;

/**
 * Base of the models that a generic adapter or container binds: the model names its own layout,
 * its row type and the binding variable id that the layout's binding takes it under
 * (setVariable(model.BR.get(), model)). It also gets the activity's lifecycle hooks once it is
 * registered with BaseActivity.addLifeCallBack.
 */
public class BaseModel extends BaseActivity.SimpleActivityLifeCallBack {
    /**
     * Layout resource id of this model's binding layout.
     */
    public final ObservableInt layout = new ObservableInt();
    /**
     * Row type, for adapters that hold models of several layouts.
     */
    public final ObservableInt layoutType = new ObservableInt();
    /**
     * Binding variable id under which the layout's binding takes this model.
     */
    public final ObservableInt BR = new ObservableInt();
}
