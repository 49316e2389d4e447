/*
 * Keeps one commission item row in step with an EditCommissionProjectItemModel by mapping the
 * layout's views, listening to twelve observable fields on the model and copying their values into
 * text views and visibility. Each observable change, model swap or full invalidation ORs a bit
 * into dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits in one
 * locked step, rereads only the fields whose bits are set, moves the listeners onto them and
 * writes only the affected views. Whether the extra block and the two commission containers are
 * visible is derived from hasExtraCommission together with extraIsFixedCommission.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.EditCommissionProjectItemModel;
import com.velvovex.r2.util.MoneyConvertUtil;

/**
 * Views handed to the superclass constructor are reached through inherited fields such as
 * quantityText, while the eleven declared below are looked up and cleared in the private
 * constructor.
 */
public class EditCommissionProjectEnsuredItemBindingImpl extends EditCommissionProjectEnsuredItemBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here and only searches this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views located by resource id. Each R.id is paired with its slot in the 19-entry bindings
     * array, slots 15 to 18, and those four views go to the superclass without their tags being
     * touched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_commission_projectitem_id_moneysign, 15);
        sViewsWithIds.put(R.id.edit_commission_projectitem_id_commissionrate_percentsign, 16);
        sViewsWithIds.put(R.id.edit_commission_projectitem_id_commission_rmbsign, 17);
        sViewsWithIds.put(R.id.edit_commission_projectitem_id_commissionrate_percentsign1, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView projectNameView;
    @NonNull
    private final TextView extraRateStrView;
    /**
     * Typed as a plain View because only its visibility is ever set, to notFixedVisibility.
     */
    @NonNull
    private final View commissionContainer;
    @NonNull
    private final RelativeLayout extraCommissionContainer;
    @NonNull
    private final TextView extraMoneyLabelView;
    @NonNull
    private final TextView rateLabelView;
    @NonNull
    private final TextView moneyLabelView;
    /**
     * Shown and hidden together with extraCommissionContainer through the same extraVisibility
     * value.
     */
    @NonNull
    private final View extraDivider;
    @NonNull
    private final RelativeLayout fixedCommissionContainer;
    @NonNull
    private final TextView extraRateLabelView;

    /**
     * Looks up all 19 binding slots under root once and passes the array to the private
     * constructor, whose fixed indexes and casts must match the layout.
     */
    public EditCommissionProjectEnsuredItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of local observable fields, matching ids 0 to 11 in
     * onFieldChange. The eight views after it are stored by the superclass in parameter order.
     */
    private EditCommissionProjectEnsuredItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Each view found by its binding tag has that tag cleared once it is held in a field, so
        // the tag is not left on the view.
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectNameView = (TextView) bindings[1];
        this.projectNameView.setTag(null);
        this.extraRateStrView = (TextView) bindings[10];
        this.extraRateStrView.setTag(null);
        this.commissionContainer = (View) bindings[11];
        this.commissionContainer.setTag(null);
        this.extraCommissionContainer = (RelativeLayout) bindings[12];
        this.extraCommissionContainer.setTag(null);
        this.extraMoneyLabelView = (TextView) bindings[13];
        this.extraMoneyLabelView.setTag(null);
        this.rateLabelView = (TextView) bindings[3];
        this.rateLabelView.setTag(null);
        this.moneyLabelView = (TextView) bindings[5];
        this.moneyLabelView.setTag(null);
        this.extraDivider = (View) bindings[7];
        this.extraDivider.setTag(null);
        this.fixedCommissionContainer = (RelativeLayout) bindings[8];
        this.fixedCommissionContainer.setTag(null);
        this.extraRateLabelView = (TextView) bindings[9];
        this.extraRateLabelView.setTag(null);
        // Stores this binding on the root view. invalidateAll then queues the first full bind,
        // which fills every view from the model.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit set of pending work: bits 0x1 to 0x800 are the twelve observables in local id order,
     * 0x1000 marks a new model and 0x2000 a full invalidation. It starts at -1 (every bit) until
     * the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.EditCommissionProjectItemModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Notifies property listeners on this binding of the new model under id 120, then
        // schedules executeBindings.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoneyLabel((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 1 :
                return onChangeRealPayMoney((android.databinding.ObservableLong) object, fieldChangeFlags);
            case 2 :
                return onChangeRateStr((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 3 :
                return onChangeExtraMoneyStr((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 4 :
                return onChangeRateLabel((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 5 :
                return onChangeMoneyStr((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 6 :
                return onChangeExtraIsFixedCommission((android.databinding.ObservableBoolean) object, fieldChangeFlags);
            case 7 :
                return onChangeHasExtraCommission((android.databinding.ObservableBoolean) object, fieldChangeFlags);
            case 8 :
                return onChangeExtraMoneyLabel((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 9 :
                return onChangeExtraRateLabel((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 10 :
                return onChangeExtraRateStr((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
            case 11 :
                return onChangeProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldChangeFlags);
        }
        return false;
    }
    /**
     * Only fieldChangeFlags 0, a change to the observable's own value, marks bit 0x1; any other
     * flag returns false. The eleven handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeMoneyLabel(android.databinding.ObservableField<java.lang.String> MoneyLabel, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the cents-to-text conversion that feeds totalText.
     */
    private boolean onChangeRealPayMoney(android.databinding.ObservableLong RealPayMoney, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateStr(android.databinding.ObservableField<java.lang.String> RateStr, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraMoneyStr(android.databinding.ObservableField<java.lang.String> ExtraMoneyStr, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateLabel(android.databinding.ObservableField<java.lang.String> RateLabel, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyStr(android.databinding.ObservableField<java.lang.String> MoneyStr, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is inside mask 0x30c0 but not 0x3080. A change here therefore recomputes
     * notFixedVisibility but leaves the extra block's visibility unwritten.
     */
    private boolean onChangeExtraIsFixedCommission(android.databinding.ObservableBoolean ExtraIsFixedCommission, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls in both 0x30c0 and 0x3080, so it recomputes both visibility values.
     */
    private boolean onChangeHasExtraCommission(android.databinding.ObservableBoolean HasExtraCommission, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraMoneyLabel(android.databinding.ObservableField<java.lang.String> ExtraMoneyLabel, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraRateLabel(android.databinding.ObservableField<java.lang.String> ExtraRateLabel, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraRateStr(android.databinding.ObservableField<java.lang.String> ExtraRateStr, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectName(android.databinding.ObservableField<java.lang.String> ProjectName, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and that default is what a view receives when the
        // model or the observable behind it is null.
        java.lang.String androidDatabindingViewDataBinding0 = null;
        java.lang.String androidDatabindingViewDataBinding1 = null;
        java.lang.String androidDatabindingViewDataBinding2 = null;
        long androidDatabindingViewDataBinding3S0 = 0;
        java.lang.String androidDatabindingViewDataBinding3 = null;
        ObservableField<String> model_extraMoneyStr = null;
        ObservableField<String> model_moneyStr = null;
        ObservableField<String> model_projectName = null;
        ObservableField<String> model_extraRateLabel = null;
        java.lang.String androidDatabindingViewDataBinding4 = null;
        ObservableLong model_realPayMoney = null;
        ObservableBoolean model_hasExtraCommission = null;
        boolean androidDatabindingViewDataBindingModelHasExtraCommission = false;
        // The model is read once, so this whole pass works from one model even if setModel runs
        // meanwhile.
        EditCommissionProjectItemModel model = this.model;
        java.lang.String androidDatabindingViewDataBinding5 = null;
        ObservableField<String> model_moneyLabel = null;
        ObservableBoolean model_extraExtraIsFixed = null;
        java.lang.String androidDatabindingViewDataBinding6 = null;
        ObservableField<String> model_extraMoneyLabel = null;
        ObservableField<String> model_rateStr = null;
        java.lang.String androidDatabindingViewDataBinding7 = null;
        ObservableField<String> model_extraRateStr = null;
        ObservableField<String> model_rateLabel = null;
        java.lang.String androidDatabindingViewDataBinding8 = null;
        java.lang.String androidDatabindingViewDataBinding9 = null;
        boolean androidDatabindingViewDataBindingModelExtraExtraIsFixed = false;
        int extraVisibility = 0;
        boolean extraNotFixed = false;
        int notFixedVisibility = 0;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000. Each inner mask is one
        // field's bit ORed with 0x3000, so a change to rateStr alone (0x4) passes only the 0x3004
        // test, and only amountText is rewritten.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                if (model != null) {
                    // read model.moneyLabel
                    model_moneyLabel = model.moneyLabel;
                }
                // updateRegistration moves the listener for local field 0 onto the current
                // observable, or drops it when that is null, so after a model swap the old model's
                // field no longer triggers rebinds.
                updateRegistration(0, model_moneyLabel);
                if (model_moneyLabel != null) {
                    // read model.moneyLabel.get()
                    androidDatabindingViewDataBinding2 = model_moneyLabel.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (model != null) {
                    // read model.realPayMoney
                    model_realPayMoney = model.realPayMoney;
                }
                updateRegistration(1, model_realPayMoney);
                // If the model or its realPayMoney is null, the value stays 0 and centsToYuan(0)
                // is still called, so totalText is set from that conversion rather than to null.
                if (model_realPayMoney != null) {
                    // read model.realPayMoney.get()
                    androidDatabindingViewDataBinding3S0 = model_realPayMoney.get();
                }
                // read com.velvovex.r2.util.MoneyConvertUtil.centsToYuan(model.realPayMoney.get())
                androidDatabindingViewDataBinding3 = MoneyConvertUtil.centsToYuan(androidDatabindingViewDataBinding3S0);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (model != null) {
                    // read model.rateStr
                    model_rateStr = model.rateStr;
                }
                updateRegistration(2, model_rateStr);
                if (model_rateStr != null) {
                    // read model.rateStr.get()
                    androidDatabindingViewDataBinding0 = model_rateStr.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (model != null) {
                    // read model.extraMoneyStr
                    model_extraMoneyStr = model.extraMoneyStr;
                }
                updateRegistration(3, model_extraMoneyStr);
                if (model_extraMoneyStr != null) {
                    // read model.extraMoneyStr.get()
                    androidDatabindingViewDataBinding5 = model_extraMoneyStr.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (model != null) {
                    // read model.rateLabel
                    model_rateLabel = model.rateLabel;
                }
                updateRegistration(4, model_rateLabel);
                if (model_rateLabel != null) {
                    // read model.rateLabel.get()
                    androidDatabindingViewDataBinding1 = model_rateLabel.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (model != null) {
                    // read model.moneyStr
                    model_moneyStr = model.moneyStr;
                }
                updateRegistration(5, model_moneyStr);
                if (model_moneyStr != null) {
                    // read model.moneyStr.get()
                    androidDatabindingViewDataBinding7 = model_moneyStr.get();
                }
            }
            // Entered for a change to either boolean (0x40 or 0x80), because both visibility
            // values depend on hasExtraCommission. It is reread even when only
            // extraIsFixedCommission changed.
            if ((dirtyFlags & 0x30c0L) != 0) {
                if (model != null) {
                    // read model.hasExtraCommission
                    model_hasExtraCommission = model.hasExtraCommission;
                }
                updateRegistration(7, model_hasExtraCommission);
                if (model_hasExtraCommission != null) {
                    // read model.hasExtraCommission.get()
                    androidDatabindingViewDataBindingModelHasExtraCommission = model_hasExtraCommission.get();
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    dirtyFlags |= androidDatabindingViewDataBindingModelHasExtraCommission ? 0x8000L : 0x4000L;
                }
                // Setting 0x80000 when an extra commission exists is what lets the later block
                // read extraIsFixedCommission. Without an extra commission that read is skipped.
                if ((dirtyFlags & 0x30c0L) != 0) {
                    if (androidDatabindingViewDataBindingModelHasExtraCommission) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // extraVisibility keeps its default 0, which is View.VISIBLE, when there is an
                // extra commission, and becomes GONE otherwise.
                if ((dirtyFlags & 0x3080L) != 0 && !androidDatabindingViewDataBindingModelHasExtraCommission) {
                    extraVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (model != null) {
                    // read model.extraMoneyLabel
                    model_extraMoneyLabel = model.extraMoneyLabel;
                }
                updateRegistration(8, model_extraMoneyLabel);
                if (model_extraMoneyLabel != null) {
                    // read model.extraMoneyLabel.get()
                    androidDatabindingViewDataBinding4 = model_extraMoneyLabel.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (model != null) {
                    // read model.extraRateLabel
                    model_extraRateLabel = model.extraRateLabel;
                }
                updateRegistration(9, model_extraRateLabel);
                if (model_extraRateLabel != null) {
                    // read model.extraRateLabel.get()
                    androidDatabindingViewDataBinding6 = model_extraRateLabel.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (model != null) {
                    // read model.extraRateStr
                    model_extraRateStr = model.extraRateStr;
                }
                updateRegistration(10, model_extraRateStr);
                if (model_extraRateStr != null) {
                    // read model.extraRateStr.get()
                    androidDatabindingViewDataBinding8 = model_extraRateStr.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (model != null) {
                    // read model.projectName
                    model_projectName = model.projectName;
                }
                updateRegistration(11, model_projectName);
                if (model_projectName != null) {
                    // read model.projectName.get()
                    androidDatabindingViewDataBinding9 = model_projectName.get();
                }
            }
        }
        // Sits outside the 0x3fff block because it is gated by the derived bit 0x80000. It is also
        // the only place local field 6 is registered.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (model != null) {
                // read model.extraIsFixedCommission
                model_extraExtraIsFixed = model.extraIsFixedCommission;
            }
            updateRegistration(6, model_extraExtraIsFixed);
            if (model_extraExtraIsFixed != null) {
                // read model.extraIsFixedCommission.get()
                androidDatabindingViewDataBindingModelExtraExtraIsFixed = model_extraExtraIsFixed.get();
            }
            extraNotFixed = !androidDatabindingViewDataBindingModelExtraExtraIsFixed;
        }
        // Worked cases: hasExtraCommission true with extraIsFixedCommission false gives
        // extraNotFixed true and VISIBLE. Fixed true, or no extra commission, gives GONE.
        if ((dirtyFlags & 0x30c0L) != 0) {
            // only an extra commission that is not fixed is shown
            if (!androidDatabindingViewDataBindingModelHasExtraCommission) {
                extraNotFixed = false;
            }
            if ((dirtyFlags & 0x30c0L) != 0) {
                dirtyFlags |= extraNotFixed ? 0x20000L : 0x10000L;
            }
            notFixedVisibility = extraNotFixed ? View.VISIBLE : View.GONE;
        }

        // All writes come after all reads, each behind the same mask that computed its value, so a
        // view is touched only when its source was recomputed in this pass. quantityText receives
        // extraMoneyStr.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, androidDatabindingViewDataBinding5);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, androidDatabindingViewDataBinding7);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, androidDatabindingViewDataBinding0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // totalText gets the yuan text converted from realPayMoney's cents value.
            TextViewBindingAdapter.setText(this.totalText, androidDatabindingViewDataBinding3);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.projectNameView, androidDatabindingViewDataBinding9);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.extraRateStrView, androidDatabindingViewDataBinding8);
        }
        // Both containers share notFixedVisibility, so they are always shown or hidden together.
        if ((dirtyFlags & 0x30c0L) != 0) {
            this.commissionContainer.setVisibility(notFixedVisibility);
            this.fixedCommissionContainer.setVisibility(notFixedVisibility);
        }
        // Gated by 0x3080, not 0x30c0, because extraVisibility is computed only when 0x80, 0x1000
        // or 0x2000 is set. A change to extraIsFixedCommission alone must not write the default
        // VISIBLE over a hidden block.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.extraCommissionContainer.setVisibility(extraVisibility);
            this.extraDivider.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.extraMoneyLabelView, androidDatabindingViewDataBinding4);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.rateLabelView, androidDatabindingViewDataBinding1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.moneyLabelView, androidDatabindingViewDataBinding2);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.extraRateLabelView, androidDatabindingViewDataBinding6);
        }
    }
}
