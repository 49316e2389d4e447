/*
 * Drives one item row from five observables on the model: showNoneStatus, count, bestOwItem,
 * clickable and label. Field-change callbacks and setModel only set bits in mDirtyFlags (flags 0–4
 * for the fields, 5 for the model, 6 for invalidateAll) and request a rebind. executeBindings
 * takes a snapshot of those bits and clears them. It then re-reads the affected observables,
 * derives visibilities and the count text, and writes only the views whose masks were hit.
 * showNoneStatus decides which of the two bestOwItem views is shown and whether the count view is
 * shown.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ExtraBestOwItemModel;

public class ExtrabestowItemBindingImpl extends ExtrabestowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the external bestow layout is located by id, at slot 6. Slots 0 to 5 come from the
        // layout's own binding tags, which gives the seven slots requested below.
        sViewsWithIds.put(R.id.id_extrnal_bestow, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView bestOwItemView;
    @NonNull
    private final TextView bestOwItemHintView;
    @NonNull
    private final TextView countView;

    public ExtrabestowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExtrabestowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields are reserved for the observable slots: 0 showNoneStatus, 1 count, 2
        // bestOwItem, 3 clickable, 4 label.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Tags are cleared only on views found through binding tags. externalBestowLayout was
        // found by id, so its tag is left as it is.
        this.clickableView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.bestOwItemView = (android.widget.TextView) bindings[2];
        this.bestOwItemView.setTag(null);
        this.bestOwItemHintView = (android.widget.TextView) bindings[3];
        this.bestOwItemHintView.setTag(null);
        this.countView = (android.widget.TextView) bindings[4];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every read mask below includes it, so a full invalidation
                // recomputes all views.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel also passes to notifyPropertyChanged is accepted. Any other id
        // returns false.
        if (36 == variableId) {
            setModel((ExtraBestOwItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ExtraBestOwItemModel model) {
        this.model = model;
        synchronized(this) {
            // 0x20 is in every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model re-reads
            // and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. In each handler, only fieldId 0,
        // meaning the whole value changed, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeShowNoneStatus((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeBestOwItem((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeClickable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLabel((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowNoneStatus(ObservableBoolean ShowNoneStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBestOwItem(ObservableField<java.lang.String> BestOwItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickable(ObservableBoolean Clickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        boolean modelShowNoneStatus = false;
        boolean modelClickable = false;
        int modelCountInt = 0;
        int clickableVisibility = 0;
        java.lang.String modelCountString = null;
        java.lang.String modelBestOwItem = null;
        java.lang.String countText = null;
        int showNoneStatusGoneVisibility = 0;
        int showNoneStatusVisibleVisibility = 0;
        java.lang.String modelLabel = null;
        com.velvovex.r2.model.ExtraBestOwItemModel model = this.model;

        // 0x7f covers flags 0–6; the branch flags above 0x40 are never set in mDirtyFlags before
        // this point.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = showNoneStatus 0x1 | model 0x20 | invalidateAll 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableBoolean showNoneStatusField = null;
                    if (model != null) {
                        // read model.showNoneStatus
                        showNoneStatusField = model.showNoneStatus;
                    }
                    // Re-registering with null or with another model's field drops the old
                    // listener in slot 0.
                    updateRegistration(0, showNoneStatusField);
                    if (showNoneStatusField != null) {
                        modelShowNoneStatus = showNoneStatusField.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelShowNoneStatus) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read showNoneStatus ? View.GONE : View.VISIBLE
                    showNoneStatusGoneVisibility = ((modelShowNoneStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read showNoneStatus ? View.VISIBLE : View.GONE
                    showNoneStatusVisibleVisibility = ((modelShowNoneStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableInt countField = null;
                    if (model != null) {
                        // read model.count
                        countField = model.count;
                    }
                    updateRegistration(1, countField);
                    if (countField != null) {
                        // A null model or field leaves the count at 0, so the text becomes "0"
                        // followed by the time string.
                        modelCountInt = countField.get();
                    }


                    // read ("") + (model.count)
                    modelCountString = ("") + (modelCountInt);


                    // count followed by the R.string.time suffix
                    countText = (modelCountString) + (this.countView.getResources().getString(R.string.time));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<java.lang.String> bestOwItemField = null;
                    if (model != null) {
                        // read model.bestOwItem
                        bestOwItemField = model.bestOwItem;
                    }
                    updateRegistration(2, bestOwItemField);
                    if (bestOwItemField != null) {
                        modelBestOwItem = bestOwItemField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableBoolean clickableField = null;
                    if (model != null) {
                        // read model.clickable
                        clickableField = model.clickable;
                    }
                    updateRegistration(3, clickableField);
                    if (clickableField != null) {
                        modelClickable = clickableField.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelClickable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read clickable ? View.VISIBLE : View.GONE
                    clickableVisibility = ((modelClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<java.lang.String> labelField = null;
                    if (model != null) {
                        // read model.label
                        labelField = model.label;
                    }
                    updateRegistration(4, labelField);
                    if (labelField != null) {
                        modelLabel = labelField.get();
                    }
            }
        }
        // Each write is gated by the same mask as the read that produced its value, so untouched
        // views are not reset to the local defaults.
        if ((dirtyFlags & 0x68L) != 0) {
            this.clickableView.setVisibility(clickableVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, modelLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The same string is the hint of one view and the text of the other. Which of the two
            // is visible is decided by showNoneStatus below.
            this.bestOwItemView.setHint(modelBestOwItem);
            TextViewBindingAdapter.setText(this.bestOwItemHintView, modelBestOwItem);
        }
        // countView's visibility follows showNoneStatus while its text follows count. The separate
        // masks mean that a count change never touches visibility.
        if ((dirtyFlags & 0x61L) != 0) {
            this.bestOwItemView.setVisibility(showNoneStatusVisibleVisibility);
            this.bestOwItemHintView.setVisibility(showNoneStatusGoneVisibility);
            this.countView.setVisibility(showNoneStatusGoneVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showNoneStatus
        flag 1 (0x2L): model.count
        flag 2 (0x4L): model.bestOwItem
        flag 3 (0x8L): model.clickable
        flag 4 (0x10L): model.label
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !model.showNoneStatus
        flag 8 (0x100L): model.showNoneStatus
        flag 9 (0x200L): !model.clickable
        flag 10 (0x400L): model.clickable
        flag 11 (0x800L): !model.showNoneStatus
        flag 12 (0x1000L): model.showNoneStatus
    flag mapping end*/
}
