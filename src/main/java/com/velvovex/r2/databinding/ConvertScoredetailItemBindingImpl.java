/*
 * Keeps the three text views of a score-detail row in step with a ConvertScoreDetailItemModel.
 * setModel and the observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It re-reads and
 * re-registers only the model fields whose own bit, the model bit or the invalidate-all bit is
 * set, then writes name, score change and time into the TextViews. The flag mapping comment at the
 * end of the class gives each bit's meaning.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ConvertScoredetailItemBindingImpl extends ConvertScoredetailItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings can only collect views the layout tagged for binding: the
        // root at index 0 and the three text views at 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConvertScoredetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings must fill: the root layout and three text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConvertScoredetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped, so the binding tags do not remain on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x10 alone suffices because every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c) contains it, so all three views
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 is handled, and it is routed to setModel; any other id returns
        // false. A value of the wrong type for 103 fails the cast with ClassCastException.
        if (103 == variableId) {
            setModel((com.velvovex.r2.model.ConvertScoreDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.ConvertScoreDetailItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new model rebinds name, score
            // change and time together.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear about the model change before the rebind is queued.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateRegistration slots in executeBindings: 0 name, 1
                // scoreChange, 2 time; an unknown id reports no change.
                return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelScoreChange((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; any other field id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScoreChange(android.databinding.ObservableInt ModelScoreChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(android.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags in one locked step means a change arriving during the
            // rest of this pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelNameGet = null;
        android.databinding.ObservableInt modelScoreChange = null;
        int modelScoreChangeGet = 0;
        android.databinding.ObservableField<java.lang.String> modelTime = null;
        java.lang.String modelTimeGet = null;
        // mModel is read once, so all three fields in this pass come from the same model object.
        com.velvovex.r2.model.ConvertScoreDetailItemModel model = mModel;

        // 0x1f covers every flag; when none is set, no field is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the name, model and invalidate-all bits. For example, after setModel only
            // 0x8 is set, 0x8 & 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    // Registering a null field when there is no model releases the listener that
                    // was on the previous model's name.
                    updateRegistration(0, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.scoreChange
                        modelScoreChange = model.scoreChange;
                    }
                    updateRegistration(1, modelScoreChange);


                    // With no model or no scoreChange the value stays 0, so the view shows "0"
                    // rather than empty text.
                    if (modelScoreChange != null) {
                        // read model.scoreChange.get()
                        modelScoreChangeGet = modelScoreChange.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.time;
                    }
                    updateRegistration(2, modelTime);


                    if (modelTime != null) {
                        // read model.time.get()
                        modelTimeGet = modelTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNameGet);
        }
        // String.valueOf writes the int as decimal text, e.g. -5 becomes "-5".
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(modelScoreChangeGet));
        }
        // When only the time bit 0x4 is dirty, 0x4 & 0x19 and 0x4 & 0x1a are both 0, so only this
        // view is rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTimeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): model.scoreChange
        flag 2 (0x4L): model.time
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
