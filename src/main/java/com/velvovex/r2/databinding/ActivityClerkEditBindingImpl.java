/*
 * Binds an ActivityClerkEditModel to an edit screen made of name, title and base-salary text
 * fields, a shop-manager switch, an entry-time row, a commission row and a resign button, plus two
 * included layouts, a title bar and an avatar item. Observable values in the model report changes
 * through onFieldChange, which turns local field id n into dirty bit 1<<n in mDirtyFlags; setModel
 * sets bit 0x80000 and invalidateAll sets bit 0x100000. executeBindings takes and clears those
 * flags under the object lock, re-reads only the model values whose bits are set, and re-registers
 * listeners on the observables it reads. It then writes the results to the views and finally runs
 * the two nested bindings. Every flag update is synchronized on this binding, so a change raised
 * during a pass adds bits for a later pass.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ActivityClerkEditModel;
import com.velvovex.r2.model.ItemClerkEditBottomBtnModel;
import com.velvovex.r2.model.ItemClerkEditEnterTimeModel;
import com.velvovex.r2.model.ItemEditAvatorModel;

/**
 * Extends the base binding, which holds clearEditText, textView, button, the scroll view,
 * titleLayout and mModel; this class holds the other views and all of the change-tracking and
 * binding logic.
 */
public class ActivityClerkEditBindingImpl extends ActivityClerkEditBinding  {

    /**
     * Include table shared by all instances; the static block builds it once and the public
     * constructor passes it to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, also passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the count passed to mapBindings; slot 0, the root LinearLayout, hosts
        // the title_layout include, whose binding is stored in slot 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"title_layout"},
                        new int[] {14},
                        new int[] {com.velvovex.r2.R.layout.title_layout});
        // Slot 1 (middleLayout) hosts the item_edit_avatar include, whose binding is stored in
        // slot 15.
        sIncludes.setIncludes(1, new String[] {"item_edit_avatar"},
                        new int[] {15},
                        new int[] {com.velvovex.r2.R.layout.item_edit_avatar});
        // The scroll view has no binding tag, so it is found by id and placed in slot 16, the last
        // of the 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvovex.r2.R.id.idScrollView, 16);
    }
    /**
     * Bits 0–18 mark a change in the observable registered under the same local field id, bit 19
     * (0x80000) marks a new model and bit 20 (0x100000) forces a full rebind. The initial -1 has
     * every bit set; the constructor's invalidateAll replaces it with 0x100000 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0; the title bar include is attached to it.
     */
    @NonNull
    private final android.widget.LinearLayout topLayout;
    /**
     * Slot 1, the view that contains the avatar include.
     */
    @NonNull
    private final android.widget.LinearLayout middleLayout;
    @NonNull
    private final RelativeLayout shopManagerLayout;
    /**
     * Binding of the included avatar layout from slot 15; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward calls to it.
     */
    @Nullable
    private final ItemEditAvatarBinding avatarBinding;
    /**
     * Slot 11; receives the set-to-shop-manager click listener and the opened state from
     * model.shopManager.
     */
    @NonNull
    private final SwitchView shopManagerSwitch;
    /**
     * Slot 2; shows model.name, gets the name watcher, and its enabled and focusable state come
     * from model.nameEditable.
     */
    @NonNull
    private final ClearEditText shopNameEdit;
    /**
     * Slot 3; shows model.clerkTitle and takes its enabled state from model.editable, the same
     * flag that drives the base-salary field clearEditText.
     */
    @NonNull
    private final ClearEditText shopTitleEdit;
    /**
     * Slot 4; its click listener is the entry-time sub-model's edit-date click.
     */
    @NonNull
    private final RelativeLayout toShopManagerLayout;
    /**
     * Slot 5; shows the entry-time tips text.
     */
    @NonNull
    private final TextView toShopManagerTips;
    /**
     * Slot 6; shows the entry time string itself.
     */
    @NonNull
    private final TextView toShopManagerTv;
    /**
     * Slot 7; VISIBLE only while the entry time is null or empty, GONE otherwise.
     */
    @NonNull
    private final View toShopManagerView;
    /**
     * Slot 9; its click listener is model.setCommissionClick.
     */
    @NonNull
    private final RelativeLayout tyCommissionLayout;

