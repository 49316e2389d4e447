/*
 * Keeps the click listener of a footer row's root RelativeLayout in step with the listener held in
 * the model's clickOb observable. setModel and the observable's change callback (onFieldChange,
 * then onChangeClickOb) only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-registers model.clickOb as local field 0
 * and hands its current listener to DataBindingAdapter.setOnClick. The constructor ends with
 * invalidateAll so that the first pass binds everything.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvovex.r2.model.CardInfoFootModel;

public class CardinfoFootviewBindingImpl extends CardinfoFootviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CardinfoFootviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root at index 0, into the array the private
        // constructor unpacks. The 1 passed to super is a different count: the number of observed
        // fields, here only clickOb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CardinfoFootviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardInfoFootModel model = this.model;
        View.OnClickListener androidDatabindingOnClickAndroidViewViewOnClickListenerModelClickObGet = null;
        ObservableField<View.OnClickListener> modelClickOb = null;

        // 7 is clickOb, model and invalidate-all together, so any of them rebinds the click. With
        // a null model the listener stays null, and updateRegistration(0, null) drops the old
        // observer.
        if ((dirtyFlags & 7L) != 0) {


                if (model != null) {
                    // read model.clickOb
                    modelClickOb = model.clickOb;
                }
                updateRegistration(0, modelClickOb);


                if (modelClickOb != null) {
                    // read model.clickOb.get()
                    androidDatabindingOnClickAndroidViewViewOnClickListenerModelClickObGet = modelClickOb.get();
                }
        }
        if ((dirtyFlags & 7L) != 0) {

            DataBindingAdapter.setOnClick(this.mboundView0, androidDatabindingOnClickAndroidViewViewOnClickListenerModelClickObGet);
        }
    }
    /* dirty flags
        0x1L: clickOb
        0x2L: model
        0x4L: invalidate all
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setModel((CardInfoFootModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfoFootModel Model) {

        this.model = Model;
        synchronized(this) {
            // The model is stored before the 0x2 bit is set, so the pass triggered by
            // requestRebind reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClickOb((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickOb(ObservableField<View.OnClickListener> ClickOb, int fieldId) {
        // Only fieldId 0 marks clickOb dirty and returns true, which lets the base class schedule
        // a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
