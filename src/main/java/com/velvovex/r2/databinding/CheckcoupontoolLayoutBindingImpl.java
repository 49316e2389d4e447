/*
 * Binds the checkcoupontool_layout screen: the shop id text and the action button label come from
 * two observable strings of a CheckcoupontoolConfig, and the other views are exposed without any
 * binding expression. setConfig, setVariable or a change in either observable sets a bit in
 * mDirtyFlags. requestRebind then leads to executeBindings, which reads the flagged values, moves
 * the listeners to the current observables and writes the text. Registration slot 0 is the shop id
 * and slot 1 the button, and the masks 0xd and 0xe depend on that pairing.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.viewconfig.CheckcoupontoolConfig;

public class CheckcoupontoolLayoutBindingImpl extends CheckcoupontoolLayoutBinding  {

    /**
     * sIncludes stays null, so no included layouts are resolved.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to array indices 3 to 7, so mapBindings stores those views by id,
        // while indices 0 to 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkcoupontool_id_dzdpshopid_layout, 3);
        sViewsWithIds.put(R.id.checkcoupontool_id_arrow, 4);
        sViewsWithIds.put(R.id.checkcoupontool_id_dzdpshopinfo_text, 5);
        sViewsWithIds.put(R.id.checkcoupontool_id_dzdpshopinfo_img, 6);
        sViewsWithIds.put(R.id.checkcoupontool_id_dzdpshopinfo_list, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView shopIdText;

    /**
     * Asks for eight slots: 0 is the root, 1 the shop id text, 2 the button and 3 to 7 the
     * id-mapped views.
     */
    public CheckcoupontoolLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The indices given to super must match the id table above: 4 arrow, 3 shop id layout, 2
     * button, 6 image, 7 list, 5 info text. Only the views at indices 0 to 2 are cleared with
     * setTag(null).
     */
    private CheckcoupontoolLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopIdText = (android.widget.TextView) bindings[1];
        this.shopIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of both masks, so the next pass rewrites both the shop id text and the
     * button label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the word.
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
     * Accepts only variable id 20; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setConfig((CheckcoupontoolConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, so a new or null config refreshes both texts.
     */
    @Override
    public void setConfig(@Nullable CheckcoupontoolConfig Config) {
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Slot 0 is config.shopId and slot 1 is config.button, the same slots that executeBindings
     * gives to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markShopIdDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markButtonDirty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other id returns false and no rebind follows.
     */
    private boolean markShopIdDirty(android.databinding.ObservableField<java.lang.String> config_shopId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2 for the button text.
     */
    private boolean markButtonDirty(android.databinding.ObservableField<java.lang.String> config_button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change in config.button leaves 0x2; 0x2 & 0xe is nonzero and 0x2 & 0xd is zero,
     * so only the button label is read and rewritten. A new config sets 0x4 and matches both
     * masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> configShopId = null;
        com.velvovex.r2.viewconfig.CheckcoupontoolConfig config = this.config;
        android.databinding.ObservableField<java.lang.String> configButton = null;
        java.lang.String configShopIdGet = null;
        java.lang.String configButtonGet = null;

        // A null config or null shopId observable yields null text, and the null registration
        // drops the old listener in slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read config.shopId
                configShopId = config != null ? config.shopId : null;
                updateRegistration(0, configShopId);
                // read config.shopId.get()
                configShopIdGet = configShopId != null ? configShopId.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read config.button
                configButton = config != null ? config.button : null;
                updateRegistration(1, configButton);
                // read config.button.get()
                configButtonGet = configButton != null ? configButton.get() : null;
        }
        // Button is a TextView, so the TextView adapter sets its label.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, configButtonGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopIdText, configShopIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.shopId
        flag 1 (0x2L): config.button
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
