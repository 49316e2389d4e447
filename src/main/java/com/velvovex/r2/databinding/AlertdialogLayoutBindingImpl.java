/*
 * Keeps a message text view and the confirm button in step with a dialog config whose message and
 * button label are observable strings. Setting the config, or any change to one of the two
 * observables, marks bits in a shared dirty-flag word. requestRebind then schedules
 * executeBindings, which re-reads only the parts whose bits are set and pushes the values to the
 * views. The listener registrations follow the current config, so replacing it moves the watches
 * to the new config's observables.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AlertdialogLayoutBindingImpl extends AlertdialogLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no view is captured by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AlertdialogLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the message text view and the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertdialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, the ids onFieldChange switches on for the
        // message and button observables.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still matches both masks (0xd and 0xe) in executeBindings, so a
                // full invalidate refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (103 == variableId) {
            setConfig((com.velvovex.r2.viewconfig.AlertDialogConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.velvovex.r2.viewconfig.AlertDialogConfigBean Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is part of both masks, so a new config, including null, rebinds both the
            // message and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfigMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConfigBtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigMessage(android.databinding.ObservableField<java.lang.String> ConfigMessage, int fieldId) {
        // ObservableField reports its changes with BR._all. Any other field id is ignored, sets no
        // bit and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigBtn(android.databinding.ObservableField<java.lang.String> ConfigBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> configMessage = null;
        java.lang.String configMessageGet = null;
        android.databinding.ObservableField<java.lang.String> configBtn = null;
        java.lang.String configBtnGet = null;
        com.velvovex.r2.viewconfig.AlertDialogConfigBean config = mConfig;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers message (0x1), config (0x4) and invalidate (0x8). A change to the
            // button label alone sets only 0x2, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (config != null) {
                        // read config.message
                        configMessage = config.message;
                    }
                    // Registering under field 0 ties this observable's changes to
                    // onChangeConfigMessage. With a null config the observable is null and slot 0
                    // watches nothing.
                    updateRegistration(0, configMessage);


                    if (configMessage != null) {
                        // read config.message.get()
                        configMessageGet = configMessage.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (config != null) {
                        // read config.btn
                        configBtn = config.btn;
                    }
                    updateRegistration(1, configBtn);


                    if (configBtn != null) {
                        // read config.btn.get()
                        configBtnGet = configBtn.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, configMessageGet);
        }
        // A null config or null button observable passes null text to the confirm button.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, configBtnGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.message
        flag 1 (0x2L): config.btn
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
