/*
 * Keeps five views of the start/end time layout in step with a MemberCardAnalyseDefineTimeModel.
 * Each of the model's five observables (start text, end text, their two click listeners and a show
 * flag) owns one dirty bit; the model itself owns 0x20 and a full invalidate owns 0x40. Change
 * callbacks and setModel set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the matching groups, then writes those groups to
 * the views. Because the flags start as all ones, the first pass refreshes everything.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.MemberCardAnalyseDefineTimeModel;

public class MemberCardanalyseDefinetimeBindingImpl extends MemberCardanalyseDefinetimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Both are null, so mapBindings has no include table and no id map, and it fills the five
        // slots from the layout's tagged views alone.
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.view.View startTimeView;
    @NonNull
    private final android.widget.TextView endTimeText;
    @NonNull
    private final android.view.View endTimeView;

    public MemberCardanalyseDefinetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns one slot per bound view; the private constructor
        // unpacks those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private MemberCardanalyseDefinetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can watch, matching the local field ids 0 to
        // 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
        );
        // Slot order decides which view receives which value: 0 is the container, 1 and 2 are the
        // start pair, and 3 and 4 are the end pair. Each tag is cleared once the view is held.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[1];
        this.startTimeText.setTag(null);
        this.startTimeView = (android.view.View) bindings[2];
        this.startTimeView.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[3];
        this.endTimeText.setTag(null);
        this.endTimeView = (android.view.View) bindings[4];
        this.endTimeView.setTag(null);
        // Stores this binding on root so a later bind of the same view finds it. invalidateAll
        // then marks every group dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEndTimeGet = null;
        java.lang.String modelStartTimeGet = null;
        boolean modelShowThisGet = false;
        android.databinding.ObservableField<java.lang.String> modelStartTime = null;
        android.view.View.OnClickListener modelStartTimeClickGet = null;
        android.databinding.ObservableBoolean modelShowThis = null;
        android.databinding.ObservableField<java.lang.String> modelEndTime = null;
        android.view.View.OnClickListener modelEndTimeClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelEndTimeClick = null;
        int modelShowThisViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelStartTimeClick = null;
        MemberCardAnalyseDefineTimeModel model = this.model;

        // 0x7f covers bits 0 to 6, the five observables plus the model and invalidate bits. When
        // none of them is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is startTime 0x1, model 0x20 and invalidate 0x40. After setModel the flags hold
            // 0x20, so every group below matches. If only the start text changed, the flags hold
            // 0x1: 0x1 & 0x61 is 1 while 0x1 & 0x70 is 0, so the end text is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.startTime
                        modelStartTime = model.getStartTime();
                    }
                    // Moves watch slot 0 onto the current observable, so later changes to it reach
                    // onFieldChange with id 0. A null model registers null here.
                    updateRegistration(0, modelStartTime);


                    if (modelStartTime != null) {
                        // read model.startTime.get()
                        modelStartTimeGet = modelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.showThis
                        modelShowThis = model.getShowThis();
                    }
                    updateRegistration(1, modelShowThis);


                    // With a null model or a null showThis the boolean stays false, and the
                    // container is set to GONE.
                    if (modelShowThis != null) {
                        // read model.showThis.get()
                        modelShowThisGet = modelShowThis.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelShowThisGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.showThis.get() ? View.VISIBLE : View.GONE
                    modelShowThisViewVISIBLEViewGONE = ((modelShowThisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 adds startTimeClick 0x4 to the model and invalidate bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.startTimeClick
                        modelStartTimeClick = model.getStartTimeClick();
                    }
                    updateRegistration(2, modelStartTimeClick);


                    if (modelStartTimeClick != null) {
                        // read model.startTimeClick.get()
                        modelStartTimeClickGet = modelStartTimeClick.get();
                    }
            }
            // 0x68 pairs endTimeClick 0x8 with the same two bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.endTimeClick
                        modelEndTimeClick = model.getEndTimeClick();
                    }
                    updateRegistration(3, modelEndTimeClick);


                    if (modelEndTimeClick != null) {
                        // read model.endTimeClick.get()
                        modelEndTimeClickGet = modelEndTimeClick.get();
                    }
            }
            // 0x70 pairs endTime 0x10 with the model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.endTime
                        modelEndTime = model.getEndTime();
                    }
                    updateRegistration(4, modelEndTime);


                    if (modelEndTime != null) {
                        // read model.endTime.get()
                        modelEndTimeGet = modelEndTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Views are written only for groups whose mask matched above, so locals still at their
            // defaults from skipped groups never reach a view.
            this.container.setVisibility(modelShowThisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One listener serves both the start text and its companion view. A null listener,
            // from a null model or an unset field, is passed to both.
            DataBindingAdapter.setOnClick(this.startTimeText, modelStartTimeClickGet);
            DataBindingAdapter.setOnClick(this.startTimeView, modelStartTimeClickGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeText, modelStartTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            DataBindingAdapter.setOnClick(this.endTimeText, modelEndTimeClickGet);
            DataBindingAdapter.setOnClick(this.endTimeView, modelEndTimeClickGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeText, modelEndTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.startTime
        flag 1 (0x2L): model.showThis
        flag 2 (0x4L): model.startTimeClick
        flag 3 (0x8L): model.endTimeClick
        flag 4 (0x10L): model.endTime
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.showThis.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.showThis.get() ? View.VISIBLE : View.GONE
    flag mapping end*/


    @Override
    public void setModel(@Nullable MemberCardAnalyseDefineTimeModel Model) {
        // Sets bit 0x20, which every group mask contains, notifies listeners under id 91 and
        // requests a rebind. The views change on the next pass, not during this call.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 91 is the only id accepted. Any other id returns false and leaves the model as it is,
        // and a value of another type fails the cast.
        if (91 == variableId) {
            setModel((MemberCardAnalyseDefineTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags. Every mask in executeBindings contains 0x40, so
            // this one bit refreshes all five groups and older bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must follow that
        // order: 0 start text, 1 show flag, 2 start click, 3 end click, 4 end text. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onStartTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowThisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStartTimeClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onEndTimeClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onEndTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStartTimeChanged(android.databinding.ObservableField<java.lang.String> ModelStartTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the group dirty. Returning true makes
        // the caller request a rebind; false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowThisChanged(android.databinding.ObservableBoolean ModelShowThis, int fieldId) {
        // Sets 0x2, so only the container visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartTimeClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelStartTimeClick, int fieldId) {
        // Sets 0x4, touching only the start listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndTimeClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelEndTimeClick, int fieldId) {
        // Sets 0x8 for the end listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndTimeChanged(android.databinding.ObservableField<java.lang.String> ModelEndTime, int fieldId) {
        // Sets 0x10 for the end text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
