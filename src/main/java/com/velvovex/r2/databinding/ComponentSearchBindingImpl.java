/*
 * Binds a ComponentSearchModel to a RelativeLayout root and its ClearEditText child: the model's
 * text-watcher, hint and search-text observables become the edit text's clear-text watcher, hint
 * and text. Setters and field handlers OR bits into mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits under the lock, re-reads the matching observables,
 * re-registers on them and applies the values. Model bit 0x8 and full-refresh bit 0x10 are in
 * every mask, so either one refreshes all three.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ComponentSearchModel;

public class ComponentSearchBindingImpl extends ComponentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The only view that receives values; the root layout is mapped but nothing is set on it.
     */
    @NonNull
    private final ClearEditText mboundView1;

    // flag mapping
    //   bit 0 = flag searchTextWatcher
    //   bit 1 = flag hintText
    //   bit 2 = flag searchText
    //   bit 3 = flag model
    //   bit 4 = flag  null
    private long mDirtyFlags = -1;

    public ComponentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the RelativeLayout at index 0 and the edit text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ComponentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 text watcher, 1 hint text, 2 search text.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled;
        // Variable id 103, the id most bindings take their model under, is the only one accepted
        // here.
        if (103 == variableId) {
            setModel((ComponentSearchModel) viewModel);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable ComponentSearchModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks the model bit under the lock; a null model is accepted and leaves all three
            // values null on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int branchOfField) {
        // Maps the slot given to updateRegistration to its handler; each handler marks its bit
        // only for branch 0 and then returns true so a rebind follows.
        switch (localFieldId) {
            case 0: {
                return onSearchTextWatcherChanged((ObservableField) object, branchOfField);
            }
            case 1: {
                return onHintTextChanged((ObservableField) object, branchOfField);
            }
            case 2: {
                return onSearchTextChanged((ObservableField) object, branchOfField);
            }
        }
        return false;
    }

    private boolean onSearchTextWatcherChanged(ObservableField<ClearEditText.OnClearTextWatcher> objSearchTextWatcherChanged, int branchOfField) {
        switch (branchOfField) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onHintTextChanged(ObservableField<String> objHintTextChanged, int branchOfField) {
        switch (branchOfField) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onSearchTextChanged(ObservableField<String> objSearchTextChanged, int branchOfField) {
        switch (branchOfField) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock so changes that land during this pass are kept for
            // the next.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClearEditText.OnClearTextWatcher shared = null;
        String hintTextGet = null;
        String shared1 = null;
        ComponentSearchModel model = mModel;
        String searchTextGet = null;
        ObservableField<String> searchText = null;
        ObservableField<ClearEditText.OnClearTextWatcher> searchTextWatcher = null;
        ObservableField<String> hintText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is watcher, model and full refresh. A hint change alone (0x2) gives 0x2 &
                // 0x19 = 0, so the watcher is left as it is.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        searchTextWatcher = model.getSearchTextWatcher();
                    }
                    // Points slot 0's listener at the current watcher observable, dropping the old
                    // one, so later replacements of the watcher reach onSearchTextWatcherChanged.
                    updateRegistration(0, searchTextWatcher);

                    if (searchTextWatcher != null) {
                        shared = searchTextWatcher.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        hintText = model.getHintText();
                    }
                    updateRegistration(1, hintText);

                    if (hintText != null) {
                        hintTextGet = hintText.get();
                    }
                    // shared1 carries the hint, null when the model or its field is null.
                    shared1 = hintTextGet;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        searchText = model.getSearchText();
                    }
                    updateRegistration(2, searchText);

                    if (searchText != null) {
                        searchTextGet = searchText.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The watcher is applied through the project's DataBindingAdapter static method,
            // possibly as null.
            DataBindingAdapter.setClearTextWatcher(this.mboundView1, shared);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setHint(shared1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Uses the library adapter, which leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.mboundView1, searchTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone selects every update, so plain assignment drops nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
