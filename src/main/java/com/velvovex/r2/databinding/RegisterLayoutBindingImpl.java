/*
 * Keeps the register screen's views in step with a RegisterModel by recording, in a bit mask, what
 * changed and then re-reading only that. Setting the model, calling invalidateAll, or any of the
 * six observed ObservableFields firing sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock, re-registers each affected
 * field in its numbered slot, and pushes the values to the text views, click targets and edit
 * fields. Bits 0x01 to 0x20 belong to the six fields in slot order, 0x40 to the model itself and
 * 0x80 to a full refresh.
 */
package com.velvovex.r2.databinding;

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

import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.RegisterModel;

public class RegisterLayoutBindingImpl extends RegisterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView registerTextView;
    @NonNull
    private final TextView registerView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80. It is
     * read and written only inside synchronized (this).
     */
    private long dirtyFlags = -1;

    static {
        // Slots 7 to 14 follow the tagged views at 0 to 6, which is why mapBindings is asked for
        // an array of 15.
        viewIdMap.put(com.velvovex.r2.R.id.tvRegister1, 7);
        viewIdMap.put(com.velvovex.r2.R.id.id_countryLabel, 8);
        viewIdMap.put(com.velvovex.r2.R.id.view1, 9);
        viewIdMap.put(com.velvovex.r2.R.id.id_arrow, 10);
        viewIdMap.put(com.velvovex.r2.R.id.id_rlyout02, 11);
        viewIdMap.put(com.velvovex.r2.R.id.id_inputTelLabel, 12);
        viewIdMap.put(com.velvovex.r2.R.id.id_rlayout03, 13);
        viewIdMap.put(com.velvovex.r2.R.id.id_inputPwdLabel, 14);
    }

    public RegisterLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks _root once and returns the views indexed by slot, so the private
        // constructor can cast each one by position.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, includedLayouts, viewIdMap));
    }

    private RegisterLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 6 reserves one observer slot per ObservableField registered in executeBindings. Each
        // index must match the tags and viewIdMap; for example, slot 10 is R.id.id_arrow and
        // becomes arrowView.
        super(_bindingComponent, _root, 6
                , (View) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (ClearEditText) bindings[5]
                , (ClearEditText) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views, now that the fields hold
        // them.
        this.countryView.setTag(null);
        this.relativeLayout.setTag(null);
        this.pwdEdit.setTag(null);
        this.telEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerTextView = (TextView) bindings[3];
        this.registerTextView.setTag(null);
        this.registerView = (TextView) bindings[6];
        this.registerView.setTag(null);
        // Ties this binding to the root view so ViewDataBinding can find it again from that view.
        setRootTag(_root);
        // Marks everything dirty, so the first executeBindings fills all six bindings even before
        // a model is set.
        invalidateAll();

    }

    @Override
    public void setRegisterModel(@Nullable RegisterModel RegisterModel) {
        this.registerModel = RegisterModel;
        synchronized (this) {
            // Every read mask in executeBindings includes 0x40, so a new model re-registers all
            // six fields and replaces the old model's fields in each slot.
            dirtyFlags |= 0x40L;
        }
        // 125 is the same id that setVariable matches. Notifying it tells this binding's property
        // observers that registerModel changed.
        notifyPropertyChanged(125);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls can fold into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being updated sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every branch in this pass sees the same model.
        RegisterModel registerModel = this.registerModel;
        ObservableField<View.OnClickListener> prefixPhoneClick = null;
        View.OnClickListener prefixPhoneClickGet = null;
        ObservableField<String> prefixPhone = null;
        String prefixPhoneGet = null;
        ObservableField<ClearEditText.OnClearTextWatcher> pwdWatch = null;
        ClearEditText.OnClearTextWatcher pwdWatchGet = null;
        ObservableField<View.OnClickListener> registerClick = null;
        View.OnClickListener registerClickGet = null;
        ObservableField<ClearEditText.OnClearTextWatcher> telWatch = null;
        ClearEditText.OnClearTextWatcher telWatchGet = null;
        ObservableField<String> country = null;
        String countryGet = null;


        // 0xff covers every bit. With a zero mask nothing is read, and every write test below
        // fails too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (full refresh) | 0x40 (new model) | 0x01 (prefixPhoneClick). A country
            // change alone sets 0x20, which this test masks out.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (registerModel != null) {
                        // read RegisterModel.prefixPhoneClick
                        prefixPhoneClick = registerModel.prefixPhoneClick;
                    }
                    // Attaches slot 0's listener to this field and detaches whatever was held
                    // there before. When the model is null, null is passed and the slot is simply
                    // cleared.
                    updateRegistration(0, prefixPhoneClick);


                // With a null model or a null field, the listener stays null and is passed on as
                // null below.
                if (prefixPhoneClick != null) {
                    // read RegisterModel.prefixPhoneClick.get()
                    prefixPhoneClickGet = prefixPhoneClick.get();
                }
            }
            // 0xc2 works the same way for prefixPhone, with 0x02 in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (registerModel != null) {
                        // read RegisterModel.prefixPhone
                        prefixPhone = registerModel.prefixPhone;
                    }
                    updateRegistration(1, prefixPhone);


                if (prefixPhone != null) {
                    // read RegisterModel.prefixPhone.get()
                    prefixPhoneGet = prefixPhone.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (registerModel != null) {
                        // read RegisterModel.pwdWatch
                        pwdWatch = registerModel.pwdWatch;
                    }
                    updateRegistration(2, pwdWatch);


                if (pwdWatch != null) {
                    // read RegisterModel.pwdWatch.get()
                    pwdWatchGet = pwdWatch.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (registerModel != null) {
                        // read RegisterModel.registerClick
                        registerClick = registerModel.registerClick;
                    }
                    updateRegistration(3, registerClick);


                if (registerClick != null) {
                    // read RegisterModel.registerClick.get()
                    registerClickGet = registerClick.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (registerModel != null) {
                        // read RegisterModel.telWatch
                        telWatch = registerModel.telWatch;
                    }
                    updateRegistration(4, telWatch);


                if (telWatch != null) {
                    // read RegisterModel.telWatch.get()
                    telWatchGet = telWatch.get();
                }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20. A country change alone runs only this branch and the
            // countryView write below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (registerModel != null) {
                        // read RegisterModel.country
                        country = registerModel.country;
                    }
                    updateRegistration(5, country);


                if (country != null) {
                    // read RegisterModel.country.get()
                    countryGet = country.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // whose field did not change keeps its current state.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.countryView, countryGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // relativeLayout receives the prefix click listener, including null when the model or
            // field has none.
            DataBindingAdapter.setOnClick(this.relativeLayout, prefixPhoneClickGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both edit fields go through the same adapter, each with its own watcher from
            // pwdWatch or telWatch.
            DataBindingAdapter.setClearTextWatcher(this.pwdEdit, pwdWatchGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.telEdit, telWatchGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // registerTextView shows prefixPhone, not country.
            TextViewBindingAdapter.setText(this.registerTextView, prefixPhoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            DataBindingAdapter.setOnClick(this.registerView, registerClickGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one from a field change not yet applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x80 alone is enough because every read and write mask
            // includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 125 is accepted. Any other id returns false, and a value that is not a
        // RegisterModel makes the cast throw ClassCastException.
        if (125 == variableId) {
            setRegisterModel((RegisterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, from 0 for prefixPhoneClick to 5
        // for country. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangePrefixPhoneClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 1:
                return onChangePrefixPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePwdWatch((ObservableField<ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 3:
                return onChangeRegisterClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 4:
                return onChangeTelWatch((ObservableField<ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 5:
                return onChangeCountry((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrefixPhoneClick(ObservableField<View.OnClickListener> prefixPhoneClick, int fieldId) {
        // ObservableField.set notifies with fieldId 0. Returning true makes ViewDataBinding
        // request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrefixPhone(ObservableField<String> prefixPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePwdWatch(ObservableField<ClearEditText.OnClearTextWatcher> pwdWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterClick(ObservableField<View.OnClickListener> registerClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTelWatch(ObservableField<ClearEditText.OnClearTextWatcher> telWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountry(ObservableField<String> country, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 on its own passes only the 0xe0 test, so only countryView is refreshed.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
