/*
 * Binds a PopMemberPayShareAppModel to the popup by passing the model's ensure-button click
 * listener to the button through DataBindingAdapter.setOnClick. setModel and the listener
 * observable each set a bit in mDirtyFlags and request a rebind. executeBindings then rereads the
 * observable, moves the change listener onto it, and reapplies the click handler.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.velvovex.r2.model.PopMemberPayShareAppModel;
import com.zhy.autolayout.AutoFrameLayout;

public class PopMemberpayShareappBindingImpl extends PopMemberpayShareappBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds both views through their binding tags alone.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 ensure-button listener changed, 0x2 model replaced, 0x4 full refresh. The starting
     * value of -1 keeps everything dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AutoFrameLayout rootLayout;
    @NonNull
    private final Button ensureButton;

    public PopMemberpayShareappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopMemberpayShareappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the ensure-button listener.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ensureButton = (Button) bindings[1];
        this.ensureButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // 118 is the id that setModel also passes to notifyPropertyChanged; any other id returns
        // false.
        if (118 == variableId) {
            setModel((PopMemberPayShareAppModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PopMemberPayShareAppModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnsureBtn((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnsureBtn(ObservableField<View.OnClickListener> ObservableEnsureBtn, int fieldId) {
        // fieldId 0 means the ObservableField's value was replaced, so the button's listener has
        // to be reapplied.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ensureBtnGet = null;
        ObservableField<View.OnClickListener> ObservableEnsureBtn = null;
        PopMemberPayShareAppModel model = this.model;

        // 0x7 spans all three bits, so any change (a new model, a new listener or a full refresh)
        // rereads getEnsureBtn and rewires the button.
        long dirtyFlags8remove0 = dirtyFlags & 0x7L;
        if (dirtyFlags8remove0 != 0) {
                // read model.EnsureBtn
                ObservableEnsureBtn = model != null ? model.getEnsureBtn() : null;

            // A null model yields a null observable, which removes the slot 0 listener, and null
            // is then passed on as the click listener.
            updateRegistration(0, ObservableEnsureBtn);

                // read model.EnsureBtn.get()
                ensureBtnGet = ObservableEnsureBtn != null ? ObservableEnsureBtn.get() : null;
        }
        if (dirtyFlags8remove0 != 0) {
            DataBindingAdapter.setOnClick(this.ensureButton, ensureBtnGet);
        }
    }
}
