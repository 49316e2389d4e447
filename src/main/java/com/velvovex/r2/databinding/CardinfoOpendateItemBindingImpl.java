/*
 * Binds an open-date row: the model's openDate string goes into a TextView and its clickOb
 * listener goes onto the root RelativeLayout. A third view, found by R.id.id_arrow, is only handed
 * to the superclass. The two observables use local field indexes 0 and 1 and dirty bits 0x1 and
 * 0x2. setModel and their change callbacks set bits and request a rebind; executeBindings clears
 * the bits and updates only the views whose inputs changed.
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
import com.velvovex.r2.model.CardInfoOpenDateItemModel;

public class CardinfoOpendateItemBindingImpl extends CardinfoOpendateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the arrow's id to slot 2 of the bindings array, which is why mapBindings is asked
        // for 3 slots while only two views carry binding tags.
        sViewsWithIds.put(R.id.id_arrow, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public CardinfoOpendateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardinfoOpendateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields (openDate and clickOb), separate from the 3 view
        // slots; bindings[2] becomes arrowView.
        super(bindingComponent, root, 2
            , (View) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The view at index 2 gets no setTag(null) here, since it was located by id.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardInfoOpenDateItemModel model = this.model;
        String modelOpenDateGet = null;
        View.OnClickListener modelClickObGet = null;
        ObservableField<String> modelOpenDate = null;
        ObservableField<View.OnClickListener> modelClickOb = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is openDate, model and invalidate-all; 0xe swaps openDate for clickOb. For
            // example, flags of 0x2 (only clickOb fired) pass 0xf and 0xe but not 0xd, so only
            // setOnClick runs and the text stays as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.openDate
                        modelOpenDate = model.openDate;
                    }
                    // Registering under index 0 routes later openDate changes to onChangeOpenDate;
                    // a null model passes null here and drops the previous observer.
                    updateRegistration(0, modelOpenDate);


                    if (modelOpenDate != null) {
                        // read model.openDate.get()
                        modelOpenDateGet = modelOpenDate.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.clickOb
                        modelClickOb = model.clickOb;
                    }
                    updateRegistration(1, modelClickOb);


                    if (modelClickOb != null) {
                        // read model.clickOb.get()
                        modelClickObGet = modelClickOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            DataBindingAdapter.setOnClick(this.mboundView0, modelClickObGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null openDate value leaves modelOpenDateGet null, and setText is
            // called with null.
            TextViewBindingAdapter.setText(this.mboundView1, modelOpenDateGet);
        }
    }
    /* dirty flags
        0x1L: openDate
        0x2L: clickOb
        0x4L: model
        0x8L: invalidate all
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x8 alone still satisfies
                // both 0xd and 0xe, so every view is rebound.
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
        if (103 == variableId) {
            setModel((CardInfoOpenDateItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfoOpenDateItemModel Model) {

        this.model = Model;
        synchronized(this) {
            // 0x4 is in both masks, so swapping the model rebinds the text and the click together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeClickOb((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenDate(ObservableField<String> OpenDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickOb(ObservableField<View.OnClickListener> ClickOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
