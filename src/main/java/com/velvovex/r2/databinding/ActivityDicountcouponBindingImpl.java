/*
 * Ties the discount coupon layout to a DiscountCouponModel. The code text and the clear-text
 * watcher of the ClearEditText, and the click listener of the scan row, come from three observable
 * fields of the model. setModel, and changes reported by those observables through onFieldChange,
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits, re-reads the
 * affected fields, re-registers their listeners and updates only the views whose masks match. The
 * included title layout binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;

public class ActivityDicountcouponBindingImpl extends ActivityDicountcouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayoutBinding;
    @NonNull
    private final android.widget.RelativeLayout codeScanLayout;

    // bits 0-2: observables of the model, bit 3: the model itself, bit 4: invalidate all
    private long mDirtyFlags = -1L;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the code field, 2 the scan row and 3 the
        // binding of the title include placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"title_layout"},
                        new int[]{3},
                        new int[]{R.layout.title_layout});
        sViewsWithIds = null;
    }
    public ActivityDicountcouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDicountcouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observables, matching local field ids 0 to 2 in onFieldChange. Slot 1
        // is handed to the base class, which stores it as codeEditText.
        super(bindingComponent, root, 3
                , (com.velvovex.r2.commomview.ClearEditText) bindings[1]
        );
        // Clears the tag that let mapBindings find this view.
        this.codeEditText.setTag(null);
        this.titleLayoutBinding = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[3];
        setContainedBinding(this.titleLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeScanLayout = (android.widget.RelativeLayout) bindings[2];
        this.codeScanLayout.setTag(null);
        setRootTag(root);
        // Runs last so that titleLayoutBinding is already assigned when invalidateAll() invalidates it.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the invalidate-all bit, which lies in every mask that executeBindings
            // tests.
            mDirtyFlags = 16;
        }
        this.titleLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unhandled bits or the included title binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are those given to updateRegistration: 0 is the edit watcher, 1 the code and 2 the
        // scan click. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditWatch((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 1 :
                return onChangeCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScanClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeEditWatch(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> EditWatch, int fieldId) {
        // Any other field id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCode(android.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanClick(android.databinding.ObservableField<android.view.View.OnClickListener> ScanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.DiscountCouponModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new model refreshes every view backed by an
            // observable.
            mDirtyFlags |= 0x8L;
        }
        // 33 is the same id that setVariable routes to setModel.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 33 returns false without touching the model.
        if (33 == variableId) {
            setModel((com.velvovex.r2.model.DiscountCouponModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.DiscountCouponModel model = mModel;
        android.view.View.OnClickListener scanClickGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher editWatchGet = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> editWatchOb = null;
        java.lang.String codeGet = null;
        android.databinding.ObservableField<java.lang.String> codeOb = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> scanClickOb = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is the watcher bit 0x1 plus the model bit 0x8 plus invalidate-all 0x10. For
                // example, a code change alone gives flags of 0x2; since 0x2 & 0x19 = 0, the
                // watcher is neither re-read nor re-applied, while 0x2 & 0x1a = 0x2 refreshes the
                // text.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.editWatchOb
                            editWatchOb = model.editWatchOb;
                        }
                        // Runs even for a null observable, so the listener moves to the current
                        // model's field or is dropped.
                        updateRegistration(0, editWatchOb);

                        if (editWatchOb != null) {
                            // read model.editWatchOb.get()
                            editWatchGet = editWatchOb.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.code
                            codeOb = model.code;
                        }
                        updateRegistration(1, codeOb);

                        // With no model or no field, codeGet stays null and the text is set from
                        // null.
                        if (codeOb != null) {
                            // read model.code.get()
            codeGet = codeOb.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.scanClickOb
                            scanClickOb = model.scanClickOb;
                        }
                        updateRegistration(2, scanClickOb);

                        if (scanClickOb != null) {
                            // read model.scanClickOb.get()
                            scanClickGet = scanClickOb.get();
                        }
                }
        }
        // Text and watcher both target codeEditText but use separate masks, so a text change does
        // not reinstall the watcher.
        if ((dirtyFlags & 0x1aL) != 0) {

			   TextViewBindingAdapter.setText(this.codeEditText, codeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.codeEditText, editWatchGet);
        }
        // A missing model or field leaves the scan row with a null click listener.
        if ((dirtyFlags & 0x1cL) != 0) {

            DataBindingAdapter.setOnClickListener(this.codeScanLayout, scanClickGet);
        }
        // run the pending bindings of the included title layout
        executeBindingsOn(titleLayoutBinding);
    }
}
