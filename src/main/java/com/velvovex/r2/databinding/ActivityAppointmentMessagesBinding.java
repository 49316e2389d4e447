/*
 * Declares the binding API for the appointment messages layout: public final references to its
 * title text, header and list containers, message list and root row, plus two bindable models for
 * the title and the header. The static inflate and bind methods inflate or attach
 * activity_appointment_messages through ViewDataBinding and cast the result to this type. The
 * overloads without a component pass the default component from DataBindingUtil. The model setters
 * are abstract, so a concrete subclass decides how new title and header models reach the views.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.DataBindingRecyclerView;
import com.velvovex.r2.model.ItemAppointMentTitleModel;
import com.velvovex.r2.model.ItemAppointMessagesHeadModel;

/**
 * Callers obtain an instance through inflate or bind rather than by constructing one, since the
 * layout resource decides which concrete subclass is created.
 */
public abstract class ActivityAppointmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final DataBindingRecyclerView messagesList;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final RelativeLayout rootRow;

    /**
     * The getters return these fields, but only the abstract setters assign them.
     */
    @Bindable
    protected ItemAppointMentTitleModel titleModel;

    @Bindable
    protected ItemAppointMessagesHeadModel headModel;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass
     * may register.
     */
    protected ActivityAppointmentMessagesBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, FrameLayout headerContainer, DataBindingRecyclerView messagesList, FrameLayout listContainer, RelativeLayout rootRow) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.messagesList = messagesList;
        this.listContainer = listContainer;
        this.rootRow = rootRow;
    }

    /**
     * Inflates without a parent, the same as passing a null root and false for attachToRoot with
     * the default component.
     */
    @NonNull
    public static ActivityAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; the cast relies on the layout
     * being bound to this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAppointmentMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_messages, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAppointmentMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_messages, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that was already inflated from activity_appointment_messages, using the
     * default component.
     */
    public static ActivityAppointmentMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppointmentMessagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAppointmentMessagesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_appointment_messages);
    }

    public abstract void setTitleModel(@Nullable ItemAppointMentTitleModel titleModel);

    @Nullable
    public ItemAppointMentTitleModel getTitleModel() {
        return titleModel;
    }

    public abstract void setHeadModel(@Nullable ItemAppointMessagesHeadModel headModel);

    @Nullable
    public ItemAppointMessagesHeadModel getHeadModel() {
        return headModel;
    }

}
