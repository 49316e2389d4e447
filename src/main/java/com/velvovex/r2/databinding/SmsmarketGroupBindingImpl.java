/*
 * Keeps the header TextView's text equal to marketGroupModel.letter. Three events each set one bit
 * in mDirtyFlags and request a rebind: setting the model, a change to the letter field, and
 * invalidateAll. executeBindings clears the bits under the lock, re-registers on the current
 * letter field and writes its value. hasPendingBindings reports whether any bit is still set.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.SmsMarketGroupModel;

/**
*  An Impl version of SmsmarketGroupBinding.
 */
public class SmsmarketGroupBindingImpl extends SmsmarketGroupBinding  {

    /**
     * There are no includes and no id lookups, so both views are found by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // Dirty Flag
    private  long mDirtyFlags = -1L;


    public SmsmarketGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the TextView that shows the letter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SmsmarketGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the letter field.
        super(bindingComponent, root, 1
            );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        // Ensures a first pass runs so the text is set even without a model.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough because executeBindings tests the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the only variable id handled. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (40 == variableId) {
            setMarketGroupModel((SmsMarketGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketGroupModel(@Nullable SmsMarketGroupModel MarketGroupModel) {
        this.marketGroupModel = MarketGroupModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first. The text is updated later, in executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLetter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLetter(ObservableField<String> Letter, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 0x1 and returns true to schedule a rebind.
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock means a change made during this pass causes
            // another pass.
            mDirtyFlags = 0;
        }
        SmsMarketGroupModel currentViewModel = marketGroupModel;
        // marketGroupModel.letter.get()
        String currentViewModelLetterGetJavaLangObjectNull = null;
        // marketGroupModel.letter
        ObservableField<String> currentViewModelLetter = null;

        // 0x7 = letter 0x1 + model 0x2 + invalidate 0x4. Example: setting a model whose letter
        // field is null registers nothing in slot 0 and sets null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (currentViewModel != null) {
                    currentViewModelLetter = currentViewModel.letter;
                }
                updateRegistration(0, currentViewModelLetter);


                if (currentViewModelLetter != null) {
                    currentViewModelLetterGetJavaLangObjectNull = currentViewModelLetter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, currentViewModelLetterGetJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketGroupModel.letter
        flag 1 (0x2L): marketGroupModel
        flag 2 (0x4L): null
    flag mapping end*/
}
