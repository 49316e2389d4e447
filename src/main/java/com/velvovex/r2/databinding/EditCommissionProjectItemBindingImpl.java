/*
 * Binds one project row of a commission editor to an EditCommissionProjectItemModel: the project
 * name, four label texts, four ClearEditText inputs with their text, focus listeners, text
 * watchers and enabled state, a text made from realPayMoney, and the visibility of three row
 * groups with their dividers. Each observable on the model owns one bit of the dirtyFlags long.
 * onFieldChange sets that bit, setModel sets the model bit and invalidateAll sets the all bit, and
 * each of them requests a rebind. executeBindings later takes and clears the bits under this
 * object's lock, re-reads and re-registers only the observables whose bit, the model bit or the
 * all bit is set, and then writes the matching views. The constructor maps the views and calls
 * invalidateAll, so the first pass writes every view once.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.util.MoneyConvertUtil;

/**
 * Bit layout of dirtyFlags: bits 0x1 to 0x200000 belong to the 22 observables, in the order of the
 * onFieldChange slots 0 to 21. Bit 0x400000 means the model was replaced, and 0x800000 means
 * everything must be rebuilt. Every read and write in executeBindings therefore tests a mask made
 * of its own bit plus 0xc00000. For example, 0xc00001 fires on a realPayMoney change, on a new
 * model or on invalidateAll. Bits above 0xffffff are only ever set on the local copy inside
 * executeBindings.
 */
public class EditCommissionProjectItemBindingImpl extends EditCommissionProjectItemBinding {

