/*
 * Holds typed references to the views of the item_appointment_importorder layout (an expand image,
 * an edit field and a title text) together with the bound ItemAppointMentImportOrderModel. The
 * static factories either inflate that layout or wrap a view that is already inflated. Every path
 * ends in the base class's inflateInternal or bind with the same layout id, and the result is cast
 * to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component, and the concrete subclass supplies setModel and the view updates.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointMentImportOrderModel;

public abstract class ItemAppointmentImportorderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView expandImage;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass's setModel writes this field and getModel returns it as is, so it stays null
     * until setModel is called.
     */
    @Bindable
    protected ItemAppointMentImportOrderModel mModel;

    /**
     * The subclass has already located the views, and this constructor only stores them.
     * _localFieldCount sizes the base class's table of observable registrations.
     */
    protected ItemAppointmentImportorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView expandImage, EditText editText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandImage = expandImage;
        this.editText = editText;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable ItemAppointMentImportOrderModel model);

    @Nullable
    public ItemAppointMentImportOrderModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAppointmentImportorderBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attach) {
        return inflateAttachComponent(inflater, root, attach,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentImportorderBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        // The cast holds only if the given layout id produces this binding class; root and attach
        // are handed through unchanged.
        return (ItemAppointmentImportorderBinding) inflateInternal(inflater, R.layout.item_appointment_importorder, root,
                attach, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentImportorderBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is inflated without a parent and is not
        // attached to anything.
        return (ItemAppointmentImportorderBinding) inflateInternal(inflater, R.layout.item_appointment_importorder, null, false, bindingComponent);
    }

    public static ItemAppointmentImportorderBinding bindView(@NonNull View view) {
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentImportorderBinding bindViewComponent(@NonNull View view,
                                                                      @Nullable Object bindingComponent) {
        // Binds a view that was already inflated instead of creating a new one, checked against
        // the same layout id that the inflate paths use.
        return (ItemAppointmentImportorderBinding)bind(bindingComponent, view, R.layout.item_appointment_importorder);
    }

    @NonNull
    public static ItemAppointmentImportorderBinding inflateDefault(
            @NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
