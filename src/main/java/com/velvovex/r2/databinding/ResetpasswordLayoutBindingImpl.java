/*
 * Binds a ResetPwdModel's three observable fields to the reset-password views using a dirty-bit
 * mask. Bits 0x01, 0x02 and 0x04 follow the fields in slot order, 0x08 marks a new model and 0x10
 * a full refresh. Setting the model, calling invalidateAll, or a field firing sets bits and
 * requests a rebind. executeBindings then clears the mask under the lock, re-registers and
 * re-reads only the affected fields, and updates the confirm click target, the phone text and the
 * password watcher.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ResetPwdModel;

public class ResetpasswordLayoutBindingImpl extends ResetpasswordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView ensureView;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x10. It is
     * accessed only under synchronized (this).
     */
    private long dirtyFlags = -1;

    static {
        // Slots 4 to 6 follow the tagged views at 0 to 3, giving the array of 7 that mapBindings
        // is asked for.
        viewIdMap.put(R.id.tv, 4);
        viewIdMap.put(R.id.resetpassword_layout_view02, 5);
        viewIdMap.put(R.id.resetpassword_layout_view03, 6);
    }

    public ResetpasswordLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includedLayouts, viewIdMap));
    }

    private ResetpasswordLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 3 reserves one observer slot per ObservableField. The slot indices must match the tags
        // and viewIdMap; for example, slot 4 is R.id.tv and becomes titleView.
        super(_bindingComponent, _root, 3
                , (TextView) bindings[1]
                , (ClearEditText) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[4]
        );
        // Tags that mapBindings used to locate the tagged views are cleared once those views are
        // held in fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ensureView = (TextView) bindings[3];
        this.ensureView.setTag(null);
        this.telView.setTag(null);
        this.pwdEdit.setTag(null);
        setRootTag(_root);
        // Marks everything dirty, so the first pass writes all three views even with no model.
        invalidateAll();

    }

    @Override
    public void setResetModel(@Nullable ResetPwdModel ResetModel) {
        this.resetModel = ResetModel;
        synchronized (this) {
            // All three read masks include 0x08, so a new model re-registers every field.
            dirtyFlags |= 0x8L;
        }
        // 126 is the same id that setVariable matches, and it tells property observers that
        // resetModel changed.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPwdModel resetModel = this.resetModel;
        ObservableField<View.OnClickListener> ensureClick = null;
        View.OnClickListener ensureClickGet = null;
        ObservableField<String> tel = null;
        String telGet = null;
        ObservableField<ClearEditText.OnClearTextWatcher> pwdWatcher = null;
        ClearEditText.OnClearTextWatcher pwdWatcherGet = null;


        // 0x1f covers every bit. A zero mask skips both the reads and the writes.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 (full refresh) | 0x08 (new model) | 0x01 (ensureClick). A tel change
            // alone, 0x02, misses it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (resetModel != null) {
                        // read ResetModel.ensureClick
                        ensureClick = resetModel.ensureClick;
                    }
                    // Slot 0 now watches this field and drops any earlier one. Null clears the
                    // slot when there is no model.
                    updateRegistration(0, ensureClick);


                if (ensureClick != null) {
                    // read ResetModel.ensureClick.get()
                    ensureClickGet = ensureClick.get();
                }
            }
            // 0x1a is 0x10 | 0x08 | 0x02, the tel bit in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (resetModel != null) {
                        // read ResetModel.tel
                        tel = resetModel.tel;
                    }
                    updateRegistration(1, tel);


                if (tel != null) {
                    // read ResetModel.tel.get()
                    telGet = tel.get();
                }
            }
            // 0x1c is 0x10 | 0x08 | 0x04, the pwdWatcher bit in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (resetModel != null) {
                        // read ResetModel.pwdWatcher
                        pwdWatcher = resetModel.pwdWatcher;
                    }
                    updateRegistration(2, pwdWatcher);


                if (pwdWatcher != null) {
                    // read ResetModel.pwdWatcher.get()
                    pwdWatcherGet = pwdWatcher.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a field that did not change leaves its
        // view as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            DataBindingAdapter.setOnClick(this.ensureView, ensureClickGet);
        }
        // telView shows tel; a null model or field passes null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.telView, telGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.pwdEdit, pwdWatcherGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone reaches every branch because each mask contains
            // it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 126 returns false. A wrong value type for 126 throws
        // ClassCastException on the cast.
        if (126 == variableId) {
            setResetModel((ResetPwdModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the updateRegistration slots 0 to 2. Other slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEnsureClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeTel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePwdWatcher((ObservableField<ClearEditText.OnClearTextWatcher>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnsureClick(ObservableField<View.OnClickListener> ensureClick, int fieldId) {
        // fieldId 0 is what ObservableField.set sends. Returning true makes ViewDataBinding
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTel(ObservableField<String> tel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePwdWatcher(ObservableField<ClearEditText.OnClearTextWatcher> pwdWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x04 alone passes only the 0x1c test, so only pwdEdit's watcher is reapplied.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
