/*
 * Binds the click listener from marketItemModel.clickOb onto itemLayout and nothing else; the
 * arrow and content container are only located. Three events each set one dirty bit and request a
 * rebind: setting the model, a change in clickOb, and invalidateAll. executeBindings clears the
 * bits under the lock, re-registers on the current clickOb field and passes its listener to
 * DataBindingAdapter.setOnClick.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.SmsMarketItem01Model;

/**
*  An Impl version of SmsmaketItem01Binding.
 */
public class SmsmaketItem01BindingImpl extends SmsmaketItem01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id: id_arrow goes into slot 2 and
        // id_siftContentContainer into slot 3 of the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_arrow, 2);
        sViewsWithIds.put(R.id.id_siftContentContainer, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // Dirty Flag
    private  long mDirtyFlags = -1L;


    public SmsmaketItem01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is itemLayout found by tag, and 2 and 3 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmsmaketItem01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is kept for clickOb. Slots 2, 3 and 1 go to the base
        // constructor as arrowView, contentContainer and itemLayout, in that order.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // Only the views found by tag have their tag cleared. The two found by id are left
        // untouched.
        this.itemLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Forces a first pass so itemLayout gets a listener, possibly null, even if no model is
        // ever set.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because the mask used in executeBindings is 0x7.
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
        // 104 is the only id this binding accepts. Any other id returns false.
        if (104 == variableId) {
            setMarketItemModel((SmsMarketItem01Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketItemModel(@Nullable SmsMarketItem01Model MarketItemModel) {
        this.marketItemModel = MarketItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding learn of the change now. The listener itself is applied in the
        // next executeBindings.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickListener(ObservableField<View.OnClickListener> ClickListener, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 0x1 and leads to a rebind.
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
            // Reading and zeroing the bits under one lock keeps a concurrent change from being
            // cleared unseen.
            mDirtyFlags = 0;
        }
        // marketItemModel.clickOb
        ObservableField<View.OnClickListener> currentViewModelClickListener = null;
        // marketItemModel.clickOb.get()
        View.OnClickListener currentViewModelClickListenerGetJavaLangObjectNull = null;
        SmsMarketItem01Model currentViewModel = marketItemModel;

        // 0x7 = clickOb 0x1 + model 0x2 + invalidate 0x4. Example: setMarketItemModel(null) sets
        // 0x2, clickOb stays null, registration 0 is released and setOnClick receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (currentViewModel != null) {
                    currentViewModelClickListener = currentViewModel.clickOb;
                }
                // Registering on every pass ties the listener to the current model's clickOb, so a
                // later set on that field triggers onChangeClickListener.
                updateRegistration(0, currentViewModelClickListener);


                if (currentViewModelClickListener != null) {
                    currentViewModelClickListenerGetJavaLangObjectNull = currentViewModelClickListener.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdapter.setOnClick(this.itemLayout, currentViewModelClickListenerGetJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketItemModel.clickOb
        flag 1 (0x2L): marketItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
