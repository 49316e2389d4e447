/*
 * Binds the empty-state layout to an EmptyStateModel: the model's observable showThis flag sets
 * the frame's visibility, and its observable emptyContent string fills the text view. dirtyFlags
 * tracks what changed: 1 for showThis, 2 for emptyContent, 4 for a new model and 8 for a full
 * invalidation. executeBindings tests masks so that each view is updated only when one of its own
 * inputs changed.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvovex.r2.model.EmptyStateModel;

public class ViewEmptystateBindingImpl extends ViewEmptystateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView emptyContentView;

    public ViewEmptystateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ViewEmptystateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for showThis and 1 for emptyContent.
        super(bindingComponent, root, 2
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.emptyContentView = (TextView) bindings[1];
        this.emptyContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is in both masks 0xd and 0xe, so a full invalidation refreshes both the
            // visibility and the text.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings; an
                // unknown slot returns false.
                return onShowThisChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowThisChanged(ObservableBoolean ShowThis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags = (dirtyFlags | 1L);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmptyContentChanged(ObservableField<String> EmptyContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the text as stale; showThis uses bit 1 instead, so each
                        // observable leads to work on its own view only.
                        dirtyFlags = (dirtyFlags | 2L);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable EmptyStateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model falls under both masks, since both observables must be read again from
            // it.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((EmptyStateModel) variable);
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
            // Snapshot, then clear under the lock, so changes made during the pass set bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EmptyStateModel model = mModel;
        ObservableBoolean modelShowThis = null;
        String modelEmptyContentGet = null;
        ObservableField<String> modelEmptyContent = null;
        boolean modelShowThisGet = false;
        int modelShowThisViewVISIBLEViewGONE = 0;

        // read field values
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is bits 1, 4 and 8; for example, dirtyFlags 2 from a text change gives 2 &
            // 0xd = 0, so visibility is neither read nor set.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model != null ? model.showThis : null
                    modelShowThis = (model != null) ? model.getShowThis() : null;
                    // Listens on the current showThis observable, or stops listening when the
                    // model or flag is null.
                    updateRegistration(0, modelShowThis);

                    // When the model or flag is null the get is skipped and modelShowThisGet stays
                    // false, so the frame becomes GONE.
                    if (modelShowThis != null) {
                        // read model.showThis.get()
                        modelShowThisGet = modelShowThis.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelShowThisGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read model.showThis.get() ? View.VISIBLE : View.GONE
                    modelShowThisViewVISIBLEViewGONE = ((modelShowThisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xe is bits 2, 4 and 8; with dirtyFlags 1 from a visibility change, 1 & 0xe = 0
            // and the text is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read model != null ? model.emptyContent : null
                    modelEmptyContent = (model != null) ? model.getEmptyContent() : null;
                    updateRegistration(1, modelEmptyContent);

                    if (modelEmptyContent != null) {
                        // read model.emptyContent.get()
                        modelEmptyContentGet = modelEmptyContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.frameLayout.setVisibility(modelShowThisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.emptyContentView, modelEmptyContentGet);
        }
    }
}
