/*
 * Keeps two TextViews of the bestow item in step with a MemberInfoProjectItemModel. setModel,
 * invalidateAll and the observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites just the
 * views whose inputs changed. The project name is copied as is, while the remaining count is
 * placed between the remain and time string resources.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberInfoProjectItemModel;

public class ItemMemberinfoBestowBindingImpl extends ItemMemberinfoBestowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views found by id alone, so both lookup tables
        // stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView projectNameView;
    @NonNull
    private final TextView leftQuantityView;

    public ItemMemberinfoBestowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 the root layout, 1 the project name and 2 the
        // remaining count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberinfoBestowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches model.projectName and 1 watches model.leftQuantity.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The view has already been located, so its binding tag is cleared.
        this.rootLayout.setTag(null);
        this.projectNameView = (TextView) bindings[1];
        this.projectNameView.setTag(null);
        this.leftQuantityView = (TextView) bindings[2];
        this.leftQuantityView.setTag(null);
        setRootTag(root);
        // Starts with every binding marked dirty, so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because flag 3 alone is enough: both view masks 0xd and
            // 0xe include 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The slot numbers match the first argument of updateRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeProjectName((ObservableField<String>) variable, variableId);
            }
            case 1: {
                return onChangeLeftQuantity((ObservableInt) variable, variableId);
            }
        }
        return false;
    }
    // variable id 0 stands for a change of the whole observable
    private boolean onChangeProjectName(ObservableField<String> ProjectName, int variableId) {
        // Other property ids are ignored and return false, so no rebind follows from them.
        if (variableId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftQuantity(ObservableInt LeftQuantity, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable MemberInfoProjectItemModel model) {
        this.model = model;
        synchronized(this) {
            // Flag 2 lies in both masks 0xd and 0xe, so a new or null model refreshes both views.
            dirtyFlags |= 0x4L;
        }
        // 71 is the binding variable id of "model"
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; for any other id nothing changes and false is
        // returned.
        if (71 == variableId) {
            setModel((MemberInfoProjectItemModel) variable);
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
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberInfoProjectItemModel model = this.model;
        java.lang.String projectNameProjectNameGet = null;
        int modelLeftQuantityGet = 0;
        android.databinding.ObservableField<java.lang.String> modelProjectName = null;
        android.databinding.ObservableInt modelLeftQuantity = null;
        java.lang.String modelLeftQuantityViewGetResourcesGetStringR2StringRemainString = null;
        java.lang.String modelLeftQuantityViewGetResourcesGetStringR2StringRemain = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers projectName, model and full invalidation; for example, flags of 0x2 alone
            // (a count change) give 0x2 & 0xd = 0, so the name is not rebuilt.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.projectName
                        modelProjectName = model.getProjectName();
                    }
                    // Called even with a null observable, so the listener in slot 0 moves to the
                    // current model's field, or is removed when there is none.
                    updateRegistration(0, modelProjectName);


                    if (modelProjectName != null) {
                        // read model.projectName.get()
                        projectNameProjectNameGet = modelProjectName.get();
                    }
            }
            // 0xe covers leftQuantity, model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.leftQuantity
                        modelLeftQuantity = model.getLeftQuantity();
                    }
                    updateRegistration(1, modelLeftQuantity);


                    if (modelLeftQuantity != null) {
                        // read model.leftQuantity.get()
                        modelLeftQuantityGet = modelLeftQuantity.get();
                    }


                    // read @string/remain + model.leftQuantity.get()
                    modelLeftQuantityViewGetResourcesGetStringR2StringRemainString = leftQuantityView.getResources().getString(R.string.remain) + modelLeftQuantityGet;
                    // append @string/time
                    modelLeftQuantityViewGetResourcesGetStringR2StringRemain = modelLeftQuantityViewGetResourcesGetStringR2StringRemainString + leftQuantityView.getResources().getString(R.string.time);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null projectName sets null text.
            TextViewBindingAdapter.setText(this.projectNameView, projectNameProjectNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a count of 5 the text is the remain string, then 5, then the time string; a
            // null model or leftQuantity puts 0 in the middle.
            TextViewBindingAdapter.setText(this.leftQuantityView, modelLeftQuantityViewGetResourcesGetStringR2StringRemain);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.projectName
        flag 1 (0x2L): model.leftQuantity
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

}
