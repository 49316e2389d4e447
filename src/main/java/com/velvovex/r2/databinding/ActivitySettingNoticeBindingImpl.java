/*
 * Binds the notice settings screen. The model supplies a state text, an on/off value for the
 * switch, and two click listeners: one for the row and one for the switch. Each of the four
 * observables is registered under its own local slot, and a change in any of them, or a new model,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots the bits, reads only
 * the observables whose masks match, and then writes the matching views. The included title
 * binding is invalidated, checked and executed along with this one.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingNoticeBindingImpl extends ActivitySettingNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 the clickable row, 2 the state text, 3 the switch, 4 the included
        // title binding, 5 the arrow view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {4},
            new int[] {com.velvovex.r2.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has no binding expression, so it is found by its id and stored in slot 5.
        sViewsWithIds.put(com.velvovex.r2.R.id.idArrow, 5);
    }
    // views
    @Nullable
    private final TitleLayoutBinding mTitleLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.TextView openNoticeText;
    @NonNull
    private final ch.ielse.view.SwitchView switchView;

    public ActivitySettingNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, plus the arrow view from slot 5, which the superclass keeps as
        // rootView.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            );
        this.mTitleLayout = (TitleLayoutBinding) bindings[4];
        // Marks the title binding as contained here, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.openNoticeText = (android.widget.TextView) bindings[2];
        this.openNoticeText.setTag(null);
        this.switchView = (ch.ielse.view.SwitchView) bindings[3];
        this.switchView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit 0x20 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices because each mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        // The included title layout is rebound in full as well.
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
        // Pending work in the title binding counts, because executeBindings runs it.
        if (mTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the variable id of the model
        if (109 == variableId) {
            setModel((com.velvovex.r2.model.NoticeSettingModel) variable);
        }
        else {
            // Ids other than 109 are not variables of this layout; false reports them as
            // unhandled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.NoticeSettingModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x10 is in all four read masks, so a new model re-reads every observable.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that the bindable model (id 109) changed before scheduling the
        // rebind.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes the same lifecycle.
        mTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 state text, 1 switch state, 2 row
        // click, 3 switch click.
        switch (localFieldId) {
            case 0 :
                return onOpenNoticeStateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSwitchIsOpenChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onOpenNoticeClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onSwitchViewClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onOpenNoticeStateChanged(android.databinding.ObservableField<java.lang.String> ModelOpenNoticeState, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an observable reports when set; it marks bit 0x1
            // and returns true so a rebind follows.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSwitchIsOpenChanged(android.databinding.ObservableBoolean ModelSwitchIsOpen, int fieldId) {
        switch (fieldId) {
            // Same pattern for each remaining slot: 0x2 switch state, 0x4 row click, 0x8 switch
            // click; any other field id returns false and triggers nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOpenNoticeClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelOpenNoticeClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSwitchViewClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelSwicthViewClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Takes and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.NoticeSettingModel model = this.model;
        // These defaults stay in place for any value whose read block is skipped; the write steps
        // below use the same masks, so no view receives a value that was not read this pass.
        java.lang.String modelOpenNoticeStateGet = null;
        boolean modelSwitchIsOpenGet = false;
        android.view.View.OnClickListener modelOpenNoticeClickGet = null;
        android.view.View.OnClickListener modelSwicthViewClickGet = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = openNoticeState 0x1 | model 0x10 | invalidateAll 0x20; for example, a
            // switch-only change (0x2) gives 0x2 & 0x31 = 0 and skips this read.
            if ((dirtyFlags & 0x31L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelOpenNoticeState = null;
                if (model != null) {
                    // read Model.openNoticeState
                    modelOpenNoticeState = model.getOpenNoticeState();
                }
                // Moves the slot 0 listener onto the current observable, or drops it when it is
                // null, so only the live observable can set 0x1; each read block does the same for
                // its own slot.
                updateRegistration(0, modelOpenNoticeState);


                if (modelOpenNoticeState != null) {
                    // read Model.openNoticeState.get()
                    modelOpenNoticeStateGet = modelOpenNoticeState.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    android.databinding.ObservableBoolean modelSwitchIsOpen = null;
                if (model != null) {
                    // read Model.switchIsOpen
                    modelSwitchIsOpen = model.getSwitchIsOpen();
                }
                // With no model or no observable, the switch value stays false.
                updateRegistration(1, modelSwitchIsOpen);


                if (modelSwitchIsOpen != null) {
                    // read Model.switchIsOpen.get()
                    modelSwitchIsOpenGet = modelSwitchIsOpen.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    android.databinding.ObservableField<android.view.View.OnClickListener> modelOpenNoticeClick = null;
                if (model != null) {
                    // read Model.openNoticeClick
                    modelOpenNoticeClick = model.getOpenNoticeClick();
                }
                updateRegistration(2, modelOpenNoticeClick);


                if (modelOpenNoticeClick != null) {
                    // read Model.openNoticeClick.get()
                    modelOpenNoticeClickGet = modelOpenNoticeClick.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    android.databinding.ObservableField<android.view.View.OnClickListener> modelSwicthViewClick = null;
                if (model != null) {
                    // read Model.swicthViewClick
                    modelSwicthViewClick = model.getSwicthViewClick();
                }
                updateRegistration(3, modelSwicthViewClick);


                if (modelSwicthViewClick != null) {
                    // read Model.swicthViewClick.get()
                    modelSwicthViewClickGet = modelSwicthViewClick.get();
                }
            }
        }
        // Each write uses the mask of its read block; a null listener is passed on when the model
        // or its field is missing.
        if ((dirtyFlags & 0x34L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.relativeLayout, modelOpenNoticeClickGet);
        }
        // The text is set to null when there is no model or no observable.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.openNoticeText, modelOpenNoticeStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.switchView, modelSwicthViewClickGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a switch toggle sets only 0x2, and 0x2 & 0x32 is nonzero while the other
            // masks give 0, so this step and the title binding are all that run.
            this.switchView.setOpened(modelSwitchIsOpenGet);
        }
        // The title binding runs after this layout's own views on every pass.
        executeBindingsOn(mTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openNoticeState
        flag 1 (0x2L): switchIsOpen
        flag 2 (0x4L): openNoticeClick
        flag 3 (0x8L): swicthViewClick
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
