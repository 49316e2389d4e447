/*
 * Concrete binding for the record item: it keeps the root layout and two text views, and fills the
 * text views from two observable string fields of the model, the record content and the record
 * time. setModel, invalidateAll and the field callbacks set bits in dirtyFlags. executeBindings
 * copies and clears them under the lock, re-registers and reads only the fields those bits select,
 * and sets the text through TextViewBindingAdapter. The root layout is only untagged, never
 * updated.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.AccumulateStampRecordItemModel;

/**
 * "积点记录项"对应的DataBinding类
 */
public class AccumulatestampItemBindingImpl extends AccumulatestampItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView timeView;
    // bit 0: record content, bit 1: record time, bit 2: model, bit 3: invalidate all
    private long dirtyFlags = -1L;

    public AccumulatestampItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0, then the content and time text views
        // at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccumulatestampItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the content field and 1 for the time field, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together means a change that arrives during the update sets
        // its bit anew for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AccumulateStampRecordItemModel model = this.model;
        java.lang.String recordContentGet = null;
        java.lang.String recordTimeGet = null;

        // Mask 13 is bits 0, 2 and 3 and mask 14 is bits 1, 2 and 3; a new model or invalidateAll
        // selects both fields, while a single field change selects only its own.
        if ((dirtyFlags & 15L) != 0L) {
            ObservableField<String> recordContent = null;
            if ((dirtyFlags & 13L) != 0L) {
                if(model != null){
                    recordContent = model.recordContent;
                }
                // Switches slot 0 to the current model's field, or to null when there is no model,
                // so a replaced model's field no longer drives this binding.
                updateRegistration(0, recordContent);

                if(recordContent != null) {
                    recordContentGet = recordContent.get();
                }
            }

            ObservableField<String> recordTime = null;
            if ((dirtyFlags & 14L) != 0L) {
                if(model != null){
                    recordTime = model.recordTime;
                }
                updateRegistration(1, recordTime);

                if(recordTime != null) {
                    recordTimeGet = recordTime.get();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            // A null model or field leaves recordContentGet null, and null is passed to the
            // adapter.
            TextViewBindingAdapter.setText(this.contentView, recordContentGet);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, recordTimeGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 8, which both masks 13 and 14 match.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onRecordContentChanged((ObservableField)object, fieldId);
                break;
            case 1:
                result = this.onRecordTimeChanged((ObservableField)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onRecordContentChanged(ObservableField<String> recordContent, int fieldId) {
        boolean changed = false;
        switch(fieldId) {
            // Field id 0 marks a whole-value change and sets bit 0, so only the content text is
            // redone; other ids return false and trigger nothing.
            case 0:
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                    return true;
                }
            default:
                return changed;
        }
    }

    private boolean onRecordTimeChanged(ObservableField<String> recordTime, int fieldId) {
        boolean changed = false;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 2L;
                    return true;
                }
            default:
                return changed;
        }
    }

    @Override
    public void setModel(@Nullable AccumulateStampRecordItemModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        // Uses id 123, the one setVariable checks for this model.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = false;
        if (123 == variableId) {
            setModel((AccumulateStampRecordItemModel) variable);
            result = true;
        }
        return result;
    }
}
