/*
 * Binds one list row: a text view shows the project name held as an observable string in the
 * project model, and a rotate-check view is located by its id. The model arrives through
 * setProjectModel, or through setVariable with id 71; either path sets a dirty bit and requests a
 * rebind. A change to the observable name comes in through onFieldChange and sets its own bit.
 * executeBindings later takes and clears the bits under the lock, re-registers the listener on the
 * current model's name observable, and writes its value into the text view.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public class ItemCashierEditableprojectBindingImpl extends ItemCashierEditableprojectBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The rotate-check view has no binding tag, so it is found by its id and placed at index 2
        // of the bindings array that the private constructor reads.
        sViewsWithIds.put(R.id.id_rotateCheck, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCashierEditableprojectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root layout at 0, the name text view at 1 and
        // the rotate-check view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCashierEditableprojectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the project name field that
        // onFieldChange and updateRegistration refer to.
        super(bindingComponent, root, 1
            , (com.velvovex.r2.view.ProceedRotateCheckView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate this view leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with 0x1 (name changed) and 0x2 (model
                // replaced) it makes up the 0x7 mask tested in executeBindings.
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
        if (71 == variableId) {
            setProjectModel((com.velvovex.r2.model.ItemCashierEditableProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectModel(@Nullable com.velvovex.r2.model.ItemCashierEditableProjectModel projectModel) {
        this.mProjectModel = projectModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProjectModelProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectModelProjectName(android.databinding.ObservableField<java.lang.String> ProjectModelProjectName, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set. Any other id
        // returns false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while
            // bindings run is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ItemCashierEditableProjectModel projectModel = mProjectModel;
        android.databinding.ObservableField<java.lang.String> projectModelProjectName = null;
        java.lang.String projectModelProjectNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (projectModel != null) {
                    // read projectModel.projectName
                    projectModelProjectName = projectModel.getProjectName();
                }
                // Registering on every pass moves the listener to the current model's name
                // observable, or drops it when the model or field is null; in that case the text
                // is set to null.
                updateRegistration(0, projectModelProjectName);


                if (projectModelProjectName != null) {
                    // read projectModel.projectName.get()
                    projectModelProjectNameGet = projectModelProjectName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectModelProjectNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
