/*
 * Keeps the two text views of a row layout in step with a MarketPlanChild04Model, whose content1
 * and content2 are observable strings. setModel and the two change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-registers listeners on the fields the current model holds, and writes only the
 * views whose mask matched. The model bit 0x4 and the invalidate bit 0x8 are in both masks, so
 * either one refreshes both views.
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

import com.velvovex.r2.model.MarketPlanChild04Model;

public class MarketplanChild04BindingImpl extends MarketplanChild04Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts as all ones so every binding is applied at least once; invalidateAll() in the constructor then
     * narrows it to the rebind bit, which still matches both masks.
     */
    private long mDirtyFlags = -1L;

    public MarketplanChild04BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects three tagged views from the root. With no includes and no id-only
        // views, index 0 is the layout and indices 1 and 2 are the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private MarketplanChild04BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 is the number of observable fields this binding tracks. It matches local ids 0 and 1,
        // which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag on each view is cleared once the view has been captured into its final
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the model's state (empty when no model is
        // set) without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 103 is recognised, and it is routed to setModel. Any other id returns
        // false so the caller knows the variable was not taken. A non-null object of the wrong
        // type under id 103 throws ClassCastException.
        if (103 == variableId) {
            setModel((MarketPlanChild04Model) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MarketPlanChild04Model Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so setting a new model, or null, refreshes
            // both text views in the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners about id 103, the same id setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings: 0 is content1 and 1
        // is content2. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeContent1((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeContent2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent1(ObservableField<String> Content1, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks the view
        // dirty. Returning true lets the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent2(ObservableField<String> Content2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step matters here. A change that arrives
        // while the views are being written sets a fresh bit and causes another pass, instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content1GetString = null;
        MarketPlanChild04Model model = this.model;
        java.lang.String content2GetString = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is content1 (0x1) plus model (0x4) plus invalidate (0x8). For example, a change
            // to content2 alone sets 0x2; since 0x2 & 0xd is 0, content1 is neither reread nor
            // re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> content1 = null;
                if (model != null) {
                    // read model.content1
                    content1 = model.content1;
                }
                // Moves the listener for local id 0 onto whatever field the current model holds,
                // so later sets on that field reach onChangeContent1.
                updateRegistration(0, content1);
                if (content1 != null) {
                    content1GetString = content1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> content2 = null;
                if (model != null) {
                    // read model.content2
                    content2 = model.content2;
                }
                updateRegistration(1, content2);
                if (content2 != null) {
                    content2GetString = content2.get();
                }
            }
        }


        // Views are written only after both values are read. A null model or null field leaves the
        // string null, and that null is what setText receives.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, content2GetString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, content1GetString);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.content1
        flag 1 (0x2L): model.content2
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