    /**
     * No layouts are included, so mapBindings receives null and only looks at this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but receive no bound value go into binding slots 17 to 21. Slots 0 to
     * 16 hold the views that are written by executeBindings or have their tags cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // mapBindings uses this id-to-slot table to place these five views in the 22-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvovex.r2.R.id.edit_commission_projectitem_id_moneysign, 17);
        sViewsWithIds.put(com.velvovex.r2.R.id.edit_commission_projectitem_id_commissionratesign1, 18);
        sViewsWithIds.put(com.velvovex.r2.R.id.edit_commission_projectitem_id_commission_percentsign2, 19);
        sViewsWithIds.put(com.velvovex.r2.R.id.edit_commission_projectitem_id_commissionrate_percentsign, 20);
        sViewsWithIds.put(com.velvovex.r2.R.id.edit_commission_projectitem_id_commission_percentsign, 21);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows model.projectName. It is written only when bit 0x100000, the model bit or the all bit
     * is set.
     */
    @NonNull
    private final android.widget.TextView projectNameView;
    /**
     * VISIBLE only while hasExtraCommission is true and extraIsFixedCommission is false, otherwise
     * GONE. extraCommissionDivider always receives the same visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout extraCommissionLayout;
    /**
     * Shows model.extraRateLabel and is refreshed under mask 0xc00080.
     */
    @NonNull
    private final android.widget.TextView extraRateLabelView;
    /**
     * VISIBLE exactly when hasExtraCommission is true, otherwise GONE. extraRateDivider follows
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout extraRateLayout;
    /**
     * Shows model.extraMoneyLabel and is refreshed under mask 0xc80000.
     */
    @NonNull
    private final android.widget.TextView extraMoneyLabelView;
    /**
     * GONE when isFixedCommission is true and VISIBLE otherwise, including when the model or that
     * observable is null. fixedCommissionDivider follows it.
     */
    @NonNull
    private final android.widget.RelativeLayout fixedCommissionLayout;
    /**
     * Shows model.rateLabel and is refreshed under mask 0xc10000.
     */
    @NonNull
    private final android.widget.TextView rateLabelView;
    /**
     * Shows model.moneyLabel and is refreshed under mask 0xc00800.
     */
    @NonNull
    private final android.widget.TextView moneyLabelView;
    @NonNull
    private final android.view.View extraCommissionDivider;
    @NonNull
    private final android.view.View extraRateDivider;
    @NonNull
    private final android.view.View fixedCommissionDivider;
    // dirty flag
    private  long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated view tree once and returns an array of 22 slots. The slots
     * are filled from the binding tags and from sViewsWithIds, and the private constructor then
     * unpacks them.
     */
    public EditCommissionProjectItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. The fixed slot numbers must stay in step with the layout, because a
     * view of another type in a slot makes its cast throw ClassCastException.
     */
    private EditCommissionProjectItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views in slots 21, 19, 16, 8, 12, 5, 20, 18, 2 and 17 are passed to the superclass,
        // which keeps them in its own fields. The argument order must match that constructor's
        // parameter list, or views land in the wrong fields.
        super(bindingComponent, root, 22
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[16]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[8]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[12]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so
        // their tag slot no longer holds binding data.
        this.extraMoneyEdit.setTag(null);
        this.moneyEdit.setTag(null);
        this.extraRateEdit.setTag(null);
        this.rateEdit.setTag(null);
        this.extraRateText.setTag(null);
        // Slot 0 is the row's root layout. The views kept in private fields here are only reached
        // through this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectNameView = (android.widget.TextView) bindings[1];
        this.projectNameView.setTag(null);
        this.extraCommissionLayout = (android.widget.RelativeLayout) bindings[10];
        this.extraCommissionLayout.setTag(null);
        this.extraRateLabelView = (android.widget.TextView) bindings[11];
        this.extraRateLabelView.setTag(null);
        this.extraCommissionDivider = (android.view.View) bindings[13];
        this.extraCommissionDivider.setTag(null);
        this.extraRateLayout = (android.widget.RelativeLayout) bindings[14];
        this.extraRateLayout.setTag(null);
        this.extraMoneyLabelView = (android.widget.TextView) bindings[15];
        this.extraMoneyLabelView.setTag(null);
        this.fixedCommissionLayout = (android.widget.RelativeLayout) bindings[3];
        this.fixedCommissionLayout.setTag(null);
        this.rateLabelView = (android.widget.TextView) bindings[4];
        this.rateLabelView.setTag(null);
        this.fixedCommissionDivider = (android.view.View) bindings[6];
        this.fixedCommissionDivider.setTag(null);
        this.moneyLabelView = (android.widget.TextView) bindings[7];
        this.moneyLabelView.setTag(null);
        this.extraRateDivider = (android.view.View) bindings[9];
        this.extraRateDivider.setTag(null);
        // Marks the root view so the data binding library can find this binding again from the
        // view.
        setRootTag(root);
        // Sets the all bit and requests a rebind, so the first executeBindings writes every view
        // even before a model is set. With no model, texts and listeners become null, the money
        // inputs get true for enabled and the rate inputs false, and visibilities take their
        // null-model defaults.
        invalidateAll();
    }

