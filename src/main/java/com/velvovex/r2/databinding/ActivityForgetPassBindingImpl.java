/*
 * Keeps the views of the inflated layout in step with a ForgetPassModel. Its seven
 * ObservableFields are read in executeBindings and written to views. A listener on each field
 * marks that field dirty when it changes. Work happens in two stages: setModel, invalidateAll and
 * onFieldChange set bits in mDirtyFlags and request a rebind, then executeBindings takes and
 * clears those bits and updates only the views whose masks match. The included title layout
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ForgetPassModel;

public class ActivityForgetPassBindingImpl extends ActivityForgetPassBinding {

    /**
     * Layout of the 13-slot array that mapBindings fills: the include named title_layout inside
     * the root view (slot 0) goes to slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // one bit per observed field (0x1..0x80), 0x100 = model, 0x200 = invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 4, which shows the model's countryCode text.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 6, which receives the model's ensureClick listener.
     */
    @NonNull
    private final TextView mboundView6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{7}, new int[]{R.layout.title_layout});
        // Views that have only an id go to slots 8 to 12. The constructor passes them to the
        // superclass as they are, and none of them is bound to model data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_countryLabel, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.id_arrow, 10);
        sViewsWithIds.put(R.id.id_rlyout02, 11);
        sViewsWithIds.put(R.id.id_inputTelLabel, 12);
    }

    public ActivityForgetPassBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 13 slots using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPassBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 8 is the count of local observable ids, 0 to 7, shared by updateRegistration and
        // onFieldChange. Slots map to fields as follows: 1 is sendCodeButton, 2 is phoneLayout, 3
        // is phoneText, 5 is codeEditText and 7 is titleLayout.
        super(bindingComponent, root, 8
                , (View) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[7]
                , (View) bindings[9]
                , (ClearEditText) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the tag on each bound view once the view has been mapped into its slot.
        this.phoneText.setTag(null);
        this.phoneLayout.setTag(null);
        // Ties the included title binding to this one so it is treated as a child binding.
        setContainedBinding(this.titleLayout);
        this.codeEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with 0x200, which on its own still selects every
        // binding block, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock. The included binding is asked
        // separately, so pending work there also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any earlier bits can be dropped because every mask in
            // executeBindings includes 0x200.
            mDirtyFlags = 512L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 103 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false.
        if (103 == variableId) {
            setModel((ForgetPassModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ForgetPassModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // The 0x100 bit is part of every 0x3xx mask. A new model therefore makes all seven
            // fields be read again, and their listeners move from the old model's fields to the
            // new ones.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration. For example, a
        // change to country arrives as id 5 and sets bit 0x20. Unknown ids return false and leave
        // the flags as they are.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((com.velvovex.r2.databinding.TitleLayoutBinding) object, fieldId);
            case 1:
                return onChangePrefixPhoneClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2:
                return onChangeEnsureClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3:
                return onChangeTitleStr((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTelWatch((ObservableField<ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 5:
                return onChangeCountry((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTelHint((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeCountryCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(com.velvovex.r2.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit. Any other fieldId returns
        // false and schedules nothing. The other seven handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrefixPhoneClick(ObservableField<android.view.View.OnClickListener> PrefixPhoneClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnsureClick(ObservableField<android.view.View.OnClickListener> EnsureClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleStr(ObservableField<String> TitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTelWatch(ObservableField<ClearEditText.OnClearTextWatcher> TelWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountry(ObservableField<String> Country, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTelHint(ObservableField<String> TelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryCode(ObservableField<String> CountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that lands while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setModel call during this pass cannot mix fields from two
        // models.
        ForgetPassModel Model = mModel;
        String modelCountryCodeValue = null;
        View.OnClickListener modelPrefixPhoneClickValue = null;
        View.OnClickListener modelEnsureClickValue = null;
        String modelTitleStrValue = null;
        ClearEditText.OnClearTextWatcher modelTelWatchValue = null;
        String modelCountryValue = null;
        String modelTelHintValue = null;

        // 0x3fe covers every bit except 0x1. A change reported for titleLayout alone reads no
        // model fields, and the include is handled by the call at the end.
        if ((dirtyFlags & 0x3fe) != 0) {
            // 0x302 is the field's own bit 0x2 plus the model bit 0x100 and the invalidate bit
            // 0x200. For example, after setModel the flags are 0x100, and 0x100 & 0x302 is not 0,
            // so this block and all six that follow run.
            if ((dirtyFlags & 0x302) != 0) {
                // read Model.prefixPhoneClick.get()
                ObservableField<View.OnClickListener> modelPrefixPhoneClick = null;
                if (Model != null) {
                    modelPrefixPhoneClick = Model.prefixPhoneClick;
                }
                // Runs even when Model is null. Registering null removes the listener from a
                // previously observed field, and the value stays null.
                updateRegistration(1, modelPrefixPhoneClick);
                if (modelPrefixPhoneClick != null) {
                    modelPrefixPhoneClickValue = modelPrefixPhoneClick.get();
                }
            }
            if ((dirtyFlags & 0x304) != 0) {
                // read Model.ensureClick.get()
                ObservableField<View.OnClickListener> modelEnsureClick = null;
                if (Model != null) {
                    modelEnsureClick = Model.ensureClick;
                }
                updateRegistration(2, modelEnsureClick);
                if (modelEnsureClick != null) {
                    modelEnsureClickValue = modelEnsureClick.get();
                }
            }
            if ((dirtyFlags & 0x308) != 0) {
                // read Model.titleStr.get()
                ObservableField<String> modelTitleStr = null;
                if (Model != null) {
                    modelTitleStr = Model.titleStr;
                }
                updateRegistration(3, modelTitleStr);
                if (modelTitleStr != null) {
                    modelTitleStrValue = modelTitleStr.get();
                }
            }
            if ((dirtyFlags & 0x310) != 0) {
                // read Model.telWatch.get()
                ObservableField<ClearEditText.OnClearTextWatcher> modelTelWatch = null;
                if (Model != null) {
                    modelTelWatch = Model.telWatch;
                }
                updateRegistration(4, modelTelWatch);
                if (modelTelWatch != null) {
                    modelTelWatchValue = modelTelWatch.get();
                }
            }
            if ((dirtyFlags & 0x320) != 0) {
                // read Model.country.get()
                ObservableField<String> modelCountry = null;
                if (Model != null) {
                    modelCountry = Model.country;
                }
                updateRegistration(5, modelCountry);
                if (modelCountry != null) {
                    modelCountryValue = modelCountry.get();
                }
            }
            if ((dirtyFlags & 0x340) != 0) {
                // read Model.telHint.get()
                ObservableField<String> modelTelHint = null;
                if (Model != null) {
                    modelTelHint = Model.telHint;
                }
                updateRegistration(6, modelTelHint);
                if (modelTelHint != null) {
                    modelTelHintValue = modelTelHint.get();
                }
            }
            if ((dirtyFlags & 0x380) != 0) {
                // read Model.countryCode.get()
                ObservableField<String> modelCountryCode = null;
                if (Model != null) {
                    modelCountryCode = Model.countryCode;
                }
                updateRegistration(7, modelCountryCode);
                if (modelCountryCode != null) {
                    modelCountryCodeValue = modelCountryCode.get();
                }
            }
        }
        // Each view write uses the same mask as the read above it, so a view is touched only when
        // its value was just read. For example, a country change gives flags 0x20 and rewrites
        // only phoneText.
        if ((dirtyFlags & 0x320) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, modelCountryValue);
        }
        if ((dirtyFlags & 0x302) != 0) {
            DataBindingAdapter.setOnClick(this.phoneLayout, modelPrefixPhoneClickValue);
        }
        if ((dirtyFlags & 0x340) != 0) {
            // When there is no model or no telHint field, the hint is set to null.
            this.codeEditText.setHint(modelTelHintValue);
        }
        if ((dirtyFlags & 0x310) != 0) {
            DataBindingAdapter.setClearTextWatcher(this.codeEditText, modelTelWatchValue);
        }
        if ((dirtyFlags & 0x380) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelCountryCodeValue);
        }
        if ((dirtyFlags & 0x304) != 0) {
            DataBindingAdapter.setOnClick(this.mboundView6, modelEnsureClickValue);
        }
        if ((dirtyFlags & 0x308) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeButton, modelTitleStrValue);
        }
        // Runs on every pass whatever the flags are, so pending work in the title binding is
        // carried out together with this binding.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

}