    /**
     * mapBindings walks root and fills a 17-slot array with the tagged views, the two include
     * bindings and the id-mapped scroll view; the private constructor then unpacks that array by
     * slot.
     */
    public ActivityClerkEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClerkEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable local field ids, 0 to 18, that onFieldChange dispatches
        // on; the base class receives the base-salary edit (slot 8), textView (12), button (13),
        // scroll view (16) and title binding (14).
        super(bindingComponent, root, 19
            , (com.velvovex.r2.commomview.ClearEditText) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ScrollView) bindings[16]
            , (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[14]
            );
        // mapBindings used these tags to find the views; clearing them frees the tags once lookup
        // is done.
        this.clearEditText.setTag(null);
        this.textView.setTag(null);
        this.button.setTag(null);
        // Registers the title binding as a child contained in this one.
        setContainedBinding(this.titleLayout);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.middleLayout = (android.widget.LinearLayout) bindings[1];
        this.middleLayout.setTag(null);
        this.shopManagerLayout = (android.widget.RelativeLayout) bindings[10];
        this.shopManagerLayout.setTag(null);
        // Include bindings are cast directly; unlike the view fields they carry no binding tag
        // that needs clearing.
        avatarBinding = (ItemEditAvatarBinding) bindings[15];
        setContainedBinding(this.avatarBinding);
        this.shopManagerSwitch = (ch.ielse.view.SwitchView) bindings[11];
        this.shopManagerSwitch.setTag(null);
        this.shopNameEdit = (com.velvovex.r2.commomview.ClearEditText) bindings[2];
        this.shopNameEdit.setTag(null);
        this.shopTitleEdit = (com.velvovex.r2.commomview.ClearEditText) bindings[3];
        this.shopTitleEdit.setTag(null);
        this.toShopManagerLayout = (android.widget.RelativeLayout) bindings[4];
        this.toShopManagerLayout.setTag(null);
        this.toShopManagerTips = (android.widget.TextView) bindings[5];
        this.toShopManagerTips.setTag(null);
        this.toShopManagerTv = (android.widget.TextView) bindings[6];
        this.toShopManagerTv.setTag(null);
        this.toShopManagerView = (android.view.View) bindings[7];
        this.toShopManagerView.setTag(null);
        this.tyCommissionLayout = (android.widget.RelativeLayout) bindings[9];
        this.tyCommissionLayout.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so every view is written once
        // even before a model is set, using the null-model defaults described in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x100000 instead of ORing it in, which drops any other pending bits; that is
     * harmless because every read and write mask in executeBindings includes 0x100000, so a full
     * pass covers them. The two included bindings are invalidated as well, then a rebind is
     * requested.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        titleLayout.invalidateAll();
        avatarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock and queries the children outside it; a pending change in
     * either included layout also makes this return true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report on
     * set. It marks bit 0x200 (local field 9) and returns true so the base class schedules a
     * rebind; any other fieldId returns false and changes nothing. Each onChange method below
     * follows this pattern with its own bit.
     */
    private boolean onChangeModelBaseSalary(android.databinding.ObservableField<java.lang.String> ModelBaseSalary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (local field 14) drives only the shopNameEdit text in executeBindings.
     */
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes one visibility value that is applied to both textView and
     * shopManagerLayout.
     */
    private boolean onChangeModelShopManagerVisible(android.databinding.ObservableBoolean ModelShopManagerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the commission click listener set on tyCommissionLayout.
     */
    private boolean onChangeModelSetCommissionClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelSetCommissionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the base-salary watcher attached to clearEditText.
     */
    private boolean onChangeModelBaseSalaryWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelBaseSalaryWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the shopManagerSwitch click listener.
     */
    private boolean onChangeModelSetToShopManagerClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelSetToShopManagerClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the one bit left out of the 0x1ff7ff read mask, so when it is the only bit set,
     * executeBindings reads nothing from the model and only runs the nested bindings.
     */
    private boolean onChangeIdTittlelayout(com.velvovex.r2.databinding.TitleLayoutBinding IdTittlelayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the resign click listener for button; the resign observables live on the
     * bottom-button sub-model, not on the top-level model.
     */
    private boolean onChangeModelResignClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelResignClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates both the entry-time text and the placeholder view's visibility, because
     * both derive from the same string.
     */
    private boolean onChangeModelEnterTime(android.databinding.ObservableField<java.lang.String> ModelEnterTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads only the resign button's visibility.
     */
    private boolean onChangeModelResignButtonVisible(android.databinding.ObservableBoolean ModelResignButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the resign button's text.
     */
    private boolean onChangeModelResignText(android.databinding.ObservableField<java.lang.String> ModelResignText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the switch's opened state, separately from its click listener, which uses
     * bit 0x8.
     */
    private boolean onChangeModelShopManager(android.databinding.ObservableBoolean ModelShopManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the watcher attached to shopTitleEdit.
     */
    private boolean onChangeModelClerkTitleWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelClerkTitleWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the shopTitleEdit text.
     */
    private boolean onChangeModelClerkTitle(android.databinding.ObservableField<java.lang.String> ModelClerkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 toggles enabled and focusable on shopNameEdit alone.
     */
    private boolean onChangeModelNameEditable(android.databinding.ObservableBoolean ModelNameEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes the text in toShopManagerTips.
     */
    private boolean onChangeModelEnterTimeTips(android.databinding.ObservableField<java.lang.String> ModelEnterTimeTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the watcher attached to shopNameEdit.
     */
    private boolean onChangeModelNameTextWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelNameTextWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 toggles enabled and focusable on both clearEditText and shopTitleEdit.
     */
    private boolean onChangeModelEditable(android.databinding.ObservableBoolean ModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes the click listener on toShopManagerLayout.
     */
    private boolean onChangeModelEnterTimeDateClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelEnterTimeDateClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the local id under which an observable was registered. Each case casts the sender
     * to the type registered under that id and sets dirty bit 1<<id. Ids outside 0–18 return false
     * and schedule nothing. Example: a change to model.name arrives as id 14 and sets 0x4000, so
     * the next pass re-reads only the name and rewrites shopNameEdit's text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEditable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelResignClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeModelBaseSalaryWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 3 :
                return onChangeModelSetToShopManagerClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeModelEnterTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelShopManager((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelClerkTitleWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 7 :
                return onChangeModelResignText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelShopManagerVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelBaseSalary((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelSetCommissionClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeIdTittlelayout((com.velvovex.r2.databinding.TitleLayoutBinding) object, fieldId);
            case 12 :
                return onChangeModelClerkTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelNameTextWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 14 :
                return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelEnterTimeDateClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 16 :
                return onChangeModelResignButtonVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeModelEnterTimeTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelNameEditable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }


    /**
     * Passes the owner on to both included bindings, so they observe under the same lifecycle
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 22 is the model and is the only id accepted here; any other id returns false and
     * leaves state unchanged. An object of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setModel((com.velvovex.r2.model.ActivityClerkEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model object itself is not observed; only its observable fields are registered, during
     * executeBindings. Bit 0x80000 is in every bind mask, so the next pass re-reads every getter
     * of the new model, and a null model resets each view to its default.
     */
    public void setModel(@Nullable com.velvovex.r2.model.ActivityClerkEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells this binding's own property listeners that variable 22 changed before the rebind
        // is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Runs one pass: a read phase that gathers model values for the set bits, a write phase that
     * applies them to the views, then the two child bindings.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change raised during the pass sets
        // fresh bits in mDirtyFlags and gets a pass of its own instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below keeps its null, false or 0 default when the model or an intermediate
        // object is null. With a null model, for example, the texts are null, both enable flags
        // are false, the placeholder is VISIBLE, and the shop-manager row and resign button are
        // GONE.
        ActivityClerkEditModel model = mModel;
        ObservableBoolean modelEditable = null;
        boolean modelEditableGet = false;
        ItemClerkEditEnterTimeModel modelEnterTimeModel = null;
        ObservableField<String> modelEnterTimeModelEnterTime = null;
        String modelEnterTimeModelEnterTimeGet = null;
        boolean modelEnterTimeModelEnterTimeNotEmpty = false;
        int modelEnterTimeModelEnterTimeNotEmptyViewGONEViewVISIBLE = 0;
        ObservableField<View.OnClickListener> modelEnterTimeModelEditEnterDateClick = null;
        View.OnClickListener modelEnterTimeModelEditEnterDateClickGet = null;
        ObservableField<String> modelEnterTimeTips = null;
        String modelEnterTimeTipsGet = null;
        ObservableField<ClearEditText.OnClearTextWatcher> modelBaseSalaryWatcher = null;
        ClearEditText.OnClearTextWatcher modelBaseSalaryWatcherGet = null;
        ObservableField<View.OnClickListener> modelSetToShopManagerClick = null;
        View.OnClickListener modelSetToShopManagerClickGet = null;
        ItemEditAvatorModel modelAvatorModel = null;
        ObservableBoolean modelShopManager = null;
        boolean modelShopManagerGet = false;
        ObservableField<ClearEditText.OnClearTextWatcher> modelClerkTitleWatcher = null;
        ClearEditText.OnClearTextWatcher modelClerkTitleWatcherGet = null;
        ObservableBoolean modelShopManagerVisible = null;
        boolean modelShopManagerVisibleGet = false;
        int modelShopManagerVisibleGetViewVISIBLEViewGONE = 0;
        ObservableField<String> modelBaseSalary = null;
        String modelBaseSalaryGet = null;
        ObservableField<View.OnClickListener> modelSetCommissionClick = null;
        View.OnClickListener modelSetCommissionClickGet = null;
        ItemClerkEditBottomBtnModel modelBottomBtnModel = null;
        ObservableField<View.OnClickListener> modelBottomBtnModelResignClick = null;
        View.OnClickListener modelBottomBtnModelResignClickGet = null;
        ObservableField<String> modelBottomBtnModelResignText = null;
        String modelBottomBtnModelResignTextGet = null;
        ObservableBoolean modelBottomBtnModelResignButtonVisible = null;
        boolean modelBottomBtnModelResignButtonVisibleGet = false;
        int modelBottomBtnModelResignButtonVisibleGetViewVISIBLEViewGONE = 0;
        ObservableField<String> modelClerkTitle = null;
        String modelClerkTitleGet = null;
        ObservableField<ClearEditText.OnClearTextWatcher> modelNameTextWatcher = null;
        ClearEditText.OnClearTextWatcher modelNameTextWatcherGet = null;
        ObservableField<String> modelName = null;
        String modelNameGet = null;
        ObservableBoolean modelNameEditable = null;
        boolean modelNameEditableGet = false;

        // The read phase is skipped entirely when no bit other than the title-layout bit 0x800 is
        // set.
        if ((dirtyFlags & 0x1ff7ffL) != 0) {


            // Each block pairs one observable bit with the model bit 0x80000 and the full-rebind
            // bit 0x100000; for example 0x180001 runs on a new model, a full rebind or a change to
            // editable.
            if ((dirtyFlags & 0x180001L) != 0) {
                    if (model != null) {
                        // read model.editable
                        modelEditable = model.getEditable();
                    }
                    // Re-registering under id 0 moves the listener to whatever ObservableBoolean
                    // the model now returns; registering null drops the old listener, so a
                    // replaced or removed observable no longer triggers rebinds.
                    updateRegistration(0, modelEditable);


                    if (modelEditable != null) {
                        // read model.editable.get()
                        modelEditableGet = modelEditable.get();
                    }
            }
            // 0x1a8010 combines the three entry-time bits 0x10, 0x8000 and 0x20000, so the
            // sub-model is fetched once whichever of them changed; the sub-model itself is never
            // registered, only its fields.
            if ((dirtyFlags & 0x1a8010L) != 0) {
                    if (model != null) {
                        // read model.entryTimeModel
                        modelEnterTimeModel = model.getEntryTimeModel();
                    }


                // Worked example: an enterTime of "abc" has length 3 > 0, so the placeholder
                // toShopManagerView becomes GONE; null or "" counts as length 0 and leaves it
                // VISIBLE. toShopManagerTv receives the raw string either way.
                if((dirtyFlags & 0x180010L) != 0) {

                            if (modelEnterTimeModel != null) {
                                // read model.entryTimeModel.enterTime
                                modelEnterTimeModelEnterTime = modelEnterTimeModel.getEnterTime();
                            }
                        updateRegistration(4, modelEnterTimeModelEnterTime);


                            if (modelEnterTimeModelEnterTime != null) {
                                // read model.entryTimeModel.enterTime.get()
                                modelEnterTimeModelEnterTimeGet = modelEnterTimeModelEnterTime.get();
                            }


                            // read model.entryTimeModel.enterTime.get().length() > 0
                            modelEnterTimeModelEnterTimeNotEmpty = (modelEnterTimeModelEnterTimeGet != null ? modelEnterTimeModelEnterTimeGet.length() : 0) > 0;
                        // Records which branch was taken as bit 0x4000000 or 0x2000000 on the
                        // local copy only; mDirtyFlags is not touched.
                        if((dirtyFlags & 0x180010L) != 0) {
                            if(modelEnterTimeModelEnterTimeNotEmpty) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                            // hide the placeholder view once an entry time is set
                            modelEnterTimeModelEnterTimeNotEmptyViewGONEViewVISIBLE = ((modelEnterTimeModelEnterTimeNotEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                    // Only the edit-date click listener is refreshed here, so swapping that
                    // listener (bit 0x8000) skips re-reading the time and tips.
                    if((dirtyFlags & 0x188000L) != 0) {

                            if (modelEnterTimeModel != null) {
                                // read model.entryTimeModel.editEnterDateClick
                                modelEnterTimeModelEditEnterDateClick = modelEnterTimeModel.getEditEnterDateClick();
                            }
                        updateRegistration(15, modelEnterTimeModelEditEnterDateClick);


                            if (modelEnterTimeModelEditEnterDateClick != null) {
                                // read model.entryTimeModel.editEnterDateClick.get()
                                modelEnterTimeModelEditEnterDateClickGet = modelEnterTimeModelEditEnterDateClick.get();
                            }
                    }
                    if ((dirtyFlags & 0x1a0000L) != 0) {

                            if (modelEnterTimeModel != null) {
                                // read model.entryTimeModel.enterTimeTips
                                modelEnterTimeTips = modelEnterTimeModel.getEnterTimeTips();
                            }
                        updateRegistration(17, modelEnterTimeTips);


                            if (modelEnterTimeTips != null) {
                                // read model.entryTimeModel.enterTimeTips.get()
                                modelEnterTimeTipsGet = modelEnterTimeTips.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    if (model != null) {
                        // read model.baseSalaryWatcher
                        modelBaseSalaryWatcher = model.getBaseSalaryTextWatcher();
                    }
                    updateRegistration(2, modelBaseSalaryWatcher);


                    if (modelBaseSalaryWatcher != null) {
                        // read model.baseSalaryWatcher.get()
                        modelBaseSalaryWatcherGet = modelBaseSalaryWatcher.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    if (model != null) {
                        // read model.setToShopManagerClick
                        modelSetToShopManagerClick = model.getSetToShopManagerClick();
                    }
                    updateRegistration(3, modelSetToShopManagerClick);


                    if (modelSetToShopManagerClick != null) {
                        // read model.setToShopManagerClick.get()
                        modelSetToShopManagerClickGet = modelSetToShopManagerClick.get();
                    }
            }
            // The avatar sub-model has no registration id; it is re-read only on a new model or a
            // full rebind (mask 0x180000).
            if ((dirtyFlags & 0x180000L) != 0) {
                    if (model != null) {
                        // read model.avatorModel
                        modelAvatorModel = model.getEditAvatorModel();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    if (model != null) {
                        // read model.shopManager
                        modelShopManager = model.isShopManager();
                    }
                    updateRegistration(5, modelShopManager);


                    if (modelShopManager != null) {
                        // read model.shopManager.get()
                        modelShopManagerGet = modelShopManager.get();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                    if (model != null) {
                        // read model.clerkTitleWatcher
                        modelClerkTitleWatcher = model.getClerkTitleTextWatcher();
                    }
                    updateRegistration(6, modelClerkTitleWatcher);


                    if (modelClerkTitleWatcher != null) {
                        // read model.clerkTitleWatcher.get()
                        modelClerkTitleWatcherGet = modelClerkTitleWatcher.get();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                    if (model != null) {
                        // read model.shopManagerVisible
                        modelShopManagerVisible = model.getShopManagerVisible();
                    }
                    updateRegistration(8, modelShopManagerVisible);


                    if (modelShopManagerVisible != null) {
                        // read model.shopManagerVisible.get()
                        modelShopManagerVisibleGet = modelShopManagerVisible.get();
                    }
                // As with the entry time, the branch bits 0x1000000 and 0x800000 are set only on
                // the local copy.
                if((dirtyFlags & 0x180100L) != 0) {
                    if(modelShopManagerVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read model.shopManagerVisible.get() ? View.VISIBLE : View.GONE
                    modelShopManagerVisibleGetViewVISIBLEViewGONE = ((modelShopManagerVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                    if (model != null) {
                        // read model.baseSalary
                        modelBaseSalary = model.getBaseSalary();
                    }
                    updateRegistration(9, modelBaseSalary);


                    if (modelBaseSalary != null) {
                        // read model.baseSalary.get()
                        modelBaseSalaryGet = modelBaseSalary.get();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                    if (model != null) {
                        // read model.setCommissionClick
                        modelSetCommissionClick = model.getSetCommissionClick();
                    }
                    updateRegistration(10, modelSetCommissionClick);


                    if (modelSetCommissionClick != null) {
                        // read model.setCommissionClick.get()
                        modelSetCommissionClickGet = modelSetCommissionClick.get();
                    }
            }
            // 0x190082 combines the resign click (0x2), text (0x80) and visibility (0x10000) bits,
            // so the bottom-button sub-model is fetched once; like the entry-time sub-model it is
            // read but never registered.
            if ((dirtyFlags & 0x190082L) != 0) {

                    if (model != null) {
                        // read model.bottomBtnModel
                        modelBottomBtnModel = model.getBottomBtnModel();
                    }


                    if ((dirtyFlags & 0x180002L) != 0) {

                            if (modelBottomBtnModel != null) {
                                // read model.bottomBtnModel.resignClick
                                modelBottomBtnModelResignClick = modelBottomBtnModel.getResignClick();
                            }
                        updateRegistration(1, modelBottomBtnModelResignClick);


                            if (modelBottomBtnModelResignClick != null) {
                                // read model.bottomBtnModel.resignClick.get()
                                modelBottomBtnModelResignClickGet = modelBottomBtnModelResignClick.get();
                            }
                    }
                    if ((dirtyFlags & 0x180080L) != 0) {

                            if (modelBottomBtnModel != null) {
                                // read model.bottomBtnModel.resignText
                                modelBottomBtnModelResignText = modelBottomBtnModel.getResignText();
                            }
                        updateRegistration(7, modelBottomBtnModelResignText);


                            if (modelBottomBtnModelResignText != null) {
                                // read model.bottomBtnModel.resignText.get()
                                modelBottomBtnModelResignTextGet = modelBottomBtnModelResignText.get();
                            }
                    }
                // Example: resignButtonVisible true yields View.VISIBLE; false, or a null
                // sub-model or observable, yields View.GONE.
                if((dirtyFlags & 0x190000L) != 0) {

                        if (modelBottomBtnModel != null) {
                            // read model.bottomBtnModel.resignButtonVisible
                            modelBottomBtnModelResignButtonVisible = modelBottomBtnModel.getResignButtonVisible();
                        }
                    updateRegistration(16, modelBottomBtnModelResignButtonVisible);


                        if (modelBottomBtnModelResignButtonVisible != null) {
                            // read model.bottomBtnModel.resignButtonVisible.get()
                            modelBottomBtnModelResignButtonVisibleGet = modelBottomBtnModelResignButtonVisible.get();
                        }
                    // Branch bits 0x400000 and 0x200000 are recorded on the local copy only.
                    if((dirtyFlags & 0x190000L) != 0) {
                        if(modelBottomBtnModelResignButtonVisibleGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                            // read model.bottomBtnModel.resignButtonVisible.get() ? View.VISIBLE : View.GONE
                            modelBottomBtnModelResignButtonVisibleGetViewVISIBLEViewGONE = ((modelBottomBtnModelResignButtonVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                    if (model != null) {
                        // read model.clerkTitle
                        modelClerkTitle = model.getClerkTitle();
                    }
                    updateRegistration(12, modelClerkTitle);


                    if (modelClerkTitle != null) {
                        // read model.clerkTitle.get()
                        modelClerkTitleGet = modelClerkTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                    if (model != null) {
                        // read model.nameTextWatcher
                        modelNameTextWatcher = model.getNameTextWatcher();
                    }
                    updateRegistration(13, modelNameTextWatcher);


                    if (modelNameTextWatcher != null) {
                        // read model.nameTextWatcher.get()
                        modelNameTextWatcherGet = modelNameTextWatcher.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateRegistration(14, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            // 0x1c0000 pairs the nameEditable bit 0x40000 with the model and full-rebind bits.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (model != null) {
                        // read model.nameEditable
                        modelNameEditable = model.getNameEditable();
                    }
                    updateRegistration(18, modelNameEditable);


                    if (modelNameEditable != null) {
                        // read model.nameEditable.get()
                        modelNameEditableGet = modelNameEditable.get();
                    }
            }
        }
        // Write phase: each block uses the same mask as its read block, so a view is written only
        // when the values it shows were just recomputed, and views tied to other bits keep their
        // current state.
        if ((dirtyFlags & 0x180001L) != 0) {

            // clearEditText is the base-salary field, since it receives baseSalary below, yet its
            // editability follows model.editable together with shopTitleEdit, not
            // model.nameEditable.
            this.clearEditText.setEnabled(modelEditableGet);
            this.clearEditText.setFocuseable(modelEditableGet);
            this.shopTitleEdit.setEnabled(modelEditableGet);
            this.shopTitleEdit.setFocuseable(modelEditableGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text, so re-setting an unchanged value does not reset the
            // field.
            TextViewBindingAdapter.setText(this.clearEditText, modelBaseSalaryGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            DataBindingAdapter.setTextWatcher(this.clearEditText, modelBaseSalaryWatcherGet);
        }
        // shopManagerVisible controls both textView and the shop manager row, so they always show
        // or hide together.
        if ((dirtyFlags & 0x180100L) != 0) {

            this.textView.setVisibility(modelShopManagerVisibleGetViewVISIBLEViewGONE);
            this.shopManagerLayout.setVisibility(modelShopManagerVisibleGetViewVISIBLEViewGONE);
        }
        // The resign button takes its listener, text and visibility from three separate bits, so
        // each one can change without rewriting the other two.
        if ((dirtyFlags & 0x180002L) != 0) {

            DataBindingAdapter.setClickListener(this.button, modelBottomBtnModelResignClickGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            TextViewBindingAdapter.setText(this.button, modelBottomBtnModelResignTextGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            this.button.setVisibility(modelBottomBtnModelResignButtonVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            // Hands the avatar sub-model to the included binding, whose views are updated when
            // executeBindingsOn runs at the end of this pass.
            this.avatarBinding.setAvatarModel(modelAvatorModel);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // The switch's listener (bit 0x8) and its opened state (bit 0x20) are applied
            // independently of each other.
            DataBindingAdapter.setClickListener(this.shopManagerSwitch, modelSetToShopManagerClickGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            DataBindingAdapter.setOpened(this.shopManagerSwitch, modelShopManagerGet);
        }
        // nameEditable drives enabled and focusable on shopNameEdit only, independently of the
        // editable flag used for the other two fields.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            this.shopNameEdit.setEnabled(modelNameEditableGet);
            this.shopNameEdit.setFocuseable(modelNameEditableGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            TextViewBindingAdapter.setText(this.shopNameEdit, modelNameGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            DataBindingAdapter.setTextWatcher(this.shopNameEdit, modelNameTextWatcherGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            TextViewBindingAdapter.setText(this.shopTitleEdit, modelClerkTitleGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            DataBindingAdapter.setTextWatcher(this.shopTitleEdit, modelClerkTitleWatcherGet);
        }
        // The entry-date click listener is set on toShopManagerLayout, while the tips and time
        // texts go to their own views below.
        if ((dirtyFlags & 0x188000L) != 0) {

            DataBindingAdapter.setClickListener(this.toShopManagerLayout, modelEnterTimeModelEditEnterDateClickGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            TextViewBindingAdapter.setText(this.toShopManagerTips, modelEnterTimeTipsGet);
        }
        // Text and placeholder visibility share bit 0x10 because both come from the enterTime
        // string read above.
        if ((dirtyFlags & 0x180010L) != 0) {

            TextViewBindingAdapter.setText(this.toShopManagerTv, modelEnterTimeModelEnterTimeGet);
            this.toShopManagerView.setVisibility(modelEnterTimeModelEnterTimeNotEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            DataBindingAdapter.setClickListener(this.tyCommissionLayout, modelSetCommissionClickGet);
        }
        // Child bindings run last on every pass, whatever bits were set, so the title bar and
        // avatar apply their own pending changes after this binding's views are written.
        executeBindingsOn(titleLayout);
        executeBindingsOn(avatarBinding);
    }
}
