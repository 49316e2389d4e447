/*
 * Drives one home page function item from a HomePageFuncItemModel holding eight observables: desc,
 * itemNameDesc, itemClick, showRedDesc, iconUrl, showYellowDesc, icon and itemName. Each owns one
 * local slot, 0 to 7, and one dirty bit, 0x1 to 0x80; replacing the model sets 0x100 and
 * invalidateAll sets 0x200. setModel and the onChange handlers only set bits and request a rebind;
 * executeBindings later snapshots and clears the bits, re-reads and re-registers just the
 * observables whose mask matches, then writes the affected views.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomepagefuncItemBindingImpl extends HomepagefuncItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views here, so every slot mapBindings fills is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView redDescText;
    @NonNull
    private final android.widget.TextView yellowDescText;
    @NonNull
    private final android.widget.TextView itemNameDescText;

    /**
     * All bits set at creation, so hasPendingBindings reports true until the constructor's
     * invalidateAll reduces it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public HomepagefuncItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 root layout, 1 icon image, 2 red label, 3 yellow label, 4 name text, 5
        // item name description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomepagefuncItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, one per model field, matching the eight cases in onFieldChange.
        super(bindingComponent, root, 8
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.TextView) bindings[4])
            );
        // The tags only served to locate these views while mapping, so they are cleared once the
        // fields hold the views.
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redDescText = (android.widget.TextView) bindings[2];
        this.redDescText.setTag(null);
        this.yellowDescText = (android.widget.TextView) bindings[3];
        this.yellowDescText.setTag(null);
        this.itemNameDescText = (android.widget.TextView) bindings[5];
        this.itemNameDescText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets a value even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier bits are covered anyway, because 0x200
                // is in every update mask in executeBindings.
                mDirtyFlags = 0x200L;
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
        // 71 is the id setModel reports through notifyPropertyChanged; any other id returns false.
        if (71 == variableId) {
            setModel((com.velvovex.r2.model.HomePageFuncItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.HomePageFuncItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x100 is in every update mask, so a new model re-reads and re-registers all eight
            // observables on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type stored in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemNameDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeShowRedDesc((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIconUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeShowYellowDesc((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDesc(android.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        // Field id 0 is what an observable sends for a whole-value change; only then is bit 0x1
        // set and true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemNameDesc(android.databinding.ObservableField<java.lang.String> ItemNameDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemClick(android.databinding.ObservableField<android.view.View.OnClickListener> ItemClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeShowRedDesc(android.databinding.ObservableBoolean ShowRedDesc, int fieldId) {
        // Bit 0x8 feeds only mask 0x308, so a showRedDesc change touches nothing but the red
        // label's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 shares mask 0x350 with icon's 0x40, so a new URL also re-reads the icon id.
     */
    private boolean onChangeIconUrl(android.databinding.ObservableField<java.lang.String> IconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeShowYellowDesc(android.databinding.ObservableBoolean ShowYellowDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x40 shares mask 0x350 with iconUrl, so a new default icon re-runs the image load with
     * the current URL.
     */
    private boolean onChangeIcon(android.databinding.ObservableField<java.lang.Integer> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemName(android.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change arriving mid-update sets fresh bits and
            // causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used when the model or an observable is null: null text, no
        // listener, false flags and icon 0.
        int androidxBindingAdaptersViewVISIBLEModelShowRedDescViewVISIBLEModelShowRedDescViewGONE = 0;
        java.lang.String modelDescGet1 = null;
        java.lang.String modelItemNameGet1 = null;
        java.lang.String modelItemNameDescGet1 = null;
        int androidxBindingAdaptersViewVISIBLEModelShowYellowDescViewVISIBLEModelShowYellowDescViewGONE = 0;
        boolean modelShowRedDesc1 = false;
        android.view.View.OnClickListener modelItemClick1 = null;
        boolean modelShowYellowDesc1 = false;
        java.lang.String modelIconUrlGet1 = null;
        int modelIconGetSafeUnbox = 0;
        android.databinding.ObservableField<java.lang.String> modelIconUrl7 = null;
        android.databinding.ObservableField<java.lang.Integer> modelIcon9 = null;
        android.databinding.ObservableField<java.lang.String> modelDesc4 = null;
        android.databinding.ObservableField<java.lang.String> modelItemName2 = null;
        android.databinding.ObservableField<java.lang.String> modelItemNameDesc4 = null;
        java.lang.Integer modelIconGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelItemClick11 = null;
        android.databinding.ObservableBoolean modelShowRedDesc11 = null;
        android.databinding.ObservableBoolean modelShowYellowDesc11 = null;

        com.velvovex.r2.model.HomePageFuncItemModel model = this.model;

        // 0x3ff is the union of the ten bits; each inner block checks its own bit plus 0x300 for a
        // new model or full refresh. For example, after only itemName changes the flags are 0x80:
        // 0x380 matches but 0x301 & 0x80 is 0, so only nameText is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        modelDesc4 = model.desc;
                    }

                    // Re-points slot 0 at the current model's desc so its later sets reach
                    // onChangeDesc; with a null model the slot is left with no observable.
                    updateRegistration(0, modelDesc4);
                    modelDescGet1 = modelDesc4 != null?modelDesc4.get():null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        modelItemNameDesc4 = model.itemNameDesc;
                    }

                    updateRegistration(1, modelItemNameDesc4);
                    modelItemNameDescGet1 = modelItemNameDesc4 != null?modelItemNameDesc4.get():null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        modelItemClick11 = model.itemClick;
                    }

                    updateRegistration(2, modelItemClick11);
                    modelItemClick1 = modelItemClick11 != null?modelItemClick11.get():null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        modelShowRedDesc11 = model.showRedDesc;
                    }

                    updateRegistration(3, modelShowRedDesc11);
                    // A missing showRedDesc counts as false, which hides the red label.
                    modelShowRedDesc1 = modelShowRedDesc11 != null?modelShowRedDesc11.get():false;
                if((dirtyFlags & 0x308L) != 0) {
                    if(modelShowRedDesc1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // GONE, not INVISIBLE, so a hidden label takes no space in the layout.
                    androidxBindingAdaptersViewVISIBLEModelShowRedDescViewVISIBLEModelShowRedDescViewGONE = ((modelShowRedDesc1) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Read together because the image call needs both values; a change to either bit 0x10
            // or 0x40 refreshes both.
            if ((dirtyFlags & 0x350L) != 0) {

                    if (model != null) {
                        modelIconUrl7 = model.iconUrl;
                        modelIcon9 = model.icon;
                    }

                    updateRegistration(4, modelIconUrl7);
                    updateRegistration(6, modelIcon9);
                    modelIconUrlGet1 = modelIconUrl7 != null?modelIconUrl7.get():null;
                    modelIconGet = modelIcon9 != null?modelIcon9.get():null;
                    // safeUnbox turns a null Integer into 0, so a missing icon id passes 0 instead
                    // of throwing on unboxing.
                    modelIconGetSafeUnbox = ViewDataBinding.safeUnbox(modelIconGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        modelShowYellowDesc11 = model.showYellowDesc;
                    }

                    updateRegistration(5, modelShowYellowDesc11);
                    // As with the red flag, a missing showYellowDesc counts as false and hides the
                    // yellow label.
                    modelShowYellowDesc1 = modelShowYellowDesc11 != null?modelShowYellowDesc11.get():false;
                if((dirtyFlags & 0x320L) != 0) {
                    if(modelShowYellowDesc1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    androidxBindingAdaptersViewVISIBLEModelShowYellowDescViewVISIBLEModelShowYellowDescViewGONE = ((modelShowYellowDesc1) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        modelItemName2 = model.itemName;
                    }

                    updateRegistration(7, modelItemName2);
                    modelItemNameGet1 = modelItemName2 != null?modelItemName2.get():null;
            }
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // Receives the current URL and the unboxed icon id; both may be null or 0 when the
            // model lacks them.
            com.velvovex.r2.databinding.DataBindingAdapter.loadImageWithDefaultId(this.iconImage, modelIconUrlGet1, modelIconGetSafeUnbox);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, modelItemNameGet1);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The listener goes on the whole row's root layout; a null listener is passed through
            // unchanged.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.rootLayout, modelItemClick1);
        }
        // Both labels get the same desc text; which one shows depends only on showRedDesc and
        // showYellowDesc, so both, either or neither can be visible.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.redDescText, modelDescGet1);
            TextViewBindingAdapter.setText(this.yellowDescText, modelDescGet1);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.redDescText.setVisibility(androidxBindingAdaptersViewVISIBLEModelShowRedDescViewVISIBLEModelShowRedDescViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.yellowDescText.setVisibility(androidxBindingAdaptersViewVISIBLEModelShowYellowDescViewVISIBLEModelShowYellowDescViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Slot 5's text follows itemNameDesc alone, under mask 0x302.
            TextViewBindingAdapter.setText(this.itemNameDescText, modelItemNameDescGet1);
        }
    }
}
