/*
 * Binds the send screen's model to its edit text and binds an included title layout alongside it.
 * The model supplies an observable text and an observable clear-text watcher, and both are pushed
 * into the edit text. Setting the model, or a change in either observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and re-reads
 * only the parts they cover. Each observable it reads is registered under a local slot (0 for
 * content, 1 for watcher), which is how later changes come back through onFieldChange.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySendJoinshopmessageBindingImpl extends ActivitySendJoinshopmessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for three binding slots: the root sits in slot 0 and includes title_layout, whose
        // binding goes in slot 2, which leaves slot 1 for the edit text.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.velvovex.r2.R.layout.title_layout});
        // No view is found by id alone, so every bound view comes from its binding tag.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final TitleLayoutBinding mTitleLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendJoinshopmessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySendJoinshopmessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two observable slots, and the edit text found in slot 1, to the superclass.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.commomview.ClearEditText) bindings[1]
            );
        // Clears the tag that located this view while mapping; each bound view below gets the same
        // treatment.
        this.editText.setTag(null);
        this.mTitleLayout = (TitleLayoutBinding) bindings[2];
        // Marks the title binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidateAll bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask in executeBindings (0xf, 0xd,
                // 0xe) includes 0x8, so the next pass re-reads everything.
                mDirtyFlags = 0x8L;
        }
        // Cascades so the included title layout is also rebound in full.
        mTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts too, because executeBindings runs it.
        if (mTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132 is the variable id of the model
        if (132 == variableId) {
            setModel((com.velvovex.r2.model.ActivitySendJoinShopMessageModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false reports it as
            // unhandled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ActivitySendJoinShopMessageModel Model) {
        this.mModel = Model;
        // Bit 0x4 is in both read masks (0xd and 0xe), so a new model re-reads both the content
        // and the watcher.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that the bindable model (id 132) changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle.
        mTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // inputContent, 1 for inputWatcher.
        switch (localFieldId) {
            case 0 :
                return onInputContentChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInputWatcherChanged((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
        }
        return false;
    }
    private boolean onInputContentChanged(android.databinding.ObservableField<java.lang.String> ModelInputContent, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an observable field reports when it is set; it
            // marks the matching bit and returns true so a rebind follows, while other ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInputWatcherChanged(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelInputWatcher, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and causes a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ActivitySendJoinShopMessageModel model = mModel;

        // 0xf covers all four flags; when none is set, only the title binding below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = inputContent 0x1 | model 0x4 | invalidateAll 0x8; for example, a watcher-only
            // change (0x2) gives 0x2 & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    java.lang.String modelInputContentGet = null;
                    android.databinding.ObservableField<java.lang.String> modelInputContent = null;
                if (model != null) {
                    // read Model.inputContent
                    modelInputContent = model.getInputContent();
                }
                // Moves the slot 0 listener onto the current observable, or drops it when the
                // model or its field is null, so only the live observable can set 0x1.
                updateRegistration(0, modelInputContent);


                if (modelInputContent != null) {
                    // read Model.inputContent.get()
                    modelInputContentGet = modelInputContent.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    // With no model or no observable, the text is set to null.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelInputContentGet);
                }
            }
            // 0xe = inputWatcher 0x2 | model 0x4 | invalidateAll 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelInputWatcherGet = null;
                    android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelInputWatcher = null;
                if (model != null) {
                    // read Model.inputWatcher
                    modelInputWatcher = model.getInputWatcher();
                }
                updateRegistration(1, modelInputWatcher);


                if (modelInputWatcher != null) {
                    // read Model.inputWatcher.get()
                    modelInputWatcherGet = modelInputWatcher.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    // A missing model or observable leaves the watcher null, and that null is
                    // passed on.
                    com.velvovex.r2.databinding.DataBindingAdapter.setClearTextWatcher(this.editText, modelInputWatcherGet);
                }
            }
        }
        // The title binding runs after this layout's own views on every pass, whatever the flags.
        executeBindingsOn(mTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputContent
        flag 1 (0x2L): inputWatcher
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
