/*
 * Keeps a dialog's views in step with the observable fields of an AccountUpdateDialogModel.
 * Setting the model, or changing one of its four observables, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits and clears them under the lock. It
 * then re-reads only the fields whose bits are set, moves the change listeners onto them, and
 * pushes the values to the views. The flag-mapping note at the end says which bit belongs to which
 * source.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.model.AccountUpdateDialogModel;

@SuppressWarnings({"TryWithIdenticalCatches", "deprecation", "unchecked", "RedundantCast"})
public class DialogAccountcreatesuccessBindingImpl extends DialogAccountcreatesuccessBinding {

    // No included layouts and no id-mapped views, so mapBindings fills its slots from tagged views
    // only.
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    // Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, which
    // every mask in executeBindings contains.
    private long mDirtyFlags = -1L;

    public DialogAccountcreatesuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the outer frame layout, 1 the RelativeLayout, 2 the inherited successText,
        // 3 the TextView that takes the ensure text and the click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogAccountcreatesuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, one per watched model field: 0 updateClick, 1
        // content, 2 backGroundBg, 3 ensure.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]);
        // Tags are cleared once the views are captured; then the root gets this binding's tag and
        // a full first bind is queued.
        this.successText.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since the 0x20 bit alone is enough: each per-field mask
            // (0x31, 0x32, 0x34, 0x38) contains it, so the next pass refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (1 == variableId) {
            setModel((AccountUpdateDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AccountUpdateDialogModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x10 is in all four masks, so a new model, or null, makes the next pass re-read
            // every field and move the listeners onto the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUpdateClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeContent((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onChangeBackGroundBg((ObservableInt) object, fieldId);
            case 3:
                return onChangeEnsure((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUpdateClick(ObservableField<android.view.View.OnClickListener> Model, int fieldId) {
        // Observable fields report a value change with field id 0; any other id is ignored, and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<CharSequence> Model, int fieldId) {
        // Same pattern with bit 0x2, which executeBindings turns into a new successText text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackGroundBg(ObservableInt Model, int fieldId) {
        // Bit 0x4 leads only to the background of the RelativeLayout being set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnsure(ObservableField<String> Model, int fieldId) {
        // Bit 0x8 leads only to the text of mboundView3 being set again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and 0, so with no model the views get null text, null listeners
        // and a background value of 0.
        java.lang.String modelEnsureGet = null;
        android.view.View.OnClickListener modelUpdateClickGet = null;
        android.databinding.ObservableField<java.lang.String> modelEnsure = null;
        int modelBackGroundBgGet = 0;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelUpdateClick = null;
        AccountUpdateDialogModel model = this.model;
        android.databinding.ObservableField<java.lang.CharSequence> modelContent = null;
        java.lang.CharSequence modelContentGet = null;
        android.databinding.ObservableInt modelBackGroundBg = null;
        // 0x3f covers all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to content alone gives dirtyFlags 0x2. 0x2 & 0x31 is 0, so this
            // block is skipped, while 0x2 & 0x32 is nonzero, so only content is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.updateClick
                    modelUpdateClick = model.updateClick;
                }
                // Points slot 0's listener at the current observable, or at none when it is null,
                // so a later set() on it reaches onChangeUpdateClick.
                updateRegistration(0, modelUpdateClick);


                if (modelUpdateClick != null) {
                    // read model.updateClick.get()
                    modelUpdateClickGet = modelUpdateClick.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.content;
                }
                updateRegistration(1, modelContent);


                if (modelContent != null) {
                    // read model.content.get()
                    modelContentGet = modelContent.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.backGroundBg
                    modelBackGroundBg = model.backGroundBg;
                }
                updateRegistration(2, modelBackGroundBg);


                if (modelBackGroundBg != null) {
                    // read model.backGroundBg.get()
                    modelBackGroundBgGet = modelBackGroundBg.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.ensure
                    modelEnsure = model.ensure;
                }
                updateRegistration(3, modelEnsure);


                if (modelEnsure != null) {
                    // read model.ensure.get()
                    modelEnsureGet = modelEnsure.get();
                }
            }
        }
        // Each view is written only when its field's bit, the model bit or the invalidate bit is
        // set, the same masks as the read blocks above.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.successText, modelContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int read from backGroundBg goes straight to the project's background setter for
            // the RelativeLayout.
            com.velvovex.r2.databinding.DataBindingAdapter.setBackground(this.mboundView1, modelBackGroundBgGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView3 takes both the updateClick listener and the ensure text; bits 0x1 and
            // 0x8 refresh the two independently.
            com.velvovex.r2.databinding.DataBindingAdapter.setClickListener(this.mboundView3, modelUpdateClickGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelEnsureGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.updateClick
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.backGroundBg
        flag 3 (0x8L): model.ensure
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
