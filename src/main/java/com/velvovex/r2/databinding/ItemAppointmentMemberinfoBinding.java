/*
 * Binds the item_appointment_memberinfo layout to an ItemAppointmentMemberInfoModel. It exposes no
 * view fields, so the views are reached only through the concrete subclass. The static methods
 * inflate the layout or bind an existing view with the same layout id, and cast the result to this
 * type. DataBindingUtil's default component is used when none is given.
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

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointmentMemberInfoModel;

public abstract class ItemAppointmentMemberinfoBinding extends ViewDataBinding {

    /**
     * The subclass's setModel writes this field and getModel reads it back; it is null until a
     * model is set.
     */
    @Bindable
    protected ItemAppointmentMemberInfoModel mModel;

    /**
     * No views are passed in, only the count of observable registration slots that the subclass
     * will use.
     */
    protected ItemAppointmentMemberinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable ItemAppointmentMemberInfoModel model);

    @Nullable
    public ItemAppointmentMemberInfoModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAppointmentMemberinfoBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attach) {
        return inflateAttachComponent(inflater, root, attach,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentMemberinfoBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        // attach decides whether the new view is added to root. The layout id is the same one the
        // other factories use, which the cast depends on.
        return (ItemAppointmentMemberinfoBinding) inflateInternal(inflater, R.layout.item_appointment_memberinfo, root,
                attach, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentMemberinfoBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the view.
        return (ItemAppointmentMemberinfoBinding) inflateInternal(inflater, R.layout.item_appointment_memberinfo, null, false, bindingComponent);
    }

    public static ItemAppointmentMemberinfoBinding bindView(@NonNull View view) {
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentMemberinfoBinding bindViewComponent(@NonNull View view,
                                                                      @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of creating one.
        return (ItemAppointmentMemberinfoBinding)bind(bindingComponent, view, R.layout.item_appointment_memberinfo);
    }

    @NonNull
    public static ItemAppointmentMemberinfoBinding inflateDefault(
            @NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
