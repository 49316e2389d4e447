/*
 * Holds typed references to six views of the item_appointment_message layout together with the
 * bound ItemAppointMentMessageModel. Those views are the title, content and time texts, a content
 * container, the root RelativeLayout and a divider. The static factories inflate that layout or
 * bind an already inflated view, all with the same layout id, and cast the result to this type.
 * The overloads without a component use DataBindingUtil's default. Writing the model into the
 * views is left to the subclass through setModel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointMentMessageModel;

public abstract class ItemAppointmentMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.view.View divider;

    /**
     * Holds the last model given to setModel; getModel returns it, and it is null until set.
     */
    @Bindable
    protected ItemAppointMentMessageModel mModel;

    /**
     * This constructor only stores the six views the subclass located. Three of them share the
     * type TextView, so the caller's argument order alone decides which text ends up in which
     * field.
     */
    protected ItemAppointmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView messageTitle, TextView messageContent, TextView messageTime, LinearLayout contentLayout, android.widget.RelativeLayout rootLayout, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTitle = messageTitle;
        this.messageContent = messageContent;
        this.messageTime = messageTime;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    public abstract void setModel(@Nullable ItemAppointMentMessageModel model);

    @Nullable
    public ItemAppointMentMessageModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAppointmentMessageBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attach) {
        return inflateAttachComponent(inflater, root, attach,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentMessageBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent) {
        // attach controls whether the inflated view is added to root. The cast relies on this
        // layout id producing this binding class.
        return (ItemAppointmentMessageBinding) inflateInternal(inflater, R.layout.item_appointment_message, root,
                attach, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentMessageBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return (ItemAppointmentMessageBinding) inflateInternal(inflater, R.layout.item_appointment_message, null, false, bindingComponent);
    }

    /**
     * Uses the default component and binds an existing view rather than inflating a new one.
     */
    public static ItemAppointmentMessageBinding bindView(@NonNull View view) {
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentMessageBinding bindViewComponent(@NonNull View view,
                                                                  @Nullable Object bindingComponent) {
        return (ItemAppointmentMessageBinding)bind(bindingComponent, view, R.layout.item_appointment_message);
    }

    @NonNull
    public static ItemAppointmentMessageBinding inflateDefault(
            @NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attachment.
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
