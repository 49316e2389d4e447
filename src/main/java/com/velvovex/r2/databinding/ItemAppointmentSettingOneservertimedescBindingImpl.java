/*
 * Binds the oneservertimedesc item layout, whose only tagged view is a description TextView.
 * setModel stores the model reference, but nothing here reads it. executeBindings only clears the
 * dirty flags and onFieldChange never records a change, so the text view keeps what the layout
 * gave it.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemAppointmentSettingOneservertimedescBindingImpl extends ItemAppointmentSettingOneservertimedescBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mDescText;

    public ItemAppointmentSettingOneservertimedescBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the single tagged view. The private constructor then declares 0 observable
        // slots, matching an onFieldChange that has no slot to handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentSettingOneservertimedescBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDescText = (android.widget.TextView) bindings[0];
        this.mDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 68 and returns false for any other id.
        if (68 == variableId) {
            setModel((com.velvovex.r2.model.ItemAppointmentSettingOneServerTimeDescModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemAppointmentSettingOneServerTimeDescModel Model) {
        // No dirty bit is set and no rebind is requested, so the stored model changes no view.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
