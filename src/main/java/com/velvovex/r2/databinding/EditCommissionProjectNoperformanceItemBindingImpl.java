/*
 * Binds one row of a commission-editing list to an EditCommissionProjectItemModel. It copies the
 * model's observable strings, booleans, listeners and a cents amount into the row's text views,
 * two ClearEditText inputs and several show/hide containers. setModel or invalidateAll set bits in
 * mDirtyFlags and request a rebind. Each observable the row reads is registered under a local id,
 * and its change handler sets one matching bit. executeBindings then takes and clears those bits
 * under the lock, re-reads only the fields whose bits are set, and pushes the values into the
 * views; dirty-flag access is synchronized on the instance, while views are written only in
 * executeBindings.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.EditCommissionProjectItemModel;
import com.velvovex.r2.util.MoneyConvertUtil;

/**
 * Concrete binding for the row layout: the inherited fields moneyEdit, rateEdit, rateText and
 * extraRateText come from the base class, and the remaining bound views are held here.
 */
public class EditCommissionProjectNoperformanceItemBindingImpl extends EditCommissionProjectNoperformanceItemBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 17 of the bindings array; these views carry an id but no bound
     * expression, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_commission_projectitem_id_moneysign, 15);
        sViewsWithIds.put(R.id.edit_commission_projectitem_id_commission_percentsign1, 16);
        sViewsWithIds.put(R.id.edit_commission_projectitem_id_commission_percentsign2, 17);
    }
    /**
     * Views that receive bound values but are not exposed by the base class; the number in each
     * name is the view's slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Entry used when inflating: mapBindings walks the view tree under root and collects 18 views
     * (slots 0 to 17) into one array, which the private constructor unpacks by slot.
     */
    public EditCommissionProjectNoperformanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EditCommissionProjectNoperformanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, matching cases 0 to 16 in onFieldChange; the
        // casts pick the base-class views out of fixed slots, so the layout and these indices must
        // stay in step.
        super(bindingComponent, root, 17
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ClearEditText) bindings[6]
            , (ClearEditText) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views,
        // leaving each view's tag free once binding has found it.
        this.moneyEdit.setTag(null);
        this.rateEdit.setTag(null);
        this.rateText.setTag(null);
        this.extraRateText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 18 (0x40000), which is part of every read and write mask in executeBindings,
     * so this one bit forces every field to be re-read and every view to be rewritten. For
     * example, after invalidateAll, dirtyFlags & 0x62000 is non-zero, so moneyEdit gets
     * model.moneyStr again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier pending field bits can be dropped
                // because bit 18 alone already triggers every update they would have.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whether from a model swap, an
     * invalidation or an observable change that has not been bound yet.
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
     * Accepts only variable id 120, the model; any other id returns false so the caller learns the
     * variable does not belong to this layout. A non-model object passed under id 120 fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setModel((EditCommissionProjectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EditCommissionProjectItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Listeners on this binding hear that property 120 changed before the rebind is scheduled.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration in executeBindings, so case n must stay paired with the same model field
     * there. A true result means a dirty bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRealPayMoney((android.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeModelIsinputtyperateOb((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelExtraMoneyStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelExtraIsFixedCommission((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelHasExtraCommission((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMoneyWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 6 :
                return onChangeModelExtraRateLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelExtraRateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelIsMoneyHasFocusOb((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
            case 9 :
                return onChangeModelMoneyLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelIsExtraMoneyHasFocusOb((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
            case 11 :
                return onChangeModelRateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelRateLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMoneyStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelExtraMoneyLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelExtraMoneyWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
        }
        // Ids outside 0 to 16 are ignored and cause no rebind.
        return false;
    }
    /**
     * Each handler of this shape reacts only to fieldId 0, the whole-value change an observable
     * reports when set, and ORs in the one bit for its field. The bit is 1 shifted left by the
     * local id, so id 13 (moneyStr) sets 0x2000.
     */
    private boolean onChangeModelRealPayMoney(android.databinding.ObservableLong ModelRealPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsinputtyperateOb(android.databinding.ObservableBoolean ModelIsinputtyperateOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraMoneyStr(android.databinding.ObservableField<java.lang.String> ModelExtraMoneyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraIsFixedCommission(android.databinding.ObservableBoolean ModelExtraIsFixedCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasExtraCommission(android.databinding.ObservableBoolean ModelHasExtraCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoneyWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelMoneyWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraRateLabel(android.databinding.ObservableField<java.lang.String> ModelExtraRateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraRateStr(android.databinding.ObservableField<java.lang.String> ModelExtraRateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsMoneyHasFocusOb(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> ModelIsMoneyHasFocusOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoneyLabel(android.databinding.ObservableField<java.lang.String> ModelMoneyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsExtraMoneyHasFocusOb(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> ModelIsExtraMoneyHasFocusOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateStr(android.databinding.ObservableField<java.lang.String> ModelRateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateLabel(android.databinding.ObservableField<java.lang.String> ModelRateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoneyStr(android.databinding.ObservableField<java.lang.String> ModelMoneyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraMoneyLabel(android.databinding.ObservableField<java.lang.String> ModelExtraMoneyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProjectName(android.databinding.ObservableField<java.lang.String> ModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtraMoneyWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelExtraMoneyWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass uses one reference, even if setModel
        // runs meanwhile.
        EditCommissionProjectItemModel model = mModel;
        boolean modelExtraIsFixedCommissionGet = false;
        String modelExtraRateStrGet = null;
        String modelProjectNameGet = null;
        long modelRealPayMoneyGet = 0L;
        boolean modelIsinputtyperateObGet = false;
        ObservableField<ClearEditText.OnClearTextWatcher> modelMoneyWatcher = null;
        ClearEditText.OnClearTextWatcher modelMoneyWatcherGet = null;
        String modelExtraMoneyLabelGet = null;
        ObservableField<ClearEditText.OnFocusChangedListener> modelIsExtraMoneyHasFocusOb = null;
        ClearEditText.OnFocusChangedListener modelIsExtraMoneyHasFocusObGet = null;
        String realPayMoneyStr = null;
        ObservableLong modelRealPayMoney = null;
        ObservableField<String> modelExtraRateLabel = null;
        ObservableField<String> modelExtraRateStr = null;
        String modelRateStrGet = null;
        String modelExtraMoneyStrGet = null;
        ObservableField<String> modelExtraMoneyStr = null;
        ObservableField<String> modelMoneyLabel = null;
        ObservableField<String> modelRateStr = null;
        ObservableField<String> modelRateLabel = null;
        ObservableField<String> modelMoneyStr = null;
        String modelMoneyStrGet = null;
        ObservableField<String> modelExtraMoneyLabel = null;
        boolean modelIsinputtyperateObGetNotModelIsinputtyperateObGet = false;
        ObservableBoolean modelIsinputtyperateOb = null;
        ObservableField<ClearEditText.OnClearTextWatcher> modelExtraMoneyWatcher = null;
        ClearEditText.OnClearTextWatcher modelExtraMoneyWatcherGet = null;
        ObservableBoolean modelHasExtraCommission = null;
        boolean modelHasExtraCommissionGet = false;
        String modelExtraRateLabelGet = null;
        ObservableBoolean modelExtraIsFixedCommission = null;
        String modelMoneyLabelGet = null;
        boolean modelExtraIsFixedCommissionGetNotModelExtraIsFixedCommissionGet = false;
        boolean modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalse = false;
        int modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalseViewVISIBLEViewGONE = 0;
        String rateLabelGet = null;
        int modelHasExtraCommissionGetViewVISIBLEViewGONE = 0;
        ObservableField<ClearEditText.OnFocusChangedListener> modelIsMoneyHasFocusOb = null;
        ClearEditText.OnFocusChangedListener modelIsMoneyHasFocusObGet = null;
        ObservableField<String> modelProjectName = null;

        // 0x7ffff covers bits 0 to 18: every field, the model and invalidate-all. Bit 20, which is
        // set during this pass, is tested separately below.
        if ((dirtyFlags & 0x7ffffL) != 0) {


                // Each block fires on its own field bit or on 0x60000 (model swap or
                // invalidate-all). updateRegistration runs even when the observable is null, so
                // the listener moves off any old observable and onto the current one.
                if ((dirtyFlags & 0x60001L) != 0) {
                    if (model != null) {
                        // read model.realPayMoney
                        modelRealPayMoney = model.realPayMoney;
                    }
                    // Registering under id 0 makes a later realPayMoney change reach case 0 of
                    // onFieldChange, which sets bit 0 and so re-runs this block.
                    updateRegistration(0, modelRealPayMoney);
                    // With no model or no observable the amount stays 0L and is still passed to
                    // centsToYuan, so extraRateText is always set from a converted value on this
                    // path.
                    if (modelRealPayMoney != null) {
                        // read model.realPayMoney.get()
                        modelRealPayMoneyGet = modelRealPayMoney.get();
                    }

                        // read MoneyConvertUtil.centsToYuan(model.realPayMoney.get())
                        realPayMoneyStr = MoneyConvertUtil.centsToYuan(modelRealPayMoneyGet);
                }
                // Both inputs get the inverse of isinputtyperateOb, so true disables moneyEdit and
                // rateEdit. A missing observable reads as false and leaves them enabled.
                if ((dirtyFlags & 0x60002L) != 0) {
                    if (model != null) {
                        // read model.isinputtyperateOb
                        modelIsinputtyperateOb = model.isinputtyperateOb;
                    }
                    updateRegistration(1, modelIsinputtyperateOb);
                    if (modelIsinputtyperateOb != null) {
                        // read model.isinputtyperateOb.get()
                        modelIsinputtyperateObGet = modelIsinputtyperateOb.get();
                    }


                        // read !model.isinputtyperateOb.get()
                        modelIsinputtyperateObGetNotModelIsinputtyperateObGet = !modelIsinputtyperateObGet;
                }
                // This value becomes the text of rateEdit further down.
                if ((dirtyFlags & 0x60004L) != 0) {
                    if (model != null) {
                        // read model.extraMoneyStr
                        modelExtraMoneyStr = model.extraMoneyStr;
                    }
                    updateRegistration(2, modelExtraMoneyStr);
                    if (modelExtraMoneyStr != null) {
                        // read model.extraMoneyStr.get()
                        modelExtraMoneyStrGet = modelExtraMoneyStr.get();
                    }
                }
                // Mask 0x60018 also includes extraIsFixedCommission (bit 3), so hasExtraCommission
                // is re-read when either boolean changes, since the combined visibility depends on
                // both.
                if ((dirtyFlags & 0x60018L) != 0) {
                    if (model != null) {
                        // read model.hasExtraCommission
                        modelHasExtraCommission = model.hasExtraCommission;
                    }
                    updateRegistration(4, modelHasExtraCommission);
                    if (modelHasExtraCommission != null) {
                        // read model.hasExtraCommission.get()
                        modelHasExtraCommissionGet = modelHasExtraCommission.get();
                    }
                    // The result goes into the local copy as bit 20 when true and bit 19 when
                    // false; bit 20 later decides whether extraIsFixedCommission is read at all.
                    if((dirtyFlags & 0x60018L) != 0) {
                        if(modelHasExtraCommissionGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // The same split for the plain visibility: bit 22 when true, bit 21 when
                    // false.
                    if((dirtyFlags & 0x60010L) != 0) {
                        if(modelHasExtraCommissionGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // Computed only when bit 4 or a full refresh is pending. A change to
                    // extraIsFixedCommission alone leaves this at 0, but mboundView12 and
                    // mboundView7 are not written in that pass either, because they share the
                    // 0x60010 mask.
                    if ((dirtyFlags & 0x60010L) != 0) {
                        // read model.hasExtraCommission.get() ? View.VISIBLE : View.GONE
                        modelHasExtraCommissionGetViewVISIBLEViewGONE = ((modelHasExtraCommissionGet) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // The watcher object, null included, is handed to moneyEdit as its clear-text
                // watcher further down.
                if ((dirtyFlags & 0x60020L) != 0) {
                    if (model != null) {
                        // read model.moneyWatcher
                        modelMoneyWatcher = model.moneyWatcher;
                    }
                    updateRegistration(5, modelMoneyWatcher);
                    if (modelMoneyWatcher != null) {
                        // read model.moneyWatcher.get()
                        modelMoneyWatcherGet = modelMoneyWatcher.get();
                    }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                    if (model != null) {
                        // read model.extraRateLabel
                        modelExtraRateLabel = model.extraRateLabel;
                    }
                    updateRegistration(6, modelExtraRateLabel);
                    if (modelExtraRateLabel != null) {
                        // read model.extraRateLabel.get()
                        modelExtraRateLabelGet = modelExtraRateLabel.get();
                    }
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                    if (model != null) {
                        // read model.extraRateStr
                        modelExtraRateStr = model.extraRateStr;
                    }
                    updateRegistration(7, modelExtraRateStr);
                    if (modelExtraRateStr != null) {
                        // read model.extraRateStr.get()
                        modelExtraRateStrGet = modelExtraRateStr.get();
                    }
                }
                // Focus listener for moneyEdit; rateEdit takes its own from
                // isExtraMoneyHasFocusOb.
                if ((dirtyFlags & 0x60100L) != 0) {
                    if (model != null) {
                        // read model.isMoneyHasFocusOb
                        modelIsMoneyHasFocusOb = model.isMoneyHasFocusOb;
                    }
                    updateRegistration(8, modelIsMoneyHasFocusOb);
                    if (modelIsMoneyHasFocusOb != null) {
                        // read model.isMoneyHasFocusOb.get()
                        modelIsMoneyHasFocusObGet = modelIsMoneyHasFocusOb.get();
                    }
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                    if (model != null) {
                        // read model.moneyLabel
                        modelMoneyLabel = model.moneyLabel;
                    }
                    updateRegistration(9, modelMoneyLabel);
                    if (modelMoneyLabel != null) {
                        // read model.moneyLabel.get()
                        modelMoneyLabelGet = modelMoneyLabel.get();
                    }
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    if (model != null) {
                        // read model.isExtraMoneyHasFocusOb
                        modelIsExtraMoneyHasFocusOb = model.isExtraMoneyHasFocusOb;
                    }
                    updateRegistration(10, modelIsExtraMoneyHasFocusOb);
                    if (modelIsExtraMoneyHasFocusOb != null) {
                        // read model.isExtraMoneyHasFocusOb.get()
                        modelIsExtraMoneyHasFocusObGet = modelIsExtraMoneyHasFocusOb.get();
                    }
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                    if (model != null) {
                        // read model.rateStr
                        modelRateStr = model.rateStr;
                    }
                    updateRegistration(11, modelRateStr);
                    if (modelRateStr != null) {
                        // read model.rateStr.get()
                        modelRateStrGet = modelRateStr.get();
                    }
                }
                // rateLabel feeds mboundView3, and moneyLabel in the next block feeds mboundView5.
                if ((dirtyFlags & 0x61000L) != 0) {
                    if (model != null) {
                        // read model.rateLabel
                        modelRateLabel = model.rateLabel;
                    }
                    updateRegistration(12, modelRateLabel);
                    if (modelRateLabel != null) {
                        // read model.rateLabel.get()
                        rateLabelGet = modelRateLabel.get();
                    }
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                    if (model != null) {
                        // read model.moneyStr
                        modelMoneyStr = model.moneyStr;
                    }
                    updateRegistration(13, modelMoneyStr);
                    if (modelMoneyStr != null) {
                        // read model.moneyStr.get()
                        modelMoneyStrGet = modelMoneyStr.get();
                    }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                    if (model != null) {
                        // read model.extraMoneyLabel
                        modelExtraMoneyLabel = model.extraMoneyLabel;
                    }
                    updateRegistration(14, modelExtraMoneyLabel);
                    if (modelExtraMoneyLabel != null) {
                        // read model.extraMoneyLabel.get()
                        modelExtraMoneyLabelGet = modelExtraMoneyLabel.get();
                    }
                }
                // projectName feeds mboundView1.
                if ((dirtyFlags & 0x68000L) != 0) {
                    if (model != null) {
                        // read model.projectName
                        modelProjectName = model.projectName;
                    }
                    updateRegistration(15, modelProjectName);
                    if (modelProjectName != null) {
                        // read model.projectName.get()
                        modelProjectNameGet = modelProjectName.get();
                    }
                }
                // Mask 0x70000 is bit 16 (0x10000) joined with 0x60000; it looks unlike the other
                // masks only because this field bit sits next to the model bits.
                if ((dirtyFlags & 0x70000L) != 0) {
                    if (model != null) {
                        // read model.extraMoneyWatcher
                        modelExtraMoneyWatcher = model.extraMoneyWatcher;
                    }
                    updateRegistration(16, modelExtraMoneyWatcher);
                    if (modelExtraMoneyWatcher != null) {
                        // read model.extraMoneyWatcher.get()
                        modelExtraMoneyWatcherGet = modelExtraMoneyWatcher.get();
                    }
                }
        }
        // extraIsFixedCommission is read and registered only when bit 20 was set above, meaning
        // hasExtraCommission is true and a relevant change is pending. Otherwise its negation
        // stays false, which cannot change the result because the combined condition is false
        // whenever hasExtraCommission is false.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (model != null) {
                    // read model.extraIsFixedCommission
                    modelExtraIsFixedCommission = model.extraIsFixedCommission;
                }
                // Registration id 3 pairs with case 3 in onFieldChange, so a later change to this
                // flag sets bit 3 and re-runs the 0x60018 path.
                updateRegistration(3, modelExtraIsFixedCommission);
                if (modelExtraIsFixedCommission != null) {
                    // read model.extraIsFixedCommission.get()
                    modelExtraIsFixedCommissionGet = modelExtraIsFixedCommission.get();
                }


                    // read !model.extraIsFixedCommission.get()
                    modelExtraIsFixedCommissionGetNotModelExtraIsFixedCommissionGet = !modelExtraIsFixedCommissionGet;
        }

        // Combines both booleans. Example: hasExtraCommission true and extraIsFixedCommission
        // false gives VISIBLE. With extraIsFixedCommission true, or with hasExtraCommission false,
        // the result is GONE.
        if ((dirtyFlags & 0x60018L) != 0) {

                // read model.hasExtraCommission.get() ? !model.extraIsFixedCommission.get() : false
                modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalse = ((modelHasExtraCommissionGet) ? (modelExtraIsFixedCommissionGetNotModelExtraIsFixedCommissionGet) : (false));
            // The combined result goes into bit 24 when true and bit 23 when false.
            if((dirtyFlags & 0x60018L) != 0) {
                if(modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalse) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (model.hasExtraCommission.get() && !model.extraIsFixedCommission.get()) ? View.VISIBLE : View.GONE
                modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalseViewVISIBLEViewGONE = ((modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // From here each view is written only when its field bit or 0x60000 is pending, using the
        // values read above. Each write mask must match the mask used when reading, or a view
        // could be set from an unread default.
        if ((dirtyFlags & 0x62000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so the cursor in moneyEdit is not reset while the user types.
            TextViewBindingAdapter.setText(this.moneyEdit, modelMoneyStrGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // The focus listener, possibly null, is passed to DataBindingAdapter for moneyEdit.
            DataBindingAdapter.setOnFocusChangeListener(this.moneyEdit, modelIsMoneyHasFocusObGet);
        }
        // Both inputs share one enabled value, so they are switched on and off together.
        if ((dirtyFlags & 0x60002L) != 0) {

            DataBindingAdapter.setEnabled(this.moneyEdit, modelIsinputtyperateObGetNotModelIsinputtyperateObGet);
            DataBindingAdapter.setEnabled(this.rateEdit, modelIsinputtyperateObGetNotModelIsinputtyperateObGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            DataBindingAdapter.onClearTextWatcher(this.moneyEdit, modelMoneyWatcherGet);
        }
        // rateEdit shows extraMoneyStr and takes its focus listener and watcher from the
        // extra-money fields.
        if ((dirtyFlags & 0x60004L) != 0) {

            TextViewBindingAdapter.setText(this.rateEdit, modelExtraMoneyStrGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            DataBindingAdapter.setOnFocusChangeListener(this.rateEdit, modelIsExtraMoneyHasFocusObGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            DataBindingAdapter.onClearTextWatcher(this.rateEdit, modelExtraMoneyWatcherGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.rateText, modelRateStrGet);
        }
        // extraRateText shows the realPayMoney amount after centsToYuan, refreshed whenever
        // realPayMoney changes.
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setText(this.extraRateText, realPayMoneyStr);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelProjectNameGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, modelExtraRateStrGet);
        }
        // mboundView11 and mboundView8 follow the combined condition. Example: hasExtraCommission
        // true and extraIsFixedCommission true gives GONE here.
        if ((dirtyFlags & 0x60018L) != 0) {

            this.mboundView11.setVisibility(modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalseViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelHasExtraCommissionGetNotModelExtraIsFixedCommissionGetBooleanFalseViewVISIBLEViewGONE);
        }
        // mboundView12 and mboundView7 follow hasExtraCommission alone, so in the example above
        // they stay VISIBLE while 11 and 8 are hidden.
        if ((dirtyFlags & 0x60010L) != 0) {

            this.mboundView12.setVisibility(modelHasExtraCommissionGetViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelHasExtraCommissionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, modelExtraMoneyLabelGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, rateLabelGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelMoneyLabelGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // This is the last write of the pass; views whose bits were not pending keep their
            // previous contents.
            TextViewBindingAdapter.setText(this.mboundView9, modelExtraRateLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.realPayMoney
        flag 1 (0x2L): model.isinputtyperateOb
        flag 2 (0x4L): model.extraMoneyStr
        flag 3 (0x8L): model.extraIsFixedCommission
        flag 4 (0x10L): model.hasExtraCommission
        flag 5 (0x20L): model.moneyWatcher
        flag 6 (0x40L): model.extraRateLabel
        flag 7 (0x80L): model.extraRateStr
        flag 8 (0x100L): model.isMoneyHasFocusOb
        flag 9 (0x200L): model.moneyLabel
        flag 10 (0x400L): model.isExtraMoneyHasFocusOb
        flag 11 (0x800L): model.rateStr
        flag 12 (0x1000L): model.rateLabel
        flag 13 (0x2000L): model.moneyStr
        flag 14 (0x4000L): model.extraMoneyLabel
        flag 15 (0x8000L): model.projectName
        flag 16 (0x10000L): model.extraMoneyWatcher
        flag 17 (0x20000L): model
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): model.hasExtraCommission.get() ? !model.extraIsFixedCommission.get() : false
        flag 20 (0x100000L): model.hasExtraCommission.get() ? !model.extraIsFixedCommission.get() : false
        flag 21 (0x200000L): model.hasExtraCommission.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): model.hasExtraCommission.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): (model.hasExtraCommission.get() && !model.extraIsFixedCommission.get()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): (model.hasExtraCommission.get() && !model.extraIsFixedCommission.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
