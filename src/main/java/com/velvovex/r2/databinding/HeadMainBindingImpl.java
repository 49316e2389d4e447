/*
 * Binds a MainHeadSearchModel to a header whose root LinearLayout receives a click listener and
 * which embeds a search component binding held in searchView. executeBindings reads the model's
 * searchMemberClick observable and passes its current listener to DataBindingAdapter.setOnClick on
 * the root. Replacing the model or changing that observable sets bits in mDirtyFlags, which the
 * next executeBindings consumes. Invalidation, pending checks, lifecycle owner and rebinding are
 * all forwarded to searchView so the included layout refreshes with this one.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HeadMainBindingImpl extends HeadMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and slot 1 receives the component_search layout
        // included under that root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"component_search"},
            new int[] {1},
            new int[] {com.velvovex.r2.R.layout.component_search});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeadMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array in the slot order
        // sIncludes declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeadMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching local field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.velvovex.r2.databinding.ComponentSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 is enough, because executeBindings tests the combined mask
                // 0x7.
                mDirtyFlags = 0x4L;
        }
        // Without this the search component would keep stale values after a full invalidation.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the id this class uses for the model in both setVariable and setModel; any other
        // id returns false and changes nothing.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.homepage.MainHeadSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.homepage.MainHeadSearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSearchMemberClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchMemberClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelSearchMemberClick, int fieldId) {
        // Only a BR._all notification marks the listener dirty; any other fieldId returns false
        // and asks for no rebind.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.view.View.OnClickListener> modelSearchMemberClick = null;
        android.view.View.OnClickListener modelSearchMemberClickGet = null;
        com.velvovex.r2.model.homepage.MainHeadSearchModel model = mModel;

        // Each of the three bits affects the click listener, so one mask gates both reading and
        // applying it; after setModel alone the flags are 0x2, and 0x2 & 0x7 = 2 triggers the
        // rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.searchMemberClick
                        modelSearchMemberClick = model.getSearchMemberClick();
                    }
                    // Points local field 0 at the current observable, or at nothing when the model
                    // or its field is null, so only the current field drives onFieldChange.
                    updateRegistration(0, modelSearchMemberClick);


                    if (modelSearchMemberClick != null) {
                        // read model.searchMemberClick.get()
                        modelSearchMemberClickGet = modelSearchMemberClick.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView0, modelSearchMemberClickGet);
        }
        // Runs the included binding's pending work within the same pass.
        executeBindingsOn(searchView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchMemberClick
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
