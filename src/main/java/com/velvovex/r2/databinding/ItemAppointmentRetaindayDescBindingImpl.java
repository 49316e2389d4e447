/*
 * Binds one text view inside a frame layout to the existCantBookSettings flag of an
 * ItemAppointMentRetainDayDescModel, and the flag picks both the string resource and the text
 * color. setModel and the observable's change callback set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, reads the flag, and writes
 * text and color together. Bits are 0x1 for the flag, 0x2 for a new model and 0x4 for full
 * invalidation.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointMentRetainDayDescModel;

public class ItemAppointmentRetaindayDescBindingImpl extends ItemAppointmentRetaindayDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.TextView retainDayText;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long dirtyFlags = -1L;

    public ItemAppointmentRetaindayDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views mapped: the frame at index 0 and the text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentRetaindayDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is enough because the flag is the only observable read.
        super(bindingComponent, root, 1);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.retainDayText = (android.widget.TextView) bindings[1];
        this.retainDayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 must match the id that setModel passes to notifyPropertyChanged; other ids return
        // false.
        if (58 == variableId) {
            setModel((ItemAppointMentRetainDayDescModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemAppointMentRetainDayDescModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the flag; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExistCantBookSettings((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExistCantBookSettings(ObservableBoolean modelExistCantBookSettings, int fieldId) {
        // Only fieldId 0, sent when the flag's value is set, marks bit 0x1 and asks the base class
        // for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelRootIntegerStringModelRootIntegerStringAppointmentRetainDayEmptyModelRootColorTextBlackModelRootColorTextTip = null;
        android.databinding.ObservableBoolean modelExistCantBookSettings = null;
        boolean modelExistCantBookSettings1 = false;
        int modelRootColorTextBlackModelRootColorTextTip = 0;
        com.velvovex.r2.model.ItemAppointMentRetainDayDescModel model = mModel;

        // 0x7 covers every input bit, so any change rereads the flag and recomputes both outputs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.existCantBookSettings
                    modelExistCantBookSettings = model.getExistCantBookSettings();
                }
                updateRegistration(0, modelExistCantBookSettings);


                // A null model or a null observable leaves the flag false, which selects the
                // empty-day string and the tip color.
                if (modelExistCantBookSettings != null) {
                    // read model.existCantBookSettings.get()
                    modelExistCantBookSettings1 = modelExistCantBookSettings.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: with the flag true, the text is R.string.appointment_retain_day in
                // R.color.color_text_black; with it false, the text is
                // R.string.appointment_retain_day_empty in R.color.color_text_tip.
                if(modelExistCantBookSettings1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.existCantBookSettings.get() ? R.string.appointment_retain_day : R.string.appointment_retain_day_empty
                modelRootIntegerStringModelRootIntegerStringAppointmentRetainDayEmptyModelRootColorTextBlackModelRootColorTextTip = this.retainDayText.getResources().getString(modelExistCantBookSettings1 ? R.string.appointment_retain_day : R.string.appointment_retain_day_empty);
                // The color is resolved through the text view's own resources, just as the string
                // above is.
                modelRootColorTextBlackModelRootColorTextTip = ViewDataBinding.getColorFromResource(this.retainDayText, modelExistCantBookSettings1 ? R.color.color_text_black : R.color.color_text_tip);
        }
        // Text and color are written in the same branch, so both always reflect the same reading
        // of the flag.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.retainDayText, modelRootIntegerStringModelRootIntegerStringAppointmentRetainDayEmptyModelRootColorTextBlackModelRootColorTextTip);
            this.retainDayText.setTextColor(modelRootColorTextBlackModelRootColorTextTip);
        }
    }
}
