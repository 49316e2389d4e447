/*
 * Keeps the project name and remaining count of the series item in step with a
 * MemberInfoProjectItemModel. Changes only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites just the views
 * whose inputs changed. The count is shown as the number followed by the common_space string, and
 * the label view is located but never written.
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

public class ItemMemberinfoSeriesBindingImpl extends ItemMemberinfoSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The label is found by its id and stored at index 3 of the view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_leftQuantityLabel, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView projectNameView;

    public ItemMemberinfoSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the project name, 2 the count view, 3 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMemberinfoSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 covers model.projectName (0) and model.leftQuantity (1); views 2 and 3 go
        // to the parent's public fields.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Runs after super because the parent constructor assigns leftQuantityView; the label
        // keeps its tag because it was found by id.
        this.leftQuantityView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectNameView = (TextView) bindings[1];
        this.projectNameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Flag 3 alone is enough, because both masks 0xd and 0xe contain 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots report
        // no change.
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
        // Only a change of the whole observable marks flag 0; other ids return false, so no rebind
        // follows.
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
            // Flag 2 lies in both masks, so a new or null model refreshes both views.
            dirtyFlags |= 0x4L;
        }
        // 71 is the binding variable id of "model"
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the model's leaves state unchanged and returns false.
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
            // Copying and clearing happen in one locked step, so changes arriving mid-pass set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberInfoProjectItemModel model = this.model;
        java.lang.String modelProjectNameProjectNameGet = null;
        int modelLeftQuantityGet = 0;
        android.databinding.ObservableInt modelLeftQuantity = null;
        java.lang.String modelLeftQuantityGetCommonSpace = null;
        android.databinding.ObservableField<java.lang.String> modelProjectName = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.projectName
                        modelProjectName = model.getProjectName();
                    }
                    // Points the listener in slot 0 at the current model's projectName, or removes
                    // it when that is null.
                    updateRegistration(0, modelProjectName);


                    if (modelProjectName != null) {
                        // read model.projectName.get()
                        modelProjectNameProjectNameGet = modelProjectName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.leftQuantity
                        modelLeftQuantity = model.getLeftQuantity();
                    }
                    // Slot 1 follows model.leftQuantity the same way, so replacing the model stops
                    // updates from the old count.
                    updateRegistration(1, modelLeftQuantity);


                    if (modelLeftQuantity != null) {
                        // read model.leftQuantity.get()
                        modelLeftQuantityGet = modelLeftQuantity.get();
                    }


                    // read model.leftQuantity.get() + @string/common_space
                    modelLeftQuantityGetCommonSpace = modelLeftQuantityGet + leftQuantityView.getResources().getString(R.string.common_space);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A count of 12 shows 12 followed by the common_space string; a null model or
            // leftQuantity shows 0 followed by it.
            TextViewBindingAdapter.setText(this.leftQuantityView, modelLeftQuantityGetCommonSpace);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or projectName sets null text.
            TextViewBindingAdapter.setText(this.projectNameView, modelProjectNameProjectNameGet);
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
