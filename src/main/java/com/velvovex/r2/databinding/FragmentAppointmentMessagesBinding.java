/*
 * Declares the typed view handle for the fragment_appointment_messages layout. Static inflate and
 * bind helpers turn a LayoutInflater or an existing View into an instance, which exposes the
 * ensureBtn text view and the pull-to-refresh list as fields and holds two bindable models. The
 * setters are abstract, so the concrete subclass decides how a new model marks views dirty and
 * schedules a rebind, while the getters return the last model passed in.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;
import com.velvovex.r2.model.ItemAppointMentMessageBottomBtnModel;
import com.velvovex.r2.model.ItemAppointMessageRecyclerViewModel;

public abstract class FragmentAppointmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final TextView ensureBtn;
    @NonNull
    public final SwipToRefreshRecyclerView refreshRecyclerView;
    /**
     * Last model given to setBottomBtnModel, null until one is set; the subclass reads it back on
     * each rebind.
     */
    @Bindable
    protected ItemAppointMentMessageBottomBtnModel mBottomBtnModel;
    @Bindable
    protected ItemAppointMessageRecyclerViewModel mRecyclerViewModel;

    protected FragmentAppointmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ensureBtn
            , SwipToRefreshRecyclerView refreshRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ensureBtn = ensureBtn;
        this.refreshRecyclerView = refreshRecyclerView;
    }

    /**
     * Overloads without a component pass DataBindingUtil's default component, so every inflate
     * path ends in inflateInternal with this layout id.
     */
    @NonNull
    public static FragmentAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAppointmentMessagesBinding) inflateInternal(inflater, R.layout.fragment_appointment_messages, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentAppointmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return (FragmentAppointmentMessagesBinding) inflateInternal(inflater, R.layout.fragment_appointment_messages, null, false, bindingComponent);
    }

    public static FragmentAppointmentMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppointmentMessagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout rather than inflating a new one; the cast
        // assumes the layout maps to this binding class.
        return (FragmentAppointmentMessagesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_appointment_messages);
    }

    @Nullable
    public ItemAppointMentMessageBottomBtnModel getBottomBtnModel() {
        return mBottomBtnModel;
    }

    /**
     * Implementations store the model and request a rebind; each setter raises its own dirty bit
     * in the subclass.
     */
    public abstract void setBottomBtnModel(@Nullable ItemAppointMentMessageBottomBtnModel bottomBtnModel);

    @Nullable
    public ItemAppointMessageRecyclerViewModel getRecyclerViewModel() {
        return mRecyclerViewModel;
    }

    public abstract void setRecyclerViewModel(@Nullable ItemAppointMessageRecyclerViewModel recyclerViewModel);
}
