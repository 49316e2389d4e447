/*
 * Binds a header layout to a MyAccountHeadModel. A TextView gets the coin-rule click listener, a
 * StyleDinTextView shows the coin count followed by the common_space string, and a RelativeLayout
 * gets the history click listener. setModel and the three observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the object
 * lock, reads the dirty values straight from the model's fields, re-registers the three slots and
 * applies the results. Bits 3 (model) and 4 (full refresh) are part of every mask, so either one
 * refreshes all three views.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MyaccountHeadBindingImpl extends MyaccountHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.velvovex.r2.commomview.StyleDinTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public MyaccountHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings returns; the private constructor casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyaccountHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots, for historyClick, coin and coinRuleClick. The count
        // matches the cases in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which is present in all of 0x19, 0x1a and 0x1c, so this alone
                // refreshes every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 maps to setModel; any other id returns false and changes nothing.
        if (42 == variableId) {
            setModel((com.velvovex.r2.model.MyAccountHeadModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MyAccountHeadModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 (0x8) sits in every mask, so a new or null model causes every value to be read
            // again and every slot to be registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHistoryClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelCoin((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelCoinRuleClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeModelHistoryClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelHistoryClick, int fieldId) {
        // Only fieldId 0 sets this slot's bit. All three handlers share this pattern, using bits
        // 0x1, 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCoin(android.databinding.ObservableInt ModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCoinRuleClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelCoinRuleClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelHistoryClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelHistoryClick = null;
        android.databinding.ObservableInt modelCoin = null;
        int modelCoinInt0 = 0;
        android.view.View.OnClickListener modelCoinRuleClickGet = null;
        java.lang.String modelCoinText = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelCoinRuleClick = null;
        java.lang.String modelCoinString = null;
        java.lang.String commonSpaceString = null;
        com.velvovex.r2.model.MyAccountHeadModel model = mModel;

        // 0x1f covers all five bits, 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the value's own bit plus 0x18. Example: a coin change sets 0x2. 0x2 &
            // 0x1a is nonzero, but 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only the coin text is
            // rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.historyClick
                        modelHistoryClick = model.historyClick;
                    }
                    updateRegistration(0, modelHistoryClick);


                    if (modelHistoryClick != null) {
                        // read model.historyClick.get()
                        modelHistoryClickGet = modelHistoryClick.get();
                    }
            }
            // The text is built even when the model or coin is null. In that case modelCoinInt0
            // stays 0, so the view shows "0" followed by the common_space string; with a coin
            // value of 25 it shows "25" followed by it. The resource is looked up through
            // mboundView2 on every pass that enters this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.coin
                        modelCoin = model.coin;
                    }
                    updateRegistration(1, modelCoin);


                    if (modelCoin != null) {
                        // read model.coin.get()
                        modelCoinInt0 = modelCoin.get();
                    }


                    // read String.valueOf(model.coin.get())
                    modelCoinString = java.lang.String.valueOf(modelCoinInt0);
                    // read R.string.common_space
                    commonSpaceString = this.mboundView2.getResources().getString(com.velvovex.r2.R.string.common_space);

                    // read String.valueOf(model.coin.get()) + R.string.common_space
                    modelCoinText = (modelCoinString) + (commonSpaceString);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.coinRuleClick
                        modelCoinRuleClick = model.coinRuleClick;
                    }
                    updateRegistration(2, modelCoinRuleClick);


                    if (modelCoinRuleClick != null) {
                        // read model.coinRuleClick.get()
                        modelCoinRuleClickGet = modelCoinRuleClick.get();
                    }
            }
        }
        // Each setter uses the same mask as the read that filled its local, so a skipped read
        // never pushes a default value to a view.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView1, modelCoinRuleClickGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCoinText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView3, modelHistoryClickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.historyClick
        flag 1 (0x2L): model.coin
        flag 2 (0x4L): model.coinRuleClick
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
