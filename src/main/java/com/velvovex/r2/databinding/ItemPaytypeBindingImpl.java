/*
 * Keeps a payment-type row in step with a PayTypeModel: a name label, a price edit field, a
 * clickable container, a tip label and a delete button. setPayType and the per-observable change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the affected observables, re-registers listeners on them and
 * pushes the values into the views. Each observable owns one dirty bit and one local field slot
 * (0–9), bit 10 marks a new model and bit 11 forces a full refresh. The delete button's visibility
 * depends on deleteable and, only while deleteable is true, on focuse.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.PayTypeModel;

/**
 * Concrete binding for the pay-type row; the nameEdit view and payType variable it writes are held
 * by the superclass.
 */
public class ItemPaytypeBindingImpl extends ItemPaytypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the rmbsign view is located by its id, into bindings slot 6; the other views are
        // found through tags on the inflated layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_item_paytype_rmbsign, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.TextView deleteButton;

    public ItemPaytypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array (slots 0–6) from the root hierarchy, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaytypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching cases 0–9 in onFieldChange; slot 3
        // becomes the ClearEditText nameEdit and slot 6 the rmbsign TextView.
        super(bindingComponent, root, 10
            , (com.velvovex.r2.commomview.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so it does not
        // linger on the view.
        this.nameEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.deleteButton = (android.widget.TextView) bindings[5];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // model is set.
        invalidateAll();
    }
    /**
     * Every onChange handler follows this shape: fieldId 0 means the observable's value changed,
     * so its bit is set under the lock and true asks the base class to rebind; any other fieldId
     * is ignored and returns false.
     */
    private boolean onChangeClickable(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteable(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceStr(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceWatcher(ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only inside mask 0xc24, so a focus change re-runs the deleteable block and
     * recomputes the delete button's visibility.
     */
    private boolean onChangeFocuse(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFocusWatcher(ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowTip(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteClick(ObservableField<android.view.View.OnClickListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * itemClick uses bit 0x1 because it sits in local field slot 0; the other handlers follow slot
     * n → bit 1<<n.
     */
    private boolean onChangeItemClick(ObservableField<android.view.View.OnClickListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The slot number is the index given to updateRegistration in executeBindings, so the two
        // must agree for a change to reach the right handler.
        switch (localFieldId) {
            case 0 :
                return onChangeItemClick((ObservableField<android.view.View.OnClickListener>) variable, fieldId);
            case 1 :
                return onChangeClickable((ObservableBoolean) variable, fieldId);
            case 2 :
                return onChangeDeleteable((ObservableBoolean) variable, fieldId);
            case 3 :
                return onChangePriceStr((ObservableField<String>) variable, fieldId);
            case 4 :
                return onChangePriceWatcher((ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) variable, fieldId);
            case 5 :
                return onChangeFocuse((ObservableBoolean) variable, fieldId);
            case 6 :
                return onChangeFocusWatcher((ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) variable, fieldId);
            case 7 :
                return onChangeShowTip((ObservableBoolean) variable, fieldId);
            case 8 :
                return onChangeName((ObservableField<String>) variable, fieldId);
            case 9 :
                return onChangeDeleteClick((ObservableField<android.view.View.OnClickListener>) variable, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117, the same id setPayType announces, is accepted; any other id
        // returns false so the caller knows nothing was set.
        if (117 == variableId) {
            setPayType((PayTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable PayTypeModel payType) {
        this.payType = payType;
        synchronized(this) {
            // Bit 0x400 is part of every mask in executeBindings, so a new model, or null,
            // refreshes all views and moves every registration to the new model's observables.
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(117);
        // The rebind is scheduled rather than run here, so several setter and field changes before
        // the next pass coalesce into one executeBindings call.
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock; a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PayTypeModel payTypeModel = payType;
        android.databinding.ObservableBoolean payTypeFocuse = null;
        android.view.View.OnClickListener payTypeItemClickGet = null;
        int payTypeClickableViewVISIBLEGONE = 0;
        boolean payTypeDeleteableGet = false;
        java.lang.String payTypePriceStrGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher payTypePriceWatcherGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener payTypeFocusWatcherGet = null;
        int payTypeShowTipViewVISIBLEGONE = 0;
        java.lang.String payTypeNameGet = null;
        android.view.View.OnClickListener payTypeDeleteClickGet = null;
        boolean payTypeShowDelete = false;
        int payTypeDeleteableViewVISIBLEGONE = 0;

        // 0xfff covers bits 0–11, every observable, the model and full invalidation; branch bits
        // 12–19 are only set locally further down.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each block's mask is its own bit plus 0x400 (new model) and 0x800
                // (invalidateAll); here 0xc01 = 0x1 + 0x400 + 0x800.
                if ((dirtyFlags & 0xc01L) != 0) {
                        android.databinding.ObservableField<android.view.View.OnClickListener> payTypeItemClick = null;

                        if (payTypeModel != null) {
                            // read payType.itemClick
                            payTypeItemClick = payTypeModel.getItemClick();
                        }
                    // Called even when payTypeItemClick is null so the listener leaves the
                    // previous model's observable; afterwards changes to the new one arrive at
                    // onChangeItemClick via slot 0.
                    updateRegistration(0, payTypeItemClick);


                        if (payTypeItemClick != null) {
                            // read payType.itemClick.get()
                            payTypeItemClickGet = payTypeItemClick.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        android.databinding.ObservableBoolean payTypeClickable = null;
                        boolean payTypeClickableGet = false;

                        if (payTypeModel != null) {
                            // read payType.clickable
                            payTypeClickable = payTypeModel.getClickable();
                        }
                    updateRegistration(1, payTypeClickable);


                        if (payTypeClickable != null) {
                            // read payType.clickable.get()
                            payTypeClickableGet = payTypeClickable.get();
                        }
                    // Records the branch taken in the local copy only, bit 17 for true and bit 16
                    // for false; a null model or observable counts as false and hides the
                    // container.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(payTypeClickableGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read payType.clickable.get() ? View.VISIBLE : View.GONE
                        payTypeClickableViewVISIBLEGONE = ((payTypeClickableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xc24 = deleteable 0x4 + focuse 0x20 + 0xc00, so this block runs when either
                // input of the delete button's visibility changes.
                if ((dirtyFlags & 0xc24L) != 0) {
                        android.databinding.ObservableBoolean payTypeDeleteable = null;

                        if (payTypeModel != null) {
                            // read payType.deleteable
                            payTypeDeleteable = payTypeModel.getDeleteable();
                        }
                    updateRegistration(2, payTypeDeleteable);


                        if (payTypeDeleteable != null) {
                            // read payType.deleteable.get()
                            payTypeDeleteableGet = payTypeDeleteable.get();
                        }
                    if((dirtyFlags & 0xc24L) != 0) {
                        // Bit 19 (0x80000) is what later allows focuse to be read, so focuse is
                        // consulted only while deleteable is true.
                        if(payTypeDeleteableGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                // 0xc08 = priceStr 0x8 + 0xc00.
                if ((dirtyFlags & 0xc08L) != 0) {
                        android.databinding.ObservableField<java.lang.String> payTypePriceStr = null;

                        if (payTypeModel != null) {
                            // read payType.priceStr
                            payTypePriceStr = payTypeModel.getPriceStr();
                        }
                    updateRegistration(3, payTypePriceStr);


                        if (payTypePriceStr != null) {
                            // read payType.priceStr.get()
                            payTypePriceStrGet = payTypePriceStr.get();
                        }
                }
                // 0xc10 = priceWatcher 0x10 + 0xc00.
                if ((dirtyFlags & 0xc10L) != 0) {
                        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> payTypePriceWatcher = null;

                        if (payTypeModel != null) {
                            // read payType.priceWatcher
                            payTypePriceWatcher = payTypeModel.getPriceWatcher();
                        }
                    updateRegistration(4, payTypePriceWatcher);


                        if (payTypePriceWatcher != null) {
                            // read payType.priceWatcher.get()
                            payTypePriceWatcherGet = payTypePriceWatcher.get();
                        }
                }
                // 0xc40 = focusWatcher 0x40 + 0xc00.
                if ((dirtyFlags & 0xc40L) != 0) {
                        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> payTypeFocusWatcher = null;

                        if (payTypeModel != null) {
                            // read payType.focusWatcher
                            payTypeFocusWatcher = payTypeModel.getFocusWatcher();
                        }
                    updateRegistration(6, payTypeFocusWatcher);


                        if (payTypeFocusWatcher != null) {
                            // read payType.focusWatcher.get()
                            payTypeFocusWatcherGet = payTypeFocusWatcher.get();
                        }
                }
                // 0xc80 = showTip 0x80 + 0xc00; a null model or observable hides the tip text.
                if ((dirtyFlags & 0xc80L) != 0) {
                        android.databinding.ObservableBoolean payTypeShowTip = null;
                        boolean payTypeShowTipGet = false;

                        if (payTypeModel != null) {
                            // read payType.showTip
                            payTypeShowTip = payTypeModel.getShowTip();
                        }
                    updateRegistration(7, payTypeShowTip);


                        if (payTypeShowTip != null) {
                            // read payType.showTip.get()
                            payTypeShowTipGet = payTypeShowTip.get();
                        }
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(payTypeShowTipGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read payType.showTip.get() ? View.VISIBLE : View.GONE
                        payTypeShowTipViewVISIBLEGONE = ((payTypeShowTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xd00 = name 0x100 + 0xc00.
                if ((dirtyFlags & 0xd00L) != 0) {
                        android.databinding.ObservableField<java.lang.String> payTypeName = null;

                        if (payTypeModel != null) {
                            // read payType.name
                            payTypeName = payTypeModel.getName();
                        }
                    updateRegistration(8, payTypeName);


                        if (payTypeName != null) {
                            // read payType.name.get()
                            payTypeNameGet = payTypeName.get();
                        }
                }
                // 0xe00 = deleteClick 0x200 + 0xc00.
                if ((dirtyFlags & 0xe00L) != 0) {
                        android.databinding.ObservableField<android.view.View.OnClickListener> payTypeDeleteClick = null;

                        if (payTypeModel != null) {
                            // read payType.deleteClick
                            payTypeDeleteClick = payTypeModel.getDeleteClick();
                        }
                    updateRegistration(9, payTypeDeleteClick);


                        if (payTypeDeleteClick != null) {
                            // read payType.deleteClick.get()
                            payTypeDeleteClickGet = payTypeDeleteClick.get();
                        }
                }
        }
        // payType.focuse is only read while payType.deleteable.get() is true
        if ((dirtyFlags & 0x80000L) != 0) {

                // When deleteable is false this block is skipped, so slot 5 is not re-registered
                // on that pass.
                if (payTypeModel != null) {
                    // read payType.focuse
                    payTypeFocuse = payTypeModel.getFocuse();
                }
                updateRegistration(5, payTypeFocuse);


                // read !payType.focuse.get()
                payTypeShowDelete = !(payTypeFocuse != null ? payTypeFocuse.get() : false);
        }

        // Worked cases: deleteable true and focuse false or null gives VISIBLE; deleteable true
        // and focuse true gives GONE; deleteable false gives GONE whatever focuse holds.
        if ((dirtyFlags & 0xc24L) != 0) {

                // read payType.deleteable.get() ? !payType.focuse.get() : false
                if (!payTypeDeleteableGet) {
                    // Needed because the focuse block above does not run when deleteable is false,
                    // leaving showDelete at its initial false; this states that result explicitly.
                    payTypeShowDelete = false;
                }
            if((dirtyFlags & 0xc24L) != 0) {
                if(payTypeShowDelete) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read payType.deleteable.get() ? !payType.focuse.get() : false ? View.VISIBLE : View.GONE
                payTypeDeleteableViewVISIBLEGONE = ((payTypeShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The price string is written into the edit field nameEdit, while the model's name
            // goes to nameText below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, payTypePriceStrGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Both the focus listener and the clear-text watcher are handed to DataBindingAdapter
            // as read, which may be null when the model or observable is absent.
            com.velvovex.r2.databinding.DataBindingAdapter.setFocusChangedListener(this.nameEdit, payTypeFocusWatcherGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setClearTextWatcher(this.nameEdit, payTypePriceWatcherGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payTypeNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // clickableLayout takes both the item click listener and, just below, the visibility
            // derived from clickable.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.clickableLayout, payTypeItemClickGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.clickableLayout.setVisibility(payTypeClickableViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.tipText.setVisibility(payTypeShowTipViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The delete button gets its click listener from deleteClick and its visibility from
            // the deleteable/focuse result.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.deleteButton, payTypeDeleteClickGet);
        }
        if ((dirtyFlags & 0xc24L) != 0) {

            this.deleteButton.setVisibility(payTypeDeleteableViewVISIBLEGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType.itemClick
        flag 1 (0x2L): payType.clickable
        flag 2 (0x4L): payType.deleteable
        flag 3 (0x8L): payType.priceStr
        flag 4 (0x10L): payType.priceWatcher
        flag 5 (0x20L): payType.focuse
        flag 6 (0x40L): payType.focusWatcher
        flag 7 (0x80L): payType.showTip
        flag 8 (0x100L): payType.name
        flag 9 (0x200L): payType.deleteClick
        flag 10 (0x400L): payType
        flag 11 (0x800L): null
        flag 12 (0x1000L): delete button hidden
        flag 13 (0x2000L): delete button shown
        flag 14 (0x4000L): payType.showTip.get() false
        flag 15 (0x8000L): payType.showTip.get() true
        flag 16 (0x10000L): payType.clickable.get() false
        flag 17 (0x20000L): payType.clickable.get() true
        flag 18 (0x40000L): payType.deleteable.get() false
        flag 19 (0x80000L): payType.deleteable.get() true
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a fresh binding reports pending work until
            // its first pass.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x800 alone; since every mask includes 0x800, the next pass
            // refreshes all views.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

}
