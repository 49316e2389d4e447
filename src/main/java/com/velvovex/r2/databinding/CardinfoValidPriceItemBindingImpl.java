/*
 * Binds a CardInfoPriceAndValidItemModel to an item of six views. The model's observables set the
 * price text, the click listener and visibility of monthsLabel, and the focus listener, clear-text
 * watcher and text of monthsEdit. Field handlers and setModel only record bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, re-reads and re-registers the
 * affected observables, then updates the matching views. Bits 0x1 to 0x20 mark single fields, 0x40
 * a new model and 0x80 a full refresh. Months is read only when labelVisible is true; otherwise
 * monthsEdit shows the card_info_time_def string resource.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CardInfoPriceAndValidItemModel;

public class CardinfoValidPriceItemBindingImpl extends CardinfoValidPriceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 4 and 5 are found by id. monthsLayout (bindings[4]) and arrowImage (bindings[5])
        // go to the super constructor and are not updated by this class.
        sViewsWithIds.put(R.id.id_monthslayout, 4);
        sViewsWithIds.put(R.id.id_arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CardinfoValidPriceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views, indices 0 to 5, in the order the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardinfoValidPriceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots correspond to registration ids 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.monthsLabel.setTag(null);
        this.monthsEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask from 0xc1 to 0xe2, so a full refresh re-reads every field
                // except months, which is then read if labelVisible is true. Assigning it also
                // replaces the all-ones starting value of mDirtyFlags.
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
        // Only variable id 103 is accepted, and other ids return false.
        if (103 == variableId) {
            setModel((CardInfoPriceAndValidItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfoPriceAndValidItemModel Model) {
        // Storing the model first lets the scheduled rebind see it. 0x40 is in every field mask,
        // so all observables are re-read from the new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number passed to updateRegistration, and the cast relies on
        // that slot holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onLabelClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onLabelVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTextChangeChanged((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 3 :
                return onPriceChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFocusChangeChanged((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
            case 5 :
                return onMonthsChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLabelClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> LabelClick, int fieldId) {
        // Reacts only to fieldId 0, the change of the whole observable. The handlers below do the
        // same with bits 0x2 through 0x20 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelVisibleChanged(android.databinding.ObservableBoolean LabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChangeChanged(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> TextChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(android.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFocusChangeChanged(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> FocusChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMonthsChanged(android.databinding.ObservableField<java.lang.String> Months, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during the bind mark
            // the binding dirty again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelLabelClickGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener modelFocusChangeGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelTextChangeGet = null;
        java.lang.String modelMonthsGet = null;
        boolean modelLabelVisibleGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> labelClick = null;
        com.velvovex.r2.model.CardInfoPriceAndValidItemModel model = this.model;
        java.lang.String monthsEditAndroidStringCard_info_time_defMonthsEditGet = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> focusChange = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> textChange = null;
        java.lang.String modelPriceGet = null;
        int modelLabelVisibleViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean labelVisible = null;
        android.databinding.ObservableField<java.lang.String> months = null;
        android.databinding.ObservableField<java.lang.String> price = null;

        // 0xff covers the field bits plus 0x40 and 0x80. The derived bits 0x100 to 0x800 are only
        // added to the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.labelClickOb
                        labelClick = model.labelClickOb;
                    }
                    updateRegistration(0, labelClick);


                    if (labelClick != null) {
                        // read model.labelClickOb.get()
                        modelLabelClickGet = labelClick.get();
                    }
            }
            // 0xe2 adds the months bit 0x20 to the labelVisible mask because the monthsEdit text
            // depends on both values. A months change therefore re-reads labelVisible too.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (model != null) {
                        // read model.labelVisible
                        labelVisible = model.labelVisible;
                    }
                    updateRegistration(1, labelVisible);


                    if (labelVisible != null) {
                        // read model.labelVisible.get()
                        modelLabelVisibleGet = labelVisible.get();
                    }
                // Records the chosen branch in the local copy: 0x200 when labelVisible is true,
                // which enables the months read below, or 0x100 when it is false.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(modelLabelVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The 0xc2 mask leaves out months, since monthsLabel's visibility depends only on
                // labelVisible. A months-only change skips this and the visibility update.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelLabelVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {

                    // read model.labelVisible.get() ? View.VISIBLE : View.GONE
                    modelLabelVisibleViewGONEViewVISIBLE = ((modelLabelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.textChangeOb
                        textChange = model.textChangeOb;
                    }
                    updateRegistration(2, textChange);


                    if (textChange != null) {
                        // read model.textChangeOb.get()
                        modelTextChangeGet = textChange.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.price
                        price = model.price;
                    }
                    updateRegistration(3, price);


                    if (price != null) {
                        // read model.price.get()
                        modelPriceGet = price.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.onFocuseChange
                        focusChange = model.onFocuseChange;
                    }
                    updateRegistration(4, focusChange);


                    if (focusChange != null) {
                        // read model.onFocuseChange.get()
                        modelFocusChangeGet = focusChange.get();
                    }
            }
        }
        // Example: labelVisible is true and months changes (0x20). 0xe2 matches, labelVisible is
        // re-read and 0x200 is set, so months is read here and its value reaches monthsEdit. With
        // labelVisible false only 0x100 is set, months is not read and modelMonthsGet stays null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                    // read model.months
                    months = model.months;
                }
                updateRegistration(5, months);


                if (months != null) {
                    // read model.months.get()
                    modelMonthsGet = months.get();
                }
        }

        // When labelVisible is false, including a null model or observable, monthsEdit shows the
        // card_info_time_def resource string instead of the months value.
        if ((dirtyFlags & 0xe2L) != 0) {

                // read model.labelVisible.get() ? model.months.get() : @string/card_info_time_def
                monthsEditAndroidStringCard_info_time_defMonthsEditGet = ((modelLabelVisibleGet) ? (modelMonthsGet) : (monthsEdit.getResources().getString(R.string.card_info_time_def)));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            DataBindingAdapter.setOnClick(this.monthsLabel, modelLabelClickGet);
        }
        // A false or missing labelVisible gives View.GONE, which hides monthsLabel.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.monthsLabel.setVisibility(modelLabelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthsEdit, monthsEditAndroidStringCard_info_time_defMonthsEditGet);
        }
        // With a null model or observable a null listener is passed to DataBindingAdapter as is.
        if ((dirtyFlags & 0xd0L) != 0) {

            DataBindingAdapter.setFocusChangedListener(this.monthsEdit, modelFocusChangeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.monthsEdit, modelTextChangeGet);
        }
        // mboundView1 shows only the price, which plays no part in the monthsEdit text.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.labelClickOb
        flag 1 (0x2L): model.labelVisible
        flag 2 (0x4L): model.textChangeOb
        flag 3 (0x8L): model.price
        flag 4 (0x10L): model.onFocuseChange
        flag 5 (0x20L): model.months
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.labelVisible.get() ? model.months.get() : @string/card_info_time_def
        flag 9 (0x200L): model.labelVisible.get() ? model.months.get() : @string/card_info_time_def
        flag 10 (0x400L): model.labelVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.labelVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
