/*
 * Concrete binding for the image item: it keeps the one ImageView and watches two observable
 * fields of the model, a holder for a click listener and an image id, and applies them through
 * DataBindingAdapter. setModel, invalidateAll and the two field callbacks record what changed as
 * bits in dirtyFlags. executeBindings takes and clears those bits under the lock, then reads and
 * applies only the values whose bits call for it.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.velvovex.r2.model.AccumulateStampItemModel;

/**
 * "积点图片项"对应的DataBinding类
 */
public class AccumulatestampImgItemBindingImpl extends AccumulatestampImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView imageView;
    // bit 0: click listener, bit 1: image id, bit 2: model, bit 3: invalidate all
    private long dirtyFlags = -1L;

    public AccumulatestampImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AccumulatestampImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, 0 for the click holder and 1 for the image id, the same
        // numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 8, so the first pass applies both the listener and the image.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step; a change flagged while views are being updated
        // sets its bit again and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int imgIdGet = 0;
        View.OnClickListener onClickObservableGet = null;
        AccumulateStampItemModel model = this.model;

        // Mask 15 is all four bits, 13 is bits 0, 2 and 3, and 14 is bits 1, 2 and 3, so a new
        // model or invalidateAll refreshes both values, while a change to one field refreshes only
        // that one.
        if ((dirtyFlags & 15L) != 0L) {
            ObservableField<View.OnClickListener> onClickObservable = null;
            if ((dirtyFlags & 13L) != 0L) {
                if(model != null){
                    onClickObservable = model.clickObserable;
                }
                updateRegistration(0, onClickObservable);

                if(onClickObservable != null) {
                    onClickObservableGet = onClickObservable.get();
                }
            }

            ObservableInt imgId = null;
            if ((dirtyFlags & 14L) != 0L) {
                if(model != null){
                    imgId = model.imgId;
                }
                updateRegistration(1, imgId);

                if(imgId != null) {
                    // With a null model or field, imgIdGet stays 0 and 0 is passed to
                    // setImageResource.
                    imgIdGet = imgId.get();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            DataBindingAdapter.setOnClick(this.imageView, onClickObservableGet);
        }

        if ((dirtyFlags & 14L) != 0L) {
            DataBindingAdapter.setImageResource(this.imageView, imgIdGet);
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
            // Assigns rather than ORs, because bit 3 alone is matched by both masks 13 and 14.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onClickObservableChanged((ObservableField)object, fieldId);
                break;
            case 1:
                result = this.onImgIdChanged((ObservableInt)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onClickObservableChanged(ObservableField<View.OnClickListener> onClickObservable, int fieldId) {
        boolean changed = false;
        switch(fieldId) {
            // Field id 0 is the whole-value change; it sets bit 0 so only the listener is
            // reapplied, and any other id returns false.
            case 0:
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                    return true;
                }
            default:
                return changed;
        }
    }

    private boolean onImgIdChanged(ObservableInt imgId, int fieldId) {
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
    public void setModel(@Nullable AccumulateStampItemModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        // Announces the change with id 44, the same id setVariable accepts for the model.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = false;
        if (44 == variableId) {
            setModel((AccumulateStampItemModel) variable);
            result = true;
        }
        return result;
    }
}
