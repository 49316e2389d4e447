/*
 * Binds a PaybillSearchRadioModel to a single RadioButton that is also the layout root.
 * model.checked sets the checked state, and the label switches between model.nameChecked and
 * model.name according to that state. The three observable fields use slots 0 to 2 with bits 0x1,
 * 0x2 and 0x4; setModel sets 0x8 and invalidateAll sets 0x10. executeBindings re-reads and
 * re-registers all three fields whenever any bit is set, but calls setChecked only when the
 * checked, model or invalidate bit changed.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PaybillSearchRadioItemBindingImpl extends PaybillSearchRadioItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only bound view is the root, so no id map is needed and mapBindings returns a
        // one-element array.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PaybillSearchRadioItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PaybillSearchRadioItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots cover checked, nameChecked and name; the RadioButton at index 0 becomes the
        // inherited radioButton field.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[0]
            );
        // radioButton is also the root, so its plain tag is cleared before setRootTag records this
        // binding on the same view.
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both 0x1f and 0x19, so the next pass sets both the checked
                // state and the text.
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
        // Accepts only id 103, the same id MjbLoginBindingImpl uses for its model; other ids
        // return false.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.PaybillSearchRadioModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.PaybillSearchRadioModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in both output masks, so a new model refreshes both the checked state and
            // the label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 checked, 1 nameChecked, 2 name. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelNameChecked((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChecked(android.databinding.ObservableBoolean ModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNameChecked(android.databinding.ObservableField<java.lang.String> ModelNameChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside mask 0x19, so a nameChecked change updates only the
                    // text, not the checked state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modelChecked = null;
        boolean modelCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> modelNameChecked = null;
        java.lang.String modelNameCheckedGet = null;
        android.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelNameGet = null;
        com.velvovex.r2.model.PaybillSearchRadioModel model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each field block uses the full mask 0x1f, so even a change to name alone re-reads
            // all three fields, because the label needs both checked and the two names.
            if ((dirtyFlags & 0x1fL) != 0) {

                    if (model != null) {
                        // read model.checked
                        modelChecked = model.checked;
                    }
                    // Moves slot 0's listener to the current ObservableBoolean, or drops it when
                    // it is null, so an old model stops triggering rebinds.
                    updateRegistration(0, modelChecked);


                    if (modelChecked != null) {
                        // read model.checked.get()
                        modelCheckedGet = modelChecked.get();
                    }
            }

            if ((dirtyFlags & 0x1fL) != 0) {

                    if (model != null) {
                        // read model.nameChecked
                        modelNameChecked = model.nameChecked;
                    }
                    updateRegistration(1, modelNameChecked);


                    if (modelNameChecked != null) {
                        // read model.nameChecked.get()
                        modelNameCheckedGet = modelNameChecked.get();
                    }
            }

            if ((dirtyFlags & 0x1fL) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, modelCheckedGet);
        }
        // setChecked above runs only for mask 0x19 (checked 0x1, model 0x8, invalidate 0x10),
        // while the text runs for any bit. A checked state of true shows nameChecked, otherwise
        // name. With a null model, modelCheckedGet is false and modelNameGet is null, so null is
        // passed as the text.
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, (modelCheckedGet) ? (modelNameCheckedGet) : (modelNameGet));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checked
        flag 1 (0x2L): model.nameChecked
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
