/*
 * Binds a salary history row. Time, salary and status text come from three observable strings, and
 * the status text color is chosen by an observable confirmed flag. Each observable has a slot and
 * a dirty bit that onFieldChange sets. setSalaryModel marks the model bit and invalidateAll the
 * full-refresh bit. executeBindings takes and clears the bits under the lock, recomputes only the
 * values whose bits are set while re-registering listeners on the current model's observables, and
 * then writes text and color to the three text views.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public class ItemClerkhistorySalaryBindingImpl extends ItemClerkhistorySalaryBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All four bound views are found through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemClerkhistorySalaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root LinearLayout at 0, and the time, salary and
        // status text views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClerkhistorySalaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: confirmed 0, time 1, salary 2 and status 3. These match the
        // onFieldChange cases and the updateRegistration indices.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x8 are the four slots, 0x10 marks a new model and 0x20 a full
                // refresh; the 0x3f mask covers all six.
                mDirtyFlags = 0x20L;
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
        if (71 == variableId) {
            setSalaryModel((com.velvovex.r2.model.ClerkHistorySalaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSalaryModel(@Nullable com.velvovex.r2.model.ClerkHistorySalaryModel salaryModel) {
        this.mModel = salaryModel;
        synchronized(this) {
            // 0x10 is part of every field mask (0x31, 0x32, 0x34, 0x38), so all four values are
            // re-read from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the observable type that was registered there and the handler
        // that sets its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelConfirmed((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSalary((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelConfirmed(android.databinding.ObservableBoolean ModelConfirmed, int fieldId) {
        // Only field id 0, the whole-value change reported on set, sets the bit and requests a
        // rebind; the other handlers do the same with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(android.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSalary(android.databinding.ObservableField<java.lang.String> ModelSalary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(android.databinding.ObservableField<java.lang.String> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that fires during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ClerkHistorySalaryModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelStatus = null;
        android.databinding.ObservableBoolean modelConfirmed = null;
        int modelStatusColor = 0;
        java.lang.String modelStatusGet = null;
        android.databinding.ObservableField<java.lang.String> modelTime = null;
        java.lang.String modelTimeGet = null;
        boolean modelConfirmedGet = false;
        android.databinding.ObservableField<java.lang.String> modelSalary = null;
        java.lang.String modelSalaryGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: when only confirmed fires, dirtyFlags is 0x1, so this block alone runs and
            // only the status color is reapplied below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.confirmed
                        modelConfirmed = model.getConfirmed();
                    }
                    // Registering each pass moves the listener to the current model's confirmed
                    // flag, or removes it when the model or field is null.
                    updateRegistration(0, modelConfirmed);

                    if (modelConfirmed != null) {
                        // read model.confirmed.get()
                        modelConfirmedGet = modelConfirmed.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelConfirmedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.confirmed.get() ? @color/color_text_tip : @color/color_text_black
                    modelStatusColor = modelConfirmedGet ? R.color.color_text_tip: R.color.color_text_black;

                    // resolve the color resource to a color value
                    modelStatusColor = ViewDataBinding.getColorFromResource(mboundView3, modelStatusColor);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.getTime();
                    }
                    updateRegistration(1, modelTime);


                    if (modelTime != null) {
                        // read model.time.get()
                        modelTimeGet = modelTime.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.salary
                        modelSalary = model.getSalary();
                    }
                    updateRegistration(2, modelSalary);


                    if (modelSalary != null) {
                        // read model.salary.get()
                        modelSalaryGet = modelSalary.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.status
                        modelStatus = model.getStatus();
                    }
                    updateRegistration(3, modelStatus);


                    if (modelStatus != null) {
                        // read model.status.get()
                        modelStatusGet = modelStatus.get();
                    }
            }
        }
        // Each text view is updated only when its own bit, the model bit or the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSalaryGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setTextColor takes a resolved color value rather than a resource id. It runs under
            // the confirmed mask, apart from the status text, so recoloring does not rewrite the
            // text.
            this.mboundView3.setTextColor(modelStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
