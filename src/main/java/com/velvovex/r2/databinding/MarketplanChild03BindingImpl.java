/*
 * Binds a MarketPlan03ChildModel to two text views, title and content, both
 * ObservableField<String>. setModel and invalidateAll set dirty bits, and field notifications
 * arrive through onFieldChange and set per-field bits. executeBindings consumes the bits to decide
 * which fields to re-read, re-register and display. Bits change only inside synchronized(this).
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.model.MarketPlan03ChildModel;

public class MarketplanChild03BindingImpl extends MarketplanChild03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is captured by id, so mapBindings fills only the tagged bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public MarketplanChild03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketplanChild03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: content is 0 and title is 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the view fields are set, and it overwrites the all-ones start value of
        // mDirtyFlags with bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setModel((com.velvovex.r2.model.MarketPlan03ChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MarketPlan03ChildModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks content dirty and triggers a rebind.
     */
    private boolean onChangeContent(android.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to title with bit 0x2.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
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
        java.lang.String ModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> ModelContent = null;
        MarketPlan03ChildModel Model = model;
        java.lang.String ModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> ModelTitle = null;

        // Bits are taken and cleared under the lock, so a change made during this pass triggers a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines content (0x1), a new model (0x4) and invalidation (0x8). Example: a
            // title-only change leaves bits 0x2, which fails this mask and passes 0xe, so only
            // mboundView1 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read Model.content
                    ModelContent = (Model != null) ? Model.content : null;

                    // Slot 0 now follows the current content field. A null model leaves the slot
                    // unregistered.
                    updateRegistration(0, ModelContent);
                if((dirtyFlags & 0xdL) != 0) {
                    if(ModelContent != null) {
                            // read Model.content.get()
                            ModelContentGet = ModelContent.get();
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read Model.title
                    ModelTitle = (Model != null) ? Model.title : null;

                    // Slot 1 now follows the current title field.
                    updateRegistration(1, ModelTitle);
                if((dirtyFlags & 0xeL) != 0) {
                    if(ModelTitle != null) {
                            // read Model.title.get()
                            ModelTitleGet = ModelTitle.get();
                    }
                }
            }
        }
        // mboundView1 shows title and mboundView2 shows content. A null model or value gives null
        // text.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.content
        flag 1 (0x2L): Model.title
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
    flag mapping end*/
}
