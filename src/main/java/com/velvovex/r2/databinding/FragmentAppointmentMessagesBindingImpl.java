/*
 * Keeps the appointment messages layout in step with two models through a dirty-bit scheme.
 * Setters and observable change callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits in one locked step, reads
 * only the model paths whose bits are set and re-registers the observables it reads. It then
 * writes visibility, click listener and empty-state model to the views. The included empty-state
 * binding is invalidated, given the lifecycle owner and executed alongside this one, so its
 * pending work counts as pending here.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;
import com.velvovex.r2.model.EmptyStateModel;
import com.velvovex.r2.model.ItemAppointMentMessageBottomBtnModel;
import com.velvovex.r2.model.ItemAppointMessageRecyclerViewModel;
import com.velvovex.r2.model.RefreshRecyclerViewModel;

public class FragmentAppointmentMessagesBindingImpl extends FragmentAppointmentMessagesBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: slot 0 is the root LinearLayout, slot 1 the inner LinearLayout
        // hosting the view_emptystate include stored in slot 3, slot 2 is ensureBtn, and slot 4 is
        // the list found by id.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(
                1
                , new String[]{"view_emptystate"}
                , new int[]{3}
                , new int[]{R.layout.view_emptystate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshRecyclerview, 4);
    }

    /**
     * Bits: 0x1 showEnsureBtnClick changed, 0x2 ensureBtnClick changed, 0x4 bottom model set, 0x8
     * recycler model set, 0x10 full invalidation; 0x20 and 0x40 are only set on a local copy
     * during executeBindings. Starting at -1 marks every bit dirty before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private final ViewEmptystateBinding mboundView3;

    @NonNull
    private final LinearLayout mboundView1;

    public FragmentAppointmentMessagesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, INCLUDES, sViewsWithIds));
    }

    private FragmentAppointmentMessagesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 2 tells the base class to track two observable slots, matching localFieldId 0 and 1
        // in onFieldChange.
        super(_bindingComponent, _root, 2
                , (TextView) _bindings[2]
                , (SwipToRefreshRecyclerView) _bindings[4]
        );
        // The tags served mapBindings in locating these views and are cleared once the references
        // are held.
        this.ensureBtn.setTag(null);
        this.mboundView0 = (LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) _bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ViewEmptystateBinding) _bindings[3];
        // Registers the include as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView3);
        setRootTag(_root);
        // Sets 0x10 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-state binding also counts, since executeBindings
        // drives its execution.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x10 alone passes every mask in executeBindings (0x17, 0x15,
            // 0x16, 0x18), so all views are rewritten.
            mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for showEnsureBtnClick and 1
        // for ensureBtnClick; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeShowEnsureBtnClick((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeEnsureBtnClick((ObservableField<View.OnClickListener>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShowEnsureBtnClick(ObservableBoolean ShowBtn, int fieldId) {
        // Only fieldId 0 marks the value changed; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnsureBtnClick(ObservableField<View.OnClickListener> EnsureBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBottomBtnModel(@Nullable ItemAppointMentMessageBottomBtnModel BottomBtnModel) {
        this.mBottomBtnModel = BottomBtnModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 56 is the variable id that setVariable maps back to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setRecyclerViewModel(@Nullable ItemAppointMessageRecyclerViewModel RecyclerViewModel) {
        this.mRecyclerViewModel = RecyclerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock means changes that arrive while views are
            // being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAppointMentMessageBottomBtnModel bottomBtnModel = mBottomBtnModel;
        // Held through the RefreshRecyclerViewModel type, which provides getMEmptyModel.
        RefreshRecyclerViewModel recyclerViewModel = mRecyclerViewModel;
        int showEnsureBtnBindOnboundView1AndroidVisibility = 0;
        ObservableBoolean showEnsureBtnClick = null;
        android.view.View.OnClickListener ensureBtnClickGet = null;
        boolean showEnsureBtnClickGet = false;
        EmptyStateModel recyclerViewModelMEmptyModel = null;
        ObservableField<android.view.View.OnClickListener> ensureBtnClick = null;

        // 0x17 covers both bottom-model paths: its own replacement (0x4), either observable change
        // (0x1, 0x2) or a full invalidation (0x10).
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                // read bottomBtnModel.showEnsureBtnClick
                showEnsureBtnClick = bottomBtnModel != null ? bottomBtnModel.getShowEnsureBtnClick() : null;
                // Points slot 0 at the current observable, or unregisters it when the model or
                // field is null, so a replaced model stops notifying this binding.
                updateRegistration(0, showEnsureBtnClick);


                // read bottomBtnModel.showEnsureBtnClick.get()
                showEnsureBtnClickGet = showEnsureBtnClick != null ? showEnsureBtnClick.get() : false;
                // Repeats the outer test, so it is true here; bit 0x40 records a true value and
                // 0x20 a false one, on the local copy only.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (showEnsureBtnClickGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read bottomBtnModel.showEnsureBtnClick.get() ? View.VISIBLE : View.GONE
                showEnsureBtnBindOnboundView1AndroidVisibility = showEnsureBtnClickGet ? View.VISIBLE : View.GONE;
            }
            // 0x16 fires for the listener path: model set (0x4), ensureBtnClick changed (0x2) or
            // invalidation; a showEnsureBtnClick change alone (0x1 & 0x16 = 0) skips it.
            if ((dirtyFlags & 0x16L) != 0) {

                // read bottomBtnModel.ensureBtnClick
                ensureBtnClick = bottomBtnModel != null ? bottomBtnModel.getEnsureBtnClick() : null;
                updateRegistration(1, ensureBtnClick);


                // read bottomBtnModel.ensureBtnClick.get()
                ensureBtnClickGet = ensureBtnClick != null ? ensureBtnClick.get() : null;
            }
        }
        // Only a new recycler model (0x8) or invalidation reaches the empty-state model; it is
        // read without registration, so a change inside the model needs another
        // setRecyclerViewModel call to show.
        if ((dirtyFlags & 0x18L) != 0) {

            // read recyclerViewModel.mEmptyModel
            recyclerViewModelMEmptyModel = recyclerViewModel != null ? recyclerViewModel.getMEmptyModel() : null;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // A null bottom model or null field leaves ensureBtnClickGet null, which is handed to
            // the adapter as is.
            DataBindingAdapter.setOnClick(this.ensureBtn, ensureBtnClickGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: with showEnsureBtnClick false or absent the button gets View.GONE; true
            // gives View.VISIBLE.
            this.ensureBtn.setVisibility(showEnsureBtnBindOnboundView1AndroidVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setModel(recyclerViewModelMEmptyModel);
        }
        // Runs the included binding's pending work after its model is set, so it renders in the
        // same pass.
        executeBindingsOn(mboundView3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (56 == variableId) {
            setBottomBtnModel((ItemAppointMentMessageBottomBtnModel) value);
        } else if (60 == variableId) {
            setRecyclerViewModel((ItemAppointMessageRecyclerViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
