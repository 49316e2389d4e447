/*
 * Keeps the date TextView of posterhistory_item in step with a PosterHistoryModel. A call to
 * setModel, or a change in the model's observable date or titleVisible field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the view properties whose bits are set. The date field drives the text,
 * and titleVisible switches the same view between VISIBLE and INVISIBLE. updateRegistration ties
 * the two observed fields to local ids 0 and 1, and onFieldChange maps those ids back to dirty
 * bits.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;

public class PosterhistoryItemBindingImpl extends PosterhistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view takes slot 2 of the array that mapBindings fills; the constructor casts
        // slots 0 and 1 to the root layout and the date view.
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView dateView;

    public PosterhistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the date view and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PosterhistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for model.date and one for model.titleVisible,
        // matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.commomview.BorderImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any older bits. Flag 3 alone passes every mask
                // in executeBindings, since 0x8 lies inside 0xf, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 119 is handled; any other id leaves the binding untouched and returns
        // false. A value of another type fails the cast with a ClassCastException.
        if (119 == variableId) {
            setModel((com.velvovex.r2.model.PosterHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local ids match the updateRegistration calls: 0 for model.date and 1 for
        // model.titleVisible. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDate((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeModelTitleVisible((android.databinding.ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDate(android.databinding.ObservableField<java.lang.String> ModelDate, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the caller schedule a rebind;
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisible(android.databinding.ObservableBoolean ModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.PosterHistoryModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 2 passes both the 0xd and the 0xe masks, so a new model refreshes both the text
            // and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitleVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelDateString = null;
        android.databinding.ObservableField<java.lang.String> modelDate = null;
        com.velvovex.r2.model.PosterHistoryModel model = this.model;
        boolean modelTitleVisibleGet = false;
        android.databinding.ObservableBoolean modelTitleVisible = null;

        // 0xf covers bits 0 to 3; when none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a date change, a new model or a full invalidation. For
            // example, dirtyFlags of 0x2 fails this test and the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.date
                        modelDate = model.date;
                    }
                    // Registering on every pass moves the listener to the current model's date, or
                    // drops it when modelDate is null, so a replaced model stops driving this
                    // view.
                    updateRegistration(0, modelDate);


                    if (modelDate != null) {
                        // read model.date.get()
                        modelDateString = modelDate.get();
                    }
            }
            // 0xe is bits 1, 2 and 3: a titleVisible change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.titleVisible
                        modelTitleVisible = model.titleVisible;
                    }
                    updateRegistration(1, modelTitleVisible);


                    if (modelTitleVisible != null) {
                        // read model.titleVisible.get()
                        modelTitleVisibleGet = modelTitleVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelTitleVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.titleVisible.get() ? View.VISIBLE : View.INVISIBLE
                    modelTitleVisibleViewVISIBLEViewINVISIBLE = ((modelTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The view is only touched after all reads are done; a null string gives empty text.
            TextViewBindingAdapter.setText(this.dateView, modelDateString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is applied to dateView, the same view that shows the date.
            this.dateView.setVisibility(modelTitleVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with flag 3.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.date
        flag 1 (0x2L): model.titleVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): all (set by r0)
        flag 4 (0x10L): model.titleVisible.get() is false
        flag 5 (0x20L): model.titleVisible.get() is true
    flag mapping end*/
}
