/*
 * Binds one account list row to a MyaccountItemModel. setModel or a change in any of the model's
 * observables sets a bit in mDirtyFlags and requests a rebind; executeBindings later snapshots
 * those bits, re-reads only the affected observables and writes their values into the row's text
 * views. Bits 0x1 to 0x80 belong to the eight observable slots (showState, pointName, centerTab's
 * clickOb, centerTab, desc, pointStatus, pointValue, centerTab's text), 0x100 to the model
 * variable and 0x200 to invalidateAll. Each read also calls updateRegistration, so the listener
 * for a slot follows whichever observable the model currently holds. The flag word is only touched
 * under the instance lock.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MyAccountTabModel;
import com.velvovex.r2.model.MyaccountItemModel;

public class MyaccountItemBindingImpl extends MyaccountItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id and put at fixed slots
        // of the bindings array: id_pointImg at 6 and id_subItemLv at 7. The constructor then
        // hands both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_pointImg, 6);
        sViewsWithIds.put(R.id.id_subItemLv, 7);
    }
    /**
     * These bound views are not passed to the base class; the constructor takes them from slots 0,
     * 2, 4 and 5 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView pointValueText;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView actionText;
    // one bit per observable and variable whose bindings still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 8 views into the bindings array (indices 0 to 7): the
     * views tagged for binding expressions plus the two listed in sViewsWithIds.
     */
    public MyaccountItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyaccountItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable slots, matching localFieldId 0 to 7 in
        // onFieldChange and the slots used with updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[7]
            );
        // Clearing the tags that marked bound views for mapBindings leaves no binding markers on
        // the views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointValueText = (android.widget.TextView) bindings[2];
        this.pointValueText.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.actionText = (android.widget.TextView) bindings[5];
        this.actionText.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Starting fully dirty makes the first pass set every view, even before a model is
        // supplied. With a null model all texts get null and statusView is set to GONE.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing is enough because 0x200 is part of every mask tested in
     * executeBindings, so every block runs whatever other bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; the flag word is cleared only at the
     * start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 107 is the only variable id this binding accepts, and it is the same id setModel reports
     * through notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setModel((com.velvovex.r2.model.MyaccountItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100 even when the same model is set again, so every block in executeBindings
     * re-reads the model's observables and re-registers their listeners. The rebind is only
     * requested here, not run.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MyaccountItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; for example,
     * slot 3 leads to onCenterTabChanged. A slot outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowStateChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPointNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onClickListenerChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onCenterTabChanged((android.databinding.ObservableField<com.velvovex.r2.model.MyAccountTabModel>) object, fieldId);
            case 4 :
                return onDescChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPointStatusChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPointValueChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onActionTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0: it sets its own dirty bit under the lock and
     * returns true. Any other fieldId returns false and marks nothing. Slot 0 (showState) maps to
     * bit 0x1.
     */
    private boolean onShowStateChanged(android.databinding.ObservableBoolean ShowState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPointNameChanged(android.databinding.ObservableField<java.lang.String> PointName, int fieldId) {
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
    /**
     * Slot 2 holds centerTab's clickOb, and its bit 0x4 only re-applies actionText's click
     * listener.
     */
    private boolean onClickListenerChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ClickListener, int fieldId) {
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
    /**
     * Bit 0x8 means the centerTab holder changed and may now hold another tab object, so
     * executeBindings re-reads both its clickOb and its text.
     */
    private boolean onCenterTabChanged(android.databinding.ObservableField<com.velvovex.r2.model.MyAccountTabModel> CenterTab, int fieldId) {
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
    private boolean onDescChanged(android.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPointStatusChanged(android.databinding.ObservableField<java.lang.String> PointStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPointValueChanged(android.databinding.ObservableField<java.lang.String> PointValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is registered to centerTab's text, so this bit (0x80) refreshes actionText's text,
     * not its click listener.
     */
    private boolean onActionTextChanged(android.databinding.ObservableField<java.lang.String> ActionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read in this pass uses this single snapshot of mModel.
        MyaccountItemModel model = mModel;
        // These defaults reach the views whenever the model or an observable is null: texts stay
        // null and the click listener stays null.
        int modelShowStateGetVisibleViewGone = 0;
        String modelPointNameGet = null;
        View.OnClickListener modelTabModelClickObGet = null;
        String modelCenterTabTextGet = null;
        String modelDescGet = null;
        String modelPointStatusGet = null;
        String modelPointValueGet = null;

        // 0x3ff covers every bit from 0x1 to 0x200, so the read phase is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is invalidateAll, model and showState. If showState holds true, the result is
            // View.VISIBLE. If the model or showState is null, the boolean stays false and
            // statusView becomes GONE.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean modelShowState = null;
                boolean modelShowStateGet = false;
                if (model != null) {
                    // read model.showState
                    modelShowState = model.showState;
                }
                // Points slot 0's listener at the current showState, or drops it when null, so
                // later changes reach onShowStateChanged.
                updateRegistration(0, modelShowState);

                if (modelShowState != null) {
                    // read model.showState.get()
                    modelShowStateGet = modelShowState.get();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(modelShowStateGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read model.showState.get() ? View.VISIBLE : View.GONE
                modelShowStateGetVisibleViewGone = ((modelShowStateGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x302 adds pointName's bit 0x2 to the invalidateAll and model bits.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> modelPointName = null;
                if (model != null) {
                    // read model.pointName
                    modelPointName = model.pointName;
                }
                updateRegistration(1, modelPointName);

                if (modelPointName != null) {
                    // read model.pointName.get()
                    modelPointNameGet = modelPointName.get();
                }
            }
            // 0x38c joins the bits of everything reached through centerTab (0x4 clickOb, 0x8
            // centerTab, 0x80 text), so centerTab.get() is read once and shared by both inner
            // blocks.
            if ((dirtyFlags & 0x38cL) != 0) {
                ObservableField<MyAccountTabModel> modelCenterTab = null;
                MyAccountTabModel modelCenterTabGet = null;
                if (model != null) {
                    // read model.centerTab
                    modelCenterTab = model.centerTab;
                }
                updateRegistration(3, modelCenterTab);

                if (modelCenterTab != null) {
                    // read model.centerTab.get()
                    modelCenterTabGet = modelCenterTab.get();
                }
                // 0x30c leaves out the text bit, so a change of only the tab text (0x80) neither
                // re-reads nor re-registers the click listener.
                if ((dirtyFlags & 0x30cL) != 0) {
                    ObservableField<View.OnClickListener> modelCenterTabClickOb = null;
                    if (modelCenterTabGet != null) {
                        // read model.centerTab.get().clickOb
                        modelCenterTabClickOb = modelCenterTabGet.clickOb;
                    }
                    // Slot 2 follows the clickOb of the tab currently held. A null tab leaves the
                    // listener null and clears the slot's registration.
                    updateRegistration(2, modelCenterTabClickOb);

                    if (modelCenterTabClickOb != null) {
                        // read model.centerTab.get().clickOb.get()
                        modelTabModelClickObGet = modelCenterTabClickOb.get();
                    }
                }
                // 0x388 leaves out clickOb's bit, so a change of the click listener alone leaves
                // the text untouched.
                if ((dirtyFlags & 0x388L) != 0) {
                    ObservableField<String> modelCenterTabText = null;
                    if (modelCenterTabGet != null) {
                        // read model.centerTab.get().text
                        modelCenterTabText = modelCenterTabGet.text;
                    }
                    updateRegistration(7, modelCenterTabText);

                    if (modelCenterTabText != null) {
                        // read model.centerTab.get().text.get()
                        modelCenterTabTextGet = modelCenterTabText.get();
                    }
                }
            }
            // The remaining three blocks follow the same pattern for desc (0x10), pointStatus
            // (0x20) and pointValue (0x40). Each also runs on the model and invalidateAll bits.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> modelDesc = null;
                if (model != null) {
                    // read model.desc
                    modelDesc = model.desc;
                }
                updateRegistration(4, modelDesc);

                if (modelDesc != null) {
                    // read model.desc.get()
                    modelDescGet = modelDesc.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> modelPointStatus = null;
                if (model != null) {
                    // read model.pointStatus
                    modelPointStatus = model.pointStatus;
                }
                updateRegistration(5, modelPointStatus);

                if (modelPointStatus != null) {
                    // read model.pointStatus.get()
                    modelPointStatusGet = modelPointStatus.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> modelPointValue = null;
                if (model != null) {
                    // read model.pointValue
                    modelPointValue = model.pointValue;
                }
                updateRegistration(6, modelPointValue);

                if (modelPointValue != null) {
                    // read model.pointValue.get()
                    modelPointValueGet = modelPointValue.get();
                }
            }
        }
        // Each view is written only when its mask matches, and each write mask equals the read
        // mask, so every value written was read in this pass. For example, if only pointValue
        // changed, dirtyFlags is 0x40, only the 0x340 test passes and only pointValueText is set.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelDescGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelPointNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.pointValueText, modelPointValueGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, modelPointStatusGet);
        }
        // statusView gets both the pointStatus text and the showState visibility, each under its
        // own bit.
        if ((dirtyFlags & 0x301L) != 0) {
            this.statusView.setVisibility(modelShowStateGetVisibleViewGone);
        }
        // actionText's listener and its text both come from centerTab, but from different
        // observables with separate masks.
        if ((dirtyFlags & 0x30cL) != 0) {
            DataBindingAdapter.setOnClick(this.actionText, modelTabModelClickObGet);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, modelCenterTabTextGet);
        }
    }
}
