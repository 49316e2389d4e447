/*
 * Binds a MemberAnalyseRoundStatisticsModel to a root RelativeLayout that holds a title TextView,
 * a DataBindingLinearLayoutView and an included empty-state binding. setModel and the observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits under the lock, reads only the parts of the model they cover, pushes those parts to the
 * views and then runs the included binding. Each read of the two ObservableFields re-registers the
 * watch on them, so if the model hands out a different field object, that object is the one
 * observed.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel;

public class MemberAnalyseRoundstatisticsBindingImpl extends MemberAnalyseRoundstatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: 0 root, 1 TextView, 2 list view and 3 the included view_emptystate
        // binding, which is included under the root (slot 0) and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_emptystate"}, new int[] {3}, new int[] {R.layout.view_emptystate});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.velvovex.r2.commomview.DataBindingLinearLayoutView mboundView2;
    @Nullable
    private final ViewEmptystateBinding mboundView3;

    public MemberAnalyseRoundstatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-slot array laid out by
        // sIncludes, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberAnalyseRoundstatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are reserved: slot 0 for the models ObservableField and slot 1
        // for the title ObservableField, matching onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velvovex.r2.commomview.DataBindingLinearLayoutView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ViewEmptystateBinding) bindings[3];
        // Links the included empty-state binding to this binding as its parent.
        setContainedBinding(mboundView3);
        setRootTag(root);
        // Sets the initial dirty bits, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as a model set but not yet bound, means work is pending; otherwise
            // the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes every mask in executeBindings (0xd, 0xe and 0xc), so one bit is enough to
            // re-read the list, the title and the empty-state model.
            mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModels((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModels(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> Models, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Bit 0x2 is tested only by mask 0xe, so a title change rewrites the TextView alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 88 is the only id handled here; any other id returns false and the model stays as it
        // was.
        if (88 == variableId) {
            setModel((MemberAnalyseRoundStatisticsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberAnalyseRoundStatisticsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 passes masks 0xd, 0xe and 0xc, so a new model refreshes all three parts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velvovex.r2.model.BaseModel> modelsGet = null;
        com.velvovex.r2.model.EmptyStateModel emptyModel = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> models = null;
        com.velvovex.r2.model.MemberAnalyseRoundStatisticsModel model_ = mModel;
        android.databinding.ObservableField<java.lang.String> title = null;
        java.lang.String title_ = null;

        // Example: after a title change dirtyFlags is 0x2; 0xd fails, 0xe passes and 0xc fails, so
        // only the TextView is written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model_ != null) {
                        // read model.models
                        models = model_.getModels();
                    }
                    // This runs even when models is null, which drops any earlier listener on slot
                    // 0.
                    updateRegistration(0, models);


                    // A missing model or field leaves modelsGet null, and the list view receives
                    // null.
                    if (models != null) {
                        // read model.models.get()
                        modelsGet = models.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model_ != null) {
                        // read model.title
                        title = model_.getTitle();
                    }
                    updateRegistration(1, title);


                    if (title != null) {
                        // read model.title.get()
                        title_ = title.get();
                    }
            }
            // The empty-state model comes from a plain getter that is not observed, so only a new
            // model or a full invalidation re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model_ != null) {
                        // read model.emptyModel
                        emptyModel = model_.getEmptyModel();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setModel(emptyModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title_);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setModels(modelsGet);
        }
        // Runs the included binding after its model was set above, so the empty state updates in
        // the same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.models
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
