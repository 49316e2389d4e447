/*
 * Binds a TableItemInputModel to a label TextView and a DataBindingEditText inside a
 * RelativeLayout. Four observable fields reached through the model's getters (the text watcher,
 * content, label and hint) each have a dirty bit and a listener slot. setModel and their change
 * handlers set bits and request a rebind. executeBindings clears the bits under the lock, re-reads
 * only the fields whose bits are set, and writes them into the views. The label goes to
 * mboundView1, while the hint, content and watcher all go to mboundView2.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.DataBindingEditText;
import com.velvovex.r2.model.TableItemInputModel;

public class TableitemInputBindingImpl extends TableitemInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so mapBindings collects only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final DataBindingEditText mboundView2;

    public TableitemInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three tagged views in index order: the RelativeLayout, the label
        // and the edit field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TableitemInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, localFieldId 0 to 3 as handled in onFieldChange; this number
        // differs from the three views.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DataBindingEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so mDirtyFlags starts at exactly 0x20 and the first
        // pass fills every view.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so all four values are re-read.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setModel passes to notifyPropertyChanged; other ids return
        // false.
        if (139 == variableId) {
            setModel((com.velvovex.r2.model.TableItemInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TableItemInputModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x10 likewise appears in every mask, so a new model, or null, refreshes all four
            // values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings: 0 is the watcher, 1 the content, 2 the label and 3 the hint.
        switch (localFieldId) {
            case 0 :
                return onChangeTextWatcher((android.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 1 :
                return onChangeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContentHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextWatcher(android.databinding.ObservableField<android.text.TextWatcher> ModelTextWatcher, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField sends from set, marks the
        // field dirty; the same holds for the three handlers below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(android.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLabel(android.databinding.ObservableField<java.lang.String> ModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentHint(android.databinding.ObservableField<java.lang.String> ModelContentHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a change arriving mid-pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.TableItemInputModel model = mModel;
        android.text.TextWatcher modelTextWatcherGet = null;
        java.lang.String modelContentGet = null;
        java.lang.String modelLabelGet = null;
        android.databinding.ObservableField<java.lang.String> modelContentHint = null;
        java.lang.String modelContentHintGet = null;
        android.databinding.ObservableField<java.lang.String> modelContent = null;
        android.databinding.ObservableField<java.lang.String> modelLabel = null;
        android.databinding.ObservableField<android.text.TextWatcher> modelTextWatcher = null;

        // 0x3f covers bits 0 to 5, all the bits that the handlers, setModel and invalidateAll can
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, if only the content field changes, 0x2 is set. This mask, 0x31, fails
            // while 0x32 passes, so only content is re-read and only setText on mboundView2 runs
            // below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.textChangeWatcher
                        modelTextWatcher = model.getTextChangeWatcher();
                    }
                // Registering after each read keeps the listener on the observable the current
                // model returns; a null model clears slot 0.
                updateRegistration(0, modelTextWatcher);


                if (modelTextWatcher != null) {
                    // read model.textChangeWatcher.get()
                    modelTextWatcherGet = modelTextWatcher.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                updateRegistration(1, modelContent);


                // With a null model or null field, modelContentGet stays null and that null is
                // what the edit field receives.
                if (modelContent != null) {
                    // read model.content.get()
                    modelContentGet = modelContent.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.label
                        modelLabel = model.getLabel();
                    }
                updateRegistration(2, modelLabel);


                if (modelLabel != null) {
                    // read model.label.get()
                    modelLabelGet = modelLabel.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.contentHint
                        modelContentHint = model.getContentHint();
                    }
                updateRegistration(3, modelContentHint);


                if (modelContentHint != null) {
                    // read model.contentHint.get()
                    modelContentHintGet = modelContentHint.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The library adapter skips the update when the label text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setHint and setTextWatcher belong to DataBindingEditText. Each runs only when its
            // own bit, the model bit or the full-refresh bit is set.
            this.mboundView2.setHint(modelContentHintGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The library adapter skips same-text updates, so setting content to what the field
            // already shows leaves the view as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setTextWatcher(modelTextWatcherGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.textChangeWatcher
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.label
        flag 3 (0x8L): model.contentHint
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
