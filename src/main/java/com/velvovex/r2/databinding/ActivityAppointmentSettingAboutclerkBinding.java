/*
 * Declares the typed binding for the about-clerk appointment setting layout. It holds public final
 * references to a text view, a scroll view and the included title binding, three bindable model
 * fields with getters, and abstract setters. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.activity_appointment_setting_aboutclerk. bind does
 * the same through ViewDataBinding.bind for a view tree that is already inflated. The getters
 * return whatever a subclass setter last stored, or null before any set.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.AppointMentSettingAboutClerkModel;
import com.velvovex.r2.model.ItemAppointmentSettingDateModel;
import com.velvovex.r2.model.TableItemSelectClerkModel;

public abstract class ActivityAppointmentSettingAboutclerkBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textView;

    /**
     * Protected so the subclass setter can store the model here; the getter reads this field
     * directly.
     */
    @Bindable
    protected AppointMentSettingAboutClerkModel aboutClerkModel;

    @Bindable
    protected TableItemSelectClerkModel selectClerkModel;

    @Bindable
    protected ItemAppointmentSettingDateModel settingDateModel;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    /**
     * localFieldCount passes straight to ViewDataBinding. The three views are supplied by the
     * subclass, which picks them out of the array filled by mapBindings.
     */
    protected ActivityAppointmentSettingAboutclerkBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ScrollView scrollView, TitleLayoutBinding titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.scrollView = scrollView;
        this.titleLayout = titleLayout;
    }

    /**
     * Abstract so the implementation can store the value, mark its own dirty bit and schedule a
     * rebind in one step.
     */
    public abstract void setAboutClerkModel(@Nullable AppointMentSettingAboutClerkModel aboutClerkModel);

    public abstract void setSettingDateModel(@Nullable ItemAppointmentSettingDateModel settingDateModel);

    public abstract void setSelectClerkModel(@Nullable TableItemSelectClerkModel selectClerkModel);

    @Nullable
    public AppointMentSettingAboutClerkModel getAboutClerkModel() {
        return aboutClerkModel;
    }

    @Nullable
    public TableItemSelectClerkModel getSelectClerkModel() {
        return selectClerkModel;
    }

    @Nullable
    public ItemAppointmentSettingDateModel getSettingDateModel() {
        return settingDateModel;
    }

    /**
     * Convenience overload that supplies the default binding component.
     */
    @NonNull
    public static ActivityAppointmentSettingAboutclerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentSettingAboutclerkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentSettingAboutclerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout's binding class is this type or a subclass of it.
        return (ActivityAppointmentSettingAboutclerkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_setting_aboutclerk, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentSettingAboutclerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAppointmentSettingAboutclerkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_setting_aboutclerk, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityAppointmentSettingAboutclerkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppointmentSettingAboutclerkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAppointmentSettingAboutclerkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_appointment_setting_aboutclerk);
    }
}
