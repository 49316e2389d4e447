/*
 * Keeps the card-name row in step with a CardInfoCardNameItemModel. The model's cardName is
 * written to nameText, and its click listener is set on the whole root layout through
 * DataBindingAdapter.setOnClick. Changes arrive either through setModel or through the cardName
 * and clickOb observables, registered as local fields 0 and 1. Each change only sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * instance lock and redoes only the affected views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CardInfoCardNameItemModel;

public class CardinfoCardnameItemBindingImpl extends CardinfoCardnameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // arrowView has an id but no binding, so mapBindings is told to place it in slot 2.
        sViewsWithIds.put(R.id.id_arrow, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;

    /**
     * Bits: 0x1 cardName, 0x2 clickOb, 0x4 model, 0x8 full refresh. The value stays at -1 until
     * the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;
    public CardinfoCardnameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root RelativeLayout, 1 is nameText and 2 is arrowView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardinfoCardnameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of tracked observables. arrowView is passed up from slot 2 and
        // keeps its tag.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 maps to setModel; any other id returns false and changes nothing.
        if (103 == variableId) {
            setModel((CardInfoCardNameItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfoCardNameItemModel model) {
        this.model = model;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model redoes both the name text and the
            // click listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Only a fieldId of 0 marks a bit
        // and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeCardName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardName(ObservableField<String> ObservableFieldString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickListener(ObservableField<View.OnClickListener> ObservableFieldOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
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
        CardInfoCardNameItemModel model = this.model;
        // model.cardName.get()
        java.lang.String modelCardNameGet = null;
        // model.clickOb.get()
        android.view.View.OnClickListener modelClickObGet = null;

        // Example: clickOb changing alone leaves 0x2. Only the 0xe block runs, so the listener is
        // re-read and reset while nameText keeps its text.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> modelCardName = null;
                if (model != null) {
                    // read model.cardName
                    modelCardName = model.cardName;
                }
                updateRegistration(0, modelCardName);
                if (modelCardName != null) {
                    modelCardNameGet = modelCardName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<View.OnClickListener> modelClickOb = null;
                if (model != null) {
                    // read model.clickOb
                    modelClickOb = model.clickOb;
                }
                updateRegistration(1, modelClickOb);
                if (modelClickOb != null) {
                    modelClickObGet = modelClickOb.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null model or clickOb passes a null listener to DataBindingAdapter.setOnClick
                // for the root layout.
                com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.rootLayout, modelClickObGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.nameText, modelCardNameGet);
        }
    }
}
