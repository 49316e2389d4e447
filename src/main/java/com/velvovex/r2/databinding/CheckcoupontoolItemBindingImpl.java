/*
 * Keeps the two text views of a coupon-tool list row in step with the CheckCouponToolItemConfig
 * held by the binding. setConfig or setVariable store the config and set a dirty bit, and a change
 * in either observable string sets its own bit through onFieldChange. requestRebind then leads to
 * executeBindings, which reads only the values whose bits are set and writes them into the views.
 * All pending work lives in the one mDirtyFlags word, which is read and reset under the object
 * lock, so the bits in the flag mapping at the end must agree with the masks used in
 * executeBindings.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.viewconfig.CheckCouponToolItemConfig;

public class CheckcoupontoolItemBindingImpl extends CheckcoupontoolItemBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id table, and the views below
     * are found by their binding tags alone.
     */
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView contentView;

    /**
     * Asks mapBindings for three slots: index 0 is the root LinearLayout, and 1 and 2 are the
     * label and content TextViews.
     */
    public CheckcoupontoolItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields, matching registration slots 0
     * (label) and 1 (content). setTag(null) clears the tags mapBindings used, and invalidateAll at
     * the end schedules the first bind.
     */
    private CheckcoupontoolItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the word to bit 0x8 alone, which is part of both masks 0xd and 0xe, so the next
     * executeBindings rewrites both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or field change until executeBindings copies and clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is taken; the value is cast, so an object of another type throws
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setConfig((CheckCouponToolItemConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, so a new config, or null, refreshes both text views;
     * notifyPropertyChanged then tells listeners about id 21.
     */
    @Override
    public void setConfig(@Nullable CheckCouponToolItemConfig Config) {
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings; an unknown slot returns
     * false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markLabelDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markContentDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets bit 0x2; any other id returns false, so no rebind
     * follows.
     */
    private boolean markContentDirty(android.databinding.ObservableField<java.lang.String> config_content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the content handler, with bit 0x1.
     */
    private boolean markLabelDirty(android.databinding.ObservableField<java.lang.String> config_label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock lets changes made during this pass set fresh
     * bits for the next one. Example: a label change alone leaves 0x1; 0x1 & 0xd is nonzero and
     * 0x1 & 0xe is zero, so only the label is read and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> configLabel = null;
        com.velvovex.r2.viewconfig.CheckCouponToolItemConfig config = this.config;
        android.databinding.ObservableField<java.lang.String> configContent = null;
        java.lang.String configLabelGet = null;
        java.lang.String configContentGet = null;

        // 0xd is 0x8 | 0x4 | 0x1: an invalidate, a new config or a label change. A null config or
        // null label yields null text, and passing null to updateRegistration drops the old
        // listener in slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read config.label
                configLabel = config != null ? config.label : null;
                updateRegistration(0, configLabel);
                // read config.label.get()
                configLabelGet = configLabel != null ? configLabel.get() : null;
        }
        // 0xe is 0x8 | 0x4 | 0x2, the content counterpart, using registration slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
                // read config.content
                configContent = config != null ? config.content : null;
                updateRegistration(1, configContent);
                // read config.content.get()
                configContentGet = configContent != null ? configContent.get() : null;
        }
        // Views are written only after all reads, and only for the parts whose masks matched.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, configLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, configContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.label
        flag 1 (0x2L): config.content
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
