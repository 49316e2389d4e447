/*
 * Keeps the icon, name and click listener of one paybill search row in step with a
 * PaybillSearchChild01Model. Setting a model, or a change in one of its three observable fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then re-reads only the model fields whose bits are set. It
 * re-registers change listeners on the field objects it finds and pushes the values into the
 * views. The flag map at the end of the class names the source of each bit.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.PaybillSearchChild01Model;

public class PaybillSearchItem01BindingImpl extends PaybillSearchItem01Binding{
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public PaybillSearchItem01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 views: index 0 is the root RelativeLayout, 1 the icon and 2
        // the name, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaybillSearchItem01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The views are now held in fields, so their tags are cleared.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which each group mask in executeBindings (0x19, 0x1a, 0x1c)
        // contains, so the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already matches every group mask and
            // older bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for imgId, 1
        // for the click listener field, 2 for name. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelOnClickListenerObservableField((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the observable's whole value, marks bit 0x1 and returns true so
     * that a rebind is scheduled; other ids are ignored.
     */
    private boolean onChangeModelImgId(ObservableInt ModelImgId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as above, marking bit 0x2 for the click listener field.
     */
    private boolean onChangeModelOnClickListenerObservableField(ObservableField<View.OnClickListener> ModelOnClickListenerObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x4 for the name field.
     */
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the only variable id this binding accepts, and it routes to setModel; any other
        // id returns false to tell the caller nothing was set.
        if (104 == variableId) {
            setModel((PaybillSearchChild01Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PaybillSearchChild01Model model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x8 lies in all three group masks, so a new model, or null, makes the next pass
            // re-read every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt modelImgId = null;
        View.OnClickListener modelOnClickListenerObservableFieldGet = null;
        ObservableField<View.OnClickListener> modelOnClickListenerObservableField = null;
        // Stays 0 when the model or its imgId is null, and that 0 is what iconView's background is
        // then set to.
        int javaLangStringModelImgId = 0;
        PaybillSearchChild01Model model = mModel;
        ObservableField<String> modelName = null;
        java.lang.String modelNameGet = null;

        // 0x1f covers bits 0 to 4; each view update below also falls inside this mask, so a pass
        // with no bits set reads nothing and changes no view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is imgId (0x1) plus model (0x8) plus invalidate (0x10). For example, if only
            // the name changed, dirtyFlags is 0x4, 0x4 & 0x19 is 0, and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.imgId
                        modelImgId = model.imgId;
                    }
                    // Runs even when modelImgId is null, so slot 0 stops listening to a previous
                    // model's imgId and, where there is one, listens to the new one.
                    updateRegistration(0, modelImgId);


                    if (modelImgId != null) {
                        // read model.imgId.get()
                        javaLangStringModelImgId = modelImgId.get();
                    }
            }
            // 0x1a is the click listener field (0x2) plus model and invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.onClickListenerObservableField
                        modelOnClickListenerObservableField = model.onClickListenerObservableField;
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateRegistration(1, modelOnClickListenerObservableField);


                    if (modelOnClickListenerObservableField != null) {
                        // read model.onClickListenerObservableField.get()
                        modelOnClickListenerObservableFieldGet = modelOnClickListenerObservableField.get();
                    }
            }
            // 0x1c is name (0x4) plus model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    // Slot 2 matches case 2 in onFieldChange.
                    updateRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the model or its listener field is null, null is passed as the listener.
            DataBindingAdapter.setOnClick(this.rootLayout, modelOnClickListenerObservableFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so the background changes only when
            // imgId, the model or the whole binding changed.
            DataBindingAdapter.setBackgroundRes(this.iconView, javaLangStringModelImgId);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // modelNameGet is null when the model or its name field is missing.
            TextViewBindingAdapter.setText(this.nameView, modelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.imgId
        flag 1 (0x2L): model.onClickListenerObservableField
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
