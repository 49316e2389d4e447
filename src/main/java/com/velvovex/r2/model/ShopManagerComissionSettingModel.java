/*
 * Bindable state for setting a commission: the achievement type is picked through a click handler,
 * while the goal and the rate are typed fields, each followed by its own clear-aware text watcher.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.util.EditTextChangeUtil;

public class ShopManagerComissionSettingModel
{
    public final ObservableField<String> achievementType = new ObservableField<>();
    public final ObservableField<String> achievementGoal = new ObservableField<>();
    public final ObservableField<String> comissionRate = new ObservableField<>();
    public final ObservableField<ClearEditText.OnClearTextWatcher> goalWatcher;
    public final ObservableField<ClearEditText.OnClearTextWatcher> comissionRateWatcher;
    public final ObservableField<View.OnClickListener> achievementTypeClick = new ObservableField<>();

    public ShopManagerComissionSettingModel()
    {
        // Field initializers run before the constructor body, so both wrapped fields already exist
        // when their watchers are built here.
        goalWatcher = EditTextChangeUtil.createTextWatcher(achievementGoal);
        comissionRateWatcher = EditTextChangeUtil.createTextWatcher(comissionRate);
    }
}
