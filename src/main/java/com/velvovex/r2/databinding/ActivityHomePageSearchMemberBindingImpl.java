/*
 * Keeps a member-search screen in step with a HomePageSearchMemberModel. Five observable fields on
 * the model drive four things: the search icon and cancel text listeners, the edit box text and
 * its text watcher, and the visibility of one text view. Each observable change or model swap sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the groups whose bits are set, re-registers the observables
 * it read and pushes the values into the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

/**
 * Observer slot n (0 inputStr, 1 showNullState, 2 blackClick, 3 inputWatcher, 4 cancelClick) sets
 * dirty bit 1<<n, so slot 3 sets 0x8. Bit 0x20 marks a new model and 0x40 a full invalidate.
 */
public class ActivityHomePageSearchMemberBindingImpl extends ActivityHomePageSearchMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two views are located by resource id and land at slots 5 and 6 of the seven-entry
        // bindings array. Slots 0 to 4 hold the other bound views, with slot 0 the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_homepage_searchvip, 5);
        sViewsWithIds.put(R.id.id_recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityHomePageSearchMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of size 7, indexed
        // as above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHomePageSearchMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots this binding can register, one per
        // case in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.velvovex.r2.commomview.ClearEditText) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Each bound view's tag is cleared once the view has been picked up, and setRootTag then
        // records this binding on the root view.
        this.searchIcon.setTag(null);
        this.cancelText.setTag(null);
        this.searchEdit.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks every view for a first full bind; the view updates themselves wait for
        // executeBindings after requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the lone 0x40 left by invalidateAll;
        // executeBindings resets the field to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces the initial all-ones value. 0x40 alone
            // is enough because it is part of every group mask in executeBindings (0x61, 0x62,
            // 0x64, 0x68, 0x70), so the next pass refreshes all five groups.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 103, the same id setModel reports through notifyPropertyChanged, is accepted.
        // Any other id returns false and leaves the binding unchanged, and a
        // non-HomePageSearchMemberModel object throws ClassCastException.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.HomePageSearchMemberModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.HomePageSearchMemberModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x20 is in every group mask too. Swapping the model, even to null, therefore
            // re-reads all five observables and re-registers each slot against the new model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true tells ViewDataBinding that this binding became dirty, so it requests a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onInputStrChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onShowNullStateChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onBlackClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3:
                return onInputWatcherChanged((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 4:
                return onCancelClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        // Slots outside 0 to 4 are ignored.
        return false;
    }

    private boolean onInputStrChanged(android.databinding.ObservableField<String> ModelInputStr, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField or ObservableBoolean sends
        // from set. Any other property id is ignored, and the four handlers below follow the same
        // pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowNullStateChanged(android.databinding.ObservableBoolean ModelShowNullState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBlackClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelBlackClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onInputWatcherChanged(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelInputWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCancelClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelCancelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock. A change reported while views
            // are being updated then sets fresh bits and triggers another pass, rather than being
            // wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field Model
        com.velvovex.r2.model.HomePageSearchMemberModel Model = this.model;
        // field Model.inputStr
        android.databinding.ObservableField<String> ModelInputStr = null;
        // field Model.inputWatcher
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelInputWatcher = null;
        // field Model.blackClick
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelBlackClick = null;
        // field Model.cancelClick
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelCancelClick = null;
        // field Model.showNullState
        android.databinding.ObservableBoolean ModelShowNullState = null;
        // variable values
        java.lang.String modelInputStrGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelInputWatcherGet = null;
        boolean modelShowNullStateGet = false;
        android.view.View.OnClickListener modelBlackClickGet = null;
        android.view.View.OnClickListener modelCancelClickGet = null;
        // Holds View.VISIBLE or View.GONE. It keeps its 0 only when the showNullState group is
        // skipped, and then it is never applied.
        int modelShowNullStateViewNullStateVISINULL = 0;

        // 0x7f covers flags 0 to 6. Every apply mask below lies inside it, so when none of these
        // bits is set, nothing is read or applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            // inputStr group, entered for 0x1 (its own change), 0x20 (new model) or 0x40
            // (invalidate). With a null model the observable stays null and the edit text is set
            // to null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Model != null) {
                        // read Model.inputStr
                        ModelInputStr = Model.getInputStr();
                    }
                    // Points slot 0 at whatever observable was just read, so change callbacks
                    // follow the model's current field; a null observable leaves the slot with
                    // nothing to observe.
                    updateRegistration(0, ModelInputStr);


                    if (ModelInputStr != null) {
                        // read Model.inputStr.get()
                        modelInputStrGet = ModelInputStr.get();
                    }
            }
            // inputWatcher group: 0x8, 0x20 or 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Model != null) {
                        // read Model.inputWatcher
                        ModelInputWatcher = Model.getInputWatcher();
                    }
                    updateRegistration(3, ModelInputWatcher);


                    if (ModelInputWatcher != null) {
                        // read Model.inputWatcher.get()
                        modelInputWatcherGet = ModelInputWatcher.get();
                    }
            }
            // blackClick group: 0x4, 0x20 or 0x40. Its listener is applied to searchIcon below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Model != null) {
                        // read Model.blackClick
                        ModelBlackClick = Model.getBlackClick();
                    }
                    updateRegistration(2, ModelBlackClick);


                    if (ModelBlackClick != null) {
                        // read Model.blackClick.get()
                        modelBlackClickGet = ModelBlackClick.get();
                    }
            }
            // cancelClick group: 0x10, 0x20 or 0x40. Its listener goes to cancelText.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (Model != null) {
                        // read Model.cancelClick
                        ModelCancelClick = Model.getCancelClick();
                    }
                    updateRegistration(4, ModelCancelClick);


                    if (ModelCancelClick != null) {
                        // read Model.cancelClick.get()
                        modelCancelClickGet = ModelCancelClick.get();
                    }
            }
            // Example: showNullState set to true dirties only 0x2. Only the mask 0x62 matches, so
            // the other groups are skipped and only mboundView4 changes, becoming VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Model != null) {
                        // read Model.showNullState
                        ModelShowNullState = Model.getShowNullState();
                    }
                    updateRegistration(1, ModelShowNullState);


                    if (ModelShowNullState != null) {
                        // read Model.showNullState.get()
                        modelShowNullStateGet = ModelShowNullState.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelShowNullStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read Model.showNullState.get() ? View.VISIBLE : View.GONE
                    modelShowNullStateViewNullStateVISINULL = ((modelShowNullStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // its source may have changed. With a null model the listeners and watcher passed on are
        // null.
        if ((dirtyFlags & 0x64L) != 0) {

            DataBindingAdapter.setOnClick(this.searchIcon, modelBlackClickGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            DataBindingAdapter.setOnClick(this.cancelText, modelCancelClickGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // searchEdit takes both the text and the watcher, in separate blocks, so a change to
            // one does not reapply the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, modelInputStrGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.searchEdit, modelInputWatcherGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A false or missing showNullState gives GONE, which also takes the view out of the
            // layout.
            this.mboundView4.setVisibility(modelShowNullStateViewNullStateVISINULL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.inputStr
        flag 1 (0x2L): Model.showNullState
        flag 2 (0x4L): Model.blackClick
        flag 3 (0x8L): Model.inputWatcher
        flag 4 (0x10L): Model.cancelClick
        flag 5 (0x20L): Model
        flag 6 (0x40L): null
        flag 7 (0x80L): Model.showNullState.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Model.showNullState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

}
