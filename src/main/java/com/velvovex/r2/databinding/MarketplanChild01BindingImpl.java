/*
 * Binds one MarketPlanChildModel to three text views and an image view, and keeps them in step
 * with the model's four observable fields. Setting the model or calling invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind. When a registered ObservableField reports a change,
 * onFieldChange sets only that field's bit. executeBindings later takes and clears the bits, then
 * re-reads, re-registers and writes out only the fields whose bits are set. After construction,
 * every read or write of the bits happens inside synchronized(this), so a change made on another
 * thread is kept for the next pass.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MarketPlanChildModel;

public class MarketplanChild01BindingImpl extends MarketplanChild01Binding {

    /**
     * There are no included layouts, so mapBindings has no nested layout bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the bindings array receives the view with id id_spaceview, and slots 0 to 4
        // hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_spaceview, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public MarketplanChild01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 6 slots, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketplanChild01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register listeners on (local ids 0
        // to 3 in onFieldChange), and bindings[5] goes to the superclass constructor.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag, and the tag is cleared once the view is
        // stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so that a later bind or lookup on that same view
        // returns this instance.
        setRootTag(root);
        // This runs last so that every view field is set before the first rebind is requested. It
        // also replaces the all-ones start value of mDirtyFlags, because that field initializer
        // runs before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setModel((com.velvovex.r2.model.MarketPlanChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MarketPlanChildModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLeftImageId((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTopDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notice (BR._all) marks bottomDesc dirty and returns true, which makes the
     * base class schedule a rebind. Any other field id is ignored.
     */
    private boolean onChangeBottomDesc(android.databinding.ObservableField<java.lang.String> ModelBottomDesc, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeBottomDesc, applied to leftImageId with bit 0x2.
     */
    private boolean onChangeLeftImageId(android.databinding.ObservableField<java.lang.Integer> ModelLeftImageId, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to topDesc with bit 0x4.
     */
    private boolean onChangeTopDesc(android.databinding.ObservableField<java.lang.String> ModelTopDesc, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to topContent with bit 0x8.
     */
    private boolean onChangeTopContent(android.databinding.ObservableField<java.lang.String> ModelTopContent, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer ModelLeftImageIdGet = null;
        int ModelLeftImageIdSafeUnbox = 0;
        java.lang.String ModelTopDescGet = null;
        java.lang.String ModelBottomDescGet = null;
        java.lang.String ModelTopContentGet = null;
        android.databinding.ObservableField<java.lang.String> ModelBottomDesc = null;
        android.databinding.ObservableField<java.lang.Integer> ModelLeftImageId = null;
        android.databinding.ObservableField<java.lang.String> ModelTopDesc = null;
        MarketPlanChildModel Model = mModel;
        android.databinding.ObservableField<java.lang.String> ModelTopContent = null;

        // The bits are copied and then zeroed under the lock. A change that arrives while the
        // views are being written sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers all six bits. When none is set, the pass reads and writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines bottomDesc (0x1), a new model (0x10) and full invalidation (0x20).
            // Example: after only onChangeTopDesc the bits are 0x4, so only the 0x34 branch
            // matches and only mboundView2 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read Model.bottomDesc
                    ModelBottomDesc = (Model != null) ? Model.bottomDesc : null;

                    // Points the listener in slot 0 at the current bottomDesc field, so its
                    // changes reach onFieldChange case 0. With a null model the field is null,
                    // which leaves slot 0 unregistered.
                    updateRegistration(0, ModelBottomDesc);
                if((dirtyFlags & 0x31L) != 0) {
                    if(ModelBottomDesc != null) {
                            // read Model.bottomDesc.get()
                            ModelBottomDescGet = ModelBottomDesc.get();
                    }
                }
            }
            // 0x32 combines leftImageId (0x2) with the model and invalidation bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read Model.leftImageId
                    ModelLeftImageId = (Model != null) ? Model.leftImageId : null;

                    // Slot 1 follows leftImageId, matching case 1 in onFieldChange.
                    updateRegistration(1, ModelLeftImageId);
                if((dirtyFlags & 0x32L) != 0) {
                    if(ModelLeftImageId != null) {
                            // read Model.leftImageId.get()
                            ModelLeftImageIdGet = ModelLeftImageId.get();
                    }
                }


                    // unbox Model.leftImageId.get(), null becomes 0
                    ModelLeftImageIdSafeUnbox = ViewDataBinding.safeUnbox(ModelLeftImageIdGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read Model.topDesc
                    ModelTopDesc = (Model != null) ? Model.topDesc : null;

                    // Slot 2 follows topDesc, matching case 2.
                    updateRegistration(2, ModelTopDesc);
                if((dirtyFlags & 0x34L) != 0) {
                    if(ModelTopDesc != null) {
                            // read Model.topDesc.get()
                            ModelTopDescGet = ModelTopDesc.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read Model.topContent
                    ModelTopContent = (Model != null) ? Model.topContent : null;

                    // Slot 3 follows topContent, matching case 3.
                    updateRegistration(3, ModelTopContent);
                if((dirtyFlags & 0x38L) != 0) {
                    if(ModelTopContent != null) {
                            // read Model.topContent.get()
                            ModelTopContentGet = ModelTopContent.get();
                    }
                }
            }
        }
        // Each view write uses the same mask as the read that produced its value. A view whose
        // value could not have changed is left untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelTopContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelTopDescGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives 0 whenever the model, its leftImageId field or that field's value is null.
            DataBindingAdapter.setImageResource(this.mboundView3, ModelLeftImageIdSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView4 shows bottomDesc, and a null model or value gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelBottomDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.bottomDesc
        flag 1 (0x2L): Model.leftImageId
        flag 2 (0x4L): Model.topDesc
        flag 3 (0x8L): Model.topContent
        flag 4 (0x10L): Model
        flag 5 (0x20L): null
    flag mapping end*/
}
