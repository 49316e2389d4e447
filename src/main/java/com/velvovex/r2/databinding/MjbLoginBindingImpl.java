/*
 * Renders an MjbLoginModel into a LinearLayout root with four child TextViews. The first two show
 * model.mjbName and model.mjbtel; the last two receive model.cancelClick and model.loginClick
 * through DataBindingAdapter.setOnClick. Each of the four observable fields has a local slot (0 to
 * 3) and a dirty bit. setModel sets bit 0x10, invalidateAll sets bit 0x20, and a change callback
 * sets that field's own bit. executeBindings takes the flags under the lock, then re-reads,
 * re-registers and pushes to its view only those fields whose mask matches.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MjbLoginBindingImpl extends MjbLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the array from the views bound in the layout itself;
        // the constructor unpacks indexes 0 to 4.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MjbLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: the root LinearLayout at 0 and the TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MjbLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observed ObservableField, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone suffices, because every per-field mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38) contains it, so all four fields are re-read.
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
        // Only variable id 103 maps to the model; any other id returns false with no side effect.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.MjbLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.MjbLoginModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 also appears in every per-field mask, so a new model causes all four fields
            // to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 mjbName, 1 mjbtel,
        // 2 cancelClick, 3 loginClick. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMjbName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMjbtel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCancelClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeModelLoginClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMjbName(android.databinding.ObservableField<java.lang.String> ModelMjbName, int fieldId) {
        // Only a BR._all notification counts; returning true lets the caller schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMjbtel(android.databinding.ObservableField<java.lang.String> ModelMjbtel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x32, so this change refreshes mboundView2's
                    // text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCancelClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelCancelClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x34, so only mboundView3's listener is
                    // reapplied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoginClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelLoginClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 appears only in mask 0x38, so only mboundView4's listener is
                    // reapplied.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during the pass in
            // mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelMjbName = null;
        java.lang.String modelMjbNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelMjbtel = null;
        java.lang.String modelMjbtelGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelCancelClick = null;
        android.view.View.OnClickListener modelCancelClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelLoginClick = null;
        android.view.View.OnClickListener modelLoginClickGet = null;
        com.velvovex.r2.model.MjbLoginModel model = mModel;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines the mjbName bit 0x1, the model bit 0x10 and the invalidate bit
            // 0x20. For example, flags 0x2 from an mjbtel change skip this block and leave
            // mboundView1 untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.mjbName
                        modelMjbName = model.mjbName;
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null, so an old model's field stops triggering rebinds.
                    updateRegistration(0, modelMjbName);


                    if (modelMjbName != null) {
                        // read model.mjbName.get()
                        modelMjbNameGet = modelMjbName.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.mjbtel
                        modelMjbtel = model.mjbtel;
                    }
                    updateRegistration(1, modelMjbtel);


                    if (modelMjbtel != null) {
                        // read model.mjbtel.get()
                        modelMjbtelGet = modelMjbtel.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.cancelClick
                        modelCancelClick = model.cancelClick;
                    }
                    updateRegistration(2, modelCancelClick);


                    if (modelCancelClick != null) {
                        // read model.cancelClick.get()
                        modelCancelClickGet = modelCancelClick.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.loginClick
                        modelLoginClick = model.loginClick;
                    }
                    updateRegistration(3, modelLoginClick);


                    if (modelLoginClick != null) {
                        // read model.loginClick.get()
                        modelLoginClickGet = modelLoginClick.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMjbNameGet);
        }
        // modelMjbNameGet above stays null when the model or its field is null, and that null is
        // passed to setText as is; the same holds here for mjbtel.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMjbtelGet);
        }
        // Click listeners go through DataBindingAdapter.setOnClick. A null model or null field
        // passes a null listener.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView3, modelCancelClickGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView4, modelLoginClickGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mjbName
        flag 1 (0x2L): model.mjbtel
        flag 2 (0x4L): model.cancelClick
        flag 3 (0x8L): model.loginClick
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
