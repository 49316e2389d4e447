/*
 * Binds an ItemOrderQuantityRateModel to one item row. A rate view gets an angle, two text views
 * get the exceed-rate text and a composed description, and a button gets a click listener. A new
 * model arrives through setModel or setVariable, and changes inside the model's five observables
 * arrive through onFieldChange; both paths only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the groups of values whose bits
 * are set, re-registers the observables it read, and then pushes the results into the views. Every
 * access to mDirtyFlags synchronizes on the binding.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public class ItemOrderQuantitytrateBindingImpl extends ItemOrderQuantitytrateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout has no included layouts and no id-only views,
        // so mapBindings needs no lookup table to fill the five slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.velvovex.r2.commomview.OrderRateLoopView rateLoopView;
    @NonNull
    private final android.widget.TextView exceedRateText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.Button memberPayButton;

    public ItemOrderQuantitytrateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the four child views into a five-slot array, and the
        // private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderQuantitytrateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots, matching ids 0 to 4 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 5
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared as soon as the view is captured, so no binding marker stays
        // on it.
        this.rootLayout.setTag(null);
        this.rateLoopView = (com.velvovex.r2.commomview.OrderRateLoopView) bindings[1];
        this.rateLoopView.setTag(null);
        this.exceedRateText = (android.widget.TextView) bindings[2];
        this.exceedRateText.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        this.memberPayButton = (android.widget.Button) bindings[4];
        this.memberPayButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x40 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x6b, 0x64, 0x70, 0x62),
                // so this one bit makes every read and write block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its source, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the same id notified in setModel; any other id leaves the binding untouched and
        // returns false to report that nothing was set.
        if (112 == variableId) {
            setModel((com.velvovex.r2.model.ItemOrderQuantityRateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemOrderQuantityRateModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x20 is in every executeBindings mask, so a new model refreshes all four views and
            // re-registers all five observables. updateRegistration then moves the listeners from
            // the old model's fields to the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear that variable 112 changed before the rebind is requested.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 desc, 1 accountExceedRate, 2
        // memberPayClick, 3 orderQuantity, 4 angle. A true result tells the base class the binding
        // is dirty and needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountExceedRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMemberPayClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeOrderQuantity((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAngle((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDesc(android.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        // fieldId 0 is the whole-value notification these observables send from set(); any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x6b, so a desc change rebuilds just the description
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountExceedRate(android.databinding.ObservableField<java.lang.String> AccountExceedRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in both 0x6b and 0x62, so an exceed-rate change rebuilds the
                    // description and also rewrites the exceed-rate text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberPayClick(android.databinding.ObservableField<android.view.View.OnClickListener> MemberPayClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x64, so only the click listener is re-applied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderQuantity(android.databinding.ObservableInt OrderQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The quantity has no view of its own; 0x8 only rebuilds the description
                    // string that embeds it.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAngle(android.databinding.ObservableFloat Angle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 falls only in mask 0x70, so only the angle is re-read and passed to
                    // setAngle.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change reported while the views are
        // being updated therefore sets fresh bits and is handled by a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescGet = null;
        java.lang.String modelAccountExceedRateGet = null;
        // These defaults remain when the model or its observable is null, so the quantity then
        // reads as 0 and the angle as 0f.
        int modelOrderQuantityGet = 0;
        com.velvovex.r2.model.ItemOrderQuantityRateModel model = this.model;
        android.view.View.OnClickListener modelMemberPayClickGet = null;
        android.databinding.ObservableField<java.lang.String> modelDesc = null;
        android.databinding.ObservableField<java.lang.String> modelAccountExceedRate = null;
        java.lang.String modelDescDescTextResourcesGetStringOrder_ranking_tip_1Integer = null;
        java.lang.String modelDescDescTextResourcesGetStringOrder_ranking_tip_1IntegerModelOrderQuantityGetInteger = null;
        java.lang.String modelDescDescTextResourcesGetStringOrder_ranking_tip_1IntegerModelOrderQuantityGetIntegerDescTextResourcesGetStringCommonComma = null;
        java.lang.String descTextString = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelMemberPayClick = null;
        android.databinding.ObservableInt modelOrderQuantity = null;
        float modelAngleGet = 0f;
        android.databinding.ObservableFloat modelAngle = null;

        // 0x6b = desc 0x1 | accountExceedRate 0x2 | orderQuantity 0x8 | model 0x20 | full 0x40.
        // All three values feed descText, so a change to any one of them rereads all three.
        if ((dirtyFlags & 0x6bL) != 0) {



                if (model != null) {
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.accountExceedRate
                    modelAccountExceedRate = model.getAccountExceedRate();
                    // read model.orderQuantity
                    modelOrderQuantity = model.getOrderQuantity();
                }
                // Registration runs even when the model is null. A null observable clears that
                // slot's listener, and a non-null one sends its later changes back through
                // onFieldChange with the same slot id.
                updateRegistration(0, modelDesc);
                updateRegistration(1, modelAccountExceedRate);
                updateRegistration(3, modelOrderQuantity);


                if (modelDesc != null) {
                    // read model.desc.get()
                    modelDescGet = modelDesc.get();
                }
                if (modelAccountExceedRate != null) {
                    // read model.accountExceedRate.get()
                    modelAccountExceedRateGet = modelAccountExceedRate.get();
                }
                // The int is appended to the tip_1 text by string concatenation, so a quantity of
                // 12 gives the tip_1 text immediately followed by 12. The text then continues with
                // the comma, tip_2, the exceed rate and tip_3, and desc goes on its own line.
                if (modelOrderQuantity != null) {
                    // read model.orderQuantity.get()
                    modelOrderQuantityGet = modelOrderQuantity.get();
                }

                // read @string/order_ranking_tip_1
                modelDescDescTextResourcesGetStringOrder_ranking_tip_1Integer = descText.getResources().getString(R.string.order_ranking_tip_1);
                // append model.orderQuantity.get()
                modelDescDescTextResourcesGetStringOrder_ranking_tip_1IntegerModelOrderQuantityGetInteger = (modelDescDescTextResourcesGetStringOrder_ranking_tip_1Integer) + (modelOrderQuantityGet);
                // read @string/common_comma
                modelDescDescTextResourcesGetStringOrder_ranking_tip_1IntegerModelOrderQuantityGetIntegerDescTextResourcesGetStringCommonComma = modelDescDescTextResourcesGetStringOrder_ranking_tip_1IntegerModelOrderQuantityGetInteger + (descText.getResources().getString(R.string.common_comma));
                // read @string/order_ranking_tip_2 and @string/order_ranking_tip_3, then the description on a new line
                descTextString = modelDescDescTextResourcesGetStringOrder_ranking_tip_1IntegerModelOrderQuantityGetIntegerDescTextResourcesGetStringCommonComma
                        + descText.getResources().getString(R.string.order_ranking_tip_2)
                        + modelAccountExceedRateGet
                        + descText.getResources().getString(R.string.order_ranking_tip_3)
                        + "\n"
                        + modelDescGet;

        }
        // 0x64 = memberPayClick 0x4 | model | full. The listener is read in its own block, so a
        // listener change skips all the string work.
        if ((dirtyFlags & 0x64L) != 0) {



                if (model != null) {
                    // read model.memberPayClick
                    modelMemberPayClick = model.getMemberPayClick();
                }
                updateRegistration(2, modelMemberPayClick);


                if (modelMemberPayClick != null) {
                    // read model.memberPayClick.get()
                    modelMemberPayClickGet = modelMemberPayClick.get();
                }
        }
        // 0x70 = angle 0x10 | model | full.
        if ((dirtyFlags & 0x70L) != 0) {



                if (model != null) {
                    // read model.angle
                    modelAngle = model.getAngle();
                }
                updateRegistration(4, modelAngle);


                if (modelAngle != null) {
                    // read model.angle.get()
                    modelAngleGet = modelAngle.get();
                }
        }
        // View writes come only after all reads, each guarded by the narrowest mask for that view;
        // this repeats the 0x70 test because reading and writing are separate phases.
        if ((dirtyFlags & 0x70L) != 0) {

            this.rateLoopView.setAngle(modelAngleGet);
        }
        // 0x62 = accountExceedRate | model | full, so a desc or quantity change does not rewrite
        // the exceed-rate text.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.exceedRateText, modelAccountExceedRateGet);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descTextString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The listener, which is null when the model or its field is null, is handed to the
            // project's setOnClick adapter.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.memberPayButton, modelMemberPayClickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.desc
        flag 1 (0x2L): model.accountExceedRate
        flag 2 (0x4L): model.memberPayClick
        flag 3 (0x8L): model.orderQuantity
        flag 4 (0x10L): model.angle
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
