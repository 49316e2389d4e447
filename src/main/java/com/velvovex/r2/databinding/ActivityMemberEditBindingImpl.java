/*
 * Concrete binding for the member edit screen that fills the delete button and seven included item
 * bindings from a MemberEditModel. Each change source sets its own bit in mDirtyFlags under the
 * object lock: setModel sets 0x8, the observed showThis and deleteBtn fields set 0x1 and 0x4, the
 * title binding sets 0x2, and invalidateAll sets 0x10. executeBindings takes and clears those
 * bits, reads only the model parts whose mask matches, and pushes them into the delete button and
 * the child bindings. It then runs each child's pending bindings. Lifecycle owner, invalidation
 * and pending checks are forwarded to all eight included bindings.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemEditAvatorModel;
import com.velvovex.r2.model.MemberEditDeleteModel;
import com.velvovex.r2.model.MemberEditModel;
import com.velvovex.r2.model.TableItemInputModel;
import com.velvovex.r2.model.TableItemSelectModel;

public class ActivityMemberEditBindingImpl extends ActivityMemberEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes title_layout into binding slot 3, and slot 2, the
        // LinearLayout, includes seven item layouts into slots 4 to 10, for 11 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{3}, new int[]{R.layout.title_layout});
        sIncludes.setIncludes(2, new String[]{"item_edit_avatar", "tableitem_input", "tableitem_input", "tableitem_select",
                        "tableitem_select", "tableitem_input", "tableitem_input"}, new int[]{4, 5, 6, 7,
                        8, 9, 10},
                new int[]{R.layout.item_edit_avatar, R.layout.tableitem_input, R.layout.tableitem_input,
                        R.layout.tableitem_select, R.layout.tableitem_select, R.layout.tableitem_input,
                        R.layout.tableitem_input});
        // No views beyond the tagged and included ones need a lookup by id.
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending work; it starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final ItemEditAvatarBinding mboundView4;
    @Nullable
    private final TableitemInputBinding mboundView5;
    @Nullable
    private final TableitemInputBinding mboundView6;
    @Nullable
    private final TableitemSelectBinding mboundView7;
    @Nullable
    private final TableitemSelectBinding mboundView8;
    @Nullable
    private final TableitemInputBinding mboundView9;
    @Nullable
    private final TableitemInputBinding mboundView10;

    public ActivityMemberEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 11-element array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMemberEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the delete TextView and slot 3 the title binding; 3 is the number of
        // observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3, (TextView) bindings[1],
                (TitleLayoutBinding) bindings[3]);
        // Tags are cleared once the views are mapped, and setContainedBinding links each included
        // binding to this one as its parent.
        this.deleteButton.setTag(null);
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ItemEditAvatarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TableitemInputBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (TableitemInputBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TableitemSelectBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (TableitemSelectBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (TableitemInputBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (TableitemInputBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        // Associates this binding with the root view; invalidateAll then forces a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then polled in order, and the first
        // one with pending work ends the check with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so it covers
            // any earlier partial bits.
            mDirtyFlags = 16L;
        }
        // Children are invalidated too, so the next pass rebinds their views even if their models
        // have not changed.
        titleLayout.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is showThis and 2 is
        // deleteBtn, while id 1 maps to the title binding. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeShowDelete((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
            case 2:
                return onChangeDeleteListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x2 appears in no mask in executeBindings,
        // so it only keeps hasPendingBindings true and lets the next pass run executeBindingsOn
        // for the title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeleteListener(ObservableField<View.OnClickListener> DeleteListener, int fieldId) {
        // Sets 0x4, which the 0x1d and 0x1c masks match, so the next pass refreshes only the click
        // listener.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowDelete(ObservableBoolean ShowDelete, int fieldId) {
        // Sets 0x1, which the 0x1d and 0x19 masks match, so the next pass recomputes visibility
        // without rereading the model's item getters.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 96 is accepted, the same id setModel reports through
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (96 == variableId) {
            setModel((MemberEditModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberEditModel Model) {
        // Sets bit 0x8, which every mask in executeBindings contains, so the next pass rebuilds
        // all model-derived values. A null model clears them to null, false and 8.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while binding runs sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberEditModel model = mModel;
        View.OnClickListener modelDeleteBtnGet = null;
        int mboundView1ModelShowDeleteMboundView1ModelShowDeleteShowGONE8int0 = 0;
        boolean modelShowDeleteShow = false;
        TableItemSelectModel modelMemberBirth = null;
        TableItemInputModel modelRemark = null;
        ObservableBoolean modelShowDelete = null;
        ItemEditAvatorModel modelEditAvatorModel = null;
        ObservableField<View.OnClickListener> modelDeleteBtn = null;
        TableItemInputModel modelMemberTel = null;
        MemberEditDeleteModel modelDeleteBtnModel = null;
        TableItemSelectModel modelMemberSource = null;
        TableItemInputModel modelMemberCard = null;
        TableItemInputModel modelMemberName = null;
        // 0x1d combines showThis, deleteBtn, model and invalidate-all, so a title-only change
        // (0x2) skips every model read.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Item models are read only when the model is replaced or everything is invalidated
            // (0x18). For example, with dirtyFlags 0x1 from a showThis change, 0x1 & 0x18 is 0, so
            // these getters are not called.
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    modelMemberBirth = model.getMemberBirth();
                    // read model.memberCard
                    modelMemberCard = model.getMemberCard();
                    // read model.editAvatorModel
                    modelEditAvatorModel = model.getEditAvatorModel();
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.memberTel
                    modelMemberTel = model.getMemberTel();
                    // read model.memberSource
                    modelMemberSource = model.getMemberSource();
                    // read model.memberName
                    modelMemberName = model.getMemberName();
                }
            }
            // deleteBtnModel is read outside the 0x18 check because both observable branches below
            // need it when only 0x1 or 0x4 is set.
            if (model != null) {
                // read model.deleteBtnModel
                modelDeleteBtnModel = model.getDeleteBtnModel();
            }


            // Visibility branch, taken for 0x1, 0x8 or 0x10. A true showThis gives View.VISIBLE
            // (0) and anything else gives View.GONE (8), so a null deleteBtnModel or showThis
            // hides the button.
            if ((dirtyFlags & 0x19L) != 0) {


                if (modelDeleteBtnModel != null) {
                    // read model.deleteBtnModel.showThis
                    modelShowDelete = modelDeleteBtnModel.getShowThis();
                }
                // Moves slot 0's observer to the current showThis so later changes reach
                // onChangeShowDelete; null is passed when any link in the chain is missing.
                updateRegistration(0, modelShowDelete);


                if (modelShowDelete != null) {
                    // read model.deleteBtnModel.showThis.get()
                    modelShowDeleteShow = modelShowDelete.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelShowDeleteShow) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read model.deleteBtnModel.showThis.get() ? 0 : 8
                mboundView1ModelShowDeleteMboundView1ModelShowDeleteShowGONE8int0 = (modelShowDeleteShow) ? 0 : 8;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (modelDeleteBtnModel != null) {
                    // read model.deleteBtnModel.deleteBtn
                    modelDeleteBtn = modelDeleteBtnModel.getDeleteBtn();
                }
                // The same re-pointing for slot 2, so a new listener set on deleteBtn reaches
                // onChangeDeleteListener.
                updateRegistration(2, modelDeleteBtn);


                if (modelDeleteBtn != null) {
                    // read model.deleteBtnModel.deleteBtn.get()
                    modelDeleteBtnGet = modelDeleteBtn.get();
                }
            }
        }
        // The listener is applied whenever bit 0x4, 0x8 or 0x10 is set; it is null when the model,
        // deleteBtnModel or the field's value is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            DataBindingAdapter.setOnClick(this.deleteButton, modelDeleteBtnGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.deleteButton.setVisibility(mboundView1ModelShowDeleteMboundView1ModelShowDeleteShowGONE8int0);
        }
        // Each child receives its own item model, and all of them get null when the model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setAvatarModel(modelEditAvatorModel);
            this.mboundView5.setModel(modelMemberName);
            this.mboundView6.setModel(modelMemberTel);
            this.mboundView7.setModel(modelMemberBirth);
            this.mboundView8.setModel(modelMemberSource);
            this.mboundView9.setModel(modelMemberCard);
            this.mboundView10.setModel(modelRemark);
        }
        // Runs the children's pending work now, after their models were set above, so they bind
        // within this same pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.mboundView5);
        ViewDataBinding.executeBindingsOn(this.mboundView6);
        ViewDataBinding.executeBindingsOn(this.mboundView7);
        ViewDataBinding.executeBindingsOn(this.mboundView8);
        ViewDataBinding.executeBindingsOn(this.mboundView9);
        ViewDataBinding.executeBindingsOn(this.mboundView10);
    }
}
