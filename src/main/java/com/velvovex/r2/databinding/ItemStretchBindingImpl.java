/*
 * Shows or hides the item_stretch root LinearLayout according to the model's visible flag.
 * setModel and change callbacks from the observed ObservableBoolean set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * model.visible, moves the slot 0 listener to it and applies VISIBLE or GONE. The constructor ends
 * with invalidateAll, so the first binding pass runs for every new instance.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemStretchBindingImpl extends ItemStretchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the stretch view index 1 in the array that mapBindings fills; the root takes index
        // 0.
        sViewsWithIds.put(R.id.stretch, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStretchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-entry array (root at 0, stretch at 1), which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStretchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, which watches model.visible.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has found it; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The invalidate-all bit 0x4 alone is enough, because
                // executeBindings tests the combined mask 0x7 and so recomputes the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0 when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id changes nothing and returns false. An
        // object of the wrong type under id 8 throws ClassCastException.
        if (8 == variableId) {
            setModel((com.velvovex.r2.model.homepage.MainAnimModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.homepage.MainAnimModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed; notifyPropertyChanged informs this
            // binding's listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisible(android.databinding.ObservableBoolean ModelVisible, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true, which lets a rebind follow;
        // any other field id is ignored.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modelVisible = null;
        boolean modelVisibleGet = false;
        com.velvovex.r2.model.homepage.MainAnimModel model = mModel;

        // All three bits fall inside 0x7, so any change recomputes visibility. With a null model
        // or a null visible field, modelVisibleGet stays false and the root becomes GONE; for
        // example, setModel(null) sets 0x2 and hides the layout.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.visible
                        modelVisible = model.getVisible();
                    }
                    // Re-registering slot 0 moves the listener to the current ObservableBoolean,
                    // or removes it when there is none, so an old model's flag stops triggering
                    // rebinds.
                    updateRegistration(0, modelVisible);


                    if (modelVisible != null) {
                        // read model.visible.get()
                        modelVisibleGet = modelVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(modelVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
