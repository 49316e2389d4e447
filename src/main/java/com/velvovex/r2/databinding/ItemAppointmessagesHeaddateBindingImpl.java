package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Dirty bits: 0x1 background, 0x2 unReadMessage, 0x4 week, 0x8 date, 0x10 unReadMessageVisible,
 * 0x20 selected, 0x40 the model variable, 0x80 full invalidation; higher bits record the branch
 * taken by the two visibility conditions.
 */
public class ItemAppointmessagesHeaddateBindingImpl extends ItemAppointmessagesHeaddateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Starts at -1 so every bit is set and the first executeBindings rebinds everything.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so a change arriving during binding
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ItemAppintMessagesHeadDateModel model = mModel;
        int androidViewVisibleModelSelectedBooleanFalseVisibleGone = 0;
        int androidViewVisibleModelUnReadMessageVisibleBooleanFalseVisibleGone = 0;
        java.lang.String modelDateGet = null;
        android.databinding.ObservableField<java.lang.String> modelUnReadMessage = null;
        java.lang.String modelWeekGet = null;
        android.graphics.drawable.Drawable modelBackgroundGet = null;
        java.lang.String modelUnReadMessageGet = null;
        android.databinding.ObservableField<java.lang.String> modelDate = null;
        android.databinding.ObservableField<java.lang.String> modelWeek = null;
        android.databinding.ObservableBoolean modelSelected = null;
        android.databinding.ObservableBoolean modelUnReadMessageVisible = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelBackground = null;
        boolean modelUnReadMessageVisibleGet = false;
        boolean modelSelectedGet = false;

        // 0xff covers all eight input bits; only the branch bits above it are excluded.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is 0xc0 plus one field bit: for example 0xc1 = 0x80 + 0x40 + 0x1, so
            // background is re-read on full invalidation, a new model, or its own change.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.background
                        modelBackground = model.getBackground();
                    }
                    // Registers in slot 0 even when null, so a listener on an old model's
                    // observable is dropped.
                    updateRegistration(0, modelBackground);


                    if (modelBackground != null) {
                        // read model.background.get()
                        modelBackgroundGet = modelBackground.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (model != null) {
                            // read model.unReadMessage
                            modelUnReadMessage = model.getUnReadMessage();
                        }
                        updateRegistration(1, modelUnReadMessage);


                        if (modelUnReadMessage != null) {
                            // read model.unReadMessage.get()
                            modelUnReadMessageGet = modelUnReadMessage.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (model != null) {
                            // read model.week
                            modelWeek = model.getWeek();
                        }
                        updateRegistration(2, modelWeek);


                        if (modelWeek != null) {
                            // read model.week.get()
                            modelWeekGet = modelWeek.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (model != null) {
                            // read model.date
                            modelDate = model.getDate();
                        }
                        updateRegistration(3, modelDate);


                        if (modelDate != null) {
                            // read model.date.get()
                            modelDateGet = modelDate.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (model != null) {
                            // read model.unReadMessageVisible
                            modelUnReadMessageVisible = model.getUnReadMessageVisible();
                        }
                        updateRegistration(4, modelUnReadMessageVisible);


                        if (modelUnReadMessageVisible != null) {
                            // read model.unReadMessageVisible.get()
                            modelUnReadMessageVisibleGet = modelUnReadMessageVisible.get();
                        }
                // Records which branch was taken; executeBindings reads none of these bits
                // afterwards.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelUnReadMessageVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.unReadMessageVisible.get() ? View.VISIBLE : View.GONE
                    androidViewVisibleModelUnReadMessageVisibleBooleanFalseVisibleGone = ((modelUnReadMessageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (model != null) {
                            // read model.selected
                            modelSelected = model.getSelected();
                        }
                        updateRegistration(5, modelSelected);


                        if (modelSelected != null) {
                            // read model.selected.get()
                            modelSelectedGet = modelSelected.get();
                        }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelSelectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.selected.get() ? View.GONE : View.VISIBLE
                    androidViewVisibleModelSelectedBooleanFalseVisibleGone = ((modelSelectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Setter masks match the read masks above, so a view is written only when its value was
        // recomputed.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, modelWeekGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, modelBackgroundGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUnReadMessageGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setVisibility(androidViewVisibleModelUnReadMessageVisibleBooleanFalseVisibleGone);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(androidViewVisibleModelSelectedBooleanFalseVisibleGone);
        }
    }

    public ItemAppointmessagesHeaddateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six local observable slots, one for each ObservableField or ObservableBoolean on the
        // model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppointmessagesHeaddateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.weekText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, which every mask contains, so it forces a full rebind.
                mDirtyFlags = 0x80L;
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
        // 49 is the only variable accepted here; any other id returns false.
        if (49 == variableId) {
            setModel((com.velvovex.r2.model.ItemAppintMessagesHeadDateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemAppintMessagesHeadDateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 alone re-reads every field, because it is part of every mask.
            mDirtyFlags |= 0x40L;
        }
        // 49 is the generated id of the model variable
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the indices used in updateRegistration inside executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBackground((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeUnReadMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWeek((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUnReadMessageVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeBackground(android.databinding.ObservableField<android.graphics.drawable.Drawable> Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnReadMessage(android.databinding.ObservableField<java.lang.String> UnReadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeek(android.databinding.ObservableField<java.lang.String> Week, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(android.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnReadMessageVisible(android.databinding.ObservableBoolean UnReadMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(android.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
