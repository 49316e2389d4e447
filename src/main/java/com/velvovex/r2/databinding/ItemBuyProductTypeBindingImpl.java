/*
 * Binds an ItemBuyProductTypeModel to a row with an icon ImageView, a name TextView and a
 * RadioButton. The model's icon, payName and check observables are each registered as a local
 * field, so a change to one sets its own dirty bit, while replacing the model or invalidating sets
 * a bit shared by all three. executeBindings reads only the values whose masks hit the dirty flags
 * and applies each through its binding adapter, so an unrelated change leaves the other views
 * untouched.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemBuyProductTypeBindingImpl extends ItemBuyProductTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBuyProductTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, name 2 and radioButton 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBuyProductTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 suffices because every view's mask includes that bit.
                mDirtyFlags = 0x10L;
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
        // 103 is the model's id here as well as in setModel; any other id returns false.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ItemBuyProductTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.ItemBuyProductTypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is likewise in every view's mask, so a new model refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 icon, 1 payName, 2
        // check.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIcon((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelPayName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCheck((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIcon(android.databinding.ObservableInt ModelIcon, int fieldId) {
        // Only BR._all marks the icon bit; any other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayName(android.databinding.ObservableField<java.lang.String> ModelPayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheck(android.databinding.ObservableBoolean ModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so changes arriving mid-pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt modelIcon = null;
        // Defaults apply when the model or a field is null: icon 0, name null, unchecked.
        int modelIconGet = 0;
        android.databinding.ObservableField<java.lang.String> modelPayName = null;
        java.lang.String modelPayNameGet = null;
        android.databinding.ObservableBoolean modelCheck = null;
        boolean modelCheckGet = false;
        com.velvovex.r2.model.ItemBuyProductTypeModel model = mModel;

        // 0x1f covers all five bits, so this outer test skips all reading only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the icon bit 0x1 plus the model bit 0x8 and the invalidate bit 0x10; if only
            // payName changed the flags are 0x2, 0x2 & 0x19 = 0, and the icon is neither read nor
            // set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.icon
                        modelIcon = model.icon;
                    }
                    // Re-points local field 0 at the current icon observable, or at nothing when
                    // the model is null, so a previous model's field stops triggering rebinds.
                    updateRegistration(0, modelIcon);


                    if (modelIcon != null) {
                        // read model.icon.get()
                        modelIconGet = modelIcon.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.payName
                        modelPayName = model.payName;
                    }
                    updateRegistration(1, modelPayName);


                    if (modelPayName != null) {
                        // read model.payName.get()
                        modelPayNameGet = modelPayName.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.check
                        modelCheck = model.check;
                    }
                    updateRegistration(2, modelCheck);


                    if (modelCheck != null) {
                        // read model.check.get()
                        modelCheckGet = modelCheck.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setImageResource(this.mboundView1, modelIconGet);
        }
        // 0x1a adds the payName bit 0x2 to the shared bits 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPayNameGet);
        }
        // 0x1c adds the check bit 0x4 to the same shared bits.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, modelCheckGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.icon
        flag 1 (0x2L): model.payName
        flag 2 (0x4L): model.check
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
