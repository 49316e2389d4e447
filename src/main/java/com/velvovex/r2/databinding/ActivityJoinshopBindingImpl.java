/*
 * Binds a JoinShopModel and an EmptyStateModel to the activity_joinshop views. The join-shop
 * model's applyButton field supplies the click listener for applyButton, and its applyHistory
 * field fills applyHistoryText and decides whether applyHistoryHint is shown. The empty-state
 * model is passed to the included empty-state binding. The title and empty-state includes are
 * contained children, so invalidation, the lifecycle owner, pending checks and execution are
 * forwarded to both. Setters and field callbacks only set bits in mDirtyFlags; executeBindings
 * takes and clears those bits and updates only the views whose masks match.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.EmptyStateModel;
import com.velvovex.r2.model.JoinShopModel;

public class ActivityJoinshopBindingImpl extends ActivityJoinshopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the LinearLayout at index 1 holds both includes, mapped to index 5 (title)
        // and index 6 (empty state).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"title_layout", "view_emptystate"},
                new int[] {5, 6},
                new int[] {R.layout.title_layout, R.layout.view_emptystate});
        // Null, because the constructor reads indexes 0 to 6 straight from the mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout linearLayout;
    @Nullable
    private final TitleLayoutBinding titleLayout;
    @Nullable
    private final ViewEmptystateBinding emptyStateLayout;
    @NonNull
    private final TextView applyButton;
    @NonNull
    private final TextView applyHistoryHint;
    @NonNull
    private final TextView applyHistoryText;

    public ActivityJoinshopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 7-element array whose indexes match the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityJoinshopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots: 0 for applyButton and 1 for applyHistory. No views
        // are passed up, so all of them are held in private fields here.
        super(bindingComponent, root, 2
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Each bound view has its layout tag cleared once mapping is done, and setRootTag at the
        // end attaches this binding to the root.
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[5];
        setContainedBinding(this.titleLayout);
        this.emptyStateLayout = (ViewEmptystateBinding) bindings[6];
        // Both includes are registered as children of this binding.
        setContainedBinding(this.emptyStateLayout);
        this.applyButton = (android.widget.TextView) bindings[2];
        this.applyButton.setTag(null);
        this.applyHistoryHint = (android.widget.TextView) bindings[3];
        this.applyHistoryHint.setTag(null);
        this.applyHistoryText = (android.widget.TextView) bindings[4];
        this.applyHistoryText.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit 0x10 set, so the first pass pushes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each child; any one pending makes the whole binding
        // pending.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because every mask in executeBindings (0x1b, 0x19, 0x1a,
            // 0x14) contains bit 0x10.
            mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the applyButton registration and slot 1 the applyHistory one, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyButton((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeApplyHistory((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyButton(ObservableField<View.OnClickListener> ApplyButton, int fieldId) {
        // Only fieldId 0 marks the button field dirty (bit 0x1); other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyHistory(ObservableField<String> ApplyHistory, int fieldId) {
        // Same rule as the button field, but sets bit 0x2 for the history field.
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
        // 34 and 73 are the ids that the two setters notify; any other id returns false.
        if (34 == variableId) {
            setEmptyStateModel((EmptyStateModel) variable);
        }
        else if (73 == variableId) {
            setJoinShopModel((JoinShopModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateModel(@Nullable EmptyStateModel EmptyStateModel) {
        this.mEmptyStateModel = EmptyStateModel;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new empty-state model reaches only the
            // empty-state include and leaves the join-shop views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setJoinShopModel(@Nullable JoinShopModel JoinShopModel) {
        this.mJoinShopModel = JoinShopModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new JoinShopModel re-reads both fields and
            // moves both observers to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset under the lock, so changes that arrive mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelApplyButtonGet = null;
        com.velvovex.r2.model.EmptyStateModel emptyStateModel = mEmptyStateModel;
        java.lang.String modelApplyHistoryGet = null;
        boolean modelApplyHistoryEmpty = false;
        int applyHistoryHintVisibility = 0;
        com.velvovex.r2.model.JoinShopModel joinShopModel = mJoinShopModel;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelApplyButton = null;
        android.databinding.ObservableField<java.lang.String> modelApplyHistory = null;

        // 0x1b = 0x1|0x2|0x8|0x10, meaning anything that touches the join-shop side; a pass with
        // only 0x4 set skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19: the button field changed, the model was replaced, or invalidate all.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (joinShopModel != null) {
                            modelApplyButton = joinShopModel.getApplyButton();
                    }
                    // Called even with a null field, so the listener on a previous model's field
                    // is dropped.
                    updateRegistration(0, modelApplyButton);


                    if (modelApplyButton != null) {
                        modelApplyButtonGet = modelApplyButton.get();
                    }
            }
            // 0x1a: the history field changed, the model was replaced, or invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (joinShopModel != null) {
                            modelApplyHistory = joinShopModel.getApplyHistory();
                    }
                    updateRegistration(1, modelApplyHistory);


                    if (modelApplyHistory != null) {
                        modelApplyHistoryGet = modelApplyHistory.get();
                    }


                        // read !TextUtils.isEmpty(joinShopModel.applyHistory.get())
                        modelApplyHistoryEmpty = !android.text.TextUtils.isEmpty(modelApplyHistoryGet);
                // modelApplyHistoryEmpty holds the negated isEmpty result, so it is true when
                // there is text. Example: "2 records" gives true, and the hint is VISIBLE; null or
                // "" gives false, and the hint is GONE. Bits 0x40 and 0x20 record that choice in
                // the local copy only.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelApplyHistoryEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read !TextUtils.isEmpty(joinShopModel.applyHistory.get()) ? View.VISIBLE : View.GONE
                        applyHistoryHintVisibility = modelApplyHistoryEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes the model, possibly null, to the include; the include's own bindings run at
            // the end of this method.
            this.emptyStateLayout.setModel(emptyStateModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The listener is null when the model or the field is null; how it is applied is left
            // to DataBindingAdapter.setOnClick.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.applyButton, modelApplyButtonGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility and text come from the same read of applyHistory, so the hint and the
            // history text change in the same pass.
            this.applyHistoryHint.setVisibility(applyHistoryHintVisibility);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.applyHistoryText, modelApplyHistoryGet);
            }
        // Children execute last, after the models have been handed to them above.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinShopModel.applyButton
        flag 1 (0x2L): joinShopModel.applyHistory
        flag 2 (0x4L): emptyStateModel
        flag 3 (0x8L): joinShopModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): TextUtils.isEmpty(joinShopModel.applyHistory.get())
        flag 6 (0x40L): !TextUtils.isEmpty(joinShopModel.applyHistory.get())
    flag mapping end*/
}
