/*
 * Binds a sub-item row to a MyAccountSubItemModel. descView shows the model's desc, and itemView
 * takes its text, text color, background, alpha and click listener from the MyAccountTabModel held
 * in the model's tabModel. Observable changes and setModel set bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots the bits, re-reads and re-registers only the affected
 * observables and writes only the matching view properties. Bits 0x1 to 0x40 are the seven slots
 * (clickOb, backGround, alpha, desc, textColor, text, tabModel), 0x80 is the model variable and
 * 0x100 is invalidateAll.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MyaccountSubItemBindingImpl extends MyaccountSubItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so every entry of the bindings array comes from a view tagged
     * for binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bound views taken from slots 0, 2 and 1 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView itemView;
    @NonNull
    private final android.widget.TextView descView;
    // one bit per observable and variable whose bindings still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 3 views: the root, descView and itemView.
     */
    public MyaccountSubItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyaccountSubItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (localFieldId 0 to 6), which is separate from the
        // three views mapped above.
        super(bindingComponent, root, 7
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (android.widget.TextView) bindings[1];
        this.descView.setTag(null);
        this.itemView = (android.widget.TextView) bindings[2];
        this.itemView.setTag(null);
        setRootTag(root);
        // The first pass sets every view property. With no model yet, the texts are null and
        // itemView gets alpha 0, background 0 and text color 0.
        invalidateAll();
    }

    /**
     * 0x100 is in every mask of executeBindings, so replacing the pending bits still runs every
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; only executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 138 is the only accepted variable id, and setModel notifies the same id. Other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setModel((com.velvovex.r2.model.MyAccountSubItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80 whether or not the model changed, which forces both the desc block and the
     * tabModel block to re-read.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MyAccountSubItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 5 are
     * the desc and tab observables, and slot 6 is the tabModel holder.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onClickListenerChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onBackgroundChanged((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onAlphaChanged((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onDescChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTextColorChanged((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTabModelChanged((android.databinding.ObservableField<com.velvovex.r2.model.MyAccountTabModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0: it sets its slot's bit under the lock and returns true.
     * Other ids return false.
     */
    private boolean onClickListenerChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ClickListener, int fieldId) {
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
    private boolean onBackgroundChanged(android.databinding.ObservableInt Background, int fieldId) {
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
    private boolean onAlphaChanged(android.databinding.ObservableFloat Alpha, int fieldId) {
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
    private boolean onDescChanged(android.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextColorChanged(android.databinding.ObservableInt TextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 means another tab object may now be held, so all five itemView properties are
     * re-read from it.
     */
    private boolean onTabModelChanged(android.databinding.ObservableField<com.velvovex.r2.model.MyAccountTabModel> TabModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock lets changes made during this pass schedule
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or 0f; those defaults are what reach the views when the model,
        // tabModel or a holder is null.
        android.databinding.ObservableField<java.lang.String> modelDesc = null;
        android.view.View.OnClickListener modelTabModelClickObGet = null;
        com.velvovex.r2.model.MyAccountSubItemModel model = mModel;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelTabModelClickOb = null;
        android.databinding.ObservableField<com.velvovex.r2.model.MyAccountTabModel> modelTabModel = null;
        int modelTabModelTextColorGet = 0;
        java.lang.String modelTabModelTextGet = null;
        java.lang.String modelDescGet = null;
        int modelTabModelBackGroundGet = 0;
        android.databinding.ObservableField<java.lang.String> modelTabModelText = null;
        float modelTabModelAlphaGet = 0f;
        com.velvovex.r2.model.MyAccountTabModel modelTabModelGet = null;
        android.databinding.ObservableFloat modelTabModelAlpha = null;
        android.databinding.ObservableInt modelTabModelTextColor = null;
        android.databinding.ObservableInt modelTabModelBackGround = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x188 is invalidateAll, model and desc.
            if((dirtyFlags & 0x188L) != 0) {
                if (model != null) {
                    // read model.desc
                    modelDesc = model.desc;
                }
                updateRegistration(3, modelDesc);

                if (modelDesc != null) {
                    // read model.desc.get()
                    modelDescGet = modelDesc.get();
                }
            }
            // 0x1f7 is every bit except desc's 0x8, so a change to desc alone does not re-read
            // tabModel. tabModel.get() is read once and shared by the five inner blocks.
            if((dirtyFlags & 0x1f7L) != 0) {
                if (model != null) {
                    // read model.tabModel
                    modelTabModel = model.tabModel;
                }
                updateRegistration(6, modelTabModel);

                if (modelTabModel != null) {
                    // read model.tabModel.get()
                    modelTabModelGet = modelTabModel.get();
                }
                // Each inner mask is 0x1c0 (invalidateAll, model, tabModel) plus that property's
                // own bit: 0x1 clickOb, 0x2 backGround, 0x4 alpha, 0x10 textColor, 0x20 text. For
                // example, an alpha change gives dirtyFlags 0x4: the 0x1f7 block re-reads
                // tabModel, only the 0x1c4 block reads alpha, and only setAlpha runs.
                if((dirtyFlags & 0x1c1L) != 0) {
                    if (modelTabModelGet != null) {
                        // read model.tabModel.get().clickOb
                        modelTabModelClickOb = modelTabModelGet.clickOb;
                    }
                    // A null tab leaves clickOb null, which clears slot 0's registration and
                    // passes on a null listener.
                    updateRegistration(0, modelTabModelClickOb);

                    if (modelTabModelClickOb != null) {
                        // read model.tabModel.get().clickOb.get()
                        modelTabModelClickObGet = modelTabModelClickOb.get();
                    }
                }
                if((dirtyFlags & 0x1c2L) != 0) {
                    if (modelTabModelGet != null) {
                        // read model.tabModel.get().backGround
                        modelTabModelBackGround = modelTabModelGet.backGround;
                    }
                    updateRegistration(1, modelTabModelBackGround);

                    if (modelTabModelBackGround != null) {
                        // read model.tabModel.get().backGround.get()
                        modelTabModelBackGroundGet = modelTabModelBackGround.get();
                    }
                }
                if((dirtyFlags & 0x1c4L) != 0) {
                    if (modelTabModelGet != null) {
                        // read model.tabModel.get().alpha
                        modelTabModelAlpha = modelTabModelGet.alpha;
                    }
                    updateRegistration(2, modelTabModelAlpha);

                    if (modelTabModelAlpha != null) {
                        // read model.tabModel.get().alpha.get()
                        modelTabModelAlphaGet = modelTabModelAlpha.get();
                    }
                }
                if((dirtyFlags & 0x1d0L) != 0) {
                    if (modelTabModelGet != null) {
                        // read model.tabModel.get().textColor
                        modelTabModelTextColor = modelTabModelGet.textColor;
                    }
                    updateRegistration(4, modelTabModelTextColor);

                    if (modelTabModelTextColor != null) {
                        // read model.tabModel.get().textColor.get()
                        modelTabModelTextColorGet = modelTabModelTextColor.get();
                    }
                }
                if((dirtyFlags & 0x1e0L) != 0) {
                    if (modelTabModelGet != null) {
                        // read model.tabModel.get().text
                        modelTabModelText = modelTabModelGet.text;
                    }
                    updateRegistration(5, modelTabModelText);

                    if (modelTabModelText != null) {
                        // read model.tabModel.get().text.get()
                        modelTabModelTextGet = modelTabModelText.get();
                    }
                }
            }
        }
        // Write masks equal the read masks, so each view property is set only from a value read in
        // this same pass.
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, modelDescGet);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // View.setAlpha exists only from API 11, so on older builds the alpha value is
            // dropped.
            if(getBuildSdkInt() >= 11) {
                this.itemView.setAlpha(modelTabModelAlphaGet);
            }
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            DataBindingAdapter.setOnClick(this.itemView, modelTabModelClickObGet);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemView, modelTabModelTextGet);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            // With a null tab, backGround stays 0 and 0 is passed on.
            DataBindingAdapter.setBackgroundRes(this.itemView, modelTabModelBackGroundGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            DataBindingAdapter.setTextIdColor(this.itemView, modelTabModelTextColorGet);
        }
    }
}