    /**
     * Forces a full rebind by assigning 0x800000 instead of OR-ing, which makes every mask in
     * executeBindings match at once, so any per-field bits still pending are not needed. The write
     * happens under the same lock that executeBindings holds when it takes and clears the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit is still set, that is, whether a change arrived after the last
     * executeBindings took the flags. A zero value means the views already reflect the current
     * model.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 120 is accepted, and it is routed to setModel. For any other id nothing is
     * stored, and false tells the caller this binding has no such variable. An object that is not
     * an EditCommissionProjectItemModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setModel((com.velvovex.r2.model.EditCommissionProjectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 0x400000 so the next pass reads every
     * observable again from the new model. It then notifies listeners of property 120 and requests
     * the rebind. Observables of the old model stay registered until executeBindings calls
     * updateRegistration for their slots.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.EditCommissionProjectItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered under slot localFieldId reports a
     * change, and the slot number picks the handler. Each handler only marks its own bit, and its
     * cast matches the type registered for that slot in executeBindings. An unknown slot returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRealPayMoney((android.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeModelIsInputTypeRate((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelRateWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 3 :
                return onChangeModelExtraMoneyStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelExtraIsFixedCommission((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelHasExtraCommission((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMoneyWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 7 :
                return onChangeModelExtraRateLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelExtraRateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelIsMoneyHasFocus((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
            case 10 :
                return onChangeModelIsFixedCommission((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelMoneyLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelIsExtraMoneyHasFocus((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
            case 13 :
                return onChangeModelIsExtraRateHasFocus((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
            case 14 :
                return onChangeModelRateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelIsRateHasFocus((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
            case 16 :
                return onChangeModelRateLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelMoneyStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelExtraRateWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 19 :
                return onChangeModelExtraMoneyLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModelProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelExtraMoneyWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
        }
        // Slots outside 0 to 21 are never registered by executeBindings, so this is reached only
        // for an id the switch does not know.
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only fieldId 0, the whole-object change an ObservableLong reports from set,
     * marks the bit. Any other property id returns false and leaves the flags untouched, and
     * returning true makes the library request a rebind.
     */
    private boolean onChangeModelRealPayMoney(android.databinding.ObservableLong ModelRealPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. A change here updates the enabled state of all four inputs in one pass.
     */
    private boolean onChangeModelIsInputTypeRate(android.databinding.ObservableBoolean ModelIsInputTypeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which supplies the text watcher of rateEdit.
     */
    private boolean onChangeModelRateWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelRateWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which supplies the text of extraMoneyEdit.
     */
    private boolean onChangeModelExtraMoneyStr(android.databinding.ObservableField<java.lang.String> ModelExtraMoneyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. Mask 0xc00030 tests this bit together with hasExtraCommission's 0x20, so a
     * change here recomputes the extra commission visibility, even though the value itself is only
     * read while hasExtraCommission is true.
     */
    private boolean onChangeModelExtraIsFixedCommission(android.databinding.ObservableBoolean ModelExtraIsFixedCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It drives extraRateLayout directly and, together with bit 0x10,
     * extraCommissionLayout.
     */
    private boolean onChangeModelHasExtraCommission(android.databinding.ObservableBoolean ModelHasExtraCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which supplies the text watcher of moneyEdit.
     */
    private boolean onChangeModelMoneyWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelMoneyWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, which supplies extraRateLabelView.
     */
    private boolean onChangeModelExtraRateLabel(android.databinding.ObservableField<java.lang.String> ModelExtraRateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, which supplies the text of extraRateEdit.
     */
    private boolean onChangeModelExtraRateStr(android.databinding.ObservableField<java.lang.String> ModelExtraRateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which supplies the focus listener of moneyEdit.
     */
    private boolean onChangeModelIsMoneyHasFocus(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> ModelIsMoneyHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, which controls the fixed commission layout and its divider.
     */
    private boolean onChangeModelIsFixedCommission(android.databinding.ObservableBoolean ModelIsFixedCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, which supplies moneyLabelView.
     */
    private boolean onChangeModelMoneyLabel(android.databinding.ObservableField<java.lang.String> ModelMoneyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, which supplies the focus listener of extraMoneyEdit.
     */
    private boolean onChangeModelIsExtraMoneyHasFocus(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> ModelIsExtraMoneyHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, which supplies the focus listener of extraRateEdit.
     */
    private boolean onChangeModelIsExtraRateHasFocus(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> ModelIsExtraRateHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, which supplies the text of rateEdit.
     */
    private boolean onChangeModelRateStr(android.databinding.ObservableField<java.lang.String> ModelRateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, which supplies the focus listener of rateEdit.
     */
    private boolean onChangeModelIsRateHasFocus(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> ModelIsRateHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, which supplies rateLabelView.
     */
    private boolean onChangeModelRateLabel(android.databinding.ObservableField<java.lang.String> ModelRateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, which supplies the text of moneyEdit.
     */
    private boolean onChangeModelMoneyStr(android.databinding.ObservableField<java.lang.String> ModelMoneyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, which supplies the text watcher of extraRateEdit.
     */
    private boolean onChangeModelExtraRateWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelExtraRateWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, which supplies extraMoneyLabelView.
     */
    private boolean onChangeModelExtraMoneyLabel(android.databinding.ObservableField<java.lang.String> ModelExtraMoneyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, which supplies projectNameView under mask 0xd00000.
     */
    private boolean onChangeModelProjectName(android.databinding.ObservableField<java.lang.String> ModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, the highest field bit, which supplies the text watcher of
     * extraMoneyEdit under mask 0xe00000.
     */
    private boolean onChangeModelExtraMoneyWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelExtraMoneyWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for every set bit, it reads the observable from the model,
     * re-registers it and derives the view value. Then it writes only the views whose mask
     * matches. Because all reads finish before any write, values that depend on two observables,
     * such as the extra commission visibility, are consistent within one pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied to a local and cleared in one locked step. A change that arrives
        // while views are being written therefore sets a fresh bit and causes another rebind
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts at the value a view receives when the model or an observable is null:
        // null for texts and listeners, false for flags, 0 for the amount.
        java.lang.String modelMoneyLabelGet = null;
        boolean modelExtraIsFixedCommissionGet = false;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelMoneyWatcherGet = null;
        java.lang.String modelRateStrGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener modelIsExtraRateHasFocusGet = null;
        java.lang.String modelRateLabelGet = null;
        java.lang.String modelExtraMoneyStrGet = null;
        java.lang.String modelExtraRateStrGet = null;
        long modelRealPayMoneyGet = 0;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelRateWatcherGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener modelIsExtraMoneyHasFocusGet = null;
        java.lang.String modelExtraRateLabelGet = null;
        boolean modelIsFixedCommissionGet = false;
        android.databinding.ObservableLong modelRealPayMoney = null;
        android.databinding.ObservableBoolean modelIsInputTypeRate = null;
        java.lang.String moneyConvertUtilRmbMoneyToStringModelRealPayMoneyGet = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> modelIsRateHasFocus = null;
        com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener modelIsRateHasFocusGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener modelIsMoneyHasFocusGet = null;
        java.lang.String modelMoneyStrGet = null;
        java.lang.String modelProjectNameGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelExtraRateWatcherGet = null;
        android.databinding.ObservableBoolean modelHasExtraCommission = null;
        boolean modelHasExtraCommissionGet = false;
        boolean modelIsInputTypeRateGet = false;
        boolean notModelIsInputTypeRateGet = false;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelExtraMoneyWatcherGet = null;
        java.lang.String modelExtraMoneyLabelGet = null;
        boolean modelHasExtraCommissionModelExtraIsFixedCommission = false;
        int modelHasExtraCommissionViewVISIBLEViewGONE = 0;
        int modelIsFixedCommissionViewGONEViewVISIBLE = 0;
        int modelHasExtraCommissionModelExtraIsFixedCommissionViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelRateWatcher = null;
        android.databinding.ObservableField<java.lang.String> modelExtraMoneyStr = null;
        android.databinding.ObservableBoolean modelExtraIsFixedCommission = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelMoneyWatcher = null;
        android.databinding.ObservableField<java.lang.String> modelExtraRateLabel = null;
        android.databinding.ObservableField<java.lang.String> modelExtraRateStr = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> modelIsMoneyHasFocus = null;
        android.databinding.ObservableBoolean modelIsFixedCommission = null;
        android.databinding.ObservableField<java.lang.String> modelMoneyLabel = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> modelIsExtraMoneyHasFocus = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> modelIsExtraRateHasFocus = null;
        android.databinding.ObservableField<java.lang.String> modelRateStr = null;
        android.databinding.ObservableField<java.lang.String> modelRateLabel = null;
        android.databinding.ObservableField<java.lang.String> modelMoneyStr = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelExtraRateWatcher = null;
        android.databinding.ObservableField<java.lang.String> modelExtraMoneyLabel = null;
        android.databinding.ObservableField<java.lang.String> modelProjectName = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelExtraMoneyWatcher = null;

        // The model is read into a local once, so a setModel that happens during the pass cannot
        // mix values from two models.
        com.velvovex.r2.model.EditCommissionProjectItemModel model = this.mModel;

        // 0xffffff covers all 22 field bits plus the model and all bits. When none of them is set,
        // the read phase is skipped, and since every write mask lies inside 0xffffff, nothing is
        // written either.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Example: after setModel only 0x400000 is set, and 0x400000 & 0xc00001 is nonzero, so
            // this block runs. A lone realPayMoney change (0x1) also matches, while a lone
            // isinputtyperateOb change (0x2) does not.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (model != null) {
                        // read model.realPayMoney
                        modelRealPayMoney = model.realPayMoney;
                    }
                    // Ties slot 0 to the current observable and replaces any earlier one, so later
                    // changes reach onFieldChange case 0. A null argument drops the old
                    // registration.
                    updateRegistration(0, modelRealPayMoney);


                    // A null model or observable leaves the amount at 0, and that 0 is still
                    // passed to MoneyConvertUtil.centsToYuan, whose result goes to extraRateText.
                    if (modelRealPayMoney != null) {
                        // read model.realPayMoney.get()
                        modelRealPayMoneyGet = modelRealPayMoney.get();
                    }

                    // read MoneyConvertUtil.centsToYuan(model.realPayMoney.get())
                    moneyConvertUtilRmbMoneyToStringModelRealPayMoneyGet = MoneyConvertUtil.centsToYuan(modelRealPayMoneyGet);
            }
            // Both the flag and its negation are kept. The negation goes to the two money inputs
            // and the flag itself to the two rate inputs. A null observable gives false, so the
            // money inputs receive true.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (model != null) {
                        // read model.isinputtyperateOb
                        modelIsInputTypeRate = model.isinputtyperateOb;
                    }
                    updateRegistration(1, modelIsInputTypeRate);


                    if (modelIsInputTypeRate != null) {
                        // read model.isinputtyperateOb.get()
                        modelIsInputTypeRateGet = modelIsInputTypeRate.get();
                    }


                    // read !model.isinputtyperateOb.get()
                    notModelIsInputTypeRateGet = !modelIsInputTypeRateGet;
            }
            // The watcher, listener, text and label blocks below all follow the same steps: take
            // the observable from the model, register it under its slot, then read its value. The
            // value stays null if the model or the observable is null.
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (model != null) {
                        // read model.rateWatcher
                        modelRateWatcher = model.rateWatcher;
                    }
                    updateRegistration(2, modelRateWatcher);


                    if (modelRateWatcher != null) {
                        // read model.rateWatcher.get()
                        modelRateWatcherGet = modelRateWatcher.get();
                    }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (model != null) {
                        // read model.extraMoneyStr
                        modelExtraMoneyStr = model.extraMoneyStr;
                    }
                    updateRegistration(3, modelExtraMoneyStr);


                    if (modelExtraMoneyStr != null) {
                        // read model.extraMoneyStr.get()
                        modelExtraMoneyStrGet = modelExtraMoneyStr.get();
                    }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (model != null) {
                        // read model.moneyWatcher
                        modelMoneyWatcher = model.moneyWatcher;
                    }
                    updateRegistration(6, modelMoneyWatcher);


                    if (modelMoneyWatcher != null) {
                        // read model.moneyWatcher.get()
                        modelMoneyWatcherGet = modelMoneyWatcher.get();
                    }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (model != null) {
                        // read model.extraRateLabel
                        modelExtraRateLabel = model.extraRateLabel;
                    }
                    updateRegistration(7, modelExtraRateLabel);


                    if (modelExtraRateLabel != null) {
                        // read model.extraRateLabel.get()
                        modelExtraRateLabelGet = modelExtraRateLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {

                    if (model != null) {
                        // read model.extraRateStr
                        modelExtraRateStr = model.extraRateStr;
                    }
                    updateRegistration(8, modelExtraRateStr);


                    if (modelExtraRateStr != null) {
                        // read model.extraRateStr.get()
                        modelExtraRateStrGet = modelExtraRateStr.get();
                    }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (model != null) {
                        // read model.isMoneyHasFocusOb
                        modelIsMoneyHasFocus = model.isMoneyHasFocusOb;
                    }
                    updateRegistration(9, modelIsMoneyHasFocus);


                    if (modelIsMoneyHasFocus != null) {
                        // read model.isMoneyHasFocusOb.get()
                        modelIsMoneyHasFocusGet = modelIsMoneyHasFocus.get();
                    }
            }
            // isFixedCommission true gives GONE, and false, including a null model or observable,
            // gives VISIBLE for the fixed commission layout and its divider.
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (model != null) {
                        // read model.isFixedCommission
                        modelIsFixedCommission = model.isFixedCommission;
                    }
                    updateRegistration(10, modelIsFixedCommission);


                    if (modelIsFixedCommission != null) {
                        // read model.isFixedCommission.get()
                        modelIsFixedCommissionGet = modelIsFixedCommission.get();
                    }
                if((dirtyFlags & 0xc00400L) != 0) {
                    if(modelIsFixedCommissionGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read model.isFixedCommission.get() ? View.GONE : View.VISIBLE
                modelIsFixedCommissionViewGONEViewVISIBLE = ((modelIsFixedCommissionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (model != null) {
                        // read model.moneyLabel
                        modelMoneyLabel = model.moneyLabel;
                    }
                    updateRegistration(11, modelMoneyLabel);


                    if (modelMoneyLabel != null) {
                        // read model.moneyLabel.get()
                        modelMoneyLabelGet = modelMoneyLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (model != null) {
                        // read model.isExtraMoneyHasFocusOb
                        modelIsExtraMoneyHasFocus = model.isExtraMoneyHasFocusOb;
                    }
                    updateRegistration(12, modelIsExtraMoneyHasFocus);


                    if (modelIsExtraMoneyHasFocus != null) {
                        // read model.isExtraMoneyHasFocusOb.get()
                        modelIsExtraMoneyHasFocusGet = modelIsExtraMoneyHasFocus.get();
                    }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (model != null) {
                        // read model.isExtraRateHasFocusOb
                        modelIsExtraRateHasFocus = model.isExtraRateHasFocusOb;
                    }
                    updateRegistration(13, modelIsExtraRateHasFocus);


                    if (modelIsExtraRateHasFocus != null) {
                        // read model.isExtraRateHasFocusOb.get()
                        modelIsExtraRateHasFocusGet = modelIsExtraRateHasFocus.get();
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (model != null) {
                        // read model.rateStr
                        modelRateStr = model.rateStr;
                    }
                    updateRegistration(14, modelRateStr);


                    if (modelRateStr != null) {
                        // read model.rateStr.get()
                        modelRateStrGet = modelRateStr.get();
                    }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (model != null) {
                        // read model.isRateHasFocusOb
                        modelIsRateHasFocus = model.isRateHasFocusOb;
                    }
                    updateRegistration(15, modelIsRateHasFocus);


                    if (modelIsRateHasFocus != null) {
                        // read model.isRateHasFocusOb.get()
                        modelIsRateHasFocusGet = modelIsRateHasFocus.get();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (model != null) {
                        // read model.rateLabel
                        modelRateLabel = model.rateLabel;
                    }
                    updateRegistration(16, modelRateLabel);


                    if (modelRateLabel != null) {
                        // read model.rateLabel.get()
                        modelRateLabelGet = modelRateLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (model != null) {
                        // read model.moneyStr
                        modelMoneyStr = model.moneyStr;
                    }
                    updateRegistration(17, modelMoneyStr);


                    if (modelMoneyStr != null) {
                        // read model.moneyStr.get()
                        modelMoneyStrGet = modelMoneyStr.get();
                    }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (model != null) {
                        // read model.extraRateWatcher
                        modelExtraRateWatcher = model.extraRateWatcher;
                    }
                    updateRegistration(18, modelExtraRateWatcher);


                    if (modelExtraRateWatcher != null) {
                        // read model.extraRateWatcher.get()
                        modelExtraRateWatcherGet = modelExtraRateWatcher.get();
                    }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (model != null) {
                        // read model.extraMoneyLabel
                        modelExtraMoneyLabel = model.extraMoneyLabel;
                    }
                    updateRegistration(19, modelExtraMoneyLabel);


                    if (modelExtraMoneyLabel != null) {
                        // read model.extraMoneyLabel.get()
                        modelExtraMoneyLabelGet = modelExtraMoneyLabel.get();
                    }
            }
            // Mask 0xd00000 equals 0x100000 | 0xc00000: the same pattern, using the project name's
            // field bit.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (model != null) {
                        // read model.projectName
                        modelProjectName = model.projectName;
                    }
                    updateRegistration(20, modelProjectName);


                    if (modelProjectName != null) {
                        // read model.projectName.get()
                        modelProjectNameGet = modelProjectName.get();
                    }
            }
            // Mask 0xe00000 equals 0x200000 | 0xc00000, for the extra money watcher in slot 21.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (model != null) {
                        // read model.extraMoneyWatcher
                        modelExtraMoneyWatcher = model.extraMoneyWatcher;
                    }
                    updateRegistration(21, modelExtraMoneyWatcher);


                    if (modelExtraMoneyWatcher != null) {
                        // read model.extraMoneyWatcher.get()
                        modelExtraMoneyWatcherGet = modelExtraMoneyWatcher.get();
                    }
            }
            // Runs when hasExtraCommission (0x20) or extraIsFixedCommission (0x10) changed,
            // because the combined extra commission visibility must be recomputed in either case.
            if ((dirtyFlags & 0xc00030L) != 0) {

                    if (model != null) {
                        // read model.hasExtraCommission
                        modelHasExtraCommission = model.hasExtraCommission;
                    }
                    updateRegistration(5, modelHasExtraCommission);


                    if (modelHasExtraCommission != null) {
                        // read model.hasExtraCommission.get()
                        modelHasExtraCommissionGet = modelHasExtraCommission.get();
                    }
                // A true hasExtraCommission sets local bit 0x2000000, which selects the later step
                // that reads extraIsFixedCommission. A false value sets 0x1000000 instead, and
                // that step is skipped.
                if((dirtyFlags & 0xc00030L) != 0) {
                    if(modelHasExtraCommissionGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The narrower mask 0xc00020 leaves out 0x10, because extraRateLayout depends only
                // on hasExtraCommission. A change of extraIsFixedCommission alone therefore leaves
                // it alone.
                if((dirtyFlags & 0xc00020L) != 0) {
                    if(modelHasExtraCommissionGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Example: hasExtraCommission true gives VISIBLE, while false or a null model
                // gives GONE.
                if((dirtyFlags & 0xc00020L) != 0) {

                        // read model.hasExtraCommission.get() ? View.VISIBLE : View.GONE
                        modelHasExtraCommissionViewVISIBLEViewGONE = ((modelHasExtraCommissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // the extra commission flag is only read while the project has an extra commission
        if ((dirtyFlags & 0x2000000L) != 0) {

                // Slot 4 is registered only here, so its updateRegistration happens only on passes
                // where hasExtraCommission was read as true.
                if (model != null) {
                    // read model.extraIsFixedCommission
                    modelExtraIsFixedCommission = model.extraIsFixedCommission;
                }
                updateRegistration(4, modelExtraIsFixedCommission);


                // After the negation below, modelExtraIsFixedCommissionGet holds
                // !extraIsFixedCommission, so a null model or observable yields true.
                if (modelExtraIsFixedCommission != null) {
                    // read model.extraIsFixedCommission.get()
                    modelExtraIsFixedCommissionGet = modelExtraIsFixedCommission.get();
                }


                // read !model.extraIsFixedCommission.get()
                modelExtraIsFixedCommissionGet = !modelExtraIsFixedCommissionGet;
        }

        // Example: hasExtraCommission true with extraIsFixedCommission false gives true and
        // VISIBLE, and extraIsFixedCommission true gives GONE. hasExtraCommission false gives
        // false and GONE without reading the extra flag.
        if ((dirtyFlags & 0xc00030L) != 0) {

                // read model.hasExtraCommission.get() ? !model.extraIsFixedCommission.get() : false
                modelHasExtraCommissionModelExtraIsFixedCommission = ((modelHasExtraCommissionGet) ? (modelExtraIsFixedCommissionGet) : (false));

                if((dirtyFlags & 0xc00030L) != 0) {
                    if(modelHasExtraCommissionModelExtraIsFixedCommission) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read (model.hasExtraCommission.get() ? !model.extraIsFixedCommission.get() : false) ? View.VISIBLE : View.GONE
                modelHasExtraCommissionModelExtraIsFixedCommissionViewVISIBLEViewGONE = ((modelHasExtraCommissionModelExtraIsFixedCommission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Write phase: each view is written under the same mask that guarded the read of its
        // value, so a view is only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc00008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraMoneyEdit, modelExtraMoneyStrGet);
        }
        // Focus listeners and watchers are applied through DataBindingAdapter. They receive null
        // when the model or the observable is null.
        if ((dirtyFlags & 0xc01000L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setFocusListener(this.extraMoneyEdit, modelIsExtraMoneyHasFocusGet);
        }
        // One isinputtyperateOb change updates all four inputs together. For example, a true flag
        // passes false to extraMoneyEdit and moneyEdit, and true to extraRateEdit and rateEdit.
        if ((dirtyFlags & 0xc00002L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setEnabled(this.extraMoneyEdit, notModelIsInputTypeRateGet);
            com.velvovex.r2.databinding.DataBindingAdapter.setEnabled(this.moneyEdit, notModelIsInputTypeRateGet);
            com.velvovex.r2.databinding.DataBindingAdapter.setEnabled(this.extraRateEdit, modelIsInputTypeRateGet);
            com.velvovex.r2.databinding.DataBindingAdapter.setEnabled(this.rateEdit, modelIsInputTypeRateGet);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setTextWatcher(this.extraMoneyEdit, modelExtraMoneyWatcherGet);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyEdit, modelMoneyStrGet);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setFocusListener(this.moneyEdit, modelIsMoneyHasFocusGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setTextWatcher(this.moneyEdit, modelMoneyWatcherGet);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraRateEdit, modelExtraRateStrGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setFocusListener(this.extraRateEdit, modelIsExtraRateHasFocusGet);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setTextWatcher(this.extraRateEdit, modelExtraRateWatcherGet);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateEdit, modelRateStrGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setFocusListener(this.rateEdit, modelIsRateHasFocusGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setTextWatcher(this.rateEdit, modelRateWatcherGet);
        }
        // extraRateText receives the centsToYuan string made from realPayMoney, whatever its name
        // suggests.
        if ((dirtyFlags & 0xc00001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraRateText, moneyConvertUtilRmbMoneyToStringModelRealPayMoneyGet);
        }
        // The project name text is set under 0xd00000, on a project name change, a new model or
        // invalidateAll.
        if ((dirtyFlags & 0xd00000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameView, modelProjectNameGet);
        }
        // The row and its divider receive the same value, so the divider is never shown without
        // its row.
        if ((dirtyFlags & 0xc00030L) != 0) {
            this.extraCommissionLayout.setVisibility(modelHasExtraCommissionModelExtraIsFixedCommissionViewVISIBLEViewGONE);
            this.extraCommissionDivider.setVisibility(modelHasExtraCommissionModelExtraIsFixedCommissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraRateLabelView, modelExtraRateLabelGet);
        }
        // Uses the plain hasExtraCommission visibility computed under 0xc00020.
        if ((dirtyFlags & 0xc00020L) != 0) {
            this.extraRateLayout.setVisibility(modelHasExtraCommissionViewVISIBLEViewGONE);
            this.extraRateDivider.setVisibility(modelHasExtraCommissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraMoneyLabelView, modelExtraMoneyLabelGet);
        }
        // The fixed commission row and divider are GONE while isFixedCommission is true.
        if ((dirtyFlags & 0xc00400L) != 0) {
            this.fixedCommissionLayout.setVisibility(modelIsFixedCommissionViewGONEViewVISIBLE);
            this.fixedCommissionDivider.setVisibility(modelIsFixedCommissionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateLabelView, modelRateLabelGet);
        }
        // moneyLabelView is the last write of the pass. Any bit set meanwhile by onFieldChange
        // stays in the field for the next rebind.
        if ((dirtyFlags & 0xc00800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyLabelView, modelMoneyLabelGet);
        }
    }
}
