/*
 * Binds one group row of the card chooser: the name TextView shows model.name, and the preset-card
 * TextView is shown or hidden according to model.hasPresetCard. setModel, setVariable or a change
 * in either observable sets a bit in mDirtyFlags. requestRebind then runs executeBindings, which
 * reads only the flagged values, moves the listeners to the current observables and updates the
 * views. Slot 0 observes the name string and slot 1 the boolean, so onFieldChange,
 * updateRegistration and the masks must keep that pairing.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.ChoseCardGroupItemModel;

public class ChosecardGroupItemBindingImpl extends ChosecardGroupItemBinding  {

    /**
     * Both stay null, so mapBindings finds the three views by their binding tags only.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView presetCardText;

    /**
     * Three slots: 0 is the root RelativeLayout handed to super, 1 the name text and 2 the
     * preset-card text.
     */
    public ChosecardGroupItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChosecardGroupItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.presetCardText = (android.widget.TextView) bindings[2];
        this.presetCardText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 lies in both masks, so the next pass sets both the name text and the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 103; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setModel((ChoseCardGroupItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new or null model refreshes the text and the visibility.
     */
    @Override
    public void setModel(@Nullable ChoseCardGroupItemModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Slot 1 holds an ObservableBoolean, so its handler takes that type rather than a string
     * field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markNameDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markPresetDirty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; other ids return false and request nothing.
     */
    private boolean markNameDirty(android.databinding.ObservableField<java.lang.String> model_name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2 for the preset flag.
     */
    private boolean markPresetDirty(android.databinding.ObservableBoolean model_hasPresetCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: toggling hasPresetCard leaves 0x2; 0x2 & 0xe is nonzero, so the visibility is
     * recomputed, and 0x2 & 0xd is zero, so the name text is untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelName = null;
        com.velvovex.r2.model.ChoseCardGroupItemModel model = this.model;
        android.databinding.ObservableBoolean modelHasPresetCard = null;
        java.lang.String modelNameGet = null;
        int modelHasPresetCardInt0VISIBLEInt1GONE = 0;
        boolean modelHasPresetCardGet = false;

        // A null model or null name observable yields null text, and the null registration drops
        // the old listener in slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read model.name
                modelName = model != null ? model.name : null;
                updateRegistration(0, modelName);
                // read model.name.get()
                modelNameGet = modelName != null ? modelName.get() : null;
            javaLangStringModelNameGet = modelNameGet;
        }
        // A null model or null observable reads as false, which resolves to GONE below.
        if ((dirtyFlags & 0xeL) != 0) {
                // read model.hasPresetCard
                modelHasPresetCard = model != null ? model.hasPresetCard : null;
                updateRegistration(1, modelHasPresetCard);
                // read model.hasPresetCard.get()
                modelHasPresetCardGet = modelHasPresetCard != null ? modelHasPresetCard.get() : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(modelHasPresetCardGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.hasPresetCard.get() ? View.VISIBLE : View.GONE
                modelHasPresetCardInt0VISIBLEInt1GONE = ((modelHasPresetCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, javaLangStringModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // GONE both hides the preset-card text and removes its space from the layout.
            this.presetCardText.setVisibility(modelHasPresetCardInt0VISIBLEInt1GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): model.hasPresetCard
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.hasPresetCard.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.hasPresetCard.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
