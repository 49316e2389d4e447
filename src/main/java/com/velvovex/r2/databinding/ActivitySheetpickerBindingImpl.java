/*
 * Concrete binding for activity_sheetpicker that copies the model's two click listeners onto the
 * cancel and ensure TextViews. Changes arrive three ways: setModel, an observed ObservableField
 * firing onFieldChange, or invalidateAll. Each of these only ORs a bit into dirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step. It then re-reads and re-applies only the listeners whose bits are set, and re-registers
 * observers on whatever fields the current model holds.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.SheetPickerModel;

public class ActivitySheetpickerBindingImpl extends ActivitySheetpickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // the wheel view has an id rather than a binding tag, so it goes in slot 3 of the
        // four-slot bindings array; slots 0 to 2 hold the tagged root and the two buttons.
        sViewsWithIds.put(R.id.idWheelView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelButton;
    @NonNull
    private final android.widget.TextView ensureButton;
    // pending changes: bit 0 ensure click, bit 1 cancel click, bit 2 model, bit 3 everything
    private long dirtyFlags = -1L;

    public ActivitySheetpickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private ActivitySheetpickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (kankan.wheel.widget.WheelView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // binding tags are cleared once the views have been mapped to their slots.
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.ensureButton = (android.widget.TextView) bindings[2];
        this.ensureButton.setTag(null);
        setRootTag(root);
        // replaces the all-ones start value with the single everything bit, which both masks in
        // executeBindings include, so the first pass reads both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // any set bit counts as pending, including one raised after a running pass took its
            // snapshot.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // ensure listener field, 1 for the cancel one; a true return tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEnsureBtnClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeCancelBtnClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnsureBtnClick(android.databinding.ObservableField<android.view.View.OnClickListener> EnsureBtnClick, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelBtnClick(android.databinding.ObservableField<android.view.View.OnClickListener> CancelBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SheetPickerModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 133 is the same id that setVariable maps to setModel, so property listeners on this
        // binding learn that the model changed.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // the bits are copied and zeroed in one locked step, so a change that lands while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Model
        SheetPickerModel Model = model;
        // model != null
        boolean ModelJavaLangObjectNull = false;
        // Model.EnsureBtnClick
        android.databinding.ObservableField<android.view.View.OnClickListener> EnsureBtnClick = null;
        android.view.View.OnClickListener modelEnsureBtnClickGet = null;
        // Model.CancelBtnClick
        android.databinding.ObservableField<android.view.View.OnClickListener> CancelBtnClick = null;
        android.view.View.OnClickListener modelCancelBtnClickGet = null;



        ModelJavaLangObjectNull = (Model) != (null);
        // 0xd is the everything, model and ensure bits. For example, setModel leaves 0x4, which
        // matches both 0xd and 0xe, so both listeners are re-read. A change to the ensure field
        // alone leaves 0x1, which matches only 0xd.
        if ((dirtyFlags & 0xdL) != 0) {


                if (ModelJavaLangObjectNull) {
                        EnsureBtnClick = Model.getEnsureBtnClick();
                }
                // runs even when the field is null, so slot 0 tracks the ensure field of the
                // current model, or nothing once the model is null.
                updateRegistration(0, EnsureBtnClick);


                if (EnsureBtnClick != null) {
                        // read Model.EnsureBtnClick.get()
                        modelEnsureBtnClickGet = EnsureBtnClick.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (ModelJavaLangObjectNull) {
                        CancelBtnClick = Model.getCancelBtnClick();
                }
                updateRegistration(1, CancelBtnClick);


                if (CancelBtnClick != null) {
                        // read Model.CancelBtnClick.get()
                        modelCancelBtnClickGet = CancelBtnClick.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // the listener is null when there is no model or its field holds none, and it is
            // passed on as is.
            DataBindingAdapter.setClickListener(this.cancelButton, modelCancelBtnClickGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapter.setClickListener(this.ensureButton, modelEnsureBtnClickGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            // a value that is not a SheetPickerModel makes this cast throw ClassCastException; any
            // other id returns false.
            setModel((SheetPickerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
