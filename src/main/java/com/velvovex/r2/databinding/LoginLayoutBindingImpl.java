/*
 * Pushes LoginModel state into the login screen's views and keeps them in step as the model's
 * observable fields change. Each of the model's twelve observable fields has a local slot (0 to
 * 11) and one bit in mDirtyFlags. A change callback sets that bit, setModel sets 0x1000 and
 * invalidateAll sets 0x2000, and each of these asks for a rebind. executeBindings then takes and
 * clears the flags, re-reads and re-registers only the fields whose own bit or a whole-model bit
 * is set, and writes just the matching views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.LoginModel;

public class LoginLayoutBindingImpl extends LoginLayoutBinding {

    /**
     * mapBindings receives no include table, so no included layouts are bound as child bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 16 of the array that mapBindings fills. Slots 0 to 8 hold the
     * root and the views written in executeBindings, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tvLogin1 lands in slot 9, which the constructor casts to
        // AppCompatTextView for loginTitle. A view of another type in that slot would fail the
        // cast at construction.
        sViewsWithIds.put(R.id.tvLogin1, 9);
        sViewsWithIds.put(R.id.id_arrow, 10);
        sViewsWithIds.put(R.id.llLogin2, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.tvAgreement, 13);
        sViewsWithIds.put(R.id.tv_verify_code_login, 14);
        sViewsWithIds.put(R.id.id_authLoginLayout, 15);
        sViewsWithIds.put(R.id.iv_customer_service, 16);
    }
    // views
    @NonNull
    private final FrameLayout root;
    /**
     * These views are kept private here because the base class has no field for them. prefixText
     * (slot 2) shows prefixPhone, and wxLoginView and qqLoginView (slots 7 and 8) take click
     * listeners and a shared visibility.
     */
    @NonNull
    private final TextView prefixText;
    @NonNull
    private final android.view.View wxLoginView;
    @NonNull
    private final android.view.View qqLoginView;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 17-entry array, one entry per slot from 0 to 16, which
     * the private constructor unpacks by position.
     */
    public LoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the local field count, matching slots 0 to 11 used by updateRegistration
        // and onFieldChange. Base fields take their views by slot position: for example,
        // loginLayout2 comes from slot 11 (R.id.llLogin2) and prefixPhoneLayout from slot 1.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[4]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags on slots 0 to 8 removes the binding markers mapBindings used to find
        // these views, so getTag() on them returns null afterwards.
        this.prefixPhoneLayout.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.telEdit.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.prefixText = (android.widget.TextView) bindings[2];
        this.prefixText.setTag(null);
        this.wxLoginView = (android.view.View) bindings[7];
        this.wxLoginView.setTag(null);
        this.qqLoginView = (android.view.View) bindings[8];
        this.qqLoginView.setTag(null);
        this.checkBox.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns this
        // object.
        setRootTag(root);
        // Replaces the starting -1 flags with the full-invalidate bit and schedules the first
        // executeBindings. If no model has been set by then, every view gets its default value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x2000 alone already matches every branch mask in
        // executeBindings, so any bits set earlier add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules the pass rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1000 from setModel and the constructor's 0x2000,
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is accepted, the same id that setModel notifies. The value is cast
        // to LoginModel, so another type under that id throws ClassCastException. Any other id
        // returns false with no side effects.
        if (78 == variableId) {
            setModel((LoginModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 4 is
        // the model's tel field. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePwdWatch((ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 1 :
                return onChangeWxLoginClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangePassword((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsSelect((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTel((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeQqLoginClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeTelWatch((ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 7 :
                return onChangePrefixPhoneClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeCheckBoxClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeLoginClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangePrefixPhone((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeShowAuthLoginBtn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdWatch(ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelPwdWatch, int fieldId) {
        // Only fieldId 0, the id that ObservableField and ObservableBoolean report for a
        // whole-value change, marks the slot dirty. Returning true makes ViewDataBinding request a
        // rebind, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWxLoginClick(ObservableField<android.view.View.OnClickListener> ModelWxLoginClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also drives the check box image, because executeBindings derives the drawable from
     * isSelect.
     */
    private boolean onChangeIsSelect(ObservableBoolean ModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTel(ObservableField<java.lang.String> ModelTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQqLoginClick(ObservableField<android.view.View.OnClickListener> ModelQqLoginClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTelWatch(ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ModelTelWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrefixPhoneClick(ObservableField<android.view.View.OnClickListener> ModelPrefixPhoneClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBoxClick(ObservableField<android.view.View.OnClickListener> ModelCheckBoxClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginClick(ObservableField<android.view.View.OnClickListener> ModelLoginClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates only prefixText.
     */
    private boolean onChangePrefixPhone(ObservableField<java.lang.String> ModelPrefixPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of both wxLoginView and qqLoginView.
     */
    private boolean onChangeShowAuthLoginBtn(ObservableBoolean ModelShowAuthLoginBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable LoginModel Model) {
        // The old model's fields stay registered until the next executeBindings, where
        // updateRegistration moves each slot to the new model's field, or to null.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1000 is part of every branch mask, so the next pass re-reads and rebinds all
            // twelve fields from the new model.
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding's property id 78 are told that the model changed.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a field change during
            // this pass sets a fresh bit and gets its own rebind, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        LoginModel Model = mModel;
        // Each local starts at a default (null listener or text, false, 0), so a null model or a
        // null field binds to that default. With no model, isSelect reads false and the check box
        // gets R.drawable.checkboxnormal, and showAuthLoginBtn reads false, so wxLoginView and
        // qqLoginView become GONE.
        ClearEditText.OnClearTextWatcher modelPwdWatch = null;
        android.view.View.OnClickListener modelWxLoginClick = null;
        java.lang.String modelPassword = null;
        android.graphics.drawable.Drawable modelIsSelectImageViewDrawableCheckBoxAndroidDrawableCheckboxselectedAndroidDrawableCheckboxnormal = null;
        boolean modelShowAuthLoginBtn = false;
        java.lang.String modelTel = null;
        android.view.View.OnClickListener modelQqLoginClick = null;
        ClearEditText.OnClearTextWatcher modelTelWatch = null;
        android.view.View.OnClickListener modelPrefixPhoneClick = null;
        java.lang.String modelPrefixPhone = null;
        android.view.View.OnClickListener modelCheckBoxClick = null;
        boolean modelIsSelect = false;
        android.view.View.OnClickListener modelLoginClick = null;
        int showAuthLoginBtnWxLoginViewAndroidViewViewGONEViewVISIBLE = 0;
        // 0x3fff covers bits 0 to 13, so the reading stage is skipped entirely when no flag is
        // set.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Each branch runs when its own bit is set or either whole-model bit is (0x1000
                // from setModel, 0x2000 from invalidateAll). For example, a tel change sets only
                // 0x10, so 0x10 & 0x3001 is 0 and this branch is skipped, while 0x10 & 0x3010 is
                // nonzero and the tel branch re-reads the value.
                if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableField<ClearEditText.OnClearTextWatcher> modelPwdWatchField = null;
                    if (Model != null) {
                        // read Model.pwdWatch
                        modelPwdWatchField = Model.pwdWatch;
                    }
                    // Registering even a null field keeps slot 0 pointed at the current model's
                    // pwdWatch. A null here removes the listener from the previous model's field.
                    updateRegistration(0, modelPwdWatchField);
                    if (modelPwdWatchField != null) {
                        modelPwdWatch = modelPwdWatchField.get();
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableField<android.view.View.OnClickListener> modelWxLoginClickField = null;
                    if (Model != null) {
                        // read Model.wxLoginClick
                        modelWxLoginClickField = Model.wxLoginClick;
                    }
                    updateRegistration(1, modelWxLoginClickField);
                    if (modelWxLoginClickField != null) {
                        modelWxLoginClick = modelWxLoginClickField.get();
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableField<java.lang.String> modelPasswordField = null;
                    if (Model != null) {
                        // read Model.password
                        modelPasswordField = Model.password;
                    }
                    updateRegistration(2, modelPasswordField);
                    if (modelPasswordField != null) {
                        modelPassword = modelPasswordField.get();
                    }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableBoolean modelIsSelectField = null;
                    if (Model != null) {
                        // read Model.isSelect
                        modelIsSelectField = Model.isSelect;
                    }
                    updateRegistration(3, modelIsSelectField);
                    // With no model or no isSelect field, modelIsSelect stays false, so the
                    // drawable picked below is R.drawable.checkboxnormal.
                    if (modelIsSelectField != null) {
                        modelIsSelect = modelIsSelectField.get();
                    }
                    if ((dirtyFlags & 0x3008L) != 0) {
                        dirtyFlags |= modelIsSelect ? 0x8000L : 0x4000L;
                    }
                    // read Model.isSelect ? drawable.checkboxselected : drawable.checkboxnormal
                    modelIsSelectImageViewDrawableCheckBoxAndroidDrawableCheckboxselectedAndroidDrawableCheckboxnormal = AppCompatResources.getDrawable(checkBox.getContext(), (modelIsSelect) ? (R.drawable.checkboxselected) : (R.drawable.checkboxnormal));
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableField<java.lang.String> modelTelField = null;
                    if (Model != null) {
                        // read Model.tel
                        modelTelField = Model.tel;
                    }
                    updateRegistration(4, modelTelField);
                    if (modelTelField != null) {
                        modelTel = modelTelField.get();
                    }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    ObservableField<android.view.View.OnClickListener> modelQqLoginClickField = null;
                    if (Model != null) {
                        // read Model.qqLoginClick
                        modelQqLoginClickField = Model.qqLoginClick;
                    }
                    updateRegistration(5, modelQqLoginClickField);
                    if (modelQqLoginClickField != null) {
                        modelQqLoginClick = modelQqLoginClickField.get();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<ClearEditText.OnClearTextWatcher> modelTelWatchField = null;
                    if (Model != null) {
                        // read Model.telWatch
                        modelTelWatchField = Model.telWatch;
                    }
                    updateRegistration(6, modelTelWatchField);
                    if (modelTelWatchField != null) {
                        modelTelWatch = modelTelWatchField.get();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableField<android.view.View.OnClickListener> modelPrefixPhoneClickField = null;
                    if (Model != null) {
                        // read Model.prefixPhoneClick
                        modelPrefixPhoneClickField = Model.prefixPhoneClick;
                    }
                    updateRegistration(7, modelPrefixPhoneClickField);
                    if (modelPrefixPhoneClickField != null) {
                        modelPrefixPhoneClick = modelPrefixPhoneClickField.get();
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableField<android.view.View.OnClickListener> modelCheckBoxClickField = null;
                    if (Model != null) {
                        // read Model.checkBoxClick
                        modelCheckBoxClickField = Model.checkBoxClick;
                    }
                    updateRegistration(8, modelCheckBoxClickField);
                    if (modelCheckBoxClickField != null) {
                        modelCheckBoxClick = modelCheckBoxClickField.get();
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    ObservableField<android.view.View.OnClickListener> modelLoginClickField = null;
                    if (Model != null) {
                        // read Model.loginClick
                        modelLoginClickField = Model.loginClick;
                    }
                    updateRegistration(9, modelLoginClickField);
                    if (modelLoginClickField != null) {
                        modelLoginClick = modelLoginClickField.get();
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableField<java.lang.String> modelPrefixPhoneField = null;
                    if (Model != null) {
                        // read Model.prefixPhone
                        modelPrefixPhoneField = Model.prefixPhone;
                    }
                    updateRegistration(10, modelPrefixPhoneField);
                    if (modelPrefixPhoneField != null) {
                        modelPrefixPhone = modelPrefixPhoneField.get();
                    }
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableBoolean modelShowAuthLoginBtnField = null;
                    if (Model != null) {
                        // read Model.showAuthLoginBtn
                        modelShowAuthLoginBtnField = Model.showAuthLoginBtn;
                    }
                    updateRegistration(11, modelShowAuthLoginBtnField);
                    if (modelShowAuthLoginBtnField != null) {
                        modelShowAuthLoginBtn = modelShowAuthLoginBtnField.get();
                    }
                    if ((dirtyFlags & 0x3800L) != 0) {
                        dirtyFlags |= modelShowAuthLoginBtn ? 0x20000L : 0x10000L;
                    }
                    // read Model.showAuthLoginBtn ? View.VISIBLE : View.GONE
                    showAuthLoginBtnWxLoginViewAndroidViewViewGONEViewVISIBLE = ((modelShowAuthLoginBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The write stage tests the same masks as the reading stage, so a view is touched only
        // when the value read for it was refreshed in this pass.
        if ((dirtyFlags & 0x3080L) != 0) {
            // A null listener reaches DataBindingAdapter.setOnClick whenever the model or its
            // prefixPhoneClick field is null.
            DataBindingAdapter.setOnClick(this.prefixPhoneLayout, modelPrefixPhoneClick);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            DataBindingAdapter.setOnClick(this.loginButton, modelLoginClick);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // TextViewBindingAdapter.setText leaves the view as it is when its current text
            // already equals modelPassword, so writing back the value the field already shows does
            // not set the text again.
            TextViewBindingAdapter.setText(this.passwordEdit, modelPassword);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            DataBindingAdapter.setClearTextWatcher(this.passwordEdit, modelPwdWatch);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.telEdit, modelTel);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            DataBindingAdapter.setClearTextWatcher(this.telEdit, modelTelWatch);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.prefixText, modelPrefixPhone);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            DataBindingAdapter.setOnClick(this.wxLoginView, modelWxLoginClick);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Both views share one value derived from showAuthLoginBtn. True gives View.VISIBLE,
            // while false or a missing field gives View.GONE, so the hidden views take no layout
            // space.
            this.wxLoginView.setVisibility(showAuthLoginBtnWxLoginViewAndroidViewViewGONEViewVISIBLE);
            this.qqLoginView.setVisibility(showAuthLoginBtnWxLoginViewAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            DataBindingAdapter.setOnClick(this.qqLoginView, modelQqLoginClick);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Passes the drawable chosen from isSelect: true gives R.drawable.checkboxselected and
            // false gives R.drawable.checkboxnormal.
            DataBindingAdapter.bindImageDrawable(this.checkBox, modelIsSelectImageViewDrawableCheckBoxAndroidDrawableCheckboxselectedAndroidDrawableCheckboxnormal);
        }
        // The click listener sits under bit 0x100, separate from isSelect's 0x8, so toggling the
        // selection redraws the image without rebinding the listener.
        if ((dirtyFlags & 0x3100L) != 0) {
            DataBindingAdapter.setOnClick(this.checkBox, modelCheckBoxClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.pwdWatch
        flag 1 (0x2L): model.wxLoginClick
        flag 2 (0x4L): model.password
        flag 3 (0x8L): model.isSelect
        flag 4 (0x10L): model.tel
        flag 5 (0x20L): model.qqLoginClick
        flag 6 (0x40L): model.telWatch
        flag 7 (0x80L): model.prefixPhoneClick
        flag 8 (0x100L): model.checkBoxClick
        flag 9 (0x200L): model.loginClick
        flag 10 (0x400L): model.prefixPhone
        flag 11 (0x800L): model.showAuthLoginBtn
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
    flag mapping end*/
}
