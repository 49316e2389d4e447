/*
 * Keeps two EditTexts, memberNameEdit and memberTelEdit, in step with an
 * ItemAppointmentMemberInfoModel that holds each text and its TextWatcher as observable fields.
 * The four observables own bits 0x1 to 0x8 and registration slots 0 to 3; the model owns 0x10 and
 * a full refresh owns 0x20. setModel and invalidateAll set bits and request a rebind, while
 * onFieldChange only sets a bit. executeBindings then rereads and applies only the values whose
 * bits are set.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvovex.r2.model.ItemAppointmentMemberInfoModel;

public class ItemAppointmentMemberinfoBindingImpl extends ItemAppointmentMemberinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Neither table is used, because all three views are found by mapBindings without an id
        // lookup.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText memberNameEdit;
    @NonNull
    private final android.widget.EditText memberTelEdit;

    /**
     * -1L sets every bit until invalidateAll in the constructor replaces it with 0x20.
     */
    private long dirtyFlags = -1L ;

    public ItemAppointmentMemberinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: the root layout at 0, memberNameEdit at 1 and
        // memberTelEdit at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentMemberinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 4 registration slots, one per observable in onFieldChange. This
        // count is separate from the 3 views mapped above.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberNameEdit = (EditText) bindings[1];
        this.memberNameEdit.setTag(null);
        this.memberTelEdit = (EditText) bindings[2];
        this.memberTelEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone reaches every read and view update, because each mask in executeBindings
            // includes it; for example, 0x31 = 0x20 + 0x10 + 0x1.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the view order: the watchers sit in slots 0 and 2 and the
        // texts in 1 and 3. Slot n marks bit 1<<n, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMemberNameWatcher((ObservableField<TextWatcher>) object, fieldId);
            case 1 :
                return onChangeModelMemberName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelMemberTelWatcher((ObservableField<TextWatcher>) object, fieldId);
            case 3 :
                return onChangeModelMemberTel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMemberNameWatcher(ObservableField<TextWatcher> ModelMemberNameWatcher, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMemberName(ObservableField<String> ModelMemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMemberTelWatcher(ObservableField<TextWatcher> ModelMemberTelWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMemberTel(ObservableField<String> ModelMemberTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ItemAppointmentMemberInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model refreshes both texts and both watchers and
            // moves all four registrations to its observables.
            dirtyFlags |= 0x10L;
        }
        // Listeners are notified with id 63, the id setVariable accepts, and then a rebind is
        // requested rather than binding immediately.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelMemberName = null;
        java.lang.String modelMemberNameGet = null;
        ItemAppointmentMemberInfoModel model = mModel;
        java.lang.String modelMemberTelGet = null;
        android.databinding.ObservableField<android.text.TextWatcher> modelMemberNameWatcher = null;
        android.text.TextWatcher modelMemberNameWatcherGet = null;
        android.databinding.ObservableField<java.lang.String> modelMemberTel = null;
        android.databinding.ObservableField<android.text.TextWatcher> modelMemberTelWatcher = null;
        android.text.TextWatcher modelMemberTelWatcherGet = null;

        // 0x3f covers bits 0 to 5, which is every bit this class can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model, each observable and its value stays null, and the
                    // registration slot is pointed at null.
                    if (model != null) {
                        // read model.memberNameWatcher
                        modelMemberNameWatcher = model.getMemberNameWatcher();
                    }
                    updateRegistration(0, modelMemberNameWatcher);


                    if (modelMemberNameWatcher != null) {
                        // read model.memberNameWatcher.get()
                        modelMemberNameWatcherGet = modelMemberNameWatcher.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.memberName
                        modelMemberName = model.getMemberName();
                    }
                    updateRegistration(1, modelMemberName);


                    if (modelMemberName != null) {
                        // read model.memberName.get()
                        modelMemberNameGet = modelMemberName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.memberTelWatcher
                        modelMemberTelWatcher = model.getMemberTelWatcher();
                    }
                    updateRegistration(2, modelMemberTelWatcher);


                    if (modelMemberTelWatcher != null) {
                        // read model.memberTelWatcher.get()
                        modelMemberTelWatcherGet = modelMemberTelWatcher.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.memberTel
                        modelMemberTel = model.getMemberTel();
                    }
                    updateRegistration(3, modelMemberTel);


                    if (modelMemberTel != null) {
                        // read model.memberTel.get()
                        modelMemberTelGet = modelMemberTel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text and watcher of the same field are applied under separate bits (0x2 and 0x1
            // for the name), so replacing only the watcher leaves the text untouched.
            TextViewBindingAdapter.setText(this.memberNameEdit, modelMemberNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdapter.setTextChangeWatcher(this.memberNameEdit, modelMemberNameWatcherGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.memberTelEdit, modelMemberTelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            DataBindingAdapter.setTextChangeWatcher(this.memberTelEdit, modelMemberTelWatcherGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false. A non-model object makes the cast
        // throw ClassCastException.
        if (63 == variableId) {
                setModel((ItemAppointmentMemberInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): model.memberNameWatcher
        flag 1 (0x2L): model.memberName
        flag 2 (0x4L): model.memberTelWatcher
        flag 3 (0x8L): model.memberTel
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
