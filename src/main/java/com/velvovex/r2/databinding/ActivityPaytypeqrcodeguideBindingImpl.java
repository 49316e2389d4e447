/*
 * Binds an ActivityPayTypeQrCodeGuideModel to the QR code guide screen. The model's tip string
 * goes into tipText, and its backbg integer goes to the background ImageView through
 * DataBindingAdapter.setImageResource. Both are observable fields, so executeBindings registers
 * them under local ids 0 and 1. A change to either comes back through onFieldChange, sets bit 0x1
 * or 0x2 and rebinds only that view. setModel sets 0x4, which re-reads both fields, and the
 * included title bar is invalidated, given the lifecycle owner and executed along with this
 * binding.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActivityPayTypeQrCodeGuideModel;

public class ActivityPaytypeqrcodeguideBindingImpl extends ActivityPaytypeqrcodeguideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is tipText, 2 is backgroundView, 3 is the
        // title_layout include, and 4 is idButton, the only view found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_paytypeqrcodeguide_id_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backgroundView;
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;

    public ActivityPaytypeqrcodeguideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaytypeqrcodeguideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer id 0 for tip and id 1 for backbg.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.tipText.setTag(null);
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[3];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[2];
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies in both read masks, 0xd and 0xe, so a full invalidation refreshes
                // both views.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 103 is accepted, the id setModel passes to notifyPropertyChanged.
        if (103 == variableId) {
            setModel((ActivityPayTypeQrCodeGuideModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Case 0 is the tip field and case 1 the backbg field, as registered in executeBindings. Each
     * handler sets its bit only for fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBackbg((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTip(android.databinding.ObservableField<java.lang.String> test, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackbg(android.databinding.ObservableInt test, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model, even a null one, re-reads and re-registers
     * both fields.
     */
    @Override
    public void setModel(@Nullable ActivityPayTypeQrCodeGuideModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTipGet = null;
        android.databinding.ObservableInt modelBackbg = null;
        com.velvovex.r2.model.ActivityPayTypeQrCodeGuideModel model = mModel;
        // Stays 0 when the model or its backbg is missing, and that 0 is what reaches
        // setImageResource.
        int modelBackbgGet = 0;
        android.databinding.ObservableField<java.lang.String> modelTip = null;

        // 0xf is the union of 0xd (tip, model, all) and 0xe (backbg, model, all).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.tip
                        modelTip = model.tip;
                    }
                    // Registration also runs when modelTip is null, which drops any observer left
                    // on a field of a previous model.
                    updateRegistration(0, modelTip);


                    if (modelTip != null) {
                        // read model.tip.get()
                        modelTipGet = modelTip.get();
                    }
            }
            // For example, a backbg change sets 0x2; since 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2,
            // only the background image is re-read and set.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.backbg
                        modelBackbg = model.backbg;
                    }
                    updateRegistration(1, modelBackbg);


                    if (modelBackbg != null) {
                        // read model.backbg.get()
                        modelBackbgGet = modelBackbg.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, modelTipGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setImageResource(this.backgroundView, modelBackbgGet);
        }
        // The title bar include runs its own pending bindings on every pass.
        android.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tip
        flag 1 (0x2L): model.backbg
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
