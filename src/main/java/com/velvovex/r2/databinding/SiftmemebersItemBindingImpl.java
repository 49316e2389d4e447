/*
 * Drives one TextView from three observable fields of siftItemModel: content gives its text,
 * clickOb its click listener, and selected picks its background and text colour. Each field has
 * its own observable slot and dirty bit (0x1, 0x2, 0x4), with 0x8 for a new model and 0x10 for
 * invalidateAll. executeBindings copies and clears these bits, reads only the fields whose masks
 * match, and applies only the matching view updates. Bits 0x20 to 0x100 never reach mDirtyFlags;
 * executeBindings sets them on its local copy to choose between the selected and unselected
 * resources.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.SiftMembersItemModel;

/**
*  An Impl version of SiftmemebersItemBinding.
 */
public class SiftmemebersItemBindingImpl extends SiftmemebersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // Dirty Flag
    private  long mDirtyFlags = -1L;


    public SiftmemebersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root LinearLayout and slot 1 is the TextView that
        // receives all three values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SiftmemebersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for content, 1 for clickOb and 2 for selected. onFieldChange
        // uses the same numbers.
        super(bindingComponent, root, 3
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        // Schedules a first pass so the TextView gets its text, listener and colours before any
        // model arrives.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it lies inside all three masks 0x19, 0x1a and 0x1c, so the
                // first pass applies everything.
                mDirtyFlags = 0x10L;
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
        // Uses the same variable id as the group row binding; 103 is the only id accepted here.
        if (103 == variableId) {
            setSiftItemModel((SiftMembersItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiftItemModel(@Nullable SiftMembersItemModel SiftItemModel) {
        this.siftItemModel = SiftItemModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model, or null, re-applies all three values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case sets only its own
        // bit, so only that part of the view is refreshed later.
        switch (localFieldId) {
        case 0 :
            return onChangeContent((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        case 2 :
            return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
        // Only a whole-field change (BR._all) counts. Any other field id returns false and no
        // rebind is requested.
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickListener(ObservableField<View.OnClickListener> ClickListener, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits under one lock means a change that arrives mid-pass
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        SiftMembersItemModel currentViewModel = siftItemModel;
        String currentViewModelContentGet;
        View.OnClickListener currentViewModelClickListenerGet;
        boolean currentViewModelSelectedGet;

        // 0x1f spans bits 0 to 4. When none of them is set, all three values keep their defaults
        // and nothing is written to the view.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = content 0x1 + model 0x8 + invalidate 0x10. Example: a change to clickOb alone
            // (0x2) fails this mask, so content is neither re-read nor re-registered and the text
            // stays unchanged.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> currentViewModelContent;
                if (currentViewModel != null) {
                    currentViewModelContent = currentViewModel.content;
                } else {
                    currentViewModelContent = null;
                }
                updateRegistration(0, currentViewModelContent);
                if (currentViewModelContent != null) {
                    currentViewModelContentGet = currentViewModelContent.get();
                } else {
                    currentViewModelContentGet = null;
                }
            } else {
                currentViewModelContentGet = null;
            }
            // 0x1a = clickOb 0x2 + model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<View.OnClickListener> currentViewModelClickListener;
                if (currentViewModel != null) {
                    currentViewModelClickListener = currentViewModel.clickOb;
                } else {
                    currentViewModelClickListener = null;
                }
                updateRegistration(1, currentViewModelClickListener);
                if (currentViewModelClickListener != null) {
                    currentViewModelClickListenerGet = currentViewModelClickListener.get();
                } else {
                    currentViewModelClickListenerGet = null;
                }
            } else {
                currentViewModelClickListenerGet = null;
            }
            // 0x1c = selected 0x4 + model 0x8 + invalidate 0x10. A null model or a null field
            // reads as not selected.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean currentViewModelSelected;
                if (currentViewModel != null) {
                    currentViewModelSelected = currentViewModel.selected;
                } else {
                    currentViewModelSelected = null;
                }
                updateRegistration(2, currentViewModelSelected);
                if (currentViewModelSelected != null) {
                    currentViewModelSelectedGet = currentViewModelSelected.get();
                } else {
                    currentViewModelSelectedGet = false;
                }
                // Sets choice bits on the local copy only: selected adds 0x40 and 0x100, not
                // selected adds 0x20 and 0x80. Only the resources for the current state are then
                // resolved below.
                if (currentViewModelSelectedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            } else {
                currentViewModelSelectedGet = false;
            }
        } else {
            currentViewModelContentGet = null;
            currentViewModelClickListenerGet = null;
            currentViewModelSelectedGet = false;
        }
        // Each resource is non-zero only when its choice bit is set and a model exists. Example: a
        // model with selected true gives textbg_yellow and black, while both unselected values
        // stay 0. With no model, all four values are 0.
        int selectedBackground = (dirtyFlags & 0x100L) != 0 && currentViewModel != null ? R.drawable.textbg_yellow : 0;
        int selectedTextColor = (dirtyFlags & 0x40L) != 0 && currentViewModel != null ? R.color.black : 0;
        int unselectedTextColor = (dirtyFlags & 0x20L) != 0 && currentViewModel != null ? R.color.black : 0;
        int unselectedBackground = (dirtyFlags & 0x80L) != 0 && currentViewModel != null ? R.drawable.yellow_bg_stroke : 0;
        int background = 0;
        int textColor = 0;
        // background and textColor are picked only when the selected mask matched. Otherwise they
        // stay 0 and are not applied.
        if ((dirtyFlags & 0x1cL) != 0) {
            background = currentViewModelSelectedGet ? selectedBackground : unselectedBackground;
            textColor = currentViewModelSelectedGet ? selectedTextColor : unselectedTextColor;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When the model or clickOb is null, the listener handed over is null.
            DataBindingAdapter.setOnClick(this.mboundView1, currentViewModelClickListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, currentViewModelContentGet);
        }
        // One mask guards both calls, so background and text colour always change together.
        if ((dirtyFlags & 0x1cL) != 0) {
            DataBindingAdapter.setBackgroundRes(this.mboundView1, background);
            DataBindingAdapter.setTextIdColor(this.mboundView1, textColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): siftItemModel.content
        flag 1 (0x2L): siftItemModel.clickOb
        flag 2 (0x4L): siftItemModel.selected
        flag 3 (0x8L): siftItemModel
        flag 4 (0x10L): null
        flag 5 (0x20L): not selected, text color @color/black
        flag 6 (0x40L): selected, text color @color/black
        flag 7 (0x80L): not selected, @drawable/yellow_bg_stroke
        flag 8 (0x100L): selected, @drawable/textbg_yellow
    flag mapping end*/
}
