/*
 * Drives the balance input field from a model that holds two observables: the balance text and a
 * clear-text watcher. setModel, and changes to either observable, set bits in a shared dirty-flag
 * word. executeBindings then re-reads only the flagged parts, writes the text through the text
 * view adapter and hands the watcher to the app's DataBindingAdapter. Both observables are
 * registered again on each pass they are read, so the watches follow whichever model is current.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AltermemberbalanceBindingImpl extends AltermemberbalanceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AltermemberbalanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout in 0 and the balance input in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AltermemberbalanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: id 0 for the balance and id 1 for the
        // watcher.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.commomview.ClearEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views have their layout tags cleared before the root is tagged with this
        // binding.
        this.balanceInput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and appears in both 0xd and 0xe, so the first pass
                // sets both the text and the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending means any bit is set; only executeBindings resets the word to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is handled. Other ids return false without touching the model.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.AlterMemberBalanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.AlterMemberBalanceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both masks, so swapping the model, even to null, redoes both the text
            // and the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBalanceWatch((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBalance(android.databinding.ObservableField<java.lang.String> ModelBalance, int fieldId) {
        // A change counts only when it is reported with BR._all, the id ObservableField uses when
        // its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBalanceWatch(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelBalanceWatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and clearing under one lock keeps a concurrent change from being wiped out;
            // its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelBalance = null;
        java.lang.String modelBalanceGet = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelBalanceWatch = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelBalanceWatchGet = null;
        com.velvovex.r2.model.AlterMemberBalanceModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a balance change sets 0x1. Since 0x1 & 0xd is nonzero but 0x1 & 0xe is
            // zero, the text is rewritten and the watcher is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.balance
                        modelBalance = model.balance;
                    }
                    updateRegistration(0, modelBalance);


                    if (modelBalance != null) {
                        // read model.balance.get()
                        modelBalanceGet = modelBalance.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.balanceWatch
                        modelBalanceWatch = model.balanceWatch;
                    }
                    // Registering the current watcher observable under id 1 routes its later
                    // changes to onChangeModelBalanceWatch.
                    updateRegistration(1, modelBalanceWatch);


                    if (modelBalanceWatch != null) {
                        // read model.balanceWatch.get()
                        modelBalanceWatchGet = modelBalanceWatch.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceInput, modelBalanceGet);
        }
        // With a null model or a null watcher field, null is passed to setClearTextWatcher.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setClearTextWatcher(this.balanceInput, modelBalanceWatchGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.balance
        flag 1 (0x2L): model.balanceWatch
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
